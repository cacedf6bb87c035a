/*
 * Content kind whose data is a single XmlElement, read and replaced through a getter and setter.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;

/** @model */
public interface XmlContent extends DataContent {
	XmlElement getXmlElement();
	void setXmlElement(XmlElement value);
}
