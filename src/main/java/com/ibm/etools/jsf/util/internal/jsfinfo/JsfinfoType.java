package com.ibm.etools.jsf.util.internal.jsfinfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The root of a JSF information model: what the faces configurations and the jsfinfo files of a
 * JSF runtime or project declare, keyed for lookup.
 */
public class JsfinfoType {
	/** Component type to component class. */
	public final Map<String, String> components = new HashMap<String, String>();
	/** Converter id to converter class. */
	public final Map<String, String> converters = new HashMap<String, String>();
	/** Validator id to validator class. */
	public final Map<String, String> validators = new HashMap<String, String>();
	/** "render kit|family|renderer type" to renderer class. */
	public final Map<String, String> renderers = new HashMap<String, String>();
	/** "taglib uri|tag name" to the tag's kind and the type, id and renderer type it names. */
	public final Map<String, Tag> tags = new HashMap<String, Tag>();

	/** A tag: kind is component, converter, validator or tag (none of these). */
	public static class Tag {
		/**
		 * kind picks the map that type is looked up in: components, converters or validators.
		 * renderer is a renderer type, one part of a renderers key.
		 */
		public final String kind, type, renderer;

		public Tag(String kind, String type, String renderer) {
			this.kind = kind;
			this.type = type;
			this.renderer = renderer;
		}
	}
}
