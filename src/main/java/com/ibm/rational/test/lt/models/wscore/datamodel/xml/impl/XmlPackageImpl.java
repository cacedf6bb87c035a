/*
 * Defines the XML model's metadata: the classes TreeElement, XmlElement and TextNodeElement and
 * their features. createContents makes the three classes and their feature slots by id.
 * initializeContents then names the package, sets the supertypes, the type, name and bounds of
 * each feature, and creates a resource under the package URI. The second step reads the class
 * fields the first one sets, so they must run in that order.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TextNodeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlPackage;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class XmlPackageImpl extends ModelPackageImpl implements XmlPackage {
	private EClass treeElementEClass;
	private EClass xmlElementEClass;
	private EClass textNodeElementEClass;
	private XmlPackageImpl() { super(eNS_URI, XmlFactory.eINSTANCE); }
	public static XmlPackage init() { return init(eNS_URI, XmlPackage.class, XmlPackageImpl::new); }
	public EClass getTreeElement() { return treeElementEClass; }
	public EClass getXmlElement() { return xmlElementEClass; }
	public EClass getTextNodeElement() { return textNodeElementEClass; }
	public XmlFactory getXmlFactory() { return (XmlFactory)getEFactoryInstance(); }
	protected void createContents() {
		// Ids match the XmlPackage constants: TreeElement has name 0, childs 1 and parent 2, while
		// XmlElement and TextNodeElement number their own features from 3, after the three
		// inherited.
		treeElementEClass = createEClass(0); createEAttribute(treeElementEClass, 0); createEReference(treeElementEClass, 1); createEReference(treeElementEClass, 2);
		xmlElementEClass = createEClass(1); createEAttribute(xmlElementEClass, 3); createEReference(xmlElementEClass, 4); createEReference(xmlElementEClass, 5);
		textNodeElementEClass = createEClass(2); createEAttribute(textNodeElementEClass, 3);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		// Both subclasses take TreeElement as supertype, which is how they share its name, childs
		// and parent features at ids 0 to 2.
		xmlElementEClass.getESuperTypes().add(getTreeElement());
		textNodeElementEClass.getESuperTypes().add(getTreeElement());
		initEClass(treeElementEClass, TreeElement.class, "TreeElement", false, false, true);
		a(treeElementEClass, 0, ecorePackage.getEString(), "name", 1, false, true);
		// childs (0 to -1, unbounded in EMF) and parent (0 to 1) each name the other's feature,
		// ids 2 and 1, as their opposite end.
		r(treeElementEClass, 1, getTreeElement(), f(getTreeElement(), 2), "childs", 0, -1, true, false);
		r(treeElementEClass, 2, getTreeElement(), f(getTreeElement(), 1), "parent", 0, 1, false, true);
		initEClass(xmlElementEClass, XmlElement.class, "XmlElement", false, false, true);
		a(xmlElementEClass, 0, ecorePackage.getEString(), "nameSpace", 1, false, true);
		// Attributes and namespace declarations are both lists of the utils package's
		// SimpleProperty class, found in the global package registry.
		r(xmlElementEClass, 1, theUtilsPackage.getSimpleProperty(), null, "xmlElementAttribute", 0, -1, true, false);
		r(xmlElementEClass, 2, theUtilsPackage.getSimpleProperty(), null, "xmlElementNameSpace", 0, -1, true, false);
		initEClass(textNodeElementEClass, TextNodeElement.class, "TextNodeElement", false, false, true);
		a(textNodeElementEClass, 0, ecorePackage.getEString(), "text", 1, false, true);
		createResource(eNS_URI);
	}
}
