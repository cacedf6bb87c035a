package com.ibm.datatools.internal.core.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.Schema;

/** Finds the database of a schema and reads database versions. */
public class ModelHelper {
	private static final Pattern VERSION = Pattern.compile("(\\d+)(\\.(\\d+))?");

	public static Database getDatabase(Schema schema) {
		if (schema == null)
			return null;
		// A schema may sit directly in the database or in one of its catalogs.
		if (schema.getDatabase() != null)
			return schema.getDatabase();
		return schema.getCatalog() == null ? null : schema.getCatalog().getDatabase();
	}

	/** "V9.7" and "9.7.1" give 9.7; a version without a number gives 0. */
	public static float getVersionAsFloat(String version) {
		Matcher m = version == null ? null : VERSION.matcher(version);
		if (m == null || !m.find())
			return 0f;
		// Only the first number and the one after the dot count: "10" gives 10.0, and "9.10" gives
		// 9.1, the same as "9.1".
		return Float.parseFloat(m.group(1) + "." + (m.group(3) == null ? "0" : m.group(3)));
	}
}
