package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.jst.j2ee.jca.AdminObject;

import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;

/** The settings of a J2C administered object, as its dialog fills them. */
public class AdministeredObjectsInfo {
	private String name, jndiName, description;
	private AdminObject adminObject;

	public AdministeredObjectsInfo() {
	}

	public AdministeredObjectsInfo(J2CAdminObject object) {
		name = object.getName();
		jndiName = object.getJndiName();
		description = object.getDescription();
		adminObject = object.getAdminObject();
	}

	/** Gives the administered object these settings. */
	public void copyInto(J2CAdminObject object) {
		object.setName(name);
		object.setJndiName(jndiName);
		object.setDescription(description);
		object.setAdminObject(adminObject);
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public String getJndiName() {
		return jndiName;
	}

	public void setJndiName(String value) {
		jndiName = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	public AdminObject getAdminObject() {
		return adminObject;
	}

	public void setAdminObject(AdminObject value) {
		adminObject = value;
	}
}
