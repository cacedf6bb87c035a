/*
 * Reads coverage XML with SAX: each LLC element adds its time stamp, and each
 * lineLevelCoverageClass stores its source file, signatures and unit lines by class name, with its
 * hits as bits in a per-class BitSet. read() parses the baselines first, ignoring their hits, then
 * the data files, and builds an all, package, class, method tree in which a line counts as covered
 * when any unit on it was hit. The maps and the time stamp list are never cleared, so each call
 * adds to what earlier calls read.
 */
package com.ibm.rational.llc.common.report;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.ibm.rational.llc.common.report.model.IReportElementInfo;
import com.ibm.rational.llc.engine.util.HitListDecoder;

/**
 * Reads coverage files (an LLC element holding lineLevelCoverageClass elements) into line
 * coverage by package, class and method. Baselines give the classes a run may not have loaded;
 * the hits of the data files are merged.
 */
public class RawReportReader {

	/** The files to read: the baselines first, then the data files. */
	public static class DataFilesWrapper {

		final String[] files;
		/**
		 * How many leading entries of files are baselines; parse ignores their hits.
		 */
		final int baselines;

		public DataFilesWrapper(String[] files, int baselines) {
			this.files = files;
			this.baselines = baselines;
		}
	}

	/**
	 * Message of the exception that stops the parser after the LLC element; parse recognises it
	 * and swallows it.
	 */
	private static final String HEADER_READ = "header read";
	private final List<Long> timeStamps = new ArrayList<Long>();
	/**
	 * Class name to {sourceFile, signatures, lines}; the TreeMap hands classes out sorted, so
	 * packages and classes appear in name order.
	 */
	private final Map<String, String[]> classes = new TreeMap<String, String[]>();
	private final Map<String, BitSet> hits = new HashMap<String, BitSet>();

	public RawReportReader(IReportGenerationConfiguration config) {
	}

	public void parseJustTheHeader(String file) throws InvocationTargetException {
		parse(file, true, false);
	}

	/** The time stamps of the files read so far. */
	public long[] getTimeStamp() {
		long[] result = new long[timeStamps.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = timeStamps.get(i);
		return result;
	}

	/** Reads the files into a report element of the given name. */
	public IReportElementInfo read(DataFilesWrapper data, String name) throws InvocationTargetException {
		for (int i = 0; i < data.files.length; i++)
			parse(data.files[i], false, i < data.baselines);
		Element all = new Element(name);
		Map<String, Element> packages = new TreeMap<String, Element>();
		for (Map.Entry<String, String[]> entry : classes.entrySet()) {
			String className = entry.getKey();
			// The package key keeps the trailing dot: a.b.C gives key a.b., name a.b, class C;
			// with no dot the key is empty and the name is (default package).
			int dot = className.lastIndexOf('.');
			Element pkg = packages.get(className.substring(0, dot + 1));
			if (pkg == null) {
				// Added without add(), since its totals are still zero here; the loop after all
				// classes sums them into all.
				packages.put(className.substring(0, dot + 1), pkg = new Element(dot < 0 ? "(default package)" : className.substring(0, dot)));
				all.children.add(pkg);
			}
			Element cls = new Element(className.substring(dot + 1));
			String[] signatures = entry.getValue()[1].split(",");
			HitListDecoder decoder = new HitListDecoder(entry.getValue()[2]);
			int[][] lines = decoder.getUnitLines();
			BitSet hit = hits.get(className);
			for (int m = 0; m < lines.length; m++) {
				Element method = new Element(m < signatures.length ? signatures[m] : String.valueOf(m));
				Map<Integer, Boolean> covered = new TreeMap<Integer, Boolean>();
				for (int u = 0; u < lines[m].length; u++)
					covered.merge(lines[m][u], hit.get(decoder.getMethodCoverageUnitBoundary()[m] + u), Boolean::logicalOr);
				method.total = covered.size();
				for (boolean c : covered.values())
					method.covered += c ? 1 : 0;
				cls.add(method);
			}
			pkg.add(cls);
		}
		for (Element pkg : all.children) {
			all.covered += pkg.covered;
			all.total += pkg.total;
		}
		return all;
	}

	private void parse(String file, final boolean headerOnly, final boolean baseline) throws InvocationTargetException {
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(new File(file), new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
					if (qName.equals("LLC")) {
						if (attributes.getValue("timestamp") != null)
							timeStamps.add(Long.valueOf(attributes.getValue("timestamp")));
						// Throwing stops the parse after the root element, so only the time stamp
						// is read.
						if (headerOnly)
							throw new SAXException(HEADER_READ);
					} else if (qName.equals("lineLevelCoverageClass")) {
						String className = attributes.getValue("className");
						String[] info = { attributes.getValue("sourceFile"), attributes.getValue("signatures"), attributes.getValue("lines") };
						String[] old = classes.put(className, info);
						// a class whose units changed keeps only the hits of its newest form
						if (old == null || !old[2].equals(info[2]))
							hits.put(className, new BitSet());
						String letters = attributes.getValue("hits");
						// Each letter minus A holds four units, highest bit first: F is 5, binary
						// 0101, setting units i*4+1 and i*4+3.
						for (int i = 0; !baseline && letters != null && i < letters.length(); i++)
							for (int bit = 0; bit < 4; bit++)
								if (((letters.charAt(i) - 'A') & (8 >> bit)) != 0)
									hits.get(className).set(i * 4 + bit);
					}
				}
			});
		} catch (SAXException e) {
			// The header stop is expected; any other parse failure is wrapped with the file name.
			if (!HEADER_READ.equals(e.getMessage()))
				throw new InvocationTargetException(e, file + ": " + e.getMessage());
		} catch (Exception e) {
			throw new InvocationTargetException(e, file + ": " + e.getMessage());
		}
	}

	private static class Element implements IReportElementInfo {

		final String name;
		final List<Element> children = new ArrayList<Element>();
		int covered;
		int total;

		Element(String name) {
			this.name = name;
		}

		/**
		 * Adds the child's totals once, so a child must be complete before it is added, as methods
		 * are before their class.
		 */
		void add(Element child) {
			children.add(child);
			covered += child.covered;
			total += child.total;
		}

		public String getName() {
			return name;
		}

		public int getCoveredLines() {
			return covered;
		}

		public int getTotalLines() {
			return total;
		}

		public IReportElementInfo[] getChildren() {
			return children.toArray(new IReportElementInfo[children.size()]);
		}
	}
}
