/*
 * EMF model object carrying one string value, read and written through getValue and setValue.
 */
package com.ibm.rational.test.lt.models.wscore.utils;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable;

/** @model */
public interface ReferencedString extends IElementReferencable {
	String getValue();
	void setValue(String value);
}
