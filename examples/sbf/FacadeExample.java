/*
 * Drives the session-bean facade tooling end to end from main. createProject starts the needed
 * plug-ins, makes a fresh Java project, writes both bean sources and then has createModels save
 * the deployment descriptor and the value-object model through the shared AnnotationUtil.INSTANCE.
 * main then builds the tags, prints problem markers, reloads the saved models, checks which
 * sources were generated, creates a facade and runs two annotation removals on the bean files. The
 * calls must stay in this order: the models must exist before any build, and the OrderDesk session
 * only enters the EJB jar in removalOfOrderDeskUse, which must run before the removal that looks
 * it up by name.
 */
package sbf;

import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory;
import com.ibm.etools.ejb.sbf.annotations.gen.SBFCreationDataModel;
import com.ibm.etools.ejb.sbf.annotations.gen.SBFCreationDataModelProperties;
import com.ibm.etools.ejb.sbf.annotations.gen.SBFEntityUsageAnnotationRemovalOperationDataModel;
import com.ibm.etools.ejb.sbf.annotations.gen.internal.SBFAnnotationRemovalOperationDataModel;
import com.ibm.etools.ejb.sbf.handler.SBFDynamicTagHandler;
import com.ibm.etools.ejb.sdo.WsSdoModel.BeanClassSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.FieldDescriptor;
import com.ibm.etools.ejb.sdo.WsSdoModel.ProjectSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.WsSdoModelFactory;
import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jem.java.JavaRefFactory;
import org.eclipse.jst.j2ee.ejb.CMPAttribute;
import org.eclipse.jst.j2ee.ejb.CMRField;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EJBRelation;
import org.eclipse.jst.j2ee.ejb.EJBRelationshipRole;
import org.eclipse.jst.j2ee.ejb.EjbFactory;
import org.eclipse.jst.j2ee.ejb.Relationships;
import org.eclipse.jst.j2ee.ejb.RoleSource;
import org.eclipse.jst.j2ee.ejb.Session;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

import host.PlatformHost;

/**
 * Plays the IDE for the session-bean facade plug-in in a headless workspace (PlatformHost with
 * the file buffers and the Java model started): makes an EJB project
 * with two CMP beans (Customer with orders, Order) and their value objects, builds the facade tags
 * of the Customer bean (validation, query parsing, facade and SDO root generation, models saved),
 * loads the saved models, creates a facade with the creation data model and removes it again.
 */
public class FacadeExample {
	/**
	 * Source of the Customer bean; its query is two bracketed parts, and main's first argument
	 * replaces the first part verbatim.
	 */
	public static final String CUSTOMER = "package com.acme;\n\n/**\n * Customer entity.\n"
			+ " * @ws.sbf.session-facade name=\"CustomerFacade\" value-objects=\"Customer\" queries=\"ActiveCustomers\" view-type=\"local\"\n"
			+ " * @ws.sbf.query name=\"ActiveCustomers\" query=\"[select {$Customer} as c where c.status = ?1][select in(c.orders) as o order by o.id]\"\n"
			+ " */\npublic abstract class CustomerBean {\n}\n";

	/** Facade tags that fail validation: a name that is no Java type name, neither name nor match. */
	public static final String INVALID_TAGS = "package com.acme;\n\n/**\n * @ws.sbf.session-facade name=\"Bad Name\" value-objects=\"Customer\"\n"
			+ " * @ws.sbf.session-facade value-objects=\"Customer\"\n */\npublic class InvalidTags {\n}\n";

	/**
	 * Returns an open Java project with ejbModule and gensrc as its only source folders, both bean
	 * files written and the models saved.
	 */
	public static IProject createProject(String name) throws Exception {
		PlatformHost.get().start("org.eclipse.core.filebuffers", "org.eclipse.jdt.core");
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IProject project = workspace.getRoot().getProject(name);
		// Deleting with force and contents makes every run start from an empty project of this
		// name.
		if (project.exists())
			project.delete(true, true, null);
		project.create(null);
		project.open(null);
		IProjectDescription description = project.getDescription();
		// Replaces any natures with the Java nature alone, so JavaCore.create below yields a Java
		// project for the classpath.
		description.setNatureIds(new String[] { JavaCore.NATURE_ID });
		project.setDescription(description, null);
		project.getFolder("ejbModule").create(true, true, null);
		project.getFolder("gensrc").create(true, true, null);
		IJavaProject javaProject = JavaCore.create(project);
		// gensrc is where main later looks for the generated facade and SDO sources.
		javaProject.setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(project.getFullPath().append("ejbModule")),
				JavaCore.newSourceEntry(project.getFullPath().append("gensrc")) }, null);
		// Parents are created first, because creating a folder fails when its parent does not
		// exist.
		project.getFolder("ejbModule/com").create(true, true, null);
		project.getFolder("ejbModule/com/acme").create(true, true, null);
		write(project.getFile("ejbModule/com/acme/CustomerBean.java"), CUSTOMER);
		write(project.getFile("ejbModule/com/acme/OrderBean.java"), "package com.acme;\n\n/** Order entity. */\npublic abstract class OrderBean {\n}\n");
		createModels(project);
		return project;
	}

	/**
	 * Encodes as UTF-8 and overwrites an existing file wholesale (forced, without local history)
	 * or creates it.
	 */
	public static void write(IFile file, String text) throws Exception {
		ByteArrayInputStream in = new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
		if (file.exists())
			file.setContents(in, true, false, null);
		else
			file.create(in, true, null);
	}

	/**
	 * Forces the read even when the file is out of sync with the file system, and decodes UTF-8 to
	 * match write.
	 */
	public static String read(IFile file) throws Exception {
		try (java.io.InputStream in = file.getContents(true)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** The EJB jar (deployment descriptor) and the value object model of the project. */
	static void createModels(IProject project) throws Exception {
		AnnotationUtil.INSTANCE.reset();
		// The EJB jar resource goes into the resource set AnnotationUtil holds for the project, so
		// it is saved alongside the other models.
		Resource ejbResource = AnnotationUtil.INSTANCE.getResourceSet(project).createResource(EJBArtifactEdit.getEJBJarURI(project));
		EjbFactory ejb = EjbFactory.eINSTANCE;
		EJBJar jar = ejb.createEJBJar();
		// Each call adds its bean to the jar; the returned entities are reused as relationship
		// role sources.
		ContainerManagedEntity customer = cmp(jar, ejbResource, "Customer"), order = cmp(jar, ejbResource, "Order");
		Relationships relationships = ejb.createRelationships();
		EJBRelation relation = ejb.createEJBRelation();
		relation.setName("Customer-Orders");
		// Only the Customer role gets a CMR field ("orders"), so the relation is navigable from
		// Customer to Order only.
		relation.getRelationshipRoles().add(role(customer, "orders"));
		relation.getRelationshipRoles().add(role(order, null));
		relationships.getEjbRelations().add(relation);
		jar.setRelationshipList(relationships);
		ejbResource.getContents().add(jar);
		// The CustomerFacade session matches the facade name in the Customer tags; main later
		// finds it by this name for removal.
		Session facade = ejb.createSession();
		facade.setName("CustomerFacade");
		jar.getEnterpriseBeans().add(facade);
		// The resource is saved only after the jar and its beans are added to its contents.
		ejbResource.save(null);

		ProjectSDOModel sdos = WsSdoModelFactory.eINSTANCE.getProjectSDOModel(project);
		// com.acme.sdo is the package main checks for the generated CustomerRoot source.
		sdos.setSDOPackageJavaPackage("com.acme.sdo");
		SDOModel customerSdo = sdo(sdos, "com.acme.CustomerBean", "Customer");
		FieldDescriptor orders = WsSdoModelFactory.eINSTANCE.createFieldDescriptor();
		orders.setName("orders");
		// The orders field points Customer's SDO at Order's SDO, mirroring the CMR field.
		orders.setTargetSDOModel(sdo(sdos, "com.acme.OrderBean", "Order"));
		customerSdo.getFieldDescriptors().add(orders);
		AnnotationUtil.INSTANCE.save(project);
	}

	/**
	 * Given "Customer", yields abstract schema Customer, class com.acme.CustomerBean and one
	 * attribute "id" that is the persistent, key and primary-key field with an Integer key.
	 */
	private static ContainerManagedEntity cmp(EJBJar jar, Resource resource, String name) {
		ContainerManagedEntity cmp = EjbFactory.eINSTANCE.createContainerManagedEntity();
		cmp.setName(name);
		cmp.setAbstractSchemaName(name);
		cmp.setEjbClass(JavaRefFactory.eINSTANCE.createClassRef("com.acme." + name + "Bean"));
		CMPAttribute id = EjbFactory.eINSTANCE.createCMPAttribute();
		id.setName("id");
		cmp.getPersistentAttributes().add(id);
		cmp.getKeyAttributes().add(id);
		cmp.setPrimKeyField(id);
		cmp.setPrimaryKey(JavaRefFactory.eINSTANCE.createClassRef("java.lang.Integer"));
		jar.getEnterpriseBeans().add(cmp);
		return cmp;
	}

	/**
	 * The role takes the bean's name; a null cmrName leaves the role without a CMR field.
	 */
	private static EJBRelationshipRole role(ContainerManagedEntity source, String cmrName) {
		EJBRelationshipRole role = EjbFactory.eINSTANCE.createEJBRelationshipRole();
		role.setRoleName(source.getName());
		RoleSource roleSource = EjbFactory.eINSTANCE.createRoleSource();
		roleSource.setEntityBean(source);
		role.setSource(roleSource);
		if (cmrName != null) {
			CMRField field = EjbFactory.eINSTANCE.createCMRField();
			field.setName(cmrName);
			role.setCmrField(field);
		}
		return role;
	}

	/**
	 * Adds a new bean-class model per call holding one SDO model, and returns that SDO model so
	 * callers can link fields to it.
	 */
	private static SDOModel sdo(ProjectSDOModel sdos, String beanClass, String name) {
		BeanClassSDOModel bean = WsSdoModelFactory.eINSTANCE.createBeanClassSDOModel();
		bean.setBeanClassName(beanClass);
		sdos.getBeanClassModels().add(bean);
		SDOModel sdo = WsSdoModelFactory.eINSTANCE.createSDOModel();
		sdo.setSdoName(name);
		bean.getSdoModels().add(sdo);
		return sdo;
	}

	static void printMarkers(IFile file) throws Exception {
		// Reports only SBF problem markers and their subtypes, on this file alone (DEPTH_ZERO), by
		// message.
		for (IMarker marker : file.findMarkers("com.ibm.etools.ejb.sbf.SBFProblemMarker", true, IResource.DEPTH_ZERO))
			System.out.println("  marker: " + marker.getAttribute(IMarker.MESSAGE));
	}

	/**
	 * The data model of the removal of facade OrderDesk's use of Customer, after a build of both
	 * beans and with OrderDesk added to the EJB jar as a session bean.
	 */
	public static SBFEntityUsageAnnotationRemovalOperationDataModel removalOfOrderDeskUse(IProject project, EJBJar jar, IFile customer, IFile order) throws Exception {
		// Both bean files are built before the operation data model is set up.
		new SBFDynamicTagHandler().build(project, Arrays.asList(customer, order));
		Session desk = EjbFactory.eINSTANCE.createSession();
		desk.setName("OrderDesk");
		// OrderDesk joins the jar passed in, which main later searches by name for the removal of
		// both facades.
		jar.getEnterpriseBeans().add(desk);
		SBFEntityUsageAnnotationRemovalOperationDataModel usage = new SBFEntityUsageAnnotationRemovalOperationDataModel();
		usage.setProperty(SBFEntityUsageAnnotationRemovalOperationDataModel.ENTITY, jar.getEnterpriseBeanNamed("Customer"));
		usage.setProperty(SBFEntityUsageAnnotationRemovalOperationDataModel.SESSION_FACADE, desk);
		return usage;
	}

	public static void main(String[] args) throws Exception {
		try {
			IProject project = createProject("facades");
			IFile customer = project.getFile("ejbModule/com/acme/CustomerBean.java");
			if (args.length > 0)
				write(customer, CUSTOMER.replace("[select {$Customer} as c where c.status = ?1]", args[0]));
			IFile invalid = project.getFile("ejbModule/com/acme/InvalidTags.java");
			write(invalid, INVALID_TAGS);
			System.out.println("== build of CustomerBean.java and InvalidTags.java");
			// Valid and invalid tags are built in one call; their markers are printed afterwards
			// per file.
			new SBFDynamicTagHandler().build(project, Arrays.asList(customer, invalid));
			printMarkers(customer);
			printMarkers(invalid);
			System.out.println("== models loaded from " + project.getFolder(".annotations").getLocation());
			// Resets the shared instance so getModel reads the models the build saved rather than
			// any held before.
			AnnotationUtil.INSTANCE.reset();
			ProjectSBFModel model = WsSbfModelFactory.eINSTANCE.getModel(project);
			for (Object facade : model.getSbfModels())
				System.out.println("  facade " + ((SBFModel) facade).getName() + " queries " + ((SBFModel) facade).getQueries());
			for (Object query : model.getQueries())
				System.out.println("  query " + ((QueryModel) query).getName() + ": " + ((QueryModel) query).getQueryDoclet().getQuery());
			System.out.println("== generated");
			// The last two paths are the names a facade from the invalid tags would get from name
			// "Bad Name" or from a missing name; each path prints its contents or "no".
			for (String name : new String[] { "gensrc/com/acme/CustomerFacadeBean.java", "gensrc/com/acme/sdo/CustomerRoot.java",
					"gensrc/com/acme/Bad NameBean.java", "gensrc/com/acme/nullBean.java" })
				System.out.println(project.getFile(name).exists() ? "  " + name + ":\n" + read(project.getFile(name)) : "  no " + name);
			// The second argument names the created facade (default OrderDesk);
			// removalOfOrderDeskUse still adds a session named OrderDesk.
			String facadeName = args.length > 1 ? args[1] : "OrderDesk";
			System.out.println("== creation data model: facade " + facadeName + " for Customer and Order");
			SBFCreationDataModel provider = new SBFCreationDataModel();
			IDataModel dataModel = DataModelFactory.createDataModel(provider);
			// This jar object is later changed by removalOfOrderDeskUse and searched by name for
			// the last removal.
			EJBJar jar = EJBArtifactEdit.getEJBArtifactEditForRead(project).getEJBJar();
			// The selection is every CMP bean of the jar: Customer and Order.
			provider.initializeFromSelection(jar.getContainerManagedBeans().toArray());
			dataModel.setProperty(SBFCreationDataModelProperties.SBF_NAME, facadeName);
			// Validates after the name is set and prints the local JNDI name the data model holds.
			System.out.println("  validate: " + dataModel.validate().getMessage() + ", local JNDI name "
					+ dataModel.getStringProperty(SBFCreationDataModelProperties.LOCAL_JNDI_NAME));
			provider.getDefaultOperation().execute(null, null);
			IFile order = project.getFile("ejbModule/com/acme/OrderBean.java");
			// Prints both bean sources to show the tags the creation wrote.
			System.out.println(read(customer) + read(order));
			System.out.println("== annotation removal of OrderDesk's use of Customer (Order's match becomes name)");
			removalOfOrderDeskUse(project, jar, customer, order).getDefaultOperation().run(null);
			System.out.println(read(customer) + read(order));
			System.out.println("== annotation removal of CustomerFacade and OrderDesk");
			SBFAnnotationRemovalOperationDataModel removal = new SBFAnnotationRemovalOperationDataModel();
			// Both sessions are looked up in the same jar, the second existing only because
			// removalOfOrderDeskUse added it.
			removal.setProperty(SBFAnnotationRemovalOperationDataModel.SESSION_FACADES, Arrays.asList(jar.getEnterpriseBeanNamed("CustomerFacade"), jar.getEnterpriseBeanNamed("OrderDesk")));
			removal.getDefaultOperation().run(null);
			System.out.println(read(customer) + read(order));
			// Exits explicitly so platform threads cannot keep the JVM alive; any Throwable prints
			// its trace and exits with 1.
			System.exit(0);
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
	}
}
