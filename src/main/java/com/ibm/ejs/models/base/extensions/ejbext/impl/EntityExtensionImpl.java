/*
 * Entity-bean extension settings kept in the EMF model: two boolean flags read and written
 * reflectively through their package features, plus a scan of the bean's home interface that
 * collects its finder methods.
 */
package com.ibm.ejs.models.base.extensions.ejbext.impl;

import com.ibm.ejs.models.base.extensions.ejbext.EjbextPackage;
import com.ibm.ejs.models.base.extensions.ejbext.EntityExtension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.Method;

public class EntityExtensionImpl extends EnterpriseBeanExtensionImpl implements EntityExtension {
	protected EntityExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EjbextPackage.Literals.ENTITY_EXTENSION;
	}

	public boolean isDisableFlushBeforeFind() {
		// The true argument asks EMF to resolve proxies; the Boolean that comes back is unboxed on
		// return.
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getEntityExtension_DisableFlushBeforeFind(), true);
	}

	public void setDisableFlushBeforeFind(boolean newDisableFlushBeforeFind) {
		eSet(EjbextPackage.eINSTANCE.getEntityExtension_DisableFlushBeforeFind(), newDisableFlushBeforeFind);
	}

	public boolean isLightweightLocal() {
		return (Boolean) eGet(EjbextPackage.eINSTANCE.getEntityExtension_LightweightLocal(), true);
	}

	public void setLightweightLocal(boolean newLightweightLocal) {
		eSet(EjbextPackage.eINSTANCE.getEntityExtension_LightweightLocal(), newLightweightLocal);
	}

	/**
	 * The finder methods ("find..." methods) of the bean's home interface, its supertypes included.
	 */
	public List getAvailableFinderMethods() {
		// A new list on every call, so callers may change it without touching the model; it stays
		// empty when there is no home interface.
		List finders = new ArrayList();
		JavaClass home = getHomeInterface();
		if (home != null)
			for (Iterator it = home.getMethodsExtended().iterator(); it.hasNext();) {
				Method method = (Method) it.next();
				// The prefix test is case-sensitive: "findByPrimaryKey" and "findAll" pass, while
				// "Find" or "getFinder" do not.
				if (method.getName().startsWith("find"))
					finders.add(method);
			}
		return finders;
	}
}
