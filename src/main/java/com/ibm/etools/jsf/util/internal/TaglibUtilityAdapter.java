/*
 * Holds a TaglibPrefixUtil on a page document, so code that finds this adapter by ADAPTER_KEY
 * shares one prefix mapper. It reacts to no node changes, so the mapper stays until
 * setTaglibPrefixUtil replaces it.
 */
package com.ibm.etools.jsf.util.internal;

import org.eclipse.wst.sse.core.internal.provisional.INodeAdapter;
import org.eclipse.wst.sse.core.internal.provisional.INodeNotifier;

import com.ibm.etools.jsf.util.TaglibPrefixUtil;

/** Keeps the shared prefix mapper of a page document. */
public class TaglibUtilityAdapter implements INodeAdapter {
	public static final Object ADAPTER_KEY = TaglibUtilityAdapter.class;

	private TaglibPrefixUtil taglibPrefixUtil;

	public TaglibPrefixUtil getTaglibPrefixUtil() {
		return taglibPrefixUtil;
	}

	public void setTaglibPrefixUtil(TaglibPrefixUtil taglibPrefixUtil) {
		this.taglibPrefixUtil = taglibPrefixUtil;
	}

	public boolean isAdapterForType(Object type) {
		// Identity test against the class object used as the key.
		return type == ADAPTER_KEY;
	}

	public void notifyChanged(INodeNotifier notifier, int eventType, Object changedFeature, Object oldValue,
			Object newValue, int pos) {
	}
}
