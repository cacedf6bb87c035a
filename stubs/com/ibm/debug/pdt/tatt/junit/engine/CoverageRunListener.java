/*
 * Stand-in for the debugger's test-tool JUnit engine (bundle com.ibm.debug.pdt.tatt.junit.engine,
 * outside this project), whose location the TATT coverage provider puts on the boot class path:
 * it tells the collection engine where each test case starts and ends, so that each test gets a
 * coverage file of its own.
 */
package com.ibm.debug.pdt.tatt.junit.engine;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import com.ibm.rational.llc.engine.instrumentation.DefaultDataCollector;

public class CoverageRunListener extends RunListener {

	@Override
	public void testStarted(Description description) {
		DefaultDataCollector.getInstance().startCollectingTatt(name(description));
	}

	@Override
	public void testFinished(Description description) {
		DefaultDataCollector.getInstance().stopCollectingTatt(name(description));
	}

	private static String name(Description description) {
		return description.getClassName() + "." + description.getMethodName();
	}
}
