package com.ibm.datatools.core.internal.ui.util;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.navigator.CommonViewer;

/** Finds parts of the workbench. */
public class EclipseShell {
	private static final EclipseShell instance = new EclipseShell();

	public static EclipseShell getInstance() {
		return instance;
	}

	/** The viewer of the active explorer (where the models with this file extension show), or null. */
	public CommonViewer getActiveExplorerViewer(String fileExtension) {
		// Null off the UI thread or when no window is active.
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window == null ? null : window.getActivePage();
		// Null when the active part is an editor or a view of another kind.
		return page != null && page.getActivePart() instanceof CommonNavigator ? ((CommonNavigator) page.getActivePart()).getCommonViewer()
				: null;
	}
}
