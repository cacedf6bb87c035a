package com.ibm.psh.rb30;

import com.ibm.xmi.uml.Type;

/**
 * What is known of a Rose object before the units are loaded: its name, quid and UUID, the UML
 * type it becomes, the UUID of the package holding it, the XMI file it is saved in (base name and
 * full path), and whether it is a unit ("true" or "false").
 */
public class TableObject
{
	/**
	 * Name, quid, type and parent UUID are fixed at construction; only the UUID and the two XMI
	 * file names can change later.
	 */
	private String name;
	private String quid;
	private String xmiBaseFileName;
	private String xmiFileName;
	private String uuid;
	private Type type;
	private String parentUUID;
	/**
	 * "true" or "false" as a string, not a boolean, so compare it with equals.
	 */
	private String unit;

	public TableObject(String name, String quid, String xmiBaseFileName, String xmiFileName, String uuid, Type type,
			String parentUUID, String unit)
	{
		this.name = name;
		this.quid = quid;
		this.xmiBaseFileName = xmiBaseFileName;
		this.xmiFileName = xmiFileName;
		this.uuid = uuid;
		this.type = type;
		this.parentUUID = parentUUID;
		this.unit = unit;
	}

	public String getName()
	{
		return name;
	}

	public String getParentUUID()
	{
		return parentUUID;
	}

	public String getQUID()
	{
		return quid;
	}

	public Type getType()
	{
		return type;
	}

	public String getUnit()
	{
		return unit;
	}

	public String getUUID()
	{
		return uuid;
	}

	public String getXMIBaseFileName()
	{
		return xmiBaseFileName;
	}

	public String getXMIFileName()
	{
		return xmiFileName;
	}

	public void setUUID(String uuid)
	{
		this.uuid = uuid;
	}

	public void setXMIBaseFileName(String name)
	{
		xmiBaseFileName = name;
	}

	public void setXMIFileName(String name)
	{
		xmiFileName = name;
	}
}
