package com.ibm.datatools.dsoe.bridge;

import java.util.List;
import java.util.Properties;

import org.eclipse.datatools.connectivity.IConnectionProfile;

/**
 * Implemented by classes contributed under DataBridge.EXTENSION_POINT_ID. A new instance is
 * created for each call.
 */
public abstract interface IBridge
{ 
  /**
   * apply properties for query tuning in data bridge
   * 
   * @param input
   * @throws Exception
   */
  public abstract void tune(List<Properties> input) throws Exception;
  
  /**
   * send sql statements to data bridge 
   * 
   * @param profile
   * @param workloadProps
   * @param filters
   * @param stmts
   */
  public abstract void tune(IConnectionProfile profile, Properties workloadProps, List<Properties> filters, List<Properties> stmts) throws Exception;  
  
  /**
   * Formats the SQL of the given statement properties.
   * 
   * @param profile
   * @param inputStmtProp
   * @return
   */
  public abstract List<Properties> formatSQL(IConnectionProfile profile, Properties inputStmtProp) throws Exception;
}
