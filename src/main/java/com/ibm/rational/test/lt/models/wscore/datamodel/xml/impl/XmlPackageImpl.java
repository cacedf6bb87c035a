package com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TextNodeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlPackage;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class XmlPackageImpl extends EPackageImpl implements XmlPackage {
	private EClass treeElementEClass;
	private EClass xmlElementEClass;
	private EClass textNodeElementEClass;
	private XmlPackageImpl() { super(eNS_URI, XmlFactory.eINSTANCE); }
	private static boolean isInited = false;
	/** Registers this package; ProtocolPackageImpl.init() then builds the whole model, this package included. */
	public static XmlPackage init() {
		if (isInited) return (XmlPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		XmlPackageImpl the = registered instanceof XmlPackageImpl ? (XmlPackageImpl)registered : new XmlPackageImpl();
		isInited = true;
		ProtocolPackageImpl.init();
		return the;
	}
	public EClass getTreeElement() { return treeElementEClass; }
	public EClass getXmlElement() { return xmlElementEClass; }
	public EClass getTextNodeElement() { return textNodeElementEClass; }
	public XmlFactory getXmlFactory() { return (XmlFactory)getEFactoryInstance(); }
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		treeElementEClass = createEClass(0); createEAttribute(treeElementEClass, 0); createEReference(treeElementEClass, 1); createEReference(treeElementEClass, 2);
		xmlElementEClass = createEClass(1); createEAttribute(xmlElementEClass, 3); createEReference(xmlElementEClass, 4); createEReference(xmlElementEClass, 5);
		textNodeElementEClass = createEClass(2); createEAttribute(textNodeElementEClass, 3);
	}
	private void a(EClass c, int i, EClassifier t, String n, int u, boolean tr, boolean ch) {
		initEAttribute((EAttribute)c.getEStructuralFeatures().get(i), t, n, null, 0, u, c.getInstanceClass(), tr, false, ch, false, false, true, false, true);
	}
	private void r(EClass c, int i, EClass t, EReference o, String n, int l, int u, boolean cont, boolean tr) {
		initEReference((EReference)c.getEStructuralFeatures().get(i), t, o, n, null, l, u, c.getInstanceClass(), tr, false, true, cont, !cont && o == null, false, true, false, true);
	}
	private static EReference f(EClass c, int i) { return (EReference)c.getEStructuralFeatures().get(i); }
	private boolean isInitialized = false;
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		xmlElementEClass.getESuperTypes().add(getTreeElement());
		textNodeElementEClass.getESuperTypes().add(getTreeElement());
		initEClass(treeElementEClass, TreeElement.class, "TreeElement", false, false, true);
		a(treeElementEClass, 0, ecorePackage.getEString(), "name", 1, false, true);
		r(treeElementEClass, 1, getTreeElement(), f(getTreeElement(), 2), "childs", 0, -1, true, false);
		r(treeElementEClass, 2, getTreeElement(), f(getTreeElement(), 1), "parent", 0, 1, false, true);
		initEClass(xmlElementEClass, XmlElement.class, "XmlElement", false, false, true);
		a(xmlElementEClass, 0, ecorePackage.getEString(), "nameSpace", 1, false, true);
		r(xmlElementEClass, 1, theUtilsPackage.getSimpleProperty(), null, "xmlElementAttribute", 0, -1, true, false);
		r(xmlElementEClass, 2, theUtilsPackage.getSimpleProperty(), null, "xmlElementNameSpace", 0, -1, true, false);
		initEClass(textNodeElementEClass, TextNodeElement.class, "TextNodeElement", false, false, true);
		a(textNodeElementEClass, 0, ecorePackage.getEString(), "text", 1, false, true);
		createResource(eNS_URI);
	}
}
