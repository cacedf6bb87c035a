package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;

/**
 * What a policy check looks at: one side (call or return) of one port, or, in a global analysis,
 * every side of the WSDL's ports bound to the security configuration (stack) of that name.
 */
public class ValidationConfiguration {
	public boolean GLOBAL_ANALYZIZ;
	public Wsdl wsdl;
	public String stackNAME;
	public String wsdlPortId;
	/**
	 * True for the call side of the port, false for its return side.
	 */
	public boolean forCALL;
}
