/*
 * A tree element adding a namespace prefix, attributes and namespace declarations as property
 * lists.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml;

import org.eclipse.emf.common.util.EList;

/** @model */
public interface XmlElement extends TreeElement {
	String getNameSpace();
	void setNameSpace(String value);
	EList getXmlElementAttribute();
	EList getXmlElementNameSpace();
}
