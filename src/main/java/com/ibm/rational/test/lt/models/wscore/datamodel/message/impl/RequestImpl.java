/*
 * A request message with a one-way flag, a timeout value, a list of protocols and an optional
 * message transformation, all held reflectively at feature ids 1 to 4. The protocol helpers scan
 * the list in order, so when names are duplicated or several entries are selected, the first match
 * wins.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.MessagePackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.MessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class RequestImpl extends MessageImpl implements Request {
	protected EClass eStaticClass() { return MessagePackage.Literals.REQUEST; }
	public boolean isOneWay() { return (Boolean)eGet(1, true, true); }
	public void setOneWay(boolean value) { eSet(1, value); }
	public int getTimeOut() { return (Integer)eGet(2, true, true); }
	public void setTimeOut(int value) { eSet(2, value); }
	public EList getProtocol() { return (EList)eGet(3, true, true); }
	public MessageTransformation getMessageTransformation() { return (MessageTransformation)eGet(4, true, true); }
	public void setMessageTransformation(MessageTransformation value) { eSet(4, value); }
	public Protocol getProtocol(String name) {
		// A null name never matches, so getProtocol(null) returns null.
		for (Object o : getProtocol()) if (name != null && name.equals(((Protocol)o).getName())) return (Protocol)o;
		return null;
	}
	public Protocol getSelectedProtocol() {
		for (Object o : getProtocol()) if (((Protocol)o).isSelected()) return (Protocol)o;
		return null;
	}
	/** Selects the protocol of that name and unselects the others. */
	public void setSelectedProtocol(String name) {
		// Every entry is rewritten. With protocols a and b and the name "b", a becomes unselected
		// and b selected; a null or unknown name unselects all of them.
		for (Object o : getProtocol()) ((Protocol)o).setSelected(name != null && name.equals(((Protocol)o).getName()));
	}
}
