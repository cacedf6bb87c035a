/*
 * Detects and builds foreign keys implied by matching columns. FindImplicitRelationships maps each
 * parent key column to a child column of the same name, ignoring case, and the same type name, and
 * returns null when any key column is unmatched or an existing foreign key already has exactly
 * those members; the createFK methods then build a foreign key from those child columns, tied to a
 * unique constraint or a unique index.
 */
package com.ibm.datatools.core.implicitRelationship;

import java.util.Iterator;

import org.eclipse.datatools.connectivity.sqm.core.definition.DatabaseDefinition;
import org.eclipse.datatools.connectivity.sqm.internal.core.RDBCorePlugin;
import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.constraints.SQLConstraintsPackage;
import org.eclipse.datatools.modelbase.sql.constraints.UniqueConstraint;
import org.eclipse.datatools.modelbase.sql.datatypes.DataType;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;

import com.ibm.datatools.core.DataToolsPlugin;
import com.ibm.datatools.core.preferences.PreferenceUtil;
import com.ibm.datatools.core.ui.command.CommandFactory;
import com.ibm.datatools.internal.core.util.ModelHelper;

/**
 * Finds relationships that the columns imply: a child whose columns match a parent key by name and
 * data type, and that has no foreign key on them yet.
 */
public class ImplicitRelationshipHandler {
	public static final ImplicitRelationshipHandler INSTANCE = new ImplicitRelationshipHandler();

	/** The child columns matching the key columns in key order, or null. */
	public EList FindImplicitRelationships(EList columns, BaseTable parent, BaseTable child) {
		// A table is never its own parent here, and an empty key list gives nothing to match.
		if (child == parent || columns.isEmpty())
			return null;
		EList<Column> found = new BasicEList<Column>();
		for (Object o : columns) {
			Column key = (Column) o;
			Column match = null;
			// The loop does not stop at a match, so when several child columns qualify the last
			// one wins.
			for (Object c : child.getColumns())
				if (((Column) c).getName().equalsIgnoreCase(key.getName()) && sameType(key.getDataType(), ((Column) c).getDataType()))
					match = (Column) c;
			// One unmatched key column drops the whole relationship: keys ID INTEGER and CODE CHAR
			// against child columns id INTEGER and code VARCHAR give null, since CHAR and VARCHAR
			// differ.
			if (match == null)
				return null;
			found.add(match);
		}
		for (Iterator<?> it = child.getForeignKeys().iterator(); it.hasNext();) {
			ForeignKey fk = (ForeignKey) it.next();
			// EList equality compares members in order, so a key on the same columns in another
			// order does not block the match.
			if (fk.getReferencedTable() == parent && fk.getMembers().equals(found))
				return null;
		}
		return found;
	}

	public ForeignKey createFK(BaseTable parent, UniqueConstraint uc, BaseTable child, EList childColumns) {
		ForeignKey fk = create(parent, child, childColumns);
		fk.setUniqueConstraint(uc);
		return fk;
	}

	public ForeignKey createFK(BaseTable parent, Index index, BaseTable child, EList childColumns) {
		ForeignKey fk = create(parent, child, childColumns);
		fk.setUniqueIndex(index);
		return fk;
	}

	@SuppressWarnings("unchecked")
	private ForeignKey create(BaseTable parent, BaseTable child, EList childColumns) {
		// The child's database definition supplies both the element factory and the identifier
		// length limit.
		DatabaseDefinition def = DataToolsPlugin.getDefault().getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(child.getSchema()));
		ForeignKey fk = (ForeignKey) def.getDataModelElementFactory().create(SQLConstraintsPackage.eINSTANCE.getForeignKey());
		int max = def.getMaximumIdentifierLength(fk);
		// The name is kept within max characters and made unique among the child's constraints.
		fk.setName(CommandFactory.INSTANCE.createUniqueConstraintName(child.getConstraints(),
				PreferenceUtil.getExpandedFKString(child, parent, max), max));
		fk.getMembers().addAll(childColumns);
		fk.setReferencedTable(parent);
		// The annotation records the relationship as non-identifying.
		EAnnotation a = fk.addEAnnotation(RDBCorePlugin.FK_MODELING_RELATIONSHIP);
		fk.addEAnnotationDetail(a, RDBCorePlugin.FK_IS_IDENTIFYING_RELATIONSHIP, "false");
		return fk;
	}

	private static boolean sameType(DataType a, DataType b) {
		// Two null types match, one null does not; otherwise the names are compared ignoring case,
		// so INTEGER matches integer, and a null name on a never matches.
		return a == null || b == null ? a == b : a.getName() != null && a.getName().equalsIgnoreCase(b.getName());
	}
}
