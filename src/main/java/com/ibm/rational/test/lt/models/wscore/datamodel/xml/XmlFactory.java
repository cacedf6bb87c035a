package com.ibm.rational.test.lt.models.wscore.datamodel.xml;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl.XmlFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the xml model. @generated */
public interface XmlFactory extends EFactory {
	XmlFactory eINSTANCE = XmlFactoryImpl.init();
	TreeElement createTreeElement();
	XmlElement createXmlElement();
	TextNodeElement createTextNodeElement();
	XmlPackage getXmlPackage();
}
