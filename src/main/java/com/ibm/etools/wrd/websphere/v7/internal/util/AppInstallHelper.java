package com.ibm.etools.wrd.websphere.v7.internal.util;

import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.ws.management.application.AppUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jst.j2ee.application.Application;
import org.eclipse.jst.j2ee.application.WebModule;
import org.eclipse.jst.j2ee.common.CommonPackage;
import org.eclipse.jst.j2ee.common.DisplayName;
import org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchiveFactory;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.ModuleRef;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.DuplicateObjectException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ReopenException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.eclipse.jst.j2ee.commonarchivecore.internal.impl.CommonarchiveFactoryImpl;
import org.eclipse.jst.j2ee.internal.common.XMLResource;

/**
 * Used to install an application or web module into IBM WebSphere Application Server.
 */
public class AppInstallHelper {

	public static final String STANDALONE_WEB_MARKER = "META-INF/was.webmodule";
	public static final String STANDALONE_EJB_MARKER = "META-INF/was.ejbmodule";
	
	// Target resource the created EAR is saved to.
	private static IFile earResource = null;

	/**
	 * Creates a new EAR using the defaults for all configuration attributes such as context root.
	 *
	 * @param jarFile			the module on the file system to wrap.
	 * @param earFile			the target EAR file to create.
	 * @param contextRoot			the context root to use when writing the application.xml file.
	 *
	 * @return the name of the created EAR.
	 *
	 * @throws AppDeploymentException - if the creation of the ear failed for some reason.
	 */
	public static String createEarWrapper(String jarFile, IFile earFile, String contextRoot)
			throws AppDeploymentException {
		
		// The target is kept in a static field that the ModuleFile overload reads when saving, so
		// only this overload sets the save location and concurrent calls share it; it is cleared
		// afterwards, so the other overloads save under the EAR name they are given.
		earResource = earFile;
		try {
			// The EAR name is the bare file name; the saved location comes from earResource instead.
			return createEarWrapper(jarFile, earFile.getName(), null, contextRoot);
		} finally {
			earResource = null;
		}
	}	

	/** 
	 * Creates a new EAR using the defaults for all configuration attributes such as context root.
	 *
	 * @param jarFile			the jar path of the module to use as a basis to create the ear.
	 * @param newFileName		the name of the file to create.
	 * @param contextRoot			the context root to use when writing the application.xml file.
	 *
	 * @return the name of the created EAR file.
	 *
	 * @throws AppDeploymentException - if the creation of the ear failed for some reason.
	 */
	public static String createEarWrapper(String jarFile, String newFileName, String contextRoot) throws AppDeploymentException {

		return createEarWrapper(jarFile, newFileName, null, contextRoot);
	}	

	/**
	 * Creates a new EAR using the defaults for all configuration attributes such as context root.
	 *
	 * @param jarFile			the jar path of the module to use as a basis to create the ear.
	 * @param newFileName		the name of the file to create.
	 * @param newModuleURI	the new module URL to use.
	 * @param contextRoot			the context root to use when writing the application.xml file.
	 *
	 * @return the name of the created EAR file.
	 *
	 * @throws AppDeploymentException - if the creation of the ear failed for some reason.
	 */
	public static String createEarWrapper(String jarFile, String newFileName, String newModuleURI, String contextRoot) throws AppDeploymentException {

		// A null context root leaves the key absent, and web modules then default to "/".
		Hashtable prefs = new Hashtable();
		if (contextRoot != null)
			prefs.put("contextroot", contextRoot);
		return createEarWrapper(jarFile, newFileName, newModuleURI, prefs);
	}

	/**
	 * Creates a new EAR using the defaults for all configuration attributes such as context root.
	 *
	 * @param jarFile			the jar path of the module to use as a basis to create the ear.
	 * @param newFileName		the name of the file to create.
	 * @param newModuleURI	the new module URL to use.
	 * @param prefs				the preferences which might contain info such as the context root.
	 *
	 * @return the name of the created EAR file.
	 * 
	 * @throws AppDeploymentException - if the creation of the ear failed for some reason.
	 */
	public static String createEarWrapper(String jarFile, String newFileName, String newModuleURI, Hashtable prefs) throws AppDeploymentException {

		// First, open the module (JAR)
		CommonarchiveFactory caFactory = CommonarchiveFactoryImpl.getActiveFactory();
		ModuleFile jar = null;
		try {
			ArchiveOptions options = new ArchiveOptions();
			// The module is only read to copy it into the new EAR, so it is opened read-only.
			options.setIsReadOnly(true);
			jar = (ModuleFile)caFactory.openArchive(options, jarFile);
			return createEarWrapper(jar, newFileName, newModuleURI, prefs);
		} catch (OpenFailureException ofe) {
			throw new AppDeploymentException("", ofe);
		} finally {
			// The jar is closed on both the success and failure paths, even though the wrapped
			// call also closes it.
			if (jar != null)
				jar.close();
		}
	}

	/**
	 * Creates a new EAR using the defaults for all configuration attributes such as context root.
	 *
	 * @param module			the module to use as a basis to create the ear.
	 * @param newFileName		the name of the file to create.
	 * @param newModuleURI	the new module URL to use.
	 * @param contextRoot			the context root to use when writing the application.xml file.
	 *
	 * @return the name of the created EAR file.
	 *
	 * @throws AppDeploymentException - if the creation of the ear failed for some reason.
	 */
	public static String createEarWrapper(ModuleFile module, String newFileName, String newModuleURI, String contextRoot) throws AppDeploymentException {

		Hashtable prefs = new Hashtable();
		if (contextRoot != null)
			prefs.put("contextroot", contextRoot);
		return createEarWrapper(module, newFileName, newModuleURI, prefs);
	}

	/**
	 * Creates an EAR file and returns the name (URI) of the file that was created.
	 * 
	 * @param module			The module to wrap in an EAR.
	 * @param newFileName	The name (URI) of the new file which is to be created. If null, a name 
	 * is derived to be the <em>module</em> name without the extension and using an underscore instead of dot (_)
	 *  if a dot is in the name for previous file extension, suffixed with ".ear".
	 * @param newModuleURI The name to use for the module when saving to the EAR. If null, the module 
	 * is named by its own filename. 
	 * @param prefs		This is the 'hashtable' of preferences. This
					may include information such as
					contextroot for web modules. 
	 * 
	 * @return The URI of the created file.
	 * 
	 * @throws AppDeploymentException - if the creation of the ear failed for some reason.
	 */
	public static String createEarWrapper(ModuleFile module, String newFileName, String newModuleURI, Hashtable prefs) throws AppDeploymentException {
		
		// Only EJB, web, application client and resource adapter modules can be wrapped; anything
		// else fails with ADMA0084E.
		if (!(module.isEJBJarFile() || module.isWARFile()
				|| module.isApplicationClientFile() || module.isRARFile())) {
			throw new AppDeploymentException(AppUtils.getMessage(AppUtils
					.getBundle(null), "ADMA0084E", new String[] { module
					.getURI() }), null);
		}
		
		String contextRoot = (prefs != null ? (String)prefs.get("contextroot") : null);		
		
		CommonarchiveFactory caFactory = CommonarchiveFactoryImpl.getActiveFactory();
		
		String earFileName = newFileName;
		
		// If filename is not set use the default.
		if(earFileName == null) {
			File f = new File(module.getURI());
			// Every dot becomes an underscore, so "dir/shop.war" gives "shop_war.ear", which is
			// then placed back under "dir/".
			earFileName = f.getName().replace('.','_') + ".ear";
			if(f.getParent() != null) {
				earFileName = f.getParent() + (f.getParent().endsWith(File.separator)?"":File.separator) + earFileName;
			}
		}
		
		// Get the EAR display name :
		// TODO: This probably needs some better magic to strip the path information and
		// possibly support i18l like the application archive wizard does...
		String displayName = earFileName.substring(earFileName.lastIndexOf(File.separator)+1,earFileName.length());
		// The check is "> 0", so a leading dot such as ".ear" is kept as the whole display name.
		// For example "shop_war.ear" gives "shop_war".
		if(displayName.lastIndexOf(".") > 0)
			displayName = displayName.substring(0, displayName.lastIndexOf("."));

		// Create a new EAR file instance where we'll add the module.
		ArchiveOptions options = new ArchiveOptions();
		// The EAR is created under earFileName, and written there unless an earResource is set.
		options.setRendererType(ArchiveOptions.SAX);
		EARFile earFile = (EARFile)caFactory.createEARFileInitialized(options, earFileName);
		Application appl = earFile.getDeploymentDescriptor();
				
		// get the versionID from the EJB or Web DD and set the EAR version to that.	
		try {
			// The EAR descriptor takes the module's descriptor version; any failure, such as a
			// missing descriptor, falls back to 14.
			XMLResource resource = (XMLResource) module.getDeploymentDescriptorResource();
			int versionID = resource.getVersionID();
			XMLResource appDD = (XMLResource) appl.eResource();
			appDD.setVersionID(versionID);
		}
		catch(Throwable t) {
			((XMLResource)appl.eResource()).setVersionID(14);
		}

		// Versions below 14 take a single display name string, and later versions use DisplayName
		// objects.
		if(((XMLResource)appl.eResource()).getVersionID() < 14){		
			appl.setDisplayName(displayName);
		}
		else {
			DisplayName dsName = CommonPackage.eINSTANCE.getCommonFactory().createDisplayName();
			dsName.setValue(displayName);
			appl.getDisplayNames().add(dsName);
		}

		ModuleRef ref = null;
		
		String name = newModuleURI;
		if(name == null) {
			name = new File(module.getURI()).getName();
		}
		
		//adding a *copy* makes the archiveFile *not* become closed over
		try {
			// A copy is added so that closing the EAR does not close the caller's module archive.
			ref = earFile.addCopyRef(module);
		} catch ( DuplicateObjectException ex ) {
			throw new AppDeploymentException("", ex);
		}
		// The URI is set after the copy so the module sits in the EAR under newModuleURI, or under
		// its own file name if that is null.
		ref.setURI(name);
														
		try	{
			if ( ref.isWeb() )	{
				if ( contextRoot == null )	{
					contextRoot = "/";
				}

				((WebModule)ref.getModule()).setContextRoot(contextRoot);
			}

		}	catch ( Exception ex )	{ throw new AppDeploymentException( "", ex ); }		

		// Get the was.policy file as a resource input stream
		ClassLoader l = AppInstallHelper.class.getClassLoader();

		String newDirname = null;
		// The policy file is looked up on this class's classloader; if it is absent, no was.policy
		// is added.
		InputStream ris = l.getResourceAsStream("was.policy");

		if (ris != null) {
			newDirname = ArchiveDeploymentInfo.saveAsFile
				(earFile,
				null,
				"META-INF/was.policy",
				ris);
		}

		String markerTempDir;
		String fileName = null;
		// Any module that is not a web module, including client and resource adapter modules, gets
		// the EJB marker.
		if ( ref.isWeb() )	{
			fileName = STANDALONE_WEB_MARKER;
			} else {
			fileName = STANDALONE_EJB_MARKER;
				}
		// This reuses the was.policy stream, which has already been drained or is null. A null
		// stream makes saveAsFile add nothing and return null.
		markerTempDir = ArchiveDeploymentInfo.saveAsFile(earFile, null, fileName, ris);
		
		earFile.rollUpRoles();
		
		SaveFailureException saveFailure = null;
		try {
			// Save failures are reported once the cleanup below has run.
			earFile.saveAs(earResource != null ? earResource.getLocation().toOSString() : earFileName);
		} catch (SaveFailureException e) {
			saveFailure = e;
		} catch (ReopenException e) {
			e.printStackTrace();
		}
		// The caller's module is closed here, so it cannot be used after this call.
		module.close();
		earFile.close();		
		
		// Delete the temporary direcories that were created.
		if (newDirname != null) {
			try {
				AppUtils.deleteDirTree(newDirname);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		if (markerTempDir != null) {
			try {
				AppUtils.deleteDirTree(markerTempDir);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		
		if (saveFailure != null)
			throw new AppDeploymentException("", saveFailure);
		// The returned value is the computed name, not the path the EAR was saved to.
		return earFileName;
	}
	
	public static IPath getLooseConfigXmiFile(String resourceUrl) {
		if (resourceUrl == null)
			return null;		
		// The result has the form CONFIGS_STATE_LOC/<resourceUrl>/looseconfig.xmi.
		return Wrdv7Helper.CONFIGS_STATE_LOC.append(resourceUrl).append("looseconfig.xmi");
	}
}
