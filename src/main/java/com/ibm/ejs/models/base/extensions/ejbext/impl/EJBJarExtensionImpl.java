/*
 * Root extension object for an EJB jar. It links to the jar itself and holds lists of per-bean
 * extensions, generalizations, relationships, applied access intents and sequence groups, along
 * with a metadata-complete flag and a version. All features go through EMF's reflective eGet and
 * eSet, as eStaticFeatureCount returns 0. getEJBExtension maps a bean to its extension, and bean
 * extensions use it to find a supertype's extension.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EJBJarExtension;
import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.EnterpriseBeanExtension;
import java.util.Iterator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class EJBJarExtensionImpl extends EObjectImpl implements EJBJarExtension {
	protected EJBJarExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.EJB_JAR_EXTENSION;
	}

	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public boolean isMetadataComplete() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getEJBJarExtension_MetadataComplete(), true);
	}

	public void setMetadataComplete(boolean newMetadataComplete) {
		eSet(EjbextPackage.eINSTANCE.getEJBJarExtension_MetadataComplete(), newMetadataComplete);
	}

	/**
	 * Unlike the other scalar accessors this returns a boxed Integer, so an unset or null version
	 * passes through without unboxing.
	 */
	public Integer getVersion() {
		return (Integer) eGet(EjbextPackage.eINSTANCE.getEJBJarExtension_Version(), true);
	}

	public void setVersion(Integer newVersion) {
		eSet(EjbextPackage.eINSTANCE.getEJBJarExtension_Version(), newVersion);
	}

	public EList getEjbExtensions() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEJBJarExtension_EjbExtensions(), true);
	}

	public EJBJar getEjbJar() {
		return (EJBJar) eGet(EjbextPackage.eINSTANCE.getEJBJarExtension_EjbJar(), true);
	}

	public void setEjbJar(EJBJar newEjbJar) {
		eSet(EjbextPackage.eINSTANCE.getEJBJarExtension_EjbJar(), newEjbJar);
	}

	public EList getGeneralizations() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEJBJarExtension_Generalizations(), true);
	}

	public EList getEjbRelationships() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEJBJarExtension_EjbRelationships(), true);
	}

	public EList getAppliedAccessIntents() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEJBJarExtension_AppliedAccessIntents(), true);
	}

	public EList getSequenceGroups() {
		return (EList) eGet(EjbextPackage.eINSTANCE.getEJBJarExtension_SequenceGroups(), true);
	}

	/**
	 * Linear search comparing beans by identity, not equals: the first extension holding the same
	 * bean object wins, and null comes back when none matches. For example, with extensions for
	 * beans A, B and C and argument B, the loop stops at the second entry. A null argument matches
	 * an extension whose bean is null.
	 */
	public EnterpriseBeanExtension getEJBExtension(EnterpriseBean bean) {
		for (Iterator it = getEjbExtensions().iterator(); it.hasNext();) {
			EnterpriseBeanExtension extension = (EnterpriseBeanExtension) it.next();
			if (extension.getEnterpriseBean() == bean)
				return extension;
		}
		return null;
	}
}
