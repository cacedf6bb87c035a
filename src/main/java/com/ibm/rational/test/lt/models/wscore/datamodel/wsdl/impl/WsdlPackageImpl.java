/*
 * EMF package describing the WSDL model; it owns the nine EClass objects and builds them in two
 * passes. createContents makes each class with its classifier id and each feature with the id the
 * Impl classes later pass to eGet and eSet. initializeContents then names the package, adds the
 * port's supertype from the adaptation package, and fills in each class's Java interface and
 * features, drawing on the ecore, utils, adaptation and XSD packages. The EClass fields are shared
 * by both passes and by the getters, so they stay null until createContents has run.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlDocumentation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperationInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPart;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPortInformation;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xsd.XSDPackage;

public class WsdlPackageImpl extends ModelPackageImpl implements WsdlPackage {
	/**
	 * Set once in createContents and only read afterwards; getWsdl() and the other EClass getters
	 * return null before then.
	 */
	private EClass wsdlEClass;
	private EClass wsdlBindingEClass;
	private EClass wsdlOperationEClass;
	private EClass wsdlPortEClass;
	private EClass wsdlPortInformationEClass;
	private EClass wsdlOperationInformationEClass;
	private EClass wsdlPartEClass;
	private EClass wsdlDocumentationEClass;
	private EClass wsdlInformationContainerEClass;
	/**
	 * Private, so instances come only through this class's own init; the factory handed to the
	 * superclass is WsdlFactory.eINSTANCE.
	 */
	private WsdlPackageImpl() { super(eNS_URI, WsdlFactory.eINSTANCE); }
	public static WsdlPackage init() { return init(eNS_URI, WsdlPackage.class, WsdlPackageImpl::new); }
	public EClass getWsdl() { return wsdlEClass; }
	public EClass getWsdlBinding() { return wsdlBindingEClass; }
	public EClass getWsdlOperation() { return wsdlOperationEClass; }
	public EClass getWsdlPort() { return wsdlPortEClass; }
	public EClass getWsdlPortInformation() { return wsdlPortInformationEClass; }
	public EClass getWsdlOperationInformation() { return wsdlOperationInformationEClass; }
	public EClass getWsdlPart() { return wsdlPartEClass; }
	public EClass getWsdlDocumentation() { return wsdlDocumentationEClass; }
	public EClass getWsdlInformationContainer() { return wsdlInformationContainerEClass; }
	public WsdlFactory getWsdlFactory() { return (WsdlFactory)getEFactoryInstance(); }
	/**
	 * Classifier ids 0 to 8 here must match the case labels in WsdlFactoryImpl.create. Each
	 * feature id must match the index its Impl class passes to eGet: for example, WsdlImpl reads
	 * getWsdlBinding through eGet(3), the fourth feature created for wsdlEClass, which is a
	 * reference. This must run before initializeContents, which uses these fields.
	 */
	protected void createContents() {
		// Two attributes at ids 0 and 1, which WsdlImpl reads as name and key, then five
		// references at 2 to 6, in the order WsdlImpl reads them.
		wsdlEClass = createEClass(0); createEAttribute(wsdlEClass, 0); createEAttribute(wsdlEClass, 1); createEReference(wsdlEClass, 2); createEReference(wsdlEClass, 3); createEReference(wsdlEClass, 4); createEReference(wsdlEClass, 5); createEReference(wsdlEClass, 6);
		wsdlBindingEClass = createEClass(1); createEAttribute(wsdlBindingEClass, 0); createEReference(wsdlBindingEClass, 1); createEReference(wsdlBindingEClass, 2); createEReference(wsdlBindingEClass, 3); createEReference(wsdlBindingEClass, 4);
		wsdlOperationEClass = createEClass(2); createEAttribute(wsdlOperationEClass, 0); createEAttribute(wsdlOperationEClass, 1); createEReference(wsdlOperationEClass, 2); createEReference(wsdlOperationEClass, 3); createEReference(wsdlOperationEClass, 4); createEReference(wsdlOperationEClass, 5); createEReference(wsdlOperationEClass, 6); createEReference(wsdlOperationEClass, 7);
		// Port features are created from id 1. WsdlPortImpl reads name, uniqueID and wsdlCallUrl
		// at 1 to 3 and its references at 4 to 7, and reads id 0 through getId.
		wsdlPortEClass = createEClass(3); createEAttribute(wsdlPortEClass, 1); createEAttribute(wsdlPortEClass, 2); createEAttribute(wsdlPortEClass, 3); createEReference(wsdlPortEClass, 4); createEReference(wsdlPortEClass, 5); createEReference(wsdlPortEClass, 6); createEReference(wsdlPortEClass, 7);
		wsdlPortInformationEClass = createEClass(4); createEAttribute(wsdlPortInformationEClass, 0); createEReference(wsdlPortInformationEClass, 1); createEReference(wsdlPortInformationEClass, 2);
		wsdlOperationInformationEClass = createEClass(5); createEReference(wsdlOperationInformationEClass, 0); createEReference(wsdlOperationInformationEClass, 1); createEReference(wsdlOperationInformationEClass, 2);
		// Four attributes and no references; WsdlPartImpl reads id 3 as the boolean element flag.
		wsdlPartEClass = createEClass(6); createEAttribute(wsdlPartEClass, 0); createEAttribute(wsdlPartEClass, 1); createEAttribute(wsdlPartEClass, 2); createEAttribute(wsdlPartEClass, 3);
		wsdlDocumentationEClass = createEClass(7); createEAttribute(wsdlDocumentationEClass, 0);
		// A single reference, which WsdlInformationContainerImpl reads as its schema list.
		wsdlInformationContainerEClass = createEClass(8); createEReference(wsdlInformationContainerEClass, 0);
	}
	/**
	 * Runs after createContents, since it reads the EClass fields; the package name, prefix and
	 * namespace come from the constants of WsdlPackage.
	 */
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// Both packages are fetched from the global registry and must already be registered there.
		// A null lookup would fail at the first use below, either the supertype line or the first
		// simpleProperty feature.
		AdaptationPackage theAdaptationPackage = (AdaptationPackage)EPackage.Registry.INSTANCE.getEPackage(AdaptationPackage.eNS_URI);
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		// Makes WsdlPort a subtype of the adaptation package's IElementReferencable, matching the
		// Java interface WsdlPort extends.
		wsdlPortEClass.getESuperTypes().add(theAdaptationPackage.getIElementReferencable());
		// The three booleans are EMF's isAbstract, isInterface and isGenerated flags. Every class
		// here passes false, false, true, so each is concrete and generated, which lets
		// WsdlFactoryImpl instantiate it.
		initEClass(wsdlEClass, Wsdl.class, "Wsdl", false, false, true);
		a(wsdlEClass, 0, ecorePackage.getEString(), "name", 1, false, true);
		a(wsdlEClass, 1, ecorePackage.getEString(), "key", 1, false, true);
		r(wsdlEClass, 2, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		r(wsdlEClass, 3, getWsdlBinding(), f(getWsdlBinding(), 3), "wsdlBinding", 0, -1, true, false);
		r(wsdlEClass, 4, getWsdlDocumentation(), null, "wsdlDocumentation", 0, 1, true, false);
		r(wsdlEClass, 5, getWsdlInformationContainer(), null, "wsdlInformationContainer", 0, 1, true, false);
		r(wsdlEClass, 6, theAdaptationPackage.getResourceProxy(), null, "resourceProxy", 0, 1, true, false);
		initEClass(wsdlBindingEClass, WsdlBinding.class, "WsdlBinding", false, false, true);
		a(wsdlBindingEClass, 0, ecorePackage.getEString(), "name", 1, false, true);
		r(wsdlBindingEClass, 1, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		r(wsdlBindingEClass, 2, getWsdlOperation(), f(getWsdlOperation(), 3), "wsdlOperation", 0, -1, true, false);
		r(wsdlBindingEClass, 3, getWsdl(), f(getWsdl(), 3), "wsdl", 0, 1, false, true);
		r(wsdlBindingEClass, 4, getWsdlDocumentation(), null, "wsdlDocumentation", 0, 1, true, false);
		initEClass(wsdlOperationEClass, WsdlOperation.class, "WsdlOperation", false, false, true);
		a(wsdlOperationEClass, 0, ecorePackage.getEString(), "name", 1, false, true);
		a(wsdlOperationEClass, 1, ecorePackage.getEString(), "key", 1, false, true);
		r(wsdlOperationEClass, 2, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		r(wsdlOperationEClass, 3, getWsdlBinding(), f(getWsdlBinding(), 2), "wsdlBinding", 0, 1, false, true);
		r(wsdlOperationEClass, 4, getWsdlPort(), f(getWsdlPort(), 4), "wsdlPort", 0, -1, true, false);
		r(wsdlOperationEClass, 5, getWsdlOperationInformation(), null, "in", 0, 1, true, false);
		r(wsdlOperationEClass, 6, getWsdlOperationInformation(), null, "out", 0, 1, true, false);
		r(wsdlOperationEClass, 7, getWsdlDocumentation(), null, "wsdlDocumentation", 0, 1, true, false);
		initEClass(wsdlPortEClass, WsdlPort.class, "WsdlPort", false, false, true);
		a(wsdlPortEClass, 0, ecorePackage.getEString(), "name", 1, false, true);
		a(wsdlPortEClass, 1, ecorePackage.getEString(), "uniqueID", 1, false, true);
		a(wsdlPortEClass, 2, ecorePackage.getEString(), "wsdlCallUrl", 1, false, true);
		r(wsdlPortEClass, 3, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		r(wsdlPortEClass, 4, getWsdlOperation(), f(getWsdlOperation(), 4), "wsdlOperation", 0, 1, false, true);
		r(wsdlPortEClass, 5, getWsdlPortInformation(), f(getWsdlPortInformation(), 1), "in", 0, 1, true, false);
		r(wsdlPortEClass, 6, getWsdlPortInformation(), f(getWsdlPortInformation(), 2), "out", 0, 1, true, false);
		initEClass(wsdlPortInformationEClass, WsdlPortInformation.class, "WsdlPortInformation", false, false, true);
		a(wsdlPortInformationEClass, 0, ecorePackage.getEString(), "securityOperationAliasName", 1, false, true);
		r(wsdlPortInformationEClass, 1, getWsdlPort(), f(getWsdlPort(), 5), "inport", 0, 1, false, true);
		r(wsdlPortInformationEClass, 2, getWsdlPort(), f(getWsdlPort(), 6), "outport", 0, 1, false, true);
		initEClass(wsdlOperationInformationEClass, WsdlOperationInformation.class, "WsdlOperationInformation", false, false, true);
		r(wsdlOperationInformationEClass, 0, getWsdlPart(), null, "wsdlPart", 0, -1, true, false);
		r(wsdlOperationInformationEClass, 1, getWsdlPart(), null, "headerPart", 0, -1, true, false);
		r(wsdlOperationInformationEClass, 2, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		initEClass(wsdlPartEClass, WsdlPart.class, "WsdlPart", false, false, true);
		a(wsdlPartEClass, 0, ecorePackage.getEString(), "name", 1, false, true);
		a(wsdlPartEClass, 1, ecorePackage.getEString(), "nameSpaceURI", 1, false, true);
		a(wsdlPartEClass, 2, ecorePackage.getEString(), "localPart", 1, false, true);
		a(wsdlPartEClass, 3, ecorePackage.getEBoolean(), "element", 1, false, true);
		initEClass(wsdlDocumentationEClass, WsdlDocumentation.class, "WsdlDocumentation", false, false, true);
		a(wsdlDocumentationEClass, 0, ecorePackage.getEString(), "value", 1, false, true);
		initEClass(wsdlInformationContainerEClass, WsdlInformationContainer.class, "WsdlInformationContainer", false, false, true);
		// Touching XSDPackage.eINSTANCE here initializes the XSD package if it is not yet loaded,
		// so schemas in this list are typed by the XSD model's own XSDSchema class.
		r(wsdlInformationContainerEClass, 0, XSDPackage.eINSTANCE.getXSDSchema(), null, "XSDSchemas", 0, -1, false, true);
		// createResource puts this package in a resource under its namespace URI, so references to
		// these classes can be saved and resolved by that URI.
		createResource(eNS_URI);
	}
}
