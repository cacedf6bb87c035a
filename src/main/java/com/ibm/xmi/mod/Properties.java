package com.ibm.xmi.mod;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The property values and tagged values of the API's entities. Tags are kept in sets, in the order
 * they were set; the default set is named "", and it alone gives its tags in that order. Property values are kept in a hashtable per entity,
 * or, in save memory mode, in one vector per entity in the order they were set.
 */
public class Properties
{
	private static final String copyright = Msg.COPYRIGHT;

	private Hashtable table;
	private UIntHashtable small;

	/**
	 * Exactly one of table and small is set, here, for the object's whole life; every method
	 * branches on small.
	 */
	private Properties(boolean saveMemory)
	{
		if (saveMemory)
			small = new UIntHashtable(ModelAPI.LARGE_SIZE, ModelAPI.LOAD_FACTOR);
		else
			table = new Hashtable(ModelAPI.INITIAL_CAPACITY);
	}

	public static Properties makeProperties(ModelAPI api, boolean saveMemory)
	{
		return new Properties(saveMemory);
	}

	public void clear()
	{
		if (small != null)
			small.clear();
		else
			table.clear();
	}

	/** Returns the entity's record {values, tag sets}, making it if asked. */
	private Object[] record(Id id, boolean make)
	{
		// Save memory mode keys records by the Id's index, normal mode by the Id itself.
		Object[] r = (Object[])(small != null ? small.get(id.getIndex()) : table.get(id));
		if (r == null && make)
		{
			// Slot 0 holds the property values: a flat vector of property, value pairs in save
			// memory mode, otherwise a hashtable. Slot 1 holds the tag sets as name, tag vector
			// pairs.
			r = new Object[] { small != null ? (Object)new Vector(2) : new Hashtable(), new Vector(2) };
			if (small != null)
				small.put(id.getIndex(), r);
			else
				table.put(id, r);
		}
		return r;
	}

	public String getProperty(Id id, ModelProperty property)
	{
		Object[] r = record(id, false);
		if (r == null)
			return null;
		if (r[0] instanceof Hashtable)
			return (String)((Hashtable)r[0]).get(property);
		Vector v = (Vector)r[0];
		int i = v.indexOf(property);
		// The value follows its property: in [p1, v1, p2, v2], p2 is at index 2 and its value at
		// 3.
		return i < 0 ? null : (String)v.elementAt(i + 1);
	}

	/** The properties that have a value, or null. */
	public Vector getProperties(Id id)
	{
		Object[] r = record(id, false);
		Vector v = new Vector();
		if (r != null && r[0] instanceof Hashtable)
			for (Enumeration e = ((Hashtable)r[0]).keys(); e.hasMoreElements();)
				v.addElement(e.nextElement());
		else if (r != null)
			for (int i = 0; i < ((Vector)r[0]).size(); i += 2)
				v.addElement(((Vector)r[0]).elementAt(i));
		// An entity without values gives null, never an empty vector.
		return v.size() == 0 ? null : v;
	}

	/** Sets a property of the entity; a null value removes it. */
	public void setProperty(Id id, ModelProperty property, String value) throws ModelException
	{
		// Removing never makes a record, so removing from an entity without one does nothing.
		Object[] r = record(id, value != null);
		if (r == null)
			return;
		if (r[0] instanceof Hashtable)
		{
			if (value == null)
				((Hashtable)r[0]).remove(property);
			else
				((Hashtable)r[0]).put(property, value);
			return;
		}
		Vector v = (Vector)r[0];
		int i = v.indexOf(property);
		if (i >= 0 && value != null)
			v.setElementAt(value, i + 1);
		else if (i >= 0)
		{
			// The property goes first, then its value, which has shifted down to the same index.
			v.removeElementAt(i);
			v.removeElementAt(i);
		}
		else if (value != null)
		{
			v.addElement(property);
			v.addElement(value);
		}
	}

	/** The pairs of tag and value of a set, or null. */
	private Vector set(Id id, String set, boolean make)
	{
		Object[] r = record(id, make);
		if (r == null)
			return null;
		Vector sets = (Vector)r[1];
		// Set names are at even indexes, each followed by its tag vector.
		for (int i = 0; i < sets.size(); i += 2)
			if (sets.elementAt(i).equals(set))
				return (Vector)sets.elementAt(i + 1);
		if (!make)
			return null;
		Vector v = new Vector(2);
		sets.addElement(set);
		sets.addElement(v);
		return v;
	}

	/** The names of the entity's tag sets, or null. */
	public Vector getSets(Id id)
	{
		Object[] r = record(id, false);
		Vector v = new Vector();
		for (int i = 0; r != null && i < ((Vector)r[1]).size(); i += 2)
			v.addElement(((Vector)r[1]).elementAt(i));
		return v.size() == 0 ? null : v;
	}

	public String getTag(Id id, String set, String tag)
	{
		// A null set means the default set "".
		Vector v = set(id, set == null ? "" : set, false);
		for (int i = 0; v != null && i < v.size(); i += 2)
			if (v.elementAt(i).equals(tag))
				return (String)v.elementAt(i + 1);
		return null;
	}

	/**
	 * The tags of a set, or null: those of the default set in the order set, those of a named set
	 * in the order of a hashtable filled in sorted order (the same order whatever the order set).
	 */
	public Vector getTags(Id id, String set)
	{
		Vector v = set(id, set == null ? "" : set, false);
		Vector tags = new Vector();
		for (int i = 0; v != null && i < v.size(); i += 2)
			tags.addElement(v.elementAt(i));
		// Only named sets are reordered; the default set keeps the order in which tags were set.
		if (set != null && !set.equals(""))
		{
			Collections.sort(tags);
			Hashtable named = new Hashtable();
			for (int i = 0; i < tags.size(); i++)
				named.put(tags.elementAt(i), "");
			tags = new Vector(Collections.list(named.keys()));
		}
		return tags.size() == 0 ? null : tags;
	}

	/** Sets a tag in a set; a null value removes it, and a set left empty goes. */
	public void setTag(Id id, String set, String tag, String value)
	{
		if (set == null)
			set = "";
		Vector v = set(id, set, value != null);
		if (v == null)
			return;
		int i = 0;
		// Only even indexes hold tags; i ends at size when the tag is absent.
		while (i < v.size() && !v.elementAt(i).equals(tag))
			i += 2;
		if (i < v.size() && value != null)
			v.setElementAt(value, i + 1);
		else if (value != null)
		{
			v.addElement(tag);
			v.addElement(value);
		}
		else if (i < v.size())
		{
			v.removeElementAt(i);
			v.removeElementAt(i);
			// A set emptied by removal is dropped, so getSets stops listing it.
			if (v.size() == 0)
			{
				Vector sets = (Vector)record(id, false)[1];
				// The tag vector follows its name, so it goes first, while indexOf(set) still
				// finds the name.
				sets.removeElementAt(sets.indexOf(set) + 1);
				sets.removeElement(set);
			}
		}
	}

	/**
	 * Drops all of the entity's property values and tags at once.
	 */
	void remove(Id id)
	{
		if (small != null)
			small.remove(id.getIndex());
		else
			table.remove(id);
	}
}
