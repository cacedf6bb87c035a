package com.ibm.rational.test.lt.models.wscore.datamodel.xsd.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCache;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCacheEntry;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCatalogScope;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDPathKind;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDReference;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XsdFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XsdPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class XsdPackageImpl extends EPackageImpl implements XsdPackage {
	private EClass xSDCacheEClass;
	private EClass xSDCacheEntryEClass;
	private EClass xSDReferenceEClass;
	private EEnum xSDPathKindEEnum;
	private EEnum xSDCatalogScopeEEnum;
	private XsdPackageImpl() { super(eNS_URI, XsdFactory.eINSTANCE); }
	private static boolean isInited = false;
	/** Registers this package; ProtocolPackageImpl.init() then builds the whole model, this package included. */
	public static XsdPackage init() {
		if (isInited) return (XsdPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		XsdPackageImpl the = registered instanceof XsdPackageImpl ? (XsdPackageImpl)registered : new XsdPackageImpl();
		isInited = true;
		ProtocolPackageImpl.init();
		return the;
	}
	public EClass getXSDCache() { return xSDCacheEClass; }
	public EClass getXSDCacheEntry() { return xSDCacheEntryEClass; }
	public EClass getXSDReference() { return xSDReferenceEClass; }
	public EEnum getXSDPathKind() { return xSDPathKindEEnum; }
	public EEnum getXSDCatalogScope() { return xSDCatalogScopeEEnum; }
	public XsdFactory getXsdFactory() { return (XsdFactory)getEFactoryInstance(); }
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		xSDCacheEClass = createEClass(0); createEReference(xSDCacheEClass, 0);
		xSDCacheEntryEClass = createEClass(1); createEAttribute(xSDCacheEntryEClass, 0); createEAttribute(xSDCacheEntryEClass, 1); createEAttribute(xSDCacheEntryEClass, 2);
		xSDReferenceEClass = createEClass(2); createEAttribute(xSDReferenceEClass, 0); createEAttribute(xSDReferenceEClass, 1); createEAttribute(xSDReferenceEClass, 2);
		xSDPathKindEEnum = createEEnum(3);
		xSDCatalogScopeEEnum = createEEnum(4);
	}
	private void a(EClass c, int i, EClassifier t, String n, int u, boolean tr, boolean ch) {
		initEAttribute((EAttribute)c.getEStructuralFeatures().get(i), t, n, null, 0, u, c.getInstanceClass(), tr, false, ch, false, false, true, false, true);
	}
	private void r(EClass c, int i, EClass t, EReference o, String n, int l, int u, boolean cont, boolean tr) {
		initEReference((EReference)c.getEStructuralFeatures().get(i), t, o, n, null, l, u, c.getInstanceClass(), tr, false, true, cont, !cont && o == null, false, true, false, true);
	}
	private boolean isInitialized = false;
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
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
		a(xSDReferenceEClass, 2, getXSDPathKind(), "pathKind", 1, false, true);
		initEEnum(xSDPathKindEEnum, XSDPathKind.class, "XSDPathKind");
		addEEnumLiteral(xSDPathKindEEnum, XSDPathKind.WORKSPACE_LITERAL);
		addEEnumLiteral(xSDPathKindEEnum, XSDPathKind.FILE_SYSTEM_LITERAL);
		addEEnumLiteral(xSDPathKindEEnum, XSDPathKind.URL_LITERAL);
		initEEnum(xSDCatalogScopeEEnum, XSDCatalogScope.class, "XSDCatalogScope");
		addEEnumLiteral(xSDCatalogScopeEEnum, XSDCatalogScope.WORKSPACE_LITERAL);
		addEEnumLiteral(xSDCatalogScopeEEnum, XSDCatalogScope.PROJECT_LITERAL);
		createResource(eNS_URI);
	}
}
