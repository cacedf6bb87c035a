/*
 * Builds two small SQL models in memory that differ in EMP.NAME and in EMP's foreign key, and
 * pairs their contents into a compare tree by walking both recursively. It then finds the tree
 * items of the NAME column and the foreign key by a path of names and turns each into a
 * synchronization command. The commands are executed, and later undone in reverse order. The right
 * model is printed before the copy, after it and after the undo, so the effect of each stage can
 * be compared.
 */
package datatools;

import org.eclipse.datatools.connectivity.sqm.core.containment.ContainmentServiceImpl;
import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.constraints.PrimaryKey;
import org.eclipse.datatools.modelbase.sql.constraints.SQLConstraintsPackage;
import org.eclipse.datatools.modelbase.sql.datatypes.CharacterStringDataType;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

import com.ibm.datatools.compare.CompareItem;
import com.ibm.datatools.core.internal.ui.command.compare.SynchronizationCommandFactory;
import com.ibm.datatools.internal.compare.EAttributeCompareItem;
import com.ibm.datatools.internal.compare.EClassCompareItem;
import com.ibm.datatools.internal.compare.EReferenceCompareItem;

/**
 * Two Derby models differ in a column (EMP.NAME) and a foreign key (EMP to DEPT) that only
 * the left one has. Plays the compare editor: builds the compare tree, copies the column and the
 * foreign key from left to right through SynchronizationCommandFactory, prints, undoes, prints.
 */
public class SyncModels {
	/** DEPT(ID primary key) and EMP(ID, DEPT_ID, NAME CHAR(length)), with or without EMP's foreign key. */
	public static Database model(int nameLength, boolean nameNullable, boolean foreignKey) throws Exception {
		Database db = ModelCommands.newDatabase("10.1");
		Schema s = (Schema) EcoreUtil.create(org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage.eINSTANCE.getSchema());
		s.setName("APP");
		db.getSchemas().add(s);
		// DEPT gets the single column ID and EMP gets ID, DEPT_ID, NAME in that order, so index 2
		// below is NAME, DEPT's index 0 is ID and EMP's index 1 is DEPT_ID.
		BaseTable dept = table(s, "DEPT", "ID"), emp = table(s, "EMP", "ID", "DEPT_ID", "NAME");
		Column name = (Column) emp.getColumns().get(2);
		((CharacterStringDataType) name.getContainedType()).setLength(nameLength);
		name.setNullable(nameNullable);
		PrimaryKey pk = (PrimaryKey) EcoreUtil.create(SQLConstraintsPackage.eINSTANCE.getPrimaryKey());
		pk.setName("DEPT_PK");
		pk.getMembers().add(dept.getColumns().get(0));
		dept.getConstraints().add(pk);
		// The foreign key's member is EMP.DEPT_ID, and it points at DEPT and DEPT_PK of this same
		// model.
		if (foreignKey) {
			ForeignKey fk = (ForeignKey) EcoreUtil.create(SQLConstraintsPackage.eINSTANCE.getForeignKey());
			fk.setName("EMP_DEPT_FK");
			fk.getMembers().add(emp.getColumns().get(1));
			fk.setReferencedTable(dept);
			fk.setUniqueConstraint(pk);
			emp.getConstraints().add(fk);
		}
		return db;
	}

	/**
	 * Tables are added to the schema in call order, so DEPT is table 0 and EMP is table 1, which
	 * describe relies on.
	 */
	static BaseTable table(Schema s, String name, String... columns) {
		BaseTable t = (BaseTable) EcoreUtil.create(SQLTablesPackage.eINSTANCE.getPersistentTable());
		t.setName(name);
		for (String c : columns) {
			Column col = (Column) EcoreUtil.create(SQLTablesPackage.eINSTANCE.getColumn());
			col.setName(c);
			CharacterStringDataType type = (CharacterStringDataType) EcoreUtil.create(
					org.eclipse.datatools.modelbase.sql.datatypes.SQLDataTypesPackage.eINSTANCE.getCharacterStringDataType());
			type.setName("CHAR");
			type.setLength(10);
			col.setContainedType(type);
			t.getColumns().add(col);
		}
		s.getTables().add(t);
		return t;
	}

	/** The compare tree of two models: named contents paired by name, with their differing attributes and types. */
	public static EClassCompareItem compare(CompareItem parent, EObject left, EObject right) {
		// The recursive calls drop the item they return, so children are reached only through the
		// parent passed in here; a one-sided item (left or right null) gets no attribute or child
		// items.
		EClassCompareItem item = new EClassCompareItem(parent, left, right);
		if (left == null || right == null)
			return item;
		// For main's NAME columns, nullable differs (false against true), so it gets an attribute
		// item; the length lives on the data type instead.
		for (EAttribute a : left.eClass().getEAllAttributes())
			if (!a.isDerived() && a.isChangeable() && !java.util.Objects.equals(left.eGet(a), right.eGet(a)))
				new EAttributeCompareItem(item, left, right, a);
		// Data types are compared structurally, so CHAR(20) against CHAR(10) gives a reference
		// item on the column; this check is made only for columns.
		EReference typeRef = org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage.eINSTANCE.getTypedElement_ContainedType();
		if (left instanceof Column && !EcoreUtil.equals((EObject) left.eGet(typeRef), (EObject) right.eGet(typeRef)))
			new EReferenceCompareItem(item, left, right, typeRef);
		for (Object o : ContainmentServiceImpl.INSTANCE.getContainedElements(left)) {
			EObject l = (EObject) o;
			if (l instanceof ENamedElement && !(l instanceof org.eclipse.datatools.modelbase.sql.datatypes.DataType))
				compare(item, l, find(right, l));
		}
		// Only right-only children are added here, because children found on both sides were
		// already paired in the first loop.
		for (Object o : ContainmentServiceImpl.INSTANCE.getContainedElements(right)) {
			EObject r = (EObject) o;
			if (r instanceof ENamedElement && !(r instanceof org.eclipse.datatools.modelbase.sql.datatypes.DataType) && find(left, r) == null)
				compare(item, null, r);
		}
		return item;
	}

	/**
	 * The match needs the same EClass and an equal name; the first such child wins, and null means
	 * no match.
	 */
	static EObject find(EObject container, EObject like) {
		for (Object c : ContainmentServiceImpl.INSTANCE.getContainedElements(container)) {
			EObject o = (EObject) c;
			if (o.eClass() == like.eClass() && ((ENamedElement) like).getName().equals(((ENamedElement) o).getName()))
				return o;
		}
		return null;
	}

	/**
	 * When a name matches no child, item stays where it is and the next name is searched at the
	 * same level.
	 */
	static CompareItem child(CompareItem item, String... path) {
		for (String name : path)
			for (CompareItem c : item.getChildren())
				if (name.equals(c.getName())) {
					item = c;
					break;
				}
		return item;
	}

	/**
	 * Reads by position (table 1, column 2), so it expects the layout that model builds.
	 */
	static String describe(Database db) {
		Schema s = (Schema) db.getSchemas().get(0);
		BaseTable emp = (BaseTable) s.getTables().get(1);
		Column name = (Column) emp.getColumns().get(2);
		StringBuilder b = new StringBuilder("EMP.NAME CHAR(" + ((CharacterStringDataType) name.getDataType()).getLength() + ")"
				+ (name.isNullable() ? "" : " NOT NULL") + "; foreign keys:");
		for (Object fk : emp.getForeignKeys())
			b.append(" ").append(((ForeignKey) fk).getName()).append(ModelCommands.names(((ForeignKey) fk).getMembers())).append(" -> ")
					.append(((ForeignKey) fk).getReferencedTable().getName()).append(((ForeignKey) fk).getReferencedTable() == s.getTables().get(0) ? " (same model)" : " (other model)");
		return b.toString();
	}

	public static void main(String[] args) throws Exception {
		// Left is NAME CHAR(20) NOT NULL with EMP_DEPT_FK, and right is NAME CHAR(10), nullable,
		// with no foreign keys.
		Database left = model(20, false, true), right = model(10, true, false);
		EClassCompareItem root = compare(null, left, right);
		SynchronizationCommandFactory.SynchronizationInfo info = new SynchronizationCommandFactory.SynchronizationInfo(root, true, false);
		System.out.println("left:  " + describe(left));
		System.out.println("right: " + describe(right));
		ICommand column = SynchronizationCommandFactory.createSynchronizationCommand(child(root, "APP", "EMP", "NAME"), info);
		ICommand fk = SynchronizationCommandFactory.createSynchronizationCommandWithRootItem(child(root, "APP", "EMP", "EMP_DEPT_FK"), info, null);
		// The commands are built before either runs, so both see the tree as compared.
		column.execute(null, null);
		fk.execute(null, null);
		System.out.println("copied left to right:");
		System.out.println("right: " + describe(right));
		// Undo runs in reverse order of execution, so each undo meets the state its own command
		// left.
		fk.undo(null, null);
		column.undo(null, null);
		System.out.println("undone:");
		System.out.println("right: " + describe(right));
	}
}
