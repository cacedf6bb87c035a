/*
 * Builds the runtime EMF metadata of the jms model: three classes, their supertypes from the
 * resources package, and the internalmessaging subpackage. init() registers one package instance
 * under the jms namespace URI and forces the packages it depends on to exist. It then runs
 * createPackageContents on every package before any initializePackageContents, because the second
 * pass links classes that other packages made in the first pass. Both passes are guarded by
 * per-instance flags, so if a dependency's init has already run them on this package, the later
 * calls here do nothing.
 */
package com.ibm.ejs.models.base.resources.jms.impl;

import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.ejs.models.base.resources.impl.ResourcesPackageImpl;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import com.ibm.ejs.models.base.resources.j2c.impl.J2cPackageImpl;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jdbc.impl.JdbcPackageImpl;
import com.ibm.ejs.models.base.resources.jms.JMSConnectionFactory;
import com.ibm.ejs.models.base.resources.jms.JMSDestination;
import com.ibm.ejs.models.base.resources.jms.JMSProvider;
import com.ibm.ejs.models.base.resources.jms.JmsFactory;
import com.ibm.ejs.models.base.resources.jms.JmsPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.impl.InternalmessagingPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.jst.j2ee.jca.JcaPackage;

/**
 * The jms model package: its classes, features and enums, built in two guarded passes by
 * init() together with the packages it depends on.
 */
public class JmsPackageImpl extends EPackageImpl implements JmsPackage {
	/**
	 * Filled by createPackageContents with classifier IDs 0, 1 and 2; every getter below returns
	 * null until that pass has run.
	 */
	private EClass jMSProviderEClass = null;
	private EClass jMSConnectionFactoryEClass = null;
	private EClass jMSDestinationEClass = null;

	/**
	 * The EPackageImpl constructor registers this instance under the URI; reading
	 * JmsFactory.eINSTANCE here can run JmsFactoryImpl.init on first use.
	 */
	private JmsPackageImpl() {
		super("http:///com/ibm/ejs/models/base/resources/jms.ecore", JmsFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static JmsPackage init() {
		// Later calls return whatever is registered under the jms URI, which the constructor put
		// there.
		if (isInited)
			return (JmsPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore");
		// Reuses a registered JmsPackageImpl, for example one built while a dependency was
		// initializing, and otherwise constructs and registers one.
		JmsPackageImpl theJmsPackage = (JmsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore") instanceof JmsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore") : new JmsPackageImpl());
		// Set before the other packages are touched, because their init methods can reach back
		// here; that re-entry then takes the early return instead of building a second package.
		isInited = true;
		// Touching eINSTANCE forces the Ecore and Jca packages to initialize before anything here
		// refers to them.
		EcorePackage.eINSTANCE.eClass();
		JcaPackage.eINSTANCE.eClass();
		// Each dependency is taken from the registry when its impl is already there, otherwise
		// through its eINSTANCE, which runs that package's own init; the resources package is
		// keyed "resources.xmi", the same key initializePackageContents reads.
		ResourcesPackageImpl theResourcesPackage = (ResourcesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("resources.xmi") instanceof ResourcesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("resources.xmi") : ResourcesPackage.eINSTANCE);
		J2cPackageImpl theJ2cPackage = (J2cPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore") instanceof J2cPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore") : J2cPackage.eINSTANCE);
		JdbcPackageImpl theJdbcPackage = (JdbcPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore") instanceof JdbcPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore") : JdbcPackage.eINSTANCE);
		InternalmessagingPackageImpl theInternalmessagingPackage = (InternalmessagingPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore") instanceof InternalmessagingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore") : InternalmessagingPackage.eINSTANCE);
		// First pass on all five packages: it only creates classes, so no package needs another's
		// classes yet.
		theJmsPackage.createPackageContents();
		theResourcesPackage.createPackageContents();
		theJ2cPackage.createPackageContents();
		theJdbcPackage.createPackageContents();
		theInternalmessagingPackage.createPackageContents();
		// Second pass: it sets supertypes that point into other packages, which is why it must
		// follow every first pass.
		theJmsPackage.initializePackageContents();
		theResourcesPackage.initializePackageContents();
		theJ2cPackage.initializePackageContents();
		theJdbcPackage.initializePackageContents();
		theInternalmessagingPackage.initializePackageContents();
		// Only the jms package is frozen here.
		theJmsPackage.freeze();
		return theJmsPackage;
	}

	public EClass getJMSProvider() {
		return jMSProviderEClass;
	}

	public EClass getJMSConnectionFactory() {
		return jMSConnectionFactoryEClass;
	}

	public EClass getJMSDestination() {
		return jMSDestinationEClass;
	}

	public JmsFactory getJmsFactory() {
		return (JmsFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * The guard runs the body once, even when the internalmessaging init has already called it and
	 * init calls it again.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;
		// These are the IDs JmsFactoryImpl.create switches on; ID 0 must stay JMSProvider.
		jMSProviderEClass = createEClass(0);
		jMSConnectionFactoryEClass = createEClass(1);
		jMSDestinationEClass = createEClass(2);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName("jms");
		setNsPrefix("com.ibm.ejs.models.base.resources.jms");
		setNsURI("http:///com/ibm/ejs/models/base/resources/jms.ecore");
		// Both lookups go through the registry, and init has already obtained both packages, so
		// both are registered when this runs.
		InternalmessagingPackage theInternalmessagingPackage = (InternalmessagingPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore");
		ResourcesPackage theResourcesPackage = (ResourcesPackage) EPackage.Registry.INSTANCE.getEPackage("resources.xmi");
		getESubpackages().add(theInternalmessagingPackage);
		// JMSProvider extends the resources provider class, while the other two classes extend the
		// resources factory class.
		jMSProviderEClass.getESuperTypes().add(theResourcesPackage.getJ2EEResourceProvider());
		jMSConnectionFactoryEClass.getESuperTypes().add(theResourcesPackage.getJ2EEResourceFactory());
		jMSDestinationEClass.getESuperTypes().add(theResourcesPackage.getJ2EEResourceFactory());
		// The booleans are abstract, interface and generated: JMSProvider is concrete and the
		// other two are abstract, which is why JmsFactoryImpl.create handles only ID 0.
		initEClass(jMSProviderEClass, JMSProvider.class, "JMSProvider", false, false, true);
		initEClass(jMSConnectionFactoryEClass, JMSConnectionFactory.class, "JMSConnectionFactory", true, false, true);
		initEClass(jMSDestinationEClass, JMSDestination.class, "JMSDestination", true, false, true);
		// the component-managed authentication alias the deployment editor gives connection factories
		EAttribute alias = EcoreFactory.eINSTANCE.createEAttribute();
		// Built by hand after initEClass; the isInitialized guard keeps it from being added a
		// second time.
		alias.setName("authDataAlias");
		alias.setEType(ecorePackage.getEString());
		// The WAS connection factory classes inherit this attribute through the
		// JMSConnectionFactory supertype that InternalmessagingPackageImpl gives them.
		jMSConnectionFactoryEClass.getEStructuralFeatures().add(alias);
	}
}
