/*
 * Runs JSF page and project queries, JSTL facet installs, project-less analysis of a JSF jar and
 * portlet wizard pieces against one workspace host that is started once for the class. start
 * registers the test plugin, defines two runtimes and builds the shared JSF project Web, copying
 * the jar at JAR into its WEB-INF/lib. Tests that need other facets or runtimes create their own
 * projects. The jar must exist before the class runs, because both the setup and the project-less
 * test read it.
 */
package com.ibm.etools.jsf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.etools.jsf.util.internal.ProjectlessUtilities;
import com.ibm.etools.portlet.examples.web20.Web20PortletExamplesAction;
import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.portlet.wizard.ibm.internal.BPGenerateProxyOperation;
import com.ibm.etools.portlet.wizard.ibm.internal.ui.AdvancedSettingsWizardPage;
import com.ibm.etools.project.interchange.generic.CustomProjectInterchangeImportWizard;
import com.ibm.etools.webtools.webproject.features.taglibs.internal.util.JSTLFacetUtil;
import com.ibm.etools.webtools.webproject.features.taglibs.internal.util.RuntimeUtil;
import com.ibm.ws.ast.st.standin.WorkbenchStandIn;

import portal.PortletWizardExample;
import webtools.WebProjectExample;

/** The web-project tools in the workspace host: JSF page and project queries, JSTL facet, portlet wizard. */
public class WebProjectToolsTest {
	/**
	 * The path is resolved against the working directory; start copies this file and
	 * projectlessAnalysisOfAJsfJar reads it.
	 */
	static final String JAR = new File("target/jsf/javax.faces.jar").getAbsolutePath();
	static IProject project;
	/**
	 * These runtimes are created once in start and reused. Web targets tomcat; was is the second
	 * runtime for the JSTL and runtime checks.
	 */
	static IRuntime tomcat, was;

	@BeforeClass
	public static void start() throws Exception {
		WebProjectExample.start().plugin("com.ibm.etools.jsf.util.test", null, "com/ibm/etools/jsf/util/test");
		tomcat = WebProjectExample.runtime("org.eclipse.jst.server.tomcat", "6.0");
		was = WebProjectExample.runtime("com.ibm.ws.ast.st.runtime", "7.0");
		// Facet ids and versions come in pairs: Web targets tomcat with Java 5.0, web 2.5 and JSF
		// 2.0.
		project = WebProjectExample.webProject("Web", tomcat, "jst.java", "5.0", "jst.web", "2.5", "jst.jsf", "2.0");
		WebProjectExample.write(project.getFile("WebContent/WEB-INF/web.xml"), WebProjectExample.WEB_XML);
		// The jar is copied directly on disk, so the project must be refreshed before workspace
		// code can see it.
		Files.copy(new File(JAR).toPath(), project.getFile("WebContent/WEB-INF/lib/javax.faces.jar").getLocation().toFile().toPath());
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
	}

	@Test
	public void pageQueries() throws Exception {
		WebProjectExample.write(project.getFile("WebContent/order.xhtml"), WebProjectExample.PAGE);
		Document page = WebProjectExample.page(project.getFile("WebContent/order.xhtml")).getDocument();
		TaglibPrefixUtil prefixes = TaglibPrefixUtil.getMapperUtil(page);
		assertEquals("http://java.sun.com/jsf/html", prefixes.getUriForPrefix("h"));
		assertEquals("f", prefixes.getPrefixForUri("http://java.sun.com/jsf/core"));
		assertTrue(JsfComponentUtil.isJsfPage(page));
		// generateUniqueId returns the prefix with the next free number; with text1 and text2 on
		// the page, that is text3.
		assertEquals("text3", JsfComponentUtil.generateUniqueId(page, "text"));
		// Asking for two ids gives consecutive free ones: button1 is taken, so the result is
		// button2 and button3.
		assertEquals(Arrays.asList("button2", "button3"), Arrays.asList(JsfComponentUtil.generateUniqueIds(page, "button", 2)));
		Map<String, String> components = new HashMap<String, String>();
		for (Map.Entry<Node, String> c : JsfComponentUtil.findJsfComponents(page).entrySet())
			components.put(((Element) c.getKey()).getAttribute("id"), c.getValue());
		// Components are keyed by their id attribute, with the component class as the value.
		assertEquals(4, components.size());
		assertEquals("javax.faces.component.html.HtmlInputText", components.get("text1"));
		String[] editable = { "javax.faces.component.EditableValueHolder" };
		// The boolean changes the answer: false gives only text1, while true gives form1, text2
		// and button1 and no longer text1.
		assertEquals(Arrays.asList("text1"), JsfComponentUtil.getIdsOfType(page, editable, false));
		assertEquals(Arrays.asList("form1", "text2", "button1"), JsfComponentUtil.getIdsOfType(page, editable, true));
	}

	@Test
	public void projectQueries() {
		assertTrue(JsfProjectUtil.isJsfProject(project));
		assertEquals("2.0", JsfProjectUtil.getJsfFacetVersion(project));
		// hasJsf12Facet accepts this 2.0 facet, while hasJsfFacet with 1.2 and true does not.
		assertTrue(JsfProjectUtil.hasJsf12Facet(project));
		assertFalse(JsfProjectUtil.hasJsfFacet(project, "1.2", true));
		assertTrue(JsfProjectUtil.isTomcat6ServerProject(project));
		assertFalse(JsfProjectUtil.isWAS7ServerProject(project));
		assertEquals("/Web/WebContent/WEB-INF/lib", JsfProjectUtil.getWebInfLibFolder(project).getFullPath().toString());
		// The name is read from the web.xml written in start.
		assertEquals("Faces Servlet", JsfProjectUtil.getFacesServletName(project));
	}

	@Test
	public void projectWithoutTheJavaFacetHasNoJavaVersion() throws Exception {
		IProject p = WebProjectExample.webProject("NoJava", tomcat, "jst.web", "2.5");
		// Without jst.java there is no Java version to report, so the result is null and the Java
		// 5 check is false.
		assertNull(JsfProjectUtil.getProjectJavaVersion(p));
		assertFalse(JsfProjectUtil.isJava5Project(p));
	}

	@Test
	public void j2eeWebXmlsNameTheirFacesServlet() throws Exception {
		IProject j2ee14 = WebProjectExample.webProject("Web14", tomcat, "jst.java", "5.0", "jst.web", "2.4");
		WebProjectExample.write(j2ee14.getFile("WebContent/WEB-INF/web.xml"), WebProjectExample.WEB_XML_24);
		// The 2.4 web.xml from the example names its servlet Faces.
		assertEquals("Faces", JsfProjectUtil.getFacesServletName(j2ee14));
		// a 2.3 web.xml names its DTD by a web address
		IProject j2ee13 = WebProjectExample.webProject("Web13", tomcat, "jst.java", "5.0", "jst.web", "2.3");
		WebProjectExample.write(j2ee13.getFile("WebContent/WEB-INF/web.xml"), "<!DOCTYPE web-app PUBLIC "
				+ "\"-//Sun Microsystems, Inc.//DTD Web Application 2.3//EN\" \"http://java.sun.com/dtd/web-app_2_3.dtd\">\n"
				+ "<web-app><servlet><servlet-name>FacesServlet</servlet-name>"
				+ "<servlet-class>javax.faces.webapp.FacesServlet</servlet-class></servlet></web-app>\n");
		// Despite the DOCTYPE line, the name is still read from the servlet element.
		assertEquals("FacesServlet", JsfProjectUtil.getFacesServletName(j2ee13));
	}

	/**
	 * Lists the member names of the project's WEB-INF/lib, sorted so comparisons do not depend on
	 * listing order.
	 */
	static List<String> lib(IProject p) throws Exception {
		List<String> names = new ArrayList<String>();
		for (IResource r : JsfProjectUtil.getWebInfLibFolder(p).members())
			names.add(r.getName());
		names.sort(null);
		return names;
	}

	@Test
	public void jstlJarsFollowTheRuntime() throws Exception {
		IProject p = WebProjectExample.webProject("Jstl", tomcat, "jst.web", "2.5");
		// Installing JSTL on a tomcat-targeted project copies jstl.jar and standard.jar into
		// WEB-INF/lib.
		assertTrue(JSTLFacetUtil.installJSTLFacet(p, null));
		assertEquals(Arrays.asList("jstl.jar", "standard.jar"), lib(p));
		IFacetedProject faceted = ProjectFacetsManager.create(p);
		// With was as the primary runtime the jars are taken out of lib, and making tomcat primary
		// again brings them back.
		faceted.setTargetedRuntimes(new java.util.HashSet<IRuntime>(Arrays.asList(tomcat, was)), null);
		faceted.setPrimaryRuntime(was, null);
		assertEquals(Arrays.asList(), lib(p));
		faceted.setPrimaryRuntime(tomcat, null);
		assertEquals(Arrays.asList("jstl.jar", "standard.jar"), lib(p));
		// Switching to version 1.0 replaces jstl.jar with the bundled standard copy, compared here
		// by file length.
		JSTLFacetUtil.changeFacetVersion(p, JSTLFacetUtil.JSTL_FACET_ID, "1.0", null);
		assertEquals(new File("target/classes/com/ibm/etools/webtools/customtag/lib/jars/standard/jstl.jar").length(),
				p.getFile("WebContent/WEB-INF/lib/jstl.jar").getLocation().toFile().length());
		JSTLFacetUtil.uninstallJSTLFacet(p, "1.0", null);
		// Uninstalling the facet leaves lib empty.
		assertEquals(Arrays.asList(), lib(p));
	}

	@Test
	public void onlyWebSphereRuntimesIncludeJstl() {
		assertTrue(RuntimeUtil.runtimeIncludesJSTL(was));
		assertFalse(RuntimeUtil.runtimeIncludesJSTL(tomcat));
		// A runtime of type com.ibm.ws 7.0 does not count as including JSTL; only was's runtime
		// type does.
		assertFalse(RuntimeUtil.runtimeIncludesJSTL(WebProjectExample.runtime("com.ibm.ws", "7.0")));
	}

	@Test
	public void projectlessAnalysisOfAJsfJar() {
		// There are no extra classpath entries, so only the jar at JAR is searched.
		String[] none = new String[0];
		String inputText = "com.sun.faces.taglib.html_basic.InputTextTag", number = "com.sun.faces.taglib.jsf_core.ConvertNumberTag";
		assertTrue(ProjectlessUtilities.checkUIComponentTag(inputText, JAR, none));
		// ConvertNumberTag is a converter tag rather than a UI component tag, so it has no
		// component class either.
		assertFalse(ProjectlessUtilities.checkUIComponentTag(number, JAR, none));
		assertTrue(ProjectlessUtilities.checkConverterTag(number, JAR, none));
		assertEquals("javax.faces.component.html.HtmlInputText", ProjectlessUtilities.getComponentClassName(inputText, JAR, none));
		assertNull(ProjectlessUtilities.getComponentClassName(number, JAR, none));
		// The jar's faces-config declares version 1.1.
		assertEquals("1.1", ProjectlessUtilities.getFacesConfigJsfVersion(JAR));
		assertTrue(ProjectlessUtilities.getFaceletTagLibraryIndex(JAR).getRecordForUri("http://mojarra.dev.java.net/mojarra_ext") != null);
		assertTrue(ProjectlessUtilities.determineRendersChildren("com.sun.faces.taglib.html_basic.PanelGridTag", JAR, none));
		// f:param's component has no renderer
		assertFalse(ProjectlessUtilities.determineRendersChildren("com.sun.faces.taglib.jsf_core.ParameterTag", JAR, none));
	}

	/**
	 * Depth-first search for the first Group whose title matches exactly, returning null if there
	 * is none. A matching subtree is searched twice, once to test and once to return.
	 */
	static Group group(Control c, String text) {
		if (c instanceof Group && ((Group) c).getText().equals(text))
			return (Group) c;
		for (Control child : c instanceof Composite ? ((Composite) c).getChildren() : new Control[0])
			if (group(child, text) != null)
				return group(child, text);
		return null;
	}

	@Test
	public void advancedSettingsPage() throws Exception {
		// Installed before any page is shown and uninstalled in the finally block, even when an
		// assertion fails.
		WorkbenchStandIn.install();
		Shell shell = new Shell(Display.getDefault());
		try {
			AdvancedSettingsWizardPage page = PortletWizardExample.show(shell,
					PortletWizardExample.model("JSR286", "javax.portlet.GenericPortlet"));
			Group sso = group(page.getControl(), "Single sign-on");
			assertTrue(sso.isVisible() && group(page.getControl(), "Business process").isVisible());
			// This relies on the group's layout: the enable checkbox first, then a composite whose
			// second child is the button checked next.
			Button enable = (Button) sso.getChildren()[0];
			Button shared = (Button) ((Composite) sso.getChildren()[1]).getChildren()[1];
			assertFalse(shared.isEnabled());
			// setSelection alone fires no event, so the Selection listeners are called directly to
			// make the page enable that button.
			enable.setSelection(true);
			enable.notifyListeners(SWT.Selection, null);
			assertTrue(shared.isEnabled());
			page.getShell().close();
			// a faces portlet with its own superclass has no advanced settings
			IDataModel model = PortletWizardExample.model("JSR168", "my.FacesPortlet");
			page = PortletWizardExample.show(shell, model);
			// The portlet type changes after the page exists. Showing the page again applies it,
			// after which both groups are hidden.
			model.setProperty("IPortletCreationDataModelProperties.SELECTED_PORTLET_TYPE", "faces");
			page.setVisible(true);
			assertFalse(group(page.getControl(), "Single sign-on").isVisible() || group(page.getControl(), "Cache").isVisible());
			page.getShell().close();
		} finally {
			shell.dispose();
			WorkbenchStandIn.uninstall();
		}
	}

	@Test
	public void businessProcessProxyOperation() throws Exception {
		IRuntime portal = WebProjectExample.runtime("wps.base.v80", "com.ibm.etools.portal.runtime.core", "8.0");
		IProject p = WebProjectExample.webProject("Portlet", portal, "jst.web", "2.5");
		// A minimal portlet.xml for the operation to add to.
		WebProjectExample.write(p.getFile("WebContent/WEB-INF/portlet.xml"), "<portlet-app>\n</portlet-app>\n");
		IDataModel model = PortletWizardExample.model("JSR286", "javax.portlet.GenericPortlet");
		model.setProperty(PortletDataModelUtil.PROJECT_NAME, "Portlet");
		model.setProperty(PortletDataModelUtil.RUNTIME, portal);
		model.setProperty("IPortletAPIExtensionDataModelProperties.BP_TEMPLATE", "Approval");
		BPGenerateProxyOperation operation = new BPGenerateProxyOperation();
		operation.setDataModel(model);
		operation.execute(null, null);
		// the template name is kept even with business processes off, and nothing is generated
		assertEquals("Approval", p.getPersistentProperty(BPGenerateProxyOperation.BP_TEMPLATENAME_SETTING));
		IProject proxy = p.getWorkspace().getRoot().getProject("BPProxyGenerator");
		assertFalse(proxy.exists());
		// With business processes and tasks on and a WSDL path set, the second run creates the
		// BPProxyGenerator project.
		model.setBooleanProperty("IPortletAPIExtensionDataModelProperties.BP_ENABLE", true);
		model.setBooleanProperty("IPortletAPIExtensionDataModelProperties.BP_TASK", true);
		model.setProperty("IPortletAPIExtensionDataModelProperties.BP_WSDL_PATH", "/tmp/approval.wsdl");
		operation.execute(null, null);
		String wsgen = new String(Files.readAllBytes(proxy.getFile("wsgen.xml").getLocation().toFile().toPath()));
		// The client server id in wsgen.xml follows from the portal 8.0 runtime of the project.
		assertTrue(wsgen, wsgen.contains("<property name=\"ClientServer\" value=\"com.ibm.ws.ast.st.v8.server.base.portal\"/>"));
		assertTrue(wsgen.contains("<property name=\"ClientProjectName\" value=\"Portlet\"/>"));
		String portletXml = new String(Files.readAllBytes(p.getFile("WebContent/WEB-INF/portlet.xml").getLocation().toFile().toPath()));
		// portlet.xml gains a portlet named after the template plus TaskSelection, so Approval
		// gives ApprovalTaskSelection.
		assertTrue(portletXml, portletXml.contains("<name>ApprovalTaskSelection</name>"));
	}

	@Test
	public void galleryActionCreatesItsWizard() {
		// Creates the default Display before the action builds its wizard.
		Display.getDefault();
		Web20PortletExamplesAction action = new Web20PortletExamplesAction();
		// The initialization string becomes the wizard's example id.
		action.setInitializationString("samples");
		CustomProjectInterchangeImportWizard wizard = (CustomProjectInterchangeImportWizard) action.getWizard();
		assertEquals("com.ibm.etools.portlet.examples.web20.Web20PortletExamplesWizard", wizard.getWizardId());
		assertEquals("samples", wizard.getExampleId());
	}
}
