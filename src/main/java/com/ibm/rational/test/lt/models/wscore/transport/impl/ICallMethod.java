package com.ibm.rational.test.lt.models.wscore.transport.impl;

/**
 * Useful to call when a class does not want to wait natively for the end
 */
public interface ICallMethod
{
	/**
	 * Implementations run the pending work directly instead of the caller blocking until it ends.
	 */
	void call();
}
