/*
 * Converts the example Rose model to XMI through the command-line entry point, loads the result
 * with a progress listener, then converts it back into Rose files in a second temporary folder.
 * The after-hook sets CURDIR back to the working directory, because the test maps it to other
 * folders.
 */
package com.ibm.xmi.xmi10;

import static org.junit.Assert.*;

import com.ibm.psh.roseparser.Util;

import java.io.File;
import java.util.Vector;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The transform beans, started through the toolkit, convert the example model and report progress. */
public class ToolkitTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void resetCurdir()
	{
		Util.putIntoExternalFiles("CURDIR", System.getProperty("user.dir"));
	}

	@Test
	public void transformsConvertAndReportProgress() throws Exception
	{
		File xmi = tmp.newFolder(), rose = tmp.newFolder();
		// CURDIR is mapped to examples/rose so that sample.mdl can find the units it refers to.
		Toolkit.main(new String[] { "R2X", "-file", "examples/rose/sample.mdl", "-pathMap", "CURDIR=examples/rose",
			"-extensions", "true", "-xmiDir", xmi.getPath() });
		assertTrue(new File(xmi, "sample.xml").isFile() && new File(xmi, "shipping.xml").isFile());

		Vector progress = new Vector();
		XLoad load = (XLoad)TransformFactory.instance().makeTransform(XLoad.class);
		load.addPropertyChangeListener(e -> progress.addElement(e.getNewValue()));
		load.setFile(new File(xmi, "sample.xml").getPath());
		load.start();
		// There must be more than three events, and the third must already be above zero.
		assertTrue(progress.size() > 3 && ((Integer)progress.elementAt(2)).intValue() > 0);
		assertEquals(Integer.valueOf(100), progress.lastElement());

		X2R back = (X2R)TransformFactory.instance().makeTransform(X2R.class);
		back.setUmlPath(xmi.getPath());
		back.setFile(new File(rose, "sample.mdl").getPath());
		// CURDIR now points at the output folder.
		back.setPathMap("CURDIR=" + rose.getPath());
		back.start();
		assertTrue(new File(rose, "sample.mdl").isFile() && new File(rose, "shipping.cat").isFile());
	}
}
