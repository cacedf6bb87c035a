/*
 * Tests DBSelect and DBStatement against in-memory HSQLDB. It covers turning named parameter
 * markers into JDBC markers, and updating and deleting rows of a keyless table, which are found by
 * all the values read. It also checks that updating an unchanged row keeps it. expectError runs an
 * action that must throw a DBException with a given error code.
 */
package com.ibm.db.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DBSelectTest {

	@Test
	public void namedMarkersOutsideQuotesBecomeJdbcParameters() {
		List<String> names = new ArrayList<>();
		// Markers inside single-quoted strings and double-quoted identifiers stay as they are. :a
		// and :c become ?, and names gets one entry per ?, with null for the ? that was already
		// there.
		assertEquals("SELECT ':x', \"a:b\" FROM T WHERE A=? AND B = ? AND C IN (?)",
				DBStatement.toJdbc("SELECT ':x', \"a:b\" FROM T WHERE A=:a AND B = ? AND C IN (:c)", names));
		assertEquals(Arrays.asList("a", null, "c"), names);
	}

	@Test
	public void rowsWithoutKeyAreFoundByAllTheirReadValues() throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:hsqldb:mem:beans")) {
			db.createStatement().execute("CREATE TABLE NOKEY (A INT, B VARCHAR(9))");
			db.createStatement().execute("INSERT INTO NOKEY VALUES (1, NULL), (2, 'x'), (3, 'w')");
			DBConnectionSpec spec = new DBConnectionSpec();
			spec.setUrl("jdbc:hsqldb:mem:beans");
			DBSelect select = new DBSelect();
			select.setConnectionSpec(spec);
			select.setCommand("SELECT A, B FROM NOKEY WHERE A > :min ORDER BY A");
			// Declares parameter 1 as min and sets it to 0, so all three rows (A = 1, 2, 3)
			// satisfy A > 0.
			select.getParameterMetaData().setParameter(1, "min", 1, 0, null);
			select.setParameter(1, 0);
			select.execute();
			select.close();
			// The edits below are made after close, on the cached rows; updateRow writes y, giving
			// 1y in the final check.
			select.setCacheValueAt(1, 2, "y"); // read as NULL: found with IS NULL
			select.setRowInCache(1);
			select.updateRow();
			// A separate statement changes row 2 behind the select, so its read values no longer
			// match the database.
			db.createStatement().execute("UPDATE NOKEY SET B = 'z' WHERE A = 2");
			select.setRowInCache(2);
			expectError(309, select::deleteRow); // changed since it was read
			// In read-only mode deleting must fail with 307, so row 3 is kept.
			select.setReadOnly(true);
			select.setRowInCache(3);
			expectError(307, select::deleteRow);
			select.close();
			// 1y,2z,3w: row 1 was updated, row 2 holds only the outside change, and row 3 is
			// untouched.
			ResultSet rs = db.createStatement().executeQuery("SELECT GROUP_CONCAT(A || B ORDER BY A) FROM NOKEY");
			rs.next();
			assertEquals("1y,2z,3w", rs.getString(1));
		}
	}

	@Test
	public void updatingAnUnchangedRowKeepsIt() throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:hsqldb:mem:clean")) {
			db.createStatement().execute("CREATE TABLE CLEAN (A INT PRIMARY KEY)");
			db.createStatement().execute("INSERT INTO CLEAN VALUES (1)");
			DBConnectionSpec spec = new DBConnectionSpec();
			spec.setUrl("jdbc:hsqldb:mem:clean");
			DBSelect select = new DBSelect();
			select.setConnectionSpec(spec);
			select.setCommand("SELECT A FROM CLEAN");
			select.execute();
			// updateRow on a row with no changes must leave the single row in place, so the count
			// stays 1.
			select.updateRow();
			select.close();
			ResultSet rs = db.createStatement().executeQuery("SELECT COUNT(*) FROM CLEAN");
			rs.next();
			assertEquals(1, rs.getInt(1));
		}
	}

	/**
	 * Lets method references that throw checked exceptions, such as select::deleteRow, be passed
	 * to expectError.
	 */
	interface Action {
		void run() throws Exception;
	}

	static void expectError(int code, Action action) throws Exception {
		try {
			action.run();
			fail("no DBException " + code);
		} catch (DBException e) {
			// The exception message becomes the assertion message, so a wrong code shows what
			// actually failed.
			assertEquals(e.getMessage(), code, e.getErrorCode());
		}
	}
}
