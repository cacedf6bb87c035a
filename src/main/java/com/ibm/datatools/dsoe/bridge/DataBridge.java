/*
 * Forwards tuning and SQL formatting requests to an IBridge implementation contributed through the
 * Eclipse extension point named by EXTENSION_POINT_ID. Each static method looks up that point in
 * the platform registry and walks its extensions and their configuration elements. It creates the
 * "class" object of the first element named "bridge" that turns out to be an IBridge, then passes
 * the arguments to it. No state is kept between calls, so every call builds a fresh bridge object.
 * When the search finds none, an Exception with a message from Messages is thrown.
 */
package com.ibm.datatools.dsoe.bridge;

import java.util.List;
import java.util.Properties;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.datatools.connectivity.IConnectionProfile;

public class DataBridge
{
  /**
   * This full id is the one looked up in the platform extension registry by every method below.
   */
  public static final String EXTENSION_POINT_ID = "com.ibm.datatools.dsoe.bridge.bridge";
 
  /**
   * Passes the list of properties to the first installed bridge.
   * 
   * @param input
   * @throws Exception
   */
  public static void tune(List<Properties> input) throws Exception
  {
    IExtensionRegistry pluginRegistry = Platform.getExtensionRegistry();
    IExtensionPoint extensionPoint = pluginRegistry.getExtensionPoint(EXTENSION_POINT_ID);
    IExtension[] extensions = extensionPoint.getExtensions();
    boolean find = false;
    for (int i = 0; i < extensions.length; i++)
    {
      IConfigurationElement[] configElements = extensions[i].getConfigurationElements();
      for (int j = 0; j < configElements.length; j++)
      {
        if (configElements[j].getName().equals("bridge"))
        {
          // createExecutableExtension builds a new instance of the class named in the element's
          // "class" attribute on each call. A CoreException it throws propagates to the caller.
          Object obj = configElements[j].createExecutableExtension("class");
          // An element named "bridge" whose object is not an IBridge is skipped, and the search
          // moves on to the next element.
          if (obj instanceof IBridge)
          {
            IBridge bridge = (IBridge) obj;
            bridge.tune(input);
            find = true;
          }
        }
        // Once a bridge has run, this break and the matching outer break end the search. At most
        // one bridge receives the input, even if several are installed.
        if (find)
          break;
      }     
      if (find)
        break;
    }
    
    // This is reached when every element was checked without a match, including when the point has
    // no extensions at all.
    if(find == false)
      throw new Exception(Messages.OQT_NOT_INSTALL);
  }
  
  
  public static void tune(IConnectionProfile profile, Properties workloadProps, List<Properties> filters,
      List<Properties> stmts) throws Exception
  {
    IExtensionRegistry pluginRegistry = Platform.getExtensionRegistry();
    IExtensionPoint extensionPoint = pluginRegistry.getExtensionPoint(EXTENSION_POINT_ID);
    IExtension[] extensions = extensionPoint.getExtensions();
    boolean find = false;
    for (int i = 0; i < extensions.length; i++)
    {
      IConfigurationElement[] configElements = extensions[i].getConfigurationElements();
      for (int j = 0; j < configElements.length; j++)
      {
        if (configElements[j].getName().equals("bridge"))
        {
          Object obj = configElements[j].createExecutableExtension("class");
          if (obj instanceof IBridge)
          {
            IBridge bridge = (IBridge) obj;
            // This is the same search as the list overload; only the forwarded call differs.
            bridge.tune(profile, workloadProps, filters, stmts);
            find = true;
          }
        }
        if (find)
          break;
      }     
      if (find)
        break;
    }
    
    if(find == false)
      throw new Exception(Messages.OQT_NOT_INSTALL);
  }
  
  public static List<Properties> formatSQL(IConnectionProfile profile, Properties inputStmtProps) throws Exception
  {
    IExtensionRegistry pluginRegistry = Platform.getExtensionRegistry();
    IExtensionPoint extensionPoint = pluginRegistry.getExtensionPoint(EXTENSION_POINT_ID);
    IExtension[] extensions = extensionPoint.getExtensions();
    boolean find = false;
    // The value stays null unless a bridge is found and called.
    List<Properties> result = null;
    
    // statements without text are not formatted
    if (inputStmtProps != null && inputStmtProps.get("TEXT") != null
        && !((String)inputStmtProps.get("TEXT")).trim().equals(""))
    {
      for (int i = 0; i < extensions.length; i++)
      {
        IConfigurationElement[] configElements = extensions[i].getConfigurationElements();
        for (int j = 0; j < configElements.length; j++)
        {
          if (configElements[j].getName().equals("bridge"))
          {
            Object obj = configElements[j].createExecutableExtension("class");
            if (obj instanceof IBridge)
            {
              IBridge bridge = (IBridge) obj;
              // The bridge's list is returned unchanged, so a bridge that returns null makes this
              // method return null as well.
              result = bridge.formatSQL(profile, inputStmtProps);
              find = true;
            }
          }
          if (find)
            break;
        }
        if (find)
          break;
      }
      
      // A separate message from the tune overloads reports the missing formatter case.
      if(find == false)
        throw new Exception(Messages.OQT_NOT_INSTALL_4_FORMATTER);
      
      return result;      
    }  
    
    // This covers a null inputStmtProps and a missing or whitespace-only TEXT. In those cases null
    // is returned without any bridge being created and without throwing. A non-String value under
    // TEXT instead fails the cast above with a ClassCastException.
    return null;
  }
}
