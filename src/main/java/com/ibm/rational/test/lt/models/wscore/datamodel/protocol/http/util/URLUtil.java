package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;

public class URLUtil {
	/** True for a location that is neither a URL nor an absolute path (so relative to a document). */
	public boolean isRelative(String location) {
		// A null location counts as not relative.
		if (location == null) return false;
		int colon = location.indexOf(':');
		if (colon > 1 && location.substring(0, colon).matches("[A-Za-z][A-Za-z0-9+.-]*")) return false;
		// For example, "docs/a.wsdl" returns true.
		return !new File(location).isAbsolute() && !location.startsWith("/") && !location.startsWith("\\");
	}

	/** Opens the URL through the proxy and with the timeouts of the setup; the properties become request headers. */
	public InputStream getInputStream(URL url, URLSetupContainer setup, Properties properties) throws IOException {
		// Timeouts and headers must be set before getInputStream, because that call connects.
		URLConnection c = url.openConnection(setup.getProxy());
		c.setConnectTimeout(setup.getConnectTimeout());
		c.setReadTimeout(setup.getReadTimeout());
		// Null properties means no extra headers are sent.
		if (properties != null) for (String k : properties.stringPropertyNames()) c.setRequestProperty(k, properties.getProperty(k));
		return c.getInputStream();
	}
}
