/*
 * Declares the extension settings kept for one enterprise bean: flags, caching, structure, local
 * and global transaction settings, and links to the bean and to its jar extension. Single-valued
 * settings have getter and setter pairs. Many-valued ones are exposed only as EList getters, so
 * callers add or remove entries on the returned list.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import com.ibm.ejs.models.base.extensions.commonext.ComponentExtension;
import com.ibm.ejs.models.base.extensions.commonext.globaltran.GlobalTransaction;
import com.ibm.ejs.models.base.extensions.commonext.localtran.LocalTransaction;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public interface EnterpriseBeanExtension extends ENamedElement, ComponentExtension {
	boolean isStartEJBAtApplicationStart();
	void setStartEJBAtApplicationStart(boolean value);
	/**
	 * The run-as settings and method session attributes are changed through these returned lists;
	 * there is no setter for either.
	 */
	EList getRunAsSettings();
	EList getMethodSessionAttributes();
	EnterpriseBean getEnterpriseBean();
	void setEnterpriseBean(EnterpriseBean value);
	EJBJarExtension getEjbJarExtension();
	void setEjbJarExtension(EJBJarExtension value);
	BeanStructure getStructure();
	void setStructure(BeanStructure value);
	BeanCache getBeanCache();
	void setBeanCache(BeanCache value);
	EList getInternationalization();
	/**
	 * Two separate local transaction settings exist: the ejbext LocalTran here and the commonext
	 * LocalTransaction below. Each has its own accessor pair.
	 */
	LocalTran getLocalTran();
	void setLocalTran(LocalTran value);
	EList getIsolationLevelAttributes();
	EList getResourceRefExtensions();
	LocalTransaction getLocalTransaction();
	void setLocalTransaction(LocalTransaction value);
	GlobalTransaction getGlobalTransaction();
	void setGlobalTransaction(GlobalTransaction value);
	/**
	 * The supertype has only a getter in this interface, so it cannot be assigned through it.
	 */
	EnterpriseBeanExtension getSupertype();
	/**
	 * The home interface is likewise read-only here and is returned as a JavaClass.
	 */
	JavaClass getHomeInterface();
}
