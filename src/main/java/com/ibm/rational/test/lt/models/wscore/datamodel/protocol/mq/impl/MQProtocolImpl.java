/*
 * Implements the MQ protocol model object; it adds no features of its own and only reports its
 * metaclass, whose supertype MqPackageImpl sets to the generic protocol.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MqPackage;
import org.eclipse.emf.ecore.EClass;

public class MQProtocolImpl extends ProtocolImpl implements MQProtocol {
	protected EClass eStaticClass() { return MqPackage.Literals.MQ_PROTOCOL; }
}
