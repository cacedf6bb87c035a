/*
 * Serves as the abstract base for message transformations, binding instances to the
 * MessageTransformation meta class with no features of its own.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.MessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class MessageTransformationImpl extends EObjectImpl implements MessageTransformation {
	protected EClass eStaticClass() { return TransformationPackage.Literals.MESSAGE_TRANSFORMATION; }
	/**
	 * Zero matches MESSAGE_TRANSFORMATION_FEATURE_COUNT.
	 */
	protected int eStaticFeatureCount() { return 0; }
}
