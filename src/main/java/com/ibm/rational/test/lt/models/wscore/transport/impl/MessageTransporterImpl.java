/*
 * Provides the base for message transporters: it holds a transport context, prepares outgoing
 * request payloads and turns received byte streams into response models. The six-argument send
 * wraps the current context together with the message object and sets an execution-mode flag from
 * the listener's class. ValueToSend streams an outgoing body, optionally chunked or gzipped, and
 * measures its length. createSoapAnswer and createWebServicesAnswer classify a reply as empty,
 * XML, text or binary, applying security processing to XML. The execution-mode flag decides
 * whether each content also gets a persisted string property.
 */
package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.util.JSOConverter;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Response;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.binary.util.BinaryAndStringUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.binary.util.BinaryPrefUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.AttachmentContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.BinaryContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.IBinaryResourceProxyCreator;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.JavaObjectContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.PropertyContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.TextContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.XmlContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessageUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.WsdlSecurityAlgorithmUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.AbstractAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimeFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.util.ScalabilityConstants;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.SoapMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.XmlMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.PolicyAlgorithmImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.DataModelCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.SerializationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.SerializationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.XMLUtil;
import com.ibm.rational.test.lt.models.wscore.transport.MessageTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.ReceptionListener;
import com.ibm.rational.test.lt.models.wscore.transport.TransportContext;
import com.ibm.rational.test.lt.models.wscore.transport.TransportPackage;
import com.ibm.rational.test.lt.models.wscore.transport.http.impl.ReceivedObject;
import com.ibm.rational.test.lt.models.wscore.transport.listener.ExecutionItemInformation;
import com.ibm.rational.test.lt.models.wscore.transport.util.CounterOutputStream;
import com.ibm.rational.test.lt.models.wscore.transport.util.GZipCounterOutputStream;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.apache.axis.transport.http.ChunkedOutputStream;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Feature id 0 in the reflective methods below is the context reference; every other id is passed
 * on to EObjectImpl.
 */
public class MessageTransporterImpl extends EObjectImpl implements MessageTransporter {

	/**
	 * Reached only through getContext and setContext, so that the inverse-reference handling and
	 * notifications stay consistent.
	 */
	protected TransportContext context = null;

	protected MessageTransporterImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return TransportPackage.Literals.MESSAGE_TRANSPORTER;
	}

	@Override
	public TransportContext getContext() {
		return context;
	}

	/**
	 * Replaces the field without touching the other end of the reference, and appends a SET
	 * notification to msgs when listeners exist. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetContext(TransportContext newContext, NotificationChain msgs) {
		TransportContext oldContext = context;
		context = newContext;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldContext, newContext);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setContext(TransportContext newContext) {
		// Detaches from the old context and attaches to the new one before the field changes, then
		// dispatches every queued notification in one go. Setting the same instance only fires a
		// touch notification with equal old and new values.
		if (newContext != context) {
			NotificationChain msgs = null;
			if (context != null)
				msgs = ((InternalEObject) context).eInverseRemove(this, -1, null, msgs);
			if (newContext != null)
				msgs = ((InternalEObject) newContext).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetContext(newContext, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newContext, newContext));
	}


	/**
	 * This overload has no implementation here and always throws, so callers need the six-argument
	 * send.
	 */
	public Boolean send(Request message, ReceptionListener listener, boolean synchronous, long timeOut, Protocol protocolInformation) {
		throw new UnsupportedOperationException();
	}


	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// The other end is already removing this transporter, so only the local field is
			// cleared; calling setContext here would try to remove the inverse a second time.
			return basicSetContext(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getContext();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setContext((TransportContext)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Unsetting means clearing to null, which also detaches this transporter from the old
			// context's side.
			setContext((TransportContext)null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Null counts as unset, so eIsSet and eUnset agree.
			return context != null;
		}
		return super.eIsSet(featureID);
	}



	@Override
	public Boolean send(Request message, ReceptionListener listener,
			boolean synchronous, long timeOut, Protocol protocolInformation,  Object wsMessage) {
		// Wraps whatever context was set before, which may itself be a wrapper from an earlier
		// call, so configuration and WSDL lookups go through the chain down to the first real
		// context.
		this.setContext(new TransportContextByVT(this.getContext(),wsMessage));
		if (listener != null) {
			// The check compares exact class names, so a subclass of ReceptionListenerImpl still
			// counts as an execution listener. A null listener leaves the flag as it was from the
			// previous call.
			String nameClass = listener.getClass().getName();
			if (ReceptionListenerImpl.class.getName().equals(nameClass)) {
				isReceptionListenerFromExecution = false;
			} else {
				isReceptionListenerFromExecution = true;
				// Any listener other than ReceptionListenerImpl switches both this transporter and
				// the policy algorithm into execution mode.
				PolicyAlgorithmImpl.setExecutionMode();
			}
		}
		// Always reports FALSE at this level; only the context and mode setup happen here.
		return Boolean.FALSE;
	}

	protected boolean isExecutionMode() {
		return isReceptionListenerFromExecution;
	}

	/**
	 * When true, the answer builders skip writing the persisted string property on contents.
	 */
	protected boolean isReceptionListenerFromExecution = false;

	/**
	 * Writes content to an <code>OutputStream</code>.
	 *
	 */
	public interface IWriterObject {

		/**
		 * Writes the whole content to out; ValueToSend calls it both to send and to count bytes,
		 * so it has to be repeatable.
		 */
		void writeTo(OutputStream out);
		void writeTo(OutputStream out, String charset);
		void close() throws IOException;

	}

	/**
	 * Context tied to one message object: the RPT configuration and WSDL store are delegated to
	 * the wrapped context, while the message is kept alongside it.
	 */
	public class TransportContextByVT extends TransportContextImpl {

		private TransportContext contextInitial = null;
		private Object webServiceMessage = null;

		/**
		 * Both arguments must be non-null for hashCode and equals to work, since both dereference
		 * them without checks.
		 */
		public TransportContextByVT(TransportContext context, Object webServiceMessage) {
			this.contextInitial = context;
			this.webServiceMessage = webServiceMessage;
		}

		public Object getWebServiceMessage() {
			return webServiceMessage;
		}

		@Override
		public RPTWebServiceConfiguration getRPTWebServiceConfiguration() {
			return contextInitial.getRPTWebServiceConfiguration();
		}
		@Override
		public WSDLStore getWSDLStore(){
			return contextInitial.getWSDLStore();
		}


		@Override
		public int hashCode() {
			// Equal wrappers have equal configurations and messages, so the bitwise AND of their
			// two hashes is also equal, which keeps this consistent with equals.
			return contextInitial.getRPTWebServiceConfiguration().hashCode() & webServiceMessage.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			// Two wrappers match when their configurations and message objects are equal; the
			// wrapped contexts themselves are not compared.
			if (obj instanceof TransportContextByVT) {
				TransportContextByVT vt = (TransportContextByVT)obj;
				if (vt.contextInitial.getRPTWebServiceConfiguration()
						.equals(this.contextInitial.getRPTWebServiceConfiguration())) {
					if (vt.webServiceMessage.equals(this.webServiceMessage)) {
						return true;
					}
				}
			}
			return false;
		}
	}
	/**
	 * Holds the writer for an outgoing body together with its content type, chunking and gzip
	 * flags. getLength runs the writer into a counting stream, and writeTo runs it again into the
	 * real stream.
	 */
	public static final class ValueToSend {

		public void activateChunkWrite() {
			// Once set, writeTo wraps the output in an Axis ChunkedOutputStream; nothing in this
			// class turns it off.
			this.isToBeChunked = true;
		}

		private boolean isToBeChunked = false;
		private String contentType = null;

		public void setContentTypeForSend(String contentType) {
			this.contentType = contentType;
		}
		public String getContentType() {
			return contentType;
		}

		private boolean isGZipped = false;

		/**
		 * Source of the body bytes; null means an empty body of length 0.
		 */
		private IWriterObject objectToWrite = null;

		public boolean isGZipActivated() {
			return isGZipped;
		}
		public void activateGzippedWrite() {
			// The cached length is not cleared here, so this must be called before the first
			// getLength for the length to reflect the compressed size.
			isGZipped = true;
		}

		public void close() throws IOException {
			if (objectToWrite != null) {
				objectToWrite.close();
			}
		}

		public void setObjectToWrite(IWriterObject objectToWrite) {
			// A new writer makes any cached length stale, so the cache is reset to 0, which means
			// "not computed".
			this.lengthComputed = 0;
			this.objectToWrite = objectToWrite;
		}
		public IWriterObject getWriterObject() {
			return objectToWrite;
		}


		public ValueToSend(InputStream objectToWrite) {
			super();
			// Wraps a plain stream in the default writer so the stream can be sent and counted
			// like any other content.
			setObjectToWrite(new MIMEOrDIMEBuilder.DefaultWriter(objectToWrite));
		}


		public ValueToSend() {
			super();
			this.isGZipped = false;
			this.objectToWrite = null;
			this.contentType = null;
		}

		/**
		 * Counts the uncompressed byte size by writing into a CounterOutputStream, which only
		 * tallies bytes; nothing is sent.
		 */
		private long internalLength(String charset) {
			if (charset==null) {
				charset = "UTF-8";
			}
			long answer = 0;
			if (objectToWrite != null) {
				CounterOutputStream os = new CounterOutputStream();
				objectToWrite.writeTo(os, charset);
				answer = os.getSize();
			}
			return answer;
		}

		/**
		 * Counts the compressed size: writes through a gzip counting stream, then calls finish so
		 * the trailer bytes are included before the count is read. An IOException is logged and
		 * the length becomes 0.
		 */
		private long gZipLength(String charset) {
			if (charset==null) {
				charset = "UTF-8";
			}
			long answer = 0;
			if (objectToWrite != null) {
				try {
					CounterOutputStream os = new CounterOutputStream();
					GZipCounterOutputStream osZip = new GZipCounterOutputStream(os);
					objectToWrite.writeTo(osZip, charset);
					osZip.finish();
					answer = osZip.getCounter().getSize();
				} catch (IOException e) {
					LoggingUtil.INSTANCE.error(this.getClass(), e);
				}
			}
			return answer;
		}

		private long lengthComputed = 0;

		public long getLength(String charset) {
			if (charset==null) {
				charset = "UTF-8";
			}
			// A cached 0 cannot be told apart from "not computed", so an empty body is measured
			// again on every call. The charset of the first computation also decides the cached
			// value.
			if (lengthComputed != 0) {
				return lengthComputed;
			}
			if (!isGZipped) {
				lengthComputed = internalLength(charset);
			} else {
				lengthComputed = gZipLength(charset);
			}
			return lengthComputed;
		}

		public void writeTo(String charset, OutputStream out) throws IOException {
			if (charset==null) {
				charset = "UTF-8";
			}
			OutputStream outToWrite = out;
			ChunkedOutputStream overChunk = null;
			// Chunking is applied outermost, so when gzip is also on, the compressed bytes are
			// what get chunked.
			if (this.isToBeChunked) {
				overChunk = new ChunkedOutputStream(outToWrite);
				outToWrite = overChunk;
			}
			if (objectToWrite != null) {
				if (isGZipped) {
					// finish rather than close writes the gzip trailer while leaving out open for
					// the caller.
					GZIPOutputStream osGZIP = new GZIPOutputStream(outToWrite);
					objectToWrite.writeTo(osGZIP, charset);
					osGZIP.finish();
				} else {
					objectToWrite.writeTo(outToWrite, charset);
				}
			}
			// Flushing the chunked wrapper pushes its buffered data to out; out itself is not
			// closed.
			if (overChunk != null) {
				overChunk.flush();
			}
		}
	}

	/**
	 * Turns the XML content of the request (after security processing) or its
	 * text content into a stream.
	 */
	protected static final InputStream getXmlOrOtherContentTurnedIntoStream(
			Request msgCall,
			TransportContext context,
			boolean executionMode) throws Exception {

		LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_SOA_TRANSPORT_START_XML_CONVERSION_TO_STRING,
				MessageTransporterImpl.class
				);

		// XML content takes precedence over text content when a request carries both.
		if (MessageUtil.getXmlContentIfExist(msgCall) != null) {

			String message_Streamed;
			XmlContent content = MessageUtil.getXmlContentIfExist(msgCall);
			String message_To_Be_Send =
					SerializationUtil.DEFAULT.toString(MessageUtil.getXmlContentIfExist(msgCall).getXmlElement());

			// Outside execution mode, the plain serialized XML and whether it is secured are
			// stored on the content before security runs, so the stored string is the one before
			// security.
			if(!executionMode){
				content.setProperty("HttpTransporter.PERSISTEDXMLSTRINGVALUE",message_To_Be_Send);
				
				try {
					content.setProperty("HttpTransporter.HASBEENSECURED", String.valueOf(SecurityAccessor.isSecuredForAppscan(msgCall, context)));
				} catch (Exception e) {
					LoggingUtil.INSTANCE.error(MessageTransporterImpl.class,e);
				}
			}
			String fromSecurityProcessResult = null;
			try {
				// Any error, including a non-Exception Throwable, is logged, and the unsecured
				// string is sent instead.
				fromSecurityProcessResult = SecurityAccessor.getXmlTurnedIntoString(msgCall, message_To_Be_Send,context);
			}catch(Throwable exxx){
				LoggingUtil.INSTANCE.error(MessageTransporterImpl.class,exxx);
			}

			// An empty security result is treated like a missing one. For example, a result of ""
			// sends the original serialized XML.
			message_Streamed = fromSecurityProcessResult != null && fromSecurityProcessResult.length() != 0 ? 
					fromSecurityProcessResult : message_To_Be_Send;

			// The XML branch always encodes as UTF-8, whatever charset ValueToSend later uses.
			return new ByteArrayInputStream(message_Streamed.getBytes("UTF-8"));

		} else {
			//TextContent
			TextContent content = MessageUtil.getTextContentIfExist(msgCall);
			if (content == null) {
				// Neither XML nor text content: the caller gets null and has no body to send.
				return null;
			}
			if (!executionMode) {
				content.setProperty("HttpTransporter.PERSISTEDXMLSTRINGVALUE", content.getValue() != null ? content.getValue() : "");
			}
			return content.getInputStream();
		}
	}

	protected Serializable getJavaObjectIfApplyes(Request msgCall) {
		MessageUtil.getJavaObjectContentIfExist(msgCall);
		return null;
	}
	/**
	 * Parses the received string into content's XML element, first applying the port's security
	 * algorithm for WSDL messages or the transformation's algorithm for XML messages. Returns true
	 * only when such an algorithm was found.
	 */
	private boolean processSecurityAndReturnIfSecurityHasBeenUsed(TransportContext context,Request msgCall,XmlContent content,String returned) throws Exception {
		boolean security_has_been_used = false;
		try {
			if (MessageUtil.isA_WS_RELATEDMESSAGE(msgCall)) {
				SoapMessageTransformation wsTransformation = (SoapMessageTransformation) msgCall.getMessageTransformation();
				// Without a WSDL port id no algorithm or keystore can be looked up, so the string
				// is parsed as received.
				if (wsTransformation.getWsdlPortId() != null) {
					IChainedAlgorithm thisAlgorithm = SecurityAccessor.extractAlgorithmToUseFor(wsTransformation,
							context.getWSDLStore(),
							2);
					KeystoreManager algoMan = SecurityAccessor.extractKeyStoreManagerToUseFor(
							wsTransformation,
							context.getWSDLStore(),
							context.getRPTWebServiceConfiguration().getAlgoStore(),
							2);
					// The result is true whenever an algorithm exists, even if processing then
					// yields null.
					security_has_been_used = (thisAlgorithm != null);
					String answerStr = WsdlSecurityAlgorithmUtil.processAlgorithm(thisAlgorithm,
							returned,
							algoMan,
							2);
					// A null result from the algorithm leaves the content with no XML element
					// instead of failing.
					content.setXmlElement(answerStr != null ? SerializationFactory.eINSTANCE.createDefaultSerializer().fromString(answerStr) : null);
					if (!isExecutionMode()) {
						content.setProperty("HttpTransporter.PERSISTEDXMLSTRINGVALUE", answerStr);
					}
				} else {
					content.setXmlElement(returned != null ?SerializationFactory.eINSTANCE.createDefaultSerializer().fromString(returned) : null);
					if (!isExecutionMode()) {
						content.setProperty("HttpTransporter.PERSISTEDXMLSTRINGVALUE", returned);
					}
				}
			} else if (MessageUtil.isAN_XML_RELATEDMESSAGE(msgCall)) {
				XmlMessageTransformation xmlTransformation =
					(XmlMessageTransformation) msgCall.getMessageTransformation();
				// A null payload clears the element; no persisted string is written in that case.
				if (returned != null) {
					IChainedAlgorithm thisAlgorithm = SecurityAccessor.extractAlgorithmToUseFor(
							xmlTransformation,
							2);
					security_has_been_used = (thisAlgorithm != null);
					if (thisAlgorithm != null) {
						String answerStr = WsdlSecurityAlgorithmUtil.processAlgorithm(thisAlgorithm,
								returned, null, 2);

						content.setXmlElement(answerStr != null ?
								SerializationFactory.eINSTANCE.createDefaultSerializer().fromString(answerStr) : null);
						if (!isExecutionMode()) {
							content.setProperty("HttpTransporter.PERSISTEDXMLSTRINGVALUE", answerStr);
						}
					} else {
						content.setXmlElement(SerializationFactory.eINSTANCE.createDefaultSerializer().fromString(returned));
						if (!isExecutionMode()) {
							content.setProperty("HttpTransporter.PERSISTEDXMLSTRINGVALUE", returned);
						}
					}
				} else {
					content.setXmlElement(null);
				}

			} else  {
				// Messages that are neither WSDL nor XML are parsed directly, and outside
				// execution mode a null payload is stored as an empty string.
				content.setXmlElement(returned != null ? SerializationFactory.eINSTANCE.createDefaultSerializer().fromString(returned) : null);
				if (!isExecutionMode()) {
					content.setProperty("HttpTransporter.PERSISTEDXMLSTRINGVALUE",returned != null ? returned : "");
				}
			}
		} catch (Exception ee) {
			throw ee;
		}
		return security_has_been_used;
	}

	/**
	 * Builds a Java-object answer: the returned object is converted to a stream on the new
	 * response's content, then headers, attachments and the origin marker are added.
	 */
	protected Response createJavaAnswerMethod(
			TransportContext context,
			Request msgCall,
			Serializable returned,
			List<SimpleProperty> headers,
			AbstractAttachment[] attachments,
			String typeAttachement) {
		Response answer = DataModelCreationUtil.createDefaultJSOMessageAnswer();

		AttachmentContent attachmentContent = MessageUtil.getAttachmentContentIfExist(answer);
		JavaObjectContent content = MessageUtil.getJavaObjectContentIfExist(answer);

		content.setStreamContent(JSOConverter.toStream(returned));

		populateAnswer(answer, headers);
		populateAttachments(attachmentContent, attachments, typeAttachement);
		populateAnswerFromCall(answer,msgCall);
		return answer;
	}

	protected Response createWebServicesAnswer(
			TransportContext context,
			Request msgCall,
			ReceivedObject received,
			List<SimpleProperty>  headers,
			AbstractAttachment[] attachments,
			String typeAttachment,
			boolean transformInMessageIfPossible,
			IBinaryResourceProxyCreator iBinaryResourceProxyCreator) throws Exception {

		// Starts by assuming a payload; a null stream or a zero byte count below turns this off.
		boolean containsSomethingIntoThePayload = true;
		InputStream returned = null;
		if (received != null) {
			returned = received.getInputStream();
		}

		boolean exceed_xml_limit = false;
		if(returned == null){
			containsSomethingIntoThePayload = false;
		} else {
			// Counting consumes the stream, so a reset is attempted right after. Every later
			// reader of returned is likewise preceded by a reset attempt, because the same stream
			// is read several times.
			int lengthFromStream = ZipUtil.countBytes(returned);
			// Payloads above the XML size limit are never parsed as XML; they go to the
			// binary-or-text branch.
			exceed_xml_limit =  lengthFromStream > ScalabilityConstants.getInstance().getLengthForMAX_SIZE_MESSAGE_XML_RECEIVED();
			containsSomethingIntoThePayload = (lengthFromStream != 0);
			ZipUtil.attemptReset(returned);
		}

		boolean doThisPayloadParseAndCorrespondToXML = false;
		if (containsSomethingIntoThePayload && !exceed_xml_limit) {
			try {
				// Parsing is only a probe: any failure, including a Throwable, just marks the
				// payload as not XML.
				doThisPayloadParseAndCorrespondToXML = isThisXmlDocument(returned);
			} catch (Throwable ee) {
				doThisPayloadParseAndCorrespondToXML = false;
			}
		}
		// No payload: answer with an empty XML message
		if (!containsSomethingIntoThePayload) {
			Response answer = DataModelCreationUtil.createDefaultXmlMessageAnswer();
			AttachmentContent attachmentContent = MessageUtil.getAttachmentContentIfExist(answer);

			// 3 Set the headers and the attachments
			populateAnswer(answer, headers);
			populateAttachments(attachmentContent,attachments,typeAttachment);
			populateAnswerFromCall(answer,msgCall);

			return answer;

		}

		// received cannot be null here: a non-empty payload requires a non-null stream, which only
		// comes from received.
		String encoding = (received).getEncoding();

		ZipUtil.attemptReset(returned);
		// Callers asking to transform, and payloads that failed the XML probe, both become binary
		// or text answers; only well-formed XML with transforming off reaches the XML branch.
		if (transformInMessageIfPossible ||  !doThisPayloadParseAndCorrespondToXML) {
			byte[] bytesFromReceived = ZipUtil.convertStreamToBytes(returned);
			// The control-byte check in isThisBinaryDocument decides between a binary answer and a
			// text answer.
			if (isThisBinaryDocument(bytesFromReceived)) {
				ZipUtil.attemptReset(returned);
				Response answer = DataModelCreationUtil.createDefaultBinaryMessageAnswer();
				BinaryContent content = MessageUtil.getBinaryContentIfExist(answer);
				updateBinaryContent(content, returned, iBinaryResourceProxyCreator);
				if (!isExecutionMode()) {
					// Reads the stream once more after updateBinaryContent has reset it, so the
					// persisted property holds the full payload as text.
					String text = BinaryAndStringUtil.toString(ZipUtil.convertStreamToBytes(returned));
					MessageUtil.setPropertyIntoContent(content, "HttpTransporter.PERSISTEDXMLSTRINGVALUE",text);
				}
				populateAnswer(answer, headers);
				AttachmentContent aContent = MessageUtil.getAttachmentContentIfExist(answer);
				populateAttachments(aContent, attachments, typeAttachment);
				populateAnswerFromCall(answer,msgCall);
				return answer;
			} else {
				ZipUtil.attemptReset(returned);
				Response answer = DataModelCreationUtil.createDefaultTextMessageAnswer();
				TextContent content = MessageUtil.getTextContentIfExist(answer);
				// Text answers are capped by the received-text size limit, given to setTextContent
				// along with the stream's encoding.
				long length = ScalabilityConstants.getInstance().getLengthForMAX_SIZE_MESSAGE_TXT_RECEIVED();
				MessageUtil.setTextContent(answer,returned, encoding, length);

				String text = content.getValue();
				if(!isExecutionMode()){
					MessageUtil.setPropertyIntoContent(content, "HttpTransporter.PERSISTEDXMLSTRINGVALUE",text);
				}

				populateAnswer(answer, headers);
				AttachmentContent aContent = MessageUtil.getAttachmentContentIfExist(answer);
				populateAttachments(aContent,attachments,typeAttachment);
				populateAnswerFromCall(answer,msgCall);
				return answer;
			}
		} else {

			try {
				Response answer = DataModelCreationUtil.createDefaultXmlMessageAnswer();
				XmlContent content = MessageUtil.getXmlContentIfExist(answer);
				// Decoded once with the received encoding; the same string feeds security
				// processing and, if it fails, the logs and the text fallback.
				String fromSecurity = ZipUtil.convertStreamToString(returned, encoding);
				String fromSecurityProcess = null;
				boolean security_has_been = false;
				try {
					//here returned stream---> fromSecurity
					security_has_been = processSecurityAndReturnIfSecurityHasBeenUsed(context,msgCall,content, fromSecurity);
				} catch(Throwable exceptionInSecurityProcess) {
					LoggingUtil.INSTANCE.error(this.getClass(), exceptionInSecurityProcess);
					LoggingUtil.INSTANCE.error(this.getClass(), new Exception(fromSecurity));

					// return a binary message if the payload is binary, a text message otherwise
					byte[] vdata = ZipUtil.convertStreamToBytes(returned) ;
					if (isThisBinaryDocument(vdata)) {

						Response answerBinary = DataModelCreationUtil.createDefaultBinaryMessageAnswer();
						BinaryContent binaryContent = MessageUtil.getBinaryContentIfExist(answerBinary);
						this.updateBinaryContent(binaryContent, returned, iBinaryResourceProxyCreator);
						if (!isExecutionMode()) {
							// Unlike the other binary path, the persisted value here is the
							// decoded string from before security.
							MessageUtil.setPropertyIntoContent(binaryContent, "HttpTransporter.PERSISTEDXMLSTRINGVALUE",fromSecurity);
						}
						populateAnswer(answerBinary, headers);
						AttachmentContent aContent = MessageUtil.getAttachmentContentIfExist(answerBinary);
						populateAttachments(aContent,attachments,typeAttachment);
						populateAnswerFromCall(answerBinary,msgCall);
						return answerBinary;

					} else {
						Response answerText = DataModelCreationUtil.createDefaultTextMessageAnswer();
						TextContent contentText = MessageUtil.getTextContentIfExist(answerText);
						contentText.setValue(fromSecurity);
						if(!isExecutionMode()){
							MessageUtil.setPropertyIntoContent(contentText, "HttpTransporter.PERSISTEDXMLSTRINGVALUE",fromSecurity);
						}

						populateAnswer(answerText, headers);
						AttachmentContent aContent = MessageUtil.getAttachmentContentIfExist(answerText);
						populateAttachments(aContent,attachments,typeAttachment);
						populateAnswerFromCall(answerText,msgCall);
						return answerText;
					}
				}
				if (transformInMessageIfPossible) {
					XmlElement element = content.getXmlElement();
					if (security_has_been) {
						fromSecurityProcess = SerializationFactory.eINSTANCE
								.createDefaultSerializer().toString(element);
						MessageUtil.setTextContent(answer, fromSecurityProcess);
					} else {
						fromSecurityProcess = SerializationFactory.eINSTANCE
								.createDefaultSerializer().toString(element);
						MessageUtil.setTextContent(answer, fromSecurityProcess);
					}
					answer.getData().remove(content);
				}
				AttachmentContent attachmentContent = MessageUtil.getAttachmentContentIfExist(answer);
				// 3 Set the headers and the attachments

				populateAnswer(answer, headers);
				populateAttachments(attachmentContent,attachments,typeAttachment);
				populateAnswerFromCall(answer,msgCall);

				return answer;

			} catch (Throwable rr) {

				//Create a text message
				Response answerText = DataModelCreationUtil.createDefaultTextMessageAnswer();
				TextContent contentText = MessageUtil.getTextContentIfExist(answerText);
				String readed = ZipUtil.convertStreamToString(returned, encoding);
				contentText.setValue(readed);
				if (!isExecutionMode()) {
					MessageUtil.setPropertyIntoContent(contentText, "HttpTransporter.PERSISTEDXMLSTRINGVALUE",readed);
				}
				populateAnswer(answerText, headers);
				AttachmentContent aContent = MessageUtil.getAttachmentContentIfExist(answerText);
				populateAttachments(aContent,attachments,typeAttachment);
				populateAnswerFromCall(answerText,msgCall);
				return answerText;
			}
		}
	}

	/**
	 * Probes well-formedness by building a DOM, then always attempts a reset so the caller can
	 * read the stream again.
	 */
	private boolean isThisXmlDocument(InputStream xmlStream) {
		if (xmlStream == null) {
			return false;
		}
		try {
			XMLUtil.streamToDocument(xmlStream);
		} catch (Exception e) {
			return false;
		} finally {
			ZipUtil.attemptReset(xmlStream);
		}
		return true;
	}
	/**
	 * Binary means support is enabled and at least one byte is an ASCII control character other
	 * than tab, line feed, vertical tab, form feed or carriage return. Bytes 0x80 and above are
	 * negative in Java, so UTF-8 text passes as text. For example, {0x41, 0x00} gives true and
	 * {0x41, 0x0A} gives false.
	 */
	public static boolean isThisBinaryDocument(byte[] vdata) {
		if (vdata == null) {
			return false;
		}
		// With binary support off, every payload counts as text.
		if (!UtilsCreationUtil.SOA_BINARY_SUPPORT) {
			return false;
		}
		for (byte b : vdata) {
			if (b >= 0x00 && b < 0x20) {
				switch(b) {
				case 0x09:
				case 0x0A:
				case 0x0B:
				case 0x0C:
				case 0x0D:
					break;
				default:
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Tags the answer with the kind of request that produced it; checks run in order WSDL, XML,
	 * text, binary, so the first match wins and an unmatched request leaves the answer untagged.
	 */
	private void populateAnswerFromCall(Response answer, Request msgCall) {
		if(MessageUtil.isA_WS_RELATEDMESSAGE(msgCall)){
			answer.setGeneratedByThisTypeOfMessage("CREATED_FROM_WSDL_CALL");
		}else if (MessageUtil.isAN_XML_RELATEDMESSAGE(msgCall)) {
			answer.setGeneratedByThisTypeOfMessage("CREATED_FROM_XML_CALL");
		}else if (MessageUtil.isA_TEXT_RELATEDMESSAGE(msgCall)) {
			answer.setGeneratedByThisTypeOfMessage("CREATED_FROM_TEXT_CALL");
		}else if (MessageUtil.isA_BINARY_RELATEDMESSAGE(msgCall)) {
			answer.setGeneratedByThisTypeOfMessage("CREATED_FROM_BINARY_CALL");
		}
	}

	/**
	 * Returns null when no answer is wanted, otherwise delegates to createWebServicesAnswer with
	 * the same arguments.
	 */
	protected final Response createSoapAnswer(
			TransportContext context,
			Request msgCall,
			ReceivedObject receivedObj,
			List<SimpleProperty> headers,
			AbstractAttachment[] attachments,
			String typeAttachment,
			boolean transformInMessage,
			boolean toAnswerOrNotToAnswer,
			IBinaryResourceProxyCreator iBinaryResourceProxyCreator) throws Exception {

		Response answer = null;

		// The response is only built from the received data when requested
		if (!toAnswerOrNotToAnswer) {
			// We do nothing
			return answer;

		} else {
			return this.createWebServicesAnswer(
					context,
					msgCall,
					receivedObj,headers,
					attachments,
					typeAttachment,
					transformInMessage,
					iBinaryResourceProxyCreator);
		}
	}

	/**
	 * Sets the attachments of the answer, of DIME kind or MIME otherwise.
	 */
	protected void populateAttachments(AttachmentContent answer, AbstractAttachment[] attachments,String typeAttachment) {
		// Always replaces any existing attachments container. attachments must be non-null, but an
		// empty array simply gives an empty container.
		answer.setAttachments(MimeFactory.eINSTANCE.createAttachments());
		// Only the exact string "DIME" selects DIME; anything else, including null, gives MIME.
		if("DIME".equals(typeAttachment)){
			answer.getAttachments().setKind("DIME");
		}else {
			answer.getAttachments().setKind("MIME");
		}
		for (int i = 0 ; i<attachments.length; i++) {
			answer.getAttachments().getAbstractAttachment().add(attachments[i]);
		}
	}

	/**
	 * Copies the headers into the property content of the answer.
	 */
	protected void populateAnswer(Response answer, List<SimpleProperty> headers) {
		// Locks the headers list while iterating so that code adding headers under the same lock
		// cannot change it mid-copy.
		synchronized (headers) {
			PropertyContent header = MessageUtil.getPropertyContentIfExist(answer);
			for (Iterator<SimpleProperty> iter = headers.iterator(); iter.hasNext();) {
				SimpleProperty property = iter.next();
				// Each header is copied into a fresh property built from its name and value, so
				// the answer does not share property objects with the headers list.
				header.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty(property.getName(), property.getValue()));
			}
		}

	}

	@Override
	public boolean finish_NIO_Send(IBinaryResourceProxyCreator iBinaryResourceProxyCreator) {
		// Nothing to finish at this level, so this always reports success.
		return true;
	}

	private long topStart = 0L;
	/**
	 * System.nanoTime is used for durations because it is monotonic; the value is only meaningful
	 * as a difference from another nanoTime reading.
	 */
	protected final void startMesureTime() {
		topStart = System.nanoTime();
	}
	protected long getTopStart() {
		return topStart;
	}

	protected long getElapsedTime() {
		return computeTimeMs(topStart);
	}
	protected final long getElapsedTime(long myOwnTime) {
		return computeTimeMs(topStart,myOwnTime);
	}
	protected long topStartConnection = 0L;
	protected long currentTimeWhenStartTimeConnection = 0L;
	protected long getStartTimeConnectionMilliSec() {
		return currentTimeWhenStartTimeConnection;
	}
	/**
	 * Stores both a monotonic start for elapsed time and the wall-clock time in milliseconds for
	 * reporting when the connection began.
	 */
	protected final void startMesureTimeConnection() {
		topStartConnection = System.nanoTime();
		currentTimeWhenStartTimeConnection = System.currentTimeMillis();
	}
	protected final long getElapsedTimeConnection() {
		return computeTimeMs(topStartConnection);
	}

	private long computeTimeMs(long topRef) {
		return computeTimeMs(topRef, System.nanoTime());
	}
	/**
	 * Converts a nanosecond difference to whole milliseconds, truncating. For example, 2,500,000
	 * ns gives 2.5, which the cast turns into 2 ms.
	 */
	long computeTimeMs(long topRef, long when) {
		return  (long) ( ( (double) (when-topRef) / 1E6));// nanoseconds to milliseconds
	}

	protected long timeOut = 0L;
	protected final long getTimeOut() {
		return timeOut;
	}
	protected final void setUpTimeOut(long iTimeOut) {
		timeOut = iTimeOut;
	}
	private Exception transportException = null;
	protected void setTransportException(Exception e) {
		transportException = e;
	}
	protected Exception getTransportException() {
		return transportException;
	}

	@Override
	public boolean connect(ReceptionListener receptionListener, boolean synchronous, Protocol protocolInformation, Object virtualUser) {
		throw new UnsupportedOperationException();
	}

	protected void processByteSent(ReceptionListener receptionListener, long byteSent) {
		// Hands the byte count straight to the listener; receptionListener must be non-null.
		receptionListener.setBytesSentDuringExecution(byteSent);
	}

	private ExecutionItemInformation currentExecutionItem = null;
	protected ReceptionListener listener = null;

	/**
	 * Each new listener also starts a fresh execution item, so information from the previous
	 * listener does not carry over.
	 */
	protected final void setUpReceptionListener(ReceptionListener it) {
		listener = it;
		this.setCurrentExecutionItem(new ExecutionItemInformation());
	}
	protected final ReceptionListener getReceptionListener() {
		return listener;
	}
	protected void setCurrentExecutionItem(ExecutionItemInformation currentExecutionItem) {
		this.currentExecutionItem = currentExecutionItem;
	}
	protected ExecutionItemInformation getCurrentExecutionItem() {
		return currentExecutionItem;
	}

	/**
	 * Payloads below the binary threshold are stored inline as raw content. Larger ones clear the
	 * raw content and are stored through the proxy creator; with a null creator neither is set. A
	 * final reset leaves the stream readable for the caller.
	 */
	private void updateBinaryContent(BinaryContent content,
			InputStream returned,
			IBinaryResourceProxyCreator iBinaryResourceProxyCreator) {
		try {
			if (ZipUtil.countBytes(returned) < BinaryPrefUtil.getValueThreshold()) {
				ZipUtil.attemptReset(returned);
				content.setRawContent(UtilsCreationUtil.createRawContentFromStream(returned));
			} else  {
				content.setRawContent(null);
				if (iBinaryResourceProxyCreator != null) {
					ZipUtil.attemptReset(returned);
					content.setResourceProxy(iBinaryResourceProxyCreator.creator(returned));
				}
			}
			ZipUtil.attemptReset(returned);
		} catch (IOException ee) {
			// I/O failures are logged and the content is left in whatever state it had reached.
			LoggingUtil.INSTANCE.error(this.getClass(),ee);
		}
	}

	/**
	 * The last outgoing body, kept so its data and length can be read back after the send.
	 */
	private ValueToSend valueSent = null;

	/**
	 * @param valueSent the valueSent to set
	 */
	protected void setValueSent(ValueToSend valueSent) {
		this.valueSent = valueSent;
	}

	/**
	 * getValueSent() used to get the raw data value and compute its length for
	 * instance
	 * 
	 * @return the valueSent
	 */
	@Override
	public ValueToSend getValueSent() {
		return valueSent;
	}


}
