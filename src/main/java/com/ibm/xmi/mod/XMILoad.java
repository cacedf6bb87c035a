package com.ibm.xmi.mod;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.helpers.ParserFactory;

/**
 * Loads an XMI file with a SAX parser. The file is looked up on the
 * model's file path (directories and zip files), else read as a zip file,
 * else read directly.
 */
 public class XMILoad {
private static final String copyright =  Msg.COPYRIGHT; 
	/**
	 * Rough bytes per construct, used for progress estimates: a 10000-byte file gives (10000 -
	 * 1100) / 900 = 9 constructs.
	 */
	private static final long CONSTRUCT_SIZE = 900;	
	private Parser parser;
	private String filename;
	private XMISAXHandler handler;
	private boolean validate;
	private ModelAPI api;
	
	private ZipFile inZip;
	
	/**
	 * Creates a loader for the given file, using a validating parser if
	 * <code>validate</code> is set.
	 */
	public XMILoad(ModelAPI api, String filename, Vector warnings, int option, boolean validate, Vector header) {	

		this.api = api;
		handler = new XMISAXHandler(api, warnings, option, header);
		this.filename = filename;
		this.validate = validate;
		
		try {
				if(validate){					
					// The parser class is chosen by name at run time. If creation fails, the error
					// is only printed and parser stays null.
					parser=ParserFactory.makeParser("com.ibm.xml.parsers.ValidatingSAXParser");			
				}else{
					parser = ParserFactory.makeParser("com.ibm.xml.parsers.SAXParser");
				}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Lookup order is the model's file path first, then filename as a zip whose every entry is
	 * parsed, then filename as a plain file.
	 */
	public void parse() throws Exception {
		parser.setDocumentHandler(handler);
		parser.setErrorHandler(handler);		
		
		ZipFile zipFile=null;
		InputSource input = searchForInputSource();

		if(input!=null){
			// We found the InputSource, so parse it
			parser.parse(input);
			try{
			// inZip is set only when the source came from a zip on the path. It is closed after
			// parsing because the entry stream is read during parse().
			if (inZip != null) {
				inZip.close();
			}
			}catch(Exception e){ }
		}
		else{
			try{
				zipFile=new ZipFile(filename);
			}catch(Exception e){ }
			
			if(zipFile!=null){
				// Estimate the total number of constructs over all entries
				Enumeration zipEntries=zipFile.entries();
				long numcons=0;
				while(zipEntries.hasMoreElements()){
					ZipEntry zipEntry=(ZipEntry)zipEntries.nextElement();
					// Entries under 1100 bytes, or with an unknown size (getSize() returns -1),
					// give a non-positive estimate and add nothing.
					long tsize = (zipEntry.getSize()-1100)/CONSTRUCT_SIZE;
					if (tsize > 0){	
						numcons+=tsize;					
						}
				}	
				zipEntries=zipFile.entries();
				long conCount=0;
				while(zipEntries.hasMoreElements()){
					ZipEntry zipEntry=(ZipEntry)zipEntries.nextElement();
					InputStream entryInputStream=zipFile.getInputStream(zipEntry);
					InputSource entryInputSource=new InputSource(entryInputStream);
					entryInputSource.setSystemId(zipEntry.getName());
					// Every entry gets the same total plus the running count of the entries before
					// it, so progress carries on across entries.
					handler.setConstructs(numcons);
					handler.setConstructCount(conCount);
					long tempConCount = (zipEntry.getSize()-1100)/CONSTRUCT_SIZE;
					if(tempConCount > 0){
						conCount+=tempConCount;
					}
					parser.parse(entryInputSource);					
				}				
				try{
					zipFile.close();				
				}catch(IOException ioException){ }
			}
			else{
				File newFile= new File(filename);
				long size = newFile.length();
				long numConstructs = (size-1100)/CONSTRUCT_SIZE ;
				handler.setConstructs(numConstructs);
				parser.parse(filename);
			}
		}

		Listeners.fireProgress(1, 100);		
	}
	
	private InputSource searchDirectory(String dirname) throws Exception {
		// "." stands for the current working directory.
		if(dirname.equals("."))
			dirname = System.getProperty("user.dir");
			
		File file = new File(dirname + System.getProperty("file.separator") + filename.replace('/', File.separatorChar));
		InputStream is = null;
		if (!file.exists()) {
			return null;
		} else {
			long size = file.length();
			long numConstructs = (size-1100)/CONSTRUCT_SIZE ;
			handler.setConstructs(numConstructs);
			is = new FileInputStream(file);
			// The file's URL lets the parser find a DTD named relative to the file.
			InputSource source = new InputSource(is);
			source.setSystemId(file.toURI().toString());
			return source;
		}
	}
	

	private InputSource searchForInputSource() throws Exception {
		// Returns null when no path is set or the filename is absolute, letting parse() fall back.
		// Throws when a relative name is found in no path element.
		String path = api.getFilePath();

		StringTokenizer st;
		String token;
		
		if ((path == null) || path.equals("")) {
			return null;
		}
		
		/* If the name is absolute, then only search in that place.  Otherwise, search the path */
		File f = new File(filename);
		if (f.isAbsolute()) {
			return null;
		} else {
			// Path elements are separated by ';'. Each is tried as a zip first, then as a
			// directory, and the first hit wins.
			st = new StringTokenizer(path, ";");
		
			while (st.hasMoreTokens()) {
				token = st.nextToken();
				
				ZipFile zipFile=null;
				try{
					zipFile=new ZipFile(token);
				}catch(Exception exception){ }
				InputSource is2=null;
				if(zipFile!=null){
					is2=searchZipFile(zipFile);
					if(is2!=null){
						// The zip is kept open so that parse() can close it after the entry stream
						// has been read.
						inZip = zipFile;	
					}
					else{
						try{
							zipFile.close();
							inZip = null;
						}catch(Exception exception){ }
					}
				}
				else{
					is2=searchDirectory(token);
					inZip=null;
				}
					
				if (is2 != null) {
					return is2;
				}
			}
			
			/* Not found anywhere on the path */
			throw new FileNotFoundException(filename);
		}
	}
	
	/**
	 * Fetch the InputSource for the given file contained in the given jar file.
	 * @param zFile
	 * @return The InputSource. If our file could not be found, null will be returned
	 * @throws Exception
	 */
	private InputSource searchZipFile(ZipFile zFile) throws Exception { 		
		// The filename is looked up as given, so it must match the entry name stored in the zip.
		ZipEntry entry = zFile.getEntry(filename);
		if (entry == null)
			return null;

		long size = entry.getSize();
		long numConstructs = (size-1100)/CONSTRUCT_SIZE ;
		handler.setConstructs(numConstructs);
		InputSource source = new InputSource((zFile.getInputStream(entry)));
		source.setSystemId(entry.getName()); // the file that TRACK_FILES tags its entities with
		return source;
	}


}
