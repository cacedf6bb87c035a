/*
 * Ties the JSTL facet to the standard jars. It picks a default facet version, installs or removes
 * the facet through the inherited facet helpers, and copies, deletes or replaces the jars in the
 * project's web library folder. Source jars are read from the plugin's install location under a
 * jars folder, in a subfolder chosen by version. Copying skips files that already exist, so
 * replacing the jars for a new version must delete first and copy second.
 */
package com.ibm.etools.webtools.webproject.features.taglibs.internal.util;

import com.ibm.etools.webtools.customtag.lib.TaglibFeaturePlugin;
import com.ibm.etools.webtools.webproject.features.taglibs.internal.TaglibFeatureConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jst.j2ee.web.componentcore.util.WebArtifactEdit;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;

public class JSTLFacetUtil extends FacetUtil {

	// constants used for JSTL Fragments
	public static final String JSTL_FACET_ID = "web.jstl";
	/**
	 * Facet version strings passed to the install and uninstall helpers.
	 */
	public static final String JSTL_FACET_1_0_VERSION = "1.0";
	public static final String JSTL_FACET_1_1_VERSION = "1.1";
	/**
	 * A project whose jst.web facet is at 2.3 defaults to JSTL 1.0.
	 */
	private static final String JST_WEB_FACET_NAME = "jst.web";
	private static final String JST_WEB_FACET_VERSION_2_3 = "2.3";
	/**
	 * Subfolders of the plugin's jars folder; only version 1.1 maps to standard1_1.
	 */
	private static final String STANDARD1_0_FOLDER_NAME = "standard";
	private static final String STANDARD1_1_FOLDER_NAME = "standard1_1";
	private static final String VERSION1_1 = "1.1";

	
	public static boolean isJSTLFacetDefinedOnProject(IProject project) {
		return isFacetDefinedOnProject(project, JSTL_FACET_ID);
	}

	public static boolean isJSTLFacetDefinedOnProject(IProject project, String version) {
		return isFacetDefinedOnProject(project, JSTL_FACET_ID, version);
	}

	public static boolean installJSTLFacet(IProject project, String version, IProgressMonitor monitor) {
		return installFacet(project, JSTL_FACET_ID, version, monitor);
	}
	public static boolean installJSTLFacet(IProject project, IProgressMonitor monitor) {
		return installJSTLFacet(project, getDefaultJSTLVersion(project), monitor);
	}
	
	/**
	 * Returns "1.0" when the project has the jst.web facet at exactly 2.3 and "1.1" otherwise, for
	 * example for a 2.4 web project or a project with no web facet.
	 */
	public static String getDefaultJSTLVersion(IProject runtime) {
		String ret = VERSION1_1;
		if( FacetUtil.isFacetDefinedOnProject(runtime, JST_WEB_FACET_NAME, JST_WEB_FACET_VERSION_2_3) ) {
			ret = JSTL_FACET_1_0_VERSION;
		}
		return ret;
	}

	public static boolean uninstallJSTLFacet(IProject project, String version, IProgressMonitor monitor) {
		return uninstallFacet(project, JSTL_FACET_ID, version, monitor);
	}

	public static boolean uninstallJSTLFacet(IProject project, IProgressMonitor monitor) {
		return uninstallJSTLFacet(project, getDefaultJSTLVersion(project), monitor);
	}

	/**
	 * Copies each standard jar for the version of fv into the web library folder, found through
	 * the project's virtual component root. The destination is workspace-relative: project name,
	 * then the folder's project-relative path, then the jar name. Existing files are left as they
	 * are, and a missing source jar stops the remaining copies with only a printed trace.
	 */
	public static void copyJSTLJars(IProject project, IProjectFacetVersion fv, IProgressMonitor monitor) throws CoreException{
		List<File> jars = getJARs(fv.getVersionString());
		if (jars == null)
			return;
		IVirtualComponent comp = ComponentCore.createComponent(project);
	    IContainer libFolder = comp.getRootFolder().getUnderlyingFolder().getFolder(WebArtifactEdit.WEBLIB);
	    IPath relativePath = new Path(project.getName());
	    relativePath = relativePath.append(libFolder.getProjectRelativePath());
	    relativePath = relativePath.addTrailingSeparator();

	    InputStream contentStream;
		try {
			for (File f : jars) {
			    contentStream = new FileInputStream(f);
			    IPath destinationPath = relativePath.append( f.getName());
				// makeRelative drops any leading separator, so the workspace root resolves the
				// path as project, then folder, then jar.
				IFile outputFile = TaglibFeaturePlugin.getWorkspace().getRoot().getFile(destinationPath.makeRelative());
				if (!outputFile.exists()) {
					// Any missing parent folders are created before the file.
					createResourceIfDoesNotExist(outputFile, contentStream, monitor);
				}
			}
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		}
	}
	/**
	 * Collects the standard jar names that exist in the web library folder and deletes them
	 * together; the null shell makes any failure appear through syncExec on the active shell.
	 */
	public static void deleteJSTLJars(IProject project, IProjectFacetVersion fv, IProgressMonitor myMonitor) {
		IVirtualComponent comp = ComponentCore.createComponent(project);
		IContainer libFolder = comp.getRootFolder().getUnderlyingFolder().getFolder(WebArtifactEdit.WEBLIB);
		IPath relativePath = new Path(project.getName());
		relativePath = relativePath.append(libFolder.getProjectRelativePath());
		relativePath = relativePath.addTrailingSeparator();
		List<IFile> files = new ArrayList<IFile>(2);
		for (String jarname : TaglibFeatureConstants.STANDARD_JAR_NAMES) {
			IPath destinationPath = relativePath.append(jarname);
			IFile outputFile = TaglibFeaturePlugin.getWorkspace().getRoot().getFile(destinationPath.makeRelative());
			if (outputFile.exists()) {
				files.add(outputFile);
			}
		}
		deleteFiles(files,null,myMonitor);
	}
	/**
	 * Does nothing when none of the standard jars is present, so a project whose runtime supplies
	 * JSTL still has no jars after a version change.
	 */
	public static void updateJSTLJars(IProject project, IProjectFacetVersion fv, IProgressMonitor monitor)  throws CoreException{
		IVirtualComponent comp = ComponentCore.createComponent(project);
	    IContainer libFolder = comp.getRootFolder().getUnderlyingFolder().getFolder(WebArtifactEdit.WEBLIB);
	    IPath relativePath = new Path(project.getName());
	    relativePath = relativePath.append(libFolder.getProjectRelativePath());
	    relativePath = relativePath.addTrailingSeparator();
	    List<IFile> files = new ArrayList<IFile>(2);

	    for (String jarname : TaglibFeatureConstants.STANDARD_JAR_NAMES) {
	    	IPath destinationPath = relativePath.append( jarname);
			IFile outputFile = TaglibFeaturePlugin.getWorkspace().getRoot().getFile(destinationPath.makeRelative());
			if (outputFile.exists()) {
				files.add( outputFile );
			}
		}
		if ( files.size() > 0 ) {
			// Deleting must come first: copyJSTLJars skips existing files, so otherwise the old
			// jars with the same names would stay.
			deleteFiles(files,null,monitor);
			copyJSTLJars(project,fv, monitor);
		}
	}

	/**
	 * Builds source File objects without checking that they exist. For version "1.1" each path is
	 * install location/jars/standard1_1/jar name; for "1.0" or any other string it is install
	 * location/jars/standard/jar name.
	 */
	private static List<File> getJARs(String version) {
		String jarPath = TaglibFeaturePlugin.getInstallLocation().toString();
		if (jarPath == null)
			return null;

		jarPath += '/' + "jars" + '/' ;
		
	    List<File> ret = new ArrayList<File>(2);
	    for (String jarname : TaglibFeatureConstants.STANDARD_JAR_NAMES) {
	    	File newFile = new File(jarPath + getStandardFolder(version) + '/' + jarname);
	    	ret.add(newFile);
		}
	    return ret;
	}

	/**
	 * Makes sure the parent folder chain exists, then creates the file from the stream with force
	 * set; a resource with no parent is ignored.
	 */
	private static void createResourceIfDoesNotExist (IResource resource, InputStream contentStream, IProgressMonitor monitor) throws CoreException {
		if( resource == null || resource.getParent() == null ) return;
		if ( resource.getParent() instanceof IFolder ) {
			createFolderIfDoesNotExist( (IFolder) resource.getParent(), monitor );
		}
		if ( resource instanceof IFile) {
			IFile outputFile = (IFile)resource;
			if (!outputFile.exists()) {
				outputFile.create(contentStream,true,monitor);
			}
		}
	}
	/**
	 * Recurses through missing folder ancestors first, so folders are created from the top down,
	 * and stops at the first parent that is not a folder, such as the project.
	 */
	private static void createFolderIfDoesNotExist (IFolder folder, IProgressMonitor monitor) throws CoreException {
		if( folder == null || folder.getParent() == null ) return;
		if (!folder.getParent().exists() && folder.getParent() instanceof IFolder) {
			createFolderIfDoesNotExist( (IFolder)folder.getParent(), monitor);
		}
		if (!folder.exists()) {
			folder.create(true,true,monitor);
		}
	}

	private static String getStandardFolder(String v) {
		return VERSION1_1.equals(v)? STANDARD1_1_FOLDER_NAME : STANDARD1_0_FOLDER_NAME;
	}
}
