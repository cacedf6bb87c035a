/*
 * EMF model interface for a configured activation spec: string settings for naming, lookup and
 * authentication, a link to a JCA ActivationSpec, and a property list that callers edit in place.
 */
package com.ibm.ejs.models.base.resources.j2c;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.jca.ActivationSpec;

public interface J2CActivationSpec extends EObject {
	EList getResourceProperties();

	String getName();
	void setName(String value);

	String getJndiName();
	void setJndiName(String value);

	String getDescription();
	void setDescription(String value);

	String getAuthenticationAlias();
	void setAuthenticationAlias(String value);

	String getDestinationJndiName();
	void setDestinationJndiName(String value);

	ActivationSpec getActivationSpec();
	void setActivationSpec(ActivationSpec value);
}
