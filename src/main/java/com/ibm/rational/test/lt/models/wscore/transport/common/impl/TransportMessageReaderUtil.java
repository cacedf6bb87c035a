package com.ibm.rational.test.lt.models.wscore.transport.common.impl;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.AbstractAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.DimeAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimeAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.util.MimeCreationUtils;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.util.MimeOrDimeAttachmentUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.util.ScalabilityConstants;
import com.ibm.rational.test.lt.models.wscore.transport.http.impl.HTTPResponse;
import com.ibm.rational.test.lt.models.wscore.transport.http.impl.HTTPUtil;
import com.ibm.rational.test.lt.models.wscore.transport.http.impl.HttpRequest;
import com.ibm.rational.test.lt.models.wscore.transport.http.impl.StreamUtil;
import com.ibm.rational.test.lt.models.wscore.transport.impl.AxisAttachmentUtils;
import com.ibm.rational.test.lt.models.wscore.utils.util.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.axis.AxisFault;
import org.apache.axis.attachments.AttachmentPart;
import org.apache.axis.attachments.MultiPartRelatedInputStream;
import org.apache.axis.attachments.TextMultiPartDimeInputStream;
import org.apache.axis.attachments.TextMultiPartRelatedInputStream;

/**
 * When reading incoming stream accros all implementations of transport , i.e client
 * side with http stream, wsdl stream, server side with http stream inputstream,
 * and with MQ likewise, it is required to synchronise the attachment reading, given the 
 * fact of code complexity in using axis api.
 * 
 *
 */
public class TransportMessageReaderUtil {
	private TransportMessageReaderUtil() {
	}

	/**
	 * read text
	 * @param is	input stream
	 * @param response
	 * @param charset
	 * @throws java.io.IOException
	 */
	private static void readText(InputStream is, MessageContent response, String charset) throws java.io.IOException {
		// The whole body is buffered in memory, bounded by the configured maximum size for
		// received message items.
		byte[] all=ZipUtil.getBytes(is, ScalabilityConstants.getInstance().getLengthForMAX_SIZE_MESSAGE_ITEMS_RECEIVED());
		response.setPayloadPart(new ByteArrayInputStream(all), charset);
	}
	/**
     * read the payload of an HTTP response. This will handle different payload
     * modes.
     * 
     * @param is the stream
     * @throws java.io.IOException
     */
    public static void readHTTPResponsePayload(InputStream is, HTTPResponse resp)
			throws Exception {
		// With no Content-Type header the body is read as XML in UTF-8.
		String headerContentType = resp.getHeader("Content-Type");
		if (headerContentType == null)
			headerContentType = "text/xml; charset=UTF-8";

		String location = resp.getHeader("Location");
		// Parse out content type and charset
		String contentType = HTTPUtil.parseContentType(headerContentType);
		String charset = HTTPUtil.parseCharset(headerContentType);

		//check for any associated streams
		InputStream streamForFinishingTheRead= is; 
		// The header name is lowercased before lookup, so this only matches if the response stores
		// header names in lowercase.
		boolean isToBeUnchunked="chunked".equalsIgnoreCase(resp.getHeader("Transfer-Encoding".toLowerCase()));
		if (isToBeUnchunked){
			// Chunked framing is removed before decompression, since Content-Encoding applies to
			// the unchunked body.
			streamForFinishingTheRead=StreamUtil.unChunkFromStream(is);
		}

		streamForFinishingTheRead= processEncodingTypesIfRequired(resp, streamForFinishingTheRead);
		
		boolean supporteType= TransportMessageReaderUtil.supportedContentType(contentType);
		
		// An unsupported type is logged and the payload is never read, leaving the response
		// without content.
		if (supporteType){
			TransportMessageReaderUtil.readMessageContentStream(streamForFinishingTheRead, resp, location, headerContentType, contentType, charset);
		} else {
			LoggingUtil.INSTANCE.error(TransportMessageReaderUtil.class,new UnsupportedOperationException(contentType));
		}
	}

	
	/**
     * Checks if diff types of Compression used.
     *
     * @param response the HTTPResponse object
     * @param eis the stream received
     * @return the inputstream asscoiated with the stream received for codage
     *
     * @exception Exception
     */
    private static InputStream processEncodingTypesIfRequired (HTTPResponse response, InputStream eis)
        throws Exception {
    	if (response.getHeader("Content-Encoding")!=null) {
    		String type= response.getHeader("Content-Encoding");
	        // Only an encoding containing HTTPUtil.ZIP is unwrapped; any other encoding is passed
	        // on raw. The GZIP header is read at construction, so a non-gzip body fails here and
	        // the exception is rethrown.
	        if (type != null && type.toLowerCase().contains(HTTPUtil.ZIP)) {
	          try {
	            GZIPInputStream GZIPInput = new GZIPInputStream(eis);
	             return GZIPInput;
	          } catch (Exception e) {
	            LoggingUtil.INSTANCE.error(HttpRequest.class, e);
	            throw e;
	          }
	        }
    	}
        return eis;
      }
    
    /**
     * check supported contenttype
     * @param contentType
     */
    private static boolean supportedContentType(String contentType){
    	// A missing type counts as supported; checks are substring matches, so "application" alone
    	// lets most real types through.
    	if (contentType==null) return true;
    	if (contentType.toLowerCase().indexOf("text")!=-1) return true;
		if (contentType.toLowerCase().indexOf("xml")!=-1) return true;
		if (contentType.toLowerCase().indexOf("multipart")!=-1) return true;
		if (contentType.toLowerCase().indexOf("message/http")!=-1) return true;
		if (contentType.toLowerCase().indexOf("dime")!=-1) return true;
		if (contentType.toLowerCase().indexOf("image")!=-1) return true;
		if (contentType.toLowerCase().indexOf("application")!=-1) return true;
		if (contentType.toLowerCase().indexOf("audio")!=-1) return true;
		if (contentType.toLowerCase().indexOf("video")!=-1) return true;
		if (contentType.toLowerCase().indexOf("model")!=-1) return true;
		return false;
    }

	/**
	 * extract charset
	 * @param resp
	 * @return
	 */
	public static String extractCharset(HTTPResponse resp) {
		String headerContentType = resp.getHeader("Content-Type");
		// With no Content-Type header the fallback string has no "charset=" part, so the result
		// depends only on how parseCharset treats it.
		if (headerContentType==null){
			headerContentType="iso-8859-1";
		}
		String charset= HTTPUtil.parseCharset(headerContentType);
		return charset;
	}

	/**
	 * gives access to the protected list of parts
	 */
	static class MyMultiPartPart extends MultiPartRelatedInputStream{

		/**
		 * constructor.
		 * @param contentType
		 * @param stream
		 * @throws org.apache.axis.AxisFault
		 */
		public MyMultiPartPart(String contentType, InputStream stream)
				throws AxisFault {
			super(contentType, stream);
		}


		public List getThem(){
			return orderedParts;
		}
		
		/**
		 * get
		 * @return
		 */
		public AttachmentPart[] getAllParts(){
			return (AttachmentPart[]) orderedParts.toArray(new AttachmentPart[0]);
		}
		
		
	}
	
	
	/**
	 * get attachments from stream
	 * @param is
	 * @return
	 * @throws IOException
	 */
	public static AbstractAttachment[] getAttachmentsFromStreamForDime(InputStream is) throws IOException{
		TextMultiPartDimeInputStream stream= new TextMultiPartDimeInputStream(is);
		
		Collection allTheAttachments= stream.getAttachments();
		
		AttachmentPart[] theAttachmentsFromAxis=(AttachmentPart[]) allTheAttachments.toArray(new AttachmentPart[0]);
		
		AbstractAttachment[] allAttached= AxisAttachmentUtils.createAttachmentsFromArrayOfPart(theAttachmentsFromAxis);
		
		return allAttached;
	}

	/**
	 * 
	 * @param is
	 * @return
	 * @throws IOException
	 */
	public static InputStream getFirstAttachmentStreamFromStreamForDime(InputStream is) throws IOException{
		TextMultiPartDimeInputStream stream= new TextMultiPartDimeInputStream(is);
		return stream.getdimeDelimitedStream();
	}
	
	/**
	 * get the soap part stream
	 * @param is
	 * @return
	 * @throws IOException
	 */
	public static InputStream getFirstAttachmentsStreamFromStreamForMime(InputStream is, String contentType) throws IOException{
		TextMultiPartRelatedInputStream stream= new TextMultiPartRelatedInputStream(contentType, is);
		return stream.getSoapStream();
	}
	
	/**
	 * get all attachments, the soap part first
	 * @param is
	 * @return
	 * @throws IOException
	 */
	public static AbstractAttachment[] getAttachmentsFromStreamForMime(InputStream is, String contentType) throws IOException{
		TextMultiPartRelatedInputStream stream= new TextMultiPartRelatedInputStream(contentType, is);
		
		Collection allTheAttachments= stream.getAttachments();
		
		AttachmentPart[] theAttachmentsFromAxis=(AttachmentPart[]) allTheAttachments.toArray(new AttachmentPart[0]);
		
		AbstractAttachment[] allAttached= AxisAttachmentUtils.createAttachmentsFromArrayOfPart(theAttachmentsFromAxis);
		
		// The SOAP part is prepended as a MIME attachment under a fixed internal id, so callers
		// always see it at index 0, bounded by the attachment size limit.
		MimeAttachment attach=MimeCreationUtils.createMimeAttachment("uuid:INTERNAL-ATTACHMENTS", ZipUtil.getBytes(stream.getSoapStream(), ScalabilityConstants.getInstance().getLengthForMAX_SIZE_ATTACHMENT_MESSAGE_ITEMS_RECEIVED()));		
		
		List allOfThem= new ArrayList();
		allOfThem.add(attach);
		for (int index=0; index<allAttached.length; index++){
			allOfThem.add(allAttached[index]);
		}
		return (AbstractAttachment []) allOfThem.toArray(new AbstractAttachment[0]);
		 
	}


	/**
	 * read the message content, with its attachments if any
	 * @param is the stream
	 * @throws java.io.IOException
	 */
    public static void readMessageContentStream(InputStream is, MessageContent content, String location, String headerContentType, String contentType, String charset)throws java.io.IOException {
		AbstractAttachment[] allAttached;
		// "multipart" is tested case-insensitively but "application/dime" is case-sensitive.
		if ((contentType!=null)  
				&&((contentType.toLowerCase().startsWith("multipart") 
				|| contentType.startsWith("application/dime")))){
			try {
				allAttached=null;
				if (contentType.startsWith("application/dime")){
					allAttached=TransportMessageReaderUtil.getAttachmentsFromStreamForDime(is);
				} else {
					/*
					 * multipart case
					 */
					allAttached=TransportMessageReaderUtil.getAttachmentsFromStreamForMime(is, contentType);
				}
				// Element 0 becomes the payload and the rest the attachments. An empty result sets
				// nothing but still returns without reading text.
				if (allAttached!=null && allAttached.length>0)
				{
					content.setPayloadPart(MimeOrDimeAttachmentUtil.getStream(allAttached[0]), charset);
					List<AbstractAttachment> allOfThem=new ArrayList<AbstractAttachment>();
					for (int index=1; index<allAttached.length; index++){
						allOfThem.add(allAttached[index]);
					}
					// The attachment format is taken from the first part's class.
					String attachmentType= (allAttached[0] instanceof DimeAttachment) ? "DIME" : "MIME";
					AbstractAttachment[] array= allOfThem.toArray(new AbstractAttachment[0]);
					content.setAttachments(array, attachmentType);
				} 
				
				// On failure the stream may already be partly consumed, so the text fallback below
				// can read only the remainder.
				return;
			} catch (Exception e){
				LoggingUtil.INSTANCE.error(TransportMessageReaderUtil.class, e);
			}
		} 
		readText(is, content, charset);
		
	}
	
	

	
}
