/*
 * Package object of the types model, built through the inherited init helper with its namespace
 * URI and constructor. It creates no classifiers; initializeContents only sets the name, prefix
 * and namespace URI and creates its resource.
 */
package com.ibm.rational.test.lt.models.wscore.types.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.types.TypesFactory;
import com.ibm.rational.test.lt.models.wscore.types.TypesPackage;

public class TypesPackageImpl extends ModelPackageImpl implements TypesPackage {
	/**
	 * Reading TypesFactory.eINSTANCE runs TypesFactoryImpl.init on first use.
	 */
	private TypesPackageImpl() { super(eNS_URI, TypesFactory.eINSTANCE); }
	public static TypesPackage init() { return init(eNS_URI, TypesPackage.class, TypesPackageImpl::new); }
	public TypesFactory getTypesFactory() { return (TypesFactory)getEFactoryInstance(); }
	protected void createContents() {
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		createResource(eNS_URI);
	}
}
