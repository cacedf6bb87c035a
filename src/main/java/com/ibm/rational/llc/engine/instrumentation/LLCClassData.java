package com.ibm.rational.llc.engine.instrumentation;

/**
 * What the collector keeps of a class whose tag is in the output file: where its hit string
 * starts, the first unit of each method, and how many letters its hit string has.
 */
public class LLCClassData {

	private final long seekPosition;
	private final int[] methodBoundary;
	private final int numDigitsInHitList;

	/**
	 * The array itself is stored, not a copy, so later changes to it show here.
	 */
	public LLCClassData(long seekPosition, int[] methodBoundary, int numDigitsInHitList) {
		this.seekPosition = seekPosition;
		this.methodBoundary = methodBoundary;
		this.numDigitsInHitList = numDigitsInHitList;
	}

	public long getSeekPosition() {
		return seekPosition;
	}

	public int getNumDigitsInHitList() {
		return numDigitsInHitList;
	}
}
