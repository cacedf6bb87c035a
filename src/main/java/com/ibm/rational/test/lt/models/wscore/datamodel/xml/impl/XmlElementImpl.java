/*
 * Implements the XML element of the tree: the namespace is feature 3 and the attribute and
 * namespace-declaration lists are features 4 and 5, each read and written through the generic eGet
 * and eSet by id. Ids 0 to 2 are the three features inherited from the tree element.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlPackage;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;

public class XmlElementImpl extends TreeElementImpl implements XmlElement {
	protected EClass eStaticClass() { return XmlPackage.Literals.XML_ELEMENT; }
	protected int eStaticFeatureCount() { return 3; }
	public String getNameSpace() { return (String)eGet(3, true, true); }
	public void setNameSpace(String value) { eSet(3, value); }
	public EList getXmlElementAttribute() { return (EList)eGet(4, true, true); }
	public EList getXmlElementNameSpace() { return (EList)eGet(5, true, true); }
	protected TreeElementImpl re_create() { return new XmlElementImpl(); }
	/**
	 * On top of the superclass clone, copies the namespace and adds each attribute and declaration
	 * as its create_clone result, not the original property object, keeping the order of both
	 * lists.
	 */
	public TreeElement createClone() {
		XmlElement clone = (XmlElement)super.createClone();
		clone.setNameSpace(getNameSpace());
		for (Object o : getXmlElementAttribute()) clone.getXmlElementAttribute().add(((SimpleProperty)o).create_clone());
		for (Object o : getXmlElementNameSpace()) clone.getXmlElementNameSpace().add(((SimpleProperty)o).create_clone());
		return clone;
	}
}
