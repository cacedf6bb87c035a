package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** The binding of an administered object of an embedded resource adapter. */
public class J2CEmbeddedAdminObjectInfo extends J2CEmbeddedInterfaceInfo {
}
