/*
 * X509 key information: adds a key store alias name, feature 1, and a password, feature 2, to the
 * name inherited at feature 0.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.X509Key;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import com.ibm.rational.test.lt.models.wscore.utils.impl.ReferencedStringImpl;
import org.eclipse.emf.ecore.EClass;

public class X509KeyImpl extends KeyInformationImpl implements X509Key {
	/**
	 * Overrides the class from KeyInformation so the reflective accessors resolve against
	 * X509Key's features.
	 */
	protected EClass eStaticClass() { return XmlsecPackage.Literals.X509_KEY; }
	public String getKeyStoreAliasName() { return (String)eGet(1, true, true); }
	public void setKeyStoreAliasName(String value) { eSet(1, value); }
	public ReferencedString getPassWord() { return (ReferencedString)eGet(2, true, true); }
	public void setPassWord(ReferencedString value) { eSet(2, value); }
	public void setPassWord(String value) { setPassWord(new ReferencedStringImpl(value)); }
	/**
	 * Checks the inherited name first, then the password, each by identity; null gives false.
	 */
	public boolean contains(IElementReferencable element) { return super.contains(element) || (element != null && element == getPassWord()); }
}
