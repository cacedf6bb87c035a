/*
 * Grades how well a WS-Policy is supported and returns a Verdict carrying a supported flag, a
 * support level, a cause code and a message. The outer check walks the policy with name-matching
 * visitors for secure conversation, issued tokens and trust assertions, in that order, and stops
 * at the first hit with an unsupported, sure verdict. Otherwise the inner check rejects
 * unrecognized protection tokens. It then marks a policy without symmetric or asymmetric binding
 * as supported but potential, and anything else as supported and out of scope.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.ContainsNameVisitor;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.ContainsProtectionTokenNotRecognizedVisitor;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser.PolicyParser;

import org.apache.neethi.Policy;

public class LevelOfPolicySupport {
	
	
public static class Verdict{
	/**
	 * Levels returned by typeOfErrorMessage; the checks below use SURE for rejections and
	 * POTENTIAL for a policy lacking a message-level binding.
	 */
	public static final int OUT_OF_SCOPE = -1;
	public static final int SURE = 0;
	public static final int POTENTIAL = 1;
	
	/**
	 * Each nonzero cause is a distinct power of two, from 1 up to 1 << 6 (64), so each occupies
	 * its own bit.
	 */
	public static int NO_CAUSE 									= 0;
	public static int CAUSE_ONLY_TRANSPORT_BINDING 				= 1;
	public static int CAUSE_NO_TRANSPORT_SYM_ASYM_BINDING		= 2;
	public static int CAUSE_NO_SYM_ASYM_BINDING					= 1 << 6;
	public static int CAUSE_UNKNOW_TOKEN_INTO_BINDING			= 4;
	public static int CAUSE_POLICY_WITH_STS_DISCOVERED			= 1 << 3;
	public static int CAUSE_POLICY_WITH_SEC_CONV				= 1 << 4;
	public static int CAUSE_POLICY_WITH_TRUST					= 1 << 5;
	
	
	private boolean isSupported = true;
	private int support 		= -1;
	private int cause 			= NO_CAUSE;
	private String comment 		= "";
	
	public Verdict(boolean supported, int type, int cause, String comment){
		this.support 		= type;
		this.cause			= cause;
		this.isSupported 	= supported;
		this.comment 		= comment;
	}
	public boolean isSupported(){
		return this.isSupported;
	}
	public int typeOfErrorMessage(){
		return this.support;
	}
	public String comment(){
		return this.comment;
	}
	public int getCause(){
		return this.cause;
	}
	
}
	
public static Verdict verifyAppScanPolicySupport(Policy policy){
	PolicyParser parser = new PolicyParser();
	ContainsNameVisitor visitor = new ContainsNameVisitor (new String[] { "SecureConversation" }) ;
	parser.parse(policy, visitor);
	if(visitor.doContain()){
		return new Verdict(false, Verdict.SURE, Verdict.CAUSE_POLICY_WITH_SEC_CONV ,WSMSG.POLICY_WITH_SECURED_CONVERSATION);
	}
	
	visitor = new ContainsNameVisitor (new String[] { "IssuedToken"} ) ;
	parser.parse(policy, visitor);
	if(visitor.doContain()){
		return new Verdict(false, Verdict.SURE,  Verdict.CAUSE_POLICY_WITH_STS_DISCOVERED ,WSMSG.POLICY_WITH_STS);
	}
	
	visitor = new ContainsNameVisitor (new String[] { "Trust10", "Trust13"} ) ;
	parser.parse(policy, visitor);
	if(visitor.doContain()){
		return new Verdict(false, Verdict.SURE, Verdict.CAUSE_POLICY_WITH_TRUST ,WSMSG.POLICY_WITH_TRUST);
	}
	
	return verifySOAGSCPolicySupport(policy);
}

// Policy supported by SOAGSC

public static Verdict verifySOAGSCPolicySupport(Policy policy){
	PolicyParser parser = new PolicyParser();
	ContainsProtectionTokenNotRecognizedVisitor visitor = new ContainsProtectionTokenNotRecognizedVisitor() ;
	parser.parse(policy, visitor);
	if(visitor.doContain()){
		return new Verdict(false, Verdict.SURE, Verdict.CAUSE_UNKNOW_TOKEN_INTO_BINDING ,WSMSG.POLICY_WITH_UNKNOW_PROTECTION_TOKEN);
	}
	
	
	// containsNonTransportBindingAssertions is true only when an AsymmetricBinding or
	// SymmetricBinding is found at the root scope, so a policy with only a transport binding, or
	// with none, lands here.
	if(!PolicyAnalyzisUtil.containsNonTransportBindingAssertions(policy)){
		return new Verdict(true, Verdict.POTENTIAL, Verdict.CAUSE_NO_SYM_ASYM_BINDING, WSMSG.POLICY_WITHOUT_AS_OR_SYM_BINDNG);
	}
	
	return new Verdict(true, Verdict.OUT_OF_SCOPE, Verdict.NO_CAUSE ,"");
}
}
