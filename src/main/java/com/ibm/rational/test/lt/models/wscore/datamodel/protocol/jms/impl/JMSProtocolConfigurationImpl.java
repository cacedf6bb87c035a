/*
 * Implements the JMS configuration on reflective storage: the overridden eStaticClass points eGet
 * and eSet at the JMS class, whose eleven features take indices 0 to 10, since the base
 * configuration class declares none.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.BasicAuthentification;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolConfigurationImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JmsPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class JMSProtocolConfigurationImpl extends ProtocolConfigurationImpl implements JMSProtocolConfiguration {
	protected EClass eStaticClass() { return JmsPackage.Literals.JMS_PROTOCOL_CONFIGURATION; }
	/**
	 * Feature 0 is a containment reference, so the credentials object set here becomes contained
	 * by this configuration.
	 */
	public BasicAuthentification getBasicAuthentification() { return (BasicAuthentification)eGet(0, true, true); }
	public void setBasicAuthentification(BasicAuthentification value) { eSet(0, value); }
	public boolean isUseBasicAuth() { return (Boolean)eGet(1, true, true); }
	public void setUseBasicAuth(boolean value) { eSet(1, value); }
	public boolean isUseCustomAdapter() { return (Boolean)eGet(2, true, true); }
	public void setUseCustomAdapter(boolean value) { eSet(2, value); }
	public String getAdapterClassName() { return (String)eGet(3, true, true); }
	public void setAdapterClassName(String value) { eSet(3, value); }
	/**
	 * JMSManipulationUtil writes 0 for a queue and 1 for a topic; the stored Integer is unboxed
	 * here.
	 */
	public int getDestinationStyle() { return (Integer)eGet(4, true, true); }
	public void setDestinationStyle(int value) { eSet(4, value); }
	public String getEndPointAdress() { return (String)eGet(5, true, true); }
	public void setEndPointAdress(String value) { eSet(5, value); }
	public String getReceptionPointAddress() { return (String)eGet(6, true, true); }
	public void setReceptionPointAddress(String value) { eSet(6, value); }
	public boolean isUseTemporaryObject() { return (Boolean)eGet(7, true, true); }
	public void setUseTemporaryObject(boolean value) { eSet(7, value); }
	public boolean isUseTextMessage() { return (Boolean)eGet(8, true, true); }
	public void setUseTextMessage(boolean value) { eSet(8, value); }
	/**
	 * Features 9 and 10 are many-valued containment lists of simple properties, filled by name
	 * through UtilsSimpleProperty.setPropertyNamed; neither has a setter.
	 */
	public EList getConnectorInformation() { return (EList)eGet(9, true, true); }
	public EList getContextFactoryInformation() { return (EList)eGet(10, true, true); }
}
