package com.ibm.db.beans;

import java.sql.ParameterMetaData;

/**
 * The parameters of a statement: their count (the markers in its SQL) and, for each position
 * declared, its name, mode (ParameterMetaData.parameterModeIn/InOut/Out) and SQL type.
 */
public class DBParameterMetaData {
	final String[] names;
	/**
	 * Mode 0 means the position was never declared; getMode then treats it as an in parameter.
	 */
	final int[] modes, types;

	DBParameterMetaData(int count) {
		names = new String[count];
		modes = new int[count];
		types = new int[count];
	}

	public int getParameterCount() {
		return names.length;
	}

	/** Declares the parameter at position; a position declared twice is error 303. */
	public void setParameter(int position, String name, int mode, int type, String typeName) throws DBException {
		// Positions are 1-based; one outside the marker count is error 302.
		if (position < 1 || position > names.length)
			throw new DBException("Parameter position " + position + " is not between 1 and " + names.length + ".", 302);
		// A position declared with mode 0 still counts as undeclared and can be declared again.
		if (modes[position - 1] != 0)
			throw new DBException("Parameter position " + position + " is already declared.", 303);
		names[position - 1] = name;
		modes[position - 1] = mode;
		types[position - 1] = type;
	}

	int getMode(int position) {
		return modes[position - 1] == 0 ? ParameterMetaData.parameterModeIn : modes[position - 1];
	}
}
