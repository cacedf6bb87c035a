package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation;

import org.eclipse.emf.ecore.EObject;

/**
 * @generated
 *            <p>
 *            A referencable element just provides an id.
 *            <p>
 *            It can be used to get back the element if it is reused by a
 *            reference element
 */
public interface IElementReferencable extends EObject {
    /**
     * Returns the value of the '<em><b>Id</b></em>' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Id</em>' attribute.
     * @see #setId(String)
     */
    String getId();

    /**
     * Sets the value of the '
     * {@link com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable#getId
     * <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Id</em>' attribute.
     * @see #getId()
     * @generated
     */
    void setId(String value);

    /**
     * Return true if the element is referenced by at least an other one
     * 
     * @return true if the element is referenced by at least an other one
     */
    boolean isUsed();

}
