/*
 * Concrete queue connection factory object. It inherits all state from JMSConnectionFactoryImpl
 * and only reports WASQueueConnectionFactory as its static EClass, read from the package literals,
 * which forces the package init.
 */
package com.ibm.ejs.models.base.resources.jms.internalmessaging.impl;

import com.ibm.ejs.models.base.resources.jms.impl.JMSConnectionFactoryImpl;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueueConnectionFactory;
import org.eclipse.emf.ecore.EClass;

public class WASQueueConnectionFactoryImpl extends JMSConnectionFactoryImpl implements WASQueueConnectionFactory {
	protected WASQueueConnectionFactoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InternalmessagingPackage.Literals.WAS_QUEUE_CONNECTION_FACTORY;
	}
}
