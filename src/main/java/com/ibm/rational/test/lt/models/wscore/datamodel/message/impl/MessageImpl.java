/*
 * Abstract EMF base for requests and responses that holds the message's list of data contents at
 * feature id 0; subclasses number their own features from id 1 onward.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.Message;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.MessagePackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class MessageImpl extends EObjectImpl implements Message {
	protected EClass eStaticClass() { return MessagePackage.Literals.MESSAGE; }
	protected int eStaticFeatureCount() { return 0; }
	public EList getData() { return (EList)eGet(0, true, true); }
}
