package com.ibm.rational.test.lt.models.wscore.datamodel.protocol;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the protocol model: class ids, feature ids and meta objects. @generated */
public interface ProtocolPackage extends EPackage {
	String eNAME = "protocol";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/protocol.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.protocol";
	ProtocolPackage eINSTANCE = ProtocolPackageImpl.init();
	int PROTOCOL_CONFIGURATION = 0, PROTOCOL_CONFIGURATION_FEATURE_COUNT = 0;
	int PROTOCOL = 1, PROTOCOL__NAME = 0, PROTOCOL__SELECTED = 1, PROTOCOL__PROTOCOL_CONFIGURATION_ALIAS = 2, PROTOCOL_FEATURE_COUNT = 3;
	int BASIC_AUTHENTIFICATION = 2, BASIC_AUTHENTIFICATION__USER_NAME = 0, BASIC_AUTHENTIFICATION__PASSWORD = 1, BASIC_AUTHENTIFICATION_FEATURE_COUNT = 2;
	int PROTOCOL_CONFIGURATION_ALIAS = 3, PROTOCOL_CONFIGURATION_ALIAS__NAME = 0, PROTOCOL_CONFIGURATION_ALIAS__ALIAS_NAME = 1, PROTOCOL_CONFIGURATION_ALIAS_FEATURE_COUNT = 2;
	int PROTOCOL_CONFIGURATION_STORE_MANAGER = 4, PROTOCOL_CONFIGURATION_STORE_MANAGER__PROTOCOL_CONFIGURATION_ALIAS_STORE = 0, PROTOCOL_CONFIGURATION_STORE_MANAGER_FEATURE_COUNT = 1;
	int PROTOCOL_CONFIGURATION_ALIAS_STORE = 5, PROTOCOL_CONFIGURATION_ALIAS_STORE__ALIAS_NAME = 0, PROTOCOL_CONFIGURATION_ALIAS_STORE__CONFIGURATION = 1, PROTOCOL_CONFIGURATION_ALIAS_STORE_FEATURE_COUNT = 2;
	EClass getProtocolConfiguration();
	EClass getProtocol();
	EClass getBasicAuthentification();
	EClass getProtocolConfigurationAlias();
	EClass getProtocolConfigurationStoreManager();
	EClass getProtocolConfigurationAliasStore();
	EAttribute getProtocol_Name();
	EAttribute getProtocol_Selected();
	EReference getProtocol_ProtocolConfigurationAlias();
	EAttribute getBasicAuthentification_UserName();
	EAttribute getBasicAuthentification_Password();
	EAttribute getProtocolConfigurationAlias_Name();
	EReference getProtocolConfigurationAlias_AliasName();
	EReference getProtocolConfigurationStoreManager_ProtocolConfigurationAliasStore();
	EAttribute getProtocolConfigurationAliasStore_AliasName();
	EReference getProtocolConfigurationAliasStore_Configuration();
	ProtocolFactory getProtocolFactory();
	interface Literals {
		EClass PROTOCOL_CONFIGURATION = eINSTANCE.getProtocolConfiguration();
		EClass PROTOCOL = eINSTANCE.getProtocol();
		EClass BASIC_AUTHENTIFICATION = eINSTANCE.getBasicAuthentification();
		EClass PROTOCOL_CONFIGURATION_ALIAS = eINSTANCE.getProtocolConfigurationAlias();
		EClass PROTOCOL_CONFIGURATION_STORE_MANAGER = eINSTANCE.getProtocolConfigurationStoreManager();
		EClass PROTOCOL_CONFIGURATION_ALIAS_STORE = eINSTANCE.getProtocolConfigurationAliasStore();
	}
}
