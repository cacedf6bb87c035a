package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceResolver;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class AdaptationPackageImpl extends EPackageImpl implements AdaptationPackage {
	private EClass iElementReferencableEClass;
	private EClass iResourceProxyEClass;
	private EClass resourceProxyEClass;
	private EClass resourceResolverEClass;
	private AdaptationPackageImpl() { super(eNS_URI, AdaptationFactory.eINSTANCE); }
	private static boolean isInited = false;
	/** Registers this package; ProtocolPackageImpl.init() then builds the whole model, this package included. */
	public static AdaptationPackage init() {
		if (isInited) return (AdaptationPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		AdaptationPackageImpl the = registered instanceof AdaptationPackageImpl ? (AdaptationPackageImpl)registered : new AdaptationPackageImpl();
		isInited = true;
		ProtocolPackageImpl.init();
		return the;
	}
	public EClass getIElementReferencable() { return iElementReferencableEClass; }
	public EClass getIResourceProxy() { return iResourceProxyEClass; }
	public EClass getResourceProxy() { return resourceProxyEClass; }
	public EClass getResourceResolver() { return resourceResolverEClass; }
	public AdaptationFactory getAdaptationFactory() { return (AdaptationFactory)getEFactoryInstance(); }
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		iElementReferencableEClass = createEClass(0); createEAttribute(iElementReferencableEClass, 0);
		iResourceProxyEClass = createEClass(1); createEAttribute(iResourceProxyEClass, 0); createEAttribute(iResourceProxyEClass, 1);
		resourceProxyEClass = createEClass(2);
		resourceResolverEClass = createEClass(3);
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
		resourceProxyEClass.getESuperTypes().add(getIResourceProxy());
		initEClass(iElementReferencableEClass, IElementReferencable.class, "IElementReferencable", false, true, true);
		a(iElementReferencableEClass, 0, ecorePackage.getEString(), "id", 1, false, true);
		initEClass(iResourceProxyEClass, IResourceProxy.class, "IResourceProxy", false, true, true);
		a(iResourceProxyEClass, 0, ecorePackage.getEString(), "portablePath", 1, false, true);
		a(iResourceProxyEClass, 1, ecorePackage.getELong(), "timeStamp", 1, false, true);
		initEClass(resourceProxyEClass, ResourceProxy.class, "ResourceProxy", false, false, true);
		initEClass(resourceResolverEClass, ResourceResolver.class, "ResourceResolver", false, false, true);
		createResource(eNS_URI);
	}
}
