/*
 * Keeps a list of port configurations keyed by alias name and resolves an alias to its
 * configuration or algorithm chain, either by scanning the list or, during a run, through a map
 * built by hashMapAllTheValuesForRun.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SecurityPortStoreImpl extends EObjectImpl implements SecurityPortStore {
	protected EClass eStaticClass() { return XmlsecPackage.Literals.SECURITY_PORT_STORE; }
	protected int eStaticFeatureCount() { return 0; }
	public EList getSecurityPortConfiguration() { return (EList)eGet(0, true, true); }
	/**
	 * Null except during a run; while it is set, every lookup uses it and never the list.
	 */
	private Map<String, SecurityPortConfiguration> runMap;
	public SecurityPortConfiguration getConfigurationById(String alias) {
		if (runMap != null) return runMap.get(alias);
		// Without the map the scan returns the first match, and a null alias matches nothing,
		// whereas the map would return a configuration stored under a null alias name.
		for (Object o : getSecurityPortConfiguration()) if (alias != null && alias.equals(((SecurityPortConfiguration)o).getAliasName())) return (SecurityPortConfiguration)o;
		return null;
	}
	public IChainedAlgorithm getSecurityAlgorithmById(String alias) {
		SecurityPortConfiguration c = getConfigurationById(alias);
		return c == null ? null : c.getIChainedAlgorithm();
	}
	public void setSecurityAlgorithm(IChainedAlgorithm algo, String alias) {
		SecurityPortConfiguration c = getConfigurationById(alias);
		// An unknown alias gets a new configuration appended to the list and, during a run, added
		// to the map so later lookups find it.
		if (c == null) {
			c = XmlsecFactory.eINSTANCE.createSecurityPortConfiguration();
			c.setAliasName(alias);
			getSecurityPortConfiguration().add(c);
			if (runMap != null) runMap.put(alias, c);
		}
		c.setIChainedAlgorithm(algo);
	}
	/** While a run lasts, the configurations are looked up in a map made once; false drops the map. */
	public void hashMapAllTheValuesForRun(boolean b) {
		runMap = null;
		if (!b) return;
		Map<String, SecurityPortConfiguration> m = new HashMap<String, SecurityPortConfiguration>();
		// With duplicate alias names the map keeps the last entry, while the scan returns the
		// first.
		for (Object o : getSecurityPortConfiguration()) m.put(((SecurityPortConfiguration)o).getAliasName(), (SecurityPortConfiguration)o);
		runMap = m;
	}
}
