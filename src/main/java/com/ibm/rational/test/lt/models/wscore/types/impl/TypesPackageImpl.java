package com.ibm.rational.test.lt.models.wscore.types.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
import com.ibm.rational.test.lt.models.wscore.types.TypesFactory;
import com.ibm.rational.test.lt.models.wscore.types.TypesPackage;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class TypesPackageImpl extends EPackageImpl implements TypesPackage {
	private TypesPackageImpl() { super(eNS_URI, TypesFactory.eINSTANCE); }
	private static boolean isInited = false;
	/** Registers this package; ProtocolPackageImpl.init() then builds the whole model, this package included. */
	public static TypesPackage init() {
		if (isInited) return (TypesPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		TypesPackageImpl the = registered instanceof TypesPackageImpl ? (TypesPackageImpl)registered : new TypesPackageImpl();
		isInited = true;
		ProtocolPackageImpl.init();
		return the;
	}
	public TypesFactory getTypesFactory() { return (TypesFactory)getEFactoryInstance(); }
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
	}
	private boolean isInitialized = false;
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		createResource(eNS_URI);
	}
}
