package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.swt.widgets.Shell;

import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopic;

/** Adds or edits a topic of the built-in JMS provider. */
public class WASTopicDialog extends JMSResourceDialog {
	public WASTopicDialog(Shell parentShell, WASTopic destination) {
		// A topic takes no JAAS aliases, so null stands in their place.
		super(parentShell, "L-TopicDialogTitle", destination, InternalmessagingPackage.eINSTANCE.getWASTopic(), null);
	}

	/** The destination as entered: a new object, which an edit copies into the selected one. */
	public WASTopic getDestination() {
		// The cast holds because the constructor passed the topic class.
		return (WASTopic) result;
	}
}
