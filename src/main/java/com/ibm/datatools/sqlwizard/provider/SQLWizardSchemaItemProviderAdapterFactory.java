package com.ibm.datatools.sqlwizard.provider;

import java.util.Collection;

import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

import com.ibm.datatools.sqlwizard.utils.SWItemProvider;

/**
 * Item providers of the SQL wizard: tree nodes (SWItemProvider) are their own providers; other
 * objects go to the composed factories.
 */
public class SQLWizardSchemaItemProviderAdapterFactory extends ComposedAdapterFactory {
	public SQLWizardSchemaItemProviderAdapterFactory(Collection factories) {
		super(factories);
	}

	public Object adapt(Object object, Object type) {
		// A tree node answers for itself as content and label provider; any other type, or any
		// other object, goes to the composed factories.
		if (object instanceof SWItemProvider && (type == ITreeItemContentProvider.class || type == IItemLabelProvider.class))
			return object;
		return super.adapt(object, type);
	}

	/** The tree node of a database object under the given node (null for the root). */
	public SWItemProvider provider(SWItemProvider parent, SQLObject object) {
		// Creates a new node on every call; nodes built by separate calls share no cached
		// children.
		return new SWItemProvider(this, parent, object);
	}
}
