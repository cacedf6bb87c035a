/*
 * Adds to the target an annotation that has the source annotation's source and only the one detail
 * named by the key. The compare item is marked modified on every execution and undo.
 */
package com.ibm.datatools.core.internal.ui.command.compare;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

import com.ibm.datatools.compare.CompareItem;
import com.ibm.datatools.core.internal.ui.command.DataToolsCommand;

/** Gives the target an annotation like the source one, holding the compared detail. */
public class AnnotationItemCloneCommand extends DataToolsCommand {
	private final EAnnotation source;
	private final EModelElement target;
	private final String key;
	private final CompareItem item;
	/**
	 * Built on the first execution only, so redo adds the same annotation back.
	 */
	private EAnnotation copy;

	public AnnotationItemCloneCommand(String label, EAnnotation source, EModelElement target, String key, CompareItem item) {
		super(label);
		this.source = source;
		this.target = target;
		this.key = key;
		this.item = item;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		if (copy == null) {
			copy = EcoreFactory.eINSTANCE.createEAnnotation();
			copy.setSource(source.getSource());
			// Only this key is copied; if the source has no such detail, null is stored under it.
			copy.getDetails().put(key, source.getDetails().get(key));
		}
		target.getEAnnotations().add(copy);
		item.setResourceModified();
		return CommandResult.newOKCommandResult();
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		// Removes the same annotation object that execution added.
		target.getEAnnotations().remove(copy);
		item.setResourceModified();
		return CommandResult.newOKCommandResult();
	}
}
