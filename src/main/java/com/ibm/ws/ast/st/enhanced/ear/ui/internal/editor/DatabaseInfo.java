/*
 * Holds a JDBC provider's name, description, implementation class, class paths and native paths.
 * It starts empty or is copied from an existing provider's model object.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;

/** The settings of a JDBC provider, as the JDBC provider page fills them. */
public class DatabaseInfo {
	private String name;
	private String description;
	private String className;
	/**
	 * Empty arrays mean a new, unfilled info returns no null paths, although the setters can still
	 * store null.
	 */
	private String[] classpaths = new String[0];
	private String[] nativepaths = new String[0];

	public DatabaseInfo() {
	}

	/** The settings of an existing JDBC provider. */
	public DatabaseInfo(JDBCProvider provider) {
		name = provider.getName();
		description = provider.getDescription();
		className = provider.getImplementationClassName();
		// The provider's lists are copied into new arrays once, so edits to these arrays do not
		// reach the provider, and later provider changes are not seen here.
		classpaths = (String[]) provider.getClasspath().toArray(new String[0]);
		nativepaths = (String[]) provider.getNativepath().toArray(new String[0]);
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String value) {
		className = value;
	}

	public String[] getClasspaths() {
		return classpaths;
	}

	public void setClasspaths(String[] value) {
		classpaths = value;
	}

	public String[] getNativepaths() {
		return nativepaths;
	}

	public void setNativepaths(String[] value) {
		nativepaths = value;
	}

}
