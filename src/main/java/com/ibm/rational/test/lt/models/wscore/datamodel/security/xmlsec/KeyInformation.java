package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

import org.eclipse.emf.ecore.EObject;

public interface KeyInformation extends EObject {


	/**
	 * @generated not
	 */
	public abstract ReferencedString getName();

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated not
	 */
	public abstract void setName(ReferencedString value);

	public abstract void setName(java.lang.String value);

	/**
	 * @generated
	 */
	public boolean contains(IElementReferencable element);

}
