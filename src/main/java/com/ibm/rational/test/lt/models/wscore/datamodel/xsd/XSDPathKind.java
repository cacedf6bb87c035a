/*
 * Type-safe enumeration of the XSD path kinds WORKSPACE, FILE_SYSTEM and URL. Their int values, 0
 * to 2, are also their positions in VALUES_ARRAY, which get(int) indexes directly.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xsd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** @model */
public final class XSDPathKind extends AbstractEnumerator {
	public static final int WORKSPACE = 0;
	public static final int FILE_SYSTEM = 1;
	public static final int URL = 2;
	public static final XSDPathKind WORKSPACE_LITERAL = new XSDPathKind(WORKSPACE, "WORKSPACE", "WORKSPACE");
	public static final XSDPathKind FILE_SYSTEM_LITERAL = new XSDPathKind(FILE_SYSTEM, "FILE_SYSTEM", "FILE_SYSTEM");
	public static final XSDPathKind URL_LITERAL = new XSDPathKind(URL, "URL", "URL");
	private static final XSDPathKind[] VALUES_ARRAY = { WORKSPACE_LITERAL, FILE_SYSTEM_LITERAL, URL_LITERAL };
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * Matches the literal exactly, case included: "URL" gives URL_LITERAL, while "url" or null
	 * gives null.
	 */
	public static XSDPathKind get(String literal) { for (XSDPathKind v : VALUES_ARRAY) if (v.toString().equals(literal)) return v; return null; }
	/**
	 * Out-of-range values such as -1 or 3 give null instead of throwing.
	 */
	public static XSDPathKind get(int value) { return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null; }
	private XSDPathKind(int value, String name, String literal) { super(value, name, literal); }
}
