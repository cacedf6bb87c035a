/*
 * Builds commands for elements the synchronization has already copied into the target model.
 * cloneContainer climbs from a source container to the nearest ancestor whose parent has a paired
 * element in elementMap. It clones that subtree into the paired target and wraps the new elements
 * with createReverseDeleteCommands. Those commands change nothing on execute; they record where
 * each copy sits, so undo can take it out and redo can put it back in the same place.
 */
package com.ibm.datatools.core.internal.ui.command.compare;

import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.datatools.connectivity.sqm.core.containment.ContainmentService;
import org.eclipse.datatools.connectivity.sqm.core.containment.ContainmentServiceImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

import com.ibm.datatools.core.internal.ui.command.DataToolsCommand;
import com.ibm.datatools.core.internal.ui.command.DataToolsCompositeTransactionalCommand;
import com.ibm.datatools.internal.compare.util.SynchronizationCloneUtilities;
import com.ibm.datatools.internal.core.util.CloneUtil;

/** Helpers of the synchronization commands for elements copied into the target model. */
public class SynchronizationCommandUtil {
	/**
	 * Commands for elements already copied into place: running them keeps where each one is, undo
	 * takes them out again and redo puts them back.
	 */
	public static DataToolsCompositeTransactionalCommand createReverseDeleteCommands(String label, EObject[] objects) {
		DataToolsCompositeTransactionalCommand cmd = new DataToolsCompositeTransactionalCommand(label);
		for (final EObject o : objects)
			cmd.add(new DataToolsCommand(label) {
				// Position state filled by execute and used by undo and redo; each object in the
				// loop gets its own anonymous command with its own copy.
				private EObject container;
				private EStructuralFeature feature;
				private int index = -1;
				private Resource resource;

				protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
					container = ContainmentServiceImpl.INSTANCE.getContainer(o);
					feature = container == null ? null : ContainmentServiceImpl.INSTANCE.getContainmentFeature(o);
					// Only a root object, with no EMF container, is remembered with its resource,
					// because undo must take it out of the resource contents rather than out of a
					// feature.
					resource = o.eContainer() == null ? o.eResource() : null;
					if (feature != null && feature.isMany())
						index = ((EList<?>) container.eGet(feature)).indexOf(o);
					return CommandResult.newOKCommandResult();
				}

				protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
					if (resource != null)
						resource.getContents().remove(o);
					if (feature != null && feature.isMany())
						((EList<?>) container.eGet(feature)).remove(o);
					else if (feature != null)
						container.eUnset(feature);
					return CommandResult.newOKCommandResult();
				}

				@SuppressWarnings("unchecked")
				protected CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info) {
					if (resource != null)
						resource.getContents().add(o);
					if (feature != null && feature.isMany()) {
						EList<Object> list = (EList<Object>) container.eGet(feature);
						// The index is clamped to the list size because other undone commands may
						// have shortened the list. For example, index 4 in a list that now has 2
						// entries inserts at 2, the end.
						list.add(Math.min(index, list.size()), o);
					} else if (feature != null)
						container.eSet(feature, o);
					return CommandResult.newOKCommandResult();
				}
			});
		return cmd;
	}

	/**
	 * Copies the part of the source model that holds the value, from below its nearest paired
	 * container, into the paired target container; the copy's commands join cmds.
	 */
	public static void cloneContainer(String label, DataToolsCompositeTransactionalCommand cmds, EObject srcContainer, EObject srcValue,
			Map elementMap, boolean cloneCrossModelReference) {
		ContainmentService containment = ContainmentServiceImpl.INSTANCE;
		EObject toClone = srcContainer;
		// Climbs while the parent exists but is unpaired. With column C of table T in schema S,
		// where only S is paired: C's parent T is unpaired, so toClone becomes T; T's parent S is
		// paired, so the loop stops with toClone = T.
		while (containment.getContainer(toClone) != null && CloneUtil.findMappedElement(containment.getContainer(toClone), elementMap) == null)
			toClone = containment.getContainer(toClone);
		EObject target = CloneUtil.findMappedElement(containment.getContainer(toClone), elementMap);
		// If no paired target container is found, nothing is cloned and cmds is left as it was.
		if (target == null)
			return;
		// The clone utility places the copies under target before these commands run, which is why
		// the commands only record positions.
		cmds.add(createReverseDeleteCommands(label,
				SynchronizationCloneUtilities.cloneWithElementMapForCompareAndSyncOnly(target, toClone, elementMap, cloneCrossModelReference)));
	}
}
