/*
 * EMF implementation of binary content with two reflective references, a RawContent and a
 * ResourceProxy, both kept in EMF's feature storage and reached by feature id through eGet and
 * eSet.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.BinaryContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentPackage;
import com.ibm.rational.test.lt.models.wscore.utils.RawContent;
import org.eclipse.emf.ecore.EClass;

public class BinaryContentImpl extends DataContentImpl implements BinaryContent {
	protected EClass eStaticClass() { return ContentPackage.Literals.BINARY_CONTENT; }
	protected int eStaticFeatureCount() { return 1; }
	/**
	 * rawContent at id 1 and resourceProxy at id 2 follow the inherited containerProperties
	 * reference at id 0; these ids must stay in step with ContentPackageImpl, or eGet returns the
	 * other feature and the cast fails.
	 */
	public RawContent getRawContent() { return (RawContent)eGet(1, true, true); }
	public void setRawContent(RawContent value) { eSet(1, value); }
	public ResourceProxy getResourceProxy() { return (ResourceProxy)eGet(2, true, true); }
	public void setResourceProxy(ResourceProxy value) { eSet(2, value); }
}
