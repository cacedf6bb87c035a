/*
 * Builds the metadata of the xsd model: three classes and two enumerations, whose ids match the
 * constants in XsdPackage. createContents makes each class or enumeration object together with its
 * numbered features. initializeContents then names the package, binds each class to its interface,
 * declares the names and types of the features, adds the enumeration literals and creates a
 * resource under the namespace URI. The getters return the fields that createContents fills, so
 * they give null until it has run.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xsd.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCache;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCacheEntry;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCatalogScope;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDPathKind;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDReference;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XsdFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XsdPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;

public class XsdPackageImpl extends ModelPackageImpl implements XsdPackage {
	private EClass xSDCacheEClass;
	private EClass xSDCacheEntryEClass;
	private EClass xSDReferenceEClass;
	private EEnum xSDPathKindEEnum;
	private EEnum xSDCatalogScopeEEnum;
	/**
	 * Reading XsdFactory.eINSTANCE here initialises the xsd factory while the package is being
	 * built.
	 */
	private XsdPackageImpl() { super(eNS_URI, XsdFactory.eINSTANCE); }
	public static XsdPackage init() { return init(eNS_URI, XsdPackage.class, XsdPackageImpl::new); }
	public EClass getXSDCache() { return xSDCacheEClass; }
	public EClass getXSDCacheEntry() { return xSDCacheEntryEClass; }
	public EClass getXSDReference() { return xSDReferenceEClass; }
	public EEnum getXSDPathKind() { return xSDPathKindEEnum; }
	public EEnum getXSDCatalogScope() { return xSDCatalogScopeEEnum; }
	public XsdFactory getXsdFactory() { return (XsdFactory)getEFactoryInstance(); }
	protected void createContents() {
		// Feature ids restart at 0 in each class: the cache has one feature, entries, and the
		// entry and the reference have three each, matching the FEATURE_COUNT constants.
		xSDCacheEClass = createEClass(0); createEReference(xSDCacheEClass, 0);
		xSDCacheEntryEClass = createEClass(1); createEAttribute(xSDCacheEntryEClass, 0); createEAttribute(xSDCacheEntryEClass, 1); createEAttribute(xSDCacheEntryEClass, 2);
		xSDReferenceEClass = createEClass(2); createEAttribute(xSDReferenceEClass, 0); createEAttribute(xSDReferenceEClass, 1); createEAttribute(xSDReferenceEClass, 2);
		xSDPathKindEEnum = createEEnum(3);
		xSDCatalogScopeEEnum = createEEnum(4);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		initEClass(xSDCacheEClass, XSDCache.class, "XSDCache", false, false, true);
		r(xSDCacheEClass, 0, getXSDCacheEntry(), null, "entries", 0, -1, true, false);
		initEClass(xSDCacheEntryEClass, XSDCacheEntry.class, "XSDCacheEntry", false, false, true);
		a(xSDCacheEntryEClass, 0, ecorePackage.getEString(), "url", 1, false, true);
		a(xSDCacheEntryEClass, 1, ecorePackage.getEString(), "localFile", 1, false, true);
		a(xSDCacheEntryEClass, 2, ecorePackage.getELong(), "lastCheck", 1, false, true);
		initEClass(xSDReferenceEClass, XSDReference.class, "XSDReference", false, false, true);
		a(xSDReferenceEClass, 0, ecorePackage.getEString(), "targetNamespace", 1, false, true);
		a(xSDReferenceEClass, 1, ecorePackage.getEString(), "path", 1, false, true);
		// The pathKind attribute is typed by the XSDPathKind enumeration, so xSDPathKindEEnum must
		// already have been set by createContents.
		a(xSDReferenceEClass, 2, getXSDPathKind(), "pathKind", 1, false, true);
		initEEnum(xSDPathKindEEnum, XSDPathKind.class, "XSDPathKind");
		// Literals are added in the order WORKSPACE, FILE_SYSTEM, URL, which matches their int
		// values 0 to 2.
		addEEnumLiteral(xSDPathKindEEnum, XSDPathKind.WORKSPACE_LITERAL);
		addEEnumLiteral(xSDPathKindEEnum, XSDPathKind.FILE_SYSTEM_LITERAL);
		addEEnumLiteral(xSDPathKindEEnum, XSDPathKind.URL_LITERAL);
		initEEnum(xSDCatalogScopeEEnum, XSDCatalogScope.class, "XSDCatalogScope");
		addEEnumLiteral(xSDCatalogScopeEEnum, XSDCatalogScope.WORKSPACE_LITERAL);
		addEEnumLiteral(xSDCatalogScopeEEnum, XSDCatalogScope.PROJECT_LITERAL);
		createResource(eNS_URI);
	}
}
