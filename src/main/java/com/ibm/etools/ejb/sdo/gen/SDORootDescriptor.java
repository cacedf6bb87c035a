package com.ibm.etools.ejb.sdo.gen;

import java.util.List;

/** Something an SDO root interface is generated for: a value object or a query. */
public interface SDORootDescriptor {
	String getName();

	String getRootName();

	String getPackageName();

	String getQualifiedSDORootName();

	/** The value objects the root holds lists of. */
	List getSDOListForRoot();

	/**
	 * SDORootGenerator writes no root for a descriptor that answers false.
	 */
	boolean canGenerate();
}
