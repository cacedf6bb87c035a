package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.IRemoteService;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyRemoteService;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class PolicyAdapterFactory extends AdapterFactoryImpl {
protected static PolicyPackage modelPackage;
public PolicyAdapterFactory() {
 if (modelPackage == null) {
 modelPackage = PolicyPackage.eINSTANCE;
}
}
/**
* Returns whether this factory is applicable for the type of the object.
* <!-- begin-user-doc -->
* This implementation returns <code>true</code> if the object is either the model's package or is an instance object
* of the model.
* <!-- end-user-doc -->
* @return whether this factory is applicable for the type of the object.
* @generated
*/
public boolean isFactoryForType(Object object) {
 if (object == modelPackage) {
 return true;
}
 if (object instanceof EObject) {
 if (((EObject)object).eClass().getEPackage() == modelPackage) {
 return true;
}
 else {
 return false;
}
}
 return false;
}
/**
* The switch that delegates to the <code>createXXX</code> methods.
* <!-- begin-user-doc -->
* <!-- end-user-doc -->
* @generated
*/
protected PolicySwitch modelSwitch =
 new PolicySwitch() {
 public Object casePolicyConfiguration(PolicyConfiguration object) {
 return createPolicyConfigurationAdapter();
}
 public Object casePolicyMdl(PolicyMdl object) {
 return createPolicyMdlAdapter();
}
 public Object casePolicyRemoteService(PolicyRemoteService object) {
 return createPolicyRemoteServiceAdapter();
}
 public Object caseIRemoteService(IRemoteService object) {
 return createIRemoteServiceAdapter();
}
 public Object defaultCase(EObject object) {
 return createEObjectAdapter();
}
};
/**
* Creates an adapter for the <code>target</code>.
* <!-- begin-user-doc -->
* <!-- end-user-doc -->
* @param target the object to adapt.
* @return the adapter for the <code>target</code>.
* @generated
*/
public Adapter createAdapter(Notifier target) {
 return (Adapter)modelSwitch.doSwitch((EObject)target);
}

/**
* Creates a new adapter for an object of class '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration <em>Configuration</em>}'.
* <!-- begin-user-doc -->
* This default implementation returns null.
* <!-- end-user-doc -->
* @return the new adapter.
* @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration
* @generated
*/
public Adapter createPolicyConfigurationAdapter() {
 return null;
}
/**
* Creates a new adapter for an object of class '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl <em>Mdl</em>}'.
* <!-- begin-user-doc -->
* This default implementation returns null.
* <!-- end-user-doc -->
* @return the new adapter.
* @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl
* @generated
*/
public Adapter createPolicyMdlAdapter() {
 return null;
}
/**
* Creates a new adapter for an object of class '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyRemoteService <em>Remote Service</em>}'.
* <!-- begin-user-doc -->
* This default implementation returns null.
* <!-- end-user-doc -->
* @return the new adapter.
* @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyRemoteService
* @generated
*/
public Adapter createPolicyRemoteServiceAdapter() {
 return null;
}
/**
* Creates a new adapter for an object of class '{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.IRemoteService <em> Remote Service</em>}'.
* <!-- begin-user-doc -->
* This default implementation returns null so that we can easily ignore cases;
* it's useful to ignore a case when inheritance will catch all the cases anyway.
* <!-- end-user-doc -->
* @return the new adapter.
* @see com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.IRemoteService
* @generated
*/
public Adapter createIRemoteServiceAdapter() {
 return null;
}
/**
* Creates a new adapter for the default case.
* <!-- begin-user-doc -->
* This default implementation returns null.
* <!-- end-user-doc -->
* @return the new adapter.
* @generated
*/
public Adapter createEObjectAdapter() {
 return null;
}
} //PolicyAdapterFactory
