/*
 * Pairs an alias name with the ProtocolConfiguration stored under it.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface ProtocolConfigurationAliasStore extends EObject {
	String getAliasName();
	void setAliasName(String value);
	ProtocolConfiguration getConfiguration();
	void setConfiguration(ProtocolConfiguration value);
}
