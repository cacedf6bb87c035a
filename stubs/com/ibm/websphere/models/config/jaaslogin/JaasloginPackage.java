package com.ibm.websphere.models.config.jaaslogin;

import com.ibm.websphere.models.config.jaaslogin.impl.JaasloginPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** Stand-in: the jaaslogin package of the application server's configuration models. */
public interface JaasloginPackage extends EPackage {
	String eNS_URI = "http:///com/ibm/websphere/models/config/jaaslogin.ecore";

	JaasloginPackage eINSTANCE = new JaasloginPackageImpl();

	EClass getJAASAuthData();
}
