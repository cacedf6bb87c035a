/*
 * Builds a read-only view of one embedded resource adapter. It first finds the archive name by
 * matching the adapter's name against the components the EAR references. It then adds a
 * non-editable text field for the name, one for the archive, and one for each binding in the
 * adapter's three binding lists.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;

/**
 * Shows a resource adapter embedded in the EAR: its name, the archive the EAR holds it in, and the
 * JNDI names its connection factories, administered objects and activation specs are bound to.
 */
public class J2CViewEmbeddedResourceAdapterDialog extends FieldsDialog {
	private final J2CEmbeddedInfo adapter;
	private final IVirtualComponent ear;

	public J2CViewEmbeddedResourceAdapterDialog(Shell parentShell, J2CEmbeddedInfo adapter, TableItem[] rows, IVirtualComponent ear) {
		super(parentShell, "L-ViewEmbeddedResourceAdapterTitle");
		this.adapter = adapter;
		this.ear = ear;
	}

	protected void createFields(Composite composite) {
		// archive stays null when no reference of the EAR has a component with the adapter's name;
		// if several match, the loop keeps the last one, because it never stops early.
		String name = adapter.getResourceAdapterName(), archive = null;
		for (IVirtualReference ref : ear.getReferences())
			if (ref.getReferencedComponent().getName().equals(name))
				archive = ref.getArchiveName();
		text(composite, "resourceAdapterUserName", name).setEditable(false);
		text(composite, "resourceAdapterArchivePath", archive).setEditable(false);
		show(composite, "connectionFactoryEmbeddedList", adapter.getCFList());
		show(composite, "administeredObjectEmbeddedList", adapter.getADList());
		show(composite, "activationSpecEmbeddedList", adapter.getACList());
	}

	/**
	 * Adds one read-only field per binding, all under the same label key, each reading "interface:
	 * object = jndi". An empty list adds nothing. Each element is cast to J2EmbeddedInterfaceInfo,
	 * so the list may hold only those.
	 */
	private void show(Composite composite, String key, List bindings) {
		for (Object o : bindings) {
			J2CEmbeddedInterfaceInfo b = (J2CEmbeddedInterfaceInfo) o;
			text(composite, key, b.getInterfacename() + ": " + b.getObjectName() + " = " + b.getJndiName()).setEditable(false);
		}
	}
}
