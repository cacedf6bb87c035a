/*
 * Wraps one SQL model object as a node of the wizard's database tree. The node serves as both
 * content and label provider for itself. Children are built on the first request and cached: a
 * database yields its schemas, a schema its tables, a table its columns, and anything else yields
 * none. Each child is made through the shared factory with this node as its parent, so getParent
 * walks back up to the root, whose parent is null.
 */
package com.ibm.datatools.sqlwizard.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

import com.ibm.datatools.sqlwizard.provider.SQLWizardSchemaItemProviderAdapterFactory;

/** A node of the SQL wizard's database tree: a database, schema, table or column. */
public class SWItemProvider implements ITreeItemContentProvider, IItemLabelProvider {
	private final SQLObject object;
	private final SWItemProvider parent;
	private final SQLWizardSchemaItemProviderAdapterFactory factory;
	private List<SWItemProvider> children;

	public SWItemProvider(SQLWizardSchemaItemProviderAdapterFactory factory, SWItemProvider parent, SQLObject object) {
		this.factory = factory;
		this.parent = parent;
		this.object = object;
	}

	public Object getMyObject() {
		return object;
	}

	public Collection<?> getChildren(Object element) {
		// The list is built only once, so later changes to the model's schemas, tables or columns
		// do not show under a node that has already been expanded.
		if (children == null) {
			children = new ArrayList<SWItemProvider>();
			// For example, a table node with three columns gets three column nodes, while a column
			// node falls through to the empty List.of() and becomes a leaf.
			List<?> contents = object instanceof Database ? ((Database) object).getSchemas()
					: object instanceof Schema ? ((Schema) object).getTables() : object instanceof Table ? ((Table) object).getColumns() : List.of();
			for (Object o : contents)
				children.add(factory.provider(this, (SQLObject) o));
		}
		return children;
	}

	public Collection<?> getElements(Object element) {
		return getChildren(element);
	}

	public boolean hasChildren(Object element) {
		// Asking whether a node has children builds and caches its child nodes as a side effect.
		return !getChildren(element).isEmpty();
	}

	public Object getParent(Object element) {
		return parent;
	}

	public String getText(Object element) {
		return object.getName();
	}

	public Object getImage(Object element) {
		return null;
	}
}
