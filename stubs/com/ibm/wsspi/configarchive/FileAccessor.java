package com.ibm.wsspi.configarchive;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in: how the application server's configuration archive reads and writes its documents (paths relative to the archive). */
public interface FileAccessor {
	/** The document's content, or null if there is none. */
	InputStream getInputStream(String path) throws IOException;

	void write(String path, byte[] content) throws IOException;
}
