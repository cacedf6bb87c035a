/*
 * Model object for a J2C connection factory, extending the generic resource factory. Its own
 * features are a connection definition, four authentication or mapping aliases, two flags and a
 * connection pool. These have no generated getters in J2cPackage; J2cPackageImpl adds them by
 * name, and each accessor here finds them by that name on eClass(). Because the lookup uses
 * eClass(), a CMP connector factory, whose class has this class as supertype, reaches the same
 * features.
 */
package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.ConnectionPool;
import com.ibm.ejs.models.base.resources.impl.J2EEResourceFactoryImpl;
import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.jst.j2ee.jca.ConnectionDefinition;

public class J2CConnectionFactoryImpl extends J2EEResourceFactoryImpl implements J2CConnectionFactory {
	protected J2CConnectionFactoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return J2cPackage.Literals.J2_C_CONNECTION_FACTORY;
	}

	public ConnectionDefinition getConnectionDefinition() {
		// connectionDefinition is a non-containment reference that resolves proxies, so the
		// definition may live in another resource.
		return (ConnectionDefinition) get("connectionDefinition");
	}

	public void setConnectionDefinition(ConnectionDefinition value) {
		set("connectionDefinition", value);
	}

	public String getAuthDataAlias() {
		return (String) get("authDataAlias");
	}

	public void setAuthDataAlias(String value) {
		set("authDataAlias", value);
	}

	public String getXaRecoveryAuthAlias() {
		return (String) get("xaRecoveryAuthAlias");
	}

	public void setXaRecoveryAuthAlias(String value) {
		set("xaRecoveryAuthAlias", value);
	}

	public String getMappingAuthDataAlias() {
		return (String) get("mappingAuthDataAlias");
	}

	public void setMappingAuthDataAlias(String value) {
		set("mappingAuthDataAlias", value);
	}

	public String getMappingConfigAlias() {
		return (String) get("mappingConfigAlias");
	}

	public void setMappingConfigAlias(String value) {
		set("mappingConfigAlias", value);
	}

	public boolean isManageCachedHandles() {
		// Boolean.TRUE.equals turns a null or missing value into false. An unset flag reads as
		// false; only a stored Boolean.TRUE gives true.
		return Boolean.TRUE.equals(get("manageCachedHandles"));
	}

	/**
	 * The boolean is autoboxed to Boolean, matching the EBoolean attribute added in
	 * J2cPackageImpl.
	 */
	public void setManageCachedHandles(boolean value) {
		set("manageCachedHandles", value);
	}

	public boolean isLogMissingTransactionContext() {
		return Boolean.TRUE.equals(get("logMissingTransactionContext"));
	}

	public void setLogMissingTransactionContext(boolean value) {
		set("logMissingTransactionContext", value);
	}

	public ConnectionPool getConnectionPool() {
		// connectionPool is the only feature here added as containment, so setting a pool makes
		// this factory its container.
		return (ConnectionPool) get("connectionPool");
	}

	public void setConnectionPool(ConnectionPool value) {
		set("connectionPool", value);
	}

	/**
	 * Name lookup on eClass() each time; the name strings must stay in step with those in
	 * J2cPackageImpl.initializePackageContents.
	 */
	private Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}

	private void set(String feature, Object value) {
		eSet(eClass().getEStructuralFeature(feature), value);
	}
}
