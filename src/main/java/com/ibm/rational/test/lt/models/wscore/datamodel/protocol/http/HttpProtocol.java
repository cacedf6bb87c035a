/*
 * Model type adding an HTTP version string to Protocol.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;

/** @model */
public interface HttpProtocol extends Protocol {
	String getVersion();
	void setVersion(String value);
}
