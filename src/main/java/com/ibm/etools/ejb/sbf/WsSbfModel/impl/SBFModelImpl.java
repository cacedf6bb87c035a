package com.ibm.etools.ejb.sbf.WsSbfModel.impl;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.FacadeViewType;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage;
import com.ibm.etools.ejb.sbf.util.SBFUtil;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.Session;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

/**
 * @generated
 */

public class SBFModelImpl extends EObjectImpl implements SBFModel {
	protected SessionFacadeClass sessionFacadeDoclet = null;

	protected EList valueObjects = null;

	protected EList queries = null;

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	protected SBFModelImpl() {
		super();
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	protected EClass eStaticClass() {
		return WsSbfModelPackage.eINSTANCE.getSBFModel();
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public SessionFacadeClass getSessionFacadeDoclet() {
		if (sessionFacadeDoclet != null && sessionFacadeDoclet.eIsProxy()) {
			SessionFacadeClass oldSessionFacadeDoclet = sessionFacadeDoclet;
			sessionFacadeDoclet = (SessionFacadeClass) eResolveProxy((InternalEObject) sessionFacadeDoclet);
			if (sessionFacadeDoclet != oldSessionFacadeDoclet) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldSessionFacadeDoclet, sessionFacadeDoclet));
			}
		}
		return sessionFacadeDoclet;
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public SessionFacadeClass basicGetSessionFacadeDoclet() {
		return sessionFacadeDoclet;
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public void setSessionFacadeDoclet(SessionFacadeClass newSessionFacadeDoclet) {
		SessionFacadeClass oldSessionFacadeDoclet = sessionFacadeDoclet;
		sessionFacadeDoclet = newSessionFacadeDoclet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSessionFacadeDoclet, sessionFacadeDoclet));
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public EList getValueObjects() {
		if (valueObjects == null) {
			valueObjects = new EObjectResolvingEList(SDOModel.class, this, 1);
		}
		return valueObjects;
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public EList getQueries() {
		if (queries == null) {
			queries = new EObjectResolvingEList(QueryModel.class, this, 2);
		}
		return queries;
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				if (resolve)
					return getSessionFacadeDoclet();
				return basicGetSessionFacadeDoclet();
			case 1 :
				return getValueObjects();
			case 2 :
				return getQueries();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setSessionFacadeDoclet((SessionFacadeClass) newValue);
				return;
			case 1 :
				getValueObjects().clear();
				getValueObjects().addAll((Collection) newValue);
				return;
			case 2 :
				getQueries().clear();
				getQueries().addAll((Collection) newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				setSessionFacadeDoclet((SessionFacadeClass) null);
				return;
			case 1 :
				getValueObjects().clear();
				return;
			case 2 :
				getQueries().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * @generated This field/method will be replaced during code generation 
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return sessionFacadeDoclet != null;
			case 1 :
				return valueObjects != null && !valueObjects.isEmpty();
			case 2 :
				return queries != null && !queries.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * From SBFModel
	 * Return the short or logical name of this bean.  This is the name from the WSAD source.
	 */
	public String getName() {
		if (getSessionFacadeDoclet() != null) {
			return getSessionFacadeDoclet().getName();
		} else {
			return null;
		}
	}

	/*
	 * From SBFModel
	 * Return the name of the view from the FacadeViewType enum value.  
	 */
	public String getViewType() {
		FacadeViewType vt = getSessionFacadeDoclet().getViewType();
		return vt.getName();
	}

	/*
	 * Return the value of the enum for the view type
	 */
	private int getViewTypeID() {
		return getSessionFacadeDoclet().getViewType().getValue();
	}

	/*
	 * From SBFModel
	 * Return true iff this bean has a remote view type.  
	 */
	public boolean hasRemoteViewType() {
		switch (getViewTypeID()) {
			case 0 :
				return true;
			case 2 :
				return true;
			case 1 :
				return false;
			default :
				return false;
		}
	}

	/*
	 * From SBFModel
	 * Return true iff this bean has a local view type.  
	 */
	public boolean hasLocalViewType() {
		switch (getViewTypeID()) {
			case 0 :
				return true;
			case 2 :
				return false;
			case 1 :
				return true;
			default :
				return false;
		}
	}

	/*
	 * Return true iff the specified sdoModel is referenced by this bean
	 * directly or through one of its queries.
	 */
	public boolean hasValueObjectReference(SDOModel sdoModel) {
		if (getValueObjects().contains(sdoModel))
			return true;
		List queryModels = this.getQueries();
		for (int i = 0; i < queryModels.size(); i++) {
			QueryModel query = (QueryModel) queryModels.get(i);
			if (query.hasValueObjectReference(sdoModel))
				return true;
		}
		return false;
	}

	public Collection getDeepValueObjectsFlattened() {
		return SBFUtil.INSTANCE.getDeepValueObjectsFlattened(valueObjects);
	}

	public IType getSourceType() {
		return (IType) AnnotationUtil.INSTANCE.getJavaElementFromDoclet(getSessionFacadeDoclet());
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel#getPackageName()
	 */
	public String getPackageName() {
		IPackageFragment pack = getSourceType().getPackageFragment();
		return pack.getElementName();
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel#getQualifiedBeanName()
	 */
	public String getQualifiedBeanName() {
		StringBuffer buf = new StringBuffer();
		buf.append(getPackageName());
		buf.append('.');
		buf.append(getName());
		buf.append("Bean");
		return buf.toString();
	}

	/*
	 * Return the EJB that is mapped to this session facade class.
	 */
	public Session getSessionEJB() {
		Session result = null;

		EJBJar ejbJar = getEJBJar();
		if (ejbJar == null)
			return null;

		String sbfBeanClass = getQualifiedBeanName();
		result = (Session) getBeanWithClass(ejbJar.getSessionBeans(), sbfBeanClass);
		if (result != null)
			return result;

		List sessions = ejbJar.getSessionBeans();
		for (int i = 0; i < sessions.size() && result == null; i++) {
			Session aSession = (Session) sessions.get(i);
			if (beanClassIsSubtype(aSession, sbfBeanClass)) {
				result = aSession;
			}
		}
		return result;
	}

	/* 
	 * Return true iff the bean class of the supplied session EJB is a subtype
	 * of the specified java class.
	 */
	private boolean beanClassIsSubtype(Session session, String sbfBeanClass) {
		JavaClass superClass = session.getEjbClass();
		while (superClass != null) {
			superClass = superClass.getSupertype();
			if (superClass != null && sbfBeanClass.equals(superClass.getQualifiedName())) {
				return true;
			}
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel#getProject()
	 */
	public IProject getProject() {
		return AnnotationUtil.INSTANCE.getProject(this);
	}

	/*
	 * getQualifiedRemoteName -- Returns Remote Interface defined in Session Facade Annotation
	 *   or if none specified in annotation, it builds assumed remote interface name from the
	 *   SBF package name.  
	 */
	public String getQualifiedRemoteName() {
		String intName = getSessionFacadeDoclet().getInterfaceRemoteClass();
		if (intName == null || intName.length() == 0) {
			StringBuffer buf = new StringBuffer();
			buf.append(getPackageName());
			buf.append('.');
			buf.append(getName());
			buf.append("Remote");
			intName = buf.toString();
		}
		return intName;
	}

	/*
	 * getQualifiedRemoteHomeName -- Returns Remote Home Interface defined in Session Facade Annotation
	 *   or if none specified in annotation, it builds assumed remote home interface name from the
	 *   SBF package name.  
	 */
	public String getQualifiedRemoteHomeName() {
		String intName = getSessionFacadeDoclet().getHomeRemoteClass();
		if (intName == null || intName.length() == 0) {
			StringBuffer buf = new StringBuffer();
			buf.append(getPackageName());
			buf.append('.');
			buf.append(getName());
			buf.append("Home");
			intName = buf.toString();
		}
		return intName;
	}

	/*
	 * getQualifiedLocalName -- Returns Local Interface defined in Session Facade Annotation
	 *   or if none specified in annotation, it builds assumed local interface name from the
	 *   SBF package name.  
	 */
	public String getQualifiedLocalName() {
		String intName = getSessionFacadeDoclet().getInterfaceLocalClass();
		if (intName == null || intName.length() == 0) {
			StringBuffer buf = new StringBuffer();
			buf.append(getPackageName());
			buf.append('.');
			buf.append(getName());
			buf.append("Local");
			intName = buf.toString();
		}
		return intName;
	}

	/*
	 * getQualifiedLocalHomeName -- Returns Local Home Interface defined in Session Facade Annotation
	 *   or if none specified in annotation, it builds assumed local home interface name from the
	 *   SBF package name.  
	 */
	public String getQualifiedLocalHomeName() {
		String intName = getSessionFacadeDoclet().getHomeLocalClass();
		if (intName == null || intName.length() == 0) {
			StringBuffer buf = new StringBuffer();
			buf.append(getPackageName());
			buf.append('.');
			buf.append(getName());
			buf.append("LocalHome");
			intName = buf.toString();
		}
		return intName;
	}

	/* (non-Javadoc)
	 * @see com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel#getPrimaryContainerManagedEntity()
	 */
	public ContainerManagedEntity getPrimaryContainerManagedEntity() {
		EJBJar jar = getEJBJar();
		if (jar == null)
			return null;
		EnterpriseBean bean = getBeanWithClass(jar.getEnterpriseBeans(), getPrimaryBeanClass());
		return bean != null && bean.isContainerManagedEntity() ? (ContainerManagedEntity) bean : null;
	}

	private EJBJar getEJBJar() {
		EJBArtifactEdit ejbArtifactEdit = null;
		try {
			ejbArtifactEdit = EJBArtifactEdit.getEJBArtifactEditForRead(getProject());
			return ejbArtifactEdit.getEJBJar();
		} finally {
			if (ejbArtifactEdit != null)
				ejbArtifactEdit.dispose();
		}
	}

	private String getPrimaryBeanClass() {
		IType type = getSourceType();
		if (type != null) {
			return type.getFullyQualifiedName();
		}
		return null;
	}

	/* The bean of the list whose bean class has the given qualified name, or null. */
	private static EnterpriseBean getBeanWithClass(List beans, String className) {
		for (int i = 0; i < beans.size(); i++)
			if (className != null && className.equals(((EnterpriseBean) beans.get(i)).getEjbClassName()))
				return (EnterpriseBean) beans.get(i);
		return null;
	}
}
