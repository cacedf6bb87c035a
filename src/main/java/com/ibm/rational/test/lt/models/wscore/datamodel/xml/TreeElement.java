/*
 * A named node of the XML model tree, with ordered children, a parent link, cloning, shallow
 * comparison and root lookup.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface TreeElement extends EObject {
	String getName();
	void setName(String value);
	EList getChilds();
	TreeElement getParent();
	void setParent(TreeElement newParent);
	TreeElement createClone();
	boolean shallowEquality(TreeElement subject);
	TreeElement getRoot();
}
