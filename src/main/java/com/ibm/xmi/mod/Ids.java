package com.ibm.xmi.mod;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The table of the API's Ids by index, with their labels and UUIDs. In save memory mode the Ids
 * are kept in a UIntHashtable.
 */
public class Ids
{
	private static final String copyright = Msg.COPYRIGHT;

	private ModelAPI api;
	private Hashtable table;
	private UIntHashtable small;
	private Hashtable labels = new Hashtable();
	private Hashtable uuids = new Hashtable();
	private static int next = 1; // indexes stay unique when an API's stores are cleared and made anew

	private Ids(ModelAPI api, boolean saveMemory)
	{
		this.api = api;
		// Exactly one of small and table is set, and every method branches on small.
		if (saveMemory)
			small = new UIntHashtable(ModelAPI.LARGE_SIZE, ModelAPI.LOAD_FACTOR);
		else
			table = new Hashtable(ModelAPI.INITIAL_CAPACITY);
	}

	public static Ids makeIds(ModelAPI api, boolean saveMemory)
	{
		return new Ids(api, saveMemory);
	}

	/** Registers a new entity and returns its Id. */
	public Id add(Construct c)
	{
		Id id;
		// next is shared by every API, so it is taken under the class lock.
		synchronized (Ids.class) {
			id = new Id(api, next++, c);
		}
		if (small != null)
			small.put(id.getIndex(), id);
		else
			table.put(Integer.valueOf(id.getIndex()), id);
		return id;
	}

	public void clear()
	{
		if (small != null)
			small.clear();
		else
			table.clear();
		labels.clear();
		uuids.clear();
	}

	public Id getId(int index)
	{
		return (Id)(small != null ? small.get(index) : table.get(Integer.valueOf(index)));
	}

	/** Finds an Id by the form its toString gives when it has no label. */
	public Id getId(String name)
	{
		String prefix = api.getHashPrefix() + ".";
		String s = name.substring(name.indexOf('@') + 1);
		if (!s.startsWith(prefix))
			return null;
		try {
			return getId(Integer.parseInt(s.substring(prefix.length())));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public Id getIdFromUUID(String uuid)
	{
		return (Id)uuids.get(uuid);
	}

	public Vector getIdsFromLabel(String label)
	{
		Vector v = (Vector)labels.get(label);
		// A copy is returned, so callers cannot change the table's list.
		return v == null ? null : (Vector)v.clone();
	}

	void putLabel(Id id, String old, String label)
	{
		if (old != null && labels.get(old) != null)
			((Vector)labels.get(old)).removeElement(id);
		if (label != null)
		{
			if (labels.get(label) == null)
				labels.put(label, new Vector(1));
			((Vector)labels.get(label)).addElement(id);
		}
	}

	void putUUID(Id id, String old, String uuid)
	{
		if (old != null)
			uuids.remove(old);
		if (uuid != null)
			uuids.put(uuid, id);
	}

	void remove(Id id)
	{
		if (small != null)
			small.remove(id.getIndex());
		else
			table.remove(Integer.valueOf(id.getIndex()));
		// Passing null as the new label only unlists the Id.
		putLabel(id, id.getLabel(), null);
		if (id.retrieveUUID() != null)
			uuids.remove(id.retrieveUUID());
	}
}
