package com.ibm.etools.jsf.util.internal;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.etools.jsf.util.TextNodeUtil;

/**
 * The facelet tag libraries (META-INF/*.taglib.xml) of a set of jars, by namespace, and the
 * resources (composite components under META-INF/resources) those jars hold.
 */
public class FaceletTagLibraryIndex {

	/** A facelet tag library: its namespace, its document and the jar it is in. */
	public static class FaceletTaglibRecord {
		public final String uri;
		public final Document cachedDocument;
		public final String jarPath;

		FaceletTaglibRecord(String uri, Document cachedDocument, String jarPath) {
			this.uri = uri;
			this.cachedDocument = cachedDocument;
			this.jarPath = jarPath;
		}
	}

	private final List<FaceletTaglibRecord> records = new ArrayList<FaceletTaglibRecord>();
	private final List<String> jars = new ArrayList<String>();

	public static FaceletTagLibraryIndex createIndex(String jarPath) {
		FaceletTagLibraryIndex index = new FaceletTagLibraryIndex();
		index.addJar(jarPath);
		return index;
	}

	void addJar(String jarPath) {
		// The jar is listed even when it cannot be read, so getResource tries it again later.
		jars.add(jarPath);
		try (JarFile jar = new JarFile(jarPath)) {
			for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
				JarEntry entry = e.nextElement();
				// Any .taglib.xml under META-INF counts, at any depth.
				if (entry.getName().startsWith("META-INF/") && entry.getName().endsWith(".taglib.xml")) {
					Document doc = parse(jar, entry);
					// A library that fails to parse or has no namespace element is not recorded.
					Element ns = doc == null ? null : FaceletTagUtil.getChildElement(doc.getDocumentElement(), "namespace");
					Node uri = TextNodeUtil.findChildTextNode(ns);
					if (uri != null)
						records.add(new FaceletTaglibRecord(uri.getNodeValue().trim(), doc, jarPath));
				}
			}
		} catch (Exception e) {
			// an unreadable jar adds nothing
		}
	}

	public FaceletTaglibRecord getRecordForUri(String uri) {
		// When two libraries share a namespace, the first one added wins.
		for (FaceletTaglibRecord r : records)
			if (r.uri.equals(uri))
				return r;
		return null;
	}

	/** The document at META-INF/resources/PATH in the first jar that has it, or null. */
	Document getResource(String path) {
		// Jars are reopened on each lookup and tried in the order they were added.
		for (String jarPath : jars)
			try (JarFile jar = new JarFile(jarPath)) {
				JarEntry entry = jar.getJarEntry("META-INF/resources/" + path);
				if (entry != null)
					return parse(jar, entry);
			} catch (Exception e) {
				// try the next jar
			}
		return null;
	}

	private static Document parse(JarFile jar, JarEntry entry) {
		try (InputStream in = jar.getInputStream(entry)) {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			// Namespace awareness makes getLocalName usable in lookups. External DTDs are not
			// loaded, so a document that names one parses without it.
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return f.newDocumentBuilder().parse(in);
		} catch (Exception e) {
			return null;
		}
	}
}
