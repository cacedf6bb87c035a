package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util;

/**
 * The names of the simple properties under which the WSDL loader keeps the WS-Policy elements
 * attached to each part of a WSDL, and the groups of them read for an operation.
 */
public final class WSPolicyAttachments {
	public static final String DEFINITION_POLICY = "DefinitionPolicy", SERVICE_POLICY = "ServicePolicy", PORT_POLICY = "PortPolicy",
			BINDING_POLICY = "BindingPolicy", PORTTYPE_POLICY = "PorttypePolicy", OPERATION_POLICY = "OperationPolicy",
			INPUT_POLICY = "InputPolicy", OUTPUT_POLICY = "OutputPolicy", MESSAGE_POLICY = "MessagePolicy";

	/** The policies of the definitions element, which the others may reference. */
	public static final String[] policyTokensForWSDLDefinitionPolicies = { DEFINITION_POLICY };
	/** The policies that apply to an operation of a port, from the nearest attachment point outwards. */
	public static final String[] policyTokensForWSDLWithoutDefinitionPolicies = { PORT_POLICY, SERVICE_POLICY, OPERATION_POLICY,
			"Porttypeoperationpolicy", "BindingInputPolicy", "BindingOutputPolicy", INPUT_POLICY, OUTPUT_POLICY, MESSAGE_POLICY, BINDING_POLICY,
			PORTTYPE_POLICY };

	/** WS-Policy 1.5 namespace (a pattern), written with the 1.2 namespace the policy parser reads. */
	public static final String specificationForPolicy = "http://www\\.w3\\.org/ns/ws-policy";
	/**
	 * Same value as POLICY_NS[0] in ExtensibleElementUtil.
	 */
	public static final String nameSpacePolicy = "http://schemas.xmlsoap.org/ws/2004/09/policy";

	/**
	 * Never instantiated; the class holds only constants.
	 */
	private WSPolicyAttachments() {
	}
}
