/*
 * Implements the .NET configuration alias, typed by its Dotnet meta class, with its simple
 * properties read reflectively.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolConfigurationAliasImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class DotNetProtocolConfigurationAliasImpl extends ProtocolConfigurationAliasImpl implements DotNetProtocolConfigurationAlias {
	protected EClass eStaticClass() { return DotnetPackage.Literals.DOT_NET_PROTOCOL_CONFIGURATION_ALIAS; }
	/**
	 * Id 2 comes after the inherited name (0) and aliasName (1), as
	 * DOT_NET_PROTOCOL_CONFIGURATION_ALIAS__SIMPLE_PROPERTY states.
	 */
	public EList getSimpleProperty() { return (EList)eGet(2, true, true); }
}
