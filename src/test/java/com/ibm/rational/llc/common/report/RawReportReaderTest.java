/*
 * Writes coverage data files, each an LLC root with timestamp 7 holding one tag per class. Checks
 * how RawReportReader merges a baseline and three runs into line coverage per method, class and
 * package, and in total.
 */
package com.ibm.rational.llc.common.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import com.ibm.rational.llc.common.report.model.IReportElementInfo;

public class RawReportReaderTest {

	private static String file(String content) throws Exception {
		File file = File.createTempFile("llc", ".coveragedata");
		file.deleteOnExit();
		Files.write(file.toPath(), ("<LLC timestamp=\"7\">" + content + "</LLC>").getBytes(StandardCharsets.UTF_8));
		return file.getPath();
	}

	/**
	 * Each class has the methods a()V and b()V; lines lists each method's lines, with the methods
	 * separated by ';'.
	 */
	private static String tag(String className, String lines, String hits) {
		return "<lineLevelCoverageClass className=\"" + className + "\" sourceFile=\"X.java\" signatures=\"a()V,b()V\" lines=\"" + lines
				+ "\" hits=\"" + hits + "\"/>";
	}

	@Test
	public void mergesBaselinesAndDataIntoLineCoverage() throws Exception {
		String baseline = file(tag("p.A", "1,2,2;5", "P") + tag("p.Never", "3;4", "P"));
		// line 2 has two units, one hit: the line is covered; the runs' hits add up
		String run1 = file(tag("p.A", "1,2,2;5", "I"));
		String run2 = file(tag("p.A", "1,2,2;5", "C") + tag("q.Changed", "7", "I"));
		String run3 = file(tag("q.Changed", "7;8", "E"));
		RawReportReader reader = new RawReportReader(null);
		IReportElementInfo all = reader.read(new RawReportReader.DataFilesWrapper(new String[] { baseline, run1, run2, run3 }, 1), "all");
		// One timestamp per data file, in the order given.
		assertArrayEquals(new long[] { 7, 7, 7, 7 }, reader.getTimeStamp());
		IReportElementInfo p = all.getChildren()[0];
		IReportElementInfo a = p.getChildren()[0];
		assertEquals("a()V", a.getChildren()[0].getName());
		assertEquals(2, a.getChildren()[0].getCoveredLines());
		assertEquals(0, a.getChildren()[1].getCoveredLines());
		// the baseline's hits do not count
		assertEquals(0, p.getChildren()[1].getCoveredLines());
		assertEquals(2, p.getChildren()[1].getTotalLines());
		// a class whose units changed keeps only the hits of its last form
		IReportElementInfo changed = all.getChildren()[1].getChildren()[0];
		assertEquals(1, changed.getCoveredLines());
		assertEquals(1, changed.getChildren()[1].getCoveredLines());
		// Total lines count distinct lines per method: p.A has 2 + 1, p.Never has 2, and q.Changed
		// in its last form has 2, giving 7; covered lines are 2 + 1 = 3.
		assertEquals(3, all.getCoveredLines());
		assertEquals(7, all.getTotalLines());
	}
}
