/*
 * Abstract base for per-bean extensions. It links an enterprise bean to its jar extension and
 * holds the bean's run-as settings, session attributes, isolation levels, caching, structure,
 * transaction and internationalization settings, all through reflective eGet and eSet.
 * getSupertype walks the jar extension's generalizations and maps the supertype bean back to its
 * extension through the jar extension's lookup. Protected helpers gather method elements of one
 * type from three of the setting lists and merge lists by signature.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobalTransaction;
import com.ibm.ejs.models.base.extensions.commonext.impl.ComponentExtensionImpl;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransaction;
import com.ibm.ejs.models.base.extensions.ejbext.BeanCache;
import com.ibm.ejs.models.base.extensions.ejbext.BeanStructure;
import com.ibm.ejs.models.base.extensions.ejbext.ContainerActivitySession;
import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbGeneralization;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.EnterpriseBeanExtension;
import com.ibm.ejs.models.base.extensions.ejbext.IsolationLevelAttributes;
import com.ibm.ejs.models.base.extensions.ejbext.LocalTran;
import com.ibm.ejs.models.base.extensions.ejbext.SecurityIdentity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.MethodElement;

public abstract class EnterpriseBeanExtensionImpl extends ComponentExtensionImpl implements EnterpriseBeanExtension {
	protected EnterpriseBeanExtensionImpl() {
		super();
	}

	/**
	 * Reporting this class is what lets the reflective calls below find features such as the
	 * enterprise bean and jar extension links.
	 */
	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.ENTERPRISE_BEAN_EXTENSION;
	}

	public String getName() {
		return (String) eGet(EcorePackage.Literals.ENAMED_ELEMENT__NAME, true);
	}

	public void setName(String newName) {
		eSet(EcorePackage.Literals.ENAMED_ELEMENT__NAME, newName);
	}

	public EList getEAnnotations() {
		return (EList) eGet(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS, true);
	}

	/**
	 * Returns the first annotation whose source equals the argument, or null; the argument must be
	 * non-null since equals is called on it.
	 */
	public EAnnotation getEAnnotation(String source) {
		for (Object annotation : getEAnnotations())
			if (source.equals(((EAnnotation) annotation).getSource()))
				return (EAnnotation) annotation;
		return null;
	}

	public boolean isStartEJBAtApplicationStart() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_StartEJBAtApplicationStart(), true);
	}

	public void setStartEJBAtApplicationStart(boolean newStartEJBAtApplicationStart) {
		eSet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_StartEJBAtApplicationStart(), newStartEJBAtApplicationStart);
	}

	public EList getRunAsSettings() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_RunAsSettings(), true);
	}

	public EList getMethodSessionAttributes() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_MethodSessionAttributes(), true);
	}

	/**
	 * Resolving proxies here means identity comparisons against this bean, as in getSupertype, use
	 * the resolved object.
	 */
	public EnterpriseBean getEnterpriseBean() {
		return (EnterpriseBean) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_EnterpriseBean(), true);
	}

	public void setEnterpriseBean(EnterpriseBean newEnterpriseBean) {
		eSet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_EnterpriseBean(), newEnterpriseBean);
	}

	public EJBJarExtension getEjbJarExtension() {
		return (EJBJarExtension) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_EjbJarExtension(), true);
	}

	public void setEjbJarExtension(EJBJarExtension newEjbJarExtension) {
		eSet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_EjbJarExtension(), newEjbJarExtension);
	}

	public BeanStructure getStructure() {
		return (BeanStructure) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_Structure(), true);
	}

	public void setStructure(BeanStructure newStructure) {
		eSet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_Structure(), newStructure);
	}

	public BeanCache getBeanCache() {
		return (BeanCache) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_BeanCache(), true);
	}

	public void setBeanCache(BeanCache newBeanCache) {
		eSet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_BeanCache(), newBeanCache);
	}

	public EList getInternationalization() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_Internationalization(), true);
	}

	public LocalTran getLocalTran() {
		return (LocalTran) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_LocalTran(), true);
	}

	public void setLocalTran(LocalTran newLocalTran) {
		eSet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_LocalTran(), newLocalTran);
	}

	public EList getIsolationLevelAttributes() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_IsolationLevelAttributes(), true);
	}

	public EList getResourceRefExtensions() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_ResourceRefExtensions(), true);
	}

	public LocalTransaction getLocalTransaction() {
		return (LocalTransaction) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_LocalTransaction(), true);
	}

	public void setLocalTransaction(LocalTransaction newLocalTransaction) {
		eSet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_LocalTransaction(), newLocalTransaction);
	}

	public GlobalTransaction getGlobalTransaction() {
		return (GlobalTransaction) eGet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_GlobalTransaction(), true);
	}

	public void setGlobalTransaction(GlobalTransaction newGlobalTransaction) {
		eSet(EjbextPackage.eINSTANCE.getEnterpriseBeanExtension_GlobalTransaction(), newGlobalTransaction);
	}

	/**
	 * The extension of the bean that a generalization of the jar extension names as this bean's
	 * supertype, or null.
	 */
	public EnterpriseBeanExtension getSupertype() {
		// An extension with no jar extension has no generalizations to search and no supertype.
		EJBJarExtension jarExtension = getEjbJarExtension();
		if (jarExtension == null)
			return null;
		// Only the first generalization naming this bean as subtype counts, compared by identity.
		// If the supertype bean has no extension in the jar, the lookup returns null.
		for (Iterator it = jarExtension.getGeneralizations().iterator(); it.hasNext();) {
			EjbGeneralization generalization = (EjbGeneralization) it.next();
			// getEnterpriseBean is called on every pass; if it is null, a generalization with a
			// null subtype matches.
			if (generalization.getSubtype() == getEnterpriseBean())
				return jarExtension.getEJBExtension(generalization.getSupertype());
		}
		return null;
	}

	public JavaClass getHomeInterface() {
		// Returns null when no bean is set; otherwise it delegates to the bean.
		EnterpriseBean bean = getEnterpriseBean();
		return bean == null ? null : bean.getHomeInterface();
	}

	/**
	 * Adds the method elements of this extension's method settings whose kind has the value aType.
	 */
	protected void collectExistingMethodElements(List aList, int aType) {
		// The result follows the order of the lists: run-as settings first, then isolation levels,
		// then session attributes. aList is appended to, not cleared, so anything already in it is
		// kept.
		for (Iterator it = getRunAsSettings().iterator(); it.hasNext();)
			collectTypeFilteredMethodElements(aList, ((SecurityIdentity) it.next()).getMethodElements(), aType);
		for (Iterator it = getIsolationLevelAttributes().iterator(); it.hasNext();)
			collectTypeFilteredMethodElements(aList, ((IsolationLevelAttributes) it.next()).getMethodElements(), aType);
		for (Iterator it = getMethodSessionAttributes().iterator(); it.hasNext();)
			collectTypeFilteredMethodElements(aList, ((ContainerActivitySession) it.next()).getMethodElement(), aType);
	}

	/**
	 * Keeps elements whose type enumeration's integer value equals aType, appending them in list
	 * order. Every element must have a non-null type, since getValue is called on it.
	 */
	protected void collectTypeFilteredMethodElements(List aList, List methodElements, int aType) {
		for (Iterator it = methodElements.iterator(); it.hasNext();) {
			MethodElement element = (MethodElement) it.next();
			if (element.getType().getValue() == aType)
				aList.add(element);
		}
	}

	/**
	 * The method elements of both lists, those of the second list left out where one with the same
	 * signature is already in the first.
	 */
	protected List unionMethodElements(List first, List second) {
		// Copying first into a new list leaves both arguments unchanged.
		List union = new ArrayList(first);
		for (Iterator it = second.iterator(); it.hasNext();) {
			MethodElement element = (MethodElement) it.next();
			boolean found = false;
			// The loop stops at the first match, and because union grows as the outer loop runs,
			// duplicates within second are dropped too. For example, first holding signature a and
			// second holding a, b, b give the element a from first and the first b. Elements
			// already in union must have non-null signatures, as equals is called on them.
			for (Iterator inUnion = union.iterator(); inUnion.hasNext() && !found;)
				found = ((MethodElement) inUnion.next()).getSignature().equals(element.getSignature());
			if (!found)
				union.add(element);
		}
		return union;
	}
}
