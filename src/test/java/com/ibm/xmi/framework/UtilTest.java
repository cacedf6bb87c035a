/*
 * Checks that Util.backReference escapes markup characters, line ends and characters the named
 * encoding cannot hold, and returns an empty string for null. Also checks that Util.indent writes
 * a newline followed by the given number of spaces.
 */
package com.ibm.xmi.framework;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class UtilTest {

	@Test
	public void escapesSpecialsLineEndsAndWhatTheEncodingCannotHold() {
		assertEquals("a&lt;b&amp;c&gt;\"", Util.backReference("a<b&c>\"", "UTF-8"));
		assertEquals("&quot;x&#10;&lt;", Util.backReference("\"x\n<", "<&\"", ""));
		assertEquals("caf&#233; &#8364;", Util.backReference("caf\u00e9 \u20ac", "US-ASCII"));
		assertEquals("", Util.backReference(null, "UTF-8"));
		StringWriter w = new StringWriter();
		Util.indent(new PrintWriter(w, true), 3);
		assertEquals("\n   ", w.toString());
	}
}
