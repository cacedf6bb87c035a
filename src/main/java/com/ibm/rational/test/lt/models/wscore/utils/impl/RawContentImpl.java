/*
 * EMF object of the RawContent class. Its content string and external-resource reference are read
 * and written by feature index through eGet and eSet, and byte content is stored as Base64 text in
 * the content attribute.
 */
package com.ibm.rational.test.lt.models.wscore.utils.impl;

import com.ibm.rational.test.lt.models.wscore.utils.RawContent;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import java.util.Base64;

public class RawContentImpl extends EObjectImpl implements RawContent {
	protected EClass eStaticClass() { return UtilsPackage.Literals.RAW_CONTENT; }
	protected int eStaticFeatureCount() { return 0; }
	/**
	 * Index 0 is RAW_CONTENT__CONTENT and index 1 is RAW_CONTENT__REF_EXTERNAL_RESOURCE in
	 * UtilsPackage; these numbers must follow that order.
	 */
	public String getContent() { return (String)eGet(0, true, true); }
	public void setContent(String value) { eSet(0, value); }
	public ReferencedString getRefExternalResource() { return (ReferencedString)eGet(1, true, true); }
	public void setRefExternalResource(ReferencedString value) { eSet(1, value); }
	/** The bytes are kept Base64-encoded in the content attribute, so they are saved with the model. */
	public void setStringContent(byte[] string) { setContent(string == null ? null : Base64.getEncoder().encodeToString(string)); }
	/**
	 * Null content gives null; otherwise the stored text must be valid Base64, or decode throws
	 * IllegalArgumentException. For example, bytes {1,2,3} are stored as "AQID" and come back as
	 * {1,2,3}.
	 */
	public byte[] getStringContent() { return getContent() == null ? null : Base64.getDecoder().decode(getContent()); }
}
