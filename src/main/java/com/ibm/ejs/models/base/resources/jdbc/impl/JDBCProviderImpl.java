/*
 * Implements the jdbc provider type by forwarding each accessor to the inherited reflective eGet
 * and eSet, using the feature from JdbcPackage.
 */
package com.ibm.ejs.models.base.resources.jdbc.impl;

import com.ibm.ejs.models.base.resources.impl.J2EEResourceProviderImpl;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import org.eclipse.emf.ecore.EClass;

public class JDBCProviderImpl extends J2EEResourceProviderImpl implements JDBCProvider {
	protected JDBCProviderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JdbcPackage.Literals.JDBC_PROVIDER;
	}

	public String getImplementationClassName() {
		return (String) eGet(JdbcPackage.eINSTANCE.getJDBCProvider_ImplementationClassName(), true);
	}

	public void setImplementationClassName(String newImplementationClassName) {
		eSet(JdbcPackage.eINSTANCE.getJDBCProvider_ImplementationClassName(), newImplementationClassName);
	}

	/**
	 * Unboxes the Boolean that eGet returns for the xa attribute, which is declared as an
	 * EBoolean.
	 */
	public boolean isXa() {
		return (Boolean) eGet(JdbcPackage.eINSTANCE.getJDBCProvider_Xa(), true);
	}

	public void setXa(boolean newXa) {
		eSet(JdbcPackage.eINSTANCE.getJDBCProvider_Xa(), newXa);
	}
}
