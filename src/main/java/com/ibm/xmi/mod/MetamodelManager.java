package com.ibm.xmi.mod;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The MetamodelManager is a singleton that manages all the metamodels that are
 * used by a model manager. All calls made to a metamodel manager are made on the
 * instance of the metamodel manager class.
 *
 */

public class MetamodelManager
{
    /**
     * Unused in this class; kept as a string constant.
     */
    private static final String copyright = "Licensed Materials-Property of Example Corp\n(C) Copyright Example Corp. 1999, 2000-All Rights Reserved.\nUS Government Users Restricted Rights-Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Searched in order by every type lookup below. The first metamodel that contains a type
     * answers for it, so the XMI metamodel at index 0 always wins for its own types.
     */
    Vector metamodels = null; // Metamodel[]
    /**
     * Name maps hold each construct under its short name and under its full name. A later put
     * under the same key replaces the earlier one.
     */
    Hashtable typeStrings;          // ModelType (namespace string -> ModelType)
    Hashtable propStrings;          // ModelProperty (namespace string -> ModelProperty)
    Hashtable linkStrings;          // ModelLink (namespace string -> ModelLink)

	private static MetamodelManager instance = null;

    /**
     * Construct a <code>MetamodelManager</code>.
     */

    MetamodelManager() 
    {
	// The first manager constructed becomes the shared instance; later direct constructions never
	// replace it.
	if (instance == null) instance = this;

	// Built and placed first so XMI types are found before those of any added metamodel.
	Metamodel xmiMM = createXMI();
	metamodels = new Vector(2);
	metamodels.addElement(xmiMM);
	
	typeStrings = new Hashtable();
	propStrings = new Hashtable();
	linkStrings = new Hashtable();

	// Must run after the three tables exist. The puts below run after it, so they replace any
	// entry it made under the same key.
	initializeStrings(xmiMM);

	// Extra alias for the extension type under a name that no ModelType in this file carries.
	typeStrings.put("com.ibm.xmi.Data".intern(), ModelType.IXT_EXTENSION);
	// The extender set and tagged-value types are not in the XMI type list, so they are registered
	// here by full name only.
	typeStrings.put(ModelType.IXT_EXT_SET.getFullName(), ModelType.IXT_EXT_SET);
	typeStrings.put(ModelType.IXT_EXT_TV.getFullName(), ModelType.IXT_EXT_TV);

	linkStrings.put(ModelLink.IXT_XMI_CONTENT.toString(), ModelLink.IXT_XMI_CONTENT);
	linkStrings.put(ModelLink.IXT_XMI_CONTENT.getFullName(), ModelLink.IXT_XMI_CONTENT);
	linkStrings.put(ModelLink.IXT_XMI_EXTENSION.toString(), ModelLink.IXT_XMI_EXTENSION);
	linkStrings.put(ModelLink.IXT_XMI_EXTENSION.getFullName(), ModelLink.IXT_XMI_EXTENSION);
	// The container link is registered by short name only.
	linkStrings.put(ModelLink.IXT_CONTAINER.toString(), ModelLink.IXT_CONTAINER);
    }

    /**
     * Add metamodel.
     *
     * @param mm Metamodel to add
     */

    public void addMetamodel(Metamodel mm)
    {
	// Appended after XMI, so type lookups still prefer earlier metamodels. The name maps, though,
	// take this metamodel's entries over earlier ones with the same name, including the aliases
	// set in the constructor.
	metamodels.addElement(mm);
	initializeStrings(mm);
    }

    private Metamodel createXMI()
    {
	Metamodel mm = new Metamodel("XMI", "1.0", "", "");
	Vector types = new Vector(13);

	types.addElement(ModelType.IXT_XMI);
	types.addElement(ModelType.IXT_XMI_HEADER);
	types.addElement(ModelType.IXT_XMI_DOCUMENTATION);
	types.addElement(ModelType.IXT_XMI_MODEL);
	types.addElement(ModelType.IXT_XMI_METAMODEL);
	types.addElement(ModelType.IXT_XMI_METAMETAMODEL);
	types.addElement(ModelType.IXT_XMI_CONTENT);
	types.addElement(ModelType.IXT_XMI_EXTENSIONS);
	types.addElement(ModelType.IXT_XMI_EXTENSION);
	types.addElement(ModelType.IXT_XMI_DIFFERENCE);
	types.addElement(ModelType.IXT_XMI_DELETE);
	types.addElement(ModelType.IXT_XMI_ADD);
	types.addElement(ModelType.IXT_XMI_REPLACE);
	types.addElement(ModelType.IXT_EXTENSION);

	mm.setTypes(types);

	// Keyed by child type; the value is the link through which a parent holds it. Only
	// IXT_XMI_EXTENSION uses the extension link.
	Hashtable containedLinks = new Hashtable(14);

	containedLinks.put(ModelType.IXT_XMI_HEADER, ModelLink.IXT_XMI_CONTENT);
	containedLinks.put(ModelType.IXT_XMI_CONTENT, ModelLink.IXT_XMI_CONTENT);
	containedLinks.put(ModelType.IXT_XMI_DIFFERENCE, ModelLink.IXT_XMI_CONTENT);
	containedLinks.put(ModelType.IXT_XMI_EXTENSIONS, ModelLink.IXT_XMI_CONTENT);

	containedLinks.put(ModelType.IXT_XMI_DOCUMENTATION, ModelLink.IXT_XMI_CONTENT);
	containedLinks.put(ModelType.IXT_XMI_MODEL, ModelLink.IXT_XMI_CONTENT);
	containedLinks.put(ModelType.IXT_XMI_METAMODEL, ModelLink.IXT_XMI_CONTENT);
	containedLinks.put(ModelType.IXT_XMI_METAMETAMODEL, ModelLink.IXT_XMI_CONTENT);

	containedLinks.put(ModelType.IXT_XMI_DELETE, ModelLink.IXT_XMI_CONTENT);
	containedLinks.put(ModelType.IXT_XMI_ADD, ModelLink.IXT_XMI_CONTENT);
	containedLinks.put(ModelType.IXT_XMI_REPLACE, ModelLink.IXT_XMI_CONTENT);

	containedLinks.put(ModelType.IXT_XMI_EXTENSION, ModelLink.IXT_XMI_EXTENSION);
	containedLinks.put(ModelType.IXT_EXTENSION, ModelLink.IXT_XMI_CONTENT);

	mm.setContainedLink(containedLinks);

	// these types contain their children through the XMI content link

	Hashtable allContainedLinks = new Hashtable();
	// One vector is shared under several keys, so callers must copy it before changing it.
	Vector ixtcontentv = new Vector(1);
	ixtcontentv.addElement(ModelLink.IXT_XMI_CONTENT);
	allContainedLinks.put(ModelType.IXT_XMI, ixtcontentv);
	allContainedLinks.put(ModelType.IXT_XMI_HEADER, ixtcontentv);
	allContainedLinks.put(ModelType.IXT_XMI_DIFFERENCE, ixtcontentv);
	allContainedLinks.put(ModelType.IXT_XMI_EXTENSIONS, ixtcontentv);
	allContainedLinks.put(ModelType.IXT_XMI_EXTENSION, ixtcontentv);

	mm.setAllContainedLink(allContainedLinks);

	Hashtable containerTypes = new Hashtable();

	Vector ixtxmiv = new Vector(1);
	ixtxmiv.addElement(ModelType.IXT_XMI);
	containerTypes.put(ModelType.IXT_XMI_HEADER, ixtxmiv);
	containerTypes.put(ModelType.IXT_XMI_CONTENT, ixtxmiv);
	containerTypes.put(ModelType.IXT_XMI_DIFFERENCE, ixtxmiv);
	containerTypes.put(ModelType.IXT_XMI_EXTENSIONS, ixtxmiv);

	Vector ixtheaderv = new Vector(1);
	ixtheaderv.addElement(ModelType.IXT_XMI_HEADER);
	containerTypes.put(ModelType.IXT_XMI_DOCUMENTATION, ixtheaderv);
	containerTypes.put(ModelType.IXT_XMI_MODEL, ixtheaderv);
	containerTypes.put(ModelType.IXT_XMI_METAMODEL, ixtheaderv);
	containerTypes.put(ModelType.IXT_XMI_METAMETAMODEL, ixtheaderv);


	Vector ixtdiffv = new Vector(1);
	ixtdiffv.addElement(ModelType.IXT_XMI_DIFFERENCE);

	// Replaces the IXT_XMI entry put above; Hashtable keeps one value per key.
	containerTypes.put(ModelType.IXT_XMI_DIFFERENCE, ixtdiffv);
	containerTypes.put(ModelType.IXT_XMI_ADD, ixtdiffv);
	containerTypes.put(ModelType.IXT_XMI_REPLACE, ixtdiffv);
	containerTypes.put(ModelType.IXT_XMI_DELETE, ixtdiffv);

	mm.setContainerTypes(containerTypes);

	// properties for XMI elements

	Hashtable props = new Hashtable();

	Vector xmipropsv = new Vector(3);
	xmipropsv.addElement(ModelProperty.IXT_XMI_VERSION);
	xmipropsv.addElement(ModelProperty.IXT_XMI_TIMESTAMP);
	xmipropsv.addElement(ModelProperty.IXT_XMI_VERIFIED);
	props.put(ModelType.IXT_XMI, xmipropsv);

	Vector documentationp = new Vector(8);
	documentationp.addElement(ModelProperty.IXT_XMI_OWNER);
	documentationp.addElement(ModelProperty.IXT_XMI_CONTACT);
	documentationp.addElement(ModelProperty.IXT_XMI_LONG_DESCRIPTION);
	documentationp.addElement(ModelProperty.IXT_XMI_SHORT_DESCRIPTION);
	documentationp.addElement(ModelProperty.IXT_XMI_EXPORTER);
	documentationp.addElement(ModelProperty.IXT_XMI_EXPORTER_VERSION);
	documentationp.addElement(ModelProperty.IXT_XMI_EXPORTER_ID);
	documentationp.addElement(ModelProperty.IXT_XMI_NOTICE);
	props.put(ModelType.IXT_XMI_DOCUMENTATION, documentationp);

	Vector modelp = new Vector(2);
	modelp.addElement(ModelProperty.IXT_XMI_NAME);
	modelp.addElement(ModelProperty.IXT_XMI_VERSION);
	props.put(ModelType.IXT_XMI_MODEL, modelp);
	// All three header model types share one property vector.
	props.put(ModelType.IXT_XMI_METAMODEL, modelp);
	props.put(ModelType.IXT_XMI_METAMETAMODEL, modelp);

	Vector extensionp = new Vector(2);
	extensionp.addElement(ModelProperty.IXT_XMI_EXTENDER);
	extensionp.addElement(ModelProperty.IXT_XMI_EXTENDER_ID);
	props.put(ModelType.IXT_XMI_EXTENSION, extensionp);

	Vector addp = new Vector(1);
	addp.addElement(ModelProperty.IXT_XMI_POSITION);
	props.put(ModelType.IXT_XMI_ADD, addp);
	// Replace shares the position property vector with add.
	props.put(ModelType.IXT_XMI_REPLACE, addp);

	Vector datap = new Vector(4);
	datap.addElement(ModelProperty.IXT_EXTENSION_NAME);
	datap.addElement(ModelProperty.IXT_EXTENSION_TYPE);
	datap.addElement(ModelProperty.IXT_EXTENSION_DELETE);
	datap.addElement(ModelProperty.IXT_EXTENSION_DATA);
	props.put(ModelType.IXT_EXTENSION, datap);

	mm.setProperties(props);

	Hashtable links = new Hashtable();

	Vector extensionrefs = new Vector(1);
	extensionrefs.addElement(ModelLink.IXT_EXTENSION_REFERENCE);
	links.put(ModelType.IXT_EXTENSION, extensionrefs);

	mm.setLinks(links);

	return mm;
    }

    /**
     * Return Vector of all contained <code>ModelLink</code> for 
     * all child <code>ModelType</code>s for given <code>ModelType</code>.
     *
     * @param name the given ModelType
     *
     * @return Vector of ModelLink
     */

    public Vector getAllContainedLink(ModelType name)
    {
	// Extension types bypass the metamodels; a new vector is built on each call.
	if ((name == ModelType.IXT_EXTENSION) || (name == ModelType.IXT_XMI_EXTENSION)) {

	    // extensions contain their children through the XMI content link

	    Vector linkv = new Vector(1);
	    linkv.addElement(ModelLink.IXT_XMI_CONTENT);

	    return linkv;
	}

	Vector linkv;
	Metamodel mmm;
	Enumeration m = metamodels.elements();

	while (m.hasMoreElements()) {

	    mmm = (Metamodel)m.nextElement();

	    if (mmm.containsType(name)) {
		linkv = mmm.getAllContainedLink(name);

		if (linkv == null) {
		    linkv = new Vector(1);
		} else {
		    // Copied because the stored vector may be shared by several types; appending to it
		    // would alter the metamodel.
		    linkv = (Vector)linkv.clone();
		}

		// Every known type may also hold extensions, added as the last link. An unknown type
		// yields null.
		linkv.addElement(ModelLink.IXT_XMI_EXTENSION);

		return linkv;
	    }
	}

	return null;
    }

    /**
     * Return Vector of container <code>ModelLink</code> for 
     * all parent <code>ModelType</code>s for given <code>ModelType</code>.
     *
     * @param mt the given ModelType
     *
     * @return Vector of ModelLink
     */

    public Vector getAllContainerLinks(ModelType mt)
    {
	Metamodel mmm;
	Enumeration m = metamodels.elements();

	// Extension types have no container links.
	if ((mt == ModelType.IXT_EXTENSION) || (mt == ModelType.IXT_XMI_EXTENSION)) {
	    return null;
	}

	while (m.hasMoreElements()) {

	    mmm = (Metamodel)m.nextElement();

	    if (mmm.containsType(mt)) {
		return mmm.getAllContainerLinks(mt);
	    }
	}

	return null;
    }

    /**
     * Return <code>ModelLink</code> that contained ModelType ct
     * when within the context of the containing ModelType pt.
     *
     * @param pt the parent ModelType
     * @param ct the child ModelType
     *
     * @return ModelLink the ModelLink from pt to ct
     */

    public ModelLink getContainedLink(ModelType pt, ModelType ct)
    {
	// The parent checks come before the child check. For example, pt IXT_EXTENSION with ct
	// IXT_XMI_EXTENSION gives the content link, not the result of the third test.
	if (pt == ModelType.IXT_EXTENSION) {
	    return ModelLink.IXT_XMI_CONTENT;
	}

	if (pt == ModelType.IXT_XMI_EXTENSION) {
	    return ModelLink.IXT_XMI_EXTENSION;
	}

	if (ct == ModelType.IXT_XMI_EXTENSION) {
	    return ModelLink.IXT_XMI_CONTENT;
	}

	Metamodel mmm;
	Enumeration m = metamodels.elements();

	while (m.hasMoreElements()) {

	    mmm = (Metamodel)m.nextElement();

	    if (mmm.containsType(pt)) {
		return mmm.getContainedLink(pt, ct);
	    }
	}

	return null;
    }

    /**
     * Return <code>ModelLink</code> that contains parent context type 
     * pt within the child context type ct.
     *
     * @param ct the child ModelType
     * @param pt the parent ModelType
     *
     * @return ModelLink the ModelLink from ct to pt
     */

    public ModelLink getContainerLink(ModelType ct, ModelType pt)
    {
	Metamodel mmm;
	Enumeration m = metamodels.elements();

	while (m.hasMoreElements()) {

	    mmm = (Metamodel)m.nextElement();

	    if (mmm.containsType(ct)) {
		return mmm.getContainerLink(ct, pt);
	    }
	}

	return null;
    }

    /**
     * Return Vector of <code>ModelType</code> that are valid containers
     * for given <code>ModelType</code>.
     *
     * @param name the given ModelType
     */

    public Vector getContainerTypes(ModelType name)
    {
	Metamodel mmm;
	Enumeration m = metamodels.elements();

	while (m.hasMoreElements()) {

	    mmm = (Metamodel)m.nextElement();

	    if (mmm.containsType(name)) {
		return mmm.getContainerTypes(name);
	    }
	}

	return null;
    }

    /**
     * Return Vector of <code>ModelLink</code> defined for <code>ModelType</code>
     *
     * @param name the given ModelType
     */

    public Vector getLinks(ModelType name)
    {
	Metamodel mmm;
	Enumeration m = metamodels.elements();

	while (m.hasMoreElements()) {

	    mmm = (Metamodel)m.nextElement();

	    if (mmm.containsType(name)) {

		Vector linkv = mmm.getLinks(name);

		if (linkv == null) {
		    linkv = new Vector(1);
		}

		// Copied for the same reason as in getAllContainedLink.
		linkv = (Vector)linkv.clone();
		// Here the extension link goes first, at index 0, not last.
		linkv.insertElementAt(ModelLink.IXT_XMI_EXTENSION, 0);

		return linkv;
	    }
	}

	return null;
    }

    /**
     * Return <code>Object</code> that matches the given string. This string may
     * be a fully qualified name or just a local name. The return could be
     * a <code>ModelType</code>, <code>ModelProperty</code> or <code>ModelLink</code>
     */

    public Object getMMConstruct(String name)
    {

	// Strips the prefix by length: "Type." is 5 characters, "Property." is 9 and "Link." is 5, so
	// "Type.Foo" looks up "Foo". "Type.all" falls through to the unprefixed search, while
	// "Property.all" is looked up in the property map. A null name throws.
	if ((name.startsWith("Type.")) && (!name.equals("Type.all"))) {
	    return typeStrings.get(name.substring(5).intern());
	} else if (name.startsWith("Property.")) {
	    return propStrings.get(name.substring(9).intern());
	} else if ((name.startsWith("Link.")) && (!name.equals("Link.all"))) {
	    return linkStrings.get(name.substring(5).intern());
	} else if (name.equals("Link.all")) {
	    return ModelLink.IXT_ALL;
	}
	
	Object o;
	
	// Unprefixed names are tried as a type, then a property, then a link. The first hit wins.
	o = typeStrings.get(name.intern());
	if (o != null) return o;
	o = propStrings.get(name.intern());
	if (o != null) return o;
	o = linkStrings.get(name.intern());
	if (o != null) return o;

	// Reached only if no table holds the literal name.
	if ((name.equals("all")) || (name.equals("Type.all"))) {
	    return ModelType.IXT_ALL;
	}

	return null;
    }

    /**
     * Return <code>Metamodel</code> that matches the given name
     */

    public Metamodel getMetamodel(String s)
    {
	// A null name gives null. With duplicate names, the earliest metamodel is returned.
	if (s != null) {

	    Metamodel mmm;
	    Enumeration m = metamodels.elements();

	    while (m.hasMoreElements()) {

		mmm = (Metamodel)m.nextElement();

		if (mmm.getName().equals(s)) {
		    return mmm;
		}
	    }
	}

	return null;
    }

    /**
     * Return collection of <code>Metamodel</code> for this metamodel manager.
     * @return Vector of Metamodel
     */

    public Vector getMetamodels()
    {
	// Returns the live vector. Metamodels added through it skip initializeStrings.
	return metamodels;
    }

    /**
     * Return Vector of <code>ModelProperty</code> defined for <code>ModelType</code>
     *
     * @param name the given ModelType
     */

    public Vector getProperties(ModelType name)
    {
	Metamodel mmm;
	Enumeration m = metamodels.elements();

	while (m.hasMoreElements()) {

	    mmm = (Metamodel)m.nextElement();

	    if (mmm.containsType(name)) {
		return mmm.getProperties(name);
	    }
	}

	return null;
    }

    /**
     * Types get their full name only when it differs from the short one. Properties and links
     * always get both, and class-valued properties also register their link.
     */
    private void initializeStrings(Metamodel mm)
    {
	Enumeration n;
	Enumeration e;

	n = mm.getAllTypes();
	while (n.hasMoreElements()) {

	    ModelType mt = (ModelType)n.nextElement();
	    typeStrings.put(mt.toString(), mt);
	    if (!mt.toString().equals(mt.getFullName())) {
		typeStrings.put(mt.getFullName(), mt);
	    }

	    Vector v = mm.getProperties(mt);

	    if (v != null) {

		e = v.elements();
		while (e.hasMoreElements()) {

		    ModelProperty mp = (ModelProperty)e.nextElement();
		    propStrings.put(mp.toString(), mp);
		    propStrings.put(mp.getFullName(), mp);

		    if (mp.isClass()) {
			linkStrings.put(mp.getModelLink().toString(), mp.getModelLink());
			linkStrings.put(mp.getModelLink().getFullName(), mp.getModelLink());
		    }
		}
	    }

	    v = mm.getLinks(mt);

	    if (v != null) {

		e = v.elements();
		while (e.hasMoreElements()) {

		    ModelLink ml = (ModelLink)e.nextElement();
		    linkStrings.put(ml.toString(), ml);
		    linkStrings.put(ml.getFullName(), ml);
		}
	    }
	}
    }

    /**
     * Lazily creates the shared manager on first use.
     */
    public static MetamodelManager instance()
    {
	if (instance == null) {
	    instance = new MetamodelManager();
	}
	return instance;
    }
}
