/*
 * Exercises session-facade generation driven by tags in bean sources. SBFDynamicTagHandler.build
 * parses the facade and query tags of the given files, stores the project's SBF model, writes
 * facade and data-object sources under gensrc and turns problems into markers on the bean file.
 * The build helper swaps the example Customer bean's query, builds that one file and returns the
 * marker messages. Other tests run the creation data model, which writes facade tags into bean
 * sources, and the two removal operations, which take them out again, then check the text left in
 * each file.
 */
package com.ibm.etools.ejb.sbf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory;
import com.ibm.etools.ejb.sbf.annotations.gen.SBFCreationDataModel;
import com.ibm.etools.ejb.sbf.annotations.gen.SBFCreationDataModelProperties;
import com.ibm.etools.ejb.sbf.annotations.gen.SBFEntityUsageAnnotationRemovalOperationDataModel;
import com.ibm.etools.ejb.sbf.annotations.gen.internal.SBFAnnotationRemovalOperationDataModel;
import com.ibm.etools.ejb.sbf.handler.SBFDynamicTagHandler;
import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.junit.Test;

import sbf.FacadeExample;

/** The facade jobs in a headless workspace, through the annotation build as the IDE runs it. */
public class SessionFacadeJobsTest {

	/**
	 * Replaces the example's default two-fragment query with the given one, builds only the
	 * Customer bean and returns its SBF marker messages, so an empty list means the query was
	 * accepted. If the example text lacked the default query, the replace would change nothing and
	 * the default would be built.
	 */
	private static List<String> build(IProject project, String query) throws Exception {
		IFile customer = project.getFile("ejbModule/com/acme/CustomerBean.java");
		FacadeExample.write(customer, FacadeExample.CUSTOMER.replace(
				"[select {$Customer} as c where c.status = ?1][select in(c.orders) as o order by o.id]", query));
		new SBFDynamicTagHandler().build(project, Collections.singletonList(customer));
		List<String> messages = new ArrayList<String>();
		// DEPTH_ZERO limits the search to this file's own markers; true also takes subtypes of the
		// SBF marker type.
		for (IMarker marker : customer.findMarkers("com.ibm.etools.ejb.sbf.SBFProblemMarker", true, IResource.DEPTH_ZERO))
			messages.add((String) marker.getAttribute(IMarker.MESSAGE));
		return messages;
	}

	@Test
	public void buildParsesQueriesGeneratesAndSavesModels() throws Exception {
		IProject project = FacadeExample.createProject("facadeBuild");
		assertEquals(Collections.emptyList(), build(project, "[select {$Customer} as c where c.status = ?1][select in(c.orders) as o order by o.id]"));
		AnnotationUtil.INSTANCE.reset();
		ProjectSBFModel model = WsSbfModelFactory.eINSTANCE.getModel(project);
		QueryModel query = model.getQueryByName("ActiveCustomers");
		assertEquals("CustomerFacade", ((com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel) model.getSbfModels().get(0)).getName());
		// Exactly one facade model references the ActiveCustomers query.
		assertEquals(1, model.getModelsThatReference(query).size());
		String bean = FacadeExample.read(project.getFile("gensrc/com/acme/CustomerFacadeBean.java"));
		// The second fragment becomes its own query string at index 1, with o.* added for the
		// selected alias.
		assertTrue(bean, bean.contains("queryStrings[1] = \"select o.* from in(c.orders) as o order by o.id\";"));
		// A lookup by primary key, typed java.lang.Integer, is generated for Customer.
		assertTrue(bean, bean.contains("getCustomerByKey(java.lang.Integer primaryKey)"));
		// The data-object root gets a list getter for the orders relationship, named getOrder.
		assertTrue(FacadeExample.read(project.getFile("gensrc/com/acme/sdo/CustomerRoot.java")).contains("public List getOrder();"));
		// A one-fragment query builds cleanly. A build with no files afterwards must keep that
		// query as the stored one, not drop or reset it.
		assertEquals(Collections.emptyList(), build(project, "[select {$Customer} as c]"));
		new SBFDynamicTagHandler().build(project, Collections.<IFile>emptyList());
		assertEquals("[select {$Customer} as c]", WsSbfModelFactory.eINSTANCE.getModel(project).getQueryByName("ActiveCustomers").getQueryDoclet().getQuery());
	}

	@Test
	public void queryErrorsBecomeMarkers() throws Exception {
		IProject project = FacadeExample.createProject("facadeErrors");
		// Each case builds one faulty query and expects exactly one message. Markers from the
		// previous build are therefore replaced, not added to.
		assertEquals(Arrays.asList("Query fragment 1 must begin with [ and end with ]."),
				build(project, "[select {$Customer} as c where c.status = ?1 [select in(c.orders) as o]"));
		assertEquals(Arrays.asList("The parent alias x of query fragment 2 is not defined by an earlier fragment."),
				build(project, "[select {$Customer} as c][select in(x.orders) as o]"));
		assertEquals(Arrays.asList("The alias c of query fragment 2 is already used by query fragment 1."),
				build(project, "[select {$Customer} as c][select in(c.orders) as c]"));
		assertEquals(Arrays.asList("colour of query fragment 2 is not a relationship field of value object Customer."),
				build(project, "[select {$Customer} as c][select in(c.colour) as x][select in(x.items) as i]"));
		assertEquals(Arrays.asList("Query fragment 2 is not a valid select statement."),
				build(project, "[select {$Customer} as c][select c.orders as o]"));
		QueryModel query = WsSbfModelFactory.eINSTANCE.getModel(project).getQueryByName("ActiveCustomers");
		// After these failed builds, the stored query still has c as the alias of its first
		// fragment.
		assertEquals("c", ((QueryFragment) query.getFragments().get(0)).getAlias());
	}

	@Test
	public void facadeTagsAreValidated() throws Exception {
		IProject project = FacadeExample.createProject("facadeTags");
		IFile customer = project.getFile("ejbModule/com/acme/CustomerBean.java");
		// There are three tags, each broken in a different way: name together with match; name 1x,
		// which starts with a digit, with queries Q; and a tag with neither name nor match and
		// only an empty value-objects.
		FacadeExample.write(customer, "package com.acme;\n/**\n * @ws.sbf.session-facade name=\"A\" match=\"B\"\n"
				+ " * @ws.sbf.session-facade name=\"1x\" queries=\"Q\"\n * @ws.sbf.session-facade value-objects=\"\"\n */\npublic class CustomerBean {}\n");
		new SBFDynamicTagHandler().build(project, Collections.singletonList(customer));
		List<String> messages = new ArrayList<String>();
		for (IMarker marker : customer.findMarkers("com.ibm.etools.ejb.sbf.SBFProblemMarker", true, IResource.DEPTH_ZERO))
			messages.add((String) marker.getAttribute(IMarker.MESSAGE));
		assertTrue(messages.toString(), messages.contains("A session facade cannot have both a name and a match attribute."));
		// The third tag gives both this message and the next one: it has no name or match, and an
		// empty value-objects with no queries.
		assertTrue(messages.toString(), messages.contains("A session facade needs a name or a match attribute."));
		assertTrue(messages.toString(), messages.contains("A session facade needs value-objects or queries."));
		assertTrue(messages.toString(), messages.stream().anyMatch(m -> m.contains("1x")));
		// No facade model is stored, and no source is generated, neither for the bad name nor as
		// nullBean for the tag without a name.
		assertTrue(WsSbfModelFactory.eINSTANCE.getModel(project).getSbfModels().isEmpty());
		assertFalse(project.getFile("gensrc/com/acme/1xBean.java").exists() || project.getFile("gensrc/com/acme/nullBean.java").exists());
	}

	@Test
	public void creationUnderAnExistingNameKeepsTheTagsOtherAttributes() throws Exception {
		// named to come first: the bean class is looked up in the first project that holds it
		IProject project = FacadeExample.createProject("facadeAgain");
		// A first build creates the CustomerFacade model and the ActiveCustomers query that the
		// creation step then finds.
		build(project, "[select {$Customer} as c]");
		AnnotationUtil.INSTANCE.reset();
		SBFCreationDataModel provider = new SBFCreationDataModel();
		IDataModel dataModel = DataModelFactory.createDataModel(provider);
		// Selects every container-managed bean of the project's EJB jar.
		provider.initializeFromSelection(EJBArtifactEdit.getEJBArtifactEditForRead(project).getEJBJar().getContainerManagedBeans().toArray());
		dataModel.setProperty(SBFCreationDataModelProperties.SBF_NAME, "CustomerFacade");
		provider.getDefaultOperation().execute(null, null);
		String source = FacadeExample.read(project.getFile("ejbModule/com/acme/CustomerBean.java"));
		// Creating under the existing name rewrites Customer's tag in place, keeping its queries
		// and view-type, and CustomerFacade still occurs only once in the source.
		assertTrue(source, source.contains(" * @ws.sbf.session-facade name=\"CustomerFacade\" value-objects=\"Customer\" queries=\"ActiveCustomers\" view-type=\"local\"\n * @ws.sbf.query"));
		assertEquals(source, source.indexOf("CustomerFacade"), source.lastIndexOf("CustomerFacade"));
	}

	@Test
	public void creationWritesTagsAndRemovalTakesThemOut() throws Exception {
		IProject project = FacadeExample.createProject("facadeCreate");
		build(project, "[select {$Customer} as c]");
		IFile customer = project.getFile("ejbModule/com/acme/CustomerBean.java"), order = project.getFile("ejbModule/com/acme/OrderBean.java");
		// The Customer source is switched to ISO-8859-1 and given a non-ASCII character, to check
		// that the creation operation writes the file back in that charset.
		customer.setCharset("ISO-8859-1", null);
		customer.setContents(new ByteArrayInputStream(FacadeExample.read(customer).replace("Customer entity.", "Customer entity (clientèle).")
				.getBytes(StandardCharsets.ISO_8859_1)), true, false, null);
		SBFCreationDataModel provider = new SBFCreationDataModel();
		IDataModel dataModel = DataModelFactory.createDataModel(provider);
		EJBJar jar = EJBArtifactEdit.getEJBArtifactEditForRead(project).getEJBJar();
		provider.initializeFromSelection(jar.getContainerManagedBeans().toArray());
		dataModel.setProperty(SBFCreationDataModelProperties.SBF_NAME, "OrderDesk");
		dataModel.setProperty(SBFCreationDataModelProperties.SBF_PACKAGE, "com.acme");
		// The local JNDI name is derived from package and name: com.acme and OrderDesk give
		// ejb/com/acme/OrderDeskLocalHome.
		assertEquals("ejb/com/acme/OrderDeskLocalHome", dataModel.getStringProperty(SBFCreationDataModelProperties.LOCAL_JNDI_NAME));
		provider.getDefaultOperation().execute(null, null);
		// Reading the raw bytes as ISO-8859-1 shows the character came through the rewrite
		// unchanged.
		try (InputStream in = customer.getContents()) {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("Customer entity (clientèle)."));
		}
		// Customer gets the facade's name, and Order refers to the same facade with match.
		assertTrue(FacadeExample.read(customer).contains("@ws.sbf.session-facade name=\"OrderDesk\" value-objects=\"Customer\""));
		assertTrue(FacadeExample.read(order).contains("@ws.sbf.session-facade match=\"OrderDesk\" value-objects=\"Order\""));
		SBFEntityUsageAnnotationRemovalOperationDataModel usage = FacadeExample.removalOfOrderDeskUse(project, jar, customer, order);
		// REMOVE_QUERY is turned off, so only the facade use is removed from Customer and its
		// query tag stays.
		usage.setBooleanProperty(SBFAnnotationRemovalOperationDataModel.REMOVE_QUERY, false);
		usage.getDefaultOperation().run(null);
		assertFalse(FacadeExample.read(customer).contains("OrderDesk"));
		String source = FacadeExample.read(order);
		// With Customer's naming tag gone, Order's tag changes from match to name, so the facade
		// is still defined by one bean.
		assertTrue(source, source.contains("@ws.sbf.session-facade name=\"OrderDesk\" value-objects=\"Order\""));
		SBFAnnotationRemovalOperationDataModel removal = new SBFAnnotationRemovalOperationDataModel();
		removal.setProperty(SBFAnnotationRemovalOperationDataModel.SESSION_FACADES, Arrays.asList(jar.getEnterpriseBeanNamed("CustomerFacade"), jar.getEnterpriseBeanNamed("OrderDesk")));
		removal.setBooleanProperty(SBFAnnotationRemovalOperationDataModel.REMOVE_QUERY, false);
		// Removing both facades strips every facade tag from Order, while REMOVE_QUERY false
		// leaves Customer's query tag.
		removal.getDefaultOperation().run(null);
		assertFalse(FacadeExample.read(order).contains("@ws.sbf.session-facade"));
		source = FacadeExample.read(customer);
		assertTrue(source, source.contains("@ws.sbf.query"));
	}
}
