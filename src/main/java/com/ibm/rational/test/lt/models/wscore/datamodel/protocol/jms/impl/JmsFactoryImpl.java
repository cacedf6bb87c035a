/*
 * Creates JMS protocol, alias and configuration objects by classifier id or by typed method, and
 * init reuses the factory registered for the JMS package URI when there is one.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JmsFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JmsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class JmsFactoryImpl extends EFactoryImpl implements JmsFactory {
	public static JmsFactory init() {
		try {
			JmsFactory f = (JmsFactory)EPackage.Registry.INSTANCE.getEFactory(JmsPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			// A lookup that throws, such as a registered factory of another type failing the cast,
			// is logged and a new factory is returned instead.
			EcorePlugin.INSTANCE.log(e);
		}
		return new JmsFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Ids follow the JmsPackage constants: JMS_PROTOCOL 0, JMS_PROTOCOL_ALIAS 1,
		// JMS_PROTOCOL_CONFIGURATION 2; any other id throws.
		switch (eClass.getClassifierID()) {
			case 0: return createJMSProtocol();
			case 1: return createJMSProtocolAlias();
			case 2: return createJMSProtocolConfiguration();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public JMSProtocol createJMSProtocol() { return new JMSProtocolImpl(); }
	public JMSProtocolAlias createJMSProtocolAlias() { return new JMSProtocolAliasImpl(); }
	public JMSProtocolConfiguration createJMSProtocolConfiguration() { return new JMSProtocolConfigurationImpl(); }
	public JmsPackage getJmsPackage() { return (JmsPackage)getEPackage(); }
}
