/*
 * Pairs a name with one key configuration, so that entries can be found by name.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface KeyStoreConfiguration extends EObject {
	String getName();
	void setName(String value);
	KeyConfiguration getKeyConfiguration();
	void setKeyConfiguration(KeyConfiguration value);
}
