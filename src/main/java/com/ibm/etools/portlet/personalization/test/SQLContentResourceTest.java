/*
 * Checks that the SQL resource wizard operation generates a resource collection file and the bean,
 * bean info and manager classes for the offers table. Suite setup creates a project and builds the
 * resource data model. It attaches Cloudscape connection info and domain settings, selects
 * PZN_OFFERS as the primary table with OFFER_ID as its only primary key, and sets the data source
 * and project location. It then runs the operation once. Each test checks for one generated file
 * or for error markers.
 */
package com.ibm.etools.portlet.personalization.test;

import com.ibm.etools.portlet.personalization.internal.model.sql.impl.SQLDomainSettings;
import com.ibm.etools.portlet.personalization.internal.resource.wizard.ResourceDataModelProvider;
import com.ibm.etools.portlet.test.util.JsrProjectHelper;
import com.ibm.etools.portlet.test.util.TestConstants;
import com.ibm.etools.portlet.test.util.TestUtil;

import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.datatools.connectivity.sqm.internal.core.connection.ConnectionInfo;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class SQLContentResourceTest extends TestCase implements TestConstants, PznTestConstants {

	private static final String projectName = "SQLContentResourceTest";
	/**
	 * Not final, because setup appends a trailing dot after generation; the operation itself
	 * receives the name without it.
	 */
	private static String packageName = "pzn.sql.content.resource";
	private static String packageFolders;

	private static JsrProjectHelper helper;

	public static Test suite() {
		TestSetup wrapper = new TestSetup(new TestSuite(SQLContentResourceTest.class)) {
			protected void setUp() throws Exception {
				helper = new JsrProjectHelper(projectName, "jsr.faces");
				IDataModel model = DataModelFactory.createDataModel(new ResourceDataModelProvider());
				model.setBooleanProperty("IResourceDataModelProperties.Commit", true);

				//--------------------------- cloudscape implementation of test ---------------------------

				//create cloudscape connection info
				ConnectionInfo connInfo = PznTestUtil.createDefaultCloudscapeConnectionInfo();
				model.setProperty("ISQLResourceDataModelProperties.ConnectionInfo", connInfo);

				//set domain settings on the model
				SQLDomainSettings domainSettings = new SQLDomainSettings(model, connInfo);
				model.setProperty("IResourceDataModelProperties.DomainSettings", domainSettings);

				//select the table Pzn_offers
				PznTestUtil.addResourceTable(model, "APP", "PZN_OFFERS", true);
				
				//select the column offer_id
				 PznTestUtil.addResourceColumn(model, "APP", "PZN_OFFERS", "OFFER_ID", true); //$NON-NLS-1$
				
				//set data source name
				PznTestUtil.setDataSourceName(model, DATASOURCE);

				//set additional model properties
				model.setStringProperty("IPersonalizationDataModelProperties.projectName", projectName);
				model.setStringProperty("IPersonalizationDataModelProperties.PackageName", packageName);
				model.setStringProperty("IPersonalizationDataModelProperties.SourceFolder", "/" + projectName + "/src/");

				//run the operation
				model.getDefaultOperation().execute(new NullProgressMonitor(), null);
				// For example "pzn.sql.content.resource." becomes "pzn/sql/content/resource/",
				// giving src/pzn/sql/content/resource/Pzn_offers.java for the bean.
				packageName += ".";
				packageFolders = packageName.replace('.', '/');
			}

			protected void tearDown() throws Exception {
				helper.dispose();
			}
		};
		return wrapper;
	}

	public SQLContentResourceTest() {
		super();
	}

	public void testErrorMarkers() throws Exception {
		// Fails if generation left any error marker in the project.
		assertTrue(TestUtil.noErrorsExist(helper.getProject()));
	}

	public void testHrfExists() throws Exception {
		// Expects WebContent/WEB-INF/pzn-resourceCollections/ followed by the package folders and
		// Pzn_offers.hrf.
		assertTrue(TestUtil.fileExists(projectName, "WebContent/WEB-INF/" + PZN_RESOURCE_COLLECTIONS + packageFolders
				+ PZN_OFFERS + HRF_EXT));
	}

	public void testBeanExists() throws Exception {
		assertTrue(TestUtil.fileExists(projectName, "src/" + packageFolders + PZN_OFFERS + ".java"));
	}

	public void testBeanInfoExists() throws Exception {
		// The bean info class name is the bean name plus "BeanInfo", for example
		// Pzn_offersBeanInfo.java.
		assertTrue(TestUtil.fileExists(projectName, "src/" + packageFolders + PZN_OFFERS + BEANINFO + ".java"));
	}

	public void testManagerExists() throws Exception {
		// The manager class name is the bean name plus "Manager", for example
		// Pzn_offersManager.java.
		assertTrue(TestUtil.fileExists(projectName, "src/" + packageFolders + PZN_OFFERS + MANAGER + ".java"));
	}

}
