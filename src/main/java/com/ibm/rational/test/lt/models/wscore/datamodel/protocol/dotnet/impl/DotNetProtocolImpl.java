/*
 * Adds no features to ProtocolImpl and only rebinds instances to the DotNetProtocol meta class,
 * keeping the inherited name, selected and alias features.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotNetProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet.DotnetPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolImpl;
import org.eclipse.emf.ecore.EClass;

public class DotNetProtocolImpl extends ProtocolImpl implements DotNetProtocol {
	protected EClass eStaticClass() { return DotnetPackage.Literals.DOT_NET_PROTOCOL; }
}
