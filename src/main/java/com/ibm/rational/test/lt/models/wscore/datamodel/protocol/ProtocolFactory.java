package com.ibm.rational.test.lt.models.wscore.datamodel.protocol;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the protocol model. @generated */
public interface ProtocolFactory extends EFactory {
	ProtocolFactory eINSTANCE = ProtocolFactoryImpl.init();
	ProtocolConfiguration createProtocolConfiguration();
	Protocol createProtocol();
	BasicAuthentification createBasicAuthentification();
	ProtocolConfigurationAlias createProtocolConfigurationAlias();
	ProtocolConfigurationStoreManager createProtocolConfigurationStoreManager();
	ProtocolConfigurationAliasStore createProtocolConfigurationAliasStore();
	ProtocolPackage getProtocolPackage();
}
