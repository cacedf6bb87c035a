package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.XMLUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.StringUtil;
import com.ibm.rational.ttt.common.models.core.prefs.CorePrefs;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import org.eclipse.core.runtime.IProgressMonitor;

final class WsdlParser
{

	/**
	 * Static and shared by every parse, so only the latest parse's errors are kept and concurrent
	 * parses mix them.
	 */
	private static List exceptionsOccured = new ArrayList();

	public static List getExceptions()
	{
		return exceptionsOccured;
	}

	private static void cleanExceptions()
	{
		exceptionsOccured.clear();
	}

	private static void addException(Throwable e)
	{
		exceptionsOccured.add(e);
	}

	/**
	 * Constructor.
	 */
	private WsdlParser()
	{
		/* do nothing */
	}

	/*
	 * The parser instance to use.
	 */
	protected static WsdlParser WSDL_PARSER = new WsdlParser();

	/**
	 * Tag the import as already visited
	 * 
	 * @param name the import name
	 * @param nameImports the names already visited
	 */
	private static void addImportVisited(String name, List<String> nameImports)
	{
		nameImports.add(name);
	}

	/**
	 * Verify if the import name has already been visited
	 * 
	 * @param importName the import name
	 * @param nameImports the names already visited
	 * @return a boolean <code>true</code> if the name has already been tagged as visited, <code>false</code> otherwise
	 */
	private static boolean importAlreadyVisited(String importName, List<String> nameImports)
	{
		return nameImports.contains(importName);
	}

	/**
	 * Reads the WSDL file at the given path, within a time out, and visits the resulting definition.
	 * 
	 * @param fullPath the path of the WSDL file
	 * @param visitor the visitor, may be null
	 * @param m the progress monitor, may be null
	 * @return the definition, or null if cancelled or timed out
	 * @throws Exception
	 */
	public Definition parse(final String fullPath, final WsdlVisitor visitor, IProgressMonitor m) throws Exception
	{
		// Errors from the previous parse are dropped before this one starts.
		cleanExceptions();
		WSDLFactory factory;
		factory = WSDLFactory.newInstance();
		final WSDLReader reader = factory.newWSDLReader();
		if (m != null && m.isCanceled())
		{
			return null;
		}
		ReaderThread readerT = new ReaderThread(reader, fullPath);
		readerT.start();
		int index = 0;
		// The timeout preference is in milliseconds and polled once per second; 60000 gives 60
		// polls, and a value under 1000 gives 0 polls, so a reader still running is abandoned at
		// once.
		int maxIndex = CorePrefs.GetInt("WsdlParseTimeOut", 60000 /* Default is 1', in millis */) / 1000; /* index increments are of 1 second */
		while (index < maxIndex)
		{
			try
			{
				Thread.sleep(1000); /*Sleep in millis*/
			}
			catch (Exception e)
			{
				// Do nothing
			}
			index++;
			// Stops polling as soon as the reader finishes, so a fast read costs one second.
			if (!readerT.isAlive())
			{
				break;
			}
		}
		if (readerT.isAlive())
		{
			// The reader is only interrupted, not joined; it may keep running and still add to the
			// shared error list.
			readerT.interrupt();
			return null;
		}
		// Null when readWSDL threw; the exception is then in getExceptions().
		Definition def = readerT.getDefinition();
		if (m != null && m.isCanceled())
		{
			return null;
		}
		// Visiting happens only after the whole document and its imports are read.
		parseADefinition(def, visitor, m);
		return def;
	}

	private class ReaderThread extends Thread
	{

		/**
		 * @return the def
		 */
		public Definition getDefinition()
		{
			return this.def;
		}

		private WSDLReader reader;

		private String path;

		private Definition def;

		public ReaderThread(WSDLReader reader, String path)
		{
			this.reader = reader;
			this.path = path;
		}

		@Override
		public void run()
		{
			try
			{
				this.def = reader.readWSDL(path, XMLUtil.cleanStreamToDocument(new FileInputStream(path)));
			}
			catch (Exception e)
			{
				addException(e);
			}
		}
	}

	public interface WsdlVisitor
	{

		/**
		 * Method called when a definition is visited
		 * 
		 * @param definition
		 * @return <code>true</code>, to keep parsing definition's children <code>false</code>, to stop parsing definition's children
		 */
		boolean visitDefinition(Definition definition);

		/**
		 * Method called when a binding operation is visited
		 * 
		 * @param operation
		 * @return <code>true</code>, to keep parsing operation's children <code>false</code>, to stop parsing operation's children
		 */
		boolean visitBindingOperation(BindingOperation operation);

		/**
		 * Method called when a binding is visited
		 * 
		 * @param binding
		 * @return <code>true</code>, to keep parsing binding's children <code>false</code>, to stop parsing binding's children
		 */
		boolean visitBinding(Binding binding);

		/**
		 * Method called when an import definition is visited
		 * 
		 * @param importDefinition
		 * @return <code>true</code>, to load this import definition. <code>false</code>, to ignore this import definition.
		 */
		boolean visitImportDefinition(Definition importDefinition);

		/**
		 * Method called when a port type is visited
		 * 
		 * @param portType
		 * @return <code>true</code>, to load this port type . <code>false</code>, to ignore this port type.
		 */
		boolean visitPortType(PortType portType);

		/**
		 * Method called when an operation is visited
		 * 
		 * @param operation
		 * @return <code>true</code>, to load this operation . <code>false</code>, to ignore this operation.
		 */
		boolean visitOperation(Operation operation);

	}

	/**
	 * @param def the definition to visit
	 * @param visitor the visitor
	 * @param m the progress monitor, may be null
	 */
	public static void parseADefinition(Definition def, WsdlVisitor visitor, IProgressMonitor m)
	{
		if (def == null)
		{
			return;
		}
		if (visitor == null)
		{
			return;
		}
		// A false from visitDefinition skips this document's bindings and port types but its
		// imports are still visited.
		if (visitor.visitDefinition(def))
		{
			if (m != null && m.isCanceled())
			{
				return;
			}
			parseBindings(def, visitor, m);
			parsePortTypes(def, visitor, m);
		}
		if (m != null && m.isCanceled())
		{
			return;
		}
		// Visited names hold the root's last path segment but imports store their full location
		// URI, so the root matches only when an import uses the bare file name.
		List<String> imports = new ArrayList<String>();
		// Add root to visited
		try
		{
			String valName = StringUtil.extractLastSegment(def.getDocumentBaseURI(), "/");
			addImportVisited(valName, imports);
		}
		catch (Exception e)
		{
			LoggingUtil.INSTANCE.error(WsdlParser.class, e);
		}
		// go recursively
		parseImports(def, visitor, m, imports);
	}

	private static void parseAnImport(Definition def, WsdlVisitor visitor, IProgressMonitor m, List<String> imports)
	{
		// Imported documents get their bindings visited but not their port types.
		parseBindings(def, visitor, m);
		parseImports(def, visitor, m, imports);
	}

	private static void parseImports(Definition def, WsdlVisitor visitor, IProgressMonitor m, List<String> imports)
	{
		Iterator iter = def.getImports().keySet().iterator();
		while (iter.hasNext())
		{
			Iterator importIterator = ((List) def.getImports().get(iter.next())).iterator();
			if (m != null && m.isCanceled())
			{
				return;
			}
			while (importIterator.hasNext())
			{
				Import imp = (Import) importIterator.next();
				if (m != null && m.isCanceled())
				{
					return;
				}
				// Marked as visited before descending, so a cycle of imports stops at the second
				// encounter.
				if (!importAlreadyVisited(imp.getLocationURI(), imports))
				{
					addImportVisited(imp.getLocationURI(), imports);
					if (visitor.visitImportDefinition(imp.getDefinition()))
					{
						parseAnImport(imp.getDefinition(), visitor, m, imports);
					}
				}
			}
		}
	}

	/**
	 * Parse the remaining portTypes
	 * 
	 * @param definition
	 * @param visitor
	 * @param m
	 */
	private static void parsePortTypes(Definition definition, WsdlVisitor visitor, IProgressMonitor m)
	{
		Iterator iter = definition.getPortTypes().keySet().iterator();
		while (iter.hasNext())
		{
			try
			{
				if (m != null && m.isCanceled())
				{
					return;
				}
				QName name = (QName) iter.next();
				PortType portT = definition.getPortType(name);
				if (visitor.visitPortType(portT))
				{
					if (m != null && m.isCanceled())
					{
						return;
					}
					parseOperations(portT, visitor, m);
				}
			}
			catch (Exception e)
			{
				// A failure on one port type is logged and recorded, and the loop moves on to the
				// next one.
				LoggingUtil.INSTANCE.error(WsdlLoaderUtil.class, e);
				addException(e);
			}
		}
	}

	/**
	 * @param portT
	 * @param visitor
	 * @param m
	 */
	private static void parseOperations(PortType portT, WsdlVisitor visitor, IProgressMonitor m)
	{
		Iterator iter = portT.getOperations().iterator();
		while (iter.hasNext())
		{
			try
			{
				Operation operation = (Operation) iter.next();
				if (m != null && m.isCanceled())
				{
					return;
				}
				if (!visitor.visitOperation(operation))
				{
					// A false from the visitor stops the remaining operations of this port type
					// only.
					break;
				}
			}
			catch (Exception e)
			{
				LoggingUtil.INSTANCE.error(WsdlLoaderUtil.class, e);
				addException(e);
			}
		}
	}

	/**
	 * Parse the remaining bindings
	 * 
	 * @param definition
	 * @param visitor
	 * @param m
	 */
	private static void parseBindings(Definition definition, WsdlVisitor visitor, IProgressMonitor m)
	{
		Iterator iter = definition.getBindings().keySet().iterator();
		while (iter.hasNext())
		{
			try
			{
				if (m != null && m.isCanceled())
				{
					return;
				}
				QName name = (QName) iter.next();
				Binding binding = definition.getBinding(name);
				if (visitor.visitBinding(binding))
				{
					if (m != null && m.isCanceled())
					{
						return;
					}
					parseOperations(binding, visitor, m);
				}
			}
			catch (Exception e)
			{
				LoggingUtil.INSTANCE.error(WsdlLoaderUtil.class, e);
				addException(e);
			}
		}
	}

	/**
	 * @param binding
	 * @param visitor
	 * @param m
	 */
	private static void parseOperations(Binding binding, WsdlVisitor visitor, IProgressMonitor m)
	{
		Iterator iter = binding.getBindingOperations().iterator();
		while (iter.hasNext())
		{
			try
			{
				BindingOperation operation = (BindingOperation) iter.next();
				if (m != null && m.isCanceled())
				{
					return;
				}
				if (!visitor.visitBindingOperation(operation))
				{
					// A false from the visitor stops the remaining operations of this binding
					// only.
					break;
				}
			}
			catch (Exception e)
			{
				LoggingUtil.INSTANCE.error(WsdlLoaderUtil.class, e);
				addException(e);
			}
		}
	}

}
