/*
 * Resolves slash-joined URIs against a root directory on the local file system. It can open a
 * file, or list a directory's subdirectories, its files with a given extension or its files with
 * an exact name. Each listing method builds a File from the root and the parent URI, lists it
 * through one of three name filters, and prefixes each match with the parent URI. Entry and exit
 * tracing is written only when entry tracing is enabled.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.InputStream;

public class FileBasedDocumentLoader implements DocumentLoader {

    private static class FilterByDirectories implements FilenameFilter {
        public FilterByDirectories() {
        }

        public boolean accept(File dir, String curFileName) {
            // The name is resolved against the listed directory, so the check tests the real child
            // and not a path relative to the working directory.
            File curFile = new File(dir, curFileName);
            return curFile.isDirectory();
        }
    }

    private static class FilterByExtension implements FilenameFilter {
        private String ext;

        public FilterByExtension(String ext) {
            this.ext = ext;
        }

        public boolean accept(File dir, String name) {
            // Only regular files whose text after the last dot equals the extension pass; an empty
            // extension matches names with no dot or ending in a dot.
            if (ext.equals(getExtension(name))) {
                File file = new File(dir, name);
                if (file.isFile()) {
                    return true;
                }
            }
            return false;
        }

        private String getExtension(String name) {
            if (tc.isEntryEnabled()) {
                Tr.entry(tc, "getExtension", name);
            }
            String extension = "";
            // Takes the text after the last dot, so "a.tar.gz" gives "gz", while "readme" and
            // "file." both give an empty string.
            int index = name.lastIndexOf(".");
            if (index != -1 && index < name.length() - 1) {
                extension = name.substring(index + 1);
            }

            if (tc.isEntryEnabled()) {
                Tr.exit(tc, "getExtension", extension);
            }
            return extension;
        }
    }

    private static class FilterByFileName implements FilenameFilter {
        private String fileName;

        public FilterByFileName(String fileName) {
            this.fileName = fileName;
        }

        public boolean accept(File dir, String curFileName) {
            // The name match is exact and case-sensitive, and a directory with the same name is
            // rejected.
            if (fileName.equals(curFileName)) {
                File curFile = new File(dir, curFileName);
                if (curFile.isFile()) {
                    return true;
                }
            }
            return false;
        }
    }

    static TraceComponent tc = Tr.register(FileBasedDocumentLoader.class, "runtime", "com.ibm.ws.runtime.runtime");
    private String root = null;

    public FileBasedDocumentLoader(String root) {
        this.root = root;
    }

    public InputStream getInputStream(String uri) throws FileNotFoundException {
        // The URI is resolved relative to root; a missing file raises FileNotFoundException to the
        // caller.
        return new FileInputStream(new File(root, uri));
    }

    public String[] getChildDirsUris(String parentUri) {
        File parentDir = new File(root, parentUri);
        String[] childDirs = parentDir.list(new FilterByDirectories());
        String[] uris = null;
        // File.list returns null when the path is not a directory or cannot be read, and this
        // method then returns null, whereas the other listing methods return an empty array.
        if (childDirs != null) {
            uris = constructUris(parentUri, childDirs);
        }
        return uris;
    }

    public String[] getUrisByExtension(String parentUri, String extension) {
        if (tc.isEntryEnabled()) {
            Tr.entry(tc, "getUrisByExtension", new Object[] { parentUri, extension });
        }
        File parentDir = new File(root, parentUri);
        String[] matchedFiles = parentDir.list(new FilterByExtension(extension));
        String[] uris = constructUris(parentUri, matchedFiles);
        if (tc.isEntryEnabled()) {
            Tr.exit(tc, "getUrisByExtension", uris);
        }
        return uris;
    }

    public String[] getUrisByFileName(String parentUri, String fileName) {
        File parentDir = new File(root, parentUri);
        String[] matchedFiles = parentDir.list(new FilterByFileName(fileName));
        String[] uris = constructUris(parentUri, matchedFiles);
        return uris;
    }

    private String[] constructUris(String parentUri, String[] fileNames) {
        if (fileNames == null) {
            // A failed listing becomes an empty array, so callers can iterate over the result
            // without a null check.
            return new String[0];
        }
        String[] uris = new String[fileNames.length];
        for (int i = 0; i < fileNames.length; i++) {
            // Joins the parts with a slash: parent "META-INF" and name "ra.xml" give
            // "META-INF/ra.xml", and an empty parent gives "/ra.xml".
            uris[i] = parentUri + '/' + fileNames[i];
        }
        return uris;
    }

}
