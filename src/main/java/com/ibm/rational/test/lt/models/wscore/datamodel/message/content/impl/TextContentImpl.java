/*
 * EMF implementation of text content that stores a string reflectively at feature id 1.
 * getInputStream encodes the current value as UTF-8 into a new stream on each call and gives an
 * empty stream when the value is null. For example, the value "é" yields a stream of two bytes.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.TextContent;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.eclipse.emf.ecore.EClass;
import java.io.InputStream;

public class TextContentImpl extends DataContentImpl implements TextContent {
	protected EClass eStaticClass() { return ContentPackage.Literals.TEXT_CONTENT; }
	protected int eStaticFeatureCount() { return 1; }
	public String getValue() { return (String)eGet(1, true, true); }
	public void setValue(String value) { eSet(1, value); }
	/** The value as UTF-8 bytes. */
	public InputStream getInputStream() { return new ByteArrayInputStream(getValue() == null ? new byte[0] : getValue().getBytes(StandardCharsets.UTF_8)); }
}
