package com.ibm.rational.llc.engine.instrumentation;

/**
 * A compile-time constant is copied into the classes that use it, so those must be rebuilt after a
 * change.
 */
public interface IProbekitCoverageConstants {

	/** Whether a launch on a Java 7 VM turns byte code verification off for instrumented classes. */
	boolean NOVERIFY_JAVA7 = true;
}
