/*
 * Exercises ModelAPI over the library metamodel from LibraryModel. It covers round trips through a
 * single file, a directory of per-entity files and a zip stream, extensions and external
 * references, load options, the errors save raises, and the rules the model enforces. Each test
 * builds its model with LibraryModel.build, which returns the top entities. Models are compared by
 * their LibraryModel.dump text. The TemporaryFolder rule gives each test fresh files.
 */
package com.ibm.xmi.mod;

import static org.junit.Assert.*;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Vector;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import xmi.LibraryModel;

public class ModelAPITest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Gives the first Id with this label. For an unknown label, getIdsFromLabel answers null (as
	 * modelRulesAreEnforced asserts), so firstElement here fails.
	 */
	private static Id label(ModelAPI api, String label) {
		return (Id)api.getIds().getIdsFromLabel(label).firstElement();
	}

	@Test
	public void savedModelLoadsBackTheSameFromFileDirectoryAndZip() throws Exception {
		// Every round trip runs twice, with save memory off and on. The setting is applied to the
		// saving API and to the first two loading APIs.
		for (boolean saveMemory : new boolean[] { false, true }) {
			ModelAPI api = LibraryModel.newAPI();
			api.setSaveMemory(saveMemory);
			Vector top = LibraryModel.build(api);
			String model = LibraryModel.dump(api);
			File file = tmp.newFile();
			Vector warnings = new Vector();
			api.save(top, file.getPath(), ModelAPI.DEFAULT, warnings);
			ModelAPI back = LibraryModel.newAPI();
			back.setSaveMemory(saveMemory);
			// load is expected to give back as many entities as the two top ones saved.
			assertEquals(2, back.load(file.getPath(), warnings, ModelAPI.DEFAULT, false).size());
			assertEquals(model, LibraryModel.dump(back));

			// With xmiFile set on each top entity, a directory save writes one file per entity at
			// that relative path, including the people subfolder.
			api.set((Id)top.elementAt(0), "xmiFile", "library.xmi");
			api.set((Id)top.elementAt(1), "xmiFile", "people/authors.xmi");
			model = LibraryModel.dump(api);
			File dir = tmp.newFolder();
			api.save(top, dir.getPath(), ModelAPI.NO_DTD, warnings);
			assertTrue(new File(dir, "people/authors.xmi").isFile());
			// NO_DTD leaves the DOCTYPE out of the written file.
			assertFalse(new String(Files.readAllBytes(new File(dir, "library.xmi").toPath())).contains("DOCTYPE"));
			back = LibraryModel.newAPI();
			// The search path holds two entries separated by a semicolon. The first does not
			// exist, so library.xmi must be found through the second.
			back.setFilePath("nowhere;" + dir.getPath());
			back.load("library.xmi", warnings, ModelAPI.DEFAULT, false);
			Id author = (Id)back.get(label(back, "b1"), LibraryModel.AUTHOR_OF, false).firstElement();
			// The author is stored in the other file. Until one of its properties is read, it is
			// an unloaded Id holding only its href.
			assertFalse(author.isLoaded());
			assertEquals("people/authors.xmi", author.getHref());
			assertEquals("Mary Shelley", back.get(author, LibraryModel.NAME)); // loads the other file
			assertTrue(author.isLoaded());
			assertEquals(model, LibraryModel.dump(back));

			File zip = new File(tmp.newFolder(), "m.zip");
			try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
				// The zip entries are named from the xmiFile values set above.
				// saveRefusesWhatItCannotWrite shows this save throws XMIFileNotSetException
				// without them.
				api.save(top, zos, ModelAPI.DEFAULT, warnings);
			}
			back = LibraryModel.newAPI();
			back.load(zip.getPath(), warnings, ModelAPI.DEFAULT, false);
			assertEquals(model, LibraryModel.dump(back));
			// One warnings Vector collects every save and load of this iteration, and all of them
			// must have left it empty.
			assertEquals("[]", warnings.toString());
		}
	}

	@Test
	public void extensionsAndReferencesSurviveTheRoundTrip() throws Exception {
		ModelAPI api = LibraryModel.newAPI();
		Vector top = LibraryModel.build(api);
		Id b1 = label(api, "b1");
		// Builds an extension on b1 with an extender, a data element holding two-line text, a
		// reference to b2, and a nested extension that is found later by its label.
		Id ext = api.add(b1, ModelType.IXT_XMI_EXTENSION, null);
		api.set(ext, ModelProperty.IXT_XMI_EXTENDER, "Tool");
		Id data = api.add(ext, ModelType.IXT_EXTENSION, null);
		api.set(data, ModelProperty.IXT_EXTENSION_NAME, "note");
		api.set(data, ModelProperty.IXT_EXTENSION_DATA, "line1\nline2");
		api.add(data, ModelLink.IXT_EXTENSION_REFERENCE, label(api, "b2"));
		Id nested = api.add(data, ModelType.IXT_EXTENSION, null);
		nested.setLabel("nested");
		// The author is contained nowhere but carries a UUIDREF. The link from b2 to it comes back
		// after loading with that UUIDREF.
		Id ref = api.create(LibraryModel.AUTHOR);
		ref.setUUIDREF("DCE:elsewhere");
		api.add(label(api, "b2"), LibraryModel.AUTHOR_OF, ref);
		File file = tmp.newFile();
		api.save(top, file.getPath(), ModelAPI.DEFAULT, new Vector());

		ModelAPI back = LibraryModel.newAPI();
		Vector warnings = new Vector();
		back.load(file.getPath(), warnings, ModelAPI.DEFAULT, false);
		assertEquals("[]", warnings.toString());
		Id e = (Id)back.get(label(back, "b1"), ModelLink.IXT_XMI_EXTENSION, false).firstElement();
		assertEquals("Tool", back.get(e, ModelProperty.IXT_XMI_EXTENDER));
		Id d = (Id)back.get(e, ModelType.IXT_EXTENSION, false).firstElement();
		assertEquals("line1\nline2", back.get(d, ModelProperty.IXT_EXTENSION_DATA));
		// Both the reference and the nested extension resolve to the loaded entity that has the
		// same label.
		assertEquals(label(back, "b2"), back.get(d, ModelLink.IXT_EXTENSION_REFERENCE, false).firstElement());
		assertEquals(label(back, "nested"), back.get(d, ModelType.IXT_EXTENSION, false).firstElement());
		Id r = (Id)back.get(label(back, "b2"), LibraryModel.AUTHOR_OF, false).firstElement();
		assertEquals("DCE:elsewhere", r.getUUIDREF());
	}

	@Test
	public void loadOptionsTrackFilesReadHeadersAndReportProgress() throws Exception {
		ModelAPI api = LibraryModel.newAPI();
		Vector top = LibraryModel.build(api);
		File file = new File(tmp.getRoot(), "lib.xmi");
		Vector header = new Vector();
		// Header entries are written as a name followed by its value. After a LOAD_HEADER load,
		// the value follows the name in read.
		header.addElement("XMI.notice");
		header.addElement("(c) the library");
		api.save(top, file.getPath(), ModelAPI.DEFAULT, new Vector(), header);

		Vector events = new Vector();
		// Records each event's old and new values as old:new. It is removed in finally so no event
		// reaches it after this test.
		PropertyChangeListener l = e -> events.addElement(e.getOldValue() + ":" + e.getNewValue());
		Listeners.addListener(null, l);
		try {
			ModelAPI back = LibraryModel.newAPI();
			Vector read = new Vector();
			// With LOAD_HEADER, load answers null and fills read with the header entries.
			assertNull(back.load(file.getPath(), new Vector(), ModelAPI.LOAD_HEADER, false, read));
			assertEquals("(c) the library", read.elementAt(read.indexOf("XMI.notice") + 1));
			back.setFilePath(tmp.getRoot().getPath());
			// TRACK_FILES stores on each loaded entity, as xmiFile, the name of the file it came
			// from, relative to the file path.
			back.load("lib.xmi", new Vector(), ModelAPI.TRACK_FILES, false);
			assertEquals("lib.xmi", back.get(label(back, "lib"), "xmiFile"));
		} finally {
			Listeners.removeListener(null, l);
		}
		assertEquals("1:100", events.lastElement());
		// from a zip on the file path, too
		File zip = new File(tmp.getRoot(), "lib.zip");
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			zos.putNextEntry(new java.util.zip.ZipEntry("lib.xmi"));
			Files.copy(file.toPath(), zos);
		}
		ModelAPI zipped = LibraryModel.newAPI();
		// The zip itself is on the file path, and the entry named lib.xmi is read from it.
		zipped.setFilePath(zip.getPath());
		zipped.load("lib.xmi", new Vector(), ModelAPI.TRACK_FILES, false);
		assertEquals("lib.xmi", zipped.get(label(zipped, "lib"), "xmiFile"));
		try {
			// NO_DTD is refused as a load option, while the directory save above accepts it.
			api.load(file.getPath(), null, ModelAPI.NO_DTD, false);
			fail();
		} catch (BadLoadOptionException expected) {
		}
	}

	@Test
	public void saveRefusesWhatItCannotWrite() throws Exception {
		ModelAPI api = LibraryModel.newAPI();
		Vector top = LibraryModel.build(api);
		Vector warnings = new Vector();
		// In order: TRACK_FILES is refused by save, the session Id cannot be saved, a directory
		// path is refused while xmiFile is unset, and a zip stream needs xmiFile too.
		assertThrows(BadSaveOptionException.class, () -> api.save(top, tmp.newFile().getPath(), ModelAPI.TRACK_FILES));
		assertThrows(BadIdException.class, () -> api.save(api.getSession(), tmp.newFile().getPath(), ModelAPI.DEFAULT));
		assertThrows(DirectoryException.class, () -> api.save(top, tmp.getRoot().getPath(), ModelAPI.DEFAULT));
		assertThrows(XMIFileNotSetException.class, () -> api.save(top, new ZipOutputStream(new java.io.ByteArrayOutputStream()), ModelAPI.DEFAULT, warnings));
		// a link to an entity that is neither saved nor in a file is left out, with a warning
		Id loose = api.create(LibraryModel.AUTHOR);
		api.add(label(api, "b2"), LibraryModel.AUTHOR_OF, loose);
		api.save(top, tmp.newFile().getPath(), ModelAPI.DEFAULT, warnings);
		// The exception is added to warnings rather than thrown, so the save still completes.
		assertTrue(warnings.firstElement() instanceof LinkNotSavedException);
		// every entity names its file: the file name given is not used
		api.set((Id)top.elementAt(0), "xmiFile", new File(tmp.getRoot(), "a.xmi").getPath());
		api.set((Id)top.elementAt(1), "xmiFile", new File(tmp.getRoot(), "b.xmi").getPath());
		warnings.clear();
		// The xmiFile values are absolute paths and are used as they stand, so b.xmi appears in
		// the temporary root.
		api.save(top, new File(tmp.getRoot(), "ignored.xmi").getPath(), ModelAPI.DEFAULT, warnings);
		assertTrue(warnings.firstElement() instanceof FilenameIgnoredException);
		assertTrue(new File(tmp.getRoot(), "b.xmi").isFile());
		assertThrows(FileNotFoundException.class, () -> {
			ModelAPI other = LibraryModel.newAPI();
			other.setFilePath(tmp.getRoot().getPath());
			// The warnings argument is null, and the missing file is thrown as
			// FileNotFoundException.
			other.load("missing.xmi", null, ModelAPI.DEFAULT, false);
		});
	}

	@Test
	public void modelRulesAreEnforced() throws Exception {
		ModelAPI api = LibraryModel.newAPI();
		Id s = api.getSession();
		// Here getSession has already been called, and turning save memory on is refused. The
		// round trip test turns it on straight after newAPI.
		assertThrows(SaveMemoryException.class, () -> api.setSaveMemory(true));
		Id lib = api.add(s, LibraryModel.LIBRARY, "L");
		Id author = api.add(s, LibraryModel.AUTHOR, "A");
		// IXT_ALL cannot be created. The calls below break the metamodel rules: an author holds no
		// books, a library has no contain link for authors, a library cannot hold an extension,
		// and publisher is not an author property.
		assertThrows(BadTypeException.class, () -> api.create(ModelType.IXT_ALL));
		assertThrows(BadContainerException.class, () -> api.add(author, LibraryModel.BOOK, "x"));
		assertThrows(NoContainLinkException.class, () -> api.add(lib, LibraryModel.AUTHOR, "x"));
		assertThrows(BadContainerException.class, () -> api.add(lib, ModelType.IXT_EXTENSION, null));
		assertThrows(BadLinkException.class, () -> api.add(lib, ModelLink.IXT_ALL, author));
		assertThrows(BadPropertyException.class, () -> api.set(author, LibraryModel.PUBLISHER_PROPERTY, "P"));
		assertThrows(BadPropertyException.class, () -> api.get(author, LibraryModel.PUBLISHER_PROPERTY));
		Id book = api.add(lib, LibraryModel.BOOK, "B");
		// Adding a book to the library also sets the reverse LIBRARY_OF link.
		assertEquals(lib, api.get(book, LibraryModel.LIBRARY_OF, false).firstElement());
		api.add(book, LibraryModel.AUTHOR_OF, author);
		// The same link may not be added twice between the same pair.
		assertThrows(DuplicateException.class, () -> api.add(book, LibraryModel.AUTHOR_OF, author));
		author.setUUID("DCE:1");
		// A UUID may belong to only one entity.
		assertThrows(DuplicateException.class, () -> lib.setUUID("DCE:1"));
		Vector bad = new Vector();
		bad.addElement(LibraryModel.AUTHOR_OF);
		bad.addElement("not an id");
		// Criteria are pairs of a link or property followed by a value. A String given where a
		// link target Id belongs is refused.
		assertThrows(BadCriteriaException.class, () -> api.get(s, ModelType.IXT_ALL, bad, true));
		Vector crit = new Vector();
		crit.addElement(LibraryModel.AUTHOR_OF);
		crit.addElement(author);
		assertEquals(book, api.get(s, ModelType.IXT_ALL, crit, true).firstElement());

		// Deleting the library also deletes the book it contains, two Ids in all. The book's link
		// to the author goes with it, so the author has no links left and is the one entity
		// remaining.
		Vector deleted = api.delete(lib);
		assertEquals(2, deleted.size());
		assertTrue(book.isDeleted());
		assertThrows(BadIdException.class, () -> api.get(book, LibraryModel.NAME));
		assertNull(api.getLinks(author));
		assertNull(api.getIds().getIdsFromLabel("never"));
		assertEquals(author, api.get(s, ModelType.IXT_ALL, true).firstElement());
		// An Id's toString maps back to the same Id.
		assertEquals(author, api.getId(author.toString()));
		// Deleting the session removes its contents, while the session Id itself stays usable.
		api.delete(s);
		assertNull(api.get(s, ModelType.IXT_ALL, true));
		assertFalse(s.isDeleted());
	}
}
