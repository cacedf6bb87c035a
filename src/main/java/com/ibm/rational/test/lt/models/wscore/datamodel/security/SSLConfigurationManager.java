/*
 * Holds a list of SSL configurations and finds one of them by its alias name.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface SSLConfigurationManager extends EObject {
	EList getSSLConfiguration();
	SSLConfiguration getSSLConfiguration(String alias);
}
