package com.ibm.psh.roseparser;

import java.util.Vector;

/**
 * A node of a petal (Rose model) file: a key and a value of one of five kinds. 0: a plain value
 * (a quoted string with its quotes, a word or number, a reference such as @3, or a point such as
 * (10, 20)); 1: lines of text, one child node a line; 2: an object, whose value is its header
 * (type, quoted names, view reference, e.g. Class "Order") and whose children are its fields;
 * 3: a list, whose value is the list's name and whose children are its items; 4: a typed value
 * such as (value Text "x"), whose value is the type and whose child is the content. A node may be
 * bound to the model entity made from it.
 */
public class RoseNode
{
	/** The number of nodes made since it was last reset. */
	public static int counter;
	/** The number of nodes of the tree this node heads, for the writer's progress. */
	public int localCounter;

	private String key;
	private String value;
	private int type;
	private RoseNode parent;
	private Vector nodes = new Vector();
	private Object node;

	public RoseNode(String key, String value, int type)
	{
		this.key = key;
		this.value = value;
		this.type = type;
		// Every node made is counted, whatever tree it is in; the parser takes the difference
		// before and after a tree as its localCounter.
		counter++;
	}

	public void addNode(RoseNode child)
	{
		addNode(child, false);
	}

	/** Adds a child node, as the first one when first is set, else as the last. */
	public void addNode(RoseNode child, boolean first)
	{
		// The parent is set here, so a child added to a second node gets that node as its parent.
		child.parent = this;
		// The writer writes children in this order, so a child inserted first is written first.
		if (first)
			nodes.insertElementAt(child, 0);
		else
			nodes.addElement(child);
	}

	public void deleteNode(RoseNode child)
	{
		// Removes only the first occurrence, by identity, as RoseNode does not override equals.
		nodes.removeElement(child);
	}

	/** The first child with the key, or null. */
	public RoseNode findNodeWithKey(String key)
	{
		// Keys are compared exactly, case included.
		for (int i = 0; i < nodes.size(); i++)
			if (((RoseNode)nodes.elementAt(i)).key.equals(key))
				return (RoseNode)nodes.elementAt(i);
		return null;
	}

	/** The first child with the value, or null. */
	public RoseNode findNodeWithValue(String value)
	{
		for (int i = 0; i < nodes.size(); i++)
			if (((RoseNode)nodes.elementAt(i)).value.equals(value))
				return (RoseNode)nodes.elementAt(i);
		return null;
	}

	public String getKey()
	{
		return key;
	}

	/** The model entity made from this node, or null. */
	public Object getNode()
	{
		return node;
	}

	/** The child nodes, in file order; empty when there are none. */
	public Vector getNodes()
	{
		return nodes;
	}

	public RoseNode getParent()
	{
		return parent;
	}

	/** The quoted value of the quid field: the Rose id of the object, or null. */
	public String getRoseId()
	{
		// The value keeps its quotes, as the lexer gives strings with them.
		RoseNode n = findNodeWithKey("quid");
		return n == null ? null : n.value;
	}

	/** The quoted value of the quidu field: the Rose id of the object referred to, or null. */
	public String getRoseRefId()
	{
		RoseNode n = findNodeWithKey("quidu");
		return n == null ? null : n.value;
	}

	public int getType()
	{
		return type;
	}

	public String getValue()
	{
		return value;
	}

	public void setNode(Object node)
	{
		this.node = node;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
