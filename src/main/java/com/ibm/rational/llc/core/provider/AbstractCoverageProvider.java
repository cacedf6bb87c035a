package com.ibm.rational.llc.core.provider;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jdt.core.IJavaProject;

import com.ibm.rational.llc.common.launch.CoverageLaunch;
import com.ibm.rational.llc.internal.core.CoverageCorePlugin;

/**
 * Gives code coverage to Java launches: adds its settings to a launch configuration before the
 * launch and takes them off after it, and keeps the data files of the launches.
 */
public abstract class AbstractCoverageProvider {

	/** What one coverage launch added to its configuration, kept until the launch is over. */
	public static class CoverageLaunchToken {

		/** The name the launch's files are made from. */
		public final String name;
		public final IFileStore launchStore;
		/**
		 * Set when the token is made, not at launch.
		 */
		private final long currentTime = System.currentTimeMillis();
		public long launchTime;
		public String bootArg;
		public String bootClassPath;
		public String arguments;
		public IFileStore store;
		public String storeStr;

		public CoverageLaunchToken(String name, IFileStore launchStore) {
			this.name = name;
			this.launchStore = launchStore;
		}

		/** When the token was made; it tells the files of this launch from those of others. */
		public long getCurrentTime() {
			return currentTime;
		}
	}

	/** Told when a coverage data file is imported into the workspace. */
	public abstract static class DataFileImportListener {

		protected final AbstractCoverageProvider provider;

		public DataFileImportListener(AbstractCoverageProvider provider) {
			this.provider = provider;
		}

		public abstract void coverageFileImported(IResource coverageFile, IJavaProject[] projects) throws CoreException;

		public abstract void internalCoverageFileImported(IResource file, IFileStore original) throws CoreException;
	}

	/** A setting of the provider, shown on its preference page. */
	public static class ProviderPreference {

		public final String label;
		public final String defaultValue;
		public final String key;
		public final int type;

		public ProviderPreference(String label, String defaultValue, String key, int type) {
			this.label = label;
			this.defaultValue = defaultValue;
			this.key = key;
			this.type = type;
		}
	}

	protected int fReferenceCount;

	public synchronized void connect() {
		// The count never goes below zero; each connect should be matched by a disconnect.
		fReferenceCount++;
	}

	public synchronized void disconnect() {
		if (fReferenceCount > 0)
			fReferenceCount--;
	}

	/** Adds the coverage settings to a launch configuration that is about to be launched. */
	public void configureLaunch(ILaunchConfigurationWorkingCopy configuration) throws CoreException {
		configureWorkingCopy(configuration, true);
	}

	/** Takes the coverage settings off after the launch, and returns its coverage data, if any. */
	public CoverageLaunch deconfigureLaunch(ILaunchConfigurationWorkingCopy configuration, IProgressMonitor monitor) throws CoreException {
		return deconfigureWorkingCopy(configuration, monitor);
	}

	protected abstract void configureWorkingCopy(ILaunchConfigurationWorkingCopy workingCopy, boolean apply) throws CoreException;

	protected abstract CoverageLaunch deconfigureWorkingCopy(ILaunchConfigurationWorkingCopy configuration, IProgressMonitor monitor)
			throws CoreException;

	/** The projects whose coverage a data file holds, or null when they are not known. */
	public abstract IJavaProject[] getProjects(IFileStore store) throws CoreException;

	public abstract boolean isProjectInstrumented(IJavaProject project) throws CoreException;

	/** The folder of the launches' data files, in the plug-in's state area. */
	public IFileStore getLaunchStore() {
		IPath path = CoverageCorePlugin.getInstance().getStateLocation().append("launches");
		// Made on every call, so the folder exists before the store is returned.
		path.toFile().mkdirs();
		return EFS.getLocalFileSystem().getStore(path);
	}

	/** The folder beside a data file, named as it is without its extension, for the launch's baselines. */
	public IFileStore getLaunchDataStore(IFileStore dataFile) {
		String name = dataFile.getName();
		int dot = name.lastIndexOf('.');
		// Example: run1.data gives the folder run1 beside it; a name without a dot gives null.
		return dot < 0 ? null : dataFile.getParent().getChild(name.substring(0, dot));
	}

	/**
	 * The baseline of a project, written when its classes are instrumented: every class with its
	 * methods and the lines of its units.
	 */
	public IFileStore getMetaDataStore(IJavaProject project) {
		// One file per project in its working location for the plug-in id: project app gives
		// app.metadata.
		IPath location = project.getProject().getWorkingLocation("com.ibm.rational.llc.ide.core");
		return EFS.getLocalFileSystem().getStore(location.append(project.getElementName() + ".metadata"));
	}
}
