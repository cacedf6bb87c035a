/*
 * Maps configuration paths to files under the EAR component's root folder, reading and writing
 * them through the workspace and wrapping workspace errors in IOException.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

import com.ibm.wsspi.configarchive.FileAccessor;

/** Reads and writes the application server's configuration documents in the EAR's content folder. */
public class WebsphereFileAccessor implements FileAccessor {
	private final IVirtualComponent earComponent;

	public WebsphereFileAccessor(IVirtualComponent earComponent) {
		this.earComponent = earComponent;
	}

	private IFile file(String path) {
		IContainer root = earComponent.getRootFolder().getUnderlyingFolder();
		return root.getFile(new Path(path));
	}

	public InputStream getInputStream(String path) throws IOException {
		IFile file = file(path);
		try {
			// Refreshing first picks up outside changes; a missing file gives null, and the caller
			// closes any returned stream.
			file.refreshLocal(IResource.DEPTH_ZERO, null);
			return file.exists() ? file.getContents() : null;
		} catch (CoreException e) {
			throw new IOException(e);
		}
	}

	public void write(String path, byte[] content) throws IOException {
		IFile file = file(path);
		try {
			if (file.exists()) {
				// An existing file is overwritten with force and without keeping local history.
				file.setContents(new ByteArrayInputStream(content), true, false, null);
				return;
			}
			// Parent folders are created first, since a file cannot be created in an absent
			// folder.
			create(file.getParent());
			file.create(new ByteArrayInputStream(content), true, null);
		} catch (CoreException e) {
			throw new IOException(e);
		}
	}

	private static void create(IContainer c) throws CoreException {
		// Recurses to outer folders first, and stops at an existing folder or at a non-folder
		// container such as the project.
		if (c instanceof IFolder && !c.exists()) {
			create(c.getParent());
			((IFolder) c).create(true, true, null);
		}
	}
}
