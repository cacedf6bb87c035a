/*
 * Creates commonext objects; ResourceRefExtension is its one typed create method.
 */
package com.ibm.ejs.models.base.extensions.commonext;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the commonext model.
 */
public interface CommonextFactory extends EFactory {
	/**
	 * Built on first use through CommonextFactoryImpl.init().
	 */
	CommonextFactory eINSTANCE = com.ibm.ejs.models.base.extensions.commonext.impl.CommonextFactoryImpl.init();

	ResourceRefExtension createResourceRefExtension();

	CommonextPackage getCommonextPackage();
}
