package com.ibm.xmi.mod;

import java.io.File;
import java.util.Vector;
import java.util.zip.ZipOutputStream;

/** Makes the writer of each save; an API may be given a subclass that makes its own writers. */
public class XMISaveFactory
{
	private static final String copyright = Msg.COPYRIGHT;

	/**
	 * All arguments go to XMISave unchanged; a subclass overrides this to return its own XMISave
	 * subclass.
	 */
	public XMISave makeXMISave(ModelAPI api, Vector constructs, File file, ZipOutputStream zos, int option, String product, String version, String encoding, Vector metamodels, Vector warnings, Vector header)
	{
		return new XMISave(api, constructs, file, zos, option, product, version, encoding, metamodels, warnings, header);
	}
}
