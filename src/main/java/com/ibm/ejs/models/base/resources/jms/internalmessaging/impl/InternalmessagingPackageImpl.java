/*
 * Builds the EMF metadata of the internalmessaging model: four classes whose supertypes are the
 * two abstract jms classes. init() mirrors JmsPackageImpl.init with the roles swapped. It
 * registers this package and obtains the resources, j2c, jdbc and jms packages. It then runs
 * createPackageContents on all five before any initializePackageContents, and freezes this
 * package. This init can run while JmsPackageImpl.init is still in progress and then runs the jms
 * passes itself, so the once-only flags turn the later calls there into no-ops.
 */
package com.ibm.ejs.models.base.resources.jms.internalmessaging.impl;

import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.ejs.models.base.resources.impl.ResourcesPackageImpl;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import com.ibm.ejs.models.base.resources.j2c.impl.J2cPackageImpl;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jdbc.impl.JdbcPackageImpl;
import com.ibm.ejs.models.base.resources.jms.JmsPackage;
import com.ibm.ejs.models.base.resources.jms.impl.JmsPackageImpl;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingFactory;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueue;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueueConnectionFactory;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopic;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopicConnectionFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.jst.j2ee.jca.JcaPackage;

/**
 * The internalmessaging model package: its classes, features and enums, built in two guarded passes by
 * init() together with the packages it depends on.
 */
public class InternalmessagingPackageImpl extends EPackageImpl implements InternalmessagingPackage {
	/**
	 * Set by createPackageContents with classifier IDs 0 to 3, the same IDs
	 * InternalmessagingFactoryImpl.create switches on; they are null before that pass.
	 */
	private EClass wASQueueConnectionFactoryEClass = null;
	private EClass wASTopicConnectionFactoryEClass = null;
	private EClass wASQueueEClass = null;
	private EClass wASTopicEClass = null;

	/**
	 * Registration under the URI happens in the EPackageImpl constructor, which lets
	 * JmsPackageImpl.initializePackageContents find this package when it adds it as a subpackage.
	 */
	private InternalmessagingPackageImpl() {
		super("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore", InternalmessagingFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static InternalmessagingPackage init() {
		// Later calls return the registered instance.
		if (isInited)
			return (InternalmessagingPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore");
		InternalmessagingPackageImpl theInternalmessagingPackage = (InternalmessagingPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore") instanceof InternalmessagingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore") : new InternalmessagingPackageImpl());
		// Raised before the jms package is reached, so a call path that leads back here ends at
		// the early return.
		isInited = true;
		// Forces the Ecore and Jca packages to exist first.
		EcorePackage.eINSTANCE.eClass();
		JcaPackage.eINSTANCE.eClass();
		ResourcesPackageImpl theResourcesPackage = (ResourcesPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("resources.xmi") instanceof ResourcesPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("resources.xmi") : ResourcesPackage.eINSTANCE);
		J2cPackageImpl theJ2cPackage = (J2cPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore") instanceof J2cPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/j2c.ecore") : J2cPackage.eINSTANCE);
		JdbcPackageImpl theJdbcPackage = (JdbcPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore") instanceof JdbcPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jdbc.ecore") : JdbcPackage.eINSTANCE);
		// When JmsPackageImpl.init is already running, its registered instance is taken here;
		// otherwise JmsPackage.eINSTANCE runs the jms init.
		JmsPackageImpl theJmsPackage = (JmsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore") instanceof JmsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore") : JmsPackage.eINSTANCE);
		// All first passes come before any second pass, because this package's second pass reads
		// the jms classes created in the jms first pass.
		theInternalmessagingPackage.createPackageContents();
		theResourcesPackage.createPackageContents();
		theJ2cPackage.createPackageContents();
		theJdbcPackage.createPackageContents();
		theJmsPackage.createPackageContents();
		// Second passes; each package's guard turns a repeated call into a no-op.
		theInternalmessagingPackage.initializePackageContents();
		theResourcesPackage.initializePackageContents();
		theJ2cPackage.initializePackageContents();
		theJdbcPackage.initializePackageContents();
		theJmsPackage.initializePackageContents();
		// Only this package is frozen here.
		theInternalmessagingPackage.freeze();
		return theInternalmessagingPackage;
	}

	public EClass getWASQueueConnectionFactory() {
		return wASQueueConnectionFactoryEClass;
	}

	public EClass getWASTopicConnectionFactory() {
		return wASTopicConnectionFactoryEClass;
	}

	public EClass getWASQueue() {
		return wASQueueEClass;
	}

	public EClass getWASTopic() {
		return wASTopicEClass;
	}

	public InternalmessagingFactory getInternalmessagingFactory() {
		return (InternalmessagingFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// Guarded so that a second call, from either init, adds no further classes.
		if (isCreated)
			return;
		isCreated = true;
		wASQueueConnectionFactoryEClass = createEClass(0);
		wASTopicConnectionFactoryEClass = createEClass(1);
		wASQueueEClass = createEClass(2);
		wASTopicEClass = createEClass(3);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;
		setName("internalmessaging");
		setNsPrefix("com.ibm.ejs.models.base.resources.jms.internalmessaging");
		setNsURI("http:///com/ibm/ejs/models/base/resources/jms/internalmessaging.ecore");
		// Read from the registry, where init has already put the jms package.
		JmsPackage theJmsPackage = (JmsPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/ejs/models/base/resources/jms.ecore");
		// The connection factories extend JMSConnectionFactory, and the queue and topic extend
		// JMSDestination; the jms first pass must already have run, or these getters return null.
		wASQueueConnectionFactoryEClass.getESuperTypes().add(theJmsPackage.getJMSConnectionFactory());
		wASTopicConnectionFactoryEClass.getESuperTypes().add(theJmsPackage.getJMSConnectionFactory());
		wASQueueEClass.getESuperTypes().add(theJmsPackage.getJMSDestination());
		wASTopicEClass.getESuperTypes().add(theJmsPackage.getJMSDestination());
		// All four classes are concrete and are not interfaces, so
		// InternalmessagingFactoryImpl.create can instantiate each of IDs 0 to 3.
		initEClass(wASQueueConnectionFactoryEClass, WASQueueConnectionFactory.class, "WASQueueConnectionFactory", false, false, true);
		initEClass(wASTopicConnectionFactoryEClass, WASTopicConnectionFactory.class, "WASTopicConnectionFactory", false, false, true);
		initEClass(wASQueueEClass, WASQueue.class, "WASQueue", false, false, true);
		initEClass(wASTopicEClass, WASTopic.class, "WASTopic", false, false, true);
	}
}
