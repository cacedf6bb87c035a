/*
 * EMF implementation of property content whose only own feature is the simpleProperty list,
 * reached reflectively at feature id 1.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.PropertyContent;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class PropertyContentImpl extends DataContentImpl implements PropertyContent {
	protected EClass eStaticClass() { return ContentPackage.Literals.PROPERTY_CONTENT; }
	protected int eStaticFeatureCount() { return 1; }
	/**
	 * No setter exists here, so changes to the properties go through the returned EList itself.
	 */
	public EList getSimpleProperty() { return (EList)eGet(1, true, true); }
}
