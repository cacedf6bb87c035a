/*
 * Builds the Ecore metamodel for messages: an abstract Message class owning a data list of
 * DataContent, and the concrete Request and Response classes that extend it. createContents
 * creates the classes and their feature slots by id. initializeContents then names the package,
 * sets the supertypes and types each feature, using the content, protocol and transformation
 * packages taken from the global registry.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.Message;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.MessageFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.MessagePackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Response;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class MessagePackageImpl extends ModelPackageImpl implements MessagePackage {
	private EClass messageEClass;
	private EClass requestEClass;
	private EClass responseEClass;
	/**
	 * The private constructor passes the namespace URI and the message factory instance to
	 * ModelPackageImpl, so instances are created only through init.
	 */
	private MessagePackageImpl() { super(eNS_URI, MessageFactory.eINSTANCE); }
	public static MessagePackage init() { return init(eNS_URI, MessagePackage.class, MessagePackageImpl::new); }
	public EClass getMessage() { return messageEClass; }
	public EClass getRequest() { return requestEClass; }
	public EClass getResponse() { return responseEClass; }
	public MessageFactory getMessageFactory() { return (MessageFactory)getEFactoryInstance(); }
	protected void createContents() {
		messageEClass = createEClass(0); createEReference(messageEClass, 0);
		// Request features take ids 1 to 4 after the inherited data reference at id 0: first the
		// oneWay and timeOut attributes, then the protocol and messageTransformation references,
		// matching the eGet ids in RequestImpl.
		requestEClass = createEClass(1); createEAttribute(requestEClass, 1); createEAttribute(requestEClass, 2); createEReference(requestEClass, 3); createEReference(requestEClass, 4);
		responseEClass = createEClass(2); createEAttribute(responseEClass, 1);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// These packages must already be registered, otherwise the type lookups below dereference
		// null.
		ContentPackage theContentPackage = (ContentPackage)EPackage.Registry.INSTANCE.getEPackage(ContentPackage.eNS_URI);
		ProtocolPackage theProtocolPackage = (ProtocolPackage)EPackage.Registry.INSTANCE.getEPackage(ProtocolPackage.eNS_URI);
		TransformationPackage theTransformationPackage = (TransformationPackage)EPackage.Registry.INSTANCE.getEPackage(TransformationPackage.eNS_URI);
		requestEClass.getESuperTypes().add(getMessage());
		responseEClass.getESuperTypes().add(getMessage());
		// The first flag marks Message as abstract, which is why MessageFactoryImpl has no case
		// for its id 0.
		initEClass(messageEClass, Message.class, "Message", true, false, true);
		r(messageEClass, 0, theContentPackage.getDataContent(), null, "data", 0, -1, true, false);
		initEClass(requestEClass, Request.class, "Request", false, false, true);
		// oneWay is typed EBoolean and timeOut EInt, which is why RequestImpl unboxes them as
		// Boolean and Integer.
		a(requestEClass, 0, ecorePackage.getEBoolean(), "oneWay", 1, false, true);
		a(requestEClass, 1, ecorePackage.getEInt(), "timeOut", 1, false, true);
		r(requestEClass, 2, theProtocolPackage.getProtocol(), null, "protocol", 0, -1, true, false);
		r(requestEClass, 3, theTransformationPackage.getMessageTransformation(), null, "messageTransformation", 0, 1, true, false);
		initEClass(responseEClass, Response.class, "Response", false, false, true);
		a(responseEClass, 0, ecorePackage.getEString(), "generatedByThisTypeOfMessage", 1, false, true);
		createResource(eNS_URI);
	}
}
