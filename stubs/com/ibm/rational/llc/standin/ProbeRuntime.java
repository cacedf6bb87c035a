/*
 * Stand-in for the instrumenting agent's runtime (outside this project): the code on the boot
 * class path that the probes inserted into instrumented classes call. It hands each class
 * initialisation and executed unit to the collection engine and ends the collection when the VM
 * exits. It inserts no probes: a program calls it where the agent would have put them.
 */
package com.ibm.rational.llc.standin;

import com.ibm.rational.llc.engine.instrumentation.DefaultDataCollector;
import com.ibm.rational.llc.engine.instrumentation.IDataCollector;

public final class ProbeRuntime {

	private static final IDataCollector COLLECTOR = DefaultDataCollector.getInstance();

	static {
		Runtime.getRuntime().addShutdownHook(new Thread(COLLECTOR::stopCollection));
	}

	/** The probe at the start of a class's static initializer. */
	public static void classLoaded(String className, String sourceFile, String methodNames, String lineNumtoUnit) {
		COLLECTOR.handleClassStaticInitializer(className, sourceFile, methodNames, lineNumtoUnit);
	}

	/** The probe at the start of a unit; firstUnit is the first unit of the method in its class. */
	public static void unit(String className, int methodNum, int unitNum, String methodName, int firstUnit) {
		COLLECTOR.executableUnitAccessed(className, methodNum, unitNum, methodName, firstUnit);
	}
}
