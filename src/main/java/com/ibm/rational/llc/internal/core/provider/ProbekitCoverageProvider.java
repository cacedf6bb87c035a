/*
 * Prepares Java launch configurations for coverage collection, turns the resulting data files into
 * reports, and cleans up files that belong to removed or imported launches. configureWorkingCopy
 * collects the instrumented projects, builds a CoverageLaunchToken through acquireLaunchToken,
 * prepends its JVM arguments to the configuration, writes a project-name list beside the coverage
 * output, and copies project baselines into the launch's data store. deconfigureWorkingCopy looks
 * up that token by configuration location, strips the same argument text back out, and turns the
 * output file into a CoverageLaunch. createReport and readDataFile both combine baseline files and
 * coverage files into one DataFilesWrapper, with the baselines first. An inner service listener
 * and an import listener keep the per-launch selection, probescript and data-store files in step
 * with launch removal and import.
 */
package com.ibm.rational.llc.internal.core.provider;

import com.ibm.rational.llc.common.CoverageCommon;
import com.ibm.rational.llc.common.launch.CoverageLaunch;
import com.ibm.rational.llc.common.report.CoverageReport;
import com.ibm.rational.llc.common.report.IReportGenerationConfiguration;
import com.ibm.rational.llc.common.report.RawReportReader;
import com.ibm.rational.llc.common.report.model.IReportElementInfo;
import com.ibm.rational.llc.core.CoverageCore;
import com.ibm.rational.llc.core.filter.CoverageFilterPattern;
import com.ibm.rational.llc.core.provider.AbstractCoverageProvider;
import com.ibm.rational.llc.core.service.CoverageServiceEvent;
import com.ibm.rational.llc.core.service.ICoverageService;
import com.ibm.rational.llc.core.service.ICoverageServiceListener;
import com.ibm.rational.llc.core.util.ReportPreferenceUtil;
import com.ibm.rational.llc.engine.instrumentation.IProbekitCoverageConstants;
import com.ibm.rational.llc.engine.instrumentation.LLCInstrumentationService;
import com.ibm.rational.llc.internal.common.report.CoveragaDataFileUtils;
import com.ibm.rational.llc.internal.common.report.JazzReportGenerator;
import com.ibm.rational.llc.internal.core.CoverageCorePlugin;
import com.ibm.rational.llc.internal.core.CoverageMessages;
import com.ibm.rational.llc.internal.core.builder.AbstractInstrumentationVisitor;
import com.ibm.rational.llc.internal.core.builder.ProbekitInstrumentationVisitor;
import com.ibm.rational.llc.internal.core.util.FileStoreUtilities;
import com.ibm.rational.llc.internal.core.util.ProbekitCoverageFileMarkerUtils;
import com.ibm.rational.llc.internal.core.util.ProjectUtils;
import com.ibm.rational.llc.internal.instrumentation.configure.DynamicInstrumentationConfiguration;
import com.ibm.rational.llc.internal.instrumentation.configure.IInstrumentationConfiguration;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMInstall3;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.osgi.util.NLS;

public class ProbekitCoverageProvider extends AbstractCoverageProvider {
	/** Preference key for the default constructor option */
	public final static String KEY_DEFAULT_CONSTRUCTOR = "com.ibm.rational.llc.ide.core.default.constructor"; //$NON-NLS-1$
	/** The coverage output suffix */
	public static final String COVERAGEDATA_FILE_EXTENSION = "coveragedata";
	/** The coverage selection file suffix */
	public static final String COVERAGEDATA_SELECTION_FILE_EXTENSION = "selected";
	/** The probescript file suffix */
	public static final String COVERAGEDATA_PROBESCRIPT_FILE_EXTENSION = "probescript";

	/**
	 * Lazily creates one shared provider under the class lock and returns it on every later call;
	 * the instance created is a TattCoverageProvider, stored in the ProbekitCoverageProvider-typed
	 * field.
	 */
	public static synchronized AbstractCoverageProvider getInstance() {
		if (fgProvider == null) {
			fgProvider = new TattCoverageProvider();
		}
		return fgProvider;
	}

	/**
	 * Puts the probekit jar first and the hyades runtime jars after it, in their returned order;
	 * with two runtime jars the result has three entries.
	 */
	public String[] getRuntimeBootClassPath() {
		String bootClassJar = ProjectUtils.probekitJar(true);
		String[] runtimes = ProjectUtils.hyadesExecJars();
		String[] bootClasspath = new String[1 + runtimes.length];
		bootClasspath[0] = bootClassJar;
		System.arraycopy(runtimes, 0, bootClasspath, 1, runtimes.length);
		return bootClasspath;
	}

	/**
	 * Shared instance handed out by getInstance; it stays null until the first call.
	 */
	private static ProbekitCoverageProvider fgProvider = null;
	/**
	 * Maps a launch configuration's location to the token made for it, so deconfigureWorkingCopy
	 * can find the arguments it has to remove; every access synchronizes on this map.
	 */
	private final Map<IPath, CoverageLaunchToken> fLaunchTokens = new HashMap<IPath, CoverageLaunchToken>(2);
	/**
	 * Keyed by project name; a missing entry reads as false in hasProjectSeenInvalidationWarning.
	 */
	private Map<String, Boolean> hasSeenInvalidatedWarning = new HashMap<String, Boolean>();
	/**
	 * Keyed by project name; a value may be null after clearChangedElementSetForProject, and
	 * readers treat null as an empty set.
	 */
	private Map<String, Set<IJavaElement>> changedElementsInProject = new HashMap<String, Set<IJavaElement>>();

	protected ProbekitCoverageProvider() {
		super();
		instrumentionConfigurer = new DynamicInstrumentationConfiguration();
	}

	/**
	 * Fills the token with the boot argument, output-file property, boot classpath and the
	 * combined argument string, then registers it under the configuration's location; it returns
	 * true in every path shown.
	 */
	public synchronized boolean acquireLaunchToken(CoverageLaunchToken token, String originalVMArguments,
			String[] selectedPojectNames, ILaunchConfigurationWorkingCopy workingConfig) throws CoreException {
		Assert.isNotNull(originalVMArguments);
		Assert.isNotNull(workingConfig);
		// The launch time doubles as the LLC_UNIQUE_CONFIG attribute value, and
		// deconfigureWorkingCopy removes that attribute again.
		token.launchTime = Calendar.getInstance().getTimeInMillis();
		workingConfig.setAttribute("LLC_UNIQUE_CONFIG", String.valueOf(token.launchTime));
		synchronized (fLaunchTokens) {
			fLaunchTokens.put(workingConfig.getLocation(), token);
		}
		StringBuilder builder = new StringBuilder(256);
		String bootArgument = null;
		bootArgument = instrumentionConfigurer.getJVMArgument(workingConfig, token);
		token.bootArg = bootArgument;
		// The boot argument is skipped when the original VM arguments already contain it, so it is
		// not duplicated on a configuration that was saved with it.
		if (bootArgument != null && originalVMArguments.indexOf(bootArgument) < 0) {
			builder.append(bootArgument);
			builder.append(' ');
		}
		// The project name is preferred; when it is empty, the last segment of the configuration
		// file's location is used, for example "MyApp.launch".
		String launchConfigurationName = workingConfig.getAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, "");
		if (launchConfigurationName == null || "".equals(launchConfigurationName)) {
			launchConfigurationName = workingConfig.getLocation().lastSegment();
		}
		String launchType = workingConfig.getType().getIdentifier();
		if (launchConfigurationName != null) {
			IFileStore store = getCoverageOutputFileStore(launchConfigurationName, launchType, getLaunchStore(), token.getCurrentTime());
			String outputFile = null;
			if (store != null) {
				outputFile = FileStoreUtilities.toPath(store);
				StringBuilder outFile = new StringBuilder();
				// The property is wrapped in double quotes so an output path that contains spaces
				// stays a single JVM argument.
				outFile.append("\"-D");
				outFile.append("coverage.out.file");
				outFile.append('=');
				outFile.append(outputFile);
				outFile.append('"');
				String outArgument = outFile.toString();
				// token.store and token.storeStr are set only when this property is newly added;
				// if the original arguments already contain it, they are left as they were.
				if (originalVMArguments.indexOf(outArgument) < 0) {
					builder.append(outArgument);
					builder.append(' ');
					token.store = store;
					token.storeStr = outputFile;
				}
			}
		}
		String[] path = getRuntimeBootClassPath();
		if (path.length > 0) {
			// Joins the jars with the platform path separator inside one quoted argument, for
			// example "-Xbootclasspath/a:probekit.jar:a.jar:b.jar" with two runtime jars on Unix.
			StringBuilder bootclasspath = new StringBuilder("\"-Xbootclasspath/a:" + path[0]);
			for (int i = 1; i < path.length; i++) {
				bootclasspath.append(File.pathSeparatorChar);
				bootclasspath.append(path[i]);
			}
			bootclasspath.append('"');
			token.bootClassPath = bootclasspath.toString();
		}
		// The surrounding spaces keep this text apart from the arguments before it and from the
		// original VM arguments it is later prepended to.
		builder.append(" " + token.bootClassPath + " ");
		token.arguments = builder.toString();
		return true;
	}

	/**
	 * Builds the same base name as getCoverageOutputFileStore but without the file extension;
	 * configureWorkingCopy uses it to name the token.
	 */
	private String getOutputFileStore(ILaunchConfigurationWorkingCopy launchConfiguration) throws CoreException {
		String launchConfigurationName = launchConfiguration.getAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, "");
		if (launchConfigurationName == null || "".equals(launchConfigurationName))
			launchConfigurationName = launchConfiguration.getLocation().lastSegment();
		String launchType = launchConfiguration.getType().getIdentifier();
		StringBuilder storeName = new StringBuilder(launchConfigurationName);
		int length = launchConfigurationName.length();
		int size = "launch".length();
		// Drops "launch" plus the one character before it, meant to strip a ".launch" suffix:
		// "MyApp.launch" has length 12, so it is cut to 12 - 6 - 1 = 5 characters, "MyApp". A bare
		// "launch" or a seven-character name is left unchanged because the length must exceed 7.
		if (launchConfigurationName.endsWith("launch") && length > size + 1)
			storeName.setLength(length - size - 1);
		storeName.append('-');
		storeName.append(launchType);
		return storeName.toString();
	}

	/**
	 * Produces "<name>-<launchType>.coveragedata" after the same suffix trim, for example
	 * "MyApp-<type>.coveragedata", and lets FileStoreUtilities resolve it against the data
	 * directory and the caller's time.
	 */
	private IFileStore getCoverageOutputFileStore(String selectedProjectName, String launchType, IFileStore dataDirectory, long callerTime) {
		StringBuilder storeName = new StringBuilder(selectedProjectName);
		int length = selectedProjectName.length();
		int size = "launch".length();
		if (selectedProjectName.endsWith("launch") && length > size + 1)
			storeName.setLength(length - size - 1);
		storeName.append('-');
		storeName.append(launchType);
		storeName.append('.');
		storeName.append(COVERAGEDATA_FILE_EXTENSION);
		IFileStore store = FileStoreUtilities.getStore(dataDirectory, storeName.toString(), callerTime);
		return store;
	}

	public void configureInstrumentation(IJavaProject project, IProgressMonitor monitor) throws CoreException {
		instrumentionConfigurer.configure(project, monitor);
	}

	private IInstrumentationConfiguration instrumentionConfigurer;

	public IInstrumentationConfiguration getInstrumentationConfiguration() {
		return instrumentionConfigurer;
	}

	public void deconfigureInstrumentation(IJavaProject project, IProgressMonitor monitor) throws CoreException {
		instrumentionConfigurer.deconfigure(project, monitor);
	}

	public boolean isProjectInstrumented(IJavaProject project) throws CoreException {
		return instrumentionConfigurer.isInstrumented(project);
	}

	public void cleanLaunchConfiguration(ILaunchConfigurationWorkingCopy launchConfiguration) {
		instrumentionConfigurer.cleanLaunchConfiguration(launchConfiguration);
	}

	/**
	 * Runs the full launch setup; the order matters because the project list, the token's output
	 * store and the VM arguments each feed later steps.
	 */
	protected void configureWorkingCopy(ILaunchConfigurationWorkingCopy workingConfig, boolean apply) throws CoreException {
		Assert.isNotNull(workingConfig);
		{
			// Starts from the instrumented projects on the launch classpath and adds each selected
			// project that is instrumented and not already in the list, so no project appears
			// twice.
			List<IJavaProject> javaProjectList = ProjectUtils.getInstrumentedProjectsOnClassPath(workingConfig);
			String[] selectedProjectNames = ProjectUtils.getProjectName(workingConfig);
			if (selectedProjectNames != null) {
				for (int i = 0; i < selectedProjectNames.length; ++i) {
					if (!"".equals(selectedProjectNames[i])) {
						IJavaProject launchProj = JavaCore.create(ResourcesPlugin.getWorkspace().getRoot().getProject(selectedProjectNames[i]));
						if (ProjectUtils.isJavaProjectInstrumented(launchProj) && !javaProjectList.contains(launchProj)) {
							javaProjectList.add(launchProj);
						}
					}
				}
			}
			IJavaProject[] javaProjects = javaProjectList.toArray(new IJavaProject[0]);
			// Every involved project gets its invalidation-warning flag reset and its
			// changed-element set cleared, so warnings and change tracking start fresh for this
			// launch.
			for (int i = 0; i < javaProjects.length; i++) {
				this.setProjectHasSeenInvalidationWarning(javaProjects[i], false);
				this.clearChangedElementSetForProject(javaProjects[i].getElementName());
			}
			// Holding the configurer's monitor keeps preConfigure, token acquisition and
			// postConfigure of one launch from interleaving with another launch's setup.
			synchronized (instrumentionConfigurer) {
				{
					String launchConfigurationName = getOutputFileStore(workingConfig);
					CoverageLaunchToken token = new CoverageLaunchToken(launchConfigurationName, getLaunchStore());
					instrumentionConfigurer.preConfigure(javaProjectList.toArray(new IJavaProject[0]), token, workingConfig);
					String originalVMArguments = workingConfig.getAttribute("org.eclipse.jdt.launching.VM_ARGUMENTS", "");
					if (!acquireLaunchToken(token, originalVMArguments, selectedProjectNames, workingConfig)) {
						return;
					}
					boolean isServerLaunchConfig = false;
					// Get the regular coverage refresh preference
					isServerLaunchConfig = Platform.getPreferencesService().getBoolean("com.ibm.rational.llc.ide.ui",
							"com.ibm.rational.llc.ide.ui.regular.coverage.refresh", false, null);
					// The server-mode properties are appended to token.arguments rather than
					// written into the configuration directly, so deconfigureWorkingCopy removes
					// them together with the rest of the token's text.
					if (isServerLaunchConfig == true) {
						token.arguments = token.arguments + (" \"-D" + "coverage.server.mode" + "=true\"");
						if (!workingConfig.getAttribute("serverLaunch", false))
							token.arguments = token.arguments + (" \"-D" + "coverage.is.abnormal.java.exit" + "=true\"");
					}
					// On a JVM whose java.version contains "1.7", for example "1.7.0_80", bytecode
					// verification is switched off through the token's arguments.
					if (IProbekitCoverageConstants.NOVERIFY_JAVA7) {
						IVMInstall jvm = JavaRuntime.computeVMInstall(workingConfig);
						if (jvm != null && jvm instanceof IVMInstall3) {
							IVMInstall3 jvm3 = (IVMInstall3) jvm;
							{
								String version = jvm3.evaluateSystemProperties(new String[] { "java.version" }, null).get("java.version");
								if (version.indexOf("1.7") >= 0)
									token.arguments = token.arguments + (" \"-Xverify:none\"");
							}
						}
					}
					String additional = token.arguments;
					// The token's arguments go in front of the original VM arguments, which is the
					// exact substring deconfigureWorkingCopy later searches for and removes.
					if (apply && !"".equals(additional)) {
						workingConfig.setAttribute("org.eclipse.jdt.launching.VM_ARGUMENTS", additional + originalVMArguments);
					}
					String[] projectsForMap = collectProjectName(javaProjectList);
					// Writes the project names to the ".selected" file named after the output
					// store, which getProjects reads back once the launch has produced data.
					persistLaunchesToProjectMap(projectsForMap, token.store);
					copyBaseLines(javaProjectList, token.store);
					instrumentionConfigurer.postConfigure(workingConfig);
				}
			}
		}
	}

	/**
	 * Copies each project's metadata store into the launch's data store under the same name,
	 * overwriting any earlier copy, so reports for this launch keep the baselines from launch
	 * time.
	 */
	public void copyBaseLines(List<IJavaProject> projects, IFileStore launchStore) throws CoreException {
		IFileStore launchDataStore;
		// If the launch data store cannot be found or created, the failure is only logged and no
		// baseline is copied; configureWorkingCopy continues.
		try {
			launchDataStore = getLaunchDataStore(launchStore);
			launchDataStore.mkdir(EFS.NONE, null);
		} catch (CoreException e) {
			log("Error while fetching the launch data store: " + e.toString());
			return;
		}
		if (launchDataStore != null) {
			for (Iterator<IJavaProject> i = projects.iterator(); i.hasNext();) {
				IJavaProject project = i.next();
				// 10: instrumentation enabled
				if (CoverageCore.getCoverageService().getInstrumentation(project) == 10) {
					try {
						IFileStore metaDataStore = getMetaDataStore(project);
						metaDataStore.copy(launchDataStore.getChild(metaDataStore.getName()), EFS.OVERWRITE, new NullProgressMonitor());
					} catch (CoreException e) {
						// A failure for one project is logged and the loop moves on to the
						// remaining projects.
						log("Error copying the base lines: " + e.toString()); //$NON-NLS-1$
					}
				}
			}
		}
	}

	/**
	 * Fails at once when any selected project is not instrumentation-enabled. It then gathers
	 * baselines and writes the raw report under the common write lock, and finally loads the
	 * written report; the monitor's 200 units are split 100 for collection and 100 for loading.
	 */
	public CoverageReport createReport(IJavaProject[] selectedPojects, CoverageLaunch[] coverages, IFileStore report, int format, int loadBehavior,
			IProgressMonitor monitor, IReportGenerationConfiguration reportConfig) throws CoreException {
		Assert.isNotNull(coverages);
		Assert.isNotNull(selectedPojects);
		Assert.isNotNull(report);
		Assert.isNotNull(monitor);
		monitor.beginTask(CoverageMessages.CoverageReportGenerator_0, 200);
		List<String> disabledSelectedProjects = getDisabledProjects(selectedPojects);
		if (!disabledSelectedProjects.isEmpty())
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.llc.ide.core", IStatus.OK, NLS.bind(
					CoverageMessages.DisabledProjectError_1, Arrays.toString(disabledSelectedProjects.toArray(new String[disabledSelectedProjects.size()]))),
					null));
		Lock lock = CoverageCommon.getWriteLock();
		try {
			lock.lock();
			List<IFileStore> baselines = new ArrayList<IFileStore>(16);
			IProgressMonitor subMonitor = new SubProgressMonitor(monitor, 100, SubProgressMonitor.PREPEND_MAIN_LABEL_TO_SUBTASK);
			try {
				subMonitor.beginTask(CoverageMessages.CoverageReportGenerator_0, 100 * selectedPojects.length);
				// For each launch, baselines come from its own data store when that exists,
				// skipping ".analysis" entries and anything that is not a regular file; otherwise,
				// for non-internal launches, the projects' current metadata stores are used.
				for (int i = 0; i < coverages.length; i++) {
					IFileStore launchStore = getLaunchDataStore(coverages[i].getAdapter(IFileStore.class));
					if (launchStore != null && launchStore.fetchInfo().exists()) {
						IFileStore[] childStores = launchStore.childStores(EFS.NONE, subMonitor);
						for (int j = 0; j < childStores.length; j++) {
							String path = FileStoreUtilities.toPath(childStores[j]);
							if (path != null && !path.endsWith(".analysis") && (new File(path)).isFile()) //$NON-NLS-1$
								baselines.add(childStores[j]);
						}
					} else if (!coverages[i].isInternal()) {
						IJavaProject[] prj = coverages[i].getProjects();
						for (int j = 0; j < prj.length; j++) {
							IFileStore baseLine = getMetaDataStore(prj[j]);
							if (baseLine != null && baseLine.fetchInfo().exists())
								baselines.add(baseLine);
						}
					}
				}
			} finally {
				subMonitor.done();
			}
			// The report file is written while the lock is still held; only reading it back
			// through CoverageCore happens after the unlock.
			createReport(coverages, selectedPojects,
					baselines.toArray(new IFileStore[baselines.size()]),
					report, format, loadBehavior, reportConfig);
		} finally {
			lock.unlock();
		}
		return CoverageCore.createCoverageReport(report, new SubProgressMonitor(monitor, 100, SubProgressMonitor.PREPEND_MAIN_LABEL_TO_SUBTASK));
	}

	/**
	 * Converts stores to paths and hands them to JazzReportGenerator, with baselines ahead of
	 * coverage data in a single input array.
	 */
	private static void createReport(CoverageLaunch[] coverages, IJavaProject[] projects,
			IFileStore[] baseLines, IFileStore report, int format, int mode,
			IReportGenerationConfiguration reportConfig)
			throws CoreException {
		// format 3: analysis report
		boolean analysis = format == 3;
		String[] projectNames = new String[projects.length];
		for (int i = 0; i < projectNames.length; i++)
			projectNames[i] = projects[i].getElementName();
		{
			int baselineLength = baseLines.length;
			ArrayList<String> baselinesRaw = new ArrayList<String>(coverages.length);
			for (int i = 0; i < baselineLength; i++)
				baselinesRaw.add(FileStoreUtilities.toPath(baseLines[i]));
			ArrayList<String> coverageDataRaw = new ArrayList<String>(coverages.length);
			for (int i = 0; i < coverages.length; i++) {
				IFileStore store = coverages[i].getAdapter(IFileStore.class);
				if (store.fetchInfo().exists() && store != null)
					coverageDataRaw.add(FileStoreUtilities.toPath(store));
			}
			String[] baselines = baselinesRaw.toArray(new String[0]);
			String[] coverage = coverageDataRaw.toArray(new String[0]);
			// Baselines come first and the wrapper is given their count: with two baselines and
			// one coverage file the array is [b1, b2, c1] and the count is 2.
			String[] inputFiles = new String[baselines.length + coverage.length];
			System.arraycopy(baselines, 0, inputFiles, 0, baselines.length);
			System.arraycopy(coverage, 0, inputFiles, baselines.length, coverage.length);
			RawReportReader.DataFilesWrapper files = new RawReportReader.DataFilesWrapper(inputFiles, baselines.length);
			String reportTypeMessage = null;
			String outputFileName = FileStoreUtilities.toPath(report);
			// format 0: html, 1: xml, 2: text
			if (format == 0)
				reportTypeMessage = "html";
			else if (format == 1)
				reportTypeMessage = "xml";
			else if (format == 2)
				reportTypeMessage = "txt";
			else if (analysis)
				reportTypeMessage = "analysis";
			JazzReportGenerator generator = new JazzReportGenerator();
			generator.generateJazzReport(projectNames, files, reportTypeMessage, outputFileName, mode, reportConfig);
		}
	}

	/**
	 * Returns the names of the selected projects whose instrumentation state is not the enabled
	 * value 10; an empty list means every project is enabled.
	 */
	private List<String> getDisabledProjects(IJavaProject[] selectedPojects) throws CoreException {
		List<String> disabledSelectedProjects = new ArrayList<String>(selectedPojects.length);
		ICoverageService service = CoverageCore.getCoverageService();
		for (IJavaProject proj : selectedPojects) {
			if (service.getInstrumentation(proj) != 10)
				disabledSelectedProjects.add(proj.getElementName());
		}
		return disabledSelectedProjects;
	}

	/**
	 * Returns null when no token is registered for this configuration's location; otherwise it
	 * restores the configuration and turns the token's output file into a launch.
	 */
	protected CoverageLaunch deconfigureWorkingCopy(ILaunchConfigurationWorkingCopy launchConfiguration, IProgressMonitor monitor) throws CoreException {
		Assert.isNotNull(launchConfiguration);
		CoverageLaunchToken token = getLaunchToken(launchConfiguration);
		if (token != null) {
			String arguments = launchConfiguration
					.getAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, "");
			// Only the first exact occurrence of the token's argument text is cut out; if the user
			// edited that text, the VM arguments are left unchanged.
			int index = arguments.indexOf(token.arguments);
			if (index >= 0) {
				StringBuilder builder = new StringBuilder(arguments);
				builder.replace(index, index + token.arguments.length(), ""); //$NON-NLS-1$
				launchConfiguration.setAttribute(
						IJavaLaunchConfigurationConstants.ATTR_VM_ARGUMENTS, builder.toString());
			}
			launchConfiguration.removeAttribute("serverLaunch");
			launchConfiguration.removeAttribute("coverageServerProjectName");
			launchConfiguration.removeAttribute("LLC_UNIQUE_CONFIG");
			// The cleaned configuration is saved before the token is released, so the stored
			// launch configuration no longer carries the coverage arguments.
			launchConfiguration.doSave();
			return releaseLaunchToken(token, launchConfiguration, monitor);
		}
		return null;
	}

	public String getInstrumentingBuilderId() {
		return "com.ibm.rational.llc.ide.core.instrumentationBuilder"; //$NON-NLS-1$;
	}

	/**
	 * Looks up the token by the configuration's file location, the same key used when the token
	 * was stored.
	 */
	public CoverageLaunchToken getLaunchToken(ILaunchConfiguration configuration) {
		Assert.isNotNull(configuration);
		CoverageLaunchToken token = null;
		synchronized (fLaunchTokens) {
			token = fLaunchTokens.get(configuration.getLocation());
		}
		return token;
	}

	/**
	 * Only opens and closes a progress task named after the fragment root; nothing is instrumented
	 * or written here.
	 */
	public void instrumentPackageFragmentRoot(IPackageFragmentRoot fragmentRoot, CoverageFilterPattern[] filters,
			IProgressMonitor monitor) throws CoreException {
		Assert.isNotNull(fragmentRoot);
		Assert.isNotNull(filters);
		if (monitor == null)
			monitor = new NullProgressMonitor();
		try {
			monitor.beginTask(MessageFormat.format(CoverageMessages.CoverageProvider_1, new Object[] { fragmentRoot.getElementName() }), 100);
			IResource resource = fragmentRoot.getCorrespondingResource();
			if (resource != null) {
				IPath location = resource.getLocation();
			}
		} finally {
			monitor.done();
		}
		return;
	}

	/**
	 * Removes the token from the map first, so the configuration is unregistered even when no
	 * launch can be created; returns null when the token has no output store or the output file
	 * does not exist.
	 */
	public synchronized CoverageLaunch releaseLaunchToken(CoverageLaunchToken token, ILaunchConfiguration configuration, IProgressMonitor monitor)
			throws CoreException {
		Assert.isNotNull(token);
		Assert.isNotNull(configuration);
		if (monitor == null)
			monitor = new NullProgressMonitor();
		try {
			monitor.beginTask(CoverageMessages.CoverageProvider_2, 200);
			synchronized (fLaunchTokens) {
				fLaunchTokens.remove(configuration.getLocation());
			}
			if (!(token instanceof CoverageLaunchToken))
				return null;
			IFileStore store = token.store;
			// The existence check and the launch creation each take 100 of the 200 monitor units.
			if (store == null || !store.fetchInfo(EFS.NONE, new SubProgressMonitor(monitor, 100, SubProgressMonitor.PREPEND_MAIN_LABEL_TO_SUBTASK)).exists())
				return null;
			return CoverageCore.getCoverageService().createLaunch(store, new SubProgressMonitor(monitor, 100, SubProgressMonitor.PREPEND_MAIN_LABEL_TO_SUBTASK));
		} finally {
			monitor.done();
		}
	}

	public AbstractInstrumentationVisitor getInstrumentationVisitor() {
		return new ProbekitInstrumentationVisitor();
	}

	/**
	 * Combines baselines and coverage files for the given launches and parses them with the
	 * default report settings; a parsing failure surfaces as a CoreException.
	 */
	public IReportElementInfo readDataFile(CoverageLaunch[] launches) throws CoreException {
		RawReportReader.DataFilesWrapper coverageFiles = fetchDataFiles(launches);
		IReportElementInfo elementInfo = null;
		try {
			elementInfo = CoveragaDataFileUtils.fetchData(coverageFiles, ReportPreferenceUtil.generateDefaultReportConfig());
		} catch (InvocationTargetException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.llc.ide.core", IStatus.OK, e.getLocalizedMessage(), e)); //$NON-NLS-1$
		}
		return elementInfo;
	}

	/**
	 * Gathers the names of every project of every launch that is not instrumentation-enabled;
	 * launches without projects add nothing, and a name can appear more than once.
	 */
	private List<String> getDisabledProjects(CoverageLaunch[] launches)
			throws CoreException {
		List<String> disabledSelectedProjects = new ArrayList<String>(launches.length);
		ICoverageService service = CoverageCore.getCoverageService();
		for (int i = 0; i < launches.length; i++) {
			IJavaProject[] prjs = launches[i].getProjects();
			if (prjs != null) {
				for (int m = 0; m < prjs.length; m++) {
					if (service.getInstrumentation(prjs[m]) != 10)
						disabledSelectedProjects.add(prjs[m].getElementName());
				}
			}
		}
		return disabledSelectedProjects;
	}

	/**
	 * Uses sets so a baseline or coverage path shared by several launches is passed on only once;
	 * like createReport, it prefers each launch's copied baselines and falls back to the projects'
	 * metadata stores for non-internal launches.
	 */
	private RawReportReader.DataFilesWrapper fetchDataFiles(CoverageLaunch[] launches) throws CoreException {
		Set<String> baselineFiles = new HashSet<String>(launches.length);
		Set<String> coverageFiles = new HashSet<String>(launches.length);
		List<String> disabledSelectedProjects = getDisabledProjects(launches);
		// Any launch that includes a disabled project stops the whole read before any file is
		// touched.
		if (!disabledSelectedProjects.isEmpty())
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.llc.ide.core", IStatus.OK, NLS.bind(
					CoverageMessages.DisabledProjectError_1, Arrays.toString(disabledSelectedProjects.toArray(new String[disabledSelectedProjects.size()]))),
					null));
		for (int i = 0; i < launches.length; i++) {
			IFileStore fileStore = launches[i].getAdapter(IFileStore.class);
			coverageFiles.add(fileStore.toURI().getPath());
		}
		for (int i = 0; i < launches.length; i++) {
			IFileStore fileStore = launches[i].getAdapter(IFileStore.class);
			IFileStore launchStore = getLaunchDataStore(fileStore);
			if (launchStore != null && launchStore.fetchInfo().exists()) {
				IFileStore[] baseLines = launchStore.childStores(EFS.NONE, null);
				for (int j = 0; j < baseLines.length; j++) {
					String filePath = FileStoreUtilities.toPath(baseLines[j]);
					if ((new File(filePath)).isFile())
						baselineFiles.add(filePath);
				}
			} else if (!launches[i].isInternal()) {
				IJavaProject[] prj = launches[i].getProjects();
				for (int j = 0; j < prj.length; j++) {
					IFileStore baseLine = getMetaDataStore(prj[j]);
					if (baseLine != null && baseLine.fetchInfo().exists())
						baselineFiles.add(FileStoreUtilities.toPath(baseLine));
				}
			}
		}
		// Same layout as the report input: all baseline paths, then all coverage paths, with the
		// baseline count telling the reader where the split is.
		String[] coverageResults = new String[baselineFiles.size() + coverageFiles.size()];
		String[] baselines = baselineFiles.toArray(new String[0]);
		String[] coverages = coverageFiles.toArray(new String[0]);
		System.arraycopy(baselines, 0, coverageResults, 0, baselines.length);
		System.arraycopy(coverages, 0, coverageResults, baselines.length, coverages.length);
		return new RawReportReader.DataFilesWrapper(coverageResults, baselines.length);
	}

	public String getCodeCoverageRuntimeJar() throws IOException {
		return LLCInstrumentationService.getLLCProbeRuntimeJar();
	}

	private static final String TAG_PROJECTS = "Projects"; //$NON-NLS-1$
	private static final String TAG_PROJECT_STATE = "state"; //$NON-NLS-1$
	private static final String TAG_PROJECT_NAME = "name"; //$NON-NLS-1$
	private static final String TAG_PROJECT = "project"; //$NON-NLS-1$
	private final ICoverageServiceListener fExternalListener = new ExternalCoverageServiceListener();

	private void log(String msg) {
		CoverageCorePlugin.getInstance().log(msg);
	}

	/**
	 * Resolves the projects recorded for a coverage data store: first from the ".selected" file in
	 * the launch store, one name per line; otherwise from project markers on the first workspace
	 * file at the store's location. Returns null when neither is found or the store name has no
	 * dot.
	 */
	public IJavaProject[] getProjects(IFileStore store) throws CoreException {
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		String fileName = getProjectsMappingFile(store);
		List<IJavaProject> projects = null;
		if (fileName != null) {
			IFileStore dataStore = getLaunchStore().getChild(fileName);
			if (dataStore != null && dataStore.fetchInfo(EFS.NONE, new NullProgressMonitor()).exists()) {
				BufferedReader stream = null;
				try {
					stream = new BufferedReader(new FileReader(dataStore.toLocalFile(EFS.NONE, new NullProgressMonitor())));
					String projectName = new String();
					projects = new ArrayList<IJavaProject>();
					// Every line becomes a workspace project handle, even if no such project
					// exists.
					while ((projectName = stream.readLine()) != null)
						projects.add(JavaCore.create(root.getProject(projectName)));
				} catch (IOException e) {
					throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.llc.ide.core", IStatus.OK, "Error reading the selection file", e));
				} finally {
					// An error while closing is also turned into a CoreException, which replaces
					// any exception already thrown from the try block.
					try {
						if (stream != null)
							stream.close();
					} catch (IOException e) {
						throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.llc.ide.core", IStatus.OK, "Error reading the selection file", e));
					}
				}
			}
			else {
				IFile[] files = root.findFilesForLocationURI(store.toURI());
				if (files.length > 0)
					return ProbekitCoverageFileMarkerUtils.getCoverageDataFileProjects(files[0]);
				CoverageCorePlugin.getInstance().log("Can't find the coverage projects file for launch: " + store.toString());
			}
		}
		if (projects == null)
			return null;
		return projects.toArray(new IJavaProject[0]);
	}

	/**
	 * Returns names in list order and null for a null list.
	 */
	private String[] collectProjectName(List<IJavaProject> projects) throws CoreException {
		if (projects == null)
			return null;
		String[] javaProjects = new String[projects.size()];
		int counter = 0;
		for (Iterator<IJavaProject> i = projects.iterator(); i.hasNext();)
			javaProjects[counter++] = i.next().getElementName();
		return javaProjects;
	}

	/**
	 * Writes the names one per line with no trailing newline, the format getProjects reads back;
	 * nothing is written when the store's name has no extension.
	 */
	private void persistLaunchesToProjectMap(String[] javaProjects, IFileStore store) throws CoreException {
		String fileName = getProjectsMappingFile(store);
		if (fileName != null) {
			BufferedWriter stream = null;
			try {
				stream = new BufferedWriter(new FileWriter(getLaunchStore().getChild(fileName).toLocalFile(EFS.NONE, new NullProgressMonitor())));
				for (int i = 0; i < javaProjects.length; i++) {
					stream.write(javaProjects[i]);
					if (i < javaProjects.length - 1)
						stream.newLine();
				}
			} catch (IOException e) {
				throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.llc.ide.core", IStatus.OK, "Error generating the selection file", e));
			} finally {
				try {
					if (stream != null)
						stream.close();
				} catch (IOException e) {
					throw new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.llc.ide.core", IStatus.OK, "Error generating the selection file", e));
				}
			}
		}
	}

	/**
	 * Swaps the data file's extension for the given one and resolves it beside the data file, for
	 * example "MyApp-x.coveragedata" becomes "MyApp-x.probescript" in the same folder; returns
	 * null when the name has no dot.
	 */
	private IFileStore getProjectsMappingFile(IFileStore dataFile, String ext) {
		String outputFile = dataFile.getName();
		int extIndex = outputFile.lastIndexOf('.');
		if (extIndex >= 0) {
			String file = outputFile.substring(0, extIndex) + "." + ext;
			return dataFile.getParent().getChild(file);
		}
		return null;
	}

	/**
	 * Returns only a file name, for example "MyApp-x.coveragedata" becomes "MyApp-x.selected";
	 * callers resolve it against the launch store, not against the data file's folder.
	 */
	private String getProjectsMappingFile(IFileStore store) {
		String name = store.getName();
		int index = name.lastIndexOf('.');
		if (index >= 0) {
			return name.substring(0, index) + "." + COVERAGEDATA_SELECTION_FILE_EXTENSION;
		}
		return null;
	}

	/**
	 * The service listener is added only when fReferenceCount is zero before the superclass call,
	 * so repeated connects register it once.
	 */
	@Override
	public synchronized void connect() {
		if (fReferenceCount == 0)
			CoverageCore.getCoverageService().addServiceListener(fExternalListener);
		super.connect();
	}

	/**
	 * The listener is removed only when the count is exactly 1 before the superclass call, which
	 * pairs with the registration in connect.
	 */
	@Override
	public synchronized void disconnect() {
		if (fReferenceCount > 0 && fReferenceCount == 1)
			CoverageCore.getCoverageService().removeServiceListener(fExternalListener);
		super.disconnect();
	}

	public String getDataFileExtension() {
		return COVERAGEDATA_FILE_EXTENSION;
	}

	private final class ExternalCoverageServiceListener implements ICoverageServiceListener {
		ExternalCoverageServiceListener() {
		}

		/**
		 * Reacts only to event types 5 and 11; any other type is ignored. Delete failures are
		 * logged as warnings rather than thrown.
		 */
		public void coverageNotification(CoverageServiceEvent e) {
			switch (e.getType()) {
			// launch removed
			case 5:
				CoverageLaunch launch = (CoverageLaunch) e.getSource();
				if (launch != null) {
					try {
						IFileStore store = launch.getAdapter(IFileStore.class);
						// A removed launch loses its ".selected" file in the launch store and its
						// whole data store with the copied baselines.
						IFileStore mappingFile = getLaunchStore().getChild(getProjectsMappingFile(store));
						if (mappingFile != null && mappingFile.fetchInfo(EFS.NONE, new NullProgressMonitor()).exists())
							mappingFile.delete(EFS.NONE, new NullProgressMonitor());
						IFileStore launchStore = getLaunchDataStore(store);
						if (launchStore != null)
							launchStore.delete(EFS.NONE, null);
					} catch (CoreException ex) {
						CoverageCorePlugin
								.getInstance()
								.log(new Status(IStatus.WARNING, "com.ibm.rational.llc.ide.core", IStatus.OK, "Project deleting the launch mapping file", ex));
					}
				}
				break;
			// launch imported
			case 11:
				launch = (CoverageLaunch) e.getSource();
				if (launch != null) {
					try {
						IFileStore store = launch.getAdapter(IFileStore.class);
						// An imported launch has its data store and its ".selected" and
						// ".probescript" side files removed from beside the data file.
						IFileStore launchStore = getLaunchDataStore(store);
						if (launchStore != null)
							launchStore.delete(EFS.NONE, null);
						IFileStore selectedFile = getProjectsMappingFile(store, COVERAGEDATA_SELECTION_FILE_EXTENSION);
						if (selectedFile != null)
							selectedFile.delete(EFS.NONE, null);
						IFileStore probescriptFile = getProjectsMappingFile(store, COVERAGEDATA_PROBESCRIPT_FILE_EXTENSION);
						if (probescriptFile != null)
							probescriptFile.delete(EFS.NONE, null);
					} catch (CoreException ex) {
						CoverageCorePlugin.getInstance().log(new Status(IStatus.WARNING, "com.ibm.rational.llc.ide.core", IStatus.OK,
								"Project deleting the launch mapping file", ex));
					}
				}
				break;
			default:
				break;
			}
		}
	}

	public DataFileImportListener getImportListener() {
		return new ProbekitDataFileImportListener();
	}

	/**
	 * Records which projects an imported coverage file belongs to, as project markers on the
	 * workspace resource.
	 */
	class ProbekitDataFileImportListener extends DataFileImportListener {
		ProbekitDataFileImportListener() {
			super(ProbekitCoverageProvider.this);
		}

		@Override
		public void coverageFileImported(IResource coverageFile, IJavaProject[] projects) throws CoreException {
			ProbekitCoverageFileMarkerUtils.saveCoverageFileProjects(coverageFile, projects);
		}

		/**
		 * For an internal import, the projects come from the original store through getProjects,
		 * which can be null when no mapping is found.
		 */
		@Override
		public void internalCoverageFileImported(IResource file, IFileStore original) throws CoreException {
			coverageFileImported(file, getProjects(original));
		}
	}

	/**
	 * Reads only the data file's header and returns its first timestamp, or -1 when the header has
	 * none or cannot be parsed.
	 */
	public long getDataFileTimeStamp(IFileStore dataStore) {
		RawReportReader rawReader = new RawReportReader(ReportPreferenceUtil.generateDefaultReportConfig());
		try {
			rawReader.parseJustTheHeader(FileStoreUtilities.toPath(dataStore));
			if (rawReader.getTimeStamp().length > 0)
				return rawReader.getTimeStamp()[0];
			return -1;
		} catch (InvocationTargetException e) {
			return -1;
		}
	}

	/**
	 * Offers a single preference under KEY_DEFAULT_CONSTRUCTOR, with "true" as its default value.
	 */
	public ProviderPreference[] getPreferences() {
		ProviderPreference[] preferences = new ProviderPreference[] { new ProviderPreference(CoverageMessages.CoverageProvider_3, Boolean.TRUE.toString(),
				KEY_DEFAULT_CONSTRUCTOR, 0) };
		return preferences;
	}

	public void setProjectHasSeenInvalidationWarning(IJavaProject project,
			boolean hasSeen) {
		synchronized (hasSeenInvalidatedWarning) {
			hasSeenInvalidatedWarning.put(project.getElementName(), hasSeen);
		}
	}

	public void resetHasProjectSeenInvalidationWarning() {
		synchronized (hasSeenInvalidatedWarning) {
			hasSeenInvalidatedWarning.clear();
		}
	}

	/**
	 * Falls back to false for a project with no recorded entry.
	 */
	public Boolean hasProjectSeenInvalidationWarning(String projectName) {
		synchronized (hasSeenInvalidatedWarning) {
			Object retValue = hasSeenInvalidatedWarning.get(projectName);
			if (retValue == null)
				return new Boolean(false);
			else
				return (Boolean) retValue;
		}
	}

	/**
	 * Stores null instead of removing the key; setChangedElementInProject and
	 * hasElementChangeInProject both treat null as an empty set.
	 */
	public void clearChangedElementSetForProject(String projectName) {
		synchronized (changedElementsInProject) {
			changedElementsInProject.put(projectName, null);
		}
	}

	/**
	 * Starts a fresh insertion-ordered set when the project has none, so elements are kept in the
	 * order they were reported and duplicates are ignored.
	 */
	public void setChangedElementInProject(String projectName,
			IJavaElement element) {
		synchronized (changedElementsInProject) {
			Set<IJavaElement> changeSet = changedElementsInProject.get(projectName);
			if (changeSet == null)
				changeSet = new LinkedHashSet<IJavaElement>();
			changeSet.add(element);
			changedElementsInProject.put(projectName, changeSet);
		}
	}

	/**
	 * Returns false for a project with no set or a cleared one.
	 */
	public Boolean hasElementChangeInProject(String projectName,
			IJavaElement element) {
		synchronized (changedElementsInProject) {
			Set<IJavaElement> changeSet = changedElementsInProject.get(projectName);
			if (changeSet == null)
				return new Boolean(false);
			return changeSet.contains(element);
		}
	}
}
