/*
 * Declares the JMS destination type as a resource factory with no members of its own.
 */
package com.ibm.ejs.models.base.resources.jms;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;

public interface JMSDestination extends J2EEResourceFactory {
}
