package com.ibm.xmi.mod;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The links between the API's entities: for each source, its link types in the order first used,
 * each with its targets in the order added. In save memory mode the sources are kept in a
 * UIntHashtable.
 */
public class Relationships
{
	private static final String copyright = Msg.COPYRIGHT;

	private Hashtable table;
	private UIntHashtable small;

	private Relationships(boolean saveMemory)
	{
		if (saveMemory)
			small = new UIntHashtable(ModelAPI.LARGE_SIZE, ModelAPI.LOAD_FACTOR);
		else
			table = new Hashtable(ModelAPI.INITIAL_CAPACITY);
	}

	public static Relationships makeRelationships(ModelAPI api, boolean saveMemory)
	{
		return new Relationships(saveMemory);
	}

	/** The source's flat list of link, targets, link, targets... */
	private Vector record(Id id, boolean make)
	{
		// Save memory mode keys records by the Id's index, normal mode by the Id.
		Vector r = (Vector)(small != null ? small.get(id.getIndex()) : table.get(id));
		if (r == null && make)
		{
			r = new Vector(2);
			if (small != null)
				small.put(id.getIndex(), r);
			else
				table.put(id, r);
		}
		return r;
	}

	private Vector targets(Id id, ModelLink link, boolean make)
	{
		Vector r = record(id, make);
		// indexOf compares links with equals; a link sits at an even index with its targets right
		// after.
		int i = r == null ? -1 : r.indexOf(link);
		if (i >= 0)
			return (Vector)r.elementAt(i + 1);
		if (!make)
			return null;
		// A link enters the record on first use with make, before any target is added, which is
		// why getLinks checks for targets.
		Vector t = new Vector(1);
		r.addElement(link);
		r.addElement(t);
		return t;
	}

	/** Links the source to the target, once. */
	public void add(Id id, ModelLink link, Id target) throws ModelException
	{
		Vector t = targets(id, link, true);
		// Adding the same target twice under one link throws; the link entry made by targets()
		// stays.
		if (t.contains(target))
			throw new DuplicateException();
		t.addElement(target);
	}

	public void clear()
	{
		if (small != null)
			small.clear();
		else
			table.clear();
	}

	/**
	 * The targets of the link (IXT_ALL: of every link), or null. Recursive follows the link from
	 * each target in turn, level by level.
	 */
	public Vector get(Id id, ModelLink link, boolean recursive)
	{
		Vector found = new Vector();
		// seen keeps each target once and stops cycles; the start entity is never reported, even
		// when reached again.
		java.util.HashSet seen = new java.util.HashSet();
		Vector level = new Vector(1);
		level.addElement(id);
		while (level.size() > 0)
		{
			Vector next = new Vector();
			for (int i = 0; i < level.size(); i++)
			{
				Vector r = record((Id)level.elementAt(i), false);
				for (int j = 0; r != null && j < r.size(); j += 2)
				{
					if (link != ModelLink.IXT_ALL && r.elementAt(j) != link)
						continue;
					Vector t = (Vector)r.elementAt(j + 1);
					for (int k = 0; k < t.size(); k++)
						if (t.elementAt(k) != id && seen.add(t.elementAt(k)))
						{
							found.addElement(t.elementAt(k));
							next.addElement(t.elementAt(k));
						}
				}
			}
			// A to B to C gives [B, C] with recursive, and [B] without.
			level = recursive ? next : new Vector();
		}
		return found.size() == 0 ? null : found;
	}

	/** The links that have targets, or null. */
	public Vector getLinks(Id id)
	{
		Vector r = record(id, false);
		Vector v = new Vector();
		for (int i = 0; r != null && i < r.size(); i += 2)
			if (((Vector)r.elementAt(i + 1)).size() > 0)
				v.addElement(r.elementAt(i));
		return v.size() == 0 ? null : v;
	}

	public void remove(Id id, ModelLink link, Id target) throws ModelException
	{
		Vector t = targets(id, link, false);
		// Throws when the link was never used or the target is absent.
		if (t == null || !t.removeElement(target))
			throw new NoLinkException(link);
	}

	/** Drops every link from and to the entity. */
	void remove(Id id)
	{
		if (small != null)
			small.remove(id.getIndex());
		else
			table.remove(id);
		// The keys are copied first, then every remaining source is scanned to drop the entity as
		// a target.
		Vector keys = small != null ? small.keys() : new Vector(table.keySet());
		for (Enumeration e = keys.elements(); e.hasMoreElements();)
		{
			Object k = e.nextElement();
			// In save memory mode the keys are Integer indexes.
			Vector r = (Vector)(small != null ? small.get(((Integer)k).intValue()) : table.get(k));
			for (int j = 1; j < r.size(); j += 2)
				((Vector)r.elementAt(j)).removeElement(id);
		}
	}
}
