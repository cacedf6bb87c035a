package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.util.AdaptationCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;

/** Loads a WSDL 1.1 file into the WSDL model. */
public final class WsdlLoaderUtil {
	/** The model of a loaded WSDL and the exceptions its parse met. */
	public static class WsdlWithErrors {
		public Wsdl wsdl;
		public List exceptions;
	}

	private WsdlLoaderUtil() {
	}

	/**
	 * The model of the WSDL at that path, with its schemas; when the file cannot be read, no model
	 * and the loader's exceptions; null when the monitor is cancelled. The model points at its file
	 * through a resource proxy.
	 */
	public static WsdlWithErrors createWsdl(String filePath, IProgressMonitor monitor) throws Exception {
		// Absolute, so the resource proxy records a full path whatever the working directory.
		File file = new File(filePath).getAbsoluteFile();
		WsdlWithErrors res = Wsdl11LoaderUtil.createWsdl(file.getPath(), monitor);
		// A null result without cancellation means the load failed. The parser's exceptions are
		// copied into a list of the result's own.
		if (res == null && (monitor == null || !monitor.isCanceled())) {
			res = new WsdlWithErrors();
			res.exceptions = new ArrayList(WsdlParser.getExceptions());
		}
		// File.lastModified gives 0 for a file that does not exist.
		if (res != null && res.wsdl != null) res.wsdl.setResourceProxy(AdaptationCreationUtil.createResourceProxy(file.getPath(), file.lastModified()));
		return res;
	}
}
