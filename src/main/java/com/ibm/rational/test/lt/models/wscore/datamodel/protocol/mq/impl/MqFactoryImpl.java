/*
 * Creates instances of the four MQ model classes, either through the typed create methods or from
 * an EClass through create. init prefers a factory already registered under the MQ namespace URI
 * in the global EPackage registry. It builds a new factory only when none is found or the lookup
 * throws.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQMessageDescriptor;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MqFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MqPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class MqFactoryImpl extends EFactoryImpl implements MqFactory {
	public static MqFactory init() {
		try {
			MqFactory f = (MqFactory)EPackage.Registry.INSTANCE.getEFactory(MqPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			// A failing lookup is logged through EcorePlugin, not rethrown, so init still returns
			// a usable factory.
			EcorePlugin.INSTANCE.log(e);
		}
		return new MqFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Classifier ids 0 to 3 match the ids that MqPackageImpl.createContents passes to
		// createEClass; for example, id 2 is the configuration class and yields a new
		// MQProtocolConfigurationImpl. Any other id throws IllegalArgumentException naming the
		// class.
		switch (eClass.getClassifierID()) {
			case 0: return createMQProtocol();
			case 1: return createMQProtocolConfigurationAlias();
			case 2: return createMQProtocolConfiguration();
			case 3: return createMQMessageDescriptor();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public MQProtocol createMQProtocol() { return new MQProtocolImpl(); }
	public MQProtocolConfigurationAlias createMQProtocolConfigurationAlias() { return new MQProtocolConfigurationAliasImpl(); }
	public MQProtocolConfiguration createMQProtocolConfiguration() { return new MQProtocolConfigurationImpl(); }
	public MQMessageDescriptor createMQMessageDescriptor() { return new MQMessageDescriptorImpl(); }
	public MqPackage getMqPackage() { return (MqPackage)getEPackage(); }
}
