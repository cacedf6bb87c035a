package com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util.creator;

/** Styles of envelope generation: 1 document, 2 RPC; encodings: 0 literal, 1 encoded. */
public final class GenerationUtil {
	/**
	 * DOCUMENT and ENCODED share the value 1, so style and encoding values must not be mixed.
	 */
	public static final int DOCUMENT = 1, RPC = 2, LITERAL = 0, ENCODED = 1;

	private GenerationUtil() {
	}

	/** An RPC call wraps its parts in an element named after the operation. */
	public static boolean needsToCreateTheMethodCall(int styleGeneration) {
		return styleGeneration == RPC;
	}

	/**
	 * True only for LITERAL (0).
	 */
	public static boolean isEncodedLiteral(int encodingStyle) {
		return encodingStyle == LITERAL;
	}
}
