/*
 * Helpers for deleting workspace files with error dialogs, and for querying and changing project
 * facets through the facet manager. The delete helpers catch CoreExceptions and show them in a
 * dialog, moving onto the UI thread with syncExec when no shell is given. Each facet helper first
 * checks that the facet id is known to the manager, then loads the faceted project and the facet.
 * It returns false when either is missing or a CoreException occurs, and that exception is printed
 * rather than rethrown.
 */
package com.ibm.etools.webtools.webproject.features.taglibs.internal.util;

import com.ibm.etools.webtools.customtag.lib.TaglibFeaturePlugin;
import com.ibm.etools.webtools.webproject.features.taglibs.internal.TaglibFeatureConstants;
import com.ibm.etools.webtools.webproject.features.taglibs.nls.ResourceHandler;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;

public class FacetUtil {

	/**
	 * Force-deletes one file and shows a failure in an error dialog naming the file's full path
	 * instead of throwing it. With a shell the dialog opens on the calling thread, so the caller
	 * must already be on the UI thread.
	 */
	public static void deleteFile(IFile outputFile, final Shell shell, IProgressMonitor myMonitor) {
		try {
			outputFile.delete(true, myMonitor);
		}
		catch (CoreException e) {
			String message = 
				NLS.bind(ResourceHandler.DELETE_ERROR_MESSAGE_KEY, new Object [] { outputFile.getFullPath().toString() });
			final IStatus status = e.getStatus();
	    	// need to throw runnable on UI thread as this is displaying UI
			if (shell == null) {
				Display.getDefault().syncExec(new Runnable()
	    		{
					public void run() {
				    	ErrorDialog.openError(
				    		shell,
				    			TaglibFeatureConstants.DELETE_ERROR_TITLE,
				                message,
				                status);

					}
	    		});
			}
			else
				ErrorDialog.openError(
			    		shell,
			    			TaglibFeatureConstants.DELETE_ERROR_TITLE,
			                message,
			                status);
		}
	}

	/**
	 * Tries to delete every file in the list even after a failure, collecting each failing status
	 * into one MultiStatus so that a single dialog lists all the errors.
	 */
	public static void deleteFiles(List<IFile> outputFiles, final Shell shell, IProgressMonitor myMonitor) {
		boolean errorFound = false;
		final String message = ResourceHandler.DELETE_FILES_ERROR_MESSAGE;
		// The plugin id, code 100 and the error-list message form the parent status; one child is
		// added for each failed file.
		MultiStatus multiStatus = new MultiStatus(
			TaglibFeaturePlugin.getPluginID(),
			100,
			ResourceHandler.ERROR_LIST,
			null);
		for (IFile f : outputFiles) {
			try {
				f.delete(true, myMonitor);
			}
			catch (CoreException e) {
				errorFound = true;
				IStatus status = e.getStatus();
				multiStatus.add(status);
			}
		}
		// An empty list or a run in which every delete succeeds shows no dialog.
		if (errorFound) {
			final MultiStatus multiStatusError = multiStatus;
	    	// need to throw runnable on UI thread as this is displaying UI
			if (shell == null) {
				Display.getDefault().syncExec(new Runnable()
	    		{
					public void run() {
				    	// Here the parent is the active shell of the UI display, looked up inside
				    	// the runnable because getCurrent only returns a display on the UI thread.
				    	ErrorDialog.openError(
				    		Display.getCurrent().getActiveShell(),
				    		TaglibFeatureConstants.DELETE_ERROR_TITLE,
				                message,
				                multiStatusError);
					}
	    		});
			}
			else
				ErrorDialog.openError(
			    		shell,
			    			TaglibFeatureConstants.DELETE_ERROR_TITLE,
			                message,
			                multiStatusError);
		}
	}

	/**
	 * True only when the facet id is known to the facet manager and the project has that facet in
	 * some version; a project that isn't faceted, or a CoreException, gives false.
	 */
	public static boolean isFacetDefinedOnProject(IProject project, String facetName) {
		boolean isDefined = ProjectFacetsManager.isProjectFacetDefined(facetName);
		if (isDefined) {
			try {
				IFacetedProject facetedProject = 
					ProjectFacetsManager.create(project);
				IProjectFacet facet = ProjectFacetsManager.getProjectFacet(facetName);
				if (facetedProject != null && facet != null) {

					isDefined = facetedProject.hasProjectFacet(facet);
				} else {
					isDefined = false;
				}
			} catch (CoreException e) {
				e.printStackTrace();
				isDefined = false;
			}
		}
		return isDefined;
	}

	/**
	 * Like the two-argument form, but the project must have that exact version; a version string
	 * the facet doesn't know gives false.
	 */
	public static boolean isFacetDefinedOnProject(IProject project, String facetName, String version) {
		boolean isDefined = ProjectFacetsManager.isProjectFacetDefined(facetName);
		if (isDefined) {
			try {
				IFacetedProject facetedProject = 
					ProjectFacetsManager.create(project);
				IProjectFacet facet = ProjectFacetsManager.getProjectFacet(facetName);
				if (facetedProject != null && facet != null) {
					IProjectFacetVersion facetVersion = facet.getVersion(version);
					if (facetVersion == null) {
						isDefined = false; 
					} else {
						isDefined = facetedProject.hasProjectFacet(facetVersion);
					}
				} else {
					isDefined = false;
				}
			} catch (CoreException e) {
				e.printStackTrace();
				isDefined = false;
			}
		}
		return isDefined;
	}
	
	/**
	 * Adds the facet at the given version unless the project already has the facet. The result
	 * says whether the facet id and version are known, not whether an install happened: a project
	 * already holding 1.0 and asked for 1.1 is left unchanged and still gets true.
	 */
	public static boolean installFacet(IProject project, String facetName, String version, IProgressMonitor monitor) {
		boolean isDefined = ProjectFacetsManager.isProjectFacetDefined(facetName);
		if (isDefined) {
			try {
				IFacetedProject facetedProject = 
					ProjectFacetsManager.create(project);
				IProjectFacet facet = ProjectFacetsManager.getProjectFacet(facetName);
				if (facetedProject != null && facet != null) {
					// Set before modify runs, so a later CoreException still turns the result to
					// false.
					isDefined = facet.hasVersion(version);
					IProjectFacetVersion facetVersion = facet.getVersion(version);
					if (!facetedProject.hasProjectFacet(facet) && !facetedProject.hasProjectFacet(facetVersion)) {					
						Set actions = new HashSet();
						actions.add(
								new IFacetedProject.Action(
										IFacetedProject.Action.Type.INSTALL,
										facetVersion,
										null));
								
						facetedProject.modify(actions, monitor);
					}
				} else {
					isDefined = false;
				}
			} catch (CoreException e) {
				e.printStackTrace();
				isDefined = false;
			}
		}
		return isDefined;
	}
	

	/**
	 * Queues an UNINSTALL action for the given version without checking that the project has it; a
	 * CoreException from modify becomes false.
	 */
	public static boolean uninstallFacet(IProject project, String facetName, String version, IProgressMonitor monitor) {
		boolean isDefined = ProjectFacetsManager.isProjectFacetDefined(facetName);
		if (isDefined) {
			try {
				IFacetedProject facetedProject = 
					ProjectFacetsManager.create(project);
				IProjectFacet facet = ProjectFacetsManager.getProjectFacet(facetName);
				if (facetedProject != null && facet != null) {
					isDefined = facet.hasVersion(version);
					IProjectFacetVersion facetVersion = facet.getVersion(version);
					Set actions = new HashSet();
					actions.add(
							new IFacetedProject.Action(
									IFacetedProject.Action.Type.UNINSTALL,
									facetVersion,
									null));
					facetedProject.modify(actions, monitor);
				} else {
					isDefined = false;
				}
			} catch (CoreException e) {
				e.printStackTrace();
				isDefined = false;
			}
		}
		return isDefined;
	}
	
	/**
	 * Requests a VERSION_CHANGE to the new version; the result again reports whether the facet has
	 * that version, or false on a CoreException.
	 */
	public static boolean changeFacetVersion(IProject project, String facetName, String newFacetversion, IProgressMonitor monitor) {
		boolean isDefined = ProjectFacetsManager.isProjectFacetDefined(facetName);
		if (isDefined) {
			try {
				IFacetedProject facetedProject = 
					ProjectFacetsManager.create(project);
				IProjectFacet facet = ProjectFacetsManager.getProjectFacet(facetName);
				if (facetedProject != null && facet != null) {
					isDefined = facet.hasVersion(newFacetversion);
					IProjectFacetVersion facetVersion = facet.getVersion(newFacetversion);
					Set actions = new HashSet();
					actions.add(
							new IFacetedProject.Action(
									IFacetedProject.Action.Type.VERSION_CHANGE,
									facetVersion,
									null));
					facetedProject.modify(actions, monitor);
				} else {
					isDefined = false;
				}
			} catch (CoreException e) {
				e.printStackTrace();
				isDefined = false;
			}
		}
		return isDefined;
	}	
}
