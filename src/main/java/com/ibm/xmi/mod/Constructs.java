package com.ibm.xmi.mod;

import java.util.Enumeration;

/**
 * Makes the construct for each new entity. An API may be given a subclass that makes its own
 * construct classes.
 */
public class Constructs
{
	private static final String copyright = Msg.COPYRIGHT;

	/** Returns a construct for a type of one of the API's metamodels, else null. */
	public Construct makeConstruct(ModelAPI api, ModelType type)
	{
		// The first metamodel that lists the type wins, and every entity gets a plain Construct of
		// that type.
		for (Enumeration e = api.getMetamodelManager().getMetamodels().elements(); e.hasMoreElements();)
			if (((Metamodel)e.nextElement()).containsType(type))
				return new Construct(api, type);
		return null;
	}
}
