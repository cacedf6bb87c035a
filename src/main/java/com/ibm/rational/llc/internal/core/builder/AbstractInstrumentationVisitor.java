package com.ibm.rational.llc.internal.core.builder;

/** Instruments the classes of a project as the instrumenting builder visits them. */
public abstract class AbstractInstrumentationVisitor {
}
