package com.ibm.ws.ast.st.enhanced.ear.util.internal.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jst.j2ee.project.JavaEEProjectUtilities;
import org.eclipse.jst.javaee.application.Application;
import org.eclipse.jst.javaee.application.Module;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;

import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.WasDeploymentSectionControlInitializer;

/**
 * What the sections of the deployment page share: the command stack their changes go to, the
 * page's save flag, the modules and connector modules of the enterprise application (the archives
 * its component references), and the adapters that follow its application model. The application
 * is the Java EE model a JEE5 page holds, or the J2EE 1.4 model of the initializer's artifact edit.
 */
public class DeploymentUtilSection {
	private boolean saveFlag;
	/**
	 * The connector URI last set, either by getConnectorModuleUri or by the two-argument lookup.
	 * The one-argument project lookup reads it, so the call order matters.
	 */
	private String connectorUri;

	public void setSaveFlag(boolean flag) {
		saveFlag = flag;
	}

	public boolean getSaveFlag() {
		return saveFlag;
	}

	public void addToCommandStack(SectionControlInitializer initializer, Command command) {
		// Executing through the initializer's command stack, rather than directly, keeps the
		// change in that stack's history.
		initializer.getCommandStack().execute(command);
	}

	/** Raises the save flag and marks the deployment descriptor of the initializer's artifact edit changed. */
	public void makeResourceDirty(SectionControlInitializer initializer) {
		saveFlag = true;
		// Without an artifact edit (for example on a page that holds its own model), only the flag
		// is raised.
		if (initializer.getArtifactEdit() != null)
			initializer.getArtifactEdit().getContentModelRoot().eResource().setModified(true);
	}

	public void getAdapterAuth(Application application, Adapter adapter) {
		adapters((Notifier) application, adapter, true);
	}

	public void removeAdapterAuth(Application application, Adapter adapter) {
		adapters((Notifier) application, adapter, false);
	}

	public void getAdapterAuth(SectionControlInitializer initializer, Adapter adapter) {
		// Without an artifact edit there is no model to follow, so the call does nothing.
		adapters(initializer.getArtifactEdit() == null ? null : initializer.getArtifactEdit().getContentModelRoot(), adapter, true);
	}

	public void removeAdapterAuth(SectionControlInitializer initializer, Adapter adapter) {
		adapters(initializer.getArtifactEdit() == null ? null : initializer.getArtifactEdit().getContentModelRoot(), adapter, false);
	}

	private static void adapters(Notifier application, Adapter adapter, boolean add) {
		// A null application or adapter makes the call do nothing.
		if (application != null && adapter != null)
			if (add)
				application.eAdapters().add(adapter);
			else
				application.eAdapters().remove(adapter);
	}

	/** Whether the notification tells of a change of the modules of an application. */
	public boolean isApplicationModuleSF(Notification msg) {
		// The test matches on the names of the feature and its class, not on a feature object. Any
		// model with a class named Application that has a modules reference therefore matches.
		return msg.getFeature() instanceof EReference && "modules".equals(((EReference) msg.getFeature()).getName())
				&& "Application".equals(((EReference) msg.getFeature()).getEContainingClass().getName());
	}

	/** The URI of the connector module the notification removed, or null; kept for the mapping of its project. */
	public String getConnectorModuleUri(Notification msg) {
		Object old = msg.getOldValue();
		// A Java EE module gives its connector path and a J2EE 1.4 connector module gives its URI.
		// Anything else, including a notification with no old value, stores null, which the
		// project lookup then matches with nothing.
		connectorUri = old instanceof Module ? ((Module) old).getConnector()
				: old instanceof org.eclipse.jst.j2ee.application.ConnectorModule ? ((org.eclipse.jst.j2ee.application.Module) old).getUri() : null;
		return connectorUri;
	}

	/** The name of the project the enterprise application holds as the connector module last removed. */
	public String getConnectorModuleMappedProjectName(IVirtualComponent ear) {
		// The first reference whose archive name equals the stored URI wins. A null URI matches
		// none and gives null.
		for (IVirtualReference ref : ear.getReferences())
			if (ref.getArchiveName().equals(connectorUri))
				return ref.getReferencedComponent().getName();
		return null;
	}

	public String getConnectorModuleMappedProjectName(String uri, SectionControlInitializer initializer) {
		// This also replaces the stored URI, so later one-argument lookups use this URI.
		connectorUri = uri;
		return getConnectorModuleMappedProjectName(component(initializer));
	}

	/** The modules of the enterprise application, by archive name. */
	public List getModuleList(IVirtualComponent ear) {
		List modules = new ArrayList();
		// One entry per reference, in the order the component returns them.
		for (IVirtualReference ref : ear.getReferences())
			modules.add(new ApplicationModuleInfo(ref.getArchiveName()));
		return modules;
	}

	public List getModuleList(SectionControlInitializer initializer) {
		return getModuleList(component(initializer));
	}

	/** The names of the connector components the enterprise application holds. */
	public List getEarConnectorModuleNameList(IVirtualComponent ear) {
		List names = new ArrayList();
		for (IVirtualReference ref : ear.getReferences())
			if (JavaEEProjectUtilities.isJCAComponent(ref.getReferencedComponent()))
				names.add(ref.getReferencedComponent().getName());
		return names;
	}

	public List getEarConnectorModuleNameList(SectionControlInitializer initializer) {
		return getEarConnectorModuleNameList(component(initializer));
	}

	private static IVirtualComponent component(SectionControlInitializer initializer) {
		// Any initializer other than the deployment one must have an artifact edit. Without one,
		// this line throws.
		return initializer instanceof WasDeploymentSectionControlInitializer ? ((WasDeploymentSectionControlInitializer) initializer).getVirtualComponent()
				: ComponentCore.createComponent(initializer.getArtifactEdit().getProject());
	}
}
