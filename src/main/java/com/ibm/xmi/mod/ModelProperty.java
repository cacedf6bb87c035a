package com.ibm.xmi.mod;

/**
 * An attribute of model entities. A plain property holds a string value; its legal values, if any,
 * are listed in one string separated by blanks. A class property holds another entity, reached
 * through its model link.
 */
public class ModelProperty
{
	private static final String copyright = Msg.COPYRIGHT;

	public static final ModelProperty IXT_XMI_VERSION = new ModelProperty("xmi.version", "xmi.version", "");
	public static final ModelProperty IXT_XMI_TIMESTAMP = new ModelProperty("timestamp", "timestamp", "");
	/**
	 * This is the only built-in property with a fixed choice of values, "true" or "false".
	 */
	public static final ModelProperty IXT_XMI_VERIFIED = new ModelProperty("verified", "verified", "true false");
	public static final ModelProperty IXT_XMI_OWNER = new ModelProperty("XMI.owner", "XMI.owner", "");
	public static final ModelProperty IXT_XMI_CONTACT = new ModelProperty("XMI.contact", "XMI.contact", "");
	public static final ModelProperty IXT_XMI_LONG_DESCRIPTION = new ModelProperty("XMI.longDescription", "XMI.longDescription", "");
	public static final ModelProperty IXT_XMI_SHORT_DESCRIPTION = new ModelProperty("XMI.shortDescription", "XMI.shortDescription", "");
	public static final ModelProperty IXT_XMI_EXPORTER = new ModelProperty("XMI.exporter", "XMI.exporter", "");
	public static final ModelProperty IXT_XMI_EXPORTER_VERSION = new ModelProperty("XMI.exporterVersion", "XMI.exporterVersion", "");
	public static final ModelProperty IXT_XMI_EXPORTER_ID = new ModelProperty("XMI.exporterID", "XMI.exporterID", "");
	public static final ModelProperty IXT_XMI_NOTICE = new ModelProperty("XMI.notice", "XMI.notice", "");
	public static final ModelProperty IXT_XMI_NAME = new ModelProperty("xmi.name", "xmi.name", "");
	public static final ModelProperty IXT_XMI_EXTENDER = new ModelProperty("xmi.extender", "xmi.extender", "");
	public static final ModelProperty IXT_XMI_EXTENDER_ID = new ModelProperty("xmi.extenderID", "xmi.extenderID", "");
	public static final ModelProperty IXT_XMI_POSITION = new ModelProperty("xmi.position", "xmi.position", "");
	public static final ModelProperty IXT_EXTENSION_NAME = new ModelProperty("ixt.name", "ixt.name", "");
	public static final ModelProperty IXT_EXTENSION_TYPE = new ModelProperty("ixt.type", "ixt.type", "");
	public static final ModelProperty IXT_EXTENSION_DELETE = new ModelProperty("ixt.delete", "ixt.delete", "");
	public static final ModelProperty IXT_EXTENSION_DATA = new ModelProperty("ixt.data", "ixt.data", "");

	private String name;
	private String fullName;
	private String legalValues;
	private ModelLink link;

	/** A plain property; legalValues is "" when any value is allowed. */
	public ModelProperty(String name, String fullName, String legalValues)
	{
		this.name = name.intern();
		this.fullName = fullName.intern();
		// Null legal values become "", so getLegalValues never returns null.
		this.legalValues = legalValues == null ? "" : legalValues;
	}

	/** A class property whose value is the entity its link points to. */
	public ModelProperty(String name, String fullName, ModelLink link)
	{
		// A class property has no listed legal values; its value is reached through the link.
		this(name, fullName, "");
		this.link = link;
	}

	public String getFullName()
	{
		return fullName;
	}

	public String getLegalValues()
	{
		return legalValues;
	}

	public ModelLink getModelLink()
	{
		return link;
	}

	/** Hashed by name, so tables keyed by properties list them in a stable order. */
	public int hashCode()
	{
		return name.hashCode();
	}

	/**
	 * This is true only when a non-null link was given to the class-property constructor.
	 */
	public boolean isClass()
	{
		return link != null;
	}

	public String toString()
	{
		return name;
	}
}
