package com.ibm.etools.ejb.sbf.WsSbfModel;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

/** A model that uses value objects (SDO models): a facade or a query. */
public interface SDOModelOwner extends EObject {
	String getName();

	/** The value objects used, with all the value objects they reach. */
	Collection getDeepValueObjectsFlattened();
}
