/*
 * Builds the transformation metamodel in two phases: createContents allocates the four EClasses
 * and their feature slots, then initializeContents names the package, links supertypes and
 * initializes each class. The getters hand out the EClass fields that
 * TransformationPackage.Literals and each Impl's eStaticClass read, so these fields stay null
 * until createContents has run. The factory comes from TransformationFactory.eINSTANCE at
 * construction, and reading it there triggers that factory's init if it has not yet run.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.MessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.SoapMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.XmlMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.XmlTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import org.eclipse.emf.ecore.EClass;

public class TransformationPackageImpl extends ModelPackageImpl implements TransformationPackage {
	private EClass messageTransformationEClass;
	private EClass xmlMessageTransformationEClass;
	private EClass soapMessageTransformationEClass;
	private EClass xmlTransformationEClass;
	/**
	 * The constructor is private, so instances come only through init, which passes this
	 * constructor as the supplier.
	 */
	private TransformationPackageImpl() { super(eNS_URI, TransformationFactory.eINSTANCE); }
	public static TransformationPackage init() { return init(eNS_URI, TransformationPackage.class, TransformationPackageImpl::new); }
	public EClass getMessageTransformation() { return messageTransformationEClass; }
	public EClass getXmlMessageTransformation() { return xmlMessageTransformationEClass; }
	public EClass getSoapMessageTransformation() { return soapMessageTransformationEClass; }
	public EClass getXmlTransformation() { return xmlTransformationEClass; }
	public TransformationFactory getTransformationFactory() { return (TransformationFactory)getEFactoryInstance(); }
	protected void createContents() {
		// Ids 0 to 3 match the classifier constants in TransformationPackage and the cases in
		// TransformationFactoryImpl.create.
		messageTransformationEClass = createEClass(0);
		xmlMessageTransformationEClass = createEClass(1); createEReference(xmlMessageTransformationEClass, 0); createEReference(xmlMessageTransformationEClass, 1);
		soapMessageTransformationEClass = createEClass(2); createEAttribute(soapMessageTransformationEClass, 2);
		xmlTransformationEClass = createEClass(3);
	}
	/**
	 * This method dereferences the EClass fields, so createContents must run first, or it throws
	 * NullPointerException.
	 */
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Supertypes are linked before the classes are initialized; SoapMessageTransformation
		// inherits dataSent and dataReceived through XmlMessageTransformation, which is why its
		// own feature is numbered 2.
		xmlMessageTransformationEClass.getESuperTypes().add(getMessageTransformation());
		soapMessageTransformationEClass.getESuperTypes().add(getXmlMessageTransformation());
		// Only MessageTransformation gets true as its first flag, which matches its abstract Impl
		// class.
		initEClass(messageTransformationEClass, MessageTransformation.class, "MessageTransformation", true, false, true);
		initEClass(xmlMessageTransformationEClass, XmlMessageTransformation.class, "XmlMessageTransformation", false, false, true);
		r(xmlMessageTransformationEClass, 0, getXmlTransformation(), null, "dataSent", 0, -1, true, false);
		r(xmlMessageTransformationEClass, 1, getXmlTransformation(), null, "dataReceived", 0, -1, true, false);
		initEClass(soapMessageTransformationEClass, SoapMessageTransformation.class, "SoapMessageTransformation", false, false, true);
		a(soapMessageTransformationEClass, 0, ecorePackage.getEString(), "wsdlPortId", 1, false, true);
		initEClass(xmlTransformationEClass, XmlTransformation.class, "XmlTransformation", false, false, true);
		createResource(eNS_URI);
	}
}
