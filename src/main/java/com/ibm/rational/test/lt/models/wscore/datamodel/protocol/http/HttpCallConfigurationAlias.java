/*
 * Model type for the request details of one HTTP call, built on a protocol configuration alias:
 * URL, method, header options, cookie version and flags, attachment mode and REST parameter
 * separator.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import org.eclipse.emf.common.util.EList;

/** @model */
public interface HttpCallConfigurationAlias extends ProtocolConfigurationAlias {
	String getUrl();
	void setUrl(String value);
	String getHttpMethod();
	void setHttpMethod(String value);
	/**
	 * Many-valued and without a setter, so callers change the returned list in place.
	 */
	EList getHeaderoptions();
	ReferencedString getCookieVersion();
	void setCookieVersion(ReferencedString value);
	boolean isUseSetCookie2();
	void setUseSetCookie2(boolean value);
	boolean isSingleAttachment();
	void setSingleAttachment(boolean value);
	String getRestParameterSeparatorStr();
	void setRestParameterSeparatorStr(String value);
}
