// Stand-in for EMF's edit UI (org.eclipse.emf.edit.ui, not served): a tree content provider that
// asks the adapter factory for each element's tree item content provider.
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

public class AdapterFactoryContentProvider implements ITreeContentProvider {
	protected AdapterFactory adapterFactory;

	/**
	 * Unlike EMF's class, this never listens for model changes to refresh the viewer.
	 */
	public AdapterFactoryContentProvider(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	private ITreeItemContentProvider provider(Object element) {
		return (ITreeItemContentProvider) adapterFactory.adapt(element, ITreeItemContentProvider.class);
	}

	public Object[] getElements(Object input) {
		return getChildren(input);
	}

	public Object[] getChildren(Object element) {
		ITreeItemContentProvider p = provider(element);
		return p == null ? new Object[0] : p.getChildren(element).toArray();
	}

	public Object getParent(Object element) {
		ITreeItemContentProvider p = provider(element);
		return p == null ? null : p.getParent(element);
	}

	public boolean hasChildren(Object element) {
		ITreeItemContentProvider p = provider(element);
		return p != null && p.hasChildren(element);
	}
}
