/*
 * Builds the synchronization commands for supplementary references and for column order, and a
 * command that highlights compare items. The direction flag selects which side of the item is the
 * source and which is the target.
 */
package com.ibm.datatools.core.internal.ui.command.compare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

import com.ibm.datatools.compare.CompareItem;
import com.ibm.datatools.core.internal.ui.command.DataToolsCommand;
import com.ibm.datatools.core.internal.ui.command.DataToolsCompositeCommand;
import com.ibm.datatools.internal.compare.ColumnOrderCompareItem;
import com.ibm.datatools.internal.compare.SupplementCompareItem;

/** Synchronization commands of the special compare items, and the highlighting of copied items. */
public class CommandUtilities {
	/** Copies the supplementary elements of the source through the item's reference. */
	public static ICommand createSynchronizationCommand(String label, SupplementCompareItem item, boolean leftToRight,
			boolean cloneCrossModelReference) {
		// With leftToRight the left element is copied onto the right one; fresh maps are passed,
		// so no mapping is shared between commands.
		ReferenceItemCloneCommand cmd = new ReferenceItemCloneCommand(label, item, leftToRight ? item.getLeft() : item.getRight(),
				leftToRight ? item.getRight() : item.getLeft(), item.getEReference(), new HashMap<Object, Object>(),
				new HashMap<Object, Object>(), cloneCrossModelReference);
		cmd.setLeftToRight(leftToRight);
		cmd.setRootItem(item.getRootItem());
		return cmd;
	}

	/** Orders the target table's columns like the source table's, for the columns both have. */
	public static ICommand createSynchronizationCommand(String label, final ColumnOrderCompareItem item, final boolean leftToRight,
			boolean cloneCrossModelReference) {
		return new DataToolsCommand(label) {
			// Target column order from before execution, used by undo.
			private List<Object> old;

			protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
				Table src = (Table) (leftToRight ? item.getLeft() : item.getRight());
				EList<Object> columns = columns(leftToRight ? item.getRight() : item.getLeft());
				// Snapshot taken before any move.
				old = new ArrayList<Object>(columns);
				int position = 0;
				// For each source column in order, target columns with the same name move to the
				// next front position, and unmatched target columns end up after them. The inner
				// loop walks a copy because move changes the live list. Target [X, C, A] against
				// source [A, B, C]: A moves to 0 giving [A, X, C], B matches nothing, C moves to 1
				// giving [A, C, X].
				for (Object s : src.getColumns())
					for (Object t : new ArrayList<Object>(columns))
						if (((Column) t).getName().equals(((Column) s).getName()))
							columns.move(position++, t);
				item.setResourceModified();
				return CommandResult.newOKCommandResult();
			}

			protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
				EList<Object> columns = columns(leftToRight ? item.getRight() : item.getLeft());
				// Moving each old element to its old index, from the front, rebuilds the old
				// order: [A, C, X] with old order [X, C, A] becomes [X, A, C], then [X, C, A].
				for (int i = 0; i < old.size(); i++)
					columns.move(i, old.get(i));
				item.setResourceModified();
				return CommandResult.newOKCommandResult();
			}
		};
	}

	@SuppressWarnings("unchecked")
	private static EList<Object> columns(Object table) {
		// The live column list of the table, so moves change the model directly.
		return (EList<Object>) ((Table) table).eGet(SQLTablesPackage.eINSTANCE.getTable_Columns());
	}

	/** Highlights the items (the copied ones and those linked to them); undo removes the highlight. */
	public static ICommand createHighlightCmds(final List<CompareItem> items, boolean leftToRight) {
		// One step per item inside a composite, so a single undo resets every highlight.
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand("Highlight");
		for (final CompareItem item : items)
			cmd.add(new DataToolsCommand("Highlight") {
				private boolean old;

				protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
					// The previous flag is kept so undo restores it instead of simply clearing it.
					old = item.isHighlighted();
					item.setHighlighted(true);
					return CommandResult.newOKCommandResult();
				}

				protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
					item.setHighlighted(old);
					return CommandResult.newOKCommandResult();
				}
			});
		return cmd;
	}
}
