package com.ibm.rational.test.lt.models.wscore.transport;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Context</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.transport.TransportContext#getRPTWebServiceConfiguration <em>RPT Web Service Configuration</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.transport.TransportContext#getWSDLStore <em>WSDL Store</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.rational.test.lt.models.wscore.transport.TransportPackage#getTransportContext()
 * @generated
 */
public interface TransportContext extends EObject {
	/**
	 * 
	 * Returns the value of the '<em><b>RPT Web Service Configuration</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * 
	 * <!-- end-user-doc -->
	 * The preference setting of this rpt
	 * @return the value of the '<em>RPT Web Service Configuration</em>' reference.
	 * @see #setRPTWebServiceConfiguration(RPTWebServiceConfiguration)
	 * @see com.ibm.rational.test.lt.models.wscore.transport.TransportPackage#getTransportContext_RPTWebServiceConfiguration()
	 * @generated
	 */
	RPTWebServiceConfiguration getRPTWebServiceConfiguration();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.transport.TransportContext#getRPTWebServiceConfiguration <em>RPT Web Service Configuration</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>RPT Web Service Configuration</em>' reference.
	 * @see #getRPTWebServiceConfiguration()
	 * @generated
	 */
	void setRPTWebServiceConfiguration(RPTWebServiceConfiguration value);

	/**
	 * Returns the value of the '<em><b>WSDL Store</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * 
	 * <!-- end-user-doc -->
	 * The content of the WSDLs enterd in the vt configuration page
	 * @return the value of the '<em>WSDL Store</em>' reference.
	 * @see #setWSDLStore(WSDLStore)
	 * @see com.ibm.rational.test.lt.models.wscore.transport.TransportPackage#getTransportContext_WSDLStore()
	 * @generated
	 */
	WSDLStore getWSDLStore();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.transport.TransportContext#getWSDLStore <em>WSDL Store</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>WSDL Store</em>' reference.
	 * @see #getWSDLStore()
	 * @generated
	 */
	void setWSDLStore(WSDLStore value);

} // TransportContext
