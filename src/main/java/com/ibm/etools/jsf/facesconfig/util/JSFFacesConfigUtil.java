package com.ibm.etools.jsf.facesconfig.util;

import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import com.ibm.etools.jsf.util.internal.FacesConfigUtil;

/** Faces configuration file helpers. */
public class JSFFacesConfigUtil {

	/** Whether the file is an XML document whose root is a faces-config element. */
	public static boolean isFacesConfigFile(IFile file) {
		// Any failure, such as a missing file, unreadable contents or a parse error, counts as not
		// a faces config. The stream is closed in every case.
		try (InputStream in = file.getContents()) {
			Document doc = FacesConfigUtil.getDocument(new InputSource(in), null);
			return doc != null && "faces-config".equals(doc.getDocumentElement().getLocalName());
		} catch (Exception e) {
			return false;
		}
	}
}
