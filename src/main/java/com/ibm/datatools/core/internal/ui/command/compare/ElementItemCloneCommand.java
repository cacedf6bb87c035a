/*
 * Synchronizes a compare item that has an element on one side only. With only a source element, it
 * finds the matching target container, clones the element into it and stores the clone in the
 * item. With only a target element, it deletes that element and clears the item's entry. Each step
 * runs at once and is recorded, so undo and redo replay that record, and the item is marked
 * modified after each.
 */
package com.ibm.datatools.core.internal.ui.command.compare;

import java.util.Map;
import java.util.Properties;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

import com.ibm.datatools.compare.CompareItem;
import com.ibm.datatools.core.internal.ui.command.DataToolsCommand;
import com.ibm.datatools.core.internal.ui.command.DataToolsCompositeCommand;
import com.ibm.datatools.core.ui.command.CommandFactory;
import com.ibm.datatools.internal.compare.util.SynchronizationCloneUtilities;
import com.ibm.datatools.internal.core.util.CloneUtil;

/**
 * Synchronizes an element that only one side has: an element of the source side is copied into
 * the paired target container, an element only the target has is deleted.
 */
public class ElementItemCloneCommand extends DataToolsCommand {
	private final CompareItem item;
	private final boolean leftToRight;
	/**
	 * Map between elements of the two sides, filled by CloneUtil.mapContainers and handed to the
	 * clone utility.
	 */
	private final Map elementMap;
	private final boolean cloneCrossModelReference;
	/**
	 * Used only when the parent item gives no target-side container.
	 */
	private CompareItem rootItem;
	private DataToolsCompositeCommand done;

	public ElementItemCloneCommand(String label, CompareItem item, boolean leftToRight, Map elementMap, Map unpairedMap,
			boolean cloneCrossModelReference) {
		super(label);
		this.item = item;
		this.leftToRight = leftToRight;
		this.elementMap = elementMap;
		this.cloneCrossModelReference = cloneCrossModelReference;
	}

	public ElementItemCloneCommand(String label, CompareItem item, boolean leftToRight, Map elementMap, Map unpairedMap,
			boolean cloneCrossModelReference, Properties options) {
		// Same as the six-argument constructor.
		this(label, item, leftToRight, elementMap, unpairedMap, cloneCrossModelReference);
	}

	public void setRootItem(CompareItem rootItem) {
		this.rootItem = rootItem;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// A fresh record for this execution.
		done = new DataToolsCompositeCommand(getLabel());
		EObject src = leftToRight ? item.getLeft() : item.getRight();
		EObject tgt = leftToRight ? item.getRight() : item.getLeft();
		if (src != null && tgt == null) {
			CompareItem parent = item.getParent();
			// The target container is normally the parent item's element on the target side.
			EObject container = parent == null ? null : leftToRight ? parent.getRight() : parent.getLeft();
			if (container == null && rootItem != null) {
				// Otherwise the root items' containers are mapped into elementMap and the source's
				// container is looked up there.
				CloneUtil.mapContainers(leftToRight ? rootItem.getLeft() : rootItem.getRight(), leftToRight ? rootItem.getRight() : rootItem.getLeft(),
						elementMap);
				container = CloneUtil.findMappedElement(src.eContainer(), elementMap);
			}
			// With no container found, the command does nothing, not even marking the item
			// modified.
			if (container == null)
				return CommandResult.newOKCommandResult();
			EObject[] cloned = SynchronizationCloneUtilities.cloneWithElementMapForCompareAndSyncOnly(container, src, elementMap,
					cloneCrossModelReference);
			run(SynchronizationCommandUtil.createReverseDeleteCommands(getLabel(), cloned));
			// cloned[0] goes into the item, with the inverted direction flag passed to
			// ItemSetCommand.
			run(new ItemSetCommand(getLabel(), item, cloned[0], !leftToRight));
		} else if (src == null && tgt != null) {
			// Target only: the element is deleted and the item's entry set to null.
			run(CommandFactory.INSTANCE.createDeleteCommand(getLabel(), tgt));
			run(new ItemSetCommand(getLabel(), item, null, !leftToRight));
		}
		// Also reached when both sides or neither side has an element, which leaves the model
		// unchanged.
		item.setResourceModified();
		return CommandResult.newOKCommandResult();
	}

	private void run(IUndoableOperation command) throws ExecutionException {
		// Unlike KeyMigrationCommand.run there is no canExecute check; every step runs and is
		// recorded.
		command.execute(null, null);
		done.add(command);
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		done.undo(monitor, info);
		item.setResourceModified();
		return CommandResult.newOKCommandResult();
	}

	protected CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// Replays the recorded steps, so the same clone comes back rather than a new one.
		done.redo(monitor, info);
		item.setResourceModified();
		return CommandResult.newOKCommandResult();
	}
}
