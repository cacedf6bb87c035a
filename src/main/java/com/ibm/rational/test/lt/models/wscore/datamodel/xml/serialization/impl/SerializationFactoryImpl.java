/*
 * Creates the serializer model objects. init first asks the global EPackage registry for the
 * factory registered under the serialization namespace URI, and builds a new
 * SerializationFactoryImpl only when that lookup gives null or throws. create dispatches on the
 * classifier id, where 0 is the DefaultSerializer class, matching DEFAULT_SERIALIZER in
 * SerializationPackage; any other id is rejected with an IllegalArgumentException naming the
 * class.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.DefaultSerializer;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.SerializationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.SerializationPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class SerializationFactoryImpl extends EFactoryImpl implements SerializationFactory {
	public static SerializationFactory init() {
		try {
			SerializationFactory f = (SerializationFactory)EPackage.Registry.INSTANCE.getEFactory(SerializationPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			// A failed lookup is logged rather than rethrown, so init still returns a usable
			// factory.
			EcorePlugin.INSTANCE.log(e);
		}
		return new SerializationFactoryImpl();
	}
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createDefaultSerializer();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	public DefaultSerializer createDefaultSerializer() { return new DefaultSerializerImpl(); }
	public SerializationPackage getSerializationPackage() { return (SerializationPackage)getEPackage(); }
}
