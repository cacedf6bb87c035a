/*
 * Shows the FROM clause of a select as a two-column table of table name and alias. setInput
 * attaches an EContentAdapter to the select. After that, any model notification from the select or
 * its contents rebuilds the rows from the current FROM list, as FromTableElement wrappers, and
 * repacks the columns.
 */
package com.ibm.datatools.sqlwizard.views;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.datatools.modelbase.sql.query.QuerySelect;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import com.ibm.datatools.sqlwizard.SQLWizardNBTables;
import com.ibm.datatools.sqlwizard.SQLWizardPagesAssist;
import com.ibm.datatools.sqlwizard.utils.SWViewUtility;

/** The FROM list of a select: one row per table reference (table and alias), following the model. */
public class FromGridViewer extends TableViewer {
	private QuerySelect select;
	/**
	 * An EContentAdapter also attaches itself to the objects the select contains, so changes
	 * deeper in the FROM clause reach it too.
	 */
	private final EContentAdapter follower = new EContentAdapter() {
		public void notifyChanged(Notification n) {
			// The superclass call keeps the adapter attached to children that are added and
			// removed, so it must run before the reload.
			super.notifyChanged(n);
			// Notifications can still arrive after the widget is gone, and reloading a disposed
			// table would fail.
			if (!getTable().isDisposed())
				reload();
		}
	};

	public FromGridViewer(Database domainModel, Composite parent, SQLWizardNBTables tablesPage, SQLWizardPagesAssist assist) {
		super(parent, SWT.BORDER | SWT.MULTI | SWT.FULL_SELECTION);
		Table table = getTable();
		table.setLayoutData(SWViewUtility.createFill());
		table.setHeaderVisible(true);
		for (String title : new String[] { "Table", "Alias" })
			new TableColumn(table, SWT.NONE).setText(title);
		setContentProvider(ArrayContentProvider.getInstance());
		setLabelProvider(new Labels());
	}

	/** The control whose selection is the selection of rows. */
	public Table getNavigator() {
		return getTable();
	}

	/** Shows the FROM list of the select. */
	public void setInput(QuerySelect select) {
		// Detaches from the previous select so that changes to it no longer rewrite this viewer.
		if (this.select != null)
			this.select.eAdapters().remove(follower);
		this.select = select;
		select.eAdapters().add(follower);
		reload();
	}

	private void reload() {
		List<FromTableElement> rows = new ArrayList<FromTableElement>();
		if (select != null)
			for (Object r : select.getFromClause())
				rows.add(new FromTableElement((org.eclipse.datatools.modelbase.sql.query.TableReference) r));
		// The argument is a List and not a QuerySelect, so this call resolves to the viewer's own
		// setInput(Object) and not to the method above.
		setInput(rows);
		// Packing after the rows are set sizes each column to its current contents.
		for (TableColumn c : getTable().getColumns())
			c.pack();
	}

	private static class Labels extends LabelProvider implements ITableLabelProvider {
		public Image getColumnImage(Object element, int column) {
			return null;
		}

		public String getColumnText(Object element, int column) {
			FromTableElement e = (FromTableElement) element;
			// Column 1 is the alias. Any other column shows schema.table for a database table,
			// such as SALES.ORDERS, or else the reference's own name.
			return column == 1 ? e.getAlias()
					: e.getTable() == null ? e.getSQLCorrelation().getName() : e.getTable().getSchema().getName() + "." + e.getTable().getName();
		}
	}
}
