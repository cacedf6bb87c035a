package com.ibm.xmi.mod;

import java.util.Vector;

/**
 * The root of a model: any entity may be added to it, and it holds its entities through the XMI
 * content link. Deleting the session deletes what it holds; the session itself stays.
 */
public class Session extends Construct
{
	private static final String copyright = Msg.COPYRIGHT;

	public Session(ModelAPI api, ModelType type)
	{
		super(api, type);
	}

	/**
	 * Any type may be added; the new entity is always held through IXT_XMI_CONTENT, whatever
	 * containerLink says.
	 */
	public Id add(Id container, ModelType type, String name, boolean containerLink) throws ModelException
	{
		Id id = make(type, name);
		api.getRelationships().add(container, ModelLink.IXT_XMI_CONTENT, id);
		return id;
	}

	protected Vector contents(Id container) throws ModelException
	{
		Vector v = api.getRelationships().get(container, ModelLink.IXT_XMI_CONTENT, false);
		return v == null ? new Vector() : v;
	}

	public Vector delete(Id id) throws ModelException
	{
		Vector v = new Vector();
		Vector c = contents(id);
		for (int i = 0; i < c.size(); i++)
			if (!((Id)c.elementAt(i)).isDeleted())
				v.addAll(((Id)c.elementAt(i)).getConstruct().delete((Id)c.elementAt(i)));
		return v;
	}
}
