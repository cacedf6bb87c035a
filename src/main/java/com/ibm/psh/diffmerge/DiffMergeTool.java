/*
 * Compares a base UML model with a reference model and rewrites the base model so it matches the
 * reference. Each model is first mirrored as a tree of IdInfo nodes. Keyed nodes are also put in a
 * per-model hash table under either the element's UUID or its quid tag. differencing pairs base
 * and reference nodes by key and by hash values, gives base nodes a status (2 update, 3 add, 4
 * delete), and builds placeholder base nodes for unmatched reference items. merging then applies
 * deletions, additions, property updates, links and the root namespace, in that order. Both trees
 * must be built before differencing, and differencing must run before merging.
 */
package com.ibm.psh.diffmerge;

import com.ibm.psh.rb30.ModelElements;
import com.ibm.psh.rb30.RoseUtil;
import com.ibm.xmi.uml.Id;
import com.ibm.xmi.uml.Link;
import com.ibm.xmi.uml.Property;
import com.ibm.xmi.uml.Type;
import com.ibm.xmi.uml.UML;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * DiffMergeTool compare and merge Rose model into base model. So the base
 * model will be updated.
 */


public class DiffMergeTool
{
  private static final String copyright =
                "Licensed Materials-Property of IBM"+"\n"+
                "(C) Copyright IBM Corp. 1999,2000-All Rights Reserved."+"\n"+
                "US Government Users Restricted Rights-Use, duplication or disclosure"+"\n"+
                "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Keying schemes for the hash tables. QUID reads each element's quid tag, with UUID exceptions
   * for parameters and some extensions. UUID uses the element's UUID.
   */
  public static final int         QUID = 0;
  public static final int         UUID = 1;

  /**
   * Static flags shared by every instance. When debug is set, the trees and tables are printed to
   * stdout after building, differencing and merging.
   */
  public static boolean           debug = false;
  /**
   * When set, tree building keeps an element whose default is_unit tag is "true" but does not
   * descend into its children.
   */
  public static boolean           stopAtUnit = false;
  /**
   * When set, stereotypes are kept out of the hash tables and marked visited at build time, and
   * updateLinks does not remove existing stereotype links.
   */
  public static boolean           keepStereotype = false;

  /**
   * When set, base dependencies with no key match in the reference are kept instead of being
   * marked for deletion; set through setVAJavaFlag.
   */
  public boolean forVAJ = false;

  /**
   * Keying scheme of the last build call. merging reuses it to compare namespaces, and updateLinks
   * reuses it to look up targets in the other model.
   */
  private int option;

  /**
   * Roots of the two mirror trees; null until the matching build method has run.
   */
  private IdInfo baseModelIdInfo;
  private IdInfo refModelIdInfo;

  /**
   * Maps each identifier key to its IdInfo node. Roots are stored under "MODEL_QUID" or
   * "MODEL_UUID", so the two roots always pair. Hashtable.put replaces an earlier value, so if two
   * elements share a key, only the one visited last in depth-first order stays in the table.
   */
  private Hashtable baseHashTable;
  private Hashtable refHashTable;

  /** Default Constructor.
   *
   */

  public DiffMergeTool()
  {
  }

  /**
   * DiffMergeTool
   *
   * @param baseId The Id of base model
   * @param refId The Id of reference model
   * @param option QUID or UUID, it may be related to base model
   */

  public DiffMergeTool(Id baseId, Id refId, int option)
  {
    // Same result as calling buildBaseModel and then buildReferenceModel with fresh tables. Each
    // global hash value is calculated only once its whole tree is built.
    baseModelIdInfo = null;
    refModelIdInfo  = null;
    baseHashTable   = new Hashtable();
    refHashTable    = new Hashtable();
    this.option     = option;

    buildModelIdInfo(baseId, option, true);
    baseModelIdInfo.calculateGlobalHashValue();

    buildModelIdInfo(refId, option, false);
    refModelIdInfo.calculateGlobalHashValue();

    if (debug) {
      System.out.println("===== Base model =====");
      showIdInfo(baseModelIdInfo, 0);
      System.out.println("===== Reference model =====");
      showIdInfo(refModelIdInfo, 0);

      System.out.println("===== Base Hash Table =====");
      showHashTable(baseHashTable);
      System.out.println("===== Reference Hash Table =====");
      showHashTable(refHashTable);
    }
  }

  /**
   * addToBaseModel
   *
   * @param idInfo to be added.
   */

  private void addToBaseModel(IdInfo idInfo)
  {
    // Status 3 nodes are the placeholders made by createIdInfoInBase: they have no Id yet and
    // point to a reference node. Here the real element is created under the parent's element. The
    // recursion is top-down, so a parent that was itself added already has its Id when its
    // children are handled.
    if (idInfo.getStatus() == 3) { // to be added
      Id parentId = idInfo.getParent().getId();
      Id referenceId = idInfo.getReferenceId();
      Type ty = referenceId.getType();

      // An element that already carries this UUID but has no namespace is removed first.
      UML api = parentId.getAPI();
      String uuid = referenceId.getUUID();
      Id rightClass = api.getId(uuid);
      if (rightClass != null && ModelElements.get(rightClass, Link.NAMESPACE, false) == null) {
        ModelElements.delete(rightClass);
      }

      // The new element takes the reference element's type and UUID. Its plain properties, default
      // tags and every named tag set are then copied from the reference element.
      Id addedId = ModelElements.addConstruct(parentId, ty);
      idInfo.setId(addedId);

      ModelElements.setUUID(addedId, referenceId.getUUID());

      setProperties(addedId, referenceId);
      setDefaultProperties(addedId, referenceId);
      setTagValueProperties(addedId, referenceId);
    }

    // Every child is visited, not only children of added nodes, because placeholders can sit
    // anywhere under unchanged parents.
    Vector nodes = idInfo.getNodes();
    if (nodes == null || nodes.size() <= 0)
      return;

    for (int i = 0; i < nodes.size(); i++) {
      addToBaseModel((IdInfo)nodes.elementAt(i));
    }
  }

  /**
   * buildBaseModel
   *
   * @param baseId A root id of base model
   * @param option QUID or UUID, it may be related to base model
   */

  public void buildBaseModel(Id baseId, int option)
  {
    // Drops any earlier base tree and table. The shared option field is overwritten, so after
    // builds with different options it holds the last one given.
    baseModelIdInfo = null;
    baseHashTable = new Hashtable();

    this.option = option;

    buildModelIdInfo(baseId, option, true);
    baseModelIdInfo.calculateGlobalHashValue();

    if (debug) {
      System.out.println("===== Base model =====");
      showIdInfo(baseModelIdInfo, 0);

      System.out.println("===== Base Hash Table =====");
      showHashTable(baseHashTable);
    }
  }

  /**
   * buildInfoContents
   *
   * @param id The id of a model element
   * @param option QUID or UUID, it may be related to base model
   * @param idInfo A IdInfo related with id
   * @param isBase If true, building base model, otherwise, building reference model.
   */

  private void buildIdInfoContents(Id id, int option, IdInfo idInfo, boolean isBase)
  {
    // Walks the direct children depth-first. Under QUID, a parameter is keyed by its UUID, and an
    // XMI extension whose UUID contains "Realize_Relationship" is keyed by its UUID; any other
    // element uses its quid tag, which may be null. A child with a null or empty key still joins
    // the tree but not the table, so it can only be paired through its parent in compare.
    Type ty = Type.ALL;
    Vector vec = ModelElements.get(id, ty, false); // get all first-level Elements.
    if (vec == null)
      return;

    for (int i = 0; i < vec.size(); i++) {
      Id tmpid = (Id)vec.elementAt(i);
      // When option is neither constant, the key stays "" and nothing is hashed.
      String key = "";
      if (option == QUID) {
        if (tmpid.getType() == Type.PARAMETER)
          key = tmpid.getUUID();
        else if (tmpid.getType() == Type.XMI_EXTENSION
            && tmpid.getUUID().indexOf("Realize_Relationship") != -1) {
          key = tmpid.getUUID();
        }
        else {
          String tmp = ModelElements.get(tmpid, "Rose", "quid");
          key = tmp;
        }
      } else if (option == UUID) {
        key = tmpid.getUUID();
      }

      IdInfo subIdInfo = new IdInfo(tmpid);

      if (key != null && !key.equals("")) {
        boolean toBePush = true;
        // Such stereotypes stay in the tree but are pre-marked visited. differencing's key loop
        // therefore never sees them, and createIdInfoInBase does not add reference stereotypes to
        // the base.
        if (keepStereotype && tmpid.getType() == Type.STEREOTYPE) {
          toBePush = false;
          subIdInfo.visited(true);
        }

        if (toBePush) {
          if (isBase)
            baseHashTable.put(key, subIdInfo);
          else
            refHashTable.put(key, subIdInfo);
        }
      }

      idInfo.addNode(subIdInfo);

      // The unit element itself is already in the tree at this point; only the descent into its
      // children is cut off.
      String is_unit = ModelElements.get(tmpid, "", "is_unit");
      if (stopAtUnit&& is_unit != null && is_unit.equals("true"))
        continue;

      buildIdInfoContents(tmpid,option, subIdInfo, isBase);
    }
  }

  /**
   * buildModelIdInfo build a baseModelIdInfo from a given model id
   *
   * @param baseId The id of a model
   * @param option QUID or UUID, it may be related to base model
   * @param isBase If true, building base model, otherwise, building reference model.
   */

  public void buildModelIdInfo(Id baseId, int option, boolean isBase)
  {
    // The root is keyed by a fixed string, so the two roots pair in differencing whatever their
    // own identifiers are. The tables are created here only if null; a direct call adds to
    // whatever the table already holds.
    String key = "";
    if (option == QUID) {
      key = "MODEL_QUID";
    } else if (option == UUID) {
      key = "MODEL_UUID";
    }

    IdInfo idInfo;
    if (isBase) {

      if (baseHashTable == null) {
        baseHashTable = new Hashtable();
      }

      baseModelIdInfo = new IdInfo(baseId);
      idInfo = baseModelIdInfo;
    } else {
      refModelIdInfo = new IdInfo(baseId);
      idInfo = refModelIdInfo;

      if (refHashTable == null) {
        refHashTable = new Hashtable();
      }
    }

    if (key != null && !key.equals("")) {
      if (isBase)
        baseHashTable.put(key, idInfo);
      else
        refHashTable.put(key, idInfo);
    }

    buildIdInfoContents(baseId, option, idInfo, isBase);
  }

  /**
   * buildReferenceModel
   *
   * @param refModelId A root id of reference model.
   * @param option QUID or UUID, it may be related to base model
   */

  public void buildReferenceModel(Id refModelId, int option)
  {
    refModelIdInfo = null;
    refHashTable = new Hashtable();

    this.option = option;

    buildModelIdInfo(refModelId, option, false);
    refModelIdInfo.calculateGlobalHashValue();

    if (debug) {
      System.out.println("===== Reference model =====");
      showIdInfo(refModelIdInfo, 0);

      System.out.println("===== Reference Hash Table =====");
      showHashTable(refHashTable);
    }
  }

  /**
   * Compare idInfo1 with idInfo2
   *
   * @param idInfo1 A base model Info
   * @param idInfo2 A corresponding reference model Info.
   */

  private void compare(IdInfo idInfo1, IdInfo idInfo2, boolean isBase)
  {
    // Pairs two nodes and marks both visited. If their global hashes are equal, the status is left
    // untouched. Otherwise, differing local hashes mark both nodes with status 2. Child matching
    // runs in either case.
    long baseGlobalHashValue  = idInfo1.getGlobalHashValue();
    long baseLocalHashValue   = idInfo1.getLocalHashValue();

    long refGlobalHashValue   = idInfo2.getGlobalHashValue();
    long refLocalHashValue    = idInfo2.getLocalHashValue();

    if (baseGlobalHashValue == refGlobalHashValue) {
      idInfo1.setReferenceIdInfo(idInfo2);
      idInfo2.setReferenceIdInfo(idInfo1);

      idInfo1.visited(true);
      idInfo2.visited(true);
    }
    else {
      //Work on the base model for the items "To Be Updated"
      //and the reference model for the items "To Be Defaulted"
      if (baseLocalHashValue != refLocalHashValue) {
        idInfo1.setStatus(2); // to be updated
        idInfo2.setStatus(2);
      }

      idInfo1.setReferenceIdInfo(idInfo2);
      idInfo2.setReferenceIdInfo(idInfo1);

      idInfo1.visited(true);
      idInfo2.visited(true);
    }

    // Unkeyed children are matched by local hash, not by key. Every reference child with the same
    // local hash is paired and compared recursively. If several reference children match one base
    // child, the last one stays as its reference.
    Vector baseNodes = idInfo1.getNodes();

    if (baseNodes == null || baseNodes.size() <= 0)
      return;

    Vector refNodes = idInfo2.getNodes();

    for (int i = 0; i < baseNodes.size(); i++) {
      IdInfo tmpb = (IdInfo)baseNodes.elementAt(i);

      // Hashtable.contains tests values, so this skips children that are registered in the base
      // table; differencing's key loop handles those.
      if (baseHashTable.contains(tmpb))
        continue;

      tmpb.getGlobalHashValue();
      long tmpbLocalHashValue = tmpb.getLocalHashValue();

      // With no reference children, each unkeyed base child is decided by type. With isBase set
      // (differencing passes its isRubin flag here), the rules are: an XMI extension whose
      // extender and extender id are neither of the listed names gets status 4 with its subtree.
      // Extensions, view elements and presentations are kept, except an extension named
      // "Realize_Relationship". Any other type is deleted.
      if (refNodes == null || refNodes.size() <= 0) {
        tmpb.visited(true); //although refNodes is null or size = 0, it is deeded to be visited.
                            // so the default operation on the base model item is None.
        Id tmpbId = tmpb.getId();
        if (isBase) {
          if (tmpbId.getType() == Type.XMI_EXTENSION) {
            String xmi_extender = ModelElements.get(tmpbId, Property.XMI_EXTENDER);
            String xmi_extenderID = ModelElements.get(tmpbId, Property.XMI_EXTENDER_ID);

            if (!xmi_extender.equals("Rose")
                && !xmi_extenderID.equals("Rose")
                && !xmi_extender.equals("UMLNotation")
                && !xmi_extender.equals("UMLNotation")
               ) {
              tmpb.setStatus(4); // to be deleted
              tmpb.setChildrenStatusToDelete();   //do not visit children
            }
            else {
              tmpb.setChildrenVisitedToTrue();
            }
          }
          else if (tmpbId.getType() == Type.EXTENSION
                                            || tmpbId.getType() == Type.VIEW_ELEMENT
                                            || tmpbId.getType() == Type.PRESENTATION) {

            boolean bool = true;
            if (tmpbId.getType() == Type.EXTENSION) {
              String name =ModelElements.getName(tmpbId);
              if (name != null && name.equals("Realize_Relationship")) {
                tmpb.setStatus(4);
                tmpb.setChildrenStatusToDelete();   //do not visit children
                bool = false;
              }
            }

            if (bool) {
              tmpb.setChildrenVisitedToTrue();
            }
          }
          else {
            tmpb.setStatus(4);
            tmpb.setChildrenStatusToDelete();   //do not visit children

          }
        } else {
          // Without isBase, the only children spared are those whose UUID contains
          // "Realize_Relationship".
          String uuid = tmpbId.getUUID();
          if (uuid.indexOf("Realize_Relationship") == -1) {
            tmpb.setStatus(4);
            tmpb.setChildrenStatusToDelete();   //do not visit children
          }
        }

        continue;
      }

      // A base child can match several reference children here; each match recurses separately.
      for (int k = 0; k < refNodes.size(); k++) {
        IdInfo tmpr = (IdInfo)refNodes.elementAt(k);
        tmpr.getGlobalHashValue();
        long  tmprLocalHashValue = tmpr.getLocalHashValue();

        if (tmpbLocalHashValue == tmprLocalHashValue) {
          tmpb.setReferenceIdInfo(tmpr);
          tmpr.setReferenceIdInfo(tmpb);

          tmpb.visited(true);
          tmpr.visited(true);

          compare(tmpb, tmpr, isBase);
        }
      }

      // Unmatched children follow the same rules as above, except that every extension is kept
      // here, including one named "Realize_Relationship".
      if (!tmpb.isBeingVisited()) {
        tmpb.visited(true);      //although no matching reference item is found, it is needed to be visited.
                                 // so  we need to decide "To be deleted" for the base item.

        Id tmpbId = tmpb.getId();
        if (isBase) {
          if (tmpbId.getType() == Type.XMI_EXTENSION) {
            String xmi_extender = ModelElements.get(tmpbId, Property.XMI_EXTENDER);
            String xmi_extenderID = ModelElements.get(tmpbId, Property.XMI_EXTENDER_ID);

            if (!xmi_extender.equals("Rose")
                && !xmi_extenderID.equals("Rose")
                && !xmi_extender.equals("UMLNotation")
                && !xmi_extender.equals("UMLNotation")
               ) {
              tmpb.setStatus(4);
              tmpb.setChildrenStatusToDelete();   //do not visit children
            }
            else {
              tmpb.setChildrenVisitedToTrue();
            }
          }
          else if (tmpbId.getType() == Type.EXTENSION
                                            || tmpbId.getType() == Type.VIEW_ELEMENT
                                            || tmpbId.getType() == Type.PRESENTATION) {

            tmpb.setChildrenVisitedToTrue();
          }
          else {
            tmpb.setStatus(4);
            tmpb.setChildrenStatusToDelete();   //do not visit children

          }
        } else {
          String uuid = tmpbId.getUUID();
          if (uuid.indexOf("Realize_Relationship") == -1) {
            tmpb.setStatus(4);
            tmpb.setChildrenStatusToDelete();   //do not visit children
          }
        }
      }
    }
  }

  /**
   * createIdInfoInBase
   *
   * @param idInfo A IdInfo of IdModel
   */

  private void createIdInfoInBase(IdInfo idInfo)
  {

    // Walks the reference tree top-down. Each unvisited node, meaning one that had no counterpart,
    // is either attached to an existing base element by the IDL_DATATYPE rules below or given a
    // new base placeholder. Top-down order makes sure a parent without a counterpart already has
    // its placeholder as reference when its children are reached. The root has no parent and is
    // paired through the MODEL_ key instead.
    if (!idInfo.isBeingVisited()) {
      IdInfo refParentIdInfo = idInfo.getParent();
      if (refParentIdInfo != null) {
        boolean toBePush = true;
        IdInfo baseParentIdInfo = refParentIdInfo.getReferenceIdInfo();
        Id refId = idInfo.getId();
        String name = ModelElements.getName(refId);
        // The reference element itself is named IDL_DATATYPE. Exactly one base element of the same
        // type and name directly under the base parent must exist; both nodes are then set to
        // status 1 and paired. Zero or several matches fall through.
        if (name != null && name.equals("IDL_DATATYPE")) {
          Id baseParentId = baseParentIdInfo.getId();
          Vector tagNames = new Vector();
          tagNames.addElement(Property.NAME);
          tagNames.addElement(name);
          Vector vec = ModelElements.get(baseParentId, refId.getType(), tagNames, false);
          if (vec != null && vec.size() == 1) {
            Id baseId = (Id)vec.elementAt(0);
            IdInfo baseIdInfo = getIdInfoFromId(baseId, baseModelIdInfo);
            baseIdInfo.setStatus(1);
            idInfo.setStatus(1);

            idInfo.visited(true);
            baseIdInfo.setReferenceIdInfo(idInfo);
            idInfo.setReferenceIdInfo(baseIdInfo);

            toBePush = false;
          }
        }

        // The reference element sits inside a package named IDL_DATATYPE. It is matched by its own
        // name inside the base counterpart of that package, with the same one-match rule.
        Id refParentId = refParentIdInfo.getId();
        if (refParentId.getType() == Type.PACKAGE
                && ModelElements.getName(refParentId).equals("IDL_DATATYPE")) {
          Id baseParentId = baseParentIdInfo.getId(); //get the packet object which is the same "IDL_DATATYPE"
          if (baseParentId != null) {
            Vector tagNames = new Vector();
            tagNames.addElement(Property.NAME);
            tagNames.addElement(ModelElements.getName(refId));
            Vector vec = ModelElements.get(baseParentId, refId.getType(), tagNames, false);
            if (vec != null && vec.size() == 1) {
              Id baseId = (Id)vec.elementAt(0);
              IdInfo baseIdInfo = getIdInfoFromId(baseId, baseModelIdInfo);
              baseIdInfo.setStatus(1);
              idInfo.setStatus(1);

              idInfo.visited(true);
              baseIdInfo.setReferenceIdInfo(idInfo);
              idInfo.setReferenceIdInfo(baseIdInfo);

              toBePush = false;
            }
          }
        }

        if (toBePush) {
          // Placeholder with a null Id that carries the reference node's hash values and status 3.
          // addToBaseModel later gives it a real element.
          IdInfo baseIdInfo = new IdInfo(null, idInfo.getLocalHashValue(),
                          idInfo.getGlobalHashValue(),
                          idInfo.getPropertiesHashValue(),
                          idInfo.getDefaultSetHashValue(),
                          idInfo.getSetsHashValue(),
                          idInfo.getLinksHashValue(),
                          3,
                          true
                          );
          baseParentIdInfo.addNode(baseIdInfo);

          idInfo.setStatus(3); // to be added

          idInfo.visited(true);
          baseIdInfo.setReferenceIdInfo(idInfo);
          idInfo.setReferenceIdInfo(baseIdInfo);

        }
      }
    }

    // Recursion runs into every child, including children of matched nodes, because new elements
    // can appear deep inside unchanged ones.
    Vector nodes = idInfo.getNodes();
    if (nodes == null || nodes.size() <= 0)
      return;

    for (int i = 0; i < nodes.size(); i++) {
      IdInfo tmpNode = (IdInfo)nodes.elementAt(i);
      createIdInfoInBase(tmpNode);
    }
  }

  /**
   * delete from base model.
   *
   * @param idInfo to be deleted
   */

  private boolean deleteFromBaseModel(IdInfo idInfo)
  {
    // The element is deleted from the model and the node is removed from its parent's child
    // vector. The node's own children are not walked. Returning true tells the caller's loop to
    // keep its index.
    if (idInfo.getStatus() == 4) { // to be deleted
      IdInfo parentIdInfo = idInfo.getParent();
      ModelElements.delete(idInfo.getId());

      parentIdInfo.getNodes().removeElement(idInfo);

      return true; // return true which will continue to next idInfo
    }

    Vector vec = idInfo.getNodes();
    if (vec == null || vec.size() <= 0)
      return false;

    // The index advances only when nothing was removed, since a removal shifts the next sibling
    // into the current slot. Example: children [a,b,c] with b deleted at i=1 become [a,c]; i stays
    // 1, so c is examined next.
    int i = 0;
    while (i < vec.size()) {
      IdInfo tmpIdInfo = (IdInfo)vec.elementAt(i);
      boolean finished = deleteFromBaseModel(tmpIdInfo);
      if (!finished)
        i++;
    }

    return false;
  }

  /**
   * Do differencing
   *
   */

  public void differencing()
  {
    // Runs differencing with isRubin false.
    differencing(false);
  }

  public void differencing(boolean isRubin)
  {
    // Every base key is visited in Hashtable order, which is unspecified. Nodes already marked
    // visited, including those paired during an earlier compare, are skipped. Keys found in the
    // reference table go to compare; missing keys are decided by the rules below.
    if (baseHashTable.size() != 0) {
      Enumeration keys = baseHashTable.keys();
      while (keys.hasMoreElements()) {
        String key = (String)keys.nextElement();
        IdInfo baseIdInfo = (IdInfo)baseHashTable.get(key);

        if (baseIdInfo.isBeingVisited())
          continue;

        IdInfo refIdInfo = (IdInfo)refHashTable.get(key);

        if (refIdInfo == null) {  //If not found in the reference hash table, the operation on the base item is to be defaulted.
          baseIdInfo.visited(true);
          Id tmpbId = baseIdInfo.getId();

          // With isRubin set, an XMI extension whose extender or extender id is a listed name is
          // kept, except in one case. When both equal the first listed name and the UUID contains
          // "Realize_Relationship", it gets status 4. An unlisted extension is deleted.
          // Extensions, view elements and presentations are treated as in compare.
          if (isRubin) {
            if (tmpbId.getType() == Type.XMI_EXTENSION) {
              String xmi_extender = ModelElements.get(tmpbId, Property.XMI_EXTENDER);
              String xmi_extenderID = ModelElements.get(tmpbId, Property.XMI_EXTENDER_ID);

              if (xmi_extender.equals("Rose")
                  || xmi_extenderID.equals("Rose")
                  || xmi_extender.equals("UMLNotation")
                  || xmi_extender.equals("UMLNotation") ) {
                if (xmi_extender.equals("Rose") && xmi_extenderID.equals("Rose")) {
                  String uuid = tmpbId.getUUID();
                  if (uuid.indexOf("Realize_Relationship") != -1) {
                    baseIdInfo.setStatus(4);
                    baseIdInfo.setChildrenStatusToDelete();   //do not visit children
                  } else {
                    baseIdInfo.setChildrenVisitedToTrue();
                  }
                } else {
                  baseIdInfo.setChildrenVisitedToTrue();
                }
              }
              else {
                baseIdInfo.setStatus(4);
                baseIdInfo.setChildrenStatusToDelete();   //do not visit children
              }
            }
            else if (tmpbId.getType() == Type.EXTENSION
                                              || tmpbId.getType() == Type.VIEW_ELEMENT
                                              || tmpbId.getType() == Type.PRESENTATION) {
              boolean bool = true;
              if (tmpbId.getType() == Type.EXTENSION) {
                String name =ModelElements.getName(tmpbId);
                if (name != null && name.equals("Realize_Relationship")) {
                  baseIdInfo.setStatus(4);
                  baseIdInfo.setChildrenStatusToDelete();   //do not visit children
                  bool = false;
                }
              }

              if (bool) {
                baseIdInfo.setChildrenVisitedToTrue();
              }
            }
            else {

              // Any other type is deleted, unless forVAJ is set and it is a dependency.
              if (forVAJ && tmpbId.getType() == Type.DEPENDENCY) {
                baseIdInfo.setChildrenVisitedToTrue();
              } else {
                baseIdInfo.setStatus(4);
                baseIdInfo.setChildrenStatusToDelete();   //do not visit children
              }
            }
          } else {
            // Without isRubin, type plays no part: every unmatched base key is deleted, except
            // dependencies when forVAJ is set.
            if (forVAJ && tmpbId.getType() == Type.DEPENDENCY) {
              baseIdInfo.setChildrenVisitedToTrue();
            } else {
              baseIdInfo.setStatus(4);
              baseIdInfo.setChildrenStatusToDelete();   //do not visit children
            }
          }
        } else {
          compare(baseIdInfo, refIdInfo, isRubin);
        }
      }
    }

    // Runs after all pairing, so the reference nodes still unvisited are exactly the ones with no
    // counterpart, and they become additions.
    createIdInfoInBase(refModelIdInfo);

    if (debug) {
      System.out.println(" ");
      System.out.println(" ");
      System.out.println("===== Base model after differencing =====");
      showIdInfo(baseModelIdInfo, 0);

      System.out.println("===== Reference model after differencing=====");
      showIdInfo(refModelIdInfo, 0);
    }
  }

  /**
   * get an id by a name
   *
   * @param id
   * @param ty type of get item
   * @param name 
   */

  public Id getIdByName(Id id, Type ty, String name)
  {
    // Returns the first element from ModelElements.get(id, ty, true) with exactly this name, or
    // null. updateLinks calls it with demand loading off and then looks the element up through the
    // API by UUID.
    Vector vec = ModelElements.get(id, ty, true);

    if (vec == null)
      return null;

    for (int i = 0; i < vec.size(); i++) {
      Id tmpid = (Id)vec.elementAt(i);
      String tmpName = ModelElements.getName(tmpid);
      if (tmpName != null && tmpName.equals(name))
        return tmpid;
    }

    return null;
  }

  /**
   * get an id by quid
   *
   * @param id
   * @param ty type of get item
   * @param quid quid of the item
   */

  public Id getIdByQUID(Id id, Type ty, String quid)
  {
    // Same search as getIdByName, matching the quid tag instead of the name.
    Vector vec = ModelElements.get(id, ty, true);

    if (vec == null)
      return null;

    for (int i = 0; i < vec.size(); i++) {
      Id tmpid = (Id)vec.elementAt(i);
      String tmpquid = ModelElements.get(tmpid, "Rose", "quid");
      if (tmpquid != null && tmpquid.equals(quid))
        return tmpid;
    }

    return null;
  }

  /**
   * get an id by uuid
   *
   * @param id
   * @param ty type of get item
   * @param uuid 
   */

  public Id getIdByUUID(Id id, Type ty, String uuid)
  {
    // Same search, matching the element's UUID.
    Vector vec = ModelElements.get(id, ty, true);

    if (vec == null)
      return null;

    for (int i = 0; i < vec.size(); i++) {
      Id tmpid = (Id)vec.elementAt(i);

      if (tmpid.getUUID().equals(uuid))
        return tmpid;
    }

    return null;
  }

  /**
   * get idInfo by a Id
   *
   * @param id 
   * @param idInfo base model Info
   */

  private IdInfo getIdInfoFromId(Id id, IdInfo idInfo)
  {
    // Depth-first, pre-order search that compares Ids by reference (==) and returns the first
    // matching node, or null. Each call walks the tree from the given node, so cost grows with
    // tree size; updateLinks calls it once per link target.
    IdInfo retIdInfo = null;

    if (idInfo.getId() == id)
      return idInfo;

    Vector nodes  = idInfo.getNodes();
    if (nodes != null) {
      for (int i = 0; i < nodes.size(); i++) {
        retIdInfo = getIdInfoFromId(id, (IdInfo)nodes.elementAt(i));
        if (retIdInfo != null)
          break;
      }
    }

    return retIdInfo;
  }

  /**
   * get base model idInfo
   *
   */

  public IdInfo getbaseModelIdInfo()
  {
    // Root of the base mirror tree; null before a base build.
    return baseModelIdInfo;
  }

  /**
   * get reference model idInfo
   *
   */

  public IdInfo getrefModelIdInfo()
  {
    // Root of the reference mirror tree; null before a reference build.
    return refModelIdInfo;
  }

  public static void main(String args[])
  {
  
    // Command-line driver. Each value flag takes the following argument if there is one, and a
    // later repeat of a flag overwrites the earlier value. Arguments that match no flag are
    // ignored. With no arguments, only the usage text is printed.
    String baseRosePath = "";
    String refRosePath = "";
  
    String baseXMIPath = "";
    String baseModelPath = "";
    String refXMIPath = "";
    String refModelPath = "";
  
    String outputXML = "";
    String outputRose = "";
    int diffonly = 0;
    int ningston = 0;

    // UUID keying unless -quid is given.
    int option = UUID;  // QUID or UUID, it may be related to base model

    if (args.length == 0) {
      System.out.println("Valid arguments are:");
      System.out.println("-baseRoseFile \t-- Rose mdl file as base model");
      System.out.println("-refRoseFile \t-- Rose mdl file as reference model");
      System.out.println("");
      System.out.println("-baseXMIFile       -- xml file as base model");
      System.out.println("-baseModelPath     -- ModelPath variable to search xml file");
      System.out.println("-refXMIFile        -- xml file as reference model");
      System.out.println("-refModelPath      -- ModelPath variable to search xml file");
      System.out.println("");
      System.out.println("-uuid              -- differencing and merging based on uuid");
      System.out.println("-quid              -- differencing and merging based on quid");
      System.out.println("-diff              -- differencing only");
      System.out.println("");
      System.out.println("-xml               -- output to xml file");
      System.out.println("-rose              -- output to rose file");
      System.out.println("-stopAtUnit");
      System.out.println("-debug");
      return;
    } else {
      for (int i = 0; i < args.length; i++) {
        if (args[i].equals("-baseRoseFile")) {
          if (i+1 < args.length) {
            baseRosePath = args[i+1];
          }
        } else if (args[i].equals("-refRoseFile")) {
          if (i+1 < args.length) {
            refRosePath = args[i+1];
          }
        }
  
        if (args[i].equals("-baseXMIFile")) {
          if (i+1 < args.length) {
            baseXMIPath = args[i+1];
          }
        }

        if (args[i].equals("-baseModelPath")) {
          if (i+1 < args.length) {
            baseModelPath = args[i+1];
          }
        } else if (args[i].equals("-refXMIFile")) {
          if (i+1 < args.length) {
            refXMIPath = args[i+1];
          }
        }

        if (args[i].equals("-refModelPath")) {
          if (i+1 < args.length) {
            refModelPath = args[i+1];
          }
        } else if (args[i].equals("-xml")) {
          if (i+1 < args.length) {
            outputXML = args[i+1];
          }
        } else if (args[i].equals("-rose")) {
          if (i+1 < args.length) {
            outputRose = args[i+1];
          }
        } else if (args[i].equals("-debug")) {
          debug = true;
        } else if (args[i].equals("-uuid")) {
          option = UUID;
        } else if (args[i].equals("-quid")) {
          option = QUID;
        } else if (args[i].equals("-diff")) {
          diffonly = 1;
        }
      }
    }

    UML api = null;
    Id baseModelId = null;
    Id refModelId = null;

    DiffMergeTool mergeTool = new DiffMergeTool();

    if (ningston != 0) {
      stopAtUnit = true;
    }

    // RoseUtil.modelId is a static field read straight after rLoad. An exception is only printed,
    // and the program goes on without that model built.
    if (!baseRosePath.equals("")) {
      try {
        //----- Create base model RB3 -------
        RoseUtil ru = new RoseUtil();

        ru.rLoad(baseRosePath, true, "", false, false, false, false, true);
        baseModelId = RoseUtil.modelId;
        System.out.println("baseModelId : "+baseModelId);

        mergeTool.buildBaseModel(baseModelId, option);
        // the reference model is loaded into a model of its own
        ru.roseLoadCleanUp();

      } catch (Exception e) {
        System.out.println(e);
      }
    }

    if (!refRosePath.equals("")) {
      try {
        //----- Create ref model RB3 -------
        RoseUtil ru1 = new RoseUtil();
        ru1.rLoad(refRosePath, true, "", false, false, false, false, true);
        refModelId = RoseUtil.modelId;
        System.out.println("refModelId: "+refModelId);

        mergeTool.buildReferenceModel(refModelId, option);

      } catch (Exception e) {
        System.out.println(e);
      }
    }

    // The file is used only when loading yields exactly one root model. When both a Rose and an
    // XMI base are given, this later build replaces the base tree.
    if (!baseXMIPath.equals("")) {
      try {
        api = new UML();
        api.setFilePath(baseModelPath);
        Vector baseModelIDs = api.load(baseXMIPath, new Vector(), 1, false);

        if (baseModelIDs != null && baseModelIDs.size() == 1) {

          baseModelId = (Id)baseModelIDs.elementAt(0);
          mergeTool.buildBaseModel(baseModelId, option);
        }
      } catch (Exception e) {
        System.out.println(e);
      }
    }

    if (!refXMIPath.equals("")) {
      try {
        api = new UML();
        api.setFilePath(refModelPath);

        Vector refModelIDs = api.load(refXMIPath, new Vector(), 1, false);
        if (refModelIDs != null && refModelIDs.size() == 1) {
          refModelId = (Id)refModelIDs.elementAt(0);

          mergeTool.buildReferenceModel(refModelId, option);
        }
      } catch (Exception e) {
        System.out.println(e);
      }
    }

    // Runs with isRubin false, so unmatched base keys are deleted by the type-independent rule.
    mergeTool.differencing();

    // baseModelId now holds the merged result. It is saved to an XML file, a Rose file, or both,
    // depending on the output flags given.
    if (diffonly == 0) {
      mergeTool.merging();

      //----- Save back to the MOF model -------
      if (!outputXML.equals("")) {
        try {
          baseModelId.save(outputXML, 1); 
        } catch (Exception e) {
          System.out.println(e + " thrown from save function");
        }
      }
  
      if (!outputRose.equals("")) {
        RoseUtil ru = new RoseUtil();
        ru.rSave(outputRose, baseModelId, "");
      }
    }
  }

  /**
   * merge the reference model into base model.
   *
   */

  public void merging()
  {
    // Order matters. Deletions run first, so removed nodes are never updated or linked. Additions
    // run before link processing, so new elements exist as link targets and their nodes carry Ids
    // for getIdInfoFromId.
    deleteFromBaseModel(baseModelIdInfo);
    addToBaseModel(baseModelIdInfo);
    updateInBaseModel(baseModelIdInfo);

    processForLinks(baseModelIdInfo);

    Id baseId = baseModelIdInfo.getId();
    // The root's namespace is checked when the root has status 2 or is a package. Each side must
    // have exactly one namespace link, or nothing changes.
    if (baseModelIdInfo.getStatus() == 2
                    || baseId.getType() == Type.PACKAGE) { // Model or package has changed its namespace.
                                                           // Or its namespace package has changed.
      IdInfo refModelIdInfo = baseModelIdInfo.getReferenceIdInfo();
      Vector vec = ModelElements.get(baseId, Link.NAMESPACE, false);
      Id baseNamespaceId;
      if (vec != null && vec.size() == 1) {
        baseNamespaceId = (Id)vec.elementAt(0);
      } else {
        baseNamespaceId = null;
      }
      vec = ModelElements.get(refModelIdInfo.getId(), Link.NAMESPACE, false);
      Id refNamespaceId;
      if (vec != null && vec.size() == 1) {
        refNamespaceId = (Id)vec.elementAt(0);
      } else {
        refNamespaceId = null;
      }

      if (baseNamespaceId != null && refNamespaceId != null) {
        boolean isUpdated = false;

        // Namespaces are compared by UUID or by quid tag according to option. A differing value
        // replaces the base namespace link.
        if (option == UUID) {
          String refNamespaceUUID = refNamespaceId.getUUID();
          String baseNamespaceUUID = baseNamespaceId.getUUID();
          if (!baseNamespaceUUID.equals(refNamespaceUUID)) {
            isUpdated = true;
          }
        } else if (option == QUID) {
          String quidRef  = ModelElements.get(refNamespaceId, "Rose", "quid");
          String quidBase = ModelElements.get(baseNamespaceId, "Rose", "quid");
          if (!quidBase.equals(quidRef)) {
            isUpdated = true;
          }
        }

        if (isUpdated) {
          ModelElements.delete(baseId, Link.NAMESPACE, baseNamespaceId);
          UML baseAPI = baseId.getAPI();
          // The replacement is looked up in the base API by the reference namespace's UUID. If it
          // is missing, it is created at session level with the same type, name, UUID, xmiFile and
          // is_unit.
          Id addedNamespaceId = baseAPI.getId(refNamespaceId.getUUID());

          if (addedNamespaceId == null) {
            addedNamespaceId = ModelElements.addConstruct(baseAPI.getSession(), refNamespaceId.getType(), ModelElements.getName(refNamespaceId));

            ModelElements.setUUID(addedNamespaceId, refNamespaceId.getUUID());
            ModelElements.set(addedNamespaceId, "", "xmiFile", ModelElements.get(refNamespaceId, "", "xmiFile"));
            ModelElements.set(addedNamespaceId, "", "is_unit", ModelElements.get(refNamespaceId, "", "is_unit"));
          }

          if (addedNamespaceId != null)
            ModelElements.add(baseId, Link.NAMESPACE, addedNamespaceId);
        }
      }
    }

    if (debug) {
      System.out.println(" ");
      System.out.println(" ");
      System.out.println("===== Base model after merging =====");
      showIdInfo(baseModelIdInfo, 0);
    }
  }

  /**
   * Process links
   *
   * @param idInfo
   */

  private void processForLinks(IdInfo idInfo)
  {
    // Only updated (2) and added (3) nodes are checked. The base links hash is recalculated first
    // because earlier merge steps changed the model. A differing hash triggers updateLinks, and
    // the recursion covers every node.
    if (idInfo.getStatus() == 2 
                || idInfo.getStatus() == 3) {
      IdInfo refIdInfo = idInfo.getReferenceIdInfo();
      idInfo.calculateLinksHashValue();

      if (idInfo.getLinksHashValue() != refIdInfo.getLinksHashValue()) {
        updateLinks(idInfo.getId(), refIdInfo.getId());
      }
    }

    Vector nodes = idInfo.getNodes();
    if (nodes == null || nodes.size() <= 0)
      return;

    for (int i = 0; i < nodes.size(); i++) {
      IdInfo bidInfo = (IdInfo)nodes.elementAt(i);
      processForLinks(bidInfo);
    }
  }

  /**
   * Set default values for properties.
   *
   * @param toId
   * @param fromId
   */

  private void setDefaultProperties(Id toId, Id fromId)
  {
    // Copies each non-null tag of the default "" set. Tags on the target that are absent from the
    // source are left as they are.
    Vector props = ModelElements.getTags(fromId, "");
    if (props != null) {
      for (int i = 0; i < props.size(); i++) {
        String tagName = (String)props.elementAt(i);
        String tagValue = ModelElements.get(fromId, "", tagName);
        if (tagValue != null) {
          ModelElements.set(toId, "", tagName, tagValue);
        }
      }
    }
  }

  /**
   * Set vlues for properties.
   *
   * @param toId
   * @param fromId
   */

  private void setProperties(Id toId, Id fromId)
  {
    // Copies each property that has a non-null value in the source; other properties on the target
    // keep their values.
    Vector props = ModelElements.getProperties(fromId);
    if (props != null) {
      for (int i = 0; i < props.size(); i++) {
        Property prop = (Property)props.elementAt(i);
        String propValue = ModelElements.get(fromId, prop);
        if (propValue != null) {
          ModelElements.set(toId, prop, propValue);
        }
      }
    }
  }

  /**
   * Set tag value properties. use ModelElements.getSets.
   *
   * @param toId
   * @param fromId
   */

  private void setTagValueProperties(Id toId, Id fromId)
  {
    // ModelElements.getSets gets all sets
    Vector sets = ModelElements.getSets(fromId);

    // Copies every tag of every named set, skipping null values.
    if (sets == null)
      return;

    for (int i = 0; i < sets.size(); i++) {
      String aSet = (String)sets.elementAt(i);
      Vector tagValues = ModelElements.getTags(fromId, aSet);
      if (tagValues != null) {
        for (int j = 0; j < tagValues.size(); j++) {
          String tag = (String)tagValues.elementAt(j);
          String tagValue = ModelElements.get(fromId, aSet, tag);
          if (tagValue != null) {
            ModelElements.set(toId, aSet, tag, tagValue);
          }
        }
      }
    }
  }

  public void setVAJavaFlag(boolean yes)
  {
    forVAJ = yes;
  }

  /**
   * Debug listing, one line per key: the key, the element name (or its type when unnamed), then
   * the local and global hash.
   */
  private void showHashTable(Hashtable hash)
  {
    if (hash.size() == 0)
      return;

    Enumeration keys = hash.keys();

    while (keys.hasMoreElements()) {
      String key = (String)keys.nextElement();
      IdInfo tidInfo = (IdInfo)hash.get(key);
      String name = ModelElements.getName(tidInfo.getId());
      if (name != null && !name.equals("")) {
          System.out.println(key+", "+name+", "+tidInfo.getLocalHashValue()+", "+tidInfo.getGlobalHashValue());
      } else {
          System.out.println(key+", [Type]:"+tidInfo.getId().getType()+", "+tidInfo.getLocalHashValue()+", "+tidInfo.getGlobalHashValue());
      }
    }
  }

  /**
   * Debug listing with one line per node, indented by one tab per depth level. Placeholders have
   * no Id yet, so their reference Id supplies the name or type.
   */
  private void showIdInfo(IdInfo idInfo, int level)
  {
    String prefix = "";
    for (int i = 0; i < level; i++) {
      prefix = prefix + "\t";
    }

    Id id = idInfo.getId();
    if (id == null)
      id = idInfo.getReferenceId();
    String name = ModelElements.getName(id);
    if (name != null && !name.equals("")) {
      System.out.println(prefix+name+", "+idInfo.getLocalHashValue()+", "+idInfo.getGlobalHashValue()+", "+idInfo.getPropertiesHashValue()+", "+idInfo.getDefaultSetHashValue()+", "+idInfo.getSetsHashValue()+", "+idInfo.getLinksHashValue()+", "+idInfo.getStatus()+", "+idInfo.isBeingVisited()+", "+ idInfo.getReferenceIdInfo());
    } else {
      System.out.println(prefix+"[Type]:"+id.getType()+", "+idInfo.getLocalHashValue()+", "+idInfo.getGlobalHashValue()+", "+idInfo.getPropertiesHashValue()+", "+idInfo.getDefaultSetHashValue()+", "+idInfo.getSetsHashValue()+", "+idInfo.getLinksHashValue()+", "+idInfo.getStatus()+", "+idInfo.isBeingVisited()+", "+ idInfo.getReferenceIdInfo());
    }

    Vector nodes  = idInfo.getNodes();
    if (nodes == null || nodes.size() <= 0)
      return;

    level++;
    for (int i = 0; i < nodes.size(); i++) {
      IdInfo tidInfo = (IdInfo)nodes.elementAt(i);
      showIdInfo(tidInfo, level);
    }
  }

  /**
   * update items in the base model.
   *
   * @param idInfo
   */

  private void updateInBaseModel(IdInfo idInfo)
  {
    // Properties, default tags and named tag sets are each compared by their own hash, and only a
    // group that differs is rewritten. In a rewritten group, base values whose key has a non-null
    // reference value are cleared and then copied. Visibility is always cleared. Example: base
    // A=1, B=2 and reference A=3 give A=3, with B still 2.
    if (idInfo.getStatus() == 2) { // to be updated
      Id baseId = idInfo.getId();
      IdInfo refIdInfo = idInfo.getReferenceIdInfo();
      Id  refId = idInfo.getReferenceId();

      // properties
      if (idInfo.getPropertiesHashValue() != refIdInfo.getPropertiesHashValue()) {
        Vector props = ModelElements.getProperties(baseId);
        if (props != null) {
          for (int i = 0; i < props.size(); i++) {
            Property removedProp = (Property)props.elementAt(i);
            if (ModelElements.get(refId, removedProp) != null) {
              ModelElements.set(baseId, removedProp, null);
            } else if (removedProp == Property.ME_VISIBILITY) {
              ModelElements.set(baseId, removedProp, null);
            }
          }
        }

        setProperties(baseId, refId);
      }

      // default tag properties
      if (idInfo.getDefaultSetHashValue() != refIdInfo.getDefaultSetHashValue()) {
        Vector defaultProps = ModelElements.getTags(baseId, "");
        if (defaultProps != null) {
          for (int j = 0; j < defaultProps.size(); j++) {
            String removedDefaultProp = (String)defaultProps.elementAt(j);
            if (ModelElements.get(refId, "", removedDefaultProp) != null)
              ModelElements.set(baseId, "", removedDefaultProp, null);
          }
        }

        setDefaultProperties(baseId, refId);
      }

      // tag value properties
      if (idInfo.getSetsHashValue() != refIdInfo.getSetsHashValue()) {
        // ModelElements.getSets gets all sets
        Vector sets = ModelElements.getSets(baseId);
        if (sets != null) {
          for (int k = 0; k < sets.size(); k++) {
            String aSet = (String)sets.elementAt(k);
            Vector tagValuesProps = ModelElements.getTags(baseId, aSet);
            if (tagValuesProps != null) {
              for (int h = 0; h < tagValuesProps.size(); h++) {
                String removedProps = (String)tagValuesProps.elementAt(h);
                if (ModelElements.get(refId, aSet, removedProps) != null)
                  ModelElements.set(baseId, aSet, removedProps, null);
              }
            }
          }
        }

        setTagValueProperties(baseId, refId);
      }
    }

    Vector nodes = idInfo.getNodes();
    if (nodes == null || nodes.size() <= 0)
      return;

    for (int i = 0; i < nodes.size(); i++) {
      IdInfo tmpNode = (IdInfo)nodes.elementAt(i);
      updateInBaseModel(tmpNode);
    }
  }

  /**
   * update links of an item
   *
   * @param baseId Id in base model
   * @param refId Id in reference model which correspond to baseId
   */

  private void updateLinks(Id baseId, Id refId)
  {
    // First pass over the base element's links. Each target is removed if it is not in the base
    // tree, if its node's status is other than 1, or if the link is SF_TYPE, PARM_TYPE or
    // ME_STEREOTYPE.
    Vector baseLinks = ModelElements.getLinks(baseId);
    if (baseLinks != null) {
      for (int i = 0; i < baseLinks.size(); i++) {
        Link link = (Link)baseLinks.elementAt(i);
        // Ownership and namespace links are left alone, and so are stereotype links when
        // keepStereotype is set.
        if (link == Link.OWNED_ELEMENT
            || link == Link.NAMESPACE
            || link == Link.OWNER
            || link == Link.BEHAVIORAL_FEATURE
            || (keepStereotype && link == Link.ME_STEREOTYPE)
           )
          continue; // There is no way to change the link. 

        Vector ids = ModelElements.get(baseId, link, false);
        if (ids != null) {
          for (int j = 0; j < ids.size(); j++) {
            Id id = (Id)ids.elementAt(j);
            IdInfo idInfo = getIdInfoFromId(id, baseModelIdInfo);
            if (idInfo == null) {
              ModelElements.delete(baseId, link, id);
            }
            else {
              if (idInfo.getStatus() != 1) {
                ModelElements.delete(baseId, link, id);
              }
              else if (link == Link.SF_TYPE
                              || link == Link.PARM_TYPE
                              || link == Link.ME_STEREOTYPE
                              ) { 
                ModelElements.delete(baseId, link, id);
              } 
            }
          }
        }
      }
    }

    // Second pass over the reference element's links, with the same ownership skip; stereotype
    // links are not skipped here.
    Vector refLinks = ModelElements.getLinks(refId);

    if (refLinks == null)
      return;

    for (int i = 0; i < refLinks.size(); i++) {
      Link link = (Link)refLinks.elementAt(i);
      if (link == Link.OWNED_ELEMENT
          || link == Link.NAMESPACE
          || link == Link.OWNER
          || link == Link.BEHAVIORAL_FEATURE
         )
        continue;

      Vector ids = ModelElements.get(refId, link, false);
      if (ids == null)
        continue;

      for (int j = 0; j < ids.size(); j++) {
        Id id = (Id)ids.elementAt(j);
        IdInfo idInfo = null;
        // A target inside the reference tree is replaced by its base counterpart. The counterpart
        // is added only if the base element does not already link to that exact Id.
        idInfo = getIdInfoFromId(id, refModelIdInfo);
        if (idInfo != null) {
          IdInfo correspondingIdInfo = idInfo.getReferenceIdInfo();
          
          boolean needToAdd = true;
          Vector vec = ModelElements.get(baseId, link, false);
          if (vec != null) {
            for (int k = 0; k < vec.size(); k++) {
              Id tmpId = (Id)vec.elementAt(k);
              if (tmpId == correspondingIdInfo.getId()) {
                needToAdd = false;
              }
            }
          }

          if (needToAdd) {
            ModelElements.add(baseId, link, correspondingIdInfo.getId());
          } 
        } else { //out of files which are being considered
          // && binds tighter than ||, so each line of this condition is one type/link pair.
          // Example: an attribute's SF_TYPE target outside the tree is resolved through the base
          // model instead of being copied.
          if (baseId.getType() == Type.ASSOCIATION_END 
                                            && link == Link.AE_TYPE
             ||  baseId.getType() == Type.GENERALIZATION 
                                            && link == Link.SUPERTYPE
             ||  baseId.getType() == Type.DEPENDENCY
                                            && link == Link.SUPPLIER
             ||  baseId.getType() == Type.PRESENTATION
                                            && link == Link.P_MODEL
             ||  baseId.getType() == Type.PARAMETER
                                            && link == Link.PARM_TYPE
             ||  baseId.getType() == Type.ATTRIBUTE
                                            && link == Link.SF_TYPE
             ||  baseId.getType() == Type.EXTENSION
                                            && link == Link.EXTENSION_REFERENCE
            || baseId.getType() == Type.CLASS
                                            && link == Link.CL_ASSOCIATION_END
                 ) {
            UML baseAPI = baseId.getAPI();
            // When the target lives in another API, the base session is searched by UUID, by quid,
            // or by name when the quid is empty. Demand loading is off only during the search. The
            // element is then fetched by UUID.
            if (baseAPI != id.getAPI()) {
              Id tmpId = null;
              if (option == UUID) {
                baseAPI.setDemandLoad(false);
                getIdByUUID(baseAPI.getSession(), id.getType(), id.getUUID());
                baseAPI.setDemandLoad(true);
                tmpId = baseAPI.getId(id.getUUID());
              } else if (option == QUID) {
                String refQUID = ModelElements.get(id, "Rose", "quid");
                if (refQUID != null && !refQUID.equals("")) {
                  baseAPI.setDemandLoad(false);
                  getIdByQUID(baseAPI.getSession(), id.getType(), refQUID);
                  baseAPI.setDemandLoad(true);
                  tmpId = baseAPI.getId(id.getUUID());
                } else {
                  String name = ModelElements.getName(id);
                  baseAPI.setDemandLoad(false);
                  getIdByName(baseAPI.getSession(), id.getType(), name);
                  baseAPI.setDemandLoad(true);
                  tmpId = baseAPI.getId(id.getUUID());
                }
              }

              // Not found, so a session-level element is created carrying the target's type, name,
              // UUID, quid, xmiFile and is_unit.
              if (tmpId == null) {
                tmpId = ModelElements.addConstruct(baseAPI.getSession(), id.getType(), ModelElements.getName(id));
                ModelElements.setUUID(tmpId, id.getUUID());

                String refQUID = ModelElements.get(id, "Rose", "quid");
                if (refQUID != null)
                  ModelElements.set(tmpId, "Rose", "quid", refQUID);
                ModelElements.set(tmpId, "", "xmiFile", ModelElements.get(id, "", "xmiFile"));
                ModelElements.set(tmpId, "", "is_unit", ModelElements.get(id, "", "is_unit"));
              }

              if (tmpId != null) {
                ModelElements.add(baseId, link, tmpId);
              }
            } else {
              ModelElements.add(baseId, link, id);
            }
          } else {
            // For any other pair, a new element of the target's type is created in the base API,
            // given the target's properties and linked.
            Id tmpId2 = ModelElements.create(baseId.getAPI(), id.getType());
            setProperties(tmpId2, id);
            ModelElements.add(baseId, link, tmpId2);
          }

        }
      }
    }
  }
}
