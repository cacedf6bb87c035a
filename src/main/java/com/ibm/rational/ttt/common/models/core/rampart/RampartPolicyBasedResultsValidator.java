/*
 * Narrows Rampart's policy-based results validation by giving the signed-parts header check an
 * empty body, so that check never fails; all other validation is inherited unchanged.
 */
package com.ibm.rational.ttt.common.models.core.rampart;

import java.util.List;

import org.apache.rampart.PolicyBasedResultsValidator;
import org.apache.rampart.RampartException;
import org.apache.rampart.ValidatorData;
import org.apache.ws.security.WSEncryptionPart;
import org.apache.ws.security.WSSecurityEngineResult;

public class RampartPolicyBasedResultsValidator extends PolicyBasedResultsValidator 
{
	protected void validateSignedPartsHeaders(ValidatorData data, List<WSEncryptionPart> signatureParts, List<WSSecurityEngineResult> results) throws RampartException 
	{
	}
}
