package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/**
 * One interface of a resource adapter embedded in the EAR (a connection factory, administered
 * object or activation spec) with the object name and JNDI name it is bound to, and for an
 * activation spec the JNDI name of its destination.
 */
public class J2CEmbeddedInterfaceInfo {
	/**
	 * All four fields start null. J2CEmbeddedInfo copies all four when it sorts a binding into a
	 * list.
	 */
	private String interfacename;
	private String objectName;
	private String jndiName;
	private String destinationJndiName;

	public String getInterfacename() {
		return interfacename;
	}

	public void setInterfacename(String value) {
		interfacename = value;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String value) {
		objectName = value;
	}

	public String getJndiName() {
		return jndiName;
	}

	public void setJndiName(String value) {
		jndiName = value;
	}

	public String getDestinationJndiName() {
		return destinationJndiName;
	}

	public void setDestinationJndiName(String value) {
		destinationJndiName = value;
	}
}
