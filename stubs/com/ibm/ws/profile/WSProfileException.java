package com.ibm.ws.profile;

/** Stand-in: a failure of the application server's profile registry. */
public class WSProfileException extends Exception {
	public WSProfileException(String message) {
		super(message);
	}
}
