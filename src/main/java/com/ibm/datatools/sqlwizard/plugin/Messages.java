/*
 * Holds the SQL wizard's user-visible strings as public static fields, filled from a properties
 * bundle when the class is first loaded.
 */
package com.ibm.datatools.sqlwizard.plugin;

import org.eclipse.osgi.util.NLS;

/** The messages of the SQL wizard. */
public final class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.datatools.sqlwizard.plugin.messages"; //$NON-NLS-1$

	public static String datatools_sqlwizard_NBTables_description;
	public static String datatools_sqlwizard_NBTables_available;
	public static String datatools_sqlwizard_NBTables_selected;
	public static String datatools_sqlwizard_NBTables_addtable_tooltip;
	public static String datatools_sqlwizard_NBTables_removetable_tooltip;
	public static String datatools_sqlwizard_NBTables_removeall_tooltip;
	public static String datatools_sqlwizard_NBTables_duptable;
	public static String datatools_sqlwizard_NBTables_dupalias;
	public static String datatools_sqlwizard_NotebookPage_title;
	public static String datatools_sqlwizard_NotebookPage_tables;

	static {
		// initializeMessages sets each public static String field from the bundle key with the
		// same name.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Only the static fields are used, so no instance is ever made.
	 */
	private Messages() {
	}
}
