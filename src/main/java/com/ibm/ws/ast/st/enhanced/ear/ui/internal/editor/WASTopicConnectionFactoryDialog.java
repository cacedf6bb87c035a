package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.swt.widgets.Shell;

import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopicConnectionFactory;

/** Adds or edits a topic connection factory of the built-in JMS provider. */
public class WASTopicConnectionFactoryDialog extends JMSResourceDialog {
	public WASTopicConnectionFactoryDialog(Shell parentShell, WASTopicConnectionFactory factory, String[] jaasAliases) {
		// The model class given here decides what type of object the shared dialog builds. The
		// JAAS aliases are passed on to it unchanged.
		super(parentShell, "L-TopicConnectionFactoryDialogTitle", factory, InternalmessagingPackage.eINSTANCE.getWASTopicConnectionFactory(), jaasAliases);
	}

	/** The connection factory as entered: a new object, which an edit copies into the selected one. */
	public WASTopicConnectionFactory getFactory() {
		// The cast holds because the constructor passed the topic connection factory class.
		return (WASTopicConnectionFactory) result;
	}
}
