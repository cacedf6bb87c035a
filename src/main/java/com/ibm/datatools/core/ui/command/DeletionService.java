package com.ibm.datatools.core.ui.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

import com.ibm.datatools.core.internal.ui.command.DataToolsCommand;

/**
 * Builds the command that deletes an element: it leaves its container, and every reference to it
 * (or to its contents) from the rest of the model is cleared; undo restores both.
 */
public class DeletionService {
	public static final DeletionService INSTANCE = new DeletionService();

	public ICommand createDeleteCommand(String label, EObject obj) {
		return createDeleteCommand(label, obj, null);
	}

	public ICommand createDeleteCommand(String label, final EObject obj, Map options) {
		return new DataToolsCommand(label) {
			private EObject container;
			private EStructuralFeature feature;
			private int index;
			private final List<EStructuralFeature.Setting> settings = new ArrayList<EStructuralFeature.Setting>();
			private final List<Integer> positions = new ArrayList<Integer>();

			public boolean canExecute() {
				return obj.eContainer() != null;
			}

			protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
				container = obj.eContainer();
				feature = obj.eContainingFeature();
				index = feature.isMany() ? ((EList<?>) container.eGet(feature)).indexOf(obj) : -1;
				settings.clear();
				positions.clear();
				EObject root = EcoreUtil.getRootContainer(obj);
				Collection<EObject> gone = new ArrayList<EObject>();
				gone.add(obj);
				obj.eAllContents().forEachRemaining(gone::add);
				Object scope = root.eResource() != null && root.eResource().getResourceSet() != null ? root.eResource().getResourceSet()
						: root.eResource() != null ? root.eResource() : root;
				for (Collection<EStructuralFeature.Setting> refs : EcoreUtil.UsageCrossReferencer.findAll(gone, java.util.Collections.singleton(scope)).values())
					for (EStructuralFeature.Setting s : refs) {
						if (gone.contains(s.getEObject()) || !s.getEStructuralFeature().isChangeable() || s.getEStructuralFeature().isDerived())
							continue;
						Object target = null;
						for (EObject g : gone)
							if (s.getEStructuralFeature().isMany() ? ((List<?>) s.get(false)).contains(g) : s.get(false) == g)
								target = g;
						if (target == null)
							continue;
						if (s.getEStructuralFeature().isMany()) {
							positions.add(((List<?>) s.get(false)).indexOf(target));
							((List<?>) s.get(false)).remove(target);
						} else {
							positions.add(-1);
							s.unset();
						}
						settings.add(new Setting(s, target));
					}
				if (index >= 0)
					((EList<?>) container.eGet(feature)).remove(obj);
				else
					container.eUnset(feature);
				return CommandResult.newOKCommandResult();
			}

			@SuppressWarnings("unchecked")
			protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
				if (index >= 0)
					((EList<Object>) container.eGet(feature)).add(Math.min(index, ((EList<?>) container.eGet(feature)).size()), obj);
				else
					container.eSet(feature, obj);
				for (int i = settings.size() - 1; i >= 0; i--) {
					Setting s = (Setting) settings.get(i);
					if (positions.get(i) >= 0) {
						EList<Object> list = (EList<Object>) s.getEObject().eGet(s.getEStructuralFeature());
						if (!list.contains(s.target))
							list.add(Math.min(positions.get(i), list.size()), s.target);
					} else
						s.getEObject().eSet(s.getEStructuralFeature(), s.target);
				}
				return CommandResult.newOKCommandResult();
			}
		};
	}

	/** A cleared reference and the element it held. */
	private static class Setting implements EStructuralFeature.Setting {
		private final EObject owner;
		private final EStructuralFeature feature;
		final Object target;

		Setting(EStructuralFeature.Setting s, Object target) {
			owner = s.getEObject();
			feature = s.getEStructuralFeature();
			this.target = target;
		}

		public EObject getEObject() {
			return owner;
		}

		public EStructuralFeature getEStructuralFeature() {
			return feature;
		}

		public Object get(boolean resolve) {
			return owner.eGet(feature, resolve);
		}

		public void set(Object newValue) {
			owner.eSet(feature, newValue);
		}

		public boolean isSet() {
			return owner.eIsSet(feature);
		}

		public void unset() {
			owner.eUnset(feature);
		}

		public boolean equals(Object o) {
			return o instanceof EStructuralFeature.Setting && ((EStructuralFeature.Setting) o).getEObject() == owner
					&& ((EStructuralFeature.Setting) o).getEStructuralFeature() == feature;
		}

		public int hashCode() {
			return owner.hashCode() ^ feature.hashCode();
		}
	}
}
