/*
 * A bean extension adding an int timeout and an activity session type, each with a getter and
 * setter.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

public interface SessionExtension extends EnterpriseBeanExtension {
	int getTimeout();
	void setTimeout(int value);
	ActivitySessionType getActivitySessionType();
	void setActivitySessionType(ActivitySessionType value);
}
