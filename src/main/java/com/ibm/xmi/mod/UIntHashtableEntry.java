package com.ibm.xmi.mod;

/** One key and value of a UIntHashtable. */
class UIntHashtableEntry implements Cloneable
{
	private static final String copyright = Msg.COPYRIGHT;

	int key;
	Object value;

	protected Object clone()
	{
		// Shallow copy: the clone shares the value object with this entry.
		UIntHashtableEntry e = new UIntHashtableEntry();
		e.key = key;
		e.value = value;
		return e;
	}
}
