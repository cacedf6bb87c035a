package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** Finds and opens documents by URI under a root (the template folders of a server profile). */
public interface DocumentLoader {
	/**
	 * Throws FileNotFoundException when no document exists at the URI.
	 */
	InputStream getInputStream(String uri) throws FileNotFoundException;

	String[] getChildDirsUris(String parentUri);

	String[] getUrisByExtension(String parentUri, String extension);

	String[] getUrisByFileName(String parentUri, String fileName);
}
