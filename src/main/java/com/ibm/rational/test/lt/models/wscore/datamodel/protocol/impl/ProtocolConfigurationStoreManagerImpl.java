/*
 * Keeps protocol configurations keyed by alias name in a list of alias stores.
 * addProtocolConfiguration replaces the configuration of the first store with a matching name or
 * appends a new store, and both getConfiguration overloads scan the same list for the first match.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationStoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAliasStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolFactory;

public class ProtocolConfigurationStoreManagerImpl extends EObjectImpl implements ProtocolConfigurationStoreManager {
	protected EClass eStaticClass() { return ProtocolPackage.Literals.PROTOCOL_CONFIGURATION_STORE_MANAGER; }
	protected int eStaticFeatureCount() { return 0; }
	/**
	 * Feature 0 is the raw list of ProtocolConfigurationAliasStore objects that both the add and
	 * the lookup methods walk.
	 */
	public EList getProtocolConfigurationAliasStore() { return (EList)eGet(0, true, true); }
	/** Stores the configuration under that alias name, replacing the one stored there before. */
	public void addProtocolConfiguration(String aliasName, ProtocolConfiguration configuration) {
		for (Object o : getProtocolConfigurationAliasStore()) {
			ProtocolConfigurationAliasStore s = (ProtocolConfigurationAliasStore)o;
			// For example, with stores named A and B, adding under A swaps A's configuration and
			// leaves two stores; a null name never matches, so each add with a null name appends
			// another store.
			if (aliasName != null && aliasName.equals(s.getAliasName())) { s.setConfiguration(configuration); return; }
		}
		ProtocolConfigurationAliasStore s = ProtocolFactory.eINSTANCE.createProtocolConfigurationAliasStore();
		s.setAliasName(aliasName);
		s.setConfiguration(configuration);
		getProtocolConfigurationAliasStore().add(s);
	}
	/**
	 * Looks up by the alias's name, not its aliasName; a null alias returns null.
	 */
	public ProtocolConfiguration getConfiguration(ProtocolConfigurationAlias alias) { return alias == null ? null : getConfiguration(alias.getName()); }
	public ProtocolConfiguration getConfiguration(String aliasName) {
		for (Object o : getProtocolConfigurationAliasStore()) {
			ProtocolConfigurationAliasStore s = (ProtocolConfigurationAliasStore)o;
			if (aliasName != null && aliasName.equals(s.getAliasName())) return s.getConfiguration();
		}
		return null;
	}
}
