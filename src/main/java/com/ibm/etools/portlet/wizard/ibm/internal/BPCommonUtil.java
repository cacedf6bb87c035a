package com.ibm.etools.portlet.wizard.ibm.internal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

import com.ibm.etools.portlet.wizard.ext.PortletDataModelUtil;
import com.ibm.etools.portlet.wizard.ibm.IBMPortletWizardPlugin;

/**
 * Business process helpers of the portlet wizard: the proxy generator project, the Ant file that
 * asks the web service tools (their wsgen task) for a client of the process's WSDL, its run, and
 * the portlet event a task-processing portlet receives the selected task through.
 */
public class BPCommonUtil {
	public static final String PROXY_PROJECT = "BPProxyGenerator";
	public static final String WSGEN_FILE = "wsgen.xml";
	public static final String TASK_EVENT = "TaskSelection";

	/** The proxy generator project of the workspace, made and opened if need be. */
	public IProject importBPProxyProject() {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(PROXY_PROJECT);
		try {
			// A newly created project is closed, so opening must follow creation.
			if (!project.exists())
				project.create(null);
			if (!project.isOpen())
				project.open(null);
		} catch (CoreException e) {
			// Logged only: the handle is still returned, and the project may not exist or be open.
			IBMPortletWizardPlugin.getLogger().log(Level.SEVERE, "Cannot make the proxy generator project", e);
		}
		return project;
	}

	/**
	 * Writes the Ant file of a client scenario into the proxy project: the wsgen task run with the
	 * scenario, the WSDL, the server type and the client and EAR projects (the client is written to
	 * the output folder given, or the client project's own).
	 */
	public IFile copyClientAntScenarioFiles(String scenarioId, URL wsdl, String outputFolder, IProject proxyProject,
			String serverTypeId, String clientProject, String earProject, IProgressMonitor monitor) throws CoreException {
		StringBuilder xml = new StringBuilder("<project name=\"wsgen\" default=\"wsgen\">\n");
		// A null value leaves its property out, so wsgen falls back to its own default, e.g. the
		// client project's output folder.
		String[][] properties = { { "ScenarioType", "Client" }, { "ScenarioId", scenarioId },
				{ "InitialSelection", String.valueOf(wsdl) }, { "ClientServer", serverTypeId },
				{ "ClientProjectName", clientProject }, { "ClientEarProjectName", earProject },
				{ "OutputFolder", outputFolder } };
		for (String[] p : properties)
			if (p[1] != null)
				xml.append("  <property name=\"").append(p[0]).append("\" value=\"").append(p[1].replace("&", "&amp;")
						.replace("\"", "&quot;").replace("<", "&lt;")).append("\"/>\n");
		xml.append("  <target name=\"wsgen\">\n    <wsgen/>\n  </target>\n</project>\n");
		IFile file = proxyProject.getFile(WSGEN_FILE);
		// UTF-8, the XML default when no encoding is declared, which this file does not declare.
		InputStream in = new ByteArrayInputStream(xml.toString().getBytes(StandardCharsets.UTF_8));
		// An existing file is overwritten, with no local history kept.
		if (file.exists())
			file.setContents(in, true, false, monitor);
		else
			file.create(in, true, monitor);
		return file;
	}

	/** Runs the Ant file's default target; a failure is logged. */
	public static void runAntWsgenXmlFile(IFile file) {
		if (file == null)
			return;
		try {
			Project ant = new Project();
			ant.init();
			ProjectHelper.configureProject(ant, file.getLocation().toFile());
			// The default target is "wsgen", the only one written.
			ant.executeTarget(ant.getDefaultTarget());
		} catch (RuntimeException e) {
			IBMPortletWizardPlugin.getLogger().log(Level.SEVERE, "Ant run of " + file.getFullPath() + " failed: " + e.getMessage());
		}
	}

	/**
	 * Declares in the target project's portlet deployment descriptor the event through which the
	 * portlet receives the selected task (of the process template), unless it is declared.
	 */
	public static void generateEventforTaskSelection(IDataModel model) {
		IProject project = PortletDataModelUtil.getTargetProject(model);
		IFile portletXml = project == null ? null : project.getFile("WebContent/WEB-INF/portlet.xml");
		try {
			if (portletXml == null || !portletXml.exists())
				return;
			// Read in the file's charset and written back in the same one.
			String xml = new String(portletXml.getContents().readAllBytes(), portletXml.getCharset());
			// E.g. template "Order" gives the event "OrderTaskSelection".
			String name = PortletDataModelUtil.getStringProperty(model, "IPortletAPIExtensionDataModelProperties.BP_TEMPLATE")
					+ TASK_EVENT;
			// The last closing tag, so the definition goes at the end of the portlet-app element.
			int end = xml.lastIndexOf("</portlet-app>");
			// Any name element with this text counts as declared. A file with no closing tag is
			// left unchanged.
			if (xml.contains("<name>" + name + "</name>") || end < 0)
				return;
			xml = xml.substring(0, end) + "  <event-definition>\n    <name>" + name
					+ "</name>\n    <value-type>java.lang.String</value-type>\n  </event-definition>\n" + xml.substring(end);
			portletXml.setContents(new ByteArrayInputStream(xml.getBytes(portletXml.getCharset())), true, false, null);
		} catch (Exception e) {
			IBMPortletWizardPlugin.getLogger().log(Level.SEVERE, "Cannot declare the task selection event", e);
		}
	}
}
