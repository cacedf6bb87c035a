package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.impl.TransformationFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the transformation model. @generated */
public interface TransformationFactory extends EFactory {
	TransformationFactory eINSTANCE = TransformationFactoryImpl.init();
	XmlMessageTransformation createXmlMessageTransformation();
	SoapMessageTransformation createSoapMessageTransformation();
	XmlTransformation createXmlTransformation();
	TransformationPackage getTransformationPackage();
}
