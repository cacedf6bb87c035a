/*
 * Creates JSO model objects. init reuses the factory registered under the package URI in the
 * global registry, or builds a new one if none is found or the lookup fails.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.jso.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JSOStreamContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JsoFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JsoPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class JsoFactoryImpl extends EFactoryImpl implements JsoFactory {
	public static JsoFactory init() {
		try {
			JsoFactory f = (JsoFactory)EPackage.Registry.INSTANCE.getEFactory(JsoPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			// Failures, such as a failed cast of a factory of another type, are logged rather than
			// thrown, and a new instance follows.
			EcorePlugin.INSTANCE.log(e);
		}
		return new JsoFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Only classifier id 0 is known; any other id throws.
		switch (eClass.getClassifierID()) {
			case 0: return createJSOStreamContent();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public JSOStreamContent createJSOStreamContent() { return new JSOStreamContentImpl(); }
	public JsoPackage getJsoPackage() { return (JsoPackage)getEPackage(); }
}
