package com.ibm.rational.llc.common;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The lock is static, so all callers share it; it is reentrant.
 */
public class CoverageCommon {

	private static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();

	/** Held while coverage data is gathered into a report. */
	public static Lock getWriteLock() {
		return LOCK.writeLock();
	}
}
