package com.ibm.rational.test.lt.models.wscore.transport.listener;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.Response;

/** One exchange of a send: the answer (when answers are generated), its id, time (ms) and size, or a time out. */
public class ExecutionItemInformation {
	/**
	 * Null when answers aren't generated or the exchange had issues.
	 */
	private Response response;
	private String id;
	/**
	 * time is in milliseconds. Both counts stay 0 until set.
	 */
	private long time, bytesReceived;
	/**
	 * Stays false unless the exchange is marked as timed out.
	 */
	private boolean timeOut;

	public Response getResponseObtainedIfNoIssues() {
		return response;
	}

	public void setResponseObtainedIfNoIssues(Response response) {
		this.response = response;
	}

	public String getExecutionItemID() {
		return id;
	}

	public void setExecutionItemID(String id) {
		this.id = id;
	}

	public long getTimeForTheExecution() {
		return time;
	}

	public void setTimeForTheExecution(long ms) {
		time = ms;
	}

	public boolean isTimeOut() {
		return timeOut;
	}

	public void setTimeOut(boolean timeOut) {
		this.timeOut = timeOut;
	}

	public long getBytesReceivedDuringExecution() {
		return bytesReceived;
	}

	public void setBytesReceivedDuringExecution(long bytes) {
		bytesReceived = bytes;
	}
}
