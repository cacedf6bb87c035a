package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.jst.javaee.application.Application;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;

/** The initializer of the sections of the deployment page: the page, the enterprise application's component and its Java EE model. */
public class WasDeploymentSectionControlInitializer extends SectionControlInitializer {
	private final PageApplicationServer parentPage;
	private final IVirtualComponent component;
	private final Application application;

	/**
	 * All three are kept as given and never change. DeploymentUtilSection takes its component from
	 * here whenever the initializer is of this class.
	 */
	public WasDeploymentSectionControlInitializer(PageApplicationServer parentPage, IVirtualComponent component, Application application) {
		this.parentPage = parentPage;
		this.component = component;
		this.application = application;
	}

	public PageApplicationServer getParentPage() {
		return parentPage;
	}

	public IVirtualComponent getVirtualComponent() {
		return component;
	}

	public Application getApplication() {
		return application;
	}
}
