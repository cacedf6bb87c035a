package com.ibm.websphere.models.config.classloader;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** Stand-in: the class loading mode of an application or module (application server configuration model); a literal's value is its position. */
public final class ClassLoadingMode extends AbstractEnumerator {
	public static final ClassLoadingMode PARENT_FIRST_LITERAL = new ClassLoadingMode(0, "PARENT_FIRST");
	public static final ClassLoadingMode PARENT_LAST_LITERAL = new ClassLoadingMode(1, "PARENT_LAST");
	public static final List VALUES = Arrays.asList(PARENT_FIRST_LITERAL, PARENT_LAST_LITERAL);

	public static ClassLoadingMode get(int value) {
		return value >= 0 && value < VALUES.size() ? (ClassLoadingMode) VALUES.get(value) : null;
	}

	private ClassLoadingMode(int value, String name) {
		super(value, name);
	}
}
