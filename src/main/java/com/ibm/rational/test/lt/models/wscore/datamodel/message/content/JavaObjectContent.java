/*
 * Content kind that holds its data as a JSOStreamContent, read and replaced through one getter and
 * setter pair.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content;

import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JSOStreamContent;

/** @model */
public interface JavaObjectContent extends DataContent {
	JSOStreamContent getStreamContent();
	void setStreamContent(JSOStreamContent value);
}
