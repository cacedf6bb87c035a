/*
 * Declares the extension of an EJB jar: a metadata-complete flag, a version, the EJBJar it
 * extends, and its lists of bean extensions, generalizations, relationships, applied access
 * intents and sequence groups. getEJBExtension looks up the extension for a given enterprise bean.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public interface EJBJarExtension extends EObject {
	boolean isMetadataComplete();
	void setMetadataComplete(boolean value);
	Integer getVersion();
	void setVersion(Integer value);
	EList getEjbExtensions();
	EJBJar getEjbJar();
	void setEjbJar(EJBJar value);
	EList getGeneralizations();
	EList getEjbRelationships();
	EList getAppliedAccessIntents();
	EList getSequenceGroups();
	EnterpriseBeanExtension getEJBExtension(EnterpriseBean bean);
}
