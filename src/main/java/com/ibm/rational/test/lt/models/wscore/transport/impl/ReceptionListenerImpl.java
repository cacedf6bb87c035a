package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.wscore.transport.ExpectedAnswerInformation;
import com.ibm.rational.test.lt.models.wscore.transport.ReceptionListener;
import com.ibm.rational.test.lt.models.wscore.transport.TransportPackage;
import com.ibm.rational.test.lt.models.wscore.transport.listener.ExecutionItemInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/** Collects what a transporter receives for one send (the listener of a send outside a test run). @generated NOT */
public class ReceptionListenerImpl extends EObjectImpl implements ReceptionListener {
	private final List<ExecutionItemInformation> items = Collections.synchronizedList(new ArrayList<ExecutionItemInformation>());
	private List<ExpectedAnswerInformation> expected = new ArrayList<ExpectedAnswerInformation>();
	private boolean waitForMany, stop, generateAll = true;
	private long startTime, connectionTime, bytesSent;
	private IExecutionErrorInformation error;
	private IReceptionItemListener itemListener;

	protected ReceptionListenerImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return TransportPackage.Literals.RECEPTION_LISTENER;
	}

	public void waitForManyMessages() {
		waitForMany = true;
	}

	public boolean doHasToWaitForManyMessages() {
		return waitForMany;
	}

	public void setStartTime(long l) {
		startTime = l;
	}

	public long getStartTimeMs() {
		return startTime;
	}

	public void stopTransport() {
		stop = true;
	}

	public boolean hasToStop() {
		return stop;
	}

	public void setNoGenerationOfReturnObject() {
		generateAll = false;
	}

	public boolean doGenerateAll() {
		return generateAll;
	}

	public void setExecutionExpectedInformation(List<ExpectedAnswerInformation> v) {
		expected = v;
	}

	public List<ExpectedAnswerInformation> getExecutionExpectedInformation() {
		return expected;
	}

	/** The number of items received so far, which is the index of the next expected answer. */
	public int itemProcessed() {
		return items.size();
	}

	/** An error ended the exchange, or every answer awaited came. */
	public boolean isTransportFinished() {
		return error != null || !items.isEmpty() && (!waitForMany || items.size() >= expected.size());
	}

	public IExecutionErrorInformation getExecutionErrorInformation() {
		return error;
	}

	public void setExecutionErrorInformation(IExecutionErrorInformation information) {
		error = information;
	}

	public void setConnectionTime(long ms) {
		connectionTime = ms;
	}

	public long getConnectionTime() {
		return connectionTime;
	}

	public void setBytesSentDuringExecution(long nbb) {
		bytesSent = nbb;
	}

	public long getBytesSentDuringExecution() {
		return bytesSent;
	}

	public List<ExecutionItemInformation> getAllItems() {
		return items;
	}

	public void addExecutionItem(ExecutionItemInformation item) {
		items.add(item);
		if (itemListener != null) itemListener.receivedItem(item);
	}

	public void setItemListener(IReceptionItemListener listener) {
		itemListener = listener;
	}
}
