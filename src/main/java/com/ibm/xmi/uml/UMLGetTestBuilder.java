package com.ibm.xmi.uml;

import com.ibm.xmi.mod.GetTestBuilder;
import com.ibm.xmi.mod.Metamodel;
import com.ibm.xmi.mod.ModelType;
import com.ibm.xmi.mod.TestScript;

import java.util.Enumeration;
import java.util.Vector;

class UMLGetTestBuilder extends GetTestBuilder {
    private final static String copyright =
	"Licensed Materials-Property of Northwind Labs\n" +
	"(C) Copyright Northwind Labs 1999, 2000-All Rights Reserved.\n" +
	"US Government Users Restricted Rights-Use, duplication or disclosure\n" +
	"restricted by GSA ADP Schedule Contract with Northwind Labs.";

    /**
     * Constructor.
     *
     * @param domain the domain for which the builder is to create tests
     * @param metamodel the metamodel for which the builder is to create tests
     * @param metadata the ModelType object from which the builder gets
     *   information to build tests for the particular model type
     * @param firstNum the number for numbering of the first test in the group
     * @param modal true if the tests are modal
     * @param quick true if only generate some combinations and values
     */
    protected UMLGetTestBuilder(String domain, Metamodel metamodel,
	    ModelType metadata, int firstNum, boolean modal, boolean quick) {
	super(domain, metamodel, metadata, firstNum, modal, quick);
    }

    /**
     * Returns a Vector containing all of the TestDescription's. Should return null if
     * there is an error building the tests.
     *
     * @return a Vector containing all of the TestDescription's
     */
    public Vector build() {
	// Each group is numbered from getFirstNum() plus the number of tests already collected, so
	// numbering carries on across groups. Reordering the groups renumbers every later test. Any
	// failing group makes the whole build return null, and the partial results are dropped.
	Vector tests = new Vector();

	/* containment tests */
	if (!buildContTests(tests, getFirstNum())) return null;

	/* link tests */
	if (!buildLinkTests(tests, getFirstNum() + tests.size())) return null;

	/* inheritance tests */
	if (!buildInhTests(tests, getFirstNum() + tests.size())) return null;

	/* reflection tests */
	if (!buildReflectiveTests(tests, getFirstNum() + tests.size())) return null;

	/* complicated tests */
	if (!buildComplicatedTests(tests, getFirstNum() + tests.size())) return null;

	return tests;
    }

    /**
     * Fills <code>tests</code> with the TestDescription's for the complicated
     * test combination variations.
     *
     * @return true if successful, false otherwise
     */
    private boolean buildComplicatedTests(Vector tests, int firstNum) {
	// i advances once per subtype, so the tests in this group get consecutive numbers starting at
	// firstNum.
	int i = firstNum;
	/* create vector of complicated test types */
	Vector v = new Vector();
	v.addElement("ntv"); /* non-recursive tagged value */
	v.addElement("rtv"); /* recursive tagged value */
	v.addElement("np"); /* non-recursive property */
	v.addElement("rp"); /* recursive property */
	v.addElement("nl"); /* non-recursive link */
	v.addElement("rl"); /* recursive link */
	v.addElement("nc"); /* non-recursive criteria */
	v.addElement("rc"); /* recursive criteria */

	// Each description is a two-element Vector of group key then subtype. Both keys must match a
	// branch in makeContent and makeCompContent, since those return false for any key they do not
	// recognise.
	for (Enumeration e = v.elements(); e.hasMoreElements();) {
	    Vector current = new Vector();
	    current.addElement("comp");
	    current.addElement(e.nextElement());
	    if (!buildTest(i++, current, tests))
		return false;
	}
	return true;
    }

    /**
     * Fills <code>tests</code> with the TestDescription's for containment testing.
     *
     * @return true if successful, false otherwise
     */
    private boolean buildContTests(Vector tests, int firstNum) {
	// The subtype keys below must match the branches of makeContContent and makeDescription
	// exactly.
	int i = firstNum;
	/* create vector of containment test types */
	Vector v = new Vector();
	v.addElement("sr"); /* session recursive */
	v.addElement("cr"); /* package recursive */
	v.addElement("sa"); /* session */
	v.addElement("ca"); /* package */
	v.addElement("ce"); /* no constructs in container */

	for (Enumeration e = v.elements(); e.hasMoreElements();) {
	    Vector current = new Vector();
	    current.addElement("cont");
	    current.addElement(e.nextElement());
	    if (!buildTest((i++), current, tests))
		return false;
	}
	return true;
    }

    /**
     * Fills <code>tests</code> with the TestDescription's for inheritance testing.
     *
     * @return true if successful, false otherwise
     */
    private boolean buildInhTests(Vector tests, int firstNum) {
	// The keys ending in "att" or "op" make makeInhContent give every class a feature. The others
	// build the bare class hierarchy.
	int i = firstNum;
	/* create vector of inheritance test types */
	Vector v = new Vector();
	v.addElement("rsub"); /* recursive subclasses */
	v.addElement("nsub"); /* direct subclasses */
	v.addElement("rsup"); /* recursive superclasses */
	v.addElement("nsup"); /* direct superclasses */
	v.addElement("natt"); /* local attributes */
	v.addElement("ratt"); /* all attributes */
	v.addElement("iatt"); /* inherited attributes */
	v.addElement("nop"); /* local operations */
	v.addElement("rop"); /* all operations */
	v.addElement("iop"); /* inherited operations */

	for (Enumeration e = v.elements(); e.hasMoreElements();) {
	    Vector current = new Vector();
	    current.addElement("inh");
	    current.addElement(e.nextElement());
	    if (!buildTest((i++), current, tests))
		return false;
	}
	return true;
    }

    /**
     * Fills <code>tests</code> with the TestDescription's for link testing.
     *
     * @return true if successful, false otherwise
     */
    private boolean buildLinkTests(Vector tests, int firstNum) {
	// The subtype keys must match the branches of makeLinkContent.
	int i = firstNum;
	/* create vector of link test types */
	Vector v = new Vector();
	v.addElement("re"); /* recursive zero links possible */
	v.addElement("r1"); /* recursive one link possible */
	v.addElement("r2"); /* recursive two links possible */
	v.addElement("ne"); /* non-recursive zero links possible */

	for (Enumeration e = v.elements(); e.hasMoreElements();) {
	    Vector current = new Vector();
	    current.addElement("link");
	    current.addElement(e.nextElement());
	    if (!buildTest((i++), current, tests)) {
		return false;
	    }
	}
	return true;
    }

    /**
     * Fills <code>tests</code> with the TestDescription's for reflective testing.
     *
     * @return true if successful, false otherwise
     */
    private boolean buildReflectiveTests(Vector tests, int firstNum) {
	// The trailing digit in each key is the number of tags, sets, properties or links the
	// reflective test sets up and expects back.
	int i = firstNum;
	/* create vector of reflective test types */
	Vector v = new Vector();
	v.addElement("gdt0"); /* no default tag names */
	v.addElement("gdt1"); /* one default tag name */
	v.addElement("gdt2"); /* two default tag names */
	v.addElement("gt0"); /* no tag names */
	v.addElement("gt1"); /* one tag name */
	v.addElement("gt2"); /* two tag names */
	v.addElement("gs0"); /* no sets */
	v.addElement("gs1"); /* one set */
	v.addElement("gs2"); /* two sets */
	v.addElement("gp0"); /* no property names */
	v.addElement("gp1"); /* one property name */
	v.addElement("gp2"); /* two property names */
	v.addElement("gl0"); /* no link names */
	v.addElement("gl1"); /* one link name */
	v.addElement("gl2"); /* two link names */

	for (Enumeration e = v.elements(); e.hasMoreElements();) {
	    Vector current = new Vector();
	    current.addElement("refl");
	    current.addElement(e.nextElement());
	    if (!buildTest((i++), current, tests)) {
		return false;
	    }
	}
	return true;
    }

    /**
     * Returns the test type for this builder.
     *
     * @return the test type for this builder
     */
    protected String getTestType() {
	// The type code identifies this builder's tests to the GetTestBuilder base class.
	return "mg";
    }

    /**
     * Creates constructs in test script for inheritance tests.
     *
     * @param tag the test script
     * @param type the feature type to add to each class, or null for none
     */
    private boolean makeClasses(TestScript tag, Type type) {
	/* classes */
	tag.add("s", getName(Type.CLASS), "c1", "id");
	// Every construct is labelled right after it is added, so later commands can refer to it by
	// that name.
	tag.setLabel("c1");
	tag.add("s", getName(Type.CLASS), "c2", "id");
	tag.setLabel("c2");
	tag.add("s", getName(Type.CLASS), "c3", "id");
	tag.setLabel("c3");
	tag.add("s", getName(Type.CLASS), "c4", "id");
	tag.setLabel("c4");

	/* generalizations */
	tag.add("s", getName(Type.GENERALIZATION), "g1", "id");
	// The hierarchy is a diamond: c1 is the superclass of c2 and c3, and c4 inherits from both c2
	// and c3. Each generalization is linked from both ends (subtype/supertype on the
	// generalization, specialization/generalization on the classes). The expected lists in
	// makeInhContent depend on this shape.
	tag.setLabel("g1");
	tag.add("g1", getName(Link.SUBTYPE), "c2", "");
	tag.add("g1", getName(Link.SUPERTYPE), "c1", "");
	tag.add("c1", getName(Link.SPECIALIZATION), "g1", "");
	tag.add("c2", "Link." + getName(Link.GENERALIZATION), "g1", "");

	tag.add("s", getName(Type.GENERALIZATION), "g2", "id");
	tag.setLabel("g2");
	tag.add("g2", getName(Link.SUBTYPE), "c3", "");
	tag.add("g2", getName(Link.SUPERTYPE), "c1", "");
	tag.add("c1", getName(Link.SPECIALIZATION), "g2", "");
	tag.add("c3", "Link." + getName(Link.GENERALIZATION), "g2", "");

	tag.add("s", getName(Type.GENERALIZATION), "g3", "id");
	tag.setLabel("g3");
	tag.add("g3", getName(Link.SUBTYPE), "c4", "");
	tag.add("g3", getName(Link.SUPERTYPE), "c2", "");
	tag.add("c2", getName(Link.SPECIALIZATION), "g3", "");
	tag.add("c4", "Link." + getName(Link.GENERALIZATION), "g3", "");

	tag.add("s", getName(Type.GENERALIZATION), "g4", "id");
	tag.setLabel("g4");
	tag.add("g4", getName(Link.SUBTYPE), "c4", "");
	tag.add("g4", getName(Link.SUPERTYPE), "c3", "");
	tag.add("c3", getName(Link.SPECIALIZATION), "g4", "");
	tag.add("c4", "Link." + getName(Link.GENERALIZATION), "g4", "");

	// When type is null no features are added. When it is set, each class cN gets exactly one
	// feature named constructN, so the expected feature lists can be worked out from the diamond.
	if (type != null) {
	    tag.add("c1", "Type." + getName(type), "construct1", "id");
	    tag.setLabel("construct1");
	    tag.add("c2", "Type." + getName(type), "construct2", "id");
	    tag.setLabel("construct2");
	    tag.add("c3", "Type." + getName(type), "construct3", "id");
	    tag.setLabel("construct3");
	    tag.add("c4", "Type." + getName(type), "construct4", "id");
	    tag.setLabel("construct4");
	}
	return true;
    }

    /**
     * Makes the tags for complicated test script tags and adds them to tag.
     *
     * @param tag the Vector of tags for which to make the script
     * @param description the TestDescription for the test for which to be made
     *   the TestTag
     * @return true if successful, false otherwise
     */
    protected boolean makeCompContent(TestScript tag, Vector description) {
	/* makes the construct hierarchy */
	if (!makeContConstructs(tag))
	    return false;

	String type;
	/* set fields and make test calls */
	type = (String)description.elementAt(1);
	// Tag criteria come in triples of set, tag and value, where "\"\"" stands for the default set.
	// p2 is nested inside p1, so the non-recursive search from the session finds only m1 and p1.
	// The second query needs both triples, and only p2 carries both.
	if (type.equals("ntv")) {
	    tag.set("m1", "\"\"", "t1", "v1", "");
	    tag.set("p1", "\"\"", "t1", "v1", "");
	    tag.set("p2", "\"\"", "t1", "v1", "");
	    tag.set("p2", "s1", "t2", "v2", "");
	    Vector criteria = new Vector(3);
	    criteria.addElement("\"\"");
	    criteria.addElement("t1");
	    criteria.addElement("v1");
	    tag.get("s", "Type.all", criteria, "false", "m1 p1");
	    Vector criteria2 = new Vector(6);
	    criteria2.addElement("\"\"");
	    criteria2.addElement("t1");
	    criteria2.addElement("v1");
	    criteria2.addElement("s1");
	    criteria2.addElement("t2");
	    criteria2.addElement("v2");
	    tag.get("p1", "Type.all", criteria2, "false", "p2");
	} else if (type.equals("rtv")) {
	    // This case sets up the same data as "ntv" but searches recursively, so p2, nested in p1,
	    // now matches from the session too.
	    tag.set("m1", "\"\"", "t1", "v1", "");
	    tag.set("p1", "\"\"", "t1", "v1", "");
	    tag.set("p2", "\"\"", "t1", "v1", "");
	    tag.set("p2", "s1", "t2", "v2", "");
	    Vector criteria = new Vector(3);
	    criteria.addElement("\"\"");
	    criteria.addElement("t1");
	    criteria.addElement("v1");
	    tag.get("s", "Type.all", criteria, "true", "m1 p1 p2");
	    Vector criteria2 = new Vector(6);
	    criteria2.addElement("\"\"");
	    criteria2.addElement("t1");
	    criteria2.addElement("v1");
	    criteria2.addElement("s1");
	    criteria2.addElement("t2");
	    criteria2.addElement("v2");
	    tag.get("p1", "Type.all", criteria2, "true", "p2");
	} else if (type.equals("np")) {
	    // Property criteria come in pairs of property and value. All three constructs are private,
	    // but a non-recursive search from the session cannot reach p2.
	    tag.set("m1", getName(Property.ME_VISIBILITY), "private", "");
	    tag.set("p1", getName(Property.ME_VISIBILITY), "private", "");
	    tag.set("p2", getName(Property.ME_VISIBILITY), "private", "");
	    Vector criteria = new Vector(2);
	    criteria.addElement(
		    "Property." + getName(Property.ME_VISIBILITY));
	    criteria.addElement("private");
	    tag.get("s", "Type.all", criteria, "false", "m1 p1");
	    Vector criteria2 = new Vector(4);
	    criteria2.addElement(
		    "Property." + getName(Property.NAME));
	    criteria2.addElement("p2");
	    criteria2.addElement(
		    "Property." + getName(Property.ME_VISIBILITY));
	    criteria2.addElement("private");
	    tag.get("p1", "Type.all", criteria2, "false", "p2");
	} else if (type.equals("rp")) {
	    // This matches the "np" setup but with recursion on, so the session search also returns
	    // the nested p2.
	    tag.set("m1", getName(Property.ME_VISIBILITY), "private", "");
	    tag.set("p1", getName(Property.ME_VISIBILITY), "private", "");
	    tag.set("p2", getName(Property.ME_VISIBILITY), "private", "");
	    Vector criteria = new Vector(2);
	    criteria.addElement(
		    "Property." + getName(Property.ME_VISIBILITY));
	    criteria.addElement("private");
	    tag.get("s", "Type.all", criteria, "true", "m1 p1 p2");
	    Vector criteria2 = new Vector(4);
	    criteria2.addElement(
		    "Property." + getName(Property.NAME));
	    criteria2.addElement("p2");
	    criteria2.addElement(
		    "Property." + getName(Property.ME_VISIBILITY));
	    criteria2.addElement("private");
	    tag.get("p1", "Type.all", criteria2, "true", "p2");
	} else if (type.equals("nl")) {
	    // Link criteria are pairs of link name and target. The second query also requires an
	    // owned-element link to c2, which only p2 has, because c2 lives in p2.
	    tag.add("m1", getName(Link.AE_TYPE), "c2", "");
	    tag.add("p1", getName(Link.AE_TYPE), "c2", "");
	    tag.add("p2", getName(Link.AE_TYPE), "c2", "");
	    Vector link = new Vector(2);
	    link.addElement("Link." + getName(Link.AE_TYPE));
	    link.addElement("c2");
	    tag.get("s", "Type.all", link, "false", "m1 p1");
	    Vector criteria2 = new Vector(4);
	    criteria2.addElement("Link." + getName(Link.AE_TYPE));
	    criteria2.addElement("c2");
	    criteria2.addElement("Link." + getName(Link.OWNED_ELEMENT));
	    criteria2.addElement("c2");
	    tag.get("p1", "Type.all", criteria2, "false", "p2");
	} else if (type.equals("rl")) {
	    // This matches the "nl" setup but recursive, so the session search reaches p2 as well.
	    tag.add("m1", getName(Link.AE_TYPE), "c2", "");
	    tag.add("p1", getName(Link.AE_TYPE), "c2", "");
	    tag.add("p2", getName(Link.AE_TYPE), "c2", "");
	    Vector link = new Vector(2);
	    link.addElement("Link." + getName(Link.AE_TYPE));
	    link.addElement("c2");
	    tag.get("s", "Type.all", link, "true", "m1 p1 p2");
	    Vector criteria2 = new Vector(4);
	    criteria2.addElement("Link." + getName(Link.AE_TYPE));
	    criteria2.addElement("c2");
	    criteria2.addElement("Link." + getName(Link.OWNED_ELEMENT));
	    criteria2.addElement("c2");
	    tag.get("p1", "Type.all", criteria2, "true", "p2");
	} else if (type.equals("nc")) {
	    // m1 is private but does not own c1, so it fails the second criterion and only p1 is
	    // expected.
	    tag.set("m1", getName(Property.ME_VISIBILITY), "private", "");
	    tag.set("p1", getName(Property.ME_VISIBILITY), "private", "");
	    Vector criteria = new Vector(4);
	    criteria.addElement(
		    "Property." + getName(Property.ME_VISIBILITY));
	    criteria.addElement("private");
	    criteria.addElement("Link." +
		    getName(Link.OWNED_ELEMENT));
	    criteria.addElement("c1");
	    tag.get("s", "Type.all", criteria, "false", "p1");
	} else if (type.equals("rc")) {
	    // Only p2 is both private and the owner of c2, so the recursive search from the session
	    // expects p2 alone.
	    tag.set("m1", getName(Property.ME_VISIBILITY), "private", "");
	    tag.set("p2", getName(Property.ME_VISIBILITY), "private", "");
	    Vector criteria = new Vector(4);
	    criteria.addElement("Link." +
		    getName(Link.OWNED_ELEMENT));
	    criteria.addElement("c2");
	    criteria.addElement(
		    "Property." + getName(Property.ME_VISIBILITY));
	    criteria.addElement("private");
	    tag.get("s", "Type.all", criteria, "true", "p2");
	} else
	    return false;

	return true;
    }

    /**
     * Makes the tags for creating the construct hierarchy for containment. This includes:<br>
     * model: m1<br>
     * package: p1<br>
     * &nbsp;&nbsp;package: p2<br>
     * &nbsp;&nbsp;&nbsp;&nbsp;class: c2<br>
     * &nbsp;&nbsp;class: c1<br>
     *
     * @param tag the Vector of tags to which the tags should be added
     * @return true on success, false otherwise
     */
    private boolean makeContConstructs(TestScript tag) {
	/* create hierarchy */
	tag.add("s", getName(Type.MODEL), "m1", "id");
	// This hierarchy is shared by the containment, link and complicated tests. Changing it changes
	// the expected results in all three.
	tag.setLabel("m1");
	tag.add("s", getName(Type.PACKAGE), "p1", "id");
	tag.setLabel("p1");
	tag.add("p1", getName(Type.PACKAGE), "p2", "id");
	tag.setLabel("p2");
	tag.add("p1", getName(Type.CLASS), "c1", "id");
	tag.setLabel("c1");
	tag.add("p2", getName(Type.CLASS), "c2", "id");
	tag.setLabel("c2");

	return true;
    }

    /**
     * Makes the containment test script tags and adds them to tag.
     *
     * @param tag the Vector of tags for which to make the script
     * @param description the TestDescription for the test for which to be made
     *   the TestTag
     * @return true if successful, false otherwise
     */
    protected boolean makeContContent(TestScript tag, Vector description) {
	/* makes the construct hierarchy */
	if (!makeContConstructs(tag)) return false;

	String type;

	/* now make test calls */
	type = (String)description.elementAt(1);
	// Recursive package lookup from the session finds p1 and its nested p2.
	if (type.equals("sr")) {
	    /* session recursive */
	    Vector expected = new Vector();
	    expected.addElement("p1");
	    expected.addElement("p2");
	    tag.get("s", getName(Type.PACKAGE), "true", expected);
	} else if (type.equals("sa")) {
	    /* session */
	    Vector expected = new Vector();
	    expected.addElement("m1");
	    expected.addElement("p1");
	    expected.addElement("p2");
	    expected.addElement("c1");
	    expected.addElement("c2");
	    // Asking the session recursively for all types should return every construct in the
	    // hierarchy.
	    tag.get("s", "Type.all", "true", expected);
	} else if (type.equals("cr")) {
	    /* package recursive */
	    Vector expected = new Vector();
	    // c1 sits directly in p1 and c2 sits in p2 inside p1, so both are found only because the
	    // search is recursive.
	    expected.addElement("c1");
	    expected.addElement("c2");
	    tag.get("p1", getName(Type.CLASS), "true", expected);
	} else if (type.equals("ca")) {
	    /* package */
	    Vector expected = new Vector();
	    expected.addElement("p2");
	    expected.addElement("c1");
	    expected.addElement("c2");
	    tag.get("p1", "Type.all", "true", expected);
	} else if (type.equals("ce")) {
	    /* no constructs */
	    tag.get("c2", "Type.all", "false", "null");
	} else
	    return false;

	return true;
    }

    /**
     * Adds the script commands to tag for this test.
     *
     * @param tag the Vector of script commands to which to append the
     *   commands for this test
     * @param description the Vector describing the test
     * @return true if the content was made, false otherwise
     */
    protected boolean makeContent(TestScript tag, Vector description) {
	String type;
	// The first element of the description chooses the content method. Unknown group keys produce
	// false.
	type = (String)description.firstElement();
	if (type.equals("cont"))
	    return makeContContent(tag, description);
	else if (type.equals("inh"))
	    return makeInhContent(tag, description);
	else if (type.equals("link"))
	    return makeLinkContent(tag, description);
	else if (type.equals("refl"))
	    return makeReflContent(tag, description);
	else if (type.equals("comp"))
	    return makeCompContent(tag, description);
	else
	    return false;
    }

    /**
     * Sets the description for the test in the script.
     *
     * @param tag the test script
     * @param description the Vector containing the test combination
     * @return true
     */
    protected boolean makeDescription(TestScript tag, Vector description) {
	// Most cases add to the "Test if can get " prefix. The null-result cases replace the whole
	// text. Any combination not listed keeps the bare prefix.
	String desc = "Test if can get ";
	String type1 = (String)description.firstElement();
	String type2 = (String)description.elementAt(1);

	if (type1.equals("cont") && type2.equals("sr"))
	    desc += "nested packages in session";
	else if (type1.equals("cont") && type2.equals("sa"))
	    desc += "all constructs in session";
	else if (type1.equals("cont") && type2.equals("cr"))
	    desc += "nested classes in package";
	else if (type1.equals("cont") && type2.equals("ca"))
	    desc += "all constructs in package";
	else if (type1.equals("cont") && type2.equals("ce"))
	    desc = "Test if null returned if try to get constructs " +
		"in package but none exist.";
	else if (type1.equals("inh") && type2.equals("rsub"))
	    desc += "all subclasses of class";
	else if (type1.equals("inh") && type2.equals("nsub"))
	    desc += "direct subclasses of class";
	else if (type1.equals("inh") && type2.equals("rsup"))
	    desc += "all superclasses of class";
	else if (type1.equals("inh") && type2.equals("nsup"))
	    desc += "direct superclasses of class";
	else if (type1.equals("inh") && type2.equals("natt"))
	    desc += "local attributes of class";
	else if (type1.equals("inh") && type2.equals("iatt"))
	    desc += "inherited attributes of class";
	else if (type1.equals("inh") && type2.equals("ratt"))
	    desc += "all attributes of class";
	else if (type1.equals("inh") && type2.equals("nop"))
	    desc += "local operations of class";
	else if (type1.equals("inh") && type2.equals("iop"))
	    desc += "inherited operations of class";
	else if (type1.equals("inh") && type2.equals("rop"))
	    desc += "all operations of class";
	else if (type1.equals("link") && type2.equals("re"))
	    desc = "Test that null is returned if get link that does not exist for " +
		"construct with recursive true";
	else if (type1.equals("link") && type2.equals("r1"))
	    desc += "one link for construct with recursive true";
	else if (type1.equals("link") && type2.equals("r2"))
	    desc += "two links for construct with recursive true";
	else if (type1.equals("link") && type2.equals("ne"))
	    desc = "Test that null is returned if get link that does not exist for " +
		"construct with recursive false";
	else if (type1.equals("refl") && type2.equals("gdt0"))
	    desc = "Test that null is returned if get default tag name for a " +
		"construct and none exist";
	else if (type1.equals("refl") && type2.equals("gdt1"))
	    desc += "default tag name for a construct";
	else if (type1.equals("refl") && type2.equals("gdt2"))
	    desc += "two default tag names for a construct";
	else if (type1.equals("refl") && type2.equals("gt0"))
	    desc = "Test that null is returned if get tag name for a " +
		"construct and none exist";
	else if (type1.equals("refl") && type2.equals("gt1"))
	    desc += "tag name for a construct";
	else if (type1.equals("refl") && type2.equals("gt2"))
	    desc += "two tag names for a construct";
	else if (type1.equals("refl") && type2.equals("gs0"))
	    desc = "Test that null is returned if get sets for a " +
		"construct and none exist";
	else if (type1.equals("refl") && type2.equals("gs1"))
	    desc += "a set for a construct";
	else if (type1.equals("refl") && type2.equals("gs2"))
	    desc += "two sets for a construct";
	else if (type1.equals("refl") && type2.equals("gp0"))
	    desc = "Test that null is returned if get property names for a " +
		"construct and none exist";
	else if (type1.equals("refl") && type2.equals("gp1"))
	    desc += "a property name for a construct";
	else if (type1.equals("refl") && type2.equals("gp2"))
	    desc += "two property names for a construct";
	else if (type1.equals("refl") && type2.equals("gl0"))
	    desc = "Test that null is returned if get link names for a " +
		"construct and none exist";
	else if (type1.equals("refl") && type2.equals("gl1"))
	    desc += "a link name for a construct";
	else if (type1.equals("refl") && type2.equals("gl2"))
	    desc += "two link names for a construct";
	else if (type1.equals("comp") && type2.equals("ntv"))
	    desc += "construct with specific tagged values";
	else if (type1.equals("comp") && type2.equals("rtv"))
	    desc += "construct with specific tagged values recursively";
	else if (type1.equals("comp") && type2.equals("np"))
	    desc += "construct with specific property values";
	else if (type1.equals("comp") && type2.equals("rp"))
	    desc += "construct with specific property values recursively";
	else if (type1.equals("comp") && type2.equals("nl"))
	    desc += "construct with specific links";
	else if (type1.equals("comp") && type2.equals("rl"))
	    desc += "construct with specific links recursively";
	else if (type1.equals("comp") && type2.equals("nc"))
	    desc += "construct with specific criteria";
	else if (type1.equals("comp") && type2.equals("rc"))
	    desc += "construct with specific criteria recursively";

	// The mode string is always appended, so modal and non-modal variants of a test get different
	// descriptions.
	tag.setDescription(desc + getModeString());
	return true;
    }

    /**
     * Makes the tags for inheritance test script tags and adds them to tag.
     *
     * @param tag the Vector of tags for which to make the script
     * @param description the TestDescription for the test for which to be made
     *   the TestTag
     * @return true if successful, false otherwise
     */
    protected boolean makeInhContent(TestScript tag, Vector description) {
	String type2;
	Type type = null;

	/* make the constructs */
	type2 = (String)description.elementAt(1);
	// Only the feature subtypes set type. For the other subtypes it stays null, and makeClasses
	// then adds no features.
	if ( type2.equals("natt") || type2.equals("ratt") || type2.equals("iatt"))
	    type = Type.ATTRIBUTE;
	else if ( type2.equals("nop") || type2.equals("rop") ||
		type2.equals("iop"))
	    type = Type.OPERATION;
	if (!makeClasses(tag, type)) return false;

	/* make the tests calls */
	if (type2.equals("rsub")) {
	    /* recursive subclasses */
	    Vector expected = new Vector();
	    // All three lower classes sit under c1 in the diamond. c4 is reachable only through
	    // recursion.
	    expected.addElement("c2");
	    expected.addElement("c3");
	    expected.addElement("c4");
	    tag.get("c1", getName(Type.SUBCLASSES), "true", expected);
	} else if (type2.equals("nsub")) {
	    /* direct subclasses */
	    Vector expected = new Vector();
	    // Without recursion only the immediate subclasses of c1 are expected.
	    expected.addElement("c2");
	    expected.addElement("c3");
	    tag.get("c1", getName(Type.SUBCLASSES), "false", expected);
	} else if (type2.equals("rsup")) {
	    /* recursive superclasses */
	    Vector expected = new Vector();
	    // From c4 the recursive superclasses are its two parents plus c1, which is reached through
	    // both of them.
	    expected.addElement("c2");
	    expected.addElement("c3");
	    expected.addElement("c1");
	    tag.get("c4", getName(Type.SUPERCLASSES), "true", expected);
	} else if (type2.equals("nsup")) {
	    /* direct superclasses */
	    Vector expected = new Vector();
	    expected.addElement("c2");
	    expected.addElement("c3");
	    tag.get("c4", getName(Type.SUPERCLASSES), "false", expected);
	} else if (type2.equals("natt") || type2.equals("nop") ) {
	    /* local features */
	    tag.get("c4", "Type." + getName(type), "false", "construct4");
	} else if (type2.equals("iatt") || type2.equals("iop") ) {
	    /* inherited features */
	    Vector expected = new Vector();
	    // The inherited features are those of every ancestor of c4, that is c2, c3 and c1. c4's
	    // own construct4 is excluded.
	    expected.addElement("construct2");
	    expected.addElement("construct3");
	    expected.addElement("construct1");

	    // This builds a type name of "Type.inheritedAttributes" or "Type.inheritedOperations",
	    // depending on the feature kind.
	    String inh = "Attributes";
	    if (type == Type.OPERATION) {
		inh = "Operations";
	    }
	    tag.get("c4", "Type.inherited" + inh, "false", expected);
	} else if (type2.equals("ratt") || type2.equals("rop") ) {
	    /* all features */
	    Vector expected = new Vector();
	    // With recursion on, c4's own feature comes first, followed by the features of all its
	    // ancestors.
	    expected.addElement("construct4");
	    expected.addElement("construct2");
	    expected.addElement("construct3");
	    expected.addElement("construct1");
	    tag.get("c4", "Type." + getName(type), "true", expected);
	} else
	    return false;

	return true;
    }

    /**
     * Makes the link test script tags and adds them to tag.
     *
     * @return true if successful, false otherwise
     */
    protected boolean makeLinkContent(TestScript tag, Vector description) {
	/* makes the construct hierarchy */
	if (!makeContConstructs(tag)) return false;

	/* make test calls */
	String type2 = (String)description.elementAt(1);
	if (type2.equals("re")) {
	    /* zero links returned */
	    tag.get("c2", getName(Link.OWNED_ELEMENT), "true", "null");
	} else if (type2.equals("r1")) {
	    /* one link returned */
	    tag.get("p2", getName(Link.NAMESPACE), "true", "p1");
	} else if (type2.equals("r2")) {
	    /* two links returned */
	    Vector expected = new Vector();
	    // Recursively, c2's namespace chain is p2 and then p1, the package that holds p2.
	    expected.addElement("p2");
	    expected.addElement("p1");
	    tag.get("c2", getName(Link.NAMESPACE), "true", expected);
	} else if (type2.equals("ne")) {
	    /* not recursive zero links returned */
	    tag.get("c2", getName(Link.OWNED_ELEMENT), "false", "null");
	} else
	    return false;

	return true;
    }

    /**
     * Makes the reflective test script tags and adds them to tag.
     *
     * @param tag the Vector of tags for which to make the script
     * @param description the TestDescription for the test for which to be made
     *   the TestTag
     * @return true
     */
    protected boolean makeReflContent(TestScript tag, Vector description) {
	String type2 = (String)description.elementAt(1);
	// Every reflective test starts from a single class c1 created in the session.
	tag.add("s", getName(Type.CLASS), "c1", "id");
	tag.setLabel("c1");
	if (type2.equals("gdt0")) {
	    // "\"\"" names the default tag set. Nothing has been set on c1 yet, so no tags are
	    // expected.
	    tag.getTags("c1", "\"\"", "null");
	} else if (type2.equals("gdt1")) {
	    tag.set("c1", "\"\"", "t1", "v1", "");
	    tag.getTags("c1", "\"\"", "t1");
	} else if (type2.equals("gdt2")) {
	    tag.set("c1", "\"\"", "t1", "v1", "");
	    tag.set("c1", "\"\"", "t2", "v2", "");
	    tag.getTags("c1", "\"\"", "t1 t2");
	} else if (type2.equals("gt0")) {
	    tag.getTags("c1", "s1", "null");
	} else if (type2.equals("gt1")) {
	    tag.set("c1", "s1", "t1", "v1", "");
	    tag.getTags("c1", "s1", "t1");
	} else if (type2.equals("gt2")) {
	    tag.set("c1", "s1", "t1", "v1", "");
	    tag.set("c1", "s1", "t2", "v1", "");
	    // The expected tag order here is t2 then t1.
	    tag.getTags("c1", "s1", "t2 t1");
	} else if (type2.equals("gs0")) {
	    tag.getSets("c1", "null");
	} else if (type2.equals("gs1")) {
	    tag.set("c1", "s1", "t1", "v1", "");
	    // One tag placed in set s1 yields exactly that one set name.
	    tag.getSets("c1", "s1");
	} else if (type2.equals("gs2")) {
	    tag.set("c1", "s1", "t1", "v1", "");
	    tag.set("c1", "s2", "t2", "v2", "");
	    tag.getSets("c1", "s1 s2");
	} else if (type2.equals("gp0")) {
	    tag.add("s", getName(Type.CLASS), null, "id");
	    tag.setLabel("c2");
	    tag.getProperties("c2", "null");
	} else if (type2.equals("gp1")) {
	    // A freshly added class reports just its name property.
	    tag.getProperties("c1", "name");
	} else if (type2.equals("gp2")) {
	    tag.set("c1", getName(Property.ME_VISIBILITY), "public", "");
	    // The expected property order depends on whether the tests are modal.
	    if (this.getMode()) // Modal Get
		tag.getProperties("c1", "name visibility");
	    else
		tag.getProperties("c1", "visibility name");
	} else if (type2.equals("gl0")) {
	    tag.getLinks("c1", "null");
	} else if (type2.equals("gl1")) {
	    // c2 is created in the session first and is only then linked as an owned element of c1.
	    tag.add("s", getName(Type.CLASS), "c2", "id");
	    tag.setLabel("c2");
	    tag.add("c1", getName(Link.OWNED_ELEMENT), "c2", "");
	    tag.getLinks("c1", "ownedElement");
	} else if (type2.equals("gl2")) {
	    // c3 is nested in c2, which is nested in c1, so c2 has both a namespace link and an
	    // owned-element link.
	    tag.add("c1", getName(Type.CLASS), "c2", "id");
	    tag.setLabel("c2");
	    tag.add("c2", getName(Type.CLASS), "c3", "id");
	    tag.setLabel("c3");
	    tag.getLinks("c2", "namespace ownedElement");
	}
	return true;
    }
}
