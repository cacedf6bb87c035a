package com.ibm.rational.test.lt.models.wscore.utils;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface IStream extends EObject {

}
