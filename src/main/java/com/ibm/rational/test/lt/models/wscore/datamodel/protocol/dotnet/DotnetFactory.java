package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.impl.DotnetFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the dotnet model. @generated */
public interface DotnetFactory extends EFactory {
	DotnetFactory eINSTANCE = DotnetFactoryImpl.init();
	DotNetProtocol createDotNetProtocol();
	DotNetProtocolConfigurationAlias createDotNetProtocolConfigurationAlias();
	DotNetProtocolConfiguration createDotNetProtocolConfiguration();
	DotnetPackage getDotnetPackage();
}
