package com.ibm.etools.annotations.gen;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the annotation generation framework's tag: a name and ordered attributes, written as a javadoc tag. */
public class Annotation {
	private final String tagName;
	private final Map<String, String> attributes = new LinkedHashMap<String, String>();

	public Annotation(String tagName) {
		this.tagName = tagName;
	}

	public void setAttribute(String name, String value) {
		if (value == null)
			attributes.remove(name);
		else
			attributes.put(name, value);
	}

	public String getAttribute(String name) { return attributes.get(name); }

	public String getTagName() { return tagName; }

	/** The tag as it stands in a javadoc comment: {@code @ws.sbf.session-facade name="X"}. */
	public String toString() {
		StringBuilder text = new StringBuilder("@").append(tagName);
		for (Map.Entry<String, String> a : attributes.entrySet())
			text.append(' ').append(a.getKey()).append("=\"").append(a.getValue()).append('"');
		return text.toString();
	}
}
