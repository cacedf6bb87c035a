/*
 * Turns session-facade and query doclets found in annotated Java classes into a project-wide SBF
 * model, and keeps that model in step as doclets are added, changed or removed. The transformer
 * routes each doclet through the switch in the delegate field: the update state creates or reuses
 * SBF and query models, and the delete state removes them. Query text is split into bracketed
 * select fragments and checked with three regular expressions, forming a tree of fragments linked
 * to SDO value objects. Matches, query links and query changes are deferred to linkers. At
 * endModel the handler reacts to tracked SDO changes, marks dependent SBF models dirty, rebuilds
 * problem markers and collects root descriptors that can be generated but are no longer
 * referenced. startModel and endModel bracket each transform and reset the per-transform state.
 */
package com.ibm.etools.ejb.sbf.handler;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletPackage;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.util.WsSbfDocletSwitch;
import com.ibm.etools.ejb.sbf.WsSbfModel.ProjectSBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SDOModelOwner;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelFactory;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage;
import com.ibm.etools.ejb.sbf.util.SBFMessage;
import com.ibm.etools.ejb.sdo.WsSdoModel.BeanClassSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.FieldDescriptor;
import com.ibm.etools.ejb.sdo.WsSdoModel.ProjectSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.WsSdoModelFactory;
import com.ibm.etools.ejb.sdo.gen.SDORootDescriptor;
import com.ibm.etools.wrd.extensions.transform.AbstractModelContentHandlerImpl;
import com.ibm.etools.wrd.extensions.transform.AnnotationModelTransformer;
import com.ibm.etools.wrd.extensions.transform.DeferredLinker;
import com.ibm.etools.wrd.extensions.transform.ModelDependencyTracker;
import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.change.FeatureChange;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IType;
import org.eclipse.jem.util.logger.proxy.Logger;
import org.eclipse.jst.j2ee.ejb.EJBRelationshipRole;

public class SBFModelContentHandler extends AbstractModelContentHandlerImpl {

	/**
	 * Marker type used for every error and warning this handler creates on a doclet.
	 */
	private static final String MARKER_ID = "com.ibm.etools.ejb.sbf.SBFProblemMarker";
	/**
	 * Project SBF model loaded once in the constructor; the SBF models, queries and dangling
	 * matches are all read from and written to it.
	 */
	private ProjectSBFModel currentProjectModel;
	/**
	 * May be null; value-object lookups then return null and class switches skip loading a bean
	 * class model.
	 */
	private ProjectSDOModel currentProjectSDOModel;
	/**
	 * Bean class SDO model of the class being processed; it is reset on every class change and
	 * filled either by setCurrentClass or lazily by getBeanClassModel.
	 */
	private BeanClassSDOModel beanClassModel;
	/**
	 * Created lazily by doGetRemovedRootDescriptors, so it stays null until the first descriptor
	 * that can be generated is recorded.
	 */
	private Set removedRootDescriptors;
	// For the current transform only; do not rely on this remaining anything from
	// past transforms
	private ModelDependencyTracker sdoTracker;
	// Keeps track of which query models have had their fragments processed in the
	// current transform so that we don't try to
	// process them more than once
	private Set parsedQueries = new HashSet();

	/**
	 * Built once by initPatterns: a cast such as {$Order}, an in(alias.cmr) clause, and a whole
	 * select statement.
	 */
	static Pattern CAST_PATTERN, SELECT_PATTERN, IN_PATTERN;
	static {
		initPatterns();
	}

	private static final String AS = "as";
	private static final String WHERE = "where";

	/**
	 * Both project models are looked up from the project at construction, so one handler serves
	 * one project.
	 */
	public SBFModelContentHandler(IProject aProject, ModelDependencyTracker sdoTracker) {
		super(aProject);
		currentProjectModel = WsSbfModelFactory.eINSTANCE.getModel(aProject);
		currentProjectSDOModel = WsSdoModelFactory.eINSTANCE.getProjectSDOModel(aProject);
		this.sdoTracker = sdoTracker;
	}

	/**
	 * Every pattern is case-insensitive. An identifier must start with a letter, for example Order
	 * or o1. CAST_PATTERN matches text such as "{$Order}", and IN_PATTERN matches text such as "in
	 * ( o.lineItems )", with optional spaces inside the parentheses.
	 */
	private static void initPatterns() {
		String identifier = "[a-zA-Z]+\\w*";
		String whitespace = "\\s*";
		String openParens = "\\(";
		String closeParens = "\\)";
		StringBuffer sbCast = new StringBuffer();
		sbCast.append("\\{\\$");
		sbCast.append(identifier);
		sbCast.append("\\}");
		CAST_PATTERN = Pattern.compile(sbCast.toString(), Pattern.CASE_INSENSITIVE);
		StringBuffer sbIn = new StringBuffer();
		sbIn.append("in");
		sbIn.append(whitespace);
		sbIn.append(openParens);
		sbIn.append(whitespace);
		sbIn.append(identifier);
		sbIn.append("\\.");
		sbIn.append(identifier);
		sbIn.append(whitespace);
		sbIn.append(closeParens);
		IN_PATTERN = Pattern.compile(sbIn.toString(), Pattern.CASE_INSENSITIVE);
		// SELECT_PATTERN is used with matches(), so the whole fragment must fit: it begins with
		// "select", then "as" and an identifier, optionally followed by a where or order by tail.
		StringBuffer sb = new StringBuffer();
		sb.append("select");
		sb.append(whitespace);
		sb.append('[');
		sb.append(sbCast);
		sb.append("|");
		sb.append(sbIn);
		sb.append("]+");
		sb.append(whitespace);
		sb.append(AS); // TODO Make this regexp safe
		sb.append(whitespace);
		sb.append(identifier);
		sb.append(whitespace);
		sb.append("((where.*)|(order by.*))?");
		SELECT_PATTERN = Pattern.compile(sb.toString(), Pattern.CASE_INSENSITIVE);
	}

	/**
	 * parsedQueries is cleared here so that reparsing done in this transform is not skipped
	 * because of entries left from a previous one.
	 */
	public void startModel(AnnotationModelTransformer aTransformer) {
		super.startModel(aTransformer);
		parsedQueries.clear();
	}

	/**
	 * Returns null when no descriptor has been recorded yet, not an empty collection.
	 */
	public Collection getRemovedRootDescriptors() {
		return removedRootDescriptors;
	}

	/**
	 * The model is marked for deletion and its match doclets are parked as dangling before the
	 * model itself is deleted, so those matches can reattach when a primary of the same name comes
	 * back.
	 */
	private void deletePrimarySBF(SessionFacadeClass sbfDoclet) {
		SBFModel existing = (SBFModel) AnnotationUtil.INSTANCE.getModelObject(sbfDoclet);
		if (existing != null) {
			markForDeletion(existing);
			addMissingPrimaryErrors(existing);
			AnnotationUtil.INSTANCE.delete(existing);
		}
	}
	
	/**
	 * Only doclets that carry a match name are handled; the primary's own doclet has none and is
	 * skipped.
	 */
	private void addMissingPrimaryErrors(SBFModel sbfModel) {
		List doclets = AnnotationUtil.INSTANCE.getDocletObjects(sbfModel);
		if (doclets.isEmpty()) return;
		for (int i = 0; i < doclets.size(); i++) {
			SessionFacadeClass doclet = (SessionFacadeClass)doclets.get(i);
			if (doclet.getMatch() != null) {
				createDanglingMatch(doclet);
				addMissingPrimaryError(doclet);
			}
		}
	}
	/**
	 * Flags only those linked facade doclets whose value-object list names this SDO; a null or
	 * empty SDO name produces nothing.
	 */
	private void addMissingValueObjectError(SBFModel sbfModel, SDOModel sdoModel) {
		List doclets = AnnotationUtil.INSTANCE.getDocletObjects(sbfModel);
		String sdoName = sdoModel.getSdoName();
		if (sdoName == null || sdoName.length() == 0) return;
		if (doclets.isEmpty()) return;
		for (int i = 0; i < doclets.size(); i++) {
			SessionFacadeClass doclet = (SessionFacadeClass)doclets.get(i);
			if (hasValueObjectReference(doclet, sdoName))
				addMissingValueObjectError(doclet, sdoName);
		}
	}

	/**
	 * The query name comes from the project model, so a proxy query is reported under the name
	 * used to build its ID.
	 */
	private void addMissingQueryError(SBFModel sbfModel, QueryModel qm) {
		List doclets = AnnotationUtil.INSTANCE.getDocletObjects(sbfModel);
		String name = currentProjectModel.getQueryName(qm);
		if (name == null || name.length() == 0) return;
		if (doclets.isEmpty()) return;
		for (int i = 0; i < doclets.size(); i++) {
			SessionFacadeClass doclet = (SessionFacadeClass)doclets.get(i);
			if (hasQueryReference(doclet, name))
				addMissingQueryError(doclet, name);
		}
	}
	/**
	 * Resource key 9_ERROR_ is formatted with the query name as its single argument.
	 */
	private void addMissingQueryError(SessionFacadeClass doclet, String queryName) {
		String message = SBFMessage.getResourceString("9_ERROR_", //$NON-NLS-1$
		new Object[] { queryName });
		transformer.createDocletErrorMarker(MARKER_ID, message, doclet);
	}
	private void addMissingValueObjectError(SessionFacadeClass doclet, String sdoName) {
		String msg = SBFMessage.getResourceString("8_ERROR_", new String[]{sdoName});//$NON-NLS-1$
		transformer.createDocletErrorMarker(MARKER_ID, msg, doclet);
	}
	/**
	 * The doclet's query list is parsed into names and compared exactly and case-sensitively; for
	 * example, "q1" does not match "Q1".
	 */
	private boolean hasQueryReference(SessionFacadeClass sbfDoclet, String name) {
		String[] queries = AnnotationUtil.INSTANCE.parseStringToArray(sbfDoclet.getQueries());
		for (int i = 0; i < queries.length; i++) {
			if (name.equals(queries[i]))
				return true;
		}
		return false;
	}
	private boolean hasValueObjectReference(SessionFacadeClass sbfDoclet, String sdoName) {
		String[] sValueObjectArray = AnnotationUtil.INSTANCE.parseStringToArray(sbfDoclet.getValueObjects());
		for (int i = 0; i < sValueObjectArray.length; i++) {
			if (sdoName.equals(sValueObjectArray[i]))
				return true;
		}
		return false;
	}

	private void addMissingPrimaryError(SessionFacadeClass doclet) {
		transformer.createDocletErrorMarker(
			MARKER_ID,
			SBFMessage.getResourceString("1_ERROR_"), //$NON-NLS-1$
			doclet);
	}

	/**
	 * With no primary of the matched name, only the dangling placeholder is dropped; otherwise the
	 * value objects and queries this match added to the primary are taken back out.
	 */
	private void deleteMatchSBF(SessionFacadeClass sbfDoclet) {
		SBFModel model = currentProjectModel.getModelByName(sbfDoclet.getMatch());
		if (model == null) {
			removeDanglingMatch(sbfDoclet);
		} else {
			removeSBFProperties(model, sbfDoclet);
		}
	}

	/**
	 * Only objects from the doclet package are of interest at the start, so only session-facade
	 * and query doclets reach the delegate switch.
	 */
	protected Set getInitialInterestingPackages() {
		return Collections.singleton(WsSbfDocletPackage.eINSTANCE);
	}

	protected Object delegatedDoSwitch(EObject theEObject) {
		return delegate.doSwitch(theEObject);
	}

	private void endClass(EClass javaClass) {
		beanClassModel = null;
	}

	/**
	 * The cache from the previous class is dropped before the superclass moves on, so a bean class
	 * model never carries over to another class.
	 */
	protected void setCurrentClass(EClass javaClass) {
		endClass(currentClass);
		super.setCurrentClass(javaClass);
		if (javaClass == null)
			return;
		if (currentProjectSDOModel != null) {
			// The Java type is resolved through the given plug-in ID; if none is found,
			// beanClassModel stays null and getBeanClassModel may fill it later from a facade
			// doclet.
			IType type = (IType) (AnnotationUtil.INSTANCE.getJavaElement(javaClass, "com.ibm.etools.ejb.sbf"));
			if (type != null)
				beanClassModel = currentProjectSDOModel.getBeanClassModel(type.getFullyQualifiedName());
		}
	}

	/**
	 * Dispatches on the inherited state field; the inline comments mark 0 as update and 1 as
	 * delete, and any other state returns null.
	 */
	private WsSbfDocletSwitch delegate = new WsSbfDocletSwitch() {

		public Object caseSessionFacadeClass(SessionFacadeClass sbfDoclet) {
			switch (state) {
				case 0 : // update nodes
					// A doclet without a match is a primary and returns its SBF model; a match
					// doclet is only queued for deferred linking and returns the doclet itself.
					if (verify(sbfDoclet)) {
						if (sbfDoclet.getMatch() == null) {
							return createPrimarySBF(sbfDoclet);
						} else {
							createMatchSBF(sbfDoclet);
						}
					}
					return sbfDoclet;
				case 1 : // delete nodes
					if (sbfDoclet.getMatch() == null) {
						deletePrimarySBF(sbfDoclet);
					} else {
						deleteMatchSBF(sbfDoclet);
					}
			}
			return null;

		}
		
		public Object caseQueryDoclet(QueryDoclet object) {
			switch (state) {
				case 0 : { // update nodes
					return getOrCreateQuery(object);
				}
				// The query model is marked deleted, removed, and offered as a removed root
				// descriptor so that its generated output can be cleaned up.
				case 1 : // delete nodes
					QueryModel qm = (QueryModel)AnnotationUtil.INSTANCE.getModelObject(object);
					markForDeletion(qm);
					AnnotationUtil.INSTANCE.delete(qm);
					addRemovedRootDescriptor(qm);
			}
			return null;
		}
	};

	/**
	 * The primary is looked up inside a deferred linker instead of at visit time. If no model of
	 * that name exists when the linker runs, the doclet becomes a dangling match, and an empty
	 * array is returned instead of the model.
	 */
	private void createMatchSBF(final SessionFacadeClass sbfDoclet) {
		transformer.addDeferredLinker(new DeferredLinker(sbfDoclet) {
			protected EObject[] doRun() {
				SBFModel model = currentProjectModel.getModelByName(sbfDoclet.getMatch());
				if (model == null) {
					createDanglingMatch(sbfDoclet);
					return new EObject[0];
				}
				addSBFProperties(model, sbfDoclet);
				return new EObject[] { model };
			}
		});
	}

	/**
	 * The placeholder SBF model only holds the doclet; getOrCreatePrimarySBFModel searches these
	 * placeholders by match name when a primary of that name is later created.
	 */
	protected void createDanglingMatch(SessionFacadeClass sbfDoclet) {
		SBFModel model = WsSbfModelFactory.eINSTANCE.createSBFModel();
		model.setSessionFacadeDoclet(sbfDoclet);
		currentProjectModel.getDanglingSbfModelMatches().add(model);
		addMissingPrimaryError(sbfDoclet);
	}

	/**
	 * Tolerates a missing project model, unlike most other methods here.
	 */
	private void removeDanglingMatch(SessionFacadeClass sbfDoclet) {
		if (currentProjectModel == null)
			return;
		SBFModel sbfModel = currentProjectModel.getDanglingSbfModelMatch(sbfDoclet);
		if (sbfModel != null) {
			currentProjectModel.getDanglingSbfModelMatches().remove(sbfModel);
		}
	}

	private boolean verify(SessionFacadeClass sbfDoclet) {
		return true;
	}

	/**
	 * When there is no project model the doclet itself is returned, the same result a match doclet
	 * gives.
	 */
	private Object createPrimarySBF(SessionFacadeClass sbfDoclet) {
		SBFModel model = null;
		if (currentProjectModel != null) {
			model = getOrCreatePrimarySBFModel(sbfDoclet);
			addSBFProperties(model, sbfDoclet);
		}
		if (model == null)
			return sbfDoclet;
		return model;
	}

	/**
	 * Each listed name is resolved separately; a missing one produces its own marker without
	 * stopping the others.
	 */
	private void addValueObjects(SBFModel model, SessionFacadeClass sbfDoclet) {
		String[] sValueObjectArray = AnnotationUtil.INSTANCE.parseStringToArray(sbfDoclet.getValueObjects());
		for (int i = 0; i < sValueObjectArray.length; i++) {
			addValueObjectByName(model, sValueObjectArray[i], sbfDoclet);
		}
	}

	private void removeValueObjects(SBFModel model, SessionFacadeClass sbfDoclet) {
		String[] sValueObjectArray = AnnotationUtil.INSTANCE.parseStringToArray(sbfDoclet.getValueObjects());
		for (int i = 0; i < sValueObjectArray.length; i++) {
			removeValueObjectByName(model, sValueObjectArray[i]);
		}
	}

	private void removeQueries(SBFModel model, SessionFacadeClass sbfDoclet) {
		String[] names = AnnotationUtil.INSTANCE.parseStringToArray(sbfDoclet.getQueries());
		for (int i = 0; i < names.length; i++) {
			removeQueryByName(model, names[i]);
		}
	}

	/**
	 * Value objects are linked before queries; both only add links that are not already present.
	 */
	private void addSBFProperties(SBFModel model, SessionFacadeClass sbfDoclet) {
		addValueObjects(model, sbfDoclet);
		addQueries(model, sbfDoclet);
	}

	private void addQueries(SBFModel model, SessionFacadeClass sbfDoclet) {
		String[] queries = AnnotationUtil.INSTANCE.parseStringToArray(sbfDoclet.getQueries());
		for (int i = 0; i < queries.length; i++) {
			addQueryByName(model, queries[i], sbfDoclet);
		}
	}

	private void removeSBFProperties(SBFModel model, SessionFacadeClass sbfDoclet) {
		removeValueObjects(model, sbfDoclet);
		removeQueries(model, sbfDoclet);
	}

	/**
	 * A null result means there is no project SDO model; an unknown name still yields a proxy,
	 * which is linked here and reported as missing at endModel.
	 */
	private void addValueObjectByName(SBFModel sbfModel, String valueObjectName, SessionFacadeClass sbfDoclet) {
		SDOModel sdoModel = getValueObjectByName(valueObjectName);
		if (sdoModel == null) {
			addMissingValueObjectError(sbfDoclet, valueObjectName);
			return;
		}
		BeanClassSDOModel bm = null;
		if (sdoModel != null && currentProjectSDOModel != null) {
			// The owning bean class is taken from the facade doclet's own Java type, not from
			// beanClassModel, so it reflects the class that declares this doclet.
			IType type = (IType)AnnotationUtil.INSTANCE.getJavaElementFromDoclet(sbfDoclet);
			if(type!=null){
            	bm = currentProjectSDOModel.getBeanClassModel(type.getFullyQualifiedName());
            }
		}

		// A bean class that is not known counts as a mismatch, so a value object can be linked
		// only from the bean class that owns it, otherwise error 15 follows. A value object that
		// is not yet defined is linked as a proxy and reported as missing later.
		if(sdoModel != null && !sdoModel.eIsProxy() && bm != sdoModel.getBeanClassSDOModel()) {
			addCrossFileRefValueObjectError(sbfModel, valueObjectName, sbfDoclet);
		} else if (sdoModel != null && !sbfModel.getValueObjects().contains(sdoModel)) {
			sbfModel.getValueObjects().add(sdoModel);
			markDirty(sbfModel);
		}
	}

	private void addCrossFileRefValueObjectError(SBFModel sbfModel, String valueObjectName, SessionFacadeClass sbfDoclet) {
		String message = SBFMessage.getResourceString("15_ERROR_", new Object[]{sbfModel.getName(), valueObjectName});//$NON-NLS-1$
		transformer.createDocletErrorMarker(MARKER_ID, message, sbfDoclet);
	}
	
	/**
	 * Resource key 16_ERROR_ takes the SBF model name and the query name, the same arguments that
	 * key 15_ERROR_ uses for value objects.
	 */
	private void addCrossFileRefQueryError(SBFModel sbfModel, String queryName, SessionFacadeClass sbfDoclet) {
		String message = SBFMessage.getResourceString("16_ERROR_", new Object[]{sbfModel.getName(), queryName});//$NON-NLS-1$
		transformer.createDocletErrorMarker(MARKER_ID, message, sbfDoclet);
	}
	
	/**
	 * Wraps addQueryByName in a deferred linker keyed on the model, so the lookup runs when the
	 * linker runs instead of at once.
	 */
	private void addQueryByNameDeferred(final SBFModel model, final String name, final SessionFacadeClass facadeDoclet) {
		transformer.addDeferredLinker(new DeferredLinker(model) {
			protected EObject[] doRun() {
				addQueryByName(model, name, facadeDoclet);
				return null;
			}
		});
	}

	/**
	 * A null query only occurs when there is no project model, because unknown names come back as
	 * proxies.
	 */
	private void addQueryByName(SBFModel sbfModel, String name, SessionFacadeClass sbfDoclet) {
		QueryModel qm = getQueryByName(name);
		
		if (qm == null) {
			addMissingQueryError(sbfDoclet, name);
			return;
		}
		
		IJavaElement sbfDocletJavaElem = (IJavaElement)AnnotationUtil.INSTANCE.getJavaElementFromDoclet(sbfDoclet);
		IType sbfDocletSourceType;
		// When both the facade's Java type and the query's source type are known and they differ,
		// the link is refused with a cross-file error; if either is unknown, the link proceeds.
		if (sbfDocletJavaElem != null) {
			sbfDocletSourceType = AnnotationUtil.INSTANCE.getJavaType(sbfDocletJavaElem);
			
			if (qm != null && sbfDocletSourceType != null) {
				IType qmSourceType =  qm.getSourceType();
				if (qmSourceType != null && !sbfDocletSourceType.equals(qmSourceType)) {
					addCrossFileRefQueryError(sbfModel, name, sbfDoclet);
					return;
				}
			}
		}
				
		if (qm != null && !sbfModel.getQueries().contains(qm)) {
			sbfModel.getQueries().add(qm);
			markDirty(sbfModel);
		}
	}

	/**
	 * Returns an existing query by name, else an unresolved proxy, else null when there is no
	 * project model.
	 */
	private QueryModel getQueryByName(String name) {
		QueryModel qm = null;
		if (currentProjectModel != null) {
				qm = currentProjectModel.getQueryByName(name);
			if (qm == null) {
				qm = createQueryModelProxy(name);
			}
		}
		return qm;
	}

	/**
	 * The proxy URI is the project model resource URI with the query's model ID as its fragment,
	 * which is the ID that getOrCreateQuery assigns to a real query of that name.
	 */
	private QueryModel createQueryModelProxy(String name) {
		QueryModel qm = WsSbfModelFactory.eINSTANCE.createQueryModel();
		URI proxyURI = currentProjectModel.eResource().getURI();
		proxyURI = proxyURI.appendFragment(currentProjectModel.getQueryModelID(name));
		((InternalEObject) qm).eSetProxyURI(proxyURI);
		return qm;
	}

	/**
	 * Returns null when there is no project SDO model.
	 */
	private SDOModel getValueObjectByName(String name) {
		if (name == null)
			return null;
		SDOModel sdoModel = null;
		if (currentProjectSDOModel != null) {
			sdoModel = currentProjectSDOModel.findSDOModel(name);
			if (sdoModel == null) {
				sdoModel = createValueObjectProxy(name);
			}
		}
		return sdoModel;
	}

	/**
	 * The SDO is looked up in the bean class model. If found, it is unlinked and queued as a
	 * removed descriptor, but only when the model actually held it. If not found, proxies carrying
	 * this name are dropped instead.
	 */
	private void removeValueObjectByName(SBFModel model, String valueObjectName) {
		BeanClassSDOModel bcm = getBeanClassModel(model);
		if (bcm != null) {
			SDOModel sdoModel = bcm.getSdoModel(valueObjectName);
			if (sdoModel != null) {
				if (model.getValueObjects().remove(sdoModel)) {
					markDirty(model);
					addRemovedRootDescriptor(sdoModel);
				}
			} else {
				removeValueObjectProxiesForID(model, valueObjectName);
			}
		}
	}

	/**
	 * Every matching entry is removed, not just the first. Proxies are removed without marking the
	 * model dirty or queuing a descriptor, because they were never resolved.
	 */
	private void removeQueryByName(SBFModel model, String queryName) {
		if (queryName == null)
			return;
		Iterator iter = model.getQueries().iterator();
		while (iter.hasNext()) {
			QueryModel qm = (QueryModel) iter.next();
			if (queryMatches(queryName, qm)) {
				if (!qm.eIsProxy()) {
					markDirty(model);
					addRemovedRootDescriptor(qm);
				}
				iter.remove();
			}
		}
	}

	/**
	 * Matching uses the project model's name for the query, which also applies to proxies.
	 */
	private boolean queryMatches(String queryName, QueryModel qm) {
		if ((queryName != null) && queryName.equals(currentProjectModel.getQueryName(qm)))
			return true;
		return false;
	}

	/**
	 * The result is cached in beanClassModel until the next class change, so later calls in the
	 * same class reuse the first lookup.
	 */
	private BeanClassSDOModel getBeanClassModel(SBFModel model) {
		if (beanClassModel == null) {
			ProjectSDOModel sdoModel = WsSdoModelFactory.eINSTANCE.getProjectSDOModel(project);
			if (sdoModel != null) {
				IType type = (IType)AnnotationUtil.INSTANCE.getJavaElementFromDoclet(model.getSessionFacadeDoclet());
				if (type != null)
					beanClassModel = sdoModel.getBeanClassModel(type.getFullyQualifiedName());
			}
		}
		return beanClassModel;
	}
	
	private Collection doGetRemovedRootDescriptors() {
		if (removedRootDescriptors == null) {
			removedRootDescriptors = new HashSet();
		}
		
		return removedRootDescriptors;
	}
	
	private void addRemovedRootDescriptors(Collection descriptors) {
		if (descriptors == null) return;
		
		Iterator iter = descriptors.iterator();
		while (iter.hasNext()) {
			addRemovedRootDescriptor((SDORootDescriptor)iter.next());
		}
	}
	
	/**
	 * Descriptors that cannot be generated are skipped; the Set collapses duplicates, such as a
	 * query reported by both a delete and a change.
	 */
	private void addRemovedRootDescriptor(SDORootDescriptor descriptor) {
		if (AnnotationUtil.INSTANCE.canGenerate((EObject) descriptor))
			doGetRemovedRootDescriptors().add(descriptor);
	}

	/**
	 * createValueObjectProxy puts the value-object name in the URI fragment, so a proxy made for
	 * "Order" is removed when valueObjectName is "Order".
	 */
	private void removeValueObjectProxiesForID(SBFModel model, String valueObjectName) {
		List valueObjects = model.getValueObjects();
		if (valueObjects.isEmpty())
			return;
		Iterator it = valueObjects.iterator();
		while (it.hasNext()) {
			SDOModel valueObject = (SDOModel) it.next();
			if (valueObject.eIsProxy()) {
				URI proxyURI = ((InternalEObject) valueObject).eProxyURI();
				if (valueObjectName.equals(proxyURI.fragment()))
					it.remove();
			}
		}
	}

	/**
	 * The SDO name is set on the proxy as well, so missing-value-object messages can still report
	 * it while it is unresolved.
	 */
	private SDOModel createValueObjectProxy(String valueObjectName) {
		SDOModel sdoModel = WsSdoModelFactory.eINSTANCE.createSDOModel();
		URI proxyURI = currentProjectSDOModel.eResource().getURI();
		proxyURI = proxyURI.appendFragment(valueObjectName);
		((InternalEObject) sdoModel).eSetProxyURI(proxyURI);
		sdoModel.setSdoName(valueObjectName);
		return sdoModel;
	}

	/**
	 * A primary with an existing name is reused. A new one is registered with the project's ID for
	 * that name, absorbs any waiting dangling matches, and is marked dirty.
	 */
	private SBFModel getOrCreatePrimarySBFModel(SessionFacadeClass sbfDoclet) {
		String name = sbfDoclet.getName();
		SBFModel model = currentProjectModel.getModelByName(name);
		if (model == null) {
			model = WsSbfModelFactory.eINSTANCE.createSBFModel();
			model.setSessionFacadeDoclet(sbfDoclet);
			currentProjectModel.getSbfModels().add(model);
			setID(currentProjectModel.getSBFModelID(name), model);
			processDanglingMatches(name, model);
			markDirty(model);
		}
		return model;
	}

	/**
	 * For each placeholder whose match equals this name, its markers are cleared, its value
	 * objects and queries are added to the new primary, the domains are linked and the placeholder
	 * is removed; placeholders for other names stay.
	 */
	private void processDanglingMatches(String name, SBFModel model) {
		List danglers = currentProjectModel.getDanglingSbfModelMatches();
		if (danglers.isEmpty())
			return;
		Iterator it = danglers.iterator();
		while (it.hasNext()) {
			SBFModel dangler = (SBFModel) it.next();
			SessionFacadeClass facadeDoclet = dangler.getSessionFacadeDoclet();
			if (name.equals(facadeDoclet.getMatch())) {
				transformer.clearMarkers(facadeDoclet);
				addSBFProperties(model, facadeDoclet);
				AnnotationUtil.INSTANCE.linkDomains(facadeDoclet, model);
				it.remove();
			}
		}
	}
	
	/**
	 * Only SBF models get an ID value, namely their name; every other object gets null.
	 */
	protected String getIDValue(EObject eObject) {
		if(eObject instanceof SBFModel)
			return ((SBFModel)eObject).getName();
		return null;		
	}
	
	/**
	 * The classifier ID picks the overload: 0 is handled as a query doclet and 1 as a
	 * session-facade doclet, and any other ID is ignored.
	 */
	protected void doProcessUpdatedFeatures(EObject eObject, List featureChanges) {
		switch(eObject.eClass().getClassifierID()) {
			case 0: doProcessUpdatedFeatures((QueryDoclet)eObject, featureChanges); break;
			case 1: doProcessUpdatedFeatures((SessionFacadeClass)eObject, featureChanges); break;
		}
	}
	
	/**
	 * The query model is marked dirty for any change, but its fragments are rebuilt only when
	 * feature 1 is among the changes; if it appears more than once, each rebuild starts from an
	 * empty fragment list.
	 */
	protected void doProcessUpdatedFeatures(final QueryDoclet eObject, List featureChanges) {
		final QueryModel qm = (QueryModel) AnnotationUtil.INSTANCE.getModelObject(eObject);
		if (qm == null) {
			Logger.getLogger().logError(
					new RuntimeException("The query model object for the doclet should not be null!!"));
			return;
		}
		markDirty(qm);
		for (int i = 0; i < featureChanges.size(); i++) {
			FeatureChange change = (FeatureChange)featureChanges.get(i);
			EStructuralFeature feature = change.getFeature();
			if (feature != null) {
				switch (feature.getFeatureID()) {
					case 1 : // query text
						processQueries(qm);
						break;
				}
			}
		}
	}
	
	/**
	 * Query-list changes are deferred, value-object changes are applied at once, and any other
	 * feature only marks the model dirty. Without a linked SBF model nothing happens.
	 */
	protected void doProcessUpdatedFeatures(final SessionFacadeClass facadeDoclet, List featureChanges) {
		SBFModel sbfModel = getSBFModel(facadeDoclet);
		if (sbfModel == null) return;
		for (int i = 0; i < featureChanges.size(); i++) {
			FeatureChange change = (FeatureChange)featureChanges.get(i);
			EStructuralFeature feature = change.getFeature();
			if (feature != null) {
				switch (feature.getFeatureID()) {
					case 9: // queries
						facadeQueriesChanged(sbfModel, facadeDoclet, change);
						break;
					case 11: // value objects
						facadeValueObjectsChanged(sbfModel, facadeDoclet, change);
						break;
					case 7 :
					case 8 :
						System.out.println("[SBFModelContentHandler] We should not be here!!!");
						break;
					default :
						markDirty(sbfModel);
						break;
				}
			}
		}
	}
	
	private void facadeQueriesChanged(final SBFModel sbfModel, final SessionFacadeClass facadeDoclet, final FeatureChange change) {
		transformer.addDeferredLinker(new DeferredLinker(sbfModel) {
			protected EObject[] doRun() {
				doDeferredFacadeQueriesChanged(sbfModel, facadeDoclet, change);
				return null;
			}
		});
	}
	
	/**
	 * Skipped if the model was deleted earlier in this transform. The change's data value is
	 * parsed as the previous query list. Example: old [a, b] and new [b, c] unlink a and b, relink
	 * b and c, and offer only a as a removed descriptor.
	 */
	private void doDeferredFacadeQueriesChanged(SBFModel sbfModel, SessionFacadeClass facadeDoclet, FeatureChange change) {
		if (getDeletedModelObjects().contains(sbfModel)) {
			return;
		}
		List newQueries = AnnotationUtil.INSTANCE.parseStringToList(facadeDoclet.getQueries());
		List oldQueries = AnnotationUtil.INSTANCE.parseStringToList((String) change.getDataValue());
		List allQueryModels = sbfModel.getQueries();
		removeModelsByName(allQueryModels, oldQueries);
		addQueriesByName(newQueries, sbfModel, facadeDoclet);
		
		List removedDesc = new ArrayList(oldQueries.size());
		for (int i = 0; i < oldQueries.size(); i++) {
			String oldValueObjName = (String)oldQueries.get(i);
			if (!newQueries.contains(oldValueObjName)) {
				QueryModel delModel = getQueryByName(oldValueObjName);
				if (delModel != null) 
					removedDesc.add(delModel);
			}
		}
		addRemovedRootDescriptors(removedDesc);
		markDirty(sbfModel);
	}

	/**
	 * Works like the deferred query case but runs at once. New names are added through
	 * addValueObjectsByName, which does not check ownership or duplicates; names dropped from the
	 * list are offered as removed descriptors.
	 */
	private void facadeValueObjectsChanged(SBFModel sbfModel, SessionFacadeClass facadeDoclet, FeatureChange change) {
		List newValueObjs = AnnotationUtil.INSTANCE.parseStringToList(facadeDoclet.getValueObjects());
		List oldValueObjs = AnnotationUtil.INSTANCE.parseStringToList((String) change.getDataValue());
		List allValueObjModels = sbfModel.getValueObjects();
		removeModelsByName(allValueObjModels, oldValueObjs);
		addValueObjectsByName(newValueObjs, sbfModel);
		
		List removedDesc = new ArrayList(oldValueObjs.size());
		for (int i = 0; i < oldValueObjs.size(); i++) {
			String oldValueObjName = (String)oldValueObjs.get(i);
			if (!newValueObjs.contains(oldValueObjName)) {
				SDOModel delModel = getValueObjectByName(oldValueObjName);
				if (delModel != null) 
					removedDesc.add(delModel);
			}
		}
		addRemovedRootDescriptors(removedDesc);
		markDirty(sbfModel);
	}
	
	/**
	 * For each name, only the first model with that name is removed, and the inner loop stops
	 * there. Example: removing [a] from [a, b, a] leaves [b, a].
	 */
	public void removeModelsByName(List fromModelList, List toRemoveStringList) {
		for (int i = 0; i < toRemoveStringList.size(); i++) {
			for (int j = 0; j < fromModelList.size(); j++) {
				SDORootDescriptor desc = (SDORootDescriptor)fromModelList.get(j);
				if (desc != null && desc.getName().equals((String)toRemoveStringList.get(i))) {
					fromModelList.remove(j);
					break;
				}
			}
		}
	}
	
	private void addQueriesByName(List newQueries, SBFModel sbfModel, SessionFacadeClass sbfDoclet) {
		for (int i = 0; i < newQueries.size(); i++) {
			addQueryByName(sbfModel, (String) newQueries.get(i), sbfDoclet);
		}
	}
	
	/**
	 * A null result from getValueObjectByName, which happens when there is no project SDO model,
	 * is skipped; unknown names are added as proxies.
	 */
	private void addValueObjectsByName(List newValueObjs, SBFModel sbfModel) {
		List valueObjs = sbfModel.getValueObjects();
		for (int i = 0; i < newValueObjs.size(); i++) {
			String name = (String) newValueObjs.get(i);
			if (name != null) {
				SDOModel sdoModel = getValueObjectByName(name);
				if (sdoModel != null) {
					valueObjs.add(sdoModel);
				}
			}
		}
	}
	
	private SBFModel getSBFModel(SessionFacadeClass doclet) {
		return (SBFModel)AnnotationUtil.INSTANCE.getModelObject(doclet);
	} 

	/**
	 * An existing query is found by its XML ID in the project resource and returned unparsed; only
	 * a new query is parsed here, and later text changes reparse through doProcessUpdatedFeatures.
	 */
	protected QueryModel getOrCreateQuery(QueryDoclet object) {
		String id = currentProjectModel.getQueryModelID(object.getName());
		QueryModel query = (QueryModel) ((XMLResource)currentProjectModel.eResource()).getEObject(id);
		if(query == null) {
			query = WsSbfModelFactory.eINSTANCE.createQueryModel();
			query.setQueryDoclet(object);
			currentProjectModel.getQueries().add(query);
			setID(id, query);
			processQueries(query);
			markNew(query);
		}
		return query;
	}
	
	/**
	 * The fragments are cleared and the query is recorded as parsed before the text check, so a
	 * query with no text ends with no fragments and is not reparsed again in this transform.
	 */
	private void processQueries(QueryModel query) {
		query.getFragments().clear();
		parsedQueries.add(query);
		QueryDoclet doclet = query.getQueryDoclet();
		if (doclet.getQuery() == null)
			return;
		
		tokenizeAndParseQueries(query, doclet);
	}
	
	/**
	 * Fragments are numbered from 1 in text order. Only fragments with a cast become roots of the
	 * query; fragments with an in clause hang under their parent. The aliases map collects every
	 * alias and is then used when adding derived fragments.
	 */
	private void tokenizeAndParseQueries(QueryModel query, QueryDoclet doclet) {
		QueryFragmentTokenizer tok = new QueryFragmentTokenizer(doclet.getQuery());
		List rootFragments = new ArrayList(5);
		int counter = 0;
		boolean hasParseError = false;
		Map aliases = new HashMap();
		
		for(String token = null; (token = tok.nextFragment()) != null;) {
			counter+=1;
			hasParseError = !parseQuery(token, doclet, hasParseError, rootFragments, counter, aliases);
		}
		
		query.getFragments().addAll(rootFragments);
		
		addDerivedFragments(query, aliases);
	}
	
	/**
	 * Returns false on a bracket error, on a syntax error, or when an earlier fragment failed. So
	 * after the first error, later fragments are still checked for brackets but never built.
	 * Example: fragments 1 ok, 2 bad syntax, 3 ok give one fragment and a single syntax marker.
	 */
	private boolean parseQuery(String token, QueryDoclet doclet, boolean previousHasParseError, List rootFragments, int index, Map aliases) {
		boolean isRoot = false;
		// The brackets are stripped only after they are checked, so "[select {$Order} as o]" is
		// parsed as "select {$Order} as o".
		if(!validateBrackets(token, doclet, index)) return false;
		token = token.substring(1, token.length()-1);
		if(previousHasParseError || !validateSyntax(token, doclet, index)) return false;
		QueryFragment fragment = WsSbfModelFactory.eINSTANCE.createQueryFragment();
		fragment.setIndex(index);
		// A cast makes the fragment a root; without one it must name its parent through
		// in(alias.cmr).
		isRoot = setSDOFromCast(fragment, token, doclet);
		
		if (isRoot) {
			rootFragments.add(fragment);
		} else {
			setSDOAndCMR(fragment, token, doclet, aliases);
		}
		
		// The alias is set only after linking, and it is stored only if not already taken, so a
		// fragment can refer only to aliases defined by earlier fragments.
		setAliasAndWhereClause(fragment, token, doclet);
		if(validateDuplicateAlias(fragment, doclet, aliases))
			aliases.put(fragment.getAlias(), fragment);
		return !previousHasParseError;
	}
	
	private boolean validateBrackets(String token, QueryDoclet doclet, int index) {
		if(token.charAt(0) != '[' || token.charAt(token.length()-1) != ']') {
			String message = SBFMessage.getResourceString("2_ERROR_", new Object[] { new Integer(index) }); //$NON-NLS-1$
			transformer.createDocletErrorMarker(MARKER_ID, message, doclet);
			return false;
		} else {
			return true;
		}
	}
	
	private boolean validateSyntax(String token, QueryDoclet doclet, int index) {
		Matcher matcher = SELECT_PATTERN.matcher(token);
		if (!matcher.matches()) {
			String message = SBFMessage.getResourceString("10_ERROR_", new Object[] { new Integer(index) }); //$NON-NLS-1$
			transformer.createDocletErrorMarker(MARKER_ID, message, doclet);
			return false;
		}
		return true;
	}
	
	/**
	 * Walks each root fragment's subtree, adding children for relationships that the query text
	 * did not spell out.
	 */
	private void addDerivedFragments(QueryModel query, Map aliases) {
		List rootFragments = query.getFragments();
		for (int i = 0; i < rootFragments.size(); i++) {
			QueryFragment rootFragment = (QueryFragment)rootFragments.get(i);
			addDerivedFragments(rootFragment, aliases);
		}
	}
	
	/**
	 * For each field of the fragment's SDO that leads to another SDO, a derived child is added
	 * unless an explicit child already uses that CMR name or the target SDO already appears on the
	 * path up to the root, which prevents cycles. Derived children are then visited too.
	 */
	private void addDerivedFragments(QueryFragment parentFragment, Map aliases) {
		SDOModel sdo = parentFragment.getSdo();
		if (sdo == null || !sdo.canGenerate()) return;
		Collection explicitChildren = parentFragment.getChildrenCMRNames();
		List fields = sdo.getFieldDescriptors();
		for (int i = 0; i < fields.size(); i++) {
			FieldDescriptor field = (FieldDescriptor)fields.get(i);
			SDOModel targetSDO = field.getTargetSDOModel();
			if (targetSDO != null && !explicitChildren.contains(field.getName())) {
				if (!sdoExistsInParentChain(parentFragment, targetSDO))addDerivedQueryFragment(parentFragment, field, targetSDO, aliases);
			}
		}
		List children = parentFragment.getChildren();
		for (int i = 0; i < children.size(); i++) {
			addDerivedFragments((QueryFragment)children.get(i), aliases);
		}
	}
	
	private boolean sdoExistsInParentChain(QueryFragment fragment, SDOModel sdo) {
		if (fragment == null) return false;
		if (fragment.getSdo() == sdo) return true;
		
		return sdoExistsInParentChain(fragment.getParent(), sdo);
	}
	
	/**
	 * The alias is the first letter of the target SDO name in lower case, plus a counter if taken.
	 * Example: for Address with "a" in use, "a1" is tried, then "a2". The new alias is registered,
	 * so later derived fragments avoid it.
	 */
	private void addDerivedQueryFragment(QueryFragment parentFragment, FieldDescriptor field, SDOModel targetSDO, Map aliases) {
		QueryFragment child = WsSbfModelFactory.eINSTANCE.createQueryFragment();
		child.setSdo(targetSDO);
		child.setIsDerived(true);
		child.setIndex(-1);
		child.setParent(parentFragment);
		child.setParentAlias(parentFragment.getAlias());
		child.setCmr(field.getName());
		String aliasBase = targetSDO.getSdoName().substring(0, 1).toLowerCase();
		String alias = aliasBase;
		int increment = 1;
		while (aliases.containsKey(alias)) {
			alias = aliasBase + increment;
			increment++;
		}
		
		child.setAlias(alias);
		aliases.put(alias, child);
		parentFragment.getChildren().add(child);
	}
	
	/**
	 * The parent is found by alias among earlier fragments; if none exists, error 12_ERROR_ is
	 * reported and the fragment is left detached from any parent.
	 */
	private void setSDOAndValidateCMRFragment(QueryFragment fragment, QueryDoclet doclet, Map aliases) {
		String parentAlias = fragment.getParentAlias();
		QueryFragment parentFragment = (QueryFragment) aliases.get(parentAlias);
		if(parentFragment == null) {
			Object args[] = new Object[]{parentAlias, new Integer(fragment.getIndex())};
			String message = SBFMessage.getResourceString("12_ERROR_",args); //$NON-NLS-1$
			transformer.createDocletErrorMarker(MARKER_ID, message, doclet);
			return;
		}
		
		// The fragment is attached to its parent before the CMR is checked, so it stays in the
		// tree even when the CMR is invalid.
		parentFragment.getChildren().add(fragment);
		
		String cmr = fragment.getCmr();
		SDOModel sdoModel = parentFragment.getSdo();
		
		// When the parent has no SDO or its SDO cannot be generated, the CMR is not validated and
		// the child SDO stays unset.
		if (sdoModel == null || !sdoModel.canGenerate()) return;
		
		// The CMR must name a field descriptor with a relationship role; otherwise error 13_ERROR_
		// is reported with the CMR, the fragment index and the parent SDO name.
		FieldDescriptor desc = sdoModel.getFieldDescriptor(cmr);
		EJBRelationshipRole role = desc == null ? null : desc.getCMRRole();
		if(role == null) {
			Object args[] = new Object[] {cmr, new Integer(fragment.getIndex()), sdoModel.getSdoName()};
			String message = SBFMessage.getResourceString("13_ERROR_", args); //$NON-NLS-1$
			transformer.createDocletErrorMarker(MARKER_ID, message, doclet);
		} else {
			SDOModel targetSDOModel = desc.getTargetSDOModel(role.getCmrField());
			if (targetSDOModel != null) {
				fragment.setSdo(targetSDOModel);
			}
		}
	}
	
	/**
	 * The first fragment keeps the alias; a later one gets error 11_ERROR_ citing both indexes but
	 * is still kept in the tree.
	 */
	private boolean validateDuplicateAlias(QueryFragment fragment, QueryDoclet doclet, Map aliases) {
		QueryFragment existing = (QueryFragment) aliases.get(fragment.getAlias());
		if(existing != null) {
			Object[] args = new Object[]{fragment.getAlias(), new Integer(existing.getIndex()), new Integer(fragment.getIndex())};
			String message = SBFMessage.getResourceString("11_ERROR_", args); //$NON-NLS-1$
			transformer.createDocletErrorMarker(MARKER_ID, message, doclet);
			return false;
		}
		return true;
	}
	
	/**
	 * Example: "select {$Order} as O where o.total > 5 order by o.id" sets alias "o", where "
	 * o.total > 5" and order by " o.id", each clause with a leading space. The "as" and "where"
	 * keywords are recognised only outside a where clause, while "order" ends a where clause
	 * wherever it appears.
	 */
	private void setAliasAndWhereClause(QueryFragment fragment, String select, QueryDoclet doclet) {
		StringTokenizer tok = new StringTokenizer(select);
		String token = null;
		
		StringBuffer whereClause = null;
		StringBuffer orderByClause = null;
		boolean inWhere = false;
		boolean inOrderBy = false;
		
		while (tok.hasMoreElements()) {
			token = tok.nextToken();
			String testToken = token.toLowerCase();
			
			if (!inWhere) {
				if (inOrderBy) {
					orderByClause.append(' ');
					orderByClause.append(token);
					continue;
				}
				
				if (AS.equals(testToken)) {
					if (tok.hasMoreElements()) {
						fragment.setAlias(tok.nextToken().toLowerCase());
					}
			
					continue;
				}
				
				if (WHERE.equals(testToken)) {
					whereClause = new StringBuffer();
					inWhere = true;
					continue;
				}
			}
			
			if ("order".equals(testToken)) {
				orderByClause = new StringBuffer();
				inWhere = false;
				inOrderBy = true;
				// A trailing "order" with nothing after it leaves an empty order-by clause; a word
				// other than "by" after it is kept as the first part of the clause.
				if (!tok.hasMoreTokens())
					break;
				token = tok.nextToken();
				if (!"by".equals(token.toLowerCase())) {
					orderByClause.append(' ');
					orderByClause.append(token);
				}
				continue;
			}
			
			if (inWhere) {
				whereClause.append(' ');
				whereClause.append(token);
			}
		}
		
		if (whereClause != null)
			fragment.setWhereClause(whereClause.toString());

		if (orderByClause != null) {
			fragment.setOrderByClause(orderByClause.toString());
		}
		
	}
	
	/**
	 * Callers reach this only when no cast is present. A statement with no in(alias.cmr) clause
	 * is reported as a syntax error.
	 */
	private void setSDOAndCMR(QueryFragment fragment, String statement, QueryDoclet doclet, Map aliases) {
		Matcher matcher = IN_PATTERN.matcher(statement);
		if (!matcher.find()) {
			String message = SBFMessage.getResourceString("10_ERROR_", new Object[] { new Integer(fragment.getIndex()) }); //$NON-NLS-1$
			transformer.createDocletErrorMarker(MARKER_ID, message, doclet);
			return;
		}
		// Example: the group "in( o.items )" yields "o.items" after trimming, giving parent alias
		// "o" and CMR "items".
		String group = matcher.group();
		int start = group.indexOf('(') + 1;
		int end = group.indexOf(')');
		
		String cmr = group.substring(start, end).trim();
		int dotIndex = cmr.indexOf('.');
		fragment.setParentAlias(cmr.substring(0, dotIndex));
		fragment.setCmr(cmr.substring(dotIndex+1));
		
		setSDOAndValidateCMRFragment(fragment, doclet, aliases);
	}
	
	/**
	 * Example: a match of "{$Order}" drops the leading "{$" and the trailing "}" to give the SDO
	 * name "Order".
	 */
	private boolean setSDOFromCast(QueryFragment fragment, String token, EObject doclet) {
		Matcher m = CAST_PATTERN.matcher(token);
		
		if (m.find()) {
			String fullCast = m.group();
			String sdoName = fullCast.substring(2,fullCast.length()-1).trim();
			linkSdoModel(fragment, sdoName);
			return true;
		}
		
		return false;
	}
	
	/**
	 * An SDO name that is not found becomes a proxy, which addMissingReferenceErrors later reports
	 * with error 4_ERROR_.
	 */
	private void linkSdoModel(QueryFragment fragment, String sdoName) {
		SDOModel model = currentProjectSDOModel.findSDOModel(sdoName);
			
		if (model == null) {
			model = createValueObjectProxy(sdoName);
		}
		
		fragment.setSdo(model);
	}
	
	private Set getDirtyQueryModels() {
		return getFilteredDirtyModelObjects(WsSbfModelPackage.eINSTANCE.getQueryModel());
	}
	
	private Set getDeletedQueryModels() {
		return getFilteredDeletedModelObjects(WsSbfModelPackage.eINSTANCE.getQueryModel());
	}
	
	public Set getDirtySBFModels() {
		return getFilteredDirtyModelObjects(WsSbfModelPackage.eINSTANCE.getSBFModel());
	}
	
	public Set getDeletedSBFModels() {
		return getFilteredDeletedModelObjects(WsSbfModelPackage.eINSTANCE.getSBFModel());
	}
	
	/**
	 * Lists the SBF models that were neither dirtied nor deleted in this transform; only these
	 * need checking for changed queries.
	 */
	private List getCleanSBFModels() {
		List result = new ArrayList(currentProjectModel.getSbfModels());
		result.removeAll(getDirtyModelObjects());
		result.removeAll(getDeletedModelObjects());
		return result;
	}
	
	/**
	 * Order matters here. SDO changes are applied first, because they may reparse queries and mark
	 * them dirty. SBF models are then dirtied for query changes, and markers are cleared and
	 * rebuilt before duplicate checks, so the duplicate markers are added after the clearing.
	 */
	public void endModel() {
		super.endModel();
		processSDOModelChanges();
		markDirtySBFModelsForQueryChanges();
		addMissingReferenceErrors();
		addDuplicateASNErrors();
		if (sdoTracker != null) {
			sdoTracker.clear();
		}
		parsedQueries.clear();
	}
	
	/**
	 * A clean SBF model that uses a dirty or deleted query is marked dirty. Returning early when
	 * there are no clean models also skips the descriptor loop below.
	 */
	private void markDirtySBFModelsForQueryChanges() {
		List cleanSBFModels = getCleanSBFModels();
		if (cleanSBFModels.isEmpty()) return;
		Set dirtyQueries = getDirtyQueryModels();
		Set deletedQueries = getDeletedQueryModels();
		if (dirtyQueries.isEmpty() && deletedQueries.isEmpty()) return;
		for (int i = 0; i < cleanSBFModels.size(); i++) {
			SBFModel sbfModel = (SBFModel)cleanSBFModels.get(i);
			List queries = sbfModel.getQueries();
			for (int j = 0; j < queries.size(); j++) {
				QueryModel query = (QueryModel)queries.get(j);
				if (dirtyQueries.contains(query) || deletedQueries.contains(query)) {
					markDirty(sbfModel);
				}
			}
		}
		
		Iterator iter = dirtyQueries.iterator();
		while (iter.hasNext()) {
			QueryModel qm = (QueryModel)iter.next();
			// only add to the removed list if the root descriptor can be deleted
			if (!qm.canGenerate() && qm.canDelete()) {
				addRemovedRootDescriptor(qm);
			}
		}
	}
	
	/**
	 * The CMP map and visited list are cleared after each query, so duplicate detection runs per
	 * query and never across queries.
	 */
	private void addDuplicateASNErrors() {
		List queries = currentProjectModel.getQueries();
		Map containedCMPs = new HashMap();
		List deepSDOModelFlattenedList = new ArrayList();
		for (int i = 0; i < queries.size(); i++) {
			addDuplicateASNErrors((QueryModel)queries.get(i), containedCMPs, deepSDOModelFlattenedList);
			containedCMPs.clear();
			deepSDOModelFlattenedList.clear();
		}
	}
	
	private void addDuplicateASNErrors(QueryModel queryModel, Map containedCMPs, List deepSDOModelFlattenedList) {
		List sdoModels = queryModel.getRootSDOs();
		for (int i = 0; i < sdoModels.size(); i++) {
			addDuplicateASNErrors(queryModel, containedCMPs, deepSDOModelFlattenedList, (SDOModel)sdoModels.get(i));
		}
	}
	
	/**
	 * Depth-first walk over SDOs reachable through field targets. The first descriptor leading to
	 * each bean class is recorded; reaching the same bean class again through a different target
	 * SDO produces a duplicate error, while the same target SDO does not.
	 */
	private void addDuplicateASNErrors(QueryModel queryModel, Map containedCMPs, List deepSDOModelFlattenedList, SDOModel sdoModel) {
		if (deepSDOModelFlattenedList.contains(sdoModel)) return; // avoid infinite loops
		deepSDOModelFlattenedList.add(sdoModel);
		EList descriptors = sdoModel.getFieldDescriptors();
		FieldDescriptor desc = null;
		for (int i = 0; i < descriptors.size(); i++) {
			desc = (FieldDescriptor) descriptors.get(i);
			SDOModel targetSDOModel = desc.getTargetSDOModel();
			
			if (targetSDOModel != null && !deepSDOModelFlattenedList.contains(targetSDOModel)) {
				BeanClassSDOModel beanClassSDOModel = targetSDOModel.getBeanClassSDOModel();
				if (!containedCMPs.containsKey(beanClassSDOModel)) {
					containedCMPs.put(beanClassSDOModel, desc);
				} else {
					FieldDescriptor existingDesc = (FieldDescriptor) containedCMPs.get(beanClassSDOModel);
					if (desc.getTargetSDOModel() != existingDesc.getTargetSDOModel()) {
						addDuplicateASNError(queryModel, desc, (FieldDescriptor)containedCMPs.get(beanClassSDOModel));
					}
				}
				addDuplicateASNErrors(queryModel, containedCMPs, deepSDOModelFlattenedList, targetSDOModel);
			}
		} //for
	} //addDuplicateASNErrors private
	
	/**
	 * Up to three markers are created: on the query doclet and on the doclet of each descriptor,
	 * if any. The marker on each descriptor's doclet names that descriptor first.
	 */
	private void addDuplicateASNError(QueryModel queryModel, FieldDescriptor existingDesc, FieldDescriptor dupDesc) {
		List docletObjectList = AnnotationUtil.INSTANCE.getDocletObjects(queryModel);
		String message = null;
		if (!docletObjectList.isEmpty()) {
			message = SBFMessage.getResourceString(
					"17_ERROR_", new Object[] {queryModel.getName(), existingDesc.getName(), dupDesc.getName(), //$NON-NLS-1$
							existingDesc.getTargetSDOModel().getSdoName(), dupDesc.getTargetSDOModel().getSdoName()
			        });
			transformer.createDocletErrorMarker(MARKER_ID, message, (EObject) docletObjectList.get(0));
		}
		
		docletObjectList = AnnotationUtil.INSTANCE.getDocletObjects(existingDesc);
		if (!docletObjectList.isEmpty()) {
			message = SBFMessage.getResourceString(
					"17_ERROR_", new Object[] {queryModel.getName(), existingDesc.getName(), dupDesc.getName(), //$NON-NLS-1$
							existingDesc.getTargetSDOModel().getSdoName(), dupDesc.getTargetSDOModel().getSdoName()
			        });
			transformer.createDocletErrorMarker(MARKER_ID, message,	(EObject) docletObjectList.get(0));
		}
		
		docletObjectList = AnnotationUtil.INSTANCE.getDocletObjects(dupDesc);
		if (!docletObjectList.isEmpty()) {
			message = SBFMessage.getResourceString(
					"17_ERROR_", new Object[] {queryModel.getName(), dupDesc.getName(), existingDesc.getName(), //$NON-NLS-1$
							dupDesc.getTargetSDOModel().getSdoName(), existingDesc.getTargetSDOModel().getSdoName()
			        });
			transformer.createDocletErrorMarker(MARKER_ID, message,	(EObject) docletObjectList.get(0));
		}
	} //addDuplicateASNError private
	
	private void addMissingReferenceErrors() {
		List sbfModels = currentProjectModel.getSbfModels();
		for (int i = 0; i < sbfModels.size(); i++) {
			addMissingReferenceErrors((SBFModel)sbfModels.get(i));
		}
		
		List queries = currentProjectModel.getQueries();
		
		for (int i = 0; i < queries.size(); i++) {
			addMissingReferenceErrors((QueryModel)queries.get(i));
		}
		
	}
	
	/**
	 * Existing markers on the query doclet are cleared first. Each root fragment still pointing at
	 * a proxy SDO is reported with its 1-based position, and a query used by no SBF model gets a
	 * warning.
	 */
	private void addMissingReferenceErrors(QueryModel model) {
		transformer.clearMarkers(model.getQueryDoclet());
		List fragments = model.getFragments();
		for (int i = 0; i < fragments.size(); i++) {
			QueryFragment fragment = (QueryFragment)fragments.get(i);
			SDOModel sdoModel = fragment.getSdo();
			if (sdoModel != null && sdoModel.eIsProxy()) {
				Object[] args = new Object[] {sdoModel.getSdoName(), new Integer(i + 1)};
				String message = SBFMessage.getResourceString("4_ERROR_", args); //$NON-NLS-1$
				transformer.createDocletErrorMarker(MARKER_ID, message, model.getQueryDoclet());
			}
		}
		
		// Check to see if this query is being used in an SBF Doclet
		List sbfs = currentProjectModel.getModelsThatReference(model);
		if (sbfs.isEmpty()) {
			String message = SBFMessage.getResourceString("14_WARNING_"); //$NON-NLS-1$
			transformer.createDocletWarningMarker(MARKER_ID, message, model.getQueryDoclet());
		}
	}
	
	/**
	 * Markers on all doclets of the model are cleared, then each proxy value object or query is
	 * reported on those doclets that list its name.
	 */
	private void addMissingReferenceErrors(SBFModel sbfModel) {
		List doclets = AnnotationUtil.INSTANCE.getDocletObjects(sbfModel);
		if (doclets != null) {
			for (int i = 0; i < doclets.size(); i++) {
				transformer.clearMarkers((EObject)doclets.get(i));
			}
		}

		List sdos = sbfModel.getValueObjects();
		for (int i = 0; i < sdos.size(); i++) {
			SDOModel sdo = (SDOModel) sdos.get(i);
			if (sdo.eIsProxy()) {
				addMissingValueObjectError(sbfModel, sdo);
			}
		}
		List queries = sbfModel.getQueries();
		for (int i = 0; i < queries.size(); i++) {
			QueryModel qm = (QueryModel) queries.get(i);
			if (qm.eIsProxy()) {
				addMissingQueryError(sbfModel, qm);
			}
		}
	}

	/**
	 * Does nothing without an SDO tracker; otherwise SBF models and query models are each checked
	 * against the tracked new, deleted and modified SDOs.
	 */
	private void processSDOModelChanges() {
		if (sdoTracker != null) {
			List sbfModels = currentProjectModel.getSbfModels();
			for (int i = 0; i < sbfModels.size(); i++) {
				processSDOModelChanges((SDOModelOwner)sbfModels.get(i));
			}
			
			List queries = currentProjectModel.getQueries();
			for (int i = 0; i < queries.size(); i++) {
				processSDOModelChanges((QueryModel)queries.get(i));
			}
		}
	}
	
	private void processSDOModelChanges(SDOModelOwner owner) {
		processSDOChanges(owner, sdoTracker.getNewObjects(), false);
		processSDOChanges(owner, sdoTracker.getDeletedObjects(), true);
		processSDOChanges(owner, sdoTracker.getModifiedObjects(), false);
	}
	
	
	/**
	 * An owner is reprocessed and marked dirty when a tracked SDO is among its deep value objects.
	 * For deletes, all tracked deleted SDOs are offered as removed descriptors, but only when both
	 * collections are non-empty, because of the early returns.
	 */
	private void processSDOChanges(SDOModelOwner owner, Collection sdoModels, boolean isDelete) {
		if (sdoModels.isEmpty()) return;
		Collection sdos = owner.getDeepValueObjectsFlattened();
		if (sdos.isEmpty()) return;
		Iterator it = sdoModels.iterator();
		while (it.hasNext()) {
			SDOModel sdo = (SDOModel)it.next();
			if (sdos.contains(sdo)) {
				reprocessQueryFragmentsIfNecessary(owner);
				markDirty(owner);
			}
		}
		
		if (isDelete) addRemovedRootDescriptors(sdoModels);
	}
	
	private void reprocessQueryFragmentsIfNecessary(SDOModelOwner owner) {
		// Only exact QueryModel owners are reparsed, and only once per transform, since
		// processQueries records each query in parsedQueries.
		if (owner.eClass() != WsSbfModelPackage.eINSTANCE.getQueryModel() || parsedQueries.contains(owner)) return;
		processQueries((QueryModel)owner);
	}
}
