/*
 * Declares a resource factory type for JMS connections that adds an auth data alias.
 */
package com.ibm.ejs.models.base.resources.jms;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;

public interface JMSConnectionFactory extends J2EEResourceFactory {
	String getAuthDataAlias();
	void setAuthDataAlias(String value);
}
