/*
 * Creates requests and responses for the message model, either directly or from an EClass by its
 * classifier id. init prefers the factory registered for the message namespace URI. It builds a
 * new factory when none is registered, or logs the exception and builds one when the lookup
 * throws.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.MessageFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.MessagePackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Response;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class MessageFactoryImpl extends EFactoryImpl implements MessageFactory {
	public static MessageFactory init() {
		try {
			MessageFactory f = (MessageFactory)EPackage.Registry.INSTANCE.getEFactory(MessagePackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new MessageFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Id 0 is the abstract Message class, so it has no case and falls to the exception, as
		// does any id above 2.
		switch (eClass.getClassifierID()) {
			case 1: return createRequest();
			case 2: return createResponse();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public Request createRequest() { return new RequestImpl(); }
	public Response createResponse() { return new ResponseImpl(); }
	public MessagePackage getMessagePackage() { return (MessagePackage)getEPackage(); }
}
