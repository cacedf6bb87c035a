package com.ibm.xmi.uml;

import java.util.Vector;
import java.util.zip.ZipOutputStream;

/**
 * The handle of one entity of a UML model. Its API gives out one Id an entity, so Ids compare with
 * ==; it stands for the entity's Id in the toolkit, whose text it shows.
 */
public class Id
{
	private UML api;
	/**
	 * The toolkit Id this one stands for; saves hand the toolkit this, not the wrapper.
	 */
	final com.ibm.xmi.mod.Id core;

	Id(UML api, com.ibm.xmi.mod.Id core)
	{
		this.api = api;
		this.core = core;
	}

	/** A new universally unique id, in the form the toolkit gives entities. */
	public static String createUUID()
	{
		// java.util.UUID gives a random 36-character form, so the result is 40 characters: DCE:
		// then 8-4-4-4-12 hex digits.
		return "DCE:" + java.util.UUID.randomUUID();
	}

	public Vector get(Link link, boolean recursive) throws UMLException
	{
		return api.get(this, link, recursive);
	}

	public String get(Property property) throws UMLException
	{
		return api.get(this, property);
	}

	public Vector get(Type type, boolean recursive) throws UMLException
	{
		return api.get(this, type, recursive);
	}

	public UML getAPI()
	{
		return api;
	}

	/** The file the entity is to be loaded from, or null. */
	public String getHref()
	{
		return core.getHref();
	}

	public Type getType()
	{
		return Type.convertCoreTypeToType(core.getType());
	}

	/** The UUID, made first if the entity has none. */
	public String getUUID()
	{
		return core.getUUID();
	}

	public String getUUIDREF()
	{
		return core.getUUIDREF();
	}

	public boolean isLoaded()
	{
		return core.isLoaded();
	}

	/** Saves the entity, with what it holds, to a file or a directory (one file a unit). */
	public void save(String fileOrDirectory, int option) throws Exception
	{
		// Warnings go to a fresh Vector the caller never sees, and no header is given.
		save(fileOrDirectory, option, new Vector(), null);
	}

	/** As save, collecting warnings and writing the header entries given as name, value pairs. */
	public void save(String fileOrDirectory, int option, Vector warnings, Vector header) throws Exception
	{
		api.getModelAPI().save(single(), fileOrDirectory, option, warnings, header);
	}

	public void save(ZipOutputStream zos, int option, Vector warnings) throws Exception
	{
		save(zos, option, warnings, null);
	}

	public void save(ZipOutputStream zos, int option, Vector warnings, Vector header) throws Exception
	{
		api.getModelAPI().save(single(), zos, option, warnings, header);
	}

	/**
	 * The toolkit saves a list of its own Ids, so the wrapped core goes in, not this.
	 */
	private Vector single()
	{
		Vector v = new Vector(1);
		v.addElement(core);
		return v;
	}

	public void setLabel(String label)
	{
		core.setLabel(label);
	}

	/** Gives the entity a UUID that no other entity of its API has. */
	public void setUUID(String uuid) throws UMLException
	{
		try {
			core.setUUID(uuid);
		} catch (com.ibm.xmi.mod.ModelException e) {
			// Toolkit errors reach callers only as a UMLException, mapped by the API.
			throw api.convert(e);
		}
	}

	public void setUUIDREF(String uuidref)
	{
		core.setUUIDREF(uuidref);
	}

	public String toString()
	{
		return core.toString();
	}
}
