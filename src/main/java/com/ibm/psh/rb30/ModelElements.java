package com.ibm.psh.rb30;

import com.ibm.xmi.uml.Id;
import com.ibm.xmi.uml.Link;
import com.ibm.xmi.uml.Property;
import com.ibm.xmi.uml.Type;
import com.ibm.xmi.uml.UML;
import com.ibm.xmi.uml.UMLException;

import java.util.Vector;

/**
 * Reads and changes UML models through the API of each Id. An error of the API is reported (see
 * RoseUtil.handleException) and gives null, or leaves the model as it was.
 */
public class ModelElements
{
	private interface Call
	{
		Object run(UML api) throws UMLException;
	}

	private static Object call(Id id, Call c)
	{
		// A null id never reaches the API, so readers give null and writers do nothing.
		if (id == null)
			return null;
		try {
			return c.run(id.getAPI());
		} catch (UMLException e) {
			RoseUtil.handleException(e, e.toString());
			return null;
		}
	}

	public static void add(Id id, Link link, Id associated)
	{
		// Call must return a value, so the lambdas of void operations return null.
		call(id, api -> { api.add(id, link, associated); return null; });
	}

	public static Id addConstruct(Id container, Type type)
	{
		return addConstruct(container, type, null);
	}

	/** Adds a new entity of the type, with the name, to the container, linked back to it. */
	public static Id addConstruct(Id container, Type type, String name)
	{
		return (Id)call(container, api -> api.add(container, type, name, true));
	}

	/** A new entity of the type, in no container. */
	public static Id create(UML api, Type type)
	{
		try {
			return api.create(type);
		} catch (UMLException e) {
			RoseUtil.handleException(e, e.toString());
			return null;
		}
	}

	public static void delete(Id id)
	{
		call(id, api -> api.delete(id));
	}

	public static void delete(Id id, Link link, Id associated)
	{
		call(id, api -> { api.delete(id, link, associated); return null; });
	}

	public static Vector get(Id id, Link link, boolean recursive)
	{
		return (Vector)call(id, api -> api.get(id, link, recursive));
	}

	public static String get(Id id, Property property)
	{
		return (String)call(id, api -> api.get(id, property));
	}

	public static String get(Id id, String set, String tag)
	{
		return (String)call(id, api -> api.get(id, set, tag));
	}

	public static Vector get(Id container, Type type, boolean recursive)
	{
		return (Vector)call(container, api -> api.get(container, type, recursive));
	}

	public static Vector get(Id container, Type type, Vector criteria, boolean recursive)
	{
		return (Vector)call(container, api -> api.get(container, type, criteria, recursive));
	}

	/** The data type (a primitive) of the name in the data type package, or null. */
	public static Id getDataTypeId(Id dataTypePkgId, String name)
	{
		return getDataTypeId(dataTypePkgId, name, false);
	}

	/** As getDataTypeId, making the data type when it is not there and make is set. */
	public static Id getDataTypeId(Id dataTypePkgId, String name, boolean make)
	{
		// Only these two names lose their space, so "unsigned short" is looked up and made as
		// "unsignedshort"; the name must not be null.
		if (name.equals("unsigned short") || name.equals("unsigned long"))
			name = name.replace(" ", "");
		// The criteria are a property followed by the value it must have.
		Vector v = new Vector();
		v.addElement(Property.NAME);
		v.addElement(name);
		v = get(dataTypePkgId, Type.PRIMITIVE, v, false);
		// When several data types share the name, the first one the API returns is used.
		if (v != null && v.size() > 0)
			return (Id)v.elementAt(0);
		return make ? addConstruct(dataTypePkgId, Type.PRIMITIVE, name) : null;
	}

	/** The names of the element and of the packages and classes holding it, from the outermost. */
	private static String path(Id id, String separator)
	{
		String path = getName(id);
		// The loop follows only the first namespace and stops at the model, so the model's name is
		// never part of the path; an element with no namespace gives just its own name.
		for (Vector v = get(id, Link.NAMESPACE, false); v != null && v.size() > 0 && ((Id)v.elementAt(0)).getType() != Type.MODEL;
				v = get((Id)v.elementAt(0), Link.NAMESPACE, false))
			path = getName((Id)v.elementAt(0)) + separator + path;
		return path;
	}

	/** The Java name of a class, e.g. orders.Order for class Order in package orders. */
	public static String getJavaFullName(Id id)
	{
		return path(id, ".");
	}

	public static Vector getLinks(Id id)
	{
		return (Vector)call(id, api -> api.getLinks(id));
	}

	/** The name of the element (of an extension: its extension name), or null. */
	public static String getName(Id id)
	{
		if (id != null && id.getType() == Type.EXTENSION)
			return get(id, Property.EXTENSION_NAME);
		return get(id, id != null && id.getType() == Type.ENUMERATION_LITERAL ? Property.EL_NAME : Property.NAME);
	}

	/** The parameters of an operation but its return parameter, or null. */
	public static Vector getParameters(Id operationId)
	{
		Vector v = get(operationId, Type.PARAMETER, false);
		// The loop walks backward so that removing an element does not shift the ones still to be
		// checked.
		for (int i = v == null ? 0 : v.size() - 1; i >= 0; i--)
			if ("return".equals(get((Id)v.elementAt(i), Property.PA_KIND)))
				v.removeElementAt(i);
		return v;
	}

	public static Vector getProperties(Id id)
	{
		return (Vector)call(id, api -> api.getProperties(id));
	}

	/** The name Rose gives the element as a supplier, e.g. Logical View::orders::Order. */
	public static String getRoseSupplierName(Id id)
	{
		return ResourceUtil.getString("LOGICAL_VIEW") + "::" + path(id, "::");
	}

	public static Vector getSets(Id id)
	{
		return (Vector)call(id, api -> api.getSets(id));
	}

	public static Vector getTags(Id id, String set)
	{
		return (Vector)call(id, api -> api.getTags(id, set));
	}

	public static void set(Id id, Property property, String value)
	{
		call(id, api -> { api.set(id, property, value); return null; });
	}

	/** Sets a tagged value of a set ("": the default set); null removes it. */
	public static void set(Id id, String set, String tag, String value)
	{
		call(id, api -> { api.set(id, set, tag, value); return null; });
	}

	/** Sets a class property (initial or default value) to an expression with the body. */
	public static void setComplicatedProperty(UML api, Id id, Property property, String body)
	{
		Vector v = get(id, property.getLink(), false);
		// An existing expression is reused; only when there is none is a new one created and
		// linked to the element.
		Id e = v != null && v.size() > 0 ? (Id)v.elementAt(0) : create(api, Type.EXPRESSION);
		if (v == null || v.size() == 0)
			add(id, property.getLink(), e);
		set(e, Property.EXPRESSION_BODY, body);
	}

	public static void setUUID(Id id, String uuid)
	{
		// The call goes through call only for the null check and error reporting; the API argument
		// is unused.
		call(id, api -> { id.setUUID(uuid); return null; });
	}
}
