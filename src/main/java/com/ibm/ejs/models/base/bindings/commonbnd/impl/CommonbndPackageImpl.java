/*
 * Builds and holds the commonbnd metamodel. init makes or reuses the package, forces the Ecore and
 * J2EE packages it refers to to load, and gathers the six sibling binding packages. It then runs
 * createPackageContents on all seven before running initializePackageContents on all seven, and
 * finally freezes this one. The first pass makes bare EClass and feature objects with fixed IDs;
 * the second names them and sets types, bounds and flags that may point into other packages.
 */
package com.ibm.ejs.models.base.bindings.commonbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.impl.ApplicationbndPackageImpl;
import com.ibm.ejs.models.base.bindings.clientbnd.ClientbndPackage;
import com.ibm.ejs.models.base.bindings.clientbnd.impl.ClientbndPackageImpl;
import com.ibm.ejs.models.base.bindings.commonbnd.AbstractAuthData;
import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndFactory;
import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.EjbRefBinding;
import com.ibm.ejs.models.base.bindings.commonbnd.JaspiRefBinding;
import com.ibm.ejs.models.base.bindings.commonbnd.MessageDestinationRefBinding;
import com.ibm.ejs.models.base.bindings.commonbnd.ResourceEnvRefBinding;
import com.ibm.ejs.models.base.bindings.commonbnd.ResourceRefBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndPackage;
import com.ibm.ejs.models.base.bindings.ejbbnd.impl.EjbbndPackageImpl;
import com.ibm.ejs.models.base.bindings.j2cbnd.J2cbndPackage;
import com.ibm.ejs.models.base.bindings.j2cbnd.impl.J2cbndPackageImpl;
import com.ibm.ejs.models.base.bindings.webappbnd.WebappbndPackage;
import com.ibm.ejs.models.base.bindings.webappbnd.impl.WebappbndPackageImpl;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.Webservice_clientbndPackage;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.impl.Webservice_clientbndPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.jem.java.JavaRefPackage;
import org.eclipse.jst.j2ee.application.ApplicationPackage;
import org.eclipse.jst.j2ee.client.ClientPackage;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.ejb.EjbPackage;
import org.eclipse.jst.j2ee.jsp.JspPackage;
import org.eclipse.jst.j2ee.taglib.internal.TaglibPackage;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.jst.j2ee.webservice.wsclient.Webservice_clientPackage;

/**
 * The commonbnd model package: its classes, features and enums, built in two guarded passes by
 * init() together with the packages it depends on.
 */
public class CommonbndPackageImpl extends EPackageImpl implements CommonbndPackage {
	/**
	 * Each field is null until createPackageContents runs, and the getters return it unchecked, so
	 * calling them earlier yields null.
	 */
	private EClass ejbRefBindingEClass = null;
	private EClass resourceRefBindingEClass = null;
	private EClass resourceEnvRefBindingEClass = null;
	private EClass messageDestinationRefBindingEClass = null;
	private EClass jaspiRefBindingEClass = null;
	private EClass abstractAuthDataEClass = null;

	/**
	 * Private, so instances come only from init; it passes the ns URI and the factory from
	 * CommonbndFactory.eINSTANCE.
	 */
	private CommonbndPackageImpl() {
		super("commonbnd.xmi", CommonbndFactory.eINSTANCE);
	}

	/**
	 * Set before any other package is touched, so a nested call back into init during that work
	 * returns the registry entry instead of starting a second build.
	 */
	private static boolean isInited = false;

	public static CommonbndPackage init() {
		// After the first call in this class loader, init just returns the registry entry for
		// commonbnd.xmi.
		if (isInited)
			return (CommonbndPackage) EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi");
		// A registry entry already of this class is reused; anything else under that URI is passed
		// over and a new package is made.
		CommonbndPackageImpl theCommonbndPackage = (CommonbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") instanceof CommonbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") : new CommonbndPackageImpl());
		isInited = true;
		// Calling eClass on each eINSTANCE forces those packages to load, so the registry lookups
		// in initializePackageContents, such as common.xmi, find them.
		EcorePackage.eINSTANCE.eClass();
		ClientPackage.eINSTANCE.eClass();
		ApplicationPackage.eINSTANCE.eClass();
		CommonPackage.eINSTANCE.eClass();
		EjbPackage.eINSTANCE.eClass();
		TaglibPackage.eINSTANCE.eClass();
		WebapplicationPackage.eINSTANCE.eClass();
		Webservice_clientPackage.eINSTANCE.eClass();
		JspPackage.eINSTANCE.eClass();
		JavaRefPackage.eINSTANCE.eClass();
		// Each sibling is taken from the registry if it already holds the Impl type, else from its
		// eINSTANCE, and is cast to the Impl so that both passes can be called on it.
		ApplicationbndPackageImpl theApplicationbndPackage = (ApplicationbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") instanceof ApplicationbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") : ApplicationbndPackage.eINSTANCE);
		ClientbndPackageImpl theClientbndPackage = (ClientbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") instanceof ClientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") : ClientbndPackage.eINSTANCE);
		EjbbndPackageImpl theEjbbndPackage = (EjbbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") instanceof EjbbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") : EjbbndPackage.eINSTANCE);
		WebappbndPackageImpl theWebappbndPackage = (WebappbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") instanceof WebappbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") : WebappbndPackage.eINSTANCE);
		J2cbndPackageImpl theJ2cbndPackage = (J2cbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") instanceof J2cbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") : J2cbndPackage.eINSTANCE);
		Webservice_clientbndPackageImpl theWebservice_clientbndPackage = (Webservice_clientbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") instanceof Webservice_clientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") : Webservice_clientbndPackage.eINSTANCE);
		// All seven first passes finish before any second pass, because types cross packages:
		// ejbbnd types its ejbRefBindings with this package's EJB reference binding class, which
		// is null until this line runs.
		theCommonbndPackage.createPackageContents();
		theApplicationbndPackage.createPackageContents();
		theClientbndPackage.createPackageContents();
		theEjbbndPackage.createPackageContents();
		theWebappbndPackage.createPackageContents();
		theJ2cbndPackage.createPackageContents();
		theWebservice_clientbndPackage.createPackageContents();
		// Each second-pass call is guarded, so a package already initialized elsewhere is skipped.
		theCommonbndPackage.initializePackageContents();
		theApplicationbndPackage.initializePackageContents();
		theClientbndPackage.initializePackageContents();
		theEjbbndPackage.initializePackageContents();
		theWebappbndPackage.initializePackageContents();
		theJ2cbndPackage.initializePackageContents();
		theWebservice_clientbndPackage.initializePackageContents();
		// Only this package is frozen here, after both passes; this method does not freeze the
		// siblings.
		theCommonbndPackage.freeze();
		return theCommonbndPackage;
	}

	public EClass getEjbRefBinding() {
		return ejbRefBindingEClass;
	}

	/**
	 * Features are found by position: 0 is jndiName and 1 is bindingEjbRef, matching the creation
	 * order in createPackageContents, so reordering those calls swaps what these getters return.
	 */
	public EAttribute getEjbRefBinding_JndiName() {
		return (EAttribute) ejbRefBindingEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEjbRefBinding_BindingEjbRef() {
		return (EReference) ejbRefBindingEClass.getEStructuralFeatures().get(1);
	}

	public EClass getResourceRefBinding() {
		return resourceRefBindingEClass;
	}

	public EClass getResourceEnvRefBinding() {
		return resourceEnvRefBindingEClass;
	}

	public EClass getMessageDestinationRefBinding() {
		return messageDestinationRefBindingEClass;
	}

	public EClass getJaspiRefBinding() {
		return jaspiRefBindingEClass;
	}

	public EClass getAbstractAuthData() {
		return abstractAuthDataEClass;
	}

	public CommonbndFactory getCommonbndFactory() {
		return (CommonbndFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, so the first pass runs once even though several packages' init methods
	 * call it.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// The numbers become classifier IDs 0 to 5 in this order, which
		// CommonbndFactoryImpl.create switches on.
		ejbRefBindingEClass = createEClass(0);
		createEAttribute(ejbRefBindingEClass, 0);
		createEReference(ejbRefBindingEClass, 1);
		resourceRefBindingEClass = createEClass(1);
		resourceEnvRefBindingEClass = createEClass(2);
		messageDestinationRefBindingEClass = createEClass(3);
		jaspiRefBindingEClass = createEClass(4);
		abstractAuthDataEClass = createEClass(5);
	}

	/**
	 * Per-instance guard for the second pass, set before any work so that repeated calls return at
	 * once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName("commonbnd");
		setNsPrefix("com.ibm.ejs.models.base.bindings.commonbnd");
		setNsURI("commonbnd.xmi");
		// Found by URI because init has already forced CommonPackage to load.
		CommonPackage theCommonPackage = (CommonPackage) EPackage.Registry.INSTANCE.getEPackage("common.xmi");
		initEClass(ejbRefBindingEClass, EjbRefBinding.class, "EjbRefBinding", false, false, true);
		// jndiName is an optional single string, with lower bound 0, upper bound 1 and no default.
		initEAttribute(getEjbRefBinding_JndiName(), ecorePackage.getEString(), "jndiName", null, 0, 1, EjbRefBinding.class, false, false, true, false, false, true, false, true);
		// bindingEjbRef is exactly one EjbRef from the common package: a non-containment reference
		// that resolves proxies, so the binding points at a ref it does not own.
		initEReference(getEjbRefBinding_BindingEjbRef(), theCommonPackage.getEjbRef(), null, "bindingEjbRef", null, 1, 1, EjbRefBinding.class, false, false, true, false, true, false, true, false, true);
		initEClass(resourceRefBindingEClass, ResourceRefBinding.class, "ResourceRefBinding", false, false, true);
		initEClass(resourceEnvRefBindingEClass, ResourceEnvRefBinding.class, "ResourceEnvRefBinding", false, false, true);
		initEClass(messageDestinationRefBindingEClass, MessageDestinationRefBinding.class, "MessageDestinationRefBinding", false, false, true);
		initEClass(jaspiRefBindingEClass, JaspiRefBinding.class, "JaspiRefBinding", false, false, true);
		// The first true marks auth data abstract, which is why the factory throws for ID 5.
		initEClass(abstractAuthDataEClass, AbstractAuthData.class, "AbstractAuthData", true, false, true);
		// Places the package in a resource under its ns URI as the last initialization step.
		createResource("commonbnd.xmi");
	}
}
