package com.ibm.rational.llc.internal.core.util;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.JavaRuntime;

import com.ibm.rational.llc.core.CoverageCore;
import com.ibm.rational.llc.engine.instrumentation.DefaultDataCollector;
import com.ibm.rational.llc.standin.ProbeRuntime;

public class ProjectUtils {

	/** The probe runtime: the collection engine that instrumented classes call from the boot class path. */
	public static String probekitJar(boolean boot) {
		return location(DefaultDataCollector.class);
	}

	/** The instrumenting agent's runtime, which the probes go through. */
	public static String[] hyadesExecJars() {
		return new String[] { location(ProbeRuntime.class) };
	}

	private static String location(Class<?> type) {
		try {
			// The code source of the class gives its jar or class folder.
			return new File(type.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		} catch (URISyntaxException e) {
			// A malformed location is thrown unchecked.
			throw new IllegalStateException(e);
		}
	}

	/** The project the configuration launches, or "" when it names none. */
	public static String[] getProjectName(ILaunchConfiguration configuration) throws CoreException {
		// Always a one-element array; the element is "" when the attribute is missing.
		return new String[] { configuration.getAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, "") };
	}

	public static boolean isJavaProjectInstrumented(IJavaProject project) throws CoreException {
		// 10: instrumentation enabled
		return project.exists() && CoverageCore.getCoverageService().getInstrumentation(project) == 10;
	}

	/** The instrumented ones of the launched project and the projects it requires, directly or not. */
	public static List<IJavaProject> getInstrumentedProjectsOnClassPath(ILaunchConfiguration configuration) throws CoreException {
		List<IJavaProject> onClassPath = new ArrayList<IJavaProject>();
		IJavaProject launched = JavaRuntime.getJavaProject(configuration);
		// With no project in the configuration, the result is empty.
		if (launched != null)
			onClassPath.add(launched);
		// An index loop, because the list grows while it is walked; a for-each loop would throw
		// ConcurrentModificationException.
		for (int i = 0; i < onClassPath.size(); i++)
			for (String name : onClassPath.get(i).exists() ? onClassPath.get(i).getRequiredProjectNames() : new String[0]) {
				IJavaProject required = JavaCore.create(ResourcesPlugin.getWorkspace().getRoot().getProject(name));
				// Each project is kept once, so cyclic requirements end.
				if (!onClassPath.contains(required))
					onClassPath.add(required);
			}
		List<IJavaProject> instrumented = new ArrayList<IJavaProject>();
		for (IJavaProject project : onClassPath)
			if (isJavaProjectInstrumented(project))
				instrumented.add(project);
		return instrumented;
	}
}
