/*
 * Checks the report type, reads the data files through RawReportReader into one element tree, then
 * walks that tree depth first, adding one line, element or table row per node to a buffer. The
 * buffer reaches the output file as UTF-8 only after the whole report is built, so a read failure
 * leaves any existing file untouched. Reading and writing failures come back as CoreExceptions
 * under the plug-in id.
 */
package com.ibm.rational.llc.internal.common.report;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

import com.ibm.rational.llc.common.report.IReportGenerationConfiguration;
import com.ibm.rational.llc.common.report.RawReportReader;
import com.ibm.rational.llc.common.report.model.IReportElementInfo;

/** Writes the line coverage of coverage files as an html, xml or txt report. */
public class JazzReportGenerator {

	public void generateJazzReport(String[] projectNames, RawReportReader.DataFilesWrapper files, String type, String outputFileName,
			int mode, IReportGenerationConfiguration config) throws CoreException {
		// The type is checked before any data is read, so an unknown type fails without touching
		// the files.
		if (!"html".equals(type) && !"xml".equals(type) && !"txt".equals(type))
			throw error("Unsupported report type: " + type, null);
		StringBuilder out = new StringBuilder();
		try {
			// The root element is named after the projects, e.g. {"a","b"} gives "a, b".
			IReportElementInfo all = new RawReportReader(config).read(files, String.join(", ", projectNames));
			out.append(type.equals("xml") ? "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" : type.equals("html")
					? "<html><body><table>\n<tr><th>Element</th><th>Lines covered</th><th>%</th></tr>\n" : "");
			write(all, type, 0, out);
			out.append(type.equals("html") ? "</table></body></html>\n" : "");
			// The file is created or overwritten in one write.
			Files.write(Paths.get(outputFileName), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (InvocationTargetException e) {
			// The cause of the reader's failure is kept as the status exception.
			throw error(e.getMessage(), e.getCause());
		} catch (IOException e) {
			throw error(e.toString(), e);
		}
	}

	private static void write(IReportElementInfo element, String type, int depth, StringBuilder out) {
		int total = element.getTotalLines();
		String lines = element.getCoveredLines() + "/" + total;
		// Integer division truncates, so 2 of 3 lines shows 66; an element with no lines shows 100
		// rather than dividing by zero.
		String percent = String.valueOf(total == 0 ? 100 : 100 * element.getCoveredLines() / total);
		// Only xml and html escape &, < and quotes; txt keeps names as they are.
		String name = type.equals("txt") ? element.getName() : element.getName().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
		String indent = "  ".repeat(depth);
		if (type.equals("txt"))
			out.append(indent).append(name).append(": ").append(lines).append(" lines (").append(percent).append("%)\n");
		else if (type.equals("xml"))
			out.append(indent).append("<element name=\"").append(name).append("\" lines=\"").append(lines).append("\" percent=\"").append(percent).append("\">\n");
		else
			out.append("<tr><td style=\"padding-left:").append(depth * 2).append("em\">").append(name).append("</td><td>").append(lines)
					.append("</td><td>").append(percent).append("</td></tr>\n");
		// Children follow their parent at one more level of depth, two spaces or 2em each, and the
		// xml close tag comes after them so elements nest.
		for (IReportElementInfo child : element.getChildren())
			write(child, type, depth + 1, out);
		if (type.equals("xml"))
			out.append(indent).append("</element>\n");
	}

	private static CoreException error(String message, Throwable cause) {
		return new CoreException(new Status(IStatus.ERROR, "com.ibm.rational.llc.ide.core", message, cause));
	}
}
