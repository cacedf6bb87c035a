/*
 * Models a named protocol with a selection flag and a reference to the ProtocolConfigurationAlias
 * it uses.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol;

import org.eclipse.emf.ecore.EObject;

/** @model */
public interface Protocol extends EObject {
	String getName();
	void setName(String value);
	boolean isSelected();
	void setSelected(boolean value);
	ProtocolConfigurationAlias getProtocolConfigurationAlias();
	void setProtocolConfigurationAlias(ProtocolConfigurationAlias value);
}
