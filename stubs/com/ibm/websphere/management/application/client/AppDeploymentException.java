package com.ibm.websphere.management.application.client;

/** Stand-in: the application server's deployment exception. */
public class AppDeploymentException extends Exception {
	public AppDeploymentException(String message, Throwable cause) {
		super(message, cause);
	}
}
