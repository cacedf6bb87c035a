/*
 * Creates transformation model objects, either through the typed create methods or reflectively
 * from an EClass whose classifier id picks the implementation class. init supplies the instance
 * that TransformationFactory.eINSTANCE holds.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.SoapMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.XmlMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.XmlTransformation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TransformationFactoryImpl extends EFactoryImpl implements TransformationFactory {
	/**
	 * Prefers a factory already registered under the package namespace URI, so that callers share
	 * it; a failed lookup or cast is logged, and a fresh instance is returned instead.
	 */
	public static TransformationFactory init() {
		try {
			TransformationFactory f = (TransformationFactory)EPackage.Registry.INSTANCE.getEFactory(TransformationPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new TransformationFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Ids follow TransformationPackage: 1, 2 and 3 map to the three concrete classes, while 0,
		// the abstract MessageTransformation, falls to the default branch and throws
		// IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case 1: return createXmlMessageTransformation();
			case 2: return createSoapMessageTransformation();
			case 3: return createXmlTransformation();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public XmlMessageTransformation createXmlMessageTransformation() { return new XmlMessageTransformationImpl(); }
	public SoapMessageTransformation createSoapMessageTransformation() { return new SoapMessageTransformationImpl(); }
	public XmlTransformation createXmlTransformation() { return new XmlTransformationImpl(); }
	public TransformationPackage getTransformationPackage() { return (TransformationPackage)getEPackage(); }
}
