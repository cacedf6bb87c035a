package org.eclipse.wst.server.ui;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.wst.server.core.IModule;

/**
 * Stand-in for the server tools UI's core (not served): its label provider names modules by their
 * name and has no images.
 */
public class ServerUICore {
	public static ILabelProvider getLabelProvider() {
		return new LabelProvider() {
			@Override
			public String getText(Object element) {
				return element instanceof IModule ? ((IModule) element).getName() : super.getText(element);
			}
		};
	}
}
