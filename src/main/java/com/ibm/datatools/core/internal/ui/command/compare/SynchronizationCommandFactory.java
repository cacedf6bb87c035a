/*
 * Builds commands that copy the differences found by a model comparison from one side to the
 * other, plus commands that highlight the affected compare items. Public entry points take a
 * CompareItem and either a SynchronizationInfo or explicit maps and a direction. A dispatcher then
 * picks a builder by the item's runtime type, recursing into children for paired class items and
 * virtual properties. Factories contributed through the "synchronization" extension point are
 * loaded into a static table keyed by item class name; they are consulted first for class items
 * and last for item types with no built-in builder. The element map and the unpaired map are
 * shared by every builder in one recursion, pre-filled by SynchronizationInfo and extended by the
 * builders.
 */
package com.ibm.datatools.core.internal.ui.command.compare;

import com.ibm.datatools.compare.CompareItem;
import com.ibm.datatools.core.internal.ui.command.SuppressRefreshCompositeCommand;
import com.ibm.datatools.core.ui.command.CommandFactory;
import com.ibm.datatools.core.ui.command.SetCommandService;
import com.ibm.datatools.core.ui.compare.ISynchronizationCommandFactory;
import com.ibm.datatools.core.ui.plugin.DMPlugin;
import com.ibm.datatools.internal.compare.ColumnOrderCompareItem;
import com.ibm.datatools.internal.compare.EAnnotationCompareItem;
import com.ibm.datatools.internal.compare.EAttributeCompareItem;
import com.ibm.datatools.internal.compare.EClassCompareItem;
import com.ibm.datatools.internal.compare.EReferenceCompareItem;
import com.ibm.datatools.internal.compare.IndexMemberCompareItem;
import com.ibm.datatools.internal.compare.SupplementCompareItem;
import com.ibm.datatools.internal.compare.VirtualPropertyCompareItem;
import com.ibm.datatools.internal.compare.util.CompareItemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.datatools.connectivity.sqm.core.containment.ContainmentServiceImpl;
import org.eclipse.datatools.modelbase.sql.constraints.SQLConstraintsPackage;
import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

public class SynchronizationCommandFactory {
    /**
     * Label given to every command this class builds, including the nested ones and the ones built
     * through SetCommandService and CommandFactory.
     */
    static final String name = Messages.SynchronizationCommandFactory_SYNCHRONIZE;
    /**
     * Attribute name whose updates go through SetCommandService instead of a SetCommandExt; it is
     * compared against EAttribute.getName().
     */
    static final String TARGET_NAME_SPACE = "targetNamespace"; //$NON-NLS-1$
    // item class name => factory
    private static Hashtable synchronizers = new Hashtable();
    static {
	// Runs when the class is initialised. Every "synchronizer" element of the
	// com.ibm.datatools.core.ui "synchronization" extension point contributes a factory, keyed by
	// the value of its "item" attribute.
	IExtensionRegistry pluginRegistry = Platform.getExtensionRegistry();
	IExtensionPoint extensionPoint = pluginRegistry.getExtensionPoint("com.ibm.datatools.core.ui", //$NON-NLS-1$
		"synchronization"); //$NON-NLS-1$
	IExtension[] extensions = extensionPoint.getExtensions();
	for (int i = 0; i < extensions.length; i++) {
	    IConfigurationElement[] configElements = extensions[i].getConfigurationElements();
	    for (int j = 0; j < configElements.length; j++) {
		// Configuration elements with any other name are skipped.
		if (configElements[j].getName().equals("synchronizer")) { //$NON-NLS-1$
		    String itemName = configElements[j].getAttribute("item"); //$NON-NLS-1$
		    ISynchronizationCommandFactory factory = null;
		    try {
			// Instantiates the class named by the "class" attribute. If that fails, the error is
			// logged with the item name and the loop moves on, so one broken contribution does not
			// stop the others from loading.
			factory = (ISynchronizationCommandFactory) configElements[j]
				.createExecutableExtension("class"); //$NON-NLS-1$
		    } catch (CoreException e) {
			IStatus status = new Status(Status.ERROR, DMPlugin.getDefault().getBundle()
				.getSymbolicName(), Status.ERROR,
				"The error was detected when creating the synchronization command factory for item " + itemName, e);//$NON-NLS-1$
			DMPlugin.getDefault().getLog().log(status);
			continue;
		    }
		    // Hashtable.put overwrites, so when two contributions name the same item, the one read
		    // later replaces the earlier one.
		    synchronizers.put(itemName, factory);
		}
	    }
	}

    }

    /**
     * Carries the direction, the clone flag and the two maps prepared from the compare tree. The
     * createSynchronizationCommand overloads read its fields directly and pass the same map
     * instances into every builder, so entries added while building commands stay in this object.
     */
    public static class SynchronizationInfo {
	private CompareItem rootItem;
	private CompareItem item;
	/**
	 * Maps a source-side model object to its paired target-side object. Which side counts as the
	 * source follows leftToRight.
	 */
	private HashMap elementMap = new HashMap(301);
	/**
	 * Maps a source-side model object that has no counterpart to the CompareItem that holds it.
	 */
	private HashMap unpairedMap = new HashMap(301);
	private boolean leftToRight;
	/**
	 * true - copy(clone) referenced item(s); false - just reference the orginal item; Default is false;
	 */
	private boolean cloneCrossModelReference;

	/**
	 * @param candidate
	 * @param left
	 * @param cloneCrossModelReference
	 *            if true, when it references to other database object(s), copy(clone) them otherwise just
	 *            reference the orginal data model; Default is false;
	 */
	public SynchronizationInfo(CompareItem candidate, boolean left, boolean cloneCrossModelReference) {
	    // The candidate also serves as the root here, and a single breadth-first pass over its
	    // tree fills both maps.
	    this.rootItem = candidate;
	    this.item = candidate;
	    this.leftToRight = left;
	    this.cloneCrossModelReference = cloneCrossModelReference;
	    mappingWithUnpaired(candidate, elementMap, unpairedMap, left);
	}

	/**
	 * @param rootItem
	 * @param candidate
	 * @param left
	 * @param cloneCrossModelReference
	 *            if true, when it references to other database object(s), copy(clone) them otherwise just
	 *            reference the orginal data model; Default is false;
	 */
	public SynchronizationInfo(CompareItem rootItem, CompareItem candidate, boolean left,
		boolean cloneCrossModelReference) {
	    // The element map covers only the candidate's subtree plus its paired ancestors, while
	    // unpaired objects are collected from the whole root tree. Both maps stay empty unless the
	    // item being walked is an EClassCompareItem.
	    this.rootItem = rootItem;
	    this.item = candidate;
	    this.leftToRight = left;
	    this.cloneCrossModelReference = cloneCrossModelReference;
	    mapping(rootItem, candidate, elementMap, left);
	    collectUnpaired(rootItem, unpairedMap, left);
	}

	public CompareItem getRootItem() {
	    return rootItem;
	}

	public HashMap getElementMap() {
	    return elementMap;
	}

	public HashMap getUnpairedMap() {
	    return unpairedMap;
	}

	public boolean isLeftToRight() {
	    return leftToRight;
	}

	public boolean isCloneCrossModelReference() {
	    return cloneCrossModelReference;
	}
    }

    /**
     * @param item
     * @param syncInfo
     * @return ICommand
     */
    public static ICommand createSynchronizationCommand(CompareItem item, SynchronizationInfo syncInfo) {
	// Passes null options, so clone commands built further down receive no options.
	return createSynchronizationCommand(item, syncInfo, null);
    }

    /**
     * @param item
     * @param syncInfo
     * @param options
     * @return ICommand
     */
    public static ICommand createSynchronizationCommand(CompareItem item, SynchronizationInfo syncInfo,
	    Properties options) {
	// Reads the fields directly; the maps passed on are the SynchronizationInfo's own instances,
	// not copies.
	boolean left = syncInfo.leftToRight;
	boolean crossModelRef = syncInfo.cloneCrossModelReference;
	Map elemMap = syncInfo.elementMap;
	Map unpairedMap = syncInfo.unpairedMap;
	return createSynchronizationCommand(item, elemMap, unpairedMap, left, crossModelRef, options);
    }

    public static ICommand createSynchronizationCommand(CompareItem item, Map elemMap, Map unpairedMap,
	    boolean left, boolean crossModelRef, Properties options) {
	// Passes a null root item, so every command that gets setRootItem receives null.
	return createSynchronizationCommand(item, elemMap, unpairedMap, left, crossModelRef, options, null);
    }

    public static ICommand createSynchronizationCommand(CompareItem item, Map elemMap, Map unpairedMap,
	    boolean leftToRight, boolean cloneCrossModelReference, Properties options, CompareItem rootItem) {
	// Type tests run in the order shown, and the first match wins. Types with no branch fall back
	// to a factory looked up by exact class name. Null means there is nothing to do, and the
	// recursive callers skip it.
	if (item == null)
	    return null;
	if (item instanceof EAttributeCompareItem) {
	    return createSynchronizationCommand((EAttributeCompareItem) item, leftToRight, cloneCrossModelReference);
	} else if (item instanceof EClassCompareItem) {
	    return createSynchronizationCommand((EClassCompareItem) item, elemMap, unpairedMap, leftToRight,
		    cloneCrossModelReference, options, rootItem);
	} else if (item instanceof EAnnotationCompareItem) {
	    return createSynchronizationCommand((EAnnotationCompareItem) item, leftToRight, cloneCrossModelReference);
	} else if (item instanceof EReferenceCompareItem) {
	    return createSynchronizationCommand((EReferenceCompareItem) item, elemMap, unpairedMap, leftToRight,
		    cloneCrossModelReference, rootItem);
	} else if (item instanceof VirtualPropertyCompareItem) {
	    return createSynchronizationCommand((VirtualPropertyCompareItem) item, elemMap, unpairedMap, leftToRight,
		    cloneCrossModelReference, options, rootItem);
	} else if (item instanceof SupplementCompareItem) {
	    return CommandUtilities.createSynchronizationCommand(SynchronizationCommandFactory.name,
		    (SupplementCompareItem) item, leftToRight, cloneCrossModelReference);
	} else if (item instanceof ColumnOrderCompareItem) {
	    return CommandUtilities.createSynchronizationCommand(SynchronizationCommandFactory.name,
		    (ColumnOrderCompareItem) item, leftToRight, cloneCrossModelReference);
	} else if (item instanceof IndexMemberCompareItem) {
	    return createSynchronizationCommand((IndexMemberCompareItem) item, elemMap, unpairedMap, leftToRight,
		    cloneCrossModelReference, rootItem);
	}
	// The lookup uses the exact runtime class name, so a subclass of a registered item class finds
	// no factory unless it is registered itself.
	String name = item.getClass().getName();
	ISynchronizationCommandFactory factory = (ISynchronizationCommandFactory) synchronizers.get(name);
	if (factory != null)
	    return factory.createSynchronizationCommand(item, leftToRight);

	return null;
    }

    private static ICommand createSynchronizationCommand(EAttributeCompareItem item, boolean left,
	    boolean cloneCrossModelReference) {
	ICommand cmd = null;
	// Copies one attribute value from the source object onto the target object. With left true,
	// the right object is changed to the left value; with left false, the reverse happens.
	EAttribute eAttr = item.getEAttribute();
	Object leftValue = item.getLeft().eGet(eAttr);
	Object rightValue = item.getRight().eGet(eAttr);
	// If the values of eAttr is type of BasicEList then we want to replace whole list instead of
	// replacing what is listed.
	if (left) {
	    // Only when both values are BasicEList are they copied into fresh lists. The previous
	    // target list is passed along as well, so the whole list is replaced, and later changes to
	    // the live lists do not alter what the command holds.
	    if (leftValue instanceof BasicEList && rightValue instanceof BasicEList) {
		BasicEList leftValueList = new BasicEList((BasicEList) leftValue);
		BasicEList rightValueList = new BasicEList((BasicEList) rightValue);
		cmd = new SetCommandExt(item, name, item.getRight(), eAttr, leftValueList, rightValueList);
	    } else if (TARGET_NAME_SPACE.equals(eAttr.getName())) {
		// the target namespace is set through the set command service
		return SetCommandService.INSTANCE.createSetCommand(name, item.getRight(), eAttr, leftValue);
	    } else {
		cmd = new SetCommandExt(item, name, item.getRight(), eAttr, leftValue);
	    }
	} else {
	    if (leftValue instanceof BasicEList && rightValue instanceof BasicEList) {
		BasicEList leftValueList = new BasicEList((BasicEList) leftValue);
		BasicEList rightValueList = new BasicEList((BasicEList) rightValue);
		// Mirror of the left-to-right case: the left object receives the right list, and the left
		// list is passed as its previous value.
		cmd = new SetCommandExt(item, name, item.getLeft(), eAttr, rightValueList, leftValueList);
	    } else if (TARGET_NAME_SPACE.equals(eAttr.getName())) {
		return SetCommandService.INSTANCE.createSetCommand(name, item.getLeft(), eAttr, rightValue);
	    } else {
		cmd = new SetCommandExt(item, name, item.getLeft(), eAttr, rightValue);
	    }
	}
	return cmd;
    }

    private static ICommand createSynchronizationCommand(IndexMemberCompareItem item, Map elemMap, Map unpairedMap,
	    boolean leftToRight, boolean cloneCrossModelReference, CompareItem rootItem) {
	// Builds the command that brings an index's member list on the target side into line with the
	// source side.
	EObject src = null;
	EObject tgt = null;
	if (leftToRight) {
	    src = item.getLeft();
	    tgt = item.getRight();
	} else {
	    src = item.getRight();
	    tgt = item.getLeft();
	}
	// save element map
	EObject srcRoot = ContainmentServiceImpl.INSTANCE.getRootElement(src);
	EObject tgtRoot = ContainmentServiceImpl.INSTANCE.getRootElement(tgt);
	elemMap.put(srcRoot, tgtRoot);

	IndexMemberSyncCommand cmd = null;
	// An absent source side yields null, which the dispatcher returns unchanged.
	if (null == src) {
	    // nothing on the source side, no command
	    return null;
	} else {
	    // The command operates on the Index members feature of the target object.
	    EStructuralFeature feature = SQLConstraintsPackage.eINSTANCE.getIndex_Members();
	    cmd = new IndexMemberSyncCommand(name, tgt, feature, src, elemMap, unpairedMap, item, leftToRight,
		    cloneCrossModelReference);
	}
	cmd.setRootItem(rootItem);
	cmd.setMerge(false);
	return cmd;
    }

    private static ICommand createSynchronizationCommand(EClassCompareItem item, Map elemMap, Map unpairedMap,
	    boolean leftToRight, boolean cloneCrossModelReference, Properties options, CompareItem rootItem) {
	// use the extension points
	String className = item.getClass().getName();
	// A registered factory for the exact item class gets the first chance. If it returns null, the
	// generic handling below runs.
	ISynchronizationCommandFactory factory = (ISynchronizationCommandFactory) synchronizers.get(className);
	if (factory != null) {
	    ICommand cmd = factory.createSynchronizationCommand(item, leftToRight);
	    if (cmd != null)
		return cmd;
	}

	// Unlike the reference and virtual-property builders, the root pairing here comes from the
	// item's root compare item, not from the item itself.
	CompareItem root = item.getRootItem();
	EObject src = leftToRight ? root.getLeft() : root.getRight();
	EObject tgt = leftToRight ? root.getRight() : root.getLeft();
	// save element map
	EObject srcRoot = ContainmentServiceImpl.INSTANCE.getRootElement(src);
	EObject tgtRoot = ContainmentServiceImpl.INSTANCE.getRootElement(tgt);
	elemMap.put(srcRoot, tgtRoot);

	// When exactly one side exists, an ElementItemCloneCommand handles the item, using the
	// direction and shared maps. Options are passed to it only when the left side is the one
	// present.
	if (item.getLeft() == null && item.getRight() != null) {
	    ElementItemCloneCommand cmd = new ElementItemCloneCommand(name, item, leftToRight, elemMap, unpairedMap,
		    cloneCrossModelReference);
	    cmd.setRootItem(rootItem);
	    return cmd;
	} else if (item.getLeft() != null && item.getRight() == null) {
	    ElementItemCloneCommand cmd = new ElementItemCloneCommand(name, item, leftToRight, elemMap, unpairedMap,
		    cloneCrossModelReference, options);
	    cmd.setRootItem(rootItem);
	    return cmd;
	} else if (item.getLeft() != null && item.getRight() != null) {
	    // When both sides exist, the children are synchronised one by one into a composite, in the
	    // order getChildren gives. An empty composite becomes null, so callers do not compose
	    // no-op commands.
	    SuppressRefreshCompositeCommand cmd = new SuppressRefreshCompositeCommand(name);
	    List children = getChildren(item, leftToRight);
	    for (Iterator i = children.iterator(); i.hasNext();) {
		CompareItem child = (CompareItem) i.next();
		ICommand m = createSynchronizationCommand(child, elemMap, unpairedMap, leftToRight,
			cloneCrossModelReference, options, rootItem);
		if (m != null)
		    cmd.compose(m);
	    }

	    if (cmd.isEmpty())
		return null;

	    return cmd;
	}
	// Reached only when both sides are null.
	return null;
    }

    private static List getChildren(EClassCompareItem item, boolean left) {
	List children = null;
	// The left side is read without a null check. This is reached only from the branch where both
	// sides exist.
	if (SQLTablesPackage.eINSTANCE.getTable().isSuperTypeOf(item.getLeft().eClass()))
	    children = getOrderedColumnList(item, left);
	if (children != null) {
	    // Columns are put first in unchanged, dropped, added order, then every other child in its
	    // original order. Example with left true and children [c1 paired, idx, c2 left-only, c3
	    // right-only]: the columns become [c1, c3, c2], and the final list is [c1, c3, c2, idx].
	    List otherList = new ArrayList();
	    otherList.addAll(item.getChildren());
	    // removeAll drops the column items already placed, so each child appears exactly once.
	    otherList.removeAll(children);
	    children.addAll(otherList);
	} else {
	    // Non-table items, and tables where no column was added or dropped, keep the item's own
	    // child list as it is.
	    children = item.getChildren();
	}
	return children;
    }

    /**
     * Get column children ordered into the following groups: unchanged, deleted, added
     * 
     * @param item
     * @return list of children or null if no changes in column list
     */
    private static List getOrderedColumnList(EClassCompareItem item, boolean left) {
	List ret = new ArrayList();
	List dropped = new ArrayList();
	List added = new ArrayList();
	for (Iterator it = item.getChildren().iterator(); it.hasNext();) {
	    CompareItem child = (CompareItem) it.next();
	    EObject childLeft = child.getLeft();
	    EObject childRight = child.getRight();
	    // The class is taken from whichever side exists, so one-sided children are still
	    // recognised as columns.
	    EClass childClass = childLeft != null ? childLeft.eClass() : (childRight != null ? childRight.eClass()
		    : null);
	    if (SQLTablesPackage.eINSTANCE.getColumn().isSuperTypeOf(childClass)) {
		// Whether a child counts as added or dropped depends on the direction. A left-only column
		// is added when copying left to right and dropped when copying right to left; a right-only
		// column is the reverse.
		if (childLeft != null && childRight != null)
		    ret.add(child);
		else if ((childLeft != null && left) || (childRight != null && !left))
		    added.add(child);
		else if ((childLeft != null && !left) || (childRight != null && left))
		    dropped.add(child);
	    }
	}
	// Null tells getChildren that the column set is unchanged, so the original order is kept.
	if (dropped.isEmpty() && added.isEmpty())
	    return null;
	// Dropped columns are placed before added ones.
	dropped.addAll(added);
	ret.addAll(dropped);
	return ret;
    }

    public static ICommand createSynchronizationCommand(EAnnotationCompareItem item, boolean left,
	    boolean cloneCrossModelReference) {

	// Both sides are cast to EModelElement and read without null checks, so both must exist. The
	// direction decides which side supplies the annotation detail and which side receives it.
	String source = item.getSource();
	EAnnotation src_ann = null, tgt_ann = null;
	if (left) {
	    EObject tgt = item.getRight();
	    String key = item.getKey();

	    src_ann = ((EModelElement) item.getLeft()).getEAnnotation(source);
	    tgt_ann = ((EModelElement) item.getRight()).getEAnnotation(source);
	    return synchronizeEAnnotations(item, key, src_ann, tgt_ann, tgt);
	}
	EObject tgt = item.getLeft();
	String key = item.getKey();

	src_ann = ((EModelElement) item.getRight()).getEAnnotation(source);
	tgt_ann = ((EModelElement) item.getLeft()).getEAnnotation(source);
	return synchronizeEAnnotations(item, key, src_ann, tgt_ann, tgt);
    }

    private static ICommand synchronizeEAnnotations(EAnnotationCompareItem item, String key, EAnnotation src_ann,
	    EAnnotation tgt_ann, EObject tgt) {
	// The outcome depends on what each side holds for the key. Source value missing: delete the
	// target's entry if it has one, otherwise null. Target annotation missing: clone the
	// annotation onto the target. Key missing on the target: add a new entry. Key present on both:
	// set the target's value. For example, source {k=a} and target {k=b} give a set command with
	// value a.
	String value = null;
	if (src_ann != null)
	    value = (String) src_ann.getDetails().get(key);
	if (value == null) {
	    if (tgt_ann != null && tgt_ann.getDetails().containsKey(key)) {
		// delete
		Iterator iter = tgt_ann.getDetails().entrySet().iterator();
		while (iter.hasNext()) {
		    EStringToStringMapEntryImpl entry = (EStringToStringMapEntryImpl) iter.next();
		    if (entry.getKey().equals(key)) {
			return CommandFactory.INSTANCE.createDeleteCommand(name, entry);
		    }
		}
	    }
	    // Neither side holds the key, so nothing needs to be done.
	    return null;
	} else {
	    // no such annotation at tgt
	    if (tgt_ann == null) {
		ICommand cmd = new AnnotationItemCloneCommand(name, src_ann, (EModelElement) tgt, key, item);
		return cmd;
	    } else if (!tgt_ann.getDetails().containsKey(key)) {
		// no such details
		EStringToStringMapEntryImpl entry = (EStringToStringMapEntryImpl) EcoreFactory.eINSTANCE
			.create(EcorePackage.eINSTANCE.getEStringToStringMapEntry());
		entry.setTypedKey(key);
		entry.setTypedValue(value);

		return new AddCommandExt(item, name, tgt_ann, EcorePackage.eINSTANCE.getEAnnotation_Details(), entry);
	    } else {
		// set command for updating the value of the same key
		Iterator iter = tgt_ann.getDetails().entrySet().iterator();
		while (iter.hasNext()) {
		    EStringToStringMapEntryImpl entry = (EStringToStringMapEntryImpl) iter.next();

		    if (entry.getKey().equals(key)) {
			// Looks up the entry's "value" feature by name so that a generic set command can
			// update only that value.
			EStructuralFeature feature = entry.eClass().getEStructuralFeature("value"); //$NON-NLS-1$
			return CommandFactory.INSTANCE.createSetCommand(name, entry, feature, value);
		    }
		}
	    }

	    return null;
	}
    }

    /**
     * Creates a command that synchronizes a reference from the source item to the target item.
     * 
     * @param item
     * @param elemMap
     * @param unpairedMap
     * @param leftToRight
     * @param cloneCrossModelReference
     *            If true, it may move/copy real objects, which are referenced by the source model item;
     * 
     * @return ICommand
     */
    private static ICommand createSynchronizationCommand(EReferenceCompareItem item, Map elemMap, Map unpairedMap,
	    boolean leftToRight, boolean cloneCrossModelReference, CompareItem rootItem) {
	item.getRootItem();
	// Source and target are this item's own two sides, chosen by direction.
	EObject src = leftToRight ? item.getLeft() : item.getRight();
	EObject tgt = leftToRight ? item.getRight() : item.getLeft();
	// save element map
	EObject srcRoot = ContainmentServiceImpl.INSTANCE.getRootElement(src);
	EObject tgtRoot = ContainmentServiceImpl.INSTANCE.getRootElement(tgt);
	// Pairs the root elements of both models in the shared map before the clone command is built.
	elemMap.put(srcRoot, tgtRoot);
	EReference ref = item.getEReference();
	// Direction and root item are passed by setters after construction, because the constructor
	// does not take them.
	ReferenceItemCloneCommand cmd = new ReferenceItemCloneCommand(name, item, src, tgt, ref, elemMap,
		unpairedMap, cloneCrossModelReference);
	cmd.setLeftToRight(leftToRight);
	cmd.setRootItem(rootItem);
	return cmd;
    }

    private static ICommand createSynchronizationCommand(VirtualPropertyCompareItem item, Map elemMap,
	    Map unpairedMap, boolean leftToRight, boolean cloneCrossModelReference, Properties options,
	    CompareItem rootItem) {
	item.getRootItem();
	EObject src = null;
	EObject tgt = null;
	// The source and target sides are chosen by direction, as in the reference builder.
	src = leftToRight ? item.getLeft() : item.getRight();
	tgt = leftToRight ? item.getRight() : item.getLeft();

	// save element map
	EObject srcRoot = ContainmentServiceImpl.INSTANCE.getRootElement(src);
	EObject tgtRoot = ContainmentServiceImpl.INSTANCE.getRootElement(tgt);
	elemMap.put(srcRoot, tgtRoot);
	EReference[] refs = item.getEReferences();
	SuppressRefreshCompositeCommand cmd = new SuppressRefreshCompositeCommand(name);

	// One clone command is built per reference of the virtual property. The factory lookup uses
	// the delegate class name, which is the same in every pass, so a registered factory is called
	// once for each reference.
	for (int i = 0; i < refs.length; i++) {
	    VirtualPropertyItemCloneCommand clone_cmd = null;
	    String delegateClassName = item.getDelegateClass().getName();
	    ISynchronizationCommandFactory factory = (ISynchronizationCommandFactory) synchronizers
		    .get(delegateClassName);
	    if (factory != null) {
		ICommand vpCmd = factory.createSynchronizationCommand(item, leftToRight);
		// Only a factory result of type VirtualPropertyItemCloneCommand is used. It receives the
		// full context and the current reference through setters; any other result is discarded.
		if (vpCmd instanceof VirtualPropertyItemCloneCommand) {
		    ((VirtualPropertyItemCloneCommand) vpCmd).setLeftToRight(leftToRight);
		    ((VirtualPropertyItemCloneCommand) vpCmd).setCloneCrossModelReference(cloneCrossModelReference);
		    ((VirtualPropertyItemCloneCommand) vpCmd).setElementMap(elemMap);
		    ((VirtualPropertyItemCloneCommand) vpCmd).setOptions(options);
		    ((VirtualPropertyItemCloneCommand) vpCmd).setRef(refs[i]);
		    ((VirtualPropertyItemCloneCommand) vpCmd).setRootItem(rootItem);
		    ((VirtualPropertyItemCloneCommand) vpCmd).setSrc(src);
		    ((VirtualPropertyItemCloneCommand) vpCmd).setTgt(tgt);
		    ((VirtualPropertyItemCloneCommand) vpCmd).setUnpairedMap(unpairedMap);
		    clone_cmd = (VirtualPropertyItemCloneCommand) vpCmd;
		}
	    }
	    // The generic clone command is built only for items without children. Items with children
	    // are handled through the child commands composed below.
	    if (clone_cmd == null && (item.getChildren() == null || item.getChildren().isEmpty())) {
		clone_cmd = new VirtualPropertyItemCloneCommand(name, item, src, tgt, refs[i], elemMap,
			unpairedMap, cloneCrossModelReference);
		clone_cmd.setLeftToRight(leftToRight);
		clone_cmd.setRootItem(rootItem);
	    }
	    if (clone_cmd != null)
		cmd.compose(clone_cmd);
	}
	// Child commands are added to the same composite after the per-reference commands, so they run
	// after them.
	List children = item.getChildren();
	if (children != null) {
	    for (Iterator i = children.iterator(); i.hasNext();) {
		CompareItem child = (CompareItem) i.next();
		ICommand m = createSynchronizationCommand(child, elemMap, unpairedMap, leftToRight,
			cloneCrossModelReference, options, rootItem);
		if (m != null)
		    cmd.compose(m);
	    }
	}
	// Unlike the class builder, this returns the composite even when it is empty.
	return cmd;
    }

    private static void mapping(CompareItem rootItem, CompareItem item, Map elemMap, boolean leftToRight) {
	// Breadth-first walk of the item's subtree that records every paired item, keyed on the source
	// side. For example, with leftToRight false, a pair (L, R) is stored as R→L. Items that are
	// not EClassCompareItems leave the map untouched.
	if (item == null)
	    return;
	EObject left = null, right = null;

	LinkedList queue = new LinkedList();
	if (item instanceof EClassCompareItem) {
	    queue.add(item);
	    while (!queue.isEmpty()) {
		CompareItem visit = (CompareItem) queue.removeFirst();
		left = visit.getLeft();
		right = visit.getRight();
		if (left != null && right != null) {
		    if (leftToRight)
			elemMap.put(left, right);
		    else
			elemMap.put(right, left);
		}
		List children = visit.getChildren();
		if (children != null) {
		    for (Iterator it = children.iterator(); it.hasNext();) {
			queue.add(it.next());
		    }
		}
	    }

	    // also map the paired ancestors of the item
	    EObject l;
	    EObject r;
	    // Walks up through getParent until it returns null, adding each ancestor that has both
	    // sides, so objects that contain the subtree are paired as well.
	    CompareItem ci = item;
	    while ((ci = ci.getParent()) != null) {
		l = ci.getLeft();
		r = ci.getRight();
		if (l != null && r != null) {
		    if (leftToRight)
			elemMap.put(l, r);
		    else
			elemMap.put(r, l);

		}
	    }
	}
    }

    private static void mappingWithUnpaired(CompareItem rootItem, Map elemMap, Map unpairedMap, boolean leftToRight) {
	// Single breadth-first pass that fills both maps. Only objects on the source side are recorded
	// as unpaired: left-only items when copying left to right, right-only items otherwise. Items
	// present only on the target side go into neither map.
	if (rootItem == null)
	    return;
	EObject left = null, right = null;
	LinkedList queue = new LinkedList();
	if (rootItem instanceof EClassCompareItem) {
	    queue.add(rootItem);
	    while (!queue.isEmpty()) {
		CompareItem visit = (CompareItem) queue.removeFirst();
		left = visit.getLeft();
		right = visit.getRight();
		if (left != null && right != null) {
		    if (leftToRight)
			elemMap.put(left, right);
		    else
			elemMap.put(right, left);
		} else if (leftToRight && left != null && right == null) {
		    unpairedMap.put(left, visit);
		} else if (!leftToRight && left == null && right != null) {
		    unpairedMap.put(right, visit);
		}
		List children = visit.getChildren();
		if (children != null) {
		    for (Iterator it = children.iterator(); it.hasNext();) {
			queue.add(it.next());
		    }
		}
	    }
	}
    }

    private static void collectUnpaired(CompareItem rootItem, Map unpairedMap, boolean leftToRight) {
	// Same unpaired rule as mappingWithUnpaired, without recording pairs. A null root fails the
	// instanceof test, so the map is left unchanged.
	EObject left = null, right = null;
	LinkedList queue = new LinkedList();
	if (rootItem instanceof EClassCompareItem) {
	    queue.add(rootItem);
	    while (!queue.isEmpty()) {
		CompareItem visit = (CompareItem) queue.removeFirst();
		left = visit.getLeft();
		right = visit.getRight();
		if (leftToRight && left != null && right == null) {
		    unpairedMap.put(left, visit);
		} else if (!leftToRight && left == null && right != null) {
		    unpairedMap.put(right, visit);
		}
		List children = visit.getChildren();
		if (children != null) {
		    for (Iterator it = children.iterator(); it.hasNext();) {
			queue.add(it.next());
		    }
		}
	    }
	}
    }

    /**
     * @param item
     * @param syncInfo
     * @return ICommand
     */
    public static ICommand createSynchronizationCommandWithRootItem(CompareItem item, SynchronizationInfo syncInfo,
	    Properties options) {

	// Differs from createSynchronizationCommand(item, syncInfo, options) only in passing the
	// SynchronizationInfo's root item, which the builders set on the commands they create.
	boolean left = syncInfo.leftToRight;
	boolean crossModelRef = syncInfo.cloneCrossModelReference;
	Map elemMap = syncInfo.elementMap;
	Map unpairedMap = syncInfo.unpairedMap;
	return createSynchronizationCommand(item, elemMap, unpairedMap, left, crossModelRef, options,
		syncInfo.rootItem);
    }

    /**
     * highlight the item according to the item and its hierarchy as well as the children level
     * 
     * @param item
     * @return ICommand
     */
    public static ICommand createCopyHighlightCommand(CompareItem item, List<CompareItem> items, boolean leftToRight) {
	// With more than one item, the highlight set is the union of each item's linked items, without
	// duplicates. Otherwise only item is used, and the list is read only for its size, so it must
	// not be null.
	List<CompareItem> highlightItems = null;
	if (items.size() > 1)
	    highlightItems = getHighlightItems(items);
	else
	    highlightItems = getHighlightItems(item);

	ICommand hlComposite = CommandUtilities.createHighlightCmds(highlightItems, leftToRight);
	return hlComposite;
    }

    private static List<CompareItem> getHighlightItems(CompareItem item0) {
	final List<CompareItem> highlightItems = new ArrayList<CompareItem>();
	// Order in the result: the item itself, then its ancestors from nearest to outermost, then its
	// descendants that differ.
	highlightItems.add(item0);
	List<CompareItem> linkedItems = getLinkedItems(item0);
	if (linkedItems != null && linkedItems.size() > 0)
	    highlightItems.addAll(linkedItems);
	return highlightItems;
    }

    private static List<CompareItem> getHighlightItems(List<CompareItem> items) {
	final List<CompareItem> highlightItems = new ArrayList<CompareItem>();
	// The contains checks remove duplicates while keeping the order in which items were first
	// seen. This matters when the selected items share ancestors.
	for (CompareItem item0 : items) {
	    if (!highlightItems.contains(item0))
		highlightItems.add(item0);
	    List<CompareItem> linkedItems = getLinkedItems(item0);
	    for (CompareItem linkedItem : linkedItems) {
		if (!highlightItems.contains(linkedItem))
		    highlightItems.add(linkedItem);
	    }
	}
	return highlightItems;
    }

    private static List<CompareItem> getLinkedItems(CompareItem citem) {
	List<CompareItem> linkedItems = new ArrayList<CompareItem>();
	// find parents
	CompareItem parentItem = citem.getParent();
	while (parentItem != null) {
	    linkedItems.add(parentItem);
	    parentItem = parentItem.getParent();
	}
	// find children
	if (citem.getChildren() != null && citem.getChildren().size() > 0) {
	    List<CompareItem> linkedChildren = new ArrayList<CompareItem>();
	    getLinkedChildrenForHighlight(citem.getChildren(), linkedChildren);
	    if (linkedChildren != null && linkedChildren.size() > 0)
		linkedItems.addAll(linkedChildren);
	}
	return linkedItems;
    }

    private static void getLinkedChildrenForHighlight(List<CompareItem> items, List<CompareItem> children) {
	// Each level is handled in two passes: first every incomplete item in the list, then the
	// children of each item in turn. For example, with [A, B] where A has child A1 and B has child
	// B1, the order is A, B, A1, B1, counting only incomplete items. Children are searched even
	// when their parent is complete.
	if (items == null || items.size() == 0)
	    return;
	for (CompareItem item : items) {
	    // only highlight when there's difference between item's both sides
	    if (!CompareItemUtil.isComplete(item))
		children.add(item);
	}
	for (CompareItem item : items) {
	    if (item.getChildren() != null && item.getChildren().size() > 0)
		getLinkedChildrenForHighlight(item.getChildren(), children);
	}
    }

}
