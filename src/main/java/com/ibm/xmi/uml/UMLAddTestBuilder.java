/*
 * Writes the body of a UML add test into a TestScript: it optionally creates a container, adds a
 * parsed number of new elements of the builder's type and checks each one's name. It then checks
 * the whole list on the holder and, for a container type, the container and contained links the
 * metamodel reports. Every step is recorded only through ts.add, ts.setLabel and ts.get.
 */
package com.ibm.xmi.uml;

import com.ibm.xmi.mod.AddTestBuilder;
import com.ibm.xmi.mod.Metamodel;
import com.ibm.xmi.mod.ModelLink;
import com.ibm.xmi.mod.ModelType;
import com.ibm.xmi.mod.TestScript;

import java.util.Enumeration;
import java.util.Vector;

class UMLAddTestBuilder extends AddTestBuilder {
	private static final String copyright = "Licensed Materials-Property of Example Vendor\n" +
	"(C) Copyright Example Vendor 1999, 2000-All Rights Reserved.\n" +
	"US Government Users Restricted Rights-Use, duplication or disclosure\n" +
	"restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	UMLAddTestBuilder(String var, Metamodel mm, ModelType mt, int times, boolean needsRef, boolean needsRemove) {
		super(var, mm, mt, times, needsRef, needsRemove);
	}

	/**
	 * params holds the container type or null at index 0, the count as a string at 1, and the name
	 * prefix or "UMLAPI.null" at 2. The method returns false only when the count cannot be parsed.
	 */
	protected boolean makeContent(TestScript ts, Vector params) {
		ModelType holderType = (ModelType) params.firstElement();
		String instanceName = "s";
		if (holderType != null) {
			instanceName = "container";
			ts.add("s", "Type." + getName(holderType), "container", "id");
			ts.setLabel(instanceName);
		}
		int ns = 0;
		try {
			// For example, "3" gives ns = 3 and the labels added1, added2 and added3; zero or a
			// negative count adds nothing.
			ns = Integer.parseInt((String) params.elementAt(1));
		} catch (Exception e) {
			System.out.println(e);
			return false;
		}
		// With no container, the count 666 hands index 2, read as a Vector, to the one-of-each
		// builder.
		if (holderType == null && ns == 666) {
			return makeAddOneOfEachContent(ts, (Vector) params.elementAt(2));
		}
		Vector elementNames = new Vector();
		for (int i = 1; i <= ns; i++) {
			elementNames.addElement(new String("added" + i));
		}
		// Construct an object
		String typeString = "Type." + getName(getType());
		for (int i = 0; i < elementNames.size(); i++) {
			if (params.elementAt(2).equals("UMLAPI.null")) {
				ts.add(instanceName, typeString, null, "id");
			} else {
				// Prefix "x" gives the names x1, x2 and so on, matching the quoted idString
				// checked below.
				ts.add(instanceName, typeString, (String) params.elementAt(2) + (i + 1), "id");
			}
			ts.setLabel((String) elementNames.elementAt(i));
			// Check its name
			String idString = "";
			if (params.elementAt(2).equals("UMLAPI.null")) {
				idString = "null";
			} else {
				idString = "'" + ((String) params.elementAt(2)) + (i + 1) + "'";
			}
			ts.get((String) elementNames.elementAt(i), getName(Property.NAME), idString);
		}
		ts.get(instanceName, typeString, "false", elementNames);
		if (holderType != null) {
			ModelLink containerLink = metamodel.getContainerLink(getType(), holderType);
			if (containerLink == null) {
				System.out.println("No container link for: " + getName(getType()) + " in " + getName(holderType));
				// A missing link ends the script early but still reports success.
				return true;
			}
			for (Enumeration e = elementNames.elements(); e.hasMoreElements();) {
				ts.get((String) e.nextElement(), "Link." + getName(containerLink), "false", instanceName);
			}
			ModelLink containedLink = metamodel.getContainedLink(getType(), holderType);
			if (containedLink == null) {
				System.out.println("No contained link for: " + getName(getType()) + " in " + getName(holderType));
				return true;
			}
			ts.get(instanceName, "Link." + getName(containedLink), "false", elementNames);
			return true;
		}
		return true;
	}
}
