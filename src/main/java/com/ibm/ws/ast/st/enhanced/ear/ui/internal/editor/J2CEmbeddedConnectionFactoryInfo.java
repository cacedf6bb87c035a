package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** The binding of a connection factory of an embedded resource adapter. */
public class J2CEmbeddedConnectionFactoryInfo extends J2CEmbeddedInterfaceInfo {
}
