package com.ibm.rational.llc.core.filter;

/** A pattern of the classes that instrumentation takes in or leaves out. */
public class CoverageFilterPattern {
}
