package com.ibm.rational.test.lt.models.wscore.datamodel.xsd.validation;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.XMLUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;

public class XMLSchemaBuilderFactory {
     /**
      * Create an XML schema build
      * @param files
      * @param withSOAP should the SOAP specific elements be added to the schema
      * @return the new XML schema
      */
     public static IXMLSchemaBuilder createXMLSchemaBuild(File[] files, boolean withSOAP){
     	// The file builder is built in both branches; with SOAP it is listed first, ahead of the
     	// bundled SOAP schemas.
     	IXMLSchemaBuilder filesSchemaBuild= new MultiFilesSchemaBuilder(files);
     	if (withSOAP) {
     		IXMLSchemaBuilder soapSchemaBuild= new MultiSourcesSchemaBuilder(getSoapSource());
     		return new MultiSchemaBuilder(new IXMLSchemaBuilder[]{filesSchemaBuild, soapSchemaBuild});
     	} else {
         	return filesSchemaBuild;        		
     	}
    }
     
    /**
     * Each bundled schema is loaded from the classpath under /xsd/; one that fails to load or
     * parse is logged and skipped, so the returned array may hold fewer entries than getSoapFiles
     * lists, or none.
     */
    static DOMSource[] getSoapSource() {
   	InputStream in=null;
   	List<Source> sources=new ArrayList<Source>();
    	for (String file : getSoapFiles()) {
       try {
			// A missing resource gives a null URL and a NullPointerException here, which the
			// Throwable catch turns into a logged, skipped entry.
			URL u=XMLSchemaBuilderFactory.class.getResource("/xsd/"+file);
			in=u.openStream();
			sources.add(new DOMSource(XMLUtil.streamToDocument(in).getDocumentElement()));
		} catch (Throwable e) {
			LoggingUtil.INSTANCE.error(XMLSchemaBuilderFactory.class, e);
		} finally {
			// in keeps the previous file's stream after it is closed; if the next getResource
			// fails, this closes that stream a second time.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					LoggingUtil.INSTANCE.error(XMLSchemaBuilderFactory.class, e);
				}
			}
		}
	}
	return (DOMSource[]) sources.toArray(new DOMSource[0]);
}

    /**
     * Names of schema resources bundled under /xsd/; a new array is returned on each call, so
     * callers may not alter a shared list.
     */
    static String[] getSoapFiles() {
  	return new String[]{
  		"http.www.w3.org.2003.05.soap-envelope.xml",
  		"http.www.w3.org.2003.05.soap-encoding.xml",
  		"http.www.w3.org.2001.xml.xsd.xml",
  		"http.schemas.xmlsoap.org.soap.envelope.xml",
  		"http.www.w3.org.2004.08.xop.include.xsd.xml",
  		"http.schemas.xmlsoap.org.soap.encoding.xml"};
    }

/**
   * Create an XML schema build
   * @param name the schema files
   * @param namespaces
   * @param withSOAP should the SOAP specific elements be added to the schema
   * @return the new XML schema
   */
  public static IXMLSchemaBuilder createXMLSchemaBuild(File[] name, String[] namespaces, boolean withSOAP) {

      IXMLSchemaBuilder filesSchemaBuild = new MultiFilesSchemaBuilder(name, namespaces);

      if (withSOAP) {
        IXMLSchemaBuilder soapSchemaBuild = new MultiSourcesSchemaBuilder(getSoapSource());
        return new MultiSchemaBuilder(new IXMLSchemaBuilder[] { filesSchemaBuild, soapSchemaBuild });
      } else {
        return filesSchemaBuild;
      }
  
  }

}
