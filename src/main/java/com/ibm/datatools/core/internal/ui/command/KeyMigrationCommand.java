/*
 * Migrates a parent key's columns into a child table and onward. change runs migrate, which gives
 * the child a same-named column for each key column and sets the foreign key's members to them in
 * key order. For an identifying relationship, migrate also puts those columns into the child's
 * primary key and recurses into the foreign keys that reference that key. Each step runs at once
 * through run and is recorded in a composite, so later steps see its effect and undo and redo
 * replay just the recorded steps.
 */
package com.ibm.datatools.core.internal.ui.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.datatools.connectivity.sqm.internal.core.RDBCorePlugin;
import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.constraints.PrimaryKey;
import org.eclipse.datatools.modelbase.sql.constraints.SQLConstraintsPackage;
import org.eclipse.datatools.modelbase.sql.constraints.UniqueConstraint;
import org.eclipse.datatools.modelbase.sql.datatypes.SQLDataType;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

import com.ibm.datatools.core.ui.command.CommandFactory;

/**
 * Migrates the columns of a parent key into a child table: the child gets a column for each key
 * column (by name), the foreign key holds them in key order, and an identifying relationship puts
 * them into the child's primary key, from where they migrate on to the child's own children.
 */
public class KeyMigrationCommand extends DataToolsCommand {
	private UniqueConstraint uniqueConstraint;
	private ForeignKey foreignKey;
	private BaseTable child;
	protected boolean identifying;
	/**
	 * Steps executed by the last execution, in order; replaced on each execution.
	 */
	private DataToolsCompositeCommand done;

	public KeyMigrationCommand(String label, UniqueConstraint uniqueConstraint, ForeignKey foreignKey, boolean isIdentifying,
			Column column, int oldIndex, int newIndex) {
		// Delegates with the first four arguments.
		this(label, uniqueConstraint, foreignKey, isIdentifying);
	}

	public KeyMigrationCommand(String label, UniqueConstraint uniqueConstraint, ForeignKey foreignKey, boolean isIdentifying) {
		// The child is the foreign key's table; keeping the foreign key means migrate updates it
		// instead of creating one.
		this(label, uniqueConstraint, foreignKey.getBaseTable(), isIdentifying);
		this.foreignKey = foreignKey;
	}

	/**
	 * Without a foreign key, migrate creates one from the key to the table.
	 */
	public KeyMigrationCommand(String label, UniqueConstraint uniqueConstraint, BaseTable childTable, boolean isIdentifying) {
		super(label);
		this.uniqueConstraint = uniqueConstraint;
		this.child = childTable;
		this.identifying = isIdentifying;
	}

	/**
	 * For subclasses that replace change and set their own state.
	 */
	protected KeyMigrationCommand(String label) {
		super(label);
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// A fresh composite, so the recorded steps are only those of this execution.
		done = new DataToolsCompositeCommand(getLabel());
		change();
		return CommandResult.newOKCommandResult();
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		done.undo(monitor, info);
		return CommandResult.newOKCommandResult();
	}

	/**
	 * Replays the recorded steps instead of calling change again, so the objects created the first
	 * time come back.
	 */
	protected CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		done.redo(monitor, info);
		return CommandResult.newOKCommandResult();
	}

	protected void change() throws ExecutionException {
		migrate(uniqueConstraint, foreignKey, child, identifying, new HashSet<Object>());
	}

	/** Runs one step now (later steps read its result) and keeps it for undo. */
	protected void run(IUndoableOperation command) throws ExecutionException {
		// A step that cannot execute is skipped and not recorded, so undo only touches steps that
		// ran.
		if (command.canExecute()) {
			command.execute(null, null);
			done.add(command);
		}
	}

	protected static boolean isIdentifying(ForeignKey fk) {
		EAnnotation a = fk.getEAnnotation(RDBCorePlugin.FK_MODELING_RELATIONSHIP);
		// A missing annotation counts as non-identifying; Boolean.valueOf gives true only for
		// "true" in any letter case and false for anything else, null included.
		return a != null && Boolean.valueOf(a.getDetails().get(RDBCorePlugin.FK_IS_IDENTIFYING_RELATIONSHIP));
	}

	private void migrate(UniqueConstraint key, ForeignKey fk, BaseTable table, boolean ident, Set<Object> seen)
			throws ExecutionException {
		// seen holds each visited foreign key, or the table when no key exists yet, so a chain of
		// keys that loops back stops instead of recursing forever.
		if (key == null || table == null || !seen.add(fk != null ? fk : table))
			return;
		CommandFactory factory = CommandFactory.INSTANCE;
		String label = getLabel();
		if (fk == null) {
			run(factory.createAddForeignKeyConstraintCommand(label, key, table, new ArrayList<Object>(), ident));
			// Takes the table's last constraint as the new foreign key, so this relies on the add
			// command appending it.
			fk = (ForeignKey) table.getConstraints().get(table.getConstraints().size() - 1);
		}
		List<Column> wanted = new ArrayList<Column>();
		for (Object o : key.getMembers()) {
			Column parentColumn = (Column) o;
			// Columns match by exact name; an existing one is reused as it is.
			Column column = findColumn(table, parentColumn.getName());
			if (column == null) {
				// A new column gets the parent column's class and name. A contained type is
				// copied, since an EMF object has only one container; a referenced type is shared.
				column = (Column) EcoreUtil.create(parentColumn.eClass());
				column.setName(parentColumn.getName());
				if (parentColumn.getContainedType() != null)
					column.setContainedType((SQLDataType) EcoreUtil.copy(parentColumn.getContainedType()));
				else
					column.setReferencedType(parentColumn.getReferencedType());
				// Identifying columns become primary key columns and so are not nullable;
				// otherwise nullability follows the parent column.
				column.setNullable(!ident && parentColumn.isNullable());
				run(new AddCommand(label, table, SQLTablesPackage.eINSTANCE.getTable_Columns(), column));
			}
			wanted.add(column);
		}
		// Members are set only when they differ in content or order: [B, A] against wanted [A, B]
		// is reset, while [A, B] is left alone and adds no step.
		if (!new ArrayList<Object>(fk.getMembers()).equals(wanted))
			run(new SetCommand(label, fk, SQLConstraintsPackage.eINSTANCE.getReferenceConstraint_Members(), wanted));
		// A non-identifying relationship leaves the primary key alone and migrates no further.
		if (!ident)
			return;
		PrimaryKey pk = table.getPrimaryKey();
		if (pk == null) {
			run(factory.createAddPrimaryKeyConstraintCommand(label, table, wanted));
			// Read again to get the key just created; the loop below then finds nothing missing.
			pk = table.getPrimaryKey();
		}
		for (Column column : wanted)
			if (!pk.getMembers().contains(column))
				run(factory.createAddPrimaryKeyColumnCommand(label, pk, column));
		// A copy, since recursion may change the key's foreign key list; each referencing key
		// migrates with its own stored flag and the same seen set.
		for (Object o : new ArrayList<Object>(pk.getForeignKey())) {
			ForeignKey grandChild = (ForeignKey) o;
			migrate(pk, grandChild, grandChild.getBaseTable(), isIdentifying(grandChild), seen);
		}
	}

	/**
	 * Returns the first column whose non-null name equals the given one, case-sensitively, or
	 * null.
	 */
	private static Column findColumn(BaseTable table, String name) {
		for (Object o : table.getColumns())
			if (((Column) o).getName() != null && ((Column) o).getName().equals(name))
				return (Column) o;
		return null;
	}
}
