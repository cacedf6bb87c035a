/*
 * Implements the MQ message descriptor model object. It holds a header customization flag, message
 * type, format, encoding, character set, persistence type, priority, two folder strings and a list
 * of simple properties. Every accessor goes through EMF's reflective eGet and eSet with a fixed
 * feature index. The indices 0 to 9 must stay in the order that MqPackageImpl.createContents gives
 * the descriptor's features.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQMessageDescriptor;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MqPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MQMessageDescriptorImpl extends EObjectImpl implements MQMessageDescriptor {
	protected EClass eStaticClass() { return MqPackage.Literals.MQ_MESSAGE_DESCRIPTOR; }
	/**
	 * Returning 0 declares no statically generated features, so the inherited eGet and eSet treat
	 * every index as dynamic and keep the values in EMF's per-object settings rather than in Java
	 * fields.
	 */
	protected int eStaticFeatureCount() { return 0; }
	/**
	 * The feature is an EBoolean attribute, so the Boolean from eGet is unboxed to boolean.
	 */
	public boolean isCustomizeMessageHeader() { return (Boolean)eGet(0, true, true); }
	public void setCustomizeMessageHeader(boolean value) { eSet(0, value); }
	public int getMessageType() { return (Integer)eGet(1, true, true); }
	public void setMessageType(int value) { eSet(1, value); }
	public String getMessageFormat() { return (String)eGet(2, true, true); }
	public void setMessageFormat(String value) { eSet(2, value); }
	public int getMessageEncoding() { return (Integer)eGet(3, true, true); }
	public void setMessageEncoding(int value) { eSet(3, value); }
	public int getMessageCharacterSet() { return (Integer)eGet(4, true, true); }
	public void setMessageCharacterSet(int value) { eSet(4, value); }
	public int getMessagePersistanceType() { return (Integer)eGet(5, true, true); }
	public void setMessagePersistanceType(int value) { eSet(5, value); }
	public int getMessagePriority() { return (Integer)eGet(6, true, true); }
	public void setMessagePriority(int value) { eSet(6, value); }
	public String getUSRFolder() { return (String)eGet(7, true, true); }
	public void setUSRFolder(String value) { eSet(7, value); }
	public String getMCDFolder() { return (String)eGet(8, true, true); }
	public void setMCDFolder(String value) { eSet(8, value); }
	/**
	 * Returns the live many-valued list, which holds the utils package's simple property objects;
	 * there is no setter, so callers change the contents through this list.
	 */
	public EList getSimpleProperty() { return (EList)eGet(9, true, true); }
}
