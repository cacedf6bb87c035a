/*
 * Content kind holding a string value, which can also be read as a byte stream through
 * getInputStream.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content;

import java.io.InputStream;

/** @model */
public interface TextContent extends DataContent {
	String getValue();
	void setValue(String value);
	InputStream getInputStream();
}
