/*
 * Serializes a Java object with standard object serialization and wraps the bytes in a new
 * JSOStreamContent.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.jso.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JSOStreamContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JsoFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;

/** Java objects as the serialized stream content of a message. */
public final class JSOConverter {
	private JSOConverter() {
	}

	public static JSOStreamContent toStream(Serializable object) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		} catch (IOException e) {
			// Failures, such as a NotSerializableException from a field of a non-serializable
			// type, are rethrown unchecked.
			throw new UncheckedIOException(e);
		}
		JSOStreamContent content = JsoFactory.eINSTANCE.createJSOStreamContent();
		// The bytes are taken only after the try block has closed, and so flushed, the object
		// stream; taken earlier, buffered data could be missing.
		content.setBytes(bytes.toByteArray());
		return content;
	}
}
