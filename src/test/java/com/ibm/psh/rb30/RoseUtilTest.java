/*
 * Drives RoseUtil through its command line: -r2x turns the example model and its shipping unit
 * into XMI in a folder or a zip, and -x2r turns XMI back into .mdl and .cat files. Results are
 * checked by loading the XMI with UML and by searching the Rose text. CURDIR is a global
 * external-file variable that the -icat and -ocat options set, so it is reset after each test.
 */
package com.ibm.psh.rb30;

import static org.junit.Assert.*;

import com.ibm.psh.roseparser.Util;
import com.ibm.xmi.uml.Id;
import com.ibm.xmi.uml.Link;
import com.ibm.xmi.uml.Property;
import com.ibm.xmi.uml.Type;
import com.ibm.xmi.uml.UML;

import java.io.File;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Vector;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** RoseUtil's conversions of the example model (examples/rose) to XMI and back. */
public class RoseUtilTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void resetCurdir()
	{
		Util.putIntoExternalFiles("CURDIR", System.getProperty("user.dir"));
	}

	/**
	 * Returns the first element of ids whose NAME property equals name; a null vector counts as
	 * empty, and a miss fails the test with an AssertionError listing what was searched.
	 * DiffMergeToolTest uses it too.
	 */
	public static Id named(UML uml, Vector ids, String name) throws Exception
	{
		for (int i = 0; ids != null && i < ids.size(); i++)
			if (name.equals(uml.get((Id)ids.elementAt(i), Property.NAME)))
				return (Id)ids.elementAt(i);
		throw new AssertionError("no " + name + " in " + ids);
	}

	@Test
	public void roseUnitsToXmiFilesAndBack() throws Exception
	{
		File xmi = tmp.newFolder(), zip = new File(tmp.getRoot(), "model.zip"), rose = tmp.newFolder();
		// The same conversion runs twice, once into a folder and once into a zip; the zip must
		// hold one XMI entry for the model and one for its unit, in that order.
		RoseUtil.main(new String[] { "-r2x", "-i", "examples/rose/sample.mdl", "-icat", "CURDIR=examples/rose", "-xmiDir", xmi.getPath() });
		RoseUtil.main(new String[] { "-r2x", "-i", "examples/rose/sample.mdl", "-icat", "CURDIR=examples/rose", "-xmiZip", zip.getPath() });
		try (ZipFile z = new ZipFile(zip)) {
			assertEquals("[sample.xml, shipping.xml]", Collections.list(z.entries()).toString());
		}

		UML uml = new UML();
		uml.setFilePath(xmi.getPath());
		Id model = (Id)uml.load("sample.xml", new Vector(), 1, false).elementAt(0);
		assertEquals(Type.MODEL, model.getType());
		Id order = named(uml, uml.get(model, Type.CLASS, false), "Order");
		Id customer = named(uml, uml.get(model, Type.CLASS, false), "Customer");
		Id total = named(uml, uml.get(order, Type.ATTRIBUTE, false), "total");
		assertEquals("0", uml.get((Id)uml.get(total, Link.INITIAL_VALUE, false).elementAt(0), Property.EXPRESSION_BODY));
		Id place = named(uml, uml.get(customer, Type.OPERATION, false), "placeOrder");
		assertEquals("item", uml.get((Id)ModelElements.getParameters(place).elementAt(0), Property.NAME));
		// The places association's first end has type Customer, and its second end has
		// multiplicity 0..n.
		Vector ends = uml.get(named(uml, uml.get(model, Type.ASSOCIATION, false), "places"), Type.ASSOCIATION_END, false);
		assertEquals(customer, uml.get((Id)ends.elementAt(0), Link.AE_TYPE, false).elementAt(0));
		assertEquals("0..n", uml.get((Id)ends.elementAt(1), Property.AE_MULTIPLICITY));
		// the unit is loaded on demand from its own file; its types refer back to the model's file
		Id shipping = named(uml, uml.get(model, Type.PACKAGE, false), "shipping");
		Id parcel = named(uml, uml.get(shipping, Type.CLASS, false), "Parcel");
		Id shipment = named(uml, uml.get(shipping, Type.CLASS, false), "Shipment");
		assertEquals(shipment, parcel.get(Type.SUPERCLASSES, false).elementAt(0));
		assertEquals(order, uml.get((Id)shipment.get(Type.ATTRIBUTE, false).elementAt(0), Link.SF_TYPE, false).elementAt(0));

		// Converts back to Rose from the folder; the cat file path is written relative to CURDIR,
		// which is given here as the output folder.
		RoseUtil.main(new String[] { "-x2r", "-inputXmiDir", xmi.getPath(), "-modelPath", xmi.getPath(),
			"-o", new File(rose, "sample.mdl").getPath(), "-ocat", "CURDIR=" + rose.getPath() });
		// Rose text is read as ISO-8859-1; the expected file_name keeps a doubled backslash
		// between $CURDIR and shipping.cat.
		String mdl = new String(Files.readAllBytes(new File(rose, "sample.mdl").toPath()), "ISO-8859-1");
		assertTrue(mdl.contains("(object Class \"Order\"") && mdl.contains("(object Role \"orders\"")
			&& mdl.contains("file_name  \t\"$CURDIR\\\\shipping.cat\""));
		// the logical view's visibility, kept on its Rose extension, is written back
		assertTrue(mdl.matches("(?s).*\"Logical View\"\\s+exportControl\\s+\"public\".*"));
		String cat = new String(Files.readAllBytes(new File(rose, "shipping.cat").toPath()), "ISO-8859-1");
		// The unit's reference to Shipment is written with its full logical path.
		assertTrue(cat.contains("supplier   \t\"Logical View::shipping::Shipment\""));
	}

	@Test
	public void aDiagramLinkToAClassWithNoViewIsLeftOut() throws Exception
	{
		File in = tmp.newFolder(), xmi = tmp.newFolder(), rose = tmp.newFolder();
		Files.copy(new File("examples/rose/sample.mdl").toPath(), new File(in, "sample.mdl").toPath());
		// the diagram shows Parcel and its generalization, but not the supertype Shipment
		String cat = new String(Files.readAllBytes(new File("examples/rose/shipping.cat").toPath()), "ISO-8859-1").replace(
			"(list unit_reference_list))", "(list unit_reference_list (object ClassDiagram \"Parcels\" quid \"3A0B1C2D0045\""
			+ " items (list diagram_item_list (object ClassView \"Class\" \"Logical View::shipping::Parcel\" @1 quidu \"3A0B1C2D0043\")"
			+ " (object InheritView \"\" @2 quidu \"3A0B1C2D0044\" client @1)))))");
		// The edited unit is written back as ISO-8859-1, the same encoding it was read with.
		Files.write(new File(in, "shipping.cat").toPath(), cat.getBytes("ISO-8859-1"));
		RoseUtil.main(new String[] { "-r2x", "-i", new File(in, "sample.mdl").getPath(), "-icat", "CURDIR=" + in.getPath(), "-xmiDir", xmi.getPath() });
		RoseUtil.main(new String[] { "-x2r", "-inputXmiDir", xmi.getPath(), "-modelPath", xmi.getPath(),
			"-o", new File(rose, "sample.mdl").getPath(), "-ocat", "CURDIR=" + rose.getPath() });
		// After the round trip the diagram is kept, but its InheritView is left out.
		cat = new String(Files.readAllBytes(new File(rose, "shipping.cat").toPath()), "ISO-8859-1");
		assertTrue(cat.contains("(object ClassDiagram \"Parcels\"") && !cat.contains("InheritView"));
	}

	@Test
	public void xmiZipKeepsAnEntryThatDoesNotLoad() throws Exception
	{
		File zip = new File(tmp.getRoot(), "model.zip"), rose = tmp.newFolder();
		RoseUtil.main(new String[] { "-r2x", "-i", "examples/rose/sample.mdl", "-icat", "CURDIR=examples/rose", "-xmiZip", zip.getPath() });
		// A text entry is added through a zip file system, which writes it into the archive when
		// closed; the cast picks the ClassLoader overload of newFileSystem.
		try (FileSystem fs = FileSystems.newFileSystem(zip.toPath(), (ClassLoader)null)) {
			Files.write(fs.getPath("notes.txt"), "not a model".getBytes());
		}
		// Reading back from the zip must still produce the unit's cat file, and the extra entry
		// must remain in the archive.
		RoseUtil.main(new String[] { "-x2r", "-inputXmiZip", zip.getPath(), "-modelPath", zip.getPath(),
			"-o", new File(rose, "sample.mdl").getPath(), "-ocat", "CURDIR=" + rose.getPath() });
		assertTrue(new File(rose, "shipping.cat").isFile());
		try (ZipFile z = new ZipFile(zip)) {
			assertNotNull(z.getEntry("notes.txt"));
		}
	}
}
