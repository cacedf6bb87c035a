/*
 * EMF implementation of an attachment container with a kind string at feature id 0 and a list of
 * attachments at id 1, both kept in EMF's reflective storage.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.Attachments;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimePackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class AttachmentsImpl extends EObjectImpl implements Attachments {
	protected EClass eStaticClass() { return MimePackage.Literals.ATTACHMENTS; }
	protected int eStaticFeatureCount() { return 0; }
	public String getKind() { return (String)eGet(0, true, true); }
	public void setKind(String value) { eSet(0, value); }
	/**
	 * No setter exists, so the list is edited through the returned EList.
	 */
	public EList getAbstractAttachment() { return (EList)eGet(1, true, true); }
}
