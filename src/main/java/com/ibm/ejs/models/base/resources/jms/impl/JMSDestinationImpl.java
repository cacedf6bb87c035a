/*
 * Abstract base of the JMS destination objects: it reports the jms package's JMSDestination class
 * as its static EClass, and the concrete queue and topic classes override that.
 */
package com.ibm.ejs.models.base.resources.jms.impl;

import com.ibm.ejs.models.base.resources.impl.J2EEResourceFactoryImpl;
import com.ibm.ejs.models.base.resources.jms.JMSDestination;
import com.ibm.ejs.models.base.resources.jms.JmsPackage;
import org.eclipse.emf.ecore.EClass;

public abstract class JMSDestinationImpl extends J2EEResourceFactoryImpl implements JMSDestination {
	protected JMSDestinationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JmsPackage.Literals.JMS_DESTINATION;
	}
}
