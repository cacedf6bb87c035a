package com.ibm.xmi.mod;

import com.ibm.xmi.framework.Util;

import java.io.PrintWriter;
import java.util.Vector;

/**
 * Support routines for producing XML documents.
 *
 */

public class PrintXML
{
    private static final String copyright = "Licensed Materials-Property of Example Corp\n(C) Copyright Example Corp. 1999, 2000-All Rights Reserved.\nUS Government Users Restricted Rights-Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Shared by all callers. setPrintWriter must be called before any print method.
     */
    private static PrintWriter writer;
    private static String encoding;

    private static void printAttListDecl(String en, Vector av, int spaces, int iTab) throws Exception
    {

	Util.indent(writer, spaces);
	writer.write("<!ATTLIST " + en);

	// av is a flat list of name, type, default triples. The bound drops one or two trailing
	// extras; for example, size 7 prints triples at 0 and 3.
	for (int i = 0; i < av.size() - 2; i += 3) {
	    Util.indent(writer, spaces + iTab);
	    writer.write((String)av.elementAt(i));
	    writer.write(" " + av.elementAt(i + 1));
	    writer.write(" " + av.elementAt(i + 2));
	}

	writer.write(">\n");
    }

    /**
     * The method <code>printDoctype</code> writes the DOCTYPE line for a DTD.
     * This method is to be used by extenders.
     *
     * @param name the name of the root
     * @param dtdURL the dtdURL
     * @param en the element name
     * @param cm the content model
     * @param av the attributes
     * @param spaces the level of indentation
     */

    public static void printDoctype(String name, String dtdURL, String en, String cm, Vector av, int spaces) throws Exception
    {

	writer.write("<!DOCTYPE ");
	writer.write(name);
	writer.write(" ");
	writer.write("SYSTEM \"");
	writer.write(dtdURL);
	writer.write("\" ");
	writer.write("[");

	// spaces is passed as the tab width too, so attribute lines are indented by twice spaces.
	printElementDecl(en, cm, av, spaces, spaces);

	///////////////////////////////////////////////
	//  common elements used by extenders

	String en1 = ModelType.IXT_EXT_SET.getFullName();
	// The set element requires one or more tagged-value children.
	String cm1 = "(" + ModelType.IXT_EXT_TV.getFullName() + ")+";
	Vector av1 = new Vector();
	av1.addElement("s");
	av1.addElement("CDATA");
	av1.addElement("#REQUIRED");
	printElementDecl(en1, cm1, av1, spaces, spaces);

	String en2 = ModelType.IXT_EXT_TV.getFullName();
	String cm2 = "EMPTY";
	Vector av2 = new Vector();
	av2.addElement("t");
	av2.addElement("CDATA");
	av2.addElement("#REQUIRED");
	av2.addElement("v");
	av2.addElement("CDATA");
	av2.addElement("#REQUIRED");
	printElementDecl(en2, cm2, av2, spaces, spaces);


	///////////////////////////////////////////////

	writer.write("]>");
    }

    private static void printElementDecl(String en, String cm, Vector av, int spaces, int iTab) throws Exception
    {

	Util.indent(writer, spaces);
	writer.write("<!ELEMENT " + en + " " + cm + ">");

	// A null or empty av prints no ATTLIST.
	if (av != null) {

	    if (av.size() > 0) {
		printAttListDecl(en, av, spaces, iTab);
	    }

	}
    }

    /**
     * The method <code>printEndDocument</code> flushes the output stream of the 
     * current document.
     *
     */

    public static void printEndDocument() throws Exception
    {
	// Flushes only; the writer stays open.
	writer.flush();
    }

    /**
     * The method <code>printEndElement</code> writes the end tag for the QNAME 
     * to the output document.
     * This method is to be used by extenders.
     *
     * @param name the QNAME
     * @param spaces the level of indentation
     *
     */

    public static void printEndElement(String name, int spaces) throws Exception
    {
	// A negative level skips indentation so the end tag stays on the current line.
	if (spaces >= 0) {
	    Util.indent(writer, spaces);
	}

	writer.write("</");
	writer.write(name);
	writer.write(">");
    }

    /**
     * The method <code>printStartElement</code> writes the start tag for the QNAME 
     * to the output document.
     * This method is to be used by extenders.
     *
     * @param name the QNAME
     * @param attributes the attributes and values
     * @param empty whether its empty element
     * @param spaces the level of indentation
     *
     */

    public static void printStartElement(String name, Vector attributes, boolean empty, int spaces) throws Exception
    {
	Util.indent(writer, spaces);
	writer.write("<" + name);

	if ((attributes != null) && (attributes.size() > 0)) {

	    // Attributes are flat name and value pairs; an odd trailing name is dropped. Only values
	    // are escaped.
	    for (int i = 0; i < attributes.size() - 1; i += 2) {
		writer.write(" " + attributes.elementAt(i));
		writer.write("=\"");
		writer.write(Util.backReference((String)attributes.elementAt(i+1), "<&\"", encoding));
		writer.write("\"");
	    }
	}

	// Writes a self-closing tag, so no printEndElement should follow it.
	if (empty) {
	    writer.write("/");
	}

	writer.write(">");
    }

    /**
     * The method <code>printText</code> writes the text to the output document,
     * passed through <code>Util.backReference</code> for the current encoding.
     * This method is to be used by extenders.
     *
     * @param text the text to be printed
     */

    public static void printText(String text)
    {
	writer.write(Util.backReference(text, encoding));
    }

    /**
     * The method <code>printXMLPI</code> writes the XML PI line to the output 
     * document.
     * This method is to be used by extenders.
     *
     * @param version the XML version
     */

    public static void printXMLPI(String version) throws Exception
    {
	writer.write("<?xml version=\"" + version + "\"");

	// Without an encoding, the declaration omits the encoding attribute.
	if ((encoding != null) && (!encoding.equals(""))) {
	    writer.write(" encoding=\"" + encoding + "\"");
	}

	writer.write("?>\n");
    }

    /**
     * Set the encoding name to be used in the output definition.
     *
     * @param e the encoding name
     */

    public static void setEncoding(String e)
    {
	encoding = e;
    }

    /**
     * Set the <code>PrintWriter</code> stream to be used in 
     * writing the output file.
     *
     * @param pw the PrintWriter stream
     */

    public static void setPrintWriter(PrintWriter pw)
    {
	writer = pw;
    }
}
