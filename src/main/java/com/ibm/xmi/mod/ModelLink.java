package com.ibm.xmi.mod;

/**
 * A kind of link between model entities. A containment link holds its targets inside its source,
 * so they are written inline when saved; other links are written as references.
 */
public class ModelLink
{
	private static final String copyright = Msg.COPYRIGHT;

	/** Query wildcard: every link. */
	public static final ModelLink IXT_ALL = new ModelLink("all", "all", false);
	/** Holds the content of XMI elements, extensions and the session. */
	public static final ModelLink IXT_XMI_CONTENT = new ModelLink("IXT.content", "IXT.content", true);
	/** Holds the user extensions (XMI.extension) of an entity. */
	public static final ModelLink IXT_XMI_EXTENSION = new ModelLink("IXT.extension", "IXT.extension", true);
	/** From an entity to its container. */
	public static final ModelLink IXT_CONTAINER = new ModelLink("IXT.container", "IXT.container", false);
	/** From extension data to the entity it extends. */
	public static final ModelLink IXT_EXTENSION_REFERENCE = new ModelLink("IXT.reference", "IXT.reference", false);

	private String name;
	private String fullName;
	private boolean containment;

	public ModelLink(String name, String fullName, boolean containment)
	{
		// Names are interned, so equal names share one String instance.
		this.name = name.intern();
		this.fullName = fullName.intern();
		this.containment = containment;
	}

	public String getFullName()
	{
		return fullName;
	}

	public boolean isContainment()
	{
		return containment;
	}

	public String toString()
	{
		return name;
	}
}
