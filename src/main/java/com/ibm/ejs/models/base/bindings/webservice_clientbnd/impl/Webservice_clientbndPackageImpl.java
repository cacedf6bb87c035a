/*
 * Metadata package for the webservice_clientbnd model, holding the single EClass
 * ServiceRefBinding. init() builds it once: it loads the Ecore and J2EE packages, gathers the
 * other binding packages, then runs createPackageContents on all of them before
 * initializePackageContents on any. The first pass creates the EClass with ID 0, which the
 * factory's create() matches, and the second names the package and binds the EClass to
 * ServiceRefBinding. Flags keep init() and each pass from running twice on one package.
 */
package com.ibm.ejs.models.base.bindings.webservice_clientbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.impl.ApplicationbndPackageImpl;
import com.ibm.ejs.models.base.bindings.clientbnd.ClientbndPackage;
import com.ibm.ejs.models.base.bindings.clientbnd.impl.ClientbndPackageImpl;
import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.impl.CommonbndPackageImpl;
import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndPackage;
import com.ibm.ejs.models.base.bindings.ejbbnd.impl.EjbbndPackageImpl;
import com.ibm.ejs.models.base.bindings.j2cbnd.J2cbndPackage;
import com.ibm.ejs.models.base.bindings.j2cbnd.impl.J2cbndPackageImpl;
import com.ibm.ejs.models.base.bindings.webappbnd.WebappbndPackage;
import com.ibm.ejs.models.base.bindings.webappbnd.impl.WebappbndPackageImpl;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.ServiceRefBinding;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.Webservice_clientbndFactory;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.Webservice_clientbndPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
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
 * The webservice_clientbnd model package: its classes, features and enums, built in two guarded passes by
 * init() together with the packages it depends on.
 */
public class Webservice_clientbndPackageImpl extends EPackageImpl implements Webservice_clientbndPackage {
	/**
	 * Null until createPackageContents runs and completed by initializePackageContents;
	 * getServiceRefBinding and the SERVICE_REF_BINDING literal read it.
	 */
	private EClass serviceRefBindingEClass = null;

	private Webservice_clientbndPackageImpl() {
		// Reading Webservice_clientbndFactory.eINSTANCE initialises the factory on first use, so
		// it exists when this package is constructed.
		super("webservice_clientbnd.xmi", Webservice_clientbndFactory.eINSTANCE);
	}

	/**
	 * Static guard; once set, init() returns the registered package without rebuilding.
	 */
	private static boolean isInited = false;

	public static Webservice_clientbndPackage init() {
		if (isInited)
			return (Webservice_clientbndPackage) EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi");
		// Reuses an entry already registered as this class; otherwise, null included, a new
		// package is constructed.
		Webservice_clientbndPackageImpl theWebservice_clientbndPackage = (Webservice_clientbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") instanceof Webservice_clientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") : new Webservice_clientbndPackageImpl());
		// Set before dependencies load, so a nested init() during loading returns the registry
		// entry instead of building a second package.
		isInited = true;
		// Each eINSTANCE access makes that package complete its initialisation first.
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
		// Sibling packages come from the registry when registered as their implementation class,
		// else from eINSTANCE, which runs their init.
		ApplicationbndPackageImpl theApplicationbndPackage = (ApplicationbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") instanceof ApplicationbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") : ApplicationbndPackage.eINSTANCE);
		CommonbndPackageImpl theCommonbndPackage = (CommonbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") instanceof CommonbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") : CommonbndPackage.eINSTANCE);
		ClientbndPackageImpl theClientbndPackage = (ClientbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") instanceof ClientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") : ClientbndPackage.eINSTANCE);
		EjbbndPackageImpl theEjbbndPackage = (EjbbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") instanceof EjbbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") : EjbbndPackage.eINSTANCE);
		WebappbndPackageImpl theWebappbndPackage = (WebappbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") instanceof WebappbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") : WebappbndPackage.eINSTANCE);
		J2cbndPackageImpl theJ2cbndPackage = (J2cbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") instanceof J2cbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") : J2cbndPackage.eINSTANCE);
		// First pass: every package creates its classifiers; packages already created elsewhere
		// skip through isCreated.
		theWebservice_clientbndPackage.createPackageContents();
		theApplicationbndPackage.createPackageContents();
		theCommonbndPackage.createPackageContents();
		theClientbndPackage.createPackageContents();
		theEjbbndPackage.createPackageContents();
		theWebappbndPackage.createPackageContents();
		theJ2cbndPackage.createPackageContents();
		// Second pass starts after all first passes, so each package can refer to classifiers
		// created in any other.
		theWebservice_clientbndPackage.initializePackageContents();
		theApplicationbndPackage.initializePackageContents();
		theCommonbndPackage.initializePackageContents();
		theClientbndPackage.initializePackageContents();
		theEjbbndPackage.initializePackageContents();
		theWebappbndPackage.initializePackageContents();
		theJ2cbndPackage.initializePackageContents();
		// Only this package is frozen by this call.
		theWebservice_clientbndPackage.freeze();
		return theWebservice_clientbndPackage;
	}

	/**
	 * Returns null if called before the first pass has run.
	 */
	public EClass getServiceRefBinding() {
		return serviceRefBindingEClass;
	}

	public Webservice_clientbndFactory getWebservice_clientbndFactory() {
		return (Webservice_clientbndFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// Classifier ID 0 must stay equal to case 0 in the factory's create(), which turns this
		// EClass into a ServiceRefBindingImpl.
		serviceRefBindingEClass = createEClass(0);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		// Runs once per instance and needs the first pass to have set serviceRefBindingEClass.
		isInitialized = true;
		setName("webservice_clientbnd");
		setNsPrefix("com.ibm.ejs.models.base.bindings.webservice_clientbnd");
		setNsURI("webservice_clientbnd.xmi");

		// Binds the EClass to the ServiceRefBinding interface under that name; the flags mark it
		// neither abstract nor an interface, with a generated instance class.
		initEClass(serviceRefBindingEClass, ServiceRefBinding.class, "ServiceRefBinding", false, false, true);
		createResource("webservice_clientbnd.xmi");
	}
}
