/*
 * Metadata package for the j2cbnd model, built by init() and looked up through the EMF package
 * registry. init() loads the Ecore and J2EE packages it depends on and fetches the sibling binding
 * packages. It then runs createPackageContents on all of them before initializePackageContents on
 * any, so every classifier exists before any package is initialised. Separate flags keep each step
 * from running twice, and the j2cbnd package itself only receives a name, prefix, URI and
 * resource.
 */
package com.ibm.ejs.models.base.bindings.j2cbnd.impl;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndPackage;
import com.ibm.ejs.models.base.bindings.applicationbnd.impl.ApplicationbndPackageImpl;
import com.ibm.ejs.models.base.bindings.clientbnd.ClientbndPackage;
import com.ibm.ejs.models.base.bindings.clientbnd.impl.ClientbndPackageImpl;
import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage;
import com.ibm.ejs.models.base.bindings.commonbnd.impl.CommonbndPackageImpl;
import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndPackage;
import com.ibm.ejs.models.base.bindings.ejbbnd.impl.EjbbndPackageImpl;
import com.ibm.ejs.models.base.bindings.j2cbnd.J2cbndFactory;
import com.ibm.ejs.models.base.bindings.j2cbnd.J2cbndPackage;
import com.ibm.ejs.models.base.bindings.webappbnd.WebappbndPackage;
import com.ibm.ejs.models.base.bindings.webappbnd.impl.WebappbndPackageImpl;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.Webservice_clientbndPackage;
import com.ibm.ejs.models.base.bindings.webservice_clientbnd.impl.Webservice_clientbndPackageImpl;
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
 * The j2cbnd model package: its classes, features and enums, built in two guarded passes by
 * init() together with the packages it depends on.
 */
public class J2cbndPackageImpl extends EPackageImpl implements J2cbndPackage {
	private J2cbndPackageImpl() {
		// Reading J2cbndFactory.eINSTANCE initialises the factory interface on first use, so the
		// factory exists when the package is constructed.
		super("j2cbnd.xmi", J2cbndFactory.eINSTANCE);
	}

	/**
	 * Static guard; once true, init() returns the registered package instead of building one.
	 */
	private static boolean isInited = false;

	public static J2cbndPackage init() {
		if (isInited)
			return (J2cbndPackage) EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi");
		// Reuses a package already registered under the URI as this class, otherwise constructs
		// one; the instanceof test also turns a null lookup into construction.
		J2cbndPackageImpl theJ2cbndPackage = (J2cbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") instanceof J2cbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("j2cbnd.xmi") : new J2cbndPackageImpl());
		// Set before the dependencies load, so a nested call to init() made meanwhile returns the
		// registry entry instead of building a second package.
		isInited = true;
		// Touching each eINSTANCE forces those packages through their own initialisation before
		// this model is built.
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
		// Each sibling binding package comes from the registry when it is registered as its
		// implementation class, otherwise from its eINSTANCE, which runs that package's init.
		ApplicationbndPackageImpl theApplicationbndPackage = (ApplicationbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") instanceof ApplicationbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationbnd.xmi") : ApplicationbndPackage.eINSTANCE);
		CommonbndPackageImpl theCommonbndPackage = (CommonbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") instanceof CommonbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonbnd.xmi") : CommonbndPackage.eINSTANCE);
		ClientbndPackageImpl theClientbndPackage = (ClientbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") instanceof ClientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("clientbnd.xmi") : ClientbndPackage.eINSTANCE);
		EjbbndPackageImpl theEjbbndPackage = (EjbbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") instanceof EjbbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbbnd.xmi") : EjbbndPackage.eINSTANCE);
		WebappbndPackageImpl theWebappbndPackage = (WebappbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") instanceof WebappbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappbnd.xmi") : WebappbndPackage.eINSTANCE);
		Webservice_clientbndPackageImpl theWebservice_clientbndPackage = (Webservice_clientbndPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") instanceof Webservice_clientbndPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webservice_clientbnd.xmi") : Webservice_clientbndPackage.eINSTANCE);
		// First pass creates the classifiers of every package; a package already created by
		// another init() skips through its isCreated flag.
		theJ2cbndPackage.createPackageContents();
		theApplicationbndPackage.createPackageContents();
		theCommonbndPackage.createPackageContents();
		theClientbndPackage.createPackageContents();
		theEjbbndPackage.createPackageContents();
		theWebappbndPackage.createPackageContents();
		theWebservice_clientbndPackage.createPackageContents();
		// Second pass starts only after every first pass, so lookups across packages find
		// classifiers that already exist.
		theJ2cbndPackage.initializePackageContents();
		theApplicationbndPackage.initializePackageContents();
		theCommonbndPackage.initializePackageContents();
		theClientbndPackage.initializePackageContents();
		theEjbbndPackage.initializePackageContents();
		theWebappbndPackage.initializePackageContents();
		theWebservice_clientbndPackage.initializePackageContents();
		// Only this package is frozen here; the siblings are not.
		theJ2cbndPackage.freeze();
		return theJ2cbndPackage;
	}

	public J2cbndFactory getJ2cbndFactory() {
		return (J2cbndFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates no classifiers for this model; the flag only records that the first pass has run.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

	}

	private boolean isInitialized = false;

	/**
	 * Runs once per instance after the first pass: sets the package's name, prefix and URI, then
	 * places it in a resource under that URI.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName("j2cbnd");
		setNsPrefix("com.ibm.ejs.models.base.bindings.j2cbnd");
		setNsURI("j2cbnd.xmi");

		createResource("j2cbnd.xmi");
	}
}
