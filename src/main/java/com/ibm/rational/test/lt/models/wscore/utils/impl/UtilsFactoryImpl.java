/*
 * EMF factory of the utils model. init returns the factory registered under the package namespace
 * URI, or else a new instance, logging any lookup failure. create maps a classifier id to the
 * matching create method, and each of those builds a plain implementation object.
 */
package com.ibm.rational.test.lt.models.wscore.utils.impl;

import com.ibm.rational.test.lt.models.wscore.utils.CustomClassAdapter;
import com.ibm.rational.test.lt.models.wscore.utils.RawContent;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsFactory;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class UtilsFactoryImpl extends EFactoryImpl implements UtilsFactory {
	/**
	 * A registered factory wins, so every caller of UtilsFactory.eINSTANCE shares the instance
	 * known to the package registry when there is one.
	 */
	public static UtilsFactory init() {
		try {
			UtilsFactory f = (UtilsFactory)EPackage.Registry.INSTANCE.getEFactory(UtilsPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new UtilsFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// Ids 2 to 5 are REFERENCED_STRING, SIMPLE_PROPERTY, RAW_CONTENT and CUSTOM_CLASS_ADAPTER
		// in UtilsPackage. Ids 0 and 1, I_REGULAR_EXPRESSION and I_STREAM, fall to default and are
		// rejected, as is any other id.
		switch (eClass.getClassifierID()) {
			case 2: return createReferencedString();
			case 3: return createSimpleProperty();
			case 4: return createRawContent();
			case 5: return createCustomClassAdapter();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public ReferencedString createReferencedString() { return new ReferencedStringImpl(); }
	public SimpleProperty createSimpleProperty() { return new SimplePropertyImpl(); }
	public RawContent createRawContent() { return new RawContentImpl(); }
	public CustomClassAdapter createCustomClassAdapter() { return new CustomClassAdapterImpl(); }
	public UtilsPackage getUtilsPackage() { return (UtilsPackage)getEPackage(); }
}
