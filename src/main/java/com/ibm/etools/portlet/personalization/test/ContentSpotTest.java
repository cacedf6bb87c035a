/*
 * Checks that the content spot wizard operation produces a Java class that compiles in a new
 * project. One suite-level setup creates the project and fills a data model from
 * ContentSpotDataModelProvider with the project, package, source folder, class name, display name
 * and return type. It then runs the model's default operation and records the package path. Each
 * test inspects the same generated project, and teardown disposes the helper once after all tests.
 */
package com.ibm.etools.portlet.personalization.test;

import com.ibm.etools.portlet.personalization.internal.contentspot.wizard.ContentSpotDataModelProvider;
import com.ibm.etools.portlet.test.util.JsrProjectHelper;
import com.ibm.etools.portlet.test.util.TestConstants;
import com.ibm.etools.portlet.test.util.TestUtil;

import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.wst.common.frameworks.datamodel.DataModelFactory;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

public class ContentSpotTest extends TestCase implements TestConstants {
	private static final String projectName = "ContentSpotTest";
	private static final String packageName = "pzn.contentspot";
	/**
	 * Assigned only in the suite setup after generation runs; testJavaClassExists reads it to
	 * build the expected file path.
	 */
	private static String packageFolders;
	private static final String className = "MySpotClass";
	private static final String displayName = "My spot name";
	private static final String returnType = "java.lang.String";

	/**
	 * Shared by setup, both tests and teardown; it holds the project that all tests inspect.
	 */
	private static JsrProjectHelper helper;

	public static Test suite() {
		// TestSetup runs setUp and tearDown once around the whole suite, not around each test
		// method, so generation happens a single time.
		TestSetup wrapper = new TestSetup(new TestSuite(ContentSpotTest.class)) {
			protected void setUp() throws Exception {
				helper = new JsrProjectHelper(projectName, "jsr.faces");
				IDataModel model = DataModelFactory.createDataModel(new ContentSpotDataModelProvider());
				model.setStringProperty("IPersonalizationDataModelProperties.projectName", projectName);
				model.setStringProperty("IPersonalizationDataModelProperties.PackageName", packageName);
				// Workspace path of the source folder, here "/ContentSpotTest/src/".
				model.setStringProperty("IPersonalizationDataModelProperties.SourceFolder", "/" + projectName + "/src/");
				model.setStringProperty("IContentSpotDataModelProperties.ClassName", className);
				model.setStringProperty("IContentSpotDataModelProperties.DisplayName", displayName);
				model.setStringProperty("IContentSpotDataModelProperties.ReturnType", returnType);
				model.getDefaultOperation().execute(new NullProgressMonitor(), null);
				// For example "pzn.contentspot" becomes "pzn/contentspot/", so the expected file
				// is src/pzn/contentspot/MySpotClass.java.
				packageFolders = packageName.replace('.', '/') + '/';
			}

			protected void tearDown() throws Exception {
				helper.dispose();
			}
		};
		return wrapper;
	}

	public ContentSpotTest() {
		super();
	}

	public void testErrorMarkers() throws Exception {
		// Fails if generation left any error marker in the project.
		assertTrue(TestUtil.noErrorsExist(helper.getProject()));
	}

	public void testJavaClassExists() throws Exception {
		assertTrue(TestUtil.fileExists(projectName, "src/" + packageFolders + className + ".java"));
	}

}
