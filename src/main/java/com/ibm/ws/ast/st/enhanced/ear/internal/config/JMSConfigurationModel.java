/*
 * Looks up JMS providers by name in the shared list of resource providers. It also sorts a
 * provider's factories by class into queue and topic connection factories and queue and topic
 * destinations. Nothing is changed here.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.util.List;

import com.ibm.ejs.models.base.resources.jms.JMSProvider;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueue;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueueConnectionFactory;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopic;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopicConnectionFactory;

/** The JMS providers of the deployment configuration and their factories and destinations. */
public class JMSConfigurationModel extends ConfigurationModel {
	private final List resourceProviders;

	public JMSConfigurationModel(List resourceProviders) {
		this.resourceProviders = resourceProviders;
	}

	public JMSProvider getJMSProvider(String name) {
		// The first JMS provider with the name wins; a null name finds none.
		for (Object o : select(resourceProviders, JMSProvider.class))
			if (name != null && name.equals(((JMSProvider) o).getName()))
				return (JMSProvider) o;
		return null;
	}

	public List getJMSQueueConnectionFactories(JMSProvider provider) {
		// Connection factories and destinations share the provider's factories list, so each list
		// is picked out by class.
		return select(provider == null ? null : provider.getFactories(), WASQueueConnectionFactory.class);
	}

	public List getJMSTopicConnectionFactories(JMSProvider provider) {
		return select(provider == null ? null : provider.getFactories(), WASTopicConnectionFactory.class);
	}

	public List getJMSQueueDestinations(JMSProvider provider) {
		return select(provider == null ? null : provider.getFactories(), WASQueue.class);
	}

	public List getJMSTopicDestinations(JMSProvider provider) {
		return select(provider == null ? null : provider.getFactories(), WASTopic.class);
	}
}
