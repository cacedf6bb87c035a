package com.ibm.datatools.internal.compare.util;

import org.eclipse.emf.ecore.EObject;

import com.ibm.datatools.compare.CompareItem;
import com.ibm.datatools.internal.compare.EAttributeCompareItem;

/** Questions about compare items. */
public class CompareItemUtil {
	/** Whether both sides exist and agree: equal attribute values, and all children complete. */
	public static boolean isComplete(CompareItem item) {
		EObject l = item.getLeft(), r = item.getRight();
		// A one-sided item is never complete, and neither is any item above it.
		if (l == null || r == null)
			return false;
		if (item instanceof EAttributeCompareItem) {
			Object a = l.eGet(((EAttributeCompareItem) item).getEAttribute()), b = r.eGet(((EAttributeCompareItem) item).getEAttribute());
			// Null equals only null; other values compare by equals.
			if (a == null ? b != null : !a.equals(b))
				return false;
		}
		for (CompareItem child : item.getChildren())
			if (!isComplete(child))
				return false;
		return true;
	}
}
