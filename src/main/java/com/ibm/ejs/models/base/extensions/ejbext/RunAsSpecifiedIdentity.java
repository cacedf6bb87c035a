/*
 * A run-as mode that carries a specific Identity object.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface RunAsSpecifiedIdentity extends RunAsMode {
	Identity getRunAsSpecifiedIdentity();
	void setRunAsSpecifiedIdentity(Identity value);
}
