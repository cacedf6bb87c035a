// Stand-in for the platform's plug-in URLs outside OSGi: platform:/plugin/ID/PATH is read as the
// class-path resource PATH of the jar (or folder) whose location names the plug-in ID.
package com.ibm.datatools.standin;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;
import java.util.Collections;

public class PluginURLHandlerProvider extends URLStreamHandlerProvider {
	public URLStreamHandler createURLStreamHandler(String protocol) {
		if (!"platform".equals(protocol))
			return null;
		return new URLStreamHandler() {
			protected URLConnection openConnection(URL url) throws IOException {
				String[] parts = url.getPath().split("/", 4);
				if (parts.length == 4 && parts[1].equals("plugin"))
					for (URL entry : Collections.list(PluginURLHandlerProvider.class.getClassLoader().getResources(parts[3])))
						if (entry.getPath().contains("/" + parts[2] + "-") || entry.getPath().contains("/" + parts[2] + "/"))
							return entry.openConnection();
				// Unlike Eclipse, only platform:/plugin resolves; other forms throw here.
				throw new IOException("no plug-in entry " + url);
			}
		};
	}
}
