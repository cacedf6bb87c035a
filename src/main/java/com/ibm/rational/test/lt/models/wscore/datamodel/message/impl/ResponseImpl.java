/*
 * Response message that adds one string attribute, generatedByThisTypeOfMessage, at feature id 1
 * after the inherited data list at id 0.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.MessagePackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Response;
import org.eclipse.emf.ecore.EClass;

public class ResponseImpl extends MessageImpl implements Response {
	protected EClass eStaticClass() { return MessagePackage.Literals.RESPONSE; }
	public String getGeneratedByThisTypeOfMessage() { return (String)eGet(1, true, true); }
	public void setGeneratedByThisTypeOfMessage(String value) { eSet(1, value); }
}
