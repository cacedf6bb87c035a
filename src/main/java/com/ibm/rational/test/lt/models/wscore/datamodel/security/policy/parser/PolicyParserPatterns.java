/*
 * Scope paths, each listing from the root outward the codes PolicyParser pushes while it walks
 * into a given policy context, for matching against the listener's scope stack. For example,
 * ROOT_ASYMMETRICBINDING_INITIATORTOKEN holds the values 4, 3, 5, which are in force while an
 * initiator token under an asymmetric binding is visited.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.policy.parser;

/**
 * Collection of stateMatch to use to match specific Policy context.
 *
 */
public class PolicyParserPatterns {

	/**
	 * Only components that push scopes appear. Nested Policy or operator wrappers add no entry, so
	 * one path covers a context however deeply those wrappers nest it.
	 */
	public static final int[] ROOT = { PolicyParser.SCOPE_NO_SCOPE };
	public static final int[] ROOT_SYMMETRICBINDING = {
			PolicyParser.SCOPE_NO_SCOPE, PolicyParser.SCOPE_SYM_BINDING };
	public static final int[] ROOT_ASYMMETRICBINDING = {
			PolicyParser.SCOPE_NO_SCOPE, PolicyParser.SCOPE_ASYM_BINDING };
	public static final int[] ROOT_ASYMMETRICBINDING_INITIATORTOKEN = {
			PolicyParser.SCOPE_NO_SCOPE, PolicyParser.SCOPE_ASYM_BINDING,
			PolicyParser.SCOPE_INITIATOR_TOKEN };
	public static final int[] ROOT_ASYMMETRICBINDING_RECIPIENTTOKEN = {
			PolicyParser.SCOPE_NO_SCOPE, PolicyParser.SCOPE_ASYM_BINDING,
			PolicyParser.SCOPE_RECIPIENT_TOKEN };
	public static final int[] ROOT_ASYMMETRICBINDING_ALGORITHMSUITE = {
			PolicyParser.SCOPE_NO_SCOPE, PolicyParser.SCOPE_ASYM_BINDING,
			PolicyParser.SCOPE_ALGORITHMSUITE };
	public static final int[] ROOT_TRANSPORTBINDING = {
			PolicyParser.SCOPE_NO_SCOPE, PolicyParser.SCOPE_TRANSPORT_BINDING };
	public static final int[] ROOT_SYMMETRICBINDING_PROTECTIONTOKEN = {
			PolicyParser.SCOPE_NO_SCOPE, PolicyParser.SCOPE_SYM_BINDING,
			PolicyParser.SCOPE_PROTECTION_TOKEN };
}
