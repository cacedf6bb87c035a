package com.ibm.datatools.core.internal.ui.util;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/** The model resources of workspace files, held in one resource set. */
public class EMFUtilities {
	/**
	 * Shared by both methods, which lock the class for that reason.
	 */
	private static final ResourceSet resourceSet = new ResourceSetImpl();
	static {
		// "*" makes every file extension load and save as XMI.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
	}

	/** The loaded model of the file, or null when it is neither loaded nor on disk. */
	public static synchronized Resource getEMFResource(IFile file) {
		URI uri = uri(file);
		// False: only a resource already in the set is returned; nothing is loaded here.
		Resource r = resourceSet.getResource(uri, false);
		// Loads only when the file is on disk; demand-loading a missing file fails.
		if (r == null && new File(uri.toFileString()).exists())
			r = resourceSet.getResource(uri, true);
		return r;
	}

	/** A new empty model for the file (replacing one loaded before). */
	public static synchronized Resource createEMFResource(IFile file) {
		Resource r = resourceSet.getResource(uri(file), false);
		// The old resource is removed so the set never holds two resources for one URI.
		if (r != null)
			resourceSet.getResources().remove(r);
		return resourceSet.createResource(uri(file));
	}

	private static URI uri(IFile file) {
		// Keyed by the file's local path, so one file always maps to the same resource.
		return URI.createFileURI(file.getLocation().toOSString());
	}
}
