package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.impl.PolicyPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the policy model: class ids, feature ids and meta objects. @generated */
public interface PolicyPackage extends EPackage {
	String eNAME = "policy";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/security/policy.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.security.policy";
	PolicyPackage eINSTANCE = PolicyPackageImpl.init();
	int POLICY_CONFIGURATION = 0, POLICY_CONFIGURATION__USE_SIGNATURE = 0, POLICY_CONFIGURATION__USE_ENCRYPTION = 1, POLICY_CONFIGURATION__USE_UNCRYPTION = 2, POLICY_CONFIGURATION__SIMPLE_PROPERTY = 3, POLICY_CONFIGURATION__SIGNATURESTORE = 4, POLICY_CONFIGURATION__ENCRYPTIONSTORE = 5, POLICY_CONFIGURATION__UNCRYPTIONSTORE = 6, POLICY_CONFIGURATION_FEATURE_COUNT = 7;
	int I_REMOTE_SERVICE = 1, I_REMOTE_SERVICE__URL = 0, I_REMOTE_SERVICE_FEATURE_COUNT = 1;
	int POLICY_REMOTE_SERVICE = 2, POLICY_REMOTE_SERVICE__URL = 0, POLICY_REMOTE_SERVICE__POLICY_MDL = 1, POLICY_REMOTE_SERVICE__USE_PROOF = 2, POLICY_REMOTE_SERVICE__KEY_INFORMATION = 3, POLICY_REMOTE_SERVICE__TRANSPORT_CONFIGURATION = 4, POLICY_REMOTE_SERVICE_FEATURE_COUNT = 5;
	int POLICY_MDL = 3, POLICY_MDL__RESOURCE_PROXY = 0, POLICY_MDL__POLICY_CONFIGURATION = 1, POLICY_MDL__IS_A_WSDL_POLICY_REFERENCE = 2, POLICY_MDL__USE_STS_SERVICE = 3, POLICY_MDL__USE_MEX_SERVICE = 4, POLICY_MDL__STSSERVICE = 5, POLICY_MDL__MEXSERVICE = 6, POLICY_MDL_FEATURE_COUNT = 7;
	EClass getPolicyConfiguration();
	EClass getIRemoteService();
	EClass getPolicyRemoteService();
	EClass getPolicyMdl();
	PolicyFactory getPolicyFactory();
	interface Literals {
		EClass POLICY_CONFIGURATION = eINSTANCE.getPolicyConfiguration();
		EClass I_REMOTE_SERVICE = eINSTANCE.getIRemoteService();
		EClass POLICY_REMOTE_SERVICE = eINSTANCE.getPolicyRemoteService();
		EClass POLICY_MDL = eINSTANCE.getPolicyMdl();
	}
}
