// Stand-in for the Data Tools UI (not served): chooses a project or folder of the workspace;
// the result is a structured selection holding it.
package org.eclipse.datatools.connectivity.sqm.core.internal.ui.dialogs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ResourceChooserDialog extends Dialog {
	private final IContainer root;
	private boolean showClosed = true;
	private List<String> natures;
	private final List<IResource> choices = new ArrayList<IResource>();
	private org.eclipse.swt.widgets.List list;
	private Object[] result;

	public ResourceChooserDialog(Shell parent, IContainer root, boolean multi, String title, boolean showFiles) {
		super(parent);
		this.root = root;
	}

	public void showClosedProjects(boolean show) {
		showClosed = show;
	}

	public void setProjectNatureFilter(String[] natureIds) {
		natures = Arrays.asList(natureIds);
	}

	protected Control createDialogArea(Composite parent) {
		Composite c = (Composite) super.createDialogArea(parent);
		list = new org.eclipse.swt.widgets.List(c, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
		list.setLayoutData(new GridData(300, 200));
		try {
			add(root);
		} catch (CoreException e) {
			e.printStackTrace();
		}
		return c;
	}

	private void add(IContainer container) throws CoreException {
		for (IResource r : container.members()) {
			if (r instanceof IProject && (!((IProject) r).isOpen() ? !showClosed : !matches((IProject) r)))
				continue;
			if (r instanceof IContainer && !r.getName().startsWith(".")) {
				choices.add(r);
				list.add(r.getFullPath().toString());
				if (r.isAccessible())
					add((IContainer) r);
			}
		}
	}

	private boolean matches(IProject project) throws CoreException {
		if (natures == null)
			return true;
		for (String id : natures)
			if (project.hasNature(id))
				return true;
		return false;
	}

	protected void okPressed() {
		int i = list.getSelectionIndex();
		result = i < 0 ? null : new Object[] { new StructuredSelection(choices.get(i)) };
		super.okPressed();
	}

	public Object[] getResult() {
		return result;
	}
}
