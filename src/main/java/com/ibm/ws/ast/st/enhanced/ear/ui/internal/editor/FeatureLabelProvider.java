package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/** Labels the columns of a table of EMF objects with the values of the named features. */
public class FeatureLabelProvider extends BaseLabelProvider {
	private final String[] features;

	public FeatureLabelProvider(String... features) {
		this.features = features;
	}

	public String getColumnText(Object element, int column) {
		// Columns past the named features, and features the element's class does not have, give an
		// empty string instead of failing.
		EStructuralFeature f = column < features.length ? ((EObject) element).eClass().getEStructuralFeature(features[column]) : null;
		Object value = f == null ? null : ((EObject) element).eGet(f);
		// A null feature value also shows as empty.
		return value == null ? "" : value.toString();
	}
}
