/*
 * Collects the settings of a JMS resource factory in fields that are prefilled from an existing
 * factory, or left empty when none is given. On OK it builds a new object of the given EMF class
 * from the fields. Subclasses supply the title key, the class and the aliases. A non-null alias
 * array adds the alias combo, and both the given factory and the created object are then treated
 * as a JMSConnectionFactory.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.jms.JMSConnectionFactory;

/**
 * Adds (no factory given) or edits a JMS connection factory or destination of the built-in JMS
 * provider: name and JNDI name required; a connection factory also takes its authentication alias
 * from the JAAS aliases.
 */
public abstract class JMSResourceDialog extends FieldsDialog {
	private final J2EEResourceFactory factory;
	private final EClass eClass;
	/**
	 * Null means no alias combo. When it is given, the existing factory and the created result are
	 * both cast to JMSConnectionFactory, so eClass must create one.
	 */
	private final String[] aliases;
	private Text name, jndiName, description;
	private Combo alias;
	protected J2EEResourceFactory result;

	protected JMSResourceDialog(Shell parentShell, String titleKey, J2EEResourceFactory factory, EClass eClass, String[] aliases) {
		super(parentShell, titleKey);
		this.factory = factory;
		this.eClass = eClass;
		this.aliases = aliases;
	}

	protected void createFields(Composite composite) {
		name = text(composite, "nameColumn", factory == null ? null : factory.getName());
		jndiName = text(composite, "jndiNameColumn", factory == null ? null : factory.getJndiName());
		description = text(composite, "descriptionColumn", factory == null ? null : factory.getDescription());
		if (aliases != null)
			alias = combo(composite, "authenticationAlias", aliases, factory == null ? null : ((JMSConnectionFactory) factory).getAuthDataAlias());
	}

	protected String check() {
		return required(name, jndiName);
	}

	protected void okPressed() {
		// A new object is created each time rather than changing factory; the caller reads result
		// after the dialog closes.
		result = (J2EEResourceFactory) EcoreUtil.create(eClass);
		result.setName(trim(name));
		result.setJndiName(trim(jndiName));
		result.setDescription(value(description));
		if (alias != null)
			((JMSConnectionFactory) result).setAuthDataAlias(alias.getText().trim().length() == 0 ? null : alias.getText().trim());
		super.okPressed();
	}
}
