/*
 * Runs the JSP example pages under embedded Tomcat started by DbTagsExample and compares the HTTP
 * responses with whitespace collapsed. The server is started once for the class on a free port.
 * After the tests, Tomcat is stopped, the example's database is shut down, and the naming system
 * properties are put back as they were. Several tests depend on state built by their own earlier
 * requests, so the order of the calls inside a test matters.
 */
package com.ibm.db.jsptags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import javax.naming.Context;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import jsp.DbTagsExample;

/** The JSP pages of the example, run by embedded Tomcat and fetched over HTTP. */
public class DbTagsTest {
	/**
	 * One server shared by every test of the class, set in start and stopped in stop.
	 */
	private static Tomcat tomcat;
	private static String base;
	/**
	 * Snapshot taken when the class loads, before Tomcat starts, so stop can restore the three
	 * naming properties.
	 */
	private static final Properties saved = (Properties) System.getProperties().clone();

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port, and getLocalPort reads the one actually bound.
		tomcat = DbTagsExample.start(0);
		base = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/";
	}

	@AfterClass
	public static void stop() throws Exception {
		tomcat.stop();
		tomcat.destroy();
		// The example's database is closed with SHUTDOWN once Tomcat has stopped.
		try (Connection c = DriverManager.getConnection(DbTagsExample.URL, "sa", "")) {
			c.createStatement().execute("SHUTDOWN");
		}
		// Each key is removed if it had no value before, and set back to its old value otherwise.
		for (String key : new String[] {"catalina.useNaming", Context.INITIAL_CONTEXT_FACTORY, Context.URL_PKG_PREFIXES})
			if (saved.getProperty(key) == null) System.clearProperty(key);
			else System.setProperty(key, saved.getProperty(key));
	}

	static String get(String page) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(base + page).openConnection();
		// getInputStream throws for error codes, so at 400 and above the error stream is read and
		// the error page's body is returned instead.
		try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
			// Collapsing each run of whitespace to one space and trimming keeps the expected
			// strings free of the JSP's line breaks.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("\\s+", " ").trim();
		}
	}

	@Test
	public void connectionSpecs() throws Exception {
		assertEquals("driverManagerSpec: 5 items dataSourceSpec: 5 items", get("specs.jsp"));
	}

	@Test
	public void selectWithParametersAndMaxRows() throws Exception {
		assertEquals("apple=10;plum=20;kiwi=12; ref: apple;plum;kiwi;", get("select.jsp?min=6"));
		// the pooled handlers of the first request must not leave parameters, rows or indexes behind
		assertEquals("apple=10;plum=20; ref: apple;plum;", get("select.jsp?min=6&max=2"));
		// An empty path fetches the default page of the context.
		assertTrue(get("").startsWith("<table border=\"1\"><tr><td>1</td><td>apple</td><td>10</td></tr><tr><td>2</td><td>pear</td>"));
	}

	@Test
	public void clobColumnIsPrintedWhole() throws Exception {
		assertEquals("appleappleapple", get("clob.jsp"));
	}

	@Test
	public void modifyAndGetParameter() throws Exception {
		assertEquals("inserted ann as 1, deleted none people: 1=ANN;", get("modify.jsp?id=1&name=ann"));
		assertEquals("inserted bob as 2, deleted 1 people: 2=BOB;", get("modify.jsp?id=2&name=bob&del=1"));
	}

	@Test
	public void batchCommitsOrRollsBack() throws Exception {
		assertEquals("seen in the transaction: 2 orders: 1=teax1;2=teax2;", get("batch.jsp?id=1&id2=2&item=tea"));
		// id2=1 collides with order 1 from the first request, so the whole batch fails and the
		// next listing shows no order 3.
		String failed = get("batch.jsp?id=3&id2=1&item=cup");
		assertTrue(failed, failed.startsWith("Error: BatchTag: integrity constraint violation: unique constraint"));
		assertEquals("orders: 1=teax1;2=teax2;", get("batch.jsp"));
		// After the rollback, a new batch with free ids 4 and 5 commits both rows.
		assertEquals("seen in the transaction: 4 orders: 1=teax1;2=teax2;4=potx1;5=potx2;", get("batch.jsp?id=4&id2=5&item=pot"));
	}

	@Test
	public void rowEdits() throws Exception {
		// Each step works on the stock left by the one before: restock sets every quantity to 9.
		assertEquals("stock: 1=nailx9;2=screwx9;3=boltx9;", get("rows.jsp?op=restock&qty=9"));
		assertEquals("stock: 1=nailx9;2=rivetx9;3=boltx9;", get("rows.jsp?op=update&row=2&name=rivet"));
		assertEquals("stock: 1=nailx9;2=rivetx9;3=boltx9;7=washerx3;", get("rows.jsp?op=insert&id=7&name=washer&qty=3"));
		assertEquals("stock: 2=rivetx9;3=boltx9;7=washerx3;", get("rows.jsp?op=delete&row=1"));
		// Row numbers are positions in the current result, not ids: after nail is deleted, row 1
		// is rivet (id 2), which gets 42.
		assertEquals("stock: 2=rivetx42;3=boltx9;7=washerx3;", get("rows.jsp?op=set&row=1&qty=42"));
		// deferred in a batch: a changed row, a new row (row 1) and a deleted row (row 3: bolt)
		assertEquals("stock: 2=rivetx1;7=washerx3;8=pinx-;", get("rows.jsp?op=batch&qty=1&id=8&name=pin&row=3"));
	}

	@Test
	public void navigationAndProcedureCalls() throws Exception {
		assertEquals("rows: apple pear plum pear over: apple;plum;kiwi; under: pear;fig; back: apple total: 47",
				get("nav.jsp?min=10"));
		// back on the procedure's empty first result set
		assertEquals("Error: GetColumnTag: Row 1 is not in the cache of 0 rows.", get("nav.jsp?min=100"));
	}

	@Test
	public void errorsTheTagsCheck() throws Exception {
		// Each case pairs an errors.jsp case name with the start of the message expected after
		// "Error: ".
		String[][] cases = {
				{"refInBatch", "ModifyTag: You cannot specify a connectionSpec when the tag is embedded in a Batch tag."},
				{"getColumn", "GetColumnTag: Column NOPE is not in the result."},
				{"column", "ColumnTag: Cannot find specified column NOPE."},
				{"noSpec", "SelectTag: Cannot find referenced object nothere."},
				{"insertInBatch", "An insertRow tag inside a batch tag cannot have column tags in its body."},
				{"deleteInBatch", "DeleteRowTag: Referenced select tag s cannot be within the same batch tag"},
				{"notProc", "NextResultSetTag: Referenced object items is not a procedure call object."},
				{"noDef", "SelectTag: Error - No definition for parameter in position 2."},
				{"dupParm", "SelectTag: Error - Parameter number 1 has been already been specified."}};
		for (String[] c : cases) {
			String page = get("errors.jsp?case=" + c[0]);
			// startsWith allows trailing text after the message, and the case name and page are
			// put in the failure message.
			assertTrue(c[0] + ": " + page, page.startsWith("Error: " + c[1]));
		}
	}
}
