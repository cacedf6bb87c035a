package llc;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.runner.JUnitCore;

import com.ibm.debug.pdt.tatt.junit.engine.CoverageRunListener;

/**
 * Collects the coverage of the sample program as a coverage launch of it would: the data file
 * named by coverage.out.file (the argument), the project's baseline in the folder beside it, the
 * sample's tests run one coverage file a test (in .junitcoverage beside the data file's folder),
 * then the program itself. The data file is complete once the VM has exited.
 */
public class CollectCoverage {

	public static void main(String[] args) throws Exception {
		File out = new File(args.length > 0 ? args[0] : "target/llc/launches/sample.coveragedata").getAbsoluteFile();
		// Set before the tests load Sample and its probes run.
		System.setProperty("coverage.out.file", out.getPath());
		// "…/launches/sample.coveragedata" gives the folder "…/launches/sample", where the
		// baseline goes.
		File launchData = new File(out.getPath().replaceFirst("\\.coveragedata$", ""));
		launchData.mkdirs();
		Files.write(new File(launchData, "demo.metadata").toPath(), baseline("demo").getBytes(StandardCharsets.UTF_8));
		JUnitCore junit = new JUnitCore();
		junit.addListener(new CoverageRunListener());
		System.out.println("tests run: " + junit.run(SampleTest.class).getRunCount());
		// With "70" only, the pass branch of grade runs in the program; the tests cover both
		// branches.
		Sample.main(new String[] { "70" });
		// Two levels up from the data file, e.g. target/llc/.junitcoverage for the default path.
		for (File test : new File(out.getParentFile().getParentFile(), ".junitcoverage").listFiles())
			System.out.println("coverage of a test: " + test);
		System.out.println("coverage of the run (written as the VM exits): " + out);
	}

	/** The baseline the instrumenter writes of the sample, for the project that holds it. */
	static String baseline(String project) {
		// The signatures and lines come from Sample's own constants, so the baseline matches the
		// units its probes report.
		return "<LLC>\n<lineLevelCoverageClass className=\"llc.Sample\" sourceFile=\"Sample.java\" signatures=\""
				+ Sample.METHODS + "\" lines=\"" + Sample.LINES + "\" srcfolder=\"src\" project=\"" + project + "\"/>\n</LLC>\n";
	}
}
