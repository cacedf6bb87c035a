package com.ibm.ejs.j2c;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;

/**
 * Stand-in: the application server's merge of a resource adapter's configuration properties
 * (J2EEResourceProperty lists). Properties are merged by name: the deployment descriptor's (xml)
 * come first and keep their values, the introspected bean properties fill in what the descriptor
 * lacks, and, for connection factories and activation specs, a resource adapter property of the
 * same name gives a value still missing. The results are copies.
 */
public class J2CProps {
	public static List mergeRAProperties(List introspected, List xml, List unused, int jcaVersion) {
		return merge(introspected, xml, null);
	}

	public static List mergeCFProperties(List introspected, List xml, List raProperties, int jcaVersion) {
		return merge(introspected, xml, raProperties);
	}

	public static List mergeAOProperties(List introspected, List xml, int jcaVersion) {
		return merge(introspected, xml, null);
	}

	public static List mergeACProperties(List introspected, List xml, List raProperties) {
		return merge(introspected, xml, raProperties);
	}

	private static List merge(List introspected, List xml, List raProperties) {
		Map<String, J2EEResourceProperty> merged = new LinkedHashMap<String, J2EEResourceProperty>();
		for (List list : new List[] { xml, introspected })
			if (list != null)
				for (Object o : list) {
					J2EEResourceProperty p = (J2EEResourceProperty) o;
					J2EEResourceProperty m = merged.get(p.getName());
					if (m == null)
						merged.put(p.getName(), EcoreUtil.copy(p));
					else
						fill(m, p);
				}
		if (raProperties != null)
			for (Object o : raProperties) {
				J2EEResourceProperty p = (J2EEResourceProperty) o;
				J2EEResourceProperty m = merged.get(p.getName());
				if (m != null)
					fill(m, p);
			}
		return new ArrayList(merged.values());
	}

	private static void fill(J2EEResourceProperty to, J2EEResourceProperty from) {
		if (to.getType() == null)
			to.setType(from.getType());
		if (to.getValue() == null || to.getValue().length() == 0)
			to.setValue(from.getValue());
		if (to.getDescription() == null)
			to.setDescription(from.getDescription());
	}
}
