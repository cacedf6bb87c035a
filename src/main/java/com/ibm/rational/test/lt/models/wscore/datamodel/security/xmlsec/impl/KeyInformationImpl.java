/*
 * Model object holding a key's name as a ReferencedString in feature 0, read and written through
 * the reflective eGet and eSet.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.KeyInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import com.ibm.rational.test.lt.models.wscore.utils.impl.ReferencedStringImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class KeyInformationImpl extends EObjectImpl implements KeyInformation {
	protected EClass eStaticClass() { return XmlsecPackage.Literals.KEY_INFORMATION; }
	protected int eStaticFeatureCount() { return 0; }
	public ReferencedString getName() { return (ReferencedString)eGet(0, true, true); }
	public void setName(ReferencedString value) { eSet(0, value); }
	/**
	 * Wraps the text in a new ReferencedStringImpl, so each call replaces the held object rather
	 * than editing it.
	 */
	public void setName(String value) { setName(new ReferencedStringImpl(value)); }
	/**
	 * Matches by identity, not equality: a different ReferencedString with the same text gives
	 * false, and null always gives false.
	 */
	public boolean contains(IElementReferencable element) { return element != null && element == getName(); }
}
