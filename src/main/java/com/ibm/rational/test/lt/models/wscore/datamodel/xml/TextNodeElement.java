/*
 * A tree element of the XML model that also carries text.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml;


/** @model */
public interface TextNodeElement extends TreeElement {
	String getText();
	void setText(String value);
}
