/*
 * Declares the bean cache settings: activation, load and pin policies, each typed by an
 * enumeration, and an integer reload interval.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EObject;

public interface BeanCache extends EObject {
	ActivationPolicyKind getActivateAt();
	void setActivateAt(ActivationPolicyKind value);
	LoadPolicyKind getLoadAt();
	void setLoadAt(LoadPolicyKind value);
	PinPolicyKind getPinnedFor();
	void setPinnedFor(PinPolicyKind value);
	int getReloadInterval();
	void setReloadInterval(int value);
}
