package com.ibm.xmi.uml;

import com.ibm.xmi.mod.Metamodel;
import com.ibm.xmi.mod.MetamodelManager;
import com.ibm.xmi.mod.ModelType;
import com.ibm.xmi.mod.TestBuilder;
import com.ibm.xmi.mod.TestGenerator;
import com.ibm.xmi.mod.XMITest;

import java.util.Vector;

/**
 * The test-script runner over the UML API: runs command scripts (-run, -runDir), checks test
 * scripts against their expected output (-test, -tests), works interactively, loads and saves XMI
 * files (-loadSave), compares saved files (-compare), and generates test scripts and their
 * documentation (-genTests, -genDocs). Each script starts with an empty model.
 */
public class UMLTest extends XMITest
{
	/**
	 * The options are read from the command line, and the mode is chosen by processOptions.
	 */
	public static void main(String[] args)
	{
		UMLTest test = new UMLTest();
		test.processOptions(args);
	}

	private UML defaultAPI; // set from XMITest's constructor, so it has no initializer

	public UMLTest()
	{
		// defaultAPI must already be set here by getDefaultAPI. If it were still null, this line
		// would throw NullPointerException.
		setAPI(defaultAPI.getModelAPI());
	}

	protected void deleteSession(Object api)
	{
		((UML)api).clear();
	}

	protected String executeString(Object api, String command)
	{
		return ((UML)api).execute(command);
	}

	protected Object getDefaultAPI()
	{
		// This stores and returns the API in one step. An initializer on the field would run after
		// the superclass constructor and overwrite this value.
		return defaultAPI = new UML();
	}

	/**
	 * Loads an XMI file and saves its top entities to the target; entities that name their own
	 * file (an xmiFile tag) are saved under that name in the target's directory.
	 */
	protected void loadSaveAFile(Object api, String source, String target)
	{
		UML uml = (UML)api;
		try {
			// The source's directory is the base for the hrefs it contains and for the name loaded
			// on the next line.
			uml.setFilePath(new java.io.File(source).getAbsoluteFile().getParent()); // where its hrefs are
			// The file is loaded by its bare name, relative to the path set above.
			Vector ids = uml.load(new java.io.File(source).getName(), new Vector(), 1, false);
			// named stays true only if every top entity has an xmiFile tag. An empty list leaves
			// it true, because the loop never runs.
			boolean named = ids != null;
			for (int i = 0; named && i < ids.size(); i++)
				named = uml.get((Id)ids.elementAt(i), "", "xmiFile") != null;
			// When every entity names its own file, only the target's directory is passed.
			// Otherwise the whole target path is passed.
			uml.save(ids, named ? new java.io.File(target).getAbsoluteFile().getParent() : target, 1, new Vector());
		} catch (Exception e) {
			// A failure is printed and not thrown, so a run over many files goes on to the next
			// one.
			System.out.println(source + ": " + e);
		}
		// This is reached after success or after any caught exception, so the next file starts
		// with an empty model.
		uml.clear();
	}

	protected Object makeAPI()
	{
		return new UML();
	}

	/** Makes the UML builders of the add and get tests. */
	protected TestGenerator makeTestGenerator(String directoryName, MetamodelManager mmm)
	{
		// Only add and get tests get UML builders. Every other test kind keeps the default
		// builder.
		return new TestGenerator(directoryName, mmm) {
			protected TestBuilder makeTestBuilder(String directory, int testKind, Metamodel metamodel, ModelType type,
					int firstNum, boolean mode, boolean fullNames)
			{
				if (testKind == ADD_TESTS)
					return new UMLAddTestBuilder(directory, metamodel, type, firstNum, mode, fullNames);
				if (testKind == GET_TESTS)
					return new UMLGetTestBuilder(directory, metamodel, type, firstNum, mode, fullNames);
				return super.makeTestBuilder(directory, testKind, metamodel, type, firstNum, mode, fullNames);
			}
		};
	}
}
