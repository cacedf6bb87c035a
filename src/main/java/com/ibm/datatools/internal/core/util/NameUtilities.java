package com.ibm.datatools.internal.core.util;

import java.util.Collection;

import org.eclipse.emf.ecore.ENamedElement;

/** Makes names that no element of a collection has (ignoring case), within a length limit. */
public class NameUtilities {
	/** The base name followed by the lowest free number, the base cut so the whole fits maxLength. */
	public static String createUniqueName(Collection existed, String baseName, int maxLength) {
		// Numbering starts at 1 and stops at the first free name: with "FK1" and "fk2" taken, "FK"
		// gives "FK3".
		for (int i = 1;; i++) {
			String name = fit(baseName, String.valueOf(i), maxLength);
			if (!taken(existed, name))
				return name;
		}
	}

	/** The base name itself when it is free, else numbered as in createUniqueName. */
	public static String createUniqueConstraintName(Collection existed, String baseName, int maxLength) {
		String name = fit(baseName, "", maxLength);
		return taken(existed, name) ? createUniqueName(existed, baseName, maxLength) : name;
	}

	public static String createUniqueConstraintName(Collection existed, String baseName) {
		return createUniqueConstraintName(existed, baseName, 0);
	}

	private static String fit(String base, String suffix, int maxLength) {
		if (maxLength > 0 && base.length() + suffix.length() > maxLength)
			base = base.substring(0, Math.max(0, maxLength - suffix.length()));
		return base + suffix;
	}

	private static boolean taken(Collection existed, String name) {
		for (Object o : existed) {
			// Elements compare by name and strings as themselves; anything else, or a null name,
			// never clashes.
			String other = o instanceof ENamedElement ? ((ENamedElement) o).getName() : o instanceof String ? (String) o : null;
			if (name.equalsIgnoreCase(other))
				return true;
		}
		return false;
	}
}
