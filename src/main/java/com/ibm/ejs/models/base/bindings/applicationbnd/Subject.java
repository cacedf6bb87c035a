/*
 * Base of users, groups and special subjects: a name plus an access id.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

import org.eclipse.emf.ecore.EObject;

public interface Subject extends EObject {
	String getName();
	void setName(String value);
	String getAccessId();
	void setAccessId(String value);
}
