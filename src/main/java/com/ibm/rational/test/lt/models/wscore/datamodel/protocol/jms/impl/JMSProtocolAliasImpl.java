/*
 * A JMS alias that keeps the inherited name and alias-name accessors and adds the simple property
 * list as feature 2.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolConfigurationAliasImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JmsPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class JMSProtocolAliasImpl extends ProtocolConfigurationAliasImpl implements JMSProtocolAlias {
	protected EClass eStaticClass() { return JmsPackage.Literals.JMS_PROTOCOL_ALIAS; }
	/**
	 * Index 2 follows the inherited features 0 and 1, matching
	 * JMS_PROTOCOL_ALIAS__SIMPLE_PROPERTY.
	 */
	public EList getSimpleProperty() { return (EList)eGet(2, true, true); }
}
