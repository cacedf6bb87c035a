/*
 * Pairs a SecurityRole with an AbstractAuthData entry; both are single-valued references, each
 * read and replaced through its own getter and setter.
 */
package com.ibm.ejs.models.base.bindings.applicationbnd;

import com.ibm.ejs.models.base.bindings.commonbnd.AbstractAuthData;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.common.SecurityRole;

public interface RunAsBinding extends EObject {
	AbstractAuthData getAuthData();
	void setAuthData(AbstractAuthData value);
	SecurityRole getSecurityRole();
	void setSecurityRole(SecurityRole value);
}
