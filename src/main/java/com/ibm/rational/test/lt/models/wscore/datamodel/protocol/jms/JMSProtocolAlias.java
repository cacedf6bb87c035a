/*
 * A protocol alias that adds a list of simple properties, such as a target service name.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.jms;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias;
import org.eclipse.emf.common.util.EList;

/** @model */
public interface JMSProtocolAlias extends ProtocolConfigurationAlias {
	EList getSimpleProperty();
}
