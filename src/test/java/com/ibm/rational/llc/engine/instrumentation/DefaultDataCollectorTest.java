/*
 * Drives the shared data collector through registering one class, two per-test collections and the
 * final stop, then parses the XML files it writes. setUp points the coverage.out.file property
 * into a temporary directory, and the helpers find the per-test files under .junitcoverage and the
 * class elements inside them. The test's steps depend on state the collector keeps between calls,
 * so their order matters.
 */
package com.ibm.rational.llc.engine.instrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

public class DefaultDataCollectorTest {

	private static File root;

	@BeforeClass
	public static void setUp() throws Exception {
		root = Files.createTempDirectory("llc").toFile();
		// Set before the test first asks for the collector, so output goes under the temporary
		// root.
		System.setProperty("coverage.out.file", new File(root, "launches/run.coveragedata").getPath());
		// Creates the parent directory of the data file.
		new File(root, "launches").mkdirs();
	}

	@AfterClass
	public static void tearDown() {
		// Cleared so later tests in the same JVM do not inherit the path.
		System.clearProperty("coverage.out.file");
	}

	/** The class element of a coverage file, or null; the file must be well formed. */
	private static Element classTag(File file, String className) throws Exception {
		Element llc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
		for (int i = 0; i < llc.getElementsByTagName("lineLevelCoverageClass").getLength(); i++) {
			Element tag = (Element) llc.getElementsByTagName("lineLevelCoverageClass").item(i);
			if (tag.getAttribute("className").equals(className))
				return tag;
		}
		return null;
	}

	private static File testFile(String testcase) {
		// Matching on the name plus an underscore keeps t1 from also matching a file of a test
		// named t10; a missing .junitcoverage directory makes listFiles return null and this loop
		// throw.
		for (File file : new File(root, ".junitcoverage").listFiles())
			if (file.getName().startsWith(testcase + "_"))
				return file;
		return null;
	}

	@Test
	public void collectsHitsOfTheRunAndOfEachTest() throws Exception {
		// The same instance carries the registered class and collected hits through every step
		// below.
		IDataCollector collector = DefaultDataCollector.getInstance();
		// 9 units: method 0 has units 0-3, method 1 units 4-8
		collector.handleClassStaticInitializer("a.B", "B.java", "m()V,n()V", "1,2,3,4;5,6,7,8,9");

		collector.startCollectingTatt("t1");
		collector.executableUnitAccessed("a.B", 0, 2, "m", 0);
		collector.stopCollectingTatt("t1");
		// no baseline beside the data file: the test's file still holds its hits, and only them
		Element t1 = classTag(testFile("t1"), "a.B");
		assertEquals("CAA", t1.getAttribute("hits"));
		assertEquals("", t1.getAttribute("project"));

		// A metadata file in a directory named after the data file without its extension supplies
		// the project and source folder; it also brings in a.Unloaded, which was never registered.
		File launchData = new File(root, "launches/run");
		launchData.mkdirs();
		Files.write(new File(launchData, "demo.metadata").toPath(), ("<LLC>"
				+ "<lineLevelCoverageClass className=\"a.B\" sourceFile=\"B.java\" signatures=\"m()V,n()V\" lines=\"1,2,3,4;5,6,7,8,9\" srcfolder=\"src\" project=\"demo\"/>"
				+ "<lineLevelCoverageClass className=\"a.Unloaded\" sourceFile=\"Unloaded.java\" signatures=\"u()V\" lines=\"3\" srcfolder=\"src\" project=\"demo\"/>"
				+ "</LLC>").getBytes(StandardCharsets.UTF_8));
		collector.startCollectingTatt("t2");
		collector.executableUnitAccessed("a.B", 0, 0, "m", 0);
		collector.executableUnitAccessed("a.B", 1, 1, "n", 4);
		collector.executableUnitAccessed("a.B", 1, 4, "n", 4);
		collector.stopCollectingTatt("t2");
		Element t2 = classTag(testFile("t2"), "a.B");
		assertEquals("IEI", t2.getAttribute("hits"));
		assertEquals("demo", t2.getAttribute("project"));
		assertEquals("A", classTag(testFile("t2"), "a.Unloaded").getAttribute("hits"));

		// a finalizer that runs once the stop is flagged, before the closing pass: the file stays open for it
		Field stopped = DefaultDataCollector.class.getDeclaredField("isCoverageStopped");
		stopped.setAccessible(true);
		stopped.setBoolean(collector, true);
		collector.executableUnitAccessed("a.B", 0, 1, "finalize", 0);
		collector.stopCollection();
		File run = new File(root, "launches/run.coveragedata");
		assertEquals("OEI", classTag(run, "a.B").getAttribute("hits"));
		// The run's file keeps the registered class but not the class known only from metadata.
		assertNull(classTag(run, "a.Unloaded"));
		// after the stop only finalizers count, written into the closed file in place
		collector.executableUnitAccessed("a.B", 0, 3, "run", 0);
		collector.executableUnitAccessed("a.B", 0, 3, "finalize", 0);
		// No further stop call is made, so the reread shows the finalizer hit written straight
		// into the existing file.
		assertEquals("PEI", classTag(run, "a.B").getAttribute("hits"));
	}
}
