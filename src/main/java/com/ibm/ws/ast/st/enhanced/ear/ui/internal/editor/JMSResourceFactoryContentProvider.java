/*
 * Filters a JMS provider's factories down to those of one kind, chosen by an index into KINDS.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.jms.JMSProvider;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueue;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueueConnectionFactory;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopic;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopicConnectionFactory;
import java.util.ArrayList;
import java.util.List;

/** The factories of a JMS provider of one kind: 0 queue connection factories, 1 topic connection factories, 2 queues, 3 topics. */
public class JMSResourceFactoryContentProvider extends ListContentProvider {
	/**
	 * The int passed to the constructor indexes this array, so only 0 to 3 are valid; any other
	 * index throws ArrayIndexOutOfBoundsException.
	 */
	private static final Class[] KINDS = { WASQueueConnectionFactory.class, WASTopicConnectionFactory.class, WASQueue.class, WASTopic.class };
	private final Class kind;

	public JMSResourceFactoryContentProvider(int kind) {
		this.kind = KINDS[kind];
	}

	/**
	 * Keeps the provider's order. Subtypes of the chosen kind also match, since isInstance is
	 * used.
	 */
	protected List elements(Object input) {
		List list = new ArrayList();
		for (Object o : ((JMSProvider) input).getFactories())
			if (kind.isInstance(o))
				list.add(o);
		return list;
	}
}
