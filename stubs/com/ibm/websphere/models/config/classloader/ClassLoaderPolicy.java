package com.ibm.websphere.models.config.classloader;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** Stand-in: the class loader policy of an application's web modules (application server configuration model); a literal's value is its position. */
public final class ClassLoaderPolicy extends AbstractEnumerator {
	public static final ClassLoaderPolicy MODULE_LITERAL = new ClassLoaderPolicy(0, "MODULE");
	public static final ClassLoaderPolicy APPLICATION_LITERAL = new ClassLoaderPolicy(1, "APPLICATION");
	public static final List VALUES = Arrays.asList(MODULE_LITERAL, APPLICATION_LITERAL);

	public static ClassLoaderPolicy get(int value) {
		return value >= 0 && value < VALUES.size() ? (ClassLoaderPolicy) VALUES.get(value) : null;
	}

	private ClassLoaderPolicy(int value, String name) {
		super(value, name);
	}
}
