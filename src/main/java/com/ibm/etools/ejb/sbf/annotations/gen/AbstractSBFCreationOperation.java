/*
 * Edits the bean's source text directly: subclasses supply the compilation unit, the key attribute
 * and the tag's attributes, and execute splices the tag line into the primary type's javadoc, then
 * writes the whole file back.
 */
package com.ibm.etools.ejb.sbf.annotations.gen;

import com.ibm.etools.annotations.gen.Annotation;
import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.IType;
import org.eclipse.wst.common.frameworks.datamodel.IDataModel;

/**
 * Writes a session-facade tag built from the creation data model into the javadoc of a bean
 * class; a facade tag with the same key attribute value is replaced in place, keeping the
 * attributes that the data model does not set.
 */
public abstract class AbstractSBFCreationOperation extends WTPOperation {
	public static final String TAG = "ws.sbf.session-facade";
	/**
	 * Matches one name="value" pair; names may hold word characters, dots and hyphens, values
	 * anything but a quote.
	 */
	private static final Pattern ATTRIBUTE = Pattern.compile("([\\w.-]+)=\"([^\"]*)\"");
	private final SBFCreationDataModel sbfDataModel;

	protected AbstractSBFCreationOperation(SBFCreationDataModel dataModel) {
		this.sbfDataModel = dataModel;
	}

	protected SBFCreationDataModel getSBFCreationDataModel() {
		return sbfDataModel;
	}

	protected IDataModel getDataModel() {
		return sbfDataModel.getDataModel();
	}

	/**
	 * Called on a fresh tag and again on the tag rebuilt from an existing line, so it must set
	 * every attribute it owns each time.
	 */
	protected abstract void addProperties(Annotation annotation);

	protected abstract String getKeyAttributeName();

	protected abstract ICompilationUnit getCompilationUnit();

	protected void execute(IProgressMonitor monitor) throws CoreException {
		ICompilationUnit unit = getCompilationUnit();
		IType type = unit == null ? null : unit.findPrimaryType();
		// A unit with no primary type is left untouched.
		if (type == null)
			return;
		Annotation annotation = new Annotation(TAG);
		addProperties(annotation);
		IFile file = (IFile) unit.getResource();
		String source = unit.getSource();
		ISourceRange javadoc = type.getJavadocRange();
		String tag = "* " + annotation + "\n ";
		if (javadoc == null) {
			// A new javadoc goes right at the start of the type's source range.
			int at = type.getSourceRange().getOffset();
			source = source.substring(0, at) + "/**\n " + tag + "*/\n" + source.substring(at);
		} else {
			String doc = source.substring(javadoc.getOffset(), javadoc.getOffset() + javadoc.getLength());
			String key = annotation.getAttribute(getKeyAttributeName());
			// Finds the tag line carrying the same key value, together with its newline and the
			// next line's indent; the word boundary keeps an attribute such as xname from counting
			// as name.
			Matcher old = Pattern.compile("\\*\\s*@" + Pattern.quote(TAG) + "[^\\n]*\\b" + getKeyAttributeName() + "=\"" + Pattern.quote(String.valueOf(key))
					+ "\"[^\\n]*\\n\\s*").matcher(doc);
			if (old.find()) {
				Annotation kept = new Annotation(TAG);
				for (Matcher attribute = ATTRIBUTE.matcher(old.group()); attribute.find();)
					kept.setAttribute(attribute.group(1), attribute.group(2));
				addProperties(kept);
				doc = doc.substring(0, old.start()) + "* " + kept + "\n " + doc.substring(old.end());
			} else {
				int end = doc.lastIndexOf("*/");
				doc = doc.substring(0, end).replaceFirst("\\s*$", "\n ") + tag + doc.substring(end);
			}
			source = source.substring(0, javadoc.getOffset()) + doc + source.substring(javadoc.getOffset() + javadoc.getLength());
		}
		// Writes the edited text in the file's own charset, with force and keep-history both true.
		file.setContents(new ByteArrayInputStream(source.getBytes(Charset.forName(file.getCharset()))), true, true, monitor);
	}
}
