package com.ibm.etools.wrd.websphere.v7.internal.util;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.ws.management.AdminHelper;
import com.ibm.ws.management.application.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchiveFactory;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.ReadOnlyDirectory;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveInit;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.FileIterator;
import org.eclipse.jst.j2ee.commonarchivecore.internal.impl.CommonarchiveFactoryImpl;

/**
 * This class contains useful routines for dealing with
 * J2EE archives (.ear, .jars, .wars).
 */
public class ArchiveDeploymentInfo
{
    public static final String destModPath     = "ibm.update.mod.path";
    /** The Enterprise archive this info relates to. */
    protected EARFile archive;
    /** The name of the archive this info relates to. */
    protected String archivePath;
    /** This points to a list of temp directories that were created to save temporary files. */
    protected Vector saveAsFileTempDirs;
   	protected String j2ee12SecurityWarning;
	/** This is the hashtable of module URIs for which we need to save off a DD before invoking tools. */
	protected Hashtable moduleForDD;
	protected ApplicationDeployment appDepl;

	//allow invoker to specify actual ModifiedModulePath to use for next introspection.
	protected String modPath = null;
    
    private static TraceComponent tc =
        Tr.register(ArchiveDeploymentInfo.class,
                    "AppMgmt",
                    "com.ibm.ws.management.resources.AppDeploymentMessages");

   /**
    * Saves a stream as a file within an EAR file or one of its modules and returns
    * the temp dir the file was written to.
    * 
    * @param archive	The EAR file to add the file to; null returns null.
    * @param moduleUri	The URI of the target module; null or "" uses the EAR itself.
    * @param fileUriInModule	The URI of the file to add; an existing file with the same name is over-written.
    * @param in This is the input stream for the file content
    * @throws AppDeploymentException This is thrown if the method fails.
    */
	public static String saveAsFile(EARFile archive,
	                                String moduleUri, 
	                                String fileUriInModule, 
	                                InputStream in)	throws AppDeploymentException
	{
        if (tc.isEntryEnabled())
            Tr.entry(tc, "saveAsFile");
        
        if (tc.isDebugEnabled())
        {
            Tr.debug(tc, "moduleUri: "+moduleUri+", fileUri: "+fileUriInModule);
        }
        
	    String tempDir = null;
	    
        // A null stream skips all work and returns null without writing anything.
        if (in == null)
        {
            if (tc.isDebugEnabled())
                Tr.debug(tc, "inputStream is null");            
        }
        else if (archive == null)
        {
            return null;
        }
        else
        {
            // try to find the target module
            Archive  matchingArchive = null;
            
            // A blank module URI targets the EAR itself; otherwise the first archive whose URI
            // matches exactly is used.
            if (moduleUri == null || moduleUri.trim().equals(""))
            {
                // use the EARFile archive itself
                matchingArchive = archive;
            }
            else
            {
                // get archive iterator
                Iterator allArchiveFiles = archive.getArchiveFiles().iterator();
                while (allArchiveFiles.hasNext())
                {
                    matchingArchive = (Archive)allArchiveFiles.next();
                    if (matchingArchive.getURI().equals(moduleUri))
                        break;
                    // This is reset so that a full loop with no match leaves matchingArchive null.
                    matchingArchive = null;
                }
            }
            
            if (matchingArchive != null)
            {
                if (tc.isDebugEnabled())
                    Tr.debug(tc, "found matching archive: "+matchingArchive);
            	
            	// Initialize the commonarchive framework to read/write InputStreams
            	ArchiveInit.init();
                
    			// factory for reading the saved file back
                CommonarchiveFactory archiveFactory = CommonarchiveFactoryImpl.getActiveFactory();
    			
    			Exception error = null;
                
                // dump input stream to a temp dir named after the archive, module and file.
                tempDir = System.getProperty("java.io.tmpdir");
                if (!tempDir.endsWith(File.separator))
                    tempDir += File.separator;

                File archiveName = new File(archive.getURI());
                // On z/OS the directory name uses a platform unique ID instead of the file name
                // and a timestamp, and the module URI becomes a subdirectory.
                if (AdminHelper.getPlatformHelper().isZOS())
                {
                    // On z/OS, use a unique ID in the temp directory name.
                    String uniqueID = AdminHelper.getPlatformHelper().getUniqueId();
                    tempDir += archiveName.getName() + ".tmp" + uniqueID;
                    if (moduleUri != null && !moduleUri.equals(""))
                        tempDir += File.separator + moduleUri;
                }
                else
                {
                    tempDir += archiveName.getName(); //don't need the full path that URI included
                    if (moduleUri != null && !moduleUri.equals(""))
                        tempDir += "_" + moduleUri;
                    if (fileUriInModule != null && !fileUriInModule.equals(""))
                    {
                        // Both kinds of separator are flattened so the file URI forms a single
                        // name component. For example "META-INF/was.policy" becomes
                        // "META-INF_was.policy".
                        String convertFileUri = fileUriInModule.replace('/', '_');
                        convertFileUri = convertFileUri.replace('\\', '_');
                        tempDir += "_" + convertFileUri;
                    }
                    // The millisecond timestamp keeps repeated saves of the same file from sharing
                    // a directory.
                    tempDir += "_" + System.currentTimeMillis();
                }
                if (tc.isDebugEnabled())
                    Tr.debug(tc, "temp dirname: "+tempDir);
                
                // save the file to the temp dir.
                String fileUri = tempDir;
                if (fileUriInModule != null && !fileUriInModule.equals(""))
                    fileUri = fileUri + File.separator + fileUriInModule;
                File dir = new File(fileUri);
                // The directory created and cleared is the parent of the target file. With an
                // empty file URI, that is the parent of the temp directory itself, which is not cleared.
                dir=new File(dir.getParent());
                FileOutputStream out = null;
			    try {  
                    // Any earlier contents are wiped so that the read-back directory holds only
                    // the new file.
                    if (dir.exists() && fileUriInModule != null && !fileUriInModule.equals(""))
                        AppUtils.deleteDirTree(dir);
                    dir.mkdirs();
                    if (tc.isDebugEnabled())
                        Tr.debug(tc, "save file location: "+fileUri);
                    
                    out = new FileOutputStream(fileUri);
                                    
                    if (out != null)
                    {
                        int byte_read = 0;
                        final byte[] buffer = new byte[1024];            
                        for (;;) {
                            byte_read = in.read(buffer);
                            // read returns -1 only at end of stream, and a 0-byte read just loops
                            // again.
                            if (byte_read == -1)
                                break;
                            out.write(buffer, 0, byte_read);
                        };
                        // Close the stream before reading the directory back.
                        out.close();
                        // Setting this to null stops the cleanup below from closing the stream a
                        // second time.
                        out = null;
            
                        // The file is read back through the archive framework so it can be added
                        // as an archive entry.
                        ReadOnlyDirectory readDir = archiveFactory.openReadOnlyDirectory(tempDir);
                        org.eclipse.jst.j2ee.commonarchivecore.internal.File file = readDir.getFileInSelfOrSubdirectory(fileUriInModule);
                        if (tc.isDebugEnabled())
                            Tr.debug(tc, "file in readDir: "+file);
                        // An existing entry with the same URI is removed first; otherwise the save
                        // would keep the old content.
                        if (file != null && matchingArchive.isDuplicate(fileUriInModule))
                        {
                            // Commonarchive framework replaces files with identical
                            // URI's, but only in memory.  Here we need to remove the
                            // old file so that framework correctly replaces it on save.
                            FileIterator iter = matchingArchive.getFilesForSave();
                            org.eclipse.jst.j2ee.commonarchivecore.internal.File removeFile;
                            while (iter.hasNext())
                            {
                                removeFile = iter.next();
                                if (removeFile.getURI().equals(fileUriInModule))
                                {
                                    if (tc.isDebugEnabled())
                                        Tr.debug(tc, ".... Removing existing file");
                                    matchingArchive.remove(removeFile);
                                    break;
                                }
                            }
                        }
                        if (file != null)
                            matchingArchive.addCopy(file);
                    }
                } catch( Exception ex){
                    if (tc.isDebugEnabled())
                        Tr.debug(tc, "File IO exception: "+ex);
                    ex.printStackTrace();                      
                    // The error is kept so the stream can be closed before the exception is
                    // rethrown.
                    error = ex;
                }
                if ( out != null )  {
                    try {
                        out.close();
                    }
                    catch (java.io.IOException ex) {
                        ex.printStackTrace();
                        if (tc.isDebugEnabled())
                            Tr.debug(tc, "Error closing save file: "+out+", "+ex);
                    }
                }
                if (error != null)
                    throw new AppDeploymentException(error.toString(), error);
            }
            else
            {
                if (tc.isDebugEnabled())
                    Tr.debug(tc, "Not able to find matching module: "+moduleUri);
            }
        }
       
        if (tc.isEntryEnabled())
            Tr.exit(tc, "saveAsFile");
                  
       // Callers must delete the returned directory. It is null when nothing was written, but it
       // is still returned after a failed lookup for the matching module.
       return tempDir;
   }   

}
