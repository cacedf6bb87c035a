package com.ibm.rational.test.lt.models.wscore.utils.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;

/** Lists of simple properties used as name to value maps. */
public final class UtilsSimpleProperty {
	private UtilsSimpleProperty() {
	}

	/** The first property of that name, or null. */
	public static SimpleProperty getSimplePropertyObject(List properties, String name) {
		// A null list or name finds nothing. Elements are cast to SimpleProperty, so any other
		// element met before a match throws.
		if (properties == null || name == null) return null;
		for (Object o : properties)
			if (name.equals(((SimpleProperty)o).getName())) return (SimpleProperty)o;
		return null;
	}

	/** The value of the first property of that name, or null. */
	public static String getSimpleProperty(List properties, String name) {
		SimpleProperty p = getSimplePropertyObject(properties, name);
		// Null means either no such property or one whose value is null.
		return p == null ? null : p.getValue();
	}

	/** Sets the value of the property of that name, adding the property when there is none. */
	public static void setPropertyNamed(List properties, String name, String value) {
		// Only the first match is updated; later duplicates keep their values. The list must not
		// be null when the name is absent.
		SimpleProperty p = getSimplePropertyObject(properties, name);
		if (p != null) p.setValue(value);
		else properties.add(UtilsCreationUtil.createSimpleProperty(name, value));
	}

	public static void removePropertiesThatStartWithThisName(List properties, String prefix) {
		for (Iterator it = properties.iterator(); it.hasNext();) {
			String n = ((SimpleProperty)it.next()).getName();
			// Every match goes, not just the first: prefix "a." removes both "a.x" and "a.y".
			// Properties with null names stay.
			if (n != null && n.startsWith(prefix)) it.remove();
		}
	}

	public static List<String> getListOfPropertyValues(List properties) {
		List<String> res = new ArrayList<String>();
		for (Object o : properties) res.add(((SimpleProperty)o).getValue());
		return res;
	}

	public static HashMap<String, String> getHashMapByValuePairs(List properties) {
		HashMap<String, String> res = new HashMap<String, String>();
		// For duplicate names the last one wins here, whereas the lookups above return the first.
		for (Object o : properties) res.put(((SimpleProperty)o).getName(), ((SimpleProperty)o).getValue());
		return res;
	}

	public static List<SimpleProperty> createListFromMap(Map<String, String> map) {
		List<SimpleProperty> res = new ArrayList<SimpleProperty>();
		// A null map gives an empty list. The order follows the map's iteration.
		if (map != null) for (Map.Entry<String, String> e : map.entrySet()) res.add(UtilsCreationUtil.createSimpleProperty(e.getKey(), e.getValue()));
		return res;
	}
}
