package com.ibm.xmi.mod;

/**
 * A type of model entity in a metamodel. It has a short name (its toString) and a full name,
 * which is the element name in XMI files.
 */
public class ModelType
{
	private static final String copyright = Msg.COPYRIGHT;

	/** Query wildcard: any type. */
	public static final ModelType IXT_ALL = new ModelType("all", "all");
	/**
	 * For the XMI elements the short and full names are the same, so toString gives the element
	 * name.
	 */
	public static final ModelType IXT_XMI = new ModelType("XMI", "XMI");
	public static final ModelType IXT_XMI_HEADER = new ModelType("XMI.header", "XMI.header");
	public static final ModelType IXT_XMI_DOCUMENTATION = new ModelType("XMI.documentation", "XMI.documentation");
	public static final ModelType IXT_XMI_MODEL = new ModelType("XMI.model", "XMI.model");
	public static final ModelType IXT_XMI_METAMODEL = new ModelType("XMI.metamodel", "XMI.metamodel");
	public static final ModelType IXT_XMI_METAMETAMODEL = new ModelType("XMI.metametamodel", "XMI.metametamodel");
	public static final ModelType IXT_XMI_CONTENT = new ModelType("XMI.content", "XMI.content");
	public static final ModelType IXT_XMI_EXTENSIONS = new ModelType("XMI.extensions", "XMI.extensions");
	public static final ModelType IXT_XMI_EXTENSION = new ModelType("XMI.extension", "XMI.extension");
	public static final ModelType IXT_XMI_DIFFERENCE = new ModelType("XMI.difference", "XMI.difference");
	public static final ModelType IXT_XMI_DELETE = new ModelType("XMI.delete", "XMI.delete");
	public static final ModelType IXT_XMI_ADD = new ModelType("XMI.add", "XMI.add");
	public static final ModelType IXT_XMI_REPLACE = new ModelType("XMI.replace", "XMI.replace");
	/** Extension data of the toolkit: name, type, data and delete attributes, nested content. */
	public static final ModelType IXT_EXTENSION = new ModelType("IXT.Data", "IXT.Data");
	/** A tag set (attribute s) holding tagged values, written inside XMI.extension. */
	public static final ModelType IXT_EXT_SET = new ModelType("IXT.S", "IXT.S");
	/** A tagged value (attributes t and v). */
	public static final ModelType IXT_EXT_TV = new ModelType("IXT.TV", "IXT.TV");

	private String name;
	private String fullName;

	/**
	 * A null name or full name throws NullPointerException when it is interned.
	 */
	public ModelType(String name, String fullName)
	{
		// Names are interned, so equal names share one String instance.
		this.name = name.intern();
		this.fullName = fullName.intern();
	}

	/**
	 * The element name that XMISAXHandler compares element names against, e.g. for IXT_EXT_TV.
	 */
	public String getFullName()
	{
		return fullName;
	}

	/**
	 * The short name; exception messages such as "No contain link: " show it.
	 */
	public String toString()
	{
		return name;
	}
}
