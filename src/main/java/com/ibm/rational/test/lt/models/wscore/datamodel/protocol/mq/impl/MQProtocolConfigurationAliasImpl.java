/*
 * Implements the MQ alias model object on top of the generic protocol configuration alias, reading
 * and writing its SOAP action and message descriptor reflectively.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolConfigurationAliasImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQMessageDescriptor;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MqPackage;
import org.eclipse.emf.ecore.EClass;

public class MQProtocolConfigurationAliasImpl extends ProtocolConfigurationAliasImpl implements MQProtocolConfigurationAlias {
	protected EClass eStaticClass() { return MqPackage.Literals.MQ_PROTOCOL_CONFIGURATION_ALIAS; }
	/**
	 * Ids 2 and 3 are the ones MqPackageImpl.createContents assigns to this class's attribute and
	 * reference; changing either side alone would read the wrong slot.
	 */
	public String getSoapAction() { return (String)eGet(2, true, true); }
	public void setSoapAction(String value) { eSet(2, value); }
	public MQMessageDescriptor getMQMessageDescriptor() { return (MQMessageDescriptor)eGet(3, true, true); }
	public void setMQMessageDescriptor(MQMessageDescriptor value) { eSet(3, value); }
}
