package com.ibm.psh.rb30;

import java.util.Vector;

/**
 * A unit of a Rose model: the .mdl file or a .cat file, with the units it refers to. It keeps the
 * unit's name and quid, its file, and the file name as the referring file gives it.
 */
public class UnitTreeNode
{
	private String name;
	private String quid;
	private String fileName;
	private String fileNodeName;
	/**
	 * The units this one refers to, in the order they were added.
	 */
	private Vector nodes = new Vector();

	public UnitTreeNode(String name, String quid, String fileName, String fileNodeName)
	{
		this.name = name;
		this.quid = quid;
		this.fileName = fileName;
		this.fileNodeName = fileNodeName;
	}

	public void addNode(UnitTreeNode child)
	{
		nodes.addElement(child);
	}

	public String getFileName()
	{
		return fileName;
	}

	public String getFileNodeName()
	{
		return fileNodeName;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * The vector itself, not a copy: changing it changes this node.
	 */
	public Vector getNodes()
	{
		return nodes;
	}

	public String getQUID()
	{
		return quid;
	}

	/**
	 * The only field that can change after construction.
	 */
	public void setQUID(String quid)
	{
		this.quid = quid;
	}
}
