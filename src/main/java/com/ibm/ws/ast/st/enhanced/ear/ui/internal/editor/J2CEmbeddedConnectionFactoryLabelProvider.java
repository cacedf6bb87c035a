package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** Labels the connection factory bindings of an embedded resource adapter. */
public class J2CEmbeddedConnectionFactoryLabelProvider extends J2CEmbeddedBindingLabelProvider {
}
