/*
 * Builds utils model objects through the shared UtilsFactory and fills them in, so callers get
 * ready-to-use properties and raw contents.
 */
package com.ibm.rational.test.lt.models.wscore.utils.util;

import java.io.IOException;
import java.io.InputStream;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.utils.CustomClassAdapter;
import com.ibm.rational.test.lt.models.wscore.utils.RawContent;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsFactory;

/** Creates the objects of the utils model. */
public final class UtilsCreationUtil {
	/** Messages may carry binary content. */
	public static final boolean SOA_BINARY_SUPPORT = true;

	private UtilsCreationUtil() {
	}

	public static SimpleProperty createSimpleProperty(String name, String value) {
		SimpleProperty p = UtilsFactory.eINSTANCE.createSimpleProperty();
		p.setName(name);
		p.setValue(value);
		return p;
	}

	public static CustomClassAdapter createCustomClassAdapter() {
		return UtilsFactory.eINSTANCE.createCustomClassAdapter();
	}

	public static RawContent createRawContent(byte[] bytes) {
		RawContent r = UtilsFactory.eINSTANCE.createRawContent();
		r.setStringContent(bytes);
		return r;
	}

	/** The whole stream, read to its end. */
	public static RawContent createRawContentFromStream(InputStream stream) {
		// A null stream gives empty content. readAllBytes reads to the end but does not close the
		// stream, which stays with the caller.
		try {
			return createRawContent(stream == null ? new byte[0] : stream.readAllBytes());
		} catch (IOException e) {
			// A read failure is logged and turned into empty content, so the method never returns
			// null and callers cannot tell a failed read from an empty stream.
			LoggingUtil.INSTANCE.error(UtilsCreationUtil.class, e);
			return createRawContent(new byte[0]);
		}
	}
}
