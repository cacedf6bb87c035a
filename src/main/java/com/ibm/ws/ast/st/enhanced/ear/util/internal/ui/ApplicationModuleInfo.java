package com.ibm.ws.ast.st.enhanced.ear.util.internal.ui;

/** A module of the enterprise application, by its URI in the EAR. */
public class ApplicationModuleInfo {
	private final String uriName;

	/**
	 * The URI is kept exactly as given and is not checked.
	 */
	public ApplicationModuleInfo(String uriName) {
		this.uriName = uriName;
	}

	public String getUriName() {
		return uriName;
	}
}
