/*
 * Builds the webglobaltran EPackage once, together with the other extension packages it is bound
 * to. init registers this package through its constructor, makes the J2EE, Java and Ecore packages
 * load, and gathers each sibling package. It then drives every one through the create pass before
 * any starts the initialize pass, and finally freezes this package. Guard flags on each pass let
 * several inits that reach the same package call it more than once.
 */
package com.ibm.ejs.models.base.extensions.webappext.webglobaltran.impl;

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
import com.ibm.ejs.models.base.extensions.webappext.WebappextPackage;
import com.ibm.ejs.models.base.extensions.webappext.impl.WebappextPackageImpl;
import com.ibm.ejs.models.base.extensions.webappext.webglobaltran.WebglobaltranFactory;
import com.ibm.ejs.models.base.extensions.webappext.webglobaltran.WebglobaltranPackage;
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
 * The webglobaltran model package: its classes, features and enums, built in two guarded passes by
 * init() together with the packages it depends on.
 */
public class WebglobaltranPackageImpl extends EPackageImpl implements WebglobaltranPackage {
	/**
	 * The super call registers the package under its namespace URI in the global registry. It also
	 * binds the package to the factory from WebglobaltranFactory.eINSTANCE, which is resolved here
	 * first.
	 */
	private WebglobaltranPackageImpl() {
		super("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore", WebglobaltranFactory.eINSTANCE);
	}

	/**
	 * Static, so it marks the class rather than an instance: once it is set, init only reads the
	 * registry.
	 */
	private static boolean isInited = false;

	public static WebglobaltranPackage init() {
		// A reentrant call, made while this init is still in progress, gets the package that is
		// already registered but unfinished.
		if (isInited)
			return (WebglobaltranPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore");
		// A registry entry of another type, or no entry, is replaced by a new instance, whose
		// constructor registers it.
		WebglobaltranPackageImpl theWebglobaltranPackage = (WebglobaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") instanceof WebglobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore") : new WebglobaltranPackageImpl());
		// Set before the siblings are fetched, because their inits may call back into this one.
		isInited = true;
		// Touching eINSTANCE runs each of these packages' static initialization, so their metadata
		// is ready first.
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
		// Each sibling is taken from the registry when it is already its impl class, otherwise
		// from eINSTANCE, which triggers its init.
		CommonextPackageImpl theCommonextPackage = (CommonextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("commonext.xmi") instanceof CommonextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("commonext.xmi") : CommonextPackage.eINSTANCE);
		LocaltranPackageImpl theLocaltranPackage = (LocaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") instanceof LocaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/localtran.ecore") : LocaltranPackage.eINSTANCE);
		GlobaltranPackageImpl theGlobaltranPackage = (GlobaltranPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") instanceof GlobaltranPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/extensions/commonext/globaltran.ecore") : GlobaltranPackage.eINSTANCE);
		ApplicationclientextPackageImpl theApplicationclientextPackage = (ApplicationclientextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") instanceof ApplicationclientextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationclientext.xmi") : ApplicationclientextPackage.eINSTANCE);
		ApplicationextPackageImpl theApplicationextPackage = (ApplicationextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") instanceof ApplicationextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("applicationext.xmi") : ApplicationextPackage.eINSTANCE);
		EjbextPackageImpl theEjbextPackage = (EjbextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") instanceof EjbextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("ejbext.xmi") : EjbextPackage.eINSTANCE);
		// Trace: when WebappextPackage.eINSTANCE is first used, its init registers webappext.xmi
		// and then reaches WebglobaltranPackage.eINSTANCE, which lands here.
		// WebappextPackage.eINSTANCE is still null on this thread because that interface is
		// mid-initialization, so only the registry lookup finds the half-built
		// WebappextPackageImpl.
		WebappextPackageImpl theWebappextPackage = (WebappextPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") instanceof WebappextPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("webappext.xmi") : WebappextPackage.eINSTANCE);
		TransactionAppClientExtPackageImpl theTransactionAppClientExtPackage = (TransactionAppClientExtPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") instanceof TransactionAppClientExtPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("transappclientext.xmi") : TransactionAppClientExtPackage.eINSTANCE);
		// Create pass for all nine packages. Because of each guard flag, a package that another
		// init has already created is skipped.
		theWebglobaltranPackage.createPackageContents();
		theCommonextPackage.createPackageContents();
		theLocaltranPackage.createPackageContents();
		theGlobaltranPackage.createPackageContents();
		theApplicationclientextPackage.createPackageContents();
		theApplicationextPackage.createPackageContents();
		theEjbextPackage.createPackageContents();
		// In the trace above, this call runs the webappext create pass. Its flag then makes the
		// later call in WebappextPackageImpl.init return at once.
		theWebappextPackage.createPackageContents();
		theTransactionAppClientExtPackage.createPackageContents();
		// The initialize pass starts only after every package has created its contents, so
		// initialization can refer to classifiers of any of them.
		theWebglobaltranPackage.initializePackageContents();
		theCommonextPackage.initializePackageContents();
		theLocaltranPackage.initializePackageContents();
		theGlobaltranPackage.initializePackageContents();
		theApplicationclientextPackage.initializePackageContents();
		theApplicationextPackage.initializePackageContents();
		theEjbextPackage.initializePackageContents();
		theWebappextPackage.initializePackageContents();
		theTransactionAppClientExtPackage.initializePackageContents();
		// Only this package is frozen, and only after both passes.
		theWebglobaltranPackage.freeze();
		return theWebglobaltranPackage;
	}

	public WebglobaltranFactory getWebglobaltranFactory() {
		return (WebglobaltranFactory) getEFactoryInstance();
	}

	/**
	 * Instance guard for createPackageContents, whose body does nothing beyond setting it.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

	}

	/**
	 * Instance guard, so repeated initialize calls from different inits set the identity values
	 * only once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		// Only the name, namespace prefix and namespace URI are set here.
		setName("webglobaltran");
		setNsPrefix("com.ibm.ejs.models.base.extensions.webappext.webglobaltran");
		setNsURI("http:///com/ibm/ejs/models/base/extensions/webappext/webglobaltran.ecore");

	}
}
