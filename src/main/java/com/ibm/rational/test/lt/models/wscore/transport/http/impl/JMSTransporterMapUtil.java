package com.ibm.rational.test.lt.models.wscore.transport.http.impl;

import com.ibm.rational.test.lt.models.wscore.transport.jms.impl.IJMSConnector;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible of managing the IJMSConnector objects.  <br>
 * This class keeps the IJMSConnector for a context.
 * In non-VTs = vuser <-> no connector shared exists:
 * <ul>
 *  <li>virtualUser = Protocol <> {@link IJMSConnector}</li>
 * </ul>
 * In VTs:
 * <ul>
 *  <li>virtualUser = virtualUser <> Protocol <> {@link IJMSConnector}</li>
 * </ul>
 */
public final class JMSTransporterMapUtil {
	/**
	 * Shared by every transporter, so all map access goes through the synchronized public methods
	 * below.
	 */
	public static final JMSTransporterMapUtil INSTANCE = new JMSTransporterMapUtil();
	
	/**
	 * Bind a {@link IJMSConnector} for a context
	 * @param context
	 * @param connector
	 * @param protocolConfigurationAlias
	 */
	public synchronized void bindJMSConnector(Object context, IJMSConnector connector, String protocolConfigurationAlias) {		
		insertJMSConnectorIntoContext(context, connector, protocolConfigurationAlias);	
	}
	
	/**
	 * Get {@link IJMSConnector} for a Context and a protocol configuration alias
	 * @param context
	 * @param protocolConfigurationAlias
	 * @return the bound connector, or null if none
	 */
	public synchronized IJMSConnector getConnector(Object context, String protocolConfigurationAlias) {
		IJMSConnector connector = null;
		if(context == null) {
			return connector;
		}
		
		// Returns null both when the context has no map yet and when the alias is not bound in it.
		connector = getConnectorFromMap(context, protocolConfigurationAlias);
		if(connector == null) {
			return connector;
		}
		return connector;		
	}
		
	private IJMSConnector getConnectorFromMap(Object context, String protocolConfigurationAlias) {
		// Entries are never removed here, so a context stays mapped once any connector was bound
		// for it.
		if(contextMap.get(context) == null) return null;
		
		return contextMap.get(context).get(protocolConfigurationAlias);
	}
	
	private void insertJMSConnectorIntoContext(Object context, IJMSConnector connector, String protocolConfigurationAlias) {
		// A null context is silently ignored, so nothing is bound and later lookups for it return
		// null.
		if(context == null) {
			return;
		}
		
		// Creates the per-context alias map lazily on the first bind; a second bind for the same
		// alias replaces the earlier connector.
		if(contextMap.get(context) == null) {
			contextMap.put(context, new HashMap<String, IJMSConnector>());
		}
		
		contextMap.get(context).put(protocolConfigurationAlias, connector);
	}
		
	private Map<Object, Map<String, IJMSConnector>> contextMap = new HashMap<Object, Map<String, IJMSConnector>>();
}
