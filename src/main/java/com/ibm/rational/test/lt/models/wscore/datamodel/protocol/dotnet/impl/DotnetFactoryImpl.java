/*
 * Creates .NET protocol model objects, either by typed method or reflectively from an EClass whose
 * classifier id picks the implementation. init supplies the shared factory stored in
 * DotnetFactory.eINSTANCE.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DotnetFactoryImpl extends EFactoryImpl implements DotnetFactory {
	/**
	 * Returns the factory registered under the Dotnet namespace URI when there is one; any
	 * exception from the lookup or cast is logged, and a new instance is built.
	 */
	public static DotnetFactory init() {
		try {
			DotnetFactory f = (DotnetFactory)EPackage.Registry.INSTANCE.getEFactory(DotnetPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new DotnetFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Ids match DotnetPackage: 0 is the protocol, 1 the configuration alias and 2 the
		// configuration. All three are concrete, so any other id, say 3, throws
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case 0: return createDotNetProtocol();
			case 1: return createDotNetProtocolConfigurationAlias();
			case 2: return createDotNetProtocolConfiguration();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public DotNetProtocol createDotNetProtocol() { return new DotNetProtocolImpl(); }
	public DotNetProtocolConfigurationAlias createDotNetProtocolConfigurationAlias() { return new DotNetProtocolConfigurationAliasImpl(); }
	public DotNetProtocolConfiguration createDotNetProtocolConfiguration() { return new DotNetProtocolConfigurationImpl(); }
	public DotnetPackage getDotnetPackage() { return (DotnetPackage)getEPackage(); }
}
