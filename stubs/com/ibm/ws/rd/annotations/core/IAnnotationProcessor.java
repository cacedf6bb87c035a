package com.ibm.ws.rd.annotations.core;

/** Stand-in for the annotation framework's processor handle that generators are given. */
public interface IAnnotationProcessor {
}
