package com.ibm.xmi.xmi10;

import com.ibm.psh.rb30.ModelElements;
import com.ibm.xmi.uml.Id;
import com.ibm.xmi.uml.Type;

/**
 * The package of OMG IDL data types (primitives named short, long, unsignedshort, ...) that a
 * loaded Rose model's types refer to; one package a model, made in its first unit.
 */
public class IDLUtil
{
	private static final String PACKAGE = "IDL_DATATYPE";
	private static final String[] TYPES = { "short", "long", "unsignedshort", "unsignedlong", "float", "double", "char",
		"boolean", "octet", "any", "string", "void" };
	/**
	 * Made lazily, and then shared by every load in this JVM.
	 */
	private static IDLUtil instance;

	private Id pkg;

	public static IDLUtil instance()
	{
		if (instance == null)
			instance = new IDLUtil();
		return instance;
	}

	/** Makes the package with the data types in the unit's package; false if its model has one. */
	public boolean createIDLDatatype(Id parent)
	{
		// A null parent gives false. A package made for the same API is reused. A different API
		// gets a new package.
		if (parent == null || pkg != null && pkg.getAPI() == parent.getAPI())
			return false;
		pkg = ModelElements.addConstruct(parent, Type.PACKAGE, PACKAGE);
		// The UUIDs are fixed names, for example "IDL_DATATYPE" for the package and
		// "IDL_DATATYPE/short" for a primitive.
		ModelElements.setUUID(pkg, PACKAGE);
		for (int i = 0; i < TYPES.length; i++)
			ModelElements.setUUID(ModelElements.addConstruct(pkg, Type.PRIMITIVE, TYPES[i]), PACKAGE + "/" + TYPES[i]);
		// False if addConstruct returned null.
		return pkg != null;
	}

	public Id getIDLDatatypePackage()
	{
		return pkg;
	}

	/** Forgets the package, for the next model. */
	public void initIDLPackage()
	{
		// Call this between models so that the next model gets its own package even under the same
		// API.
		pkg = null;
	}
}
