package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.MessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.SoapMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.XmlMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.XmlTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class TransformationPackageImpl extends EPackageImpl implements TransformationPackage {
	private EClass messageTransformationEClass;
	private EClass xmlMessageTransformationEClass;
	private EClass soapMessageTransformationEClass;
	private EClass xmlTransformationEClass;
	private TransformationPackageImpl() { super(eNS_URI, TransformationFactory.eINSTANCE); }
	private static boolean isInited = false;
	/** Registers this package; ProtocolPackageImpl.init() then builds the whole model, this package included. */
	public static TransformationPackage init() {
		if (isInited) return (TransformationPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		TransformationPackageImpl the = registered instanceof TransformationPackageImpl ? (TransformationPackageImpl)registered : new TransformationPackageImpl();
		isInited = true;
		ProtocolPackageImpl.init();
		return the;
	}
	public EClass getMessageTransformation() { return messageTransformationEClass; }
	public EClass getXmlMessageTransformation() { return xmlMessageTransformationEClass; }
	public EClass getSoapMessageTransformation() { return soapMessageTransformationEClass; }
	public EClass getXmlTransformation() { return xmlTransformationEClass; }
	public TransformationFactory getTransformationFactory() { return (TransformationFactory)getEFactoryInstance(); }
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		messageTransformationEClass = createEClass(0);
		xmlMessageTransformationEClass = createEClass(1); createEReference(xmlMessageTransformationEClass, 0); createEReference(xmlMessageTransformationEClass, 1);
		soapMessageTransformationEClass = createEClass(2); createEAttribute(soapMessageTransformationEClass, 2);
		xmlTransformationEClass = createEClass(3);
	}
	private void a(EClass c, int i, EClassifier t, String n, int u, boolean tr, boolean ch) {
		initEAttribute((EAttribute)c.getEStructuralFeatures().get(i), t, n, null, 0, u, c.getInstanceClass(), tr, false, ch, false, false, true, false, true);
	}
	private void r(EClass c, int i, EClass t, EReference o, String n, int l, int u, boolean cont, boolean tr) {
		initEReference((EReference)c.getEStructuralFeatures().get(i), t, o, n, null, l, u, c.getInstanceClass(), tr, false, true, cont, !cont && o == null, false, true, false, true);
	}
	private boolean isInitialized = false;
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		xmlMessageTransformationEClass.getESuperTypes().add(getMessageTransformation());
		soapMessageTransformationEClass.getESuperTypes().add(getXmlMessageTransformation());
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
