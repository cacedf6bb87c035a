package com.ibm.rational.llc.engine.util;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Writes the coverage file: an LLC element holding one lineLevelCoverageClass element a class,
 * whose hits attribute has a letter 'A' to 'P' for each four units (one bit a unit, first unit
 * highest).
 */
public class XMLTagsGenerator {

	private final RandomAccessFile file;

	public XMLTagsGenerator(RandomAccessFile file) {
		this.file = file;
	}

	public String generateHeaderTag(long startTime) {
		// Declares UTF-8, the encoding that emitCharsetXMLFragment writes.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<LLC timestamp=\"" + startTime + "\">\n";
	}

	public String generateClosingTag() {
		return "</LLC>";
	}

	/** The class tag up to its hits attribute. */
	public String getClassTagPartial(String className, String sourceFile, String methodNames, String lineNumtoUnit) {
		// The tag is left open so that the hits attribute and the tag's end can follow.
		return "<lineLevelCoverageClass className=\"" + escape(className) + "\" sourceFile=\"" + escape(sourceFile)
				+ "\" signatures=\"" + escape(methodNames) + "\" lines=\"" + escape(lineNumtoUnit) + "\"";
	}

	/** One letter for each four units of the class, all units hit or none. */
	public String generateHits(HitListDecoder decoder, boolean hit) {
		int units = decoder.getTotalCoverageUnits();
		StringBuilder hits = new StringBuilder();
		for (int i = 0; i < units; i += 4)
			hits.append((char) ('A' + (hit ? (0xF0 >> Math.min(4, units - i)) & 0xF : 0)));
		return hits.toString();
	}

	public void emitCharsetXMLFragment(String fragment) {
		try {
			emitCharsetXMLFragment(fragment, file);
		} catch (IOException e) {
			// A failed write is logged and dropped, so collection goes on.
			EngineUtils.getEngineLogger().warning("Unable to write data to file: " + e);
		}
	}

	public void emitCharsetXMLFragment(String fragment, RandomAccessFile out) throws IOException {
		out.write(fragment.getBytes(StandardCharsets.UTF_8));
	}

	private static String escape(String text) {
		// Replaces &, < and double quotes, which would otherwise end the quoted attribute or start
		// markup.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
}
