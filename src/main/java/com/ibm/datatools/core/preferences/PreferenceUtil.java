package com.ibm.datatools.core.preferences;

import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;

import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.datatools.modelbase.sql.tables.Trigger;

/**
 * The naming preferences: each key holds a pattern whose macros {table}, {column}, {parent},
 * {child} and {trigger} are replaced by the names of the elements at hand. The values come from
 * naming.properties beside this class; a system property of the same key overrides one.
 */
public class PreferenceUtil {
	private static final Properties DEFAULTS = new Properties();
	static {
		try (InputStream in = PreferenceUtil.class.getResourceAsStream("naming.properties")) {
			DEFAULTS.load(in);
		} catch (Exception e) {
			throw new IllegalStateException("naming.properties", e);
		}
	}

	public static String getString(String key) {
		// The lookup order is the system property, then naming.properties, then the empty string.
		return System.getProperty(key, DEFAULTS.getProperty(key, ""));
	}

	public static String getExpandedString(String key, Table table, Trigger trigger) {
		return expand(getString(key), table, null, null, trigger);
	}

	public static String getExpandedIndexString(Table table, List columns) {
		// Only the first column names an index; a null or empty list leaves {column} empty.
		return expand(getString("index_key"), table, columns == null || columns.isEmpty() ? null : (Column) columns.get(0), null, null);
	}

	public static String getExpandedCheckConstraintString(Table table, Column column) {
		return expand(getString("check_key"), table, column, null, null);
	}

	public static String getExpandedUniqueConstraintString(Table table, Column column) {
		return expand(getString("unique_key"), table, column, null, null);
	}

	public static String getExpandedPKString(Table table) {
		return expand(getString("pk_key"), table, null, null, null);
	}

	/** The foreign key name, cut to maxLength when that is positive. */
	public static String getExpandedFKString(BaseTable child, BaseTable parent, int maxLength) {
		String name = expand(getString("fk_key"), child, null, parent, null);
		// With maxLength 8, "FK_ORDERS_CUSTOMER" gives "FK_ORDER"; zero or less keeps the full
		// name.
		return maxLength > 0 && name.length() > maxLength ? name.substring(0, maxLength) : name;
	}

	/** Replaces every match of the regular expression by the replacement taken literally. */
	public static String replaceAllNoExpression(String text, String regex, String replacement) {
		// quoteReplacement keeps $ and \ in a name from being read as group references.
		return text.replaceAll(regex, Matcher.quoteReplacement(replacement));
	}

	private static String expand(String pattern, Table table, Column column, Table parent, Trigger trigger) {
		String s = replaceAllNoExpression(pattern, "\\{table\\}", table == null ? "" : table.getName());
		// {child} takes the same name as {table}, because the table passed for a foreign key is
		// the child.
		s = replaceAllNoExpression(s, "\\{child\\}", table == null ? "" : table.getName());
		s = replaceAllNoExpression(s, "\\{column\\}", column == null ? "" : column.getName());
		s = replaceAllNoExpression(s, "\\{parent\\}", parent == null ? "" : parent.getName());
		// A trigger without a name expands like no trigger.
		return replaceAllNoExpression(s, "\\{trigger\\}", trigger == null || trigger.getName() == null ? "" : trigger.getName());
	}
}
