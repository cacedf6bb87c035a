package com.ibm.ws.ast.st.enhanced.ear.internal.command;

import com.ibm.ws.ast.st.enhanced.ear.internal.config.J2CEmbeddedConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInterfaceInfo;
import java.util.List;

/** The commands of the embedded J2C section hold its model, the bindings of the interfaces of the resource adapters the EAR holds (kinds: 0 connection factories, 1 administered objects, 2 activation specs). */
public class J2CEmbeddedConfigurationCommand extends ConfigurationCommand<J2CEmbeddedConfigurationModel> {
	public J2CEmbeddedConfigurationCommand() {
	}

	protected J2CEmbeddedConfigurationCommand(J2CEmbeddedConfigurationCommand command) {
		super(command);
	}

	public void setJ2CEmbeddedConfigurationModel(J2CEmbeddedConfigurationModel configModel) {
		model = configModel;
	}

	/** Adds a binding (an adapter name and one of its interfaces). */
	protected void addBinding(J2CEmbeddedInfo binding, String kind) {
		List list = model.getEmbeddedResourceProviders();
		// Undo removes by the same binding object, so no equal binding may stand ahead of it in
		// the list.
		change(null, () -> list.add(binding), () -> list.remove(binding), event("add" + kind, null, binding), event("remove" + kind, binding, null));
	}

	/** Gives the index-th binding of the kind of the adapter named in the values their interface binding. */
	protected void editBinding(J2CEmbeddedInfo values, int index, int kind, String name) {
		J2CEmbeddedInfo binding = (J2CEmbeddedInfo) model.getBindings(values.getResourceAdapterName(), kind).get(index);
		// The old interface values go into a spare info, so undo writes them back into the same
		// binding object.
		J2CEmbeddedInfo old = new J2CEmbeddedInfo();
		copy(binding, old);
		// Both directions report an edit event with the binding itself as the new value.
		change(null, () -> copy(values, binding), () -> copy(old, binding), event("edit" + name, null, binding), event("edit" + name, null, binding));
	}

	/** Removes the index-th binding of the kind of the adapter, and the adapter's entry for it. */
	protected void removeBinding(J2CEmbeddedInfo adapter, int index, int kind, String name) {
		List list = model.getEmbeddedResourceProviders();
		Object binding = model.getBindings(adapter.getResourceAdapterName(), kind).get(index);
		// The position is taken before removal, so undo puts the binding back where it was.
		int at = list.indexOf(binding);
		// Kind 0 picks connection factories, 1 administered objects, and any other value
		// activation specs.
		List entries = kind == 0 ? adapter.getCFList() : kind == 1 ? adapter.getADList() : adapter.getACList();
		// The index counts both among the kind's bindings and among the adapter's entries, so both
		// lists must keep the same order.
		Object entry = entries.get(index);
		change(null, () -> {
			list.remove(binding);
			entries.remove(entry);
		}, () -> {
			list.add(at, binding);
			entries.add(index, entry);
		}, event("remove" + name, binding, null), event("add" + name, null, binding));
	}

	/**
	 * Copies only the four interface fields; the adapter name is left as it is.
	 */
	private static void copy(J2CEmbeddedInfo from, J2CEmbeddedInfo to) {
		J2CEmbeddedInterfaceInfo f = from.getJ2CEmbeddedInterfaceInfo(), t = to.getJ2CEmbeddedInterfaceInfo();
		t.setInterfacename(f.getInterfacename());
		t.setObjectName(f.getObjectName());
		t.setJndiName(f.getJndiName());
		t.setDestinationJndiName(f.getDestinationJndiName());
	}
}
