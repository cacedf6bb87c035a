/*
 * Holds a JNDI name and is attached as an adapter to an EJB reference and an enterprise bean
 * binding. Once an ejb ref binding is added to a binding it watches, it detaches itself from that
 * binding and from the reference the new binding points to.
 */
package com.ibm.ejs.models.base.extensions.ejbext.adapter.impl;

import com.ibm.ejs.models.base.bindings.commonbnd.EjbRefBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndPackage;
import com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jst.j2ee.common.EjbRef;

public class JNDINameValueHolder extends AdapterImpl {
	/**
	 * Compared by reference in isAdapterForType, so callers must pass this same constant.
	 */
	public static final String JNDINameValueHolder_KEY = "JNDINameValueHolder"; //$NON-NLS-1$
	String jndiName;
	private static final EStructuralFeature EJB_REFBINDINGS_SF = EjbbndPackage.eINSTANCE.getEnterpriseBeanBinding_EjbRefBindings();

	public JNDINameValueHolder(EjbRef parentEjbRef, String aJndiName, EnterpriseBeanBinding parentEjbBinding) {
		super();

		jndiName = aJndiName;
		// Either parent may be null; the holder is attached only to those given.
		if (parentEjbRef != null) {
			parentEjbRef.eAdapters().add(this);
		}
		if (parentEjbBinding != null) {
			parentEjbBinding.eAdapters().add(this);
		}
	}

	public boolean isAdapterForType(Object type) {
		if (JNDINameValueHolder_KEY == type) {
			return true;
		}
		return false;
	}
	public void notifyChanged(Notification msg) {
		// Only an ADD to the ejbRefBindings feature triggers detaching; every other notification
		// leaves the holder attached.
		if (msg.getEventType() == Notification.ADD &&
				msg.getFeature() == EJB_REFBINDINGS_SF &&
				msg.getNotifier() != null) {
			//If we get here then we have had the ejbref added to a binding object
			//so we should remove ourselves from the listener list as we have now served our purpose
			((Notifier) msg.getNotifier()).eAdapters().remove(this);

			// The reference detached is the one bound by the new binding, not necessarily the one
			// given to the constructor.
			EjbRef ref = ((EjbRefBinding) msg.getNewValue()).getBindingEjbRef();

			if (ref != null) {
				ref.eAdapters().remove(this);
			}
		}

	}
	public String getJndiName() {
		return jndiName;
	}

}
