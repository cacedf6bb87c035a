/*
 * Converts model files read by RoseParser into a UML session and writes one XMI file per unit, and
 * also converts XMI files back into model files through RoseSave. Almost all state sits in static
 * fields: tables built in a first parse that map QUIDs, UUIDs and class names to TableObjects, and
 * link tables that map element Ids to the QUID of a target that was not yet resolved. A load runs
 * in a fixed order. roseLoadInit creates the tables, setRoseLoadOptions sets the flags, and
 * createRoseUnitTreeAndTable builds the UnitTreeNode tree and the XMI names.
 * showRoseUnitTreeAndTableInfo then sizes the progress steps, and processUnitTree parses each unit
 * again, builds its elements, resolves pending links and saves or keeps the result.
 * roseLoadCleanUp clears the shared state afterwards, and xLoadAndrSave runs the reverse
 * conversion file by file, deleting the session after each file.
 */
package com.ibm.psh.rb30;

import com.ibm.psh.diffmerge.DiffMergeTool;
import com.ibm.psh.roseparser.RoseLexer;
import com.ibm.psh.roseparser.RoseLoader;
import com.ibm.psh.roseparser.RoseNode;
import com.ibm.psh.roseparser.RoseParser;
import com.ibm.psh.roseparser.RoseWriter;
import com.ibm.psh.roseparser.Util;
import com.ibm.xmi.uml.Id;
import com.ibm.xmi.uml.Link;
import com.ibm.xmi.uml.ProgressListener;
import com.ibm.xmi.uml.Property;
import com.ibm.xmi.uml.Type;
import com.ibm.xmi.uml.UML;
import com.ibm.xmi.utility.FileUtil;
import com.ibm.xmi.xmi10.IDLUtil;

import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Most fields are static, so every RoseUtil instance shares one set of tables, flags and
 * listeners; only counters, output names, the zip stream and save options belong to an instance. A
 * second load started with roseLoadInit replaces the tables with new ones, so two conversions
 * cannot run side by side in one JVM.
 */
public class RoseUtil {

 
   private final static String copyright =
   "Licensed Materials-Property of Example Vendor\n"
   + "(C) Copyright Example Vendor 1999,2000-All Rights Reserved.\n"
   + "US Government Users Restricted Rights-Use, duplication or disclosure\n"
   + "restricted by GSA ADP Schedule Contract with Example Vendor.";  
  

  // UML for temporarily store Rose object
  public static UML umlForRoseLoad;

  // Id for Model construct, could be null
  public static Id modelId;

  // specify that only logical view in rose to be loaded
  public static boolean bLogicalViewOnly = false;

  // specify that Rose presentation elements need not to be saved 
  public static boolean bNoPresentation = false;

  // specify that Extension objects need not to be created
  public static boolean bNoExtension = false;

  // specify that Package construct should not be created between NameSpace and NameSpace
  public static boolean bNoPkg = false;

  //specify that OMG IDL data type package should not be created during loading
  public static boolean bNoIDLPkg = false;

  // specify that debugging information should be shown
  public static boolean debug = System.getProperty("debug") != null;

  // specify that XMIFILE tag value should be set
  public static boolean bSetXMIFILETag;

  // specify that uuid should be based on namespace names  
  public static boolean bNamespaceUUID = false;

  // comma separated list of package=generated package name pairs
  public static String generatedPackageName = null;

  // PropertyChangeListener for indication
  public static PropertyChangeListener propertyChangeListener = null; 

  // ProgressListener for xmi loading and saving
  public static ProgressListener progressListener = null;
  
  // UnitTreeNode for whole model tree
  public static UnitTreeNode unitTree = null;

  // Table of generated xmi file names and their Rose files
  public static Hashtable xmiFileName_Table = null;

  // Hashtable of quid-TableObject pairs
  public static Hashtable quid_InfoTable;

  // Hashtable of uuid-TableObject pairs
  public static Hashtable uuid_InfoTable;

  // Hashtables of className-TableObject pairs
  // to get the class object which has className
  public static Hashtable className_InfoTable;
  /**
   * Fallback for resetAttrOrParamType when className_InfoTable has no entry for a primitive type's
   * name; holds TableObjects keyed by the fuller class name and is emptied by roseLoadCleanUp.
   */
  public static Hashtable classFullName_InfoTable;

  // to record supplier and link TableObjects under each rose file unit
  public static Hashtable supplier_LinkTable;

  // to record Rose QUID - ID pairs
  // to avoid duplicated construct creation
  public static Hashtable QUID_IdTable;

  // to record name-Id pairs during parsing
  public static Hashtable className_IdTable;
  /**
   * Second Id lookup in resetAttrOrParamType after className_IdTable misses; unlike the info
   * tables it holds Ids built in the current session and is cleared by cleanUp after each saved
   * unit.
   */
  public static Hashtable classFullName_IdTable;

  // to resolve generalization links
  public static Hashtable Generalization_SuperTypeTable;

  // to resolve dependency links
  public static Hashtable Dependency_SupplierTable;

  // to resolve AE types
  public static Hashtable Role_AETypeTable;

  // to resolve realization links
  public static Hashtable Realization_SupplierTable;
  /**
   * Maps a realization element Id to the Id of the class that owns it, so addSupplierToRealizeLink
   * can put the CL_SPECIFICATION link on the class and not on the realization element itself.
   */
  public static Hashtable ClassId_RealizationTable;

  // to resolve model element for presentation
  public static Hashtable Presentation_ModelElementTable;

  // package UUID - QUID table
  public static Hashtable pkgUUID_QUIDTable;

  // package name - generated package name table
  public static Hashtable genPkgTable;

  // flag to indicate if for CB loading
  public static boolean bForCB = false;

  // temp variable to store OBProjectDir values
  public static String OBProjectDirs;

  // the OB base project directory
  public static String OBBaseProjectDir;

  // the vector of xml file names generated for CB loading
  public static Vector OBXMIFileVector;

  // Hashtables for storing IDL default properties for Rose
  public static Hashtable IDLForPkgTable;
  /**
   * Class defaults keyed by property name; like the other default tables here, roseLoadInit
   * creates it only in CB mode and keeps it across loads until roseLoadCleanUp empties it.
   */
  public static Hashtable IDLForClsTable;
  /**
   * Attribute defaults taken from DDL entries, as opposed to IDL entries;
   * showRoseUnitTreeAndTableInfo prints it together with IDLForAttrTable under one heading.
   */
  public static Hashtable DDLForAttrTable;
  /**
   * Filled by storeIDLAttrDefaultProperties; values keep the raw node text, quotes included,
   * because the store methods unquote only the names.
   */
  public static Hashtable IDLForAttrTable;
  /**
   * Filled by storeIDLOprDefaultProperties from the default__Operation entry and printed in debug
   * CB runs.
   */
  public static Hashtable IDLForOprTable;
  /**
   * Filled by storeIDLAEDefaultProperties from the default__Role entry; a later default entry with
   * the same property name overwrites the earlier value.
   */
  public static Hashtable IDLForAETable;

  // specify that JDK116 related info should be set in Java package
  public static boolean withJDK116 = false;

  /**
   * With a .mdl input this names the XMI file ROSEMODEL.xml, placed under xmi/ in CB mode, and it
   * overrides bModelXML; .cat units are not affected.
   */
  public static boolean bDefaultXML = false;

  /**
   * When false, getXMIFileVector replaces the file part of the unit path with the unit name; when
   * true the unit file's own base name is kept, only with .xml as extension.
   */
  public static boolean bCatAsXML = false;

  /**
   * Drops the remaining relative subdirectories from the unit path in getXMIFileVector, so every
   * XMI file is placed directly in the output directory.
   */
  public static boolean bInXmiDir = false;

  /**
   * For .mdl input, inserts Model before the extension, e.g. Bank.xml becomes BankModel.xml;
   * ignored when bDefaultXML is also set.
   */
  public static boolean bModelXML = false;

  // set when an exception has been handled
  public static boolean bCheckConsole = false;

  // specify number of Rose files need to be parsed
  public int numOfRoseFile;

  // specify number of XMI Files need to be processed
  public int numOfXMIFile;

  // numbers used to increase lower or upper value
  private int incrementNum;
  /**
   * Running start of the next progress slice; each parse, XMI load or save that reports progress
   * takes incrementNum from here and moves it forward. showRoseUnitTreeAndTableInfo and
   * xLoadAndrSave reset it to iLower.
   */
  private int indicatorLowerNum;

  // Zip output stream for the xmi zip file
  public ZipOutputStream zipOutputStream;

  // -------------------   for command line UI   ---------------------
  // the Rose file to load
  public String inputFile;

  // the Rose file to save
  public String outputFile;

  // zip file to store xmi files
  public String xmiZipFile; 

  // to save old zip file
  public String oldXmiZipFile;

  // need to be set when store each xmi file
  public static String xmiDir;

  //----------------- temp variables -------------------------------------
  // reference to DataTypePackage node for Rose loading
  public Id IDLDataTypePkgId;

  // is used to set modelPath in order to load UML file
  public String filePathForUMLLoad;

  // do differencing and merging
  public boolean doMerge;

  /**
   * Makes both saveAsXMIFile forms pass save option 4 instead of option 1 to Id.save.
   */
  public boolean bNoDTD = false;

  /**
   * Passed as the last argument of UML.load in loadXMIFile and in the -rSave branch of main.
   */
  public boolean bValidate = false;

  /**
   * When set, load backs up each unit file and rewrites it from the parsed trees, and
   * setRoseLoadOptions turns off logical-view-only parsing so the parser is not limited to that
   * view when the tree is written back.
   */
  public boolean bUpdateRose = false;

  // lower bound of progress indicator
  public int iLower = 0;

  // upper bound of progress indicator
  public int iUpper = 100;

  // Copyright header Info
  public String headerInfo;


  // add association end and TYPE link
  public void addAETypeToAssociationEnd(Id session)
  {
    // Role_AETypeTable maps each association end whose type was still unknown to the QUID of that
    // type. Each entry is tried in three tiers: an Id already in QUID_IdTable, then an existing
    // element found through quid_InfoTable, then a new stub. An entry whose QUID is in neither
    // table is skipped and the end stays untyped. Entries are not removed here; cleanUp or
    // roseLoadCleanUp empties the table.
    Enumeration keys = Role_AETypeTable.keys();

    int j;
    while (keys.hasMoreElements()) 
    {
      Id AEId = (Id)keys.nextElement();
      String RealizationQUID = (String)Role_AETypeTable.get(AEId);

      // First tier: the type was already built in this session and recorded by QUID, so its Id is
      // used directly without scanning.
      Id clsId = (Id) QUID_IdTable.get(RealizationQUID);
      if ( clsId != null)
      {
        // The link is added in both directions, end to type and type back to the end, so either
        // element can navigate to the other.
        ModelElements.add(AEId, Link.AE_TYPE, clsId);
        ModelElements.add(clsId, Link.CL_ASSOCIATION_END, AEId); 
        // supplier and quidu held the textual reference to the type; they are set to null now that
        // a real link carries it, and quidu only when present.
        ModelElements.set(AEId, "", "supplier", null);
        if ( ModelElements.get(AEId, "", "quidu") != null)
          ModelElements.set(AEId, "", "quidu", null);

        // continue skips the table lookup below, which is only for targets that have no Id in
        // QUID_IdTable.
        continue;
      }

      // Second tier: quid_InfoTable, filled before loading, gives the target's type, name, UUID
      // and XMI file even when no element for it exists yet.
      TableObject supplierObject
        = (TableObject) quid_InfoTable.get(RealizationQUID); 

      if ( supplierObject != null)
      {
        // Scans every session element of the target's type; a match needs the same UUID and a quid
        // property equal to the wanted QUID, so elements that share a UUID are told apart by their
        // quid.
        Vector vObjs = ModelElements.get(session, supplierObject.getType(), false);

        Id EltId = null;
        if ( vObjs != null)
        {
          for ( j=0; j<vObjs.size(); j++)
          {
            EltId = (Id) vObjs.elementAt(j);
            if ( EltId.getUUID().equals(supplierObject.getUUID()))
            {
              String id_QUID_Property = ModelElements.get(EltId, "Rose", "quid");

              if ( id_QUID_Property != null
                && id_QUID_Property.equals(RealizationQUID))
              { // found a target object for AE_TYPE link
                clsId = EltId;
                break;
              }
            }
          }
        }

        // Third tier: no element matched, so a stub construct is created with the recorded name
        // and UUID. It gets the quid property unless bNoExtension is set, and the xmiFile and
        // is_unit tags of its own unit when bSetXMIFILETag is on.
        if (  clsId== null)
        {
          // create the target construct
          clsId = ModelElements.addConstruct(session,
                                             supplierObject.getType(),
                                             supplierObject.getName());
          ModelElements.setUUID(clsId, supplierObject.getUUID());
          if ( !bNoExtension)
          {
            ModelElements.set(clsId, "Rose", "quid", supplierObject.getQUID());
          }
          if ( bSetXMIFILETag)
          {
            ModelElements.set(clsId, "", "xmiFile", supplierObject.getXMIBaseFileName());
            ModelElements.set(clsId, "", "is_unit", supplierObject.getUnit());
          }
        }

        // Same two-way linking as the first tier, now to the found or new Id. The Id is not put
        // into QUID_IdTable, so a later entry with the same QUID finds it again only through the
        // UUID and quid scan.
        ModelElements.add(AEId, Link.AE_TYPE, clsId);
        ModelElements.add(clsId, Link.CL_ASSOCIATION_END, AEId); 
        ModelElements.set(AEId, "", "supplier", null);
        if ( ModelElements.get(AEId, "", "quidu") != null)
          ModelElements.set(AEId, "", "quidu", null);

      }   
    } // associationEnd has Type not resolved during parsing

  } // end of addAETypeToAssociationEnd()


  // add Element and PRESENTATION link
  public void addModelElementToPresentation(Id session)
  {
    // Same three-tier lookup as the association-end pass, applied to
    // Presentation_ModelElementTable: each presentation Id gets a P_MODEL link to its model
    // element and the element gets a PRESENTATION link back. Unlike the other resolvers this one
    // does not touch the supplier or quidu properties.
    Enumeration keys = Presentation_ModelElementTable.keys();

    int j;
    while (keys.hasMoreElements()) 
    {
      Id PresentationId = (Id)keys.nextElement();
      String RealizationQUID = (String)Presentation_ModelElementTable.get(PresentationId);
      if ( debug)
      {
        System.out.println("add ModelElement to Presentation: "+ RealizationQUID);
      }
      // The model element already has an Id, so only the two links are added before moving on to
      // the next presentation.
      Id clsId = (Id) QUID_IdTable.get(RealizationQUID);
      if ( clsId != null)
      {
        ModelElements.add(PresentationId, Link.P_MODEL, clsId);
        ModelElements.add(clsId, Link.PRESENTATION, PresentationId); 
        continue;
      }

      TableObject supplierObject
        = (TableObject) quid_InfoTable.get(RealizationQUID); 

      if ( supplierObject != null)
      {
        Vector vObjs = ModelElements.get(session, supplierObject.getType(), false);

        Id EltId = null;
        if ( vObjs != null)
        {
          for ( j=0; j<vObjs.size(); j++)
          {
            EltId = (Id) vObjs.elementAt(j);
            if ( EltId.getUUID().equals(supplierObject.getUUID()))
            {
              String id_QUID_Property = ModelElements.get(EltId, "Rose", "quid");

              if ( id_QUID_Property != null
                && id_QUID_Property.equals(RealizationQUID))
              { // found a target object for P_MODEL link
                clsId = EltId;
                break;
              }
            }
          }
        }

        // A model element referenced only from a view is created as a stub here, with UUID, quid
        // and XMI file tags as in the other resolvers.
        if (  clsId== null)
        {
          // create the target construct
          clsId = ModelElements.addConstruct(session,
                                             supplierObject.getType(),
                                             supplierObject.getName());
          ModelElements.setUUID(clsId, supplierObject.getUUID());
          if ( !bNoExtension)
          {
            ModelElements.set(clsId, "Rose", "quid", supplierObject.getQUID());
          }
          if ( bSetXMIFILETag)
          {
            ModelElements.set(clsId, "", "xmiFile", supplierObject.getXMIBaseFileName());
            ModelElements.set(clsId, "", "is_unit", supplierObject.getUnit());
          }
        }

        // Reached for both a scanned and a newly created element; an entry whose QUID is also
        // missing from quid_InfoTable never gets here and stays unlinked.
        ModelElements.add(PresentationId, Link.P_MODEL, clsId);
        ModelElements.add(clsId, Link.PRESENTATION, PresentationId); 

      }   
    } // end of  while (keys.hasMoreElements())

  } // end of addModelElementToPresentation()


  // add SUPERTYPE link
  public void addSuperTypeToGeneralizationLink(Id session) 
  {
    // Generalization_SuperTypeTable maps a generalization Id to the QUID of its parent class. A
    // resolved parent gets SUPERTYPE from the generalization and SPECIALIZATION back to it; a QUID
    // found in neither table leaves the generalization without a supertype.
    Enumeration keys = Generalization_SuperTypeTable.keys();

    int j;
    while (keys.hasMoreElements()) 
    {
      Id GeneralizationId = (Id)keys.nextElement();
      String SuperRealizationQUID = (String)Generalization_SuperTypeTable.get(GeneralizationId);

      Id clsId = (Id) QUID_IdTable.get(SuperRealizationQUID);
      if ( clsId != null)
      {
        ModelElements.add(GeneralizationId, Link.SUPERTYPE, clsId);
        ModelElements.add(clsId, Link.SPECIALIZATION, GeneralizationId);

        // Once SUPERTYPE exists, the textual parent reference held in supplier and quidu is
        // cleared, quidu only if it was set.
        ModelElements.set(GeneralizationId, "", "supplier", null);
        if ( ModelElements.get(GeneralizationId, "", "quidu") != null)
          ModelElements.set(GeneralizationId, "", "quidu", null);

        continue;
      }

      TableObject superTypeObject
        = (TableObject) quid_InfoTable.get(SuperRealizationQUID); 

      if ( superTypeObject != null)
      {
        Vector vObjs = ModelElements.get(session, superTypeObject.getType(), false);

        Id EltId = null;
        if ( vObjs != null)
        {
          for ( j=0; j<vObjs.size(); j++)
          {
            EltId = (Id) vObjs.elementAt(j);
            if ( EltId.getUUID().equals(superTypeObject.getUUID()))
            {
              String id_QUID_Property = ModelElements.get(EltId, "Rose", "quid");

              if ( id_QUID_Property != null
                && id_QUID_Property.equals(SuperRealizationQUID))
              { // found a target object for supertype link
                clsId = EltId;
                break;
              }
            }
          }
        }

        // A parent known only from quid_InfoTable gets a stub construct so that the SUPERTYPE link
        // has a target, tagged like the stubs of the other resolvers.
        if (  clsId== null)
        {
          // create the target construct
          clsId = ModelElements.addConstruct(session,
                                             superTypeObject.getType(),
                                             superTypeObject.getName());
          ModelElements.setUUID(clsId, superTypeObject.getUUID());
          if ( !bNoExtension)
          {
            ModelElements.set(clsId, "Rose", "quid", superTypeObject.getQUID());
          }
          if ( bSetXMIFILETag)
          {
            ModelElements.set(clsId, "", "xmiFile", superTypeObject.getXMIBaseFileName());
            ModelElements.set(clsId, "", "is_unit", superTypeObject.getUnit());
          }

        }

        // Both directions are linked here as well, so the parent lists this generalization among
        // its specializations.
        ModelElements.add(GeneralizationId, Link.SUPERTYPE, clsId);
        ModelElements.add(clsId, Link.SPECIALIZATION, GeneralizationId);

        ModelElements.set(GeneralizationId, "", "supplier", null);
        if ( ModelElements.get(GeneralizationId, "", "quidu") != null)
          ModelElements.set(GeneralizationId, "", "quidu", null);

      }   
    } // supertype not resolved during parsing

  } // end of addSuperTypeToGeneralizationLink()


  // add PROVISION link
  public void addSupplierToDependencyLink(Id session) 
  {
    // Dependency_SupplierTable maps a dependency Id to its supplier's QUID. Resolution adds
    // SUPPLIER from the dependency and PROVISION back from the supplier, using the same lookup
    // order and stub creation as the other resolvers.
    Enumeration keys = Dependency_SupplierTable.keys();

    int j;
    while (keys.hasMoreElements()) 
    {
      Id DependencyId = (Id)keys.nextElement();
      String SupplierRealizationQUID = (String) Dependency_SupplierTable.get(DependencyId);

      // Supplier already built in this session: link it, clear the textual reference and go on
      // with the next dependency.
      Id clsId = (Id) QUID_IdTable.get(SupplierRealizationQUID);
      if ( clsId != null)
      {
        ModelElements.add(DependencyId, Link.SUPPLIER, clsId);
        ModelElements.add(clsId, Link.PROVISION, DependencyId);
        ModelElements.set(DependencyId, "", "supplier", null);
        if ( ModelElements.get(DependencyId, "", "quidu") != null)
          ModelElements.set(DependencyId, "", "quidu", null);

        continue;
      }

      TableObject supplierObject
        = (TableObject) quid_InfoTable.get(SupplierRealizationQUID); 

      if ( supplierObject != null)
      {
        Vector vObjs = ModelElements.get(session, supplierObject.getType(), false);

        Id EltId = null;
        if ( vObjs != null)
        {
          for ( j=0; j<vObjs.size(); j++)
          {
            EltId = (Id) vObjs.elementAt(j);
            if ( EltId.getUUID().equals(supplierObject.getUUID()))
            {
              String id_QUID_Property = ModelElements.get(EltId, "Rose", "quid");

              if ( id_QUID_Property != null
                && id_QUID_Property.equals(SupplierRealizationQUID))
              { // found a target object for supplier link
                clsId = EltId;
                break;
              }

            }
          }
        }

        // Supplier known only by its table entry: a stub with its name, UUID and optional quid and
        // XMI file tags stands in for it.
        if (  clsId== null)
        {
          // create the target construct
          clsId = ModelElements.addConstruct(session,
                                             supplierObject.getType(),
                                             supplierObject.getName());
          ModelElements.setUUID(clsId, supplierObject.getUUID());
          if ( !bNoExtension)
          {
            ModelElements.set(clsId, "Rose", "quid", supplierObject.getQUID());
          }
          if ( bSetXMIFILETag)
          {
            ModelElements.set(clsId, "", "xmiFile", supplierObject.getXMIBaseFileName());
            ModelElements.set(clsId, "", "is_unit", supplierObject.getUnit());
          }
        }

        ModelElements.add(DependencyId, Link.SUPPLIER, clsId);
        ModelElements.add(clsId, Link.PROVISION, DependencyId);

        ModelElements.set(DependencyId, "", "supplier", null);
        if ( ModelElements.get(DependencyId, "", "quidu") != null)
          ModelElements.set(DependencyId, "", "quidu", null);
      }   
    } // supplier not resolved during parsing

  } // end of addSupplierToDependencyLink()


  // add CL_SPEFICATION link
  public void addSupplierToRealizeLink(Id session) 
  {
    // Realizations need two tables: Realization_SupplierTable gives the QUID of the realized
    // specification, and ClassId_RealizationTable gives the class that realizes it. The class gets
    // CL_SPECIFICATION and the specification gets REALIZATION back, while the realization element
    // itself keeps an EXTENSION_REFERENCE to the target.
    Enumeration keys = Realization_SupplierTable.keys();

    int j;
    // classId is declared outside the loop but read again from ClassId_RealizationTable for every
    // realization key.
    Id classId = null;
    while (keys.hasMoreElements()) 
    {
      Id RealizeId = (Id)keys.nextElement();
      String RealizationQUID = (String)Realization_SupplierTable.get(RealizeId);

      classId = (Id) ClassId_RealizationTable.get(RealizeId);

      Id clsId = (Id) QUID_IdTable.get(RealizationQUID);
      if ( clsId != null)
      {
        // Three links: class to specification, specification back to the class, and realization
        // element to specification.
        ModelElements.add(classId, Link.CL_SPECIFICATION, clsId);
        ModelElements.add(clsId, Link.REALIZATION, classId); 
        ModelElements.add(RealizeId, Link.EXTENSION_REFERENCE, clsId); 
        ModelElements.set(RealizeId, "", "supplier", null);
        if ( ModelElements.get(RealizeId, "", "quidu") != null)
          ModelElements.set(RealizeId, "", "quidu", null);

        continue;
      }

      TableObject supplierObject
        = (TableObject) quid_InfoTable.get(RealizationQUID); 

      if ( supplierObject != null)
      {
        Vector vObjs = ModelElements.get(session, supplierObject.getType(), false);

        Id EltId = null;
        if ( vObjs != null)
        {
          for ( j=0; j<vObjs.size(); j++)
          {
            EltId = (Id) vObjs.elementAt(j);
            if ( EltId.getUUID().equals(supplierObject.getUUID()))
            {
              String id_QUID_Property = ModelElements.get(EltId, "Rose", "quid");

              if ( id_QUID_Property != null
                && id_QUID_Property.equals(RealizationQUID))
              { // found a target object for CL_SPECIFICATION link
                clsId = EltId;
                break;
              }
            }
          }
        }

        if (  clsId== null)
        {
          // create the target construct
          clsId = ModelElements.addConstruct(session,
                                             supplierObject.getType(),
                                             supplierObject.getName());
          ModelElements.setUUID(clsId, supplierObject.getUUID());
          if ( !bNoExtension)
          {
            ModelElements.set(clsId, "Rose", "quid", supplierObject.getQUID());
          }
          if ( bSetXMIFILETag)
          {
            ModelElements.set(clsId, "", "xmiFile", supplierObject.getXMIBaseFileName());
            ModelElements.set(clsId, "", "is_unit", supplierObject.getUnit());
          }
        }

        // The same three links as in the first tier, made to the found or newly created
        // specification.
        ModelElements.add(classId, Link.CL_SPECIFICATION, clsId);
        ModelElements.add(clsId, Link.REALIZATION, classId); 
        ModelElements.add(RealizeId, Link.EXTENSION_REFERENCE, clsId); 

        ModelElements.set(RealizeId, "", "supplier", null);
        if ( ModelElements.get(RealizeId, "", "quidu") != null)
          ModelElements.set(RealizeId, "", "quidu", null);

      }   
    } // realization with supplier not resolved during parsing

  } // end of addSupplierToRealizeLink()


  // cleanup: delete UML session; reset other variables
  public void cleanUp(UML uml, boolean bResetAll)
  {
    // The whole UML session is deleted first, so every Id built for the unit is gone. With
    // bResetAll false, as xLoadAndrSave uses it, nothing else is reset and the tables stay for the
    // next file.
    ModelElements.delete(uml.getSession());
    if ( bResetAll)
    {
      // With bResetAll the per-unit state goes: modelId, xmiDir, the IDL package in IDLUtil,
      // IDLDataTypePkgId and the Id and link tables. quid_InfoTable, uuid_InfoTable and the unit
      // tree remain, because processUnitTreeNode still loads the child units from them.
      if ( modelId != null)
      {
        modelId = null;
      }

      if ( xmiDir != null)
      {
        xmiDir = null;
      }

      //reset IDL package in IDLUtil
      IDLUtil.instance().initIDLPackage();

      // load creates or looks up the IDL data type package only while this field is null, so
      // clearing it lets the next unit get its own.
      IDLDataTypePkgId = null;

      // These tables are dereferenced without null checks, so cleanUp with bResetAll needs
      // roseLoadInit to have created them.
      if ( QUID_IdTable.size() != 0)
      {
        QUID_IdTable.clear();
      }

      if ( className_IdTable.size() != 0)
      {
        className_IdTable.clear();
      }

      if ( classFullName_IdTable.size() != 0)
      {
        classFullName_IdTable.clear();
      }

      if ( Generalization_SuperTypeTable.size() != 0)
      {
        Generalization_SuperTypeTable.clear();
      }

      if ( Role_AETypeTable.size() != 0)
      {
        Role_AETypeTable.clear();
      }

      if ( Dependency_SupplierTable.size() != 0)
      {
        Dependency_SupplierTable.clear();
      }

      if ( Realization_SupplierTable.size() != 0)
      {
        Realization_SupplierTable.clear();
      }

      if ( ClassId_RealizationTable.size() != 0)
      {
        ClassId_RealizationTable.clear();
      }

      if ( Presentation_ModelElementTable.size() != 0)
      {
        Presentation_ModelElementTable.clear();
      }

    }
  } // end of cleanUp()

  
  // Create UnitTreeNode and update QUID_InfoTable
  public static void createRoseUnitTreeAndTable(String pathname, 
                                                UnitTreeNode parent,
                                                String parentUUID)
                                                throws Exception
  {
    // A $ in the path marks a symbol that Util.resolveFileName expands using the pairs from
    // storeRoseVirtualSymbol; otherwise enclosing double quotes are stripped. The untouched
    // pathname is still passed on to getXMIFileVector and the unit node.
    String input = pathname;
    if ( input.indexOf("$")!=-1) 
    {
      input = Util.resolveFileName(input);
    }
    else
    if ( input.startsWith("\"") && input.endsWith("\""))
    {
      input = input.substring(1, input.length()-1);
    }

    // fix problems where path names embedded with double '\\' or '/'
    String separator = System.getProperty("file.separator");
    // Doubled separators are collapsed one at a time, keeping the first: with / as separator,
    // a//b.cat finds index 1, keeps a/ and appends b.cat, giving a/b.cat. A path that starts with
    // a doubled separator is left unchanged as a whole.
    if ( !input.startsWith(separator+separator))
    {
      int index;
      while ( (index = input.indexOf(separator+separator)) != -1)
      {
         input = input.substring(0, index+1) 
                  + input.substring(index+2, input.length());
      }
   }
    
    if ( debug)
    {
      System.out.println("createRoseUntiTreeAndTable, process file: " + input);
    }

    // First parse of the unit file, with the current view and presentation flags. This tree serves
    // only to build the unit tree and tables; load parses the same file again later.
    RoseLoader l = new RoseLoader(input);
    RoseLexer lex = new RoseLexer(l);
    RoseParser parser = new RoseParser(lex, bLogicalViewOnly, bNoPresentation);
    parser.parse();
    RoseNode modelTree = parser.getModelTree();
    RoseFirstTraverse traverser = new RoseFirstTraverse(input);  

    // parent is null only for the top-level call from rLoad or rLoadAndxSave, which replaces
    // unitTree with a new root.
    if ( parent == null) 
    {//handle top level Model Category
      String name;
      String QUID;
      // A root with an empty key whose value is a Class_Category means the file holds a single
      // package. The unit node takes the package name and QUID, and a PACKAGE TableObject with no
      // parent UUID and unit flag true is stored under both its QUID and its UUID.
      if ( modelTree.getKey().equals("") 
        && Util.getType(modelTree.getValue()).equals("Class_Category"))
      { // found Class_Category
        // update unitTree
        QUID = modelTree.getRoseId();
        // getRoseId's value carries one delimiter character at each end, so the first and last
        // characters are cut before the QUID is used as a key.
        QUID = QUID.substring(1, QUID.length()-1);

        unitTree = new UnitTreeNode(Util.getName(modelTree.getValue()),
                                    QUID, input, pathname);

        // getXMIFileVector also registers the XMI name and throws NameConflictException when
        // another unit file maps to the same name. Conflicts therefore appear during this first
        // pass, before anything is loaded or saved.
        Vector vNames = getXMIFileVector(pathname, modelTree);
        TableObject obj= new TableObject(unitTree.getName(), 
                                         QUID, 
                                         (String)vNames.elementAt(0), //base name
                                         (String)vNames.elementAt(1), //path name
                                          getUUID(modelTree), 
                                          Type.PACKAGE, 
                                          null, 
                                          "true");
        quid_InfoTable.put(QUID, obj); 
        uuid_InfoTable.put(obj.getUUID(), obj);
        // add .mdl link 
        modelTree.setNode(obj.getUUID());
      }
      else { // create a top node named after the file
        // Any other root, such as a full model file, gets a unit node named after the file. The
        // name is the text between the last separator and the last dot: /m/Bank.mdl has its
        // separator at index 2 and its dot at 7, giving Bank. No table entry is made for this node
        // here.
        int index = input.lastIndexOf(System.getProperty("file.separator"));
        int index2 = input.lastIndexOf(".");
        if (index2 != -1) 
          name = input.substring(index+1, index2);
        else
          name = input.substring(index+1, input.length());

        // The file's own QUID is used when present, otherwise an empty one; in both cases the
        // file-node name stays empty.
        String rosefile_QUID= modelTree.getRoseId();
        if ( rosefile_QUID != null) 
        { // use the QUID of the rose file
          QUID = rosefile_QUID.substring(1, rosefile_QUID.length()-1);
          unitTree = new UnitTreeNode(name, QUID, input, "");
        }
        else
        { // rosefile has no QUID
          unitTree = new UnitTreeNode(name, "", input, "");
        }
      }

      // Both top-level branches hand the new unitTree to the traverser as the node to build under.
      traverser.traverse(modelTree, unitTree); 
    }
    else { // unit under a parent, update its QUID and table entry
      // Child unit: the node was created while the parent was traversed. Here it takes its QUID
      // from the child file, and the table entry for that QUID is created or brought up to date. A
      // child file without a QUID gets no table work, and the traverser gets no XMI names.
      String rosefile_QUID= modelTree.getRoseId();

      if ( rosefile_QUID != null) 
      {
        String QUID = rosefile_QUID.substring(1, rosefile_QUID.length()-1);
        parent.setQUID(QUID);

        // No entry yet: a PACKAGE TableObject is built with the enclosing package's UUID as parent
        // UUID, which load later uses to add the NAMESPACE link.
        TableObject obj = (TableObject) quid_InfoTable.get(QUID);
        if (obj==null)
        {
          Vector vNames = getXMIFileVector(pathname, modelTree);
          obj= new TableObject(Util.getName(modelTree.getValue()),
                               QUID,
                               (String)vNames.elementAt(0), //base name
                               (String)vNames.elementAt(1), //path name
                               getUUID(modelTree),
                               Type.PACKAGE,
                               parentUUID,
                               "true");
          quid_InfoTable.put(QUID, obj);
          uuid_InfoTable.put(obj.getUUID(), obj);
        }
        else
        {
          // An existing entry with an empty UUID gets one now and is also indexed by it; its XMI
          // base and full names are then replaced by those computed for this file.
          if ( obj.getUUID().equals(""))
          {
            obj.setUUID(getUUID(modelTree));
            uuid_InfoTable.put(obj.getUUID(), obj);
          }

          // Calling getXMIFileVector again for the same pathname is accepted, because the conflict
          // check in getXMIFileVector only rejects a different pathname for the same name.
          Vector vNames = getXMIFileVector(pathname, modelTree);
          String basename = (String)vNames.elementAt(0);
          String fullname = (String)vNames.elementAt(1);
          if ( !obj.getXMIBaseFileName().equals(basename))
          {
            obj.setXMIBaseFileName(basename);
          }
          if ( !obj.getXMIFileName().equals(fullname))
          {
            obj.setXMIFileName(fullname);
          }
        }

        // pass base file name to all RoseNodes in traversal before rose loading
        traverser.setXMIBaseFileName(obj.getXMIBaseFileName());

        // pass full file name to all RoseNodes in traversal before rose loading
        traverser.setXMIFileName(obj.getXMIFileName());

        // add unit file link to node
        modelTree.setNode(obj.getUUID());
      }

      traverser.traverse(modelTree, parent);
    }
  } // end of createRoseUnitTreeAndTable()



  // extract name string from pathname value
  public static String extractName(String value)
  {
    // Returns the text between the first two double quotes of a node value, e.g. Class_Category
    // "Sales" gives Sales. A value with fewer than two quotes gives an empty string.
    String name = "";
    int firstindex = value.indexOf('\"');
    String tempStr;
    if ( firstindex != -1)
    {
      tempStr = value.substring(firstindex+1);
      int index1 = tempStr.indexOf('\"');
      if ( index1 != -1) 
        name = tempStr.substring(0, index1);
    }

    // Logical View is mapped to empty, so that view never adds a segment to the paths built by
    // getNamespaceUUID or the name returned by getPackageName.
    if ( name.equals("Logical View")) name = "";

    return name;
  } // end of extractName(String string)


  /**
   * Recursively collects every file whose name contains .xml in lastPathf and its subdirectories.
   * Top-level names stay bare; names from subdirectories get their directory prefixed and are then
   * made relative to modelPath. E.g. modelPath /x and file /x/sub/a.xml: the prefixed name
   * /x/sub/a.xml contains /x, so the first 3 characters are cut, leaving sub/a.xml.
   */
  public Vector getFilesFromDirectory(String modelPath, File lastPathf, boolean bSubDir)
  {
    Vector fileNames = new Vector();

    // list is only called on directories here: the top call comes from xLoadAndrSave after an
    // isDirectory check, and the recursion is made only for entries that are directories.
    String[] filenames = lastPathf.list();

    String filename;
    for(int i=0; i<filenames.length; ++i) 
    {
      filename = filenames[i];

      File f = new File(lastPathf.getPath()+File.separator+filename);

      if ( bSubDir) filename = lastPathf.getPath() + File.separator + filename;

      if ( f.exists())
      {
        if ( f.isDirectory()) // collect files from sub-directories
        {
          Vector vTemp = getFilesFromDirectory(modelPath, f, true);
          if ( vTemp.size() != 0)
          {
            for ( int k=0; k<vTemp.size(); k++)
            {
              fileNames.addElement(vTemp.elementAt(k));
            }
          }
        }
        else
        if ( f.isFile())
        {
          // This is a substring test, not an extension test, so a name such as a.xml.bak is
          // collected too.
          if ( filename.lastIndexOf(".xml") != -1)
          {
            if ( filename.indexOf(modelPath) != -1)
            {
              filename = filename.substring(modelPath.length()+1, filename.length());
            }

            fileNames.addElement(filename);
          }
        }
      }
    }

    return fileNames;

  } // end of getFilesFromDirectory



  // determine namespace UUID for the current type node (Name fields from each package) 
  public static String getNamespaceUUID(RoseNode currentNode)
  {
    // Builds a slash-separated path of names from the root down to currentNode, handling the
    // parent first and then appending this node's quoted name. The climb stops at a Class_Category
    // whose name is a key of genPkgTable, so the path starts there: for Order under a registered
    // Sales the result is Sales/Order. genPkgTable must exist, as roseLoadInit creates it.
    String uuid= "";
    String value; // Name-field

    if ( currentNode != null)
    {
      RoseNode node = currentNode;
      RoseNode parentNode = node.getParent();

      value = extractName(node.getValue());

      if ( debug) {
        System.out.println(" --------------currentNode.getValue = "+ currentNode.getValue() + "  value = " + value);
      }

      // process parent first
      if ( parentNode != null) { //
        // stop at a class category registered as generated package
        if ( currentNode.getValue().startsWith("Class_Category") && genPkgTable.get(value)!=null)
        {
          // The empty branch leaves uuid empty, which is what cuts the path at the registered
          // package.
          ;
        }
        else { 
          uuid = getNamespaceUUID(parentNode);
        }
      } 

      // With nothing from above, this node's name starts the path; otherwise it is appended after
      // a slash. An empty name, such as that of Logical View, is skipped, so no doubled slashes
      // appear.
      if ( uuid==null || uuid.trim().equals("")) {
        uuid = value;
      }
      else {
        if ( value != null && !value.trim().equals("")) {
          uuid = uuid + "/" + value;
        }
      }
    } // end of if node != null

    return uuid;

  } // end of getNamespaceUUID()


  /**
   * Climbs from currentNode, the node itself included, to the nearest Class_Category and returns
   * its quoted name; returns empty when there is no such ancestor or the name is Logical View.
   */
  public static String getPackageName(RoseNode currentNode) 
  {
    String value;
    String name="";
    if ( currentNode != null) {
      RoseNode node = currentNode;
      RoseNode parentNode = node.getParent();
      value = node.getValue();
      // stop at the nearest class category
      if ( value.startsWith("Class_Category")) {
        name = extractName(value);
        return name;
      }
      else { // get parent
        if ( parentNode != null) { 
          name = getPackageName(parentNode);
        }
      }
    }

    return name;
  }


  // match unit file name for the UUID
  public static String getQUIDFromUnitTree(UnitTreeNode parent, String matchFileName)
  {
    // Only the direct children of parent are checked. It returns the QUID of the first child whose
    // file name equals matchFileName exactly, and null when none matches or parent has no
    // children.
    Vector childUnits = parent.getNodes();
    UnitTreeNode unit;
    if ( childUnits != null)
    {
      for ( int i=0; i<childUnits.size(); i++)
      {
        unit = (UnitTreeNode)childUnits.elementAt(i);
        if ( unit.getFileName().equals(matchFileName))
        {
          return unit.getQUID();
        }
      }
    }

    return null;
  }

  // retrieve Rose object UUID
  public static String getUUID(RoseNode modelNode)
  {
    // UUIDs come from one of two sources. With bNamespaceUUID a name-based value is built from the
    // namespace path, so reloading gives the same UUID. Otherwise the IDL uuid stored in the
    // node's attributes is used, falling back to Id.createUUID.
    String oidValue;
    if ( bNamespaceUUID )
    {
      // The name-based form is "Name:", then an optional generated package prefix, then the path.
      // E.g. for class Order in package Sales, with Sales mapped to gen.sales in genPkgTable,
      // getPackageName gives Sales, the prefix is Name:gen.sales/, and the result is
      // Name:gen.sales/Sales/Order.
      String namespaceUUID = getNamespaceUUID(modelNode);
      String unitName = "";
      // Before createRoseUnitTreeAndTable sets unitTree, the fallback name used for an empty path
      // is itself empty.
      if ( unitTree != null) {
        unitName = unitTree.getName();
      }

      String uuid = "";

      // prefix with generated package name if registered
      String packageName = getPackageName(modelNode);
      String gpName = (String)genPkgTable.get(packageName);
      String prefix;
      if ( gpName != null) {
        prefix = "Name:"+gpName+"/";
      } else prefix = "Name:";

      if ( namespaceUUID.equals("")) {
        uuid = prefix + unitName;
      }
      else uuid = prefix + namespaceUUID;


      if ( debug) 
      {
        System.out.println(" ------ UUID ="+ uuid+ "----");
      }

      return uuid;

    } // end of if namespaceUUID is needed

    // Otherwise each child of the attributes node is one attribute holding tool, name and value
    // entries. The first attribute with tool IDL, name uuid and a non-empty value supplies the
    // UUID.
    RoseNode returnNode;

    // find "attributes" node to search for uuid in "IDL" store
    returnNode = modelNode.findNodeWithKey("attributes");

    Vector attributes;
    if ( returnNode != null)
      attributes = returnNode.getNodes();
    else {
      attributes = null;
    }

    int i, j;
    if ( attributes != null)
    {
      for ( i=0; i<attributes.size(); i++)
      {
        Vector attrNodes = ((RoseNode)attributes.elementAt(i)).getNodes();

        if ( attrNodes != null)
        {
          String toolName = "";
          String attrName = "";
          String attrValue = "";

          for ( j=0; j<attrNodes.size(); j++)
          {
            RoseNode node = (RoseNode) attrNodes.elementAt(j);
            // Nodes of type 0 give their value directly; enclosing double quotes are removed
            // before it is compared.
            if ( node.getType() == 0 )
            {
              oidValue = node.getValue();
              if ( oidValue.startsWith("\"") && oidValue.endsWith("\"")) {
                oidValue = oidValue.substring(1, oidValue.length()-1);
              }
              if ( node.getKey().equals("tool"))
              {
                toolName = oidValue;
              }
              else if ( node.getKey().equals("name"))
              {
                attrName = oidValue;
              }
              else if ( node.getKey().equals("value"))
              {
                attrValue = oidValue;
              }
            }
            else
            if ( node.getType() == 4)
            { 
              // handle ARRAY of size 0 or 1
              Vector vPointers = node.getNodes();
              // An array node counts only with exactly one element, whose value is used; an empty
              // or longer array leaves the field unset.
              if ( vPointers != null && vPointers.size()==1)
              {
                oidValue = ((RoseNode)vPointers.elementAt(0)).getValue();
                if ( oidValue.startsWith("\"") && oidValue.endsWith("\"")) {
                  oidValue = oidValue.substring(1, oidValue.length()-1);
                }

                if ( node.getKey().equals("tool"))
                {
                  toolName = oidValue;
                }
                else if ( node.getKey().equals("name"))
                {
                  attrName = oidValue;
                }
                else if ( node.getKey().equals("value"))
                {
                  attrValue = oidValue;
                }
              } // process ARRAY of size 1

            } // end of processing ARRAY
          } // end of attrNodes loop

          // The three fields are reset for each attribute, so tool, name and value must all come
          // from the same attribute to match.
          if ( toolName.equals("IDL") && attrName.equals("uuid") 
             && !attrValue.equals(""))
          {
            return attrValue;
          }         
        } 
      } 
    } // end of attributes loop

    // No stored IDL uuid was found, so a value from Id.createUUID is returned; nothing in this
    // method writes it back to the node.
    return Id.createUUID();

  } // end of getUUID()


  // determine xmi file names according to pathname
  public static Vector getXMIFileVector(String pathname, RoseNode parentNode)
  {
    // check if input is mdl
    boolean bMDL = false;
    // Works out the XMI base name and full path for one unit and reserves that name against
    // conflicts. The result is a two-element Vector: the base name, which may include a relative
    // subpath such as xmi/, then outputDir plus separator plus that name. bMDL is true when .mdl
    // occurs anywhere in the path.
    if ( pathname.lastIndexOf(".mdl")!=-1) bMDL = true;
 
    // The unit name is made usable as a file name: slashes and backslashes become dashes and
    // spaces become underscores, e.g. Sales Orders/EU gives Sales_Orders-EU.
    String unitName = Util.getName(parentNode.getValue());
    // replace / or \ in unit name with - for xmi file name
    unitName = unitName.replace('\\','-');
    unitName = unitName.replace('/','-');
    // and replace space with underscore
    unitName = unitName.replace(' ', '_');


    Vector vector = new Vector();

    String t1;
    // Both slash characters are mapped to the platform separator before any search, so later
    // lookups only deal with one kind.
    pathname = pathname.replace("\\".charAt(0), File.separatorChar);
    pathname = pathname.replace("/".charAt(0), File.separatorChar);
    String separator = System.getProperty("file.separator");

    // fix path problems where path names embedded with double '\\' or '/'
    t1 = pathname.substring(1, pathname.length()-1);
    int j;
    while ( (j = t1.indexOf(separator+separator)) != -1)
    {
       t1 = t1.substring(0, j+1)
                + t1.substring(j+2, t1.length());
    }
    
    // pathname itself is only collapsed when the separator is /; with \ it keeps its doubled
    // separators, while t1 has been collapsed in both cases.
    if (separator.equals("/"))
    {
       while ( (j = pathname.indexOf(separator+separator)) != -1)
       {
         pathname = pathname.substring(0, j+1) 
                     + pathname.substring(j+2, pathname.length());
       }
    }
    
    // With $ symbols, pathname is resolved and t1 is trimmed after each $ up to and including the
    // next separator. E.g. $CAT/sub/a.cat: cutting at index 0 gives CAT/sub/a.cat, the separator
    // at 3 leaves sub/a.cat, and no $ remains.
    int k= t1.indexOf("$");
    if ( k != -1)
    {
      pathname = Util.resolveFileName(pathname);

      while ( k != -1)
      {
        t1 = t1.substring(k+1, t1.length());

        k = t1.indexOf(separator);
        if ( k != -1)
          t1 = t1.substring(k+1, t1.length());
        k = t1.indexOf("$"); 
      }

    }
    else {
      // Without $ only the file name is kept, e.g. /m/sub/a.cat becomes a.cat.
      k = t1.lastIndexOf(separator);
      if ( k != -1) t1 = t1.substring(k+1, t1.length());
    }

    // remove outputDir from filepath
    if ( bInXmiDir )
    {
      // With bInXmiDir the subdirectories kept from a $ path are dropped too, so sub/a.cat becomes
      // a.cat.
      k = t1.lastIndexOf(separator);
      if ( k != -1) t1 = t1.substring(k+1, t1.length());
    }

    // If the undelimited path names an existing file, pathname becomes its canonical path; a
    // failure is only reported and the old value is kept.
    File rootFile = new File(pathname.substring(1,pathname.length()-1));
    if (rootFile.isFile())
    {
      try 
      {
        pathname = rootFile.getCanonicalPath();
      }
      catch (IOException e) 
      {
        handleException(e, null);
      }
    }
   
    // outputDir is the part of pathname before t1, minus the separator that precedes t1: for
    // /m/sub/a.cat and t1 sub/a.cat, t1 starts at index 3, giving /m. If t1 is not found,
    // outputDir stays empty.
    String outputDir = "";
    k = pathname.indexOf(t1);
    if ( k != -1)
    {
      outputDir = pathname.substring(0,k-1);
    }

    // An xmiDir that exists as a directory replaces outputDir with its canonical path, so all
    // units of the run go there.
    if ( xmiDir != null)
    {
      File dirFile = new File(xmiDir);
      if ( dirFile.isDirectory())
      {
        try {
          outputDir = dirFile.getCanonicalPath();
        }
        catch (IOException e)
        {
          handleException(e, null);
        }
      }
    }

    
    // By default the file part of t1 is replaced by the unit name, keeping any directory part and
    // the extension: sub/a.cat for unit Sales gives sub/Sales.cat. The logical view's unit, whose
    // name matches the LOGICAL_VIEW resource text with spaces turned into underscores, keeps its
    // file name.
    if ( !bCatAsXML)
    { // use unit name as xml file name
      k = t1.lastIndexOf(separator);

      int dollarLocation = t1.lastIndexOf(".");

      if ( !unitName.equals(ResourceUtil.getString("LOGICAL_VIEW").replace(' ', '_' ) ))
      {
        if ( k != -1)
          t1 = t1.substring(0, k+1) 
               + unitName 
               + t1.substring(dollarLocation, t1.length());
        else
          t1 = unitName + t1.substring(dollarLocation, t1.length());
      }
    }

    // CB mode puts XMI files under project directories. An OBProjectDirectory attribute on the
    // unit is used first; otherwise OBBaseProjectDir is used for .mdl files, or OBBaseProjectDir
    // plus the package name for .cat files. Each chosen directory is appended to OBProjectDirs,
    // and t1 becomes xmi plus separator plus the bare file name.
    if ( bForCB)
    { // for CB loading
      boolean bFoundProjDir = false;
      RoseNode returnNode, attrItemNode;

      // find "attributes" node to search for IDL props in "attributes" store
      returnNode = parentNode.findNodeWithKey("attributes");

      Vector attributes;
      if ( returnNode != null)
        attributes = returnNode.getNodes();
      else {
        attributes = null;
      }
 
      int i;
      if ( attributes != null)
      {
        for ( i=0; i<attributes.size(); i++)
        {
          returnNode = (RoseNode)attributes.elementAt(i);

          // The name node keeps its quotes, which is why the quoted literal is compared.
          attrItemNode = returnNode.findNodeWithKey("name");
          if ( attrItemNode != null 
            && attrItemNode.getValue().equals("\"OBProjectDirectory\""))
          {
            // found a probable OBProjectDirectory, process value
            attrItemNode = returnNode.findNodeWithKey("value");
            if ( attrItemNode != null)
            {
              String t = "";
              // The value may be a plain node or a one-element array, as in getUUID; any other
              // form leaves t empty.
              if ( attrItemNode.getType() == 0)
              {
                t = attrItemNode.getValue();
              }
              else 
              if ( attrItemNode.getType() == 4){
                Vector vtemp;
                RoseNode itemNd;
                vtemp = attrItemNode.getNodes();
                if ( vtemp != null && vtemp.size()==1)
                {
                  itemNd = (RoseNode) vtemp.elementAt(0);
                  t = itemNd.getValue();
                }
              }
              String sFilePath = Util.resolveFileName(t);

              // A relative project directory is resolved against OBBaseProjectDir. On a \ platform
              // a path without a colon at index 1 counts as relative; elsewhere it is a path not
              // starting with the separator. E.g. proj/a becomes base/proj/a.
              if (File.separator.equals("\\"))
              {
                if ( sFilePath.charAt(1) != ':')
                {
                  sFilePath = OBBaseProjectDir + File.separator + sFilePath;
                }
              }
              else // for Unix platform
              {
                if ( !sFilePath.substring(0,1).equals(File.separator))
                {
                  sFilePath = OBBaseProjectDir + File.separator + sFilePath;
                }
              }

              // check if the directory exits, if not create a new one
              File dirFile = new File(sFilePath);
              // Missing directories are created here, so computing a name also changes the file
              // system.
              if (!dirFile.exists()) dirFile.mkdirs();

              // get canonical name
              if ( dirFile.isDirectory())
              {
                try {
                  outputDir = dirFile.getCanonicalPath();
                }
                catch (IOException e)
                {
                  handleException(e, null);
                }
              }
              // OBProjectDirs is a semicolon-joined list; saveUMLFilePathToFile writes it out, and
              // merging reads its first line back as the UML file path.
              if ( OBProjectDirs.equals("")) {
                OBProjectDirs = outputDir;
              }
              else {
                OBProjectDirs = OBProjectDirs + ";" + outputDir;
              }

              k = t1.lastIndexOf(File.separator);
              if ( k!= -1) 
                t1 = t1.substring(k+1, t1.length());

              // change t1 to xmi/baseFileName
              t1 = "xmi"+ separator + t1;
              bFoundProjDir = true;
            }

          } // end of processing OBProjectDirectory
        } // end of attributes loop
      } // end of if attributes !=null

      // OB projDir property not found: use the OB base directory for .mdl files,
      // or a sub-directory named after the package for .cat files
      if ( !bFoundProjDir
         && !OBBaseProjectDir.equals(""))
      { 
        // Fallback for a full model file: output goes to OBBaseProjectDir itself, which is created
        // if absent.
        if (pathname.lastIndexOf(".mdl")!=-1)
        {
          File dirFile = new File(OBBaseProjectDir);
          boolean bCreateNew = false;
          if (!dirFile.exists()) { 
            dirFile.mkdirs();
            bCreateNew = true;
          }

          if ( dirFile.isDirectory())
          {
            try {
              outputDir = dirFile.getCanonicalPath();
            }
            catch (IOException e)
            {
              handleException(e, null);
            }
          }

          // if unit is not loaded but is a unit and the directory was newly created, delete it
          returnNode = parentNode.findNodeWithKey("is_loaded");
          // A directory created just now for a unit whose is_unit is TRUE and is_loaded is FALSE
          // is deleted again and not recorded, so unloaded units leave no empty project
          // directories behind.
          RoseNode nd2 = parentNode.findNodeWithKey("is_unit");
          String isLoaded="", isUnit="";
          if ( returnNode != null) 
            isLoaded = returnNode.getValue();
          if ( nd2 != null)
            isUnit = nd2.getValue();

          boolean bDeleted = false;
          if ( isLoaded.equals("FALSE") && isUnit.equals("TRUE") && bCreateNew)
          {
            dirFile.delete();
            bDeleted = true;
          }

          if ( !bDeleted)
          {
            if ( OBProjectDirs.equals("")) 
              OBProjectDirs = outputDir;
            else
              OBProjectDirs = OBProjectDirs + ";" + outputDir;
          }

          k = t1.lastIndexOf(File.separator);
          if ( k!= -1)
            t1 = t1.substring(k+1, t1.length());

          // change t1 to xmi/baseFileName
          t1 = "xmi"+ separator + t1;
        }
        else if ( pathname.lastIndexOf(".cat") != -1)
        {
          // For a .cat unit the project directory is named after the package, with slashes turned
          // into dashes; spaces are kept here, unlike in the unit name used for the file.
          String pkgName = 
                   Util.getName(parentNode.getValue()).replace('\\','-').replace('/','-');

          // use package name for the project directory name 
          String sFilePath = OBBaseProjectDir + separator + pkgName;

          File dirFile = new File(sFilePath);
          boolean bCreateNew = false;
          if (!dirFile.exists()) { 
            dirFile.mkdirs();
            bCreateNew = true;
          }

          if ( dirFile.isDirectory())
          {
            try {
              outputDir = dirFile.getCanonicalPath();
            }
            catch (IOException e)
            {
              handleException(e, null);
            }
          }

          // if unit is not loaded but is a unit and the directory was newly created, delete it
          returnNode = parentNode.findNodeWithKey("is_loaded");
          RoseNode nd2 = parentNode.findNodeWithKey("is_unit");
          String isLoaded="", isUnit="";
          if ( returnNode != null) 
            isLoaded = returnNode.getValue();
          if ( nd2 != null)
            isUnit = nd2.getValue();

          boolean bDeleted = false;
          if ( isLoaded.equals("FALSE") && isUnit.equals("TRUE") && bCreateNew)
          {
            dirFile.delete();
            bDeleted = true;
          }

          if ( !bDeleted)
          {
            if ( OBProjectDirs.equals("")) 
              OBProjectDirs = outputDir;
            else
              OBProjectDirs = OBProjectDirs + ";" + outputDir;
          }

          k = t1.lastIndexOf(separator);
          if ( k!= -1)
            t1 = t1.substring(k+1, t1.length());

          // change t1 to xmi/baseFileName
          t1 = "xmi"+ separator + t1;
        } // end of processing .cat file if OBBaseProjectDir != null

      }

    } // end of processing bForCB

    String baseFileName;
    // The extension is cut at the last dot and .xml is appended: Sales.cat gives Sales.xml, and a
    // name without a dot simply gets .xml added.
    k = t1.lastIndexOf(".");
    if ( k!= -1)
    {
      baseFileName = t1.substring(0,k);
    }
    else baseFileName = t1;

    String xmiFileName;
    xmiFileName = baseFileName + ".xml";

    // These renamings apply only when the path contains .mdl; .cat units keep the plain base name.
    if ( bMDL && bModelXML && !bDefaultXML)
    { // add Model to xml file name
      int index = xmiFileName.lastIndexOf(".");
      if ( index != -1)
      {
        xmiFileName = xmiFileName.substring(0,index) 
                       + "Model" + xmiFileName.substring(index, xmiFileName.length());
      }
    } 

    // ROSEMODEL.xml wins over the Model suffix, since this branch runs last and replaces the name
    // whole.
    if ( bMDL && bDefaultXML) //include ROSEMODEL string name of .mdl file
    {
      if ( bForCB) xmiFileName = "xmi"+separator+"ROSEMODEL.xml";
      else xmiFileName = "ROSEMODEL.xml";
    }

    // keep base file names in OBXMIFileVector for indexing 
    if ( bForCB && !OBXMIFileVector.contains(xmiFileName))
    {
      // Each name is listed once; main prints the list after a CB conversion.
      OBXMIFileVector.addElement(xmiFileName);
    }

    // lower-cased key for name conflict detection
    String fileName = outputDir+separator+xmiFileName;
    // The conflict key is the full path in lower case, so Sales.xml and sales.xml produced from
    // two different unit files clash even on case-sensitive file systems.
    fileName = fileName.toLowerCase();

    // initiate xmiFileHashTable if not
    if ( xmiFileName_Table == null)
    {
      // Created on first use and never reset by roseLoadInit or roseLoadCleanUp, so names reserved
      // in one conversion stay reserved for later ones in the same JVM.
      xmiFileName_Table = new Hashtable();
    }

    String modelFileName = (String)xmiFileName_Table.get(fileName);

    if ( debug)
    {
      System.out.println(" ---- fileName ----"+pathname);
      System.out.println(" ---- xmiFullName ----"+fileName);
      System.out.println(" ---- modelFileName ----"+modelFileName);
    }

    // The same key with the same pathname is accepted, e.g. when a child unit's names are computed
    // again; only a different pathname raises NameConflictException.
    if ( modelFileName != null)
    {
      if (!modelFileName.equals(pathname))
        throw new NameConflictException();
    }
    else 
    {
      xmiFileName_Table.put(fileName, pathname);
    }

    // Element 0 is the base name stored as the TableObject base name, element 1 the full output
    // path.
    vector.addElement(xmiFileName);
    vector.addElement(outputDir+separator+xmiFileName);

    return vector;

  } // end of getXMIFileVector()


  /**
   * Reports a handled error and sets bCheckConsole. A given message is printed; the stack trace is
   * printed in debug mode or when no message was given, so outside debug a message replaces the
   * trace. The method never throws, and the caller carries on.
   */
  public static void handleException(Throwable t, String msg) 
  {
    if ( msg != null) 
      System.out.println(msg);
    if ( debug)
      t.printStackTrace();
    else if (msg == null)
      t.printStackTrace();

    bCheckConsole = true;
  } // end of handleException


  /**
   * Parses generatedPackageName, comma-separated key=value pairs such as a=b,c=d, into
   * genPkgTable, splitting each pair at its first =. A pair without = makes substring(0,-1) throw;
   * a usage hint is printed, the exception is rethrown, and the pairs before it stay in the table.
   * genPkgTable must exist already, as roseLoadInit creates it just before the call.
   */
  public static void initGenPkgTable()
  {
    if ( generatedPackageName!= null)
    {
      StringTokenizer st;
      try {
        st = new StringTokenizer(generatedPackageName, ",");
        while ( st.hasMoreTokens())
        {
          String token = st.nextToken();
          int i = token.indexOf("=");
          String iKey = token.substring(0,i);
          String iValue = token.substring(i+1, token.length());
          if ( debug)
            System.out.println("Register package "+iKey+" value "+iValue);
          genPkgTable.put(iKey, iValue);
        }
      }
      catch (StringIndexOutOfBoundsException e)
      {
        System.out.println("GenPackage syntax is a=b,c=d");
        throw e;
      }
    }    
  }


  //------------------------------------------------------
  // Main method in loading process of RoseParser
  //------------------------------------------------------
  public Id load(UnitTreeNode unit, boolean bLoadLink) throws Exception
  {
    // Second-pass load of one unit. It finds or creates the unit's construct and links it to its
    // parent, parses the file again, builds all elements with RoseSecondTraverse and
    // RoseVisitorTNG, and resolves pending links when bLoadLink is set. It returns the unit's
    // construct Id, or null when bNoPkg skipped it.
    String PkgName = unit.getName();
    String QUID = unit.getQUID();
    String myFileName = unit.getFileName();

    // obj is read without null checks, so the unit's QUID must have been registered in
    // quid_InfoTable during the first pass.
    TableObject obj = (TableObject) quid_InfoTable.get(QUID);

    if ( debug) 
    {
      System.out.println("==== Load Rose file: "+myFileName);
    }

    // pkg is the session root, not a package; every search and every new construct below is scoped
    // to it.
    Id pkg = umlForRoseLoad.getSession();
    Id packageId=null;

    // The condition means: create or find a construct unless bNoPkg is set and the unit is a plain
    // PACKAGE, so a MODEL unit still gets its construct under bNoPkg.
    if ( !bNoPkg 
       || ( bNoPkg && obj.getType() != Type.PACKAGE))
    {
      // check if PkgName already exists and get PkgId if yes
      Vector properties = new Vector();
      properties.addElement(Property.NAME);
      properties.addElement(PkgName);
      // An existing construct of the same type and name is reused only if exactly one exists; zero
      // or several lead to a new one.
      Vector pkgVector = ModelElements.get(pkg, obj.getType(), properties, false);

      if ( pkgVector != null && pkgVector.size()==1 )
      {
        packageId = (Id)pkgVector.elementAt(0);
      }
      else { // add a package 
        packageId = ModelElements.addConstruct(pkg, obj.getType(), PkgName);
        ModelElements.setUUID(packageId, obj.getUUID());
        if ( !bNoExtension)
        {
          ModelElements.set(packageId, "Rose", "quid", QUID);

          // A model construct records the bare file name, e.g. /m/Bank.mdl gives Bank.mdl, while a
          // package records its unit's file-node name. xLoadAndrSave reads this file_name back to
          // decide where to save.
          if ( packageId.getType() == Type.MODEL)
          { // add file name to Model element
            String fileName = myFileName;
            int index = fileName.lastIndexOf(System.getProperty("file.separator"));
            if ( index != -1)
              fileName = fileName.substring(index+1, fileName.length());

            ModelElements.set(packageId, "Rose", "file_name", fileName);
          }
          else
          if ( packageId.getType() == Type.PACKAGE)
          {
            ModelElements.set(packageId, "Rose", "file_name", unit.getFileNodeName());
          }
        }

        if ( bSetXMIFILETag)        
        {
          ModelElements.set(packageId, "", "xmiFile", obj.getXMIBaseFileName());
          ModelElements.set(packageId, "", "is_unit", "true");
        }

        // IDL default package properties gathered by storeIDLPkgDefaultProperties are copied onto
        // each new package; a reused construct does not get them.
        if ( IDLForPkgTable != null && IDLForPkgTable.size()>0)
        {
          Enumeration refs = IDLForPkgTable.keys();
          String key;
          while ( refs.hasMoreElements())
          {
            key = (String) refs.nextElement();
            ModelElements.set(packageId, "IDL", key, (String) IDLForPkgTable.get(key));
          }
        }
      }

      // modelId is set whenever the construct is a MODEL, found or new; it later stands in for
      // units whose package was skipped under bNoPkg.
      if ( packageId.getType() == Type.MODEL)
      {
        modelId = packageId;
      }

      // add NAMESPACE link between package object and its parentId if exists 
      if ( obj.getParentUUID() != null)
      {

        // The parent entry is read from uuid_InfoTable without a null check. The parent is found
        // by type and name, or created as a stub with its UUID, quid and XMI file tags, and the
        // unit gets a NAMESPACE link to it; a top unit has no parent UUID and gets no link.
        String parentUUID = obj.getParentUUID();
        TableObject parentObj = (TableObject) uuid_InfoTable.get(parentUUID);

        Id parentId = null;
        // properties is reused, so it is emptied before the parent's name criteria are added.
        properties.removeAllElements();
        properties.addElement(Property.NAME);
        properties.addElement(parentObj.getName());
        Vector vObjs = ModelElements.get(pkg, parentObj.getType(), properties, false);

        if ( vObjs != null && vObjs.size()==1 )
        {
          parentId = (Id)vObjs.elementAt(0);
        }
        else { // create the parent construct
          parentId = ModelElements.addConstruct(pkg, parentObj.getType(), parentObj.getName());
          ModelElements.setUUID(parentId, parentObj.getUUID());
          if ( !bNoExtension)
          {
            ModelElements.set(parentId, "Rose", "quid", parentObj.getQUID());
          }

          if ( bSetXMIFILETag)
          {
            ModelElements.set(parentId, "", "xmiFile", parentObj.getXMIBaseFileName());
            ModelElements.set(parentId, "", "is_unit", parentObj.getUnit());
          }
        }

        // create Namespace link
        ModelElements.add(packageId, Link.NAMESPACE, parentId);

      } // don't need to set Namespace for Root Category

    } // end of if ( !bNoPkg)

    // The unit file is parsed a second time. With a listener, the loader gets the progress slice
    // from indicatorLowerNum to indicatorLowerNum plus incrementNum.
    RoseLoader l = new RoseLoader(myFileName);

    if ( propertyChangeListener != null)
    {
      l.addPropertyChangeListener(propertyChangeListener);
      l.setLower(indicatorLowerNum);
      l.setUpper(indicatorLowerNum + incrementNum);

      // The next step starts where this slice ends: with a 0 to 100 range and 5 units,
      // incrementNum is 10, this parse reports 0 to 10, and a following XMI save takes 10 to 20.
      indicatorLowerNum = l.getUpper();
    }

    RoseLexer lex = new RoseLexer(l);
    RoseParser parser = new RoseParser(lex, bLogicalViewOnly, bNoPresentation);
    parser.parse();
    
    RoseNode versionTree = parser.getVersionTree();
    RoseNode modelTree = parser.getModelTree();

    // assign packageId to root node to store in RoseNode directly
    if ( packageId != null)
    {
      // The root of the parsed tree gets the unit's construct Id.
      modelTree.setNode(packageId);
    }
    else if ( bNoPkg)
    { // assign modelId to root node for the Unit as a package replacement
      // With bNoPkg and a plain package unit, packageId is null and modelId stands in, so an
      // earlier MODEL unit must have set modelId.
      modelTree.setNode(modelId);
    }

    // create or find DataTypePackage if not bNoIDLPkg
    if ( IDLDataTypePkgId == null) // only for the first Model Unit
    {
      // The data type package is made once per reset. Unless bNoIDLPkg is set, IDLUtil is asked to
      // create it for packageId; otherwise a plain DataTypePackageForModel package is added under
      // packageId. Either way it is marked IsFromModel FALSE when extensions are on.
      if ( !bNoIDLPkg)
      {
        IDLUtil idlUtil = IDLUtil.instance();

        // If IDLUtil reports that nothing was created, IDLDataTypePkgId stays null, so the next
        // unit tries again.
        boolean bCreated = idlUtil.createIDLDatatype(packageId);
        // set the data type package if created
        if ( bCreated) 
        {
          IDLDataTypePkgId = idlUtil.getIDLDatatypePackage();

          if ( !bNoExtension)
          {
            ModelElements.set(IDLDataTypePkgId, "Rose", "IsFromModel", "FALSE");
          }
        }
      } // end of if !bNoIDLPkg
      else {
        IDLDataTypePkgId = ModelElements.addConstruct(packageId, 
                                                      Type.PACKAGE, 
                                                      "DataTypePackageForModel");
        if ( !bNoExtension)
        {
          ModelElements.set(IDLDataTypePkgId, "Rose", "IsFromModel", "FALSE");
        }
      }
    } // end of if IDLPkgId == null


    // second traversal in parsing process to load all elements
    RoseVisitorTNG visitor = new RoseVisitorTNG(pkg, IDLDataTypePkgId, unit);
    // The second traversal walks the new tree with a visitor bound to the session, the data type
    // package and this unit.
    RoseSecondTraverse secondTraverser = new RoseSecondTraverse(modelTree);  
    secondTraverser.traverse(visitor);


    // resolve links not found during parsing
    if ( bLoadLink)
    {
      // With bLoadLink each unit resolves its pending links at once, so targets in units not
      // loaded yet become stubs. With it off, processUnitTree does one pass after all units are
      // loaded. resetAttrOrParamType follows in the same branch and replaces primitive types with
      // classes of the same name.
      if ( !Generalization_SuperTypeTable.isEmpty())
        addSuperTypeToGeneralizationLink(pkg);

      if ( !Dependency_SupplierTable.isEmpty())
        addSupplierToDependencyLink(pkg);

      if ( !Role_AETypeTable.isEmpty())
        addAETypeToAssociationEnd(pkg);

      if ( !Realization_SupplierTable.isEmpty())
        addSupplierToRealizeLink(pkg);

      if ( !Presentation_ModelElementTable.isEmpty())
        addModelElementToPresentation(pkg);

      // reset Attribute/Parameter types
      resetAttrOrParamType(pkg, IDLDataTypePkgId);
    }

    //----------- add all version properties into rose file unit ------------
    if ( versionTree != null) 
    {
      // Top-level entries of the version tree become RosePetal properties on the unit's construct.
      visitVersionTree(packageId, versionTree);
    }

    //only for CB loader
    if ( bForCB)    
    {
      // In CB mode a package without an OBProjectDirectory property gets its own name as the
      // value.
      if ( packageId != null
         && ModelElements.get(packageId, "IDL", "OBProjectDirectory")==null
         && packageId.getType() == Type.PACKAGE)
      {
        ModelElements.set(packageId, "IDL", "OBProjectDirectory", ModelElements.getName(packageId));
      }
    }

    //--------------- update rose file with new uuid if set ------------
    if ( bUpdateRose)
    {
      // The unit file is rewritten in place. An existing backup, named by replacing the last
      // character of the canonical path with ~ (Bank.mdl gives Bank.md~), is deleted,
      // FileUtil.copyTilde runs on the file, and RoseWriter writes both trees back to myFileName.
      String filePathName = new File(myFileName).getCanonicalPath();
      String backupFileName = filePathName.substring(0, filePathName.length()-1) + "~";
      File backupFile = new File(backupFileName);
      if ( backupFile.exists())
      {
        backupFile.delete();
      }
      FileUtil.copyTilde(myFileName);

      new RoseWriter(myFileName, versionTree, modelTree).write();
    }

    return packageId;

  } // end of load

    
  
  // load xmi file and return its root Id
  public Id loadXMIFile(UML uml, String seg)
  {
    // Loads one XMI file by name through uml, whose file path decides where a relative name or zip
    // entry is looked up. It returns the single root Id, or null when the load gives no root,
    // several roots, or throws.
    String myXMIFileName = seg;

    if ( debug) 
    {
      System.out.println("==== Load XMI file: "+ myXMIFileName);
    }

    try
    {
      // Takes the next progress slice, as load does, but through progressListener instead of the
      // loader.
      if ( progressListener != null)
      {
        progressListener.setLower(indicatorLowerNum);
        progressListener.setUpper(indicatorLowerNum + incrementNum);

        indicatorLowerNum = progressListener.getUpper();
      }

      Vector xmiObj = null;
      // bValidate is passed as the last argument of UML.load; apart from it, both calls are the
      // same.
      if ( bValidate) 
        xmiObj = uml.load(myXMIFileName, new Vector(), 1, true);
      else
        xmiObj = uml.load(myXMIFileName, new Vector(), 1, false);

      if ( xmiObj != null && xmiObj.size()==1)
      {
        return (Id) xmiObj.elementAt(0);
      }
    }
    catch (Exception ex)
    {
      handleException(ex, null);
    }

    return null;
  } // end of loadXMIFile()

  // command line entry point
  public static void main(String[] args)
  {
    // Load .mdl to .xmi
    String mdl="";
    // These locals hide the static xmiDir and debug fields; their values reach the statics only
    // through setXMIFileDirectory and setDebug.
    String xmiDir="";
  
    // Load .cat to .xmi
    String catDir=""; 

    // Save .xmi to .mdl
    String xmiFile="";
    String mdlFile="";

    // Save .xmi to .cat
    String xmiDirForCat="";
    String catDirForSave="";

    // specify input xmi zip file name
    String xmiZipForLoad="";
    String xmiZipForSave="";

    // specify input dtd file name
    String dtdFile="";

    // specify MODEL_PATH
    String modelPath="";

    // OB project base dir
    String projBaseDir="";

    // specify copyright header file name
    String copyRightFileName="";

    boolean bNoExt = false;

    boolean bNoPres = false;

    boolean bNoPkg = false;

    boolean bNoIDLPkg = false;

    // Local flag, passed to the instance through setDebug once all arguments are read.
    boolean debug=false;

    boolean doMerge=false;

    boolean bProjBaseDir=false;

    boolean bMDL=false, bCAT=false;

    boolean bLoad=false, bSave=false;

    boolean bNoDTD=false;

    boolean bUpdateRose=false;

    boolean bValidate=false;

    boolean bDefaultXML=false;

    boolean bCatAsXML=false; 

    boolean bInXmiDir=false; 

    boolean bModelXML=false;

    // Without arguments only the usage text is printed.
    if ( args.length == 0)
    {
      System.out.println("Valid arguments are:");

      System.out.println("-rLoad      -- Load Rose model");
      System.out.println("-i          -- Path name of Rose input MDL file");
      System.out.println("-icat       -- Directory of Rose input CAT file");
      System.out.println("-noExt      -- Specify no Extension object is created in Model");
      System.out.println("-noUI       -- Specify no UI stored in Model");
      System.out.println("-noPkg      -- Specify no Type.PACKAGE construct is created");
      System.out.println("-noIDLPkg   -- Specify not include IDL DataType Package");
      System.out.println("-xml\t -- Specify xml file that contains model info");
      System.out.println("-dtd        -- Specify dtd file name");
      System.out.println("");

      System.out.println("-rSave      -- Save to Rose file");
      System.out.println("-xml        -- Specify xml file that needs to be loaded");
      System.out.println("-o          -- Path name of Rose output MDL file");
      System.out.println("-ocat       -- Directory of Rose output CAT file");
      System.out.println("");

      System.out.println("-r2x        -- Load Rose model and generate xml files");
      System.out.println("-i          -- Path name of Rose input MDL file");
      System.out.println("-icat       -- Directory of Rose input CAT file");
      System.out.println("-xmiDir     -- Directory to store xml files");
      System.out.println("-xmiZip     -- Zip file that contains xml files");
      System.out.println("-noExt      -- Specify no Extension object is created in Model");
      System.out.println("-noUI       -- Specify no UI stored in Model");
      System.out.println("-noPkg      -- Specify no Type.PACKAGE construct is created");
      System.out.println("-noIDLPkg   -- Specify not include IDL DataType Package");
      System.out.println("-CB         -- Specify OB base directory");
      System.out.println("-CopyRight  -- Specify CopyRight info file");
      System.out.println("-updateRose -- Update Rose file with uuid");
      System.out.println("-defaultXML -- Use ROSEMODEL.xml filename for rose mdl in r2x option");
      System.out.println("-catAsXML   -- Use cat filename as xml filename; default is package name as xml filename");
      System.out.println("-inXmiDir\t -- All xml files are generated in directory specified in xmiDir option, no subdirectories are generated under it");
      System.out.println("-modelXML   -- Append Model to rose mdl file as its xml filename");
      System.out.println("");

      System.out.println("-x2r        -- Load xml file and generate Rose file");
      System.out.println("-modelPath  -- ModelPath variable to search xml file");
      System.out.println("-xml        -- XML file name");
      System.out.println("-inputXmiDir-- Directory that contains all xml files");
      System.out.println("-inptXmiZip -- Zip file that contains all xml files");
      System.out.println("-o          -- Path name of Rose output MDL file");
      System.out.println("-ocat       -- Directory of Rose output CAT file");
      System.out.println("");

      System.out.println("-merge      -- Turn merge mode on");
      System.out.println("-noDTD      -- Turn off DTD reference field in XML File");
      System.out.println("-validate   -- Turn on validate XML file mode");
      System.out.println("-debug      -- Turn debug mode on");
      System.out.println("");

      return;
    }

    int i=0;
    // An option that takes a value reads the next argument if there is one, but that argument is
    // not skipped, so a value equal to an option name also acts as that option. Unknown arguments
    // are ignored, and a repeated option overwrites the earlier value.
    for ( i=0; i<args.length; i++)
    {
      if ( args[i].equals("-i") && i+1<args.length)
      {
        mdl = args[i+1];
      }
      else if ( args[i].equals ("-o") && i+1<args.length)
      {
        mdlFile = args[i+1];
      }
      else if ( args[i].equals ("-icat") && i+1<args.length)
      {
        catDir = args[i+1];
      }
      else if ( args[i].equals ("-ocat") && i+1<args.length)
      {
        catDirForSave = args[i+1];
      }
      else if ( args[i].equals("-xmiDir") && i+1<args.length)
      {
        xmiDir = args[i+1];
      }
      else if ( args[i].equals("-xmiZip") && i+1<args.length)
      {
        xmiZipForSave = args[i+1];
      }
      else if ( args[i].equals("-inputXmiDir") && i+1<args.length)
      {
        xmiDirForCat = args[i+1];
      }
      else if ( args[i].equals("-inputXmiZip") && i+1<args.length)
      {
        xmiZipForLoad = args[i+1];
      }
      else if ( args[i].equals("-xml") && i+1<args.length)
      {
        xmiFile = args[i+1];
      }
      else if ( args[i].equals("-dtd") && i+1<args.length)
      {
        dtdFile = args[i+1];
      }
      else if ( args[i].equals("-modelPath") && i+1<args.length)
      {
        modelPath = args[i+1];
      }
      else if ( args[i].equals("-CB") && i+1<args.length)
      {
        bProjBaseDir = true;
        projBaseDir = args[i+1];
      }
      else if ( args[i].equals("-CopyRight") && i+1 <args.length)
      {
        copyRightFileName = args[i+1];
      }
      else if (args[i].equals("-r2x"))
      {
        // -r2x writes XMI from model files, -x2r writes model files from XMI, -rLoad loads into
        // the session, and -rSave writes a model file from one XMI file. Several may be given, and
        // they run in the order -rLoad, -rSave, -r2x, -x2r.
        bLoad=true;
      }
      else if (args[i].equals("-x2r"))
      {
        bSave=true;
      }
      else if (args[i].equals("-rLoad"))
      {
        bMDL=true;
      }
      else if (args[i].equals("-rSave"))
      {
        bCAT=true;
      }
      else if ( args[i].equals("-noExt"))
      {
        bNoExt = true;
      }
      else if ( args[i].equals("-noUI"))
      {
        bNoPres = true;
      }
      else if ( args[i].equals("-noPkg"))
      {
        bNoPkg = true;
      }
      else if ( args[i].equals("-noIDLPkg"))
      {
        bNoIDLPkg = true;
      }
      else if (args[i].equals("-merge"))
      {
        doMerge = true;
      }
      else if (args[i].equals("-debug"))
      {
        debug=true;
      }
      else if (args[i].equals("-validate"))
      {
        bValidate=true;
      }
      else if (args[i].equals("-updateRose"))
      {
        bUpdateRose=true;
      }
      else if (args[i].equals("-defaultXML"))
      {
        bDefaultXML=true;
      }
      else if (args[i].equals("-catAsXML"))
      {
        bCatAsXML=true;
      }
      else if (args[i].equals("-inXmiDir"))
      {
        bInXmiDir=true;
      }
      else if (args[i].equals("-modelXML"))
      {
        bModelXML=true;
      }
      else if ( args[i].equals("-noDTD"))
      {
        bNoDTD = true;
      }

    }

    try 
    {
      // The settings below go onto one instance, but most of them land in static fields shared by
      // all instances.
      RoseUtil rb30 = new RoseUtil();

      if ( debug) 
        rb30.setDebug(true);

      if ( doMerge) rb30.setDoMerge(true);

      if ( bValidate) rb30.setValidate(true);

      if ( bNoDTD) rb30.setNoDTD(true); 

      if ( bUpdateRose) rb30.setRoseUpdate(true);

      if ( bDefaultXML) rb30.setDefaultXML(true);

      if ( bCatAsXML) rb30.setCatAsXML(true);

      if ( bInXmiDir) rb30.setInXmiDir(true);

      if ( bModelXML) rb30.setModelXML(true);

      if ( !xmiDir.equals(""))  rb30.setXMIFileDirectory(xmiDir);

      if ( !xmiZipForSave.equals(""))
                rb30.setXMIZipFileName(xmiZipForSave);

      if ( !modelPath.equals("")) rb30.setModelPath(modelPath);

      if ( !copyRightFileName.equals("")) rb30.setCopyRightHeaderInfo(copyRightFileName);

      if ( bMDL) 
      {
        // rLoad keeps the whole model in umlForRoseLoad. A single MODEL root is then saved to the
        // -xml file with option 1, and only when -dtd was also given.
        rb30.rLoad(mdl, true, catDir, bNoPres, bNoExt, bNoIDLPkg, bNoPkg);

        Vector idExtents = ModelElements.get(umlForRoseLoad.getSession(), 
                                             Type.MODEL, false);
        Id root=null;
        if (idExtents != null && idExtents.size() == 1)
        {
          root = (Id)idExtents.elementAt(0);
        }
        if (root != null && !dtdFile.equals("") && !xmiFile.equals(""))
        {
          int option = 1;
          root.save(xmiFile,option);
        }
      }

      // -rSave reads the -xml file into a new UML and calls rSave only when it has exactly one
      // root.
      if ( bCAT && !xmiFile.equals("")) 
      {
        UML uml = new UML();
        Vector xmiObj = null;

        if ( bValidate) 
          xmiObj = uml.load(xmiFile, new Vector(), 1, true);
        else
          xmiObj = uml.load(xmiFile, new Vector(), 1, false);

        if ( xmiObj != null && xmiObj.size()==1)
        {
          rb30.rSave(mdlFile, (Id) xmiObj.elementAt(0), catDirForSave);
        }
      }

      if ( bLoad)
      { 
        // -CB turns on CB mode with the given base directory before converting; the XMI names
        // collected in OBXMIFileVector are printed afterwards.
        if ( bProjBaseDir)
        {
          OBBaseProjectDir = projBaseDir;
          bForCB = true;

          rb30.rLoadAndxSave(mdl, true, catDir, bNoPres, bNoExt, bNoIDLPkg, bNoPkg);

          Vector vector = OBXMIFileVector;
          if ( vector != null && vector.size()>0)
          {
            for ( int ii=0; ii<vector.size(); ii++)
            {
              System.out.println("OBXMIFileVector: "+ (String)vector.elementAt(ii));
            }
          }
        }
        else
        {
          rb30.rLoadAndxSave(mdl, true, catDir, bNoPres, bNoExt, bNoIDLPkg, bNoPkg); 
        }
      }

      // -x2r takes its input in this order: -inputXmiZip, then -inputXmiDir, then -xml.
      // xLoadAndrSave itself tells a zip, a directory and a single file apart.
      if ( bSave)
      {
        if ( !xmiZipForLoad.equals(""))
        {
          rb30.xLoadAndrSave(xmiZipForLoad, mdlFile, catDirForSave); 
        }
        else if ( !xmiDirForCat.equals(""))
        {
          rb30.xLoadAndrSave(xmiDirForCat, mdlFile, catDirForSave); 
        }
        else if ( !xmiFile.equals(""))
        {
          rb30.xLoadAndrSave(xmiFile, mdlFile, catDirForSave); 
        } 
      }

    }
    catch (Exception e)
    {
      // An exception is only printed; main still returns normally.
      System.out.println(e);
    }

  } // end of main()


  // merging works
  public Id merging(Id modelId, TableObject obj)
  {
    // Merges the freshly loaded unit with the XMI file already written for it, or with the same
    // entry in the old zip kept by setXMIZipFileName. DiffMergeTool runs differencing and then
    // merging on the XMI root and modelId. The XMI root is returned if it loaded, otherwise
    // modelId.
    Id idTemp = modelId;
    String xmiFileName = obj.getXMIFileName();
    String xmiBaseFileName = obj.getXMIBaseFileName();

    File f = new File(xmiFileName);
    if ( f.exists())
    {
      UML uml = new UML();
  
      // outputDir is the full name minus the base name and the separator before it, e.g.
      // /out/Sales.xml and Sales.xml give /out.
      int k=xmiFileName.indexOf(xmiBaseFileName);
      String outputDir="";
      if ( k != -1)
      {
        outputDir = xmiFileName.substring(0,k-1);
      }

      String noticeFilePath = outputDir;
      // In CB mode the UML file path is the first line of xmi/umlfilepath.dat under outputDir,
      // written by saveUMLFilePathToFile; if reading fails, outputDir is used.
      if ( bForCB)
      {
        try {
          String noticeFilePathName = outputDir + File.separator+"xmi"+File.separator + "umlfilepath.dat";
          BufferedReader br = new BufferedReader(new FileReader(noticeFilePathName));
          noticeFilePath = br.readLine();
          br.close();
        }
        catch (Exception ex) // catch exceptions
        {
          handleException(ex, ex + " thrown when reading umlfilepath.dat file");
        }
      }

      if ( !noticeFilePath.equals(""))
        setUMLFilePath(uml, noticeFilePath);
  
      // Only the base name is passed, so where it is found depends on the file path just set on
      // uml.
      Id idMerge = loadXMIFile(uml, xmiBaseFileName);
 
      if ( idMerge != null)
      {
        // stopAtUnit is static and set before every run.
        DiffMergeTool.stopAtUnit=true;
  
        DiffMergeTool tool = new DiffMergeTool(idMerge, modelId, 0);
        tool.differencing();
        tool.merging();
        idTemp = idMerge;
      }
    }
    else {
      if ( oldXmiZipFile != null && !oldXmiZipFile.equals(""))
      {
        UML uml = new UML();
        uml.setFilePath(oldXmiZipFile);
        Id idMerge = loadXMIFile(uml, xmiBaseFileName);
        if ( idMerge != null)
        {
          DiffMergeTool.stopAtUnit=true;
    
          DiffMergeTool tool = new DiffMergeTool(idMerge, modelId, 0);
          tool.differencing();
          tool.merging();
          idTemp = idMerge;
        }
      }
    }

    // When the merged XMI root replaces modelId, the session holding the freshly loaded unit is
    // deleted; processUnitTreeNode then saves the returned root and cleans up its own UML.
    if (idTemp!=modelId)
      ModelElements.delete(umlForRoseLoad.getSession());

    return idTemp;
  }

  /**
   * Scans a node's attributes for the IDL entries default__Category, default__Class,
   * default__Attribute, default__Operation and default__Role and the DDL entry default__Attribute,
   * and passes each to its store method. Names and tools lose enclosing quotes first, and entries
   * missing either are skipped. The default tables must exist, which roseLoadInit ensures only in
   * CB mode.
   */
  public static void processDefaultProperties(RoseNode parent)
  { 
    Vector childNodes = parent.getNodes();
  
    RoseNode aNode = parent.findNodeWithKey("attributes");
    String nameItem="", toolItem="";
    if ( aNode != null)
    { 
      Vector attrNodes = aNode.getNodes();
      for ( int j=0; j<attrNodes.size(); j++)
      {
        RoseNode node = (RoseNode) attrNodes.elementAt(j);
        RoseNode nLeft = node.findNodeWithKey("name");
        RoseNode nRight = node.findNodeWithKey("tool");
    
        nameItem = "";
        if ( nLeft != null)
        { 
          nameItem = nLeft.getValue();
          if ( nameItem.startsWith("\"") && nameItem.endsWith("\"")) 
          {
            nameItem = nameItem.substring(1, nameItem.length()-1);
          }
        }
    
        toolItem = "";
        if ( nRight != null)
        { 
          toolItem = nRight.getValue();
          if ( toolItem.startsWith("\"") && toolItem.endsWith("\"")) 
          {
            toolItem = toolItem.substring(1, toolItem.length()-1);
          }
        }
    
        if (  toolItem != null && !toolItem.equals("")
           && (nameItem != null && !nameItem.equals("")))
        {
          if (toolItem.equals("IDL"))
          { 
            if ( nameItem.equals("default__Category"))
            { // IDL default package attributes
              storeIDLPkgDefaultProperties(node);
            }
            else
            if ( nameItem.equals("default__Class"))
            { // IDL default class attributes
              storeIDLClsDefaultProperties(node);
            }
            else
            if ( nameItem.equals("default__Attribute"))
            { // IDL default attribute attributes
              storeIDLAttrDefaultProperties(node);
            }
            else
            if ( nameItem.equals("default__Operation"))
            { // IDL default operation attributes
              storeIDLOprDefaultProperties(node);
            }
            else
            if ( nameItem.equals("default__Role"))
            { // IDL default role attributes
              storeIDLAEDefaultProperties(node);
            }
          }
          else
          if (toolItem.equals("DDL"))
          {
            if ( nameItem.equals("default__Attribute"))
            { // DDL related default attribute attributes
              storeDDLAttrDefaultProperties(node);
            }
          }
        }
      } // end of for loop
    }

  } // end of processDefaultProperties(RoseNode parent)


  /**
   * Loads every unit with links resolved per unit, as rLoadAndxSave needs: each unit is saved to
   * XMI and its session cleared before its children load.
   */
  private void processUnitTree() throws Exception 
  {
    if ( unitTree != null)
    {
      processUnitTreeNode(unitTree, true);
    }
  }
    

  /**
   * With bLoadLinks false, as rLoad uses it, all units load into one session without saving or
   * cleanup. The pending links are then resolved once for the whole model, so references between
   * units can find elements loaded from any unit.
   */
  private void processUnitTree(boolean bLoadLinks) throws Exception 
  {
    if ( unitTree != null)
    {
      processUnitTreeNode(unitTree, bLoadLinks);
    }

    // resolve links after all units are loaded
    if ( !bLoadLinks)
    {
      Id pkg = umlForRoseLoad.getSession();

      if ( !Generalization_SuperTypeTable.isEmpty())
        addSuperTypeToGeneralizationLink(pkg);

      if ( !Dependency_SupplierTable.isEmpty())
        addSupplierToDependencyLink(pkg);

      if ( !Role_AETypeTable.isEmpty())
        addAETypeToAssociationEnd(pkg);

      if ( !Realization_SupplierTable.isEmpty())
        addSupplierToRealizeLink(pkg);

      if ( !Presentation_ModelElementTable.isEmpty())
        addModelElementToPresentation(pkg);

      // reset Attribute/Parameter types
      resetAttrOrParamType(pkg, IDLDataTypePkgId);
    }

  }


  /**
   * Depth-first: the unit itself is loaded and handled, then each child unit in order,
   * recursively.
   */
  private void processUnitTreeNode(UnitTreeNode unit, boolean bLoadLinks) throws Exception 
  {

    Id id = load(unit, bLoadLinks);

    String xmiFileName, xmiBaseFileName, existingXmiFileName;
    if ( id != null)
    {
      if ( withJDK116)
      { // mark the unit if the Java WithJDK116 flag is set
        ModelElements.set(id, "Java", "WithJDK116", "TRUE");
      }

      // Saving happens only in per-unit mode. The unit's TableObject is found by the construct's
      // UUID, the optional merge runs, and the unit is written only when its xmiFile tag equals
      // the expected base name.
      if ( bLoadLinks)
      {
        // The UUID is the one load gave a new construct from the TableObject; a construct reused
        // by name keeps the UUID it already had.
        String UUID = id.getUUID();

        TableObject obj = (TableObject) uuid_InfoTable.get(UUID);

        xmiFileName = obj.getXMIFileName();
        xmiBaseFileName = obj.getXMIBaseFileName();
  
        existingXmiFileName = ModelElements.get(id, "", "xmiFile");
     
        if ( doMerge)
        {
          id = merging(id, obj);
        }
  
        if ( existingXmiFileName.equals(xmiBaseFileName))
        {
           // The zip stream opened by setXMIZipFileName takes priority over files. Otherwise the
           // directory is the full XMI name minus the base name, and in CB mode the project
           // directory list is written beside it.
           if ( xmiZipFile != null && !xmiZipFile.equals("") && zipOutputStream != null)
           {
             saveAsXMIFile(id, zipOutputStream);
           }
           else 
           { 
             int k=xmiFileName.indexOf(xmiBaseFileName);
             if ( k != -1)
             {
               String outputDirectory = xmiFileName.substring(0,k-1);
               saveAsXMIFile(id, outputDirectory);
               if ( bForCB && !OBProjectDirs.equals(""))
               {
                 saveUMLFilePathToFile(outputDirectory);
               }
             }
           }
        }

        // With bResetAll this deletes the session that held the saved unit and resets the per-unit
        // tables before the children load; the unit tree and info tables stay.
        cleanUp(id.getAPI(), true);
 
      }
    }

    // process all child unit nodes under current node
    Vector childUnits = unit.getNodes();
    if ( childUnits != null)
    {
      for ( int i=0; i<childUnits.size(); i++)
      {
        processUnitTreeNode((UnitTreeNode)childUnits.elementAt(i), bLoadLinks);
      }
    } // check for if (childUnits != null)

  }

  // API method
  // load Rose file into the UML session
  public void rLoad(String pathname, boolean logicalViewOnly, 
                    String catDirectory, boolean bNoUI, boolean bNoExt, boolean NoIDLPkg, boolean bNoPkg)
  {
    // Passes bSetXMIFILETag as false, so loaded constructs carry no xmiFile or is_unit tags.
    rLoad(pathname, logicalViewOnly, catDirectory, bNoUI, bNoExt, NoIDLPkg, bNoPkg, false);
  }

  // API method
  // load Rose file into the UML session
  public void rLoad(String pathname, boolean logicalViewOnly, 
                    String catDirectory, boolean bNoUI, 
                    boolean bNoExt, boolean NoIDLPkg, boolean bNoPkg, 
                    boolean bSetXMIFILETag
                   )
  {
    // Order matters: roseLoadInit resets tables and flags, setRoseLoadOptions applies the caller's
    // flags, and only then is bSetXMIFILETag set, overriding the true that roseLoadInit leaves.
    roseLoadInit();
    setRoseLoadOptions(pathname, logicalViewOnly, catDirectory, bNoUI, bNoExt, NoIDLPkg, bNoPkg);
    RoseUtil.bSetXMIFILETag=bSetXMIFILETag;

    try 
    {
      if ( debug)
      { 
        Date today = new Date();
        System.out.println("Begin build tree and table: "+today.toString());
      }

      // create unit tree and check any conflics like NameConflictException, or syntax error.
      createRoseUnitTreeAndTable(pathname, null, null);

      if ( debug)
      {
        Date today = new Date();
        System.out.println("End build tree and table: "+today.toString());
      }

      // for debugging info on unit tree
      showRoseUnitTreeAndTableInfo();

      if ( debug)
      {
        Date today = new Date();
        System.out.println("Begin loading: "+today.toString());
      }

      // rose loading starts
      processUnitTree(false);

      if ( debug)
      {
        Date today = new Date();
        System.out.println("End loading: "+today.toString());
      }

    }
    catch (Exception e)
    {
      // Any failure, including NameConflictException from the first pass, is only reported; the
      // caller gets no exception and can check bCheckConsole instead.
      handleException(e, null);
    }

  } // end of rLoad


  // API main method
  // load Rose file and save each unit to xmi file
  public void rLoadAndxSave(String pathname, boolean logicalViewOnly, 
                            String catDirectory, boolean bNoUI, boolean bNoExt)
  {
    // Short form: the IDL data type package and package constructs are both created.
    rLoadAndxSave(pathname, logicalViewOnly, catDirectory, bNoUI, bNoExt, false, false);
  }

  // API main method
  // load Rose file and save each unit to xmi file
  public void rLoadAndxSave(String pathname, boolean logicalViewOnly, 
                            String catDirectory, boolean bNoUI, boolean bNoExt, boolean NoIDLPkg, boolean bNoPkg)
  {
    // Unlike rLoad, bSetXMIFILETag keeps the true from roseLoadInit, which processUnitTreeNode
    // relies on when it compares each unit's xmiFile tag.
    roseLoadInit();
    setRoseLoadOptions(pathname, logicalViewOnly, catDirectory, bNoUI, bNoExt, NoIDLPkg, bNoPkg);

    try 
    {
      // create unit tree and check any conflics like NameConflictException
      if ( debug)
      { 
        Date today = new Date();
        System.out.println("Begin build tree and table: "+today.toString());
      }

      createRoseUnitTreeAndTable(pathname, null, null);

      if ( debug)
      {
        Date today = new Date();
        System.out.println("End build tree and table: "+today.toString());
      }

      // for debugging info on unit tree
      showRoseUnitTreeAndTableInfo();

      if ( debug)
      {
        Date today = new Date();
        System.out.println("Begin loading: "+today.toString());
      }

      // rose loading starts
      processUnitTree();

      if ( debug)
      {
        Date today = new Date();
        System.out.println("End loading: "+today.toString());
      }

      // The zip stream is closed only after every unit has been written, which finishes the
      // archive; the field is then cleared.
      if ( zipOutputStream != null)
      {
        zipOutputStream.close();
        zipOutputStream = null;
        
      }
    }
    catch (Exception e)
    {
      handleException(e, null);
    }

  } // end of rLoadAndxSave


  // API method
  public void rSave(String pathname, Id rose, String catDirForSave)
  {
    // Registers the unit directory symbols, gives RoseSave the listener with the full 0 to 100
    // range, and writes the model rooted at rose to pathname. The third RoseSave argument is true
    // here, while xLoadAndrSave uses the two-argument form.
    setRoseSaveOptions(catDirForSave);

    try
    {
      if (propertyChangeListener != null) {
          RoseSave.propertyChangeListener = propertyChangeListener;
          RoseSave.lower = 0;
          RoseSave.upper = 100;
      }

      if ( debug)
      {
        System.out.println("saving to rose file: "+ pathname);
      }

      new RoseSave(rose, pathname, true).cleanUp();

    }
    catch (Exception e)
    {
      handleException(e, null);
    }

  } // end of rSave()


  // reset attribute's or parameter's type
  public void resetAttrOrParamType(Id session, Id IDLDataTypePkgId)
  {
    // Replaces placeholder primitive types with real classes. Each PRIMITIVE in the data type
    // package whose name matches a class has its attribute and parameter links moved to that class
    // and is then deleted. A primitive without a matching class is kept, and only its back-links
    // are removed.
    if ( debug) System.out.println("resetAttrOrParamType");

    // Nothing happens when the package has no primitives.
    Vector vTypes = ModelElements.get(IDLDataTypePkgId, Type.PRIMITIVE, false);

    if ( vTypes != null )
    {
      Vector vActors;
      Id typeId, EltId, clsId;

      int j;
      for ( j=0;  j<vTypes.size(); j++)
      {
        typeId = (Id) vTypes.elementAt(j); 
        boolean bReplaced = false;
        String className = ModelElements.get(typeId, Property.NAME);
  
        // The class is looked up in className_IdTable, then classFullName_IdTable, which hold
        // built Ids, and then in the two info tables, which only hold TableObjects and need a UUID
        // and quid scan.
        clsId = (Id) className_IdTable.get(className);

        if ( clsId == null)
          clsId = (Id) classFullName_IdTable.get(className);

        if ( clsId == null)
        { // check if className exists in the info tables
          TableObject classObj = (TableObject) className_InfoTable.get(className);
          if ( classObj == null)
            classObj = (TableObject) classFullName_InfoTable.get(className);

          if ( classObj != null)
          {
            vActors = ModelElements.get(session, classObj.getType(), false);
            EltId = null;
            if ( vActors != null)
            {
              for ( int k=0; k<vActors.size(); k++)
              {
                EltId = (Id) vActors.elementAt(k);
                if ( EltId.getUUID().equals(classObj.getUUID()))
                {
                  String id_QUID_Property = ModelElements.get(EltId, "Rose", "quid");
                  if ( id_QUID_Property != null
                    && id_QUID_Property.equals(classObj.getQUID()))
                  { 
                    clsId = EltId;
                    break;
                  }
                }
              }
            }

            // A class known only from the info tables is created as a stub, tagged like the stubs
            // made by the link resolvers.
            if ( clsId == null)
            { // using id to create a class construct
              clsId = ModelElements.addConstruct(session, classObj.getType(), classObj.getName());
              ModelElements.setUUID(clsId, classObj.getUUID());
              if ( !bNoExtension)
              {
                ModelElements.set(clsId, "Rose", "quid", classObj.getQUID());
              }
              if ( bSetXMIFILETag)
              {
                ModelElements.set(clsId, "", "xmiFile", classObj.getXMIBaseFileName());
                ModelElements.set(clsId, "", "is_unit", classObj.getUnit());
              }
            }
          }
        } 

        if ( clsId != null)
        {
          if ( debug)
          {
            System.out.println("find class for data type "+ModelElements.get(typeId, Property.NAME));
          }

          // step 1 process SF links
          vActors = ModelElements.get(typeId, Link.STRUCTURAL_FEATURE, false);
          // Each attribute typed by the primitive loses both sides of its SF_TYPE and
          // STRUCTURAL_FEATURE pair and gets the same pair with the class.
          if ( vActors != null)
          {
            for ( int i=0; i<vActors.size(); i++)
            {
              EltId = (Id) vActors.elementAt(i);
              if ( debug)
              {
                System.out.println("replace attribute "+ModelElements.get(EltId, Property.NAME)+" data type to class");
              }


              // break SF link, adding SF link
              ModelElements.delete(EltId, Link.SF_TYPE, typeId);
              ModelElements.delete(typeId, Link.STRUCTURAL_FEATURE, EltId);

              ModelElements.add(EltId, Link.SF_TYPE, clsId);
              ModelElements.add(clsId, Link.STRUCTURAL_FEATURE, EltId);
            }
          } // end of if SF_TYPE != null


          // step 2 process CL_PARAMETER links
          vActors = ModelElements.get(typeId, Link.CL_PARAMETER, false);
          // Parameters move the same way through PARM_TYPE and CL_PARAMETER.
          if ( vActors != null)
          {
            for ( int i=0; i<vActors.size(); i++)
            {
              EltId = (Id) vActors.elementAt(i);
              if ( debug)
              {
                System.out.println("replace parameter "+ModelElements.get(EltId, Property.NAME)+" type");
              }

              // break PARM_TYPE and CL_PARAMETER links, adding PARM_TYPE & CL_PARAMETER links
              ModelElements.delete(EltId, Link.PARM_TYPE, typeId);
              ModelElements.delete(typeId, Link.CL_PARAMETER, EltId);

              ModelElements.add(EltId, Link.PARM_TYPE, clsId);
              ModelElements.add(clsId, Link.CL_PARAMETER, EltId);

            } 
          } // end of if CL_PARAMETER != null

          // step 3 remove primitive type
          ModelElements.delete(typeId);
          // The primitive is deleted only after every link has moved, so no attribute or parameter
          // is left pointing at it.
          bReplaced = true;

        } // end of processing class construct

        // Without a class, attributes and parameters keep their own SF_TYPE or PARM_TYPE links to
        // the primitive; only the primitive's back-links are removed.
        if ( !bReplaced)
        { // no class found, break links from the primitive type side

          vActors = ModelElements.get(typeId, Link.STRUCTURAL_FEATURE, false);
          if ( vActors != null)
          {
            for ( int i=0; i<vActors.size(); i++)
            {
              EltId = (Id) vActors.elementAt(i);
              ModelElements.delete(typeId, Link.STRUCTURAL_FEATURE, EltId);
            }
          } 
          // break CL_PARAMETER link
          vActors = ModelElements.get(typeId, Link.CL_PARAMETER, false);
          if ( vActors != null)
          {
            for ( int i=0; i<vActors.size(); i++)
            {
              EltId = (Id) vActors.elementAt(i);
              ModelElements.delete(typeId, Link.CL_PARAMETER, EltId);
            }
          }

        }

      } // end of for loop

    } // vTypes != null

  } // end of resetAttrOrParamType()


  // API method
  // reset state after loading
  public void roseLoadCleanUp()
  {
    // Releases what roseLoadInit set up. The shared UML is dropped, every existing table is
    // emptied, the zip stream reference, xmiDir and both listeners are cleared, and CB state is
    // reset when bForCB is set. Call it only when done with umlForRoseLoad, since rLoad leaves the
    // model there.
    umlForRoseLoad = null; 
    modelId = null;

    unitTree = null;

    if ( quid_InfoTable != null && quid_InfoTable.size() != 0)
      quid_InfoTable.clear();

    if ( uuid_InfoTable != null && uuid_InfoTable.size() != 0)
      uuid_InfoTable.clear();

    if ( className_InfoTable != null && className_InfoTable.size() != 0)
      className_InfoTable.clear();

    if ( classFullName_InfoTable != null && classFullName_InfoTable.size() != 0)
      classFullName_InfoTable.clear();

    if ( supplier_LinkTable != null && supplier_LinkTable.size() != 0)
      supplier_LinkTable.clear();

    if ( QUID_IdTable != null && QUID_IdTable.size() != 0)
      QUID_IdTable.clear();

    if ( className_IdTable != null && className_IdTable.size() != 0)
      className_IdTable.clear();

    if ( classFullName_IdTable != null && classFullName_IdTable.size() != 0)
      classFullName_IdTable.clear();

    if ( Generalization_SuperTypeTable != null && Generalization_SuperTypeTable.size() != 0)
      Generalization_SuperTypeTable.clear();

    if ( Dependency_SupplierTable != null && Dependency_SupplierTable.size() != 0)
      Dependency_SupplierTable.clear();

    if ( Role_AETypeTable != null && Role_AETypeTable.size() != 0)
      Role_AETypeTable.clear();

    if ( Realization_SupplierTable != null && Realization_SupplierTable.size() != 0)
      Realization_SupplierTable.clear();

    if ( ClassId_RealizationTable != null && ClassId_RealizationTable.size() != 0)
      ClassId_RealizationTable.clear();

    if ( Presentation_ModelElementTable != null && Presentation_ModelElementTable.size() != 0)
      Presentation_ModelElementTable.clear();

    // The stream reference is dropped without closing it; rLoadAndxSave closes it after saving.
    zipOutputStream=null;

    xmiDir = null;

    progressListener=null;
    propertyChangeListener = null;

    if ( bForCB)
    {
      OBProjectDirs="";
      // A new empty Vector rather than null, so the contains check in getXMIFileVector still works
      // in the next CB load.
      OBXMIFileVector = new Vector();

      if ( IDLForPkgTable != null && IDLForPkgTable.size() != 0)
        IDLForPkgTable.clear();

      if ( IDLForClsTable != null && IDLForClsTable.size() != 0)
        IDLForClsTable.clear();

      if ( DDLForAttrTable != null && DDLForAttrTable.size() != 0)
        DDLForAttrTable.clear();

      if ( IDLForAttrTable != null && IDLForAttrTable.size() != 0)
        IDLForAttrTable.clear();

      if ( IDLForOprTable != null && IDLForOprTable.size() != 0)
        IDLForOprTable.clear();

      if ( IDLForAETable != null && IDLForAETable.size() != 0)
        IDLForAETable.clear();
    }

    withJDK116 = false;
    bCheckConsole = false;

  } // end of roseLoadCleanup



  // API method
  public void roseLoadInit()
  {
    // The UML is created once and reused across loads until roseLoadCleanUp drops it.
    if ( umlForRoseLoad == null)
    {
      umlForRoseLoad = new UML();
    }
    modelId = null;

    unitTree = null;

    // Each table is replaced by a new Hashtable rather than cleared, so any code still holding an
    // old table keeps its old contents.
    quid_InfoTable = new Hashtable();
    uuid_InfoTable = new Hashtable();
    className_InfoTable = new Hashtable();
    classFullName_InfoTable = new Hashtable();
    supplier_LinkTable = new Hashtable();
    QUID_IdTable = new Hashtable();
    className_IdTable = new Hashtable();
    classFullName_IdTable = new Hashtable();
    Generalization_SuperTypeTable = new Hashtable();
 
    Dependency_SupplierTable = new Hashtable(); 
    Role_AETypeTable = new Hashtable();
    Realization_SupplierTable = new Hashtable();
    ClassId_RealizationTable = new Hashtable();
    Presentation_ModelElementTable = new Hashtable();

    // genPkgTable must exist before initGenPkgTable fills it and before getUUID or
    // getNamespaceUUID read it.
    genPkgTable = new Hashtable();
    initGenPkgTable();

    // Defaults for each load: logical view only, presentations and extensions kept, package and
    // IDL data type package created, xmiFile tags on. setRoseLoadOptions overrides these
    // afterwards.
    bLogicalViewOnly = true;
    bNoPresentation = false;

    bNoExtension = false;
    bNoPkg = false;
    bNoIDLPkg = false;
    bSetXMIFILETag=true;

    // In CB mode the default property tables are created once and kept across loads, while the
    // project directory string and the XMI name list start empty.
    if ( bForCB)
    {
      OBProjectDirs = "";
      OBXMIFileVector = new Vector();
      if ( IDLForPkgTable == null) IDLForPkgTable = new Hashtable();
      if ( IDLForClsTable == null) IDLForClsTable = new Hashtable();
      if ( DDLForAttrTable == null) DDLForAttrTable = new Hashtable();
      if ( IDLForAttrTable == null) IDLForAttrTable = new Hashtable();
      if ( IDLForOprTable == null) IDLForOprTable = new Hashtable();
      if ( IDLForAETable == null) IDLForAETable = new Hashtable();
    }

    withJDK116 = false;

  } // end of roseLoadInit



  //------------------------ Save to XMI -----------------------------------
  public void saveAsXMIFile(Id id, String dirName)
  {
    String seg = dirName;

    if ( debug) 
    {
      System.out.println("==== Save xmi file to directory "+seg);
    }

    try
    {
      if ( progressListener != null)
      {
        progressListener.setLower(indicatorLowerNum);
        progressListener.setUpper(indicatorLowerNum + incrementNum);

        indicatorLowerNum = progressListener.getUpper();
      }

      // The same four-way choice, option by notice, appears in the zip form below.
      if (bNoDTD)
      {
        if ( headerInfo != null && !headerInfo.equals(""))
        {
          Vector vNotice = new Vector();
          vNotice.addElement("XMI.notice");
          vNotice.addElement(headerInfo);
          id.save(seg, 4, new Vector(), vNotice); 
        }
        else
          id.save(seg, 4);
      }
      else 
      {
        if ( headerInfo != null && !headerInfo.equals(""))
        {
          Vector vNotice = new Vector();
          vNotice.addElement("XMI.notice");
          vNotice.addElement(headerInfo);
          id.save(seg, 1, new Vector(), vNotice);
        }
        else
          id.save(seg, 1);
      }
    }
    catch (Exception ex)
    {
      handleException(ex, null);
    }


  } // end of saveAsXMIFile(Id id, String dirName)

   
  // save to the xmi zip stream
  public void saveAsXMIFile(Id id, ZipOutputStream zipOutputStream)
  {
    // Same option and notice choice as the directory form, written into the shared zip stream; the
    // stream stays open for the next unit.
    if ( debug) 
    {
      if ( xmiZipFile != null && !xmiZipFile.equals(""))
        System.out.println("==== Save to zip file"+xmiZipFile);
    }

    try
    {
      if ( progressListener != null)
      {
        progressListener.setLower(indicatorLowerNum);
        progressListener.setUpper(indicatorLowerNum + incrementNum);

        indicatorLowerNum = progressListener.getUpper();
      }

      if (bNoDTD)
      {
        if ( headerInfo != null && !headerInfo.equals(""))
        {
          Vector vNotice = new Vector();
          vNotice.addElement("XMI.notice");
          vNotice.addElement(headerInfo);
          id.save(zipOutputStream, 4, new Vector(), vNotice);
        }
        else
          id.save(zipOutputStream, 4, new Vector());
      }
      else
      {
        if ( headerInfo != null && !headerInfo.equals("")) 
        {
          Vector vNotice = new Vector();
          vNotice.addElement("XMI.notice");
          vNotice.addElement(headerInfo);
          id.save(zipOutputStream, 1, new Vector(), vNotice);
        }
        else
          id.save(zipOutputStream, 1, new Vector());
      }
    }
    catch (Exception ex)
    {
      handleException(ex, null);
    }

  } // end of saveAsXMIFile(Id id, ZipOutputStream zipOutputStream)


  // save OB project directories to file <outputDirectory>/xmi/umlfilepath.dat 
  public void saveUMLFilePathToFile(String outputDirectory)
  {
    // Writes OBProjectDirs as is, semicolon-separated, to xmi/umlfilepath.dat under
    // outputDirectory, replacing any earlier file. FileWriter does not create the xmi directory,
    // so it must already exist.
    String fileName = outputDirectory + File.separator + "xmi"
                     + File.separator + "umlfilepath.dat";      
    try {                 
      // create the file writer
      BufferedWriter out = new BufferedWriter(new FileWriter(fileName));

      out.write(OBProjectDirs);

      out.close();
    }
    catch (Exception ex)
    {
      handleException(ex, ex + " on file " + fileName);
    }

  }
 

  // NOT API method
  // set flag to indicate if use cat filename as xml file name or package name.xml
  public void setCatAsXML(boolean bCatAsXML) 
  {
     this.bCatAsXML = bCatAsXML;
  }

  // API method
  // set copyright header info for each xmi file
  public void setCopyRightHeaderInfo(String copyRightFileName)
  {
    // Appends each line of the file plus a newline to headerInfo. headerInfo is only initialised
    // when null, so a second call appends to the text of the first.
    try {
      BufferedReader br = new BufferedReader(new FileReader(copyRightFileName));
      String lineString = "";
      while ( (lineString = br.readLine()) != null)
      {
        if ( headerInfo == null)
          headerInfo = lineString + "\n";
        else
          headerInfo += lineString + "\n";
      }
      br.close();
    }
    catch (Exception ex) // catch exceptions
    {
      handleException(ex, ex + " thrown when reading file " + copyRightFileName);
    }

  } // end of setCopyRightHeaderInfo(String copyRightFileName)


  // API method
  public void setDebug(boolean bDebug)
  {
    // debug is static, so this turns debug output on for all instances and for the static helpers.
    if ( bDebug)
      System.out.println("debug mode is on");
    this.debug = bDebug;
  }


  // NOT API method
  // set flag to indicate if use ROSEMODEL.xml for rose mdl files
  public void setDefaultXML(boolean bDefaultXML) 
  {
     this.bDefaultXML = bDefaultXML;
  }


  // API method
  // set flag to indicate if it needs to load models and merge into xmi files
  public void setDoMerge(boolean bMerging)
  {
    doMerge = bMerging;
  }

  // API method
  // reset generated packages while Rose UNIT is loading
  public static void setGeneratedPackageName(String s)
  {
    // Takes effect at the next roseLoadInit, which rebuilds genPkgTable from this string.
    generatedPackageName = s;
  }

  // API method
  // set lower value of progress bar
  public void setLower(int iLower)
  {
    // Read only when a load or an XMI-to-model conversion starts, where it becomes the first
    // progress lower bound.
    this.iLower = iLower;
  }


  // NOT API method
  // set flag to indicate if all xml files are generated directly in xmiDir
  public void setInXmiDir(boolean bInXmiDir) 
  {
     this.bInXmiDir = bInXmiDir;
  }

  // NOT API method
  // set UML visitor Logical view for Rose file to be loaded
  public void setLogicalViewOnly(boolean bLogicalViewOnly) 
  {
    // Writes the static flag read by both parses; roseLoadInit resets it to true.
    this.bLogicalViewOnly = bLogicalViewOnly;
  }

  // NOT API method
  // set modelPath to UML
  public void setModelPath(String filePathForUMLLoad) 
  {
    // xLoadAndrSave sets this as the UML file path before loading, so relative XMI names are
    // looked up from it.
    this.filePathForUMLLoad = filePathForUMLLoad;
  }


  // NOT API method
  // set flag to indicate if Model is appended to xml file name
  public void setModelXML(boolean bModelXML) 
  {
     this.bModelXML = bModelXML;
  }

  // API method
  // set flag to indicate if uuid should be based on namespace names
  public static void setNamespaceUUID(boolean bNamespaceUUID)
  {
    // Static and not reset by roseLoadInit, so it applies to all later loads until changed.
    RoseUtil.bNamespaceUUID = bNamespaceUUID;
  }

  // NOT API method
  // set flag to indicate if xml dtd reference needs to be disabled
  public void setNoDTD(boolean bNoDTD) 
  {
     this.bNoDTD = bNoDTD;
  }

  // set flag to indicate if Rose to UML loading ignores all Extension objects
  public void setNoExtension(boolean bNoExt)
  {
    // When set, new constructs get no quid property, and the link resolvers and
    // resetAttrOrParamType need that property to match an existing element.
    this.bNoExtension = bNoExt;
  }

  // set flag 
  public void setNoIDLDataTypePackage(boolean bNoIDL)
  {
    this.bNoIDLPkg = bNoIDL;
  }
  

  // API method
  // rosetouml loading without construct of type Package
  public void setNoPackage(boolean bNoPkgFlag)
  {
    // With this set, plain package units get no construct of their own and modelId stands in for
    // them in load.
    this.bNoPkg = bNoPkgFlag;
  }


  // set flag to indicate if Rose to UML loading ignores all presentation elements
  public void setNoUI(boolean bNoPres)
  {
    this.bNoPresentation = bNoPres;
  }


  // API method
  // set listener for progress bar indication
  public void setProgressListener(ProgressListener progressListener)
  {
    // Static, so one listener serves all instances; roseLoadCleanUp clears it.
    this.progressListener = progressListener;
  }


  // API method
  // set listener for progress indication
  public void setPropertyChangeListener(PropertyChangeListener propertyChangeListener)
  {
    this.propertyChangeListener = propertyChangeListener;
  }


  // API method
  // name of Rose file for loading or n-ary ROSE files sperated by comma
  public void setRoseInputFile(String rosefile)
  {
    this.inputFile = rosefile;
  }


  // API method
  // set options for Rose Load, this method should be called
  // before rLoad()
  public void setRoseLoadOptions(String roseInput, boolean logicalViewOnly,
                                 String catDir, boolean bNoPres,
                                 boolean bNoExt, boolean bNoIDLPkg, boolean bNoPkg)
  {
    // Meant to follow roseLoadInit, which would otherwise reset these flags.
    setRoseInputFile(roseInput);

    // bUpdateRose forces full parsing, since the parsed tree is written back to the file.
    if ( bUpdateRose && logicalViewOnly) logicalViewOnly = false;
    setLogicalViewOnly(logicalViewOnly);

    setNoUI(bNoPres);
    setNoExtension(bNoExt);
    setNoIDLDataTypePackage(bNoIDLPkg);
    setNoPackage(bNoPkg);

    // catDir is a comma-separated list of symbol=path pairs; an empty string registers nothing,
    // while null is not accepted by StringTokenizer.
    storeRoseVirtualSymbol(catDir);
  }
    

  // API method
  // name of Rose file to save
  public void setRoseOutputFile(String rosefile)
  {
    this.outputFile = rosefile;
  }


  // API method
  // set options for Rose save
  public void setRoseSaveOptions(String catDirForSave)
  {
    storeRoseVirtualSymbol(catDirForSave);
  }


  // API method
  // set whether to update the Rose file with uuids
  public void setRoseUpdate(boolean bUpdate)
  {
    this.bUpdateRose = bUpdate;
  }


  // API method
  // set UML File path
  public void setUMLFilePath(UML uml, String path)
  {
    uml.setFilePath(path);
  }


  // set upper value of progress bar
  public void setUpper(int iUpper)
  {
    this.iUpper = iUpper;
  }


  // set flag to check DTD for XMIFile input
  public void setValidate(boolean bValidate)
  {
    this.bValidate = bValidate;
  }
 

  // API method
  // dir name for xmi file to be stored
  public void setXMIFileDirectory(String xmiDir)
  {
    // Sets the static xmiDir and creates the directory with any missing parents. cleanUp resets
    // xmiDir after each saved unit, but the XMI names were already computed in the first pass.
    this.xmiDir = xmiDir;
    if ( RoseUtil.xmiDir != null && !RoseUtil.xmiDir.equals(""))
    {
      File dirFile = new File(RoseUtil.xmiDir);
      // if the directory does not yet exist, create it
      // mkdirs will create intermediate directories
      if (!dirFile.exists()) dirFile.mkdirs();
    }
  }


  // API method
  // store each xmi file in zip format for .cat loading to xmi
  public void setXMIZipFileName(String xmiZipFile)
  {
    // An existing archive is first renamed with _old before its extension, replacing any earlier
    // _old file, so merging can still read units from it. A new zip stream is then opened in the
    // target directory, which is created if needed.
    this.xmiZipFile = xmiZipFile;
    if ( this.xmiZipFile!= null && !this.xmiZipFile.equals(""))
    {
      // get name for xmi old zip file
      File oldZipFile = new File(this.xmiZipFile);
      if ( oldZipFile.exists())
      {
        // e.g. out/x.zip becomes out/x_old.zip; a name without a dot gets _old appended.
        int i =this.xmiZipFile.lastIndexOf(".");
        if ( i != -1)
        {
          oldXmiZipFile = this.xmiZipFile.substring(0,i) + "_old" + this.xmiZipFile.substring(i, this.xmiZipFile.length());
        }
        else
        {
          oldXmiZipFile = this.xmiZipFile +"_old";
        }

        // rename old xmi zip file
        File oldZipFile2 = new File(oldXmiZipFile);
        if ( oldZipFile2.exists())
          oldZipFile2.delete();
        oldZipFile.renameTo(oldZipFile2);
      }

      String dirName=null;
      String fileName="";
      String separator = System.getProperty("file.separator");

      // A bare name, or one in the . directory, gets a null parent, so the file is opened relative
      // to the working directory.
      int index = this.xmiZipFile.lastIndexOf(separator);
      if ( index != -1)
      {
        dirName = this.xmiZipFile.substring(0, index);
        if ( dirName.equals("."))
        {
          dirName=null;
        }
        else {
          //------------check if the directory exits, if not create a new one
          File dirFile = new File(dirName);
          if (!dirFile.exists()) dirFile.mkdirs();
        }
       
        fileName = this.xmiZipFile.substring(index+1, this.xmiZipFile.length()); 
      }
      else 
      {
        fileName = this.xmiZipFile;
      }
     
      // If opening fails, zipOutputStream stays null and processUnitTreeNode writes separate files
      // instead.
      try {
        FileOutputStream out = new FileOutputStream(new File(dirName, fileName));
        zipOutputStream = new ZipOutputStream(out);
      }
      catch (Exception ex) // catch exceptions
      {
        handleException(ex, ex + " thrown when try to open " + this.xmiZipFile);
      }
    }

  }


  // count units, set progress increment and print debugging info
  private void showRoseUnitTreeAndTableInfo()
  {
    // Counts units so the progress range can be split: the root counts one and traverseOut adds
    // every descendant.
    numOfRoseFile = 0;

    indicatorLowerNum = iLower;

    if ( unitTree != null)
    {
      numOfRoseFile++;

      if ( debug)
      {   
        System.out.println(" ");
        System.out.println("======= Unit Tree Info =============");
        System.out.println("[" + 0 + "]: " 
                    + unitTree.getName() 
                    + ",   " 
                    + unitTree.getQUID() 
                    + ", "
                    + unitTree.getFileName() 
                    +",\t"
                    + unitTree.getFileNodeName());
      }

      // processing unit file at unit level, refer to createUnitTreeAndTable()
      traverseOut(unitTree, 1);

      // Each unit gets two increments, one for parsing and one for saving; e.g. a 0 to 100 range
      // with 4 units gives 100/(4*2) = 12, with integer division dropping the rest.
      incrementNum = (iUpper-iLower)/(numOfRoseFile*2);
    }

    if ( debug)
    {
      System.out.println(" ");
    }

    // table info
    if ( debug)
    {
      // Everything below only prints in debug mode; the IDL tables are listed only in CB mode,
      // where they exist.
      if ( quid_InfoTable.size() != 0) {
        System.out.println("======= Table Info: " + quid_InfoTable.size() +" =================");
        String key_quid;
        TableObject value;
  
        Enumeration enum_quid = quid_InfoTable.keys();
        while (enum_quid.hasMoreElements()) 
        {
          key_quid = (String)enum_quid.nextElement();
          value = (TableObject)quid_InfoTable.get(key_quid);
  
          System.out.println(key_quid+",  "
                             + value.getName()+",    " 
                             + value.getXMIBaseFileName()+",  "
                             + value.getXMIFileName()+",\t"
                             + value.getUUID()+", " 
                             + value.getType().toString()+", " 
                             + value.getParentUUID()+",  " 
                             + value.getUnit() );
                            
         
        } // end of quid_InfoTable size != 0

        System.out.println(" ");
      }

      System.out.println(" ");

      // supplier and link info
      if ( debug && supplier_LinkTable.size() != 0)
      {
        System.out.println("======= Supplier-Link Table: " + supplier_LinkTable.size() +" =================");
        String key_supplier;
        Vector links;
  
        Enumeration enum_supplier = supplier_LinkTable.keys();
        while (enum_supplier.hasMoreElements()) 
        {
          key_supplier = (String)enum_supplier.nextElement();
          links = (Vector) supplier_LinkTable.get(key_supplier);
  
          if ( links.size()>0)
          {
            for ( int j=0; j<links.size(); j++)
            {
              System.out.println(key_supplier+", "+(String)links.elementAt(j));
            }
          }
        } // end of supplier_LinkTable size != 0
        System.out.println(" ");
      }

      // default property attributes for IDL
      if ( debug && bForCB)
      {
        if ( IDLForPkgTable.size() != 0) 
        {
          System.out.println("===== Package default propertes =====");
          String key;
          Enumeration refs = IDLForPkgTable.keys();
          while ( refs.hasMoreElements())
          {
            key = (String) refs.nextElement();
            System.out.println(key+",\t"+(String)IDLForPkgTable.get(key));
          }
          System.out.println(" ");
        }

        if ( IDLForClsTable.size() != 0) 
        {
          System.out.println("===== Class default propertes =====");
          String key;
          Enumeration refs = IDLForClsTable.keys();
          while ( refs.hasMoreElements())
          {
            key = (String) refs.nextElement();
            System.out.println(key+",\t"+(String)IDLForClsTable.get(key));
          }
          System.out.println(" ");
        }

        if ( IDLForAttrTable.size() != 0 || DDLForAttrTable.size() != 0) 
        {
          System.out.println("===== Attribute default propertes =====");
          String key;
          Enumeration refs;

          refs = IDLForAttrTable.keys();
          while ( refs.hasMoreElements())
          {
            key = (String) refs.nextElement();
            System.out.println(key+",\t"+(String)IDLForAttrTable.get(key));
          }

          refs = DDLForAttrTable.keys();
          while ( refs.hasMoreElements())
          {
            key = (String) refs.nextElement();
            System.out.println(key+",\t"+(String)DDLForAttrTable.get(key));
          }

          System.out.println(" ");
        }

        if ( IDLForOprTable.size() != 0) 
        {
          System.out.println("===== Operation default propertes =====");
          String key;
          Enumeration refs = IDLForOprTable.keys();
          while ( refs.hasMoreElements())
          {
            key = (String) refs.nextElement();
            System.out.println(key+",\t"+(String)IDLForOprTable.get(key));
          }
          System.out.println(" ");
        }

        if ( IDLForAETable.size() != 0) 
        {
          System.out.println("===== Role default propertes =====");
          String key;
          Enumeration refs = IDLForAETable.keys();
          while ( refs.hasMoreElements())
          {
            key = (String) refs.nextElement();
            System.out.println(key+",\t"+(String)IDLForAETable.get(key));
          }
          System.out.println(" ");
        }

      }
    }

  } // end of showRoseUnitTreeAndTable()


  /**
   * Finds the Attribute_Set under the default node and scans its children of type 2 whose value is
   * Attribute. PrimaryKey, IsIncludedInCopyHelper and IsIncludedInDataObject are copied into
   * DDLForAttrTable. Names are unquoted but values are stored raw, and a later entry with the same
   * name overwrites an earlier one.
   */
  private static void storeDDLAttrDefaultProperties(RoseNode parent)
  {
    String nameItem="", valueItem;
    Vector childNodes;
    RoseNode aNode = parent.findNodeWithValue("Attribute_Set");

    if ( aNode != null)
    { 
      RoseNode nLeft, nRight;
      childNodes = aNode.getNodes();
      for ( int j=0; j<childNodes.size(); j++)
      {
        aNode = (RoseNode) childNodes.elementAt(j);
        // Only children of type 2 valued Attribute are read; other children of the set are
        // skipped.
        if ( aNode.getType() == 2
          && aNode.getValue().equals("Attribute"))
        {
          nLeft = aNode.findNodeWithKey("name");

          nameItem = "";
          if ( nLeft != null && nLeft.getType()==0)
          { 
            nameItem = nLeft.getValue();
            if ( nameItem.startsWith("\"") && nameItem.endsWith("\"")) 
            {
              nameItem = nameItem.substring(1, nameItem.length()-1);
            }

            if ( nameItem != null 
               && ( nameItem.equals("PrimaryKey")
                    || nameItem.equals("IsIncludedInCopyHelper")
                    || nameItem.equals("IsIncludedInDataObject")))
            {
              // A matching name without a value node is left out of the table.
              nRight = aNode.findNodeWithKey("value");
              if ( nRight != null)
              {
                valueItem = nRight.getValue();
                DDLForAttrTable.put(nameItem, valueItem);
              }
            }
          }
        }
      }

    }
  } // end of storeDDLAttrDefaultProperties(RoseNode parent)


  /**
   * Same scan as storeDDLAttrDefaultProperties, keeping MapAsObjectRelationShip, IsReadOnly and
   * RelationshipImplementation in IDLForAETable.
   */
  private static void storeIDLAEDefaultProperties(RoseNode parent)
  {
    String nameItem="", valueItem;
    Vector childNodes;
    RoseNode aNode = parent.findNodeWithValue("Attribute_Set");

    if ( aNode != null)
    { 
      RoseNode nLeft, nRight;
      childNodes = aNode.getNodes();
      for ( int j=0; j<childNodes.size(); j++)
      {
        aNode = (RoseNode) childNodes.elementAt(j);
        if ( aNode.getType() == 2
          && aNode.getValue().equals("Attribute"))
        {
          nLeft = aNode.findNodeWithKey("name");

          nameItem = "";
          if ( nLeft != null && nLeft.getType()==0)
          { 
            nameItem = nLeft.getValue();
            if ( nameItem.startsWith("\"") && nameItem.endsWith("\"")) 
            {
              nameItem = nameItem.substring(1, nameItem.length()-1);
            }

            if ( nameItem != null 
               && ( nameItem.equals("MapAsObjectRelationShip")
                    ||nameItem.equals("IsReadOnly")
                    ||nameItem.equals("RelationshipImplementation")))
            {
              nRight = aNode.findNodeWithKey("value");
              if ( nRight != null)
              {
                valueItem = nRight.getValue();
                IDLForAETable.put(nameItem, valueItem);
              }
            }
          }
        }
      }

    }
  } // end of storeIDLAEDefaultProperties(RoseNode parent)


  /**
   * Same scan, keeping only IsReadOnly in IDLForAttrTable.
   */
  private static void storeIDLAttrDefaultProperties(RoseNode parent)
  {
    String nameItem="", valueItem;
    Vector childNodes;
    RoseNode aNode = parent.findNodeWithValue("Attribute_Set");

    if ( aNode != null)
    { 
      RoseNode nLeft, nRight;
      childNodes = aNode.getNodes();
      for ( int j=0; j<childNodes.size(); j++)
      {
        aNode = (RoseNode) childNodes.elementAt(j);
        if ( aNode.getType() == 2
          && aNode.getValue().equals("Attribute"))
        {
          nLeft = aNode.findNodeWithKey("name");

          nameItem = "";
          if ( nLeft != null && nLeft.getType()==0)
          { 
            nameItem = nLeft.getValue();
            if ( nameItem.startsWith("\"") && nameItem.endsWith("\"")) 
            {
              nameItem = nameItem.substring(1, nameItem.length()-1);
            }

            if ( nameItem != null && nameItem.equals("IsReadOnly"))
            {
              nRight = aNode.findNodeWithKey("value");
              if ( nRight != null)
              {
                valueItem = nRight.getValue();
                IDLForAttrTable.put(nameItem, valueItem);
              }
            }
          }
        }
      }

    }
  } // end of storeIDLAttrDefaultProperties(RoseNode parent)


  /**
   * Same scan, keeping BridgeToOB, CreateCopyHelper, CreateKey, CreateImplementation, IsQueryable
   * and IDLSpecificationType in IDLForClsTable.
   */
  private static void storeIDLClsDefaultProperties(RoseNode parent)
  {
    String nameItem="", valueItem;
    Vector childNodes;
    RoseNode aNode = parent.findNodeWithValue("Attribute_Set");

    if ( aNode != null)
    { 
      RoseNode nLeft, nRight;
      childNodes = aNode.getNodes();
      for ( int j=0; j<childNodes.size(); j++)
      {
        aNode = (RoseNode) childNodes.elementAt(j);
        if ( aNode.getType() == 2
          && aNode.getValue().equals("Attribute"))
        {
          nLeft = aNode.findNodeWithKey("name");

          nameItem = "";
          if ( nLeft != null && nLeft.getType()==0)
          { 
            nameItem = nLeft.getValue();
            if ( nameItem.startsWith("\"") && nameItem.endsWith("\"")) 
            {
              nameItem = nameItem.substring(1, nameItem.length()-1);
            }

            if ( nameItem != null 
               && ( nameItem.equals("BridgeToOB")
                    || nameItem.equals("CreateCopyHelper")
                    || nameItem.equals("CreateKey")
                    || nameItem.equals("CreateImplementation")
                    || nameItem.equals("IsQueryable")
                    || nameItem.equals("IDLSpecificationType")))
            {
              nRight = aNode.findNodeWithKey("value");
              if ( nRight != null)
              {
                valueItem = nRight.getValue();
                IDLForClsTable.put(nameItem, valueItem);
              }
            }
          }
        }
      }

    }
  } // end of storeIDLClsDefaultProperties(RoseNode parent)


  /**
   * Same scan, keeping only OperationIsOneWay in IDLForOprTable.
   */
  private static void storeIDLOprDefaultProperties(RoseNode parent)
  {
    String nameItem="", valueItem;
    Vector childNodes;
    RoseNode aNode = parent.findNodeWithValue("Attribute_Set");

    if ( aNode != null)
    { 
      RoseNode nLeft, nRight;
      childNodes = aNode.getNodes();
      for ( int j=0; j<childNodes.size(); j++)
      {
        aNode = (RoseNode) childNodes.elementAt(j);
        if ( aNode.getType() == 2
          && aNode.getValue().equals("Attribute"))
        {
          nLeft = aNode.findNodeWithKey("name");

          nameItem = "";
          if ( nLeft != null && nLeft.getType()==0)
          { 
            nameItem = nLeft.getValue();
            if ( nameItem.startsWith("\"") && nameItem.endsWith("\"")) 
            {
              nameItem = nameItem.substring(1, nameItem.length()-1);
            }

            if ( nameItem != null && nameItem.equals("OperationIsOneWay"))
            {
              nRight = aNode.findNodeWithKey("value");
              if ( nRight != null)
              {
                valueItem = nRight.getValue();
                IDLForOprTable.put(nameItem, valueItem);
              }
            }
          }
        }
      }

    }
  } // end of storeIDLOprDefaultProperties(RoseNode parent)


  /**
   * Same scan, keeping only BridgeToOB in IDLForPkgTable, whose entries load copies onto each new
   * package.
   */
  private static void storeIDLPkgDefaultProperties(RoseNode parent)
  {
    String nameItem="", valueItem;
    Vector childNodes;
    RoseNode aNode = parent.findNodeWithValue("Attribute_Set");

    if ( aNode != null)
    { 
      RoseNode nLeft, nRight;
      childNodes = aNode.getNodes();
      for ( int j=0; j<childNodes.size(); j++)
      {
        aNode = (RoseNode) childNodes.elementAt(j);
        if ( aNode.getType() == 2
          && aNode.getValue().equals("Attribute"))
        {
          nLeft = aNode.findNodeWithKey("name");

          nameItem = "";
          if ( nLeft != null && nLeft.getType()==0)
          { 
            nameItem = nLeft.getValue();
            if ( nameItem.startsWith("\"") && nameItem.endsWith("\"")) 
            {
              nameItem = nameItem.substring(1, nameItem.length()-1);
            }

            if ( nameItem != null && nameItem.equals("BridgeToOB"))
            {
              nRight = aNode.findNodeWithKey("value");
              if ( nRight != null)
              {
                valueItem = nRight.getValue();
                IDLForPkgTable.put(nameItem, valueItem);
              }
            }
          }
        }
      }

    }
  } // end of storeIDLPkgDefaultProperties(RoseNode parent)


  // handle rosepath virtual symbol settings (a=b,c=d)
  // called when setting Rose load or save options
  public void storeRoseVirtualSymbol(String rosePath)
  {
    // Registers each comma-separated symbol=path pair with Util.putIntoExternalFiles, splitting at
    // the first =, e.g. CAT=/models/cat registers CAT with /models/cat. A pair without = prints a
    // usage hint and rethrows, and the pairs before it stay registered.
    StringTokenizer st;
    try {
      st = new StringTokenizer(rosePath, ",");
      while ( st.hasMoreTokens())
      {
        String token = st.nextToken();
        int i = token.indexOf("=");
        Util.putIntoExternalFiles(token.substring(0,i), token.substring(i+1, token.length()));
      }
    }
    catch (StringIndexOutOfBoundsException e)
    {
      System.out.println("Rosepath syntax is a=b,c=d");
      throw e;
    }
  }


  // count units and print debugging info
  private void traverseOut(UnitTreeNode parent, int level)
  {
    // Adds the number of direct children at each level, so after the walk numOfRoseFile holds the
    // root plus every descendant. getNodes must return a Vector here, even an empty one.
    Vector childUnits;

    childUnits = parent.getNodes(); 

    if ( childUnits.size()>0)
    {
      UnitTreeNode node;

      numOfRoseFile = numOfRoseFile + childUnits.size();

      for ( int i=0; i<childUnits.size(); i++)
      {

        node = (UnitTreeNode)childUnits.elementAt(i);

        if ( debug) {
          System.out.println("[" + level + "]: " 
                      + node.getName() 
                      + ",  " 
                      + node.getQUID() 
                      + ", "
                      + node.getFileName() 
                      +",\t"
                      + node.getFileNodeName());
        }

        // recursively traverse all units under current unit parent
        traverseOut(node, level+1);        

      }
    }

  }


  // for version data output
  public void visitVersionTree(Id id, RoseNode node)
  {
    // Copies each direct child of type 0 onto id as a RosePetal property named by its key; nested
    // nodes are skipped.
    Vector childUnits = node.getNodes();

    RoseNode child;
    String key, value;
    for ( int j=0; j<childUnits.size(); j++)
    {
      child = (RoseNode) childUnits.elementAt(j);
      if ( child.getType() == 0) {
        key = child.getKey();
        value = child.getValue();
        // add property to package
        ModelElements.set(id, "RosePetal", key, value);
      }
    }

  }


  //------------------------ Load XMI file ----------------------------------
  public void xLoadAndrSave(String xmiInputFile, String rFileName, String catDirForSave) 
  {
    // Reverse conversion: XMI files from a directory, a zip or a single name are loaded one by
    // one, saved to their model files, optionally written into a new zip, and their session
    // deleted before the next file.
    if ( debug)
    {
      Date today = new Date();
      System.out.println("Begin loading: "+today.toString());
    }

    setRoseSaveOptions( catDirForSave);

    UML uml = new UML();

    Vector nameVector;
    boolean bZip=false;
    nameVector = new Vector();

    // pkgUUID_QUIDTable starts empty for each conversion.
    if ( pkgUUID_QUIDTable == null) 
      pkgUUID_QUIDTable = new Hashtable();
    else if ( pkgUUID_QUIDTable.size()!=0)
      pkgUUID_QUIDTable.clear();

    // The canonical path fixes the directory test and the temp zip name to one spelling; on
    // failure the given name is kept.
    File f = new File(xmiInputFile);
    try { 
      xmiInputFile = f.getCanonicalPath();
      f = new File(xmiInputFile);
    }
    catch ( Exception e)
    {
      System.out.println(e);
    }

    // check if f is an direcotry
    if ( f.exists()) 
    {
      // A directory gives its .xml files through getFilesFromDirectory. An existing file is opened
      // as a zip and all entry names are listed. A missing path is still passed on as a name for
      // the UML to look up.
      if ( f.isDirectory()) 
      {
        nameVector = getFilesFromDirectory(xmiInputFile, f, false);
      }
      else
      if ( f.isFile())
      {
        // check if it a xmi zip file
        try 
        {
          ZipFile zip = new ZipFile(f);
          Enumeration entries = zip.entries();
          if ( entries.hasMoreElements())
          {
            while ( entries.hasMoreElements())
            {
              nameVector.addElement(((ZipEntry)entries.nextElement()).getName());
            }
          }

          bZip = true;
          zip.close();
        }
        catch (ZipException ex)
        { // not zipfile, handle as xmi file
          // A ZipException means the file is not an archive, so it is handled as a single XMI
          // file.
          nameVector.addElement(xmiInputFile);
        }
        catch (Exception ex) // catch exceptions
        { // other exceptions
          handleException(ex, ex + " for file " + xmiInputFile);
        } 
      } 
    }
    else { // handle as xmi file name
      nameVector.addElement(xmiInputFile);
    } 

    if ( nameVector.size() != 0)
    {
      numOfXMIFile = nameVector.size();

      indicatorLowerNum = iLower;
      // Progress is split three ways per file, e.g. a 0 to 100 range with 2 files gives 100/6 = 16
      // per step, taken by the XMI load, the model save and the zip save in turn.
      incrementNum = (iUpper-iLower)/(numOfXMIFile*3);

      // The path from setModelPath becomes the UML file path, so the relative names collected
      // above are looked up from it.
      if ( filePathForUMLLoad != null && !filePathForUMLLoad.equals(""))
          setUMLFilePath(uml, filePathForUMLLoad);

      // possible temp file name
      String fileTemp="";
      ZipOutputStream zipOutputStream = null;

      // open a zip file to output
      if ( bZip) 
      {
        // Zip input is rewritten into a sibling temp archive, x.zip becoming x_temp.zip, and
        // swapped in only at the end.
        int index = xmiInputFile.lastIndexOf(".");
        if ( index != -1)
        {
          fileTemp = xmiInputFile.substring(0,index) + "_temp" 
                + xmiInputFile.substring(index, xmiInputFile.length());
        } 
        else {
          fileTemp = xmiInputFile + "_temp";
        }

        try {
          String dirNameForTempFile = "";
          String fileNameForTemp = "";

          int i = fileTemp.lastIndexOf(File.separator);
          if ( i!= -1)
          {
            dirNameForTempFile = fileTemp.substring(0,i);
            fileNameForTemp = fileTemp.substring(i+1, fileTemp.length());
          }
          else 
            fileNameForTemp = fileTemp;

          FileOutputStream out = 
              new FileOutputStream(new File(dirNameForTempFile, fileNameForTemp));
          zipOutputStream = new ZipOutputStream(out);
        }
        catch (Exception ex) // catch exceptions
        {
          handleException(ex, ex + " thrown when try to open "+fileTemp);
        }
      }

      // xmi files processing starts
      Id id;
      boolean bAllSaved = true;

      for ( int k=0; k<nameVector.size(); k++)
      {
        String sTemp = (String)nameVector.elementAt(k);

        // A file that does not load to exactly one root marks the run as not fully saved, which
        // keeps the original zip in place.
        id = loadXMIFile(uml, sTemp);

        // start saving rose file
        if ( id != null)
        {
          try 
          {
            if ( debug) 
                RoseSave.debug = debug;

            if (propertyChangeListener != null) {
                RoseSave.propertyChangeListener = propertyChangeListener;
                RoseSave.lower = indicatorLowerNum;
                RoseSave.upper = indicatorLowerNum + incrementNum;

                indicatorLowerNum = indicatorLowerNum + incrementNum;
            }

            // file_name is the property load stored on each unit's construct and decides where the
            // model file is written.
            String roseFileName = ModelElements.get(id, "Rose", "file_name");

            // A MODEL root goes to rFileName when given, otherwise to its stored file_name, and is
            // skipped if neither is set. Other roots are saved only to their own file_name.
            if ( id.getType() == Type.MODEL)
            { 
              if ( rFileName == null || rFileName.equals(""))
              {
                if ( roseFileName != null)
                {
                  if ( debug)
                  {
                    System.out.println("saving to rose file: "+ roseFileName);
                  }
                  new RoseSave(id, roseFileName).cleanUp();
                }
              }
              else 
              {
                if ( debug)
                {
                  System.out.println("saving to rose file: "+ rFileName);
                }
                new RoseSave(id, rFileName).cleanUp();
              }
            }
            else if ( roseFileName != null)
            {
              // The stored name is cleaned as in createRoseUnitTreeAndTable: separators are
              // normalised, $ symbols expanded or quotes dropped, and doubled separators
              // collapsed, here even at the start.
              String sFilePath = roseFileName;
              sFilePath = sFilePath.replace("\\".charAt(0), File.separatorChar);
              sFilePath = sFilePath.replace("/".charAt(0), File.separatorChar);
  
              if ( sFilePath.indexOf("$")!=-1) 
              {
                sFilePath = Util.resolveFileName(sFilePath);
              }
              else
              if ( sFilePath.startsWith("\"") && sFilePath.endsWith("\""))
              {
                sFilePath = sFilePath.substring(1, sFilePath.length()-1);
              }
  
              // fix problems where path names embedded with double '\\' or '/'
              String separator = System.getProperty("file.separator");
  
              int j;
              while ( (j = sFilePath.indexOf(separator+separator)) != -1)
              {
                 sFilePath = sFilePath.substring(0, j+1) 
                          + sFilePath.substring(j+2, sFilePath.length());
              }
  
              if ( debug) 
              {
                System.out.println("saving to rose file: "+ sFilePath);
              }
              new RoseSave(id, sFilePath).cleanUp();
            }

            // save to zip file
            if ( bZip && zipOutputStream != null)
            {
              saveAsXMIFile(id, zipOutputStream); 
            }

          }
          catch (Exception ex) // catch exceptions
          {
            bAllSaved = false;
            handleException(ex, null);
          }
  
          // Only the session is deleted, so the next file loads into an empty UML while the tables
          // stay untouched.
          cleanUp(uml, false);

        } // more unit insides to be loaded
        else bAllSaved = false;
 
      } // end of for loop

      if ( zipOutputStream != null)
      {
        //close zip file
        try {
          zipOutputStream.close();
        }
        catch (Exception ex)
        {
          handleException(ex, null);
        }


        File fTemp = new File(fileTemp);
        if ( fTemp.exists()) 
        { // rename tempfile to inputXmiFileName
          // The temp zip replaces the input only if every file loaded and saved without an
          // exception; otherwise both archives remain, with the temp file beside the original.
          if ( bAllSaved)
          {
            if ( f.exists())
            {
              f.delete();
            }
            fTemp.renameTo(f);
          }
        }

      }
    }

    if ( debug)
    {
      Date today = new Date();
      System.out.println("End loading: "+today.toString());
    }
 
  } // end of xLoadAndrSave()

} // end of class
