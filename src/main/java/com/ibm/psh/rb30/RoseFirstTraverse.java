/*
 * traverse finds or makes the UUID of the unit's root and settles the XMI file names, then walk
 * descends the parse tree, carrying the UUID of the nearest recorded package or class as parent
 * and the Java package prefix so far. Every entry lands in the static tables of RoseUtil, shared
 * with later passes. A nested unit is read at once, before the walk goes on.
 */
package com.ibm.psh.rb30;

import com.ibm.psh.roseparser.RoseNode;
import com.ibm.psh.roseparser.Util;
import com.ibm.xmi.uml.Type;

import java.util.Vector;

/**
 * The first pass over a parsed Rose unit, before anything is loaded: it records each package,
 * class, feature, association, role and relationship by quid and UUID (with the XMI file it goes
 * to), classes also by name and Java name, and the suppliers that relationships refer to. Each
 * unit the unit refers to becomes a child unit node and is read in turn.
 */
public class RoseFirstTraverse
{
	private String fileName;
	/**
	 * When still null at traverse, both names come from the root's table entry.
	 */
	private String xmiBaseFileName;
	private String xmiFileName;

	public RoseFirstTraverse(String fileName)
	{
		this.fileName = fileName;
	}

	public void setXMIBaseFileName(String name)
	{
		xmiBaseFileName = name;
	}

	public void setXMIFileName(String name)
	{
		xmiFileName = name;
	}

	/** Records the unit's tree; its root is bound to the unit's UUID, except for a model. */
	public void traverse(RoseNode root, UnitTreeNode unit) throws Exception
	{
		// A root already bound to a UUID holds it as its node object; any other root is taken as
		// the model.
		String uuid = root.getNode() instanceof String ? (String)root.getNode() : null;
		if (uuid == null)
		{
			Vector names = RoseUtil.getXMIFileVector("\"" + fileName + "\"", root);
			TableObject o = new TableObject(unit.getName(), unit.getQUID(), (String)names.elementAt(0),
				(String)names.elementAt(1), RoseUtil.getUUID(root), Type.MODEL, null, "true");
			uuid = o.getUUID();
			RoseUtil.quid_InfoTable.put(unit.getQUID(), o);
			RoseUtil.uuid_InfoTable.put(uuid, o);
			// Binding the UUID lets the lookup below find this entry.
			root.setNode(uuid);
		}
		TableObject o = (TableObject)RoseUtil.uuid_InfoTable.get(uuid);
		if (xmiBaseFileName == null)
		{
			xmiBaseFileName = o.getXMIBaseFileName();
			xmiFileName = o.getXMIFileName();
		}
		walk(root, uuid, javaPrefix(uuid), unit);
	}

	/** The Java name of the package with the UUID and its packages, with a "." after it. */
	private static String javaPrefix(String uuid)
	{
		TableObject o = uuid == null ? null : (TableObject)RoseUtil.uuid_InfoTable.get(uuid);
		// Climbs parent UUIDs while they are packages: package b in package a gives "a.b.", and a
		// model gives "".
		return o == null || o.getType() != Type.PACKAGE ? "" : javaPrefix(o.getParentUUID()) + o.getName() + ".";
	}

	private static String unquote(String s)
	{
		return s == null ? null : s.substring(1, s.length() - 1);
	}

	private void walk(RoseNode node, String parentUUID, String prefix, UnitTreeNode unit) throws Exception
	{
		Vector v = node.getNodes();
		for (int i = 0; i < v.size(); i++)
		{
			RoseNode c = (RoseNode)v.elementAt(i);
			// A type 3 node is searched under the same parent, then skipped, as only type 2 nodes
			// are recorded.
			if (c.getType() == 3)
				walk(c, parentUUID, prefix, unit);
			if (c.getType() != 2)
				continue;
			String kind = Util.getType(c.getValue());
			String name = Util.getName(c.getValue());
			String quid = unquote(c.getRoseId());
			String key = c.getKey();
			Type type = null;
			if (key.equals("properties") && kind.equals("Properties"))
			{
				if (RoseUtil.bForCB)
					RoseUtil.processDefaultProperties(c);
				continue;
			}
			if (kind.equals("Class_Category"))
			{
				// The root category is walked under the current parent; any keyed category is not
				// recorded itself.
				if (key.equals("root_category"))
					walk(c, parentUUID, prefix, unit);
				if (!key.equals(""))
					continue;
				RoseNode file = c.findNodeWithKey("file_name");
				RoseNode isUnit = c.findNodeWithKey("is_unit");
				if (file != null && isUnit != null && isUnit.getValue().equals("TRUE"))
				{
					String f = Util.resolveFileName(file.getValue());
					if (f.endsWith("boim.cat") || f.endsWith("managed.cat") || f.endsWith("services.cat")
							|| f.endsWith("java.cat") || f.endsWith("sun.cat"))
						continue;
					UnitTreeNode child = new UnitTreeNode(name, quid, f, file.getValue());
					unit.addNode(child);
					// The unit package gets a quid entry only, with empty file names and UUID, and
					// the child unit is read at once.
					RoseUtil.quid_InfoTable.put(quid, new TableObject(name, quid, "", "", "", Type.PACKAGE, parentUUID, "true"));
					RoseUtil.createRoseUnitTreeAndTable(file.getValue(), child, parentUUID);
					continue;
				}
				type = Type.PACKAGE;
			}
			else if (kind.equals("Class"))
			{
				RoseNode s = c.findNodeWithKey("stereotype");
				String st = s == null ? "" : unquote(s.getValue());
				// With no stereotype, or another one, a Class becomes a plain class.
				type = st.equals("Interface") ? Type.INTERFACE : st.equals("primitive") ? Type.PRIMITIVE
					: st.equals("enumeration") ? Type.ENUMERATION : st.equals("structure") ? Type.STRUCTURE : Type.CLASS;
			}
			else if (kind.equals("Operation"))
				type = Type.OPERATION;
			else if (kind.equals("ClassAttribute"))
				type = Type.ATTRIBUTE;
			else if (kind.equals("Association"))
				type = Type.ASSOCIATION;
			else if (kind.equals("Role"))
				type = Type.ASSOCIATION_END;
			else if (kind.equals("Inheritance_Relationship"))
				type = Type.GENERALIZATION;
			else if (kind.equals("Uses_Relationship") || kind.equals("Visibility_Relationship"))
				type = Type.DEPENDENCY;
			// Unknown kinds and nodes without a quid are not recorded, but their contents still
			// are, under the same parent.
			if (type == null || quid == null)
			{
				walk(c, parentUUID, prefix, unit);
				continue;
			}
			if (name != null && name.startsWith("$UNNAMED"))
				name = null;
			TableObject o = new TableObject(name, quid, xmiBaseFileName, xmiFileName, RoseUtil.getUUID(c), type, parentUUID, "false");
			RoseUtil.quid_InfoTable.put(quid, o);
			RoseUtil.uuid_InfoTable.put(o.getUUID(), o);
			String supplier = unquote(c.getRoseRefId());
			// Roles, generalizations and dependencies with a reference are listed by UUID under
			// the supplier's quid.
			if (supplier != null && (type == Type.ASSOCIATION_END || type == Type.GENERALIZATION || type == Type.DEPENDENCY))
			{
				Vector links = (Vector)RoseUtil.supplier_LinkTable.get(supplier);
				if (links == null)
					RoseUtil.supplier_LinkTable.put(supplier, links = new Vector());
				links.addElement(o.getUUID());
			}
			// Only packages and classes become parents: class Order under prefix "orders." gives
			// its members parent Order's UUID and prefix "orders.Order.".
			if (type == Type.PACKAGE || kind.equals("Class"))
			{
				if (type != Type.PACKAGE)
				{
					// Classes are keyed by simple name and by Java name, e.g. Order and
					// orders.Order.
					RoseUtil.className_InfoTable.put(name, o);
					RoseUtil.classFullName_InfoTable.put(prefix + name, o);
				}
				walk(c, o.getUUID(), prefix + name + ".", unit);
			}
			else
				walk(c, parentUUID, prefix, unit);
		}
	}
}
