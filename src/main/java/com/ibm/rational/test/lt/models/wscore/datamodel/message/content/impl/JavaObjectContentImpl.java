/*
 * EMF implementation of Java object content that keeps one JSOStreamContent reference in EMF's
 * reflective feature storage and exposes it through a getter and setter.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JSOStreamContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.JavaObjectContent;
import org.eclipse.emf.ecore.EClass;

public class JavaObjectContentImpl extends DataContentImpl implements JavaObjectContent {
	protected EClass eStaticClass() { return ContentPackage.Literals.JAVA_OBJECT_CONTENT; }
	protected int eStaticFeatureCount() { return 1; }
	/**
	 * Feature id 1 is the streamContent reference set up in ContentPackageImpl, placed after the
	 * inherited id 0.
	 */
	public JSOStreamContent getStreamContent() { return (JSOStreamContent)eGet(1, true, true); }
	public void setStreamContent(JSOStreamContent value) { eSet(1, value); }
}
