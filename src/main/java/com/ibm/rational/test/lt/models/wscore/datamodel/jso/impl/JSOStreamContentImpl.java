/*
 * Stores the bytes reflectively through EMF at feature index 0, the bytes attribute that
 * JsoPackageImpl types as EByteArray. With no static features, the value sits in EMF's settings.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.jso.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JSOStreamContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JsoPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class JSOStreamContentImpl extends EObjectImpl implements JSOStreamContent {
	protected EClass eStaticClass() { return JsoPackage.Literals.JSO_STREAM_CONTENT; }
	protected int eStaticFeatureCount() { return 0; }
	public byte[] getBytes() { return (byte[])eGet(0, true, true); }
	public void setBytes(byte[] value) { eSet(0, value); }
}
