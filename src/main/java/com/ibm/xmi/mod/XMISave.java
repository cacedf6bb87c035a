/*
 * Writes model constructs out as XMI documents: to one file, to a separate file for each construct
 * that names one through its "xmiFile" tag, or as entries in a zip archive. save() first walks the
 * whole session and maps each Id to the file it belongs in. When every top-level construct names a
 * file, save() builds a nested XMISave for each construct through printId; otherwise it writes a
 * single document. Each document gets an XML declaration and doctype, position-based xmi.id
 * values, a header and content, all emitted through the static PrintXML writer by the recursive
 * printId, printAttributes, printExtensions and printLinks. A link to a construct in another file
 * becomes an href link reference; otherwise it becomes an xmi.idref or xmi.uuidref reference. The
 * file map, output directory, archive and zip entry name are static, so nested writers share them,
 * and save() clears them when it finishes.
 */
package com.ibm.xmi.mod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.xerces.readers.MIME2Java;

public class XMISave {

  // -------------------------------------------------------
  // I N S T A N C E   V A R I A B L E S
  // -------------------------------------------------------
  private final static String copyright = "Licensed Materials-Property of Example Corp\n(C) Copyright Example Corp. 1999, 2000-All Rights Reserved.\nUS Government Users Restricted Rights-Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.";
  /**
   * Serves both as the version in the XML declaration and as the xmi.version attribute on the root
   * element.
   */
  private final static String XML_VERSION = "1.0";

  // XML static 
  private final static String XML_ID       = "ID";
  private final static String XML_CDATA    = "CDATA";
  private final static String XML_IMPLIED  = "#IMPLIED";
  private final static String XML_IDREF    = "IDREF";

  // XMI attribute names
  private final static String ID_REF        = "xmi.idref";
  private final static String ID            = "xmi.id";
  protected final static String XMI_UUID    = "xmi.uuid";
  private final static String XMI_VERSION   = "xmi.version";
  private final static String XMI_NAME      = "xmi.name";
  protected final static String XMI_LABEL   = "xmi.label";
  private final static String XMI_VALUE     = "xmi.value";
  private final static String EXTENDER      = "xmi.extender";
  private final static String EXTENDER_ID   = "xmi.extenderID";
  private final static String TIMESTAMP     = "timestamp";

  // XLL attribute names
  private final static String XML_LINK	 = "xml:link";    
  private final static String INLINE 	 = "inline";        	
  private final static String ACTUATE 	 = "actuate";        	
  protected final static String HREF 	 = "href";               
  private final static String ROLE 	 = "role";               
  private final static String TITLE 	 = "title";             
  private final static String SHOW 	 = "show";              
  private final static String BEHAVIOR 	 = "behavior";       
  private final static String XMI_IDREF  = "xmi.idref";
  private final static String XMI_UUIDREF  = "xmi.uuidref";

  // XMI markup names 
  private final static String EXTENSION 	 = "XMI.extension";            	
  private final static String REFERENCE 	 = "XMI.reference";            	
  private final static String XMI_HEADER 	 = "XMI.header";            	
  private final static String XMI_DOCUMENTATION  = "XMI.documentation";            	
  private final static String XMI_SHORT_DESCRIPTION  = "XMI.shortDescription";            	
  private final static String XMI_EXPORTER 	 = "XMI.exporter";            	
  private final static String XMI_EXPORTER_VERSION 	 = "XMI.exporterVersion";            	
  private final static String XMI_METAMODEL 	 = "XMI.metamodel";            	
  private final static String XMI_NOTICE 	 = "XMI.notice";            	
  private final static String XMI_CONTENT 	 = "XMI.content";            	
  protected final static String XMI_ANY                = "XMI.any";

  // IXT names
  public  final static String XMI_TOOLKIT 	 = "IXT";            	
  public  final static String IXTS_NAME 	 = "s";            	
  public  final static String IXTTV_TAG 	 = "t";            	
  public  final static String IXTTV_VALUE 	 = "v";            	

  // Strings and character data
  private final static String ENCODING                 = "UTF-8";

  // Other
  protected final static int  INDENT     	  = 2;   // number to indent tags

  private boolean            debug;
  /**
   * Top-level Ids this writer prints; a nested writer created by printId receives a one-element
   * vector holding its construct.
   */
  private Vector             constructs;
  /**
   * Passed unchanged to nested writers; printDoctype skips the doctype when it equals 4.
   */
  private int                option;
  private int                currentIndent = 0;
  private String	     product;
  private String             versionNumber;
  private String	     encoding;
  /**
   * Output file name, or a directory; when an archive is in use it is the entry's file name.
   * save() resets it to an empty path before delegating to nested writers.
   */
  private File               fileOrDir;
  /**
   * Per-writer map from Id to its xmi.id string such as "_1.2"; each nested writer builds its own.
   */
  protected Hashtable	     idToX;
  /**
   * Static map from Id to file name, shared by the outer writer and every nested writer during one
   * save; it is created lazily and set to null in save's finally block.
   */
  protected static Hashtable	     idToFile;
  /**
   * Static root directory, set by the first writer constructed with an existing directory; printId
   * resolves nested file paths against it.
   */
  private static File	     dir;
  private static ZipOutputStream zos;
  /**
   * Static name of the next zip entry; printId sets it just before the nested writer's
   * printXMIFile opens that entry.
   */
  private static String      entry;
  /**
   * Shared by reference with nested writers, so every warning lands in the caller's vector.
   */
  private Vector             warnings;
  private Stack		     elements;
  private boolean	     xmiFileSet;
  /**
   * This writer's own output; printId hands it back to PrintXML after a nested writer has switched
   * PrintXML to another stream.
   */
  private PrintWriter	     pw;
  /**
   * Counted by assignIds and used with constructCount to compute the progress percentage in
   * printId.
   */
  private long		     totalConstructs=0;
  private long		     constructCount=0;
  protected ModelAPI	     api;
  /**
   * Set only when metamodels holds exactly two entries; printXMIHeader reads its name and version,
   * and printDoctype reads its DTD.
   */
  private Metamodel	     metamodel;
  private Vector	     metamodels;
  /**
   * Flat vector of alternating keys and values; only XMI.notice keys are read, by printXMIHeader.
   */
  private Vector	     header;

  /**
   * A null file becomes an empty path, and an empty encoding falls back to UTF-8; PrintXML's
   * static encoding is updated either way.
   */
  public XMISave(ModelAPI api, Vector constructs, File file, ZipOutputStream zos, int option, String product, String version, String encoding, Vector metamodels, Vector warnings, Vector header) {
    // Should be only one construct when exporting files
    this.api = api;
    this.constructs  = constructs;
    fileOrDir  = file;
    if (fileOrDir==null) {
      fileOrDir = new File("");
    }
    // if zos != null then fileOrDir is really file name
    // and XMI construct is written to jar file
    this.option      = option;
    this.warnings    = warnings;
    this.product     = product;
    this.versionNumber     = version;
    xmiFileSet       = false;
    this.zos         = zos;
    if (encoding.equals("")) {
      this.encoding = ENCODING;
      PrintXML.setEncoding(ENCODING);
    } else {
      this.encoding = encoding;
      PrintXML.setEncoding(encoding);
    }
    // The static file map is created only when absent, so nested writers built during a save reuse
    // the outer writer's map.
    this.idToX       = new Hashtable();
    if (idToFile == null) {
      idToFile    = new Hashtable();
    }
    // Only the first directory seen is kept, until save() clears it.
    if (dir==null && fileOrDir!=null && !fileOrDir.getPath().equals("") && fileOrDir.isDirectory()) {
      dir     = fileOrDir;
    }
    if (this.zos == null) {
      this.zos = zos;
    }
    this.metamodels = metamodels;
    if (metamodels != null) {
      // Element 1 of a two-element vector is taken as the default metamodel; with any other size
      // the metamodel stays unset.
      if (metamodels.size() == 2) { // Names of metamodel and default metamodel
        metamodel = (Metamodel)metamodels.elementAt(1); // Default metamodel
      }
    }
    this.header = header;
  }

  /**
   * Appends to the warnings vector shared with nested writers.
   */
  public void addToWarnings(ModelException me) {
    warnings.addElement(me);
  }

  /**
   * True when every construct in this writer's vector carries an "xmiFile" tag read through the
   * properties store, and true for an empty vector; the first untagged construct ends the scan.
   */
  private boolean allFilesSpecified () {
    Enumeration e = constructs.elements();
    while (e.hasMoreElements()) {
      Id id = (Id)e.nextElement();
      if (api.getProperties().getTag(id, "", "xmiFile") == null) {
        return false;
      }
    }
    return true;
  }

  /**
   * Records in idToFile the file each reachable Id belongs in. An "xmiFile" tag on an Id switches
   * the file for it and everything below it; otherwise the Id inherits currentFile. Only Ids not
   * yet in the map are expanded, which also stops repeated visits along shared or cyclic paths.
   * For example, a construct tagged "a.xmi" whose child has no tag maps both to "a.xmi".
   */
  private void assignFiles(Id id, String currentFile) throws Exception {
    if (idToFile.get(id) == null) {
      // An entity not yet loaded is loaded on demand first, so that its own file's tag is read.
      String file = api.get(id, "", "xmiFile");
      if (file != null) {
        currentFile = file;
        xmiFileSet = true;
      }
      // The Id is recorded before recursing, so a path that leads back to it finds it mapped and
      // stops.
      idToFile.put(id, currentFile);

      Vector props = api.getMetamodelManager().getProperties(id.getType());
      if (props != null) {
        Enumeration properties = props.elements();
        while (properties.hasMoreElements()) {
          ModelProperty property = (ModelProperty)properties.nextElement();
          if (property.isClass()) {
            // Only the first value of a class-valued property is followed, matching
            // printClassAttribute, which prints only that value.
            Vector id_s = id.get(property.getModelLink(), false);
            if (id_s != null) {
              if (id_s.size() > 0) {
                Id id_value = (Id)id_s.firstElement();
                assignFiles(id_value, currentFile);
              }
            }
          }
        }
      }

    Vector containedIds = api.get(id, ModelType.IXT_ALL, false);
    if (containedIds != null) {
      Enumeration ce = containedIds.elements();
      while (ce.hasMoreElements()) {
        Id containedId = (Id)ce.nextElement();
        assignFiles(containedId, currentFile);
      }
    }
    }
  }

  /**
   * Walks every construct in the session, not just this writer's constructs, so idToFile also
   * covers targets that links may reach. UUIDs are assigned only when some construct named its own
   * file, because references across files are written by UUID. A ModelException ends the pass
   * without being reported.
   */
  private void assignFilesAndUUIDs() throws Exception {
    try {
      Vector constructs = api.get(api.getSession(), ModelType.IXT_ALL, false);
      for (int i=0; i < constructs.size(); i++) {
        assignFiles((Id)constructs.elementAt(i), fileOrDir.getPath());
      }

      if (xmiFileSet == true) { // if one file is set assume all files are set
        for (int i=0; i < constructs.size(); i++) {
          Id id = (Id)constructs.elementAt(i);
          assignUUIDs(id);
        }
      }
    } catch (ModelException me) { }
  }

  /**
   * Gives each Id reached from a top-level construct a dotted xmi.id built from its parent's id
   * and its position. One counter runs across class-valued properties and then contained Ids:
   * under "_1", the first class property value becomes "_1.1" and the next contained Id "_1.2",
   * whose first child becomes "_1.2.1". An Id that already has an xmi.id keeps it and is not
   * counted again.
   */
  private void assignIds(String parentName, Id id) throws Exception {
    if (idToX.get(id) == null) {
      totalConstructs++;
      putInIdToXHashtable(id, parentName);
      int count = 1;

      Vector props = api.getMetamodelManager().getProperties(id.getType());
      if (props != null) {
        Enumeration properties = props.elements();
        while (properties.hasMoreElements()) {
          ModelProperty property = (ModelProperty)properties.nextElement();
          if (property.isClass()) {
            Vector id_s = id.get(property.getModelLink(), false);
            if (id_s != null) {
              if (id_s.size() > 0) {
                Id id_value = (Id)id_s.firstElement();
                assignIds(parentName+"."+count++, id_value);
              }
            }
          }
        }
      }

      Vector containedIds = api.get(id, ModelType.IXT_ALL, false);
      if (containedIds != null) {
        Enumeration ce = containedIds.elements();
        while (ce.hasMoreElements()) {
          Id containedId = (Id)ce.nextElement();
          assignIds(parentName+"."+count++, containedId);
        }
      }
    }
  }

  /**
   * Visits the same Ids as assignFiles, through first class-property values and contained Ids, but
   * keeps no visited set.
   */
  private void assignUUIDs(Id id) throws Exception {
    // Called for its side effect of giving the construct a UUID
    id.getUUID();

    Vector props = api.getMetamodelManager().getProperties(id.getType());
    if (props != null) {
      Enumeration properties = props.elements();
      while (properties.hasMoreElements()) {
        ModelProperty property = (ModelProperty)properties.nextElement();
        if (property.isClass()) {
          Vector id_s = id.get(property.getModelLink(), false);
          if (id_s != null) {
            if (id_s.size() > 0) {
              Id id_value = (Id)id_s.firstElement();
              assignUUIDs(id_value);
            }
          }
        }
      }
    }

    Vector containedIds = api.get(id, ModelType.IXT_ALL, false);
    if (containedIds != null) {
      Enumeration ce = containedIds.elements();
      while (ce.hasMoreElements()) {
        Id containedId = (Id)ce.nextElement();
        assignUUIDs(containedId);
      }
    }
  }

  /**
   * Returns an empty vector instead of null, so callers can test the size alone.
   */
  protected Vector getSetNames(Id id) throws Exception {
    Vector v = id.getSets();
    if (v == null) {
      v = new Vector(1);
    }
    return v;
  }

  /**
   * Null for an Id that makeXMIIds did not reach in this writer.
   */
  public String getXMIId(Id id) {
    return (String)idToX.get(id);
  }

  /**
   * Numbers the top-level constructs "_1", "_2", and so on in vector order, then recurses through
   * assignIds.
   */
  private void makeXMIIds() throws Exception {
    Enumeration e1;
    int count=1;
    for (e1=constructs.elements() ; e1.hasMoreElements();) {
      Id id  = (Id)e1.nextElement();
      assignIds("_"+(count++), id);
    }
  }

  /**
   * Every writer, including the nested ones created by printId, is built through the ModelAPI's
   * factory, so that factory decides which XMISave is used.
   */
  public static XMISave makeXMISave(ModelAPI api, Vector constructs, File file, ZipOutputStream zos, int option, String product, String version, String encoding, Vector metamodels, Vector warnings, Vector header) {
    return api.getXMISaveFactory().makeXMISave(api, constructs, file, zos, option, product, version, encoding, metamodels, warnings, header);
  }

  /**
   * Class-valued properties are printed as nested elements; other properties go through their
   * string value.
   */
  protected void printAttribute(ModelProperty property, Id id, int indent) throws Exception {
    if (property.isClass()) {  // print the object
      printClassAttribute(id, property, indent);
    } else {
      String value = id.get(property);
      printAttribute(property, value, indent);
    }
  }

  /**
   * A null value writes nothing.
   */
  private void printAttribute(ModelProperty property, String value, int indent) throws Exception {
    if (value == null) {
      return;
    }

    // if property has legal values then use attribute
    // else print the value as character data
    if (property.getLegalValues().equals("")) {
      PrintXML.printStartElement(property.getFullName(), null, false, indent);
      PrintXML.printText(value);
      PrintXML.printEndElement(property.getFullName(), -1);
    } else {
      Vector v = new Vector(2);
      v.addElement(XMI_VALUE);
      v.addElement(value);
      PrintXML.printStartElement(property.getFullName(), v, true, indent);
    }
  }

  private void printAttributes(Id id, int indent) throws Exception {
    Vector props = api.getMetamodelManager().getProperties(id.getType());
    if (props == null) {
      return;
    }
    // Iterates over a copy, so the enumeration is unaffected by changes to the manager's vector
    // while printing.
    Vector properties = (Vector)props.clone();
    Enumeration e = properties.elements();
    while (e.hasMoreElements()) {
      ModelProperty property = (ModelProperty)e.nextElement();
      printAttribute(property, id, indent);
    }
  }

  /**
   * Writes nothing when the relationship has no values; otherwise wraps the first value's full
   * element in an element named after the property.
   */
  private void printClassAttribute(Id id, ModelProperty property, int indent) throws Exception {
    ModelLink link = property.getModelLink();
    Vector values = api.getRelationships().get(id, link, false);
    if (values == null || values.size() == 0) { // if empty sized vector return
      return;
    }
    // Only one Id value allowed to objects as attributes
    Id id_value = (Id)values.firstElement();
    PrintXML.printStartElement(property.getFullName(), null, false, indent);
    printId(id_value, indent+INDENT, false);
    PrintXML.printEndElement(property.getFullName(), indent);
  }

  private void printDoctype() throws Exception {
    // Attribute declarations are added in triples of name, type and default, which is how
    // PrintXML.printDoctype receives them.
    Vector attlist = new Vector();
    attlist.addElement(ID);
    attlist.addElement(XML_ID);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(XMI_LABEL);
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(XMI_UUID);
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(XML_LINK);
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(INLINE);  
    attlist.addElement("(true|false)");
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(ACTUATE);  
    attlist.addElement("(show|user)");
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(HREF);  
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(ROLE);  
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(TITLE);  
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(SHOW);  
    attlist.addElement("(embed|replace|new)");
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(BEHAVIOR);  
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(XMI_IDREF);
    attlist.addElement(XML_IDREF);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(XMI_UUIDREF);
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(ModelProperty.IXT_EXTENSION_NAME.getFullName());
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(ModelProperty.IXT_EXTENSION_TYPE.getFullName());
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(ModelProperty.IXT_EXTENSION_DELETE.getFullName());
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);
    attlist.addElement(ModelProperty.IXT_EXTENSION_DATA.getFullName());
    attlist.addElement(XML_CDATA);
    attlist.addElement(XML_IMPLIED);

// Requires the metamodel to be set, since its DTD is written into the doctype.
if (option != 4) {
    PrintXML.printDoctype("XMI", metamodel.getDTD(), ModelType.IXT_EXTENSION.getFullName(), "ANY", attlist, INDENT);
}

  }

  /**
   * Writes an extension construct with its id, label, UUID and the four extension attributes when
   * present, followed by its remaining properties, tag sets and extension links.
   */
  private void printExtension(Id id, int indent) throws Exception {
    boolean emptyTag = false;
    // Properties beyond the extension's own (such as a Rose visibility) are written as elements.
    Vector own = id.getProperties() == null ? new Vector() : (Vector)id.getProperties().clone();
    // Subtracting the extension type's own properties, which are written as attributes below,
    // leaves only the extra properties to be written as elements.
    own.removeAll(api.getMetamodelManager().getProperties(ModelType.IXT_EXTENSION));
    // The element is closed at once only when it has no content, no extension reference, no tag
    // sets and no such properties.
    if (id.get(ModelLink.IXT_XMI_CONTENT, false) == null &&
        id.get(ModelLink.IXT_EXTENSION_REFERENCE, false) == null &&
        id.getSets() == null && own.size() == 0) {
      emptyTag = true;
    }

    // Attributes are appended as name/value pairs, the layout that PrintXML.printStartElement
    // takes.
    Vector v = new Vector(14);
    v.addElement(ID);
    v.addElement((String)idToX.get(id));
    if (id.getLabel() != null) {
      v.addElement(XMI_LABEL);
      v.addElement(id.getLabel());
    }
    if (id.retrieveUUID() != null) {
      v.addElement(XMI_UUID);
      v.addElement(id.retrieveUUID());
    }
    String name = id.get(ModelProperty.IXT_EXTENSION_NAME);
    String type = id.get(ModelProperty.IXT_EXTENSION_TYPE);
    String data = id.get(ModelProperty.IXT_EXTENSION_DATA);
    String delete = id.get(ModelProperty.IXT_EXTENSION_DELETE);
    if (name != null) {
      v.addElement(ModelProperty.IXT_EXTENSION_NAME.getFullName());
      v.addElement(name);
    }
    if (type != null) {
      v.addElement(ModelProperty.IXT_EXTENSION_TYPE.getFullName());
      v.addElement(type);
    }
    if (data != null) {
      v.addElement(ModelProperty.IXT_EXTENSION_DATA.getFullName());
      v.addElement(data);
    }
    if (delete != null) {
      v.addElement(ModelProperty.IXT_EXTENSION_DELETE.getFullName());
      v.addElement(delete);
    }

    PrintXML.printStartElement(id.getType().getFullName(), v, emptyTag, indent);
    if (!emptyTag) {
      for (int i = 0; i < own.size(); i++)
        printAttribute((ModelProperty)own.elementAt(i), id, indent+INDENT);
      printExtensions(id, indent+INDENT);
      printExtensionLinks(id, indent+INDENT);
      PrintXML.printEndElement(id.getType().getFullName(), indent);
    }

  }

  /**
   * Writes the first extension reference, choosing an href link when it lives in another file,
   * then writes the IXT_XMI_CONTENT children, sending extension-typed ones to printExtension and
   * all others to printId.
   */
  protected void printExtensionLinks(Id id, int indent) throws Exception {
    // print extender links
    Vector extensions = api.getRelationships().get(id, ModelLink.IXT_EXTENSION_REFERENCE, false);
    if (extensions != null) {
      if (extensions.size() != 0) {
        String currentFile = (String)idToFile.get(id);
        String extensionFile = (String)idToFile.get(extensions.firstElement());
        // A target not yet mapped is resolved from its "xmiFile" tag and then its href, and is
        // cached in idToFile when found.
        if (extensionFile == null) {
          String file = null;
          file = api.getProperties().getTag((Id)extensions.firstElement(), "", "xmiFile");
          if (file == null) {
            file = ((Id)extensions.firstElement()).getHref();
          }
          if (file != null) {
            idToFile.put(extensions.firstElement(), file);
          }
          extensionFile = file;
        }
        if (currentFile != null && extensionFile !=null && !currentFile.equals(extensionFile)) {
          // print link reference when the extension is in another file
          printLinkReference((Id)extensions.firstElement(), indent);
        } else {
          // print reference id
          printReference((Id)extensions.firstElement(), indent);
        }
      }
    }

    // Children are printed inline without writing files, so content in another file becomes a link
    // reference from printId.
    Vector extensionPoints = id.get(ModelLink.IXT_XMI_CONTENT, false);
    if (extensionPoints != null) {
      Enumeration e = extensionPoints.elements();
      while (e.hasMoreElements()) {
        Id extensionPoint = (Id)e.nextElement();
        if (extensionPoint.getType() != ModelType.IXT_EXTENSION) {
          printId(extensionPoint, indent, false);
        } else {
          printExtension(extensionPoint, indent);
        }
      }
    }
  }

  private void printExtensionPoint(Id id, int indent) throws Exception {
  }

  /**
   * Writes nothing when the Id has no tag sets. Otherwise each set becomes an IXT_EXT_SET element
   * with attribute s, holding one empty IXT_EXT_TV element per tag with attributes t and v, all
   * inside one IXT_XMI_EXTENSION element whose extender is XMI_TOOLKIT.
   */
  private void printExtensions(Id id, int indent) throws Exception {
    Vector v = getSetNames(id);
    if (v.size() == 0) {
      return;
    }
    Vector xmiExtensionVector = new Vector(4);
    xmiExtensionVector.addElement(EXTENDER);
    xmiExtensionVector.addElement(XMI_TOOLKIT);
    xmiExtensionVector.addElement(EXTENDER_ID);
    xmiExtensionVector.addElement("");
    PrintXML.printStartElement(ModelType.IXT_XMI_EXTENSION.getFullName(), xmiExtensionVector, false, indent);

    Enumeration setNames = v.elements();
    while (setNames.hasMoreElements()) {
      Vector attlist = null;
      String setName = (String)setNames.nextElement();
      attlist = new Vector(4);
      attlist.addElement(IXTS_NAME);
      attlist.addElement(setName);
      // Print set element name with its attributes
      PrintXML.printStartElement(ModelType.IXT_EXT_SET.getFullName(), attlist, false, indent+INDENT);

      // Tag values are read one at a time by set name and tag name.
      Enumeration tags = id.getTags(setName).elements();
      while (tags.hasMoreElements()) {
        String tagName = (String)tags.nextElement();
        String tagValue = id.get(setName, tagName);
        
        Vector attributeList = new Vector(4);
        attributeList.addElement(IXTTV_TAG);
        attributeList.addElement(tagName);
        attributeList.addElement(IXTTV_VALUE);
        attributeList.addElement(tagValue);
        PrintXML.printStartElement(ModelType.IXT_EXT_TV.getFullName(), attributeList, true, indent+INDENT+INDENT);
      }
      PrintXML.printEndElement(ModelType.IXT_EXT_SET.getFullName(), indent+INDENT);

    }
        PrintXML.printEndElement(ModelType.IXT_XMI_EXTENSION.getFullName(), indent);

  }

  /**
   * The XML declaration must come before the doctype, and both before any element.
   */
  private void printHeader() throws Exception {
    PrintXML.printXMLPI(XML_VERSION);
    printDoctype();
  }

  /**
   * Prints a construct as a full element when idToFile puts it in this writer's file. Otherwise it
   * optionally writes that file through a nested writer and, if this writer has an open output,
   * emits a link reference instead. With writeFile false, constructs in another file are only
   * referenced.
   */
  private void printId(Id id, int indent, boolean writeFile) throws Exception {
    // if the construct belongs to another file
    // then (optionally write that file and) put out a link reference
    // else put out the construct as an XMI element
    String fileValue;
    String xmtFile = (String)idToFile.get(id);
    // Only file names are compared, so "x/m.xmi" and "y/m.xmi" count as the same file.
    if (!sameAsFileOrDir(xmtFile)) {
      Vector constructs = new Vector(1);
      constructs.addElement(id);
      if (writeFile) {
        if (dir != null) {
          // With a directory, the nested file path becomes the directory plus the mapped name with
          // forward slashes made platform separators; with an archive, the mapped name is used as
          // is and becomes the next entry.
          fileValue = dir.getAbsolutePath()+System.getProperty("file.separator")+replaceForwardSlashes(xmtFile);
        } else if (zos != null) {
          fileValue = xmtFile;
          entry = xmtFile;
        } else {
          fileValue = xmtFile;
        }
        XMISave xs = null;
        if (zos != null) {
          xs = makeXMISave(api, constructs, new File(fileValue), zos, option, product, versionNumber, encoding, metamodels, warnings, header);
        } else {
          xs = makeXMISave(api, constructs, new File(fileValue), null, option, product, versionNumber, encoding, metamodels, warnings, header);
        }
        // The nested writer replaces PrintXML's writer with its own stream while it prints.
        xs.printXMIFile();
      }
      if (pw != null) {
        // Restores this writer's stream before writing the reference; save's delegating writer has
        // no stream of its own, so it writes no reference.
        PrintXML.setPrintWriter(pw);
        printLinkReference(id, indent);
      }
      return;
    }

    constructCount++;
    // PrintXML.printEndDocument is called every hundredth construct printed by this writer.
    if (constructCount%100 == 0) {
      PrintXML.printEndDocument();
    }
    int percentOfAllConstructs=-1;
    // For example, 50 of 200 counted constructs gives 50; with no total, 3 printed gives 100*3/4 =
    // 75.
    if (totalConstructs != 0) {
      percentOfAllConstructs= (int)(100*constructCount/totalConstructs);
    } else {
      percentOfAllConstructs= (int)(100*constructCount/(constructCount + 1));
    }
    Listeners.fireProgress(2, percentOfAllConstructs);

    boolean emptyTag =false;
    // if there are no contained elements
    // then the tag can be terminated.
    if (id.getProperties()==null && id.getSets()==null && id.getLinks() == null) {
      emptyTag = true;
    } 

    // The xmi.id pair is always added; a construct missing from idToX gets a null value.
    Vector v = new Vector(6);

    v.addElement(ID);
    v.addElement((String)idToX.get(id));

    if (id.getLabel() != null) {
      v.addElement(XMI_LABEL);
      v.addElement(id.getLabel());
    }
    if (id.retrieveUUID() != null) { 
      v.addElement(XMI_UUID);
      v.addElement(id.retrieveUUID());
    }

    PrintXML.printStartElement(id.getType().getFullName(), v, emptyTag, indent);
    if (!emptyTag) {
      // print attributes if there are any contained elements
      printAttributes(id, indent+INDENT);
      printExtensions(id, indent+INDENT);
      printLinks(id, indent+INDENT);

      PrintXML.printEndElement(id.getType().getFullName(), indent);
    } 
  }

  /**
   * Writes one link of a construct. IXT_XMI_EXTENSION links are written as user extensions. Each
   * other target is skipped with a LinkNotSavedException warning when it has no xmi.id, no UUIDREF
   * and no known file. The rest are nested as full elements when the link is a containment and the
   * target has a local xmi.id, or else written as a reference.
   */
  protected void printLink(Id id, ModelLink link, Vector idValue, int indent) throws Exception {
    if (idValue == null) {
      return;
    }

    if (link == ModelLink.IXT_XMI_EXTENSION) {
      printUserExtensions(idValue, indent);
      // The above call handles user extension xmi.content
      return;
    }

    boolean first = true;
    boolean needEndElement = false;
    Enumeration links = idValue.elements();
    while (links.hasMoreElements()) {
      Id linkId = (Id)links.nextElement();
      String containedId = (String)idToX.get(linkId);
      String uuidRef = linkId.getUUIDREF();
      // A target's file comes from its "xmiFile" tag or else its href, and is cached in idToFile
      // when the map has none.
      String xmiFile = api.getProperties().getTag(linkId, "", "xmiFile");
      if (idToFile.get(linkId) == null && xmiFile == null && linkId.getHref() != null) {
        xmiFile = linkId.getHref();
        idToFile.put(linkId, xmiFile);
      }
      if (idToFile.get(linkId) == null && xmiFile != null) {
        idToFile.put(linkId, xmiFile);
      }
      if (containedId == null && uuidRef == null && idToFile.get(linkId)== null) {
        
        // Add to exception list
        LinkNotSavedException lnse = new LinkNotSavedException(id, link, linkId);
        addToWarnings(lnse);

        continue;
      }
      // The link element is opened only for the first target that is kept, so a link whose targets
      // are all skipped writes nothing.
      if (first) {
        first = false;
        needEndElement = true;
        PrintXML.printStartElement(link.getFullName(), null, false, indent);
      }
      if (link.isContainment() && containedId != null) {
        printId(linkId, indent+INDENT, false);
      } else {
        String currentFile = (String)idToFile.get(id);
        String file = (String)idToFile.get(linkId);
        if (currentFile != null && file !=null && !currentFile.equals(file)) {
          // print link reference when the linked construct is in another file
          printLinkReference(linkId, indent+INDENT);
        } else {
          // print reference id
          printReference(linkId, indent+INDENT);
        }
      }
    }
    if (needEndElement) {
      PrintXML.printEndElement(link.getFullName(), indent);
    }
  }

  /**
   * Writes an empty element of the target's type carrying xmi.uuid and an href naming the target's
   * file, taken from its "xmiFile" tag or else idToFile.
   */
  protected void printLinkReference(Id id, int indent) throws Exception {
    Vector linkAttributes = new Vector(2);
    linkAttributes.addElement(XMI_UUID);
    // getUUID is called here, not retrieveUUID, so the reference carries a UUID even when the
    // target has none stored yet.
    linkAttributes.addElement(id.getUUID());
    linkAttributes.addElement(HREF);
    String fileName = null;
    fileName = api.getProperties().getTag(id, "", "xmiFile");
    if (fileName == null) { // try idToFile table
      fileName = (String)idToFile.get(id);
    }
    linkAttributes.addElement(fileName);
    PrintXML.printStartElement(id.getType().getFullName(), linkAttributes, true, indent);
  }

  /**
   * Iterates over a copy of the type's link list and passes every link to printLink, which ignores
   * links with no value.
   */
  private void printLinks(Id id, int indent) throws Exception {
    Vector links = api.getMetamodelManager().getLinks(id.getType());
    if (links == null) {
      return;
    }
    Vector v = (Vector)links.clone();
    Enumeration link = v.elements();
    while (link.hasMoreElements()) {
      ModelLink l = (ModelLink)link.nextElement();
      Vector idValue = id.get(l, false);
      printLink(id, l, idValue, indent);
    }
  }

  /**
   * Writes an empty element with xmi.idref when the target has a local id and xmi.uuidref when it
   * has a UUIDREF; with neither, the element has no attributes.
   */
  private void printReference(Id id, int indent) throws Exception {
    Vector v = new Vector(2);
    String xmiId = (String)idToX.get(id);
    String uuidREF = id.getUUIDREF();
    if (xmiId != null) {
      v.addElement(XMI_IDREF);
      v.addElement(xmiId);
    }

    if (uuidREF != null) {
      v.addElement(XMI_UUIDREF);
      v.addElement(uuidREF);
    }

    PrintXML.printStartElement(id.getType().getFullName(), v, true, indent);
  }

  private void printTaggedValues(Id id, ModelLink link, int indent) throws Exception {
  }

  private void printUserExtensions(Vector v, int indent) throws Exception {
    Enumeration e = v.elements();
    while (e.hasMoreElements()) {
      Id extensionId = (Id)e.nextElement();
      printXMIExtension(extensionId, indent);
    }
  }

  /**
   * Writes the root XMI element with version and current timestamp, the header, and the content
   * holding each top-level construct at a depth of two indents.
   */
  private void printXMIContent() throws Exception {
    Vector v = new Vector(4);
    v.addElement(XMI_VERSION);
    v.addElement(XML_VERSION);
    v.addElement(TIMESTAMP);
    v.addElement(new Date().toString());

    PrintXML.printStartElement("XMI", v, false, 0);
    printXMIHeader(INDENT);

    // The same empty-or-not test decides the self-closing tag here and the end tag below, so the
    // content element stays balanced.
    if (constructs == null || constructs.size() == 0) {
      PrintXML.printStartElement("XMI.content", null, true, INDENT);
    } else {
      PrintXML.printStartElement("XMI.content", null, false, INDENT);
    }

    Enumeration e;
    for (e=constructs.elements() ; e.hasMoreElements();) {
      Id id  = (Id)e.nextElement();
      printId(id, INDENT+INDENT, false);
    }
    if (constructs != null && constructs.size() != 0) {
      PrintXML.printEndElement("XMI.content", INDENT);
    }

    PrintXML.printEndElement("XMI", 0);
  }

  /**
   * Writes a user extension with its id, label, UUID, and xmi.extender and xmi.extenderID, which
   * are written as empty strings when unset. It self-closes when it has no IXT_XMI_CONTENT.
   */
  private void printXMIExtension(Id extensionId, int indent) throws Exception {
    boolean emptyTag = false;
    if (extensionId.get(ModelLink.IXT_XMI_CONTENT, false) == null) {
      emptyTag = true;
    }
    Vector v = new Vector(10);
    v.addElement(ID);
    v.addElement((String)idToX.get(extensionId));

    if (extensionId.getLabel() != null) {
      v.addElement(XMI_LABEL);
      v.addElement(extensionId.getLabel());
    }

    if (extensionId.retrieveUUID() != null) { 
      v.addElement(XMI_UUID);
      v.addElement(extensionId.retrieveUUID());
    }

    String x = extensionId.get(ModelProperty.IXT_XMI_EXTENDER);
    String e = extensionId.get(ModelProperty.IXT_XMI_EXTENDER_ID);
    if (x == null) {
      x = "";
    }
    if (e == null) {
      e = "";
    }
    v.addElement(EXTENDER);
    v.addElement(x);
    v.addElement(EXTENDER_ID);
    v.addElement(e);

    PrintXML.printStartElement(extensionId.getType().getFullName(), v, emptyTag, indent);
    // Safe to call even when the tag was self-closed, because printXMIExtensionLinks returns at
    // once in exactly that case.
    printXMIExtensionLinks(extensionId, indent+INDENT);
    if (!emptyTag) {
      PrintXML.printEndElement(extensionId.getType().getFullName(), indent);
    }
  }

  private void printXMIExtensionLinks(Id xmiExtensionId, int indent) throws Exception {
    Vector idValue = xmiExtensionId.get(ModelLink.IXT_XMI_CONTENT, false);
    if (idValue == null) {
      return;
    }

    Enumeration links = idValue.elements();
    while (links.hasMoreElements()) {
      Id contentId = (Id)links.nextElement();
      if (contentId.getType() != ModelType.IXT_EXTENSION) {
        printId(contentId, indent, false);
      } else {
        printExtension(contentId, indent);
      }
    }
  }

  /**
   * Opens the output, either a new file after creating its parent directories or a new entry in
   * the shared archive, then writes one complete document and closes the file or the entry.
   */
  private void printXMIFile() throws Exception {
    // fileOrDir could contain a path
    File dir = null;
    String parent = fileOrDir.getParent();
    if (parent != null) {
      if (zos == null) {
        dir = new File(parent);
        dir.mkdirs();
      }
    }

    OutputStream os = null;
    // An empty path opens no file.
    if (!fileOrDir.getPath().equals("")) {
      // assume fileOrDir is file name
      if (zos == null) {
        os = new FileOutputStream(fileOrDir);
      }
    }
    // Map the MIME encoding name to the Java one
    String enc = MIME2Java.convert(encoding);
    if (os != null) {
      pw =new PrintWriter(new OutputStreamWriter(os, enc));
    } else if (zos != null) {
      pw =new PrintWriter(new OutputStreamWriter(zos, enc));
    }

    PrintXML.setPrintWriter(pw);

    // The entry name comes from the static entry field that printId set for this writer.
    if (zos != null) {
      zos.putNextEntry(new ZipEntry(entry));
    }

    // xmi.ids are assigned after the header is written and before the content is, since content
    // printing reads them and totalConstructs from assignIds.
    printHeader();
    makeXMIIds();
    printXMIContent();
    PrintXML.printEndDocument();
    // With an archive only the entry is closed; the archive stays open for further entries.
    if (zos != null) {
      zos.closeEntry();
    } else {
      os.close();
    }
  }

  /**
   * Writes documentation holding every XMI.notice from the header, then exporter name and version,
   * and an empty XMI.metamodel element with the metamodel's name and version.
   */
  private void printXMIHeader(int indent) throws Exception {
    PrintXML.printStartElement(XMI_HEADER, null, false, indent);
    PrintXML.printStartElement(XMI_DOCUMENTATION, null, false, indent+INDENT);
    if (header != null) {
      for (int i = 0; i < header.size(); i++) {
        // Keys and values alternate, so the value is the next element; for example ["XMI.notice",
        // "text"] gives one notice, and a key at the end with no value is ignored.
        if (header.elementAt(i).equals(XMI_NOTICE)) {
          if (i+1 < header.size()) {
            PrintXML.printStartElement(XMI_NOTICE, null, false, indent+INDENT+INDENT);
            PrintXML.printText((String)header.elementAt(i+1));
            PrintXML.printEndElement(XMI_NOTICE, -1);
          }
        }
      }
    }

    PrintXML.printStartElement(XMI_EXPORTER, null, false, indent+INDENT+INDENT);
      PrintXML.printText(product);
    PrintXML.printEndElement(XMI_EXPORTER, -1);

    PrintXML.printStartElement(XMI_EXPORTER_VERSION, null, false, indent+INDENT+INDENT);
      PrintXML.printText(versionNumber);
    PrintXML.printEndElement(XMI_EXPORTER_VERSION, -1);

    PrintXML.printEndElement(XMI_DOCUMENTATION, indent+INDENT);
    // Print the Metamodel element
    Vector v = new Vector(4);
    v.addElement(XMI_NAME);
    v.addElement(metamodel.getName());
    v.addElement(XMI_VERSION);
    v.addElement(metamodel.getVersion());
    PrintXML.printStartElement(XMI_METAMODEL, v, true, indent+INDENT);
    PrintXML.printEndElement(XMI_HEADER, indent);

  }

  /**
   * assignIds records every id through this method.
   */
  protected void putInIdToXHashtable(Id id, String value) {
    idToX.put(id, value);
  }

  /**
   * For example "a/b.xmi" becomes "a\b.xmi" where the separator is a backslash.
   */
  private String replaceForwardSlashes(String file) {
    return file.replace('/', File.separatorChar);
  }

  /**
   * Compares only the final name component of the given file with that of fileOrDir, first as
   * given and then with forward slashes turned into the platform separator; for example
   * "sub/m.xmi" and "out/m.xmi" both have the name "m.xmi" and match.
   */
  private boolean sameAsFileOrDir(String file) {
    if (new File(file).getName().equals(fileOrDir.getName())) {
      return true;
    }
    if (new File(file.replace('/', File.separatorChar)).getName().equals(fileOrDir.getName())) {
      return true;
    }
    return false;
  }

  public void save() throws Exception {
    try {
    assignFilesAndUUIDs(); // do first as it determines how to save model

    // Every top-level construct names its own file, so each one is written separately.
    if (allFilesSpecified()) {
      // the given file name is ignored when every construct names its own file
      if (!fileOrDir.getPath().equals("") && !fileOrDir.isDirectory() && zos == null) {
        warnings.addElement(new FilenameIgnoredException());
      }

      // Numbers the constructs in this writer's table; each nested writer numbers its own file
      // again in printXMIFile.
      makeXMIIds();

      // Makes sameAsFileOrDir compare against an empty name, so a construct with a non-empty file
      // name takes printId's branch that writes a file of its own.
      fileOrDir = new File("");
      for (Enumeration e = constructs.elements(); e.hasMoreElements();) {
        Id id = (Id)e.nextElement();
        printId(id, 0, true);
      }
    } else {
      // Without file tags a single document is written, which needs a file name rather than a
      // directory, and an archive needs tagged entry names.
      if (fileOrDir.isDirectory() && zos == null) {
        throw new DirectoryException(fileOrDir.getPath());
      }
      if (zos != null) {
        throw new XMIFileNotSetException();
      }
      printXMIFile();
    }
    // Reset progress listener to 100%
    Listeners.fireProgress(2, 100);
    } finally {
    // Shared static state is cleared so the next save on any writer, after a failed one too,
    // starts with no file map, directory or archive.
    idToFile = null;
    dir = null;
    zos = null;
    entry = null;
    }
  }

  public void setDebug(boolean value) {
    debug = value;
  }
}
