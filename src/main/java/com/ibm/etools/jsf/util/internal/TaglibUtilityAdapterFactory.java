/*
 * Creates TaglibUtilityAdapter instances for ADAPTER_KEY requests, and only for document nodes.
 * Any other node gets null from createAdapter and so has no adapter of this kind.
 */
package com.ibm.etools.jsf.util.internal;

import org.eclipse.wst.sse.core.internal.provisional.AbstractAdapterFactory;
import org.eclipse.wst.sse.core.internal.provisional.INodeAdapter;
import org.eclipse.wst.sse.core.internal.provisional.INodeNotifier;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMDocument;

/** Gives each page document one TaglibUtilityAdapter. */
public class TaglibUtilityAdapterFactory extends AbstractAdapterFactory {

	public TaglibUtilityAdapterFactory() {
		super(TaglibUtilityAdapter.ADAPTER_KEY, true);
	}

	@Override
	protected INodeAdapter createAdapter(INodeNotifier target) {
		return target instanceof IDOMDocument ? new TaglibUtilityAdapter() : null;
	}
}
