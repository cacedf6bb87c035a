/*
 * Implements the serializer model object by handing both conversions to the static methods of
 * SerializationUtil, so it keeps no state of its own; its metaclass comes from the serialization
 * package literals.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.DefaultSerializer;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.SerializationPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;

public class DefaultSerializerImpl extends EObjectImpl implements DefaultSerializer {
	protected EClass eStaticClass() { return SerializationPackage.Literals.DEFAULT_SERIALIZER; }
	protected int eStaticFeatureCount() { return 0; }
	/**
	 * Malformed or null text comes back as an IllegalArgumentException wrapping the parse failure.
	 */
	public XmlElement fromString(String xml) { return SerializationUtil.fromString(xml); }
	public String toString(XmlElement element) { return SerializationUtil.toString(element); }
}
