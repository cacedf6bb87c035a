package com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.ws.Versions;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.DataContent;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.xml.type.internal.DataValue;

/**
 * @generated <!-- begin-user-doc --> <!-- end-user-doc -->
 *            <p>
 *            The following features are implemented:
 *            <ul>
 *            <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl.DataContentImpl#getContainerProperties
 *            <em>Container Properties</em>}</li>
 *            </ul>
 * </p>
 * 
 */
public class DataContentImpl extends EObjectImpl implements DataContent {
    /**
     * The cached value of the '{@link #getContainerProperties()
     * <em>Container Properties</em>}' containment reference list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getContainerProperties()
     * @generated
     * @ordered
     */
    protected EList							containerProperties	= null;


    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected DataContentImpl() {
	super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected EClass eStaticClass() {
	return ContentPackage.Literals.DATA_CONTENT;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EList getContainerProperties() {
	if (containerProperties == null) {
	    containerProperties = new EObjectContainmentEList(SimpleProperty.class, this, 0);
	}
	return containerProperties;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
	switch (featureID) {
	case 0:
	    return ((InternalEList) getContainerProperties()).basicRemove(otherEnd, msgs);
	}

	return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
	switch (featureID) {
	case 0:
	    return getContainerProperties();
	}

	return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
	switch (featureID) {
	case 0: {
	    getContainerProperties().clear();
	    getContainerProperties().addAll((Collection) newValue);
	    return;
	}
	}
	super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void eUnset(int featureID) {
	switch (featureID) {
	case 0:
	    getContainerProperties().clear();
	    return;
	}
	super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean eIsSet(int featureID) {
	switch (featureID) {
	case 0:
	    return containerProperties != null && !containerProperties.isEmpty();
	}
	return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public String getProperty(final String propName) {
	if (EXECUTION_ONLY_TEMPORARY_LOWLEVELHTTPVALUE.equals(propName)) {
	    return this.haskForExecutionPropertyLowLevelHttpValue;
	}
	if (propName.startsWith(EXECUTION_ONLY_TEMPORARY_LOWLEVELSTSHTTPVALUE)) {
	    return getValueForLiveKey(propName);
	}
	if (propName.startsWith(EXECUTION_ONLY_TEMPORARY_LOWLEVELMEXHTTPVALUE)) {
	    return getValueForLiveKey(propName);
	}
	try {
	    final byte[] all = decodeString(propName);
	    if (all == null) {
		return null;
	    }
	    return new String(all, "UTF-8"); //$NON-NLS-1$
	} catch (final Exception e) {
	    LoggingUtil.INSTANCE.error(getClass(), e);
	    // error should never happen no reason to check
	    return null;
	}
    }

    /**
     * Decodes the Base64 value stored under the given property name, or
     * returns null if there is none.
     */
    private byte[] decodeString(final String _basePropName) {
	final String stuff = UtilsSimpleProperty.getSimpleProperty(getContainerProperties(), _basePropName);
	if (stuff != null) {
	    return DataValue.Base64.decode(stuff);
	} else {
	    return null;
	}

    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public void setProperty(final String name, final String value) {
	String valueSAFE = value;
	if (EXECUTION_ONLY_TEMPORARY_LOWLEVELHTTPVALUE.equals(name)) {
	    this.haskForExecutionPropertyLowLevelHttpValue = valueSAFE;
	} else if (name.startsWith(EXECUTION_ONLY_TEMPORARY_LOWLEVELMEXHTTPVALUE)) {
	    setValueForLiveKey(name, value);
	} else if (name.startsWith(EXECUTION_ONLY_TEMPORARY_LOWLEVELSTSHTTPVALUE)) {
	    setValueForLiveKey(name, value);
	} else {
	    try {
		valueSAFE = DataValue.Base64.encode(value.getBytes("UTF-8")); //$NON-NLS-1$
	    } catch (final Exception e) {
		LoggingUtil.INSTANCE.error(getClass(), e);
	    }
	    // error should never happen no reason to check
	    final SimpleProperty propi = UtilsSimpleProperty.getSimplePropertyObject(getContainerProperties(), name);
	    if (propi != null) {
		propi.setValue(valueSAFE);
	    } else {
		getContainerProperties().add(UtilsCreationUtil.createSimpleProperty(name, valueSAFE));
	    }
	}
    }

    /**
     * Stores a live (not persisted) property value.
     */
    private void setValueForLiveKey(String _name, String _value) {
	this.mappLiveProperties.put(_name, _value);
    }

    /**
     * Returns a live (not persisted) property value.
     */
    private String getValueForLiveKey(String _name) {
	return this.mappLiveProperties.get(_name);
    }

    public String getUINamePropertyForMexOrSTSByNumber(final boolean _isMEX, final int _index) {
	return _isMEX ? PERSISTED_BY_UI_ONLY_LOWLEVELMEXHTTPVALUE + String.valueOf(_index)
		: PERSISTED_BY_UI_ONLY_LOWLEVELSTSHTTPVALUE + String.valueOf(_index);
    }

    public String getExecutionNamePropertyForMexOrSTSByNumber(final boolean _isMEX, final int _index) {
	return _isMEX ? EXECUTION_ONLY_TEMPORARY_LOWLEVELMEXHTTPVALUE + String.valueOf(_index)
		: EXECUTION_ONLY_TEMPORARY_LOWLEVELSTSHTTPVALUE + String.valueOf(_index);
    }

    /* (non-Javadoc)
     * @see com.ibm.rational.test.lt.models.wscore.datamodel.message.content.DataContent#cleanSTSOrMexExecutionProperties()
     */
    public void cleanSTSOrMexExecutionProperties() {
	this.mappLiveProperties.clear();
    }

    /* (non-Javadoc)
     * @see com.ibm.rational.test.lt.models.wscore.datamodel.message.content.DataContent#cleanSTSOrMexUIProperties()
     */
    public void cleanSTSOrMexUIProperties() {
	UtilsSimpleProperty.removePropertiesThatStartWithThisName(getContainerProperties(),
		PERSISTED_BY_UI_ONLY_LOWLEVELSTSHTTPVALUE);
	UtilsSimpleProperty.removePropertiesThatStartWithThisName(getContainerProperties(),
		PERSISTED_BY_UI_ONLY_LOWLEVELMEXHTTPVALUE);
    }

    /**
     * Execution-only low-level HTTP value, kept in memory.
     */
    private String					haskForExecutionPropertyLowLevelHttpValue	= null;

    /**
     * Live MEX and STS properties, kept in memory.
     */
    private Map<String, String>		mappLiveProperties							= new HashMap<>();

    /**
     * Live properties not persisted between 2 Execution.
     */
    public static final String		EXECUTION_ONLY_TEMPORARY_LOWLEVELHTTPVALUE	= "HttpTransporter.LOWLEVELHTTPVALUE"; //$NON-NLS-1$
    public static final String		EXECUTION_ONLY_TEMPORARY_LOWLEVELMEXHTTPVALUE	= "HttpTransporter.LOWLEVELMEXHTTPVALUE"; //$NON-NLS-1$
    public static final String		EXECUTION_ONLY_TEMPORARY_LOWLEVELSTSHTTPVALUE	= "HttpTransporter.LOWLEVELSTSHTTPVALUE"; //$NON-NLS-1$

    /**
     * Base names of the properties persisted by the UI.
     */
    public static final String		PERSISTED_BY_UI_ONLY_LOWLEVELHTTPVALUE		= "HttpTransporter.PERSISTEDLOWLEVELHTTPVALUE"; //$NON-NLS-1$
    public static final String		PERSISTED_BY_UI_ONLY_XML_OR_TEXT_STRINGVALUE	= "HttpTransporter.PERSISTEDXMLSTRINGVALUE"; //$NON-NLS-1$
    public static final String		PERSISTED_BY_UI_ONLY_LOWLEVELSTSHTTPVALUE	= "HttpTransporter.PERSISTEDLOWLEVELSTSHTTPVALUE"; //$NON-NLS-1$
    public static final String		PERSISTED_BY_UI_ONLY_LOWLEVELMEXHTTPVALUE	= "HttpTransporter.PERSISTEDLOWLEVELMEXHTTPVALUE"; //$NON-NLS-1$

    public static final String		HAS_BEEN_SECURED							= "HttpTransporter.HASBEENSECURED"; //$NON-NLS-1$

    /**
     * Property names.
     */
    public static final String		VERSION										= "VERSION";						//$NON-NLS-1$
    /**
     * Current version.
     */
    static final String				CURRENTVERSION								= Versions.CURRENT;
}
