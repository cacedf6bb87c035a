package com.ibm.ws.rd.annotations.core;

import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.jdt.core.IMember;

/** Stand-in for the annotation framework's tag data: one javadoc tag, its attributes and where it stands. */
public class TagData {
	private final String tagName;
	private final Map<String, String> attributes;
	private final IMember member;

	public TagData(String tagName, Map<String, String> attributes, IMember member) {
		this.tagName = tagName;
		this.attributes = attributes;
		this.member = member;
	}

	public String getTagName() { return tagName; }

	public String get(String attribute) { return attributes.get(attribute); }

	public Map<String, String> getAttributes() { return attributes; }

	/** True for a tag on a type's javadoc, false for one on a method or field. */
	public boolean isTypeTag() { return member == null || member.getElementType() == IMember.TYPE; }

	public IMember getMember() { return member; }

	public IResource getResource() { return member == null ? null : member.getResource(); }
}
