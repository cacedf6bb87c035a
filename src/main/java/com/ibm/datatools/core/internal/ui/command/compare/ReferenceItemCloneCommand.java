/*
 * Copies the value of one EMF reference from a source object onto a target object as part of
 * compare-and-sync. Execution can first rebuild the source-to-target element map and the unpaired
 * map from a root compare item. It then either rewrites a many-valued reference (delete or remove
 * target values, clone or add source values) or sets a single-valued one, and runs the gathered
 * steps as one composite command. Each executed command is recorded so undo can replay them newest
 * first and redo can replay them in order. The maps and root item are cleared after every
 * execution, so they must be supplied again before the command runs again.
 */
package com.ibm.datatools.core.internal.ui.command.compare;

import com.ibm.datatools.compare.CompareItem;
import com.ibm.datatools.core.internal.ui.command.AddCommand;
import com.ibm.datatools.core.internal.ui.command.DataToolsCommand;
import com.ibm.datatools.core.internal.ui.command.DataToolsCompositeTransactionalCommand;
import com.ibm.datatools.core.internal.ui.command.RemoveCommand;
import com.ibm.datatools.core.internal.ui.command.SetCommand;
import com.ibm.datatools.core.ui.command.CommandFactory;
import com.ibm.datatools.core.ui.plugin.DMPlugin;
import com.ibm.datatools.internal.compare.util.SynchronizationCloneUtilities;
import com.ibm.datatools.internal.core.util.CloneUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.datatools.connectivity.sqm.core.containment.ContainmentServiceImpl;
import org.eclipse.datatools.modelbase.sql.schema.Dependency;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

/**
 * Unchecked casts are needed because the reference lists and the two maps are raw types. The
 * protected hooks let subclasses filter, keep or delete values per object; their defaults skip
 * nothing and delete or clone everything.
 */
@SuppressWarnings({"restriction","unchecked"})
public class ReferenceItemCloneCommand extends DataToolsCommand {
	private EObject src;
	private EObject tgt;
	protected EReference ref;
	// Maps each source-side object to its target-side counterpart. The clone helpers add entries
	// while this command runs, and entries for deleted targets are removed.
	private Map elementMap;
	// Keys are source objects that had no partner in the comparison. The value for each key is
	// cast to the CompareItem that describes it.
	private Map unpairedMap;
	// Holds commands in the order they ran, including ones run outside the composite, so undo and
	// redo can replay exactly those steps.
	private List nestedCommands = new LinkedList();
	private boolean cloneCrossModelReference;
	protected CompareItem item;
	protected boolean leftToRight;
	// When non-null at execution, both maps are rebuilt from this item, replacing those given to
	// the constructor.
	private CompareItem rootItem; 
	// Set when the synchronization is done as a merge.
	// When this flag is set, the objects on the target of a one-to-many reference don't need to be removed. But new
	// objects on the source still need to be added to the target.
	private boolean isMerge;
	protected HashMap<EObject, EObject> refSrcToTgtMap;
	protected HashMap<EObject, EObject> refTgtToSrcMap;
	
	public void setMerge(boolean flag) {
		isMerge = flag;
	}
	
	// Without a compare item, no progress subtask is shown and undo and redo do not flag a
	// modified resource.
	public ReferenceItemCloneCommand(String label, EObject src, EObject tgt, EReference ref,
			Map elementMap, Map unpairedMap, boolean cloneCrossModelReference) {
		super(label);
		this.src = src;
		this.tgt = tgt;
		this.ref = ref;
		this.elementMap = elementMap;
		this.unpairedMap = unpairedMap;
		this.cloneCrossModelReference = cloneCrossModelReference;
	}

	public ReferenceItemCloneCommand(String label, CompareItem item, EObject src, EObject tgt, EReference ref,
			Map elementMap, Map unpairedMap, boolean cloneCrossModelReference) {
		super(label);
		this.item = item;
		this.src = src;
		this.tgt = tgt;
		this.ref = ref;
		this.elementMap = elementMap;
		this.unpairedMap = unpairedMap;
		this.cloneCrossModelReference = cloneCrossModelReference;
	}
	
	// Must be set before each execution if the maps should be rebuilt, because execution clears
	// it.
	public void setRootItem(CompareItem rootItem) {
		this.rootItem = rootItem;
	}
	
	public void setLeftToRight(boolean leftToRight) {
		this.leftToRight = leftToRight;
	}
	
	public void setSrc(EObject src) {
		this.src = src;
	}
	
	public void setTgt(EObject tgt) {
		this.tgt = tgt;
	}
	
	public void setRef(EReference ref) {
		this.ref = ref;
	}
	
	public void setElementMap(Map elementMap) {
		this.elementMap = elementMap;
	}
	
	public void setUnpairedMap(Map unpairedMap) {
		this.unpairedMap = unpairedMap;
	}
	
	public void setCloneCrossModelReference(boolean cloneCrossModelReference) {
		this.cloneCrossModelReference = cloneCrossModelReference;
	}
	
	protected EObject getSrc() {
		return this.src;
	}
	
	protected EObject getTgt() {
		return this.tgt;
	}
	
	protected EReference getRef() {
		return this.ref;
	}
	
	protected Map getElementMap() {
		return this.elementMap;
	}
	
	protected Map getUnpairedMap() {
		return this.unpairedMap;
	}
	
	protected boolean isCloneCrossModelReference() {
		return this.cloneCrossModelReference;
	}
	
	protected List getNestedCommands() {
		return this.nestedCommands;
	}
	
	protected boolean isMerge() {
		return this.isMerge;
	}
	
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		// Cancellation is only checked here; once work starts it runs to completion.
		if (monitor.isCanceled()) {
			return CommandResult.newCancelledCommandResult();
		}
		
		if (item != null) {
			monitor.subTask(item.getName());
		}

		try {
			// Make sure the mappings are correct
			if (rootItem != null) {
				SynchronizationCommandFactory.SynchronizationInfo syncInfo = new SynchronizationCommandFactory.SynchronizationInfo(rootItem, leftToRight, cloneCrossModelReference);
				elementMap = syncInfo.getElementMap();
				unpairedMap = syncInfo.getUnpairedMap();
				
				// Make sure we map the source object to target correctly.
				// This will cover the cases in which the targets have been deleted between object comparison
				// and reference comparison.
				if (item != null) {
					// Direction picks the sides: left to right takes left as source; otherwise
					// right is the source.
					EObject src = leftToRight ? (EObject) item.getLeft() : (EObject) item.getRight();
					EObject tgt = leftToRight ? (EObject) item.getRight() : (EObject) item.getLeft();
					
					EObject srcRoot = ContainmentServiceImpl.INSTANCE.getRootElement(src);
					EObject tgtRoot = ContainmentServiceImpl.INSTANCE.getRootElement(tgt);
					
					// The classes of the source and the target roots may differ. Checking inheritance
					// makes sure we can handle those mappings that are from superclass to subclass or
					// from subclass to superclass.
					if (srcRoot == null || tgtRoot == null ||
						srcRoot.eClass() != tgtRoot.eClass() && 
						!srcRoot.eClass().isSuperTypeOf(tgtRoot.eClass()) &&
						!tgtRoot.eClass().isSuperTypeOf(srcRoot.eClass())) {
						String tgtName = tgt instanceof ENamedElement ? ((ENamedElement)tgt).getName() : "target";
						DMPlugin.getDefault().writeLog(
								IStatus.WARNING, 
								0,
								new StringBuilder("Unable to synchronize ").append( item.getName()).append(" of ").append(tgtName).append(". The target may have been deleted already.").toString(),
								null );
						// Returns OK without changing anything, so nestedCommands stays empty and
						// undo has nothing to replay.
						return CommandResult.newOKCommandResult();
					}
						
					// Puts the pair of model roots in the rebuilt map so lookups that climb to the
					// root can resolve.
					elementMap.put(srcRoot, tgtRoot);
				}
			}
			// Collects the steps that are not run at once; they all run together near the end.
			DataToolsCompositeTransactionalCommand cmds = new DataToolsCompositeTransactionalCommand(getLabel());
			if (ref.isMany()) {
				setUpMapsForOneToManyReference();
				
				// Unless merging, clear the target of the reference: contained values
				// are deleted, the other values are removed from the reference.
			    List tgtList = new LinkedList((List) tgt.eGet(ref));
				Iterator tgtIt = tgtList.iterator();
				if (!isMerge) {					
					while (tgtIt.hasNext()) {
						EObject tgtValue = (EObject) tgtIt.next();
						if (skipEObject(tgtValue)) {
							continue;
						}
						// A value held by containment is deleted as an object; a plain reference
						// is only unlinked from the target.
						if (ref == ContainmentServiceImpl.INSTANCE.getContainmentFeature(tgtValue)) {
							if (isDeleteTargetValue(tgtValue)) {
								ICommand cmd = createDeleteTargetCommand(tgtValue);
								try {
									// Runs at once rather than through the composite, so the old
									// contained objects are gone before source values are cloned
									// in below.
									IStatus status = cmd.execute(monitor,null);
									if (status.isOK()) {
										// Drops map entries that point at the deleted object, so
										// the source value looks unmapped later and is cloned
										// again. For example, with A mapped to A', deleting A'
										// removes A, and the second loop then clones A.
										for (Object srcValue : (List)src.eGet(ref)) {
											if (elementMap.get(srcValue) == tgtValue) {
												elementMap.remove(srcValue);
											}
										}
									}
									// Recorded for undo even when the returned status is not OK.
									nestedCommands.add(cmd);
								} catch (ExecutionException e) {
									// We catch the exception here because during merge, the target object
									// may have been deleted by the user accidentally and we should
									// allow the process to continue.
								}
								continue;
							}
						}
						else {
						   // Queued in the composite, so it runs before any AddCommand queued
						   // later for the same reference.
						   ICommand cmd = new RemoveCommand(getLabel(), tgt, ref, tgtValue);
						   cmds.add(cmd);
						}
					}
				}

				// If the missing object is a containment object of the source, we want
				// to clone it and add it to the target of the containment reference.
				// Otherwise we map the source object to the target if we can find its mapped target
				// (so we can add the mapped target to the containment reference).
				List srcList = new LinkedList((List) src.eGet(ref));
				Iterator srcIt = srcList.iterator();
				while (srcIt.hasNext()) {
					EObject srcValue = (EObject) srcIt.next();
					if (skipEObject(srcValue)) {
						continue;
					}
 	                if (ref == ContainmentServiceImpl.INSTANCE.getContainmentFeature(srcValue)) {
 	                	if (isCloneSourceValue(srcValue)) {
	                		// Clones only source children with no mapped counterpart yet.
	                		if (!elementMap.containsKey(srcValue)) {
								// A target child with the same non-empty name counts as present,
								// which prevents a duplicate clone.
								if (!foundInTarget((List) tgt.eGet(ref), srcValue)) {
									EObject[] cloned = cloneSource(monitor, srcValue);
									tgtList = (List) tgt.eGet(ref);
									// The clone helper may already have put the clone into the
									// reference, so it is added only if absent.
									if (!tgtList.contains(cloned[0])) {
										tgtList.add(cloned[0]);
									}
									cmds.add(getReverseDeleteCommands(cloned));
								}
							}
						}
 	                }
 	                else {
						EObject tgtValue = CloneUtil.findMappedElement(srcValue, elementMap);
						// A value mapped to itself is treated as unmapped, so a counterpart is
						// cloned instead of sharing the source object.
						if (tgtValue == null || tgtValue == srcValue) {
							EObject srcContainer = srcValue.eContainer();
							if (srcContainer != null) {
								EObject mappedContainer = CloneUtil.findMappedElement(srcContainer, elementMap);
								if (mappedContainer != null) {
									// With a known target container, just the value is cloned into
									// it; the helper records the new mapping, which is looked up
									// next.
									EObject[] cloned = SynchronizationCloneUtilities.cloneWithElementMapForCompareAndSyncOnly(mappedContainer, srcValue, elementMap, cloneCrossModelReference);
									cmds.add(getReverseDeleteCommands(cloned));
									tgtValue = CloneUtil.findMappedElement(srcValue, elementMap);
									if (tgtValue != null) {
										tgtList = (List) tgt.eGet(ref);
										if (!tgtList.contains(tgtValue)) {
										   tgtList.add(tgtValue);
										}
									}
								}
								else {
									// With no mapped container, the container itself is cloned
									// through the utility, which queues its steps in the
									// composite.
									SynchronizationCommandUtil.cloneContainer(getLabel(), cmds, srcContainer, srcValue, elementMap, cloneCrossModelReference);
									tgtValue = CloneUtil.findMappedElement(srcValue, elementMap);
									if (tgtValue != null) {
									   tgtList = (List) tgt.eGet(ref);
									   if (!tgtList.contains(tgtValue)) {
									      tgtList.add(tgtValue);
									   }
									}
								}
							}
						}
						else {
							// When merging, existing links stay. Note that tgtList is the snapshot
							// copy unless a clone above reassigned it to the live list.
							if (isMerge && tgtList.contains(tgtValue)) {
								continue;
							}
							ICommand cmd = null;
						    cmd = new AddCommand(getLabel(), tgt, ref, tgtValue);
							cmds.add(cmd);
						}
 	                }
				}
			}
			else {
				EObject srcValue = (EObject)src.eGet(ref);
				EObject tgtValue = (EObject)tgt.eGet(ref);
				EObject oldValue = tgtValue;
				
				// Runs on every single-valued sync, merge included; the default does nothing.
				deleteReferencedTargetObject(monitor, tgtValue);
				// When merging, a single-valued reference is left as it is.
				if (!isMerge) {
					if (srcValue != null) {
						if (ref == ContainmentServiceImpl.INSTANCE.getContainmentFeature(srcValue)) {
							EObject[] cloned = cloneSource(monitor, srcValue);
							// Passes the old value so the set can account for the replaced object.
							ICommand cmd = new SetCommand(getLabel(), tgt, ref, cloned[0], oldValue);
							cmds.add(cmd);
							cmds.add(getReverseDeleteCommands(cloned));
						}
						else {
							tgtValue = CloneUtil.findMappedElement(srcValue, elementMap);
							// Retries after mapping the containers between the two roots, which
							// can add the missing pair.
							if (tgtValue == null && rootItem != null) {
								// If the element hasn't been mapped, we will try the mappings
								// again from the container.
								EObject srcRoot = leftToRight ? (EObject)rootItem.getLeft() : (EObject)rootItem.getRight();
								EObject tgtRoot = leftToRight ? (EObject)rootItem.getRight() : (EObject)rootItem.getLeft();
								
								CloneUtil.mapContainers(srcRoot, tgtRoot, elementMap);
                           		tgtValue = CloneUtil.findMappedElement(srcValue, elementMap);
							}
							if (tgtValue != null) { 	                    	
								ICommand cmd = new SetCommand(getLabel(), tgt, ref, tgtValue); 
								cmds.add(cmd);   
							}
							else if (!unpairedMap.containsKey(srcValue) &&
									 !unpairedMap.containsKey(ContainmentServiceImpl.INSTANCE.getContainer(srcValue))) {
								// The source value is linked directly only in the cross-model
								// dependency case. Otherwise the reference is left unset and a
								// warning is logged.
								if (isOKToReferenceSameObject()) {
									ICommand cmd = new SetCommand(getLabel(), tgt, ref, srcValue);
									cmd = new SetCommand(getLabel(), tgt, ref, srcValue);
									cmds.add(cmd);
								}
								else {
									// Neither the source value nor its container is in the unpaired map,
									// so the reference cannot be synchronized; log it.
									String tgtName = tgt instanceof ENamedElement ? ((ENamedElement)tgt).getName() : "target";
									String referencedSourceObjectName = srcValue instanceof ENamedElement ? ((ENamedElement)srcValue).getName() : "";
									EObject referencedSourceObjectContainer = ContainmentServiceImpl.INSTANCE.getContainer(srcValue);
									String referencedSourceObjectContainerName = referencedSourceObjectContainer instanceof ENamedElement ? ((ENamedElement)referencedSourceObjectContainer).getName() : "";
										StringBuffer buf = new StringBuffer(256);
										buf.append(item != null ? item.getName() : ref.getName()).append(" of ").append(tgtName).append(" has not been synchronized because the referenced object ").append(referencedSourceObjectName).append(" or the container of the referenced object ").append(referencedSourceObjectContainerName).append(" was not included in the comparison.");
										DMPlugin.getDefault().writeLog(
												IStatus.WARNING, 
												0,
												buf.toString(),
												null);
								}
						   }
						   else {
								// Clones the value itself if it is unpaired, otherwise its
								// container, which the branch condition guarantees is unpaired.
								// For example, a column in an unpaired table clones the whole
								// table.
								EObject objectToClone = srcValue;
								if (!unpairedMap.containsKey(objectToClone)) {
									objectToClone = ContainmentServiceImpl.INSTANCE.getContainer(srcValue);
								}
								// The target parent is the mapped counterpart of the clone
								// subject's container, so that container must already be mapped.
								EObject tgtContainer = (EObject)elementMap.get(ContainmentServiceImpl.INSTANCE.getContainer(objectToClone));
								assert(tgtContainer != null);
								EObject[] cloned = SynchronizationCloneUtilities.cloneWithElementMapForCompareAndSyncOnly(tgtContainer, objectToClone, elementMap, cloneCrossModelReference);
								// The clone helper maps srcValue to its copy even when the
								// container was the one cloned.
								EObject newValue = (EObject)elementMap.get(srcValue);
								assert(newValue != null);
								ICommand cmd = new SetCommand(getLabel(), tgt, ref, newValue);
								cmds.add(cmd);
								cmds.add(getReverseDeleteCommands(cloned));
							}
						}
					}
					else {
						// In fact, we only want to delete the referenced object that is no
						// longer referenced by the source object
						if (oldValue != null) {
						   // The source has no value, so the target is cleared, passing the old
						   // value for the set to handle.
						   ICommand cmd = new SetCommand(getLabel(), tgt, ref, null, oldValue);
						   cmds.add(cmd);     
						}
					}
				}
			}
			// If the composite throws, the error is dropped and the composite is not recorded, but
			// later steps still run.
			try {
				cmds.execute(monitor, null);
				nestedCommands.add(cmds);
			}
			catch (ExecutionException e) {
			}
			// Runs while the maps are still set, before the finally block clears them.
			addClonedItemSetCommands(monitor);
			return CommandResult.newOKCommandResult();
		}
		finally {
			// Clearing these drops references to the sync state; setters or a root item must
			// supply fresh maps before another execution.
			elementMap = null;
			unpairedMap = null;
			rootItem = null;
		}
   	}
   
	// True only for a Dependency's target end whose value is either null or held in a different
	// resource than the dependency. Every other reference yields false.
	protected boolean isOKToReferenceSameObject() {
	   boolean result = false;
	   if (src instanceof Dependency && ref == SQLSchemaPackage.eINSTANCE.getDependency_TargetEnd()) {
		   // For a dependency target end, it is OK to reference the same object when it lives in another model.
		   EObject srcValue = (EObject) src.eGet(ref);
		   if (srcValue != null) {
			   if (srcValue.eResource() != src.eResource()) {
				   // The referenced object is not in the model that the dependency belongs to
				   result = true;
			   }
		   }
		   else {
			   // The referenced object has been deleted
			   result = true;
		   }
	   }
	   return result;
	}
	
   // Hook run before a many-valued reference is processed; the default does nothing.
   protected void setUpMapsForOneToManyReference() {
   	 // Do nothing for now
   }
   
   // Subclasses return false to keep a contained target value; the default deletes each one.
   protected boolean isDeleteTargetValue( EObject tgtValue ){
	   return true;
   }
   
   // Subclasses return false to avoid cloning a contained source value; the default clones each
   // unmapped one.
   protected boolean isCloneSourceValue( EObject srcValue ){
	   return true;
   }
   
   // Matches by name only. Unnamed or empty-named source values and non-named target entries never
   // match, so the result is false for them.
   private boolean foundInTarget(List tgtList, EObject srcValue) {
   	boolean found = false;
   	if (tgtList != null && srcValue instanceof ENamedElement) {
   		String sourceName = ((ENamedElement)srcValue).getName();
   		if (sourceName != null && sourceName.length() > 0) {
   		   Iterator iterator = tgtList.iterator();
   		   while (iterator.hasNext()) {
   			   Object object = iterator.next();
   			   if (object instanceof ENamedElement) {
   			      if (sourceName.equals(((ENamedElement)object).getName())) {
   			      	found = true;
   			      	break;
   			      }
   			   }
   		   }
   		}
   	}
   	return found;
   }
   
   // The target object becomes the parent of the clone, and the element map gains entries for the
   // cloned objects. Index 0 of the result is used as the top-level clone.
   private EObject[] cloneSource(IProgressMonitor monitor, EObject srcValue) {
	   EObject[] cloned = SynchronizationCloneUtilities.cloneWithElementMapForCompareAndSyncOnly((EObject) tgt, srcValue, elementMap, cloneCrossModelReference);
	   return cloned;
   }
   
   protected ICommand createCloneSourceCommand(EObject object) {
	   return null;
   }
   
   // Builds a deletion through the shared command factory; subclasses can substitute another
   // command.
   protected ICommand createDeleteTargetCommand( EObject object ){
	   return CommandFactory.INSTANCE.createDeleteCommand(getLabel(), object);
   }
   
   protected void deleteReferencedTargetObject(IProgressMonitor monitor, EObject tgtValue) {
	   	// Do nothing for now
	}
   
	// Undoes recorded commands newest first; an exception stops the remaining undos, but OK is
	// still returned.
	@Override
	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		ListIterator it = nestedCommands.listIterator(nestedCommands.size());

		try {
			while (it.hasPrevious()) {
				ICommand undoCmd = (ICommand) it.previous();
				undoCmd.undo(monitor, info);
			}
		} catch (ExecutionException e) {
		}
		// Marks the compare item's resource as changed again so the compare view reflects the
		// undone state.
		if (item != null) {
			item.setResourceModified();
		}
		return CommandResult.newOKCommandResult();
	}

	@Override
	protected CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info) {
		// Redoes in original execution order; an exception stops the remaining redos silently.
		Iterator it = nestedCommands.iterator();
		try {
			while (it.hasNext()) {
				ICommand redoCmd = (ICommand) it.next();
				redoCmd.redo(monitor, info);
			}
		} catch (ExecutionException e) {
		}
		if (item != null) {
			item.setResourceModified();
		}
		return CommandResult.newOKCommandResult();
	}
	
	// Wraps the cloned objects in a composite built by the shared utility, so they are added to
	// this command's steps.
	protected DataToolsCompositeTransactionalCommand getReverseDeleteCommands(EObject[] objs) {
		return SynchronizationCommandUtil.createReverseDeleteCommands(getLabel(), objs);
	}
	
	// For every unpaired source object that now has a mapping, that is, one cloned during this
	// run, a command updates its compare item with the new counterpart. The last argument is true
	// when the key is not the item's left side.
	private void addClonedItemSetCommands(IProgressMonitor monitor) {
		Iterator it = unpairedMap.keySet().iterator();
		while (it.hasNext()) {
			EObject key = (EObject)it.next();
			if (elementMap.containsKey(key)) {
				try {
					CompareItem item = (CompareItem)unpairedMap.get(key);
					EObject v = (EObject)elementMap.get(key);
					ICommand cmd = new ItemSetCommand(getLabel(), item, v, key != item.getLeft()); 
					// Each update runs at once and is recorded for undo; a failing one is skipped
					// without stopping the rest.
					cmd.execute(monitor,null);
					nestedCommands.add(cmd);
				}
				catch (ExecutionException e) {
				}
			}
		}
	}
	
	// Hook for excluding values from both loops of a many-valued reference; the default excludes
	// none.
	protected boolean skipEObject(EObject obj) {
		return false;
	}
}
