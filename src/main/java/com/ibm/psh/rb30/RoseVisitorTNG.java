/*
 * Turns the nodes of a parsed model tree into UML elements through ModelElements. Each visitObject
 * call creates the element for one object node under the Id held by that node or its nearest
 * ancestor, then stores the new Id back on the node so the ancestor walk for its children finds
 * it. setProperty passes a created element's string and value children to visitString,
 * visitStringSeq and visitValue, which turn keys into UML properties, links, or tagged values in
 * the "Rose", "UMLNotation", "IDL", "DDL" or default sets. References between elements go through
 * the shared RoseUtil tables: packages, classes, associations, roles and relationships are
 * registered by quid in QUID_IdTable, and a relationship whose target is not yet registered is
 * recorded in a per-kind table instead of being linked. The bContinue flag is switched when root
 * markers are visited and decides whether later object nodes create anything, so the order of
 * visitObject calls matters.
 */
package com.ibm.psh.rb30;

import com.ibm.psh.roseparser.RoseNode;
import com.ibm.psh.roseparser.Util;
import com.ibm.xmi.uml.Id;
import com.ibm.xmi.uml.Link;
import com.ibm.xmi.uml.Property;
import com.ibm.xmi.uml.Type;
import com.ibm.xmi.uml.UMLException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Visits the nodes of a parsed Rose model and creates the matching UML model elements.
 */
public class RoseVisitorTNG 
{
  private final static String copyright = "Licensed Materials-Property of Example Corp\n(C) Copyright Example Corp. 1999,2000-All Rights Reserved.\nUS Government Users Restricted Rights-Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.";
  /**
   * Root Id under which packages read from separate unit files, and the constructs made for links
   * coming from other XMI files, are created instead of under the visited parent.
   */
  private Id	sessionId;
  /**
   * Package passed to ModelElements.getDataTypeId when a "result" or "type" string names the data
   * type of a return value, an attribute or a parameter.
   */
  private Id	dataTypePkgId;
  /**
   * Unit tree given to RoseUtil.getQUIDFromUnitTree to find a unit package's quid from its file
   * name when the package node has no Rose id.
   */
  private UnitTreeNode	currentUnitTreeNode;
  private boolean bContinue; //whether visited objects are turned into model elements

  /**
   * Starts with bContinue true, so object nodes met before any root marker in visitObject are
   * turned into elements.
   */
  public RoseVisitorTNG(Id sessionId, Id dataTypePkgId, UnitTreeNode currentUnitTreeNode) 
  {
    super();
    this.sessionId = sessionId;
    this.dataTypePkgId = dataTypePkgId;
    this.currentUnitTreeNode = currentUnitTreeNode;
    bContinue = true;
  }

  /**
   * createAssociationEndAEType
   *
   * @param Id aeId: The AssociationEnd to create aeType for
   * @param String supplier: The supplier of the TypeClass 
   * @param String supplierQUID: The supplier's quid
   */
  private void createAssociationEndAEType(Id aeId, String supplier, String supplierQUID)
  {
    // With a quid, the supplier is looked up among the elements visitObject has already
    // registered. Whether the link is made now therefore depends on the supplier's node having
    // been visited before this role.
    if (supplierQUID != null)
    {
      Id classId = getIdFromQUID_IdTable(supplierQUID);
      if (classId != null)
      {
        // The link is set both ways: the end's AE_TYPE points at the class, and the class lists
        // the end under CL_ASSOCIATION_END.
        ModelElements.add(aeId, Link.AE_TYPE, classId);
	ModelElements.add(classId, Link.CL_ASSOCIATION_END, aeId);
      }
      else
      {
        // The supplier is not registered yet, so the end and the supplier quid are put in
        // Role_AETypeTable, and the supplier name and quid are kept on the end in the default set
        // (set name "").
        RoseUtil.Role_AETypeTable.put(aeId, supplierQUID);
	// A name starting with the LOGICAL_VIEW resource string loses everything up to and including
	// the first "::". With that string as P, "P::Shapes::Circle" becomes "Shapes::Circle".
	if (supplier.startsWith(ResourceUtil.getString("LOGICAL_VIEW")))
	{
	  int index = supplier.indexOf("::");
	  supplier = supplier.substring(index+2, supplier.length());
	}
	ModelElements.set(aeId, "", "supplier", supplier);
	ModelElements.set(aeId, "", "quidu", supplierQUID);
      }
    }
    else
    {
      // Without a quid no link or table entry is made; only the trimmed supplier name is kept on
      // the end.
      if (supplier.startsWith(ResourceUtil.getString("LOGICAL_VIEW")))
      {
	int index = supplier.indexOf("::");
	supplier = supplier.substring(index+2, supplier.length());
      }
      ModelElements.set(aeId, "", "supplier", supplier);
    }
  }
	
  /**
   * createDependencySupplier
   *
   * @param Id dependencyId: The Dependency to create supplier for
   * @param String supplier: The supplier of the TypeClass 
   * @param String supplierQUID: The supplier's quid
   */
  private void createDependencySupplier(Id dependencyId, String supplier, String supplierQUID)
  {
    // Uses the same resolve-or-record scheme as createAssociationEndAEType, but with SUPPLIER and
    // PROVISION links and with Dependency_SupplierTable for targets that are not registered yet.
    if (supplierQUID != null)
    {
      Id classId = getIdFromQUID_IdTable(supplierQUID);
      if (classId != null)
      {
        ModelElements.add(dependencyId, Link.SUPPLIER, classId);
	ModelElements.add(classId, Link.PROVISION, dependencyId);
      }
      else
      {
        RoseUtil.Dependency_SupplierTable.put(dependencyId, supplierQUID);
        if (supplier.startsWith(ResourceUtil.getString("LOGICAL_VIEW")))
	{
	  int index = supplier.indexOf("::");
	  supplier = supplier.substring(index+2, supplier.length());
	}
        ModelElements.set(dependencyId, "", "supplier", supplier);
      	ModelElements.set(dependencyId, "", "quidu", supplierQUID);
       }
    }
    else
    {
      if (supplier.startsWith(ResourceUtil.getString("LOGICAL_VIEW")))
      {
	int index = supplier.indexOf("::");
	supplier = supplier.substring(index+2, supplier.length());
      }
      // Unlike the quid branch above, the name goes into the "Rose" set rather than the default
      // set.
      ModelElements.set(dependencyId, "Rose", "supplier", supplier);
    }
  }

  /**
   * createEnumerationLiteral
   * Take the space separated list of literals and create literals from it
   *
   * @param Id enumId: The enumeration classifier to create literals for
   * @param String dStr: The String of documentation in Rose
   */
  private void createEnumerationLiteral(Id enumId, String dStr, RoseNode rNode)
  {
    // After trimming, the text is split on single spaces and each remainder is trimmed again, so
    // runs of spaces give no empty literals. "RED GREEN  BLUE " yields RED, then GREEN (the rest
    // becomes "BLUE"), and BLUE is added after the loop. Only the space character separates
    // literals; tabs and line breaks stay inside a literal.
    Id literalId;
    dStr = dStr.trim();
    int spaceIndex = dStr.indexOf(" ");
    String literal = "";
    // All literals share the base UUID of the documentation node and are told apart by "/" plus
    // the literal, for example base + "/RED". Two equal words therefore get the same UUID.
    String UUID = RoseUtil.getUUID(rNode);

    while (spaceIndex != -1)
    {
      literal = dStr.substring(0, spaceIndex);
      dStr = dStr.substring(spaceIndex+1, dStr.length()).trim();
      literalId = ModelElements.addConstruct(enumId, Type.ENUMERATION_LITERAL, literal);
      ModelElements.setUUID(literalId, UUID+"/"+literal);
      spaceIndex = dStr.indexOf(" ");
    }
    	
    // The last word has no space after it, so it is added here. An empty or all-space string
    // creates no literal at all.
    if (!dStr.equals(""))
    {
      literal = dStr;
      literalId = ModelElements.addConstruct(enumId, Type.ENUMERATION_LITERAL, literal);
      ModelElements.setUUID(literalId, UUID+"/"+literal);
    }
  }
	
  /**
   * createGeneralizationSuperType
   *
   * @param Id generId: The Generalization to create superType for
   * @param String superType: The supertype of the TypeClass 
   * @param String superTypeQUID: The supertype's quid
   */
  private void createGeneralizationSuperType(Id generId, String superType, String superTypeQUID)
  {
    // Same resolve-or-record scheme, using SUPERTYPE and SPECIALIZATION links and
    // Generalization_SuperTypeTable. The super type's name is stored under the key "supplier", as
    // for the other relationship kinds.
    if (superTypeQUID != null)
    {
      Id classId = getIdFromQUID_IdTable(superTypeQUID);
      if (classId != null)
      {
        ModelElements.add(generId, Link.SUPERTYPE, classId);
	ModelElements.add(classId, Link.SPECIALIZATION, generId);
      }
      else
      {
        RoseUtil.Generalization_SuperTypeTable.put(generId, superTypeQUID);
	if (superType.startsWith(ResourceUtil.getString("LOGICAL_VIEW")))
	{
	  int index = superType.indexOf("::");
	  superType = superType.substring(index+2, superType.length());
	}
	ModelElements.set(generId, "", "supplier", superType);
	ModelElements.set(generId, "", "quidu", superTypeQUID);
      }
    }
    else
    {
      if (superType.startsWith(ResourceUtil.getString("LOGICAL_VIEW")))
      {
	int index = superType.indexOf("::");
	superType = superType.substring(index+2, superType.length());
      }
      ModelElements.set(generId, "", "supplier", superType);
    }
  }
	
  /**
   * createLinkBetweenSupplierAndLinkConstruct
   * A supplier in the current file may be referenced by link constructs
   * that live in another file.
   * Create the links between the supplier in the current file and every related
   * Generalization, ASSOCIATION_END or Dependency that belongs to another file.
   *
   * @param Id supplierId: current supplier, a Id object in the current file
   * @param TableObject tableObject: supplier's related table object
   */
  private void createLinkBetweenSupplierAndLinkConstruct(Id supplierId,
                                                         TableObject tableObject)
  {
    // supplier_LinkTable maps a supplier quid to a Vector of quids of the generalizations,
    // association ends and dependencies that point at it. No entry or an empty Vector makes this
    // method do nothing.
    Vector linkVec;
    Id linkId = null;
    String supplierQUID = tableObject.getQUID();
    linkVec = (Vector)RoseUtil.supplier_LinkTable.get(supplierQUID);
    if (linkVec != null && linkVec.size() > 0)
    {
      for ( int i = 0; i < linkVec.size(); i++ )
      {
        String linkQUID = (String)linkVec.elementAt(i);
        // Each link quid is required to have an entry in uuid_InfoTable, because the result is
        // dereferenced directly.
        TableObject linkTableObject = (TableObject)RoseUtil.uuid_InfoTable.get(linkQUID);
	// Links recorded in the same XMI base file as the supplier are passed over. Only links from
	// other files get a new construct under sessionId, carrying the recorded type, name, UUID,
	// quid and, when bSetXMIFILETag is set, the file tags.
	if (!linkTableObject.getXMIBaseFileName().equals(tableObject.getXMIBaseFileName()))
	{
          if (linkTableObject.getName() == null)
            linkId = ModelElements.addConstruct(sessionId, linkTableObject.getType());
          else
            linkId = ModelElements.addConstruct(sessionId, linkTableObject.getType(),
	                                        linkTableObject.getName());
          if (linkId != null)
          {
	    ModelElements.setUUID(linkId, linkTableObject.getUUID());
	    if (!RoseUtil.bNoExtension) 
	      ModelElements.set(linkId, "Rose", "quid", linkTableObject.getQUID());
	    if (RoseUtil.bSetXMIFILETag)
            {
	      ModelElements.set(linkId, "", "xmiFile", linkTableObject.getXMIBaseFileName());
	      ModelElements.set(linkId, "", "is_unit", linkTableObject.getUnit());
            }
	        
	    // Only the supplier-side link is added, chosen by the new construct's type. A type other
	    // than these three gets no link.
	    if (linkId.getType() == Type.GENERALIZATION)
            {
	      ModelElements.add(supplierId, Link.SPECIALIZATION, linkId);
            }
	    else if (linkId.getType() == Type.ASSOCIATION_END)
            {
	      ModelElements.add(supplierId, Link.CL_ASSOCIATION_END, linkId);
            }
	    else if (linkId.getType() == Type.DEPENDENCY)
            {
	      ModelElements.add(supplierId, Link.PROVISION, linkId);
            }
          }
        }
      }
    }
  }  
  /**
   * createPresentations
   *
   * @param Id viewId: the view element that owns the presentations
   * @param RoseNode itemRoot: the items node of the diagram
   */
  private void createPresentations(Id viewId, RoseNode itemRoot)
  {
    // Each child of itemRoot with type 2 becomes one PRESENTATION. It sits under a "UMLNotation"
    // XMI_EXTENSION of viewId, which is looked up again for every child.
    Id extensionId = null;
    Id presentationId = null;
    RoseNode node;
	int type;
    String pKey;
    Vector searchVec;
    Vector vec = itemRoot.getNodes();

    for (int i = 0; i < vec.size(); i++)
    {
      node = (RoseNode) vec.elementAt(i);
      pKey = node.getKey();
      Util.getType(node.getValue());
      Util.getName(node.getValue());
	  type = node.getType();

      if (type == 2)
	  {
        searchVec = new Vector();
        searchVec.addElement(Property.XMI_EXTENDER);
        searchVec.addElement("UMLNotation");
        searchVec.addElement(Property.XMI_EXTENDER_ID);
        searchVec.addElement("UMLNotation");
        // ModelElements.get gives null when nothing matches, and a single match is reused. With
        // several matches, extensionId keeps the value from the previous child, which is null for
        // the first child.
        Vector vecXE = ModelElements.get(viewId, Type.XMI_EXTENSION, searchVec, false);
        if (vecXE == null)
        {
	  extensionId = ModelElements.addConstruct(viewId, Type.XMI_EXTENSION, null);
          if (extensionId != null)
          {
            ModelElements.set(extensionId, Property.XMI_EXTENDER, "UMLNotation");
            ModelElements.set(extensionId, Property.XMI_EXTENDER_ID, "UMLNotation");
          }
        }
		else if (vecXE.size() == 1)
		{
		  extensionId = (Id)vecXE.elementAt(0);
		}
        if (extensionId != null)
        {
          if (RoseUtil.debug)
          {
            System.out.println("key - value: " + pKey + ", " + node.getValue());
            System.out.println("Create Type.PRESENTATION under XMI_EXTENSION");
          }
          presentationId = ModelElements.addConstruct(extensionId, Type.PRESENTATION);
          if (presentationId != null)
          {
	    Id mId;
	    // The view links are made only when viewId is a VIEW_ELEMENT. When createSubPresentations
	    // passes a presentation for a roleview_list, these links are skipped.
	    if (viewId.getType() == Type.VIEW_ELEMENT) 
            {
              ModelElements.add(viewId, Link.VE_PRESENTATION, presentationId);
              ModelElements.add(presentationId, Link.PR_VIEW, viewId);
	    }
            // Storing the presentation on its node lets later parent walks over these nodes, such
            // as the one in getStereoTypeId, read it.
            node.setNode(presentationId);
	    String ref_id = node.getRoseRefId();
            if (ref_id != null)
            {
              // The first and last characters are cut off before the QUID_IdTable lookup, so a
              // quoted "ABC" becomes ABC.
              ref_id = ref_id.substring(1, ref_id.length()-1);
	      mId = getIdFromQUID_IdTable(ref_id);
	      if (mId != null)
              {
		// A referenced EXTENSION, such as a root or diagram extension made in visitObject, is not
		// linked as a model element. Instead the presentation gets its own "Rose" XMI_EXTENSION
		// holding an EXTENSION that refers to it.
		if (mId.getType() == Type.EXTENSION)
                {
                  Id xeId = ModelElements.addConstruct(presentationId, Type.XMI_EXTENSION, null);
                  if (xeId != null)
                  {
                    ModelElements.set(xeId, Property.XMI_EXTENDER, "Rose");
                    ModelElements.set(xeId, Property.XMI_EXTENDER_ID, "Rose");
                    Id eId = ModelElements.addConstruct(xeId, Type.EXTENSION);
                    if (eId != null)
                    {
                      ModelElements.add(eId, Link.EXTENSION_REFERENCE, mId);
                    }
                  }
		}
		else
		{
		  ModelElements.add(presentationId, Link.P_MODEL, mId);
	      ModelElements.add(mId, Link.PRESENTATION, presentationId);
		}
              }
              else
              {
                // The target is not registered yet, so the presentation and the trimmed quid are
                // put in Presentation_ModelElementTable instead of being linked.
                RoseUtil.Presentation_ModelElementTable.put(presentationId, ref_id);
              }
            }
            // setProperty sends this node's string values, such as origin_x or width, to the
            // UMLNotation set. createSubPresentations then handles the nested object nodes, which
            // setProperty does not handle.
            setProperty(presentationId, node);
            createSubPresentations(presentationId, node);
          }
        }
      }
    }  
  }

  /**
   * createRealizeSupplier
   *
   * @param Id classId: The realizing class
   * @param Id rSuppId: The Realize extension to create supplier for
   * @param String supplier: The supplier of the TypeClass 
   * @param String supplierQUID: The supplier's quid
   */
  private void createRealizeSupplier(Id classId, Id rSuppId, String supplier, String supplierQUID)
  {
    // When the supplier is resolved, three links are made: the realizing class gets
    // CL_SPECIFICATION to the supplier, the supplier gets REALIZATION back, and the realize
    // extension rSuppId refers to the supplier.
    if (supplierQUID != null)
    {
      Id supplierClassId = getIdFromQUID_IdTable(supplierQUID);
      if (supplierClassId != null)
      {
		ModelElements.add(classId, Link.CL_SPECIFICATION, supplierClassId);
        ModelElements.add(supplierClassId, Link.REALIZATION, classId);
		ModelElements.add(rSuppId, Link.EXTENSION_REFERENCE, supplierClassId);
      }
      else
      {
        // When the supplier is not resolved, rSuppId keys two tables: one holds the supplier quid
        // and the other the realizing class, so both ends are kept for the missing link.
        RoseUtil.Realization_SupplierTable.put(rSuppId, supplierQUID);
		RoseUtil.ClassId_RealizationTable.put(rSuppId, classId);
        if (supplier.startsWith(ResourceUtil.getString("LOGICAL_VIEW")))
	{
	  int index = supplier.indexOf("::");
	  supplier = supplier.substring(index+2, supplier.length());
	}
		ModelElements.set(rSuppId, "", "supplier", supplier);
		ModelElements.set(rSuppId, "", "quidu", supplierQUID);
      }
    }
    else
    {
      if (supplier.startsWith(ResourceUtil.getString("LOGICAL_VIEW")))
      {
	int index = supplier.indexOf("::");
	supplier = supplier.substring(index+2, supplier.length());
      }
      ModelElements.set(rSuppId, "", "supplier", supplier);

    }
  }
  
  /**
   * createReturnParameter
   * Take the output from the Rose file and passes it to the UML library to create
   * the return parameter of one operation
   *
   * @param Id opId: the operation
   * @param String resultType: name of the return type
   */
  private void createReturnParameter(Id opId, String resultType)
  {
    // An operation keeps at most one return parameter. An existing PARAMETER whose PA_KIND is
    // "return" is reused, and a new one is created only when none exists.
    Id returnId = null;
    Vector searchVec = new Vector();
    searchVec.addElement(Property.PA_KIND);
    searchVec.addElement("return");
	// ModelElements.get yields null when nothing matches. With more than one match, returnId stays
	// null and nothing is changed.
	Vector vec = ModelElements.get(opId, Type.PARAMETER, searchVec, false);
    if (vec == null)
    {
      returnId = ModelElements.addConstruct(opId, Type.PARAMETER);
 	  if (returnId != null)
      {
	ModelElements.set(returnId, Property.PA_KIND, "return");
        // The UUID is derived from the operation's UUID, for example "<op uuid>:return", so an
        // operation with a given UUID always yields the same return parameter UUID.
        ModelElements.setUUID(returnId, opId.getUUID()+":"+"return");
		if (RoseUtil.debug)
        {
          System.out.println("Return parameter\'s UUID: " + returnId.getUUID());
        }
	  }
    }
	else if (vec.size() == 1)
    {
      returnId = (Id)vec.elementAt(0);
    }
    if (returnId != null)
    {
	  // If the type name is not found, typeId is null and the return parameter stays untyped.
	  Id typeId = ModelElements.getDataTypeId(dataTypePkgId, resultType);
	  if (typeId != null)
      {
        // An existing type link is replaced only when its name differs. With int linked and
        // resultType "long", both int links are deleted and long is linked both ways; with "int"
        // again nothing changes.
        vec = ModelElements.get(returnId, Link.PARM_TYPE, false);
		if (vec == null)
	    {
	      ModelElements.add(returnId, Link.PARM_TYPE, typeId);
          ModelElements.add(typeId, Link.CL_PARAMETER, returnId);
        }
	    else if (vec.size() == 1)
	    {
          Id oldTypeId = (Id)vec.elementAt(0);
		  if (!ModelElements.get(oldTypeId, Property.NAME).equals(resultType))
	      {
            ModelElements.delete(returnId, Link.PARM_TYPE, oldTypeId);
            ModelElements.delete(oldTypeId, Link.CL_PARAMETER, returnId);
	        ModelElements.add(returnId, Link.PARM_TYPE, typeId);
            ModelElements.add(typeId, Link.CL_PARAMETER, returnId);
	      }
        }		
      }
    }    
  }

  /**
   * createSubPresentations
   *
   * @param Id prId: the parent presentation
   * @param RoseNode node: the Rose node of the parent presentation
   */
  private void createSubPresentations(Id prId, RoseNode node)
  {
    // Recursive counterpart of createPresentations for the nested nodes of a presentation. Each
    // nested node of type 2 becomes a child PRESENTATION under a "UMLNotation" extension of prId.
    // The recursion ends at nodes that have no such children.
    RoseNode subNode;
    Id extensionId = null;
    Id presentationId = null;
	Vector searchVec;
    Vector vec = node.getNodes();

    for (int i = 0; i < vec.size(); i++)
    {
      subNode = (RoseNode) vec.elementAt(i);
      if (subNode.getType() == 2)
      {
	searchVec = new Vector();
	searchVec.addElement(Property.XMI_EXTENDER);
        searchVec.addElement("UMLNotation");
        searchVec.addElement(Property.XMI_EXTENDER_ID);
        searchVec.addElement("UMLNotation");
        Vector vecXE = ModelElements.get(prId, Type.XMI_EXTENSION, searchVec, false);
        if (vecXE == null)
		{
          extensionId = ModelElements.addConstruct(prId, Type.XMI_EXTENSION, null);
	      if (extensionId != null)
          {
	        ModelElements.set(extensionId, Property.XMI_EXTENDER, "UMLNotation");
		    ModelElements.set(extensionId, Property.XMI_EXTENDER_ID, "UMLNotation");
          }
        }
		else if (vecXE.size() == 1)
		{
		  extensionId = (Id)vecXE.elementAt(0);
		}

        if (extensionId != null)
        {
          if (RoseUtil.debug)
          {
            System.out.println("key - value: " + subNode.getKey() + ", " + subNode.getValue());
            System.out.println("Create Type.PRESENTATION under XMI_EXTENSION");
          }
          presentationId = ModelElements.addConstruct(extensionId, Type.PRESENTATION);
          if (presentationId != null)
          {
	    // The nested node's value becomes the notation name, and its key is kept as
	    // "presentationFor" in the Rose set.
	    ModelElements.set(presentationId, "UMLNotation", "name", subNode.getValue());
	    ModelElements.set(presentationId, "Rose", "presentationFor", subNode.getKey());
            subNode.setNode(presentationId);
            setProperty(presentationId, subNode);
            createSubPresentations(presentationId, subNode);
          }
        }
      }
      else if (subNode.getType() == 3)
      {
        // A roleview_list list is passed to createPresentations with this presentation as the
        // view, so its items become presentations under it. The two methods call each other
        // through this branch.
        if (subNode.getKey().equals("roleview_list"))
        {
	  createPresentations(prId, subNode);
        }
      }
    }  
  }

  /**
   * findClassInPackage
   * A utility method
   * Find if there is any class within a package including subpackage
   *
   * @param Id pkgId: package id
   *
   * @return classes vector
   */
  private Vector findClassInPackage(Id pkgId)
  {
    // Returns null for a null package or when the lookup throws UMLException; otherwise returns
    // the Vector from pkgId.get.
    Vector classes = null;
    if(pkgId != null)
    {
      try
      {
        classes = pkgId.get(Type.CLASS, true);
      }catch (UMLException e){}
    }
    return classes;
  }

 /**
  * findMatchInClass
  *
  * @param Vector classes, a vector of class ID
  * @param String value, of the object in Rose file
  * @param Id idValue
  *
  * @return a String
  */
  private String findMatchInClass(Vector classes, String value, Id idValue)
  {
    // Returns value unchanged unless some class in classes has exactly that name. The first match
    // returns the owner's name joined by "/": classes A and B, value "B" and idValue named "pkg"
    // give "pkg/B".
    String retStr = value;
    if (classes != null)
    {
		if (RoseUtil.debug)
		{
			System.out.println("---> findMatchInClass classes === "+classes);
		}
      int got_it = 0;
      for (int i =0; i< classes.size() && got_it == 0; i++)
      {
        Id element = (Id) classes.elementAt(i);
        String tempStr = "";
        // A UMLException while reading one class's name skips that class, and the search goes on
        // with the next one.
        try
        {
          tempStr = element.get(Property.NAME);
          if ( tempStr.equals(value))
          {
            String ownerName = idValue.get(Property.NAME);
            retStr = ownerName + "/" + tempStr;
            got_it = 1;
          }
        }catch (UMLException e){}
      }
    }
    return retStr;
  }
  
  /**
   * findPackageId
   * Finds the package of the class that owns an attribute, or that owns the
   * operation of a parameter.
   *
   * @param Id thisId
   *
   * @return package id that owns the owning class, or null
   */
  private Id findPackageId(Id thisId)
  {
    // An attribute's owners are read directly. A parameter goes through its first
    // BEHAVIORAL_FEATURE and takes that operation's owners. Any other element type leaves vec
    // null, so the result is null.
    Id pkgId = null;
    try 
    {
      Id idValue = null;
      Vector vec = null;
      if (thisId.getType() == Type.ATTRIBUTE)
      {
        vec = thisId.get(Link.OWNER, false);
      }
      else if (thisId.getType() == Type.PARAMETER)
      {
        Vector vecParent = thisId.get(Link.BEHAVIORAL_FEATURE, false);
	if(vecParent != null && vecParent.size() > 0)
        {
          Id opId = (Id)vecParent.elementAt(0);
          if (opId != null)
          {
            vec = opId.get(Link.OWNER, false);
          }
        }
      }
      if (RoseUtil.debug)
	  {
		System.out.println("---> findPackageId,  this id name == " + thisId.get(Property.NAME));
		System.out.println("---> findPackageId,  ownerIds == " + vec);
      }
      if (vec != null)
      {
	// If several owners are classes, the last one in the Vector wins.
	for ( int i = 0; i < vec.size(); i++ )
	{
	  Id element = (Id) vec.elementAt(i);
	  if (element.getType() == Type.CLASS)
	  {
            idValue = element;
	  }
	}
      }
      if (idValue != null)
      {
	// The first NAMESPACE of the owning class is taken as the package.
	Vector listNamespace = idValue.get(Link.NAMESPACE, false);
	if(listNamespace != null && listNamespace.size() > 0)
        {
          Id nsId = (Id)listNamespace.elementAt(0);
	  if (nsId != null)
          {
            pkgId = nsId;
          }
        }
        if (RoseUtil.debug)
		{
          System.out.println("---> findPackageId,  classOwnerId name == "+idValue.get(Property.NAME));
		  System.out.println("---> findPackageId,  packageid = " + pkgId + " and it's name =" + pkgId.get(Property.NAME));
		}
      }
    }catch (UMLException e) {}
    // A UMLException ends the search and returns whatever pkgId held at that point, which is null
    // unless the namespace had already been found.
    return pkgId;    
  }

  /**
   * getIdFromQUID_IdTable
   *
   * @param String quid: rose unique id
   *
   * @return Id
   */
  private Id getIdFromQUID_IdTable(String quid)
  {
    // A null quid returns null without touching the table. Otherwise the result is the Id
    // visitObject registered under the quid, or null if it has not been registered yet.
    if (quid != null)
    {
      return (Id)RoseUtil.QUID_IdTable.get(quid);
    }
    return null;
  }
  
  /**
   * getStereoTypeId
   * Reuses a stereotype of the same name in the outermost owning package or
   * model, so that all elements with the same stereotype name point to the
   * same stereotype; creates it when missing.
   *
   * @param RoseNode rNode:
   * @param String value: name of stereotype property
   * @return Id
   */
  private Id getStereoTypeId(RoseNode rNode, String value)
  {
    // The walk keeps overwriting ownerId, so it ends at the outermost ancestor that carries an Id,
    // not at the nearest one. The calling element's own node therefore does not have to be set
    // yet.
    RoseNode parent = rNode.getParent();
    Id ownerId = null;
    Id stereoId = null;
    while(parent != null)
    {
      if(parent.getNode() != null)
      {
        ownerId = (Id)parent.getNode();
      }
      parent = parent.getParent();
    }
    if (ownerId != null)
    {
      // Stereotypes are only looked up or created under a PACKAGE or MODEL owner; with any other
      // outermost owner the method returns null.
      if (ownerId.getType() == Type.PACKAGE || ownerId.getType() == Type.MODEL)
      {
		Vector vec = new Vector();
		vec.addElement(Property.NAME);
		vec.addElement(value);
		vec = ModelElements.get(ownerId, Type.STEREOTYPE, vec, false);
		// Exactly one match is reused. No match, or several, creates a new stereotype whose UUID
		// is its own name, so equal names share one UUID.
		if(vec != null && vec.size() == 1)
        {
		  stereoId = (Id)vec.elementAt(0);
		  
		}
		else
		{
		  stereoId = ModelElements.addConstruct(ownerId, Type.STEREOTYPE, value);
		  ModelElements.setUUID(stereoId, value);
		}
      }
    }
    return stereoId;
  }
  
  /**
   * setAEIDLDefaultProperties
   *
   * @param Id aeId: association end to receive the IDL defaults
   */
  private void setAEIDLDefaultProperties(Id aeId)
  {
    // Copies every key and value of IDLForAETable into the end's "IDL" set. visitObject calls it
    // before setPropertyAttributes, so an "IDL" attribute with the same name on the node
    // overwrites the default.
    String key, value;
    if (RoseUtil.IDLForAETable != null && RoseUtil.IDLForAETable.size() > 0)
    {
      Enumeration temp = RoseUtil.IDLForAETable.keys();
      while (temp.hasMoreElements())
      {
	key = (String)temp.nextElement();
	value = (String)RoseUtil.IDLForAETable.get(key);
	ModelElements.set(aeId, "IDL", key, value);
      }
    }
  }
  
  /**
   * setAggregationProperty
   *
   * @param Id assocEndId: ASSOCIATION_END Id
   */
  private void setAggregationProperty(Id assocEndId, RoseNode endNode)
  {
    // A role with no is_aggregate key gets "none". Otherwise it is "shared", upgraded to
    // "composite" when the first sibling other than this role has a Containment value of By Value.
    RoseNode returnNode = endNode.findNodeWithKey("is_aggregate");
    String value = "";
    if (returnNode == null)
    {
      value = "none";
    }
    else
    {
      RoseNode parent = endNode.getParent();
      Vector vec = parent.getNodes();
      RoseNode node = null;
      if (vec != null)
      {
        for (int i = 0; i < vec.size(); i++)
        {
          node = (RoseNode) vec.elementAt(i);
          // Stops at the first sibling other than endNode. If every sibling is endNode, node ends
          // as the last one examined.
          if (node != endNode)
          {
            break;
          }
        }
      }
      if (node != null)
      {
        node = node.findNodeWithKey("Containment");
      }
      value = "shared";
      if (node != null)
      {
        String cValue = node.getValue();
        // Containment is stored with one character at each end, which is cut off before comparing,
        // so a quoted By Value matches.
        cValue = cValue.substring(1, cValue.length()-1);
        if (cValue.equals("By Value"))
        { 
	      value = "composite";
        }
      }
    }
    ModelElements.set(assocEndId, Property.AGGREGATION, value);
  }
  
  /**
   * setAttrDDLDefaultProperties
   *
   * @param Id attrId: attribute to receive the DDL defaults
   */
  private void setAttrDDLDefaultProperties(Id attrId)
  {
    // Same copy as the IDL defaults, but from DDLForAttrTable into the "DDL" set. A null or empty
    // table adds nothing.
    String key, value;
    if (RoseUtil.DDLForAttrTable != null && RoseUtil.DDLForAttrTable.size() > 0)
    {
      Enumeration temp = RoseUtil.DDLForAttrTable.keys();
      while (temp.hasMoreElements())
      {
	key = (String)temp.nextElement();
	value = (String)RoseUtil.DDLForAttrTable.get(key);
	ModelElements.set(attrId, "DDL", key, value);
      }
    }
  }
  
  /**
   * setAttrIDLDefaultProperties
   *
   * @param Id attrId: attribute to receive the IDL defaults
   */
  private void setAttrIDLDefaultProperties(Id attrId)
  {
    // Copies IDLForAttrTable into the attribute's "IDL" set before the node's own attributes are
    // read, so those can overwrite equal keys.
    String key, value;
    if (RoseUtil.IDLForAttrTable != null && RoseUtil.IDLForAttrTable.size() > 0)
    {
      Enumeration temp = RoseUtil.IDLForAttrTable.keys();
      while (temp.hasMoreElements())
      {
	key = (String)temp.nextElement();
	value = (String)RoseUtil.IDLForAttrTable.get(key);
	ModelElements.set(attrId, "IDL", key, value);
      }
    }
  }
  
  /**
   * setClsIDLDefaultProperties
   *
   * @param Id clsId: class to receive the IDL defaults
   */
  private void setClsIDLDefaultProperties(Id clsId)
  {
    // Copies IDLForClsTable into the class's "IDL" set. visitObject calls it before
    // setPropertyAttributes, so the node's own values win.
    String key, value;
    if (RoseUtil.IDLForClsTable != null && RoseUtil.IDLForClsTable.size() > 0)
    {
      Enumeration temp = RoseUtil.IDLForClsTable.keys();
      while (temp.hasMoreElements())
      {
	key = (String)temp.nextElement();
	value = (String)RoseUtil.IDLForClsTable.get(key);
	ModelElements.set(clsId, "IDL", key, value);
      }
    }
  }
  
  /**
   * setOprIDLDefaultProperties
   *
   * @param Id oprId: operation to receive the IDL defaults
   */
  private void setOprIDLDefaultProperties(Id oprId)
  {
    // Copies IDLForOprTable into the operation's "IDL" set. A null or empty table leaves the
    // operation unchanged.
    String key, value;
    if (RoseUtil.IDLForOprTable != null && RoseUtil.IDLForOprTable.size() > 0)
    {
      Enumeration temp = RoseUtil.IDLForOprTable.keys();
      while (temp.hasMoreElements())
      {
	key = (String)temp.nextElement();
	value = (String)RoseUtil.IDLForOprTable.get(key);
	ModelElements.set(oprId, "IDL", key, value);
      }
    }
  }
  
  /**
   * setPkgIDLDefaultProperties
   *
   * @param Id id: package to receive the IDL defaults
   */
  private void setPkgIDLDefaultProperties(Id id)
  {
    // Copies IDLForPkgTable into the package's "IDL" set ahead of the package's own attributes.
    String key, value;
    if (RoseUtil.IDLForPkgTable != null && RoseUtil.IDLForPkgTable.size() > 0)
    {
      Enumeration temp = RoseUtil.IDLForPkgTable.keys();
      while (temp.hasMoreElements())
      {
	key = (String)temp.nextElement();
	value = (String)RoseUtil.IDLForPkgTable.get(key);
	ModelElements.set(id, "IDL", key, value);
      }
    }
  }
  
  /**
   * setProperty
   *
   * @param Id id: element to receive the properties
   * @param RoseNode rNode: node whose child nodes are visited
   */
  private void setProperty(Id id, RoseNode rNode)
  {
    // Sends the direct children on by node type: type 0 to visitString, type 1 to visitStringSeq,
    // type 4 to visitValue. Other types, including nested object nodes, are not handled here.
    Vector vec = rNode.getNodes();
    for ( int i = 0; i < vec.size(); i++)
    {
      RoseNode element = (RoseNode) vec.elementAt(i);
      int type = element.getType();
      if (type == 0)
      {
        visitString(id, element);
      }
      else if (type == 1)
      {
        visitStringSeq(id, element);
      }
      else if (type == 4)
      {
        visitValue(id, element);
      }
    }
  }
  
  /**
   * setPropertyAttributes
   *
   * @param Id thisId:
   * @param RoseNode rNode
   */
  private void setPropertyAttributes(Id thisId, RoseNode rNode)
  {
    // Reads the "attributes" child as a list of attribute nodes. Each gives a tool, a name and a
    // value, and the value is stored under the tool's set and the name's key. Nothing is done when
    // bNoExtension is set.
    RoseNode node = rNode.findNodeWithKey("attributes");
    if (node != null && !RoseUtil.bNoExtension)
    {
      if (RoseUtil.debug)
      {
        System.out.println("setPropertyAttributes");
      }
      Vector vec = node.getNodes();
      if(vec != null)
      {
	for (int i = 0; i < vec.size(); i++)
	{
	  RoseNode element = (RoseNode) vec.elementAt(i);
          Vector attrVec = element.getNodes();
	  if(attrVec != null)
	  {
	    // tool, key and value are reset for each attribute, so an attribute missing one of them
	    // stores "" there. For example, an attribute without a tool writes into the default set.
	    String value = "";
	    String key = "";
	    String tool = "";
	    for (int j = 0; j < attrVec.size(); j++)
	    {
	      // node is reused as the loop variable. vec was read from it earlier, so the outer loop
	      // is not affected.
	      node = (RoseNode) attrVec.elementAt(j);
	      
	      if (node.getType() == 0)
              {
                String nodeValue = node.getValue();
                // Surrounding quotes are stripped only when both ends have one.
                if (nodeValue.startsWith("\"") && nodeValue.endsWith("\""))
		{
		  int length = nodeValue.length();
		  nodeValue = nodeValue.substring(1, length-1);
		}
		if (node.getKey().equals("tool"))
                {
		  tool = nodeValue;
                }
		else if (node.getKey().equals("name"))
                {
		  key = nodeValue;
                }
		else if (node.getKey().equals("value"))
                {
		  value = nodeValue;
                }
	      }
	      else if (node.getType() == 4)
	      {
		// A type-4 child counts only when it has exactly one nested node, whose value is used.
		// This is the shape updateRoseWithUUID writes for the uuid value.
		Vector v = node.getNodes();
		if(v != null && v.size() == 1)
                {
		  RoseNode n = (RoseNode)v.elementAt(0);
		  String nodeValue = n.getValue();
		  if (nodeValue.startsWith("\"") && nodeValue.endsWith("\""))
		  {
		    int length = nodeValue.length();
		    nodeValue = nodeValue.substring(1, length-1);
		  }
		  if (node.getKey().equals("tool"))
                  {
		    tool = nodeValue;
                  }
		  else if (node.getKey().equals("name"))
                  {
		    key = nodeValue;
                  }
		  else if (node.getKey().equals("value"))
                  {
		    value = nodeValue;
                  }
		}
              }
	    }
            // A Java Static attribute with value TRUE on an ATTRIBUTE becomes the UML owner scope
            // "classifier" instead of a tagged value. On other element types it is stored like any
            // other attribute.
            if (tool.equals("Java") && key.equals("Static") && value.equals("TRUE"))
            {
              if (thisId.getType() == Type.ATTRIBUTE)
              {
                if (RoseUtil.debug)
		{
                  System.out.println("---> store classifier as Porperty.OWNER_SCOPE");
		}
                ModelElements.set(thisId, Property.OWNER_SCOPE, "classifier");
              }
              else
	      {
                if (RoseUtil.debug)
		{
                  System.out.println("---> store "+key+", "+value+" in "+tool);
		}
                ModelElements.set(thisId, tool, key, value);
	      }
            }
            else
            {
              if (RoseUtil.debug)
	      {
                System.out.println("---> store "+key+", "+value+" in "+tool);
	      }
              ModelElements.set(thisId, tool, key, value);
            }
          }
        }
      }
    }
  }
  
  /**
   * setQUID
   *
   * @param Id id: element to receive the quid
   * @param RoseNode rNode: node holding the Rose id
   */
  private void setQUID(Id id, RoseNode rNode)
  {
    // The Rose id is stored in the Rose set under "quid" with its first and last characters cut
    // off, so a quoted X1 becomes X1. Without a Rose id, or with bNoExtension set, nothing is
    // written.
    String quid = rNode.getRoseId();
    if (quid != null && !RoseUtil.bNoExtension)
    {
      quid = quid.substring(1, quid.length()-1);
      if (RoseUtil.debug)
      {
        String name = ModelElements.get(id, Property.NAME);
        System.out.println("set quid "+quid+" for id "+name);
      }
      ModelElements.set(id, "Rose", "quid", quid);
    }
  }
  
  /**
   * updateRoseWithUUID
   * Adds an IDL "uuid" attribute to the Rose node unless one is already present.
   *
   * @param RoseNode rNode: node to update
   * @param String uuid: the uuid to store
   */
  private void updateRoseWithUUID(RoseNode rNode, String uuid)
  {
    // Writes the element's UUID back into the parsed tree as an attribute with tool "IDL", name
    // "uuid" and a value node holding the quoted UUID. The "attributes" set node is created first
    // when it is absent.
    RoseNode node = rNode.findNodeWithKey("attributes");
    if (node == null)
    {
      node = new RoseNode("attributes", "Attribute_Set", 3);
      rNode.addNode(node, false);
      RoseNode aNode = new RoseNode("", "Attribute", 2);
      node.addNode(aNode, false);
      RoseNode n2 = new RoseNode("tool", "\"IDL\"", 0);
      RoseNode n3 = new RoseNode("name", "\"uuid\"", 0);
      RoseNode n4 = new RoseNode("value", "Text", 4);
      RoseNode n5 = new RoseNode("", "\"" + uuid + "\"", 0);
      n4.addNode(n5, false);
      aNode.addNode(n2, false);
      aNode.addNode(n3, false);
      aNode.addNode(n4, false);
    }
    else
    {
      // Any attribute with a name node whose value is the quoted "uuid" counts, whatever its tool.
      // Then nothing is added, and the stored UUID is not replaced.
      boolean got_it = false;
      Vector vec = node.getNodes();
      if(vec != null)
      {
        for (int i = 0; i < vec.size(); i++)
        {
	  RoseNode element = (RoseNode) vec.elementAt(i);
          Vector attrVec = element.getNodes();
          if(attrVec != null)
          {
	    for (int j = 0; j < attrVec.size(); j++)
	    {
	      RoseNode subNode = (RoseNode) attrVec.elementAt(j);
	      
	      if (subNode.getType() == 0)
              {
                if (subNode.getKey().equals("name") && subNode.getValue().equals("\"uuid\""))
                {
                  got_it = true;
                }
              }
            }
	  }
        }
      }
      // The new attribute has the same node shape as in the branch above and is appended to the
      // existing set.
      if (!got_it)
      {
        RoseNode aNode = new RoseNode("", "Attribute", 2);
        node.addNode(aNode, false);
        RoseNode n2 = new RoseNode("tool", "\"IDL\"", 0);
        RoseNode n3 = new RoseNode("name", "\"uuid\"", 0);
        RoseNode n4 = new RoseNode("value", "Text", 4);
        RoseNode n5 = new RoseNode("", "\"" + uuid + "\"", 0);
        n4.addNode(n5, false);
        aNode.addNode(n2, false);
        aNode.addNode(n3, false);
        aNode.addNode(n4, false);
      }
    }
  }
  
  /**
   * visitList
   *
   * @param RoseNode rNode:
   */
  public void visitList(RoseNode rNode)
  {
  }
  
  /**
   * Creates the element for one object node according to its key and type. The parent is the Id on
   * the node itself or on its nearest ancestor, so rNode or some ancestor is required to carry an
   * Id already.
   */
  public void visitObject(RoseNode rNode)
  {
    String objKey = rNode.getKey();
    String objType = Util.getType(rNode.getValue());
    String objName = Util.getName(rNode.getValue());
    Id idParent = null;
    Id idValue = null;

    if (RoseUtil.debug)
    {
      System.out.println("visitObject,,, objKey - objType - objName: " + objKey +
        ", " + objType + ", " + objName + ", " + bContinue);
    }

    RoseNode node = rNode;
    Id idTemp = (Id)node.getNode();
    while(idTemp == null)
    {
      node = node.getParent();
      idTemp = (Id)node.getNode();
    }
    idParent = idTemp;

    // Root markers are the use case root, the root category named by the LOGICAL_VIEW resource,
    // the subsystem root, process_structure and properties. Each becomes an EXTENSION in a "Rose"
    // XMI_EXTENSION of the parent unless bNoExtension is set, and each switches bContinue in
    // either case.
    if ((objKey.equals("root_usecase_package") && objType.equals("Class_Category"))
      ||(objKey.equals("root_category") && objType.equals("Class_Category") &&
         objName.equals(ResourceUtil.getString("LOGICAL_VIEW"))) 
      ||(objKey.equals("root_subsystem") && objType.equals("SubSystem"))
      ||(objKey.equals("process_structure") && objType.equals("Processes"))
      ||(objKey.equals("properties") && objType.equals("Properties") ))
    {
      if (!RoseUtil.bNoExtension)
      {
        Vector vec = new Vector();
        vec.addElement(Property.XMI_EXTENDER);
        vec.addElement("Rose");
        vec.addElement(Property.XMI_EXTENDER_ID);
        vec.addElement("Rose"); 
        vec = ModelElements.get(idParent, Type.XMI_EXTENSION, vec, false);
        // A single existing "Rose" extension is reused; finding none or several leads to a new
        // one.
        if (vec != null && vec.size() == 1)
        {
	  idValue = (Id)vec.elementAt(0);
        }
	else
        {
          idValue = ModelElements.addConstruct(idParent, Type.XMI_EXTENSION, null);
          ModelElements.set(idValue, Property.XMI_EXTENDER, "Rose");
          ModelElements.set(idValue, Property.XMI_EXTENDER_ID, "Rose");
        }
        if (RoseUtil.debug)
        {
          System.out.println("create EXTENSION under XMI_EXTENSION "+idValue);
        }
        Id eId = null;
        // The extension is named after the object name, or after the key when the name is null.
        if (objName != null)
        {
          eId = ModelElements.addConstruct(idValue, Type.EXTENSION, objName);
        }
	else
        {
	  eId = ModelElements.addConstruct(idValue, Type.EXTENSION, objKey);
        }
	setQUID(eId, rNode);

	if (objKey.equals("root_category") && objType.equals("Class_Category") &&
            objName.equals(ResourceUtil.getString("LOGICAL_VIEW")))
        {
	  // For the logical view root, the attributes are stored on the parent element, not on the
	  // extension.
	  setPropertyAttributes(idParent, rNode);
        }
	setProperty(eId, rNode);
	rNode.setNode(eId);
      }

      if (objKey.equals("root_category") && objType.equals("Class_Category") &&
          objName.equals(ResourceUtil.getString("LOGICAL_VIEW")))
      {
	// The logical view node is then pointed at the parent instead of the extension. As a result,
	// packages and classes below it are created under the parent element, whether or not an
	// extension was made.
	rNode.setNode(idParent);
      }
      if ((objKey.equals("root_usecase_package") && objType.equals("Class_Category"))
        ||(objKey.equals("root_subsystem") && objType.equals("SubSystem"))
        ||(objKey.equals("properties") && objType.equals("Properties") ))
      {
        // The use case, subsystem and properties roots stop element creation for object nodes
        // visited after them; the logical view root and process_structure turn it back on.
        bContinue = false;
      }
      else if ((objKey.equals("root_category") && objType.equals("Class_Category") &&
                objName.equals(ResourceUtil.getString("LOGICAL_VIEW")))
        ||(objKey.equals("process_structure") && objType.equals("Processes")))
      {
	bContinue = true;
      }
    }
    else if (objType.equals("Process_Diagram"))
    {
      // A process diagram gets an EXTENSION only when its parent's extension name is
      // process_structure. Creation is turned off in either case.
      if (!RoseUtil.bNoExtension &&
          ModelElements.get(idParent, Property.EXTENSION_NAME).equals("process_structure"))
      {
        if (RoseUtil.debug)
        {
          System.out.println("create EXTENSION under XMI_EXTENSION "+idParent);
        }
        Id eId = ModelElements.addConstruct(idParent, Type.EXTENSION, objName);
        setQUID(eId, rNode);
	setProperty(eId, rNode);
	rNode.setNode(eId);
      }
      bContinue = false;
    }
    else if (objKey.equals("") && objType.equals("Class_Category") && bContinue)
    {
      // Packages are made only while bContinue is on. An Id already stored on the node is reused
      // rather than created again.
      if (!RoseUtil.bNoPkg)
      {
        Id pkgId = (Id)rNode.getNode();
        // With an is_unit key, the package's file_name is read. Unless the file is excluded, the
        // package is created under sessionId and linked to the parent as an OWNED_ELEMENT.
        RoseNode nn = rNode.findNodeWithKey("is_unit");
        if (pkgId == null)
        {
          if (nn != null)
          {
            nn = rNode.findNodeWithKey("file_name");
	    String f = nn.getValue();
            String fileName = Util.resolveFileName(f);
            // No package is created for files ending in boim.cat, managed.cat, services.cat,
            // java.cat or sun.cat, and pkgId stays null. For the last two, withJDK116 is set and
            // the parent records the raw file name and Rose id in a set named after the file.
            if (!fileName.endsWith("boim.cat") && !fileName.endsWith("managed.cat") &&
                !fileName.endsWith("services.cat") &&
                !fileName.endsWith("java.cat") && !fileName.endsWith("sun.cat"))
            {	    
              if (RoseUtil.debug)
              {
                System.out.println("Create Type.PACKAGE under session id");
              }
              pkgId = ModelElements.addConstruct(sessionId, Type.PACKAGE, objName);
              ModelElements.add(idParent, Link.OWNED_ELEMENT, pkgId);
            }
	    if (fileName.endsWith("java.cat"))
            {
              RoseUtil.withJDK116 = true;
	      ModelElements.set(idParent, "java.cat", f, rNode.getRoseId());
            }
            else if (fileName.endsWith("sun.cat"))
            {
              RoseUtil.withJDK116 = true;
	      ModelElements.set(idParent, "sun.cat", f, rNode.getRoseId());
            }
          }
          else
          {
	    // A package without is_unit is created directly under a MODEL or PACKAGE parent. Under any
	    // other parent pkgId stays null and nothing more is done.
	    if (idParent.getType() == Type.MODEL || idParent.getType() == Type.PACKAGE)
            {
              if (RoseUtil.debug)
              {
                String pName = ModelElements.get(idParent, Property.NAME);
                System.out.println("Create Type.PACKAGE under " +pName);
              }
              pkgId = ModelElements.addConstruct(idParent, Type.PACKAGE, objName);
            }
          }
        }
        if (pkgId != null)
        {
	  // Defaults are set before setPropertyAttributes and setProperty, so values from the node
	  // overwrite them. Storing the Id on the node lets later parent walks from its children find
	  // this package.
	  setQUID(pkgId, rNode); 
	  setPkgIDLDefaultProperties(pkgId);
          setPropertyAttributes(pkgId, rNode);
	  setProperty(pkgId, rNode);
          rNode.setNode(pkgId);
          
          // The table key is the Rose id with its ends cut off. For a unit package without a Rose
          // id, it is the quid found in the unit tree by file name, which is also stored in the
          // Rose set.
          String qStr = rNode.getRoseId(); 
          if (qStr == null)
          {
            if (nn != null)
            {
              nn = rNode.findNodeWithKey("file_name");
              String fileName = Util.resolveFileName(nn.getValue());
              qStr = RoseUtil.getQUIDFromUnitTree(currentUnitTreeNode, fileName);
	      ModelElements.set(pkgId, "Rose", "quid", qStr);
            }
          }
          else
          {
	    qStr = qStr.substring(1, qStr.length()-1);
          }
          // quid_InfoTable must hold an entry for this quid. Its UUID becomes the package's UUID
          // and is written back into the node.
          TableObject theTableObject = (TableObject)RoseUtil.quid_InfoTable.get(qStr);

	  ModelElements.setUUID(pkgId, theTableObject.getUUID());
	  updateRoseWithUUID(rNode, pkgId.getUUID());
          if (RoseUtil.bSetXMIFILETag)
          {
	    ModelElements.set(pkgId, "", "xmiFile", theTableObject.getXMIBaseFileName());
	    ModelElements.set(pkgId, "", "is_unit", theTableObject.getUnit());
          }

          // Registering the quid lets relationship ends and presentations visited later resolve to
          // this package.
          RoseUtil.QUID_IdTable.put(qStr, pkgId);
          // Links from other files are created only for packages without is_unit.
          if (nn == null)
          {
            createLinkBetweenSupplierAndLinkConstruct(pkgId, theTableObject);
          }
        }
      }
      else
      {
        // With bNoPkg set, the package is folded into its parent: the node carries the parent's
        // Id, so its contents are created there.
        rNode.setNode(idParent);
      }
    }
    else if (objType.equals("Class") && bContinue)
    {
	  // Classes may sit under a model, a package or another classifier of the five listed kinds;
	  // any other parent creates nothing.
	  if (idParent.getType() == Type.MODEL ||
          idParent.getType() == Type.PACKAGE ||
          idParent.getType() == Type.CLASS ||
          idParent.getType() == Type.INTERFACE ||
          idParent.getType() == Type.PRIMITIVE ||
          idParent.getType() == Type.ENUMERATION ||
          idParent.getType() == Type.STRUCTURE)
      {
	Type theType;
        theType = Type.CLASS;
	// The stereotype, with its ends cut off, picks the UML type by exact, case-sensitive match:
	// "Interface", "primitive", "enumeration" or "structure". Any other value keeps CLASS.
	// setProperty still visits the stereotype string: a CLASS gets a stereotype link, while the
	// other four types keep the string in the Rose set.
	RoseNode returnNode = rNode.findNodeWithKey("stereotype");
        if (returnNode != null)
        {
	  String stereotype = returnNode.getValue();
                 
	  stereotype = stereotype.substring(1, stereotype.length()-1);
          if (stereotype.equals("Interface"))
          {
	    theType = Type.INTERFACE;
          }
          else if (stereotype.equals("primitive"))
          {
	    theType = Type.PRIMITIVE;
          }
          else if (stereotype.equals("enumeration"))
	  {
	    theType = Type.ENUMERATION;
          }
          else if (stereotype.equals("structure"))
	  {
            theType = Type.STRUCTURE;
          }
          if (RoseUtil.debug)
	  {
            String pName = ModelElements.get(idParent, Property.NAME);
            System.out.println("Create " + stereotype+" under " + pName);
          }
        }
	else
        {
	  if (RoseUtil.debug)
	  {
            String pName = ModelElements.get(idParent, Property.NAME);
            System.out.println("Create Type.CLASS under " + pName);
          }
        }
          
	idValue = ModelElements.addConstruct(idParent, theType, objName);
        if (idValue != null)
        {
	  // Public visibility is a default that an exportControl string visited by setProperty can
	  // replace.
	  ModelElements.set(idValue, Property.ME_VISIBILITY, "public");
	  setQUID(idValue, rNode);
	  setClsIDLDefaultProperties(idValue);
	  setPropertyAttributes(idValue, rNode);
	  setProperty(idValue, rNode);
	  rNode.setNode(idValue);

          // Unlike a package, a class must have a Rose id, and its trimmed quid must be in
          // quid_InfoTable.
          String qStr = rNode.getRoseId();
          qStr = qStr.substring(1, qStr.length()-1);
          TableObject theTableObject = (TableObject)RoseUtil.quid_InfoTable.get(qStr);

	  ModelElements.setUUID(idValue, theTableObject.getUUID());
	  updateRoseWithUUID(rNode, idValue.getUUID());
          if (RoseUtil.bSetXMIFILETag)
          {
	    ModelElements.set(idValue, "", "xmiFile", theTableObject.getXMIBaseFileName());
	    ModelElements.set(idValue, "", "is_unit", theTableObject.getUnit());
          }

          // The class is registered three ways: by simple name, by Java full name and by quid. The
          // first two tables serve name-based lookups, the last one relationship ends and
          // presentations.
          RoseUtil.className_IdTable.put(objName, idValue);
          RoseUtil.classFullName_IdTable.put(ModelElements.getJavaFullName(idValue), idValue);
	  RoseUtil.QUID_IdTable.put(qStr, idValue);
          // Links from other files that point at this class are created now that its Id exists.
          createLinkBetweenSupplierAndLinkConstruct(idValue, theTableObject);
          
        }
      }
    }
    else if (objType.equals("Operation") && bContinue)
    {
      // Operations are created only under classifiers. Their public visibility can be replaced by
      // an opExportControl string visited later by setProperty.
      if (idParent.getType() == Type.CLASS ||
          idParent.getType() == Type.INTERFACE ||
          idParent.getType() == Type.PRIMITIVE ||
          idParent.getType() == Type.ENUMERATION ||
          idParent.getType() == Type.STRUCTURE)
      {
	if (RoseUtil.debug)
        {
          String pName = ModelElements.get(idParent, Property.NAME);
          System.out.println("Create Type.OPERATION under " + pName);
        }
          
	idValue = ModelElements.addConstruct(idParent, Type.OPERATION, objName);
        if (idValue != null)
        {
	  ModelElements.set(idValue, Property.ME_VISIBILITY, "public");
	  ModelElements.set(idValue, Property.OWNER_SCOPE, "instance");
	  setQUID(idValue, rNode);
          // Operations are not registered in QUID_IdTable. Their UUID comes from quid_InfoTable by
          // the trimmed Rose id.
          String qStr = rNode.getRoseId();
          qStr = qStr.substring(1, qStr.length()-1);
	  ModelElements.setUUID(idValue,
                ((TableObject)RoseUtil.quid_InfoTable.get(qStr)).getUUID());
	  // Here updateRoseWithUUID runs before setPropertyAttributes, so the uuid attribute it may
	  // add is also stored on the operation in the "IDL" set. For classes the order is reversed,
	  // and it is not stored.
	  updateRoseWithUUID(rNode, idValue.getUUID());
	  setOprIDLDefaultProperties(idValue);
	  setPropertyAttributes(idValue, rNode);
	  setProperty(idValue, rNode);
	  rNode.setNode(idValue);
        }
      }
    }
    else if (objType.equals("ClassAttribute") && bContinue)
    {
      // Attributes may also hang under an ASSOCIATION_END, besides the five classifier kinds.
      if (idParent.getType() == Type.CLASS ||
          idParent.getType() == Type.INTERFACE ||
          idParent.getType() == Type.PRIMITIVE ||
          idParent.getType() == Type.ENUMERATION ||
          idParent.getType() == Type.STRUCTURE ||
          idParent.getType() == Type.ASSOCIATION_END)
      {
	if (RoseUtil.debug)
        {
          String pName = ModelElements.get(idParent, Property.NAME);
          System.out.println("Create Type.ATTRIBUTE under " + pName);
        }
	idValue = ModelElements.addConstruct(idParent, Type.ATTRIBUTE, objName);
        if (idValue != null)
        {
	  // The defaults are private visibility and instance scope. An exportControl string, a static
	  // TRUE string or a Java Static attribute can change them.
	  ModelElements.set(idValue, Property.ME_VISIBILITY, "private");
	  ModelElements.set(idValue, Property.OWNER_SCOPE, "instance");
	  setQUID(idValue, rNode);
	  setAttrIDLDefaultProperties(idValue);
	  setAttrDDLDefaultProperties(idValue);
	  setPropertyAttributes(idValue, rNode);
	  setProperty(idValue, rNode);
	  rNode.setNode(idValue);
          // The UUID is written back after setPropertyAttributes here, so the uuid attribute added
          // to the node is not stored on the element in this call.
          String qStr = rNode.getRoseId();
          qStr = qStr.substring(1, qStr.length()-1);
	  ModelElements.setUUID(idValue,
                ((TableObject)RoseUtil.quid_InfoTable.get(qStr)).getUUID());
	  updateRoseWithUUID(rNode, idValue.getUUID());
        }
      }
    }
    else if (objType.equals("Parameter") && bContinue)
    {
      // Parameters are created only under an operation. Their UUID comes from RoseUtil.getUUID on
      // the node rather than from quid_InfoTable, and they are not registered by quid.
      if (idParent.getType() == Type.OPERATION)    
      {
	if (RoseUtil.debug)
        {
          String pName = ModelElements.get(idParent, Property.NAME);
          System.out.println("Create Type.PARAMETER under " + pName);
        }
          
	idValue = ModelElements.addConstruct(idParent, Type.PARAMETER, objName);
	if (idValue != null)
        {
	  ModelElements.setUUID(idValue, RoseUtil.getUUID(rNode));
	  setQUID(idValue, rNode);
	  rNode.setNode(idValue);
	  setPropertyAttributes(idValue, rNode);
	  setProperty(idValue, rNode);
        }
      }
    }
    else if (objType.equals("Inheritance_Relationship") && bContinue)
    {
	    // realParent keeps the classifier that is the subtype. The generalization itself is
	    // created one level higher, under the next ancestor node that carries an Id.
	    Id realParent = idParent;
	    if (idParent.getType() == Type.CLASS ||
            idParent.getType() == Type.INTERFACE ||
            idParent.getType() == Type.PRIMITIVE ||
            idParent.getType() == Type.ENUMERATION ||
            idParent.getType() == Type.STRUCTURE)
	    {
		  // The walk starts from node, the node where the classifier's Id was found, and climbs
		  // until another Id appears.
		  RoseNode parentNode = node.getParent();
		  idTemp = (Id)parentNode.getNode();
		  while(idTemp == null)
		  {
			parentNode = parentNode.getParent();
			idTemp = (Id)parentNode.getNode();
		  }
		  idParent = idTemp;
	    }
		// Only a PACKAGE or MODEL found this way gets the generalization; otherwise nothing is
		// created.
		if (idParent.getType() == Type.PACKAGE ||
		    idParent.getType() == Type.MODEL)
        {
		  if (RoseUtil.debug)
		  {
			String pName = ModelElements.get(idParent, Property.NAME);
			System.out.println("Create Type.GENERALIZATION under " + pName);
		  }
          
		  idValue = ModelElements.addConstruct(idParent, Type.GENERALIZATION);
		  if (idValue != null)
          {
			setQUID(idValue, rNode);
			setPropertyAttributes(idValue, rNode);
			setProperty(idValue, rNode);
			rNode.setNode(idValue);

			String qStr = rNode.getRoseId();
			qStr = qStr.substring(1, qStr.length()-1);
			TableObject theTableObject = (TableObject)RoseUtil.quid_InfoTable.get(qStr);

			ModelElements.setUUID(idValue, theTableObject.getUUID());
			updateRoseWithUUID(rNode, idValue.getUUID());
			if (RoseUtil.bSetXMIFILETag)
			{
		    	ModelElements.set(idValue, "", "xmiFile", theTableObject.getXMIBaseFileName());
		    	ModelElements.set(idValue, "", "is_unit", theTableObject.getUnit());
			}

			// The generalization points at its subtype with SUBTYPE, and the subtype lists it
			// under GENERALIZATION.
			ModelElements.add(idValue, Link.SUBTYPE, realParent);
			ModelElements.add(realParent, Link.GENERALIZATION, idValue);

			// The supplier name and the ref quid are read with their ends cut off. A missing
			// supplier gives "", and a missing ref gives null, which keeps only the name on the
			// generalization.
			RoseNode tmpNode = rNode.findNodeWithKey("supplier");
			String tempStr = "";
			if ( tmpNode != null)
			{
			  tempStr = tmpNode.getValue();
			  tempStr = tempStr.substring(1, tempStr.length()-1);
			}
            
			String superQUID =  rNode.getRoseRefId();
			if (superQUID != null)
            {
		        superQUID = superQUID.substring(1, superQUID.length()-1);
            }
            
			createGeneralizationSuperType(idValue, tempStr, superQUID);
			// Registered after the super type is handled, so later lookups by quid find the
			// generalization.
			RoseUtil.QUID_IdTable.put(qStr, idValue);
		  }
		}
    }
    else if (objType.equals("Visibility_Relationship") && bContinue)
    {
      // Unlike a uses relationship, a visibility relationship is created only when its direct
      // parent is a PACKAGE, and that package is the client.
      Id realParent = idParent;
      if (realParent.getType() == Type.PACKAGE)
      {
        if (RoseUtil.debug)
	{
          String pName = ModelElements.get(idParent, Property.NAME);
          System.out.println("Create Type.DEPENDENCY under " + pName);
	}
          
	idValue = ModelElements.addConstruct(idParent, Type.DEPENDENCY);
        if (idValue != null)
        {
	  setQUID(idValue, rNode);
	  setPropertyAttributes(idValue, rNode);
	  setProperty(idValue, rNode);
	  rNode.setNode(idValue);

          String qStr = rNode.getRoseId();
          qStr = qStr.substring(1, qStr.length()-1);
          TableObject theTableObject = (TableObject)RoseUtil.quid_InfoTable.get(qStr);

	  ModelElements.setUUID(idValue, theTableObject.getUUID());
	  updateRoseWithUUID(rNode, idValue.getUUID());
          if (RoseUtil.bSetXMIFILETag)
          {
	    ModelElements.set(idValue, "", "xmiFile", theTableObject.getXMIBaseFileName());
	    ModelElements.set(idValue, "", "is_unit", theTableObject.getUnit());
          }

	  // CLIENT and REQUIREMENT link the dependency and its client in both directions before the
	  // supplier side is resolved or recorded.
	  ModelElements.add(idValue, Link.CLIENT, realParent);
	  ModelElements.add(realParent, Link.REQUIREMENT, idValue);

	  RoseNode tmpNode = rNode.findNodeWithKey("supplier");
	  String tempStr = "";
	  if ( tmpNode != null)
          {
	    tempStr = tmpNode.getValue();
            tempStr = tempStr.substring(1, tempStr.length()-1);
          }
            
	  String superQUID =  rNode.getRoseRefId();
	  if (superQUID != null)
          {
		superQUID = superQUID.substring(1, superQUID.length()-1);
          }
            
	  createDependencySupplier(idValue, tempStr, superQUID);
	  RoseUtil.QUID_IdTable.put(qStr, idValue);
        }
      }
    }
    else if (objType.equals("Uses_Relationship") && bContinue)
    {
      // Same climb as for inheritance: the classifier becomes the client, and the dependency is
      // created under the enclosing package or model.
      Id realParent = idParent;
      if (idParent.getType() == Type.CLASS ||
          idParent.getType() == Type.INTERFACE ||
          idParent.getType() == Type.PRIMITIVE ||
          idParent.getType() == Type.ENUMERATION ||
          idParent.getType() == Type.STRUCTURE)
      {
	RoseNode parentNode = node.getParent();
	idTemp = (Id)parentNode.getNode();
	while(idTemp == null)
        {
	  parentNode = parentNode.getParent();
	  idTemp = (Id)parentNode.getNode();
	}
	idParent = idTemp;
      }
      if (idParent.getType() == Type.PACKAGE ||
          idParent.getType() == Type.MODEL)
      {
	if (RoseUtil.debug)
        {
          String pName = ModelElements.get(idParent, Property.NAME);
          System.out.println("Create Type.DEPENDENCY under " + pName);
	}
          
	idValue = ModelElements.addConstruct(idParent, Type.DEPENDENCY);
        if (idValue != null)
        {
	  setQUID(idValue, rNode);
	  setPropertyAttributes(idValue, rNode);
	  setProperty(idValue, rNode);
	  rNode.setNode(idValue);

          String qStr = rNode.getRoseId();
          qStr = qStr.substring(1, qStr.length()-1);
          TableObject theTableObject = (TableObject)RoseUtil.quid_InfoTable.get(qStr);

	  ModelElements.setUUID(idValue, theTableObject.getUUID());
	  updateRoseWithUUID(rNode, idValue.getUUID());
          if (RoseUtil.bSetXMIFILETag)
          {
	    ModelElements.set(idValue, "", "xmiFile", theTableObject.getXMIBaseFileName());
	    ModelElements.set(idValue, "", "is_unit", theTableObject.getUnit());
          }

	  ModelElements.add(idValue, Link.CLIENT, realParent);
	  ModelElements.add(realParent, Link.REQUIREMENT, idValue);


	  RoseNode tmpNode = rNode.findNodeWithKey("supplier");
	  String tempStr = "";
	  if ( tmpNode != null)
          {
	    tempStr = tmpNode.getValue();
            tempStr = tempStr.substring(1, tempStr.length()-1);
          }
            
	  String superQUID =  rNode.getRoseRefId();
	  if (superQUID != null)
          {
		superQUID = superQUID.substring(1, superQUID.length()-1);
          }
            
	  createDependencySupplier(idValue, tempStr, superQUID);
	  RoseUtil.QUID_IdTable.put(qStr, idValue);
        }
      }
    }
    else if (objType.equals("Association") && bContinue)
    {
      if (idParent.getType() == Type.MODEL ||
          idParent.getType() == Type.PACKAGE)
      {
        // A name starting with "$UNNAMED" becomes an empty association name.
        if (objName.startsWith("$UNNAMED"))
        {
  	  objName = "";
        }
        if (RoseUtil.debug)
	{
          String pName = ModelElements.get(idParent, Property.NAME);
          System.out.println("Create Type.ASSOCIATION under " + pName);
        }
          
	idValue = ModelElements.addConstruct(idParent, Type.ASSOCIATION, objName);
        if (idValue != null)
        {
	  setQUID(idValue, rNode);
	  setPropertyAttributes(idValue, rNode);
	  setProperty(idValue, rNode);
	  rNode.setNode(idValue);

          String qStr = rNode.getRoseId();
          qStr = qStr.substring(1, qStr.length()-1);
          TableObject theTableObject = (TableObject)RoseUtil.quid_InfoTable.get(qStr);

	  ModelElements.setUUID(idValue, theTableObject.getUUID());
	  updateRoseWithUUID(rNode, idValue.getUUID());
          if (RoseUtil.bSetXMIFILETag)
          {
	    ModelElements.set(idValue, "", "xmiFile", theTableObject.getXMIBaseFileName());
	    ModelElements.set(idValue, "", "is_unit", theTableObject.getUnit());
          }

	  RoseUtil.QUID_IdTable.put(qStr, idValue);
        }
      }
    }
    else if (objType.equals("Role") && bContinue)
    {
      // Roles become association ends only under an ASSOCIATION; names starting with "$UNNAMED"
      // are emptied as for associations.
      if (idParent.getType() == Type.ASSOCIATION)
      {
        if (objName.startsWith("$UNNAMED"))
        {
  	  objName = "";
        }
        if (RoseUtil.debug)
	{
          String pName = ModelElements.get(idParent, Property.NAME);
          System.out.println("Create Type.ASSOCIATION_END under " + pName);
        }
          
	idValue = ModelElements.addConstruct(idParent, Type.ASSOCIATION_END, objName);
        if (idValue != null)
        {
	  // The defaults are non-navigable and public. is_navigable and exportControl strings visited
	  // later by setProperty overwrite them.
	  ModelElements.set(idValue, Property.IS_NAVIGABLE, "false");
	  ModelElements.set(idValue, Property.ME_VISIBILITY, "public");
	  setQUID(idValue, rNode);
	  setAEIDLDefaultProperties(idValue);
          // Aggregation is decided here from the role's is_aggregate key and the sibling's
          // Containment; visitString skips is_aggregate later.
          setAggregationProperty(idValue, rNode);
	  setPropertyAttributes(idValue, rNode);
	  setProperty(idValue, rNode);
	  rNode.setNode(idValue);

          String qStr = rNode.getRoseId();
          qStr = qStr.substring(1, qStr.length()-1);
          TableObject theTableObject = (TableObject)RoseUtil.quid_InfoTable.get(qStr);

	  ModelElements.setUUID(idValue, theTableObject.getUUID());
	  updateRoseWithUUID(rNode, idValue.getUUID());
          if (RoseUtil.bSetXMIFILETag)
          {
	    ModelElements.set(idValue, "", "xmiFile", theTableObject.getXMIBaseFileName());
	    ModelElements.set(idValue, "", "is_unit", theTableObject.getUnit());
          }

	  RoseNode tmpNode = rNode.findNodeWithKey("supplier");
	  String tempStr = "";
	  if ( tmpNode != null)
          {
	    tempStr = tmpNode.getValue();
            tempStr = tempStr.substring(1, tempStr.length()-1);
          }
            
	  String superQUID =  rNode.getRoseRefId();
	  if (superQUID != null)
          {
		superQUID = superQUID.substring(1, superQUID.length()-1);
          }
            
	  createAssociationEndAEType(idValue, tempStr, superQUID);
	  RoseUtil.QUID_IdTable.put(qStr, idValue);
        }
      }
    }
    else if (objType.equals("Realize_Relationship") && bContinue)
    {
      // A realization is not made a UML element. It becomes an EXTENSION named
      // "Realize_Relationship" in the classifier's "Rose" XMI_EXTENSION, which is found or
      // created.
      if (idParent.getType() == Type.CLASS ||
          idParent.getType() == Type.INTERFACE ||
          idParent.getType() == Type.PRIMITIVE ||
          idParent.getType() == Type.ENUMERATION ||
          idParent.getType() == Type.STRUCTURE)
      {
	  Vector searchVec = new Vector();
	  searchVec.addElement(Property.XMI_EXTENDER);
	  searchVec.addElement("Rose");
	  searchVec.addElement(Property.XMI_EXTENDER_ID);
	  searchVec.addElement("Rose"); 
	  Vector searchVecResult = ModelElements.get(idParent, Type.XMI_EXTENSION, searchVec, false);
	  Id realizeParent = null;
	  Id realizeId = null;
	  if (searchVecResult != null && searchVecResult.size() == 1)
	  {
		  realizeParent = (Id)searchVecResult.elementAt(0);
	  }
	  else
	  {
		  realizeParent = ModelElements.addConstruct(idParent, Type.XMI_EXTENSION, null);
		  ModelElements.set(realizeParent, Property.XMI_EXTENDER, "Rose");
		  ModelElements.set(realizeParent, Property.XMI_EXTENDER_ID, "Rose"); 
		  // A new extension gets the classifier's UUID plus ":" and the object type, for example
		  // "<class uuid>:Realize_Relationship".
		  ModelElements.setUUID(realizeParent, idParent.getUUID()+":"+objType);
	  }
	  if (RoseUtil.debug)
	  {
		  System.out.println("Create Type.EXTENSION under XMI_EXTENSION for realize relationship");
	  }
	  realizeId = ModelElements.addConstruct(realizeParent, Type.EXTENSION, objType);
      String qStr = rNode.getRoseId();
      // The extension is registered by quid but not stored on the node, so parent walks from the
      // realize node's children reach the classifier.
      RoseUtil.QUID_IdTable.put(qStr.substring(1, qStr.length()-1), realizeId);
	  setQUID(realizeId, rNode);
          
	  RoseNode tmpNode = rNode.findNodeWithKey("supplier");
	  String tempStr = "";
	  if ( tmpNode != null)
          {
		  tempStr = tmpNode.getValue();
          tempStr = tempStr.substring(1, tempStr.length()-1);
	  }
	  String superQUID =  rNode.getRoseRefId();
	  if (superQUID != null)
      {
		superQUID = superQUID.substring(1, superQUID.length()-1);
      }
            
      createRealizeSupplier(idParent, realizeId, tempStr, superQUID);
      }
    }
	else if (objType.equals("ClassDiagram") && bContinue)
    {
	  // Class diagrams under a model or package become VIEW_ELEMENTs in its "UMLNotation"
	  // XMI_EXTENSION; nothing is made when bNoExtension is set.
	  if ((idParent.getType() == Type.MODEL ||
           idParent.getType() == Type.PACKAGE) && !RoseUtil.bNoExtension)
	  {
		Vector searchVec = new Vector();
        searchVec.addElement(Property.XMI_EXTENDER);
        searchVec.addElement("UMLNotation");
        searchVec.addElement(Property.XMI_EXTENDER_ID);
        searchVec.addElement("UMLNotation");
        Vector vecXE = ModelElements.get(idParent, Type.XMI_EXTENSION, searchVec, false);
        // No match creates the extension and a single match is reused. With several matches
        // idValue stays null and no view is created.
        if (vecXE == null)
        {
          idValue = ModelElements.addConstruct(idParent, Type.XMI_EXTENSION, null);
	      if (idValue != null)
          {
	        ModelElements.set(idValue, Property.XMI_EXTENDER, "UMLNotation");
		    ModelElements.set(idValue, Property.XMI_EXTENDER_ID, "UMLNotation");
          }
        }
		else if (vecXE.size() == 1)
		{
		  idValue = (Id)vecXE.elementAt(0);
		}
		if (idValue != null)
        {
		  if (RoseUtil.debug)
		  {
			System.out.println("Create Type.VIEW_ELEMENT under XMI_EXTENSION");
		  }
		  Id vId = ModelElements.addConstruct(idValue, Type.VIEW_ELEMENT);
		  if (vId != null)
          {
			// The diagram name goes into the UMLNotation set, and the view and its model element
			// are linked in both directions.
			ModelElements.set(vId, "UMLNotation", "name", objName);
			ModelElements.add(idParent, Link.VIEW, vId);
			ModelElements.add(vId, Link.V_MODEL, idParent);
			setQUID(vId, rNode);
			// The view is stored on the node before setProperty and createPresentations, so parent
			// walks from the diagram's nodes find it.
			rNode.setNode(vId);
			setProperty(vId, rNode);
			// Only the "items" child is turned into presentations; a diagram without it yields
			// just the view.
			RoseNode itemRoot = rNode.findNodeWithKey("items");
			if (itemRoot != null)
            {
			  createPresentations(vId, itemRoot);
			}
		  }
        }
	  } 
	}
  }
  
  /**
   * Maps one string child of an element to a UML property, a link or a tagged value by its key.
   * Most branches first strip surrounding quotes when both ends have one.
   */
  public void visitString(Id id, RoseNode rNode)
  {
    String objKey = rNode.getKey();
    String objValue = rNode.getValue();

    if (RoseUtil.debug)
    {
      System.out.println("visitString,,, objKey - objValue: " + objKey +
       ", " + objValue);
    }

    // A "result" string types the operation's single return parameter through
    // createReturnParameter.
    if (objKey.equals("result"))
    {
      if (objValue.startsWith("\"") && objValue.endsWith("\""))
      {
	int length = objValue.length();
	objValue = objValue.substring(1, length-1);
      }
      createReturnParameter(id, objValue);
    }
    else if (objKey.equals("documentation"))
    {
      // On an enumeration, the documentation is not stored; its space-separated words become
      // enumeration literals instead.
      if (id.getType() == Type.ENUMERATION)
      {
        if (objValue.startsWith("\"") && objValue.endsWith("\""))
	{
	  int length = objValue.length();
	  objValue = objValue.substring(1, length-1);
	}
        createEnumerationLiteral(id, objValue, rNode);
      }
      else
      {
        if (objValue.startsWith("\"") && objValue.endsWith("\""))
	{
	  int length = objValue.length();
	  objValue = objValue.substring(1, length-1);
	}
        if (RoseUtil.debug)
        {
          System.out.println("---> store as documentation property in default set");
        }
        ModelElements.set(id, "", "documentation", objValue);
      }
    }
    else if (objKey.equals("derived"))
    {
      // derived, exceptions and language are stored unquoted under their own key in the default
      // set.
      if (objValue.startsWith("\"") && objValue.endsWith("\""))
      {
	int length = objValue.length();
	objValue = objValue.substring(1, length-1);
      }
      if (RoseUtil.debug)
      {
        System.out.println("---> store as "+objKey+" property in default set");
      }
      ModelElements.set(id, "", objKey, objValue);
    }
    else if (objKey.equals("exceptions"))
    {
      if (objValue.startsWith("\"") && objValue.endsWith("\""))
      {
	int length = objValue.length();
	objValue = objValue.substring(1, length-1);
      }
      if (RoseUtil.debug)
      {
        System.out.println("---> store as "+objKey+" property in default set");
      }
      ModelElements.set(id, "", objKey, objValue);
    }
    else if (objKey.equals("language"))
    {
      if (objValue.startsWith("\"") && objValue.endsWith("\""))
      {
	int length = objValue.length();
	objValue = objValue.substring(1, length-1);
      }
      if (RoseUtil.debug)
      {
        System.out.println("---> store as "+objKey+" property in default set");
      }
      ModelElements.set(id, "", objKey, objValue);
    }
    else if (objKey.equals("zoom"))
    {
      // Diagram geometry keys go to the UMLNotation set only when extensions are on.
      if (!RoseUtil.bNoExtension)
      {
        if (objValue.startsWith("\"") && objValue.endsWith("\""))
        {
	  int length = objValue.length();
	  objValue = objValue.substring(1, length-1);
        }
        if (RoseUtil.debug)
        {
          System.out.println("---> store as "+objKey+" property in UMLNotation set");
        }
        ModelElements.set(id, "UMLNotation", objKey, objValue);
      }
    }
    else if (objKey.equals("max_height")||objKey.equals("height"))
    {
      // max_height and height share the "height" key, so whichever is visited last wins.
      if (!RoseUtil.bNoExtension)
      {
        if (objValue.startsWith("\"") && objValue.endsWith("\""))
	{
	  int length = objValue.length();
	  objValue = objValue.substring(1, length-1);
	}
        if (RoseUtil.debug)
	{
          System.out.println("---> store as height property in UMLNotation set");
	}
        ModelElements.set(id, "UMLNotation", "height", objValue);
      }
    }
    else if (objKey.equals("max_width") || objKey.equals("width"))
    {
      // max_width and width share the "width" key in the same way.
      if (!RoseUtil.bNoExtension)
      {
        if (objValue.startsWith("\"") && objValue.endsWith("\""))
	{
	  int length = objValue.length();
	  objValue = objValue.substring(1, length-1);
	}
        if (RoseUtil.debug)
	{
          System.out.println("---> store as width property in UMLNotation set");
	}
        ModelElements.set(id, "UMLNotation", "width", objValue);
      }
    }
    else if (objKey.equals("origin_x"))
    {
      // origin_x and origin_y are renamed to originX and originY in the UMLNotation set.
      if (!RoseUtil.bNoExtension)
      {
        if (objValue.startsWith("\"") && objValue.endsWith("\""))
	{
	  int length = objValue.length();
	  objValue = objValue.substring(1, length-1);
	}
        if (RoseUtil.debug)
	{
          System.out.println("---> store as originX property in UMLNotation set");
	}
        ModelElements.set(id, "UMLNotation", "originX", objValue);
      }
    }
    else if (objKey.equals("origin_y"))
    {
      if (!RoseUtil.bNoExtension)
      {
        if (objValue.startsWith("\"") && objValue.endsWith("\""))
	{
	  int length = objValue.length();
	  objValue = objValue.substring(1, length-1);
	}
        if (RoseUtil.debug)
	{
          System.out.println("---> store as originY property in UMLNotation set");
	}
        ModelElements.set(id, "UMLNotation", "originY", objValue);
      }
    }
    else if (objKey.equals("location"))
    {
      if (!RoseUtil.bNoExtension)
      {
        if (objValue.startsWith("\"") && objValue.endsWith("\""))
	{
	  int length = objValue.length();
	  objValue = objValue.substring(1, length-1);
	}
        if (RoseUtil.debug)
	{
          System.out.println("---> store as location property in UMLNotation set");
	}
        ModelElements.set(id, "UMLNotation", "location", objValue);
      }
    }
    else if (objKey.equals("type"))
    {
      if (objValue.startsWith("\"") && objValue.endsWith("\""))
      {
	int length = objValue.length();
	objValue = objValue.substring(1, length-1);
      }
      // Uses the three-argument getDataTypeId, unlike createReturnParameter. A null typeId leaves
      // the element untyped.
      Id typeId = ModelElements.getDataTypeId(dataTypePkgId, objValue, true);
      if (typeId != null)
      {
	// An attribute keeps one SF_TYPE link. It is added when absent, replaced in both directions
	// when the linked type's name differs from the value, and left alone when the names are equal.
	if (id.getType() == Type.ATTRIBUTE)
        {
	  Vector vec = ModelElements.get(id, Link.SF_TYPE, false);
	  if (vec == null)
          {
	    if (RoseUtil.debug)
	    {
	      System.out.println("---> create Link.SF_TYPE from "+
	                         ModelElements.get(id, Property.NAME) + 
	                  	 " to "+ ModelElements.get(typeId, Property.NAME));
	    }
            ModelElements.add(id, Link.SF_TYPE, typeId);
            if (RoseUtil.debug)
	    {
	      System.out.println("---> create Link.STRUCTURAL_FEATURE from "+
	                         ModelElements.get(typeId, Property.NAME) + 
	                  	 " to "+ ModelElements.get(id, Property.NAME));
	    }
            ModelElements.add(typeId, Link.STRUCTURAL_FEATURE, id);
          }
	  else if (vec.size() == 1)
          {
            Id oldTypeId = (Id)vec.elementAt(0);
            if (!ModelElements.get(oldTypeId, Property.NAME).equals(objValue))
	    {
	      if (RoseUtil.debug)
	      {
	        System.out.println("---> delete Link.SF_TYPE and Link.STRUCTURAL_FEATURE "+
				       " between "+ ModelElements.get(oldTypeId, Property.NAME) + 
				       " and "+ ModelElements.get(id, Property.NAME));
	      }
	      ModelElements.delete(id, Link.SF_TYPE, oldTypeId);
	      ModelElements.delete(oldTypeId, Link.STRUCTURAL_FEATURE, id);
	      if (RoseUtil.debug)
	      {
	        System.out.println("---> create Link.SF_TYPE from "+
	                           ModelElements.get(id, Property.NAME) + 
	                  	   " to "+ ModelElements.get(typeId, Property.NAME));
	      }
	      ModelElements.add(id, Link.SF_TYPE, typeId);
	      if (RoseUtil.debug)
	      {
	        System.out.println("---> create Link.STRUCTURAL_FEATURE from "+
	                           ModelElements.get(typeId, Property.NAME) + 
	                  	   " to "+ ModelElements.get(id, Property.NAME));
	      }
              ModelElements.add(typeId, Link.STRUCTURAL_FEATURE, id);
	    }
          }		
        }
        else if (id.getType() == Type.PARAMETER)
        {
	  // Parameters follow the same rule with PARM_TYPE and CL_PARAMETER.
	  Vector vec = ModelElements.get(id, Link.PARM_TYPE, false);
	  if (vec == null)
          {
	    if (RoseUtil.debug)
	    {
	      System.out.println("---> create Link.PARM_TYPE from "+
	                         ModelElements.get(id, Property.NAME) + 
	                  	 " to "+ ModelElements.get(typeId, Property.NAME));
	    }
            ModelElements.add(id, Link.PARM_TYPE, typeId);
            if (RoseUtil.debug)
	    {
	      System.out.println("---> create Link.CL_PARAMETER from "+
	                         ModelElements.get(typeId, Property.NAME) + 
	                  	 " to "+ ModelElements.get(id, Property.NAME));
	    }
            ModelElements.add(typeId, Link.CL_PARAMETER, id);
          }
	  else if (vec.size() == 1)
          {
            Id oldTypeId = (Id)vec.elementAt(0);
            if (!ModelElements.get(oldTypeId, Property.NAME).equals(objValue))
	    {
	      if (RoseUtil.debug)
	      {
	        System.out.println("---> delete Link.PARM_TYPE and Link.CL_PARAMETER "+
				       " between "+ ModelElements.get(oldTypeId, Property.NAME) + 
				       " and "+ ModelElements.get(id, Property.NAME));
	      }
	      ModelElements.delete(id, Link.PARM_TYPE, oldTypeId);
	      ModelElements.delete(oldTypeId, Link.CL_PARAMETER, id);
	      if (RoseUtil.debug)
	      {
	        System.out.println("---> create Link.PARM_TYPE from "+
	                           ModelElements.get(id, Property.NAME) + 
	                  	   " to "+ ModelElements.get(typeId, Property.NAME));
	      }
	      ModelElements.add(id, Link.PARM_TYPE, typeId);
	      if (RoseUtil.debug)
	      {
	        System.out.println("---> create Link.CL_PARAMETER from "+
	                           ModelElements.get(typeId, Property.NAME) + 
	                  	   " to "+ ModelElements.get(id, Property.NAME));
	      }
              ModelElements.add(typeId, Link.CL_PARAMETER, id);
	    }
          }
        }
      }
    }
    else if (objKey.equals("initv"))
    {
      if (objValue.startsWith("\"") && objValue.endsWith("\""))
      {
	int length = objValue.length();
	objValue = objValue.substring(1, length-1);
      }
      if (RoseUtil.debug)
      {
        System.out.println("---> set attribute initial_value or parameter default_value as: "+objValue);
      }
      // initv sets INITIAL_VALUE on attributes and DEFAULT_VALUE on parameters through
      // setComplicatedProperty with RoseUtil.umlForRoseLoad. Other element types ignore it.
      if (id.getType() == Type.ATTRIBUTE)
      {
        ModelElements.setComplicatedProperty(RoseUtil.umlForRoseLoad, id,
                                             Property.INITIAL_VALUE, objValue);
      }
      else if (id.getType() == Type.PARAMETER)
      {
        ModelElements.setComplicatedProperty(RoseUtil.umlForRoseLoad, id,
                                             Property.DEFAULT_VALUE, objValue);
      }
    }
    else if (objKey.equals("concurrency"))
    {
      if (objValue.startsWith("\"") && objValue.endsWith("\""))
      {
	int length = objValue.length();
	objValue = objValue.substring(1, length-1);
      }
      // The value is lowercased before mapping, so "Synchronous" becomes "concurrent" and
      // "Guarded" becomes "guarded".
      objValue = objValue.toLowerCase();
      if (objValue.equals("synchronous"))
      {
        objValue = "concurrent";
      }
      if (RoseUtil.debug)
      {
        System.out.println("---> store "+objValue+" as Porperty.CONCURRENCY");
      }
      ModelElements.set(id, Property.CONCURRENCY, objValue);
    }
    else if (objKey.equals("opExportControl") || objKey.equals("exportControl"))
    {
      if (objValue.startsWith("\"") && objValue.endsWith("\""))
      {
	int length = objValue.length();
	objValue = objValue.substring(1, length-1);
      }
      objValue = objValue.toLowerCase();
      // Only public, private and protected are UML visibilities. Any other value, such as
      // "Implementation", clears ME_VISIBILITY and is kept requoted in the Rose set as
      // "implementation" with quotes.
      if (objValue.equals("public") || objValue.equals("private") || objValue.equals("protected"))
      {
        if (RoseUtil.debug)
        {
          System.out.println("---> store "+objValue+" as Porperty.ME_VISIBILITY");
        }
        ModelElements.set(id, Property.ME_VISIBILITY, objValue);
      }
      else
      {
        if (ModelElements.get(id, Property.ME_VISIBILITY) != null)
        {
          ModelElements.set(id, Property.ME_VISIBILITY, null);
        }
        if (!RoseUtil.bNoExtension)
        {
          if (RoseUtil.debug)
          {
            System.out.println("---> store "+objKey+", "+objValue+" in Rose set");
          }
          ModelElements.set(id, "Rose", objKey, "\""+objValue+"\"");
        }
      }
    }
    else if (objKey.equals("abstract"))
    {
      if (objValue.startsWith("\"") && objValue.endsWith("\""))
      {
	int length = objValue.length();
	objValue = objValue.substring(1, length-1);
      }
      // Lowercasing turns TRUE into "true" for IS_ABSTRACT.
      objValue = objValue.toLowerCase();
      if (RoseUtil.debug)
      {
        System.out.println("---> store "+objValue+" as Porperty.IS_ABSTRACT");
      }
      ModelElements.set(id, Property.IS_ABSTRACT, objValue);
    }
    else if (objKey.equals("is_navigable"))
    {
      if (objValue.startsWith("\"") && objValue.endsWith("\""))
      {
	int length = objValue.length();
	objValue = objValue.substring(1, length-1);
      }
      objValue = objValue.toLowerCase();
      if (id.getType() == Type.ASSOCIATION_END)
      {
        if (RoseUtil.debug)
        {
          System.out.println("---> store "+objValue+" as Porperty.IS_NAVIGABLE");
        }
        ModelElements.set(id, Property.IS_NAVIGABLE, objValue);
      }
    }
    else if (objKey.equals("static"))
    {
      // The value is compared with TRUE exactly, without stripping quotes. Only attributes and
      // association ends react to it.
      if (objValue.equals("TRUE"))
      {
    	if (id.getType() == Type.ATTRIBUTE)
        {
              if (RoseUtil.debug)
	      {
                System.out.println("---> store classifier as Porperty.OWNER_SCOPE");
	      }
          ModelElements.set(id, Property.OWNER_SCOPE, "classifier");
        }
	else if (id.getType() == Type.ASSOCIATION_END)
        {
          if (RoseUtil.debug)
	  {
            System.out.println("---> store "+objKey+", "+objValue+" in defaultset");
	  }
          ModelElements.set(id, "", objKey, objValue);
        }
      }
    }
    else if (objKey.equals("quidu"))
    {
      // quidu and supplier are skipped on generalizations, association ends, dependencies and
      // presentations, whose references the create methods and createPresentations already handle.
      if (id.getType() != Type.GENERALIZATION && id.getType() != Type.ASSOCIATION_END &&
          id.getType() != Type.DEPENDENCY && id.getType() != Type.PRESENTATION &&
	  !RoseUtil.bNoExtension)
      {
        if (objValue.startsWith("\"")&&objValue.endsWith("\""))
        {
	  int length = objValue.length();
	  objValue = objValue.substring(1, length-1);
        }
        if (RoseUtil.debug)
        {
          System.out.println("---> store "+objKey+", "+objValue+" in Rose set");
        }
        ModelElements.set(id, "Rose", objKey, objValue);
      }
    }
    else if (objKey.equals("supplier"))
    {
      if (id.getType() != Type.GENERALIZATION && id.getType() != Type.ASSOCIATION_END &&
          id.getType() != Type.DEPENDENCY && id.getType() != Type.PRESENTATION &&
	  !RoseUtil.bNoExtension)
      {
        if (RoseUtil.debug)
        {
          System.out.println("---> store "+objKey+", "+objValue+" in Rose set");
        }
        // Unlike quidu, supplier is stored with its quotes left on.
        ModelElements.set(id, "Rose", objKey, objValue);
      }
    }
    else if (objKey.equals("client") || objKey.equals("Parent_View"))
    {
      // client and Parent_View are stored raw in the Rose set except on presentations.
      if (id.getType() != Type.PRESENTATION && !RoseUtil.bNoExtension)
      {
        if (RoseUtil.debug)
        {
          System.out.println("---> store "+objKey+", "+objValue+" in Rose set");
        }
        ModelElements.set(id, "Rose", objKey, objValue);
      }
    }
    else if (objKey.equals("label"))
    {
      if (id.getType() == Type.GENERALIZATION)
      {
        // A label names a generalization, with its ends cut off; other elements ignore labels.
        ModelElements.set(id, Property.NAME, objValue.substring(1,objValue.length()-1));
      }
    }
    else if (objKey.equals("stereotype"))
    {
      // For these types the stereotype becomes a link to the stereotype shared in the outermost
      // package or model, found or created by getStereoTypeId. Other types keep the raw string in
      // the Rose set.
      if (id.getType() == Type.PACKAGE || id.getType() == Type.CLASS ||
          id.getType() == Type.ATTRIBUTE || id.getType() == Type.OPERATION ||
          id.getType() == Type.ASSOCIATION || id.getType() == Type.GENERALIZATION ||
          id.getType() == Type.DEPENDENCY)
      {
        Id stereoId = getStereoTypeId(rNode, objValue.substring(1,objValue.length()-1));
        ModelElements.add(id, Link.ME_STEREOTYPE, stereoId);
      }
      else
      {
        if (!RoseUtil.bNoExtension)
        {
          if (RoseUtil.debug)
          {
            System.out.println("---> store "+objKey+", "+objValue+" in Rose set");
          }
          ModelElements.set(id, "Rose", objKey, objValue);
        }
      }
    }
    else if (!objKey.equals("quid") && !objKey.equals("is_aggregate") &&
             !objKey.equals("drawSupplier") && !RoseUtil.bNoExtension)
    {
      // Any remaining key goes raw into the Rose set, except quid (written by setQUID),
      // is_aggregate (read by setAggregationProperty) and drawSupplier.
      if (RoseUtil.debug)
      {
        System.out.println("---> store "+objKey+", "+objValue+" in Rose set");
      }
      ModelElements.set(id, "Rose", objKey, objValue);
    }
  }
  
  /**
   * Visit String Seq
   * We will actually collect all of the strings and glom them together
   * with a separator of "|#"
   *
   * @param rNode the string sequence node
   */
  public void visitStringSeq(Id id, RoseNode rNode)
  {
    String objKey = rNode.getKey();
    if (RoseUtil.debug)
    {
      System.out.println("visitStringSeq: "+objKey+", "+rNode.getValue());
    }
    Vector vec = rNode.getNodes();
    RoseNode node;
    String tempStr = "";
    // Only type-0 items count. An empty item appends "|#" by itself, so items "a", "", "b" give
    // "a", then "a|#", then "a|#|#b"; a leading empty item gives a leading separator.
    for (int i = 0; i < vec.size(); i++) 
    {
      node = (RoseNode) vec.elementAt(i);
      if (node.getType() == 0)
      {
	if (node.getValue().equals(""))
        {
	  tempStr = tempStr + "|#";
        }
	else if (tempStr.equals(""))
        {
	  tempStr = node.getValue();
        }
	else
	{
	  tempStr = tempStr + "|#" + node.getValue();
	}
      }
    }
    if (objKey.equals("documentation"))
    {
      // For an enumeration, each "|#" is turned into a space before the text is split into
      // literals, so "RED|#GREEN" becomes "RED GREEN".
      if (id.getType() == Type.ENUMERATION)
      {
	int indexValue = tempStr.indexOf("|#");
	String tempStr2 = tempStr;
	int indexValue2;
	while (indexValue != -1)
        {
	  tempStr2 = tempStr.substring(0, indexValue) + " ";
	  indexValue2 = indexValue + 2;
	  tempStr = tempStr2 + tempStr.substring(indexValue2, tempStr.length());
	  indexValue = tempStr.indexOf("|#");
	}
        createEnumerationLiteral(id, tempStr, rNode);
      }
      else
      {
        if (RoseUtil.debug)
        {
          System.out.println("---> store as documentation property in default set");
        }
        ModelElements.set(id, "", "documentation", tempStr);
      }
    }
    else if (objKey.equals("initv"))
    {
      // Only the text before the first separator is kept, so "0|#x" gives "0" as the initial or
      // default value.
      int indexValue = tempStr.indexOf("|#");
      if (indexValue != -1)
      {
	tempStr = tempStr.substring(0, indexValue);
      }
      if (RoseUtil.debug)
      {
        System.out.println("---> set attribute initial_value or parameter default_value as: "+tempStr);
      }
      if (id.getType() == Type.ATTRIBUTE)
      {
        ModelElements.setComplicatedProperty(RoseUtil.umlForRoseLoad, id,
                                             Property.INITIAL_VALUE, tempStr);
      }
      else if (id.getType() == Type.PARAMETER)
      {
        ModelElements.setComplicatedProperty(RoseUtil.umlForRoseLoad, id,
                                             Property.DEFAULT_VALUE, tempStr);
      }
    }
    else
    {
      // Other keys are stored as the joined text in the Rose set when extensions are on.
      if (!RoseUtil.bNoExtension)
      {
        if (RoseUtil.debug)
        {
          System.out.println("---> store "+objKey+", "+tempStr+" in Rose set");
        }
        ModelElements.set(id, "Rose", objKey, tempStr);
      }
    }
  }
  
  public void visitValue(Id id, RoseNode rNode)
  {
    // Only client_cardinality values of type cardinality on an ASSOCIATION_END are handled; every
    // other value node is ignored.
    String objKey = rNode.getKey();
    String objType = Util.getType(rNode.getValue());
    String objName = Util.getName(rNode.getValue());

    if (RoseUtil.debug)
    {
      System.out.println("visitValue,,, objKey - objType - objName: " + objKey +
                         ", " + objType + ", " + objName);
    }

    if ((objKey.equals("client_cardinality") && objType.equals("cardinality")) &&
        (id.getType() == Type.ASSOCIATION_END))
    {
      String tempStr = "";
      Vector vec = rNode.getNodes();
      for (int i = 0; i < vec.size(); i++) 
      {
        RoseNode node = (RoseNode) vec.elementAt(i);
        // A string child gives the multiplicity with its ends cut off, so a quoted 0..n becomes
        // 0..n. A sequence child instead prepends each of its items and "|#" to the text built so
        // far.
        if (node.getType() == 0)
        {
	  tempStr = node.getValue();
	  tempStr = tempStr.substring(1, tempStr.length()-1);
        }
        else if (node.getType() == 1)
	{
          Vector nSeq = node.getNodes();
	  for (int j = 0; j < nSeq.size(); j++)
          {
            RoseNode iNode = (RoseNode) nSeq.elementAt(j);
	    if (iNode.getType() == 0)
	    {
	      tempStr = iNode.getValue()+"|#"+tempStr;
	    }
          }
        }
        if (RoseUtil.debug)
        {
          System.out.println("---> store "+tempStr+" as Porperty.AE_MULTIPLICITY");
        }
        // The multiplicity is set inside the loop, once per child, so the value after the last
        // child is the one that remains.
        ModelElements.set(id, Property.AE_MULTIPLICITY, tempStr);
      }
    }
  }
}
