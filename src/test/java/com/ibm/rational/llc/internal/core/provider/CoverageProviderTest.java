/*
 * Uses a shared CoverageIde workspace to check launch configuration by coverage providers.
 * configureLaunch adds VM arguments and writes the launch's files to the provider's launch store,
 * and getLaunchToken names the data file. deconfigureLaunch restores the arguments and returns a
 * CoverageLaunch once data has been written. The last test feeds sample data through readDataFile
 * and createReport and checks the refusal for a project without coverage.
 */
package com.ibm.rational.llc.internal.core.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.rational.llc.common.launch.CoverageLaunch;
import com.ibm.rational.llc.common.report.model.IReportElementInfo;
import com.ibm.rational.llc.core.CoverageCore;
import com.ibm.rational.llc.core.provider.AbstractCoverageProvider.CoverageLaunchToken;
import com.ibm.rational.llc.core.util.ReportPreferenceUtil;
import com.ibm.rational.llc.engine.instrumentation.LLCInstrumentationService;

import llc.CoverageIde;

public class CoverageProviderTest {

	private static final String TYPE = IJavaLaunchConfigurationConstants.ID_JAVA_APPLICATION;
	private static final String SAMPLE_DATA = "<LLC timestamp=\"42\"><lineLevelCoverageClass className=\"llc.Sample\" sourceFile=\"Sample.java\""
			+ " signatures=\"grade(I)Ljava/lang/String;,main([Ljava/lang/String;)V\" lines=\"21,23,26;31,33,36\" hits=\"K\"/></LLC>";
	/**
	 * Created once for the class and shared by every test; configurations are made through it.
	 */
	private static CoverageIde ide;

	@BeforeClass
	public static void startIde() throws Exception {
		ide = new CoverageIde();
	}

	private static String vmArguments(ILaunchConfigurationWorkingCopy config) throws CoreException {
		return config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, "");
	}

	/**
	 * Works only for stores backed by the local file system, whose URIs map to paths.
	 */
	private static String read(IFileStore store) throws Exception {
		return new String(Files.readAllBytes(Paths.get(store.toURI())), StandardCharsets.UTF_8);
	}

	@Test
	public void configuresAndDeconfiguresLaunchesThroughEachProvider() throws Exception {
		// The probe runtime jar must appear on the boot class path, followed by the path
		// separator.
		String engine = LLCInstrumentationService.getLLCProbeRuntimeJar() + File.pathSeparator;
		String testTool = new File(FileLocator.toFileURL(Platform.getBundle("com.ibm.debug.pdt.tatt.junit.engine").getEntry("bin/")).getFile()).getPath();
		ILaunchConfigurationWorkingCopy tests = ide.sampleConfiguration("Tests", "");
		tests.setAttribute("org.eclipse.jdt.junit.TEST_KIND", "com.ibm.debug.pdt.tatt.junit.kind");
		// A bare anonymous subclass is checked alongside the IDE's provider, so both go through
		// the same loop.
		ProbekitCoverageProvider probekit = new ProbekitCoverageProvider() {
		};
		for (ProbekitCoverageProvider provider : new ProbekitCoverageProvider[] { probekit, ide.provider }) {
			for (ILaunchConfigurationWorkingCopy config : new ILaunchConfigurationWorkingCopy[] { ide.sampleConfiguration("Run", ""), tests }) {
				provider.configureLaunch(config);
				CoverageLaunchToken token = provider.getLaunchToken(config);
				// Launch file names join the project name demo, the launch type id and the token's
				// time.
				String base = "demo-" + TYPE + "_" + token.getCurrentTime();
				assertEquals(provider.getLaunchStore().getChild(base + ".coveragedata"), token.store);
				String args = vmArguments(config);
				assertTrue(args, args.contains("\"-Dcoverage.out.file=" + token.storeStr + "\""));
				boolean tatt = provider == ide.provider && config == tests;
				// Only the IDE's provider with the test-kind configuration puts the test tool's
				// bin folder ahead of the probe jar.
				assertTrue(args, args.contains("\"-Xbootclasspath/a:" + (tatt ? testTool + File.pathSeparator : "") + engine));
				// The configuration's -Xmx64m stays at the end, and it is all that remains after
				// deconfiguring.
				assertTrue(args.endsWith(" -Xmx64m"));
				// the launch's projects and their baselines are kept beside its data file
				assertEquals("demo", read(provider.getLaunchStore().getChild(base + ".selected")));
				assertTrue(provider.getLaunchStore().getChild(base).getChild("demo.metadata").fetchInfo().exists());
				// No data file was written, so deconfiguring yields no launch; it still clears the
				// added arguments and the unique-config attribute.
				assertNull(provider.deconfigureLaunch(config, null));
				assertEquals("-Xmx64m", vmArguments(config));
				assertNull(config.getAttribute("LLC_UNIQUE_CONFIG", (String) null));
			}
		}
	}

	@Test
	public void filesOfALaunchWithoutProjectShareTheConfigurationsName() throws Exception {
		ILaunchConfigurationWorkingCopy config = ide.sampleConfiguration("Plain", "");
		// Without a project name the files are named after the configuration, Plain, and a probe
		// script is written beside them.
		config.removeAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME);
		ide.provider.configureLaunch(config);
		String base = "Plain-" + TYPE + "_" + ide.provider.getLaunchToken(config).getCurrentTime();
		assertEquals(base + ".coveragedata", ide.provider.getLaunchToken(config).store.getName());
		assertTrue(ide.provider.getLaunchStore().getChild(base + ".probescript").fetchInfo().exists());
		ide.provider.deconfigureLaunch(config, null);
	}

	@Test
	public void readsCoverageDataAndCreatesReports() throws Exception {
		// a launch whose VM wrote its data file: its baseline comes from the launch
		ILaunchConfigurationWorkingCopy config = ide.sampleConfiguration("Run", "");
		ide.provider.configureLaunch(config);
		// Writes the sample data where the launched VM would, so deconfiguring finds it and
		// returns an internal launch for the project.
		Files.write(Paths.get(ide.provider.getLaunchToken(config).store.toURI()), SAMPLE_DATA.getBytes(StandardCharsets.UTF_8));
		CoverageLaunch launch = ide.provider.deconfigureLaunch(config, null);
		assertTrue(launch.isInternal());
		assertArrayEquals(new IJavaProject[] { ide.project }, launch.getProjects());
		IReportElementInfo all = ide.provider.readDataFile(new CoverageLaunch[] { launch });
		// The sample data yields 2 covered lines out of 6.
		assertEquals(2, all.getCoveredLines());
		assertEquals(6, all.getTotalLines());

		// a data file from elsewhere, read into a report of each kind
		File file = File.createTempFile("sample", ".coveragedata");
		// The same class with hits PA gives 4 of 6 lines, and the percent 66 is 4/6 truncated;
		// formats 0, 1 and 2 produce an HTML row, an XML element and a text line.
		Files.write(file.toPath(), SAMPLE_DATA.replace("hits=\"K\"", "hits=\"PA\"").getBytes(StandardCharsets.UTF_8));
		IFileStore store = EFS.getLocalFileSystem().fromLocalFile(file);
		CoverageLaunch external = CoverageCore.getCoverageService().createLaunch(store, null);
		assertFalse(external.isInternal());
		// The timestamp comes from the root element's attribute.
		assertEquals(42, ide.provider.getDataFileTimeStamp(store));
		String[] firstLines = { "<tr><td style=\"padding-left:0em\">demo</td><td>4/6</td><td>66</td></tr>",
				"<element name=\"demo\" lines=\"4/6\" percent=\"66\">", "demo: 4/6 lines (66%)" };
		for (int format = 0; format < 3; format++) {
			IFileStore report = EFS.getLocalFileSystem().fromLocalFile(new File(file.getPath() + format));
			ide.provider.createReport(new IJavaProject[] { ide.project }, new CoverageLaunch[] { external }, report, format, 0,
					new NullProgressMonitor(), ReportPreferenceUtil.generateDefaultReportConfig());
			assertTrue(read(report), read(report).contains(firstLines[format]));
		}
		// a project that is not enabled for coverage gets no report
		IJavaProject other = JavaCore.create(ResourcesPlugin.getWorkspace().getRoot().getProject("other"));
		other.getProject().create(null);
		other.getProject().open(null);
		try {
			// createReport must throw a CoreException whose message lists the project names in
			// brackets.
			ide.provider.createReport(new IJavaProject[] { other }, new CoverageLaunch[] { external }, store, 2, 0, new NullProgressMonitor(), null);
			fail();
		} catch (CoreException e) {
			assertEquals("Code coverage is not enabled for the projects [other]", e.getMessage());
		}
	}
}
