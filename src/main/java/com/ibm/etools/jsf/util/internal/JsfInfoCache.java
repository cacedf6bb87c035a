/*
 * Holds one project's JSF lookup tables and answers tag, component, converter, validator and
 * renderer queries from them. Most lookups go through the JsfinfoType set with setJsfinfo, keyed
 * by strings joined with '|': "uri|tag" for tags and "kit|family|type" for renderers. Until that
 * model is set, those lookups fail with a NullPointerException. Facelet composite answers live in
 * a separate map, so replacing the model leaves them in place. needsReparse tells ProjectCache
 * when to rebuild the model.
 */
package com.ibm.etools.jsf.util.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IProject;

import com.ibm.etools.jsf.util.internal.jsfinfo.JsfinfoType;

/**
 * What is known of the JSF components, converters, validators, renderers and tags of one project
 * (or one runtime jar): a JSF information model filled from jsfinfo files and faces configurations,
 * and the answers found by other means, cached per tag.
 */
public class JsfInfoCache {
	private final IProject project;
	/**
	 * ProjectCache replaces this whole on each reparse, which drops every tag answer recorded with
	 * mapTag.
	 */
	private JsfinfoType info;
	private String jsfVersion;
	private FacesConfigResourceCollection facesConfigs;
	/**
	 * Starts true so the first getJsfInfoCache call for a project fills the model.
	 */
	private boolean needsReparse = true;
	/**
	 * Keyed by "uri|tag", with the answer found as the value. A key mapped to false means the tag
	 * was checked and is not composite, which is what the Mapped check tells apart from a tag
	 * never checked.
	 */
	private final Map<String, Boolean> compositeTags = new HashMap<String, Boolean>();

	public JsfInfoCache(IProject project) {
		this.project = project;
	}

	public IProject getProject() {
		return project;
	}

	public JsfinfoType getJsfinfo() {
		return info;
	}

	public void setJsfinfo(JsfinfoType info) {
		this.info = info;
	}

	/**
	 * Null when no jsfinfo file and no earlier check recorded the pair.
	 */
	private JsfinfoType.Tag tag(String taglibUri, String tagName) {
		return info.tags.get(taglibUri + '|' + tagName);
	}

	private boolean isKind(String taglibUri, String tagName, String kind) {
		JsfinfoType.Tag t = tag(taglibUri, tagName);
		return t != null && kind.equals(t.kind);
	}

	public String getComponentClassName(String componentType) {
		return componentType == null ? null : info.components.get(componentType);
	}

	/** The class of the component the tag makes, or null if the tag is unknown or no component. */
	public String getComponentClassName(String taglibUri, String tagName) {
		// The kind check runs first, so tag(...) is non-null before its type is read. A component
		// tag with a null type, or with a type that has no components entry, also gives null.
		return isUIComponentTag(taglibUri, tagName) ? getComponentClassName(tag(taglibUri, tagName).type) : null;
	}

	public String getRendererType(String taglibUri, String tagName) {
		JsfinfoType.Tag t = tag(taglibUri, tagName);
		return t == null ? null : t.renderer;
	}

	/**
	 * For example, ("HTML_BASIC", "F", "T") looks up "HTML_BASIC|F|T", the same key form that
	 * FacesConfigUtil and JsfInfoCacheLoader build.
	 */
	public String getRendererClassName(String renderKit, String family, String rendererType) {
		return info.renderers.get(renderKit + '|' + family + '|' + rendererType);
	}

	public boolean isUIComponentTagMapped(String taglibUri, String tagName) {
		return tag(taglibUri, tagName) != null;
	}

	public boolean isUIComponentTag(String taglibUri, String tagName) {
		return isKind(taglibUri, tagName, "component");
	}

	/**
	 * True for a tag recorded under any kind, as with the other Mapped checks; only isConverterTag
	 * tests the kind.
	 */
	public boolean isConverterTagMapped(String taglibUri, String tagName) {
		return tag(taglibUri, tagName) != null;
	}

	public boolean isConverterTag(String taglibUri, String tagName) {
		return isKind(taglibUri, tagName, "converter");
	}

	public boolean isValidatorTagMapped(String taglibUri, String tagName) {
		return tag(taglibUri, tagName) != null;
	}

	public boolean isValidatorTag(String taglibUri, String tagName) {
		return isKind(taglibUri, tagName, "validator");
	}

	/** Records an answer found for a tag (kind component, converter, validator or tag). */
	public void mapTag(String taglibUri, String tagName, String kind, String type, String rendererType) {
		// Replaces any earlier answer for the same pair.
		info.tags.put(taglibUri + '|' + tagName, new JsfinfoType.Tag(kind, type, rendererType));
	}

	public boolean isFaceletCompositeTagMapped(String taglibUri, String tagName) {
		return compositeTags.containsKey(taglibUri + '|' + tagName);
	}

	public boolean isFaceletCompositeTag(String taglibUri, String tagName) {
		return Boolean.TRUE.equals(compositeTags.get(taglibUri + '|' + tagName));
	}

	public void setFaceletCompositeTag(String taglibUri, String tagName, boolean composite) {
		compositeTags.put(taglibUri + '|' + tagName, composite);
	}

	public Iterator<String> getConverterIds() {
		return info.converters.keySet().iterator();
	}

	public String getConverterClassName(String converterId) {
		return info.converters.get(converterId);
	}

	public Iterator<String> getValidatorIds() {
		return info.validators.keySet().iterator();
	}

	public String getValidatorClassName(String validatorId) {
		return info.validators.get(validatorId);
	}

	public String getJsfVersion() {
		return jsfVersion;
	}

	public void setJsfVersion(String jsfVersion) {
		this.jsfVersion = jsfVersion;
	}

	public FacesConfigResourceCollection getFacesConfigResourceCollection() {
		return facesConfigs;
	}

	public void setFacesConfigResourceCollection(FacesConfigResourceCollection facesConfigs) {
		this.facesConfigs = facesConfigs;
	}

	public boolean needsReparse() {
		return needsReparse;
	}

	public void setNeedsReparse(boolean needsReparse) {
		this.needsReparse = needsReparse;
	}
}
