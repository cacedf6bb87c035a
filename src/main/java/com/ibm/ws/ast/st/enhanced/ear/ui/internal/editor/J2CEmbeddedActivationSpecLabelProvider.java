package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** Labels the activation spec bindings of an embedded resource adapter. */
public class J2CEmbeddedActivationSpecLabelProvider extends J2CEmbeddedBindingLabelProvider {
}
