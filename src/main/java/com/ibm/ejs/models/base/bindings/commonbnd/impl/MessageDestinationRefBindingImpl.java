/*
 * Featureless implementation of the message destination reference binding, reporting only its
 * metaclass; CommonbndFactoryImpl creates it for classifier ID 3.
 */
package com.ibm.ejs.models.base.bindings.commonbnd.impl;

import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.MessageDestinationRefBinding;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MessageDestinationRefBindingImpl extends EObjectImpl implements MessageDestinationRefBinding {
	protected MessageDestinationRefBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonbndPackage.Literals.MESSAGE_DESTINATION_REF_BINDING;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}
}
