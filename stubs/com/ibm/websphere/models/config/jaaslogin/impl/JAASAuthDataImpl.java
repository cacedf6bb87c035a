package com.ibm.websphere.models.config.jaaslogin.impl;

import com.ibm.websphere.models.config.ConfigPackage;
import com.ibm.websphere.models.config.jaaslogin.JAASAuthData;

public class JAASAuthDataImpl extends ConfigPackage.Obj implements JAASAuthData {
	public String getAlias() {
		return (String) get("alias");
	}

	public void setAlias(String value) {
		set("alias", value);
	}

	public String getUserId() {
		return (String) get("userId");
	}

	public void setUserId(String value) {
		set("userId", value);
	}

	public String getPassword() {
		return (String) get("password");
	}

	public void setPassword(String value) {
		set("password", value);
	}

	public String getDescription() {
		return (String) get("description");
	}

	public void setDescription(String value) {
		set("description", value);
	}
}
