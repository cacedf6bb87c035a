package com.ibm.xmi.mod;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A metamodel: its types and, per type, the properties and links they have, the types that may
 * contain them and the links that hold them. The tables are keyed by ModelType; a missing entry
 * means none.
 */
public class Metamodel
{
	private static final String copyright = Msg.COPYRIGHT;

	private String name;
	private String version;
	private String dtd;
	private String namespace;
	private Vector types = new Vector();
	private Hashtable containedLink = new Hashtable();    // child type -> ModelLink from its container
	private Hashtable containerLink = new Hashtable();    // child type -> ModelLink to its container
	private Hashtable allContainedLink = new Hashtable(); // container type -> Vector of ModelLink
	private Hashtable containerTypes = new Hashtable();   // child type -> Vector of ModelType
	private Hashtable properties = new Hashtable();       // type -> Vector of ModelProperty
	private Hashtable links = new Hashtable();            // type -> Vector of ModelLink

	/**
	 * @param name the name written as xmi.name of XMI.metamodel
	 * @param version the version written with it
	 * @param dtd the system id of the DTD named in saved files
	 * @param namespace the prefix of the full names of the metamodel's constructs
	 */
	public Metamodel(String name, String version, String dtd, String namespace)
	{
		this.name = name;
		this.version = version;
		this.dtd = dtd;
		this.namespace = namespace;
	}

	public boolean containsType(ModelType type)
	{
		return types.contains(type);
	}

	public Vector getAllContainedLink(ModelType type)
	{
		return (Vector)allContainedLink.get(type);
	}

	public Vector getAllContainerLinks(ModelType type)
	{
		// A type has at most one container link here, so the result holds one element or is null.
		ModelLink l = (ModelLink)containerLink.get(type);
		if (l == null)
			return null;
		Vector v = new Vector(1);
		v.addElement(l);
		return v;
	}

	/** Returns all types, in the order they were set. */
	public Enumeration getAllTypes()
	{
		return types.elements();
	}

	/** Returns the link through which a container of type pt holds a child of type ct. */
	public ModelLink getContainedLink(ModelType ct, ModelType pt)
	{
		return (ModelLink)containedLink.get(ct);
	}

	/** Returns the link from a child of type ct to its container of type pt. */
	public ModelLink getContainerLink(ModelType ct, ModelType pt)
	{
		return (ModelLink)containerLink.get(ct);
	}

	public Vector getContainerTypes(ModelType type)
	{
		return (Vector)containerTypes.get(type);
	}

	public String getDTD()
	{
		return dtd;
	}

	public Vector getLinks(ModelType type)
	{
		return (Vector)links.get(type);
	}

	public String getName()
	{
		return name;
	}

	public Vector getProperties(ModelType type)
	{
		return (Vector)properties.get(type);
	}

	public String getVersion()
	{
		return version;
	}

	/**
	 * Each setter replaces a whole table, keyed as the field comments say; the object given is
	 * kept, not copied.
	 */
	public void setAllContainedLink(Hashtable h)
	{
		allContainedLink = h;
	}

	public void setContainedLink(Hashtable h)
	{
		containedLink = h;
	}

	public void setContainerLink(Hashtable h)
	{
		containerLink = h;
	}

	public void setContainerTypes(Hashtable h)
	{
		containerTypes = h;
	}

	public void setLinks(Hashtable h)
	{
		links = h;
	}

	public void setProperties(Hashtable h)
	{
		properties = h;
	}

	/**
	 * This vector's order is the order getAllTypes returns, and its first type is the one the get
	 * tests build on.
	 */
	public void setTypes(Vector v)
	{
		types = v;
	}
}
