/*
 * Concrete queue destination; it replaces the JMSDestination class reported by JMSDestinationImpl
 * with the internalmessaging WASQueue class.
 */
package com.ibm.ejs.models.base.resources.jms.internalmessaging.impl;

import com.ibm.ejs.models.base.resources.jms.impl.JMSDestinationImpl;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueue;
import org.eclipse.emf.ecore.EClass;

public class WASQueueImpl extends JMSDestinationImpl implements WASQueue {
	protected WASQueueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InternalmessagingPackage.Literals.WAS_QUEUE;
	}
}
