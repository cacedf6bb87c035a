package com.ibm.xmi.mod;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
Utility class that supports running tests of an XMI implementation.  This class
has methods to execute commands based on string inputs.  These inputs are from a
runner script, an interactive session, or a test script.
*/

public abstract class XMITest {
	/* Instance Variables */

	/*
	The list of the models
	@see com.ibm.xmi.mod.XMITest#apis
	*/

	private Vector apis = new Vector(5);

	/*
	The default model API
	@see com.ibm.xmi.mod.XMITest#defaultSubclassAPI
	*/

	private ModelAPI defaultAPI;

	/*
	The default model API of a subclass
	@see com.ibm.xmi.mod.XMITest#defaultAPI
	*/

	private Object defaultSubclassAPI;

	/*
	The names to model APIs
	@see com.ibm.xmi.mod.XMITest#apis
	*/

	private Hashtable nameToAPI = new Hashtable(5);

	/* Methods */

	/* Instantiate a default XMI test. */

	public XMITest() {
		// This runs the subclass's getDefaultAPI before the subclass's own field initializers and
		// constructor body, so that method must not rely on subclass fields. The object it returns
		// receives every command that has no model prefix.
		defaultSubclassAPI = getDefaultAPI();
	}

	/*
	Compare corresponding files in two directories.  Report result of comparison.
	@param sourceDir The directory with source files.
	@param targetDir The directory with target files.
	*/

	protected void compare(String sourceDir, String targetDir) {
		// Every XML name in sourceDir is counted once, so numFiles always equals numSameFiles plus
		// numDifferentFiles.
		int numDifferentFiles = 0;
		int numFiles = 0;
		int numSameFiles = 0;
		Vector sourceContents = null, targetContents = null;
		String sourceFileName = null, targetFileName = null;

		// These are names only, without the directory; the same name is looked up under both
		// directories.
		Vector xmlFiles = getXMLFiles(sourceDir);
		Enumeration en = xmlFiles.elements();

		// Contains names of unequal files.

		Vector unequalFiles = new Vector();

		while (en.hasMoreElements()) {

			// Get the next file.

			String file = (String) en.nextElement();
			sourceFileName = sourceDir + System.getProperty("file.separator") + file;
			targetFileName = targetDir + System.getProperty("file.separator") + file;

			// Get contents of corresponding files.

			sourceContents = readFile(sourceFileName);
			// A target that is missing or unreadable reads as no lines, so it is reported
			// different unless the source also has no non-empty lines.
			targetContents = readFile(targetFileName);

			// Compare contents. File is same if contents are equal.

			numFiles++;
			if (compareFiles(sourceContents, targetContents)) {
				System.out.println(file + " s");
				numSameFiles++;
			}
			else {
				System.out.println(file + " f");
				numDifferentFiles++;
				unequalFiles.addElement(file);
			}
		}

		// Print summary information.

		System.out.println("");
		System.out.println("Total files: " + numFiles);
		System.out.println("Different:   " + numDifferentFiles);
		System.out.println("Same:        " + numSameFiles);
		System.out.println("");
		System.out.println("Different files:");
		en = unequalFiles.elements();
		while (en.hasMoreElements()) {
			System.out.println("  " + en.nextElement());
		}
	}

	/*
	If two vectors are the same, return true; otherwise, return false.
	@param sourceContents Vector of strings.
	@param targetContents Vector of strings
	@return true if vectors are the same; otherwise false.
	*/

	private boolean compareFiles(Vector sourceContents, Vector targetContents) {
		// Lines are compared pairwise after trimming and filtering. Empty lines were already
		// dropped by readFile, but whitespace-only lines remain and compare as empty strings. The
		// vectors are equal only if both run out on the same step, so two empty vectors are equal.
		boolean sourceDone = false, targetDone = false;
		Enumeration sourceEn = sourceContents.elements();
		Enumeration targetEn = targetContents.elements();
		while (true) {
			sourceDone = !sourceEn.hasMoreElements();
			targetDone = !targetEn.hasMoreElements();
			if (!sourceDone && targetDone) return false;
			if (sourceDone && !targetDone) return false;
			if (sourceDone && targetDone) return true;

			String sourceString = ((String) sourceEn.nextElement()).trim();
			String targetString = ((String) targetEn.nextElement()).trim();

			// if no differences, continue; otherwise, return false.

			if (!filter(sourceString).equals(filter(targetString))) return false;
		}
	}

	/*
	Delete the session for the given API.
	@param session The API.
	@see com.ibm.xmi.mod.XMITest#deleteSession
	*/
	abstract protected void deleteSession(Object session) throws Exception;

	/*
	Handle a string that represents text from an input script.
	@param input The string from the input script.
	@param output A vector of strings representing the output.	
	*/

	protected void execute(String input, Vector output) {
		// Only comment lines ("//") and command lines ("--> ") are echoed. Any other script line
		// is expected output and is ignored here, which lets test() compare the script with what
		// this writes.
		if (input.startsWith("//")) {
			if (output == null)
				System.out.println(input);
			else output.addElement(input);
			return;
		}
		// The command is echoed before its result, so the output has the same shape as the script:
		// the command, then its result lines.
		if (input.startsWith("--> ")) {
			if (output == null)
				System.out.println(input);
			else output.addElement(input);
			// A bare "--> " holds no command, so nothing is executed.
			if (input.length() < 5) return;
			printOutput(processString(input.substring(4)), output);
		}
	}

	/*
	Execute an ORM request based on the given string and the given API.
	@param session The API.
	@param stringInput The string representing the request input.
	@return The output from the tool.
	*/

	abstract protected String executeString(Object session, String stringInput);

	/*
	Remove the value of a timestamp or xmi.uuid attribute so that lines which
	differ only in that value compare as equal.
	@param inputString The input string.
	@return The input string with the attribute value removed.
	*/

	private String filter(String inputString) {
		// Only the first attribute on the line is blanked, and timestamp wins over xmi.uuid when
		// both appear. For example, a timestamp="123" b becomes a timestamp="" b.
		int mindex = inputString.indexOf("timestamp=\"");
		if (mindex == -1) mindex = inputString.indexOf("xmi.uuid=\"");
		if (mindex == -1) return inputString;

		// Find first quote.

		while (inputString.charAt(mindex) != '\"') mindex++;
		// This steps past the opening quote so firstString keeps it, and the closing quote is kept
		// by the second substring.
		mindex++;
		String firstString = inputString.substring(0, mindex);

		// Find next quote.

		while (inputString.charAt(mindex) != '\"') mindex++;
		return firstString + inputString.substring(mindex);
	}

	/*
	Generate HTML documentation for all test cases in the given directory.
	@param directory The name of the input directory.
	*/

	public void genDocs(String directory) {
		Vector files = getSummaryFiles(directory);

		// No summary files in directory.

		if (files.size() == 0) {
			System.out.println("No summary files in: " + directory);
			return;
		}

		Enumeration en = files.elements();
		while (en.hasMoreElements()) {
			String fileName = (String) en.nextElement();
			// Only these three suffixes are handled; other names that getSummaryFiles returns are
			// reported and skipped.
			if (fileName.endsWith("gettests"))
				generateDoc("Get", "get", fileName, directory);
			else if (fileName.endsWith("settests"))
				generateDoc("Set", "set", fileName, directory);
			else if (fileName.endsWith("addtests"))
				generateDoc("Add", "add", fileName, directory);
			else System.out.println("Don't know how to handle: " + fileName);
		}
	}

	/*
	Generate the given kinds of test cases.
	@param mmm The metamodel manager.
	@param directory The directory where the tests will go.
	@param metamodel The metamodel whose tests to generate.
	@param kind The kind of test case to generate, as a number.
	@param type The type of model construct for the test case.
	@param fullNames If true, test cases use full model construct names; otherwise,
									 simple names are used.
	*/

	protected void genTests(MetamodelManager mmm, String directory,
	 String metamodel, String kind, String type, boolean fullNames) {
		TestGenerator generator = makeTestGenerator(directory, mmm);

		// Convert string to integer to specify test case to generate.

		int test = 0;
		try {
			// kind must be a decimal integer; anything else prints the exception and generates
			// nothing.
			test = Integer.parseInt(kind);
		}
		catch (Exception error) {
			System.out.println(error);
			return;
		}

		ModelType mt = null;
		if (type.equals("all"))
			mt = getTypeAll();
		else mt = (ModelType) mmm.getMMConstruct(type);
		generator.generate(metamodel, test, mt, fullNames);
	}

	/*
	Generate an HTML document for the tests defined by a given file in the directory.
	@param testCaseType The type of test cases, "Get", "Set" or "Add".
	@param testCasePrefix The prefix for test case names, "get", "set" or "add".
	@param summaryFile File with summary information for test cases in the directory.
	@param inputDir The directory.
	*/

	private void generateDoc(String testCaseType, String testCasePrefix, String summaryFile,
	 String inputDir) {

		// Get or create output file.

		File output = new File(summaryFile + ".html");

		FileOutputStream target = null;
		try {
			// The HTML file is written next to the summary file, with ".html" appended to its
			// name; an existing file is overwritten.
			target = new FileOutputStream(output);
		}
		catch (IOException error) {
			System.out.println("Exception: " + error);
			return;
		}

		// Write standard header for file.

		writeLine(target, "<title>" + testCaseType + " Unit Test Cases</title>");
		writeLine(target, "<h1><center>" + testCaseType +
		 " Unit Test Summary</center></h1>");
		writeLine(target, "<hr scale = \"20\" noshade>");
		writeLine(target, "<p>Test case documentation " +
		 "automatically generated on " + new java.util.Date());
		writeLine(target, "<TABLE border=1><CAPTION><B>Test Cases</B></CAPTION>");
		writeLine(target, "<TR><TH align=center>Name " +
		 "<TH align=center>Description");

		// Read from summary file.

		File input = new File(summaryFile);
		BufferedReader reader = null;
		FileInputStream source = null;

		// Check whether file exists.

		if (!input.exists()) {
			System.out.println("File '" + summaryFile +"' does not exist.");
			return;
		}

		// Check whether file can be read.

		if (!input.canRead()) {
			System.out.println("Cannot read file '" + summaryFile + "'");
			return;
		}

		// Create a buffered reader from the input file.

		try {
			source = new FileInputStream(input);
		}
		catch (IOException error) {
			System.out.println("Exception: " + error);
			return;
		}
		reader = new BufferedReader(new InputStreamReader(source));

		// Read each line from the file.

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				// Each non-empty line names a test case file in inputDir.
				if (line.length() > 0 && line.charAt(0) != 26) {	
					 String fileName = inputDir +
					 System.getProperty("file.separator") + line;
					// A missing or unreadable test file gives null, which is written into the
					// table as "null".
					String description = getDescription(fileName);
					String fullName = line;
					writeTableEntry(target, fullName, description);
				}
			}
		}
		catch (IndexOutOfBoundsException error) {
			System.out.println("Exception: " + error);
		}
		catch (IOException error) {
			System.out.println("Exception: " + error);
		}

		// Write closing part of file, then close reader and the files.

		writeLine(target, "</TABLE>");
		try {
			reader.close();
			source.close();
			target.close();
		}
		catch (IOException error) {
			System.out.println("Error closing file.");
		}

	}

	/*
	Returns the default model API object for the given subclass of API.
	@return The default API object.
	*/

	abstract protected Object getDefaultAPI();

	/*
	Get the test case description from the file with the given name.
	@param fileName The absolute name of the test case file.
	@return A String object which is the description.
	*/

	private String getDescription(String fileName) {

		File file = new File(fileName);
		BufferedReader reader = null;
		FileInputStream source = null;

		// Check whether file exists.

		if (!file.exists()) {
			System.out.println("File '" + fileName +"' does not exist.");
			return null;
		}

		// Check whether file can be read.

		if (!file.canRead()) {
			System.out.println("Cannot read file '" + fileName + "'");
			return null;
		}

		// Create a buffered reader from the input file.
	
		try {
			source = new FileInputStream(file);
		}
		catch (IOException error) {
			System.out.println("Exception: " + error);
			return null;
		}
		reader = new BufferedReader(new InputStreamReader(source));
		String line = "";
		String description = "";

		// Read lines until get starting line of description.

		try {
			// The first four lines of a test file are a header and are never part of the
			// description.
			reader.readLine();
			reader.readLine();
			reader.readLine();
			reader.readLine();

			// Read each line from the file.

			while ((line = reader.readLine()) != null) {
				if (line.length() > 0 && line.charAt(0) != 26) {
					if (!line.startsWith("//////")) {
						// Text is taken from index 17 on. A "// Descr" line starts it anew, any
						// other line is appended after a space, and the first line starting with
						// "//////" ends it. A line shorter than 17 characters throws
						// IndexOutOfBoundsException, caught below, and the text gathered so far is
						// returned.
						if (line.startsWith("// Descr"))
							description = line.substring(17);
						else description += (" " + line.substring(17));
					}
					else return description;
				}
			}
		}
		catch (IndexOutOfBoundsException error) {
			System.out.println("Exception: " + error);
		}
		catch (IOException error) {
			System.out.println("Exception: " + error);
		}
		// Reaching the end of the file without a "//////" line returns what was gathered, or "" if
		// nothing was.
		return description;
	}

	/*
	Return a Vector containing all the summary test file names in the given
	directory.
	@param directory The directory to search.
	@return A Vector containing the names of the summary test files with
					absolute paths.
	*/

	private Vector getSummaryFiles(String directory) {
		Vector files = new Vector();

		File inputDir = new File(directory);
		String[] filenames = inputDir.list();

		// Got null pointer, so directory is probably invalid.

		if (filenames == null) {
			System.out.println("Illegal directory: " + directory);
			return files;
		}

		// Check whether each input file ends with "tests".

		for (int count = 0; count < filenames.length; count++) {
			// "alltests" is left out because genDocs only handles the get, set and add summaries.
			if (filenames[count].endsWith("tests") &&
			 !filenames[count].endsWith("alltests"))
				files.addElement(directory +
				 System.getProperty("file.separator") + filenames[count]);
		}
		return files;
	}

	/*
	Get the default value for all types.  Subclasses can redefine this so that the
	default value for all is something else.
	@return The default value of type all.
	*/

	protected ModelType getTypeAll() {
		return ModelType.IXT_ALL;
	}

	/*
	Return a Vector containing all of the XML file names in the given directory.
	@param directory The name of the directory.
	@return The Vector of names of the XML files.
	*/

	private Vector getXMLFiles(String directory) {
		Vector xmlFiles = new Vector();

		File inputDir = new File(directory);
		String[] filenames = inputDir.list();

		// Got null pointer, so directory is probably invalid.

		if (filenames == null) {
			System.out.println("Illegal directory: " + directory);
			return xmlFiles;
		}

		// Check whether each input file ends with ".xml".

		for (int count = 0; count < filenames.length; count++) {
			// Matching is case-sensitive, so ".XML" names are not included. Names are returned
			// without the directory, unlike getSummaryFiles.
			if (filenames[count].endsWith(".xml"))
				xmlFiles.addElement(filenames[count]);
		}
		return xmlFiles;
	}

	/*
	Interactive session.  The user enters commands, and output is printed.  The
	session ends upon an empty line.
	*/

	public void interactive() {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		while (true) {
			System.out.print("--> ");
			String inputString = null;
			try {
				// A read failure leaves inputString null and ends the session like an empty line.
				inputString = in.readLine();
			}
			catch (Exception e) {}
			// End of input or an empty line deletes every session and exits the JVM. Errors from
			// deleteSession are ignored so the exit always happens.
			if (inputString == null || inputString.length() == 0) {
				try {
					deleteSession(defaultSubclassAPI);
					for (int count = 0; count < apis.size(); count++) {
						deleteSession(apis.elementAt(count));
					}
				}
				catch (Exception error) {}
				System.exit(0);
			}
			printOutput(processString(inputString), null);
		}
	}

	/*
	Returns true if lines with specified prefixs in the two vectors are the same.
	Otherwise, returns false.
	@param expectedOutput Vector containing strings.
	@param actualOutput Vector containing strings.
	@return true if the two vectors are the same according to the criteria; otherwise
					false.
	*/

	protected boolean isEqual(Vector expectedOutput, Vector actualOutput) {
		// In test(), expectedOutput holds the script's own lines and actualOutput holds what
		// execute produced. Lines are compared in order after trimming, except inside a block
		// opened by a "--> get ... all" command, whose lines are compared as a set.
		boolean inVectorBlock = false;
		Enumeration expectedEn = expectedOutput.elements();
		Enumeration actualEn = actualOutput.elements();
		String expectedString = null;
		String actualString = null;
		Vector expectedVector = new Vector();
		Vector actualVector = new Vector();
		while (true) {
			if (!expectedEn.hasMoreElements()) break;
			// The actual output ran out before the expected lines did.
			if (!actualEn.hasMoreElements()) return false;
			expectedString = ((String) expectedEn.nextElement()).trim();
			actualString = ((String) actualEn.nextElement()).trim();
			// A command line in either vector closes an open block. The collected lines must match
			// as a set before comparison goes on, and the same line may then open a new block.
			if (expectedString.startsWith("-->") || actualString.startsWith("-->")) {
				if (inVectorBlock) {

					// Compare all the strings in the two vectors.

					if (isEqualAllVector(expectedVector, actualVector))
						// Reset vectors.
						{
						expectedVector = new Vector();
						actualVector = new Vector();
						inVectorBlock = false;
					}
					else return false;
				}
			}

			// Skip lines that both start with the package name.

			if (expectedString.startsWith("com.ibm.xmi.mod") &&
			 actualString.startsWith("com.ibm.xmi.mod"))
				continue;

			// Lines from get all commands are compared without regard to order.

			if (expectedString.startsWith("--> get") && actualString.startsWith("--> get") &&
			 expectedString.indexOf("all") != -1 &&
			 expectedString.equals(actualString))
				inVectorBlock = true;

			if (!expectedString.equals(actualString)) {

				// Don't compare strings from vectors.

				if (!inVectorBlock) return false;
			}

			// Found a vector to compare.

			if (inVectorBlock) {
				expectedVector.addElement(expectedString);
				actualVector.addElement(actualString);
				continue;
			}
		}
		// A block still open when the expected lines end is checked here.
		if (inVectorBlock) {

			// Compare all the strings in the two vectors.

			if (!isEqualAllVector(expectedVector, actualVector))
				return false;
		}
		// Extra actual lines make the outputs unequal.
		if (actualEn.hasMoreElements())
			return false;
		else return true;
	}

	/*
	Returns true if each string in the first Vector is contained in the second
	Vector.	Otherwise, returns false.
	@param vector1 Vector containing strings.
	@param vector2 Vector containing strings.
	@return Returns true if each string in the first vector is contained in the
					second Vector; otherwise false.	
	*/

	private boolean isEqualAllVector(Vector vector1, Vector vector2) {
		// Sizes must be equal and each element of vector1 must be present in vector2. Duplicates
		// are not counted, so [a, a] and [a, b] compare equal.
		if (vector1.size() != vector2.size()) return false;
		for (int count = 0; count < vector1.size(); count++) {
			if (!vector2.contains(vector1.elementAt(count)))
				return false;
		}
		return true;
	}

	/*
	Load the models from the source and then save them in the target.
	@param source The source of XMI files.
	@param target The target of XMI files.
	*/

	protected void loadSave(String source, String target) {
		File sourceFile = new File(source);
		File targetFile = new File(target);
		// A directory source needs an existing target directory. A file source takes target as the
		// output file name, and its existence is not checked.
		if (!sourceFile.exists()) {
			System.out.println("Source does not exist.");
			return;
		}

		if (sourceFile.isDirectory()) {
			if (!targetFile.exists()) {
				System.out.println("Target does not exist.");
				return;
			}
		}

		// Get the model API.

		Object api = makeAPI();

		// One API serves every file in this call.
		if (sourceFile.isFile()) // Handle one file.
			loadSaveAFile(api, sourceFile.getPath(), target);
		else {

			// Handle the files in the directory.

			Vector xmlFiles = getXMLFiles(source);
			Enumeration en = xmlFiles.elements();
			while (en.hasMoreElements()) {
				String file = (String) en.nextElement();
				String sourceFileName = source + System.getProperty("file.separator") + file;
				String targetFileName = target + System.getProperty("file.separator") + file;
				loadSaveAFile(api, sourceFileName, targetFileName);
			}
		}
	}

	/*
	Load the given source file, and write it into the target file.
	@param api The resource set to use to load.
	@param source The filename to load.
	@param target The filename to save to.
	*/

	abstract protected void loadSaveAFile(Object api, String source, String target);

	/*
	Create and return a new model API object.
	@return The model API object.
	*/

	protected Object makeAPI() {
			// This is also called once for each "Model" script line, so each named model gets its
			// own API.
			return new ModelAPI();
	}

	/*
	Create a test generator.
	@param directoryName The name of the directory where the tests go.
	@param mmm The metamodel manager.
	@return A test generator.
	*/

	protected TestGenerator makeTestGenerator(String directoryName, MetamodelManager mmm) {
		return new TestGenerator(directoryName, mmm);
	}

	/*
	Print an input string which may contain blanks.
	@param inputString The string to print.
	@param output A vector of strings that will be printed.
	*/

	protected void printOutput(String inputString, Vector output) {
		// Null and "" go to the else branch: println writes "null" or an empty line, and the
		// vector gets "null" or "".
		if (inputString != null && !inputString.equals("")) {

			// No parsing if a single constant or an error.

			if ((inputString.startsWith("'") && !inputString.startsWith("''")) ||
			 inputString.startsWith("Error:")) {

				// Print string.

				if (output == null)
					System.out.println(inputString);
				else output.addElement(inputString);
				return;
			}
			if (inputString.indexOf(" ") == -1) {

				// Print string.

				if (output == null)
					System.out.println(inputString);
				else output.addElement(inputString);
				return;
			}
			// Each run of non-blank characters becomes its own line. For example, "a b  c " gives
			// a, b and c, and repeated blanks give no empty lines.
			String printString = "";
			for (int count = 0; count < inputString.length(); count++) {
				if (inputString.charAt(count) != ' ')
					printString += inputString.charAt(count);
				else if (!printString.equals("")) {

					// Print string.

					if (output == null)
						System.out.println(printString);
					else output.addElement(printString);
					printString = "";
				}
			}
			if (!printString.equals("")) {

					// Print string.

					if (output == null)
						System.out.println(printString);
					else output.addElement(printString);
			}
		}
		else {

				// Print string.

				if (output == null)
					System.out.println(inputString);
				else if (inputString == null) output.addElement("null");
				else output.addElement(inputString);
		}
	}

	/*
	Process command-line options.  -interactive runs an interactive
	session.  -loadSave loads from its source, and saves in its target.  -run script
	runs the given script.  -runDir dir prefix runs the scripts in dir that start
	with the prefix.  -test testName runs the test, printing info.  -tests testFile
	dir runs all tests in the testFile, and prints a test report for them.
	@see com.ibm.xmi.mod.XMITest#interactive
	@see com.ibm.xmi.mod.XMITest#loadSave
	@see com.ibm.xmi.mod.XMITest#run
	@see com.ibm.xmi.mod.XMITest#runDir
	@see com.ibm.xmi.mod.XMITest#test
	@see com.ibm.xmi.mod.XMITest#tests
	@param options The given input options.
	*/

	protected void processOptions(String[] options) {
		if (options.length == 0) {
			System.out.println("Valid options are: ");
			System.out.println("-interactive   -- Interactive mode.");
			System.out.println("-loadSave source target -- Loads from source; saves in target.");
			System.out.println("-compare source target -- Compares XML files in source " +
			 "with ones in target.");
			System.out.println("-run script    -- Runs script, prints input commands, output.");
			System.out.println("-runDir dir prefix -- Runs scripts in dir with given prefix.");
			System.out.println("-test testName -- Runs test, prints success or fail.");
			System.out.println("-tests testFile directory -- Runs all tests in file; prints report.");
			System.out.println("-genDocs dir -- Generates html documentation from test files");
			System.out.println("-genTests dir metamodel kind type boolean -- Generates kind tests for the " +
			 "metamodel and type in dir.");
			System.out.println("                                             If boolean is true, " +
			 "full names are used; otherwise, simple");
			System.out.println("                                             names are used.");
			return;
		}
		// Six is -genTests plus its five values, the longest valid form.
		if (options.length > 6) {
			System.out.println("Too many input arguments.");
			return;
		}

		// Options

		boolean interactiveOn = false;
		boolean runOn = false;
		boolean runDirOn = false;
		boolean testOn = false;
		boolean testsOn = false;
		boolean genTestsOn = false;
		boolean genDocsOn = false;
		boolean loadSaveOn = false;
		boolean compareOn = false;
		// Full names are the default when -genTests has no fifth value.
		boolean fullName = true;

		// Arguments.

		String arg1 = null;
		String arg2 = null;
		String arg3 = null;
		String arg4 = null;
		String arg5 = null;

		// The values of -run, -test and -genDocs are not taken here. They arrive as stray words in
		// the final else, which keeps the last one in arg1. After parsing, only the first set flag
		// acts, in the order interactive, run, runDir, test, tests, genTests, genDocs, loadSave,
		// compare.
		for (int count = 0; count < options.length; count++) {
			if (options[count].equals("-interactive"))
				interactiveOn = true;
			else if (options[count].equals("-run"))
				runOn = true;
			else if (options[count].equals("-runDir")) {
				runDirOn = true;

				// Check whether need to get arguments.

				if (count + 1 < options.length) {
					count++;
					arg2 = options[count];
				}
				if (count + 1 < options.length) {
					count++;
					arg5 = options[count];
				}
			}
			else if (options[count].equals("-loadSave")) {
				loadSaveOn = true;

				// Check whether need to get arguments.

				if (count + 1 < options.length) {
					count++;
					arg1 = options[count];
				}
				if (count + 1 < options.length) {
					count++;
					arg2 = options[count];
				}
			}
			else if (options[count].equals("-compare")) {
				compareOn = true;

				// Check whether need to get arguments.

				if (count + 1 < options.length) {
					count++;
					arg1 = options[count];
				}
				if (count + 1 < options.length) {
					count++;
					arg2 = options[count];
				}
			}
			else if (options[count].equals("-test"))
				testOn = true;
			else if (options[count].equals("-genDocs"))
				genDocsOn = true;
			else if (options[count].equals("-genTests")) {
				genTestsOn = true;

				// Check whether need to get arguments.

				if (count + 1 < options.length) {
					// Values go in order directory, metamodel, kind, type and boolean, into arg2,
					// arg3, arg4, arg1 and fullName, to match the genTests parameters.
					count++;
					arg2 = options[count];
				}
				if (count + 1 < options.length) {
					count++;
					arg3 = options[count];
				}
				if (count + 1 < options.length) {
					count++;
					arg4 = options[count];
				}
				if (count + 1 < options.length) {
					count++;
					arg1 = options[count];
				}
				if (count + 1 < options.length) {
					count++;
					if (options[count].equals("true"))
						fullName = true;
					else if (options[count].equals("false"))
						fullName = false;
					else {
						System.out.println("Illegal value for boolean.");
						return;
					}
				}
			}
			else if (options[count].equals("-tests")) {
				testsOn = true;

				// Check whether need to get arguments.

				if (count + 1 < options.length) {
					count++;
					arg1 = options[count];
				}
				if (count + 1 < options.length) {
					count++;
					arg2 = options[count];
				}
			}
			else arg1 = options[count]; // Either an error or an file name.
		}

		// Take action according to options.

		if (interactiveOn)
			if (arg1 != null) // Should not be any more information.
				System.out.println("Too many arguments for interactive option.");
			else interactive();
		else if (runOn)
			if (arg1 == null)
				System.out.println("No input file specified.");
			else run(arg1, null, null);
		else if (runDirOn)
			if (arg2 == null || arg5 == null)
				System.out.println("Must specify directory and prefix.");
			else runDir(arg2, arg5);
		else if (testOn)
			if (arg1 == null)
				System.out.println("No test file specified.");
			else if (test(arg1)) System.out.println("Test succeeded.");
			else System.out.println("Test failed.");
		else if (testsOn)
			if (arg1 == null || arg2 == null)
				System.out.println("Must specify filename and directory" +
				 " for tests option.");
			else tests(arg1, arg2);
		else if (genTestsOn)
			if (arg2 == null || arg3 == null || arg4 == null ||
			 arg1 == null)
				System.out.println("Must specify directory, metamodel, " +
				 "kind, and type for genTests option.");
			else genTests(defaultAPI.getMetamodelManager(), arg2, arg3,
			 arg4, arg1, fullName);
		else if (genDocsOn)
			if (arg1 == null)
				System.out.println("Must specify directory.");
			else genDocs(arg1);
		else if (loadSaveOn)
			if (arg1 == null || arg2 == null)
				System.out.println("Must specify source and target directories.");
			else loadSave(arg1, arg2);
		else if (compareOn)
			if (arg1 == null || arg2 == null)
				System.out.println("Must specify source and target directories.");
			else compare(arg1, arg2);
	}

	/*
	Process the given input string and return output.
	@param inputString The inputString.
	@return The output.
	*/

	private String processString(String inputString) {

		// Create a model representation.

		if (inputString.startsWith("Model ")) {
			// Each "Model name" line makes a new API, lists it for session cleanup and registers
			// it under the name. A repeated name replaces the map entry, but both APIs stay in
			// apis.
			Object api = makeAPI();
			apis.addElement(api);

			// Extract name.

			String model = inputString.substring(6);

			// Put model in model-to-api map.

			nameToAPI.put(model.intern(), api);
			// The model name is returned as the command's result, so it is printed or collected
			// like any other output.
			return model;
		}
		Object api = defaultSubclassAPI;
		int dotIndex = inputString.indexOf("."); // Look for model name.
		int blankIndex = inputString.indexOf(" "); // Look for model name.
		// A prefix names a model only when its dot comes before the first blank. For example,
		// "m1.get x" runs "get x" on the API registered as m1, while "get a.b" goes to the default
		// API.
		if (dotIndex != -1 && (blankIndex == -1 || dotIndex < blankIndex)) {
			// Get model name.

			String modelName = inputString.substring(0, dotIndex);

			// Get model API.

			api = nameToAPI.get(modelName.intern());
			if (api == null) // Didn't find corresponding model.
			 return "No model component with name: " + modelName;

			// Remove the model name.

			inputString = inputString.substring(dotIndex + 1);
		}
		return executeString(api, inputString);
	}

	/*
	Return the contents of a file in a vector of strings.
	@param file The name of the file.
	@return The contents as a vector of strings.
	*/

	private Vector readFile(String file) {
		// A missing, unreadable or unopenable file gives an empty vector rather than an error.
		// Empty lines and lines starting with character 26 are dropped.
		FileInputStream source = null;
		Vector strings = new Vector();
		File input = new File(file);
		BufferedReader reader = null;

		// Check whether file exists.

		if (!input.exists()) return strings;

		// Check whether file can be read.

		if (!input.canRead()) return strings;

		// Create a buffered reader from the input file.

		try {
			source = new FileInputStream(input);
		}
		catch (IOException error) {
			return strings;
		}
		reader = new BufferedReader(new InputStreamReader(source));
		String instruction = null;
		try {
			while ((instruction = reader.readLine()) != null) {
				if (instruction.length() > 0 &&
					 instruction.charAt(0) != 26) {
					strings.addElement(instruction);
				}
			}
		}
		catch (IndexOutOfBoundsException error) {
			System.out.println("Exception: " + error);
		}
		catch (IOException error) {
			System.out.println("Exception: " + error);
		}
		try {
			reader.close();
			source.close();
		}
		catch (IOException error) {
			System.out.println("Error closing file.");
		}
		return strings;
	}

	/*
	Get the instructions from the file.  Run those instructions.
	@param input The name of the input instruction file.
	@param inputElements Vector of elements from input.
	@param outputElements Vector of elements for output.
	*/

	public void run(String input, Vector inputElements, Vector outputElements) {
		if (input == null) return;

		File file = new File(input);
		BufferedReader reader = null;
		FileInputStream source = null;

		// Check whether file exists.

		if (!file.exists()) {
			System.out.println("File '" + input +"' does not exist.");
			return;
		}

		// Check whether file can be read.

		if (!file.canRead()) {
			System.out.println("Cannot read file '" + input + "'");
			return;
		}

		// Create a buffered reader from the input file.
	
		try {
			source = new FileInputStream(file);
		}
		catch (IOException error) {
			System.out.println("Exception: " + error);
			return;
		}
		reader = new BufferedReader(new InputStreamReader(source));
		String line = null;

		// Read each line from the file.

		try {
			while ((line = reader.readLine()) != null) {
				// Empty lines and lines starting with character 26 (Ctrl-Z) are not executed.
				if (line.length() > 0 && line.charAt(0) != 26)
					execute(line, outputElements);
				// Every line, skipped ones included, is kept as expected output, so test()
				// compares the whole file with what execute wrote.
				if (inputElements != null) inputElements.addElement(line);
			}
		}
		catch (IndexOutOfBoundsException error) {
			System.out.println("Exception: " + error);
		}
		catch (IOException error) {
			System.out.println("Exception: " + error);
		}
		try {
			reader.close();
			source.close();
		}
		catch (IOException error) {
			System.out.println("Error closing file.");
		}

		// Delete the session in the default API and the sessions for additional
		// models, then reset the list and map of models.

		try {
			// This runs after every script so the next one starts with fresh sessions and no named
			// models. The default API object itself is kept. A failure is appended to the output,
			// so test() sees a mismatch.
			deleteSession(defaultSubclassAPI);
			for (int count = 0; count < apis.size(); count++) {
				deleteSession(apis.elementAt(count));
			}
			apis = new Vector(5);
			nameToAPI.clear();
		}
		catch (Exception error) {
			if (outputElements != null)
				outputElements.addElement(error.toString());
		}
	}

	/*
	Runs the instruction files in the given directory that have the given prefix.
	@param directory The directory where instruction files are located.
	@param prefix The prefix of the input file names. */

	public void runDir(String directory, String prefix) {
		// Names match by prefix only, and File.list gives no order guarantee, so scripts run in an
		// unspecified order. Each run resets sessions, so one script's models are not seen by the
		// next.
		Vector files = new Vector();

		File inputDir = new File(directory);
		String[] filenames = inputDir.list();

		// Got null pointer, so directory is probably invalid.

		if (filenames == null) {
			System.out.println("Illegal directory: " + directory);
			return;
		}

		// Check whether each input file starts with the prefix.

		for (int count = 0; count < filenames.length; count++) {
			if (filenames[count].startsWith(prefix))
				files.addElement(directory + System.getProperty("file.separator") + filenames[count]);
		}

		Enumeration en = files.elements();
		while (en.hasMoreElements()) {
			String input = (String) en.nextElement();
			run(input, null, null);
		}
	}

	/*
	Set the default model API.
	*/

	protected void setAPI(ModelAPI api) {
		// -genTests reads the metamodel manager from this API, so it must be set before
		// processOptions handles that option.
		defaultAPI = api;
	}

	/*
	Take the string.  Have the API execute it.  If the outputs match, the test
	succeeded, otherwise it failed.
	@param test The test file name.
	@return true if successful; otherwise false.
	*/

	protected boolean test(String test) {
		Vector inputElements = new Vector();
		Vector outputElements = new Vector();
		run(test, inputElements, outputElements);
		// An empty test file fails rather than passing trivially.
		if (inputElements.size() == 0) return false;
		return isEqual(inputElements, outputElements);
	}

	/*
	Take the tests in the test file.  Run them.  Take the output and compare
	it to that in the corresponding test case file.  Write out the results.
	@param testFile The test file that contains list of tests.
	@param directory The directory that contains the test cases.
	*/

	public void tests(String testFile, String directory) {
		File file = new File(testFile);
		BufferedReader reader = null;
		FileInputStream source = null;
		String info = "";
		Vector failedTests = new Vector();

		// Check whether file exists.

		if (!file.exists()) {
			// Set info.

			info = info + "File '" + testFile +"' does not exist.";
			System.out.println(info);
			return;
		}

		// Check whether file can be read.

		if (!file.canRead()) {
			// Set info.

			info += "Cannot read file '" + testFile + "'";
			System.out.println(info);
			return;
		}

		// Create a buffered reader from the input file.
	
		try {
			source = new FileInputStream(file);
		}
		catch (IOException error) {

			// Set info.

			info += ("Exception: " + error);
			System.out.println(info);
		}
		reader = new BufferedReader(new InputStreamReader(source));

		// Print header.

		System.out.println("Test case  Status");
		System.out.println("---------  ------");

		// Read tests from test file.

		String testName = null;
		int numFailed = 0, numSuccess = 0;
		int numTotal = 0;
		// The timing covers only the loop that runs the tests.
		Date startTime = new Date();
		try {
			while ((testName = reader.readLine()) != null) {
				if (testName.length() > 0 && testName.charAt(0) != 26) {
					testName = testName.trim();

					// Make full test name.

					String fullTestName = directory + System.getProperty("file.separator") + testName;

					// Get test.

					while (testName.length() < 9) testName += " "; // Adjust name.
					// Padding to nine characters lines the name up under "Test case". It happens
					// after the full path is built, so the path uses the unpadded name, but
					// failedTests gets the padded one.
					System.out.print(testName + "    ");
					if (test(fullTestName)) {
						System.out.println("S");
						numSuccess++;
					}
					else {
						System.out.println("F");
						failedTests.addElement(testName);
						numFailed++;
					}
					numTotal++;
				}
			}
		}
		catch (IndexOutOfBoundsException error) {
			System.out.println("Exception: " + error);
		}
		catch (IOException error) {
			System.out.println("Exception: " + error);
		}
		try {
			reader.close();
			source.close();
		}
		catch (IOException error) {
			System.out.println("Error closing file.");
		}

		// Print summary statistics.

		Date endTime = new Date();
		System.out.println("");
		System.out.println("Start time: " + startTime);
		System.out.println("End time:   " + endTime);
		System.out.println("");
		System.out.println("Ran:       " + numTotal);
		System.out.println("Succeeded: " + numSuccess);
		System.out.println("Failed:    " + numFailed);
		if (numFailed > 0) {
			System.out.println("");
			System.out.println("Failed tests:");
			Enumeration en = failedTests.elements();
			while (en.hasMoreElements()) System.out.println((String) en.nextElement());
		}
	}

	/*
	Write the given line to the file.
	@param file The file to write to.
	@param line The string to write.
	@return true if was able to write the line; otherwise false.
	*/

	private boolean writeLine(FileOutputStream file, String line) {
		try {
			// getBytes uses the platform default charset, and the line ending is always "\n"
			// whatever the platform.
			file.write(line.getBytes());
		    file.write("\n".getBytes());
		}
		catch (Exception error) {
			System.out.println(error);
			return false;
		}
		return true;
	}

	/*
	Write an entry to a table in an HTML document.
	@param target The file that is being written.
	@param testName The name of the test to be written to the table.
	@param description The description to be written to the table.
	*/	

	private void writeTableEntry(FileOutputStream target, String testName, String description) {
		writeLine(target, "<TR>");
		writeLine(target, "<TD align=left>" + testName + "</A></TD>");
		writeLine(target, "<TD align=left>" + description + "</A></TD>");
	}

}
