/*
 * Opens a JDBC connection in one of two ways. If a data source name is set, the connection comes
 * from a JNDI lookup. Otherwise it comes from the DriverManager with the URL, after loading the
 * named driver class when one is given. The setters only store values, and getConnection reads
 * them each time it is called.
 */
package com.ibm.db.beans;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Base64;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * How to reach a database: a JNDI data source name (with an optional initial context factory and
 * provider URL), or a JDBC driver class and URL for the DriverManager; user name and password for
 * either. An encrypted password is given Base64-encoded.
 */
public class DBConnectionSpec {
	private String driverName, url, username, password, dataSourceName, initialContextFactory, providerUrl;

	public Connection getConnection() throws SQLException {
		// When a data source name is set, it takes precedence and the driver name and URL are
		// ignored.
		if (dataSourceName != null) {
			// Only the settings that were given go into the environment; with none, InitialContext
			// uses its defaults.
			Hashtable env = new Hashtable();
			if (initialContextFactory != null) env.put(Context.INITIAL_CONTEXT_FACTORY, initialContextFactory);
			if (providerUrl != null) env.put(Context.PROVIDER_URL, providerUrl);
			DataSource ds;
			try {
				ds = (DataSource) new InitialContext(env).lookup(dataSourceName);
			} catch (NamingException | ClassCastException e) {
				throw new SQLException("Cannot look up data source " + dataSourceName + ": " + e, e);
			}
			// Without a user name the no-credential overload is used; with one, the password is
			// passed even if it is null.
			return username == null ? ds.getConnection() : ds.getConnection(username, password);
		}
		if (driverName != null) {
			try {
				// Loading the class runs its static initializer, which is how such a driver can
				// register itself with the DriverManager.
				Class.forName(driverName);
			} catch (ClassNotFoundException e) {
				throw new SQLException("Cannot load JDBC driver " + driverName, e);
			}
		}
		return username == null ? DriverManager.getConnection(url) : DriverManager.getConnection(url, username, password);
	}

	public void setDriverName(String driverName) { this.driverName = driverName; }
	public void setUrl(String url) { this.url = url; }
	public void setUsername(String username) { this.username = username; }
	public void setDataSourceName(String dataSourceName) { this.dataSourceName = dataSourceName; }
	public void setInitialContextFactory(String factory) { initialContextFactory = factory; }
	public void setProviderUrl(String providerUrl) { this.providerUrl = providerUrl; }

	public void setPassword(String password, boolean encrypted) throws SQLException {
		try {
			// With encrypted set, the text is Base64-decoded and read as UTF-8, so "YWJj" becomes
			// "abc"; otherwise it is stored unchanged.
			this.password = encrypted ? new String(Base64.getDecoder().decode(password), StandardCharsets.UTF_8) : password;
		} catch (IllegalArgumentException e) {
			// Text that is not valid Base64 raises error 101, and the earlier password stays in
			// place.
			throw new DBException("The encrypted password is not valid: " + e.getMessage(), 101);
		}
	}
}
