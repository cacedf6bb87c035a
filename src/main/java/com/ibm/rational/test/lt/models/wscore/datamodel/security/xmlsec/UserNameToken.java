/*
 * Declares a model object that is both an XmlAddAlgorithm in the security chain and a
 * KeyInformation, so it carries a name as well as password, password type and id settings.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

public interface UserNameToken extends XmlAddAlgorithm , KeyInformation{
	
	public abstract ReferencedString getPasswordType();
	public abstract void setPasswordType(ReferencedString s);
	public abstract void setPasswordType(java.lang.String s);
	
	/**
	 * Returns the available password type choices as an array.
	 */
	public abstract String[] getPasswordTypes();
	
	public abstract ReferencedString getPassWord();
	public abstract void setPassWord(ReferencedString s);
	public abstract void setPassWord(java.lang.String s);

	/**
	 * Flag that goes with the id accessors below.
	 */
	public abstract boolean isUseID();
	public abstract void setUseID(boolean b);
	
	public abstract ReferencedString getId();
	public abstract void setId(ReferencedString s);
	public abstract void setId(java.lang.String s);

}
