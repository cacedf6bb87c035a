/*
 * Extends the bean extension with two entity flags and a plain java.util.List of available finder
 * methods, which is not an EList.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.List;

public interface EntityExtension extends EnterpriseBeanExtension {
	boolean isDisableFlushBeforeFind();
	void setDisableFlushBeforeFind(boolean value);
	boolean isLightweightLocal();
	void setLightweightLocal(boolean value);
	List getAvailableFinderMethods();
}
