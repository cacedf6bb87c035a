package com.ibm.rational.llc.engine.util;

/**
 * Reads the line table of an instrumented class: the methods separated by ';', and for each
 * method the source line of each of its units separated by ','. Units are numbered across the
 * class in method order, e.g. "4,5,5;9" gives units 0-2 in method 0 and unit 3 in method 1.
 */
public class HitListDecoder {

	private final int[][] lines;
	private final int[] boundary;

	public HitListDecoder(String lineNumtoUnit) {
		// Limit -1 keeps trailing empty methods: "4;" gives two methods, the second with no units.
		String[] methods = lineNumtoUnit.split(";", -1);
		lines = new int[methods.length][];
		boundary = new int[methods.length + 1];
		for (int m = 0; m < methods.length; m++) {
			// A blank method has no units. Splitting it would give one empty string, and parseInt
			// rejects that.
			String[] units = methods[m].trim().length() == 0 ? new String[0] : methods[m].split(",");
			lines[m] = new int[units.length];
			for (int u = 0; u < units.length; u++)
				lines[m][u] = Integer.parseInt(units[u].trim());
			// For "4,5,5;9" the boundary becomes {0, 3, 4}.
			boundary[m + 1] = boundary[m] + units.length;
		}
	}

	public int getTotalCoverageUnits() {
		return boundary[lines.length];
	}

	/** The first unit of each method, then the total. */
	public int[] getMethodCoverageUnitBoundary() {
		// This is the live array, not a copy.
		return boundary;
	}

	/** The source line of each unit, by method. */
	public int[][] getUnitLines() {
		return lines;
	}
}
