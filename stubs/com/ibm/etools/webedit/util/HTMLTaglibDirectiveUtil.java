/*
 * Stand-in for the page designer's taglib directive utility (outside this project): the taglib
 * directives of a page model are its prefix bindings (see NodeNamespaceUtil), and a listener hears
 * of every change of the model.
 */
package com.ibm.etools.webedit.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.wst.sse.core.internal.provisional.IModelStateListener;
import org.eclipse.wst.sse.core.internal.provisional.IStructuredModel;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMModel;

import com.ibm.etools.rpe.util.NodeNamespaceUtil;
import com.ibm.etools.webedit.viewer.utils.ITagLibChangeListener;

public class HTMLTaglibDirectiveUtil {

	public static Object[] getTaglibDirectivesEx(IDOMModel model) {
		List<ITaglibDirective> directives = new ArrayList<ITaglibDirective>();
		for (Map.Entry<String, String> e : NodeNamespaceUtil.getPrefixToUriMap(model.getDocument()).entrySet())
			directives.add(new ITaglibDirective() {
				public String getURI() {
					return e.getValue();
				}

				public String getPrefix() {
					return e.getKey();
				}
			});
		return directives.toArray();
	}

	public static void addListener(IDOMModel model, ITagLibChangeListener listener) {
		model.addModelStateListener(new IModelStateListener() {
			public void modelChanged(IStructuredModel m) {
				listener.taglibDirectiveChanged();
			}

			public void modelAboutToBeChanged(IStructuredModel m) {
			}

			public void modelDirtyStateChanged(IStructuredModel m, boolean isDirty) {
			}

			public void modelResourceDeleted(IStructuredModel m) {
			}

			public void modelResourceMoved(IStructuredModel oldModel, IStructuredModel newModel) {
			}

			public void modelAboutToBeReinitialized(IStructuredModel m) {
			}

			public void modelReinitialized(IStructuredModel m) {
				listener.taglibDirectiveChanged();
			}
		});
	}
}
