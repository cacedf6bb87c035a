package com.ibm.ejs.models.base.resources.j2c.impl;

import com.ibm.ejs.models.base.resources.impl.J2EEResourceFactoryImpl;
import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import org.eclipse.emf.ecore.EClass;

public class J2CConnectionFactoryImpl extends J2EEResourceFactoryImpl implements J2CConnectionFactory {
	protected J2CConnectionFactoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return J2cPackage.Literals.J2_C_CONNECTION_FACTORY;
	}
}
