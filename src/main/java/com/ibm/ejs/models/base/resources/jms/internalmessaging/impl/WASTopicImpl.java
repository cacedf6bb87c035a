/*
 * Concrete topic destination; it replaces the JMSDestination class reported by JMSDestinationImpl
 * with the internalmessaging WASTopic class.
 */
package com.ibm.ejs.models.base.resources.jms.internalmessaging.impl;

import com.ibm.ejs.models.base.resources.jms.impl.JMSDestinationImpl;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopic;
import org.eclipse.emf.ecore.EClass;

public class WASTopicImpl extends JMSDestinationImpl implements WASTopic {
	protected WASTopicImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InternalmessagingPackage.Literals.WAS_TOPIC;
	}
}
