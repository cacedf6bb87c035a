/*
 * Sends a Request over JMS and then polls for the replies. The request-level send looks up a
 * connector through getConnector, which reuses one shared per virtual user and alias through
 * JMSTransporterMapUtil when the context is a TransportContextByVT, or otherwise builds one from
 * the JMS protocol configuration. It then serializes the request to UTF-8 and sends it as a text
 * or bytes message, either one-way or as request-reply. finish_NIO_Send must be called after send
 * and is polled until it returns true; it reads the state that send leaves in fields
 * (connectorUsed, sender, oneWay, call, localTimeOut, the transport exception), builds answers
 * from the replies, and stops the connector and closes the sender once the exchange is over.
 */
package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.IBinaryResourceProxyCreator;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessageUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.AbstractAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms.JMSProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.transport.ExpectedAnswerInformation;
import com.ibm.rational.test.lt.models.wscore.transport.JMSTransporter;
import com.ibm.rational.test.lt.models.wscore.transport.ReceptionListener;
import com.ibm.rational.test.lt.models.wscore.transport.TransportContext;
import com.ibm.rational.test.lt.models.wscore.transport.TransportPackage;
import com.ibm.rational.test.lt.models.wscore.transport.WebServiceMessageInformationExtractor;
import com.ibm.rational.test.lt.models.wscore.transport.common.impl.VWebServiceMessageInformationExtractorAccess;
import com.ibm.rational.test.lt.models.wscore.transport.http.impl.JMSTransporterMapUtil;
import com.ibm.rational.test.lt.models.wscore.transport.http.impl.ReceivedObject;
import com.ibm.rational.test.lt.models.wscore.transport.jms.answer.IAnswerJMS;
import com.ibm.rational.test.lt.models.wscore.transport.jms.impl.IJMSConnector;
import com.ibm.rational.test.lt.models.wscore.transport.jms.impl.IJMSSender;
import com.ibm.rational.test.lt.models.wscore.transport.jms.impl.JMSConnectorFactory;
import com.ibm.rational.test.lt.models.wscore.transport.jms.impl.JMSUtils;
import com.ibm.rational.test.lt.models.wscore.transport.listener.ExecutionItemInformation;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;

import org.apache.axis.components.jms.JMSVendorAdapter;
import org.apache.axis.components.jms.JNDIVendorAdapter;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EClass;

public class JMSTransporterImpl extends MessageTransporterImpl implements JMSTransporter 
{
	protected JMSTransporterImpl() 
	{
		super();
	}

	@Override
	protected EClass eStaticClass() 
	{
		return TransportPackage.Literals.JMS_TRANSPORTER;
	}
	/**
	* Test if JMS lib exists for avoiding to try to serialize JMS Objects
	* @return true if the JMS classes are available
	*/
	private boolean testJMSLibsForLog()
	{			
		// Probes for a JMS API class by name; when it is missing the error is logged and both
		// public send methods return false before any JMS type is touched.
		try {
			Class.forName("javax.jms.JMSException");
			return true;
		} catch (ClassNotFoundException  e) {
			LoggingUtil.INSTANCE.error(this.getClass(), e);
			return false;
		}
	}
	@Override
	public Boolean send(Request message, ReceptionListener reception, boolean oneWay, long localTimeOut,
			Protocol protocolInformation, Object virtual_user) 
	{
		// The superclass send runs first with the virtual user; the JMS send that follows uses
		// getContext(), not virtual_user, as its transport context.
		if(testJMSLibsForLog() == false) return false;		
		super.send(message, reception, oneWay, localTimeOut, protocolInformation, virtual_user);
		return send(message, reception, oneWay, localTimeOut, (JMSProtocol) protocolInformation, getContext());
	}

	@Override
	public Boolean send(Request message, ReceptionListener reception, boolean oneWay, long localTimeOut,
			Protocol protocolInformation) {
		if(testJMSLibsForLog() == false) return false;
		// Same as the overload above but without calling the superclass send.
		return send(message, reception, oneWay, localTimeOut, (JMSProtocol) protocolInformation, getContext());
	}
	
	/**
	 * The request last given to getConnector; finish_NIO_Send checks its kind and
	 * processMessagesReceived passes it when building each answer.
	 */
	private Request call = null;
	protected void setMessageCall(Request c)
	{
		call = c;
	}
	protected Request getMessageCall()
	{
		return call;
	}
	
	/**
	 * Define the endPoint address used for the JMS message reception, null when temporary objects are used
	 * @param conf
	 * @return the reception point address or null
	 */
	private String getEndPointResponse(JMSProtocolConfiguration conf)
	{
		// With temporary objects no reception address is given, so createConnector receives null
		// as the response endpoint.
		if(conf.isUseTemporaryObject()==false)
		{
			return conf.getReceptionPointAddress();	
		}
		else
		{
			return null;
		}
	}

	/**
	 * Get a {@link IJMSConnector} : 
	 * <ul>If in VT mode:
	 * <li>if a {@link IJMSConnector} exists then  use it</li>
	 * <li>else create a new connector</li>
	 * </ul>
	 * <ul>If not in VT mode:
	 * <li>Create a new IJMSConnector</li>
	 * </ul>
	 * @param message the two interface {@link Request}
	 * @param protocolInformation
	 * @param localContext
	 * @return the connector, or null on error
	 * @throws Exception
	 */
	private IJMSConnector getConnector(Request message, JMSProtocol protocolInformation, TransportContext localContext) throws Exception 
	{
		IJMSConnector variousConnector = null;
		try
		{
			// The request and configuration are recorded before the shared-connector lookup, so
			// they are set even when an existing connector is returned early.
			setMessageCall(message);
			JMSProtocolConfiguration configuration = (JMSProtocolConfiguration) localContext.getRPTWebServiceConfiguration().getProtocolConfigurations().getConfiguration(protocolInformation.getProtocolConfigurationAlias());	
			setJMSProtocolConfiguration(configuration);
			String nameConfigurationAlias = protocolInformation.getProtocolConfigurationAlias().getName();
			//get existing Connector if we are in VT env
			variousConnector = getVariousConnector(localContext, nameConfigurationAlias);
			if(variousConnector != null)
				return variousConnector;	
			
			HashMap connectionFactoryConfiguration = getHashMapConnectionFactory(configuration);
			
			// Credentials are passed only when basic auth is enabled; otherwise both are null.
			String userName=(configuration.isUseBasicAuth())?configuration.getBasicAuthentification().getUserName():null;
			String passWord=(configuration.isUseBasicAuth())?configuration.getBasicAuthentification().getPassword():null;
			// Either the configured custom adapter class or a JNDIVendorAdapter; a failure to load
			// the class ends in the catch below.
			JMSVendorAdapter adapter=getAdapter(configuration.isUseCustomAdapter(),configuration.getAdapterClassName());
			HashMap connectorConfiguration = new HashMap();
			connectorConfiguration = getHashMapConnectorInformation(configuration);
			LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_JMS_TRANSPORT_GET_CONNECTOR, this.getClass());
			variousConnector = JMSConnectorFactory.INSTANCE.createConnector(configuration.getDestinationStyle(), connectionFactoryConfiguration, connectorConfiguration, adapter, userName, passWord, getEndPointResponse(configuration), null);
			//insert Connector shared in case of we are in VT env
			if(getContext() instanceof TransportContextByVT)
			{
				// Binds the new connector under the virtual user and alias name, so the next
				// getVariousConnector call for the same pair returns it instead of creating
				// another.
				Object vt = ((TransportContextByVT)getContext()).getWebServiceMessage();
				WebServiceMessageInformationExtractor extract = VWebServiceMessageInformationExtractorAccess.INSTANCE.getAnExtractor(vt);					
				JMSTransporterMapUtil.INSTANCE.bindJMSConnector(extract.getVirtualUser(), variousConnector, nameConfigurationAlias);
			}
			return variousConnector;			
		}
		catch(Exception e)
		{
			// Any failure is logged and stored as the transport exception, and null is returned;
			// send then reports that exception to the reception listener.
			LoggingUtil.INSTANCE.error(this.getClass(), e);
		    setTransportException(e);
		}
		return null;
	}
	
	/**
	 * Method useful when we are in VT env
	 * @param localContext
	 * @param nameConfigurationAlias
	 * @return an {@link IJMSConnector}
	 */
	protected IJMSConnector getVariousConnector(TransportContext localContext, String nameConfigurationAlias)
	{
		// Shared connectors exist only for a TransportContextByVT context, keyed by the virtual
		// user taken from its web service message; in any other context, or when nothing is bound
		// for the pair, this returns null.
		if(getContext() instanceof TransportContextByVT) {
			Object vt = ((TransportContextByVT)getContext()).getWebServiceMessage();
			WebServiceMessageInformationExtractor extract = VWebServiceMessageInformationExtractorAccess.INSTANCE.getAnExtractor(vt);
			return JMSTransporterMapUtil.INSTANCE.getConnector(extract.getVirtualUser(), nameConfigurationAlias);			
		}		
		return null;
	}
	
	private JMSProtocolConfiguration localJMSProtocol = null;
	protected void setJMSProtocolConfiguration(JMSProtocolConfiguration conf)
	{
		localJMSProtocol = conf;
	}
	protected JMSProtocolConfiguration getJMSProtocolConfiguration()
	{
		return localJMSProtocol;
	}
	
	private IJMSSender sender = null;
	protected void setSender(IJMSSender s)
	{
		sender = s;
	}
	protected IJMSSender getSender()
	{
		return sender;
	}
	
	/**
	 * Read by finish_NIO_Send, which compares it with getElapsedTime() to decide that the wait has
	 * timed out.
	 */
	long localTimeOut = 0;
	private void setLocalTimeOut(long value)
	{
		localTimeOut = value;
	}
	protected long getLocalTimeOut()
	{
		return localTimeOut;
	}
	
	protected Boolean send(Request message, ReceptionListener receptListener , boolean oneWay , long localTimeOut, JMSProtocol protocolInformation , TransportContext localContext) 
	{
		IJMSConnector connector = null;
		try
		{
			LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_JMS_TRANSPORT_START_SEND, this.getClass());
			// Listener, timeout and oneWay are stored before anything can fail, because
			// finish_NIO_Send reads them on every poll.
			setUpReceptionListener(receptListener);
			setLocalTimeOut(localTimeOut);
			this.oneWay = oneWay;
			// Timing starts before getConnector, so the connection time reported below includes
			// the lookup or creation of the connector.
			startMesureTimeConnection();			
			connector = getConnector(message, protocolInformation, localContext);
			// Stored even when null, so that a later finish_NIO_Send returns true at once.
			setConnectorUsed(connector);
			if(connector == null)
			{
				// Reports the exception that getConnector stored, through the listener passed in.
				receptListener.setExecutionErrorInformation(new ReceptionListener.IExecutionErrorInformation(getTransportException()));
				return false;
			}

			long elapsedConnection = getElapsedTimeConnection();
			getReceptionListener().setConnectionTime(elapsedConnection);
			getReceptionListener().setStartTime(getStartTimeConnectionMilliSec());
			
			// retrieve JMS configuration
			JMSProtocolConfiguration configuration = (JMSProtocolConfiguration) localContext.getRPTWebServiceConfiguration().getProtocolConfigurations().getConfiguration(protocolInformation.getProtocolConfigurationAlias());
			String endPoint = configuration.getEndPointAdress();
			
			// Message properties sent with the request come from the simple properties of the
			// protocol alias.
			HashMap sendProperties = UtilsSimpleProperty.getHashMapByValuePairs(((JMSProtocolAlias)protocolInformation.getProtocolConfigurationAlias()).getSimpleProperty());
			
			// build the xml or other
			InputStream is = getXmlOrOtherContentTurnedIntoStream(message, localContext, isExecutionMode());
			// The stream is read fully into a UTF-8 string; a new stream over the same bytes is kept
			// afterwards as the value sent.
			byte[] serializedBytes = ZipUtil.loadBytes(is);
			// The bytes are decoded as UTF-8; this string is what gets sent, either as text or
			// re-encoded to UTF-8 bytes.
			String serializedMessage = new String(serializedBytes, "UTF-8");
			setValueSent(new MessageTransporterImpl.ValueToSend(new ByteArrayInputStream(serializedBytes)));
			
			LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_SOA_TRANSPORT_START_XML_CONVERSION_TO_STRING_DONE, this.getClass());
			
			// Execution timing starts after serialization and just before the sender is created.
			startMesureTime();
			IJMSSender senderx = connector.createSender(endPoint);
			setSender(senderx);
			try
			{
				// JSO-related messages throw here; the catch below logs and reports the exception,
				// and send returns false.
				if(MessageUtil.isA_JSO_RELATEDMESSAGE(message))
				{
					throw new UnsupportedOperationException();				
				}
				else //SOAP case
				{
					if(oneWay)
					{
						// The configuration chooses a JMS text message or a bytes message.
						if(configuration.isUseTextMessage())
							senderx.sendText(serializedMessage,sendProperties);
						else
						{
							// An empty array is sent if the string is null.
							byte[] toSend = new byte[0];
							if(serializedMessage !=null) toSend = serializedMessage.getBytes("UTF-8");
							senderx.sendBytes(toSend,sendProperties);
						}
						// In one-way mode the execution time is recorded right after the send,
						// since no reply is awaited.
						getCurrentExecutionItem().setTimeForTheExecution(getElapsedTime());
					}
					else
					{
						// In request-reply mode, finish_NIO_Send later detects replies through
						// hasReceivedMessages on this same sender.
						if(configuration.isUseTextMessage())
							getSender().sendAndReceiveText(serializedMessage,sendProperties); // non blocking here, need to wait with done and hasreceived messages
						else
						{
							byte[] toSend = new byte[0];
							if(serializedMessage !=null) toSend = serializedMessage.getBytes("UTF-8");
							getSender().sendAndReceiveBytes(toSend,sendProperties);
						}
						} // (one way)
					// Reports the byte length of the serialized message to the listener, or 0 when
					// it is null.
					processByteSent(getReceptionListener(), (serializedMessage != null)?serializedMessage.getBytes().length:0);
				}
			}
			catch(Exception e)
			{
				// Errors while sending record the transport exception and the listener error;
				// unlike the outer catch, no execution time is set.
				LoggingUtil.INSTANCE.error(this.getClass(), e);
			    setTransportException(e);
			    getReceptionListener().setExecutionErrorInformation(new ReceptionListener.IExecutionErrorInformation(e));
				return false;
			}
							
		}
		catch(Exception e)
		{
			// Covers failures before sending, such as reading the configuration, serializing, or
			// creating the sender; the elapsed time is recorded as well.
			LoggingUtil.INSTANCE.error(this.getClass(), e);
		    setTransportException(e);
		    getCurrentExecutionItem().setTimeForTheExecution(getElapsedTime());
		    getReceptionListener().setExecutionErrorInformation(new ReceptionListener.IExecutionErrorInformation(e));
			return false;
		}
		LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_JMS_TRANSPORT_START_SEND_DONE, this.getClass());
		// True only means the message went out; replies in request-reply mode are handled by
		// finish_NIO_Send.
		return true;
	}

	
	private IJMSConnector connectorUsed = null;
	private boolean oneWay;
	private IPath currentPathForBinary;
	private void setConnectorUsed(IJMSConnector connector)
	{
		connectorUsed = connector;
	}
	private IJMSConnector getConnectorUsed()
	{
		return connectorUsed;
	}
	
	/**
	 * Turns the configuration's context-factory value pairs into the map given to the connector
	 * factory.
	 */
	private HashMap getHashMapConnectionFactory(JMSProtocolConfiguration protocolInformation)
	{
		return UtilsSimpleProperty.getHashMapByValuePairs(protocolInformation.getContextFactoryInformation());
	}
	
	/**
	 * Turns the configuration's connector value pairs into the second map given to the connector
	 * factory.
	 */
	private HashMap getHashMapConnectorInformation(JMSProtocolConfiguration protocolInformation)
	{
		return UtilsSimpleProperty.getHashMapByValuePairs(protocolInformation.getConnectorInformation());
	}
	
	private JMSVendorAdapter getAdapter(boolean custom,String className) throws Exception 
	{
		JMSVendorAdapter adapter = null;
		if(custom)
		{
			// Loads the named class through reflection and calls its no-argument constructor; the
			// cast fails if the class is not a JMSVendorAdapter, and every exception propagates to
			// getConnector.
			adapter = (JMSVendorAdapter) Class.forName(className).newInstance();
		}
		else
		{
			adapter = new JNDIVendorAdapter();
		}
		return adapter;
	}
	
	
	/**
	 * Always succeeds; the connection is made inside send.
	 */
	public boolean connect(ReceptionListener receptListener, boolean oneWay, Protocol protocolInformation, Object virtual_user) 
	{
		return true;
	}

	/**
	 * Polled after send; true means the exchange is over and polling should stop, false means wait
	 * longer. Checks run in order: no connector, stop request, one-way, recorded exception,
	 * timeout, received replies.
	 */
	public boolean finish_NIO_Send(IBinaryResourceProxyCreator _creator) 
	{
		// No connector means send failed before connecting, so there is nothing to wait for.
		if(getConnectorUsed() == null)
		{
			return true;
		}
		// A stop request closes the connector and sender without adding an execution item.
		if(getReceptionListener().hasToStop())
		{
			try
			{
				getConnectorUsed().stop();		
				getSender().close();
			}
			catch(Exception e)
			{
				LoggingUtil.INSTANCE.error(this.getClass(), e);
			    		
			}
			return true;
		}
		// case : one way --> send all messages
		if(oneWay)
		{
			// One-way sends expect no reply, so they close at once and add the current item with
			// its elapsed time.
			try
			{
				getConnectorUsed().stop();		
				getSender().close();
			}
			catch(Exception e)
			{
				LoggingUtil.INSTANCE.error(this.getClass(), e);
			}
			getCurrentExecutionItem().setTimeForTheExecution(getElapsedTime());
			getReceptionListener().addExecutionItem(getCurrentExecutionItem());			
			return true;
		}
		
		// exception during the wait
		if(getTransportException() != null)
		{  
			// An exception recorded during the wait is reported and ends polling.
			getReceptionListener().setExecutionErrorInformation(new ReceptionListener.IExecutionErrorInformation(getTransportException()));
			return true;
		}
		
		// timeout during the wait
		if(getElapsedTime()>getLocalTimeOut())
		{
			// Timeout: the item is marked timed out with its elapsed time, then resources are
			// closed and the item is added.
			getCurrentExecutionItem().setTimeForTheExecution(getElapsedTime());
			getCurrentExecutionItem().setTimeOut(true);
			try
			{
				getConnectorUsed().stop();		
				getSender().close();
			}
			catch(Exception e)
			{
				LoggingUtil.INSTANCE.error(this.getClass(), e);
			}
			getReceptionListener().addExecutionItem(getCurrentExecutionItem());			
			return true;
		}
		
		// Replies are handled only when the sender holds some; otherwise the final false keeps
		// polling.
		if(getSender().hasReceivedMessages())
		{
			try
			{
				// Uses the stored request, since this method has no request parameter.
				if(MessageUtil.isA_JSO_RELATEDMESSAGE(call))
				{
					throw new UnsupportedOperationException();
				}
				else
				{
					LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_JMS_TRANSPORT_CREATION_OF_ANSWER_STARTED, this.getClass());
					// SOAP BASE CASE
					processMessagesReceived(getSender(), _creator);
					LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_JMS_TRANSPORT_CREATION_OF_ANSWER_DONE, this.getClass());
				}
					
			
			}
			catch(Exception e)
			{
				// A processing error is reported, resources are closed and polling ends.
				LoggingUtil.INSTANCE.error(this.getClass(), e);
			    getReceptionListener().setExecutionErrorInformation(new ReceptionListener.IExecutionErrorInformation(e));
				// error during process message
				try
				{
					getConnectorUsed().stop();		
					getSender().close();
				}
				catch(Exception e1)
				{
					LoggingUtil.INSTANCE.error(this.getClass(), e1);
				}
				return true;
			}
			
			boolean isTheEnd = false;
			// When many messages are expected, the end is reached once the items collected cover
			// the expected list: with 3 expected, 2 items gives false and 3 gives true. An empty
			// expected list never ends here, so only a stop request or a timeout ends the wait.
			if(getReceptionListener().doHasToWaitForManyMessages())
			{
				if(getReceptionListener().getExecutionExpectedInformation().size()==0)
				{
					isTheEnd =false;
				}
				else
				{
					isTheEnd =getReceptionListener().getAllItems().size()>=getReceptionListener().getExecutionExpectedInformation().size();		
				}
			}
			else
			{
				// A single expected reply ends the exchange after the first batch.
				isTheEnd = true;	
			}
			
			if(isTheEnd)
			{
				try
				{
					getConnectorUsed().stop();		
					getSender().close();
				}
				catch(Exception e)
				{
					LoggingUtil.INSTANCE.error(this.getClass(), e);
				}
			}
			// Resources are closed only when the end is reached; false keeps the caller polling.
			return isTheEnd;
		}
		return false;
	}
	
	
	protected void processMessagesReceived(IJMSSender sender, IBinaryResourceProxyCreator creator)
	{
		// Takes the replies and empties the sender's list, so each batch is processed once.
		IAnswerJMS[] all = sender.getReceivedMessagesandCleanList();
		for(int index =0 ;index< all.length;index++)
		{
			try {
					// With a non-empty expected list, answers past its size are dropped: with 3
					// answers and 2 expected, index 2 returns, and the third answer is already
					// gone from the sender.
					if(getReceptionListener().getExecutionExpectedInformation().size()!=0)
					{
						if(index>=getReceptionListener().getExecutionExpectedInformation().size())
						{
							return;
						}
					}
					IAnswerJMS answer = all[index];	
					getCurrentExecutionItem().setExecutionItemID(answer.getId());				
					String result_of_answer = null;
					HashMap<String,String> propertiesFromTheAnswer = null;
					propertiesFromTheAnswer = answer.getProperties();		
					ReceivedObject receivedObject = null;
					// type 1: bytes message, type 2: text message
					if(answer.getType()==1)
					{
						byte[] returned=(byte[]) null;
						returned = answer.getBytesOfMessage();
							
						// The bytes are decoded as UTF-8 for the size count and wrapped unchanged
						// as the received object. For any type other than 1 or 2, both stay null,
						// so this answer fails before reaching the listener.
						result_of_answer = new String(returned,"UTF-8");
						receivedObject = new ReceivedObject(new ByteArrayInputStream(returned) , "UTF-8");
					}
					else if(answer.getType()==2)
					{
						result_of_answer =  answer.getStringofMessage();
						receivedObject = new ReceivedObject(new ByteArrayInputStream(result_of_answer.getBytes("UTF-8")) , "UTF-8");
					}	
					
					// Integer division by 1,000,000, so 2,500,000 becomes 2.
					getCurrentExecutionItem().setTimeForTheExecution(answer.getReceptionTimeNano()/1000000);
					
					ExpectedAnswerInformation info = null;
					// The expected information is picked by the listener's itemProcessed() index;
					// without any, an XML answer is assumed.
					if(getReceptionListener().getExecutionExpectedInformation().size()>=1)
						info = getReceptionListener().getExecutionExpectedInformation().get(getReceptionListener().itemProcessed());			
					else
						info = new ExpectedAnswerInformation(ExpectedAnswerInformation.XML);
					
					// The text flag is true only when the expected type is TEXT.
					getCurrentExecutionItem().setResponseObtainedIfNoIssues(
							createSoapAnswer(
									context, 
									getMessageCall(), 
									receivedObject, 
									UtilsSimpleProperty.createListFromMap(propertiesFromTheAnswer), 
									new AbstractAttachment[0], 
									"MIME", 
									(info.getTypeExpected() == ExpectedAnswerInformation.TEXT)?true:false, 
											getReceptionListener().doGenerateAll(), 
											creator
									)
								);
					// Tags the built response with the JMS answer id.
					JMSUtils.setQueueID(getCurrentExecutionItem().getResponseObtainedIfNoIssues(), answer.getId());
					// Counts characters of the decoded string, not the raw bytes.
					getCurrentExecutionItem().setBytesReceivedDuringExecution(result_of_answer.length());
					getReceptionListener().addExecutionItem(getCurrentExecutionItem());
					
					// A fresh item is installed so that the next answer records into its own
					// object.
					setCurrentExecutionItem(new ExecutionItemInformation());
				} 
				catch (Throwable e) {
					// A failing answer is logged and skipped; the loop goes on with the next one.
					LoggingUtil.INSTANCE.error(this.getClass(), e);
				}
		}
	}
	
	
	
}
