package com.ibm.ws.ast.st.enhanced.ear.ui.internal.util;

/** Where in a list a change event's entry stands. */
public class EditMultiLevelListEventInfo {
	private final int position;

	public EditMultiLevelListEventInfo(int position) {
		// Kept as given, with no range check against any list.
		this.position = position;
	}

	public int getPosition() {
		return position;
	}
}
