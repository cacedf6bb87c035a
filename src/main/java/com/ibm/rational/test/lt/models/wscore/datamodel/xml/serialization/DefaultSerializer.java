/*
 * Model object that parses XML text into an XmlElement tree and writes such a tree back as text.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface DefaultSerializer extends EObject {
	XmlElement fromString(String xml);
	String toString(XmlElement element);
}
