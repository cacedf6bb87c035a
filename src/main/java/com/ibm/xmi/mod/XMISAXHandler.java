/*
 * Turns SAX callbacks into model changes by keeping a stack of frames, one pushed for each start
 * tag and popped at its end tag; the kind of the top frame decides how the next child element is
 * read. Entities get their Ids at once, and their properties come from attributes or collected
 * text. Every link is queued in pending as a source, link and target triple, and references are
 * queued with a copy of their attributes. Both are made only in endDocument, so a forward
 * xmi.idref still resolves. startDocument clears the stack, the xmi.id map and the queue, while
 * warnings, header and constructCount carry over between documents.
 */
package com.ibm.xmi.mod;

import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;

/**
 * Reads the XMI 1.0 files that XMISave writes into the API's model. The entities of XMI.content
 * are added to the session and to the API's load Ids. Links are made at the end of each document,
 * in document order, once every xmi.id is known; a reference to an entity in another file (href
 * and xmi.uuid) becomes an unloaded Id with that file as its href, filled in when the file loads.
 * Load warnings are added to the warnings as strings; with a header vector, the documentation of
 * XMI.header is added to it as pairs of element name and text.
 */
public class XMISAXHandler extends HandlerBase
{
	private static final String copyright = Msg.COPYRIGHT;

	/**
	 * A child element is handled by its parent frame's kind, and a SKIP frame swallows its whole
	 * subtree without further warnings.
	 */
	private static final int OTHER = 0, HEADER = 1, CONSTRUCT = 2, PROPERTY = 3, LINK = 4, TAGS = 5, SKIP = 6;

	private ModelAPI api;
	private Vector warnings;
	private int option;
	private Vector header;
	/**
	 * The expected and counted entities drive the progress event; startDocument does not reset
	 * constructCount.
	 */
	private long constructs;
	private long constructCount;
	private Locator locator;
	private Stack frames = new Stack();     // of Frame
	/**
	 * Maps each xmi.id of the current document to its Id, so that endDocument can resolve
	 * xmi.idref references.
	 */
	private Hashtable xmiIds = new Hashtable();
	private Vector pending = new Vector();  // triples: source Id, link, target (Id or Frame of a reference)

	/**
	 * One open element, where meta depends on kind: the link of a LINK frame, the property of a
	 * PROPERTY frame, the set name of a TAGS frame, or the type of a reference; atts is kept only
	 * for references.
	 */
	private static class Frame
	{
		int kind;
		String name;
		Id owner;
		Object meta;
		StringBuffer text = new StringBuffer();
		AttributeList atts;

		Frame(int kind, String name, Id owner, Object meta, AttributeList atts)
		{
			this.kind = kind;
			this.name = name;
			this.owner = owner;
			this.meta = meta;
			this.atts = atts;
		}
	}

	public XMISAXHandler(ModelAPI api, Vector warnings, int option, Vector header)
	{
		this.api = api;
		this.warnings = warnings;
		this.option = option;
		this.header = header;
	}

	public void setConstructs(long constructs)
	{
		this.constructs = constructs;
	}

	public void setConstructCount(long constructCount)
	{
		this.constructCount = constructCount;
	}

	public void setDocumentLocator(Locator locator)
	{
		this.locator = locator;
	}

	public void startDocument()
	{
		frames.clear();
		xmiIds.clear();
		pending.clear();
	}

	private void warn(String s)
	{
		if (warnings != null)
			warnings.addElement(s);
	}

	public void warning(SAXParseException e)
	{
		warn(e.toString());
	}

	public void error(SAXParseException e)
	{
		warn(e.toString());
	}

	public void characters(char[] ch, int start, int length)
	{
		// Text outside any element is dropped; otherwise it goes to the innermost frame, so nested
		// elements' text never mixes.
		if (!frames.empty())
			((Frame)frames.peek()).text.append(ch, start, length);
	}

	public void startElement(String name, AttributeList atts)
	{
		Frame top = frames.empty() ? null : (Frame)frames.peek();
		Frame f = null;
		int kind = top == null ? OTHER : top.kind;
		try {
			// With LOAD_HEADER every child of XMI.content gets a SKIP frame and so is skipped
			// without a warning, leaving only the header read.
			if (kind == SKIP || (top != null && top.name.equals("XMI.content") && option == ModelAPI.LOAD_HEADER))
				f = new Frame(SKIP, name, null, null, null);
			else if (top == null || (kind == OTHER && !top.name.equals("XMI.content")))
				f = new Frame(top != null && top.name.equals("XMI.documentation") ? HEADER : OTHER, name, null, null, null);
			else if (kind == TAGS)
			{
				// Each IXT.TV sets one tag of the owner in the parent's set: "" directly inside
				// the toolkit's XMI.extension, or the s attribute of an enclosing IXT.S.
				if (name.equals(ModelType.IXT_EXT_TV.getFullName()))
					api.getProperties().setTag(top.owner, (String)top.meta, atts.getValue(XMISave.IXTTV_TAG), atts.getValue(XMISave.IXTTV_VALUE));
				// Every child of a tag frame stays a TAGS frame named by its own s attribute; a
				// missing attribute gives null, which setTag treats as the default set.
				f = new Frame(TAGS, name, top.owner, atts.getValue(XMISave.IXTS_NAME), null);
			}
			else if (kind == OTHER)
				f = entity(name, atts, api.getSession(), ModelLink.IXT_XMI_CONTENT, true);
			else if (kind == LINK)
				f = entity(name, atts, top.owner, (ModelLink)top.meta, false);
			else if (kind == PROPERTY && ((ModelProperty)top.meta).isClass())
				f = entity(name, atts, top.owner, ((ModelProperty)top.meta).getModelLink(), false);
			else if (kind == CONSTRUCT)
				f = member(top.owner, name, atts);
		} catch (ModelException e) {
			warn(e.toString());
		}
		// Unknown elements, and elements under a header entry or a plain property, land here; a
		// thrown ModelException also leaves f null and adds this second warning.
		if (f == null)
		{
			if (kind != SKIP)
				warn("Element skipped: " + name);
			f = new Frame(SKIP, name, null, null, null);
		}
		// Exactly one frame per start tag keeps the stack in step with the pop in endElement.
		frames.push(f);
	}

	/** An element inside an entity: an extension, a property, a link, or content of extensions. */
	private Frame member(Id owner, String name, AttributeList atts) throws ModelException
	{
		ModelType t = owner.getType();
		if (name.equals(ModelType.IXT_XMI_EXTENSION.getFullName()))
		{
			// An XMI.extension of this toolkit holds the owner's tagged values; any other becomes
			// an entity of its own with its extender attributes as properties.
			if (XMISave.XMI_TOOLKIT.equals(atts.getValue("xmi.extender")))
				return new Frame(TAGS, name, owner, "", null);
			Frame f = entity(name, atts, owner, ModelLink.IXT_XMI_EXTENSION, false);
			if (f != null)
			{
				// A missing extender attribute passes null, which setProperty treats as removal,
				// so nothing is stored.
				api.getProperties().setProperty(f.owner, ModelProperty.IXT_XMI_EXTENDER, atts.getValue("xmi.extender"));
				api.getProperties().setProperty(f.owner, ModelProperty.IXT_XMI_EXTENDER_ID, atts.getValue("xmi.extenderID"));
			}
			return f;
		}
		Object o = api.getMetamodelManager().getMMConstruct(name);
		// Inside a foreign XMI.extension, and for non-property elements in IXT.Data, a reference
		// is linked through IXT_EXTENSION_REFERENCE and anything else through XMI content.
		if ((t == ModelType.IXT_EXTENSION && !(o instanceof ModelProperty)) || t == ModelType.IXT_XMI_EXTENSION)
			return entity(name, atts, owner, isReference(atts) ? ModelLink.IXT_EXTENSION_REFERENCE : ModelLink.IXT_XMI_CONTENT, false);
		if (o instanceof ModelLink)
			return new Frame(LINK, name, owner, o, null);
		if (!(o instanceof ModelProperty))
			return null;
		String v = atts.getValue("xmi.value");
		if (v != null)
			api.getProperties().setProperty(owner, (ModelProperty)o, v);
		// A property given as an xmi.value attribute is set at once and its element skipped;
		// otherwise the PROPERTY frame collects text or a nested entity.
		return new Frame(v != null ? SKIP : PROPERTY, name, owner, o, null);
	}

	private static boolean isReference(AttributeList atts)
	{
		// An element with its own xmi.id counts as a definition even if it also carries reference
		// attributes.
		return atts.getValue("xmi.id") == null && (atts.getValue("xmi.idref") != null
			|| atts.getValue(XMISave.HREF) != null || atts.getValue("xmi.uuidref") != null);
	}

	/**
	 * An entity held by the source through the link: a reference, kept to be resolved at the end
	 * of the document, or a new entity (or the unloaded Id that has its UUID).
	 */
	private Frame entity(String name, AttributeList atts, Id source, ModelLink link, boolean top) throws ModelException
	{
		Object o = api.getMetamodelManager().getMMConstruct(name);
		if (!(o instanceof ModelType))
			return null;
		ModelType type = (ModelType)o;
		if (isReference(atts))
		{
			// The SAX AttributeList is only valid during startElement, so it is copied for
			// resolve; the SKIP kind ignores the reference's children.
			Frame ref = new Frame(SKIP, name, null, type, new org.xml.sax.helpers.AttributeListImpl(atts));
			pending.addElement(source);
			pending.addElement(link);
			pending.addElement(ref);
			return ref;
		}
		String uuid = atts.getValue(XMISave.XMI_UUID);
		Id id = uuid == null ? null : api.getIds().getIdFromUUID(uuid);
		// An Id already loaded, or of another type, is not reused, and the entity gets a fresh Id
		// without UUID; an unloaded placeholder of the same type is filled in instead.
		if (id != null && (id.isLoaded() || id.getType() != type))
		{
			warn("Duplicate UUID: " + uuid);
			id = null;
			uuid = null;
		}
		if (id == null)
		{
			Construct c = api.getConstructs().makeConstruct(api, type);
			if (c == null)
				throw new BadTypeException(type);
			id = api.getIds().add(c);
			id.setUUID(uuid);
		}
		id.setLoaded(true);
		if (atts.getValue(XMISave.XMI_LABEL) != null)
			id.setLabel(atts.getValue(XMISave.XMI_LABEL));
		if (atts.getValue("xmi.id") != null)
			xmiIds.put(atts.getValue("xmi.id"), id);
		// IXT.Data carries its name, type, data and delete values as attributes, each stored only
		// when present.
		if (type == ModelType.IXT_EXTENSION)
		{
			ModelProperty[] p = { ModelProperty.IXT_EXTENSION_NAME, ModelProperty.IXT_EXTENSION_TYPE,
				ModelProperty.IXT_EXTENSION_DATA, ModelProperty.IXT_EXTENSION_DELETE };
			for (int i = 0; i < p.length; i++)
				if (atts.getValue(p[i].getFullName()) != null)
					api.getProperties().setProperty(id, p[i], atts.getValue(p[i].getFullName()));
		}
		// The containment link is queued like a reference, so all links are made in document
		// order.
		pending.addElement(source);
		pending.addElement(link);
		pending.addElement(id);
		if (top)
		{
			api.addToLoadIds(id);
			String file = locator == null ? null : locator.getSystemId();
			// The xmiFile tag keeps only the part of the system id after the last slash, so
			// dir/a.xml gives a.xml.
			if (option == ModelAPI.TRACK_FILES && file != null)
				api.getProperties().setTag(id, "", "xmiFile", file.substring(file.lastIndexOf('/') + 1));
		}
		constructCount++;
		// Progress is the percentage of expected entities read, capped at 99: 50 of 200 gives 25,
		// and 200 of 200 gives 100, which is sent as 99. With constructs 0 no event fires.
		if (constructs > 0)
			Listeners.fireProgress(1, (int)Math.min(99, 100 * constructCount / constructs));
		return new Frame(CONSTRUCT, name, id, null, null);
	}

	public void endElement(String name)
	{
		Frame f = (Frame)frames.pop();
		try {
			// Each header entry adds its element name, then its text; with no header vector both
			// are dropped.
			if (f.kind == HEADER && header != null)
			{
				header.addElement(name);
				header.addElement(f.text.toString());
			}
			else if (f.kind == PROPERTY && !((ModelProperty)f.meta).isClass())
				api.getProperties().setProperty(f.owner, (ModelProperty)f.meta, f.text.toString());
		} catch (ModelException e) {
			warn(e.toString());
		}
	}

	/** Makes the links of the document. */
	public void endDocument()
	{
		// A failing link, such as a duplicate target, only adds a warning, and the remaining
		// triples are still made.
		for (int i = 0; i < pending.size(); i += 3)
		{
			Object target = pending.elementAt(i + 2);
			try {
				if (target instanceof Frame)
					target = resolve((Frame)target);
				// Only a Frame can resolve to null, so the cast in the warning holds.
				if (target == null)
					warn("Reference not resolved: " + ((Frame)pending.elementAt(i + 2)).name);
				else
					api.getRelationships().add((Id)pending.elementAt(i), (ModelLink)pending.elementAt(i + 1), (Id)target);
			} catch (ModelException e) {
				warn(e.toString());
			}
		}
		pending.clear();
	}

	private Id resolve(Frame ref) throws ModelException
	{
		AttributeList a = ref.atts;
		// An xmi.idref matches only ids of this document; a miss falls through to the UUID
		// attributes.
		if (a.getValue("xmi.idref") != null && xmiIds.get(a.getValue("xmi.idref")) != null)
			return (Id)xmiIds.get(a.getValue("xmi.idref"));
		// With href the UUID comes from xmi.uuid, otherwise from xmi.uuidref; when neither is
		// present, endDocument warns.
		String uuid = a.getValue(XMISave.HREF) != null ? a.getValue(XMISave.XMI_UUID) : a.getValue("xmi.uuidref");
		if (uuid == null)
			return null;
		Id id = api.getIds().getIdFromUUID(uuid);
		// An existing Id is returned even while it is still an unloaded placeholder.
		if (id != null)
			return id;
		Construct c = api.getConstructs().makeConstruct(api, (ModelType)ref.meta);
		if (c == null)
			throw new BadTypeException((ModelType)ref.meta);
		id = api.getIds().add(c);
		// An href target becomes an unloaded placeholder with its UUID and file, which entity
		// fills in when that file loads with the same UUID and type.
		if (a.getValue(XMISave.HREF) != null)
		{
			id.setUUID(uuid);
			id.setHref(a.getValue(XMISave.HREF));
			id.setLoaded(false);
		}
		else
			id.setUUIDREF(uuid);
		return id;
	}
}
