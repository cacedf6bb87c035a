package com.ibm.etools.ejb.sbf.WsSbfDoclet.util;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags;
import com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfDocletPackage
 * @generated
 */
public class WsSbfDocletAdapterFactory extends AdapterFactoryImpl {
  /**
   * The cached model package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static WsSbfDocletPackage modelPackage;

  /**
   * Creates an instance of the adapter factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public WsSbfDocletAdapterFactory() {
    if (modelPackage == null) {
      modelPackage = WsSbfDocletPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   * <!-- begin-user-doc -->
   * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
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
    else {
      return false;
    }
  }

  /**
   * The switch the delegates to the <code>createXXX</code> methods.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected WsSbfDocletSwitch modelSwitch =
		  new WsSbfDocletSwitch() {
      @Override
      public Object caseQueryDoclet(QueryDoclet object) {
        return createQueryDocletAdapter();
      }
      @Override
      public Object caseSessionFacadeClass(SessionFacadeClass object) {
        return createSessionFacadeClassAdapter();
      }
      @Override
      public Object caseWsSbfClassTags(WsSbfClassTags object) {
        return createWsSbfClassTagsAdapter();
      }
      @Override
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
   * Creates a new adapter for an object of class '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet <em>Query Doclet</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet
   * @generated
   */
  public Adapter createQueryDocletAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass <em>Session Facade Class</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass
   * @generated
   */
  public Adapter createSessionFacadeClassAdapter() {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags <em>Ws Sbf Class Tags</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.etools.ejb.sbf.WsSbfDoclet.WsSbfClassTags
   * @generated
   */
  public Adapter createWsSbfClassTagsAdapter() {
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

} //WsSbfDocletAdapterFactory
