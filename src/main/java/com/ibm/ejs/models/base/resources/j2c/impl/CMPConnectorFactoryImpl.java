/*
 * Connection factory of the CMP kind, adding one data source reference to the connection factory
 * features it inherits.
 */
package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.j2c.CMPConnectorFactory;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import org.eclipse.emf.ecore.EClass;

public class CMPConnectorFactoryImpl extends J2CConnectionFactoryImpl implements CMPConnectorFactory {
	protected CMPConnectorFactoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return J2cPackage.Literals.CMP_CONNECTOR_FACTORY;
	}

	public DataSource getCmpDatasource() {
		// The feature is looked up by name because J2cPackageImpl.init() adds cmpDatasource only
		// after the jdbc package is ready. It has no typed getter in J2cPackage.
		return (DataSource) eGet(eClass().getEStructuralFeature("cmpDatasource"), true);
	}

	public void setCmpDatasource(DataSource value) {
		eSet(eClass().getEStructuralFeature("cmpDatasource"), value);
	}
}
