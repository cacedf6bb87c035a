/*
 * Creates the six kinds of protocol model objects, either by classifier id through create or
 * through the typed methods, and init supplies the factory instance.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.BasicAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAliasStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationStoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ProtocolFactoryImpl extends EFactoryImpl implements ProtocolFactory {
	/**
	 * Reuses the factory already registered for the protocol package URI so callers share one
	 * instance; a new one is built only when none is registered.
	 */
	public static ProtocolFactory init() {
		try {
			ProtocolFactory f = (ProtocolFactory)EPackage.Registry.INSTANCE.getEFactory(ProtocolPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			// A failed lookup, including a registered factory of another type failing the cast, is
			// logged and falls through to a new factory.
			EcorePlugin.INSTANCE.log(e);
		}
		return new ProtocolFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Ids are the positions of the classes within the protocol package: 0
		// ProtocolConfiguration, 1 Protocol, 2 BasicAuthentification, 3 alias, 4 store manager, 5
		// alias store.
		switch (eClass.getClassifierID()) {
			case 0: return createProtocolConfiguration();
			case 1: return createProtocol();
			case 2: return createBasicAuthentification();
			case 3: return createProtocolConfigurationAlias();
			case 4: return createProtocolConfigurationStoreManager();
			case 5: return createProtocolConfigurationAliasStore();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public ProtocolConfiguration createProtocolConfiguration() { return new ProtocolConfigurationImpl(); }
	public Protocol createProtocol() { return new ProtocolImpl(); }
	public BasicAuthentification createBasicAuthentification() { return new BasicAuthentificationImpl(); }
	public ProtocolConfigurationAlias createProtocolConfigurationAlias() { return new ProtocolConfigurationAliasImpl(); }
	public ProtocolConfigurationStoreManager createProtocolConfigurationStoreManager() { return new ProtocolConfigurationStoreManagerImpl(); }
	public ProtocolConfigurationAliasStore createProtocolConfigurationAliasStore() { return new ProtocolConfigurationAliasStoreImpl(); }
	/**
	 * Casts the package that EMF attached to this factory.
	 */
	public ProtocolPackage getProtocolPackage() { return (ProtocolPackage)getEPackage(); }
}
