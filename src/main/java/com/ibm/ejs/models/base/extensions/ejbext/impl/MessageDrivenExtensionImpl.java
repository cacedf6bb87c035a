/*
 * Message-driven bean extension with no features of its own; it differs from its base only in the
 * EClass it reports, which drives EMF's reflection.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.MessageDrivenExtension;
import org.eclipse.emf.ecore.EClass;

public class MessageDrivenExtensionImpl extends EnterpriseBeanExtensionImpl implements MessageDrivenExtension {
	protected MessageDrivenExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.MESSAGE_DRIVEN_EXTENSION;
	}
}
