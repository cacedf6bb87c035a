package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** Labels the interface bindings of an embedded resource adapter: object name, interface, JNDI name, destination JNDI name. */
public class J2CEmbeddedBindingLabelProvider extends BaseLabelProvider {
	public String getColumnText(Object element, int column) {
		J2CEmbeddedInterfaceInfo i = (J2CEmbeddedInterfaceInfo) element;
		// Columns 0 to 3 follow the order above; any other column passes null to getString.
		return getString(column == 0 ? i.getObjectName() : column == 1 ? i.getInterfacename() : column == 2 ? i.getJndiName() : column == 3 ? i.getDestinationJndiName() : null);
	}
}
