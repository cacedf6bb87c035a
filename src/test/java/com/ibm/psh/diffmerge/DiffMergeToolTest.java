/*
 * Runs the diff-merge tool on an example Rose model and a changed copy, then loads the XMI it
 * writes and checks the merged classes. A second test checks that an attribute's links hash
 * ignores the UUID of its type. The tool reads the CURDIR external-file variable and shared Rose
 * loading state, so both are reset after each test.
 */
package com.ibm.psh.diffmerge;

import static org.junit.Assert.*;

import com.ibm.psh.rb30.RoseUtil;
import com.ibm.psh.rb30.RoseUtilTest;
import com.ibm.psh.roseparser.Util;
import com.ibm.xmi.uml.Id;
import com.ibm.xmi.uml.Link;
import com.ibm.xmi.uml.Property;
import com.ibm.xmi.uml.Type;
import com.ibm.xmi.uml.UML;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** DiffMergeTool on two Rose models: the reference's changes are merged into the base. */
public class DiffMergeToolTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void cleanUp()
	{
		Util.putIntoExternalFiles("CURDIR", System.getProperty("user.dir"));
		new RoseUtil().roseLoadCleanUp();
	}

	@Test
	public void theReferenceChangesAreMergedIntoTheBase() throws Exception
	{
		// The inputs are copied into a temporary folder so that CURDIR can point there and $CURDIR
		// paths in the models resolve to the copies.
		File dir = tmp.newFolder(), out = new File(dir, "out");
		for (String f : new String[] { "sample.mdl", "changed/sample.mdl", "shipping.cat" })
		{
			new File(dir, f).getParentFile().mkdirs();
			Files.copy(new File("examples/rose", f).toPath(), new File(dir, f).toPath());
		}
		out.mkdir();
		Util.putIntoExternalFiles("CURDIR", dir.getPath());
		DiffMergeTool.main(new String[] { "-baseRoseFile", new File(dir, "sample.mdl").getPath(),
			"-refRoseFile", new File(dir, "changed/sample.mdl").getPath(), "-quid", "-xml", out.getPath() });

		UML uml = new UML();
		uml.setFilePath(out.getPath());
		// After the merge, Order holds only the attribute amount with initial value 1, and the
		// model still has two classes.
		Id model = (Id)uml.load("sample.xml", new Vector(), 1, false).elementAt(0);
		Id order = RoseUtilTest.named(uml, uml.get(model, Type.CLASS, false), "Order");
		Vector attributes = uml.get(order, Type.ATTRIBUTE, false);
		assertEquals(1, attributes.size());
		Id amount = RoseUtilTest.named(uml, attributes, "amount");
		assertEquals("1", uml.get((Id)uml.get(amount, Link.INITIAL_VALUE, false).elementAt(0), Property.EXPRESSION_BODY));
		assertEquals(2, uml.get(model, Type.CLASS, false).size());
	}

	@Test
	public void anAttributeTypedByADataTypeMadeAtLoadIsUnchangedInAnotherLoad() throws Exception
	{
		// Builds the same class twice, differing only in the UUID of the attribute's Date type,
		// and requires equal links hashes for the attribute.
		long[] hash = new long[2];
		for (int i = 0; i < 2; i++)
		{
			UML uml = new UML();
			Id pkg = uml.add(uml.getSession(), Type.PACKAGE, "p", true);
			Id c = uml.add(pkg, Type.CLASS, "C", true);
			uml.set(c, "Rose", "quid", "3A0B1C2D0001");
			Id attribute = uml.add(c, Type.ATTRIBUTE, "when", true);
			Id date = uml.add(pkg, Type.PRIMITIVE, "Date", true);
			date.setUUID("DCE:" + i); // as each load makes it anew
			uml.add(attribute, Link.SF_TYPE, date);
			IdInfo info = new IdInfo(attribute);
			info.calculateLinksHashValue();
			hash[i] = info.getLinksHashValue();
		}
		assertEquals(hash[0], hash[1]);
	}
}
