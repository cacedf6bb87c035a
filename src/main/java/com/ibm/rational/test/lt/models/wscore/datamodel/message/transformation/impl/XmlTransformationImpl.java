/*
 * Provides a featureless model object bound to the XmlTransformation meta class through
 * eStaticClass; its feature count of 0 matches XML_TRANSFORMATION_FEATURE_COUNT.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.XmlTransformation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class XmlTransformationImpl extends EObjectImpl implements XmlTransformation {
	protected EClass eStaticClass() { return TransformationPackage.Literals.XML_TRANSFORMATION; }
	protected int eStaticFeatureCount() { return 0; }
}
