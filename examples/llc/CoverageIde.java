/*
 * Sets up a coverage-enabled workspace once in the constructor, then runs one of two flows against
 * it. The constructor starts the platform and plug-ins, builds the test-tool bundle and the
 * project, and writes the baseline before any launch or report reads them. Both flows reuse one
 * field: the coverage provider. Each flow ends by reading coverage data through that provider and
 * printing it as a tree of covered and total lines. main always ends the JVM with System.exit,
 * since the platform host would otherwise keep it running.
 */
package llc;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.JavaRuntime;

import com.ibm.debug.pdt.tatt.junit.engine.CoverageRunListener;
import com.ibm.rational.llc.common.launch.CoverageLaunch;
import com.ibm.rational.llc.common.report.CoverageReport;
import com.ibm.rational.llc.common.report.model.IReportElementInfo;
import com.ibm.rational.llc.core.CoverageCore;
import com.ibm.rational.llc.core.util.ReportPreferenceUtil;
import com.ibm.rational.llc.internal.core.CoverageCorePlugin;
import com.ibm.rational.llc.internal.core.provider.ProbekitCoverageProvider;

import host.PlatformHost;

/**
 * Plays the IDE for the coverage plug-in: the PlatformHost runs the platform with the launch
 * manager and the Java tools, the coverage core plug-in and the stand-in test-tool bundle, on a
 * new workspace with the Java project "demo", enabled for coverage, and the sample's baseline.
 * "launch" configures launch configurations of the sample for coverage, launches one (its VM
 * collects the coverage) and deconfigures them; "report FILE [html|xml|txt]" reads a coverage
 * data file and writes a report of it.
 */
public class CoverageIde {

	/**
	 * The provider singleton is cast to the Probekit type, because the constructor and both flows
	 * use its methods for instrumentation, launch configuration, data files and reports.
	 */
	public final ProbekitCoverageProvider provider = (ProbekitCoverageProvider) ProbekitCoverageProvider.getInstance();
	/**
	 * The Java view of the workspace project "demo", set once the constructor has given the
	 * project its Java nature.
	 */
	public final IJavaProject project;

	public CoverageIde() throws Exception {
		// jdt.debug stays resolved but not started: its classes are nested in its jar, off the class path
		PlatformHost host = PlatformHost.get().start("org.eclipse.jdt.core", "org.eclipse.core.variables", "org.eclipse.debug.core",
				"org.eclipse.jdt.launching");
		// The coverage core plug-in gets its activator class and no bundle location, so its
		// classes come from the class path.
		host.plugin("com.ibm.rational.llc.ide.core", CoverageCorePlugin.class.getName(), null);
		// the debugger's model is not on the class path (its bundle nests it): launches skip breakpoints
		DebugPlugin.getDefault().getBreakpointManager().setEnabled(false);
		// the test tool's engine: a bundle whose bin/ folder holds the listener class
		File engine = Files.createTempDirectory("tatt").toFile();
		// The listener's resource path, such as
		// com/ibm/debug/pdt/tatt/junit/engine/CoverageRunListener.class, is kept under bin/ so the
		// bundle's folder mirrors the package layout.
		String listener = CoverageRunListener.class.getName().replace('.', '/') + ".class";
		new File(engine, "bin/" + listener).getParentFile().mkdirs();
		// The listener's class bytes are copied from wherever its class loader finds them, so the
		// engine bundle holds the same class the launches use.
		try (InputStream in = CoverageRunListener.class.getClassLoader().getResourceAsStream(listener)) {
			Files.copy(in, new File(engine, "bin/" + listener).toPath());
		}
		// The engine bundle has no activator and is located at the temporary folder, so its bin/
		// folder is what the launch machinery finds.
		host.plugin("com.ibm.debug.pdt.tatt.junit.engine", null, engine.getPath());
		IProject demo = ResourcesPlugin.getWorkspace().getRoot().getProject("demo");
		// The project must be created and opened before its description can be read and changed.
		demo.create(null);
		demo.open(null);
		IProjectDescription description = demo.getDescription();
		// Only the Java nature is set, so JavaCore.create below yields a Java project whose class
		// path can be set.
		description.setNatureIds(new String[] { JavaCore.NATURE_ID });
		demo.setDescription(description, null);
		project = JavaCore.create(demo);
		// The raw class path has the src folder and the default JRE, with output in bin; the
		// launches do not rely on this, because they set their own class path.
		project.setRawClasspath(new IClasspathEntry[] { JavaCore.newSourceEntry(demo.getFullPath().append("src")),
				JavaRuntime.getDefaultJREContainerEntry() }, demo.getFullPath().append("bin"), null);
		// Instrumentation is configured before the baseline is written, because the metadata store
		// is reached through the configured project.
		provider.configureInstrumentation(project, null);
		// The baseline written is the same text CollectCoverage writes, with project "demo", so
		// both report on the same classes and lines.
		Files.write(Paths.get(provider.getMetaDataStore(project).toURI()), CollectCoverage.baseline("demo").getBytes(StandardCharsets.UTF_8));
	}

	/** A configuration that runs the sample with the given arguments in project demo. */
	public ILaunchConfigurationWorkingCopy sampleConfiguration(String name, String arguments) throws Exception {
		ILaunchConfigurationWorkingCopy config = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType(IJavaLaunchConfigurationConstants.ID_JAVA_APPLICATION).newInstance(null, name);
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, "demo");
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_MAIN_TYPE_NAME, Sample.class.getName());
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROGRAM_ARGUMENTS, arguments);
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, "-Xmx64m");
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_DEFAULT_CLASSPATH, false);
		// The folder or jar holding the compiled Sample class; it is used instead of the project's
		// bin, which stays empty.
		String classes = new File(Sample.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		// Because the default class path is turned off, this explicit list of two mementos (the
		// JRE container and the Sample classes) is all the launched VM gets.
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_CLASSPATH, Arrays.asList(
				JavaRuntime.newRuntimeContainerClasspathEntry(JavaRuntime.newDefaultJREContainerPath(), 1).getMemento(),
				JavaRuntime.newArchiveRuntimeClasspathEntry(new Path(classes)).getMemento()));
		return config;
	}

	public static void main(String[] args) throws Exception {
		// the IDE host stays up for the JVM's life
		try {
			CoverageIde ide = new CoverageIde();
			if (args.length > 0 && args[0].equals("report"))
				ide.report(args[1], args.length > 2 ? args[2] : "txt");
			else
				ide.launch();
			// Exit is explicit in both outcomes: 0 on success and 1 after any Throwable, whose
			// stack trace is printed first.
			System.exit(0);
		} catch (Throwable e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	private void launch() throws Exception {
		ILaunchConfigurationWorkingCopy tatt = sampleConfiguration("Tests", "");
		// This marks "Tests" as a test-tool launch, so configureLaunch treats it differently from
		// the plain "Sample" run.
		tatt.setAttribute("org.eclipse.jdt.junit.TEST_KIND", "com.ibm.debug.pdt.tatt.junit.kind");
		// With arguments "70 10" the sample grades both, printing pass and then fail, so both
		// branches of grade run.
		ILaunchConfigurationWorkingCopy run = sampleConfiguration("Sample", "70 10");
		// The VM arguments are printed before and after configureLaunch, which shows what the
		// provider adds for coverage.
		for (ILaunchConfigurationWorkingCopy config : Arrays.asList(tatt, run)) {
			System.out.println(config.getName() + " VM arguments: " + config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, ""));
			provider.configureLaunch(config);
			System.out.println("  for coverage: " + config.getAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, ""));
		}
		// "Tests" is deconfigured without ever being launched, so only its changed VM arguments
		// are shown.
		provider.deconfigureLaunch(tatt, null);
		System.out.println(tatt.getName() + " deconfigured: " + tatt.getAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, ""));
		// Only "Sample" is launched; the loop polls every 100 ms until its VM ends, because the
		// coverage data is complete only once that VM has exited.
		ILaunch launch = run.launch(ILaunchManager.RUN_MODE, null);
		while (!launch.isTerminated())
			Thread.sleep(100);
		// Only the first process's standard output is printed.
		System.out.print(launch.getProcesses()[0].getStreamsProxy().getOutputStreamMonitor().getContents());
		// Deconfiguring the launched configuration returns the CoverageLaunch whose data file is
		// read below.
		CoverageLaunch coverage = provider.deconfigureLaunch(run, null);
		System.out.println(run.getName() + " deconfigured: " + run.getAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, ""));
		for (IFileStore file : provider.getLaunchStore().childStores(EFS.NONE, null))
			System.out.println("  launch store: " + file.getName());
		print(provider.readDataFile(new CoverageLaunch[] { coverage }), "");
	}

	private void report(String file, String format) throws Exception {
		// A launch is made from the given data file's absolute path, so relative paths work.
		CoverageLaunch launch = CoverageCore.getCoverageService().createLaunch(EFS.getLocalFileSystem().getStore(new Path(new File(file).getAbsolutePath())), null);
		print(provider.readDataFile(new CoverageLaunch[] { launch }), "");
		// The report goes beside the data file, named after it plus the format, e.g.
		// run.coveragedata.html.
		IFileStore out = EFS.getLocalFileSystem().getStore(new Path(new File(file).getAbsolutePath() + "." + format));
		// The format's position in the list gives the report type: html 0, xml 1, txt 2.
		CoverageReport report = provider.createReport(new IJavaProject[] { project }, new CoverageLaunch[] { launch }, out,
				Arrays.asList("html", "xml", "txt").indexOf(format), 0, new NullProgressMonitor(), ReportPreferenceUtil.generateDefaultReportConfig());
		System.out.println("report " + report.getStore() + ":");
		System.out.print(new String(Files.readAllBytes(Paths.get(report.getStore().toURI())), StandardCharsets.UTF_8));
	}

	/**
	 * Prints one line per element in the form "name covered/total lines", and recurses into
	 * children with two more spaces of indent per level.
	 */
	private static void print(IReportElementInfo element, String indent) {
		System.out.println(indent + element.getName() + " " + element.getCoveredLines() + "/" + element.getTotalLines() + " lines");
		for (IReportElementInfo child : element.getChildren())
			print(child, indent + "  ");
	}
}
