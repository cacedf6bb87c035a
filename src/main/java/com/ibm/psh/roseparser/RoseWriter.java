/*
 * Writes the header tree and the model tree back out as petal text, each framed by line breaks,
 * through write(RoseNode, int), which prints a node by its kind and calls itself for its fields,
 * items or content. Each node written bumps written and reports progress against
 * modelTree.localCounter; written and shown carry across all nodes of one write() call.
 */
package com.ibm.psh.roseparser;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Writes a petal file from its version header and its model tree. As it writes, it tells its
 * listeners how far it is, as a "ROSE_WRITER_PROGRESS" change whose new value (an Integer) goes
 * from the lower to the upper value.
 */
public class RoseWriter
{
	private String file;
	private RoseNode versionTree;
	private RoseNode modelTree;
	private PrintWriter out;
	private int lower = 0;
	private int upper = 100;
	private int written;
	private int shown = -1;
	private PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	public RoseWriter(String file, RoseNode versionTree, RoseNode modelTree)
	{
		this.file = file;
		this.versionTree = versionTree;
		this.modelTree = modelTree;
	}

	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		listeners.addPropertyChangeListener(l);
	}

	public void setLower(int lower)
	{
		this.lower = lower;
	}

	public void setUpper(int upper)
	{
		this.upper = upper;
	}

	public void write() throws IOException
	{
		// ISO-8859-1, as RoseLoader reads, so each character goes back out as the byte it came
		// from.
		out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "ISO-8859-1"));
		written = 0;
		if (versionTree != null)
		{
			out.print("\n");
			write(versionTree, 0);
			out.print("\n");
		}
		out.print("\n");
		write(modelTree, 0);
		out.print("\n");
		out.close();
		// PrintWriter keeps write errors to itself, so checkError after close is the only sign
		// that the file is incomplete.
		if (out.checkError())
			throw new IOException("Cannot write " + file);
		progress(modelTree.localCounter);
	}

	private void progress(int n)
	{
		// Multiplying before dividing keeps integer precision: lower 0, upper 100, written 50, n
		// 200 gives 25. Math.min caps the result at upper once header nodes push written past n,
		// and n of 0 goes to upper without dividing.
		int p = n <= 0 ? upper : lower + (upper - lower) * Math.min(written, n) / n;
		// shown starts at -1, so the first call always fires; later calls fire only on a changed
		// value.
		if (p != shown)
			listeners.firePropertyChange("ROSE_WRITER_PROGRESS", Integer.valueOf(shown), Integer.valueOf(shown = p));
	}

	private static String indent(int level)
	{
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < level; i++)
			b.append("    ");
		return b.toString();
	}

	/** Writes the node's value; its fields and items go on lines of their own, one level in. */
	private void write(RoseNode n, int level)
	{
		written++;
		progress(modelTree.localCounter);
		Vector nodes = n.getNodes();
		switch (n.getType())
		{
		case 1:
			for (int i = 0; i < nodes.size(); i++)
				out.print("\n|" + ((RoseNode)nodes.elementAt(i)).getValue());
			// Puts whatever follows the text, a closing parenthesis or the next field, on a fresh
			// line at this node's indent.
			out.print("\n" + indent(level));
			return;
		case 2:
		case 3:
			out.print((n.getType() == 2 ? "(object " : "(list ") + n.getValue());
			for (int i = 0; i < nodes.size(); i++)
			{
				RoseNode c = (RoseNode)nodes.elementAt(i);
				out.print("\n" + indent(level + 1));
				String k = c.getKey();
				if (n.getType() == 2)
				{
					out.print(k);
					// Pads the key to 10 characters before a space and tab: quid gets six spaces,
					// longer keys none.
					for (int j = k.length(); j < 10; j++)
						out.print(' ');
					out.print(" \t");
				}
				write(c, level + 1);
			}
			out.print(")");
			return;
		case 4:
			out.print("(value " + n.getValue());
			for (int i = 0; i < nodes.size(); i++)
			{
				out.print(" ");
				write((RoseNode)nodes.elementAt(i), level + 1);
			}
			out.print(")");
			return;
		default:
			out.print(n.getValue());
		}
	}
}
