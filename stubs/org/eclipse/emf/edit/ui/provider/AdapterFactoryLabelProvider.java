// Stand-in for EMF's edit UI (org.eclipse.emf.edit.ui, not served): a label provider that asks
// the adapter factory for each element's item label provider.
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;

public class AdapterFactoryLabelProvider extends LabelProvider {
	protected AdapterFactory adapterFactory;

	public AdapterFactoryLabelProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	public String getText(Object element) {
		IItemLabelProvider p = (IItemLabelProvider) adapterFactory.adapt(element, IItemLabelProvider.class);
		// A null element gives "null" here; EMF's class gives an empty string.
		return p == null ? String.valueOf(element) : p.getText(element);
	}
}
