package com.ibm.rational.llc.core.service;

import java.util.EventObject;

/** A change of the coverage service; its type says what (5: launch removed, 11: launch imported). */
public class CoverageServiceEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	private final int type;

	/**
	 * The type is stored as given; nothing here limits it to the values listed above.
	 */
	public CoverageServiceEvent(Object source, int type) {
		super(source);
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
