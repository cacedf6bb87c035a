/*
 * Shows a data source template's resource properties in a three-column table and lets the user
 * edit only the value column in place. setResourceProperties may be called before or after
 * createControl: the array is kept and given to the viewer once the viewer exists. Edits are
 * written straight into the ResourcePropertyInfo objects, so getResourceProperties returns the
 * same array with the changed values.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;

/** Shows the resource properties of a data source template; their values can be edited in place. */
public class ResourcePropertiesWizardPage extends WizardPage {
	/**
	 * These are header keys looked up in the plugin's resources. The viewer's column property
	 * names are set separately and must stay in the same order.
	 */
	private static final String[] COLUMNS = { "resourcePropertyName", "resourcePropertyType", "resourcePropertyValue" };
	private ResourcePropertyInfo[] properties = new ResourcePropertyInfo[0];
	private TableViewer viewer;

	public ResourcePropertiesWizardPage() {
		super("resourceProperties");
		setTitle(EnhancedEarPlugin.getResourceStr("L-ResourcePropertiesWizardTitle"));
		setDescription(EnhancedEarPlugin.getResourceStr("L-ResourcePropertiesWizardDescription"));
	}

	public void setResourceProperties(ResourcePropertyInfo[] value) {
		// Null is replaced by an empty array, so neither the table nor callers ever see null.
		properties = value == null ? new ResourcePropertyInfo[0] : value;
		// Before createControl there is no viewer yet; createControl then shows the stored array.
		if (viewer != null)
			viewer.setInput(properties);
	}

	public ResourcePropertyInfo[] getResourceProperties() {
		return properties;
	}

	public void createControl(Composite parent) {
		Table table = new Table(parent, SWT.BORDER | SWT.FULL_SELECTION);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));
		for (String c : COLUMNS) {
			TableColumn column = new TableColumn(table, SWT.NONE);
			column.setText(EnhancedEarPlugin.getResourceStr(c));
			column.setWidth(150);
		}
		viewer = new TableViewer(table);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(new Labels());
		// These names are what the cell modifier receives as the property. Only "value" is
		// editable, which matches the TextCellEditor in the third slot.
		viewer.setColumnProperties(new String[] { "name", "type", "value" });
		viewer.setCellEditors(new CellEditor[] { null, null, new TextCellEditor(table) });
		viewer.setCellModifier(new ICellModifier() {
			public boolean canModify(Object element, String property) {
				return "value".equals(property);
			}

			public Object getValue(Object element, String property) {
				String v = ((ResourcePropertyInfo) element).getValue();
				return v == null ? "" : v;
			}

			public void modify(Object element, String property, Object value) {
				// The viewer may pass the table item rather than the element, so the item's data
				// is unwrapped.
				ResourcePropertyInfo info = (ResourcePropertyInfo) (element instanceof Item ? ((Item) element).getData() : element);
				info.setValue((String) value);
				// Refreshes the row so the new value shows at once.
				viewer.update(info, null);
			}
		});
		viewer.setInput(properties);
		setControl(table);
	}

	private static class Labels extends LabelProvider implements ITableLabelProvider {
		public Image getColumnImage(Object element, int column) {
			return null;
		}

		public String getColumnText(Object element, int column) {
			ResourcePropertyInfo p = (ResourcePropertyInfo) element;
			// Any column other than 0 and 1 shows the value; a null value shows as an empty cell.
			String s = column == 0 ? p.getName() : column == 1 ? p.getType() : p.getValue();
			return s == null ? "" : s;
		}
	}
}
