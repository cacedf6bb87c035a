/*
 * Builds the list of XML Schema models needed to interpret a WSDL 1.1 (javax.wsdl Definition) or
 * WSDL 2.0 (Woden Description) document. Each public loader walks the WSDL import graph: imported
 * WSDLs are recursed into once per location, and imported XSD files are loaded through
 * CachedXSDLoader. Each embedded types schema becomes an EMF XSDSchema on a synthetic resource,
 * and its include/import directives are followed. All results go into one caller-created list
 * shared by every step, and duplicates are filtered by comparing normalized schema locations. Once
 * the list is filled, schemas get synthetic imports of each other's namespaces and location-less
 * imports are bound to list members, so cross-namespace references resolve against the list.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.util.URLSetupContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.util.URLUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl20.util.ExtensibleElementUtil20;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.util.CachedXSDLoader;
import com.ibm.wsdl.extensions.schema.SchemaImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Types;
import javax.xml.namespace.QName;

import org.apache.woden.schema.ImportedSchema;
import org.apache.woden.schema.Schema;
import org.apache.woden.wsdl20.Description;
import org.apache.woden.wsdl20.xml.DescriptionElement;
import org.apache.woden.wsdl20.xml.ImportElement;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSchemaDirective;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDParser;
import org.w3c.dom.Element;

/**
 * All members are static, and the private constructor prevents instances.
 */
public final class SchemaLoaderUtil {
	
	/**
	 * Fragment prefix for the synthetic URIs of embedded schemas; a per-document counter follows
	 * it, giving e.g. svc.wsdl#embeddedSchema0, svc.wsdl#embeddedSchema1.
	 */
	public static final String EMBEDDED_SCHEMA = "embeddedSchema"; //$NON-NLS-1$
	
	private SchemaLoaderUtil()
	{
		
	}
	
	
	/**
	 * Loads one schema by URI through CachedXSDLoader and appends it only when non-null; any
	 * exception is logged and swallowed, so a missing network schema leaves the list unchanged
	 * instead of aborting the whole load.
	 */
	private final static void addRemoteSchema(List<XSDSchema> list , String schemaUrl){
		try{
			XSDSchema schema = CachedXSDLoader.INSTANCE.load(URI.createURI(schemaUrl));
			if (schema != null)
				list.add(schema);
		}
		catch(Exception e){
			LoggingUtil.INSTANCE.error(SchemaLoaderUtil.class, e );
		}
	}
	
	/**
	 * Picks the SOAP 1.2 envelope namespace when isSoap12 is true and the SOAP 1.1 envelope
	 * namespace otherwise.
	 */
	public final static void addSoapEnvelope(boolean isSoap12, List<XSDSchema> list){
		if(isSoap12)
			addRemoteSchema(list, "http://www.w3.org/2003/05/soap-envelope");//$NON-NLS-1$
		else
			addRemoteSchema(list, "http://schemas.xmlsoap.org/soap/envelope/");//$NON-NLS-1$
	}
	
	public final static void addSoapEncoding(List<XSDSchema> list){
		addRemoteSchema(list, "http://schemas.xmlsoap.org/soap/encoding/");//$NON-NLS-1$
	}

	public static final void addWsRm(List<XSDSchema> list) {
	    addRemoteSchema(list, "http://schemas.xmlsoap.org/ws/2005/02/rm/wsrm.xsd");//$NON-NLS-1$
	}
	
    public static final void addWsAddressing(List<XSDSchema> list) {
        addRemoteSchema(list, "http://www.w3.org/2006/03/addressing/ws-addr.xsd");//$NON-NLS-1$
    }
	
	public final static void addXmlSchema(List<XSDSchema> list){
		addRemoteSchema(list, "http://www.w3.org/2001/XMLSchema.xsd");//$NON-NLS-1$
	}
	
	public final static void addXopSchema(List<XSDSchema> list){
		addRemoteSchema(list, "http://www.w3.org/2004/08/xop/include");//$NON-NLS-1$
	}

	
	    /**
	     * Treats an imported WSDL 2.0 element as a real WSDL when any of these parts is set; an
	     * import with none of them falls through to the XSD branch of the loaders.
	     */
	    private static boolean isWsdl20(DescriptionElement def)
		   {
			
			if (def.getTargetNamespace() != null)
				return true;
			if (def.getDocumentationElements().length != 0)
				return true;
			if (def.getBindingElements().length != 0)
				return true;
			if (def.getImportElements().length != 0)
				return true;
			if (def.getInterfaceElements().length != 0)
				return true;
			if (def.getServiceElements().length != 0)
				return true;
			return false;
		   }

	    /**
	     * WSDL 1.1 counterpart of isWsdl20: any name, namespace, documentation or non-empty
	     * binding, import, message, port type or service map marks the import as a WSDL rather
	     * than a schema file.
	     */
	    private static boolean isWsdl(Definition def)
		   {
			if (def.getQName() != null)
				return true;
			if (def.getTargetNamespace() != null)
				return true;
			if (def.getDocumentationElement() != null)
				return true;
			if (!def.getBindings().isEmpty())
				return true;
			if (!def.getImports().isEmpty())
				return true;
			if (!def.getMessages().isEmpty())
				return true;
			if (!def.getPortTypes().isEmpty())
				return true;
			if (!def.getServices().isEmpty())
				return true;
			return false;
		   }

	    
	    /**
	     * Loads every schema reachable from a WSDL 2.0 description and appends the standard
	     * envelope, encoding, XML Schema and XOP schemas; wsdlPath is the absolute path of the
	     * document, used to resolve relative imports.
	     */
	    public static XSDSchema[] loadXSDSchema(Description definition,
				String wsdlPath) {

			List<XSDSchema> schemas = new ArrayList<XSDSchema>();
			List<String> importsWSDL = new ArrayList<String>();

            // Fills schemas and records visited WSDL imports in importsWSDL, which stops import
            // cycles from recursing forever.
            loadXsdSchemas(definition, wsdlPath, schemas, importsWSDL);

			// The standard schemas are appended after the document's own, without the location
			// check used elsewhere.
			addSoapEnvelope(isSoap12(definition),schemas);
			
			addSoapEncoding(schemas);

			addXmlSchema(schemas);
			
			addXopSchema(schemas);
			
			XSDSchema[] all = schemas.toArray(new XSDSchema[schemas.size()]);

			return all;

		}	
		
		/**
		 * WSDL 1.1 version of the loader above, with the same steps in the same order.
		 */
		public static XSDSchema[] loadXSDSchema(Definition definition,
				String wsdlPath) {

			List<XSDSchema> schemas = new ArrayList<XSDSchema>();
			List<String> importsWSDL = new ArrayList<String>();

            loadXsdSchemas(definition, wsdlPath, schemas, importsWSDL);

			addSoapEnvelope(isSoap12(definition),schemas);
			
			addSoapEncoding(schemas);

			addXmlSchema(schemas);
			
			addXopSchema(schemas);
			
			XSDSchema[] all = schemas.toArray(new XSDSchema[schemas.size()]);

			return all;

		}		

		/**
		 * Diagnostic dump: for each global element of each schema, writes to standard error when
		 * its type is missing or has no owning schema (unresolved), otherwise to standard output.
		 */
		public final static void debugSchemas(XSDSchema[] all)
		{
			for(int index =0 ; index<all.length;index++)
			{
				Iterator<XSDElementDeclaration> decls = all[index].getElementDeclarations().iterator();
				while(decls.hasNext())
				{
					XSDElementDeclaration current = decls.next();
					XSDTypeDefinition def = current.getTypeDefinition();
					if(def == null || def.getSchema() == null)
						System.err.println("Issue with type for "+current.getName()+" "+all[index].getSchemaLocation());	//$NON-NLS-1$ //$NON-NLS-2$
					else
						System.out.println("Ok with type for "+current.getName()+" "+all[index].getSchemaLocation());		//$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		
		
		/**
		 * Answers true only when the definition has at least one Binding and every Binding reports
		 * SOAP 1.2 extensibility elements.
		 */
		private static boolean isSoap12(Definition definition)
		{
			boolean isSOAP12 =true;
			boolean noBinding =true;
			try{
				Iterator iter = definition.getBindings().values().iterator();
				while(iter.hasNext()){
					Object o = iter.next();
					if(o instanceof Binding){
						// The &= makes one non-1.2 binding decisive: bindings reporting 1.2, 1.1
						// leave false.
						isSOAP12 &= ExtensibleElementUtil.isaSOAP12Binding(((Binding)o).getExtensibilityElements());
						noBinding = false;
					}
				}
			}
			catch(Exception e){
				isSOAP12 = false;
			}
			// With no bindings the answer is false, so the SOAP 1.1 envelope is chosen; an
			// exception also yields false.
			return noBinding?false:isSOAP12;
		}

		/**
		 * WSDL 2.0 version: same rule over the description's bindings and their extension
		 * properties.
		 */
		private static boolean isSoap12(Description definition)
		{
			boolean isSOAP12 =true;
			boolean noBinding =true;
			try{				
				{
					org.apache.woden.wsdl20.Binding[] all = definition.getBindings();
					for(int index=0;index<all.length;index++)
					{
						isSOAP12 &= ExtensibleElementUtil20.isaSOAP12Binding(all[index].getExtensionProperties());
						noBinding = false;
					}
				}
			}
			catch(Exception e){
				isSOAP12 = false;
			}
			return noBinding?false:isSOAP12;
		}

		
		/**
		 * Variant for metadata-cache dependencies: gathers only the document's own schemas, with
		 * no standard SOAP or XML schemas, and follows embedded schema directives one level only.
		 */
		public static XSDSchema[] loadXSDSchemaForMetadataCacheDependency(Description definition, String wsdlPath)
		{
			List<XSDSchema> schemas = new ArrayList<XSDSchema>();
			
			List<String> importsWSDL = new ArrayList<String>();

			// first=true marks the top-level document, the only one whose embedded types are
			// loaded.
			loadXsdSchemasForMetadataCacheDependency(definition.toElement(), wsdlPath, schemas, true,importsWSDL);
			
			XSDSchema[] all = schemas.toArray(new XSDSchema[schemas.size()]);

			return all;
			
		}

		
		/**
		 * WSDL 1.1 version of the metadata-cache loader.
		 */
		public static XSDSchema[] loadXSDSchemaForMetadataCacheDependency(Definition definition, String wsdlPath)
		{
			List<XSDSchema> schemas = new ArrayList<XSDSchema>();
			
			List<String> importsWSDL = new ArrayList<String>();

			loadXsdSchemasForMetadataCacheDependency(definition, wsdlPath, schemas, true, importsWSDL);
			
			XSDSchema[] all = schemas.toArray(new XSDSchema[schemas.size()]);

			return all;
			
		}

		/**
		 * Binds each import in xsdSchema that has no schemaLocation to the first list member with
		 * the same target namespace, then repeats this for that member; alreadyDone holds
		 * namespaces already walked so mutually importing schemas end the recursion.
		 */
		private static void fillResolvedSchemas(XSDSchema xsdSchema, List schemas, ArrayList<String> alreadyDone) {
			// recurse on all import if not already done
			
			if(xsdSchema==null)
				return;
			
			alreadyDone.add(xsdSchema.getTargetNamespace());
			
			Iterator it = xsdSchema.getContents().iterator();
			while(it.hasNext())
			{
				Object obj = it.next();
				if(obj instanceof XSDImport)
				{
					XSDImport imp = (XSDImport) obj;
					// Imports with a schemaLocation are left to the XSD library's own resolution.
					if(imp.getSchemaLocation() == null)
					{
						String ns = imp.getNamespace();
						XSDSchema importedSchema = null;
						
						// When several schemas share a namespace, the earliest one in the list
						// wins.
						for(int j=0;j<schemas.size();j++)
						{
							XSDSchema oneSc = (XSDSchema) schemas.get(j);
							if((oneSc != null)&&(oneSc.getTargetNamespace()!=null) && (oneSc.getTargetNamespace().equals(ns)))
							{
								importedSchema = oneSc;
								break;
							}
						}
						
						if(importedSchema != null)
						{
							imp.setResolvedSchema(importedSchema);
							
							if (!alreadyDone.contains(importedSchema.getTargetNamespace())) {
								fillResolvedSchemas(importedSchema, schemas, alreadyDone);
							}
						}
					}
				}
			}
			
		}

		/**
		 * Returns the absolute directory prefix with its trailing separator, found by cutting the
		 * absolute path where the file name first appears: "/a/b/svc.wsdl" gives "/a/b/".
		 */
		private static String extractRootPath(String filePath)
		{
			File file = new File(filePath);
			return file.getAbsolutePath().substring(0,file.getAbsolutePath().indexOf(file.getName()));
		}
		
		/**
		 * Visited imports are kept in a plain list, so lookups are linear and compare the exact
		 * strings given.
		 */
		private static void addImportVisited(String name, List<String> nameImports)
		{
			nameImports.add(name);
		}
		
		private static boolean importAlreadyVisited(String name, List<String> nameImports)
		{
			return nameImports.contains(name);
		}
		
		// wsdlPath must be absolute path of current parsed file
		private static void loadXsdSchemas(Definition definition, String wsdlPath, List<XSDSchema> schemas,List<String> importsWSDL) {
			
			// The imports map holds a list of Import objects per namespace, hence the two nested
			// loops.
			Iterator iter = definition.getImports().values().iterator();
			while(iter.hasNext())
			{
				Iterator iterImport =((List) iter.next()).iterator();
				while(iterImport.hasNext())
				{
					Import imp = (Import) iterImport.next();
					// Relative import locations are prefixed with the directory of the current
					// document: base "/a/b/svc.wsdl" and location "types/t.xsd" give
					// "/a/b/types/t.xsd".
					String wsdlRelPath = extractRootPath(wsdlPath);
				    String locURI;
				    locURI=new URLUtil().isRelative(imp.getLocationURI())? getFullWsdlPath(wsdlRelPath,imp.getLocationURI()):imp.getLocationURI();
					Definition def = imp.getDefinition();
					if(isWsdl(def)){						
						// The visited check uses the raw location as written in the import, while
						// the recursion receives the resolved locURI as its new base path.
						if(!importAlreadyVisited(imp.getLocationURI(),importsWSDL))
						{
							addImportVisited(imp.getLocationURI(),importsWSDL);
							loadXsdSchemas(imp.getDefinition(),locURI, schemas,importsWSDL);
						}
						// A WSDL import contributes only through recursion; the XSD branch below
						// is skipped for it.
						continue;
					}					
					else{
						// the import is a xsd file, import it into working model
						try {
							// A failed load is logged and skipped, so one bad import does not stop
							// the others.
							XSDSchema schema = loadSchemaImportedFromWsdl(locURI);
							if (!alreadySameLocation(schema, schemas)) {
								schemas.add(schema);
							}
						} catch (Exception e) {
							LoggingUtil.INSTANCE
									.error(SchemaLoaderUtil.class, e );
						}
					}
				}
			}

			// Each embedded schema
			loadTypes(definition, wsdlPath,schemas);
			
			// Add automatic imports for all XSDSchemas
			for(int i=0;i<schemas.size();i++)
			{
				// Gives every schema a synthetic import of each other list member with a different
				// target namespace. Because the list is shared, this step runs over the whole list
				// at every recursion level. Processing stops at the first schema, outer or inner,
				// whose target namespace is null.
				XSDSchema xsdSchema = schemas.get(i);
				if (xsdSchema  != null)
				{
					if (xsdSchema.getTargetNamespace() == null)
					{
						// it can be named schemas ???
						break;
					}
					
					for(int j= 0;j<schemas.size();j++)
					{
						XSDSchema schemaToImport = schemas.get(j);
						if (schemaToImport  != null)
						{
							if (schemaToImport.getTargetNamespace() == null)
							{
								// it can be named schemas ???
								break;
							}
							
							// Equal namespaces are skipped so a schema never imports its own
							// namespace.
							if(xsdSchema.getTargetNamespace().compareTo(schemaToImport.getTargetNamespace()) != 0)
							{
								// We must add it
								try{
									XSDImport imp = XSDFactory.eINSTANCE.createXSDImport();
									imp.setNamespace(schemaToImport.getTargetNamespace());
									// resolved schema must be defined.
									imp.setResolvedSchema(schemaToImport);
									// Inserted at index 0 because XML Schema requires imports to
									// precede the other top-level components.
									xsdSchema.getContents().add(0,imp);
								}
								catch(Throwable e)
								{
									// this class may be not available
									LoggingUtil.INSTANCE
									.error(SchemaLoaderUtil.class, e );
								}
							}
						}
					}
					// update() makes the EMF XSD model re-analyse the schema after its contents
					// change, so the new imports take effect.
					xsdSchema.update();
				}
			}
			
			// For each model, fill resolved schema
			for(int i=0;i<schemas.size();i++)
			{
				XSDSchema xsdSchema = schemas.get(i);
				if (xsdSchema  != null)
				{
					// A fresh alreadyDone list per root schema means each schema's import closure
					// is walked independently.
					fillResolvedSchemas(xsdSchema,schemas,new ArrayList<String>());
					xsdSchema.update();
				}
			}
		}

		// wsdlPath must be absolute path of current parsed file
		private static void loadXsdSchemas(Description definition, String wsdlPath, List<XSDSchema> schemas,List<String> importsWSDL) {
			
			// WSDL 2.0 version of loadXsdSchemas; import handling, the cross-import step and
			// import resolution match the WSDL 1.1 method above.
			DescriptionElement elt = definition.toElement();
			ImportElement[] elts = elt.getImportElements();
			Iterator iterImport = Arrays.asList(elts).iterator();
			while(iterImport.hasNext())
			{
					ImportElement imp = (ImportElement) iterImport.next();
					String wsdlRelPath = extractRootPath(wsdlPath);
				    String locURI;
				    locURI=new URLUtil().isRelative(imp.getLocation().toString())? getFullWsdlPath(wsdlRelPath,imp.getLocation().toString()):imp.getLocation().toString();
						DescriptionElement def = imp.getDescriptionElement();
					if(isWsdl20(def)){						
						if(!importAlreadyVisited(imp.getLocation().toString(),importsWSDL))
						{
							addImportVisited(imp.getLocation().toString(),importsWSDL);
							// The import's element is turned back into a Description component so
							// the same overload can recurse.
							loadXsdSchemas(imp.getDescriptionElement().toComponent(),locURI, schemas,importsWSDL);
						}
						continue;
					}					
					else{
						// the import is a xsd file, import it into working model
						try {
							XSDSchema schema = loadSchemaImportedFromWsdl(locURI);
							if (!alreadySameLocation(schema, schemas)) {
								schemas.add(schema);
							}
						} catch (Exception e) {
							LoggingUtil.INSTANCE
									.error(SchemaLoaderUtil.class, e );
						}
					}
			}

			// Each embedded schema
			loadTypes(definition, wsdlPath,schemas);
			
			// Add automatic imports for all XSDSchemas
			for(int i=0;i<schemas.size();i++)
			{
				// Same synthetic import step as the WSDL 1.1 loader, including stopping at the
				// first schema without a target namespace.
				XSDSchema xsdSchema = schemas.get(i);
				if (xsdSchema  != null)
				{
					if (xsdSchema.getTargetNamespace() == null)
					{
						// it can be named schemas ???
						break;
					}
					
					for(int j= 0;j<schemas.size();j++)
					{
						XSDSchema schemaToImport = schemas.get(j);
						if (schemaToImport  != null)
						{
							if (schemaToImport.getTargetNamespace() == null)
							{
								// it can be named schemas ???
								break;
							}
							
							if(xsdSchema.getTargetNamespace().compareTo(schemaToImport.getTargetNamespace()) != 0)
							{
								// We must add it
								try{
									XSDImport imp = XSDFactory.eINSTANCE.createXSDImport();
									imp.setNamespace(schemaToImport.getTargetNamespace());
									// resolved schema must be defined.
									imp.setResolvedSchema(schemaToImport);
									xsdSchema.getContents().add(0,imp);
								}
								catch(Throwable e)
								{
									// this class may be not available
									LoggingUtil.INSTANCE
									.error(SchemaLoaderUtil.class, e );
								}
							}
						}
					}
					xsdSchema.update();
				}
			}
			
			// For each model, fill resolved schema
			for(int i=0;i<schemas.size();i++)
			{
				XSDSchema xsdSchema = schemas.get(i);
				if (xsdSchema  != null)
				{
					fillResolvedSchemas(xsdSchema,schemas,new ArrayList<String>());
					xsdSchema.update();
				}
			}
		}
		
		
		/**
		 * Like loadXsdSchemas, but embedded types are loaded only when first is true, and
		 * directive recursion is switched off.
		 */
		private static void loadXsdSchemasForMetadataCacheDependency(Definition definition, String wsdlPath, List<XSDSchema> schemas, boolean first, List<String> importsWSDL) {
			
			Iterator iter = definition.getImports().values().iterator();
			while(iter.hasNext())
			{
				Iterator iterImport =((List) iter.next()).iterator();
				while(iterImport.hasNext())
				{
					Import imp = (Import) iterImport.next();
					
					String wsdlRelPath = extractRootPath(wsdlPath);
				    String locURI;
				    locURI=new URLUtil().isRelative(imp.getLocationURI())? getFullWsdlPath(wsdlRelPath,imp.getLocationURI()):imp.getLocationURI();
					Definition def = imp.getDefinition();
					
					if(isWsdl(def)){						
						// Unlike loadXsdSchemas, the visited list here is keyed by the resolved
						// locURI, so two relative spellings of one file count as the same import.
						if(!importAlreadyVisited(locURI,importsWSDL))
						{
							addImportVisited(locURI,importsWSDL);
							// Nested WSDLs are visited with first=false, so only their imported
							// XSD files are collected, not their embedded types.
							loadXsdSchemasForMetadataCacheDependency(imp.getDefinition(), locURI, schemas, false,importsWSDL);
						}
						continue;
					}					
					else{
						// the import is a xsd file, import it into working model
						try {
							XSDSchema schema = loadSchemaImportedFromWsdl(locURI);
							if (!alreadySameLocation(schema, schemas)) {
								schemas.add(schema);
							}
						} catch (Exception e) {
							LoggingUtil.INSTANCE
									.error(SchemaLoaderUtil.class, e );
						}
					}
				}
			}

			// Each embedded schema
			if(first)
				loadTypes(definition, wsdlPath, schemas, false);
			
			// Add automatic imports for all XSDSchemas
			for(int i=0;i<schemas.size();i++)
			{
				// Synthetic cross imports follow, with the same rules as in loadXsdSchemas.
				XSDSchema xsdSchema = schemas.get(i);
				if (xsdSchema  != null)
				{
					if (xsdSchema.getTargetNamespace() == null)
					{
						// it can be named schemas ???
						break;
					}
					
					for(int j= 0;j<schemas.size();j++)
					{
						XSDSchema schemaToImport = schemas.get(j);
						if (schemaToImport  != null)
						{
							if (schemaToImport.getTargetNamespace() == null)
							{
								// it can be named schemas ???
								break;
							}
							
							if(xsdSchema.getTargetNamespace().compareTo(schemaToImport.getTargetNamespace()) != 0)
							{
								// We must add it
								try{
									XSDImport imp = XSDFactory.eINSTANCE.createXSDImport();
									imp.setNamespace(schemaToImport.getTargetNamespace());
									// resolved schema must be defined.
									imp.setResolvedSchema(schemaToImport);
									xsdSchema.getContents().add(0,imp);
								}
								catch(Throwable e)
								{
									// this class may be not available
									LoggingUtil.INSTANCE
									.error(SchemaLoaderUtil.class, e );
								}
							}
						}
					}
					xsdSchema.update();
				}
			}
			
			// For each model, fill resolved schema
			for(int i=0;i<schemas.size();i++)
			{
				XSDSchema xsdSchema = schemas.get(i);
				if (xsdSchema  != null)
				{
					fillResolvedSchemas(xsdSchema,schemas,new ArrayList<String>());
					xsdSchema.update();
				}
			}
		}

		/**
		 * WSDL 2.0 element version of the metadata-cache walk.
		 */
		private static void loadXsdSchemasForMetadataCacheDependency(DescriptionElement definition, String wsdlPath, List<XSDSchema> schemas, boolean first, List<String> importsWSDL) {
			
			ImportElement[] elements = definition.getImportElements();
			Iterator iterImport =Arrays.asList(elements).iterator();
			while(iterImport.hasNext())
			{
				ImportElement imp = (ImportElement) iterImport.next();
				
				String wsdlRelPath = extractRootPath(wsdlPath);
			    String locURI;
			    locURI=new URLUtil().isRelative(imp.getLocation().toString())? getFullWsdlPath(wsdlRelPath,imp.getLocation().toString()):imp.getLocation().toString();
				DescriptionElement def = imp.getDescriptionElement();
				
				if(isWsdl20(def)){						
					if(!importAlreadyVisited(locURI,importsWSDL))
					{
						addImportVisited(locURI,importsWSDL);
						// Recursion stays at the element level; toComponent is needed only when
						// embedded types are loaded below.
						loadXsdSchemasForMetadataCacheDependency(imp.getDescriptionElement(), locURI, schemas, false,importsWSDL);
					}
					continue;
				}					
				else{
					// the import is a xsd file, import it into working model
					try {
						XSDSchema schema = loadSchemaImportedFromWsdl(locURI);
						if (!alreadySameLocation(schema, schemas)) {
							schemas.add(schema);
						}
					} catch (Exception e) {
						LoggingUtil.INSTANCE
								.error(SchemaLoaderUtil.class, e );
					}
				}
			}

			// Each embedded schema
			if(first)
				loadTypes(definition.toComponent(), wsdlPath, schemas, false);
			
			// Add automatic imports for all XSDSchemas
			for(int i=0;i<schemas.size();i++)
			{
				XSDSchema xsdSchema = schemas.get(i);
				if (xsdSchema  != null)
				{
					if (xsdSchema.getTargetNamespace() == null)
					{
						// it can be named schemas ???
						break;
					}
					
					for(int j= 0;j<schemas.size();j++)
					{
						XSDSchema schemaToImport = schemas.get(j);
						if (schemaToImport  != null)
						{
							if (schemaToImport.getTargetNamespace() == null)
							{
								// it can be named schemas ???
								break;
							}
							
							if(xsdSchema.getTargetNamespace().compareTo(schemaToImport.getTargetNamespace()) != 0)
							{
								// We must add it
								try{
									XSDImport imp = XSDFactory.eINSTANCE.createXSDImport();
									imp.setNamespace(schemaToImport.getTargetNamespace());
									// resolved schema must be defined.
									imp.setResolvedSchema(schemaToImport);
									xsdSchema.getContents().add(0,imp);
								}
								catch(Throwable e)
								{
									// this class may be not available
									LoggingUtil.INSTANCE
									.error(SchemaLoaderUtil.class, e );
								}
							}
						}
					}
					xsdSchema.update();
				}
			}
			
			// For each model, fill resolved schema
			for(int i=0;i<schemas.size();i++)
			{
				XSDSchema xsdSchema = schemas.get(i);
				if (xsdSchema  != null)
				{
					fillResolvedSchemas(xsdSchema,schemas,new ArrayList<String>());
					xsdSchema.update();
				}
			}
		}
		
		/**
		 * Normal loading follows schema directives transitively (recurse=true).
		 */
		private static void loadTypes(Definition definition, String wsdlPath, List<XSDSchema> schemas)
		{
			loadTypes(definition, wsdlPath, schemas, true);
		}
		
		private static void loadTypes(Description definition, String wsdlPath, List<XSDSchema> schemas)
		{
			loadTypes(definition, wsdlPath, schemas, true);
		}
		
		/**
		 * Content served in place of any http resource the resource set tries to read.
		 */
		private static byte[] dummyBytes = "<dummy/>".getBytes(); //$NON-NLS-1$

		// http resources are replaced by a dummy document instead of being fetched
		private static URIConverter converter = new ExtensibleURIConverterImpl(){
			// Overrides resource reads so a URI whose scheme starts with "http" returns the dummy
			// document instead of opening a connection; other schemes use the default converter.
			@Override
			public InputStream createInputStream(URI uri) {
				try{
					if(uri.scheme().startsWith("http")) //$NON-NLS-1$
						return new ByteArrayInputStream(dummyBytes);
					return super.createInputStream(uri);
				}catch(IOException e){
					LoggingUtil.INSTANCE.error(this.getClass(), e);
				}
				// An IOException from the default converter is logged and null is returned instead
				// of propagating.
				return null;
			}

			@Override
			public InputStream createInputStream(URI uri, Map<?, ?> options) {
				try{
					if(uri.scheme().startsWith("http")) //$NON-NLS-1$
						return new ByteArrayInputStream(dummyBytes);
					return super.createInputStream(uri, options);
				}catch(IOException e){
					LoggingUtil.INSTANCE.error(this.getClass(), e);
				}
				return null;
			}
		};
	    
		/**
		 * Turns each embedded schema in the WSDL 1.1 types section into an XSDSchema on its own
		 * resource, following its directives, then adds the schema-for-schema for the document's
		 * xsd prefix.
		 */
		@SuppressWarnings("unchecked")
		private static void loadTypes(Definition definition, String wsdlPath, List<XSDSchema> schemas, boolean recurse) {
			Types types = definition.getTypes();
			ResourceSet resourceSet = new ResourceSetImpl();
			// With this converter, references that the EMF XSD library resolves from the embedded
			// schemas' resources do not reach the network.
			resourceSet.setURIConverter(converter);
			wsdlPath = wsdlPath.replaceAll("http://", "./");					 //$NON-NLS-1$ //$NON-NLS-2$
			int cnt = 0;
			if (types != null) {
				Iterator iter;
				iter = types.getExtensibilityElements().iterator();

				if (types.getExtensibilityElements().size() != 0){
				while (iter.hasNext()) {
					Object o = iter.next();
					if(o instanceof SchemaImpl)
					{
						// Unmarshall as model element
						SchemaImpl schemaElement = (SchemaImpl) o;

						// Only schema elements in one of the three XML Schema namespaces are
						// loaded; cnt advances only for these.
						if(schemaKindList.contains(schemaElement.getElementType())){

						Resource res = new ResourceImpl();
						// A distinct fragment per embedded schema keeps their locations unequal,
						// so alreadySameLocation does not drop the second schema of the same WSDL
						// as a duplicate.
						res.setURI(URI.createFileURI(wsdlPath+"#"+EMBEDDED_SCHEMA+(cnt++))); //$NON-NLS-1$
						resourceSet.getResources().add(res);

						      XSDSchema xsdSchema = loadEmbeddedSchema(schemaElement,res);
							  // A null schema (failed load) or one whose location is already in
							  // the list is skipped entirely, including its directives.
							  if (xsdSchema != null && !alreadySameLocation(xsdSchema,schemas))
								{
								    
								  		String test=xsdSchema.getTargetNamespace();
								    	definition.getTargetNamespace();
								    	// A schema with no targetNamespace takes the WSDL's target
								    	// namespace so the cross-import step can match it.
								    	if(test==null) // the embedded schema is Internal, and the namespace is not defined in.
								    	xsdSchema.setTargetNamespace(definition.getTargetNamespace());

										schemas.add(xsdSchema);
											
										try {
											// Directives are resolved against the WSDL's
											// directory; failures are logged so the other embedded
											// schemas still load.
											loadSchemaDirective(xsdSchema, extractRootPath(wsdlPath), schemas, recurse);
										}
										catch (Exception e) {
											LoggingUtil.INSTANCE
													.error(SchemaLoaderUtil.class, e );
										}
									}
							}
					}
				}
				}
			}
			
			// Runs even when the definition has no types section.
			addXSDSchema(definition, schemas);
		}

		/**
		 * Returns only the entries of the types section that are Woden ImportedSchema instances,
		 * in their original order.
		 */
		private static ImportedSchema[] getTypesImportedSchemas(Description definition) {
			Schema[] all = definition.toElement().getTypesElement().getSchemas();
			List<ImportedSchema> lst = new ArrayList<ImportedSchema>();
			for(int index= 0;index<all.length;index++)
			{
				if(all[index] instanceof ImportedSchema)
				{
					lst.add((ImportedSchema)all[index]);
				}				
			}
			return lst.toArray(new ImportedSchema[0]);
		}

		/**
		 * WSDL 2.0 version: every schema listed in the types element is loaded, with no filter on
		 * its namespace.
		 */
		private static void loadTypes(Description definition, String wsdlPath, List<XSDSchema> schemas, boolean recurse) {
			Schema[] all = definition.toElement().getTypesElement().getSchemas();
			// No converter is set here, so this resource set uses the default one.
			ResourceSet resourceSet = new ResourceSetImpl();
			wsdlPath = wsdlPath.replaceAll("http://", "./");					 //$NON-NLS-1$ //$NON-NLS-2$
			int cnt = 0;
			for(int index =0 ; index<all.length;index++)
			{
				Schema current = all[index];
						// Unmarshall as model element
						current.getXMLElement();

						Resource res = new ResourceImpl();
						res.setURI(URI.createFileURI(wsdlPath+"#"+EMBEDDED_SCHEMA+(cnt++))); //$NON-NLS-1$
						resourceSet.getResources().add(res);

						      XSDSchema xsdSchema = loadEmbeddedSchema(current,res);
							  if (xsdSchema != null && !alreadySameLocation(xsdSchema,schemas))
								{
								    
								  		String test=xsdSchema.getTargetNamespace();
								    	definition.toElement().getTargetNamespace().toString();
								    	if(test==null) // the embedded schema is Internal, and the namespace is not defined in.
								    	xsdSchema.setTargetNamespace(definition.toElement().getTargetNamespace().toString());

										schemas.add(xsdSchema);
											
										try {
											loadSchemaDirective(xsdSchema, extractRootPath(wsdlPath), schemas, recurse);
										}
										catch (Exception e) {
											LoggingUtil.INSTANCE
													.error(SchemaLoaderUtil.class, e );
										}
									}
			}
			
			addXSDSchema(definition, schemas);
		}
		/**
		 * Local name of the schema element, used to build the recognized schema QNames below.
		 */
		static final String SCHEMA = "schema"; //$NON-NLS-1$

		/**
		 * Builds an XSDSchema from the DOM element behind a Woden schema; returns null after
		 * logging when the element cannot be modelled.
		 */
		private static XSDSchema loadEmbeddedSchema(Schema schemaElement,Resource resource) {
			try {
					XSDSchema xsdSchema = XSDFactory.eINSTANCE.createXSDSchema();
					// The schema is put in its resource before the DOM is attached, so it has a
					// resource and location when its model is built.
					resource.getContents().add(xsdSchema);
					xsdSchema.setSchemaLocation(resource.getURI().toString());
					// setElement makes the EMF XSD model build its components from the DOM
					// element.
					xsdSchema.setElement((Element)schemaElement.getXMLElement().getSource());
					return xsdSchema;
			}
			catch (Exception e) {
				// schema element is not parsable !?!?
				LoggingUtil.INSTANCE
						.error(SchemaLoaderUtil.class, e );
			}
			return null;
		}
		
		/**
		 * WSDL 1.1 counterpart using the DOM element held by the schema extensibility element.
		 */
		private static XSDSchema loadEmbeddedSchema(SchemaImpl schemaElement,Resource resource) {
			try {
					XSDSchema xsdSchema = XSDFactory.eINSTANCE.createXSDSchema();
					resource.getContents().add(xsdSchema);
					xsdSchema.setSchemaLocation(resource.getURI().toString());
					xsdSchema.setElement(schemaElement.getElement());
					return xsdSchema;
			}
			catch (Exception e) {
				// schema element is not parsable !?!?
				LoggingUtil.INSTANCE
						.error(SchemaLoaderUtil.class, e );
			}
			return null;
		}

		// Add xsd resource
		private static void addXSDSchema(Definition definition,List<XSDSchema> schemas)
		{
			// Uses the namespace bound to the "xsd" prefix in the WSDL; getSchemaForSchema returns
			// the library's built-in schema for that XML Schema namespace.
			String nameSpaces = definition.getNamespace("xsd"); //$NON-NLS-1$
			XSDSchema schema = XSDSchemaImpl.getSchemaForSchema(nameSpaces);
			if(!alreadySameLocation(schema,schemas))
			{
				schemas.add(schema);
			}
		}
		
		// Add xsd resource
		private static void addXSDSchema(Description definition,List<XSDSchema> schemas)
		{
			definition.toElement();
			
			java.net.URI result = null;
			{
				try {
					// WSDL 2.0 documents always get the 2001 schema-for-schema, whatever prefixes
					// they declare.
					result = new java.net.URI("http://www.w3.org/2001/XMLSchema"); //$NON-NLS-1$
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
			}
			String nameSpaces = result.toString();
			XSDSchema schema = XSDSchemaImpl.getSchemaForSchema(nameSpaces);
			if(!alreadySameLocation(schema,schemas))
			{
				schemas.add(schema);
			}
		}

		/**
		 * Compares two locations as normalized java.net.URI values; false when either is null, and
		 * unparsable input throws for the caller to handle.
		 */
		private final static boolean sameURI(String locURI,String otherURI) throws Exception {

	        java.net.URI uri2 = null;
            
	        if (locURI == null || otherURI == null) return false;
	        
            // Spaces are escaped because java.net.URI rejects a raw space.
            locURI = locURI.replace(" ", "%20"); //$NON-NLS-1$ //$NON-NLS-2$
            otherURI = otherURI.replace(" ", "%20"); //$NON-NLS-1$ //$NON-NLS-2$
            
			// Backslashes become slashes and normalize() removes "." and ".." segments, so
			// "file:/x/./a b.xsd" and "file:/x/a%20b.xsd" compare equal.
			java.net.URI uri = new java.net.URI(locURI
					.replace('\\', '/')).normalize();
			 uri2 = new java.net.URI(otherURI
					.replace('\\', '/')).normalize();
			
			
			if ( uri.compareTo(uri2) == 0)
				return true;

			return false;
		}

		/**
		 * Loads an imported schema from a URI or an absolute path; a missing or one-letter scheme,
		 * as in "C:/x/a.xsd" whose scheme would be "C", is read as a file path.
		 */
		private static XSDSchema loadSchemaImportedFromWsdl(
				String absolutePathOrUri) {
			URI uri = URI.createURI(absolutePathOrUri);
			if (uri.scheme() == null || uri.scheme().length() < 2) // windows path with unit for scheme
				uri = URI.createFileURI(absolutePathOrUri);

			return CachedXSDLoader.INSTANCE.load(uri);
		}

		/**
		 * Returns the built-in schema-for-schema when locURI names an XML Schema namespace;
		 * otherwise reads and parses the document itself, over HTTP through URLUtil or from the
		 * file system.
		 */
		public final static XSDSchema getSchemaFromLocationURI(String locURI) throws Exception {
			XSDSchema xsdSchema = XSDSchemaImpl.getSchemaForSchema(locURI);
			if (xsdSchema == null) {

				URL url = null;
				URLConnection connect =null;
				InputStream is = null;

				LoggingUtil.INSTANCE.write(WSCONTMSG.SCHEMA_IMPORT_START_URL_CONNECTION +" " + locURI, SchemaLoaderUtil.class); //$NON-NLS-1$
				if (locURI.startsWith("http")) //$NON-NLS-1$
				{
					url = new URL(locURI);
					is = new URLUtil().getInputStream(url,URLSetupContainer.INSTANCE, null);
				}
				else
				{
					url = new File(locURI).toURL();
					connect = url.openConnection();
					is = connect.getInputStream();
				}
				
				// The finally block closes the stream whether or not parsing succeeds; a null
				// stream leaves xsdSchema null.
				try {
				LoggingUtil.INSTANCE.write(WSCONTMSG.SCHEMA_IMPORT_START_URL_READ +" "+ url.toExternalForm(), SchemaLoaderUtil.class); //$NON-NLS-1$
				
				if (is != null) {
					LoggingUtil.INSTANCE.write(WSCONTMSG.SCHEMA_IMPORT_START_PARSING,SchemaLoaderUtil.class);

					XSDParser parser = new XSDParser(new HashMap<String,String>());
					// read schema
					parser.parse(is);

					xsdSchema = parser.getSchema();
					// The parsed schema's location is set from the URL, which is what
					// alreadySameLocation compares.
					xsdSchema.setSchemaLocation(url.toString());
					
					LoggingUtil.INSTANCE.write(WSCONTMSG.SCHEMA_IMPORT_END_PARSING,SchemaLoaderUtil.class);
				}
				} finally {
					if (is != null)
						is.close();
				}
			}

			return xsdSchema;
		}		
		
		/**
		 * XML Schema namespaces recognized for embedded schemas in a WSDL 1.1 types section.
		 */
		static QName SCHEMA_1999 = new QName("http://www.w3.org/1999/XMLSchema",SCHEMA); //$NON-NLS-1$
		static QName SCHEMA_2000 = new QName("http://www.w3.org/2000/10/XMLSchema",SCHEMA); //$NON-NLS-1$
		static QName SCHEMA_2001 = new QName("http://www.w3.org/2001/XMLSchema",SCHEMA); //$NON-NLS-1$
		/**
		 * Filled by the static block that follows, so it holds these three names before any
		 * loadTypes call.
		 */
		static List<QName> schemaKindList = new ArrayList<QName>(3);
		static
		{
			schemaKindList.add(SCHEMA_1999);
			schemaKindList.add(SCHEMA_2000);
			schemaKindList.add(SCHEMA_2001);
		}
		 /**
		  * For each include, import or redefine in xsdSchema that has a schemaLocation, uses its
		  * resolved schema or loads one from the computed URL, then appends it when its location
		  * is new. With recurse set, the appended schema is scanned in turn using its own URL as
		  * base.
		  */
		 public final static void loadSchemaDirective(final XSDSchema xsdSchema,
		            final String xsdSchemaURL, // has to be ended by a slash if it's an url protocol, otherwise it'll take it as a file. 
					final List<XSDSchema> toPush, final boolean recurse)
			{
				if(xsdSchema != null){
					
					List xsdSchemaContents = xsdSchema.getContents();
					Iterator it = xsdSchemaContents.iterator();
					while(it.hasNext()){
					    Object content = it.next();
					    if(content instanceof XSDSchemaDirective){
					        XSDSchemaDirective xsdSchemaDirectiveVal = (XSDSchemaDirective)content;
					        if(xsdSchemaDirectiveVal.getSchemaLocation()!=null){
					            // The base xsdSchemaURL must end with a separator, since
					            // getURLForDirective keeps only the part up to the last '/' or
					            // '\'.
					            String xsdSchemaDirectiveURL = getURLForDirective(xsdSchemaDirectiveVal, xsdSchemaURL);
								XSDSchema resolvedSchema=xsdSchemaDirectiveVal.getResolvedSchema();
								
								// The library's own resolution is preferred; loading by URL is
								// only the fallback.
								if(resolvedSchema==null && xsdSchemaDirectiveURL.length()>0){							
									try{									
										XSDSchema newOne=loadSchemaImportedFromWsdl(xsdSchemaDirectiveURL);									
									resolvedSchema=newOne;									
									
									}catch(Exception e){	
										LoggingUtil.INSTANCE
										.error(SchemaLoaderUtil.class, e );
									}
								}
								
					            if(resolvedSchema!=null){
					                // The location check also ends recursion when schemas include
					                // each other, since an already-listed schema is neither
					                // appended nor scanned again.
					                if(!alreadySameLocation(resolvedSchema,toPush)){
					                    toPush.add(resolvedSchema);
					                    if(recurse) {
											loadSchemaDirective(resolvedSchema, xsdSchemaDirectiveURL.toString(), toPush, recurse);
										}
					                }
		                	    }
					        }
						}
					}
				}
			}

		/**
		 * True when any non-null list entry has a location equal to resolved's under sameURI; a
		 * comparison error is logged and that entry is skipped.
		 */
		private final static boolean alreadySameLocation(XSDSchema resolved,List schemas) {

			Iterator iter = schemas.iterator();
			while(iter.hasNext())
			{
				XSDSchema schema = (XSDSchema)iter.next();
				try{
					if (resolved == null || schema == null)
						continue;
					// Use java URI algorithm to compare paths --> that is able
					// to correctly parse URL paths (precisely scheme) and
					// normalize "." and ".." included in the path
					if (sameURI(resolved.getSchemaLocation(),
								schema.getSchemaLocation()))
						return true;
				}
				catch (Exception e) {
					LoggingUtil.INSTANCE
							.error(SchemaLoaderUtil.class, e );
				}
			}
			return false;
		}
	    
	    private static String getURLForDirective(final XSDSchemaDirective xsdSchemaDirective, final String xsdSchemaURL){
	        StringBuffer xsdSchemaDirectiveURL = new StringBuffer();
	        String xsdSchemaDirectiveLocation = xsdSchemaDirective.getSchemaLocation();
	        if(xsdSchemaDirectiveLocation!=null){
	            
	    	    // Case of relative path (no ':' in the location, or no leading '/' and
	            // no scheme while the base starts with '/')
	            // parse the current URL to extract the name of the xsd directive
	            // which is here considered as relative path
	            if (xsdSchemaURL!=null && 
	               (( (xsdSchemaDirectiveLocation.indexOf(':') == -1)
	                 && (xsdSchemaURL.indexOf(':') != -1))
	               ||(!xsdSchemaDirectiveLocation.startsWith("/") //$NON-NLS-1$
	                 && xsdSchemaDirectiveLocation.indexOf("://") == -1 //$NON-NLS-1$
	                 && xsdSchemaURL.startsWith("/")))) { //$NON-NLS-1$
	 
	                // The base is cut after its last '/': base "file:/a/b/x.xsd" with location
	                // "t.xsd" gives "file:/a/b/t.xsd".
	                int index = xsdSchemaURL.lastIndexOf('/');
	                if (index != -1) {
	                    xsdSchemaDirectiveURL.append(xsdSchemaURL.substring(0, 
	                            index + 1));
	                }
	                else {
	                    // A base without '/' is cut after its last backslash: "C:\a\b\" with
	                    // "t.xsd" gives "C:\a\b\t.xsd".
	                    index = xsdSchemaURL.lastIndexOf('\\'); // windows platform
	                    if (index != -1) {
	                        xsdSchemaDirectiveURL.append(xsdSchemaURL.substring(0, 
	                                index + 1));
	                    }
	                    else {
	                        // append the url and the separator,
	                        // otherwise we won't be able to create the URL
	                        xsdSchemaDirectiveURL.append(xsdSchemaURL);
	                        // A base with no separator at all gets one appended before the
	                        // location.
	                        xsdSchemaDirectiveURL.append('/');
	                    }
	                }
	            }
	            xsdSchemaDirectiveURL.append(xsdSchemaDirectiveLocation);
	        }
	        return xsdSchemaDirectiveURL.toString();
	    }

	    /**
	     * Plain concatenation; callers pass the directory prefix from extractRootPath, which
	     * already ends with a separator.
	     */
	    private static String getFullWsdlPath(String wsdlRelPath,String locationURI){
	    	return wsdlRelPath+locationURI;
	    }
	    
}
