package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import org.eclipse.jst.j2ee.jca.AdminObject;

import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;

/** The settings of a J2C administered object, as its dialog fills them. */
public class AdministeredObjectsInfo extends J2CObjectInfo {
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
		// All fields are written, nulls included, and the AdminObject is set by reference, not
		// copied.
		object.setAdminObject(adminObject);
	}

	public AdminObject getAdminObject() {
		return adminObject;
	}

	public void setAdminObject(AdminObject value) {
		adminObject = value;
	}
}
