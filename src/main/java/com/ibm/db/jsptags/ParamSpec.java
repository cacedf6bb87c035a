package com.ibm.db.jsptags;

/** One parameter tag's declaration, kept by its statement tag until the statement ends. */
public class ParamSpec {
	String name;
	/** -9: no position given. */
	int position = CommonUtils.NOTSET;
	Object value;
	/**
	 * Kept apart from value, so a null value still counts as given.
	 */
	boolean valueSet;
	int type, mode;
	String nullToken;
}
