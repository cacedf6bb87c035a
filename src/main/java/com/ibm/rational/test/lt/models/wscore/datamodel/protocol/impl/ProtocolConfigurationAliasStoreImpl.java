/*
 * Pairs an alias name with one protocol configuration, both held reflectively at indices 0 and 1;
 * ProtocolConfigurationStoreManagerImpl keeps a list of these and looks configurations up by that
 * name.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAliasStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ProtocolConfigurationAliasStoreImpl extends EObjectImpl implements ProtocolConfigurationAliasStore {
	protected EClass eStaticClass() { return ProtocolPackage.Literals.PROTOCOL_CONFIGURATION_ALIAS_STORE; }
	protected int eStaticFeatureCount() { return 0; }
	public String getAliasName() { return (String)eGet(0, true, true); }
	public void setAliasName(String value) { eSet(0, value); }
	/**
	 * Returns whatever setConfiguration last stored, or null when none has been set.
	 */
	public ProtocolConfiguration getConfiguration() { return (ProtocolConfiguration)eGet(1, true, true); }
	public void setConfiguration(ProtocolConfiguration value) { eSet(1, value); }
}
