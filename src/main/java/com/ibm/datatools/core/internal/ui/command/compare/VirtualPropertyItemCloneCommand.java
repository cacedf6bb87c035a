/*
 * Reference clone command for a virtual property that can also carry the synchronization options.
 * All cloning behaviour comes from ReferenceItemCloneCommand; this class only adds the options
 * field and its setter.
 */
package com.ibm.datatools.core.internal.ui.command.compare;

import java.util.Map;
import java.util.Properties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

import com.ibm.datatools.compare.CompareItem;

/** Synchronizes one reference of a virtual property, with the options of the synchronization. */
public class VirtualPropertyItemCloneCommand extends ReferenceItemCloneCommand {
	/**
	 * Null until setOptions is called; protected so subclasses can read it.
	 */
	protected Properties options;

	public VirtualPropertyItemCloneCommand(String label, CompareItem item, EObject src, EObject tgt, EReference ref, Map elementMap,
			Map unpairedMap, boolean cloneCrossModelReference) {
		super(label, item, src, tgt, ref, elementMap, unpairedMap, cloneCrossModelReference);
	}

	public void setOptions(Properties options) {
		this.options = options;
	}
}
