package com.ibm.etools.ejb.sbf.handler;

/**
 * Splits a query's text into its fragments, each normally "[select ...]". A fragment runs from a
 * "[" to its "]", or up to the next "[" when the "]" is missing; text outside brackets is a
 * fragment of its own, so that a missing bracket shows in the fragment it belongs to.
 */
class QueryFragmentTokenizer {
	private final String text;
	private int position;

	QueryFragmentTokenizer(String text) {
		this.text = text;
	}

	/** The next fragment, trimmed, or null at the end. */
	String nextFragment() {
		while (position < text.length() && Character.isWhitespace(text.charAt(position)))
			position++;
		if (position >= text.length())
			return null;
		int start = position;
		// Searching from start + 1 keeps the "[" at start from being taken as the next fragment's
		// opening.
		int close = text.indexOf(']', start + 1);
		int open = text.indexOf('[', start + 1);
		// "[select a] where x [select b" gives "[select a]", then "where x", then "[select b".
		if (close >= 0 && (open < 0 || close < open))
			position = close + 1;
		else
			position = open < 0 ? text.length() : open;
		return text.substring(start, position).trim();
	}
}
