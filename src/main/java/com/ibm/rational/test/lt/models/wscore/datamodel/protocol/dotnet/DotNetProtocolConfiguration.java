/*
 * Provides a protocol configuration variant whose settings are kept as a list of simple
 * properties.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfiguration;
import org.eclipse.emf.common.util.EList;

/** @model */
public interface DotNetProtocolConfiguration extends ProtocolConfiguration {
	EList getSimpleProperty();
}
