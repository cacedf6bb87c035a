package com.ibm.rational.llc.internal.core.provider;

import com.ibm.rational.llc.core.provider.AbstractCoverageProvider;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.osgi.framework.Bundle;

/**
 * Capable of providing coverage for Tatt applications.
 */
public class TattCoverageProvider extends ProbekitCoverageProvider {

	private boolean fTOAmode = false;

	/** The system path separator. */
	private static String PATH_SEPARATOR = System.getProperty("path.separator");

	/**
	 * Returns an empty string when the bundle is missing, has neither entry, or cannot be
	 * converted to a local file. The "bin/" folder is preferred over "/engine.jar".
	 */
	private String getJunitLocation() {

		String junitLocation = "";

		Bundle bundle = Platform
				.getBundle("com.ibm.debug.pdt.tatt.junit.engine");
		if (null != bundle) {
			URL url = bundle.getEntry("bin/");
			if (url == null) {
				url = bundle.getEntry("/engine.jar");
			}

			// convert file URL to local path
			URL fileUrl = null;

			try {
				fileUrl = FileLocator.toFileURL(url);
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (fileUrl != null) {
				junitLocation = new File(fileUrl.getFile()).toString();
			}
		}

		return junitLocation;
	}

	@Override
	public synchronized boolean acquireLaunchToken(
			AbstractCoverageProvider.CoverageLaunchToken token,
			String mode, String[] classpath,
			ILaunchConfigurationWorkingCopy configuration)
			throws CoreException {

		/*
		 * we will acquire the token as normal.
		 */
		boolean rc = super.acquireLaunchToken(token, mode, classpath,
				configuration);

		// The flag is set by configureWorkingCopy, so it reflects the working copy that was
		// configured last.
		if (fTOAmode) {
			/* find the start of the bootclasspath value */
			StringBuilder args = new StringBuilder(token.arguments);
			int idxPath = args.indexOf("Xbootclasspath");
			// Searches from the position of "Xbootclasspath", so the first ':' after that option
			// name is found. If the option is absent, the search starts at -1 and finds the first
			// ':' anywhere in the arguments.
			idxPath = args.indexOf(":", idxPath);
			/* put the TATT JUnit engine location at the front of the bootclasspath */
			args.insert(idxPath + 1, getJunitLocation() + PATH_SEPARATOR);
			token.arguments = args.toString();
		}

		return rc;
	}

	/**
	 * Records whether the working copy launches TATT JUnit tests, then lets
	 * the superclass configure it for code coverage.
	 * 
	 * @param workingCopy
	 *            the working copy to be configured
	 * @param addArguments
	 *            passed on to the superclass
	 * @throws CoreException
	 *             if the working copy cannot be read or configured
	 */
	@Override
	protected void configureWorkingCopy(
			ILaunchConfigurationWorkingCopy workingCopy, boolean addArguments)
			throws CoreException {

		String testKind = workingCopy.getAttribute(
				"org.eclipse.jdt.junit.TEST_KIND", "");
		// The comparison ignores case, and a configuration with no test kind counts as not TATT.
		if (testKind.equalsIgnoreCase("com.ibm.debug.pdt.tatt.junit.kind")) {
			fTOAmode = true;
		} else {
			fTOAmode = false;
		}

		super.configureWorkingCopy(workingCopy, addArguments);
	}

}
