/*
 * Data content for binary payloads, with two slots: a RawContent, and a ResourceProxy that names a
 * file through a portable path and a timestamp.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import com.ibm.rational.test.lt.models.wscore.utils.RawContent;

/** @model */
public interface BinaryContent extends DataContent {
	RawContent getRawContent();
	void setRawContent(RawContent value);
	ResourceProxy getResourceProxy();
	void setResourceProxy(ResourceProxy value);
}
