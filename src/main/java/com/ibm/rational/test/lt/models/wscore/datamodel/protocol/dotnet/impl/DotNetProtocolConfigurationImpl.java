/*
 * Implements the .NET protocol configuration, bound to its Dotnet meta class, with its simple
 * properties read reflectively.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolConfigurationImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class DotNetProtocolConfigurationImpl extends ProtocolConfigurationImpl implements DotNetProtocolConfiguration {
	protected EClass eStaticClass() { return DotnetPackage.Literals.DOT_NET_PROTOCOL_CONFIGURATION; }
	/**
	 * The id is 0 because the base ProtocolConfiguration contributes no features, so
	 * simpleProperty comes first.
	 */
	public EList getSimpleProperty() { return (EList)eGet(0, true, true); }
}
