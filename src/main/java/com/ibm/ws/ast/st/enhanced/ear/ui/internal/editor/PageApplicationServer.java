package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.jst.javaee.application.Application;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.ApplicationConfiguratorModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.util.internal.ui.DeploymentUtilSection;

/**
 * The application server page of the deployment editor of an enterprise application: a scrolled
 * form (ui.forms) with a section for each part of the EAR's deployment configuration, which the page
 * opens (ApplicationConfiguratorModel) and saves. The sections change the configuration through
 * commands on the page's command stack; after an undo or redo they show the model again. The page
 * is read-only when files of the configuration are. It is a JEE5 page (its sections mark it dirty
 * themselves) when the editor gives it the EAR's Java EE application model. Its listeners hear
 * "dirty" when that state may have changed.
 */
public class PageApplicationServer {
	private final IVirtualComponent ear;
	private final Application application;
	private final DeploymentUtilSection deploymentUtil = new DeploymentUtilSection();
	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
	private final List<CommonFormSection> sections = new ArrayList<CommonFormSection>();
	/**
	 * Undo and redo change the model outside the sections' commands, so each is followed by a
	 * refresh; refreshing before super would show the old state.
	 */
	private final BasicCommandStack commandStack = new BasicCommandStack() {
		@Override
		public void undo() {
			super.undo();
			refresh();
		}

		@Override
		public void redo() {
			super.redo();
			refresh();
		}
	};
	private ApplicationConfiguratorModel model;
	private ScrolledForm form;
	private boolean readOnly;

	public PageApplicationServer(IVirtualComponent ear, Application application) {
		this.ear = ear;
		this.application = application;
		// Every execute, undo, redo or save of the stack may change the dirty state, so each one
		// is reported.
		commandStack.addCommandStackListener(e -> pageDirtyStateChanged());
	}

	/** Opens the configuration and builds the form and its sections. */
	public void createPartControl(Composite parent) {
		model = new ApplicationConfiguratorModel(ear);
		// One read-only file makes the whole page read-only.
		readOnly = model.getReadOnlyFiles().length > 0;
		FormToolkit toolkit = new FormToolkit(parent.getDisplay());
		form = toolkit.createScrolledForm(parent);
		// The toolkit's colours and resources live exactly as long as the form.
		form.addDisposeListener(e -> toolkit.dispose());
		form.setText(ear.getName());
		Composite body = form.getBody();
		body.setLayout(new GridLayout());
		// Without a configuration the page shows a single message and no sections, so sections
		// stays empty and refresh does nothing.
		if (!model.isInitSuccess()) {
			toolkit.createLabel(body, ApplicationConfiguratorModel.getDefaultProfileLocation() == null ? "No server runtime with a profile is found."
					: "The deployment configuration cannot be opened.");
			return;
		}
		boolean jee5 = application != null;
		// One initializer is shared by all sections, so they all put their commands on this page's
		// stack.
		WasDeploymentSectionControlInitializer initializer = new WasDeploymentSectionControlInitializer(this, ear, application);
		initializer.setCommandStack(commandStack);
		add(new AppDeploymentSection(body, SWT.NONE, initializer, model.getApplDeploymentConfigurationModel(), deploymentUtil, jee5));
		add(new DataSourceSection(body, SWT.NONE, initializer, model.getDataSourceConfigModel(), model.getSecurityConfigModel(), deploymentUtil, jee5, readOnly));
		add(new J2CSection(body, SWT.NONE, initializer, new J2CConfigurationModel(model.getResourceProviderLst()), model.getSecurityConfigModel(),
				model.getJ2CEmbeddedConfigModel(), deploymentUtil, jee5)).initColapseState();
		add(new J2CEmbeddedSection(body, SWT.NONE, initializer, model.getJ2CEmbeddedConfigModel(), deploymentUtil, jee5)).initColapseState();
		add(new JMSSection(body, SWT.NONE, initializer, model.getJMSConfigModel(), model.getSecurityConfigModel(), deploymentUtil, jee5)).initColapseState();
		add(new LibrarySection(body, SWT.NONE, initializer, model.getSharedLibraryConfigModel(), model.getApplDeploymentConfigurationModel(), deploymentUtil,
				jee5, readOnly)).initColapseState();
		add(new SecuritySection(body, SWT.NONE, initializer, model.getSecurityConfigModel(), deploymentUtil, jee5, readOnly)).initColapseState();
		add(new VariablesSection(body, SWT.NONE, initializer, model.getVariableMapConfigModel(), deploymentUtil, jee5, readOnly));
		add(new VirtualHostSection(body, SWT.NONE, initializer, model.getVirtualHostConfigModel(), deploymentUtil, jee5, readOnly)).initColapseState();
		// Makes the form lay out and scroll over all the sections just added.
		form.reflow(true);
	}

	/**
	 * Layout data is set before initialize so the section is built with its final width.
	 */
	private <S extends CommonFormSection> S add(S section) {
		section.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		section.initialize();
		sections.add(section);
		return section;
	}

	/** The sections show the model again (after an undo or redo, which their change events alone cannot place). */
	private void refresh() {
		// Each section type needs its own branch; a section added to createPartControl without one
		// here is not refreshed after undo or redo.
		for (CommonFormSection s : sections)
			if (s instanceof AppDeploymentSection)
				((AppDeploymentSection) s).resetPageFields();
			else if (s instanceof DataSourceSection)
				((DataSourceSection) s).resetPageFields();
			else if (s instanceof J2CSection)
				((J2CSection) s).resetPageFields();
			else if (s instanceof J2CEmbeddedSection)
				((J2CEmbeddedSection) s).resetPageFields();
			else if (s instanceof JMSSection)
				((JMSSection) s).resetPageFields();
			else if (s instanceof LibrarySection)
				((LibrarySection) s).resetPageFields();
			else if (s instanceof SecuritySection)
				((SecuritySection) s).resetPageFields();
			else if (s instanceof VariablesSection)
				((VariablesSection) s).resetPageFields();
			else if (s instanceof VirtualHostSection)
				((VirtualHostSection) s).resetPageFields();
	}

	public BasicCommandStack getCommandStack() {
		return commandStack;
	}

	public ApplicationConfiguratorModel getConfigurationModel() {
		return model;
	}

	public List<CommonFormSection> getSections() {
		return sections;
	}

	public ScrolledForm getForm() {
		return form;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public boolean isDirty() {
		// The save flag covers changes the sections record themselves, outside the command stack.
		return deploymentUtil.getSaveFlag() || commandStack.isSaveNeeded();
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(listener);
	}

	/** Tells the listeners (the editor) that the page may have become dirty or clean. */
	public void pageDirtyStateChanged() {
		// The old value is null, so PropertyChangeSupport fires every time, even when the state
		// has not changed.
		listeners.firePropertyChange("dirty", null, isDirty());
	}

	/** Writes the configuration. */
	public void doSave() {
		// Both dirty markers are cleared only after the model is written, and the listeners are
		// told last so they read the clean state.
		model.save();
		deploymentUtil.setSaveFlag(false);
		commandStack.saveIsDone();
		pageDirtyStateChanged();
	}

	public void dispose() {
		if (form != null)
			form.dispose();
		// cleanup runs only for a configuration that opened.
		if (model != null && model.isInitSuccess())
			model.cleanup();
	}
}
