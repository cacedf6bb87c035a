/*
 * Implements XML message transformations, whose two list accessors read their features
 * reflectively by id.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.XmlMessageTransformation;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class XmlMessageTransformationImpl extends MessageTransformationImpl implements XmlMessageTransformation {
	protected EClass eStaticClass() { return TransformationPackage.Literals.XML_MESSAGE_TRANSFORMATION; }
	/**
	 * Id 0 is dataSent and 1 is dataReceived; SoapMessageTransformationImpl inherits these and
	 * must keep the same numbering.
	 */
	public EList getDataSent() { return (EList)eGet(0, true, true); }
	public EList getDataReceived() { return (EList)eGet(1, true, true); }
}
