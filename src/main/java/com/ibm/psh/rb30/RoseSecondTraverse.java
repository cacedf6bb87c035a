package com.ibm.psh.rb30;

import com.ibm.psh.roseparser.RoseNode;

import java.util.Vector;

/** Visits the objects and lists of a parsed unit in file order, each before what it holds. */
public class RoseSecondTraverse
{
	private RoseNode root;

	public RoseSecondTraverse(RoseNode root)
	{
		this.root = root;
	}

	public void traverse(RoseVisitorTNG visitor)
	{
		traverse(root, visitor);
	}

	/**
	 * Pre-order: a node is visited before its children. Only objects (2) and lists (3) are visited
	 * and descended into; any other node ends the walk of that branch.
	 */
	private void traverse(RoseNode node, RoseVisitorTNG visitor)
	{
		if (node.getType() == 2)
			visitor.visitObject(node);
		else if (node.getType() == 3)
			visitor.visitList(node);
		else
			return;
		Vector v = node.getNodes();
		for (int i = 0; i < v.size(); i++)
			traverse((RoseNode)v.elementAt(i), visitor);
	}
}
