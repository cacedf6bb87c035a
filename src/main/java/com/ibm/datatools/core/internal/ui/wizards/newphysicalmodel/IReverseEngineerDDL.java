package com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel;

/** A wizard that reverse engineers a DDL file into its model. */
public interface IReverseEngineerDDL {
	/** Parses the DDL file into the model; whether that produced a model. */
	boolean reverseEngineerDDL();

	/** The messages of the last run. */
	String[] getReverseEngineerDLLMessages();
}
