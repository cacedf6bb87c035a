/*
 * Publishes the model's single shared factory and a way to reach its package.
 */
package com.ibm.ejs.models.base.extensions.transappclientext;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the transappclientext model.
 */
public interface TransactionAppClientExtFactory extends EFactory {
	/**
	 * Filled on first use of the interface by FactoryImpl.init().
	 */
	TransactionAppClientExtFactory eINSTANCE = com.ibm.ejs.models.base.extensions.transappclientext.impl.TransactionAppClientExtFactoryImpl.init();

	TransactionAppClientExtPackage getTransactionAppClientExtPackage();
}
