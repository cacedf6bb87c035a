/*
 * Combines the content spot and SQL content resource suites into one "Personalization" suite; each
 * keeps its own one-time project setup.
 */
package com.ibm.etools.portlet.personalization.test;

import junit.framework.Test;
import junit.framework.TestSuite;

public class PersonalizationTests {
	public static Test suite() {
		TestSuite suite = new TestSuite("Personalization"); //$NON-NLS-1$
		suite.addTest(ContentSpotTest.suite());
		suite.addTest(SQLContentResourceTest.suite());
		return suite;
	}
}
