package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** Labels the administered object bindings of an embedded resource adapter. */
public class J2CEmbeddedAdministeredObjectsLabelProvider extends J2CEmbeddedBindingLabelProvider {
}
