/*
 * A persistence option holding one verify-read-only-data kind literal.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface VerifyReadOnlyData extends PersistenceOption {
	VerifyReadOnlyDataKind getVerifyReadOnlyData();
	void setVerifyReadOnlyData(VerifyReadOnlyDataKind value);
}
