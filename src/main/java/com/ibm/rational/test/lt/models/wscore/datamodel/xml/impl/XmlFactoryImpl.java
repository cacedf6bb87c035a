/*
 * Creates the XML model's objects. init returns the factory registered for the package namespace
 * URI, or a new one when none is registered or the lookup throws. create maps a class id to its
 * implementation, and the typed create methods build each class directly.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TextNodeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class XmlFactoryImpl extends EFactoryImpl implements XmlFactory {
	public static XmlFactory init() {
		try {
			// A lookup that throws is logged and falls through to a new factory, so init never
			// returns null.
			XmlFactory f = (XmlFactory)EPackage.Registry.INSTANCE.getEFactory(XmlPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new XmlFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Ids 0, 1 and 2 match TREE_ELEMENT, XML_ELEMENT and TEXT_NODE_ELEMENT in XmlPackage; any
		// other id throws, naming the class.
		switch (eClass.getClassifierID()) {
			case 0: return createTreeElement();
			case 1: return createXmlElement();
			case 2: return createTextNodeElement();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public TreeElement createTreeElement() { return new TreeElementImpl(); }
	public XmlElement createXmlElement() { return new XmlElementImpl(); }
	public TextNodeElement createTextNodeElement() { return new TextNodeElementImpl(); }
	public XmlPackage getXmlPackage() { return (XmlPackage)getEPackage(); }
}
