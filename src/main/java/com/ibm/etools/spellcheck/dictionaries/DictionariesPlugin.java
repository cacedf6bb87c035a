package com.ibm.etools.spellcheck.dictionaries;

import com.ibm.cic.licensing.common.LicenseCheck;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class DictionariesPlugin extends AbstractUIPlugin {
	//The shared instance.
	private static DictionariesPlugin plugin;
	private static final String DICT_PATH= "dicts";
	/**
	 * The constructor.
	 */
	public DictionariesPlugin() {
		super();
		// getDefault() returns null until the platform has constructed this plugin.
		plugin= this;
	}
	
	public static DictionariesPlugin getDefault() {
		return plugin;
	}
	
	public IPath getDictionaryIPath() {
		URL url= getDefault().getBundle().getEntry(""); //$NON-NLS-1$
		if (url == null)
			return null;
		// The entry URL for "" ends with "/", so appending gives e.g. ".../dicts" under the bundle
		// root.
		String path= url.toString() + DICT_PATH;
		try {
			URL dictURL= new URL(path);
			try {
				// Bundle entry URLs are not file URLs; asLocalURL resolves them to a local file
				// URL (extracting if needed) so getFile() returns a file system path. Failure
				// yields null.
				dictURL= Platform.asLocalURL(dictURL);
			} catch (IOException ex) {
				return null;
			}
			path= dictURL.getFile();
		} catch (MalformedURLException ex) {
			return null;
		}
		if (path == null)
			return null;
		String os= System.getProperty("os.name"); //$NON-NLS-1$
		if (os != null && os.indexOf("Windows") != -1 && path.startsWith("/")) //$NON-NLS-1$ //$NON-NLS-2$
			{ // On Windows drop the leading "/" before the drive letter
			path= path.substring(1);
		}
		return new Path(path);
	}
	
	/**
	 * Null whenever the dictionary folder cannot be located or resolved.
	 */
	public String getDictionaryPath() {
		IPath path= getDictionaryIPath();
		if (path == null)
			return null;
		return path.toOSString();
	}
	
	/**
	 * @param targetLanguage
	 * @return the IPath for the folder that contains the dictionary for the Country specified by targetLanguage
	 */
	public IPath getDictionaryIPath(String targetLanguage) {
		URL url= null;
		// These languages are served by the nl1 bundle; any other value, including unlisted
		// locales, falls back to this plugin's own dicts folder. A null targetLanguage throws
		// NullPointerException.
		if (targetLanguage.equals("de-CH")
			|| targetLanguage.equals("de-DE-DPA") //$NON-NLS-1$ //$NON-NLS-2$
			|| targetLanguage.equals("de-DE-Prereform") //$NON-NLS-1$
			|| targetLanguage.equals("de-DE-Reform") //$NON-NLS-1$
			|| targetLanguage.equals("es-ES") //$NON-NLS-1$
			|| targetLanguage.equals("fr-CA") //$NON-NLS-1$
			|| targetLanguage.equals("fr-FR") //$NON-NLS-1$
			|| targetLanguage.equals("it-IT") //$NON-NLS-1$
			|| targetLanguage.equals("pt-BR") //$NON-NLS-1$
			|| targetLanguage.equals("pt-BR") //$NON-NLS-1$
			|| targetLanguage.equals("pt-PT")) //$NON-NLS-1$
			{
			// Returns null when the nl1 bundle is not installed rather than falling back to this
			// plugin.
			if (Platform.getBundle("com.ibm.etools.spellcheck.dictionaries.nl1") == null) //$NON-NLS-1$
				return null;
			url= Platform.getBundle("com.ibm.etools.spellcheck.dictionaries.nl1").getEntry(""); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			url= getDefault().getBundle().getEntry(""); //$NON-NLS-1$
		}
		if (url == null)
			return null;
		String path= url.toString() + DICT_PATH;
		try {
			URL dictURL= new URL(path);
			try {
				dictURL= Platform.asLocalURL(dictURL);
			} catch (IOException ex) {
				return null;
			}
			path= dictURL.getFile();

		} catch (MalformedURLException ex) {
			return null;
		}
		if (path == null)
			return null;
		String os= System.getProperty("os.name"); //$NON-NLS-1$
		if (os != null && os.indexOf("Windows") != -1 && path.startsWith("/")) //$NON-NLS-1$ //$NON-NLS-2$
			{ // On Windows drop the leading "/" before the drive letter
			path= path.substring(1);
		}
		return new Path(path);
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Requests a license for the editor feature each time the bundle starts.
		LicenseCheck.requestLicense(this, "com.ibm.etools.webedit.editor.feature", "7.0.0");//$NON-NLS-1$
	}
	
}
