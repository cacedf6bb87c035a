/*
 * Moves EMF model objects to and from XML text and finds typed elements inside model trees. Saving
 * and loading both go through getResource, which wraps a URI in an XMI, XSD or plain XML resource,
 * and both use the shared DEFAULT_SERIALIZATION_OPTIONS map. The String overloads of
 * serializeEObject and deserializeEObject add UTF-8 byte buffers around this and log failures
 * instead of throwing them. The finders walk each root and then its eAllContents tree depth-first,
 * matching by type or id, and the array and List overloads concatenate the results for each root.
 */
package com.ibm.rational.test.lt.models.wscore.utils.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IResourceProxy;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPart;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.xsd.util.XSDResourceImpl;

public class EmfUtils
{
	/**
	 * One mutable map shared by every save and load here, asking for an XML declaration, UTF-8
	 * encoding and formatted output; changing it changes all later calls.
	 */
	public final static Map <String, Object> DEFAULT_SERIALIZATION_OPTIONS;
	
	public final static String UTF_8 = "UTF-8";
	
	public final static String XMI_RESOURCE = "xmi";
	public final static String XSD_RESOURCE = "xsd";
	public final static String DEFAULT_HREF = "fileref";
	
	static
	{
		DEFAULT_SERIALIZATION_OPTIONS = new HashMap<String, Object> ();
		DEFAULT_SERIALIZATION_OPTIONS.put(XMLResource.OPTION_DECLARE_XML, Boolean.TRUE);
		DEFAULT_SERIALIZATION_OPTIONS.put(XMLResource.OPTION_ENCODING, UTF_8);
		DEFAULT_SERIALIZATION_OPTIONS.put(XMLResource.OPTION_FORMATTED, Boolean.TRUE);
	}
	
	/**
	 * Builds a fresh resource per call, adds the non-null objects as its roots in array order and
	 * writes it out, so an empty or all-null array writes a resource with no roots. Adding to the
	 * resource's contents takes each object out of whatever resource or container held it.
	 */
	public static void saveAsUriKind (EObject[] os, OutputStream stream, final String resourceKind, final String href) throws IOException
	{
		Resource resource = getResource(resourceKind, href , true);
		
		for (int i = 0; i < os.length; i++)
		{
			if (os[i] != null)
				resource.getContents().add(os[i]);
		}
		
		resource.save(stream, DEFAULT_SERIALIZATION_OPTIONS);
	}
	
	public static void saveAsUriKind (EObject o, OutputStream stream, final String resourceKind, final String href) throws IOException
	{
		saveAsUriKind (new EObject[] {o}, stream, resourceKind, href);
	}
	
	public static EObject[] loadAsUriKind (InputStream stream, final String resourceKind) throws Exception
	{
		return loadAsUriKind(stream, resourceKind, DEFAULT_HREF,true);
	}
	
	/**
	 * The href only names the resource and the content comes from the stream; with hrefIsFile true
	 * the href becomes a file URI, otherwise it is parsed as written. The result holds every root
	 * of the loaded resource.
	 */
	public static EObject[] loadAsUriKind (InputStream stream, final String resourceKind,final String href,boolean hrefIsFile) throws Exception
	{
		Resource res = getResource(resourceKind,href,hrefIsFile);
		
		// Loading the stream
		res.load(stream, DEFAULT_SERIALIZATION_OPTIONS);
		
		EList contents = res.getContents();
		EObject [] objects = new EObject[contents.size()];
		return (EObject[]) contents.toArray (objects);
	}
	
	
	/**
	 * Kind "xmi" gives XMI and "xsd" gives XSD; any other value, null included, gives plain XML,
	 * so kind "xml" with href "fileref" and hrefIsFile true yields an XMLResourceImpl on the file
	 * URI for "fileref".
	 */
	private static Resource getResource (final String kind, final String href, boolean hrefIsFile)
	{
		URI uri;
		
		if (hrefIsFile)
			uri = URI.createFileURI(href);
		else
			uri = URI.createURI(href);
		
		Resource res;
		if (XMI_RESOURCE.equals(kind))
			res = new XMIResourceImpl(uri);
		else if (XSD_RESOURCE.equals(kind))
			res = new XSDResourceImpl(uri);
		else
			res = new XMLResourceImpl (uri);
		
		return res;
	}
	
	/**
	 * Returns the XMI text decoded as UTF-8, or null when eObject is null or saving throws;
	 * failures are logged, not rethrown.
	 */
	public static String serializeEObject (EObject eObject) throws Exception
	{
		ByteArrayOutputStream stream = null;
		String result = null;
		try
		{
			stream = new ByteArrayOutputStream ();
			if (eObject != null)
			{
				saveAsUriKind(eObject, stream, XMI_RESOURCE, DEFAULT_HREF);
				
				result = new String (stream.toByteArray(), UTF_8);
			}
		}
		catch (Throwable t)
		{
			LoggingUtil.INSTANCE.error(EmfUtils.class, t);
		}
		finally
		{
			if (stream != null)
				stream.close();
		}
		return result;
	}
	
	/**
	 * Unlike the String form, exceptions propagate here, and a null eObject still writes an XMI
	 * document with no roots.
	 */
	public static void serializeEObject (EObject eObject, OutputStream os) throws Exception
	{
		saveAsUriKind (eObject, os, XMI_RESOURCE, DEFAULT_HREF);
	}
	
	/**
	 * Parses the string as UTF-8 XMI and returns only its first root; null input, a document with
	 * no roots or a logged load failure all give null.
	 */
	public static EObject deserializeEObject (final String string) throws Exception
	{
		EObject[] all = null;
		if (string != null)
		{
			InputStream stream = null;
			try
			{
				stream = new ByteArrayInputStream(string.getBytes(UTF_8));
				all = loadAsUriKind(stream, XMI_RESOURCE);
			}
			catch (Throwable t)
			{
				LoggingUtil.INSTANCE.error(EmfUtils.class, t);
			}
			finally
			{
				try
				{
					if (stream != null)
						stream.close();
				}
				catch (Throwable t)
				{
					LoggingUtil.INSTANCE.error(EmfUtils.class, t);
				}
			}
		}
		
		return (all != null && all.length > 0) ? all[0] : null;
	}
	
	/**
	 * Concatenates results in array order; a null element adds nothing, and if one root lies
	 * inside another its matches appear twice.
	 */
	public static IResourceProxy[] getIResourceProxy (EObject[] model)
	{
		List<IResourceProxy> list = new ArrayList<IResourceProxy>();
		for (EObject elt: model)
		{
			list.addAll(Arrays.asList(getIResourceProxy (elt)));
		}

		return list.toArray(new IResourceProxy[list.size()]); 
	}
	
	/**
	 * The root comes first, then every match below it in depth-first order; a null model gives an
	 * empty array.
	 */
	public static IResourceProxy[] getIResourceProxy (EObject model)
	{
		if (model == null)
			return new IResourceProxy[0];
			
		TreeIterator iter = model.eAllContents();
		List<IResourceProxy> list = new ArrayList<IResourceProxy>();
		
		if (model instanceof IResourceProxy)
			list.add ((IResourceProxy)model);
			
		while (iter.hasNext())
		{
			EObject obj = (EObject)iter.next();
			if (obj instanceof IResourceProxy)
				list.add ((IResourceProxy)obj);
		}
		
		return list.toArray(new IResourceProxy[list.size()]); 
	}
	
	public static IElementReferencable[] getIElementReferencables (EObject[] model)
	{
		List<IElementReferencable> list = new ArrayList<IElementReferencable>();
		for (EObject objs: model)
		{
			list.addAll(Arrays.asList(getIElementReferencable (objs)));
		}
		
		return list.toArray(new IElementReferencable[list.size()]);
	}
	
	/**
	 * Same walk as getIResourceProxy(EObject), but model must be non-null because eAllContents is
	 * called without a check.
	 */
	public static IElementReferencable[] getIElementReferencable (EObject model)
	{
		List<IElementReferencable> list = new ArrayList<IElementReferencable>();
				
		if (model instanceof IElementReferencable)
			list.add ((IElementReferencable)model);
		
		TreeIterator iter = model.eAllContents();
		while (iter.hasNext())
		{
			EObject obj = (EObject)iter.next();
			if (obj instanceof IElementReferencable)
				list.add ((IElementReferencable)obj);
		}
		
		return list.toArray(new IElementReferencable[list.size()]);
	}
	
	public static Request[] getRequests (EObject[] model)
	{
		List<Request> list = new ArrayList<Request>();
		for (EObject objs: model)
		{
			list.addAll(Arrays.asList(getRequests (objs)));
		}
		
		return list.toArray(new Request[list.size()]);
	}
	
	/**
	 * Same root-then-descendants walk for Request; model must be non-null.
	 */
	public static Request[] getRequests (EObject model)
	{
		List<Request> list = new ArrayList<Request>();
				
		if (model instanceof Request)
			list.add ((Request)model);
		
		TreeIterator iter = model.eAllContents();
		while (iter.hasNext())
		{
			EObject obj = (EObject)iter.next();
			if (obj instanceof Request)
				list.add ((Request)obj);
		}
		
		return list.toArray(new Request[list.size()]);
	}
	
	/**
	 * Each list element must be a non-null EObject, or the cast or the walk throws.
	 */
	public static IElementReferencable[] getIElementReferencable (List model)
	{
		List<IElementReferencable> list = new ArrayList<IElementReferencable>();
		
		Iterator iter = model.iterator();
		while (iter.hasNext())
		{
			EObject obj = (EObject)iter.next();
			list.addAll(Arrays.asList(getIElementReferencable (obj)));
		}
		
		return list.toArray(new IElementReferencable[list.size()]);
	}
	
	/**
	 * Only descendants are searched, so the model itself is never returned even when it is a
	 * WsdlPort; model must be non-null.
	 */
	public static WsdlPort[] getWsdlPort (EObject model)
	{
		TreeIterator iter = model.eAllContents();
		List<WsdlPort> list = new ArrayList<WsdlPort>();
		while (iter.hasNext())
		{
			EObject obj = (EObject)iter.next();
			if (obj instanceof WsdlPort)
				list.add ((WsdlPort)obj);
		}
		
		return list.toArray(new WsdlPort[list.size()]);
	}
	
	/**
	 * Tries roots in array order and returns the first hit, so an id found under two roots
	 * resolves to the earlier one.
	 */
	public static IElementReferencable getIElementReferencablesById(EObject[] model,String rptId)
	{
		for (EObject elts: model)
		{
			IElementReferencable res = getIElementReferencableById(elts,rptId);
			if (res != null)
				return res;
		}
		return null;
	}
	
	/**
	 * Returns the first element, checking the root and then its descendants depth-first, whose
	 * getId equals rptId; rptId must be non-null, and elements with a null id never match.
	 */
	public static IElementReferencable getIElementReferencableById(EObject model, String rptId)
	{
		// walks the tree directly instead of building the full list with getIElementReferencable
		if (model instanceof IElementReferencable && rptId.equals(((IElementReferencable)model).getId()))
			return (IElementReferencable)model;
		
		TreeIterator iter = model.eAllContents();
		while (iter.hasNext())
		{
			EObject obj = (EObject)iter.next();
			if (obj instanceof IElementReferencable && rptId.equals(((IElementReferencable)obj).getId()))
				return (IElementReferencable)obj;
		}
		return null;
	}
	
	/**
	 * Decodes the whole stream as UTF-8 in chunks of up to 4096 chars until read returns -1;
	 * neither reader nor stream is closed, so the caller still owns the stream.
	 */
	public static String toStringFromUTF8Stream (InputStream in) throws IOException
	{
		InputStreamReader reader = new InputStreamReader (in, UTF_8);
		StringBuilder out = new StringBuilder();
        char[] buffer = new char[4096];
        int readed;
        while ((readed=reader.read(buffer)) != -1) {
        	out.append(buffer, 0, readed);
        }
        return out.toString();
	}
	
	/**
	 * Like getWsdlPort, this searches only the contents below wsdl, never wsdl itself.
	 */
	public static WsdlPart[] getWsdlPart(Wsdl wsdl) 
	{
		TreeIterator iter = wsdl.eAllContents();
		List<WsdlPart> list = new ArrayList<WsdlPart>();
		while (iter.hasNext())
		{
			EObject obj = (EObject)iter.next();
			if (obj instanceof WsdlPart)
				list.add ((WsdlPart)obj);
		}
		
		return list.toArray(new WsdlPart[list.size()]);
	}
}
