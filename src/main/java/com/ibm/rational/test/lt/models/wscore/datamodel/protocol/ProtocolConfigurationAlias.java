package com.ibm.rational.test.lt.models.wscore.datamodel.protocol;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Protocol Configuration Alias</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias#getAliasName <em>Alias Name</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias#isDefault <em>Default</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage#getProtocolConfigurationAlias()
 * @model abstract="true"
 * @generated
 */
public interface ProtocolConfigurationAlias extends EObject {
	
	public static final String DEFAULT_HTTP_ALIAS="XdefaulthttpX"; //$NON-NLS-1$
	public static final String DEFAULT_JMS_ALIAS="XdefaultjmsX"; //$NON-NLS-1$
	public static final String DEFAULT_MQ_ALIAS="XdefaultmqX"; //$NON-NLS-1$
	public static final String DEFAULT_DOTNET_ALIAS="XdefaultDotNetX"; //$NON-NLS-1$
	
	
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage#getProtocolConfigurationAlias_Name()
	 * @model id="true" default=""
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Alias Name</b></em>' containment reference.
	 * @return the value of the '<em>Alias Name</em>' containment reference.
	 * @see #setAliasName(ReferencedString)
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage#getProtocolConfigurationAlias_AliasName()
	 * @model containment="true"
	 * @generated
	 */
	ReferencedString getAliasName();

	/**
	 * Sets the value of the '{@link com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias#getAliasName <em>Alias Name</em>}' containment reference.
	 * @param value the new value of the '<em>Alias Name</em>' containment reference.
	 * @see #getAliasName()
	 * @generated
	 */
	void setAliasName(ReferencedString value);

	/**
	 * Returns the value of the '<em><b>Default</b></em>' attribute.
	 * @return the value of the '<em>Default</em>' attribute.
	 * @see com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage#getProtocolConfigurationAlias_Default()
	 * @model default="false" changeable="false" transient="true" volatile="true" derived="true"
	 * @generated
	 */
	boolean isDefault();

	
} // ProtocolConfigurationAlias
