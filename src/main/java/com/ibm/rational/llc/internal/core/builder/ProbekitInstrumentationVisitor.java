/*
 * A concrete instrumentation visitor that adds nothing to its superclass.
 */
package com.ibm.rational.llc.internal.core.builder;

public class ProbekitInstrumentationVisitor extends AbstractInstrumentationVisitor {
}
