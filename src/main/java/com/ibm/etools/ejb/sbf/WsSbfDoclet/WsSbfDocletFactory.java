/*
 * Declares creators for the three doclet classes; its shared eINSTANCE is built directly with new
 * rather than fetched from the package registry.
 */
package com.ibm.etools.ejb.sbf.WsSbfDoclet;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.impl.WsSbfDocletFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/** Creates the facade doclet objects. */
public interface WsSbfDocletFactory extends EFactory {
	WsSbfDocletFactory eINSTANCE = new WsSbfDocletFactoryImpl();

	QueryDoclet createQueryDoclet();

	SessionFacadeClass createSessionFacadeClass();

	WsSbfClassTags createWsSbfClassTags();

	WsSbfDocletPackage getWsSbfDocletPackage();
}
