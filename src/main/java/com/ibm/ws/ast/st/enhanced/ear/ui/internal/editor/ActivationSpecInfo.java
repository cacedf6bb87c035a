/*
 * Carries a J2C activation spec's settings for its dialog: the copying constructor reads them from
 * the model object, the dialog changes them through the setters, and copyInto writes them back.
 * The name, JNDI name and description live in inherited fields. The message listener type is read
 * and written by neither copy and stays in this object only.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.jst.j2ee.jca.ActivationSpec;

import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;

/** The settings of a J2C activation spec, as its dialog fills them (and the message listener type it shows). */
public class ActivationSpecInfo extends J2CObjectInfo {
	private String authenticationAlias, destinationJndiName, messageListenerType;
	private ActivationSpec activationSpec;

	public ActivationSpecInfo() {
	}

	public ActivationSpecInfo(J2CActivationSpec spec) {
		name = spec.getName();
		jndiName = spec.getJndiName();
		description = spec.getDescription();
		authenticationAlias = spec.getAuthenticationAlias();
		destinationJndiName = spec.getDestinationJndiName();
		activationSpec = spec.getActivationSpec();
	}

	/** Gives the activation spec these settings. */
	public void copyInto(J2CActivationSpec spec) {
		spec.setName(name);
		spec.setJndiName(jndiName);
		spec.setDescription(description);
		spec.setAuthenticationAlias(authenticationAlias);
		spec.setDestinationJndiName(destinationJndiName);
		spec.setActivationSpec(activationSpec);
	}

	public String getAuthenticationAlias() {
		return authenticationAlias;
	}

	public void setAuthenticationAlias(String value) {
		authenticationAlias = value;
	}

	public String getDestinationJndiName() {
		return destinationJndiName;
	}

	public void setDestinationJndiName(String value) {
		destinationJndiName = value;
	}

	public ActivationSpec getActivationSpec() {
		return activationSpec;
	}

	public void setActivationSpec(ActivationSpec value) {
		activationSpec = value;
	}

	public String getMessageListenerType() {
		return messageListenerType;
	}

	public void setMessageListenerType(String value) {
		messageListenerType = value;
	}
}
