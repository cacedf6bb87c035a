package com.ibm.datatools.sqlwizard.views;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Tree;

/** The tree viewer of the SQL wizard's database tree. */
public class SWTreeViewer extends TreeViewer {
	public SWTreeViewer(Tree tree) {
		// Wraps a tree created by the caller instead of creating its own.
		super(tree);
	}
}
