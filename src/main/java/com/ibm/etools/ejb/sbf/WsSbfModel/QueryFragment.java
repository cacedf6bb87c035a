package com.ibm.etools.ejb.sbf.WsSbfModel;

import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Query Fragment</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 *   <ul>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getSdo <em>Sdo</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getParent <em>Parent</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getChildren <em>Children</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getAlias <em>Alias</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getCmr <em>Cmr</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getIndex <em>Index</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#isIsDerived <em>Is Derived</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getOrderByClause <em>Order By Clause</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getParentAlias <em>Parent Alias</em>}</li>
 *   <li>{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getWhereClause <em>Where Clause</em>}</li>
 *   </ul>
 * </p>
 *
 * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getQueryFragment()
 * @model
 * @generated
 */
public interface QueryFragment extends EObject
{
  /**
   * Returns the value of the '<em><b>Sdo</b></em>' reference.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Sdo</em>' reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Sdo</em>' reference.
   * @see #setSdo(SDOModel)
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getQueryFragment_Sdo()
   * @model
   * @generated
   */
  SDOModel getSdo();

  /**
   * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getSdo <em>Sdo</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Sdo</em>' reference.
   * @see #getSdo()
   * @generated
   */
  void setSdo(SDOModel value);

  /**
   * Returns the value of the '<em><b>Parent</b></em>' reference.
   * It is bidirectional and its opposite is '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getChildren <em>Children</em>}'.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Parent</em>' reference isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Parent</em>' reference.
   * @see #setParent(QueryFragment)
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getQueryFragment_Parent()
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getChildren
   * @model opposite="children"
   * @generated
   */
  QueryFragment getParent();

  /**
   * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getParent <em>Parent</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Parent</em>' reference.
   * @see #getParent()
   * @generated
   */
  void setParent(QueryFragment value);

  /**
   * Returns the value of the '<em><b>Children</b></em>' reference list.
   * The list contents are of type {@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment}.
   * It is bidirectional and its opposite is '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getParent <em>Parent</em>}'.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Children</em>' reference list isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Children</em>' reference list.
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getQueryFragment_Children()
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getParent
   * @model type="com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment" opposite="parent"
   * @generated
   */
  EList getChildren();

  /**
   * Returns the value of the '<em><b>Alias</b></em>' attribute.
   * This property changes when the CMR association is set
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Alias</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Alias</em>' attribute.
   * @see #setAlias(String)
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getQueryFragment_Alias()
   * @model
   * @generated
   */
  String getAlias();

  /**
   * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getAlias <em>Alias</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Alias</em>' attribute.
   * @see #getAlias()
   * @generated
   */
  void setAlias(String value);

  /**
   * Returns the value of the '<em><b>Cmr</b></em>' attribute.
   * This property is set automatically after depth has been set
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Cmr</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Cmr</em>' attribute.
   * @see #setCmr(String)
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getQueryFragment_Cmr()
   * @model
   * @generated
   */
  String getCmr();

  /**
   * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getCmr <em>Cmr</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Cmr</em>' attribute.
   * @see #getCmr()
   * @generated
   */
  void setCmr(String value);

  /**
   * Returns the value of the '<em><b>Index</b></em>' attribute.
   * If the meaning of the '<em>Index</em>' attribute isn't clear,
   * there really should be more of a description here...
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Index</em>' attribute.
   * @see #isSetIndex()
   * @see #unsetIndex()
   * @see #setIndex(int)
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getQueryFragment_Index()
   * @model unsettable="true" transient="true"
   * @generated
   */
  int getIndex();

  /**
   * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getIndex <em>Index</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Index</em>' attribute.
   * @see #isSetIndex()
   * @see #unsetIndex()
   * @see #getIndex()
   * @generated
   */
  void setIndex(int value);

  /**
   * Unsets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getIndex <em>Index</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetIndex()
   * @see #getIndex()
   * @see #setIndex(int)
   * @generated
   */
  void unsetIndex();

  /**
   * Returns whether the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getIndex <em>Index</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Index</em>' attribute is set.
   * @see #unsetIndex()
   * @see #getIndex()
   * @see #setIndex(int)
   * @generated
   */
  boolean isSetIndex();

  /**
   * Returns the value of the '<em><b>Is Derived</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Is Derived</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Is Derived</em>' attribute.
   * @see #isSetIsDerived()
   * @see #unsetIsDerived()
   * @see #setIsDerived(boolean)
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getQueryFragment_IsDerived()
   * @model unsettable="true" transient="true"
   * @generated
   */
  boolean isIsDerived();

  /**
   * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#isIsDerived <em>Is Derived</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Is Derived</em>' attribute.
   * @see #isSetIsDerived()
   * @see #unsetIsDerived()
   * @see #isIsDerived()
   * @generated
   */
  void setIsDerived(boolean value);

  /**
   * Unsets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#isIsDerived <em>Is Derived</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isSetIsDerived()
   * @see #isIsDerived()
   * @see #setIsDerived(boolean)
   * @generated
   */
  void unsetIsDerived();

  /**
   * Returns whether the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#isIsDerived <em>Is Derived</em>}' attribute is set.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return whether the value of the '<em>Is Derived</em>' attribute is set.
   * @see #unsetIsDerived()
   * @see #isIsDerived()
   * @see #setIsDerived(boolean)
   * @generated
   */
  boolean isSetIsDerived();

  /**
   * Returns the value of the '<em><b>Order By Clause</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Order By Clause</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Order By Clause</em>' attribute.
   * @see #setOrderByClause(String)
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getQueryFragment_OrderByClause()
   * @model
   * @generated
   */
  String getOrderByClause();

  /**
   * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getOrderByClause <em>Order By Clause</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Order By Clause</em>' attribute.
   * @see #getOrderByClause()
   * @generated
   */
  void setOrderByClause(String value);

  /**
   * Returns the value of the '<em><b>Parent Alias</b></em>' attribute.
   * This property changes when the CMR association is set
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Parent Alias</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Parent Alias</em>' attribute.
   * @see #setParentAlias(String)
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getQueryFragment_ParentAlias()
   * @model
   * @generated
   */
  String getParentAlias();

  /**
   * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getParentAlias <em>Parent Alias</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Parent Alias</em>' attribute.
   * @see #getParentAlias()
   * @generated
   */
  void setParentAlias(String value);

  /**
   * Returns the value of the '<em><b>Where Clause</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <p>
   * If the meaning of the '<em>Where Clause</em>' attribute isn't clear,
   * there really should be more of a description here...
   * </p>
   * <!-- end-user-doc -->
   * @return the value of the '<em>Where Clause</em>' attribute.
   * @see #setWhereClause(String)
   * @see com.ibm.etools.ejb.sbf.WsSbfModel.WsSbfModelPackage#getQueryFragment_WhereClause()
   * @model
   * @generated
   */
  String getWhereClause();

  /**
   * Sets the value of the '{@link com.ibm.etools.ejb.sbf.WsSbfModel.QueryFragment#getWhereClause <em>Where Clause</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Where Clause</em>' attribute.
   * @see #getWhereClause()
   * @generated
   */
  void setWhereClause(String value);
  /**
   * This fragment should be at depth 0
   * 
   * @return
   */
  boolean isRoot();
  /**
   * Answer a buffer which has the query for this fragment
   * Collect all the where clauses from our parents and children
   * @return
   */
  String getQuery();
  /**
   * Determine if this query fragment or its children have a where clause
   * If it currently has no sdo it cannot have a where clause
   * @return
   */
  boolean hasWhereClause();
  /**
   * A tester used for deciding if we should generate code for this fragment
   * Right now its enough that we be bound to an SDOModel
   */
  boolean canGenerate();
  Collection getChildrenCMRNames();

} // QueryFragment
