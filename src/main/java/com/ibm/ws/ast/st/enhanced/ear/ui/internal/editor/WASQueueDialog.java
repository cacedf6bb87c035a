package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.swt.widgets.Shell;

import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueue;

/** Adds or edits a queue of the built-in JMS provider (the node names the caller gives are not kept by the model). */
public class WASQueueDialog extends JMSResourceDialog {
	public WASQueueDialog(Shell parentShell, WASQueue destination, String[] nodeNames) {
		// The node names go no further than this constructor. A queue takes no JAAS aliases, so
		// null stands in their place.
		super(parentShell, "L-QueueDialogTitle", destination, InternalmessagingPackage.eINSTANCE.getWASQueue(), null);
	}

	/** The destination as entered: a new object, which an edit copies into the selected one. */
	public WASQueue getDestination() {
		// The cast holds because the constructor passed the queue class.
		return (WASQueue) result;
	}
}
