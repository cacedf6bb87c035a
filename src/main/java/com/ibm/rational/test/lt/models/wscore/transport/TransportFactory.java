package com.ibm.rational.test.lt.models.wscore.transport;

import com.ibm.rational.test.lt.models.wscore.transport.impl.TransportFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.rational.test.lt.models.wscore.transport.TransportPackage
 * @generated
 */
public interface TransportFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TransportFactory eINSTANCE = TransportFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Message Transporter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Message Transporter</em>'.
	 * @generated
	 */
	MessageTransporter createMessageTransporter();

	/**
	 * Returns a new object of class '<em>Reception Listener</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Reception Listener</em>'.
	 * @generated
	 */
	ReceptionListener createReceptionListener();

	/**
	 * Returns a new object of class '<em>Http Transporter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Http Transporter</em>'.
	 * @generated
	 */
	HttpTransporter createHttpTransporter();

	/**
	 * Returns a new object of class '<em>JMS Transporter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>JMS Transporter</em>'.
	 * @generated
	 */
	JMSTransporter createJMSTransporter();

	/**
	 * Returns a new object of class '<em>Transport Context</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Transport Context</em>'.
	 * @generated
	 */
	TransportContext createTransportContext();

	/**
	 * Returns a new object of class '<em>MQ Transporter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>MQ Transporter</em>'.
	 * @generated
	 */
	MQTransporter createMQTransporter();

	/**
	 * Returns a new object of class '<em>Dot NET Transporter</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dot NET Transporter</em>'.
	 * @generated
	 */
	DotNETTransporter createDotNETTransporter();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	TransportPackage getTransportPackage();

} //TransportFactory
