package com.ibm.xmi.mod;

import java.util.Vector;

/**
 * The handle of one model entity. Its construct gives its type and behaviour; its values and links
 * live in the API's stores. An Id loaded from a reference to another file stays unloaded, with
 * that file as its href, until the file is loaded on demand.
 */
public class Id
{
	private static final String copyright = Msg.COPYRIGHT;

	private ModelAPI api;
	private int index;
	private Construct construct;
	private String label;
	private String uuid;
	private String uuidref;
	private String href;
	/**
	 * An Id counts as loaded unless a load from an href marks it otherwise.
	 */
	private boolean loaded = true;
	private boolean deleted;

	Id(ModelAPI api, int index, Construct construct)
	{
		this.api = api;
		this.index = index;
		this.construct = construct;
	}

	public Vector get(ModelLink link, boolean recursive) throws ModelException
	{
		return api.get(this, link, recursive);
	}

	public String get(ModelProperty property) throws ModelException
	{
		return api.get(this, property);
	}

	public String get(String set, String tag) throws ModelException
	{
		return api.get(this, set, tag);
	}

	public Construct getConstruct()
	{
		return construct;
	}

	/** The file this entity is to be loaded from, or null. */
	public String getHref()
	{
		return href;
	}

	int getIndex()
	{
		return index;
	}

	public String getLabel()
	{
		return label;
	}

	public Vector getLinks() throws ModelException
	{
		return api.getLinks(this);
	}

	public Vector getProperties() throws ModelException
	{
		return api.getProperties(this);
	}

	public Vector getSets() throws ModelException
	{
		return api.getSets(this);
	}

	public Vector getTags(String set) throws ModelException
	{
		return api.getTags(this, set);
	}

	public ModelType getType()
	{
		return construct.getType();
	}

	/** Returns the UUID, making one first if the entity has none. */
	public String getUUID()
	{
		// The UUID is made on the first request and registered, so a later lookup by UUID finds
		// this entity. It is "DCE:" followed by a random UUID.
		if (uuid == null)
		{
			uuid = "DCE:" + java.util.UUID.randomUUID();
			api.getIds().putUUID(this, null, uuid);
		}
		return uuid;
	}

	public String getUUIDREF()
	{
		return uuidref;
	}

	public boolean isDeleted()
	{
		return deleted;
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	/** Returns the UUID, or null if none was given or made. */
	public String retrieveUUID()
	{
		return uuid;
	}

	void setDeleted()
	{
		deleted = true;
	}

	void setHref(String href)
	{
		this.href = href;
	}

	public void setLabel(String label)
	{
		// The table is told before the field changes, since it needs the old label to unlist the
		// Id.
		api.getIds().putLabel(this, this.label, label);
		this.label = label;
	}

	void setLoaded(boolean loaded)
	{
		this.loaded = loaded;
	}

	/** Gives the entity a UUID. Another entity of the API may not have it already. */
	public void setUUID(String uuid) throws ModelException
	{
		// Null clears the UUID, and giving this entity the UUID it already has is allowed.
		Id other = uuid == null ? null : api.getIds().getIdFromUUID(uuid);
		if (other != null && other != this)
			throw new DuplicateException();
		api.getIds().putUUID(this, this.uuid, uuid);
		this.uuid = uuid;
	}

	public void setUUIDREF(String uuidref)
	{
		this.uuidref = uuidref;
	}

	/** The label, or the class name with the API's hash prefix and the index. */
	public String toString()
	{
		if (label != null)
			return label;
		return getClass().getName() + "@" + api.getHashPrefix() + "." + index;
	}
}
