/*
 * Adds a key identifier type setting to SecurityAlgorithm, settable from a ReferencedString or a
 * plain String.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

public interface XmlSecurityAlgorithm extends SecurityAlgorithm{
	
	public abstract ReferencedString getKeyIdentifierType();

	public abstract void setKeyIdentifierType(ReferencedString keyIdentifierType);

	public abstract void setKeyIdentifierType(java.lang.String keyIdentifierType);

	/**
	 * Returns the available key identifier type choices as an array.
	 */
	public abstract String[] getKeyIdentifierTypes();
}
