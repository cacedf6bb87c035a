package com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation;

import org.eclipse.emf.ecore.EObject;

/** @model abstract="true" */
public interface MessageTransformation extends EObject {

}
