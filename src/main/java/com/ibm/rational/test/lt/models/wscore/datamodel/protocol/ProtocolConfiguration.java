package com.ibm.rational.test.lt.models.wscore.datamodel.protocol;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface ProtocolConfiguration extends EObject {

}
