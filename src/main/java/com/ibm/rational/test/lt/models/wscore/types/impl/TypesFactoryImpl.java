/*
 * EMF factory of the types model. init reuses the factory registered under the package namespace
 * URI, or else builds a new one, and create rejects every class it is given.
 */
package com.ibm.rational.test.lt.models.wscore.types.impl;

import com.ibm.rational.test.lt.models.wscore.types.TypesFactory;
import com.ibm.rational.test.lt.models.wscore.types.TypesPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class TypesFactoryImpl extends EFactoryImpl implements TypesFactory {
	public static TypesFactory init() {
		try {
			TypesFactory f = (TypesFactory)EPackage.Registry.INSTANCE.getEFactory(TypesPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			// A failing registry lookup is logged and falls through to a fresh factory instead of
			// propagating.
			EcorePlugin.INSTANCE.log(e);
		}
		return new TypesFactoryImpl();
	}
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public TypesPackage getTypesPackage() { return (TypesPackage)getEPackage(); }
}
