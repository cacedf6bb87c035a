/*
 * A JMS protocol that reuses every ProtocolImpl accessor and only reports the JMS class, whose
 * three features are the inherited name, selected flag and alias.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JmsPackage;
import org.eclipse.emf.ecore.EClass;

public class JMSProtocolImpl extends ProtocolImpl implements JMSProtocol {
	protected EClass eStaticClass() { return JmsPackage.Literals.JMS_PROTOCOL; }
}
