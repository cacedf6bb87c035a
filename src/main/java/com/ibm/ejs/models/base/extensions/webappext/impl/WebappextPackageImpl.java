/*
 * Builds the webappext EPackage once and ties it to the extension packages it shares a model with.
 * init registers this package, forces the J2EE, Java and Ecore packages to load, and fetches each
 * sibling package. It then runs createPackageContents on all of them before any of them gets
 * initializePackageContents, and freezes the result. The per-instance isCreated and isInitialized
 * flags make both passes idempotent, so a sibling whose own init reaches this package first can
 * run them without harm.
 */
package com.ibm.ejs.models.base.extensions.webappext.impl;

import com.ibm.ejs.models.base.extensions.applicationclientext.ApplicationclientextPackage;
import com.ibm.ejs.models.base.extensions.applicationclientext.impl.ApplicationclientextPackageImpl;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextPackage;
import com.ibm.ejs.models.base.extensions.applicationext.impl.ApplicationextPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.CommonextPackage;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobaltranPackage;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.impl.GlobaltranPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.impl.CommonextPackageImpl;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocaltranPackage;
import com.ibm.ejs.models.base.extensions.commonext.localtran.impl.LocaltranPackageImpl;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.impl.EjbextPackageImpl;
import com.ibm.ejs.models.base.extensions.transappclientext.TransactionAppClientExtPackage;
import com.ibm.ejs.models.base.extensions.transappclientext.impl.TransactionAppClientExtPackageImpl;
import com.ibm.ejs.models.base.extensions.webappext.WebappextFactory;
import com.ibm.ejs.models.base.extensions.webappext.WebappextPackage;
import com.ibm.ejs.models.base.extensions.webappext.webglobaltran.WebglobaltranPackage;
import com.ibm.ejs.models.base.extensions.webappext.webglobaltran.impl.WebglobaltranPackageImpl;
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
 * The webappext model package: its classes, features and enums, built in two guarded passes by
 * init() together with the packages it depends on.
 */
public class WebappextPackageImpl extends EPackageImpl implements WebappextPackage {
	/**
	 * Private, so init is the only way to get an instance. The EPackageImpl constructor registers
	 * the new package in the global registry under webappext.xmi. Evaluating
	 * WebappextFactory.eINSTANCE here builds or fetches the factory before that happens.
	 */
	private WebappextPackageImpl() {
		super("webappext.xmi", WebappextFactory.eINSTANCE);
	}

	/**
	 * Static and set once, it stops a second build when a sibling package re-enters init.
	 */
	private static boolean isInited = false;

	public static WebappextPackage init() {
		// A later or reentrant call hands back whatever the registry holds for the URI, even while
		// the first build is still under way.
		if (isInited)
			return (WebappextPackage) EPackage.Registry.INSTANCE.getEPackage("webappext.xmi");
		// A registry entry is reused only when it is this very class; any other entry, or none,
		// leads to a fresh instance, which registers itself.
		WebappextPackageImpl theWebappextPackage = (WebappextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") instanceof WebappextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") : new WebappextPackageImpl());
		// Raised before any sibling is touched. The sibling inits below look this package up, and
		// with the flag set and the instance registered they take it instead of building a second
		// one.
		isInited = true;
		// Each eClass call forces that package's eINSTANCE to initialise, so the J2EE, Java and
		// Ecore metadata exist before this package's contents are built.
		JavaRefPackage.eINSTANCE.eClass();
		JspPackage.eINSTANCE.eClass();
		CommonPackage.eINSTANCE.eClass();
		EjbPackage.eINSTANCE.eClass();
		TaglibPackage.eINSTANCE.eClass();
		WebapplicationPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		Webservice_clientPackage.eINSTANCE.eClass();
		ApplicationPackage.eINSTANCE.eClass();
		ClientPackage.eINSTANCE.eClass();
		// Each sibling comes from the registry when it is already its concrete impl class,
		// otherwise from its eINSTANCE, which runs that package's own init; the cast expects the
		// impl type from either source.
		CommonextPackageImpl theCommonextPackage = (CommonextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("commonext.xmi") instanceof CommonextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonext.xmi") : CommonextPackage.eINSTANCE);
		LocaltranPackageImpl theLocaltranPackage = (LocaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") instanceof LocaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") : LocaltranPackage.eINSTANCE);
		GlobaltranPackageImpl theGlobaltranPackage = (GlobaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") instanceof GlobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") : GlobaltranPackage.eINSTANCE);
		ApplicationclientextPackageImpl theApplicationclientextPackage = (ApplicationclientextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") instanceof ApplicationclientextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") : ApplicationclientextPackage.eINSTANCE);
		ApplicationextPackageImpl theApplicationextPackage = (ApplicationextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") instanceof ApplicationextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") : ApplicationextPackage.eINSTANCE);
		EjbextPackageImpl theEjbextPackage = (EjbextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") instanceof EjbextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") : EjbextPackage.eINSTANCE);
		WebglobaltranPackageImpl theWebglobaltranPackage = (WebglobaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") instanceof WebglobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") : WebglobaltranPackage.eINSTANCE);
		TransactionAppClientExtPackageImpl theTransactionAppClientExtPackage = (TransactionAppClientExtPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") instanceof TransactionAppClientExtPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") : TransactionAppClientExtPackage.eINSTANCE);
		// First pass: every package creates its contents. All nine must finish this pass before
		// the second one starts, because initialization may link features to classifiers of
		// another package.
		theWebappextPackage.createPackageContents();
		theCommonextPackage.createPackageContents();
		theLocaltranPackage.createPackageContents();
		theGlobaltranPackage.createPackageContents();
		theApplicationclientextPackage.createPackageContents();
		theApplicationextPackage.createPackageContents();
		theEjbextPackage.createPackageContents();
		theWebglobaltranPackage.createPackageContents();
		theTransactionAppClientExtPackage.createPackageContents();
		// Second pass. A package that a sibling's init has already created or initialized returns
		// at once because of its guard flag.
		theWebappextPackage.initializePackageContents();
		theCommonextPackage.initializePackageContents();
		theLocaltranPackage.initializePackageContents();
		theGlobaltranPackage.initializePackageContents();
		theApplicationclientextPackage.initializePackageContents();
		theApplicationextPackage.initializePackageContents();
		theEjbextPackage.initializePackageContents();
		theWebglobaltranPackage.initializePackageContents();
		theTransactionAppClientExtPackage.initializePackageContents();
		// Only this package is frozen here, and only after both passes have run.
		theWebappextPackage.freeze();
		return theWebappextPackage;
	}

	public WebappextFactory getWebappextFactory() {
		return (WebappextFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents. The pass builds nothing, but the flag still lets repeated
	 * calls from several inits return early.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

	}

	/**
	 * Guards initializePackageContents, so the name, prefix, URI and resource are set only once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName("webappext");
		setNsPrefix("com.ibm.ejs.models.base.extensions.webappext");
		setNsURI("webappext.xmi");

		// Wraps the package in a resource under its namespace URI, so references into the package
		// can be saved and resolved by that URI.
		createResource("webappext.xmi");
	}
}
