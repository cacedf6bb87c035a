/*
 * Reads the MIME type entries of the first virtual host found in virtualhosts.xml files under the
 * default profile's config/templates/default directory. getMimeEntries sets the user.install.root
 * system property and the template root, builds a file-based document loader for that root, and
 * calls getDefaultVirtualHost. That method asks the loader for files named virtualhosts.xml and
 * loads them as EMF resources through loadDocuments. Failures at each stage are logged rather than
 * thrown, and getMimeEntries returns an empty array instead of null.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.websphere.models.config.host.HostPackage;
import com.ibm.websphere.models.config.host.MimeEntry;
import com.ibm.websphere.models.config.host.VirtualHost;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.ApplicationConfiguratorModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.EmfUtil;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class MimeEntryHelper {

	private DocumentLoader docLoader;

	private static final String NAME = "virtualhosts.xml";
	/**
	 * Result of the last successful read, kept across calls, so a later call that fails returns
	 * the earlier entries rather than an empty array.
	 */
	private MimeEntry[] mimeEntry;

	/**
	 * Template directory set by getMimeEntries and prefixed to every URI in getDefaultVirtualHost;
	 * it stays null when no default profile location is found.
	 */
	String root = null;

	/**
	 * Construct a MimeEntryHelper.
	 */
	public MimeEntryHelper() {

	}

	/**
	 * Returns the MIME entries of the default virtual host template.
	 * 
	 * @return the MIME entries, an empty array if none could be read
	 */
	public MimeEntry[] getMimeEntries() {
		try {
			IPath path = ApplicationConfiguratorModel
					.getDefaultProfileLocation();

			if (path != null) {
				// Sets a JVM-wide system property that is visible to all code in the process.
				System.setProperty("user.install.root", path.toString());

				// For a profile at P, the root becomes P/config/templates/default in the
				// platform's path syntax.
				root = path.append("config").append("templates").append(
						"default").toOSString();
			} else {
				Logger
						.println(1, this, "getMimeEntries()",
								"No WAS runtime is found. user.install.root is not set.");
			}
			docLoader = new FileBasedDocumentLoader(root);

			VirtualHost[] virtualHost = getDefaultVirtualHost();

			// Only the first virtual host is used; a null or empty result makes this line throw,
			// and the catch below logs it.
			mimeEntry = (MimeEntry[]) virtualHost[0].getMimeTypes().toArray(new MimeEntry[0]);

		} catch (Exception e) {
			Logger.println(1, this, "getMimeEntries()",
					"Error reading template from " + root, e);
		}

		if (mimeEntry == null) {
			mimeEntry = new MimeEntry[0];
		}
		return mimeEntry;
	}

	protected VirtualHost[] getDefaultVirtualHost() {
		VirtualHost[] virtualHosts = null;
		String dir = "";
		try {
			// Asks the loader for the URIs of files named virtualhosts.xml, starting from an empty
			// directory string; each result is then prefixed with root by plain string
			// concatenation.
			String[] docs = docLoader.getUrisByFileName(dir, NAME);

			if (docs != null) {
				for (int i = 0; i < docs.length; i++) {
					docs[i] = root + docs[i];
				}
			}

			List virtualHostObj = loadDocuments(docs, HostPackage.eINSTANCE
					.getVirtualHost());
			virtualHosts = new VirtualHost[virtualHostObj.size()];
			virtualHostObj.toArray(virtualHosts);
		} catch (Exception e) {
			Logger
					.println(2, this, "getDefaultVirtualHost()",
							"Cannot load the " + NAME + " file", e);
		}
		// Null when loading fails, including when no URIs come back, because loadDocuments then
		// returns null and the size call throws.
		return virtualHosts;
	}

	private List loadDocuments(String[] uris, EClassifier type) {
		List objects = null;
		if (uris != null) {
			objects = new ArrayList(uris.length);
			Thread thread = null;
			ClassLoader oldClassLoader = null;
			try {
				thread = Thread.currentThread();
				oldClassLoader = thread.getContextClassLoader();
				// Swaps the thread's context class loader for this class's loader while the EMF
				// resources are read; the finally block puts the previous one back.
				thread.setContextClassLoader(this.getClass().getClassLoader());

				for (int i = 0; i < uris.length; i++) {
					try {
						// A fresh ResourceSet per URI keeps one file's resources apart from the
						// next; a failure on one file, even an Error, is logged and the loop goes
						// on with the rest.
						ResourceSet set = new ResourceSetImpl();
						URIConverter uric = new URIConverterImpl();
						set.setURIConverter(uric);
						Resource res = EmfUtil.getExistingMofResource(set, uris[i]);
						Collection col = EcoreUtil.getObjectsByType(res
								.getContents(), type);
						if (col != null) {
							objects.addAll(col);
						}
					} catch (Exception ex) {
						Logger
								.println(0, this, "loadDocuments()",
										"Cannot load the " + NAME + " file", ex);
						ex.printStackTrace();
					} catch (Throwable e) {
						Logger
								.println(0, this, "loadDocuments()",
										"Cannot load the " + NAME + " file", e);
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				Logger.println(0, this, "loadDocuments()",
						"Cannot load the " + NAME + " file", e);
				e.printStackTrace();
			} finally {
				// Restores the loader only when a previous one was recorded; a null original
				// loader is left replaced.
				if (thread != null && oldClassLoader != null) {
					try {
						thread.setContextClassLoader(oldClassLoader);
					} catch (Exception e) {
						Logger.println(1, this, "loadDocuments()",
								"Cannot resume the original class loader.", e);
					}
				}
			}
		}
		return objects;
	}
}
