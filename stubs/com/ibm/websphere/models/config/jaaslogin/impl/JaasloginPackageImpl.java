package com.ibm.websphere.models.config.jaaslogin.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.jaaslogin.JaasloginPackage;
import org.eclipse.emf.ecore.EClass;

public class JaasloginPackageImpl extends ConfigPackage implements JaasloginPackage {
	/**
	 * Public; EMF-generated packages keep it private.
	 */
	public JaasloginPackageImpl() {
		super("jaaslogin", eNS_URI,
				"JAASAuthData: alias, userId, password, description");
	}

	public EClass getJAASAuthData() {
		return cls("JAASAuthData");
	}
}
