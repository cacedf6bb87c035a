/*
 * Abstract base for JMS connection factories that reads and writes authDataAlias reflectively, by
 * feature name.
 */
package com.ibm.ejs.models.base.resources.jms.impl;

import com.ibm.ejs.models.base.resources.impl.J2EEResourceFactoryImpl;
import com.ibm.ejs.models.base.resources.jms.JMSConnectionFactory;
import com.ibm.ejs.models.base.resources.jms.JmsPackage;
import org.eclipse.emf.ecore.EClass;

public abstract class JMSConnectionFactoryImpl extends J2EEResourceFactoryImpl implements JMSConnectionFactory {
	protected JMSConnectionFactoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmsPackage.Literals.JMS_CONNECTION_FACTORY;
	}

	public String getAuthDataAlias() {
		// Looks the feature up by name on the object's actual EClass at every call, so it finds
		// authDataAlias for any subclass whose EClass defines it.
		return (String) eGet(eClass().getEStructuralFeature("authDataAlias"));
	}

	public void setAuthDataAlias(String value) {
		eSet(eClass().getEStructuralFeature("authDataAlias"), value);
	}
}
