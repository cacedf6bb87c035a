package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.util.ResourceProxyResolverAccess;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.WsdlSecurityAlgorithmUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.PolicyMdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.ContainsNamesWithinTheRootScope;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.LocateInstanceWithNameContained;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.PolicyParser;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.PolicyParserPatterns;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPortInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.OMAndPolicyParserUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.PolicyExtractorUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.ValidationConfiguration;
import com.ibm.rational.test.lt.models.wscore.utils.util.EmfUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.neethi.Policy;
import org.apache.neethi.PolicyEngine;
import org.apache.ws.secpolicy.model.IssuedToken;
import org.apache.ws.secpolicy.model.UsernameToken;

/**
 * Helpers to analyze the content of a WS-Policy and to locate
 * the policies that apply to the ports of a WSDL.
 */
public final class PolicyAnalyzisUtil {
	
public static boolean containsNonTransportBindingAssertions(Policy policy){
	
	// A null policy counts as having no such binding.
	if ( policy == null ) {
		return false	;
	}

	PolicyParser parser = new PolicyParser();
	
	// Each visitor matches its name only within its own root pattern, so nested occurrences do not
	// count.
	ContainsNamesWithinTheRootScope asymmetricVisitor = 
		new ContainsNamesWithinTheRootScope (new String[] { "AsymmetricBinding"}, PolicyParserPatterns.ROOT_ASYMMETRICBINDING) ;
	 
	ContainsNamesWithinTheRootScope  symmetricVisitor = 
		new ContainsNamesWithinTheRootScope (new String[] { "SymmetricBinding" }, PolicyParserPatterns.ROOT_SYMMETRICBINDING) ;
	 	parser.parse(policy, asymmetricVisitor);
	 	parser.parse(policy, symmetricVisitor);

		 // True when either binding kind is present.
		 if (!asymmetricVisitor.doContain() && !symmetricVisitor.doContain()){			
			return false;
		}
		
	return true;
	
}


	
	//Please dont use unless to define the algorithm 
	public static boolean hasSts(Policy policy){
		if ( policy == null ) {
				return false;
		}
		
		// Any IssuedToken found anywhere in the policy counts.
		if ( getSts(policy) != null ) {
			return true;
		}
		else {
			return false;
		}
	}
	
	//Please dont use unless to define the algorithm 
	public static boolean hasUserNameToken(Policy policy){
	
		if ( policy == null ) {
					return false;
		}
			
		if ( getUserNameToken(policy) != null ) {
			return true;
		}
		else {
			return false;
		}
	}
	
	//Please dont use unless to define the algorithm 
	public static Object getObjectWithClassNameThatContains(Policy policy, String name){
		PolicyParser parser = new PolicyParser();
		LocateInstanceWithNameContained visitor = new LocateInstanceWithNameContained(name);	
		parser.parse(policy, visitor);
		return visitor.getObject();
	}
	
	//Please dont use unless to define the algorithm 
	public static UsernameToken getUserNameToken(Policy policy){
		// The visitor matches by a part of the class name, so any class whose name contains this
		// text is cast and may fail the cast.
		return (UsernameToken)getObjectWithClassNameThatContains(policy, "UsernameToken");
	}
	
	//Please dont use unless to define the algorithm 
	public static IssuedToken getSts(Policy policy){
		return (IssuedToken)getObjectWithClassNameThatContains(policy, "IssuedToken");
	}
	
	//Please dont use unless to define the algorithm 
	public static Object getTrust10(Policy policy){
		return getObjectWithClassNameThatContains(policy, "Trust10");
	}

	public static PolicyResult requireAnEncryptionKeyStore(InputStream pl) {
		// The stream is parsed here and is not closed by this method.
		Policy pol = PolicyEngine.getPolicy(pl);
		return PolicyEncryptionCase.requireAnEncryptionKeyStore(pol);
	}
	public static PolicyResult requireAnEncryptionKeyStore(Policy pol) {
		return PolicyEncryptionCase.requireAnEncryptionKeyStore(pol);
	}
	
	public static PolicyResult requireASignatureKeyStore(InputStream pl, boolean secureConv){
		Policy pol = PolicyEngine.getPolicy(pl);
		return PolicySignatureCase.requireASignatureKeyStore(pol, secureConv);
	}
	
	public static PolicyResult requireASignatureKeyStore(Policy pol, boolean secureConv){
		return PolicySignatureCase.requireASignatureKeyStore(pol, secureConv);
	}
	
	
	// An un-cipher key store is never reported as required
	public static boolean requireAnUnCipherKeyStore(InputStream pol) {
		// The stream is ignored and the answer is always false.
		return false;
	}
	
	/**
	 * Returns all the WsdlPortInformation
	 * The invoker has the responsibility to copy the returned value.
	 * 
	 * return Note the invoker has the responsibility to copy the returned value.
	 */
	static WsdlPortInformation[] extractWsdlPortInformation(
			WsdlPort port, String wsdlPortId, boolean forCALL){
		// Only one direction of the given port is returned; the port id is not used.
		if (forCALL){
			return new WsdlPortInformation[]{
					port.getIn()
				};
		}
		else{
			return new WsdlPortInformation[]{
					port.getOut()
				};
		}
	}

	public static WsdlPortInformation[] getAllWsdlPortInformationInvolved(Wsdl wsdl, String stack){
		WsdlPort[] all = EmfUtils.getWsdlPort(wsdl);
		List<WsdlPortInformation> allFound = new ArrayList<WsdlPortInformation>();
		for(int index = 0; index<all.length; index++){
			WsdlPort port = all[index];
			String call = WsdlSecurityAlgorithmUtil.getSecurityAliasNameForCall(port);
			String ret  = WsdlSecurityAlgorithmUtil.getSecurityAliasNameForReturn(port);
			// A port may add both its in and out sides when both aliases match the stack name.
			if(stack.equals(call)){
				allFound.add(port.getIn());
			}
			if(stack.equals(ret)){
				allFound.add(port.getOut());
			}
		}
		// An empty array is returned when no side matches the stack.
		return allFound.toArray(new WsdlPortInformation[0]);
	}

	/**
	 * Returns all the WsdlPortInformation
	 * The invoker has the responsibility to copy the returned value.
	 * 
	 * return Note the invoker has the responsibility to copy the returned value.
	 */
	public static WsdlPortInformation[] getAllWsdlPortIdInvolved(
		WsdlPort port,
		ValidationConfiguration configuration){
		// Global analysis gathers every side bound to the stack across the WSDL, not just the
		// given port.
		if(configuration.GLOBAL_ANALYZIZ){
			Wsdl 	wsdl	= configuration.wsdl;
			String 	stack	= configuration.stackNAME;

			return getAllWsdlPortInformationInvolved(wsdl, stack);
		}
		else{
			return extractWsdlPortInformation(port, configuration.wsdlPortId, configuration.forCALL);
		}
	}
	
	//Please dont use unless to define the algorithm 
	public static Policy getPolicyModelFor(WsdlPortInformation wsdlPortInformation, PolicyMdl mdl){
		try {
			InputStream policyStream = getPolicyFor(wsdlPortInformation, mdl);
			// Any failure in reading or parsing is logged, and null is returned, the same as when
			// there is no policy.
			return policyStream!=null?OMAndPolicyParserUtil.parsePolicy(OMAndPolicyParserUtil.getItFromInputStream(policyStream)):null;
		} catch (Throwable e) {
			LoggingUtil.INSTANCE.error(PolicyAnalyzisUtil.class,e);
		}
		return null;
	}

	
//Please dont use unless to define the algorithm 
public static InputStream getPolicyFor(WsdlPortInformation wsdlPortInformation, PolicyMdl mdl){
	InputStream stream = null;
	// WSDL-referenced policies are read from the WSDL; other policies are read from the resolved
	// file.
	if(mdl.isIsAWsdlPolicyReference()){
		if(wsdlPortInformation==null){
			//the sense is unknown
			return stream;
		}
		//case policy extracted from wsdl
		if(
				(wsdlPortInformation.getInport()!=null)&&
				(wsdlPortInformation==wsdlPortInformation.getInport().getIn())){
			stream = PolicyExtractorUtil.getAllThePoliciesInputStreamForOperationCall(wsdlPortInformation.getInport());
		}
		//case policy extracted from wsdl
		else{
			stream = PolicyExtractorUtil.getAllThePoliciesInputStreamForOperationReturn(wsdlPortInformation.getOutport());
		}
	}
	else{
		File file = ResourceProxyResolverAccess.getResourceResolver().getFile(mdl.getResourceProxy());
		// An unresolved or missing file yields null, and the caller must close any stream
		// returned.
		if(file!=null){
			try {
				stream = new FileInputStream(file);
			} catch (FileNotFoundException e) {
				LoggingUtil.INSTANCE.error(PolicyAnalyzisUtil.class,e);
			}
		}
	}
	return stream;
}
}
