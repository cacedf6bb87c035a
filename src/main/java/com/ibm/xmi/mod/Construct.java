package com.ibm.xmi.mod;

import java.util.Vector;

/**
 * The behaviour of a model entity of one type: adding children to it, finding the entities it
 * contains, deleting it with its content, and filtering by criteria.
 */
public class Construct
{
	private static final String copyright = Msg.COPYRIGHT;

	protected ModelAPI api;
	private ModelType type;

	public Construct(ModelAPI api, ModelType type)
	{
		this.api = api;
		this.type = type;
	}

	/**
	 * Adds a new entity of the given type to the container, through the link by which the
	 * metamodel holds that type; with containerLink, the new entity also links back to the
	 * container. A name sets the type's property called "name".
	 */
	public Id add(Id container, ModelType type, String name, boolean containerLink) throws ModelException
	{
		MetamodelManager mm = api.getMetamodelManager();
		ModelType pt = getType();
		// An extension container always holds its content through IXT_XMI_CONTENT; any other
		// container uses the link the metamodel gives for the child type.
		ModelLink link = pt == ModelType.IXT_EXTENSION ? ModelLink.IXT_XMI_CONTENT : mm.getContainedLink(type, pt);
		if (link == null)
			throw new NoContainLinkException(type);
		// A type with no listed container types may go into any container, and extensions may hold
		// any type.
		Vector containers = mm.getContainerTypes(type);
		if (containers != null && !containers.contains(pt) && pt != ModelType.IXT_EXTENSION && pt != ModelType.IXT_XMI_EXTENSION)
			throw new BadContainerException();
		// A type with no construct throws here, before anything is linked to the container.
		Id id = make(type, name);
		api.getRelationships().add(container, link, id);
		// The back link is added only when asked for and when the metamodel defines one.
		ModelLink back = containerLink ? mm.getContainerLink(type, pt) : null;
		if (back != null)
			api.getRelationships().add(id, back, container);
		return id;
	}

	/** Makes a registered entity of the type and sets its name. */
	protected Id make(ModelType type, String name) throws ModelException
	{
		Construct c = api.getConstructs().makeConstruct(api, type);
		if (c == null)
			throw new BadTypeException(type);
		Id id = api.getIds().add(c);
		Vector props = api.getMetamodelManager().getProperties(type);
		// The name is dropped when it is null or when the type has no property called "name".
		for (int i = 0; name != null && props != null && i < props.size(); i++)
			if (props.elementAt(i).toString().equals("name"))
				api.getProperties().setProperty(id, (ModelProperty)props.elementAt(i), name);
		return id;
	}

	/**
	 * Criteria are a property and its value, a link and its target Id, or a tag set, tag and value
	 * (three strings).
	 */
	public boolean checkCriteria(Vector criteria)
	{
		// i moves on by two for a pair and by one more for a triple. For example, [prop, "a", "s",
		// "t", "v"] checks elements 0-1, then 2-4. A null vector passes, but a lone trailing
		// element fails.
		for (int i = 0; criteria != null && i < criteria.size(); i += 2)
		{
			Object o = criteria.elementAt(i);
			if (i + 1 >= criteria.size())
				return false;
			Object v = criteria.elementAt(i + 1);
			if (o instanceof ModelProperty && v instanceof String)
				continue;
			if (o instanceof ModelLink && v instanceof Id)
				continue;
			if (!(o instanceof String) || !(v instanceof String) || i + 2 >= criteria.size()
					|| !(criteria.elementAt(i + 2) instanceof String))
				return false;
			i++;
		}
		return true;
	}

	/** The entities the container holds directly. */
	protected Vector contents(Id container) throws ModelException
	{
		// A type that holds nothing has no contained links, so the result is an empty vector.
		Vector links = api.getMetamodelManager().getAllContainedLink(getType());
		Vector v = new Vector();
		for (int i = 0; links != null && i < links.size(); i++)
		{
			Vector t = api.getRelationships().get(container, (ModelLink)links.elementAt(i), false);
			for (int j = 0; t != null && j < t.size(); j++)
				if (!v.contains(t.elementAt(j)))
					v.addElement(t.elementAt(j));
		}
		return v;
	}

	/** Deletes the entity and everything it contains; returns the deleted Ids. */
	public Vector delete(Id id) throws ModelException
	{
		// The recursive search gives every descendant, or null for an entity that holds none.
		Vector v = getType(id, ModelType.IXT_ALL, true);
		if (v == null)
			v = new Vector();
		// The entity itself goes first, so the result starts with it, followed by its content
		// level by level.
		v.insertElementAt(id, 0);
		for (int i = 0; i < v.size(); i++)
		{
			Id d = (Id)v.elementAt(i);
			api.getRelationships().remove(d);
			api.getProperties().remove(d);
			api.getIds().remove(d);
			// It is marked only after its stores are cleared, so holders of the Id can see through
			// isDeleted that it is gone.
			d.setDeleted();
		}
		return v;
	}

	/** Keeps the Ids that meet every criterion; null if none do. */
	public Vector filterCriteria(Vector ids, Vector criteria) throws ModelException
	{
		// With no Ids or no criteria, the input is passed through unchanged, and it may be null.
		if (ids == null || criteria == null || criteria.size() == 0)
			return ids;
		Vector v = new Vector();
		for (int i = 0; i < ids.size(); i++)
			if (meets((Id)ids.elementAt(i), criteria))
				v.addElement(ids.elementAt(i));
		return v.size() == 0 ? null : v;
	}

	private boolean meets(Id id, Vector c) throws ModelException
	{
		// For a triple, the value at i + 2 is read before ++i moves to the tag, so the loop then
		// lands just after the value.
		for (int i = 0; i < c.size(); i += 2)
		{
			Object o = c.elementAt(i);
			if (o instanceof ModelProperty)
			{
				// A null stored value never equals the wanted string.
				if (!c.elementAt(i + 1).equals(api.getProperties().getProperty(id, (ModelProperty)o)))
					return false;
			}
			else if (o instanceof ModelLink)
			{
				Vector t = api.getRelationships().get(id, (ModelLink)o, false);
				if (t == null || !t.contains(c.elementAt(i + 1)))
					return false;
			}
			else if (!c.elementAt(i + 2).equals(api.getProperties().getTag(id, (String)o, (String)c.elementAt(++i))))
				return false;
		}
		return true;
	}

	public ModelType getType()
	{
		return type;
	}

	/**
	 * Returns the contained entities of the type (IXT_ALL: any), level by level when recursive, or
	 * null if there are none.
	 */
	public Vector getType(Id container, ModelType type, boolean recursive) throws ModelException
	{
		Vector found = new Vector();
		// seen keeps each entity once and stops a cycle of links from looping forever.
		java.util.HashSet seen = new java.util.HashSet();
		Vector level = contents(container);
		while (level.size() > 0)
		{
			Vector next = new Vector();
			for (int i = 0; i < level.size(); i++)
			{
				Id id = (Id)level.elementAt(i);
				// The container itself is skipped when a link leads back to it.
				if (id == container || !seen.add(id))
					continue;
				if (type == ModelType.IXT_ALL || id.getType() == type)
					found.addElement(id);
				if (recursive)
					next.addAll(id.getConstruct().contents(id));
			}
			level = next;
		}
		return found.size() == 0 ? null : found;
	}
}
