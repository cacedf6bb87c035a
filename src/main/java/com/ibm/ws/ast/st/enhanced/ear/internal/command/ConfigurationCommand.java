package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import java.util.List;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.NotifyingListImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.ConfigurationModel;

/**
 * A change of a configuration model of the deployment editor. The change runs with the changes of
 * the objects under its scopes recorded, and undo reverses the record (a change of objects that are
 * not EMF's gives its own reversal); after it runs, and after its undo, the model tells its
 * listeners. Made without a change (as each section's own command, which holds the model that the
 * section's commands change), it cannot be executed.
 */
public class ConfigurationCommand<M extends ConfigurationModel> extends AbstractCommand {
	/**
	 * The model is shared with every command made from this one; events go to its listeners.
	 */
	protected M model;
	/**
	 * These are the objects whose changes are recorded. When it is empty, the change runs
	 * unrecorded and undo runs the reverse instead.
	 */
	private final List<Notifier> scopes = new java.util.ArrayList<Notifier>();
	private Runnable change, reverse;
	private Object[] done, undone;
	/**
	 * This is set by execute only when there are scopes; each applyAndReverse flips it between its
	 * undo and redo form.
	 */
	private ChangeDescription recorded;

	public ConfigurationCommand() {
	}

	protected ConfigurationCommand(ConfigurationCommand<M> command) {
		model = command.model;
	}

	/** The change, and the events ({name, old value, new value}) that tell it and its undo. */
	protected void change(Notifier scope, Runnable change, Runnable reverse, Object[] done, Object[] undone) {
		if (scope != null)
			scopes.add(scope);
		this.change = change;
		this.reverse = reverse;
		this.done = done;
		this.undone = undone;
	}

	protected static Object[] event(String name, Object oldValue, Object newValue) {
		return new Object[] { name, oldValue, newValue };
	}

	/** Makes a further change after the change, its changes under a further scope recorded too. */
	protected void also(Notifier scope, Runnable further) {
		// This must follow change(), since it wraps the change already set; before that the change
		// is null.
		Runnable first = change;
		scopes.add(scope);
		change = () -> {
			first.run();
			further.run();
		};
	}

	/** Adds the object to the (EMF) list; the events are "add"+kind and "remove"+kind. */
	protected void add(List list, Object o, String kind) {
		change(notifier(list), () -> list.add(o), null, event("add" + kind, null, o), event("remove" + kind, o, null));
	}

	/** Removes the object from the (EMF) list; the events are "remove"+kind and "add"+kind. */
	protected void remove(List list, Object o, String kind) {
		change(notifier(list), () -> list.remove(o), null, event("remove" + kind, o, null), event("add" + kind, null, o));
	}

	/** Changes the object; the event is "edit"+kind. */
	protected void edit(EObject o, Runnable change, String kind) {
		change(o, change, null, event("edit" + kind, null, o), event("edit" + kind, null, o));
	}

	/**
	 * The list must be an EMF notifying list, or the cast fails; its owner becomes the recorded
	 * scope.
	 */
	protected static Notifier notifier(List list) {
		return (Notifier) ((NotifyingListImpl) list).getNotifier();
	}

	@Override
	protected boolean prepare() {
		// AbstractCommand asks this before executing, so section commands made without a change
		// are never executable.
		return change != null;
	}

	public void execute() {
		if (scopes.isEmpty())
			change.run();
		else {
			ChangeRecorder recorder = new ChangeRecorder(scopes);
			// Recording ends and the recorder is disposed even if the change throws; then no event
			// is told.
			try {
				change.run();
			} finally {
				recorded = recorder.endRecording();
				recorder.dispose();
			}
		}
		tell(done);
	}

	@Override
	public void undo() {
		if (recorded != null)
			recorded.applyAndReverse();
		else
			reverse.run();
		tell(undone);
	}

	public void redo() {
		if (recorded != null)
			recorded.applyAndReverse();
		else
			change.run();
		tell(done);
	}

	private void tell(Object[] event) {
		// A null event tells the listeners nothing.
		if (event != null)
			model.firePropertyChangeEvent((String) event[0], event[1], event[2]);
	}
}
