package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;

/** The native path of a resource adapter, as its dialog edits it. */
public class J2CResourceAdapterInfo {
	private final List nativePathLst;

	public J2CResourceAdapterInfo(J2CResourceAdapter adapter) {
		// A copy of the adapter's list, so edits stay out of the adapter until copyInto.
		nativePathLst = new ArrayList(adapter.getNativepath());
	}

	public List getNativePathLst() {
		return nativePathLst;
	}

	/** Gives the resource adapter this native path. */
	public void copyInto(J2CResourceAdapter adapter) {
		// Replaces rather than appends: the adapter ends with exactly this list, in this order.
		adapter.getNativepath().clear();
		adapter.getNativepath().addAll(nativePathLst);
	}
}
