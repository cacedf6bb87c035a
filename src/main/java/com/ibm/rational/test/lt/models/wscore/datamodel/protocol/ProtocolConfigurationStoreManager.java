/*
 * Keeps a list of alias stores, adds a configuration under an alias name and looks one up by alias
 * object or by name.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface ProtocolConfigurationStoreManager extends EObject {
	EList getProtocolConfigurationAliasStore();
	void addProtocolConfiguration(String aliasName, ProtocolConfiguration configuration);
	ProtocolConfiguration getConfiguration(ProtocolConfigurationAlias alias);
	ProtocolConfiguration getConfiguration(String aliasName);
}
