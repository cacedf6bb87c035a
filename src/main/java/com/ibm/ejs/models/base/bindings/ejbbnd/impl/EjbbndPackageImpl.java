/*
 * Builds and holds the ejbbnd metamodel, a single class whose one reference is typed by a class
 * from commonbnd. init follows the same steps as the other binding packages: it reuses or makes
 * the instance, loads the J2EE packages, and collects the six sibling binding packages. It then
 * runs every first pass before any second pass and freezes only this package. The flags on each
 * instance keep each pass from running twice when other packages' init methods call it again.
 */
package com.ibm.ejs.models.base.bindings.ejbbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.impl.ApplicationbndPackageImpl;
import com.ibm.ejs.models.base.bindings.clientbnd.ClientbndPackage;
import com.ibm.ejs.models.base.bindings.clientbnd.impl.ClientbndPackageImpl;
import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.impl.CommonbndPackageImpl;
import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndFactory;
import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndPackage;
import com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding;
import com.ibm.ejs.models.base.bindings.j2cbnd.J2cbndPackage;
import com.ibm.ejs.models.base.bindings.j2cbnd.impl.J2cbndPackageImpl;
import com.ibm.ejs.models.base.bindings.webappbnd.WebappbndPackage;
import com.ibm.ejs.models.base.bindings.webappbnd.impl.WebappbndPackageImpl;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.Webservice_clientbndPackage;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.impl.Webservice_clientbndPackageImpl;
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
 * The ejbbnd model package: its classes, features and enums, built in two guarded passes by
 * init() together with the packages it depends on.
 */
public class EjbbndPackageImpl extends EPackageImpl implements EjbbndPackage {
	/**
	 * Null until createPackageContents runs; the two getters below depend on it being set.
	 */
	private EClass enterpriseBeanBindingEClass = null;

	private EjbbndPackageImpl() {
		// Private, so init is the only way in; the factory comes from EjbbndFactory.eINSTANCE.
		super("ejbbnd.xmi", EjbbndFactory.eINSTANCE);
	}

	/**
	 * Set before other packages are touched, so re-entering init during that work returns the
	 * registry entry rather than building again.
	 */
	private static boolean isInited = false;

	public static EjbbndPackage init() {
		// After the first call in this class loader, the registry entry for ejbbnd.xmi is returned
		// as is.
		if (isInited)
			return (EjbbndPackage) EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi");
		// Reuses a registry entry only if it is already this class; otherwise a new package is
		// made.
		EjbbndPackageImpl theEjbbndPackage = (EjbbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") instanceof EjbbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") : new EjbbndPackageImpl());
		isInited = true;
		// Each eClass call forces that package to finish loading before the passes below look
		// anything up.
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
		ApplicationbndPackageImpl theApplicationbndPackage = (ApplicationbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") instanceof ApplicationbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") : ApplicationbndPackage.eINSTANCE);
		// Commonbnd is the sibling ejbbnd truly needs, since its class types the reference set up
		// in the second pass.
		CommonbndPackageImpl theCommonbndPackage = (CommonbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") instanceof CommonbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") : CommonbndPackage.eINSTANCE);
		ClientbndPackageImpl theClientbndPackage = (ClientbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") instanceof ClientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") : ClientbndPackage.eINSTANCE);
		WebappbndPackageImpl theWebappbndPackage = (WebappbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") instanceof WebappbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") : WebappbndPackage.eINSTANCE);
		J2cbndPackageImpl theJ2cbndPackage = (J2cbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") instanceof J2cbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") : J2cbndPackage.eINSTANCE);
		Webservice_clientbndPackageImpl theWebservice_clientbndPackage = (Webservice_clientbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") instanceof Webservice_clientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") : Webservice_clientbndPackage.eINSTANCE);
		theEjbbndPackage.createPackageContents();
		theApplicationbndPackage.createPackageContents();
		theCommonbndPackage.createPackageContents();
		theClientbndPackage.createPackageContents();
		theWebappbndPackage.createPackageContents();
		theJ2cbndPackage.createPackageContents();
		theWebservice_clientbndPackage.createPackageContents();
		// The second passes are guarded per instance, so a package already initialized during some
		// other package's init is skipped.
		theEjbbndPackage.initializePackageContents();
		theApplicationbndPackage.initializePackageContents();
		theCommonbndPackage.initializePackageContents();
		theClientbndPackage.initializePackageContents();
		theWebappbndPackage.initializePackageContents();
		theJ2cbndPackage.initializePackageContents();
		theWebservice_clientbndPackage.initializePackageContents();
		// Freezing happens after both passes, and only for ejbbnd.
		theEjbbndPackage.freeze();
		return theEjbbndPackage;
	}

	public EClass getEnterpriseBeanBinding() {
		return enterpriseBeanBindingEClass;
	}

	public EReference getEnterpriseBeanBinding_EjbRefBindings() {
		// Index 0 is the only feature, made by createEReference with ID 0; adding features ahead
		// of it would shift this lookup.
		return (EReference) enterpriseBeanBindingEClass.getEStructuralFeatures().get(0);
	}

	public EjbbndFactory getEjbbndFactory() {
		return (EjbbndFactory) getEFactoryInstance();
	}

	/**
	 * Guards the first pass per instance, since several init methods call it.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// Classifier ID 0 is the ID that EjbbndFactoryImpl.create switches on.
		enterpriseBeanBindingEClass = createEClass(0);
		createEReference(enterpriseBeanBindingEClass, 0);
	}

	/**
	 * Guards the second pass; it is set first so that a repeated call returns at once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName("ejbbnd");
		setNsPrefix("com.ibm.ejs.models.base.bindings.ejbbnd");
		setNsURI("ejbbnd.xmi");
		// Found in the registry because init has already run commonbnd's first pass, so
		// getEjbRefBinding is non-null here.
		CommonbndPackage theCommonbndPackage = (CommonbndPackage) EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi");
		initEClass(enterpriseBeanBindingEClass, EnterpriseBeanBinding.class, "EnterpriseBeanBinding", false, false, true);
		// ejbRefBindings has lower bound 0 and upper bound -1, which EMF reads as unbounded. It is
		// a containment reference without proxy resolution, so the bean binding owns each EJB
		// reference binding in the list.
		initEReference(getEnterpriseBeanBinding_EjbRefBindings(), theCommonbndPackage.getEjbRefBinding(), null, "ejbRefBindings", null, 0, -1, EnterpriseBeanBinding.class, false, false, true, true, false, false, true, false, true);
		// The package goes into a resource under its ns URI as the final initialization step.
		createResource("ejbbnd.xmi");
	}
}
