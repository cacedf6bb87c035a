package com.ibm.rational.test.lt.models.wscore.datamodel.message.impl;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JSOStreamContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Message;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.AttachmentContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.BinaryContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.DataContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.JavaObjectContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.PropertyContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.TextContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.XmlContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimeFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.MessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.SoapMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.TransformationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.transformation.XmlMessageTransformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Various messages utilities, with a focus on contents
 */
public final class MessageUtil {
		
	/**
	 * Retrieve the first {@code XmlContent} found inside this message. 
	 * @param message The message to be test
	 * @return The first {@code XmlContent} found or null if none found
	 */
	public static XmlContent getXmlContentIfExist(Message message) {
		// Only the first matching entry is returned, so if a message holds several XmlContent
		// entries the later ones are never seen here or by setXmlContent.
		if (message != null && message.getData() != null) {
			for (Object o : message.getData()) {
				if (o instanceof XmlContent)
					return (XmlContent) o;
			}
		}
		return null;
	}
	
	/**
	 * Retrieve the first {@code TextContent} found inside this message. 
	 * @param message The message to be test
	 * @return The first {@code TextContent} found or null if none found
	 */
	public static TextContent getTextContentIfExist(Message message) {
		if (message != null && message.getData() != null) {
			for (Object o : message.getData()) {
				if (o instanceof TextContent)
					return (TextContent) o;
			}
		}
		return null;
	}
	
	/**
	 * Retrieve the first {@code BinaryContent} inside a message
	 * @param message The message to be tested
	 * @return The first {@code BinaryContent} found or null if none found.
	 */
	public static BinaryContent getBinaryContentIfExist(Message message) {
		if (message != null && message.getData() != null) {
			for (Object o : message.getData()) {
				if (o instanceof BinaryContent)
					return (BinaryContent) o;
			}
		}
		return null;
	}
	
	/**
	 * Retrieve the first {@code JavaObjectContent} found inside a message
	 * @param message The message to be tested
	 * @return The first {@code JavaObjectContent} found or null if none found
	 */
	public static JavaObjectContent getJavaObjectContentIfExist(Message message){
		if (message != null && message.getData() != null){
			for (Object o : message.getData()) {
				if (o instanceof JavaObjectContent)
					return  (JavaObjectContent) o;
			}
		}
		return null;
	}
	
	/**
	 * Retrieve the first {@code AttachmentContent} found inside a message
	 * @param message The message to be tested
	 * @return The first {@code AttachmentContent} found or null if none found
	 */
	public static AttachmentContent getAttachmentContentIfExist(Message message){
		if (message != null && message.getData() != null){
			for (Object o : message.getData()) {
				if (o instanceof AttachmentContent)
					return  (AttachmentContent) o;
			}
		}
		return null;
	}
	
		
	
	/**
	 * Test if an {@link Message} instance has {@link Attachments} which are defined as "XOP"
	 * @param message the message to be tested
	 * @return true if tests is successfull, false if not.
	 */
	public static boolean is_XOP_Attachments(Message message){
		if (message == null)
			return false;
		AttachmentContent ac = getAttachmentContentIfExist(message);
		if (ac == null || ac.getAttachments() == null)
			return false;
		
		return "XOP".equals(ac.getAttachments().getKind());
	}
	
	
	/**
	 * 
	 * Test if an {@link Message} instance has {@link Attachments} which are defined as "DIME"
	 * @param message the {@link Message} to be tested 
	 * @return true if tests is successful false if not
	 */
	public static boolean IS_DIME_Attachments(Message message ){
		if (message == null)
			return false;
		AttachmentContent ac = getAttachmentContentIfExist(message);
		if (ac == null || ac.getAttachments() == null)
			return false;
		
		return "DIME".equals(ac.getAttachments().getKind());
	}
		
	/**
	 * Test if a {@link Message} instance has {@link com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.Attachment}s -
	 * inside the Attachment Content.
	 * @param req the request to be tested
	 * @return true if tests is successful, false if not.
	 */
	public static boolean containsAttachment(Message req){
		// The lookup runs twice and the second result is dereferenced without a null check on
		// getAttachments(), so an AttachmentContent with no attachments container throws here
		// rather than returning false.
		if (getAttachmentContentIfExist(req) != null){
			if (getAttachmentContentIfExist(req).getAttachments().getAbstractAttachment().size() >0)
				return true;
			else
				return false;
		}else{
			return false;
		}
	}
		
	/**
	 * Test if a {@link Message} has {@link Attachments} which are defined as "MIME" or "XOP"
	 * @param message the request to be tested.
	 * @return true if test is successful false if not
	 */
	public static boolean IS_MIME_Attachments(Message message){
		if (message == null)
			return false;
		AttachmentContent ac = getAttachmentContentIfExist(message);
		if (ac == null || ac.getAttachments() == null)
			return false;
		
		// XOP counts as MIME here, so a message can test true for both this and
		// is_XOP_Attachments.
		if ("XOP".equals(ac.getAttachments().getKind()) || "MIME".equals(ac.getAttachments().getKind()))
			return true;
		
		return false;
		
	}
	
	/**
	 * Retrieve the first {@code PropertyContent} found inside a {@code Message} instance
	 * @param message The message to be tested
	 * @return The first {@code PropertyContent} or null if none found
	 */
	public static PropertyContent getPropertyContentIfExist(Message message){
		// Unlike the other lookups, a null data list is not checked here, so a message whose
		// getData() returns null makes the loop throw.
		if (message == null)
			return null;
		
		for (Object o : message.getData()){
			if (o instanceof PropertyContent)
				return (PropertyContent) o;
		}
		
		return null;
	}
	
	/**
	 * Set the element of the {@code XmlContent} of a message, creating the content if it does not exist
	 * @param call The request for which the Xml content should be created (if it does not exists)
	 * @param element The element which will be associated with the {@code XmlContent}
	 */
	public static void setXmlContent(Message call, XmlElement element){
		// A null message is ignored; otherwise at most one XmlContent is kept, reused if present
		// and appended to the data only when none exists.
		if (call == null)
			return ;
		XmlContent relatedContent = getXmlContentIfExist(call);
		if (relatedContent != null){
			relatedContent.setXmlElement(element);
		}else{
			relatedContent = ContentFactory.eINSTANCE.createXmlContent();
			relatedContent.setXmlElement(element);
			call.getData().add(relatedContent);
		}
	}
	
	
	/**
	 * Set the value of the {@code TextContent} of a message, creating the content if it does not exist
	 * @param call the request for which the {@code TextContent} should be created (if it does not exists)
	 * @param element the element which will be associated with the {@code TextContent} 
	 */
	public static void setTextContent(Message call, String  element){
		if (call == null)
			return ;
		TextContent relatedContent = getTextContentIfExist(call);
		if (relatedContent != null){
			relatedContent.setValue(element);
		}else{
			relatedContent = ContentFactory.eINSTANCE.createTextContent();
			relatedContent.setValue(element);
			call.getData().add(relatedContent);
		}
	}
	
	/**
	 * Remove a text content from a message's data.
	 * Nothing is done if the message or the content is null.
	 * @param call The message from which the content is removed
	 * @param content The {@code TextContent} to be remove 
	 */
	public static void removeTextContent(Message call, TextContent content){
		if (call == null || content == null)
			return;
		call.getData().remove(content);

	}
	
	/**
	 * Set the value of the {@code TextContent} of a message from a stream, creating the content if it does not exist
	 * @param call the request for which the {@code TextContent} should be created (if it does not exists)
	 * @param elementStream the stream read to build the value of the {@code TextContent}
	 * @param encoding the encoding use to convert the {@code InputStream} to a {@code String} 
	 * @param maxSize the number of characters after which reading stops
	 */
	public static void setTextContent(Message call,  InputStream elementStream, String encoding, long maxSize){
		if (call == null)
			return ;
		// A null encoding falls back to UTF-8 before the content is looked up, so getStringValue
		// never sees null from this path.
		if (encoding == null)
			encoding ="UTF-8";
		TextContent relatedContent = getTextContentIfExist(call);
		if (relatedContent != null){
			try {
				relatedContent.setValue( getStringValue(elementStream, encoding, maxSize));
			} catch (UnsupportedEncodingException e ) {			
				LoggingUtil.INSTANCE.error(MessageUtil.class, e);
			}
		}else{
			relatedContent = ContentFactory.eINSTANCE.createTextContent();
			// If the encoding is not supported, the error is logged and the new TextContent is
			// still added with no value set.
			try {
				relatedContent.setValue( getStringValue(elementStream, encoding, maxSize));
			} catch ( UnsupportedEncodingException e ) {
				LoggingUtil.INSTANCE.error(MessageUtil.class, e);
			}
			call.getData().add(relatedContent);
		}
	}

	/**
	 * Read an {@code InputStream} and convert it to a string representation 
	 * @param elementStream the stream to be convert
	 * @param encoding the encoding to be used to create the string. If none is specified UTF-8 is used.
	 * @param maxSize the maximum size to be associated with this string.
	 * @return the string created.
	 * @throws UnsupportedEncodingException If the encoding is not supported the method will throw an exception.
	 */
	public static String getStringValue(InputStream elementStream, String encoding, long maxSize) throws UnsupportedEncodingException{
		if (encoding == null)
			encoding ="UTF-8";	
		InputStreamReader isr = new InputStreamReader(elementStream, encoding);
		int ch;
		StringBuilder sb = new StringBuilder();
		// Counts decoded characters, not bytes, so maxSize limits the string length whatever the
		// encoding.
		long index = 0;
		try {
			while (( ch = isr.read()) != -1){
				sb.append((char)ch);
				index++;
				// The check follows the append, so maxSize + 1 characters are kept before the
				// marker; with maxSize 3 and input "abcdef" the result is "abcd... ... ...". A
				// maxSize of 0 keeps one character, and a negative one also stops after the first.
				if (index > maxSize){
					sb.append("... ... ..."); 
					break;
				}
			}

		} catch ( IOException e ) {
			LoggingUtil.INSTANCE.error(MessageUtil.class, e);
		}
		return sb.toString();
		
	}

		
	/**
	 * Set the stream content of the {@code JavaObjectContent} of a message, adding the content if it does not exist
	 * @param call  the message to update
	 * @param streamContent the {@code JSOStreamContent}
	 */
	public static void setJavaObjectContent(Message call, JSOStreamContent streamContent){
		if (call == null)
			return;
		JavaObjectContent relatedContent = getJavaObjectContentIfExist(call);
		if (relatedContent == null){
			relatedContent = ContentFactory.eINSTANCE.createJavaObjectContent();
			call.getData().add(relatedContent);
		}
		relatedContent.setStreamContent(streamContent);
	}
		
	/**
	 * Add a {@code BinaryContent} to a message if it does not exist, or replace the raw content of the existing one
	 * when it already has a raw content.
	 * @param call the request for which the {@code BinaryContent} should be created (if it does not exists).
	 * @param stream the stream which will be read to set the {@code BinaryContent} {@code RawContent}
	 */
	public static void setBinaryContent(Message call,  InputStream stream){
		if (call == null)
			return;
		BinaryContent relatedContent = getBinaryContentIfExist(call);
		if (relatedContent != null){
			// An existing BinaryContent is updated only when it already holds raw content; one
			// whose raw content is null is left untouched and no second content is added.
			if (relatedContent.getRawContent() != null){
				relatedContent.setRawContent(UtilsCreationUtil.createRawContentFromStream(stream));
			}
		}else{
			relatedContent = ContentFactory.eINSTANCE.createBinaryContent();			
			relatedContent.setRawContent(UtilsCreationUtil.createRawContentFromStream(stream));
			call.getData().add(relatedContent);
		}
	}
	
	/**
	 * Remove the first {@code AttachmentContent} before adding the new one.
	 * @param call the message whose attachment content is replaced
	 * @param content the new attachment content
	 */
	public static void replaceAttachmentContent(Message call, AttachmentContent content){
		// Ensures an AttachmentContent exists so the following lookup finds one to remove; the new
		// content is then appended at the end of the data list, not at the old position. A null
		// message passes the first call but throws at the remove.
		setAttachmentContent(call); 
		AttachmentContent attachmentContent= getAttachmentContentIfExist(call);
		call.getData().remove(attachmentContent);
		call.getData().add(content);
	}
	
	/**
	 * Add a {@code AttachmentContent} to a request if there is not one inside it.
	 * @param call the message to be completed
	 */
	public static void setAttachmentContent(Message call){
		if (call == null)
			return;
		AttachmentContent relatedContent = getAttachmentContentIfExist(call);
		if (relatedContent == null){
			relatedContent = ContentFactory.eINSTANCE.createAttachmentContent();			
			relatedContent.setAttachments(MimeFactory.eINSTANCE.createAttachments());			
			call.getData().add(relatedContent);
		}
	}
	
	/**
	 * Add a {@code PropertyContent} to a message if there is not one inside it.
	 * @param call The call that must be tested
	 */
	public static void setPropertyContent(Message call){
		if (call == null)
			return ;
		PropertyContent relatedContent = getPropertyContentIfExist(call);
		if (relatedContent == null){
			relatedContent = ContentFactory.eINSTANCE.createPropertyContent();
			call.getData().add(relatedContent);
		}
	}
	
	/**
	 * This method will set a SOAP message transformation to a request.
	 * @param call The call for which the transformation must be set.
	 * @param portID The port id that will be associated to the transformation
	 */
	public static void setTransformationSOAP(Request call, String portID){
		SoapMessageTransformation transfo = TransformationFactory.eINSTANCE.createSoapMessageTransformation();
		// Gives the transformation one XmlTransformation for received data and one for sent data
		// before it is attached to the request.
		populateTransformation(transfo);
		transfo.setWsdlPortId(portID);
		call.setMessageTransformation(transfo);
	}
	
	/**
	 * This method will set an XML message transformation to a request.
	 * @param call The call for which the transformation must be set.
	 */
	public static void setTransformationXML(Request call){
		XmlMessageTransformation transfo = TransformationFactory.eINSTANCE.createXmlMessageTransformation();
		populateTransformation(transfo);
		call.setMessageTransformation(transfo);
	}
	
	private static void populateTransformation(XmlMessageTransformation transformation){
		transformation.getDataReceived().add(TransformationFactory.eINSTANCE.createXmlTransformation());
		transformation.getDataSent().add(TransformationFactory.eINSTANCE.createXmlTransformation());		
	}

	/**************************
	 * Test methods   			*
	 **************************/
	
	/**
	 * Determine if a request is basically a {@code SoapRelatedMessage}
	 */
	public static boolean isA_WS_RELATEDMESSAGE(Request request){		
		if (request == null)
			return false;
		return request.getMessageTransformation() instanceof SoapMessageTransformation;
	}
	
	/**
	 * Determine if a request is basically a {@code XmlRelatedMessage}
	 */
	public static boolean isAN_XML_RELATEDMESSAGE(Request request){
		if (request == null)
			return false;
		MessageTransformation mt = request.getMessageTransformation();
		// The SOAP check comes first because a SoapMessageTransformation also passes as an
		// XmlMessageTransformation, so SOAP requests are excluded from the XML test.
		return !(mt instanceof SoapMessageTransformation) &&  (mt instanceof XmlMessageTransformation);
	}
	
	
	/**
	 * Determine if a request is basically a {@code TextRelatedMessage}
	 */
	public static boolean isA_TEXT_RELATEDMESSAGE(Request request){		
		if (request == null)
			return false;		
		if (getTextContentIfExist(request) != null)
			return true;
		else
			return false;
	}
	
	/**
	 * Determine if a request has a {@code BinaryContent}
	 */
	public static boolean isA_BINARY_RELATEDMESSAGE(Request request){		
		if (request == null)
			return false;		
		if (getBinaryContentIfExist(request) != null)
			return true;
		else
			return false;
	}
	
	/**
	 * Add a property to a content.
	 * @param content the content receiving the property
	 * @param key the property key
	 * @param value the property value
	 */
	public static void setPropertyIntoContent(DataContent content, String key, String value){
		// The content must not be null; it is not checked here.
		content.setProperty(key, value);
	}
	
	/**
	 * Determine if a request is basically a {@code JavaRelatedMessage}
	 */
	public static boolean isA_JSO_RELATEDMESSAGE(Request request){
		if (request == null)
			return false;
		
		if (getJavaObjectContentIfExist(request) != null)
			return true;
		else
			return false;
	}

	/**
	 * Add a {@code BinaryContent} to a message if it does not exist, or replace the raw content of the existing one
	 * when it already has a raw content.
	 * @param call the request for which the {@code BinaryContent} should be created (if it does not exists)
	 * @param dataByte the bytes of the raw content
	 */
	public static void setBinaryContent(Message call, byte[] dataByte){
		if (call == null)
			return ;

		BinaryContent relatedContent = getBinaryContentIfExist(call);
		if (relatedContent != null){
			// Same rule as the stream overload: existing content with null raw content is not
			// replaced.
			if (relatedContent.getRawContent() != null){
				relatedContent.setRawContent(UtilsCreationUtil.createRawContent(dataByte));
			}
		}else{
			relatedContent = ContentFactory.eINSTANCE.createBinaryContent();			
			relatedContent.setRawContent(UtilsCreationUtil.createRawContent(dataByte));
			call.getData().add(relatedContent);
		}
	}
		

}
