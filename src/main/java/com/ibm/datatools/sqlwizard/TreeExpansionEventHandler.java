package com.ibm.datatools.sqlwizard;

import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;


/** Passes each expanded tree item to the observers of the assist. */
public class TreeExpansionEventHandler implements TreeListener {
	private final SQLWizardPagesAssist assist;

	public TreeExpansionEventHandler(SQLWizardPagesAssist assist) {
		this.assist = assist;
	}

	public void treeExpanded(TreeEvent e) {
		// Observers get the expanded TreeItem itself as the argument; collapsing sends them
		// nothing.
		if (assist != null)
			assist.notify(e.item);
	}

	public void treeCollapsed(TreeEvent e) {
	}
}
