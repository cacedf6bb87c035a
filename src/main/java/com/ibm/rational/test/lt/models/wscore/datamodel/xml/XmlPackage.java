package com.ibm.rational.test.lt.models.wscore.datamodel.xml;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl.XmlPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the xml model: class ids, feature ids and meta objects. @generated */
public interface XmlPackage extends EPackage {
	String eNAME = "xml";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/xml.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.xml";
	XmlPackage eINSTANCE = XmlPackageImpl.init();
	int TREE_ELEMENT = 0, TREE_ELEMENT__NAME = 0, TREE_ELEMENT__CHILDS = 1, TREE_ELEMENT__PARENT = 2, TREE_ELEMENT_FEATURE_COUNT = 3;
	int XML_ELEMENT = 1, XML_ELEMENT__NAME = 0, XML_ELEMENT__CHILDS = 1, XML_ELEMENT__PARENT = 2, XML_ELEMENT__NAME_SPACE = 3, XML_ELEMENT__XML_ELEMENT_ATTRIBUTE = 4, XML_ELEMENT__XML_ELEMENT_NAME_SPACE = 5, XML_ELEMENT_FEATURE_COUNT = 6;
	int TEXT_NODE_ELEMENT = 2, TEXT_NODE_ELEMENT__NAME = 0, TEXT_NODE_ELEMENT__CHILDS = 1, TEXT_NODE_ELEMENT__PARENT = 2, TEXT_NODE_ELEMENT__TEXT = 3, TEXT_NODE_ELEMENT_FEATURE_COUNT = 4;
	EClass getTreeElement();
	EClass getXmlElement();
	EClass getTextNodeElement();
	XmlFactory getXmlFactory();
	interface Literals {
		EClass TREE_ELEMENT = eINSTANCE.getTreeElement();
		EClass XML_ELEMENT = eINSTANCE.getXmlElement();
		EClass TEXT_NODE_ELEMENT = eINSTANCE.getTextNodeElement();
	}
}
