package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.DataContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyRemoteService;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util.PolicyAnalyzisUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlsecPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPortInformation;
import com.ibm.rational.ttt.common.models.core.rampart.RampartUtils;

import java.io.InputStream;

import org.apache.axis2.util.XMLUtils;
import org.apache.rampart.util.Axis2Util;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Policy Algorithm</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.PolicyAlgorithmImpl#getNextprocess <em>Nextprocess</em>}</li>
 *   <li>{@link com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.PolicyAlgorithmImpl#getPolicy <em>Policy</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PolicyAlgorithmImpl extends EObjectImpl implements PolicyAlgorithm {
	/**
	 * @generated NOT
	 */
	private static boolean isExecutionMode = false;
	/**
	 * @generated NOT
	 */
	public static void setExecutionMode() {
		isExecutionMode = true;
	}

	/**
	 * The cached value of the '{@link #getNextprocess() <em>Nextprocess</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNextprocess()
	 * @generated
	 * @ordered
	 */
	protected IChainedAlgorithm nextprocess;

	/**
	 * The cached value of the '{@link #getPolicy() <em>Policy</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPolicy()
	 * @generated
	 * @ordered
	 */
	protected PolicyMdl policy;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PolicyAlgorithmImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return XmlsecPackage.Literals.POLICY_ALGORITHM;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IChainedAlgorithm getNextprocess() {
		return nextprocess;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetNextprocess(IChainedAlgorithm newNextprocess, NotificationChain msgs) {
		IChainedAlgorithm oldNextprocess = nextprocess;
		nextprocess = newNextprocess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, XmlsecPackage.POLICY_ALGORITHM__NEXTPROCESS, oldNextprocess, newNextprocess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setNextprocess(IChainedAlgorithm newNextprocess) {
		if (newNextprocess != nextprocess) {
			NotificationChain msgs = null;
			if (nextprocess != null)
				msgs = ((InternalEObject)nextprocess).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - XmlsecPackage.POLICY_ALGORITHM__NEXTPROCESS, null, msgs);
			if (newNextprocess != null)
				msgs = ((InternalEObject)newNextprocess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - XmlsecPackage.POLICY_ALGORITHM__NEXTPROCESS, null, msgs);
			msgs = basicSetNextprocess(newNextprocess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, XmlsecPackage.POLICY_ALGORITHM__NEXTPROCESS, newNextprocess, newNextprocess));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PolicyMdl getPolicy() {
		return policy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPolicy(PolicyMdl newPolicy, NotificationChain msgs) {
		PolicyMdl oldPolicy = policy;
		policy = newPolicy;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, XmlsecPackage.POLICY_ALGORITHM__POLICY, oldPolicy, newPolicy);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPolicy(PolicyMdl newPolicy) {
		if (newPolicy != policy) {
			NotificationChain msgs = null;
			if (policy != null)
				msgs = ((InternalEObject)policy).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - XmlsecPackage.POLICY_ALGORITHM__POLICY, null, msgs);
			if (newPolicy != null)
				msgs = ((InternalEObject)newPolicy).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - XmlsecPackage.POLICY_ALGORITHM__POLICY, null, msgs);
			msgs = basicSetPolicy(newPolicy, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, XmlsecPackage.POLICY_ALGORITHM__POLICY, newPolicy, newPolicy));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case XmlsecPackage.POLICY_ALGORITHM__NEXTPROCESS:
				return basicSetNextprocess(null, msgs);
			case XmlsecPackage.POLICY_ALGORITHM__POLICY:
				return basicSetPolicy(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case XmlsecPackage.POLICY_ALGORITHM__NEXTPROCESS:
				return getNextprocess();
			case XmlsecPackage.POLICY_ALGORITHM__POLICY:
				return getPolicy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case XmlsecPackage.POLICY_ALGORITHM__NEXTPROCESS:
				setNextprocess((IChainedAlgorithm)newValue);
				return;
			case XmlsecPackage.POLICY_ALGORITHM__POLICY:
				setPolicy((PolicyMdl)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case XmlsecPackage.POLICY_ALGORITHM__NEXTPROCESS:
				setNextprocess((IChainedAlgorithm)null);
				return;
			case XmlsecPackage.POLICY_ALGORITHM__POLICY:
				setPolicy((PolicyMdl)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case XmlsecPackage.POLICY_ALGORITHM__NEXTPROCESS:
				return nextprocess != null;
			case XmlsecPackage.POLICY_ALGORITHM__POLICY:
				return policy != null;
		}
		return super.eIsSet(featureID);
	}

	/*
	 * Internal forwarding logic
	 * @generated NOT
	 */
	private DataContent dataContent = null;
	/*
	 * Internal forwarding logic
	 * @generated NOT
	 */
	private WsdlPortInformation wsdlPortInformation = null;
	/*
	 * Internal forwarding logic
	 * @generated NOT
	 */
	private RPTWebServiceConfiguration wsConf = null;
	/*
	 * Internal forwarding logic
	 * @generated NOT
	 */
	private org.apache.axis2.context.MessageContext  msgCtx = null;
	/*
	 * Internal forwarding logic
	 * @generated NOT
	 */
	private org.apache.rampart.policy.model.RampartConfig svcRampartCfg = null;
	private org.apache.rampart.policy.model.RampartConfig stsRampartCfg = null;

	

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	public void setDataContent(DataContent dc)
	{
		this.dataContent = dc;
	}
	
	/*
	 * @generated NOT
	 */
	public void setWsdlPortInformation(WsdlPortInformation wpi)
	{
		this.wsdlPortInformation = wpi;
	}

	/*
	 * @generated NOT
	 */
	public void setRPTWebServiceConfiguration(RPTWebServiceConfiguration rptWSConf)
	{
		this.wsConf = rptWSConf;
	}
		

	public void process(Document subject) {
		throw new UnsupportedOperationException();
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	public void process(Document subject,KeystoreManager keystoreManager) {
		try {
			
			// Use the Xerces SAX parser factory
			XMLUtils.initSAXFactory(
					"org.apache.xerces.jaxp.SAXParserFactoryImpl",true,false);
			
			
			if(!isExecutionMode) {
				svcRampartCfg = RampartUtils.initRampartConfig(this.policy,keystoreManager);
			}else {
				if(svcRampartCfg==null) {
					svcRampartCfg = RampartUtils.initRampartConfig(this.policy,keystoreManager);
				}
			}
			msgCtx = null;			
			
			// Policy located for encoding
			InputStream policyFile = null;
			policyFile = PolicyAnalyzisUtil.getPolicyFor(wsdlPortInformation, this.policy);
			
			// STS policy located for encoding
			InputStream stsPolicyFile = null;
			String stsTransport = new String();
			if(policy.isUseSTSService() && policy.getStsservice()!=null && policy.getStsservice() instanceof PolicyRemoteService)
			{
				PolicyRemoteService prs = (PolicyRemoteService) policy.getStsservice();				
				stsPolicyFile = PolicyAnalyzisUtil.getPolicyFor(null, prs.getPolicyMdl());
				stsRampartCfg = RampartUtils.initRampartConfig(prs.getPolicyMdl(),keystoreManager);
				stsTransport = prs.getTransportConfiguration().getValue();
			}
			
			PolicyConfiguration pConf = policy.getPolicyConfiguration();
			msgCtx = RampartUtils.rampartEncode(
					subject, policyFile, svcRampartCfg,
					stsPolicyFile, stsRampartCfg, msgCtx,dataContent,wsConf,stsTransport,pConf);
			
			if(policyFile != null)  policyFile.close();
			if(stsPolicyFile != null)  stsPolicyFile.close();
			
			// bring back the result
            Document newDoc = Axis2Util.getDocumentFromSOAPEnvelope
                    (msgCtx.getEnvelope(), false);
            Node dup = subject.importNode(newDoc.getDocumentElement(), true);
            subject.removeChild(subject.getDocumentElement());
            subject.appendChild(dup);

		} catch (Exception e){
			
			LoggingUtil.INSTANCE.error(this.getClass(), e);
			
			// remove request if it already exists
			subject.removeChild(subject.getChildNodes().item(0));
			// put exceptions in to dom
			Element element = subject.createElement("Exception");	
			subject.appendChild(element);
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	public void setKeyStoreManager(KeystoreManager manager) {
		this.keystoreManager = manager;
	}
	private KeystoreManager keystoreManager;
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	public void unProcess(Document subject) {
		if(wsdlPortInformation==null || policy ==null) return;
		try {
			// Use the Xerces SAX parser factory
			XMLUtils.initSAXFactory(
					"org.apache.xerces.jaxp.SAXParserFactoryImpl",true,false);
						
			
			if(this.svcRampartCfg==null) {
				svcRampartCfg = RampartUtils.initRampartConfig(this.policy,keystoreManager);
			}
			
			// Policy located for decoding
			InputStream policyFile = null;
			policyFile = PolicyAnalyzisUtil.getPolicyFor(wsdlPortInformation, this.policy);
			
			
			// STS policy located for decoding
			InputStream stsPolicyFile = null;
			if(policy.isUseSTSService() && policy.getStsservice()!=null && policy.getStsservice() instanceof PolicyRemoteService)
			{
				PolicyRemoteService prs = (PolicyRemoteService) policy.getStsservice();
				stsPolicyFile = PolicyAnalyzisUtil.getPolicyFor(null, prs.getPolicyMdl());
			}			
			
			msgCtx =
				RampartUtils.rampartDecode(subject, policyFile, svcRampartCfg,
						stsPolicyFile, stsRampartCfg, msgCtx);
			
			if(policyFile != null)  policyFile.close();
			if(stsPolicyFile != null)  stsPolicyFile.close();
			
			// bring back the result
            Document newDoc = Axis2Util.getDocumentFromSOAPEnvelope
                    (msgCtx.getEnvelope(), false);
            Node dup = subject.importNode(newDoc.getDocumentElement(), true);
            subject.removeChild(subject.getDocumentElement());
            subject.appendChild(dup);

		} catch (Exception e){
			
			LoggingUtil.INSTANCE.error(this.getClass(), e);
				
		}
		
	}
	
	

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated NOT
	 */
	public boolean contains(IElementReferencable ref) {
		return false;
	}

	

} //PolicyAlgorithmImpl
