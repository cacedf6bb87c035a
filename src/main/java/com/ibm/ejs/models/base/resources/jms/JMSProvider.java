/*
 * Declares the JMS provider type as a resource provider with no members of its own.
 */
package com.ibm.ejs.models.base.resources.jms;

import com.ibm.ejs.models.base.resources.J2EEResourceProvider;

public interface JMSProvider extends J2EEResourceProvider {
}
