package llc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The tests of the sample program, run one coverage file a test (see CollectCoverage). */
public class SampleTest {

	/**
	 * Each test covers one branch of grade: 70 passes, 10 fails.
	 */
	@Test
	public void seventyPasses() {
		assertEquals("pass", Sample.grade(70));
	}

	@Test
	public void tenFails() {
		assertEquals("fail", Sample.grade(10));
	}
}
