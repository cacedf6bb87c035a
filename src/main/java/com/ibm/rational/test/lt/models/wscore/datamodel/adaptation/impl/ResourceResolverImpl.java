/*
 * Turns a resource proxy's portable path into an existing file on disk.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceResolver;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import java.io.File;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IResourceProxy;

public class ResourceResolverImpl extends EObjectImpl implements ResourceResolver {
	protected EClass eStaticClass() { return AdaptationPackage.Literals.RESOURCE_RESOLVER; }
	protected int eStaticFeatureCount() { return 0; }
	/** Resolves the portable path as a file path, absolute or relative to the working directory. */
	public File getFile(IResourceProxy proxy) {
		if (proxy == null || proxy.getPortablePath() == null) return null;
		File f = new File(proxy.getPortablePath());
		// Returns null for a null proxy, a null path, or a path that names nothing existing.
		// Otherwise it returns the absolute form: for example, data/a.bin with working directory
		// /w becomes /w/data/a.bin, and .. segments are not resolved.
		return f.exists() ? f.getAbsoluteFile() : null;
	}
}
