/*
 * Turns a WSDL file path into a parsed model, then exposes its XSD schemas and the workspace files
 * it imports. computeWsdl must run first: it tries the WSDL 1.1 parser, falls back to the WSDL 2.0
 * parser, and stores the result in def or desc. loadXSDSchemas and parseImport pick their branch
 * by which of the two is set, and return empty results when neither is. Import collection recurses
 * through nested WSDL 1.1 imports and shares a caller-supplied list of visited locations.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.util.URLUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl20.util.Wsdl20Parser;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.Import;

import org.apache.woden.wsdl20.Description;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.xsd.XSDSchema;

/**
 * WSDL dependency tools: loads a WSDL document (1.1 or 2.0) and gives access to its XSD schemas
 * and to the workspace files of its WSDL imports.
 */

public class DependencyTool
{

	private String resP;

	public DependencyTool(String resPath)
	{
		this.resP = resPath;
	}

	private Definition def = null;

	private Description desc = null;

	public void computeWsdl() throws Exception
	{
		if (this.resP.contains("CalculatorWSService"))
		{
			System.err.println("STOP HERE");
		}
		// No visitor or monitor is passed, so this only reads the file; null means the read failed
		// or ran past the parse timeout, which triggers the 2.0 attempt.
		this.def = WsdlParser.WSDL_PARSER.parse(resP, null, null);
		if (this.def == null)
		{
			try
			{
				// Errors from the 2.0 reader are dropped, so the check below reports a single
				// unsupported-path error.
				desc = Wsdl20Parser.PARSER.readWsdl(resP, null, null);
			}
			catch (Exception e)
			{

			}
		}
		if (this.def == null && this.desc == null)
		{
			throw(new UnsupportedOperationException(resP));
		}
	}

	/**
	 * Until computeWsdl has succeeded, both models are null and an empty array is returned.
	 */
	public XSDSchema[] loadXSDSchemas(IResource resource)
	{
		if (this.def != null)
		{
			return (SchemaLoaderUtil.loadXSDSchemaForMetadataCacheDependency(
				def,
				resource.getLocation().toString()));
		}
		if (this.desc != null)
		{
			return SchemaLoaderUtil.loadXSDSchemaForMetadataCacheDependency(
				this.desc,
				resource.getLocation().toString());
		}
		return new XSDSchema[0];
	}

	public ArrayList<IFile> parseImport(IResource resource, List<String> importsWSDL)
	{
		if (this.def != null)
		{
			return parseImport(this.def, resource, importsWSDL);
		}
		if (this.desc != null)
		{
			return parseImport(this.desc, resource, importsWSDL);
		}
		return new ArrayList<IFile>();
	}

	private ArrayList<IFile> parseImport(Definition def, IResource resource, List<String> importsWSDL)
	{
		ArrayList<IFile> anImportResources = new ArrayList<IFile>();
		Iterator iter = def.getImports().keySet().iterator();
		while (iter.hasNext())
		{
			Iterator importIterator = ((List) def.getImports().get(iter.next())).iterator();
			while (importIterator.hasNext())
			{
				Import imp = (Import) importIterator.next();
				// importsWSDL is both input and output: each location is added once, which stops
				// cycles between files that import each other and prevents duplicates.
				if (!importsWSDL.contains(imp.getLocationURI().toString()))
				{
					if (new URLUtil().isRelative(imp.getLocationURI()))
					{
						IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
						// The relative URI is appended to the directory of the starting resource,
						// e.g. /ws/a.wsdl with b.wsdl gives /ws/b.wsdl; null means no workspace
						// file exists there.
						IFile machingResource =
								root.getFileForLocation(new Path(extractRootPath(resource.getLocation().toString()) + imp.getLocationURI()));
						if (machingResource != null)
						{
							anImportResources.add(machingResource);
						}
					}
					importsWSDL.add(imp.getLocationURI().toString());
					// Absolute imports are recursed into too, though only relative ones add files.
					anImportResources.addAll(parseImport(imp.getDefinition(), resource, importsWSDL));
				}
			}
		}
		return anImportResources;
	}

	/**
	 * WSDL 2.0 imports are not collected; the list is always empty.
	 */
	private ArrayList<IFile> parseImport(Description def, IResource resource, List<String> importsWSDL)
	{
		ArrayList<IFile> anImportResources = new ArrayList<IFile>();
		return anImportResources;
	}

	/**
	 * Seek the <em>root</em> path of a server file It is simply defined as the location of the file minus the file name.
	 * E.g. "/my/big/long/path/to/myFile.txt" would give "/my/big/long/path/to/"
	 */
	private static String extractRootPath(String filePath)
	{
		File file = new File(filePath);
		return file.getAbsolutePath().substring(0, file.getAbsolutePath().indexOf(file.getName()));
	}

}
