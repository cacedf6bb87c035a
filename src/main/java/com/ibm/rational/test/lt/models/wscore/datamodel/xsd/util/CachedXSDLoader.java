/*
 * Loads XSD schemas through an EMF resource set whose URI converter swaps http and https schema
 * locations for local copies kept in a cache directory under the plugin state location. The first
 * time a remote URI is read, the converter looks for a copy in the plugin's schemas folder, then
 * in the system temp directory, and only then goes to the network. It writes the bytes into a
 * numbered cache file and records the URL, file name and check time in an index resource stored
 * beside the files. The index is read lazily, once, and is pruned against the directory contents
 * when read.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.xsd.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.util.URLSetupContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.util.URLUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCache;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XSDCacheEntry;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.XsdFactory;
import com.ibm.rational.test.lt.models.wscore.transport.impl.WSRESCOREMSG;
import com.ibm.rational.test.lt.models.wscore.utils.util.EmfUtils;
import com.ibm.rational.ttt.common.models.core.Activator;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDSchema;
import org.osgi.framework.Bundle;

public class CachedXSDLoader {

	/**
	 * Thrown by finalNormalize when remote schemas are turned off and no cache entry exists; load
	 * catches it and returns null without logging.
	 */
	private static class NetworkDisabledException extends IOException {
		private static final long	serialVersionUID	= 5211426007275475354L;
	}

	// Cache entry outdated after a week (milliseconds)
	private static final long DELAY = 1000 * 60 * 60 * 24 * 7;

	/**
	 * File name of the index resource; cleanUp skips it so the index is never treated as an
	 * orphan.
	 */
	private static final String CACHE_INDEX_NAME = "cache";
	/**
	 * Set from the mere presence of the property, whatever its value; when set, every cache entry
	 * counts as fresh and uncached remote URIs fail.
	 */
	private static final boolean NO_WLAN; 
	/**
	 * When true, load returns null for any non-file URI before attempting to read it.
	 */
	private static boolean networkDisabled=false;

	static {

		NO_WLAN = System.getProperty ("rpt.no_remote_schema") != null;
	}
	
	public static void setNetworkDisabled(boolean disabled) {
		networkDisabled = disabled;
	}

	private ResourceSet resourceSet;
	private XSDCache cache;
	private Map<String, Object> options;

	
	public static CachedXSDLoader INSTANCE = new CachedXSDLoader();

	private CachedXSDLoader() {
		super();
		this.resourceSet = new ResourceSetImpl();
		// Instance field initializers run before the constructor body, so converter is already
		// built here even though it is declared further down.
		this.resourceSet.setURIConverter(converter);
		
		options = new HashMap<String, Object>(EmfUtils.DEFAULT_SERIALIZATION_OPTIONS);
		// Passing the converter in the load options makes resource loads open their streams
		// through it.
		options.put(URIConverter.OPTION_URI_CONVERTER, converter);
	}

	public XSDSchema load(URI uri) {
		
		LoggingUtil.INSTANCE.write (WSRESCOREMSG.WS_CACHE_XSD_LOAD_SCHEMA+" "+uri.toString(), getClass()); //$NON-NLS-1$
		
		Resource resource = resourceSet.createResource(uri, "org.eclipse.xsd"); //$NON-NLS-1$
		try {
			// This check runs before load, so a disabled network never reaches the converter for
			// remote URIs.
			if (networkDisabled && !resource.getURI().isFile())
				return null;
			resource.load(options);
		} catch(NetworkDisabledException e) {
			return null;
		} catch(IOException e) {
			e.printStackTrace ();
			LoggingUtil.INSTANCE.error(getClass(), e);
			return null;
		}
		
		EList<EObject> contents = resource.getContents();
		// Only a resource whose first root is an XSDSchema counts as a result; an empty or foreign
		// resource gives null.
		if(contents.size() > 0 && contents.get(0) instanceof XSDSchema) {
			LoggingUtil.INSTANCE.write (WSRESCOREMSG.WS_CACHE_XSD_LOAD_SCHEMA_DONE+" "+uri.toString(), getClass()); //$NON-NLS-1$
			return (XSDSchema) contents.get(0);
		}
		
		return null;
	}



	private ExtensibleURIConverterImpl converter = new ExtensibleURIConverterImpl() {
		
		// Only the outermost createInputStream call rewrites the URI; nested calls made while
		// super reads go straight through. The finally block restores the flag even when an
		// exception is thrown.
		private boolean firstLevel = true;	
		
		@Override
		public InputStream createInputStream (URI uri, Map<?, ?> options) throws IOException {
			
			if (firstLevel) {
				
				firstLevel = false;
				try {
					URI cachedURI = finalNormalize (normalize(uri), null);
					getURIHandlers();
					getURIHandler(cachedURI);
					return super.createInputStream(cachedURI, options);
				} finally {
					firstLevel = true;
				}
			}
			return  super.createInputStream(uri, options);
		}
		
		private String computeName(URL url) {
			String replacedName = url.toString();
			replacedName = replacedName.replace(":", "."); //$NON-NLS-1$ //$NON-NLS-2$
			replacedName = replacedName.replace("/", "."); //$NON-NLS-1$ //$NON-NLS-2$
			replacedName = replacedName.replace("...", "."); //$NON-NLS-1$ //$NON-NLS-2$
			replacedName = replacedName.replace("..", "."); //$NON-NLS-1$ //$NON-NLS-2$
			if(replacedName.endsWith(".")) //$NON-NLS-1$
				replacedName = replacedName + "xml"; //$NON-NLS-1$
			else			
			replacedName = replacedName + ".xml"; //$NON-NLS-1$
			return replacedName;
		}
		
		// Returns null when the temp directory or the named file is missing; any other error is
		// wrapped as an IOException.
		private InputStream createTmpDirInputStream (URI uri) throws Exception {
			try {
				
				URL url = new URL(uri.toString());
				String tmpDirPath = System.getProperty("java.io.tmpdir");
				File tmpDir = new File(tmpDirPath);
				if (!tmpDir.exists())
					return null;
				String replacedName = computeName(url);
				File searched = new File(tmpDir + File.separator + replacedName);
				if (!searched.exists()) {
					return null;
				}
				return new FileInputStream(searched);

			} catch (Throwable e) {
				throw new Resource.IOWrappedException(e);
			}
		}

		// Resolves the bundle root to a local file path; gives null if it cannot be converted.
		private final String getEclipsePluginDirectory() {
			Bundle pluginBundle = Activator.getDefault().getBundle();
			try {
				IPath path = new Path(FileLocator.toFileURL(pluginBundle.getEntry("/")).getPath()); //$NON-NLS-1$
				return path.toOSString();
			} catch (IOException e) {
				return null;
			}
		}

		
		private InputStream createPluginDirInputStream (URI uri) throws Exception {
			String replacedName = null;
			URL url = null;
			try {
				url = new URL(uri.toString());
				String tmpDirPath = getEclipsePluginDirectory();
				File tmpDir = new File(tmpDirPath);
				if (!tmpDir.exists())
					return null;
				replacedName = computeName(url);

				// Bundled copies live at <plugin dir>/schemas/<computed name>.
				File searched = new File(tmpDir + File.separator + "schemas" + File.separator + replacedName);
				if (!searched.exists()) {
					return null;
				}
				return new FileInputStream(searched);

			} catch (Throwable e) {
				throw new Resource.IOWrappedException(e);
			}
		}


		
		// Sources are tried in order: plugin copy, then temp copy, then network. http-family URLs
		// go through URLUtil with the shared setup and connection properties, while other
		// protocols use a plain URLConnection.
		private InputStream createInputStreamHTTP (URI uri, Properties connectionProperties) throws IOException {
			try {
				URL url = new URL(uri.toString());
				InputStream is = createPluginDirInputStream(uri);
				if (is != null)
					return is;
				is = createTmpDirInputStream(uri);
				if (is != null) {
					return is;
				}
				if(url.getProtocol().startsWith("http")) { //$NON-NLS-1$
					is = new URLUtil().getInputStream(url, URLSetupContainer.INSTANCE, connectionProperties);
					return is;
				} else {
					URLConnection urlConnection = url.openConnection();
					is = urlConnection.getInputStream();
					return is;
				}
			} catch (Throwable e) {
				throw new Resource.IOWrappedException(e);
			}
		}
		
		private URI finalNormalize (URI uri, Properties connectionProperties) throws IOException{
			
			// Only http and https URIs are cached; every other scheme is returned unchanged.
			if("http".equals(uri.scheme()) || "https".equals(uri.scheme())) { //$NON-NLS-1$ //$NON-NLS-2$
				XSDCacheEntry entry = getCacheEntry(uri);
				// An entry is fresh while lastCheck plus one week (604,800,000 ms) is later than
				// now, so an entry checked eight days ago is downloaded again.
				if(entry != null && (NO_WLAN || entry.getLastCheck() + DELAY > System.currentTimeMillis())) {
					return toLocalURI (entry);
				}
				
				if (NO_WLAN)
					throw new NetworkDisabledException();
				
				try {	
					InputStream is = null;
					File store = null;
					// A new URL gets the next free numbered file, while a stale entry overwrites
					// its existing file in place.
					if(entry == null) {
						store = getNewCachedFile();
					} else {
						store = toLocalFile(entry);
					}
					getURIHandler (uri);
					is = createInputStreamHTTP(uri, connectionProperties);
					if(is != null) {
						try {
							OutputStream os = new BufferedOutputStream(new FileOutputStream(store));
							try {
								byte[] buf = new byte[8192];
								int c;
								while((c = is.read(buf)) != -1) {
									os.write(buf, 0, c);
								}
							} finally {
								os.close();
							}
						} finally {
							if (is != null) {
								is.close();
							}
						}
					} else {
						LoggingUtil.INSTANCE.error(getClass(), new Exception (uri != null ? uri.toString() : "")); //$NON-NLS-1$
					}
					
					// The entry's check time is updated and the index is saved before the local
					// file URI is returned.
					URI ret = URI.createFileURI(store.getAbsolutePath());
					if(entry == null) {
						entry = XsdFactory.eINSTANCE.createXSDCacheEntry();
						entry.setUrl(uri.toString());
						entry.setLocalFile(store.getName());
					}
					entry.setLastCheck(System.currentTimeMillis());
					getCache().getEntries().add(entry);
					saveCache();
					
					return ret;

				} catch(IOException e) {
					LoggingUtil.INSTANCE.error(getClass(), e);
					return uri;
				}
			
			
			} 
			return uri;
			}
	};

	private XSDCacheEntry getCacheEntry(URI uri) {
		String uriString = uri.toString();
		
		for (Iterator<?> j=getCache().getEntries().iterator();j.hasNext();) {
			XSDCacheEntry entry = (XSDCacheEntry) j.next();
			if(entry.getUrl().equals(uriString)) {
				return entry;
			}
		}
		
		return null;
	}
	
	private URI toLocalURI(XSDCacheEntry entry) {
		File f = toLocalFile(entry);
		return URI.createFileURI(f.getAbsolutePath());
	}

	private File toLocalFile(XSDCacheEntry entry) {
		return new File(getCacheDirectory(), entry.getLocalFile());
	}

	private File getCacheDirectory() {
		File root = new File(Activator.getDefault().getStateLocation().toPortableString());
		File ret = new File(root, "cachedSchemas"); //$NON-NLS-1$
		if(!ret.exists()) {
			ret.mkdir();
		}
		return ret;
	}

	private File getCacheFile() {
		return new File(getCacheDirectory(), CACHE_INDEX_NAME);
	}

	/**
	 * Returns the lowest non-negative number not yet used as a file name; with files 0, 1 and 3
	 * present it returns 2.
	 */
	private File getNewCachedFile() {
		File dir = getCacheDirectory();
		for(int i = 0;;i++) {
			File f = new File(dir, Integer.toString(i));
			if(!f.exists()) {
				return f;
			}
		}
	}

	/**
	 * If the index is missing, unreadable or has a foreign root, a new empty cache is attached to
	 * a resource at the same file URI so that saveCache can write it later.
	 */
	private XSDCache getCache() {
		if(cache == null) {
			File file = getCacheFile();
			Resource res = null;
			ResourceSetImpl localResSet = new ResourceSetImpl();
			URI uri = URI.createFileURI(file.getAbsolutePath());
			if(file.exists()) {
				try {
					res = localResSet.getResource(uri, true);
					if(res.getContents().size() > 0 && res.getContents().get(0) instanceof XSDCache) {
						cache = (XSDCache) res.getContents().get(0);
					}
				} catch(Exception e) {
					LoggingUtil.INSTANCE.error (getClass(), e);
				}
			}
			if(res == null) {
				res = localResSet.createResource(uri);
			}
			if(cache == null) {
				cache = XsdFactory.eINSTANCE.createXSDCache();
				res.getContents().add(cache);
			}
			// clean up cache
			cleanUp(cache);
		}
		return cache;
	}

	/**
	 * Keeps entries and files in step: an entry whose file is gone is dropped, and a file that no
	 * entry names is deleted. Because remove takes away one matching name at a time, a second
	 * entry that points to the same file is dropped as well.
	 */
	private void cleanUp(XSDCache cache) {
		File cacheDir = getCacheDirectory();
		File[] files = cacheDir.listFiles();
		List<String> names = new ArrayList<String>(files.length);
		for(File file : files) {
			String name = file.getName();
			if(!CACHE_INDEX_NAME.equals(name)) {
				names.add(name);
			}
		}
		for(Iterator<?> it = cache.getEntries().iterator();it.hasNext();) {
			XSDCacheEntry entry = (XSDCacheEntry) it.next();
			if(!names.remove(entry.getLocalFile())) {
				it.remove();
			}
		}
		for(String name : names) {
			new File(cacheDir, name).delete();
		}
	}
	
	/**
	 * Writes the index back to its own resource; failures are logged and the in-memory cache stays
	 * as it is.
	 */
	private void saveCache() {
		if(cache == null) {
			return;
		}
		try {
			cache.eResource().save(null);
		} catch(Exception e) {
			LoggingUtil.INSTANCE.error(getClass(), e);
		}
	}
}
