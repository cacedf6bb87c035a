/*
 * Builds the metadata of the serialization model: one EClass for DefaultSerializer, with
 * classifier id 0 and no features. createContents makes that EClass. initializeContents then names
 * the package, binds the EClass to the DefaultSerializer interface and creates a resource under
 * the namespace URI. init hands this class's private constructor to the inherited init.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.DefaultSerializer;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.SerializationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.SerializationPackage;
import org.eclipse.emf.ecore.EClass;

public class SerializationPackageImpl extends ModelPackageImpl implements SerializationPackage {
	private EClass defaultSerializerEClass;
	/**
	 * Reading SerializationFactory.eINSTANCE here initialises the serialization factory while the
	 * package is being built.
	 */
	private SerializationPackageImpl() { super(eNS_URI, SerializationFactory.eINSTANCE); }
	public static SerializationPackage init() { return init(eNS_URI, SerializationPackage.class, SerializationPackageImpl::new); }
	public EClass getDefaultSerializer() { return defaultSerializerEClass; }
	public SerializationFactory getSerializationFactory() { return (SerializationFactory)getEFactoryInstance(); }
	protected void createContents() {
		defaultSerializerEClass = createEClass(0);
	}
	/**
	 * Uses defaultSerializerEClass, so createContents must have run first; until then the field is
	 * null.
	 */
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		initEClass(defaultSerializerEClass, DefaultSerializer.class, "DefaultSerializer", false, false, true);
		createResource(eNS_URI);
	}
}
