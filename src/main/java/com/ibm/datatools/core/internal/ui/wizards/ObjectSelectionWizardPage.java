/*
 * Base page that shows the objects from listObjects in a checkbox table and is complete only while
 * at least one is checked. The list is fetched again each time the page becomes visible, so it
 * follows choices made on earlier pages. Each check change runs update, which sets the error
 * message and completion together. Subclasses supply the objects and both messages.
 */
package com.ibm.datatools.core.internal.ui.wizards;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.ChooseAdditionalElementsWizardPage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/** A page listing database objects to check; at least one must be checked. */
public abstract class ObjectSelectionWizardPage extends AbstractSelectWizardPage {
	private CheckboxTableViewer viewer;

	protected ObjectSelectionWizardPage(String pageName) {
		super(pageName);
	}

	protected abstract String getSelectionRequiredMessage();

	protected abstract String getNoObjectMessage();

	/** The objects to choose from; null when there are none. */
	protected abstract EList listObjects();

	public boolean isEnabled() {
		return true;
	}

	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout());
		viewer = CheckboxTableViewer.newCheckList(c, SWT.BORDER);
		viewer.getTable().setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				return ((SQLObject) element).getName();
			}
		});
		// Each check or uncheck re-evaluates completion at once.
		viewer.addCheckStateListener(e -> update());
		setControl(c);
		// Starts incomplete because nothing is checked yet; the first check completes it.
		setPageComplete(false);
	}

	public void setVisible(boolean visible) {
		if (visible) {
			// A disabled page is treated like one with no objects; the empty array keeps the
			// viewer input non-null.
			EList objects = isEnabled() ? listObjects() : null;
			viewer.setInput(objects == null ? new Object[0] : objects.toArray());
			update();
			// Comes after update, so the no-object message replaces the selection-required message
			// that update just set.
			if (objects == null || objects.isEmpty())
				setErrorMessage(getNoObjectMessage());
		}
		super.setVisible(visible);
	}

	private void update() {
		boolean any = viewer.getCheckedElements().length > 0;
		setErrorMessage(any ? null : getSelectionRequiredMessage());
		setPageComplete(any);
	}

	public SQLObject[] getSelectedObjects() {
		// Before createControl there is no viewer, so an empty selection is returned.
		if (viewer == null)
			return new SQLObject[0];
		List<SQLObject> selected = new ArrayList<SQLObject>();
		for (Object o : viewer.getCheckedElements())
			selected.add((SQLObject) o);
		return selected.toArray(new SQLObject[0]);
	}

	public int getEnableOptions() {
		return ChooseAdditionalElementsWizardPage.ALL;
	}

	public int getSelectionOptions() {
		return ChooseAdditionalElementsWizardPage.ALL;
	}
}
