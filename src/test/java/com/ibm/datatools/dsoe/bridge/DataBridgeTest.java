/*
 * Tests that DataBridge hands tuning and SQL formatting to a bridge contributed through an
 * extension point, and that it reports not-installed errors when none is contributed.
 * RegistryHost.install builds the registry from plugin.xml resources before each test, from the
 * extension point alone or from the point plus the StandInBridge contribution, whose RECEIVED list
 * records what reaches it.
 */
package com.ibm.datatools.dsoe.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

import com.ibm.datatools.dsoe.bridge.standin.StandInBridge;

import host.RegistryHost;

public class DataBridgeTest {

	/**
	 * Classpath resource that declares the extension point.
	 */
	private static final String POINT = "com/ibm/datatools/dsoe/bridge/plugin.xml";
	/**
	 * Classpath resource that contributes StandInBridge to that point.
	 */
	private static final String BRIDGE = "com/ibm/datatools/dsoe/bridge/standin/plugin.xml";

	private static Properties props(String key, String value) {
		Properties p = new Properties();
		p.setProperty(key, value);
		return p;
	}

	@Test
	public void tuneHandsStatementsToTheContributedBridge() throws Exception {
		RegistryHost.install("com.ibm.datatools.dsoe.bridge", POINT, "com.ibm.datatools.dsoe.bridge.standin", BRIDGE);
		// RECEIVED is static and survives from test to test, so it is cleared before statements
		// are counted.
		StandInBridge.RECEIVED.clear();
		Properties stmt = props(BridgeConst.SQL, "SELECT * FROM T");
		DataBridge.tune(Arrays.asList(stmt));
		Properties workloadStmt = props(BridgeConst.WORKLOAD_STMT_TEXT, "SELECT 1 FROM T");
		// The workload statements come in the last list and must arrive after the first call's
		// statement, in call order.
		DataBridge.tune(null, props(BridgeConst.WORKLOAD_DESC, "w"), new ArrayList<Properties>(), Arrays.asList(workloadStmt));
		assertEquals(Arrays.asList(stmt, workloadStmt), StandInBridge.RECEIVED);
	}

	@Test
	public void formatSqlGoesToTheBridgeOnlyForText() throws Exception {
		RegistryHost.install("com.ibm.datatools.dsoe.bridge", POINT, "com.ibm.datatools.dsoe.bridge.standin", BRIDGE);
		List<Properties> result = DataBridge.formatSQL(null, props("TEXT", "select a from t where b = 1"));
		// Formatting must break the query before from and where; blank text returns null.
		assertEquals("select a\nfrom t\nwhere b = 1", result.get(0).getProperty("TEXT"));
		assertNull(DataBridge.formatSQL(null, props("TEXT", "  ")));
	}

	@Test
	public void withoutBridgeTheNotInstalledErrorsAreGiven() throws Exception {
		RegistryHost.install("com.ibm.datatools.dsoe.bridge", POINT);
		try {
			DataBridge.tune(new ArrayList<Properties>());
			fail();
		} catch (Exception e) {
			assertEquals(Messages.OQT_NOT_INSTALL, e.getMessage());
			assertTrue(e.getMessage().startsWith("The query tuning product is not installed")); // from messages.properties
		}
		try {
			DataBridge.formatSQL(null, props("TEXT", "select 1 from t"));
			fail();
		} catch (Exception e) {
			assertEquals(Messages.OQT_NOT_INSTALL_4_FORMATTER, e.getMessage());
		}
		// Properties with no text return null even with no bridge installed, while text threw
		// above.
		assertNull(DataBridge.formatSQL(null, new Properties()));
	}
}
