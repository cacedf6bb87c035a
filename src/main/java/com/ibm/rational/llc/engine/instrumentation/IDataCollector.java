package com.ibm.rational.llc.engine.instrumentation;

/**
 * Receives what instrumented code reports while it runs: class initialisation, executed units,
 * the start and end of each test case, and the end of the run.
 */
public interface IDataCollector {

	/**
	 * Called when an instrumented class initialises, with its names and line table as strings.
	 */
	void handleClassStaticInitializer(String className, String sourceFile, String methodNames, String lineNumtoUnit);

	void executableUnitAccessed(String className, int methodNum, int unitNum, String methodName, int prevUnits);

	/**
	 * Called at the start of a test case and paired with stopCollectingTatt for the same name.
	 */
	void startCollectingTatt(String testcase);

	void stopCollectingTatt(String testcase);

	void stopCollection();
}
