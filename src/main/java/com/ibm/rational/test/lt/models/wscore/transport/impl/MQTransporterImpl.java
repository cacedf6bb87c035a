package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.IBinaryResourceProxyCreator;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.AbstractAttachment;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQMessageDescriptor;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.mq.MQProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.SSLConfigurationManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.util.ssl.SSLContextUtil;
import com.ibm.rational.test.lt.models.wscore.transport.ExpectedAnswerInformation;
import com.ibm.rational.test.lt.models.wscore.transport.MQTransporter;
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
import com.ibm.rational.test.lt.models.wscore.transport.mq.impl.MQUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.apache.axis.components.jms.JMSVendorAdapter;
import org.apache.axis.components.jms.JNDIVendorAdapter;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EClass;

/**
 *  An implementation of the model object '<em><b>MQ Transporter</b></em>'.
 * <!-- begin-user-doc de--> Sende-Transport ueber IBM MQ Series<br>
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.transport.impl.MQTransporterImpl <em>MQ Transporter</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.rational.test.lt.models.wscore.transport.impl.MQTransporterImpl
 * @generated
 */
public class MQTransporterImpl
  extends MessageTransporterImpl
  implements MQTransporter
{

  protected MQTransporterImpl()
  {
    super();
  }

  
  
  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  protected EClass eStaticClass()
  {
    return TransportPackage.Literals.MQ_TRANSPORTER;
  }

 

public static String MQ_NONE = "MQ_NONE";
  
private static String PROP_NAME_INITIAL_FACTORY = "java.naming.factory.initial";
private static String PROP_VALUE_INITIAL_FACTORY = "com.ibm.mq.jms.Nojndi";

private static String PROP_NAME_CONNEXION_FACTORY = "transport.jms.ConnectionFactoryJNDIName";

private static String PROP_NAME_SOAP_ACTION = "soapAction";

private static String PROP_NAME_CONTENT_TYPE = "contentType";
private static String PROP_VALUE_CONTENT_TYPE ="text/xml; charset=UTF-8";

private static String PROP_NAME_TRANSPORT = "transportVersion";
private static String PROP_VALUE_TRANSPORT ="1";

private static String PROP_NAME_ENDPOINTURL = "endpointURL";
private static String PROP_VALUE_ENDPOINTURL =  "jms:/queue?destination=";

public static String PROP_MCD = "IBMMCD";
public static String PROP_USR = "IBMUSR";

private static String PROP_MESSAGE_TYPE     = "JMS_IBM_MsgType";
private static String PROP_MESSAGE_FORMAT   = "JMS_IBM_Format";
private static String PROP_MESSAGE_ENCODING = "JMS_IBM_Encoding";
private static String PROP_MESSAGE_CHARSET  = "JMS_IBM_Character_Set";

private static String[] nonOveridableProperties = new String[] {
	PROP_MESSAGE_TYPE,
	PROP_MESSAGE_FORMAT,
	PROP_MESSAGE_ENCODING,
	PROP_MESSAGE_CHARSET
};

/*
 * Discard message option
 */
private static String PROP_DISCARD_MSG                   = "JMS_IBM_Report_Discard_Msg";
public static String  PROP_REPORT_PASS_MSG_ID          = "JMS_IBM_Report_Pass_Msg_ID";
public static String  PROP_REPORT_PASS_CORREL_ID       = "JMS_IBM_Report_Pass_Correl_ID";

//Values for Discard Message report option
private static int PROP_VALUE_DISCARD_MSG             = 0x08000000;
private static int PROP_VALUE_REPORT_PASS_MSG_ID      = 0x00000080;
private static int PROP_VALUE_REPORT_PASS_CORREL_ID   = 0x00000040;


private String getConnectionFactory(MQProtocolConfiguration conf) {
	/*
	 * Get the root String
	 */
	
	
	String connectionFactory = "" ;
	connectionFactory += "connectQueueManager(" ;
	connectionFactory += conf.getSendQueueManagerName() ;
	connectionFactory += ")" ;
	
	if ( !conf.isUseLocalQueueManager() ) {
		connectionFactory += "clientConnection(" ;
		connectionFactory += conf.getRemoteQueueManagerAdress() ;
		connectionFactory += ":" ;
		connectionFactory += conf.getRemoteQueueManagerPort() ;
		connectionFactory += ")" ;
		connectionFactory += "clientChannel(" ;
		connectionFactory += conf.getRemoveClientChannel() ;
		connectionFactory += ")" ;
	}
	if ( conf.isUseSSLConfiguration() ) {
		connectionFactory += "sslCipherSuite(" ;
		connectionFactory += conf.getSslCypherSuiteName() ;
		connectionFactory += ")" ;
	}
	
	return connectionFactory ;
}


private String getEndPointRequest(MQProtocolConfiguration conf,
		MQMessageDescriptor localDescriptor) {
/*
 * Builds the request queue URI:
 *  queue:///<queue>?targetClient=0[&persistence=1] for SOAP over MQ
 *  queue:///<queue>?targetClient=1 otherwise
 */
	String endPoint = "queue:///";
	
		endPoint += conf.getSendQueueName() ;
		if (conf.isUseSOAPoverMQ()){
			endPoint += "?targetClient=0";
			if(conf.isUseTemporaryObjects()){
				endPoint += "&persistence=1";
				
			}
		} else {
			endPoint += "?targetClient=1";
		}
		
	return endPoint ;
}

private String getEndPointResponse(MQProtocolConfiguration conf) {
	/*
	 * Get the root String
	 */
	
	
	
	if ( !conf.isUseTemporaryObjects() ) {
		String queuePrefix = "queue:///";
	
		String endPoints = conf.getReplyToQueueName();
		if (endPoints==null){
			return MQ_NONE;
		}
		String endPointList = null;
	
		String[] endPointArray = endPoints.split(";");
		for(String endPoint:endPointArray){
			if (endPointList==null){
				endPointList=queuePrefix+endPoint;
			}
			else {
				endPointList+=";"+queuePrefix+endPoint;
			}
		}
		
		return endPointList ;
	}  else {
		return MQ_NONE ;
		}
}



private HashMap<String, Object> getHashMapConnectionFactory(MQProtocolConfiguration conf) {
	HashMap<String, Object> props = new HashMap<String, Object>()  ;
	props.put(PROP_NAME_INITIAL_FACTORY, PROP_VALUE_INITIAL_FACTORY);
	props.put(PROP_NAME_CONNEXION_FACTORY, this.getConnectionFactory(conf));	
	return props ;
}

private HashMap<String, Object> getHashMapConnectorInformation(MQProtocolConfiguration conf,
		MQMessageDescriptor localDescriptor) {
	HashMap<String, Object> props = new HashMap<String, Object> () ;
	
	int persistence = localDescriptor.getMessagePersistanceType() ;
	persistence++ ;
	int pritority = localDescriptor.getMessagePriority() ;
	if ( pritority < 0 ) pritority = 0  ;
	
	if ( persistence > 2 ) persistence = 2 ;
	
	props.put("transport.jms.priority", Integer.toString(pritority)) ;
	props.put("transport.jms.deliveryMode",  Integer.toString(persistence)) ;
		
	return props ;
}

public static HashMap<String, Object> getSendProperties(MQProtocolConfiguration conf,
		MQMessageDescriptor localDescriptor, String soapAction) {
	HashMap<String, Object> props = new HashMap<String, Object> () ;	
	
	if ( localDescriptor.isCustomizeMessageHeader() ) {
		props.put(PROP_USR, localDescriptor.getUSRFolder()) ;
		props.put(PROP_MCD, localDescriptor.getMCDFolder()) ;
	} else { 	/*
	 			 * The configuration has some customized message header ?
	 			 */
			if ( conf.getMQMessageDescriptor().isCustomizeMessageHeader() ) {
				props.put(PROP_USR, conf.getMQMessageDescriptor().getUSRFolder()) ;
				props.put(PROP_MCD, conf.getMQMessageDescriptor().getMCDFolder()) ;
			}
	} 
	
	if (conf.isUseSOAPoverMQ()){
		String endpointURL =PROP_VALUE_ENDPOINTURL;
		
		endpointURL+=conf.getSendQueueName()+"@"+conf.getSendQueueManagerName();
		endpointURL+="&connectionFactory=connectQueueManager("+conf.getSendQueueManagerName()+")"+
		"&targetService="+conf.getTargetService();
		endpointURL+="&initialContextFactory=com.ibm.mq.jms.Nojndi";
		
		props.put(PROP_NAME_ENDPOINTURL,endpointURL);
		props.put(PROP_NAME_TRANSPORT,PROP_VALUE_TRANSPORT);
		props.put(PROP_NAME_CONTENT_TYPE,PROP_VALUE_CONTENT_TYPE);
		props.put(PROP_NAME_SOAP_ACTION,soapAction);
		props.put(PROP_MESSAGE_TYPE, new Integer(localDescriptor.getMessageType()) ) ;		
		props.put(PROP_MESSAGE_FORMAT, localDescriptor.getMessageFormat()) ;		
		props.put(PROP_MESSAGE_ENCODING, new Integer(localDescriptor.getMessageEncoding()) ) ;		
		props.put(PROP_MESSAGE_CHARSET, new Integer(localDescriptor.getMessageCharacterSet()) ) ;	
		
	} else {
		props.put(PROP_MESSAGE_TYPE, new Integer(localDescriptor.getMessageType()) ) ;		
		props.put(PROP_MESSAGE_FORMAT, localDescriptor.getMessageFormat()) ;		
		props.put(PROP_MESSAGE_ENCODING, new Integer(localDescriptor.getMessageEncoding()) ) ;		
		props.put(PROP_MESSAGE_CHARSET, new Integer(localDescriptor.getMessageCharacterSet()) ) ;		
	}
	
	


if ( !conf.isUseTemporaryObjects() ) { // No temporary object in side this queue
	if ( conf.isPassMessageId() ) {
		props.put(PROP_REPORT_PASS_MSG_ID, new Integer(PROP_VALUE_REPORT_PASS_MSG_ID) ) ;	
	} else {
		if ( !conf.getNoCorrelation() ) {	
			props.put(PROP_REPORT_PASS_CORREL_ID, new Integer(PROP_VALUE_REPORT_PASS_CORREL_ID) ) ;	
		}
	}
}


MQUtil.overridePropertiesWithDescriptorOpenProperties(
	props,
	localDescriptor.getSimpleProperty(), 
	nonOveridableProperties);
	
return props ;
}

private boolean testJMSLibsForLog(){
	try{
		Class.forName( "javax.jms.JMSException" ) ;
		return true ;
	} catch(ClassNotFoundException e ) {
		LoggingUtil.INSTANCE.error(getClass(), e ) ;
		return false ;
		}
	
	
}


/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @generated NOT
 */
@Override
public Boolean send(Request message, ReceptionListener reception, boolean oneWay, long localTimeOut,
		Protocol protocolInformation, Object wsMessage)
{	
	if ( !testJMSLibsForLog() ) return Boolean.FALSE ;
	
	super.send(message, reception, oneWay, localTimeOut, protocolInformation, wsMessage) ;
	return send(message, reception, oneWay, localTimeOut, (MQProtocol) protocolInformation, this.getContext()) ;
	}
	

/**
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 * @generated NOT
 */
@Override
public Boolean send(Request message, ReceptionListener reception, boolean oneWay, long localTimeOut,
	Protocol protocolInformation) 
{
	if ( !testJMSLibsForLog() ) return Boolean.FALSE ;
	
	return send(message, reception, oneWay, localTimeOut, (MQProtocol) protocolInformation, this.getContext()) ;
}

/*
 * Put some information as shared variable to avoid passing it in all method up to the NIO code
 */
private Request call = null ;

protected void setMessageCall(Request message) {
	this.call = message ;
}
protected Request getMessageCall() {
	return this.call ;
}

private IJMSConnector getConnector(Request message, MQProtocol protocolInformation,
		TransportContext localContext, MQMessageDescriptor localDescriptor) throws Exception {
	IJMSConnector variousConnector = null ;
	try {
		LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_MQ_TRANSPORT_EXTRACT_CONNECTOR_INFORMATION, this.getClass()) ;
		this.setMessageCall(message) ;
		
		/*
		 * Check Input Protocol
		 */
		MQProtocolConfiguration conf = (MQProtocolConfiguration) localContext.getRPTWebServiceConfiguration().getProtocolConfigurations().
		getConfiguration(protocolInformation.getProtocolConfigurationAlias());
		
		this.setMQProtocolConfiguration(conf) ; // Old behaivor --> keep it
		/**
		 * Check if connector already existing
		 */
		String nameConfigurationAlias = protocolInformation.getProtocolConfigurationAlias().getName();
		variousConnector = this.getVariousConnector(localContext,
				nameConfigurationAlias);
		if (variousConnector != null) {
			return variousConnector;
		}
			
		/*
		 *  Connection Factory Creation
		 */
		HashMap connectionFactoryConfiguration = this.getHashMapConnectionFactory(conf) ;
		
		HashMap connectionInfo = this.getHashMapConnectorInformation(conf, localDescriptor) ;


		/*
		 * Check SSL if any 0
		 */
		
		 SSLSocketFactory sslSocketFactory = null;
			if ( conf.isUseSSLConfiguration() ) {
				
				SSLConfigurationManager manager = context.getRPTWebServiceConfiguration().getSslStore() ;
				SSLConfiguration sllconf =   manager.getSSLConfiguration(conf.getSSLConnection().getStoreAlias()) ;
				SSLContext sslContext=SSLContextUtil.SSLCreationUtil.getSSLContext(sllconf) ;
				sslSocketFactory = sslContext.getSocketFactory();
				
			} 
		
		
		variousConnector = JMSConnectorFactory.INSTANCE.createConnector
										("queue", 
												connectionFactoryConfiguration, 
												connectionInfo, 
												this.getAdapter(false, ""), 
												"", 
												"", 
												this.getEndPointResponse(conf),
												sslSocketFactory
												) ;
		/*
		 * Final handling 
		 */
		if(this.getContext() instanceof TransportContextByVT){
			Object vt =((TransportContextByVT)(this.getContext())).getWebServiceMessage() ;
			WebServiceMessageInformationExtractor extract = VWebServiceMessageInformationExtractorAccess.INSTANCE.getAnExtractor(vt);
			
			JMSTransporterMapUtil.INSTANCE.bindJMSConnector(extract.getVirtualUser()
					,variousConnector,nameConfigurationAlias);
		}
		
				return variousConnector ;
	} catch ( Exception e ) {
		LoggingUtil.INSTANCE.error(getClass(), e ) ;
		this.setTransportException(e) ;
		return null ;
	}
	
	}


protected IJMSConnector getVariousConnector(TransportContext localContext,
		String nameConfigurationAlias) {
	if(this.getContext() instanceof TransportContextByVT){
		Object vt =((TransportContextByVT)(this.getContext())).getWebServiceMessage() ;
		WebServiceMessageInformationExtractor extract = VWebServiceMessageInformationExtractorAccess.INSTANCE.getAnExtractor(vt);
		
		return JMSTransporterMapUtil.INSTANCE.getConnector(extract.getVirtualUser(),nameConfigurationAlias);
	}
	return null;
}

/*
 * Put some information as shared variable to avoid passing it in all method up to the NIO code
 */
private MQProtocolConfiguration localJMSProtocol = null ;

protected void setMQProtocolConfiguration(MQProtocolConfiguration conf) {
	this.localJMSProtocol = conf ;
}
protected MQProtocolConfiguration getMQProtocolConfiguration() {
	return this.localJMSProtocol ; 
}


/*
 * Put some information as shared variable to avoid passing it in all method up to the NIO code
 */
private IJMSSender sender = null ;

protected void setSender(IJMSSender newSender) {
	this.sender = newSender ;
}
protected IJMSSender getSender() {
	return this. sender ;
}
/*
 * Timout save for NIO code
 */
long localTimeOut = 0 ;

private void setLocalTimeOut(long value) {
	localTimeOut = value ;
}

protected long getLocalTimeOut() {
	return localTimeOut ;
}


protected Boolean send(Request message, ReceptionListener receptListener, 
		boolean oneWay, long localTimeOut, MQProtocol protocolInformation, TransportContext localContext) {
	
	IJMSConnector connector = null ;
	try {
		LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_MQ_TRANSPORT_START_SEND_OPERATION, this.getClass()) ; 
		this.setUpReceptionListener(receptListener) ;
		this.setLocalTimeOut(localTimeOut) ;
		this.oneWay = oneWay ;
		
		this.startMesureTimeConnection() ;
		
		
		/*
		 * Check Input Protocol
		 */
		MQProtocolConfiguration conf = (MQProtocolConfiguration) localContext.getRPTWebServiceConfiguration().getProtocolConfigurations().
		getConfiguration(protocolInformation.getProtocolConfigurationAlias());
		
		
		
		/*
		 *  MQ Message Descriptor 
		 */
		MQProtocolConfigurationAlias alias = (MQProtocolConfigurationAlias) protocolInformation.getProtocolConfigurationAlias() ;
		MQMessageDescriptor localDescriptor = alias.getMQMessageDescriptor() ;
		if ( localDescriptor == null ) {
			localDescriptor = conf.getMQMessageDescriptor() ;
			}	
	
		connector = this.getConnector(message, protocolInformation, localContext, localDescriptor) ;
		this.setConnectorUsed(connector) ;
		if ( connector == null ) {
			this.getReceptionListener().setExecutionErrorInformation( 
					new ReceptionListener.IExecutionErrorInformation(this.getTransportException())) ;
		return Boolean.FALSE ;
		}			
		long  elapsedConnection = this.getElapsedTimeConnection() ;
		this.getReceptionListener().setConnectionTime(elapsedConnection) ;
		this.getReceptionListener().setStartTime(this.getStartTimeConnectionMilliSec()) ;
		
		
		String endPoint = this.getEndPointRequest(conf, localDescriptor) ;		
		
		
		HashMap sendProperties = new HashMap() ;
		sendProperties = this.getSendProperties(conf, localDescriptor, alias.getSoapAction()) ;
		
		
			InputStream is = this.getXmlOrOtherContentTurnedIntoStream(message, localContext, this.isExecutionMode()) ;
			byte[] serializedBytes = ZipUtil.loadBytes(is) ;
			String serializedMessage = new String(serializedBytes,"UTF-8") ;
			this.setValueSent(new ValueToSend(new ByteArrayInputStream(serializedBytes))) ;
		

					
		LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_SOA_TRANSPORT_START_XML_CONVERSION_TO_STRING_DONE, this.getClass()) ; 
			
		this.startMesureTime() ;
			
		IJMSSender currentSender = connector.createSender(endPoint) ;
		this.setSender(currentSender) ;	
	
			try {
				byte[] toSend = serializedMessage.getBytes("UTF-8");
				if(localDescriptor.getMessageCharacterSet()==37){
					toSend = serializedMessage.getBytes("IBM1047");
				}
				if(localDescriptor.getMessageCharacterSet()==850){
										toSend = serializedMessage.getBytes("IBM850");
				}
				if(localDescriptor.getMessageCharacterSet()==819){
					toSend = serializedMessage.getBytes("ISO-8859-1");
				}
				if(localDescriptor.getMessageCharacterSet()==1200){
					toSend = serializedMessage.getBytes("UTF-16");
				}
					
				
				
				if ( oneWay )	{	
					/*
					 * Nothing more to check , just send and return a sucess
					 */
					
					// toSend is already encoded in the descriptor character set
					currentSender.sendBytes(toSend, sendProperties) ;
					
					/*
					 * set elapsed time for one way message
					 */
					this.getCurrentExecutionItem().setTimeForTheExecution(this.getElapsedTime()) ;
					
				} else {
					this.getSender().sendAndReceiveBytes(toSend, sendProperties) ;
				}
				
				this.processByteSent(this.getReceptionListener(),
						serializedMessage != null ? serializedMessage
								.getBytes().length : 0);
				
				LoggingUtil.INSTANCE.write(
						WSRESCOREMSG.WS_MQ_TRANSPORT_SEND_OPERATION_DONE,
						this.getClass());
			} catch (Throwable e) {		
				e.printStackTrace() ;
				LoggingUtil.INSTANCE.error(getClass(), e ) ;
				this.getReceptionListener().setExecutionErrorInformation( 
						new ReceptionListener.IExecutionErrorInformation(e)) ;
				return Boolean.FALSE ;
			}
	
	} catch (Exception e) {
		LoggingUtil.INSTANCE.error(getClass(), e ) ;
		this.setTransportException(e) ;
		this.getReceptionListener().setExecutionErrorInformation( 
				new ReceptionListener.IExecutionErrorInformation(this.getTransportException())) ;
		this.getCurrentExecutionItem().setTimeForTheExecution(this.getElapsedTime()) ;
		return Boolean.FALSE ;
	}
	
	return Boolean.TRUE ;
}


private IJMSConnector connectorUsed = null ;
private boolean oneWay ;
private IPath currentPathForBinary;


private void setConnectorUsed(IJMSConnector connector) {
	this.connectorUsed= connector ;
}
private IJMSConnector getConnectorUsed() {
	return this.connectorUsed ;
}

private JMSVendorAdapter getAdapter(boolean custom, String className) throws Exception {
	JMSVendorAdapter adapter = null ;
	if ( custom ) {
		adapter =   (JMSVendorAdapter) Class.forName(className).newInstance() ;
	} else {
		adapter =   new JNDIVendorAdapter();
	}

return adapter ;
	
}


@Override
public boolean connect(ReceptionListener receptListener, 
		boolean oneWay, Protocol protocolInformation, Object virtualUser) {
	this.setUpReceptionListener(receptListener) ;
																		
	return true ;
}	





																			 

@Override
public boolean finish_NIO_Send(IBinaryResourceProxyCreator _creator)  {

if ( this.getConnectorUsed() == null ) return true ;

 
	
if ( this.getReceptionListener().hasToStop() ) { 
				try {
					this.getConnectorUsed().stop() ;
					this.getSender().close() ;
				} catch (Exception e) {
					LoggingUtil.INSTANCE.error(getClass(), e ) ;
				}
		return true ;
	}
	
	
	/*
	 * Check if One way it's enough
	 */
	if ( oneWay ) {
		try{ 
			this.getConnectorUsed().stop() ;
			this.getSender().close() ;
			} catch(Exception closeException){
				LoggingUtil.INSTANCE.error(getClass(), closeException ) ;
			}
		
    	this.getCurrentExecutionItem().setTimeForTheExecution(this.getElapsedTime()) ;
		
		this.getReceptionListener().addExecutionItem(this.getCurrentExecutionItem()) ;
		return true ;	
	}
	if ( this.getTransportException() != null ) {
		this.getReceptionListener().setExecutionErrorInformation( 
				new ReceptionListener.IExecutionErrorInformation(this.getTransportException())) ;
			return true ;
	}
	
	/*
				 * Check execution time against timeout
				 */
				long elapsedTime = this.getElapsedTime();
				if (elapsedTime > this.getLocalTimeOut()) {
					ExecutionItemInformation item = this.getCurrentExecutionItem() ;
					item.setTimeForTheExecution(this.getElapsedTime()) ;
					item.setTimeOut(true) ;
					this.getReceptionListener().addExecutionItem(item) ;
					
					try{ 
						this.getConnectorUsed().stop() ;
						this.getSender().close() ;
						} catch(Exception closeException){
							LoggingUtil.INSTANCE.error(getClass(), closeException ) ;
						}
					return true ;
				} else {
				
					/*
					 * Check if we have some messages
					 */					
					if ( this.getSender().hasReceivedMessages() ) {
						
//						 Try->catch on the all reception process

						try	{
							LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_MQ_TRANSPORT_START_ANWSER_CREATION, this.getClass()) ; 
							this.processMessagesReceived(this.getSender(), _creator);
							LoggingUtil.INSTANCE.write(WSRESCOREMSG.WS_MQ_TRANSPORT_ANWSER_CREATION_DONE, this.getClass()) ;
						} catch (Throwable e ) {
							
							LoggingUtil.INSTANCE.error(getClass(), e ) ;
							this.getReceptionListener().setExecutionErrorInformation( 
									new ReceptionListener.IExecutionErrorInformation(e)) ;
							
							try{ 
								this.getConnectorUsed().stop() ;
								this.getSender().close() ;
								} catch(Exception closeException){
									LoggingUtil.INSTANCE.error(getClass(), closeException ) ;
								}
							return true ;
						}	
						
						
						/*
				         * Check if we have enough messages
				         */
						boolean isTheEnd = false ;
						if ( this.getReceptionListener().doHasToWaitForManyMessages()) {
							
							if ( this.getReceptionListener().getExecutionExpectedInformation().size() == 0 ) {
								isTheEnd = false ;
							} else {
								isTheEnd = (this.getReceptionListener().getAllItems().size() >= this.getReceptionListener().getExecutionExpectedInformation().size());
							}
						
						} else {
							isTheEnd = true ;
						}
						
						if ( isTheEnd ) {
							try{ 
								this.getConnectorUsed().stop() ;
								this.getSender().close() ;
								} catch(Exception closeException){
									LoggingUtil.INSTANCE.error(getClass(), closeException ) ;
								}
						}
						
						
						return isTheEnd ;				
					
			
					} 
					
				}
				
				
				return false ;
		
}



	/**
	 * Process JMS message received
	 */
	protected void processMessagesReceived(IJMSSender sender, IBinaryResourceProxyCreator creator) {
		IAnswerJMS[] all = sender.getReceivedMessagesandCleanList();
		for (int index = 0; index < all.length; index++) {
			try{
				if ( this.getReceptionListener().getExecutionExpectedInformation().size() != 0 ) {
					if ( index >= this.getReceptionListener().getExecutionExpectedInformation().size() ) {
						/*
						 * For a very buggy code , in case of automatic acknowledge with many messages, it means that some 
						 * messages are pushed again in the session. This message bypass the extract message conditions
						 *  !!!!!
						 */
						return ; }
				
				}
			
				IAnswerJMS answer = all[index] ;
				this.getCurrentExecutionItem().setExecutionItemID(answer.getId());
				
				String result_of_answer= null;
				HashMap<String,String> propertiesFromTheAnswer = null;
				
				propertiesFromTheAnswer = answer.getProperties();
				ReceivedObject receivedObject = null ;
				
				// type 1: bytes message, type 2: text message
				if ( answer.getType() == 1 ) {
					byte[] returned = (byte[]) null ;
					
	
						returned = answer.getBytesOfMessage() ;
					
					result_of_answer = new String(returned,"UTF-8") ;
					receivedObject = new ReceivedObject(new ByteArrayInputStream(returned), "UTF-8") ;
				
				} else if ( answer.getType() == 2 ) {
					result_of_answer = answer.getStringofMessage();
					receivedObject = new ReceivedObject(new ByteArrayInputStream(result_of_answer.getBytes("UTF-8")), "UTF-8") ;
				}
				
				this.getCurrentExecutionItem().setTimeForTheExecution(answer.getReceptionTimeNano()/1000000L); // nanosecond ->milliseconds
					
				ExpectedAnswerInformation info = null ;
				if ( this.getReceptionListener().getExecutionExpectedInformation().size() >= 1 ) {
					info = this.getReceptionListener().getExecutionExpectedInformation().get(this.getReceptionListener().itemProcessed()) ;
				} else {
					info = new ExpectedAnswerInformation(ExpectedAnswerInformation.XML);
				}
				
				this.getCurrentExecutionItem().setResponseObtainedIfNoIssues(createSoapAnswer(context,
						this.getMessageCall(), receivedObject, 
						UtilsSimpleProperty.createListFromMap(propertiesFromTheAnswer),
						new AbstractAttachment[0], "MIME", 
						info.getTypeExpected() == ExpectedAnswerInformation.TEXT,
						this.getReceptionListener().doGenerateAll(),creator));
						
				JMSUtils.setQueueID(this.getCurrentExecutionItem().getResponseObtainedIfNoIssues(), answer.getId());
			
				this.getCurrentExecutionItem().setBytesReceivedDuringExecution(result_of_answer.length()) ;
				
				this.getReceptionListener().addExecutionItem(this.getCurrentExecutionItem()) ;
				this.setCurrentExecutionItem(new ExecutionItemInformation());
			} catch (Throwable e) {
				LoggingUtil.INSTANCE.error(this.getClass(), e);
			}
		}
	}		

}
