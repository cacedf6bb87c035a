/*
 * Implements the text node of the XML tree, keeping its text in feature 3, the first id after the
 * three features it inherits from the tree element.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TextNodeElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlPackage;
import org.eclipse.emf.ecore.EClass;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.TreeElement;

public class TextNodeElementImpl extends TreeElementImpl implements TextNodeElement {
	protected EClass eStaticClass() { return XmlPackage.Literals.TEXT_NODE_ELEMENT; }
	/**
	 * Three inherited features come before the text, so this class's own ids start at 3.
	 */
	protected int eStaticFeatureCount() { return 3; }
	public String getText() { return (String)eGet(3, true, true); }
	public void setText(String value) { eSet(3, value); }
	protected TreeElementImpl re_create() { return new TextNodeElementImpl(); }
	/**
	 * The text is copied here, on top of what the superclass clone already holds.
	 */
	public TreeElement createClone() {
		TextNodeElement clone = (TextNodeElement)super.createClone();
		clone.setText(getText());
		return clone;
	}
}
