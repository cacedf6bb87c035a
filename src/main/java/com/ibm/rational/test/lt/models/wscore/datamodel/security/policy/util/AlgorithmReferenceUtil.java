/*
 * Attaches security algorithm stacks to the ports of a WSDL. Each stack is stored as a
 * SecurityPortConfiguration in the container's SecurityPortStore, under an id built from the
 * operation name, the port name and a call or return suffix. The entry point first runs the policy
 * pass, which gives ports whose policy has binding assertions a WSDL policy reference algorithm.
 * Only when the model configuration asks for it does it then run the header pass, which puts a
 * matching XmlHeadersAlgorithm at the head of each port's call-side stack. Ports are linked to
 * their stacks by setting the alias name on their call or return information.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util;

import com.ibm.rational.test.lt.models.ws.ModelConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.SecurityPortStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.XmlHeadersAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.util.XmlHeaderAlgorithmUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.util.XmlsecCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.PolicyExtractorUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.EmfUtils;

public class AlgorithmReferenceUtil {
	public static void updateWsdlSecurityModelWithAlgorithm(
			WSDLInformationContainer container){
		
		ModelConfiguration conf = ModelConfiguration.getInstance();
		// The policy pass must run first: when the header pass then finds a PolicyAlgorithm
		// already stored under the same call-side id, it leaves that stack alone.
		addRequiredPolicyAlgorithm(container);
		if(conf.createHeadersIntoAlgorithmStack()){
			addRequiredHeaderAlgorithm(container);
		}
		
	}
	
	private static void addRequiredHeaderAlgorithm(WSDLInformationContainer container){
		Wsdl wsdl = container.getWsdl();
		WsdlPort[] allPort = EmfUtils.getWsdlPort(wsdl);
		SecurityPortStore store = container.getSecurityOperationConfiguration();
		for(int index = 0; index < allPort.length; index++){
			affectForPortAsRequiredForHeaderAlgorithm(allPort[index], store);
		} 
	}
	
	private static void affectForPortAsRequiredForHeaderAlgorithm(WsdlPort wsdlPort, SecurityPortStore store){
		XmlHeadersAlgorithm algo = XmlHeaderAlgorithmUtil.createXmlAlgorithmIfMatches(wsdlPort);
		if(algo!=null){
			// Only the call side is handled here, so header algorithms never reach return-side
			// stacks.
			String name = getNameForPort(wsdlPort, 1);
			SecurityPortConfiguration confi = store.getConfigurationById(name);
			if(confi==null){
				SecurityPortConfiguration conf = XmlsecCreationUtil.createSecurityOperationConfiguration(algo, name);
				wsdlPort.getIn().setSecurityOperationAliasName(name);
				store.getSecurityPortConfiguration().add(conf);
			}
			else{
				// An earlier header algorithm is replaced, and the new one takes over its
				// successor so the rest of the chain is kept.
				if(confi.getIChainedAlgorithm() instanceof XmlHeadersAlgorithm){
					algo.setNextprocess(confi.getIChainedAlgorithm().getNextprocess());
					confi.setIChainedAlgorithm(algo);
				}
				else{
					if(confi.getIChainedAlgorithm() instanceof PolicyAlgorithm){
						//Nothing to do
					}
					else{
						// Any other stored algorithm is pushed behind the new header algorithm,
						// which becomes the head of the chain.
						algo.setNextprocess(confi.getIChainedAlgorithm());
						confi.setIChainedAlgorithm(algo);
					}
				}
			}
		}
	}
	
	private static void addRequiredPolicyAlgorithm(WSDLInformationContainer container){
		Wsdl wsdl = container.getWsdl();
		
		// When no port's policy has a binding assertion, the store and the port aliases are left
		// untouched.
		if(PolicyExtractorUtil.doesPolicyContainsBindingAssertionForSomePorts(wsdl)){
			WsdlPort[] allPort = EmfUtils.getWsdlPort(wsdl);
			SecurityPortStore store = container.getSecurityOperationConfiguration();
			for(int index = 0; index < allPort.length; index++){
				affectForPortAsRequiredForPolicyAlgorithm(allPort[index], store);
			} 
			return;
		}
		
		return;
	}
	private static String PORT 	= "_PORT_";
	private static String IN 	= "_IN";
	private static String OUT 	= "_OUT";

	private static void affectForPortAsRequiredForPolicyAlgorithm(WsdlPort port, SecurityPortStore store){
		if(PolicyExtractorUtil.doesPolicyContainsBindingAssertionForPort(
				port, 1)){
			String name = getNameForPort(port, 1);
			SecurityPortConfiguration confi = store.getConfigurationById(name);
			// A new id gets a fresh configuration and the call side is pointed at it. An existing
			// id is shared, and the port is relinked only while its alias is still the default
			// one, so an alias set elsewhere survives.
			if(confi==null){
				SecurityPortConfiguration conf = 
					XmlsecCreationUtil.createSecurityOperationConfiguration(
							createSelfPolicy(port.getWsdlOperation().getWsdlBinding().getWsdl()), 
							name);
				port.getIn().setSecurityOperationAliasName(name);
				store.getSecurityPortConfiguration().add(conf);
			}
			else{
				if("DEFAULTCONFIGURATION".equals(port.getIn().getSecurityOperationAliasName())){
					port.getIn().setSecurityOperationAliasName(name);
				}
			}
		}
		if(PolicyExtractorUtil.doesPolicyContainsBindingAssertionForPort(
				port, 2)){
			// The return side builds its name with the return-side suffix, so each direction
			// has its own configuration id.
			String name = getNameForPort(port, 2);
			SecurityPortConfiguration confi = store.getConfigurationById(name);
			if(confi==null){
				SecurityPortConfiguration conf = XmlsecCreationUtil.createSecurityOperationConfiguration(
						createSelfPolicy(port.getWsdlOperation().getWsdlBinding().getWsdl()), 
						name);
				port.getOut().setSecurityOperationAliasName(name);
				store.getSecurityPortConfiguration().add(conf);
			}
			else{
				if("DEFAULTCONFIGURATION".equals(port.getOut().getSecurityOperationAliasName())){
					port.getOut().setSecurityOperationAliasName(name);
				}
			}
		}
	}
	
	// forCall: 1 for the call side, any other value for the return side
	private static String getNameForPort(WsdlPort port, int forCall){
		String wsdlOperation = port.getWsdlOperation().getName();
		if(wsdlOperation==null){
			wsdlOperation = "";
		}
		String portName = PORT+port.getName();
		if(portName==null){
			portName="";
		}
		else{
			portName = port.getName();
		}
		String end = forCall==1?IN:OUT;
		
		// Example: operation getQuote and port QuotePort give getQuote_QuotePort_IN for forCall 1
		// and getQuote_QuotePort_OUT for forCall 2; a null operation name becomes empty, giving
		// _QuotePort_IN.
		return wsdlOperation+"_"+portName+end;
	}
	
	/**
	 * Builds a policy algorithm flagged as a WSDL policy reference, so its policy is later
	 * extracted from the WSDL for the port's direction; with a null WSDL the resource proxy path
	 * is left unset.
	 */
	public static IChainedAlgorithm createSelfPolicy(Wsdl wsdl){
		PolicyAlgorithm algo = XmlsecCreationUtil.createPolicyAlgorithm();
		algo.getPolicy().setIsAWsdlPolicyReference(true);
		if(wsdl!=null){
			String portablePath = wsdl.getResourceProxy().getPortablePath();
			algo.getPolicy().getResourceProxy().setPortablePath(portablePath);
		}
		return algo;
	}
}
