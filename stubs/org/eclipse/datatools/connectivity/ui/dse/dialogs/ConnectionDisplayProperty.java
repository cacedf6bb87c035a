// Stand-in for the Data Tools UI (not served): a name and value shown for a connection.
package org.eclipse.datatools.connectivity.ui.dse.dialogs;

public class ConnectionDisplayProperty {
	private final String name, value;

	public ConnectionDisplayProperty(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
