/*
 * Concrete topic connection factory object. It inherits all state from JMSConnectionFactoryImpl
 * and only reports WASTopicConnectionFactory as its static EClass, read from the package literals,
 * which forces the package init.
 */
package com.ibm.ejs.models.base.resources.jms.internalmessaging.impl;

import com.ibm.ejs.models.base.resources.jms.impl.JMSConnectionFactoryImpl;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopicConnectionFactory;
import org.eclipse.emf.ecore.EClass;

public class WASTopicConnectionFactoryImpl extends JMSConnectionFactoryImpl implements WASTopicConnectionFactory {
	protected WASTopicConnectionFactoryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InternalmessagingPackage.Literals.WAS_TOPIC_CONNECTION_FACTORY;
	}
}
