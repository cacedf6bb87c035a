/*
 * Builds and describes the adaptation metamodel as EMF EClasses at runtime. createContents makes
 * four classes by index, along with their attribute slots. initializeContents then names the
 * package, adds the one supertype link, and binds each class to its Java interface, with attribute
 * names and types. The typed getters return the EClass fields, so they stay null until
 * createContents has run. The factory is the instance stored by the superclass.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceResolver;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import org.eclipse.emf.ecore.EClass;

public class AdaptationPackageImpl extends ModelPackageImpl implements AdaptationPackage {
	private EClass iElementReferencableEClass;
	private EClass iResourceProxyEClass;
	private EClass resourceProxyEClass;
	private EClass resourceResolverEClass;
	private AdaptationPackageImpl() { super(eNS_URI, AdaptationFactory.eINSTANCE); }
	public static AdaptationPackage init() { return init(eNS_URI, AdaptationPackage.class, AdaptationPackageImpl::new); }
	public EClass getIElementReferencable() { return iElementReferencableEClass; }
	public EClass getIResourceProxy() { return iResourceProxyEClass; }
	public EClass getResourceProxy() { return resourceProxyEClass; }
	public EClass getResourceResolver() { return resourceResolverEClass; }
	public AdaptationFactory getAdaptationFactory() { return (AdaptationFactory)getEFactoryInstance(); }
	/**
	 * Class indexes 0 to 3, and the attribute indexes within each class, must match those used in
	 * initializeContents and the feature ids read by the implementation classes.
	 */
	protected void createContents() {
		iElementReferencableEClass = createEClass(0); createEAttribute(iElementReferencableEClass, 0);
		iResourceProxyEClass = createEClass(1); createEAttribute(iResourceProxyEClass, 0); createEAttribute(iResourceProxyEClass, 1);
		resourceProxyEClass = createEClass(2);
		resourceResolverEClass = createEClass(3);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// ResourceProxy gets no attributes of its own. Adding IResourceProxy as its supertype
		// gives it portablePath and timeStamp, which is why ResourceProxyImpl reads features 0 and
		// 1.
		resourceProxyEClass.getESuperTypes().add(getIResourceProxy());
		// The fifth flag is true only for IElementReferencable and IResourceProxy, which marks
		// them as interfaces, unlike the two concrete classes below.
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
