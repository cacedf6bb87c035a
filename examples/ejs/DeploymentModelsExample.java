/*
 * Runs the deployment-descriptor models end to end in one JVM. main builds an EJB jar and an
 * application, together with the extensions and bindings that point into them, and queries the
 * Order and PreferredCustomer extensions. It then saves six XMI files through one resource set and
 * reads them back through a fresh one with printLoaded. The calls are ordered: the extension
 * queries run before save replaces each bean's home interface, ejbBinding adds its reference to
 * Order before the jar is written, and each root is saved after the roots it refers to. Afterwards
 * main edits in-memory models only, to show role removal, the crawler adapter and the JNDI name
 * holder.
 */
package ejs;

import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationBinding;
import com.ibm.ejs.models.base.bindings.applicationbnd.ApplicationbndFactory;
import com.ibm.ejs.models.base.bindings.applicationbnd.AuthorizationTable;
import com.ibm.ejs.models.base.bindings.applicationbnd.RoleAssignment;
import com.ibm.ejs.models.base.bindings.applicationbnd.User;
import com.ibm.ejs.models.base.bindings.commonbnd.CommonbndFactory;
import com.ibm.ejs.models.base.bindings.commonbnd.EjbRefBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.EjbbndFactory;
import com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationExtension;
import com.ibm.ejs.models.base.extensions.applicationext.ApplicationextFactory;
import com.ibm.ejs.models.base.extensions.applicationext.EjbModuleExtension;
import com.ibm.ejs.models.base.extensions.ejbext.AccessIntent;
import com.ibm.ejs.models.base.extensions.ejbext.AccessIntentKind;
import com.ibm.ejs.models.base.extensions.ejbext.ConcurrencyControlKind;
import com.ibm.ejs.models.base.extensions.ejbext.ContainerManagedEntityExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbGeneralization;
import com.ibm.ejs.models.base.extensions.ejbext.EjbRelationship;
import com.ibm.ejs.models.base.extensions.ejbext.EjbRelationshipRole;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextFactory;
import com.ibm.ejs.models.base.extensions.ejbext.EjbqlFinderDescriptor;
import com.ibm.ejs.models.base.extensions.ejbext.MofCrawler;
import com.ibm.ejs.models.base.extensions.ejbext.MofCrawlerListener;
import com.ibm.ejs.models.base.extensions.ejbext.adapter.impl.JNDINameValueHolder;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaParameter;
import org.eclipse.jem.java.JavaRefFactory;
import org.eclipse.jem.java.Method;
import org.eclipse.jst.j2ee.application.Application;
import org.eclipse.jst.j2ee.application.ApplicationFactory;
import org.eclipse.jst.j2ee.application.EjbModule;
import org.eclipse.jst.j2ee.common.CommonFactory;
import org.eclipse.jst.j2ee.common.EjbRef;
import org.eclipse.jst.j2ee.common.SecurityRole;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EjbFactory;
import org.eclipse.jst.j2ee.ejb.MethodElement;
import org.eclipse.jst.j2ee.ejb.MethodElementKind;

import host.RegistryHost;

/**
 * Host example for the deployment-descriptor models (the IDE's part, played by a main): builds an
 * EJB jar with its extension (entity beans, access intent, finder, relationship, generalization)
 * and an application with its extension and binding in memory, saves them as XMI into a folder,
 * loads them back, asks the CMP entity extension API and shows the notification adapters at work.
 * With "load DIR" it loads a folder saved earlier in a new JVM, the model packages registered from
 * the plug-ins' generated_package extensions through the host's extension registry.
 */
public class DeploymentModelsExample {
	public static void main(String[] args) throws Exception {
		// Exactly two arguments starting with "load" select load-only mode; any other argument
		// list builds and saves, its first argument, if present, naming the folder.
		if (args.length == 2 && args[0].equals("load")) {
			// the IDE registers the model packages from its plug-ins' generated_package extensions
			RegistryHost.install("org.eclipse.emf.ecore", "org.eclipse.emf.ecore-!/plugin.xml", "org.eclipse.jem", "jem-!/plugin.xml",
					"org.eclipse.jst.j2ee.core", "jst/j2ee/core!/plugin.xml", "com.ibm.ejs.models.base", "com/ibm/ejs/models/base/plugin.xml");
			EcorePlugin.ExtensionProcessor.process(new ClassLoader(null) {}); // reads the registry; the loader adds no plugin.xml
			// Nothing is built in this mode, so the folder must hold files saved by an earlier
			// run.
			printLoaded(resourceSet(), new File(args[1]));
			return;
		}
		File dir = new File(args.length > 0 ? args[0] : "target/ejs-example");
		EJBJar jar = ejbJar();
		EJBJarExtension jarExt = ejbJarExtension(jar);
		Application app = application();
		// These queries run before save, which swaps each home interface built by entity, methods
		// included, for a bare class reference without methods.
		ContainerManagedEntityExtension order = (ContainerManagedEntityExtension) jarExt.getEJBExtension(jar.getEnterpriseBeanNamed("Order"));
		System.out.println("Order: available finders " + names(order.getAvailableFinderMethods()) + ", relationship finders "
				+ names(order.getRelationshipFinderMethods()) + ", optimistic " + order.usingOptimisticConcurrencyControl());
		// PreferredCustomer's extension gets no role of its own in ejbJarExtension; get(0) throws
		// if the API returns an empty list.
		ContainerManagedEntityExtension preferred = (ContainerManagedEntityExtension) jarExt.getEJBExtension(jar.getEnterpriseBeanNamed("PreferredCustomer"));
		System.out.println("PreferredCustomer: supertype " + preferred.getCMPSupertype().getEnterpriseBean().getName() + ", roles "
				+ ((EjbRelationshipRole) preferred.getRelationshipRoles().get(0)).getName());

		// Called before the jar is saved, so the reference it adds to Order is written into
		// ejb-jar.xmi, where the binding file can point to it.
		EnterpriseBeanBinding jarBinding = ejbBinding(jar);
		// One resource set for all six saves, so references between roots are written as links
		// between the files.
		ResourceSet set = resourceSet();
		save(set, dir, "ejb-jar.xmi", jar);
		save(set, dir, "ibm-ejb-jar-ext.xmi", jarExt);
		save(set, dir, "ibm-ejb-jar-bnd.xmi", jarBinding);
		save(set, dir, "shop-application.xmi", app);
		save(set, dir, "ibm-application-ext.xmi", applicationExtension(app));
		save(set, dir, "ibm-application-bnd.xmi", applicationBinding(app));
		System.out.println("saved to " + dir);

		// A new resource set, so everything printed comes from the files, not from the objects
		// still in memory.
		printLoaded(resourceSet(), dir);

		// Acts on the in-memory Order extension after saving, so the files keep the role;
		// "customer" was added in ejbJarExtension.
		System.out.println("Order: removed role " + order.removeRelationshipRole("customer").getName() + ", roles left " + order.getRelationshipRoles().size());

		// A new relationship, separate from the saved one, used only to watch the crawler adapter.
		EjbRelationship rel = EjbextFactory.eINSTANCE.createEjbRelationship();
		// The adapter is looked up under its type key right after creation, so a newly created
		// relationship needs it already attached for the next call to work.
		MofCrawler crawler = (MofCrawler) EcoreUtil.getAdapter(rel.eAdapters(), "ExtensionAttributeMaintenance");
		crawler.addMofCrawlerListener(new MofCrawlerListener() {
			// Casts the notifier, so the listener expects notifications only from relationship
			// roles.
			public void notifyCrawlerChangedEvent(Notification n) {
				System.out.println("crawler: " + ((EjbRelationshipRole) n.getNotifier()).getName() + " changed");
			}
		});
		// The relationship joins the jar extension, then a named role joins the relationship, then
		// the role changes; whatever the crawler reports is printed by the listener above.
		jarExt.getEjbRelationships().add(rel);
		EjbRelationshipRole role = EjbextFactory.eINSTANCE.createEjbRelationshipRole();
		role.setName("billing");
		rel.getRelationshipRoles().add(role);
		role.setNavigable(true);

		// A fresh reference and binding, not connected to the saved models.
		EjbRef ref = CommonFactory.eINSTANCE.createEjbRef();
		EnterpriseBeanBinding beanBinding = EjbbndFactory.eINSTANCE.createEnterpriseBeanBinding();
		// The holder is not kept in a variable; the print below finds it, if at all, through the
		// reference's adapters.
		new JNDINameValueHolder(ref, "ejb/Order", beanBinding);
		EjbRefBinding refBinding = CommonbndFactory.eINSTANCE.createEjbRefBinding();
		refBinding.setBindingEjbRef(ref);
		beanBinding.getEjbRefBindings().add(refBinding);
		// Prints true when no adapter under the holder's key remains on ref after the reference
		// binding was added.
		System.out.println("JNDI name holder left the reference: " + (EcoreUtil.getAdapter(ref.eAdapters(), JNDINameValueHolder.JNDINameValueHolder_KEY) == null));
	}

	/** Loads the jar extension and the bindings and extension of a folder saved by main and prints them. */
	public static void printLoaded(ResourceSet loaded, File dir) {
		// Loads into the given set; references into the folder's other files resolve through that
		// same set when followed.
		EJBJarExtension jarExt = (EJBJarExtension) load(loaded, dir, "ibm-ejb-jar-ext.xmi");
		for (Iterator it = jarExt.getEjbExtensions().iterator(); it.hasNext();) {
			// Every extension is cast to the CMP kind, which holds for files written by main.
			ContainerManagedEntityExtension ext = (ContainerManagedEntityExtension) it.next();
			// The XMI id is the one save wrote: class name, underscore, hex identity hash, e.g.
			// hash 255 gives "ContainerManagedEntityExtension_ff".
			StringBuilder line = new StringBuilder("loaded " + ((XMLResource) ext.eResource()).getID(ext) + ": bean "
					+ ext.getEnterpriseBean().getName() + ", concurrency " + ext.getConcurrencyControl() + ", access intents "
					+ ext.getAccessIntents().size() + ", finders " + ext.getFinderDescriptors().size());
			for (Iterator f = ext.getFinderDescriptors().iterator(); f.hasNext();) {
				Object finder = f.next();
				// Only EJB QL finder descriptors carry a query string to print.
				if (finder instanceof EjbqlFinderDescriptor) line.append(", query \"").append(((EjbqlFinderDescriptor) finder).getEjbqlQueryString()).append('"');
			}
			line.append(", roles [");
			for (Iterator r = ext.getRelationshipRoles().iterator(); r.hasNext();)
				line.append(((EjbRelationshipRole) r.next()).getName()).append(r.hasNext() ? ", " : "");
			System.out.println(line.append(']'));
		}
		for (Iterator it = ((EnterpriseBeanBinding) load(loaded, dir, "ibm-ejb-jar-bnd.xmi")).getEjbRefBindings().iterator(); it.hasNext();) {
			EjbRefBinding refBinding = (EjbRefBinding) it.next();
			// getBindingEjbRef points into ejb-jar.xmi, so the reference's name is read from that
			// file.
			System.out.println("loaded EJB binding: reference " + refBinding.getBindingEjbRef().getName() + " -> " + refBinding.getJndiName());
		}
		ApplicationBinding bnd = (ApplicationBinding) load(loaded, dir, "ibm-application-bnd.xmi");
		for (Iterator it = bnd.getAuthorizationTable().getAuthorizations().iterator(); it.hasNext();) {
			RoleAssignment assignment = (RoleAssignment) it.next();
			// getRole resolves to the security role stored in the application file.
			StringBuilder line = new StringBuilder("loaded binding " + bnd.getAppName() + ": role " + assignment.getRole().getRoleName());
			for (int u = 0; u < assignment.getUsers().size(); u++)
				line.append(u == 0 ? " -> user " : ", user ").append(((User) assignment.getUsers().get(u)).getName());
			System.out.println(line);
		}
		ApplicationExtension appExt = (ApplicationExtension) load(loaded, dir, "ibm-application-ext.xmi");
		// The reload interval is printed with an "s" suffix; shared session context and alternate
		// bindings are saved but not shown.
		StringBuilder line = new StringBuilder("loaded extension: reload " + appExt.getReloadInterval() + "s");
		for (Iterator it = appExt.getModuleExtensions().iterator(); it.hasNext();)
			line.append(", module ").append(((EjbModuleExtension) it.next()).getModule().getUri());
		System.out.println(line);
	}

	/**
	 * Registers the XMI factory for the "xmi" extension on this set only; every file name used
	 * here ends in .xmi.
	 */
	public static ResourceSet resourceSet() {
		ResourceSet set = new ResourceSetImpl();
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
		return set;
	}

	/**
	 * Saves the root with an XMI id for each object. The beans of an EJB jar then refer to their
	 * home interfaces by name: the Java model's classes cannot be put into a resource with this EMF.
	 */
	public static void save(ResourceSet set, File dir, String name, EObject root) throws Exception {
		// For a jar, each bean's home becomes a class reference named after the bean, e.g. Order
		// gets test.OrderHome. Each bean is cast to ContainerManagedEntity, which holds for
		// ejbJar's beans.
		if (root instanceof EJBJar)
			for (Iterator it = ((EJBJar) root).getEnterpriseBeans().iterator(); it.hasNext();) {
				ContainerManagedEntity bean = (ContainerManagedEntity) it.next();
				bean.setHomeInterface(JavaRefFactory.eINSTANCE.createClassRef("test." + bean.getName() + "Home"));
			}
		// Resource URIs come from absolute file paths, so a later load of the same folder finds
		// the same URIs.
		Resource resource = set.createResource(URI.createFileURI(new File(dir, name).getAbsolutePath()));
		resource.getContents().add(root);
		// Ids are set after the root is added, so the walk covers every object now in the
		// resource, and the ids exist before later files refer to these objects.
		for (Iterator it = resource.getAllContents(); it.hasNext();) {
			EObject object = (EObject) it.next();
			((XMLResource) resource).setID(object, object.eClass().getName() + "_" + Integer.toHexString(System.identityHashCode(object)));
		}
		// null options means the resource's default save options.
		resource.save(null);
	}

	public static EObject load(ResourceSet set, File dir, String name) {
		// getResource with true loads the file if this set has not already; the first root is
		// returned, since save stores one root per file.
		return set.getResource(URI.createFileURI(new File(dir, name).getAbsolutePath()), true).getContents().get(0);
	}

	/** Customer, Order and PreferredCustomer CMP entities, each with home interface and key class. */
	public static EJBJar ejbJar() {
		// Bean order is relied on: ejbJarExtension pairs its extensions with beans 0, 1 and 2,
		// that is Customer, Order and PreferredCustomer.
		EJBJar jar = EjbFactory.eINSTANCE.createEJBJar();
		jar.getEnterpriseBeans().add(entity("Customer", new String[] { "findByPrimaryKey:test.CustomerKey", "findByName:java.lang.String" }));
		jar.getEnterpriseBeans().add(entity("Order", new String[] { "findByPrimaryKey:test.OrderKey", "findOrdersByCustomer:test.CustomerKey",
				"findLargeOrders:int", "create:test.OrderKey" }));
		jar.getEnterpriseBeans().add(entity("PreferredCustomer", new String[] { "findByPrimaryKey:test.CustomerKey" }));
		return jar;
	}

	static ContainerManagedEntity entity(String name, String[] homeMethods) {
		ContainerManagedEntity bean = EjbFactory.eINSTANCE.createContainerManagedEntity();
		bean.setName(name);
		// Key class named test.<name>Key, e.g. test.OrderKey.
		bean.setPrimaryKey(JavaRefFactory.eINSTANCE.createClassRef("test." + name + "Key"));
		JavaClass home = JavaRefFactory.eINSTANCE.createJavaClass();
		home.setName(name + "Home");
		for (int i = 0; i < homeMethods.length; i++) {
			// Each spec is "method:parameterType"; e.g. "findLargeOrders:int" gives
			// findLargeOrders with one parameter arg of type int. A spec without ':' fails at
			// parts[1].
			String[] parts = homeMethods[i].split(":");
			Method method = JavaRefFactory.eINSTANCE.createMethod();
			method.setName(parts[0]);
			JavaParameter parameter = JavaRefFactory.eINSTANCE.createJavaParameter();
			parameter.setName("arg");
			parameter.setEType(JavaRefFactory.eINSTANCE.createClassRef(parts[1]));
			method.getParameters().add(parameter);
			home.getMethods().add(method);
		}
		bean.setHomeInterface(home);
		return bean;
	}

	/**
	 * The jar extension: an extension per entity, Order optimistic with an update access intent
	 * and an EJB QL finder, a Customer-Order relationship and PreferredCustomer as a subtype of
	 * Customer.
	 */
	public static EJBJarExtension ejbJarExtension(EJBJar jar) {
		EjbextFactory f = EjbextFactory.eINSTANCE;
		EJBJarExtension jarExt = f.createEJBJarExtension();
		jarExt.setEjbJar(jar);
		ContainerManagedEntityExtension[] exts = new ContainerManagedEntityExtension[3];
		// Needs at least three beans in the jar.
		for (int i = 0; i < 3; i++) {
			exts[i] = f.createContainerManagedEntityExtension();
			exts[i].setEnterpriseBean((ContainerManagedEntity) jar.getEnterpriseBeans().get(i));
			jarExt.getEjbExtensions().add(exts[i]);
		}
		// Index 1 is Order by ejbJar's order.
		ContainerManagedEntityExtension order = exts[1];
		order.setConcurrencyControl(ConcurrencyControlKind.OPTIMISTIC_LITERAL);
		AccessIntent intent = f.createAccessIntent();
		intent.setIntentType(AccessIntentKind.UPDATE_LITERAL);
		// A new method element is built for each list; both name findLargeOrders with parms "int",
		// matching the home method that entity created.
		intent.getMethodElements().add(methodElement(order, "findLargeOrders", "int"));
		order.getAccessIntents().add(intent);
		EjbqlFinderDescriptor finder = f.createEjbqlFinderDescriptor();
		finder.setEjbqlQueryString("select object(o) from Order o where o.total > ?1");
		finder.getFinderMethodElements().add(methodElement(order, "findLargeOrders", "int"));
		order.getFinderDescriptors().add(finder);

		EjbRelationship rel = f.createEjbRelationship();
		rel.setName("Customer-Order");
		jarExt.getEjbRelationships().add(rel);
		// Each role is created through its bean's extension, then also placed in the relationship:
		// customer on Order's side with upper 1, orders on Customer's side with upper -1.
		EjbRelationshipRole customer = order.addRelationshipRole("customer");
		customer.setForward(true);
		customer.setUpper(1);
		EjbRelationshipRole orders = exts[0].addRelationshipRole("orders");
		orders.setUpper(-1);
		rel.getRelationshipRoles().add(customer);
		rel.getRelationshipRoles().add(orders);

		// PreferredCustomer (index 2) becomes a subtype of Customer (index 0); main reads this
		// back through getCMPSupertype.
		EjbGeneralization generalization = f.createEjbGeneralization();
		generalization.setSubtype(exts[2].getEnterpriseBean());
		generalization.setSupertype(exts[0].getEnterpriseBean());
		jarExt.getGeneralizations().add(generalization);
		return jarExt;
	}

	/**
	 * Builds a home-method element for the bean of ext; parms is the parameter type string as
	 * written in entity's specs.
	 */
	static MethodElement methodElement(ContainerManagedEntityExtension ext, String name, String parms) {
		MethodElement element = EjbFactory.eINSTANCE.createMethodElement();
		element.setName(name);
		element.setParms(parms);
		element.setType(MethodElementKind.HOME_LITERAL);
		element.setEnterpriseBean(ext.getEnterpriseBean());
		return element;
	}

	/** The binding of Order's reference to Customer, the reference added to the bean. */
	public static EnterpriseBeanBinding ejbBinding(EJBJar jar) {
		// As a side effect the reference joins Order's EJB refs, so it is saved inside ejb-jar.xmi
		// while the binding file only points to it.
		EjbRef ref = CommonFactory.eINSTANCE.createEjbRef();
		ref.setName("ejb/Customer");
		jar.getEnterpriseBeanNamed("Order").getEjbRefs().add(ref);
		EjbRefBinding refBinding = CommonbndFactory.eINSTANCE.createEjbRefBinding();
		refBinding.setBindingEjbRef(ref);
		refBinding.setJndiName("ejb/shop/CustomerHome");
		EnterpriseBeanBinding binding = EjbbndFactory.eINSTANCE.createEnterpriseBeanBinding();
		binding.getEjbRefBindings().add(refBinding);
		return binding;
	}

	/** An application with one EJB module and a "manager" security role. */
	public static Application application() {
		// applicationExtension and applicationBinding read the module and the role at index 0, the
		// only ones added here.
		Application app = ApplicationFactory.eINSTANCE.createApplication();
		EjbModule module = ApplicationFactory.eINSTANCE.createEjbModule();
		module.setUri("ShopEJB.jar");
		app.getModules().add(module);
		SecurityRole role = CommonFactory.eINSTANCE.createSecurityRole();
		role.setRoleName("manager");
		app.getSecurityRoles().add(role);
		return app;
	}

	public static ApplicationExtension applicationExtension(Application app) {
		ApplicationExtension ext = ApplicationextFactory.eINSTANCE.createApplicationExtension();
		ext.setApplication(app);
		// printLoaded shows 30 as "reload 30s".
		ext.setReloadInterval(30);
		ext.setSharedSessionContext(true);
		EjbModuleExtension moduleExt = ApplicationextFactory.eINSTANCE.createEjbModuleExtension();
		moduleExt.setModule((EjbModule) app.getModules().get(0));
		moduleExt.setAltBindings("META-INF/alt-bnd.xmi");
		ext.getModuleExtensions().add(moduleExt);
		return ext;
	}

	public static ApplicationBinding applicationBinding(Application app) {
		ApplicationbndFactory f = ApplicationbndFactory.eINSTANCE;
		ApplicationBinding bnd = f.createApplicationBinding();
		bnd.setAppName("Shop");
		bnd.setApplication(app);
		AuthorizationTable table = f.createAuthorizationTable();
		RoleAssignment assignment = f.createRoleAssignment();
		// The first security role, "manager", the only one application adds.
		assignment.setRole((SecurityRole) app.getSecurityRoles().get(0));
		User user = f.createUser();
		user.setName("alice");
		assignment.getUsers().add(user);
		// A special subject is added beside the user; printLoaded lists users only.
		assignment.getSpecialSubjects().add(f.createAllAuthenticatedUsers());
		table.getAuthorizations().add(assignment);
		bnd.setAuthorizationTable(table);
		return bnd;
	}

	/**
	 * Casts each element to Method, so the list must hold only methods; two methods named a and b
	 * give "[a, b]".
	 */
	static String names(List methods) {
		StringBuilder b = new StringBuilder("[");
		for (Iterator it = methods.iterator(); it.hasNext();)
			b.append(((Method) it.next()).getName()).append(it.hasNext() ? ", " : "");
		return b.append(']').toString();
	}
}
