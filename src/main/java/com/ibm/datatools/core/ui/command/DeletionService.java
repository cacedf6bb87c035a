/*
 * Builds a command that detaches an element and can undo that. On execute, it records where the
 * element sits (logical container, feature, list index and its position as a resource root). It
 * then finds every reference to the element or its logical descendants within the resource set,
 * resource or root tree, clears each one and records it. Undo reattaches the element first and
 * replays the recorded references in reverse. The record lives in the command's fields, so undo
 * depends on a prior execute.
 */
package com.ibm.datatools.core.ui.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.datatools.connectivity.sqm.core.containment.ContainmentServiceImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

import com.ibm.datatools.core.internal.ui.command.DataToolsCommand;

/**
 * Builds the command that deletes an element: it leaves its (logical) container and its resource,
 * and every reference to it (or to what it contains) from the rest of the model is cleared; undo
 * restores all.
 */
public class DeletionService {
	/**
	 * Shared instance; it keeps no state between commands.
	 */
	public static final DeletionService INSTANCE = new DeletionService();

	public ICommand createDeleteCommand(String label, EObject obj) {
		return createDeleteCommand(label, obj, null);
	}

	public ICommand createDeleteCommand(String label, final EObject obj, Map options) {
		return new DataToolsCommand(label) {
			// Logical container, its feature and the list index (-1 when the feature is
			// single-valued or there is no container), all captured before removal.
			private EObject container;
			private EStructuralFeature feature;
			private int index;
			// Parallel lists: positions.get(i) is the list slot of settings.get(i), or -1 for a
			// single-valued feature.
			private final List<EStructuralFeature.Setting> settings = new ArrayList<EStructuralFeature.Setting>();
			private final List<Integer> positions = new ArrayList<Integer>();

			private Resource resource;
			// -1 unless the element was a root of its resource.
			private int rootIndex;

			public boolean canExecute() {
				// An element with neither a logical container nor a resource has nothing to be
				// removed from.
				return ContainmentServiceImpl.INSTANCE.getContainer(obj) != null || obj.eResource() != null;
			}

			protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
				container = ContainmentServiceImpl.INSTANCE.getContainer(obj);
				feature = container == null ? null : ContainmentServiceImpl.INSTANCE.getContainmentFeature(obj);
				// Taken before removal; deleting the third column of a table records 2.
				index = feature != null && feature.isMany() ? ((EList<?>) container.eGet(feature)).indexOf(obj) : -1;
				// Only a root leaves its resource directly; a contained element goes with its
				// container.
				resource = obj.eContainer() == null ? obj.eResource() : null;
				rootIndex = resource == null ? -1 : resource.getContents().indexOf(obj);
				// Cleared so that a repeated execution starts from an empty record.
				settings.clear();
				positions.clear();
				EObject root = EcoreUtil.getRootContainer(obj);
				// The element and all its logical descendants; references among them stay, since
				// they leave together.
				Collection<EObject> gone = new ArrayList<EObject>();
				gone.add(obj);
				gone.addAll(ContainmentServiceImpl.INSTANCE.getAllContainedElements(obj));
				// Searches the widest scope available: the resource set, else the resource, else
				// the root's own tree.
				Object scope = root.eResource() != null && root.eResource().getResourceSet() != null ? root.eResource().getResourceSet()
						: root.eResource() != null ? root.eResource() : root;
				// A many-valued reference holding two deleted elements shows up once per element;
				// each visit finds one still present and removes it, so both get recorded.
				for (Collection<EStructuralFeature.Setting> refs : EcoreUtil.UsageCrossReferencer.findAll(gone, java.util.Collections.singleton(scope)).values())
					for (EStructuralFeature.Setting s : refs) {
						// Skips references owned by deleted elements and features that cannot be
						// set.
						if (gone.contains(s.getEObject()) || !s.getEStructuralFeature().isChangeable() || s.getEStructuralFeature().isDerived())
							continue;
						Object target = null;
						for (EObject g : gone)
							if (s.getEStructuralFeature().isMany() ? ((List<?>) s.get(false)).contains(g) : s.get(false) == g)
								target = g;
						// Null when an earlier visit has already cleared this reference.
						if (target == null)
							continue;
						if (s.getEStructuralFeature().isMany()) {
							// The slot is recorded before removal; in [A, obj, B] it is 1.
							positions.add(((List<?>) s.get(false)).indexOf(target));
							((List<?>) s.get(false)).remove(target);
						} else {
							positions.add(-1);
							s.unset();
						}
						// Takes a snapshot of owner, feature and target, because the live
						// setting's value has just changed.
						settings.add(new Setting(s, target));
					}
				// References are cleared first, while the element is still in place, and then it
				// is detached.
				if (index >= 0)
					((EList<?>) container.eGet(feature)).remove(obj);
				else if (feature != null)
					container.eUnset(feature);
				if (resource != null)
					resource.getContents().remove(obj);
				return CommandResult.newOKCommandResult();
			}

			@SuppressWarnings("unchecked")
			protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
				if (resource != null)
					resource.getContents().add(Math.min(rootIndex, resource.getContents().size()), obj);
				if (index >= 0)
					((EList<Object>) container.eGet(feature)).add(Math.min(index, ((EList<?>) container.eGet(feature)).size()), obj);
				else if (feature != null)
					container.eSet(feature, obj);
				// Reverse order rebuilds each list: removing c2 at 1 from [c1, c2] and then c1 at
				// 0 is undone by adding c1 at 0 and then c2 at 1.
				for (int i = settings.size() - 1; i >= 0; i--) {
					Setting s = (Setting) settings.get(i);
					if (positions.get(i) >= 0) {
						EList<Object> list = (EList<Object>) s.getEObject().eGet(s.getEStructuralFeature());
						// Skipped when reattaching the element has already put the target back, so
						// it is not added twice.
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
		/**
		 * Package-visible so that undo can read the element this reference held.
		 */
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

		/**
		 * Reads the live value, not the recorded target.
		 */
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

		/**
		 * Equality depends only on owner and feature, so it matches any Setting for the same slot;
		 * the target is ignored.
		 */
		public boolean equals(Object o) {
			return o instanceof EStructuralFeature.Setting && ((EStructuralFeature.Setting) o).getEObject() == owner
					&& ((EStructuralFeature.Setting) o).getEStructuralFeature() == feature;
		}

		public int hashCode() {
			return owner.hashCode() ^ feature.hashCode();
		}
	}
}
