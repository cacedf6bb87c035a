package com.ibm.psh.diffmerge;

import com.ibm.psh.rb30.ModelElements;
import com.ibm.xmi.uml.Id;
import com.ibm.xmi.uml.Link;
import com.ibm.xmi.uml.Property;
import com.ibm.xmi.uml.Type;

import java.util.Vector;

/**
 * A node of the tree that DiffMergeTool builds of a model: an element, the elements it holds, and
 * hash values of its content: its properties, its default tag set, its other tag sets and its
 * links (the local value covers these and its type; the global value also covers what it holds).
 * Differencing pairs it with a node of the other model and gives it a status: 1 unchanged, 2 to be
 * updated, 3 to be added, 4 to be deleted.
 */
public class IdInfo
{
	private Id id;
	private IdInfo parent;
	private IdInfo referenceIdInfo;
	private Vector nodes = new Vector();
	private boolean hashed;
	private long localHashValue, globalHashValue, propertiesHashValue, defaultSetHashValue, setsHashValue, linksHashValue;
	/**
	 * A node starts as unchanged (1) until differencing gives it another status.
	 */
	private int status = 1;
	private boolean visited;

	public IdInfo(Id id)
	{
		this.id = id;
	}

	/** A node with the given hash values, status and visited flag, e.g. one to be added. */
	public IdInfo(Id id, long localHashValue, long globalHashValue, long propertiesHashValue, long defaultSetHashValue,
			long setsHashValue, long linksHashValue, int status, boolean visited)
	{
		this(id);
		this.localHashValue = localHashValue;
		this.globalHashValue = globalHashValue;
		this.propertiesHashValue = propertiesHashValue;
		this.defaultSetHashValue = defaultSetHashValue;
		this.setsHashValue = setsHashValue;
		this.linksHashValue = linksHashValue;
		this.status = status;
		this.visited = visited;
		// Marking the node as hashed stops the getters from recomputing, which would overwrite the
		// given values with ones taken from the model.
		hashed = true;
	}

	public void addNode(IdInfo node)
	{
		// The parent link is set but not checked, so adding a node to two parents leaves it
		// pointing at the last one.
		node.parent = this;
		nodes.addElement(node);
	}

	private static long hash(String s)
	{
		// A null or empty string gives this seed value, and the arithmetic wraps on overflow as
		// Java long arithmetic does.
		long h = 1125899906842597L;
		for (int i = 0; s != null && i < s.length(); i++)
			h = 31 * h + s.charAt(i);
		return h;
	}

	/** The sum of the hash values of the tags and values of the default set (""), or of the other sets (null). */
	private long setsHash(String only)
	{
		// A sum, so the order in which the API returns sets and tags does not change the result.
		long h = 0;
		Vector sets = ModelElements.getSets(id);
		for (int i = 0; sets != null && i < sets.size(); i++)
		{
			String set = (String)sets.elementAt(i);
			// With "" only the default set counts; with null every set but the default counts;
			// with any other name only that set counts.
			if (only == null ? set.equals("") : !set.equals(only))
				continue;
			Vector tags = ModelElements.getTags(id, set);
			for (int j = 0; tags != null && j < tags.size(); j++)
				h += hash(set + "/" + tags.elementAt(j) + "=" + ModelElements.get(id, set, (String)tags.elementAt(j)));
		}
		return h;
	}

	private static long propertiesHash(Id id)
	{
		long h = 0;
		Vector v = ModelElements.getProperties(id);
		for (int i = 0; v != null && i < v.size(); i++)
		{
			Property p = (Property)v.elementAt(i);
			h += hash(UMLHashValue.getUMLHashValueFromProperty(p) + "=" + ModelElements.get(id, p));
		}
		return h;
	}

	/** Computes the hash values of this node and of the nodes it holds. */
	public void calculateGlobalHashValue()
	{
		propertiesHashValue = propertiesHash(id);
		defaultSetHashValue = setsHash("");
		setsHashValue = setsHash(null);
		calculateLinksHashValue();
		localHashValue = hash(UMLHashValue.getUMLHashValueFromType(id.getType()) + ":" + propertiesHashValue + ":"
			+ defaultSetHashValue + ":" + setsHashValue + ":" + linksHashValue);
		// Each child adds 31 times its own global value, and the children are hashed first if they
		// have not been hashed yet.
		globalHashValue = localHashValue;
		for (int i = 0; i < nodes.size(); i++)
			globalHashValue += 31 * ((IdInfo)nodes.elementAt(i)).getGlobalHashValue();
		// The values are cached from here on, so later changes to the model show only after this
		// method is called again.
		hashed = true;
	}

	/**
	 * Computes the hash value of the links but those to the nodes it holds. An element linked to is
	 * known by its Rose quid, else (held, as an expression) by its properties, else (a data type,
	 * made anew at each load) by its name, else by its UUID.
	 */
	public void calculateLinksHashValue()
	{
		// Reset because this method also runs on its own, outside calculateGlobalHashValue.
		linksHashValue = 0;
		Vector links = ModelElements.getLinks(id);
		for (int i = 0; links != null && i < links.size(); i++)
		{
			Link l = (Link)links.elementAt(i);
			Vector targets = ModelElements.get(id, l, false);
			for (int j = 0; targets != null && j < targets.size(); j++)
			{
				Id t = (Id)targets.elementAt(j);
				boolean child = false;
				for (int k = 0; k < nodes.size(); k++)
					child |= ((IdInfo)nodes.elementAt(k)).getId() == t;
				String key = ModelElements.get(t, "Rose", "quid");
				if (key == null)
					key = l.isContainment() ? String.valueOf(propertiesHash(t))
						: t.getType() == Type.PRIMITIVE ? ModelElements.getName(t) : t.getUUID();
				// Links to held nodes are left out, since the content of those nodes already
				// enters the global value.
				if (!child)
					linksHashValue += hash(UMLHashValue.getUMLHashValueFromLink(l) + ">" + key);
			}
		}
	}

	private void hashed()
	{
		// Hashing is lazy: the first getter that needs a value computes all of them.
		if (!hashed)
			calculateGlobalHashValue();
	}

	public long getDefaultSetHashValue()
	{
		hashed();
		return defaultSetHashValue;
	}

	public long getGlobalHashValue()
	{
		hashed();
		return globalHashValue;
	}

	public Id getId()
	{
		return id;
	}

	public long getLinksHashValue()
	{
		hashed();
		return linksHashValue;
	}

	public long getLocalHashValue()
	{
		hashed();
		return localHashValue;
	}

	public Vector getNodes()
	{
		return nodes;
	}

	public IdInfo getParent()
	{
		return parent;
	}

	public long getPropertiesHashValue()
	{
		hashed();
		return propertiesHashValue;
	}

	/** The element of the paired node of the other model, or null. */
	public Id getReferenceId()
	{
		return referenceIdInfo == null ? null : referenceIdInfo.getId();
	}

	public IdInfo getReferenceIdInfo()
	{
		return referenceIdInfo;
	}

	public long getSetsHashValue()
	{
		hashed();
		return setsHashValue;
	}

	public int getStatus()
	{
		return status;
	}

	public boolean isBeingVisited()
	{
		return visited;
	}

	/** Marks every node this one holds, at all levels, as to be deleted and visited. */
	public void setChildrenStatusToDelete()
	{
		for (int i = 0; i < nodes.size(); i++)
		{
			IdInfo n = (IdInfo)nodes.elementAt(i);
			n.status = 4;
			n.visited = true;
			n.setChildrenStatusToDelete();
		}
	}

	/** Marks every node this one holds, at all levels, as visited. */
	public void setChildrenVisitedToTrue()
	{
		for (int i = 0; i < nodes.size(); i++)
		{
			((IdInfo)nodes.elementAt(i)).visited = true;
			((IdInfo)nodes.elementAt(i)).setChildrenVisitedToTrue();
		}
	}

	public void setId(Id id)
	{
		this.id = id;
	}

	public void setReferenceIdInfo(IdInfo info)
	{
		referenceIdInfo = info;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public void visited(boolean visited)
	{
		this.visited = visited;
	}
}
