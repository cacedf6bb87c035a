/*
 * Switches a foreign key's relationship between identifying and non-identifying and carries the
 * change down one level. change replaces the inherited migration: it records the new flag on the
 * foreign key, then adds the foreign key columns to the child's primary key or removes them from
 * it. Last, it starts a key migration for each listed foreign key against the child's primary key.
 * Every step goes through the inherited run, so one undo reverses the whole sequence.
 */
package com.ibm.datatools.core.internal.ui.command;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.datatools.connectivity.sqm.internal.core.RDBCorePlugin;
import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.constraints.PrimaryKey;
import org.eclipse.datatools.modelbase.sql.constraints.SQLConstraintsPackage;
import org.eclipse.datatools.modelbase.sql.constraints.UniqueConstraint;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Column;

import com.ibm.datatools.core.ui.command.CommandFactory;

/**
 * Turns a relationship into an identifying or a non-identifying one: the foreign key columns join
 * or leave the child's primary key, and the given foreign keys of the child's children migrate the
 * changed key.
 */
public class ChangeKeyMigrationCommand extends KeyMigrationCommand {
	private final ForeignKey fk;
	private final List<?> foreignKeyList;

	public ChangeKeyMigrationCommand(String label, UniqueConstraint uc, ForeignKey fk, boolean identifying, ArrayList foreignKeyList) {
		super(label);
		this.fk = fk;
		this.identifying = identifying;
		// A null list means there are no further foreign keys to migrate.
		this.foreignKeyList = foreignKeyList == null ? new ArrayList<Object>() : foreignKeyList;
	}

	public ChangeKeyMigrationCommand(String label, Index index, ForeignKey fk, boolean identifying, ArrayList foreignKeyList) {
		// Passes no unique constraint; change works from the foreign key alone.
		this(label, (UniqueConstraint) null, fk, identifying, foreignKeyList);
	}

	protected void change() throws ExecutionException {
		CommandFactory factory = CommandFactory.INSTANCE;
		String label = getLabel();
		// The flag is stored as the string "true" or "false" in an annotation detail, which
		// isIdentifying reads back for later migrations.
		run(factory.createAddAnnotationEntryCommand(label, fk, RDBCorePlugin.FK_MODELING_RELATIONSHIP,
				RDBCorePlugin.FK_IS_IDENTIFYING_RELATIONSHIP, String.valueOf(identifying)));
		BaseTable child = fk.getBaseTable();
		PrimaryKey pk = child.getPrimaryKey();
		// A copy of the members, so the loops below are not affected by the steps that change the
		// keys.
		List<Object> members = new ArrayList<Object>(fk.getMembers());
		if (identifying) {
			// With no primary key, one is created from all the foreign key columns; otherwise only
			// the missing columns are added.
			if (pk == null)
				run(factory.createAddPrimaryKeyConstraintCommand(label, child, members));
			else
				for (Object column : members)
					if (!pk.getMembers().contains(column))
						run(factory.createAddPrimaryKeyColumnCommand(label, pk, (Column) column));
		} else if (pk != null) {
			// Non-identifying: each foreign key column found in the primary key is taken out of
			// it; without a primary key there is nothing to remove.
			for (Object column : members)
				if (pk.getMembers().contains(column))
					run(factory.createRemoveKeyColumnCommand(label, pk,
							SQLConstraintsPackage.eINSTANCE.getReferenceConstraint_Members(), (Column) column));
		}
		// Read again because the identifying branch may have just created the primary key.
		pk = child.getPrimaryKey();
		// Each listed key migrates the child's updated primary key with that key's own stored
		// flag; with no primary key the list is skipped.
		for (Object o : foreignKeyList)
			if (pk != null)
				run(new KeyMigrationCommand(label, pk, (ForeignKey) o, isIdentifying((ForeignKey) o)));
	}
}
