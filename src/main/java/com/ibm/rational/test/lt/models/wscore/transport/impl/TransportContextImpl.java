package com.ibm.rational.test.lt.models.wscore.transport.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import com.ibm.rational.test.lt.models.wscore.transport.TransportContext;
import com.ibm.rational.test.lt.models.wscore.transport.TransportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/** @generated */
public class TransportContextImpl extends EObjectImpl implements TransportContext {
	protected RPTWebServiceConfiguration rptWebServiceConfiguration;
	protected WSDLStore wsdlStore;

	protected TransportContextImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return TransportPackage.Literals.TRANSPORT_CONTEXT;
	}

	public RPTWebServiceConfiguration getRPTWebServiceConfiguration() {
		if (rptWebServiceConfiguration != null && rptWebServiceConfiguration.eIsProxy())
			rptWebServiceConfiguration = (RPTWebServiceConfiguration) eResolveProxy((InternalEObject) rptWebServiceConfiguration);
		return rptWebServiceConfiguration;
	}

	public void setRPTWebServiceConfiguration(RPTWebServiceConfiguration value) {
		Object old = rptWebServiceConfiguration;
		rptWebServiceConfiguration = value;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TransportPackage.TRANSPORT_CONTEXT__RPT_WEB_SERVICE_CONFIGURATION, old, value));
	}

	public WSDLStore getWSDLStore() {
		if (wsdlStore != null && wsdlStore.eIsProxy()) wsdlStore = (WSDLStore) eResolveProxy((InternalEObject) wsdlStore);
		return wsdlStore;
	}

	public void setWSDLStore(WSDLStore value) {
		Object old = wsdlStore;
		wsdlStore = value;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TransportPackage.TRANSPORT_CONTEXT__WSDL_STORE, old, value));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TransportPackage.TRANSPORT_CONTEXT__RPT_WEB_SERVICE_CONFIGURATION: return resolve ? getRPTWebServiceConfiguration() : rptWebServiceConfiguration;
			case TransportPackage.TRANSPORT_CONTEXT__WSDL_STORE: return resolve ? getWSDLStore() : wsdlStore;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TransportPackage.TRANSPORT_CONTEXT__RPT_WEB_SERVICE_CONFIGURATION: setRPTWebServiceConfiguration((RPTWebServiceConfiguration) newValue); return;
			case TransportPackage.TRANSPORT_CONTEXT__WSDL_STORE: setWSDLStore((WSDLStore) newValue); return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case TransportPackage.TRANSPORT_CONTEXT__RPT_WEB_SERVICE_CONFIGURATION: setRPTWebServiceConfiguration(null); return;
			case TransportPackage.TRANSPORT_CONTEXT__WSDL_STORE: setWSDLStore(null); return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TransportPackage.TRANSPORT_CONTEXT__RPT_WEB_SERVICE_CONFIGURATION: return rptWebServiceConfiguration != null;
			case TransportPackage.TRANSPORT_CONTEXT__WSDL_STORE: return wsdlStore != null;
		}
		return super.eIsSet(featureID);
	}
}
