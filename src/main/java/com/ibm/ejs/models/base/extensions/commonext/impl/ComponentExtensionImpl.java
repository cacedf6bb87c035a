/*
 * Abstract EMF base for component extensions. It reports COMPONENT_EXTENSION as its metaclass and
 * declares zero static features, so all feature IDs of subclasses are treated as dynamic.
 */
package com.ibm.ejs.models.base.extensions.commonext.impl;

import com.ibm.ejs.models.base.extensions.commonext.CommonextPackage;
import com.ibm.ejs.models.base.extensions.commonext.ComponentExtension;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class ComponentExtensionImpl extends EObjectImpl implements ComponentExtension {
	protected ComponentExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonextPackage.Literals.COMPONENT_EXTENSION;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
