/*
 * Extends the configuration alias by adding a list of simple properties to the inherited alias
 * features.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.dotnet;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias;
import org.eclipse.emf.common.util.EList;

/** @model */
public interface DotNetProtocolConfigurationAlias extends ProtocolConfigurationAlias {
	EList getSimpleProperty();
}
