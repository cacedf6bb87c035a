/*
 * Session-bean extension holding an integer timeout and an activity-session type, both stored as
 * EMF features and accessed reflectively.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.ActivitySessionType;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.SessionExtension;
import org.eclipse.emf.ecore.EClass;

public class SessionExtensionImpl extends EnterpriseBeanExtensionImpl implements SessionExtension {
	protected SessionExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.SESSION_EXTENSION;
	}

	public int getTimeout() {
		// The timeout Integer is unboxed; the setter accepts any int without a range check, and no
		// unit is implied by this code.
		return (Integer) eGet(EjbextPackage.eINSTANCE.getSessionExtension_Timeout(), true);
	}

	public void setTimeout(int newTimeout) {
		eSet(EjbextPackage.eINSTANCE.getSessionExtension_Timeout(), newTimeout);
	}

	public ActivitySessionType getActivitySessionType() {
		// The stored value is cast to ActivitySessionType, and null comes back unchanged.
		return (ActivitySessionType) eGet(EjbextPackage.eINSTANCE.getSessionExtension_ActivitySessionType(), true);
	}

	public void setActivitySessionType(ActivitySessionType newActivitySessionType) {
		eSet(EjbextPackage.eINSTANCE.getSessionExtension_ActivitySessionType(), newActivitySessionType);
	}
}
