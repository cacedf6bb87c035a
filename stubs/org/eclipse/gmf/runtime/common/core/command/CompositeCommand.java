// Stand-in for GMF's composite command: runs its children in order and undoes them in reverse.
package org.eclipse.gmf.runtime.common.core.command;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class CompositeCommand extends AbstractOperation implements ICommand {
	private final List<IUndoableOperation> children = new ArrayList<IUndoableOperation>();
	private CommandResult result;

	public CompositeCommand(String label) {
		super(label == null ? "" : label);
	}

	public void add(IUndoableOperation operation) {
		if (operation != null)
			children.add(operation);
	}

	public ICommand compose(IUndoableOperation operation) {
		add(operation);
		return this;
	}

	public boolean isEmpty() {
		return children.isEmpty();
	}

	public List<IUndoableOperation> getChildren() {
		return children;
	}

	public CommandResult getCommandResult() {
		return result;
	}

	public boolean canExecute() {
		for (IUndoableOperation child : children)
			if (!child.canExecute())
				return false;
		return true;
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		for (IUndoableOperation child : new ArrayList<IUndoableOperation>(children)) {
			IStatus s = child.execute(monitor, info);
			if (s.getSeverity() >= IStatus.ERROR || s.getSeverity() == IStatus.CANCEL)
				return done(s);
		}
		return done(Status.OK_STATUS);
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		for (ListIterator<IUndoableOperation> it = children.listIterator(children.size()); it.hasPrevious();)
			it.previous().undo(monitor, info);
		return done(Status.OK_STATUS);
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		for (IUndoableOperation child : children)
			child.redo(monitor, info);
		return done(Status.OK_STATUS);
	}

	private IStatus done(IStatus s) {
		result = new CommandResult(s, null);
		return s;
	}
}
