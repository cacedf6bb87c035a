/*
 * Implements HttpCallConfigurationAlias on top of ProtocolConfigurationAliasImpl, sending every
 * accessor through EMF's reflective eGet and eSet with fixed feature IDs 2 to 8. Those IDs must
 * match the ones HttpPackageImpl.createContents gives this class, and each cast must match the
 * type declared there.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolConfigurationAliasImpl;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class HttpCallConfigurationAliasImpl extends ProtocolConfigurationAliasImpl implements HttpCallConfigurationAlias {
	protected EClass eStaticClass() { return HttpPackage.Literals.HTTP_CALL_CONFIGURATION_ALIAS; }
	/**
	 * ID 2 is url; in HttpPackageImpl.initializeContents the same attribute is at local index 0,
	 * so every ID here runs two ahead of that index, up to restParameterSeparatorStr at 8 against
	 * 6.
	 */
	public String getUrl() { return (String)eGet(2, true, true); }
	public void setUrl(String value) { eSet(2, value); }
	public String getHttpMethod() { return (String)eGet(3, true, true); }
	public void setHttpMethod(String value) { eSet(3, value); }
	/**
	 * ID 4 is one of the two references of this class (with cookieVersion at 5); the rest are
	 * attributes.
	 */
	public EList getHeaderoptions() { return (EList)eGet(4, true, true); }
	public ReferencedString getCookieVersion() { return (ReferencedString)eGet(5, true, true); }
	public void setCookieVersion(ReferencedString value) { eSet(5, value); }
	/**
	 * The stored Boolean is unboxed to the primitive; the package declares this attribute as
	 * EBoolean.
	 */
	public boolean isUseSetCookie2() { return (Boolean)eGet(6, true, true); }
	public void setUseSetCookie2(boolean value) { eSet(6, value); }
	public boolean isSingleAttachment() { return (Boolean)eGet(7, true, true); }
	public void setSingleAttachment(boolean value) { eSet(7, value); }
	public String getRestParameterSeparatorStr() { return (String)eGet(8, true, true); }
	public void setRestParameterSeparatorStr(String value) { eSet(8, value); }
}
