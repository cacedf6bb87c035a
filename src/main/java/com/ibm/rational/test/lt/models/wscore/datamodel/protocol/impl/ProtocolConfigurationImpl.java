/*
 * A base configuration object with no features of its own; JMSProtocolConfigurationImpl extends
 * it, swapping the EClass and adding indexed accessors.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ProtocolConfigurationImpl extends EObjectImpl implements ProtocolConfiguration {
	protected EClass eStaticClass() { return ProtocolPackage.Literals.PROTOCOL_CONFIGURATION; }
	protected int eStaticFeatureCount() { return 0; }
}
