package com.ibm.psh.rb30;

import com.ibm.psh.roseparser.RoseNode;
import com.ibm.psh.roseparser.RoseWriter;
import com.ibm.psh.roseparser.Util;
import com.ibm.xmi.uml.Id;
import com.ibm.xmi.uml.Link;
import com.ibm.xmi.uml.Property;
import com.ibm.xmi.uml.Type;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

public class RoseSave 
{
	private static final String copyright = "Licensed Materials-Property of Example Corp\n" +
                                            "(C) Copyright Example Corp. 1999,2000-All Rights Reserved.\n" +  
                                            "US Government Users Restricted Rights-Use, duplication or disclosure\n" + 
                                            "restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * The model or package this instance saves. buildTree's parameter of the same name may be
     * reassigned to the model's Rose XMI extension, so the builders that need the model's own
     * packages, classes and associations read this field rather than the id they are passed.
     */
    private Id rootId;
    /**
     * Header tree handed to RoseWriter next to modelTree; buildVersionTree fills it from the
     * root's RosePetal tags, or with a fixed default header when there are none.
     */
    private RoseNode versionTree = null;
    /**
     * Root content node created by buildTree; buildRoseProperties compares nodes against it by
     * reference so that no file_name node is written on the root itself.
     */
    private RoseNode modelTree   = null;
    private int numOfView = 0;
    public static boolean debug = false;
    /**
     * Static, so a listener set once is attached to the writer of this instance and of every
     * instance made afterwards, nested unit saves included, until cleanUp sets it back to null.
     */
    public static PropertyChangeListener propertyChangeListener = null;
    /**
     * Forwarded to RoseWriter.setLower and setUpper, but only when propertyChangeListener is
     * non-null.
     */
    public static int lower, upper;
    private Hashtable quid_ViewIdTable = new Hashtable();
    /**
     * Last number issued as a quid. Being static, nested and later instances continue from it, and
     * the constructor only moves it forward, never back, so numbers are not reissued within one
     * run.
     */
    private static long quidnum;
    /**
     * Supplier-name string to quid cache used by getQUID(String), shared by every instance until
     * cleanUp; while an entry is cached the same name yields the same quid.
     */
    private static Hashtable String_QUIDTable = new Hashtable();
    /**
     * When true, packages marked as units are also saved to their own files by nested RoseSave
     * instances, besides being referenced from this file.
     */
    public boolean bCreateCatFile;
    /**
     * Set by buildTree when the root's Java tag WithJDK116 is exactly "TRUE"; it makes java and
     * sun qualified names shorter or path-like and adds the java and sun framework units to the
     * logical view.
     */
    public boolean withJDK116;
    

	public RoseSave(Id rootId, String file) throws Exception
	{
        // Delegates with bCreateCatFile false, so unit packages are written only as references and
        // no further files are produced.
        this(rootId, file, false);
    }
    
    /**
     * Construction is the save: it seeds the quid counter, builds versionTree and modelTree,
     * creates the output folder if needed and writes both trees; any exception from building or
     * writing propagates out of the constructor and nothing is written if building fails.
     */
    public RoseSave(Id rootId, String file, boolean bCreateCatFile) throws Exception
	{
        // Seeds the quid counter with the current time in milliseconds, unless the counter is
        // already ahead of it, so quids made in different runs are unlikely to collide. getQUID
        // keeps only the last 12 digits.
        quidnum = Math.max(quidnum, (new Date()).getTime());

        this.bCreateCatFile = bCreateCatFile;
		this.rootId = rootId;
        // RoseNode.counter is static; it is zeroed before this tree is built, and the value it has
        // reached afterwards is stored on the root as localCounter, where RoseWriter receives it
        // with the tree.
        RoseNode.counter = 0;

		buildTree(this.rootId);
        modelTree.localCounter = RoseNode.counter;
        if(debug)
            System.out.println("write to output file: " + file);

        // Splits at the last platform separator: for "out/a/b.cat" on a system using "/", the
        // folder "out/a" is created together with any missing parents; a name without a separator
        // skips this step and the file is resolved against the working directory.
        int fileSeparatorIndex = file.lastIndexOf(System.getProperty("file.separator"));
        if(fileSeparatorIndex != -1)
        {
            String dirName = file.substring(0, fileSeparatorIndex);
            File folder = new File(dirName);
            if(folder.exists() == false)
                folder.mkdirs();
        }

	    RoseWriter rw = new RoseWriter(file, versionTree, modelTree);
        if(propertyChangeListener != null)
        {
            rw.addPropertyChangeListener(propertyChangeListener);
            rw.setLower(lower);
            rw.setUpper(upper);
        }
	    // Runs after the listener and range are attached, so the writer works on the fully built
	    // trees with its observers already in place.
	    rw.write();
	}

    /**
     * Adds is_aggregate and Containment nodes to one association-end node according to the end's
     * aggregation kind and its Rose Containment tag. It returns "\"By Value\"" only for a
     * composite end, which it also removes from roleNodes so buildAssociationEnds can find the
     * opposite end; a missing aggregation property or an unrecognised kind adds nothing and
     * returns null.
     */
    private String buildAggregationProperty(Id linkId, RoseNode attrNode, Vector roleNodes)
    {
        String aggregationKind = ModelElements.get(linkId, Property.AGGREGATION);
        String containmentKindStr = ModelElements.get(linkId, "Rose", "Containment");
        
        RoseNode aggregateNode = null,  containmentNode = null;
        String aggregateNodeValue = null;

        if(aggregationKind != null)
        {
            if(debug)
                System.out.println("===== buildAggregationProperty");
            // Kind "none" writes only a Containment node, and only when the Containment tag exists
            // on the end.
            if(aggregationKind.equals("none"))
            {
                if(containmentKindStr != null)
                    containmentNode = new RoseNode("Containment", containmentKindStr, 0);
            }
            else if(aggregationKind.equals("shared"))
            {
                // Shared and composite ends are both marked is_aggregate TRUE; only the composite
                // branch also reports "By Value" back to the caller.
                aggregateNode = new RoseNode("is_aggregate", "TRUE", 0);
                if(containmentKindStr != null)
                    containmentNode = new RoseNode("Containment", containmentKindStr, 0);
            }
            else if(aggregationKind.equals("composite"))
            {
                aggregateNode = new RoseNode("is_aggregate", "TRUE", 0);
                // Taking the composite end out of roleNodes leaves only its partner in the vector,
                // and buildAssociationEnds uses that to mark the partner.
                roleNodes.removeElement(attrNode);
                aggregateNodeValue = "\"By Value\"";
                if(containmentKindStr != null)
                    containmentNode = new RoseNode("Containment", containmentKindStr, 0);
            }
            if(aggregateNode != null)
                attrNode.addNode(aggregateNode, false);
            if(containmentNode != null)
                attrNode.addNode(containmentNode, false);

            if(debug)
                System.out.println("===== End buildAggregationProperty");
        }
        return aggregateNodeValue;
    }

	/**
	 * Writes a role list with one Role node per end, but only when the association has exactly two
	 * ends. Each end gets, in order, its quid, properties, aggregation nodes, Rose tags, the
	 * supplier and quidu of its type, tool-specific attribute tags and its key attributes;
	 * afterwards the containment of the non-composite partner is adjusted.
	 */
	private void buildAssociationEnds(Id associationId, RoseNode associaitonNode)
	{
        Vector roleNodes = new Vector();
        String aggregateNodeValue = "";

		Vector v = ModelElements.get(associationId, Type.ASSOCIATION_END, false);
		RoseNode roleName, supplier, quiduNode;
		// With any other number of ends no roles are written, roleNodes stays empty and the fix-up
		// at the end does nothing.
		if(v != null && v.size() == 2) {
            if(debug)
                System.out.println("===== buildAssociationEnds");

			RoseNode aes = new RoseNode("roles", "role_list", 3);
			associaitonNode.addNode(aes, false);
			for(int i = 0; i < v.size(); i++) 
            {
				Id id = (Id)v.elementAt(i);
				String roleNodeName = ModelElements.get(id, Property.NAME);
				roleName = new RoseNode("", "Role \"" + roleNodeName + "\"", 2);
				aes.addNode(roleName, false);
                roleNodes.addElement(roleName);

				// getQUID stores the quid in the end's Rose tag set, so buildRoseProperties, which
				// copies Rose tags, finds it and writes the end's quid node.
				getQUID(id);
                buildProperties(id, roleName);

                // Only a composite end returns a value; if both ends are composite the string is
                // the same either way.
                String aggregateValue = buildAggregationProperty(id, roleName, roleNodes);
                if(aggregateValue != null)
                    aggregateNodeValue = aggregateValue;

                buildRoseProperties(id, roleName);
                
                // The supplier is the end's type and is written only when exactly one AE_TYPE link
                // exists. Calling getQUID on the type first guarantees the quidu has a value even
                // when the type's own node is built later in the tree or elsewhere.
                Vector vtype = ModelElements.get(id, Link.AE_TYPE, false);
				if(vtype != null && vtype.size() == 1)
                {
					Id typeId = (Id)vtype.elementAt(0);
                    if(debug)
                        System.out.println("create supplier rosenode to " + ModelElements.get(id, Property.NAME));
					supplier = new RoseNode("supplier", "\"" + ModelElements.getRoseSupplierName(typeId) + "\"", 0);

					getQUID(typeId);
					String quid = ModelElements.get(typeId, "Rose", "quid");
					quiduNode = new RoseNode("quidu", "\"" + quid + "\"", 0);
                    
                    roleName.addNode(supplier, false);
					roleName.addNode(quiduNode, false);
                }
                
                // Tool-specific tags and then the end's key attributes, which buildAttributes
                // places under "keys" for association ends, are added last.
                buildAttributeListProperties(id, roleName);
                buildAttributes(id, roleName);
			}
            
            if(debug)
                System.out.println("===== End buildAssociationEnds");
		}
        
        // One entry left means exactly one of the two ends was composite and removed; the
        // remaining partner gets Containment "By Value", overwriting a Containment copied from its
        // tag. Example: end A composite, end B with aggregation none gives roleNodes [B], and B
        // ends up with Containment "By Value". Two composite ends leave the vector empty and
        // nothing changes.
        if(roleNodes.size() == 1)
        {
            RoseNode roseNode = (RoseNode)roleNodes.elementAt(0);
            RoseNode containmentNode = roseNode.findNodeWithKey("Containment");
            if(aggregateNodeValue.equals("") == false)
            {
                if(containmentNode == null)
                    roseNode.addNode(new RoseNode("Containment", aggregateNodeValue, 0), false);
                else
                    containmentNode.setValue(aggregateNodeValue);
            }
            else
            {
                if(containmentNode != null)
                    roseNode.deleteNode(containmentNode);
            }
        }
	}

	/**
	 * Each association owned by the folder becomes an Association node added directly to the given
	 * list, with its own properties, tags and stereotype written before its two ends.
	 */
	private void buildAssociations(Id folderId, RoseNode folderNode)
	{
		Vector vt = ModelElements.get(folderId, Type.ASSOCIATION, false);
		RoseNode assoc;
        if(vt != null) {
            if(debug)
                System.out.println("===== buildAssociations");

			for(int i = 0; i < vt.size(); i++) {
				Id id = (Id)vt.elementAt(i);
                String associationNodeName = ModelElements.get(id, Property.NAME);
				assoc = new RoseNode("", "Association \"" + associationNodeName + "\"", 2);
				folderNode.addNode(assoc, false);

				getQUID(id);
                buildProperties(id, assoc);
                buildRoseProperties(id, assoc);
                buildStereoTypeProperty(id, assoc);
                buildAttributeListProperties(id, assoc);
                buildAssociationEnds(id, assoc);
			}
            if(debug)
                System.out.println("===== End buildAssociations");
		}
	}

    /**
     * Writes tool-specific tag values as Attribute entries in the node's Attribute_Set, then adds
     * a generated IDL uuid entry unless an IDL uuid tag was written, and finally a Java Static
     * entry for classifier-scope operations. Tag sets whose names are not among the nine
     * recognised tools are ignored here.
     */
    private void buildAttributeListProperties(Id id, RoseNode nd)
    {
        int isExist = 0;

        Vector vt = ModelElements.getSets(id);
        if(vt != null)
        {
            for(int i=0; i<vt.size(); i++)
            {
                String toolString = (String)vt.elementAt(i);
                if(toolString.equals("IDL") || toolString.equals("DDL") || toolString.equals("Java") ||
                   toolString.equals("C++") || toolString.equals("CORBA") || toolString.equals("Oracle8") ||
                   toolString.equals("COM") || toolString.equals("MSVC") || toolString.equals("Visual Basic"))
                {
                    Vector tagVector = ModelElements.getTags(id, toolString);
                    if(tagVector != null)
                    {
                        // findNodeWithKey reuses an existing Attribute_Set, so tags from several
                        // tools and the later uuid and Static entries all share one set per node.
                        RoseNode attributeSet = nd.findNodeWithKey("attributes");
                        if(attributeSet == null)
                        {
                            attributeSet = new RoseNode("attributes", "Attribute_Set", 3);
                            nd.addNode(attributeSet, false);
                        }

                        for(int j=0; j<tagVector.size(); j++)
                        {
                            String tagKey = (String)tagVector.elementAt(j);
                            String tagValue = ModelElements.get(id, toolString, tagKey);

                            // WithJDK116 is the switch that buildTree reads into withJDK116; it is
                            // not copied as an attribute.
                            if(toolString.equals("Java") && tagKey.equals("WithJDK116"))
                                continue;

                            RoseNode attribute = new RoseNode("", "Attribute", 2);
                            attributeSet.addNode(attribute, false);
                            
                            RoseNode tool = new RoseNode("tool", "\"" + toolString + "\"", 0);	
                            RoseNode name = new RoseNode("name", "\"" + tagKey + "\"", 0);
                            RoseNode value = null;
                            // Values that look boolean or parenthesised are written raw; anything
                            // else becomes a Text value whose single child is the quoted string.
                            // Example: "TRUE" and "(1 2)" stay as they are, while "abc" becomes
                            // Text with child "\"abc\""; since either end is enough, "a)" is also
                            // written raw.
                            if(tagValue.equals("TRUE") || tagValue.equals("true") || tagValue.equals("FALSE") || tagValue.equals("false") || tagValue.startsWith("(") || tagValue.endsWith(")"))
                                value = new RoseNode("value", tagValue, 0);
                            else
                            {
                                value = new RoseNode("value", "Text", 4);
                                RoseNode text = new RoseNode("", "\"" + tagValue + "\"", 0);
                                value.addNode(text, false);
                            }
                                
                            if(tool != null && name != null && value != null) 
                            {
                                attribute.addNode(tool, false);
                                attribute.addNode(name, false);
                                attribute.addNode(value, false);
                            }

                            // Records that the model already supplies an IDL uuid, which
                            // suppresses the generated one below.
                            if(toolString.equals("IDL") && tagKey.equals("uuid"))
                                isExist = 1;
                        }
                    }
                }
            }
        }
        
        // buildUUIDProperty decides by element type whether to add anything; for parameters and
        // operations it still runs, for example, but not for dependencies.
        if(isExist == 0)
            buildUUIDProperty(id, nd);
        
        // Called for every element handled here but acts only on classifier-scope operations,
        // whose scope buildProperties does not write.
        buildJavaStaticProperty(id, nd);
    }

    /**
     * Writes the element's attributes as ClassAttribute nodes in a class_attribute_list, keyed
     * "class_attributes" under classifiers and "keys" under association ends. Unnamed attributes
     * are skipped, but the list node is added as soon as the attribute query returns a vector,
     * even an empty one.
     */
    private void buildAttributes(Id id, RoseNode nd)
	{
		Vector v = ModelElements.get(id, Type.ATTRIBUTE, false);
		if(v != null) {
			RoseNode attrs;
			String attrName = "";
			if(id.getType() == Type.CLASS || id.getType() == Type.INTERFACE || id.getType() == Type.PRIMITIVE || id.getType() == Type.ENUMERATION || id.getType() == Type.STRUCTURE)
				attrName = "class_attributes";	
			else if(id.getType() == Type.ASSOCIATION_END)
				attrName = "keys";
			
			attrs = new RoseNode(attrName, "class_attribute_list", 3);
            nd.addNode(attrs, false);

			
			for(int i = 0; i < v.size(); i++) {
				Id id1 = (Id)v.elementAt(i);
                String nodeName = ModelElements.get(id1, Property.NAME);
                
				if(nodeName != null)
                {
                    if(debug)
                        System.out.println("===== buildAttributes: " + nodeName);

					RoseNode attr = new RoseNode("", "ClassAttribute \"" + nodeName + "\"", 2);
					attrs.addNode(attr, false);

                    getQUID(id1);
                    buildProperties(id1, attr);
                    buildRoseProperties(id1, attr);
                    buildStereoTypeProperty(id1, attr);
                    // Tool-specific tags are copied only for attributes of classifiers, not for
                    // association-end keys.
                    if(id.getType() == Type.CLASS || id.getType() == Type.INTERFACE || id.getType() == Type.PRIMITIVE || id.getType() == Type.ENUMERATION || id.getType() == Type.STRUCTURE)
                    {
                        buildAttributeListProperties(id1, attr);
                    }
                    if(debug)
                        System.out.println("===== End buildAttributes");
				}
			}
		}
	}
    
    /**
     * Writes the classes owned by id, each with its full content, and recurses into nested
     * classifiers through the same family of builders. The call order per class fixes the order of
     * child nodes: properties and tags, then attributes and operations, then relationships, then
     * nested classes, interfaces, primitives, enumerations and structures.
     */
    private void buildClasses(Id id, RoseNode nd)
	{
		Vector vt = ModelElements.get(id, Type.CLASS, false);
		if(vt == null)
			return;
        
        RoseNode targetNode = nd;
        
        // Only classifier owners nest their children; classes owned by a model or package are
        // added straight to the given list.
        if(vt.size() > 0 && (id.getType() == Type.CLASS || id.getType() == Type.INTERFACE || id.getType() == Type.PRIMITIVE || id.getType() == Type.ENUMERATION || id.getType() == Type.STRUCTURE))
        {
            // Reusing an existing nestedClasses node means nested classes, interfaces, primitives,
            // enumerations and structures of one classifier all share a single list.
            targetNode = nd.findNodeWithKey("nestedClasses");
            if(targetNode == null)
            {
                targetNode = new RoseNode("nestedClasses", "nestedClasses", 3);
                nd.addNode(targetNode, false);
            }
        }
        
		String nodeName;
		RoseNode classItem;
		for(int i = 0; i < vt.size(); i++) {
			Id id1 = (Id)vt.elementAt(i);
            nodeName = ModelElements.get(id1, Property.NAME);
            
			// A class without a name is skipped together with everything it owns.
			if(nodeName != null)
            {
                if(debug)
                    System.out.println("===== Build class: " + nodeName);
                
				classItem = new RoseNode("", "Class \"" + nodeName + "\"", 2);
                targetNode.addNode(classItem, false);
                
                // The quid is assigned first so the Rose tags copied just after include it, and so
                // any relationship built later can refer to this class by it.
                getQUID(id1);
                buildProperties(id1, classItem);
                buildRoseProperties(id1, classItem);
                buildStereoTypeProperty(id1, classItem); 
                buildAttributeListProperties(id1, classItem);
                buildAttributes(id1, classItem);
                buildOperations(id1, classItem);
                buildUsesRelationship(id1, classItem);
                buildInheritanceRelationship(id1, classItem);
                buildRealizeRelationship(id1, classItem);
                buildClasses(id1, classItem);
                buildInterfaces(id1, classItem);
                buildPrimitives(id1, classItem);
                buildEnumerations(id1, classItem);
                buildStructures(id1, classItem);
                
                if(debug)
                    System.out.println("===== End build class");
			}
		}
	}

	private boolean buildClientSupplierProperties(Id linkId, RoseNode nd)
	{
        String supplierViewStr="", clientViewStr="";
        boolean noExitSupplierAndClient = false;
        
        if(linkId.getType() == Type.PRESENTATION)
        {
            Vector vt = ModelElements.get(linkId, Link.P_MODEL, false);
            if(vt != null && vt.size() == 1)
            {
                Id modelLinkId = (Id)vt.elementAt(0);
                if(modelLinkId.getType() == Type.ASSOCIATION_END)
                {
                    // The flag records that the linked element is a relationship whose two ends
                    // must both have views; it stays false for anything else.
                    noExitSupplierAndClient = true;
                    Vector vt_type = ModelElements.get(modelLinkId, Link.AE_TYPE, false);
                    if(vt_type != null && vt_type.size() == 1)
                    {
                        // For an association-end view the supplier is the end's type and the
                        // client is the owning association.
                        String supplierQUID = ModelElements.get((Id)vt_type.elementAt(0), "Rose", "quid");
                        if(supplierQUID != null)
                            supplierViewStr = (String)quid_ViewIdTable.get(supplierQUID);
                    }
                    Vector vt_association = ModelElements.get(modelLinkId, Link.AE_ASSOCIATION, false);
                    if(vt_association != null && vt_association.size() == 1)
                    {
                        String clientQUID = ModelElements.get((Id)vt_association.elementAt(0), "Rose", "quid");
                        if(clientQUID != null)
                            clientViewStr = (String)quid_ViewIdTable.get(clientQUID);
                    }
                }
                else if(modelLinkId.getType() == Type.DEPENDENCY)
                {
                    // For a dependency, the supplier and client links map directly to supplier and
                    // client.
                    noExitSupplierAndClient = true;
                    Vector vt_supplier = ModelElements.get(modelLinkId, Link.SUPPLIER, false);
                    if(vt_supplier != null && vt_supplier.size() == 1)
                    {
                        String supplierQUID = ModelElements.get((Id)vt_supplier.elementAt(0), "Rose", "quid");
                        if(supplierQUID != null)
                            supplierViewStr = (String)quid_ViewIdTable.get(supplierQUID);
                    }
                    Vector vt_client = ModelElements.get(modelLinkId, Link.CLIENT, false);
                    if(vt_client != null && vt_client.size() == 1)
                    {
                        String clientQUID = ModelElements.get((Id)vt_client.elementAt(0), "Rose", "quid");
                        if(clientQUID != null)
                            clientViewStr = (String)quid_ViewIdTable.get(clientQUID);
                    }
                }
                else if(modelLinkId.getType() == Type.GENERALIZATION)
                {
                    // For a generalization, the supertype's view becomes the supplier and the
                    // subtype's view the client.
                    noExitSupplierAndClient = true;
                    Vector vt_supper = ModelElements.get(modelLinkId, Link.SUPERTYPE, false);
                    if(vt_supper != null && vt_supper.size() == 1)
                    {
                        String superQUID = ModelElements.get((Id)vt_supper.elementAt(0), "Rose", "quid");
                        if(superQUID != null)
                            supplierViewStr = (String)quid_ViewIdTable.get(superQUID);
                    }
                    Vector vt_sub = ModelElements.get(modelLinkId, Link.SUBTYPE, false);
                    if(vt_sub != null && vt_sub.size() == 1)
                    {
                        String subQUID = ModelElements.get((Id)vt_sub.elementAt(0), "Rose", "quid");
                        if(subQUID != null)
                            clientViewStr = (String)quid_ViewIdTable.get(subQUID);
                    }
                }
            }
        }
        else if(linkId.getType() == Type.EXTENSION)
        {
            String name = ModelElements.get(linkId, Property.EXTENSION_NAME);
            if(name.equals("Realize_Relationship"))
            {
                // A realize relationship has no model link to follow: the extension references its
                // supplier directly, and the client is found by searching back from the supplier.
                noExitSupplierAndClient = true;
                Vector vt_extensionReference = ModelElements.get(linkId, Link.EXTENSION_REFERENCE, false);
                if(vt_extensionReference != null && vt_extensionReference.size() == 1)
                {
                    Id id = (Id)vt_extensionReference.elementAt(0);
                    String supplierQUID = ModelElements.get(id, "Rose", "quid");
                    if(supplierQUID != null)
                        supplierViewStr = (String)quid_ViewIdTable.get(supplierQUID);
                    // Walks the supplier's REALIZATION links; for each candidate it scans the
                    // candidate's Rose XMI extensions for Realize_Relationship extensions and
                    // compares each with linkId by reference, so only the same Id object counts as
                    // a match.
                    Vector vt_realization = ModelElements.get(id, Link.REALIZATION, false);
                    boolean isFound = false;
                    if(vt_realization != null)
                    {
                        for(int i=0; i<vt_realization.size(); i++)
                        {
                            id = (Id)vt_realization.elementAt(i);
                            
                        	Vector filterVect = new Vector();
                            filterVect.addElement(Property.XMI_EXTENDER);
                            filterVect.addElement("Rose");
                            filterVect.addElement(Property.XMI_EXTENDER_ID);
                            filterVect.addElement("Rose");
                            Vector vt_xmiExtension = ModelElements.get(id, Type.XMI_EXTENSION, filterVect, false);
                            if(vt_xmiExtension != null)
                            {
                                for(int j=0; j<vt_xmiExtension.size(); j++)
                                {
                                    Id xmiExtensionId = (Id)vt_xmiExtension.elementAt(j);
                                    filterVect = new Vector();
                                    filterVect.addElement(Property.EXTENSION_NAME);
                                    filterVect.addElement("Realize_Relationship");
                                    Vector vt_extension = ModelElements.get(xmiExtensionId, Type.EXTENSION, filterVect, false);
                                    if(vt_extension != null)
                                    {
                                        for(int k=0; k<vt_extension.size(); k++)
                                        {
                                            Id linkID = (Id)vt_extension.elementAt(k);
                                            if(linkID == linkId)
                                            {
                                                isFound = true;
                                                break;
                                            }
                                        }
                                    }
                                    if(isFound)
                                        break;
                                }
                            }
                            if(isFound)
                            {
                                String clientQUID = ModelElements.get(id, "Rose", "quid");
                                if(clientQUID != null)
                                    clientViewStr = (String)quid_ViewIdTable.get(clientQUID);
                                // Stops at the first realizing element whose extension holds this
                                // link, taking that element's view as the client.
                                break;
                            }
                        }
                    }
                }
            }
        }
        
        // A missing table entry leaves the string null rather than "", and it is then treated
        // like an empty one.
        if(supplierViewStr != null && clientViewStr != null && supplierViewStr.equals("") == false && clientViewStr.equals("") == false)
        {
            if(debug)
                System.out.println("create supplier and client nodes");
            RoseNode supplierNode = new RoseNode("supplier", supplierViewStr, 0);
            RoseNode clientNode = new RoseNode("client", clientViewStr, 0);
            
            nd.addNode(supplierNode, false);
            nd.addNode(clientNode, false);
            
            return true;
        }
        
        // Reached only when a view id is missing or empty: a recognised relationship is rejected,
        // anything else is accepted since there is nothing to connect.
        if(noExitSupplierAndClient)
        {
            nd.findNodeWithKey("quidu");
            return false;
        }
        
        return true;
	}

	/**
	 * Writes an attribute's initial value or a parameter's default value as an initv node taken
	 * from the single linked expression's body. A body containing a double quote is written as a
	 * type-1 initv node holding the raw text, so no extra quotes are added; otherwise the body is
	 * quoted, so 0 becomes "\"0\"".
	 */
	private void buildComplicatedProperty(Id id, RoseNode nd)
	{
		if(id.getType() == Type.ATTRIBUTE || id.getType() == Type.PARAMETER) {
			Property p = null;
			if(id.getType() == Type.ATTRIBUTE)
				p = Property.INITIAL_VALUE;
			else
				p = Property.DEFAULT_VALUE;
			// p.getLink() is the link from the attribute or parameter to its value expression;
			// nothing is written unless exactly one expression is linked.
			Vector vt = ModelElements.get(id, p.getLink(), false);
			if(vt != null && vt.size() == 1) {
				String initv = ModelElements.get((Id)vt.elementAt(0), Property.EXPRESSION_BODY);
                if(debug)
                    System.out.println("===== buildComplicatedProperty");
				if(initv.indexOf("\"") != -1) {
					RoseNode textNode = new RoseNode("initv", "", 1);
					nd.addNode(textNode, false);
					
					RoseNode text = new RoseNode("", initv, 0);
					textNode.addNode(text, false);
				}
				else {
					RoseNode initvNode = new RoseNode("initv", "\"" + initv + "\"", 0);
					nd.addNode(initvNode, false);
				}
                if(debug)
                    System.out.println("===== End buildComplicatedProperty");
			}
		}
	}

    /**
     * Adds the component-view subsystem only when exactly one extension carries the COMPONENT_VIEW
     * resource name, taking its properties and Rose tags from that extension.
     */
    private void buildComponentView(Id id, RoseNode nd)
    {
        Vector vt;
        Vector filterVect = new Vector();
        filterVect.addElement(Property.EXTENSION_NAME);
        filterVect.addElement(ResourceUtil.getString("COMPONENT_VIEW"));
        vt = ModelElements.get(id, Type.EXTENSION, filterVect, false);
        if(vt != null && vt.size() == 1)
        {
            if(debug)
                System.out.println("===== Build comonent view folder");
        
            RoseNode componentNode = new RoseNode("root_subsystem", "SubSystem \"" + ResourceUtil.getString("COMPONENT_VIEW") + "\"", 2);
            nd.addNode(componentNode, false);

            Id extensionId = (Id)vt.elementAt(0);
            buildProperties(extensionId, componentNode);
            buildRoseProperties(extensionId, componentNode);

            if(debug)
                System.out.println("===== End build comonent view folder");
        }
    }

    /**
     * Copies DDL tags into the node's Attribute_Set as tool/name/value entries. Unlike
     * buildAttributeListProperties, values that are not raw are simply quoted rather than wrapped
     * in Text, and only the upper-case boolean spellings stay raw.
     */
    private void buildDDLProperties(Id id, RoseNode nd)
	{
		Vector vt = ModelElements.getTags(id, "DDL");
		if(vt != null) {
            if(debug)
                System.out.println("===== buildDDLProperties");

            RoseNode attributeSet = nd.findNodeWithKey("attributes");
            if(attributeSet == null)
            {
                attributeSet = new RoseNode("attributes", "Attribute_Set", 3);
                nd.addNode(attributeSet, false);
            }
			for(int i = 0; i < vt.size(); i++) {
				RoseNode attributeItem = new RoseNode("", "Attribute", 2);
				attributeSet.addNode(attributeItem, false);
				String tagName = (String)vt.elementAt(i);
				String value = ModelElements.get(id, "DDL", tagName);
                // Example: "TRUE" and "(a)" are kept; "varchar" becomes "\"varchar\"".
                if(value.equals("TRUE") || value.equals("FALSE") || value.startsWith("(") || value.endsWith(")"))
                {
                    // do nothing
                }
                else
                    value = "\"" + value + "\"";
                    
                if(debug)
                    System.out.println("Property Attribute: DDL, " + tagName + ", " + value);

				RoseNode toolNode = new RoseNode("tool", "\"DDL\"", 0);
				RoseNode nameNode = new RoseNode("name", "\"" + tagName + "\"", 0);	
				RoseNode valueNode = new RoseNode("value", value, 0);
				attributeItem.addNode(toolNode, false);
				attributeItem.addNode(nameNode, false);
				attributeItem.addNode(valueNode, false);
			}
            if(debug)
                System.out.println("===== End buildDDLProperties");
		}
	}

	/**
	 * Adds a Properties node from the single extension named "properties", if exactly one exists,
	 * with that extension's properties and Rose tags.
	 */
	private void buildDefaultProperties(Id id, RoseNode nd)
	{
        Vector vt;
        Vector filterVect = new Vector();
        filterVect.addElement(Property.EXTENSION_NAME);
        filterVect.addElement("properties");
        vt = ModelElements.get(id, Type.EXTENSION, filterVect, false);
        if(vt != null && vt.size() == 1)
        {
            if(debug)
                System.out.println("===== Build model default properties");
        
            RoseNode componentNode = new RoseNode("properties", "Properties", 2);
            nd.addNode(componentNode, false);

            Id extensionId = (Id)vt.elementAt(0);
            buildProperties(extensionId, componentNode);
            buildRoseProperties(extensionId, componentNode);

            if(debug)
                System.out.println("===== End build model default properties");
        }
    }

	/**
	 * Builds the Processes node from the single "process_structure" extension and gives it a
	 * ProcsNDevs list; the list stays empty unless that extension has exactly one child extension.
	 */
	private void buildDeploymentView(Id id, RoseNode nd)
	{
        Vector vt;
        Vector filterVect = new Vector();
        filterVect.addElement(Property.EXTENSION_NAME);
        filterVect.addElement("process_structure");
        vt = ModelElements.get(id, Type.EXTENSION, filterVect, false);
        if(vt != null && vt.size() == 1)
        {
            RoseNode processNode = new RoseNode("process_structure", "Processes", 2);
            nd.addNode(processNode, false);

            Id extensionId = (Id)vt.elementAt(0);
            buildProperties(extensionId, processNode);
            buildRoseProperties(extensionId, processNode);
        
            RoseNode listNode = new RoseNode("ProcsNDevs", "", 3);
            processNode.addNode(listNode, false);

            // The child extension becomes the "Deployment View" process diagram, carrying its own
            // properties and view geometry.
            vt = ModelElements.get(extensionId, Type.EXTENSION, false);
            if(vt != null && vt.size() == 1)
            {
                if(debug)
                    System.out.println("===== Build deployment view folder");
            
                RoseNode deploymentNode = new RoseNode("", "Process_Diagram \"Deployment View\"", 2);
                listNode.addNode(deploymentNode, false);

                Id diagramId = (Id)vt.elementAt(0);
                buildProperties(diagramId, deploymentNode);
                buildRoseProperties(diagramId, deploymentNode);
            
                if(debug)
                    System.out.println("===== End build deployment view folder");
            }
        }
	}

	/**
	 * Writes derived TRUE for attributes whose "derived" tag in the default tag set is exactly
	 * "TRUE"; other values and other element types write nothing.
	 */
	private void buildDerived(Id id, RoseNode nd)
	{
		if(id.getType() != Type.ATTRIBUTE)
			return;
		String derived = ModelElements.get(id, "", "derived");
		if(derived != null && derived.equals("TRUE")) {
            if(debug)
                System.out.println("===== buildDerived");

			RoseNode derivedNode = new RoseNode("derived", derived, 0);	
			nd.addNode(derivedNode, false);
            if(debug)
                System.out.println("===== End buildDerived");
		}
	}

	/**
	 * Writes the element's documentation tag, plus, for enumerations, a documentation node listing
	 * the literal names; the enumeration part runs independently of the documentation tag.
	 */
	private void buildDocumentation(Id id, RoseNode nd)
	{
		String documentation = ModelElements.get(id, "", "documentation");
		if(documentation != null) {
            if(debug)
                System.out.println("===== buildDocumentation");

			// Text containing "|#" is split at each marker into one child per segment under a
			// type-1 documentation node, the same shape used for labels and Rose tags elsewhere in
			// this class.
			if(documentation.indexOf("|#") != -1) {
				RoseNode docNode = new RoseNode("documentation", "", 1);
				nd.addNode(docNode, false);

				String seq = null;
				// Example: "a|#b|#c" gives children "a", "b" and "c"; a trailing marker adds no
				// empty segment, so "a|#" gives only "a", while a leading one gives an empty first
				// segment.
				while(documentation.length() != 0) {
					int index = documentation.indexOf("|#");
					if(index == -1) {
						seq = documentation;
						documentation = "";
					}
					else {
						seq = documentation.substring(0, index);
						documentation = documentation.substring(index + 2, documentation.length());
					}
                    if(debug)
                        System.out.println("Documentation string seq: " + seq);
	
					RoseNode seqNode = new RoseNode("", seq, 0);
					docNode.addNode(seqNode, false);
				}
			}
			else {
				// Text containing a double quote is placed raw under a type-1 node instead of
				// being wrapped in quotes.
				if(documentation.indexOf("\"") == -1) {
                    if(debug)
                        System.out.println("Documentation String Node: " + documentation);
                        
					RoseNode docNode = new RoseNode("documentation", "\"" + documentation + "\"", 0);	
					nd.addNode(docNode, false);
				}
				else {
                    if(debug)
                        System.out.println("Documentation String Seq Node: " + documentation);

					RoseNode docNode = new RoseNode("documentation", "", 1);
					nd.addNode(docNode, false);
					RoseNode textNode = new RoseNode("", documentation, 0);
					docNode.addNode(textNode, false);
				}
			}
            if(debug)
                System.out.println("===== End buildDocumentation");
		}
        if(id.getType() == Type.ENUMERATION)
        {
            // Literal names are joined with single spaces, skipping literals without a name.
            // Example: literals RED and GREEN give documentation "\"RED GREEN\""; no named
            // literals writes nothing.
            Vector vt = ModelElements.get(id, Type.ENUMERATION_LITERAL, false);
            if(vt != null)
            {
                String nodeName = "";
                for(int i = 0; i < vt.size(); i++) 
                {
                    String enumitem = ModelElements.get((Id)vt.elementAt(i), Property.EL_NAME);
                    if(enumitem != null)
                    {
                        if(nodeName.equals(""))
                            nodeName = enumitem;
                        else
                            nodeName = nodeName + " " + enumitem;
                    }
                }
                if(nodeName.equals("") == false)
                {
                    if(debug)
                        System.out.println("===== buildDocumentation for " + id.getType());
                    RoseNode docNode = new RoseNode("documentation", "\"" + nodeName + "\"", 0);	
                    nd.addNode(docNode, false);
                    if(debug)
                        System.out.println("===== End buildDocumentation");
                }
            }
        }
	}

	/**
	 * Same construction as buildClasses for enumerations, except that enumerations tagged
	 * IsFromModel in the Rose set are skipped.
	 */
	private void buildEnumerations(Id id, RoseNode nd)
	{
		Vector vt = ModelElements.get(id, Type.ENUMERATION, false);
		if(vt == null)
			return;
        
        RoseNode targetNode = nd;
        
        if(vt.size() > 0 && (id.getType() == Type.CLASS || id.getType() == Type.INTERFACE || id.getType() == Type.PRIMITIVE || id.getType() == Type.ENUMERATION || id.getType() == Type.STRUCTURE))
        {
            targetNode = nd.findNodeWithKey("nestedClasses");
            if(targetNode == null)
            {
                targetNode = new RoseNode("nestedClasses", "nestedClasses", 3);
                nd.addNode(targetNode, false);
            }
        }
        
		String nodeName;
		RoseNode classItem;
		for(int i = 0; i < vt.size(); i++) {
            Id id1 = (Id)vt.elementAt(i);
            // Any value of IsFromModel, including an empty string, excludes the element; only its
            // absence lets it through.
            String fromModel = ModelElements.get(id1, "Rose", "IsFromModel");
            if(fromModel != null)
                continue;

			nodeName = ModelElements.get(id1, Property.NAME);
			if(nodeName != null)
            {
                if(debug)
                    System.out.println("===== buildEnumerations: " + nodeName);

				classItem = new RoseNode("", "Class \"" + nodeName + "\"", 2);
                targetNode.addNode(classItem, false);

				getQUID(id1);
                buildProperties(id1, classItem);
                buildRoseProperties(id1, classItem);
                buildStereoTypeProperty(id1, classItem);                
                buildAttributeListProperties(id1, classItem);
                buildAttributes(id1, classItem);
                buildOperations(id1, classItem);
                buildUsesRelationship(id1, classItem);
                buildInheritanceRelationship(id1, classItem);
                buildRealizeRelationship(id1, classItem);
                buildClasses(id1, classItem);
                buildInterfaces(id1, classItem);
                buildPrimitives(id1, classItem);
                buildEnumerations(id1, classItem);
                buildStructures(id1, classItem);
                if(debug)
                    System.out.println("===== buildEnumerations");
			}
		}
	}

	/**
	 * Writes the "exceptions" tag from the default tag set as a single quoted exceptions node.
	 */
	private void buildExceptions(Id id, RoseNode nd)
	{
		String exceptions = ModelElements.get(id, "", "exceptions");
		if(exceptions != null) {
            if(debug)
                System.out.println("===== buildExceptions");

			RoseNode eNode = new RoseNode("exceptions", "\"" + exceptions + "\"", 0);	
			nd.addNode(eNode, false);
            if(debug)
                System.out.println("===== End buildExceptions");
		}
	}

    /**
     * Copies IDL tags into the Attribute_Set, then, for the listed model element types with no
     * uuid tag, adds an IDL uuid entry from id.getUUID(). Here the uuid value is quoted plainly,
     * whereas buildUUIDProperty wraps it in a Text value.
     */
    private void buildIDLProperties(Id id, RoseNode nd)
    {
        boolean isExist = false;
		Vector vt = ModelElements.getTags(id, "IDL");
        RoseNode attributeSet = null;
		if(vt != null) {
            if(debug)
                System.out.println("===== buildIDLProperties");

            attributeSet = nd.findNodeWithKey("attributes");
            if(attributeSet == null)
            {
                attributeSet = new RoseNode("attributes", "Attribute_Set", 3);
                nd.addNode(attributeSet, false);
            }

			for(int i = 0; i < vt.size(); i++) {
				RoseNode attributeItem = new RoseNode("", "Attribute", 2);
				attributeSet.addNode(attributeItem, false);
				String tagName = (String)vt.elementAt(i);
				String value = ModelElements.get(id, "IDL", tagName);
                if(value.equals("TRUE") || value.equals("FALSE") || value.startsWith("(") || value.endsWith(")"))
                    value = value;
                else
                    value = "\"" + value + "\"";

                if(debug)
                    System.out.println("Property Attribute: IDL, " + tagName + ", " + value);

                RoseNode toolNode = new RoseNode("tool", "\"IDL\"", 0);	
                RoseNode nameNode = new RoseNode("name", "\"" + tagName + "\"", 0);
				RoseNode valueNode = new RoseNode("value", value, 0);
				attributeItem.addNode(toolNode, false);
				attributeItem.addNode(nameNode, false);
				attributeItem.addNode(valueNode, false);

                if(tagName.equals("uuid"))
                    isExist = true;
			}
            if(debug)
                System.out.println("===== End buildIDLProperties");
		}

        // Parameters are not in this list, unlike in buildUUIDProperty, so a parameter gets no
        // generated uuid from this method.
        if((id.getType() == Type.MODEL || id.getType() == Type.PACKAGE || id.getType() == Type.CLASS || id.getType() == Type.INTERFACE || id.getType() == Type.PRIMITIVE || 
            id.getType() == Type.ENUMERATION || id.getType() == Type.STRUCTURE || id.getType() == Type.ATTRIBUTE || id.getType() == Type.OPERATION || id.getType() == Type.GENERALIZATION ||
            id.getType() == Type.ASSOCIATION || id.getType() == Type.ASSOCIATION_END) && isExist == false)
        {
            String uuid = id.getUUID();
            
            if(attributeSet == null)
            {
                attributeSet = new RoseNode("attributes", "Attribute_Set", 3);
                nd.addNode(attributeSet, false);
            }            
            if(debug)
                System.out.println("===== Add uuid as IDL properties");
            
            RoseNode attributeItem = new RoseNode("", "Attribute", 2);
            attributeSet.addNode(attributeItem, false);
            
            RoseNode toolNode = new RoseNode("tool", "\"IDL\"", 0);
            RoseNode nameNode = new RoseNode("name", "\"uuid\"", 0);
            RoseNode valueNode = new RoseNode("value", "\"" + uuid + "\"", 0);
            attributeItem.addNode(toolNode, false);
            attributeItem.addNode(nameNode, false);
            attributeItem.addNode(valueNode, false);
            if(debug)
                System.out.println("===== End add uuid as IDL properties");
        }
    }

	/**
	 * Writes the class's generalizations as Inheritance_Relationship entries under "superclasses".
	 * A generalization with exactly one supertype link names that type and its quid; otherwise
	 * supplier and quidu come from the generalization's default tag set, so links to types outside
	 * the model can still be written.
	 */
	private void buildInheritanceRelationship(Id classId, RoseNode classNode)
	{
		Vector vt = ModelElements.get(classId, Link.GENERALIZATION, false);
        		
		if(vt != null) {
            if(debug)
                System.out.println("===== buildInheritanceRelationship");

			RoseNode igl = new RoseNode("superclasses", "inheritance_relationship_list", 3);
			classNode.addNode(igl, false);

            // Counts entries added; the list node is removed at the end when none were added.
            int counter = 0;
			for(int i = 0; i < vt.size(); i++) 
            {
				Id generalizationId = (Id)vt.elementAt(i);

				String generalizationName = ModelElements.getName(generalizationId);
                boolean isNeeded = false;
                Vector vt1 = ModelElements.get(generalizationId, Link.SUPERTYPE, false);
                Id supertypeId = null;
                String supplier = "";
                String quidu = "";
                
				if(vt1 != null && vt1.size() == 1) 
                {
					supertypeId = (Id)vt1.elementAt(0);
                    isNeeded = true;
				}
                else
                {
                    // Without a linked supertype the supplier name comes from the "supplier" tag
                    // and may be null, in which case no supplier node is written.
                    supplier = ModelElements.get(generalizationId, "", "supplier");
                    // Turns a dotted java or sun name into a path under the logical view. Example:
                    // "java.lang.Object" becomes the LOGICAL_VIEW resource string followed by
                    // "::java::lang::Object", one "::" segment per dot-separated part.
                    if( withJDK116 && supplier != null && (supplier.startsWith("java") || supplier.startsWith("sun")) )
                    {
                        String tmpString = supplier;
                        int index = tmpString.indexOf(".");
                        supplier = ResourceUtil.getString("LOGICAL_VIEW");
                        while(index != -1)
                        {
                            supplier = supplier + "::" + tmpString.substring(0, index);
                            tmpString = tmpString.substring(index+1, tmpString.length());
                            index = tmpString.indexOf(".");
                        }
                        supplier = supplier + "::" + tmpString;
        				System.out.println("after processing, supplier: "+supplier);
                    }
                    isNeeded = true;
                }

                if(isNeeded)
                {
                    counter++;
                    
                    RoseNode genItem = new RoseNode("", "Inheritance_Relationship", 2);
                    igl.addNode(genItem, false);
                    getQUID(generalizationId);
                    buildProperties(generalizationId, genItem);
                    // A label node is written only when the generalization has a non-empty name.
                    if(generalizationName != null && !generalizationName.equals(""))
                    {
                        RoseNode generalizationNameNode = new RoseNode("label", "\"" + generalizationName + "\"", 0);
                        genItem.addNode(generalizationNameNode, false);
                    }
                    buildRoseProperties(generalizationId, genItem);
                    buildStereoTypeProperty(generalizationId, genItem);
                    // A linked supertype takes precedence; the tag-based supplier is only used
                    // when there was no single supertype link.
                    if(supertypeId != null)
                    {
                        if(debug)
                            System.out.println("gen link has supertype, create supplier and quidu nodes");
                        RoseNode supplier1 = new RoseNode("supplier", "\"" + ModelElements.getRoseSupplierName(supertypeId) + "\"", 0);
                        // getQUID ensures the supertype has a quid even if its own node is built
                        // later, so the quidu is never left empty for a linked type.
                        getQUID(supertypeId);
                        String quid = ModelElements.get(supertypeId, "Rose", "quid");
                        RoseNode quidu1 = new RoseNode("quidu", "\"" + quid + "\"", 0);
                        
    					genItem.addNode(supplier1, false);
                        genItem.addNode(quidu1, false);
                    }
                    else if(supplier != null && !supplier.equals(""))
                    {
    					genItem.addNode(new RoseNode("supplier", "\"" + supplier + "\"", 0), false);
                        // The quidu comes from the generalization's own "quidu" tag and is written
                        // only when present.
                        quidu = ModelElements.get(generalizationId, "", "quidu");
                        if(quidu != null)
                        {
                            System.out.println("quidu: " + quidu);
    					    genItem.addNode(new RoseNode("quidu", "\"" + quidu + "\"", 0), false);
                        }
                    }
                    buildAttributeListProperties(generalizationId, genItem);
                }
			}
            if(counter == 0)
                classNode.deleteNode(igl);

            if(debug)
                System.out.println("===== End buildInheritanceRelationship");
		}
	}

    /**
     * Same construction as buildClasses for interfaces; buildStereoTypeProperty marks each one
     * with the Interface stereotype.
     */
    private void buildInterfaces(Id id, RoseNode nd)
	{
		Vector vt = ModelElements.get(id, Type.INTERFACE, false);
		if(vt == null)
			return;
        
        RoseNode targetNode = nd;
        
        if(vt.size() > 0 && (id.getType() == Type.CLASS || id.getType() == Type.INTERFACE || id.getType() == Type.PRIMITIVE || id.getType() == Type.ENUMERATION || id.getType() == Type.STRUCTURE))
        {
            targetNode = nd.findNodeWithKey("nestedClasses");
            if(targetNode == null)
            {
                targetNode = new RoseNode("nestedClasses", "nestedClasses", 3);
                nd.addNode(targetNode, false);
            }
        }
        

		String nodeName;
		RoseNode classItem;
		for(int i = 0; i < vt.size(); i++) {
			Id id1 = (Id)vt.elementAt(i);
            nodeName = ModelElements.get(id1, Property.NAME);
            
			if(nodeName != null)
            {
                if(debug)
                    System.out.println("===== buildInterfaces: " + nodeName);

				classItem = new RoseNode("", "Class \"" + nodeName + "\"", 2);
                targetNode.addNode(classItem, false);

				getQUID(id1);
                buildProperties(id1, classItem);
                buildRoseProperties(id1, classItem);
                buildStereoTypeProperty(id1, classItem);
                buildAttributeListProperties(id1, classItem);
                buildAttributes(id1, classItem);
                buildOperations(id1, classItem);
                buildUsesRelationship(id1, classItem);
                buildInheritanceRelationship(id1, classItem);
                buildRealizeRelationship(id1, classItem);
                buildClasses(id1, classItem);
                buildInterfaces(id1, classItem);
                buildPrimitives(id1, classItem);
                buildEnumerations(id1, classItem);
                buildStructures(id1, classItem);
                if(debug)
                    System.out.println("===== End buildInterfaces");
			}
		}
	}

	private void buildItems(Id viewId, RoseNode nd)
	{
		Vector vt = null;
		
       	Vector filterVect = new Vector();
       	filterVect.addElement(Property.XMI_EXTENDER);
       	filterVect.addElement("UMLNotation");
       	filterVect.addElement(Property.XMI_EXTENDER_ID); 
       	filterVect.addElement("UMLNotation");
       	// Without exactly one UMLNotation extension the diagram gets no items list at all.
       	vt = ModelElements.get(viewId, Type.XMI_EXTENSION, filterVect, false);
		if(vt != null && vt.size() == 1) {
			vt = ModelElements.get((Id)vt.elementAt(0), Type.PRESENTATION, false);
			if(vt != null) {
                if(debug)
                    System.out.println("===== buildItems");

				RoseNode diag_item_list = new RoseNode("items", "diagram_item_list", 3);
				nd.addNode(diag_item_list, false);

				for(int i = 0; i < vt.size(); i++) 
                {
					Id id = (Id)vt.elementAt(i);
					// The id is consumed before any filtering, so rejected and skipped
					// presentations still use up numbers.
					numOfView++;
					String viewName = "@" + String.valueOf(numOfView);			
                    String viewItemString = "";
                    
					Vector v = ModelElements.get(id, Link.P_MODEL, false);
					if(v != null && v.size() == 1) {
						Id id1 = (Id)v.elementAt(0);
                        String nodeLabel = ModelElements.get(id1, Property.NAME);
                        // nodeName, the qualified name from getRoseSupplierName, names package and
                        // classifier views; nodeLabel, the plain name, names relationship views.
                        String nodeName = ModelElements.getRoseSupplierName(id1);
                        
						if(id1.getType() == Type.PACKAGE)
							viewItemString = "CategoryView \"" + nodeName + "\" " + viewName;
		                else if(id1.getType() == Type.CLASS || id1.getType() == Type.INTERFACE || id1.getType() == Type.PRIMITIVE || id1.getType() == Type.ENUMERATION || id1.getType() == Type.STRUCTURE)
							viewItemString = "ClassView \"" + "Class" + "\"" + " \"" + nodeName + "\" " + viewName;
						else if(id1.getType() == Type.GENERALIZATION) {
							viewItemString = "InheritView \"" + nodeLabel + "\" " + viewName;
						}
						else if(id1.getType() == Type.ASSOCIATION) {
							viewItemString = "AssociationViewNew \"" + nodeLabel + "\" " + viewName;
						}
						else if(id1.getType() == Type.DEPENDENCY) 
                        {
							// A dependency from a class is drawn as a uses view with a label; one
							// from a package is drawn as an import view. Other clients leave the
							// item string empty.
							Vector vtClient = ModelElements.get(id1, Link.CLIENT, false);
							Id clientId;
							if(vtClient != null) {
								clientId = (Id)vtClient.elementAt(0);
								if(clientId.getType() == Type.CLASS) {
                                    String label = ModelElements.get(id1, "Rose", "label");
                                    if(label != null && !label.equals(""))
                                    {
                                        String seq = null;
                                        // Only labels containing "|#" are rewritten: the text
                                        // before the first marker is kept and each double quote in
                                        // it escaped. Example: say "hi"|#rest becomes "say \"hi\""
                                        // with outer quotes; say hi|#rest becomes say hi with no
                                        // quotes added, and a label without a marker is used
                                        // unchanged.
                                        int index = label.indexOf("|#");
                                        if(index != -1)
                                        {
                                            label = label.substring(0, index);
                                            index = label.indexOf("\"");
                                            if(index != -1)
                                            {
                                                seq = "";
                                                while(index != -1)
                                                {
                                                    seq = seq + label.substring(0, index);
                                                    seq = seq + "\\\"";
                                                    label = label.substring(index+1, label.length());
                                                    index = label.indexOf("\"");
                                                }
                                                label = "\"" + seq + label + "\"";
                                            }
                                        }
                                    }
                                    // A missing label is written as an empty quoted string so the
                                    // item text keeps its shape.
                                    if(label == null)
                                        label = "\"\"";

									viewItemString = "UsesView " + label + " " + viewName;
                                }
								else if(clientId.getType() == Type.PACKAGE)
									viewItemString = "ImportView \"" + nodeLabel + "\" " + viewName;
							}
						}

                        // Only model elements reported as loaded produce items; others are skipped
                        // after using up a view id.
                        if(id1.isLoaded())
                        {
                            RoseNode diag_item = new RoseNode("", viewItemString, 2);
                            String quid = ModelElements.get(id1, "Rose", "quid");
                            RoseNode quiduNode = new RoseNode("quidu", "\"" + quid + "\"", 0);
                            diag_item.addNode(quiduNode, false);

                            // The client/supplier check runs before the item is added and before
                            // its quid is recorded, so a relationship drawn before one of its
                            // ends, in this or an earlier diagram, cannot find that end and is
                            // dropped.
                            if(buildClientSupplierProperties(id, diag_item) == false)
                                continue;
                            
                            if(debug)
                                System.out.println("===== build Presentation: " + viewItemString);
                            
                            diag_item_list.addNode(diag_item, false);
                            
                            buildProperties(id, diag_item);
                            buildRoseProperties(id, diag_item);
                            // From here on, relationship items whose ends are this element can
                            // resolve to this view id.
                            quid_ViewIdTable.put(quid, viewName);
                            
                            // Sub-presentations must be built before the association check below,
                            // because role views are what create the roleview_list that check
                            // looks for.
                            buildSubPresentations(id, diag_item);
                            
                            if(id1.getType() == Type.ASSOCIATION)
                            {
                                // an association view without role views is dropped
                                RoseNode roseviewListNode = diag_item.findNodeWithKey("roleview_list");
                                if(roseviewListNode == null)
                                    diag_item_list.deleteNode(diag_item);
                            }
                            
                            if(debug)
                                System.out.println("===== End build Presentation");
                        }
					}                                            
					else {
                        // A presentation without a single model link can still show a realize
                        // relationship, reached through its Rose XMI extension, the single
                        // extension inside it and that extension's single reference; each step
                        // requires exactly one result.
                        Vector filterVect2 = new Vector();
                        filterVect2.addElement(Property.XMI_EXTENDER);
                        filterVect2.addElement("Rose");
                        filterVect2.addElement(Property.XMI_EXTENDER_ID); 
                        filterVect2.addElement("Rose");
                        Vector vtExtension = ModelElements.get(id, Type.XMI_EXTENSION, filterVect2, false);
                        if(vtExtension != null && vtExtension.size() == 1) {
                            vtExtension = ModelElements.get((Id)vtExtension.elementAt(0), Type.EXTENSION, false);
                            if(vtExtension != null && vtExtension.size() == 1) {
                                vtExtension = ModelElements.get((Id)vtExtension.elementAt(0), Link.EXTENSION_REFERENCE, false);
                                if(vtExtension != null && vtExtension.size() == 1) 
                                {
                                    Id id1 = (Id)vtExtension.elementAt(0);
                                    if(id1.getType() == Type.EXTENSION)
                                    {
                                        String name = ModelElements.get(id1, Property.EXTENSION_NAME);
                                        if(name.equals("Realize_Relationship"))
                                        {
                                            viewItemString = "RealizeView \"\" " + viewName;
                                            RoseNode diag_item = new RoseNode("", viewItemString, 2);
                                            String quid = ModelElements.get(id1, "Rose", "quid");
                                            RoseNode quiduNode = new RoseNode("quidu", "\"" + quid + "\"", 0);
                                            diag_item.addNode(quiduNode, false);
                                            
                                            // The quid, supplier and client come from the realize
                                            // extension, while the properties and view geometry
                                            // below come from the presentation.
                                            if(buildClientSupplierProperties(id1, diag_item) == false)
                                                continue;
                                        
                                            if(debug)
                                                System.out.println("===== build Presentation: " + viewItemString);
                                            
                                            diag_item_list.addNode(diag_item, false);
                                            
                                            buildProperties(id, diag_item);
                                            buildRoseProperties(id, diag_item);
                                            quid_ViewIdTable.put(quid, viewName);
                                            
                                            buildSubPresentations(id, diag_item);
                                            
                                            if(debug)
                                                System.out.println("===== End build Presentation");
                                        }
                                    }
                                }
                            }
                        }
                    }
				}
                
                // A diagram whose presentations were all rejected or skipped loses its empty items
                // list.
                if(diag_item_list.getNodes().size() == 0)
                    nd.deleteNode(diag_item_list);

                if(debug)
                    System.out.println("===== End buildItems");
			}
		}
	}

    /**
     * Adds unloaded unit references for the java and sun framework packages when the folder has
     * exactly one "java.cat" or "sun.cat" tag.
     */
    private void buildJDK116Framework(Id folderId, RoseNode nd) throws Exception
    {
        Vector vt = ModelElements.getTags(folderId, "java.cat");
        if(vt != null && vt.size() == 1)
        {
            RoseNode roseNode = new RoseNode("", "Class_Category \"java\"", 2);
            nd.addNode(roseNode, false);
            
            // The single tag's name is taken as the file name and its value as the quid; both are
            // written as stored, without added quotes.
            String fileName = (String)vt.elementAt(0);
            String quid = ModelElements.get(folderId, "java.cat", fileName);
            
			roseNode.addNode(new RoseNode("is_unit", "TRUE", 0), false);
			roseNode.addNode(new RoseNode("is_loaded", "FALSE", 0), false);
			roseNode.addNode(new RoseNode("file_name", fileName, 0), false);
			roseNode.addNode(new RoseNode("quid", quid, 0), false);
        }
        vt = ModelElements.getTags(folderId, "sun.cat");
        if(vt != null && vt.size() == 1)
        {
            RoseNode roseNode = new RoseNode("", "Class_Category \"sun\"", 2);
            nd.addNode(roseNode, false);
            
            String fileName = (String)vt.elementAt(0);
            String quid = ModelElements.get(folderId, "sun.cat", fileName);
            
			roseNode.addNode(new RoseNode("is_unit", "TRUE", 0), false);
			roseNode.addNode(new RoseNode("is_loaded", "FALSE", 0), false);
			roseNode.addNode(new RoseNode("file_name", fileName, 0), false);
			roseNode.addNode(new RoseNode("quid", quid, 0), false);
        }
    }
    
	/**
	 * Writes a Java Static entry for classifier-scope elements, then copies the Java tag set as
	 * tool/name/value entries, quoting values that are neither upper-case booleans nor
	 * parenthesised.
	 */
	private void buildJavaProperties(Id id, RoseNode nd)
	{
        if(debug)
            System.out.println("===== buildJavaProperties");

        String attri = ModelElements.get(id, Property.OWNER_SCOPE);
        if(attri != null && attri.equals("classifier"))
        {
            RoseNode attributeSet = nd.findNodeWithKey("attributes");
            if(attributeSet == null)
            {
                attributeSet = new RoseNode("attributes", "Attribute_Set", 3);
                nd.addNode(attributeSet, false);
            }
			RoseNode attributeItem = new RoseNode("", "Attribute", 2);
			attributeSet.addNode(attributeItem, false);
			RoseNode toolNode = new RoseNode("tool", "\"Java\"", 0);	
            RoseNode nameNode = new RoseNode("name", "\"Static\"", 0);
			RoseNode valueNode = new RoseNode("value", "TRUE", 0);
			attributeItem.addNode(toolNode, false);
			attributeItem.addNode(nameNode, false);
			attributeItem.addNode(valueNode, false);
        }
        
		Vector vt = ModelElements.getTags(id, "Java");
		if(vt != null) {
			RoseNode attributeSet = nd.findNodeWithKey("attributes");
            if(attributeSet == null)
            {
                attributeSet = new RoseNode("attributes", "Attribute_Set", 3);
                nd.addNode(attributeSet, false);
            }
			for(int i = 0; i < vt.size(); i++) {
				RoseNode attributeItem = new RoseNode("", "Attribute", 2);
				attributeSet.addNode(attributeItem, false);
				String tagName = (String)vt.elementAt(i);
                if(tagName.equals("WithJDK116"))
                    continue;
				String value = ModelElements.get(id, "Java", tagName);
                if(value.equals("TRUE") || value.equals("FALSE") || value.startsWith("(") || value.endsWith(")"))
                {
                    //do nothing
                }
                else
                    value = "\"" + value + "\"";

                if(debug)
                    System.out.println("Property Attribute: Java, " + tagName + ", " + value);

				RoseNode toolNode = new RoseNode("tool", "\"Java\"", 0);	
				RoseNode nameNode = new RoseNode("name", "\"" + tagName + "\"", 0);	
				RoseNode valueNode = new RoseNode("value", value, 0);
				attributeItem.addNode(toolNode, false);
				attributeItem.addNode(nameNode, false);
				attributeItem.addNode(valueNode, false);
			}
		}
        if(debug)
            System.out.println("===== End buildJavaProperties");
	}

	/**
	 * Adds a Java Static TRUE attribute for classifier-scope operations only; classifier-scope
	 * attributes are marked by buildProperties with a static node instead.
	 */
	private void buildJavaStaticProperty(Id id, RoseNode nd)
	{
        if(id.getType() == Type.OPERATION)
        {
            String attri = ModelElements.get(id, Property.OWNER_SCOPE);
            if(attri != null && attri.equals("classifier"))
            {
                RoseNode attributeSet = nd.findNodeWithKey("attributes");
                if(attributeSet == null)
                {
                    attributeSet = new RoseNode("attributes", "Attribute_Set", 3);
                    nd.addNode(attributeSet, false);
                }
                RoseNode attributeItem = new RoseNode("", "Attribute", 2);
                attributeSet.addNode(attributeItem, false);
                RoseNode toolNode = new RoseNode("tool", "\"Java\"", 0);	
                RoseNode nameNode = new RoseNode("name", "\"Static\"", 0);
                RoseNode valueNode = new RoseNode("value", "TRUE", 0);
                attributeItem.addNode(toolNode, false);
                attributeItem.addNode(nameNode, false);
                attributeItem.addNode(valueNode, false);
            }
        }
	}

	/**
	 * Adds a label to a sub-presentation node of a diagram item. For a node keyed "stereotype" the
	 * label is fixed by the shown element's type, or for classes taken from the sub-presentation's
	 * Rose label; for any other key it is the element's quoted name, falling back to its Rose
	 * label. Nothing is added unless the parent presentation links to exactly one model element.
	 */
	private void buildLabelProperty(Id id, Id viewId, RoseNode nd)
	{
		Vector v = ModelElements.get(id, Link.P_MODEL, false);
        String key = nd.getKey();
		if(v != null && v.size() == 1) {
			Id id1 = (Id)v.elementAt(0);
			if(key.equals("stereotype")) {
				if(id1.getType() == Type.PRIMITIVE) {
					RoseNode labelNode = new RoseNode("label", "\"<<primitive>>\"", 0);
					nd.addNode(labelNode, false);
				}
                else if(id1.getType() == Type.ENUMERATION) {
					RoseNode labelNode = new RoseNode("label", "\"<<enumeration>>\"", 0);
					nd.addNode(labelNode, false);
				}
				else if (id1.getType() == Type.INTERFACE) {
					RoseNode labelNode = new RoseNode("label", "\"<<Interface>>\"", 0);
					nd.addNode(labelNode, false);
				}
				else if(id1.getType() == Type.CLASS) {
					// For classes the label text belongs to the sub-presentation (viewId), not to
					// the model element, so each view can carry its own stereotype text.
					String name = ModelElements.get(viewId, "Rose", "label");
                    if(name != null)
                    {
                        // A label with "|#" markers becomes a type-1 label node with one child per
                        // segment, split as in buildDocumentation.
                        if(name.indexOf("|#") != -1) {
                            RoseNode labelNode = new RoseNode("label", "", 1);
                            nd.addNode(labelNode, false);
        
                            String seq = null;
                            while(name.length() != 0) {
                                int index = name.indexOf("|#");
                                if(index == -1) {
                                    seq = name;
                                    name = "";
                                }
                                else {
                                    seq = name.substring(0, index);
                                    name = name.substring(index + 2, name.length());
                                }
                                RoseNode seqNode = new RoseNode("", seq, 0);
                                labelNode.addNode(seqNode, false);
                            }
                        }
                        else {
                            RoseNode labelNode = new RoseNode("label", name, 0);
                            nd.addNode(labelNode, false);
                        }
                    }
				}
			}
			else {
				String name;
                String attName = ModelElements.get(id1, Property.NAME);
				// A non-empty name is quoted here; the Rose label fallback is used as stored,
				// without added quotes.
				if(attName != null && !attName.equals(""))
					name = "\"" + attName + "\"";
				else
					name = ModelElements.get(id1, "Rose", "label");
                if(name != null)
                {
                    if(name.indexOf("|#") != -1) {
                        RoseNode labelNode = new RoseNode("label", "", 1);
                        nd.addNode(labelNode, false);
        
                        String seq = null;
                        while(name.length() != 0) {
                            int index = name.indexOf("|#");
                            if(index == -1) {
                                seq = name;
                                name = "";
                            }
                            else {
                                seq = name.substring(0, index);
                                name = name.substring(index + 2, name.length());
                            }
                            RoseNode seqNode = new RoseNode("", seq, 0);
                            labelNode.addNode(seqNode, false);
                        }
                    }
                    else {
                        RoseNode labelNode = new RoseNode("label", name, 0);
                        nd.addNode(labelNode, false);
                    }
                }
			}
		}
	}

	/**
	 * Writes the default-tag-set "language" value as a quoted language node when present.
	 */
	private void buildLanguage(Id id, RoseNode nd)
	{
		String language = ModelElements.get(id, "", "language");
		if(language != null) {
            if(debug)
                System.out.println("===== buildLanguage");

			RoseNode languageNode = new RoseNode("language", "\"" + language + "\"", 0);
			nd.addNode(languageNode, false);
            if(debug)
                System.out.println("===== End buildLanguage");
		}
	}

	/**
	 * Adds a logical_presentations list with one ClassDiagram per view element under the
	 * UMLNotation XMI extension, each with its properties, view geometry and items; with no single
	 * such extension nothing is added.
	 */
	private void buildLogicalPresentation(Id modelId, RoseNode modelnd)
	{
		Vector vv = null, vt = null;

       	Vector filterVect = new Vector();
       	filterVect.addElement(Property.XMI_EXTENDER);
       	filterVect.addElement("UMLNotation");
       	filterVect.addElement(Property.XMI_EXTENDER_ID); 
       	filterVect.addElement("UMLNotation");
		vt = ModelElements.get(modelId, Type.XMI_EXTENSION, filterVect, false);
		if(vt != null && vt.size() == 1) {
			vv = ModelElements.get((Id)vt.elementAt(0), Type.VIEW_ELEMENT, false);
			if(vv != null) {
				RoseNode logical_presentations = new RoseNode("logical_presentations", "unit_reference_list", 3);
				modelnd.addNode(logical_presentations, false);
				
				for(int i = 0; i < vv.size(); i++) {
					Id id = (Id)vv.elementAt(i);
                    if(debug)
                        System.out.println("===== build ClassDiagram: " + ModelElements.get(id, "UMLNotation", "name"));
                    
					// The diagram's name comes from the view element's UMLNotation "name" tag,
					// quoted as is.
					RoseNode viewnd = new RoseNode("", "ClassDiagram \"" + ModelElements.get(id, "UMLNotation", "name") + "\"", 2);
                    logical_presentations.addNode(viewnd, false);
                    
                    buildProperties(id, viewnd);
                    buildRoseProperties(id, viewnd);
                    buildItems(id, viewnd);
                    if(debug)
                        System.out.println("===== End build ClassDiagram");
				}
			}
		}
	}

	/**
	 * Builds the logical-view category: its own properties from the LOGICAL_VIEW extension of id,
	 * then the framework units, associations, packages and classifiers of the model held in
	 * rootId, then its class diagrams. The category node is added even when no such extension
	 * exists.
	 */
	private void buildLogicalView(Id id, RoseNode nd) throws Exception 
	{
        if(debug)
            System.out.println("===== Build logical view folder");
        
        Vector vt;
        Vector filterVect = new Vector();
        filterVect.addElement(Property.EXTENSION_NAME);
        filterVect.addElement(ResourceUtil.getString("LOGICAL_VIEW"));
        vt = ModelElements.get(id, Type.EXTENSION, filterVect, false);
		RoseNode roseNode = new RoseNode("root_category", "Class_Category \"" + ResourceUtil.getString("LOGICAL_VIEW") + "\"", 2);
		nd.addNode(roseNode, false);

        if(vt != null && vt.size() == 1) 
        {
			Id id1 = (Id)vt.elementAt(0);
            buildProperties(id1, roseNode);
            buildRoseProperties(id1, roseNode);
		}
        else
        {
            // Without a single LOGICAL_VIEW extension the category takes the passed element's quid
            // and Rose tags instead.
            getQUID(id);
            buildRoseProperties(id, roseNode);
        }
        // Tool-specific tags come from the model itself (the rootId field), not from the extension
        // passed in as id.
        buildAttributeListProperties(rootId, roseNode);
        
		RoseNode logical_models = new RoseNode("logical_models", "unit_reference_list", 3);
		roseNode.addNode(logical_models, false);
        
        // Framework units come first in logical_models, then associations, then packages and
        // classifiers in buildPackageAndClass order.
        if(withJDK116)
            buildJDK116Framework(rootId, logical_models);
        buildAssociations(rootId, logical_models);
		buildPackageAndClass(rootId, logical_models);
        // Diagrams are built after all model content, so every element they show already has its
        // quid.
        buildLogicalPresentation(rootId, roseNode);
        if(debug)
            System.out.println("===== End build logical view folder");
	}

	/**
	 * Writes the element's operations under an Operations list, each with properties, tags,
	 * stereotype, tool-specific tags and parameters; unnamed operations are skipped but the list
	 * is kept.
	 */
	private void buildOperations(Id id, RoseNode nd)
	{
		Vector vt = ModelElements.get(id, Type.OPERATION, false);
		if(vt != null) 
        {
			RoseNode opl = new RoseNode("operations", "Operations", 3);
			nd.addNode(opl, false);
			for(int i = 0; i < vt.size(); i++) 
            {
				Id opid = (Id)vt.elementAt(i);
				String nodeName = ModelElements.get(opid, Property.NAME);
				if(nodeName != null) {
                    if(debug)
                        System.out.println("===== buildOperations: " + nodeName);

					RoseNode op = new RoseNode("", "Operation \"" + nodeName + "\"", 2);
					opl.addNode(op, false);
                    getQUID(opid);
                    buildProperties(opid, op);
                    buildRoseProperties(opid, op);
                    buildStereoTypeProperty(opid, op);
                    buildAttributeListProperties(opid, op);
                    buildParameters(opid, op);
                    
                    if(debug)
                        System.out.println("===== End buildOperations");
				}
			}
		}
	}

	/**
	 * Fixes the order in which owned elements appear: packages, then classes, interfaces,
	 * primitives, enumerations and structures.
	 */
	private void buildPackageAndClass(Id id, RoseNode nd) throws Exception 
	{
		buildPackages(id, nd);
		buildClasses(id, nd);
		buildInterfaces(id, nd);
		buildPrimitives(id, nd);
		buildEnumerations(id, nd);
		buildStructures(id, nd);
	}

	/**
	 * Writes each owned package as a Class_Category. A package marked as a unit is written only as
	 * a reference with is_unit, is_loaded FALSE, file_name and quid, and may be saved to its own
	 * file; other packages are written in full with their relationships, contents and diagrams.
	 * Packages tagged IsFromModel or without a name are skipped.
	 */
	private void buildPackages(Id id, RoseNode nd) throws Exception 
	{
		Vector vt = ModelElements.get(id, Type.PACKAGE, false);
		if(vt != null) {
			RoseNode roseNode;
			String packageName;
            
			for(int i = 0; i < vt.size(); i++) {
				Id id1 = (Id)vt.elementAt(i);
                
                String fromModel = ModelElements.get(id1, "Rose", "IsFromModel");
                if(fromModel != null)
                    continue;
                
                packageName = ModelElements.get(id1, Property.NAME);
				if(packageName != null) {
                    if(debug)
                        System.out.println("===== Build package: " + packageName);
                    
                    roseNode = new RoseNode("", "Class_Category \"" + packageName + "\"", 2);
					nd.addNode(roseNode, false);
					
                    // The first call creates and stores the quid if needed; the second, inside the
                    // unit branch, reads the stored value back, so both see the same quid.
                    getQUID(id1);
                    
                    String is_unit = ModelElements.get(id1, "Rose", "is_unit");
                    // The is_unit tag is compared case-insensitively, so "true", "TRUE" and "True"
                    // all mark a unit.
                    if(is_unit != null && is_unit.toLowerCase().equals("true")) 
                    {
                        RoseNode rn1 = new RoseNode("is_unit", "TRUE", 0);
                        RoseNode rn2 = new RoseNode("is_loaded", "FALSE", 0);
                        // file_name is written as stored, without added quotes.
                        RoseNode rn3 = new RoseNode("file_name", ModelElements.get(id1, "Rose", "file_name"), 0);
                        RoseNode rn4 = new RoseNode("quid", "\"" + getQUID(id1) + "\"", 0);
                        roseNode.addNode(rn1, false);
                        roseNode.addNode(rn2, false);
                        roseNode.addNode(rn3, false);
                        roseNode.addNode(rn4, false);
                        
                        buildAttributeListProperties(id1, roseNode);
                    
                        // The nested RoseSave writes the unit immediately, inside this call; it
                        // shares the static quid counter and supplier cache, so quids stay unique
                        // across the files of one run.
                        if(bCreateCatFile)
                        {
                            String fileName = Util.resolveFileName(ModelElements.get(id1, "Rose", "file_name"));
                            
                            // these units are not written to files of their own
                            if(!fileName.endsWith("boim.cat") && !fileName.endsWith("managed.cat") &&
                               !fileName.endsWith("services.cat") && !fileName.endsWith("java.cat") &&
                               !fileName.endsWith("sun.cat"))
                                new RoseSave(id1, fileName, bCreateCatFile);
                        }
                    }
                    else
                    {
                        // A package that is not a unit carries its full content here, with
                        // visibility relationships before its logical_models list.
                        buildProperties(id1, roseNode);
                        buildRoseProperties(id1, roseNode);
                        buildStereoTypeProperty(id1, roseNode);
                        buildAttributeListProperties(id1, roseNode);
        				buildVisibilityRelationship(id1, roseNode);
        
        				RoseNode logical_models = new RoseNode("logical_models", "unit_reference_list", 3);
        				roseNode.addNode(logical_models, false);
        				
        				buildAssociations(id1, logical_models);
                        buildPackageAndClass(id1, logical_models);
                        buildLogicalPresentation(id1, roseNode);
                    }

                    if(debug)
                        System.out.println("===== End build package");
				}
			}
		}
	}

	/**
	 * Writes an operation's parameters under a Parameters list; no list is added when there are
	 * none, and unnamed parameters are skipped.
	 */
	private void buildParameters(Id id, RoseNode nd)
	{
		Vector vt = ModelElements.getParameters(id);
		
		if(vt == null || vt.size() == 0)
			return;
		
		RoseNode parms = new RoseNode("parameters", "Parameters", 3);
		nd.addNode(parms, false);
		for(int i = 0; i < vt.size(); i++) {
			Id pid = (Id)vt.elementAt(i);
			String nodeName = ModelElements.get(pid, Property.NAME);
			if(nodeName != null) {
                if(debug)
                    System.out.println("===== buildParameters: " + nodeName);

				RoseNode parm = new RoseNode("", "Parameter \"" + nodeName + "\"", 2);
				parms.addNode(parm, false);
                buildProperties(pid, parm);
                buildRoseProperties(pid, parm);

                buildAttributeListProperties(pid, parm);

                if(debug)
                    System.out.println("===== End buildParameters");
			}
		}
	}

    private void buildParentView(RoseNode nd)
    {
        RoseNode parentNode = nd.getParent();
        // Climbs past list nodes to the nearest ancestor of type 2, starting from the parent so
        // the node itself is never chosen.
        while(parentNode.getType() != 2)
            parentNode = parentNode.getParent();

        String classItemString = parentNode.getValue();
        String lastView = "";
        // Takes everything from the last "@" to the end of the ancestor's text as the id.
        int index = classItemString.lastIndexOf("@");
        if(index != -1)
            lastView = classItemString.substring(index, classItemString.length());
        if(lastView.equals("") == false)
        {
            RoseNode parentView = new RoseNode("Parent_View", lastView, 0);
            nd.addNode(parentView, false);
        }
    }

	/**
	 * Same construction as buildClasses for primitives, skipping primitives tagged IsFromModel.
	 */
	private void buildPrimitives(Id id, RoseNode nd)
	{
		Vector vt = ModelElements.get(id, Type.PRIMITIVE, false);
		if(vt == null)
			return;

        RoseNode targetNode = nd;
        
        if(vt.size() > 0 && (id.getType() == Type.CLASS || id.getType() == Type.INTERFACE || id.getType() == Type.PRIMITIVE || id.getType() == Type.ENUMERATION || id.getType() == Type.STRUCTURE))
        {
            targetNode = nd.findNodeWithKey("nestedClasses");
            if(targetNode == null)
            {
                targetNode = new RoseNode("nestedClasses", "nestedClasses", 3);
                nd.addNode(targetNode, false);
            }
        }
        
		String nodeName;
		RoseNode classItem;
		for(int i = 0; i < vt.size(); i++) {
			Id id1 = (Id)vt.elementAt(i);
            String fromModel = ModelElements.get(id1, "Rose", "IsFromModel");
            if(fromModel != null)
                continue;

			nodeName = ModelElements.get(id1, Property.NAME);
			if(nodeName != null)
            {
                if(debug)
                    System.out.println("===== buildPrimitives: " + nodeName);

				classItem = new RoseNode("", "Class \"" + nodeName + "\"", 2);
                targetNode.addNode(classItem, false);

				getQUID(id1);
                buildProperties(id1, classItem);
                buildRoseProperties(id1, classItem);
                buildStereoTypeProperty(id1, classItem);                
                buildAttributeListProperties(id1, classItem);
                buildAttributes(id1, classItem);
                buildOperations(id1, classItem);
                buildUsesRelationship(id1, classItem);
                buildInheritanceRelationship(id1, classItem);
                buildRealizeRelationship(id1, classItem);
                buildClasses(id1, classItem);
                buildInterfaces(id1, classItem);
                buildPrimitives(id1, classItem);
                buildEnumerations(id1, classItem);
                buildStructures(id1, classItem);
                if(debug)
                    System.out.println("===== End buildPrimitives");
			}
		}
	}

	/**
	 * Writes the element's UML properties as nodes under the keys listed below, then always runs
	 * the helpers for documentation, derived, supplier, exceptions, language, result type, type,
	 * initial value and view geometry, even when the element has no properties.
	 */
	private void buildProperties(Id id, RoseNode nd)
	{
        Vector vt = ModelElements.getProperties(id);
		if(vt != null) {
            if(debug)
                System.out.println("===== buildProperties");

			String value;
            Property p;
			for(int i = 0; i < vt.size(); i++) 
            {
				p = (Property)vt.elementAt(i);
                value = "";
                if(p != null)
                    value = ModelElements.get(id, p);

				String key = "";
                // Properties with no mapping here keep key "" and are dropped by the check further
                // down.
                if(p == Property.INITIAL_VALUE || p == Property.DEFAULT_VALUE)
                    key = "initv";
                else if(p == Property.ME_VISIBILITY)
                {
                    // Visibility is written as opExportControl for operations and exportControl
                    // for everything else.
                    if(id.getType() == Type.OPERATION)
                        key = "opExportControl";
                    else
                        key = "exportControl";
                }
                else if(p == Property.CONCURRENCY) 
                {
                    key = "concurrency";
                    // Concurrency "concurrent" is renamed "synchronous"; other values pass
                    // through.
                    if(value.equals("concurrent"))
                        value = "synchronous";
                }
                else if(p == Property.IS_ABSTRACT)
                    key = "abstract";
                else if(p == Property.AE_MULTIPLICITY)
                    key = "client_cardinality";
                else if(p == Property.IS_NAVIGABLE)
                    key = "is_navigable";
                else if(p == Property.OWNER_SCOPE)
                {
                    // Classifier scope becomes static TRUE only for attributes; for other types
                    // and other scopes nothing is written here, and operations get their Static
                    // entry from buildJavaStaticProperty.
                    if(value.equals("classifier"))
                    {
                        if(id.getType() == Type.ATTRIBUTE)
                        {
                            key = "static";
                            value = "TRUE";
                        }
                        else
                        {
                            key = "";
                            value = "";
                        }
                    }
                    else
                    {
                        key = "";
                        value = "";
                    }
                }
                
                // An empty value is quoted to "\"\"" at this step, so only the key decides below
                // whether a node is written.
                if(value.equals("TRUE") || value.equals("FALSE") || value.equals("true") || value.equals("false"))
                {
                    // boolean values stay unquoted
                }
                else
                    value = "\"" + value + "\"";

                if(key.equals("") == false && value.equals("") == false)
                {
                    if(key.equals("client_cardinality"))
                    {
                        // Multiplicity is wrapped in a type-4 cardinality node whose single child
                        // holds the quoted range.
                        RoseNode clcdNode = new RoseNode(key, "cardinality", 4);
                        nd.addNode(clcdNode, false);
                        RoseNode mRange = new RoseNode("", value, 0);
                        clcdNode.addNode(mRange, false);
                    }
                    else if(key.equals("is_navigable"))
                    {
                        // Navigability is written only when true; a false value leaves the node
                        // out.
                        if(value.equals("TRUE") || value.equals("true"))
    				        nd.addNode(new RoseNode(key, value, 0), false);
                    }
					else
				        nd.addNode(new RoseNode(key, value, 0), false);
                }
			}
            if(debug)
                System.out.println("===== End buildProperties");
		}
        
        buildDocumentation(id, nd);
        buildDerived(id, nd);
        buildSupplier(id, nd);
        buildExceptions(id, nd);
        buildLanguage(id, nd);
        buildReturnType(id, nd);
        buildTypeProperty(id, nd);
        buildComplicatedProperty(id, nd);
        buildViewProperties(id, nd);
        // Association ends also copy a default-tag-set "static" value of exactly "TRUE".
        if(id.getType() == Type.ASSOCIATION_END)
        {
            String staticValue = ModelElements.get(id, "", "static");
            if(staticValue != null && staticValue.equals("TRUE"))
                nd.addNode(new RoseNode("static", "TRUE", 0), false);
        }
	}

	/**
	 * Sets versionTree to a fixed Petal header with version, _written and charSet entries; it
	 * differs from the other fixed headers only in its literal values.
	 */
	private void buildR2000VersionTree() 
	{
		RoseNode version = new RoseNode("", "Petal", 2);
		RoseNode vn = new RoseNode("version", "43", 0);
		RoseNode written = new RoseNode("_written", "\"Rose 6.5.9232.10\"", 0);
		RoseNode chs = new RoseNode("charSet", "0", 0);
		version.addNode(vn, false);
		version.addNode(written, false);
		version.addNode(chs, false);
		versionTree = version;
	}

	/**
	 * Fixed Petal header that buildVersionTree falls back to when the root has no RosePetal tags.
	 */
	private void buildR98VersionTree() 
	{
		RoseNode version = new RoseNode("", "Petal", 2);
		RoseNode vn = new RoseNode("version", "42", 0);
		RoseNode written = new RoseNode("_written", "\"Rose 4.5.8054a\"", 0);
		RoseNode chs = new RoseNode("charSet", "0", 0);
		version.addNode(vn, false);
		version.addNode(written, false);
		version.addNode(chs, false);
		versionTree = version;
	}

	/**
	 * Writes the class's realize relationships from Realize_Relationship extensions under its Rose
	 * XMI extensions. Each gets its quid and a supplier: the referenced element with its quid when
	 * exactly one reference exists, otherwise the supplier and quidu tags of the extension.
	 */
	private void buildRealizeRelationship(Id classId, RoseNode nd)
	{
		Vector vt;

        // The list is added up front and removed at the end if no relationship was written, so
        // classes without any keep no empty list.
        RoseNode realizeNode = new RoseNode("realized_interfaces", "realize_rel_list", 3);
        nd.addNode(realizeNode, false);
        
        int counter = 0;
        Vector filterVect = new Vector();
        filterVect.addElement(Property.XMI_EXTENDER);
        filterVect.addElement("Rose");
        filterVect.addElement(Property.XMI_EXTENDER_ID); 
        filterVect.addElement("Rose");

		vt = ModelElements.get(classId, Type.XMI_EXTENSION, filterVect, false);
		if(vt != null) 
        {
            for(int i=0; i<vt.size(); i++)
            {
                Id id = (Id)vt.elementAt(i);

                filterVect = new Vector();
                filterVect.addElement(Property.EXTENSION_NAME);
                filterVect.addElement("Realize_Relationship");
                Vector vtExtension = ModelElements.get(id, Type.EXTENSION, filterVect, false);
                if(vtExtension == null)
                    continue;

                if(debug)
                    System.out.println("===== buildRealizeRelationship");
    
                for(int j=0; j<vtExtension.size(); j++)
                {
                    // The outer loop variable is reused for the extension, so the inner work below
                    // uses the Realize_Relationship extension, not the XMI extension.
                    id = (Id)vtExtension.elementAt(j); 
                    RoseNode realizeRelation = new RoseNode("", "Realize_Relationship", 2);
                    realizeNode.addNode(realizeRelation, false);
                    counter++;
                    
                    getQUID(id);
    
                    String quid = ModelElements.get(id, "Rose", "quid");
                    if(quid != null)
                    {
                        RoseNode quidNode = new RoseNode("quid", "\"" + quid + "\"", 0);
                        realizeRelation.addNode(quidNode, false);
                    }
                    
                    Vector vt1 = ModelElements.get(id, Link.EXTENSION_REFERENCE, false);
                    if(vt1 != null && vt1.size() == 1)
                    {
                        Id supplierId = (Id)vt1.elementAt(0);
    
                        RoseNode supplier2 = new RoseNode("supplier", "\"" + ModelElements.getRoseSupplierName(supplierId) + "\"", 0);
                        realizeRelation.addNode(supplier2, false);
                        getQUID(supplierId);
                        String quidu1 = ModelElements.get(supplierId, "Rose", "quid");
                        if(quidu1 != null)
                        {
                            RoseNode quidu2 = new RoseNode("quidu", "\"" + quidu1 + "\"", 0);
                            realizeRelation.addNode(quidu2, false);
                        }
                    }
                    else
                    {
                        // Same java and sun path conversion as in buildInheritanceRelationship
                        // when withJDK116 is set; without a tag the supplier is written as
                        // "\"null\"".
                        String supplier = ModelElements.get(id, "", "supplier");
                        if( withJDK116 && supplier != null && (supplier.startsWith("java") || supplier.startsWith("sun")) )
                        {
                            String tmpString = supplier;
                            int index = tmpString.indexOf(".");
                            supplier = ResourceUtil.getString("LOGICAL_VIEW");
                            while(index != -1)
                            {
                                supplier = supplier + "::" + tmpString.substring(0, index);
                                tmpString = tmpString.substring(index+1, tmpString.length());
                                index = tmpString.indexOf(".");
                            }
                            supplier = supplier + "::" + tmpString;
                        }
                        realizeRelation.addNode(new RoseNode("supplier", "\"" + supplier + "\"", 0), false);
                        String quidu = ModelElements.get(id, "", "quidu");
                        if(quidu != null)
                            realizeRelation.addNode(new RoseNode("quidu", "\"" + quidu + "\"", 0), false);
                    }
                }
                if(debug)
                    System.out.println("===== End buildRealizeRelationship");
            }
		}
        
        if(counter == 0)
            nd.deleteNode(realizeNode);
	}

	/**
	 * Writes an operation's result type from its single parameter of kind "return" and that
	 * parameter's single type link.
	 */
	private void buildReturnType(Id id, RoseNode nd)
	{
		if(id.getType() != Type.OPERATION)
			return;

		Vector vt;
		Vector filterVect;
		filterVect = new Vector();
		filterVect.addElement(Property.PA_KIND);
		filterVect.addElement("return");
		vt = ModelElements.get(id, Type.PARAMETER, filterVect, false);
		if(vt == null || vt.size() != 1)
			return;
		Id pid = (Id)vt.elementAt(0);

		vt = ModelElements.get(pid, Link.PARM_TYPE, false);
		if(vt != null && vt.size() == 1) {
			Id typeId = (Id)vt.elementAt(0);
			
			String nodeName = ModelElements.get(typeId, Property.NAME);
			// Joined spellings are split back: "unsignedshort" becomes "unsigned short" and
			// "unsignedlong" "unsigned long".
			if(nodeName.equals("unsignedshort"))
				nodeName = "unsigned short";
			if(nodeName.equals("unsignedlong"))
				nodeName = "unsigned long";
            
            // With withJDK116 a java or sun qualified name is cut to its last segment, so
            // "java.lang.String" becomes "String".
            if((nodeName.startsWith("java.") || nodeName.startsWith("sun.")) && withJDK116)
                nodeName = nodeName.substring(nodeName.lastIndexOf(".")+1, nodeName.length());

            if(debug)
                System.out.println("====== buildReturnType");

			RoseNode rtNode = new RoseNode("result", "\"" + nodeName + "\"", 0);
			nd.addNode(rtNode, false);

            if(debug)
                System.out.println("====== End buildReturnType");
		}
	}

	/**
	 * Sets versionTree to another fixed Petal header with its own version and _written values.
	 */
	private void buildRose98iVersionTree() 
    {
		RoseNode version = new RoseNode("", "Petal", 2);
		RoseNode vn = new RoseNode("version", "43", 0);
		RoseNode written = new RoseNode("_written", "\"Rose 6.1.9113.5\"", 0);
		RoseNode chs = new RoseNode("charSet", "0", 0);
		version.addNode(vn, false);
		version.addNode(written, false);
		version.addNode(chs, false);
		versionTree = version;
	}

	/**
	 * Copies the element's Rose tags as nodes, with special handling for a few tags: supplier
	 * becomes supplier plus quidu for relationships, file_name is left off the root, label and
	 * other multi-part values are split at "|#", and quid or quidu values are quoted. The tags
	 * CreatedFrom, Containment, stereotype and presentationFor are not copied.
	 */
	private void buildRoseProperties(Id id, RoseNode nd)
	{
        Vector vt = ModelElements.getTags(id, "Rose");
		if(vt != null) {
            if(debug)
        		System.out.println("===== buildRoseProperties");

			String tag;
			String value;
			for(int i = 0; i < vt.size(); i++) {
				tag = (String)vt.elementAt(i);
				value = ModelElements.get(id, "Rose", tag);
				
				// A supplier tag is written only for generalizations, association ends and
				// dependencies, and is dropped for other types.
				if(tag.equals("supplier")) {
					if(id.getType() == Type.GENERALIZATION || id.getType() == Type.ASSOCIATION_END || id.getType() == Type.DEPENDENCY) {
						RoseNode supplier = new RoseNode("supplier", "\"" + value + "\"", 0);
						// The quidu for a name-only supplier comes from the static name cache, so
						// every reference to the same name in this run gets the same quid.
						String qd = getQUID(value);

                        RoseNode quidu = new RoseNode("quidu", "\"" + qd + "\"", 0);
						nd.addNode(supplier, false);
						nd.addNode(quidu, false);
                    }
				}
				else if(tag.equals("file_name")) {
					if(nd != modelTree) {
						nd.addNode(new RoseNode(tag, value, 0), false);
					}
				}	
				else if(tag.equals("label")) {
					// Presentations get no label node from this tag.
					if(id.getType() != Type.PRESENTATION) {
						if(value.indexOf("|#") != -1) {
							RoseNode sYn = new RoseNode(tag, "", 1);
							nd.addNode(sYn, false);

							String seq = null;
							while(value.length() != 0) {
								int index = value.indexOf("|#");
								if(index == -1) {
									seq = value;
									value = "";
								}
								else {
									seq = value.substring(0, index);
									value = value.substring(index + 2, value.length());
								}
								RoseNode seqNode = new RoseNode("", seq, 0);
								sYn.addNode(seqNode, false);
							}
						}
						else {
							nd.addNode(new RoseNode(tag, value, 0), false);
						}
					}
				}
                else if(tag.equals("CreatedFrom") || tag.equals("Containment") || tag.equals("stereotype") || tag.equals("presentationFor"))
                {
                    // donot do anything
                }
				else {
                    // Quotes are added only when neither end already has one. Example: abc becomes
                    // "abc", while "abc" and even "abc with a leading quote are left as they are.
                    if((tag.equals("quid") || tag.equals("quidu")) && !value.startsWith("\"") && !value.endsWith("\""))
                        value = "\"" + value + "\"";
                    
                    boolean b = true;
                    // The model root skips its quid when it equals the quid of the LOGICAL_VIEW
                    // extension, which buildLogicalView writes on the logical-view category, so
                    // the same quid is not written twice.
                    if(id.getType() == Type.MODEL && tag.equals("quid"))
                    {
                        Vector filterVect = new Vector();
                        filterVect.addElement(Property.XMI_EXTENDER);
                        filterVect.addElement("Rose");
                        filterVect.addElement(Property.XMI_EXTENDER_ID); 
                        filterVect.addElement("Rose");
                        Vector extendersId = ModelElements.get(id, Type.XMI_EXTENSION, filterVect, false);
                        if(extendersId != null && extendersId.size() == 1)
                        {
                            Id extenderId = (Id)extendersId.elementAt(0);
                            filterVect = new Vector();
                            filterVect.addElement(Property.EXTENSION_NAME);
                            filterVect.addElement(ResourceUtil.getString("LOGICAL_VIEW"));
                            Vector vt1 = ModelElements.get(extenderId, Type.EXTENSION, filterVect, false);
                            if(vt1 != null && vt1.size() == 1)
                            {
                                String userModelQuid = ModelElements.get((Id)vt1.elementAt(0), "Rose", "quid");
                                if(value.equals("\"" + userModelQuid + "\""))
                                    b = false;
                            }
                        }
                    }
                    
                    if(b)
                    {
    					// Multi-part values become a type-1 node with one child per "|#" segment,
    					// split as in buildDocumentation.
    					if(value.indexOf("|#") != -1) {
    						RoseNode sYn = new RoseNode(tag, "", 1);
    						nd.addNode(sYn, false);
    	
    						String seq = null;
    						while(value.length() != 0) {
    							int index = value.indexOf("|#");
    							if(index == -1) {
    								seq = value;
    								value = "";
    							}
    							else {
    								seq = value.substring(0, index);
    								value = value.substring(index + 2, value.length());
    							}
    							RoseNode seqNode = new RoseNode("", seq, 0);
    							sYn.addNode(seqNode, false);
    						}
    					}
                        else
                        {
            				nd.addNode(new RoseNode(tag, value, 0), false);
                        }
                    }
				}
			}
            if(debug)
                System.out.println("===== End buildRoseProperties");
		}
	}

	/**
	 * Writes a stereotype node: interfaces, primitives, enumerations and structures get a fixed
	 * name, while classes, packages, attributes, operations, associations, generalizations and
	 * dependencies take the name of their single linked stereotype. Nothing is written when no
	 * name results.
	 */
	private void buildStereoTypeProperty(Id id, RoseNode nd)
	{
		String value = "";		

		if(id.getType() == Type.INTERFACE)
			value = "Interface";
        else if(id.getType() == Type.PRIMITIVE)
            value = "primitive";
        else if(id.getType() == Type.ENUMERATION)
            value = "enumeration";
        else if(id.getType() == Type.STRUCTURE)
            value = "structure";
		else if(id.getType() == Type.CLASS   || id.getType() == Type.PACKAGE || 
                id.getType() == Type.ATTRIBUTE || id.getType() == Type.OPERATION ||
		id.getType() == Type.ASSOCIATION || id.getType() == Type.GENERALIZATION ||
		id.getType() == Type.DEPENDENCY) {
			// Zero or several stereotype links leave the value empty, so no stereotype is written.
			Vector vt = ModelElements.get(id, Link.ME_STEREOTYPE, false);
			if(vt != null && vt.size() == 1) {
				value = ModelElements.getName((Id)vt.elementAt(0));
			}
		}
        
		if(value != null && !value.equals("")) {
            if(debug)
                System.out.println("===== buildStereoTypeProperty");
            
			value = "\"" + value + "\"";
			RoseNode stNode = new RoseNode("stereotype", value, 0);
			nd.addNode(stNode, false);
        
            if(debug)
                System.out.println("===== End buildStereoTypeProperty");
		}
	}

	/**
	 * Same construction as buildClasses for structures; unlike primitives and enumerations,
	 * structures are not filtered by IsFromModel.
	 */
	private void buildStructures(Id id, RoseNode nd)
	{
		Vector vt = ModelElements.get(id, Type.STRUCTURE, false);
		if(vt == null)
			return;

        RoseNode targetNode = nd;
        
        if(vt.size() > 0 && (id.getType() == Type.CLASS || id.getType() == Type.INTERFACE || id.getType() == Type.PRIMITIVE || id.getType() == Type.ENUMERATION || id.getType() == Type.STRUCTURE))
        {
            targetNode = nd.findNodeWithKey("nestedClasses");
            if(targetNode == null)
            {
                targetNode = new RoseNode("nestedClasses", "nestedClasses", 3);
                nd.addNode(targetNode, false);
            }
        }
        
		String nodeName;
		RoseNode classItem;
		for(int i = 0; i < vt.size(); i++) {
			Id id1 = (Id)vt.elementAt(i);
			nodeName = ModelElements.get(id1, Property.NAME);
            
			if(nodeName != null) 
            {
                if(debug)
                    System.out.println("===== builStructures: " + nodeName);
                
				classItem = new RoseNode("", "Class \"" + nodeName + "\"", 2);
                targetNode.addNode(classItem, false);
                
				getQUID(id1);
                buildProperties(id1, classItem);
                buildRoseProperties(id1, classItem);
                buildStereoTypeProperty(id1, classItem);                
                buildAttributeListProperties(id1, classItem);
                buildAttributes(id1, classItem);
                buildOperations(id1, classItem);
                buildUsesRelationship(id1, classItem);
                buildInheritanceRelationship(id1, classItem);
                buildRealizeRelationship(id1, classItem);
                buildClasses(id1, classItem);
                buildInterfaces(id1, classItem);
                buildPrimitives(id1, classItem);
                buildEnumerations(id1, classItem);
                buildStructures(id1, classItem);
                if(debug)
                    System.out.println("===== End builStructures");
			}
		}
	}

	/**
	 * Adds the sub-presentations of a diagram item beneath its node: association-end presentations
	 * become RoleView entries in a roleview_list, and presentations tagged presentationFor become
	 * nodes keyed by that tag, such as labels, stereotypes or compartments. It recurses into each
	 * sub-presentation it adds.
	 */
	private void buildSubPresentations(Id parentId, RoseNode nd)
	{
		Vector vt = null;
        Vector filterVect = new Vector();
        filterVect.addElement(Property.XMI_EXTENDER);
        filterVect.addElement("UMLNotation");
        filterVect.addElement(Property.XMI_EXTENDER_ID); 
        filterVect.addElement("UMLNotation");
	    vt = ModelElements.get(parentId, Type.XMI_EXTENSION, filterVect, false);
		if(vt != null && vt.size() == 1) {
			vt = ModelElements.get((Id)vt.elementAt(0), Type.PRESENTATION, false);
			if(vt != null) {
				RoseNode roleView = null;
				String viewIdString;
                String viewItemString;
                
				for(int i = 0; i < vt.size(); i++) {
					Id id = (Id)vt.elementAt(i);
					Vector v = ModelElements.get(id, Link.P_MODEL, false);
					if(v != null && v.size() == 1) {
						Id id1 = (Id)v.elementAt(0);
                        // Role views take their own "@N" id and, like top-level items, are dropped
                        // when either end has no recorded view.
                        if(id1.getType() == Type.ASSOCIATION_END)
                        {
                            String nodeLabel = ModelElements.get(id1, Property.NAME);
                            numOfView++;
        					viewIdString = "@" + String.valueOf(numOfView);			
        					viewItemString = "RoleView \"" + nodeLabel + "\" " + viewIdString;
                            if(roleView == null)
                            {
                                roleView = new RoseNode("roleview_list", "RoleViews", 3);
                                nd.addNode(roleView, false);
                            }
        
                            RoseNode roleviewItem = new RoseNode("", viewItemString, 2);
                            String quid = ModelElements.get(id1, "Rose", "quid");
                            RoseNode quiduNode = new RoseNode("quidu", "\"" + quid + "\"", 0);
                            roleviewItem.addNode(quiduNode, false);

                            if(buildClientSupplierProperties(id, roleviewItem) == false)
                                continue;

                            if(debug)
                                System.out.println("===== build Presentation: " + viewItemString);
                            roleView.addNode(roleviewItem, false);
                            buildProperties(id, roleviewItem);
                            buildRoseProperties(id, roleviewItem);
                            // Parent_View points back to the item this role view belongs to.
                            buildParentView(roleviewItem);
                            buildSubPresentations(id, roleviewItem);
                            if(debug)
                                System.out.println("===== End build Presentation");
                        }
					}
                    else
                    {
                        // The presentationFor tag supplies the node key, and the presentation's
                        // UMLNotation name supplies its text.
                        String attributeName = ModelElements.get(id, "Rose", "presentationFor");
                        if(attributeName != null)
                        {
                            String subPresentationName = ModelElements.get(id, "UMLNotation", "name");
                            // The "@" id in the stored name is replaced with a freshly numbered
                            // one, dropping the character just before "@". Example: "Label @3"
                            // with the counter reaching 7 becomes "Label @7"; a name without "@"
                            // is used unchanged.
                            int index = subPresentationName.lastIndexOf("@");
                            if(index != -1)
                            {
                                numOfView++;
                    			viewIdString = "@" + String.valueOf(numOfView);			
                                viewItemString = subPresentationName.substring(0, index-1) + " " + viewIdString;
                                subPresentationName = viewItemString.substring(0, index) + viewIdString;
                            }
                            RoseNode roseNode = new RoseNode(attributeName, subPresentationName, 2);
                            nd.addNode(roseNode, false);
        
                            buildProperties(id, roseNode);
                            buildRoseProperties(id, roseNode);
                            
                            // Labels and stereotypes get their text from buildLabelProperty, using
                            // the parent presentation's model element.
                            if(attributeName.equals("label") || attributeName.equals("stereotype"))
                                buildLabelProperty(parentId, id, roseNode);
                            
                            // Labels, stereotypes and compartments are tied back to their
                            // enclosing item with Parent_View.
                            if(attributeName.equals("label") || attributeName.equals("stereotype") || attributeName.equals("compartment"))
                                buildParentView(roseNode);
        
                            buildSubPresentations(id, roseNode);
                        }
                    }
				}
                if(roleView != null)
                {
                    // The role view list is kept only when it holds exactly two role views; any
                    // other count removes it, and buildItems then drops an association item that
                    // has no roleview_list.
                    if(roleView.getNodes().size() != 2)
                        nd.deleteNode(roleView);
                }
			}
		}
	}

	/**
	 * Writes supplier and quidu nodes from the default-tag-set "supplier" string, only for
	 * association ends and dependencies; the quidu comes from the static name cache.
	 */
	private void buildSupplier(Id id, RoseNode nd)
	{
		String supplierStr = ModelElements.get(id, "", "supplier");
		if(supplierStr != null && (id.getType() == Type.ASSOCIATION_END || id.getType() == Type.DEPENDENCY)) 
        {
			RoseNode supplier = new RoseNode("supplier", "\"" + supplierStr + "\"", 0);
			RoseNode quidu = new RoseNode("quidu", "\"" + getQUID(supplierStr) + "\"", 0);
			nd.addNode(supplier, false);
			nd.addNode(quidu, false);
		}
	}

	/**
	 * Chooses the header and the root node by the root's type. A model gets a Design root whose
	 * view folders come from its Rose XMI extension, or only a logical view when that extension is
	 * missing; a package gets a Class_Category root with its relationships, contents and diagrams.
	 * withJDK116 is set before any content is built, so every builder sees the final value.
	 */
	private void buildTree(Id rootId) throws Exception 
	{
        buildVersionTree(rootId);
        String value = ModelElements.get(rootId, "Java", "WithJDK116");
        if(value != null && value.equals("TRUE"))
            withJDK116 = true;
        else
            withJDK116 = false;
		if(rootId.getType() == Type.MODEL) {
			// The Design root's name is a fixed literal, not the model's name.
			modelTree = new RoseNode("", "Design \"" + "Logical View" + "\"", 2);

			RoseNode rn = new RoseNode("is_unit", "TRUE", 0);
			modelTree.addNode(rn, false);
			rn = new RoseNode("is_loaded", "TRUE", 0);
			modelTree.addNode(rn, false);

			buildRoseProperties(rootId, modelTree);

			Vector vt;
			Vector filterVect;
			filterVect = new Vector();
			filterVect.addElement(Property.XMI_EXTENDER);
			filterVect.addElement("Rose");
			filterVect.addElement(Property.XMI_EXTENDER_ID);
			filterVect.addElement("Rose");
			vt = ModelElements.get(rootId, Type.XMI_EXTENSION, filterVect, false);
			if(vt != null && vt.size() == 1)
            {
				// From here the local rootId is the Rose extension, which holds the view folders;
				// model content is still read from the rootId field.
				rootId = (Id)vt.elementAt(0);
				buildUseCaseView(rootId, modelTree);
				buildLogicalView(rootId, modelTree);
				buildComponentView(rootId, modelTree);
				buildDeploymentView(rootId, modelTree);
				buildDefaultProperties(rootId, modelTree);
			}
			else
            {
                if(debug)
                    System.out.println("build logical view folder only");
            
				buildLogicalView(rootId, modelTree);
			}
		}
		else if(rootId.getType() == Type.PACKAGE) {
			// A package saved on its own, including a unit written by a nested RoseSave, becomes
			// the root category of its file.
			String nodeName = ModelElements.get(rootId, Property.NAME);
			modelTree = new RoseNode("", "Class_Category \"" + nodeName + "\"", 2);

			getQUID(rootId);
            buildRoseProperties(rootId, modelTree);
            buildStereoTypeProperty(rootId, modelTree);
            buildAttributeListProperties(rootId, modelTree);
			buildVisibilityRelationship(rootId, modelTree);

			RoseNode logical_models = new RoseNode("logical_models", "unit_reference_list", 3);
			modelTree.addNode(logical_models, false);
			
			buildAssociations(this.rootId, logical_models);
			buildPackageAndClass(this.rootId, logical_models);
			buildLogicalPresentation(this.rootId, modelTree);
		}
	}

	/**
	 * Writes the type of an attribute (via SF_TYPE) or a parameter (via PARM_TYPE) as a quoted
	 * type node, with the same renaming as buildReturnType.
	 */
	private void buildTypeProperty(Id id, RoseNode nd)
	{
		if(id.getType() != Type.ATTRIBUTE && id.getType() != Type.PARAMETER)
			return;

		Vector vt;
		Link link = null;
        
		if(id.getType() == Type.ATTRIBUTE)
			link = Link.SF_TYPE;
		else
			link = Link.PARM_TYPE;
		
		vt = ModelElements.get(id, link, false);
		if(vt != null && vt.size() == 1) {
			Id typeId = (Id)vt.elementAt(0);
			
			String nodeName = ModelElements.get(typeId, Property.NAME);
			if(nodeName.equals("unsignedshort"))
				nodeName = "unsigned short";
			if(nodeName.equals("unsignedlong"))
				nodeName = "unsigned long";
            
            if((nodeName.startsWith("java.") || nodeName.startsWith("sun.")) && withJDK116)
                nodeName = nodeName.substring(nodeName.lastIndexOf(".")+1, nodeName.length());
                
            if(debug)
                System.out.println("===== buildTypeProperty");
            
			RoseNode rn1 = new RoseNode("type", "\"" + nodeName + "\"", 0);
			nd.addNode(rn1, false);
            
            if(debug)
                System.out.println("===== End buildTypeProperty");
		}
	}

    /**
     * Adds an IDL uuid attribute from id.getUUID() for the listed element types, using a Text
     * value with a quoted child, and reuses the node's Attribute_Set when one exists.
     */
    private void buildUUIDProperty(Id id, RoseNode nd)
    {
        if(id.getType() == Type.MODEL || id.getType() == Type.PACKAGE || id.getType() == Type.CLASS ||
           id.getType() == Type.INTERFACE || id.getType() == Type.PRIMITIVE || id.getType() == Type.ENUMERATION ||
           id.getType() == Type.STRUCTURE || id.getType() == Type.ATTRIBUTE || id.getType() == Type.OPERATION ||
           id.getType() == Type.PARAMETER || id.getType() == Type.GENERALIZATION || id.getType() == Type.ASSOCIATION ||
           id.getType() == Type.ASSOCIATION_END)
        {
            String uuid = id.getUUID();
    
            RoseNode attributeSet = nd.findNodeWithKey("attributes");
            if(attributeSet == null)
            {
                attributeSet = new RoseNode("attributes", "Attribute_Set", 3);
                nd.addNode(attributeSet, false);
            }
            if(debug)
                System.out.println("===== Add uuid as IDL properties");
            RoseNode attributeItem = new RoseNode("", "Attribute", 2);
            attributeSet.addNode(attributeItem, false);
    
            RoseNode toolNode = new RoseNode("tool", "\"IDL\"", 0);  
            RoseNode nameNode = new RoseNode("name", "\"uuid\"", 0);
            RoseNode valueNode = new RoseNode("value", "Text", 4);
            RoseNode textNode = new RoseNode("", "\"" + uuid + "\"", 0);
            valueNode.addNode(textNode, false);
            
            attributeItem.addNode(toolNode, false);
            attributeItem.addNode(nameNode, false);
            attributeItem.addNode(valueNode, false);
            if(debug)
                System.out.println("===== End add uuid as IDL properties");
        }
    }

    /**
     * Adds the use-case-view category only when exactly one extension carries the USE_CASE_VIEW
     * resource name, taking its properties and Rose tags from that extension.
     */
    private void buildUseCaseView(Id id, RoseNode nd)
	{
        Vector vt;
        Vector filterVect = new Vector();
        filterVect.addElement(Property.EXTENSION_NAME);
        filterVect.addElement(ResourceUtil.getString("USE_CASE_VIEW"));
        vt = ModelElements.get(id, Type.EXTENSION, filterVect, false);
        if(vt != null && vt.size() == 1)
        {
            if(debug)
                System.out.println("===== Build use case view folder");
        
            RoseNode usecaseNode = new RoseNode("root_usecase_package", "Class_Category \"" + ResourceUtil.getString("USE_CASE_VIEW") + "\"", 2);
            nd.addNode(usecaseNode, false);

            Id extensionId = (Id)vt.elementAt(0);
            buildProperties(extensionId, usecaseNode);
            buildRoseProperties(extensionId, usecaseNode);

            if(debug)
                System.out.println("===== End build use case view folder");
        }
	}

	/**
	 * Writes the class's requirement dependencies as Uses_Relationship entries under "used_nodes";
	 * a dependency with a supplier link names the first supplier and its quid, and the list is
	 * removed when nothing was added.
	 */
	private void buildUsesRelationship(Id classId, RoseNode nd)
	{
		Vector vt = ModelElements.get(classId, Link.REQUIREMENT, false);
		if(vt == null)
			return;
        
        if(debug)
            System.out.println("===== buildUsesRelationship");
		
		RoseNode usl = new RoseNode("used_nodes", "uses_relationship_list", 3);
		nd.addNode(usl, false);

        int counter = 0;
		for(int i = 0; i < vt.size(); i++) {
			Id id = (Id)vt.elementAt(i);
			Vector v = ModelElements.get(id, Link.SUPPLIER, false);
			Id supplierId = null;
            boolean isNeeded = false;
            String supplier = "";
            
			if(v != null) {
				// Only the first supplier is used; getQUID on it keeps the quidu filled even if
				// the supplier is written later.
				supplierId = (Id)v.elementAt(0);
                isNeeded = true;
			}
            else
            {
                supplier = ModelElements.get(id, "Rose", "supplier");
                isNeeded = true;
            }
            
            if(isNeeded)
            {
                counter++;
                
                RoseNode useRelation = new RoseNode("", "Uses_Relationship", 2);
                usl.addNode(useRelation, false);
                getQUID(id);
                buildProperties(id, useRelation);
                buildRoseProperties(id, useRelation);
                buildStereoTypeProperty(id, useRelation);
    
                if(supplierId != null) {
                    if(debug)
                        System.out.println("dependency link has supplier, create supplier and quidu nodes");
                    RoseNode supplier1 = new RoseNode("supplier", "\"" + ModelElements.getRoseSupplierName(supplierId) + "\"", 0);
                    getQUID(supplierId);
                    String quid = ModelElements.get(supplierId, "Rose", "quid");
                    RoseNode quidu1 = new RoseNode("quidu", "\"" + quid + "\"", 0);
                    useRelation.addNode(supplier1, false);
                    useRelation.addNode(quidu1, false);
                }
                buildAttributeListProperties(id, useRelation);
            }
		}
        if(counter == 0)
            nd.deleteNode(usl);

        if(debug)
            System.out.println("===== End buildUsesRelationship");
	}

	/**
	 * Fills versionTree from the root's RosePetal tags, one node per tag in the order
	 * ModelElements returns them, or uses the fixed default header when the root has none.
	 */
	private void buildVersionTree(Id id) 
    {
        Vector vt = ModelElements.getTags(id, "RosePetal");
        if(vt != null) {
            versionTree = new RoseNode("", "Petal", 2);
            
            String tag;
            String value;
            for(int i = 0; i < vt.size(); i++) {
                tag = (String)vt.elementAt(i);
                value = ModelElements.get(id, "RosePetal", tag);
                RoseNode rn = new RoseNode(tag, value, 0);
                versionTree.addNode(rn); 
            }
        }
        else
            buildR98VersionTree();
	}

    /**
     * Copies UMLNotation geometry tags: location, origin_x, origin_y, width, height and zoom.
     * Location is quoted unless boolean or parenthesised; the numeric tags are written raw.
     */
    private void buildViewProperties(Id id, RoseNode nd)
    {
        if(debug)
            System.out.println("===== buildViewProperties");
        String value1 = ModelElements.get(id, "UMLNotation", "location");
        if(value1 != null)
        {
            if(value1.equals("TRUE") || value1.equals("FALSE") || value1.startsWith("(") || value1.endsWith(")"))
                value1 = value1;
            else
                value1 = "\"" + value1 + "\"";
            nd.addNode(new RoseNode("location", value1, 0), false);
        }
        
        String value2 = ModelElements.get(id, "UMLNotation", "originX");
		if(value2 != null) 
			nd.addNode(new RoseNode("origin_x", value2, 0), false);

		String value3 = ModelElements.get(id, "UMLNotation", "originY");
		if(value3 != null) 
			nd.addNode(new RoseNode("origin_y", value3, 0), false);

		String value4 = ModelElements.get(id, "UMLNotation", "width");
		if(value4 != null) 
        {
            String key = "width";
            // Diagrams and extensions use max_width, as do presentations whose name starts with
            // SegLabel or ItemLabel; everything else uses width.
            if(id.getType() == Type.VIEW_ELEMENT || id.getType() == Type.EXTENSION)
                key = "max_width";
            else
            {
                String name = ModelElements.get(id, "UMLNotation", "name");
                if(name != null && (name.startsWith("SegLabel") || name.startsWith("ItemLabel")))
                    key = "max_width";
            }
			nd.addNode(new RoseNode(key, value4, 0), false);
        }

		String value5 = ModelElements.get(id, "UMLNotation", "height");
		if(value5 != null) 
        {
            String key = "height";
            // Height becomes max_height only for diagrams and extensions, with no name-based case
            // as for width.
            if(id.getType() == Type.VIEW_ELEMENT || id.getType() == Type.EXTENSION)
                key = "max_height";
			nd.addNode(new RoseNode(key, value5, 0), false);
        }
        
        String value6 = ModelElements.get(id, "UMLNotation", "zoom");
		if(value6 != null)
			nd.addNode(new RoseNode("zoom", value6, 0), false);
        
        if(debug)
            System.out.println("===== End buildViewProperties");
    }

	/**
	 * Writes a package's requirement dependencies as Visibility_Relationship entries under
	 * "visible_categories", built the same way as buildUsesRelationship, and removes the list when
	 * none were added.
	 */
	private void buildVisibilityRelationship(Id id, RoseNode nd)
	{
		Vector vt = ModelElements.get(id, Link.REQUIREMENT, false);
		if(vt == null)
			return;
        
        if(debug)
            System.out.println("===== buildVisibilityRelationship");
		
		RoseNode visl = new RoseNode("visible_categories", "visibility_relationship_list", 3);
		nd.addNode(visl, false);

        int counter = 0;
		for(int i = 0; i < vt.size(); i++) {
			Id id1 = (Id)vt.elementAt(i);
			Vector v = ModelElements.get(id1, Link.SUPPLIER, false);
			Id supplierID = null;
            boolean isNeeded = false;
            String supplier = "";
            
			if(v != null) {
				supplierID = (Id)v.elementAt(0);
                isNeeded = true;
            }
            else
            {
                supplier = ModelElements.get(id1, "Rose", "supplier");
                isNeeded = true;
            }
            
            if(isNeeded)
            {
                counter++;
                
                RoseNode useRelation = new RoseNode("", "Visibility_Relationship", 2);
                visl.addNode(useRelation, false);
                getQUID(id1);
                buildProperties(id1, useRelation);
                buildRoseProperties(id1, useRelation);
                buildStereoTypeProperty(id1, useRelation);
    
                if(supplierID != null) {
                    if(debug)
                        System.out.println("dependency link has supplier, create supplier and quidu nodes");
                    RoseNode supplier1 = new RoseNode("supplier", "\"" + ModelElements.getRoseSupplierName(supplierID) + "\"", 0);
                    getQUID(supplierID);
                    String quid = ModelElements.get(supplierID, "Rose", "quid");
                    RoseNode quidu1 = new RoseNode("quidu", "\"" + quid + "\"", 0);
                    useRelation.addNode(supplier1, false);
                    useRelation.addNode(quidu1, false);
                }
                buildAttributeListProperties(id1, useRelation);
            }
		}
        if(counter == 0)
            nd.deleteNode(visl);

        if(debug)
            System.out.println("===== End buildVisibilityRelationship");
	}

    /**
     * Releases the shared state after a save: clears the static listener, the static supplier quid
     * cache and this instance's view table. quidnum is left as is, so later saves in the same run
     * continue numbering after it.
     */
    public void cleanUp()
    {
        if(propertyChangeListener != null)
            propertyChangeListener = null;
        if(String_QUIDTable != null && String_QUIDTable.size() != 0)
            String_QUIDTable.clear();
        if(quid_ViewIdTable != null && quid_ViewIdTable.size() != 0)
            quid_ViewIdTable.clear();
    }

    /**
     * Returns the element's quid, creating and storing one when it has none. A package first tries
     * RoseUtil.pkgUUID_QUIDTable by UUID; failing that, the next counter value is used and, for
     * packages, also recorded in that table. Storing it in the Rose tag set makes every later call
     * for the same element return the same quid.
     */
    private static String getQUID(Id id)
    {
        String quid = ModelElements.get(id, "Rose", "quid");
		if (quid == null)
        {
            // The UUID table is consulted only when it holds entries, but a new package quid is
            // recorded whenever the table exists, so it can fill from empty during a save.
            if(id.getType() == Type.PACKAGE && RoseUtil.pkgUUID_QUIDTable != null && !RoseUtil.pkgUUID_QUIDTable.isEmpty())
            {
                String uuid = id.getUUID();
                quid = (String)RoseUtil.pkgUUID_QUIDTable.get(uuid);
            }

            if(quid == null)
            {
                quidnum++;
                quid = String.valueOf(quidnum);
                // Quids are exactly 12 digits: 1235 becomes "000000001235", and a 13-digit value
                // such as 1234567890123 keeps its last 12 digits, "234567890123".
                if(quid.length() < 12)
                {
                    while(quid.length() < 12)
                        quid = "0" + quid;
                }
                else if(quid.length() > 12)
                {
                    int index = quid.length();
                    quid = quid.substring(index-12, index);
                }
                if(id.getType() == Type.PACKAGE && RoseUtil.pkgUUID_QUIDTable != null)
                    RoseUtil.pkgUUID_QUIDTable.put(id.getUUID(), quid);
            }
            // Written back so buildRoseProperties copies it as the element's quid node and later
            // lookups find it.
            ModelElements.set(id, "Rose", "quid", quid);
        }
        if(debug)
            System.out.println("get quid: " + quid);
        
		return quid;

    }

    /**
     * Returns a quid for a supplier known only by name, padded or cut to 12 digits as in
     * getQUID(Id) and cached so repeated references to that name share one quid until cleanUp.
     */
    private static String getQUID(String supplier)
    {
        String quid = (String)String_QUIDTable.get(supplier);
		if (quid == null) {
			quidnum++;
			quid = String.valueOf(quidnum);
			if(quid.length() < 12)
            {
				while(quid.length() < 12)
					quid = "0" + quid;
			}
			else if(quid.length() > 12)
            {
                int index = quid.length();
				quid = quid.substring(index-12, index);
			}
			String_QUIDTable.put(supplier, quid);
		}
		return quid;
    }
}
