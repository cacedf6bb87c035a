/*
 * Response message carrying a string attribute that names the type of message that generated it.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message;


/** @model */
public interface Response extends Message {
	String getGeneratedByThisTypeOfMessage();
	void setGeneratedByThisTypeOfMessage(String value);
}
