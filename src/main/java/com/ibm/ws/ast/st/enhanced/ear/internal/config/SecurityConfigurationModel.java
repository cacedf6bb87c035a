/*
 * Edits the shared list of JAAS authentication entries: it adds an alias with user, password and
 * description, removes one by alias, and answers whether an alias, or an alias with a given user,
 * exists. Every lookup goes through find, which returns the first entry with the alias.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import java.util.List;

import com.ibm.websphere.models.config.jaaslogin.JAASAuthData;
import com.ibm.websphere.models.config.jaaslogin.JaasloginPackage;

/** The JAAS authentication aliases of the deployment configuration. */
public class SecurityConfigurationModel extends ConfigurationModel {
	private final List entries;

	public SecurityConfigurationModel(List entries) {
		this.entries = entries;
	}

	public List getSecurityLst() {
		return entries;
	}

	public void addJAASAuthDataEntry(String alias, String userId, String password, String description) {
		JAASAuthData data = create(JaasloginPackage.eINSTANCE.getJAASAuthData());
		data.setAlias(alias);
		data.setUserId(userId);
		data.setPassword(password);
		data.setDescription(description);
		// Appended even if the alias already exists; lookups then see only the first entry with
		// it.
		entries.add(data);
		firePropertyChangeEvent("addJaasAuthDataEntry", null, data);
	}

	public void removeJAASAuthDataEntry(String alias) {
		JAASAuthData data = find(alias);
		if (data != null) {
			entries.remove(data);
			firePropertyChangeEvent("removeJaasAuthDataEntry", data, null);
		}
	}

	public boolean isJAASAuthAliasExists(String alias) {
		return find(alias) != null;
	}

	public boolean isJAASAuthUserIdExists(String alias, String userId) {
		JAASAuthData data = find(alias);
		// Compares against the user of the first entry with the alias; a null user never matches.
		return data != null && userId != null && userId.equals(data.getUserId());
	}

	private JAASAuthData find(String alias) {
		for (Object o : entries)
			if (o instanceof JAASAuthData && alias != null && alias.equals(((JAASAuthData) o).getAlias()))
				return (JAASAuthData) o;
		return null;
	}
}
