package com.ibm.ws.ast.st.enhanced.ear.internal.provisional;

import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.ApplicationConfiguratorModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.DocumentLoader;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.FileBasedDocumentLoader;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.EmfUtil;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;
import com.ibm.ws.ast.st.enhanced.ear.util.Trace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.resource.impl.URIConverterImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Class used to retrieve JDBC Providers for selection without
 * requiring the server configuration to be loaded.   The JDBCProviderHelper will
 * read the metadata from the jdbc-resource-provider-templates.xml file of a
 * WebSphere profile.   If no profile is available, no providers are returned.
 */
public class JDBCProviderHelper
{
  private DocumentLoader docLoader;
  private static final String NAME = "jdbc-resource-provider-templates.xml";
  /**
   * Any provider whose implementation class name equals this value is returned for every
   * implementation class name passed to getJDBCProviders(String).
   */
  private static final String USER_DS = "com.{???}ConnectionPoolDataSource";
  /**
   * Both name caches are static, so the first instance to build one fixes it for every later
   * instance, even one loaded from another profile.
   */
  private static String[] implClassNames = null;
  private static String[] helperClassNames = null;
  private JDBCProvider[] jdbcProviders;

  String root = null;

  /**
   * Loads the resource providers from the default WebSphere Profile location
   */
  public JDBCProviderHelper()
  {
    this(ApplicationConfiguratorModel.getDefaultProfileLocation());
  }
  
  /**
   * Load the resource providers from a WebSphere Profile
   */
  public JDBCProviderHelper(IPath wasProfilePath)
  {
    // Any exception while reading templates is logged and the helper falls back to an empty
    // provider list, so construction never fails.
    try
    {
      if(wasProfilePath != null)
      {
        // Set the install root to the profile location
        System.setProperty("user.install.root", wasProfilePath.toString());
        // For a profile at P this is P/config/templates/system, and it is also the prefix added to
        // each URI found by getResourceProviders().
        root = wasProfilePath.append("config").append("templates").append("system").toOSString();
        docLoader = new FileBasedDocumentLoader(root);
        JDBCProvider[] providers = getResourceProviders();
        jdbcProviders = providers;
      }
      else
      {
        Logger.println(1, this, "firstTimeModule()", "No WAS runtime is found. user.install.root is not set.");
      }
    }
    catch(Exception re)
    {
      Logger.println(1, this, "JDBCProviderHelper()", "Error reading template from " + root, re);
    }
    
    // Ensures getJDBCProviders() never returns null, also when no profile is given or loading
    // failed.
    if(jdbcProviders == null)
      jdbcProviders = new JDBCProvider[0];
  }
  
  /** 
   * Unique set of implementation class names for resource providers
   */
  public String[] getImplementationClassNames()
  {
    // The first result is cached in a static field and returned unchanged on later calls, even if
    // jdbcProviders differs.
    if(implClassNames != null)
      return implClassNames;
    
    List list = new ArrayList();
    int size = jdbcProviders.length;
    for(int i=0;i<size;i++)
    {
      JDBCProvider provider = jdbcProviders[i];
      // Keeps the first occurrence only, so the result has no duplicates and follows provider
      // order; a null class name is kept once like any other value.
      if(!list.contains(provider.getImplementationClassName()))
        list.add(provider.getImplementationClassName());
    }
    implClassNames = new String[list.size()];
    return (String[])list.toArray(implClassNames);
  }
  
  /**
   * Unique set of helper class names for resource providers
   */
  public String[] getHelperClassNames()
  {
    if(helperClassNames != null)
      return helperClassNames;
    
    List list = new ArrayList();
    int size = jdbcProviders.length;
    for(int i=0;i<size;i++)
    {
      JDBCProvider provider = jdbcProviders[i];
      // Only DataSource factories carry a helper class name; other factory types are skipped.
      Iterator iterator = provider.getFactories().iterator();
      while (iterator.hasNext())
      {
        Object obj = iterator.next();
        if(obj instanceof DataSource)
        {
          DataSource ds = (DataSource)obj;
          String name = ds.getDatasourceHelperClassname();
          // Null and empty helper names are dropped, so they never appear in the result.
          if((name != null) && (name.length() > 0))
          {
            if(!list.contains(name))
              list.add(name);
          }
        }
      }
    }
    
    helperClassNames = new String[list.size()];
    return (String[])list.toArray(helperClassNames);    
  }
  
  /** 
   * Returns a list of JDBCProviders
   */
  public JDBCProvider[] getJDBCProviders()
  {
    return jdbcProviders;
  }
  
  /**
   * Returns a list of JDBCProviders that match the passed in provider class name.
   * 
   * @param implClassName Example: COM.ibm.db2.jdbc.DB2ConnectionPoolDataSource
   */
  public JDBCProvider[] getJDBCProviders(String implClassName)
  {
    // Null input yields null, not an empty array, so callers must check for it.
    if (implClassName == null)
      return null;
    
    List list = new ArrayList();
    int size = getJDBCProviders().length;
    for (int i = 0; i < size; i++)
    {
      JDBCProvider provider = getJDBCProviders()[i];
      // Matches either the requested class or USER_DS, so USER_DS providers show up for every
      // class name.
      if (implClassName.equals(provider.getImplementationClassName()) || USER_DS.equals(provider.getImplementationClassName()))
      {
        list.add(provider);
      }
    }
    JDBCProvider[] providers = new JDBCProvider[list.size()];
    return (JDBCProvider[])list.toArray(providers);
  }

  /**
   * Loads the JDBC Template file
   * Requires the resources.xml file to read J2C templates
   */
  protected JDBCProvider[] getResourceProviders()
  {
    // Stays null if loading the templates file throws; the constructor then substitutes an empty
    // array.
    JDBCProvider[] resourceProviders = null;
    String dir = "";
    try
    {
      // Using the resources.xml file only to get the J2C templates
      String[] docs = docLoader.getUrisByFileName(dir, "resources.xml");

      if(docs != null)
      {
        // Document loader URIs are relative to root, so root is prepended to get full paths, e.g.
        // root + "/x/resources.xml".
        for(int j=0;j<docs.length;j++)
          docs[j] = root + docs[j];
      }

      // Load the file and get the objects associated to this package
      Iterator iterator = loadDocuments(docs, J2cPackage.eINSTANCE.getJ2CResourceAdapter()).iterator();
      while (iterator.hasNext())
      {
        Object obj = iterator.next();
        Trace.trace(Trace.INFO, "j2c: " + obj);
      }
    }
    catch(Exception e)
    {
      Logger.println(2, this, "getResourceProviders()", "Cannot load the resource.xml file", e);
    }

    try
    {
      String[] docs = docLoader.getUrisByFileName(dir, NAME);
      if(docs != null)
      {
        for(int j=0;j<docs.length;j++)
          docs[j] = root + docs[j];
      }

      // Load the file and get the objects associated to this package
      List resObjs = loadDocuments(docs, ResourcesPackage.eINSTANCE.getJ2EEResourceProvider());
      JDBCProvider[] ret = new JDBCProvider[resObjs.size()];
      // The cast assumes every J2EEResourceProvider found here is a JDBCProvider; anything else
      // raises an exception that the catch below logs.
      resourceProviders = (JDBCProvider[])resObjs.toArray(ret);
    }
    catch(Exception e)
    {
      Logger.println(2, this, "getResourceProviders()", "Cannot load the file: " + NAME, e);
    }
    return resourceProviders;
  }
  
  /**
   * Generic load documents helper method from list of documentURIs
   * 
   * @param uris - array of URIs
   * @param type - type of object to load
   * @return filtered list of EObjects
   */
  private List loadDocuments(String[] uris, EClassifier type)
  {
    // Returns null when uris is null; callers receive that null from getResourceProviders() paths.
    List objects = null;
    Thread thread = null;
    ClassLoader oldClassLoader = null;
    if(uris != null)
    {
      objects = new ArrayList(uris.length);
      try
      {
        thread = Thread.currentThread();
        oldClassLoader = thread.getContextClassLoader();

        // The context class loader is switched to this plugin's loader while EMF loads the model
        // packages, and restored in finally.
        thread.setContextClassLoader(this.getClass().getClassLoader());
        for(int i=0;i<uris.length;i++)
        {
          try
          {
            // A fresh ResourceSet per URI keeps each file independent, so one bad file does not
            // affect loading of the others.
            ResourceSet set = new ResourceSetImpl();
            URIConverter uric = new URIConverterImpl();
            set.setURIConverter(uric);
            Resource res = EmfUtil.getExistingMofResource(set, uris[i]);
            // filter the set of returned objects for the specific type
            Collection col = EcoreUtil.getObjectsByType(res.getContents(), type);  
            // Objects not of the requested type are filtered out; results from all files are
            // concatenated.
            if(col != null)
              objects.addAll(col);
          }
          catch(Exception e) 
          {
            // Don't stop processing all, just because one file failed
            Trace.trace(Trace.SEVERE, "Error loading document: " + uris[i], e);
            e.printStackTrace();
          }
          catch(Throwable e)  // Don't stop processing all, just because one file failed
          {
            e.printStackTrace();
          }
        }
      }
      catch(Exception e)
      {
        Trace.trace(Trace.SEVERE, "Error loading document", e);
        e.printStackTrace();
      }
      finally
      {
        // Restores the previous loader only if one was captured, so a null original loader is left
        // unrestored.
        if(thread != null && oldClassLoader != null)
        {
          try
          {
            thread.setContextClassLoader(oldClassLoader);
          }
          catch(Exception e){}
        }
      }
    }
    return objects;
  }
}
