package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

/** A host alias of a virtual host: host name and port. */
public class HostAliasInfo {
	private final String hostName;
	/**
	 * The port is kept as text because it may be *.
	 */
	private final String portStr;

	public HostAliasInfo(String hostName, String portStr) {
		this.hostName = hostName;
		this.portStr = portStr;
	}

	public String getHostName() {
		return hostName;
	}

	public String getPortStr() {
		return portStr;
	}
}
