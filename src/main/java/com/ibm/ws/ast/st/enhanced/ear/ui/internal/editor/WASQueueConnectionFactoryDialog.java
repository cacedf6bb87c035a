package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.swt.widgets.Shell;

import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueueConnectionFactory;

/** Adds or edits a queue connection factory of the built-in JMS provider. */
public class WASQueueConnectionFactoryDialog extends JMSResourceDialog {
	public WASQueueConnectionFactoryDialog(Shell parentShell, WASQueueConnectionFactory factory, String[] jaasAliases) {
		// The model class given here decides what type of object the shared dialog builds. The
		// JAAS aliases are passed on to it unchanged.
		super(parentShell, "L-QueueConnectionFactoryDialogTitle", factory, InternalmessagingPackage.eINSTANCE.getWASQueueConnectionFactory(), jaasAliases);
	}

	/** The connection factory as entered: a new object, which an edit copies into the selected one. */
	public WASQueueConnectionFactory getFactory() {
		// The cast holds because the constructor passed the queue connection factory class.
		return (WASQueueConnectionFactory) result;
	}
}
