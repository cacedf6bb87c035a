/*
 * Concrete JMS provider object, created by JmsFactoryImpl; it only reports JMSProvider as its
 * static EClass and inherits all other behaviour from the resource provider implementation.
 */
package com.ibm.ejs.models.base.resources.jms.impl;

import com.ibm.ejs.models.base.resources.impl.J2EEResourceProviderImpl;
import com.ibm.ejs.models.base.resources.jms.JMSProvider;
import com.ibm.ejs.models.base.resources.jms.JmsPackage;
import org.eclipse.emf.ecore.EClass;

public class JMSProviderImpl extends J2EEResourceProviderImpl implements JMSProvider {
	protected JMSProviderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmsPackage.Literals.JMS_PROVIDER;
	}
}
