package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** The binding of an activation spec of an embedded resource adapter. */
public class J2CEmbeddedActivationSpecInfo extends J2CEmbeddedInterfaceInfo {
}
