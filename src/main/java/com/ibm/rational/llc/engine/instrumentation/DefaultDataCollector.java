package com.ibm.rational.llc.engine.instrumentation;

import com.ibm.rational.llc.engine.util.EngineUtils;
import com.ibm.rational.llc.engine.util.HitListDecoder;
import com.ibm.rational.llc.engine.util.XMLTagsGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Default implementation of the IDataCollector interface.
 */
public class DefaultDataCollector implements IDataCollector {

	private Document fMetaDataDocTatt;

	/**
	 * Helper class to capture all class attributes
	 */
	static class LoadedClassTatt {
		
		public LoadedClassTatt(String className, String sourceFile, String methodNames, String lineNumtoUnit) {
			this.fClassName = className;
			this.fSourceFile = sourceFile;
			this.fMethodNames = methodNames;
			this.fLineNumtoUnit = lineNumtoUnit;
		}
		
		String fClassName; 
		String fSourceFile; 
		String fMethodNames; 
		String fLineNumtoUnit;
		
		public String getSourceAttribute() {
			return fSourceAttribute;
		}

		public void setSourceAttribute(String sourceAttribute) {
			this.fSourceAttribute = sourceAttribute;
		}

		public String getProjectAttribute() {
			return fProjectAttribute;
		}

		public void setProjectAttribute(String projectAttribute) {
			this.fProjectAttribute = projectAttribute;
		}

		String fSourceAttribute;
		String fProjectAttribute;
		
	}
	private HashMap<String, LoadedClassTatt> fLoadedClassesTatt =  new HashMap<String, LoadedClassTatt>();
	private String fDirPathTatt;
	private HashMap<String,byte[]> fBytemapTatt = new HashMap<String,byte[]>();
	private long fTestStartTimeTatt;

	public static IDataCollector instance = new DefaultDataCollector();

	/**
	 * Get the Log Data Collector
	 * @return
	 */
	public static IDataCollector getInstance() {
		return instance;
	}

	/* Serialized hit-map stored in file
	 * Contains all statistics for all classes recorded so far.
	 */
	private HashMap<String, LLCClassData> statsDataMap;

	/* Hit-map stored in memory
	 * Contains all statistics for all classes recorded so far.
	 */
	private HashMap<String, byte[]> bytemap;
	private long startTime; // TimeStamp of when the record session started

	// recording file
	private static RandomAccessFile outputFile;
	private static String outputFilePath;
	private static String METHOD_SIG_FINALIZE = "finalize";

	//logger
	private Logger logger; 

	private boolean isCoverageStopped;
	public XMLTagsGenerator generator;

	/**
	 * Create a new Log File
	 */
	private DefaultDataCollector()  {
		configureLogger();
		if (logger.isLoggable(Level.INFO)) {
			logger.info("Collection Engine Initialized");
		}
		statsDataMap = new HashMap<String, LLCClassData>();
		bytemap = new HashMap<String, byte[]>();

		//record the start time
		startTime = Calendar.getInstance().getTimeInMillis();

		try {
			outputFilePath = EngineUtils.getDumpFile(startTime);
			outputFile = new RandomAccessFile(outputFilePath, "rwd");
			generator = new XMLTagsGenerator(outputFile);
			generator.emitCharsetXMLFragment(generator.generateHeaderTag(startTime));
		} catch (FileNotFoundException e) {
			logger.severe("Unable to create output file: "
					+ e.getClass().getName() + ": " + e.getMessage());
			logger.throwing(getClass().getName(),
					"DefaultDataCollector()", e);
		}
	}

	/** Configure the Logger */
	private void configureLogger() {
		logger = EngineUtils.getEngineLogger();
	}

	public void executableUnitAccessed(String className, int methodNum, int unitNum, String methodName, int prevUnits) {
		
		// normal code coverage
		executableUnitAccessedInternal(className, methodNum, unitNum, methodName, prevUnits, outputFile, generator, bytemap, statsDataMap, outputFilePath);
	     
		// prepare data for incremental coverage
		executableUnitAccessedTatt(className, methodNum, unitNum, methodName, prevUnits, fBytemapTatt, bytemap);
	
	}	

	
	private void executableUnitAccessedInternal(String className, int methodNum, int unitNum, String methodName, int prevUnits, RandomAccessFile resultFile, XMLTagsGenerator xmlGenerator, HashMap<String, byte[]> hits, HashMap<String, LLCClassData> statsData, String resultFilePath) {

		// A class never passed through processNewClass has no bitmap, so its hits are dropped once
		// the unit index is worked out.
		byte[] entry = hits.get(className);   
		//calculating the total number
		int unitInClass = prevUnits + unitNum;

		// Units are numbered across the whole class by adding the method's starting offset; e.g.
		// prevUnits 10 and unitNum 3 give unit 13, which is bit 5 of byte 1.
		int indexId = (unitInClass)%8;
		// to get to the appropriate unit variable to read or write
		int blockId = (unitInClass)/8;

		// at this point, we have the index + the bit offset + the byte array of the sig
		if (entry == null)
			return;

		// Bits are stored most significant first, so unit 13 (index 5) maps to mask 1 << 2 = 0x04
		// in its byte.
		int unitBit = 1 << (7 - indexId);
		// now that we have the block, we need to test the bit= current value |00000001 
		if (blockId < entry.length){//make sure we are in the right block
			byte majorBlock = entry[blockId];
			// A bit that is already set is left alone and nothing is locked, so repeated hits on a
			// covered unit stay cheap.
			if ((majorBlock & unitBit) != 0)
			{//the bit is already on, 
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("REJECTING A HIT! executable unit " + className + "," + methodNum + " ... unit: " + unitNum);
				}
				return;
			}


			// After stop, only finalize hits still count, and because the closing pass has already
			// run, they are written straight into the class's reserved slot in the file.
			if (isCoverageStopped && METHOD_SIG_FINALIZE.equals(methodName))
			{
				synchronized (hits) {
					entry[blockId] |= unitBit;
					hits.put(className, entry);
					writePostStopEngineEvent(className, entry, resultFile, xmlGenerator, resultFilePath, statsData);
				}
				return;
			}

			// Any other hit after stop is ignored, so the file already written by stopCollection
			// is left as it is.
			if (isCoverageStopped)
			{
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("Unit accessed after engine has been shutdown. Class: " + className + ", Method: " + methodName);
				} 
				return;
			} 

			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("executable unit accessed " + className + "...prevunits: " + prevUnits + " ... unit: " + unitNum + "... methodName:"+methodName);
			}
			//set this bit to 1
			synchronized (hits) {
				entry[blockId] |= unitBit;
				hits.put(className, entry);
			}
		}
	}

	
	/**
	 * Rewrites the hit string for one class in place at the offset recorded when its class tag was
	 * written, leaving the rest of the file untouched.
	 */
	private void writePostStopEngineEvent(String classname, byte[] entry, RandomAccessFile resultFile, XMLTagsGenerator xmlGenerator, String resultFilePath, HashMap<String, LLCClassData> statsData) {
		try {
			synchronized (resultFile) {
				RandomAccessFile outFile;
				LLCClassData data = statsData.get(classname);
				// A class with no recorded offset has nowhere to write, so the hit is kept only in
				// memory.
				if (data == null){
					return;
				}
				long seekPosition = data.getSeekPosition();
				String hitStringResult = convertByteToHitString(entry, data.getNumDigitsInHitList());
				// we need to attempt to write to our resultFile first
				try {
					resultFile.seek(seekPosition);
					xmlGenerator.emitCharsetXMLFragment(hitStringResult, resultFile);
					// Once stopCollectionInternal has closed the shared file, this write fails and
					// the catch below reopens the file by path; before that, the file stays open
					// for the closing pass.
				} 
				// only in case we fail for any reason, we'll go ahead and open the result
				// data file
				catch (IOException e) {
					// "rw" keeps the existing contents; the write covers only the hit string at
					// the same offset.
					outFile = new RandomAccessFile(resultFilePath, "rw");
					outFile.seek(seekPosition);
					xmlGenerator.emitCharsetXMLFragment(hitStringResult, outFile);
					outFile.close();
				}
			}
		} catch (IOException e) {
			//graceful failure on a file
		}	
	}

	public void handleClassStaticInitializer(String className,  String sourceFile, String methodNames, String lineNumtoUnit) {
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("Class Initialized: " + className + " with class id " + className);
		}

		// The check and the append happen under the file lock, so each class tag is written only
		// once even when static initializers run in parallel.
		synchronized (outputFile) {
			LLCClassData data =   statsDataMap.get(className);
			if (data == null) {
				processNewClass(className,sourceFile,methodNames, lineNumtoUnit, "", outputFile, generator, bytemap, statsDataMap );	
			}
		}	

		// also keep all class information for incremental coverage
		synchronized (fLoadedClassesTatt) {
			fLoadedClassesTatt.put(className, new LoadedClassTatt(className, sourceFile, methodNames, lineNumtoUnit));
		}
	}

	private void processNewClass(String className, String sourceFile, String methodNames, String lineNumtoUnit, String attributes, RandomAccessFile resultFile, XMLTagsGenerator xmlGenerator, HashMap<String, byte[]> hits, HashMap<String, LLCClassData> statsData ) {
		try {
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("processNewClass: " + className);
			}
			// Each new class tag is appended, overwriting the closing "</LLC>" tag when it is
			// already at the end of the file, so the document stays a single element.
			long length = resultFile.length();

			String llc = "</LLC>";
			// Assumes the file is at least as long as "</LLC>", which holds once the header has
			// been written.
			long trimLen =  resultFile.length()-llc.length();
			resultFile.seek(trimLen);
			byte[] bytes = new byte[llc.length()];
			resultFile.read(bytes);
			String content = new String(bytes);

			if (content.equalsIgnoreCase(llc)) {
				resultFile.seek(trimLen);
			}
			else {
				resultFile.seek(length);
			}

			// write class header information out to the file
			StringBuffer classTag = new StringBuffer(xmlGenerator.getClassTagPartial(className, sourceFile,methodNames, lineNumtoUnit));
			if (!attributes.isEmpty()) {
				classTag.append(" ").append(attributes);
			}
			classTag.append(" hits=\"");
			xmlGenerator.emitCharsetXMLFragment(classTag.toString());
			// This offset marks where the hit string begins; the stop pass later seeks back here
			// and overwrites it.
			long startPosition = resultFile.getFilePointer();
			HitListDecoder decoder = new HitListDecoder(lineNumtoUnit);
			// A placeholder hit list is written to reserve space; its length is what limits the
			// hit string written back later.
			String hitList = xmlGenerator.generateHits(decoder,false);
			xmlGenerator.emitCharsetXMLFragment(hitList + "\"/>");

			int newlen;
			int arraylen;
			// calculate number of units
			newlen = (int) Math.ceil(decoder.getTotalCoverageUnits()/8.0);

			// array len is the actual bitmap length
			arraylen = newlen;

			if (hits != null) {
				synchronized (hits) {
					// An existing bitmap is kept, so reprocessing a class for each test case does
					// not lose hits recorded before it.
					if (!hits.containsKey(className))
						hits.put(className, new byte[arraylen]);
				}
			}

			// generate the data sutructure for the class's hits
			statsData.put(className, new LLCClassData(startPosition, decoder.getMethodCoverageUnitBoundary(), hitList.length()));

		} catch (IOException e) {
			logger.warning("Unable to write data to file: "+ e.getClass().getName() + ": " + e.getMessage());
			logger.throwing(getClass().getName(), "processNewClass(String,String,String,String)", e);
		}
	}

	/**
	 * Encodes each nibble of the hit bitmap as a letter starting at 'A'.
	 * 
	 * @param hitString
	 * @param numDigitsInHitList
	 * @return
	 */
	private String convertByteToHitString (byte[] hitString, int numDigitsInHitList) {
		final int upperMask = 0xF0;
		final int lowerMask = 0x0F;
		StringBuffer buffer = new StringBuffer();
		for (int idx = 0; idx < hitString.length; idx++) {
			// Each byte becomes up to two letters 'A'..'P', one per nibble; e.g. 0xA4 gives "KE".
			int topHalf = (hitString[idx] & upperMask) >> 4;
			buffer.append( (char) ((int) 'A' + topHalf) );
			// The low nibble is written only while the digit count allows it; e.g. with 3 digits,
			// byte 1 writes only its high nibble, so the output matches the reserved placeholder
			// length.
			if (((idx + 1)*2) - 1 < numDigitsInHitList){
				int bottomHalf = (hitString[idx] & lowerMask);
				buffer.append( (char) ((int) 'A' + bottomHalf) );
			}
		}
		return buffer.toString();
	}

	public void stopCollection() {

		// The flag is set before the file is finalized, so hit handlers stop changing the bitmaps
		// that are about to be written.
		isCoverageStopped = true;

		try {
			if (logger.isLoggable(Level.INFO))
				logger.info("Collection Stopped");
		} catch (Exception e) {
		}

		stopCollectionInternal(outputFile, generator, bytemap, statsDataMap);

	}

	private void stopCollectionInternal(RandomAccessFile outputFile, XMLTagsGenerator generator, HashMap<String, byte[]> bytemap, HashMap<String, LLCClassData> statsDataMap){	
		try {

			//get the keys = bunches of keys
			Set<String> keys = statsDataMap.keySet();
			Iterator<String> keysIt = keys.iterator();
			while (keysIt.hasNext()) {
				String curKey = keysIt.next(); //this the class id
				LLCClassData data = statsDataMap.get(curKey);
				// Each class's hit string is taken while holding its stats entry, and the file is
				// locked only for the seek and write.
				synchronized (data) {
					//get the hits stored for that particular key
					byte[] hitString = bytemap.get(curKey);

					//this assumes that the file is not the concatenated mapping, but
					//rather separate class tag with a hit string on it 
					String hitStringResult = convertByteToHitString(hitString, data.getNumDigitsInHitList());

					synchronized (outputFile) {
						// write the hit string at the position reserved for this class
						long seekPosition = data.getSeekPosition();
						outputFile.seek(seekPosition);
						generator.emitCharsetXMLFragment(hitStringResult);
					}
				}
			}

			synchronized (outputFile) {
				// The closing tag is appended after the last class tag, and then the file is
				// closed; processNewClass cannot use this file afterwards.
				outputFile.seek(outputFile.length() );
				generator.emitCharsetXMLFragment(generator.generateClosingTag());

				//closing the file
				outputFile.close();
			}

		} catch (IOException e) {
			logger.warning("Error closing the file: "+ e.getClass().getName() + ": " + e.getMessage());
			logger.throwing(getClass().getName(), "stopCollection()", e);
		}
	}

	@Override
	public void startCollectingTatt(String testcase) {
		fTestStartTimeTatt = System.currentTimeMillis();
	}

	@Override
	public void stopCollectingTatt(String testcase) {
		// Elapsed time is measured from the last startCollectingTatt call, so if that call was
		// never made the start time is 0.
		long elapsedTime = System.currentTimeMillis() - this.fTestStartTimeTatt;
		
		// create directory, if not exists
		if (fDirPathTatt == null) {
			// The per-test directory sits beside the coverage file's parent directory; it is
			// resolved once and then reused.
			File coverageFile = new File(outputFilePath).getParentFile();
			StringBuilder rootDirPath= new StringBuilder(coverageFile.getParent());
			rootDirPath.append(File.separator);
			rootDirPath.append(".junitcoverage");
			
			fDirPathTatt = rootDirPath.toString();
			
			File dir = new File(fDirPathTatt);
			dir.mkdir();
		}
		
		// create output file for current test case
		StringBuilder newFile = new StringBuilder(fDirPathTatt);
		newFile.append(File.separator);
		// The start time is added to the name so that runs of the same test case write separate
		// files.
		newFile.append(testcase).append("_").append(this.fTestStartTimeTatt);
		newFile.append(".coveragedata");
		
		String outputFilePathTatt = newFile.toString();
		
		RandomAccessFile outputFileTatt = null; 
		
		try {
			outputFileTatt = new RandomAccessFile(outputFilePathTatt, "rwd");
		} catch (FileNotFoundException e) {
			// TODO log
			e.printStackTrace();
		}
		
		XMLTagsGenerator generatorTatt = new XMLTagsGenerator(outputFileTatt);
		StringBuilder headerTag = new StringBuilder(generatorTatt.generateHeaderTag(this.fTestStartTimeTatt));
		// extend with testcase elapsed time
		int idx = headerTag.lastIndexOf(">");
		headerTag.insert(idx, new StringBuilder(" testcase=\"")
				.append(testcase)
				.append("\" elapsedTimeMillis=\"")
				.append(elapsedTime)
				.append("\"").toString()
		);
		generatorTatt.emitCharsetXMLFragment(headerTag.toString());

		HashMap<String, LLCClassData> statsDataMapTatt =  new HashMap<String, LLCClassData>();
		
		// read meta information from metadate file
		loadClassesFromMetadata();
		
		synchronized (outputFileTatt) {
			// for all classes
			for (LoadedClassTatt element : fLoadedClassesTatt.values()) {

				//handle class attributes to write it to datafile
				String attributes = element.fSourceAttribute == null ? null : new StringBuilder(element.fSourceAttribute).append(" ")
						.append(element.fProjectAttribute).toString();

				processNewClass(element.fClassName,
								element.fSourceFile,
								element.fMethodNames,
								element.fLineNumtoUnit, 
								(attributes == null? "" : attributes),	
								outputFileTatt, 
								generatorTatt,
								fBytemapTatt,
								statsDataMapTatt);
			}
		}

		// Writes this test's hits and closes the per-test file.
		stopCollectionInternal(outputFileTatt, generatorTatt, fBytemapTatt, statsDataMapTatt);

		// reset coverage maps so we will not collect old data at the next iteration
		for (byte[] element : fBytemapTatt.values()) {
			// The bitmaps are cleared but the arrays are kept, so the next test starts empty
			// without being reallocated.
			Arrays.fill(element, (byte)0);
		}
	}	
	
	
	/**
	 * Records a unit hit in the per-test-case bitmap.
	 * 
	 * @param className
	 * @param methodNum
	 * @param unitNum
	 * @param methodName
	 * @param prevUnits
	 * @param bytemapTatt
	 * @param bytemapCopy
	 */
	private void executableUnitAccessedTatt(String className, int methodNum, int unitNum, String methodName, int prevUnits,
			HashMap<String,byte[]> bytemapTatt, HashMap<String,byte[]> bytemapCopy) {
	     
		// A per-test bitmap is created only for classes that already have a main bitmap, and it is
		// sized to match, so both use the same bit indexes.
		if (!bytemapTatt.containsKey(className) && bytemapCopy.containsKey(className))
	    {
	    	// initialize array byte map for incremental coverage tracking with clean bitmap
	    	// to reuse class byte arrays for new test case, which follows the previous one
	     	int len = bytemapCopy.get(className).length;
	     	bytemapTatt.put(className, new byte[len]);
	   };
	     
		byte[] entry = bytemapTatt.get(className);   
		//calculating the total number
		int unitInClass = prevUnits + unitNum;

		int indexId = (unitInClass)%8;
		// to get to the appropriate unit variable to read or write
		int blockId = (unitInClass)/8;

		// at this point, we have the index + the bit offset + the byte array of the sig
		if (entry == null) {
			// an unit is missed because an instrumented class is loaded after start collecting
			return;
		}

		int unitBit = 1 << (7 - indexId);
		// now that we have the block, we need to test the bit= current value |00000001 
		if (blockId < entry.length){//make sure we are in the right block

			byte majorBlock = entry[blockId];
			if ((majorBlock & unitBit) != 0)
			{//the bit is already on,
				return;
			}

			if (isCoverageStopped && METHOD_SIG_FINALIZE.equals(methodName))
			{
				synchronized (bytemapTatt) {
					entry[blockId] |= unitBit;
					bytemapTatt.put(className, entry);
				}
				return;
			}

			if (isCoverageStopped)
			{ 
				return;
			} 

			//set this bit to 1
			synchronized (bytemapTatt) {
				entry[blockId] |= unitBit;
				bytemapTatt.put(className, entry);
			}
		}
	}
	
	/** 
	 * Returns the single metadata file in the directory named after the coverage output file, or null.
	 * @return
	 */
	private File getMetadata() {
		// The coverage file name with its ".coveragedata" extension removed gives the metadata
		// directory.
		StringBuilder coverageDataFile = new StringBuilder(System.getProperty("coverage.out.file"));
		
		if (coverageDataFile.length() == 0) {
			return null;
		}

		coverageDataFile.setLength(coverageDataFile.indexOf(".coveragedata"));

		File metadataDir = new File(coverageDataFile.toString());

		if (metadataDir.isDirectory() == false) {
			return null;
		}

		File[] files = metadataDir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(".metadata");
			}
		});

		// Exactly one ".metadata" file is needed; zero or several means there is no metadata.
		if (files.length == 0 || files.length > 1) {
			return null;
		}

		return files[0];
	}
	
	private void loadClassesFromMetadata() {

		// The metadata is parsed once and cached, and a failure leaves the cache null so the next
		// test tries again.
		if (fMetaDataDocTatt == null) {
			InputStream input;
			// TODO better ignore loading for now
			// and not fail tatt on problems on this step 
			// just notify a user 
			try {
				DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
				// do not resolve external entities or DTDs
				docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				docBuilderFactory.setExpandEntityReferences(false);
				DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
				input = new FileInputStream(getMetadata());
				fMetaDataDocTatt = docBuilder.parse(input);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}

		NodeList classeTags = fMetaDataDocTatt.getElementsByTagName("lineLevelCoverageClass");
		for (int i = 0; i < classeTags.getLength(); i++) {
			Node node = classeTags.item(i);
			
			NamedNodeMap attributes = node.getAttributes();
			
			Node className = attributes.getNamedItem("className");
			Node sourceFolder = attributes.getNamedItem("srcfolder");
			Node project = attributes.getNamedItem("project");
			
			// The class name is the key matched against classes loaded at runtime; metadata only
			// fills in the source and project attributes for those.
			LoadedClassTatt loadedClass = fLoadedClassesTatt.get(className.getNodeValue());
			
			if (loadedClass == null) {
				// **TODO** remove if not needed
				Node sourceFile = attributes.getNamedItem("sourceFile");
				Node signatures = attributes.getNamedItem("signatures");
				Node lines = attributes.getNamedItem("lines");

				LoadedClassTatt additionalClass = new LoadedClassTatt(className.getNodeValue(), sourceFile.getNodeValue(), signatures.getNodeValue(), lines.getNodeValue());

				// register class known only from metadata
				additionalClass.setProjectAttribute(project.toString());
				additionalClass.setSourceAttribute(sourceFolder.toString());
				
				this.fLoadedClassesTatt.put(className.getNodeValue(), additionalClass);
			} else {
				// update already loaded class 
				loadedClass.setProjectAttribute(project.toString());
				loadedClass.setSourceAttribute(sourceFolder.toString());
			}

		}
	}

}
