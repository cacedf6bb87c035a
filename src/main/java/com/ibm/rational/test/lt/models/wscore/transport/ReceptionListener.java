package com.ibm.rational.test.lt.models.wscore.transport;

import com.ibm.rational.test.lt.models.wscore.transport.listener.ExecutionItemInformation;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Reception Listener</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.ibm.rational.test.lt.models.wscore.transport.TransportPackage#getReceptionListener()
 * @generated
 */
public interface ReceptionListener extends EObject {
	static public class IExecutionErrorInformation {
		private Throwable exception;

		public IExecutionErrorInformation(Throwable exception) {
			this.exception = exception;
		}

		
		public void setException(Throwable exception) {
			this.exception = exception;
		}
		
		public Throwable getException() {
			return this.exception;
			
		}
	}
	static interface IReceptionItemListener {
		public void receivedItem(ExecutionItemInformation txRx);
	}

	/**
	 * wait for many messages
	 * 
	 */
	void waitForManyMessages();

	/**
	 * set start time of reception
	 * @param l
	 * 
	 */
	void setStartTime(long l);

	/**
	 * getter for start time
	 * 
	 * @return
	 * 
	 */
	long getStartTimeMs();

	/**
	 * getter for do have to wait for many messages
	 * */
	boolean doHasToWaitForManyMessages();
	/**
	 * set to stop , to stop the transport ie closing files
	 * and cleaning the pipe
	 * .
	 * 
	 */
	void stopTransport();

	/**
	 * do has to stop
	 * @return
	 * 
	 */
	boolean hasToStop();

	/**
	 * 
	 * set to do not generate VT
	 * 
	 */
	void setNoGenerationOfReturnObject();
	/**
	 * does has to generate response
	 * @return
	 * 
	 */
	boolean doGenerateAll();

	/**
	 * set expected response amount of messages
	 * @param v
	 * 
	 */
	void setExecutionExpectedInformation(List<ExpectedAnswerInformation> v);

	/**
	 * get response amount of message
	 * @return
	 * 
	 */
	List<ExpectedAnswerInformation> getExecutionExpectedInformation();

	/**
	 * when a request or response has been processed
	 * @return
	 * 
	 */
	int itemProcessed();

	/**
	 * have eveything been correctly processed, are all connection closed e.g ?
	 * @return
	 */
	boolean isTransportFinished();
	/**
	 * get error information about what went wrong in send/receiving the requests
	 * @return
	 * 
	 */
	IExecutionErrorInformation getExecutionErrorInformation();
	/**
	 * set error execution information
	 * 
	 */
	void setExecutionErrorInformation(IExecutionErrorInformation information);

	void setConnectionTime(long ms);


	void setBytesSentDuringExecution(long nbb);

	List<ExecutionItemInformation> getAllItems();

	void addExecutionItem(ExecutionItemInformation itemToSet);
	
	void setItemListener(IReceptionItemListener listener);
	
	
}// ReceptionListener
