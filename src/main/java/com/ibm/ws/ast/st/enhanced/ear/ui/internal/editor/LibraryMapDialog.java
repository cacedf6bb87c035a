package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import java.io.File;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

import com.ibm.websphere.models.config.libraries.LibrariesPackage;
import com.ibm.websphere.models.config.libraries.Library;

/**
 * Adds (no library given) or edits a shared library: the name is required and must not be another
 * row's; the class path and native path are lists separated by the path separator.
 */
public class LibraryMapDialog extends FieldsDialog {
	private final Library library;
	/**
	 * The table rows, used to reject a name that another library already has.
	 */
	private final TableItem[] rows;
	private Text name, description, classPath, nativePath;
	private Library result;

	public LibraryMapDialog(Shell parentShell, Library library, TableItem[] rows) {
		super(parentShell, "L-LibraryDialogTitle");
		this.library = library;
		this.rows = rows;
	}

	protected void createFields(Composite composite) {
		name = text(composite, "L-LibraryNameColumn", library == null ? null : library.getName());
		description = text(composite, "L-LibraryDescriptionColumn", library == null ? null : library.getDescription());
		classPath = text(composite, "L-Classpath", library == null ? null : join(library.getClassPath()));
		nativePath = text(composite, "L-Nativepath", library == null ? null : join(library.getNativePath()));
	}

	private static String join(List paths) {
		// For example ["a.jar", "b.jar"] becomes "a.jar:b.jar" where the path separator is ':'.
		return String.join(File.pathSeparator, paths);
	}

	protected String check() {
		String error = required(name);
		// When editing, the library's own name is passed so that keeping it is not counted as a
		// clash.
		return error != null ? error : inUse(rows, trim(name), library == null ? null : library.getName());
	}

	protected void okPressed() {
		result = (Library) EcoreUtil.create(LibrariesPackage.eINSTANCE.getLibrary());
		result.setName(trim(name));
		result.setDescription(value(description));
		// Empty pieces are dropped, so "a.jar::b.jar:" yields just a.jar and b.jar; only the whole
		// text is trimmed, not each piece.
		for (String p : trim(classPath).split(File.pathSeparator))
			if (p.length() > 0)
				result.getClassPath().add(p);
		for (String p : trim(nativePath).split(File.pathSeparator))
			if (p.length() > 0)
				result.getNativePath().add(p);
		super.okPressed();
	}

	/** The library as entered: a new object, which an edit copies into the library. */
	public Library getLibraryMapEntryInfo() {
		return result;
	}
}
