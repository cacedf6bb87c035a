package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.impl.DotnetPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the dotnet model: class ids, feature ids and meta objects. @generated */
public interface DotnetPackage extends EPackage {
	String eNAME = "dotnet";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/protocol/dotnet.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.protocol.dotnet";
	DotnetPackage eINSTANCE = DotnetPackageImpl.init();
	int DOT_NET_PROTOCOL = 0, DOT_NET_PROTOCOL__NAME = 0, DOT_NET_PROTOCOL__SELECTED = 1, DOT_NET_PROTOCOL__PROTOCOL_CONFIGURATION_ALIAS = 2, DOT_NET_PROTOCOL_FEATURE_COUNT = 3;
	int DOT_NET_PROTOCOL_CONFIGURATION_ALIAS = 1, DOT_NET_PROTOCOL_CONFIGURATION_ALIAS__NAME = 0, DOT_NET_PROTOCOL_CONFIGURATION_ALIAS__ALIAS_NAME = 1, DOT_NET_PROTOCOL_CONFIGURATION_ALIAS__SIMPLE_PROPERTY = 2, DOT_NET_PROTOCOL_CONFIGURATION_ALIAS_FEATURE_COUNT = 3;
	int DOT_NET_PROTOCOL_CONFIGURATION = 2, DOT_NET_PROTOCOL_CONFIGURATION__SIMPLE_PROPERTY = 0, DOT_NET_PROTOCOL_CONFIGURATION_FEATURE_COUNT = 1;
	EClass getDotNetProtocol();
	EClass getDotNetProtocolConfigurationAlias();
	EClass getDotNetProtocolConfiguration();
	DotnetFactory getDotnetFactory();
	interface Literals {
		EClass DOT_NET_PROTOCOL = eINSTANCE.getDotNetProtocol();
		EClass DOT_NET_PROTOCOL_CONFIGURATION_ALIAS = eINSTANCE.getDotNetProtocolConfigurationAlias();
		EClass DOT_NET_PROTOCOL_CONFIGURATION = eINSTANCE.getDotNetProtocolConfiguration();
	}
}
