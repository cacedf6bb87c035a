/*
 * Tests the commands of CommandFactory.INSTANCE on a fresh database model. The first test adds a
 * schema, tables, a column, keys, an index, a sequence and a view, then undoes them all. The
 * second migrates a new primary key column into the foreign keys of a child and a grandchild, and
 * the third covers unique name generation. Each command runs through run(), which pushes it on a
 * stack so that undo can go in reverse order.
 */
package com.ibm.datatools.core.ui.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;

import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaFactory;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.schema.Sequence;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.junit.Test;

import datatools.ModelCommands;

public class CommandFactoryTest {
	private final CommandFactory f = CommandFactory.INSTANCE;
	/**
	 * LIFO stack of executed commands; popping undoes later commands first, before the objects
	 * they depend on are removed.
	 */
	private final Deque<ICommand> done = new ArrayDeque<ICommand>();

	private void run(ICommand cmd) throws Exception {
		// A command whose status is not OK fails the test at once and is never pushed, so it is
		// never undone.
		assertTrue(cmd.execute(null, null).isOK());
		done.push(cmd);
	}

	@Test
	public void tablesKeysIndexSequenceAndViewAreAddedAndUndone() throws Exception {
		Database db = ModelCommands.newDatabase("10.1");
		run(f.createAddSchemaCommand("s", db));
		Schema schema = (Schema) db.getSchemas().get(0);
		run(f.createAddTableCommand("t", schema));
		BaseTable parent = (BaseTable) schema.getTables().get(0);
		run(f.createAddColumnCommand("c", parent));
		Column id = (Column) parent.getColumns().get(0);
		run(f.createAddPrimaryKeyConstraintCommand("pk", parent, id));
		// The argument is "t" again, yet the next assertion expects Table2, so the table name is
		// generated and not taken from that argument.
		run(f.createAddTableCommand("t", schema));
		BaseTable child = (BaseTable) schema.getTables().get(1);
		// The foreign key is expected to bring the parent's key column, Column1, into the child
		// and to make it the child's primary key members as well.
		run(f.createAddForeignKeyCommand("fk", child, parent));
		run(f.createAddIndexCommand("i", child));
		run(f.createAddSequenceCommand("q", schema));
		run(f.createAddViewCommand("v", schema));

		assertEquals("Table2", child.getName());
		assertTrue(!id.isNullable());
		ForeignKey fk = (ForeignKey) child.getForeignKeys().get(0);
		assertEquals(parent, fk.getReferencedTable());
		assertEquals("the key column migrated into the child", "Column1", ((Column) fk.getMembers().get(0)).getName());
		assertEquals(child.getPrimaryKey().getMembers(), fk.getMembers());
		assertEquals(1, child.getIndex().size());
		Sequence seq = (Sequence) schema.getSequences().get(0);
		// The new sequence's identity maximum must equal Integer.MAX_VALUE as a BigInteger.
		assertEquals(BigInteger.valueOf(Integer.MAX_VALUE), seq.getIdentity().getMaximum());
		// The view is the third entry of getTables, after both base tables, and is named View1.
		assertEquals("View1", ((org.eclipse.datatools.modelbase.sql.tables.Table) schema.getTables().get(2)).getName());

		// Undo in LIFO order; afterwards the schema is gone from the database, its collections are
		// empty and the parent has no primary key.
		while (!done.isEmpty())
			done.pop().undo(null, null);
		assertTrue(db.getSchemas().isEmpty());
		assertTrue(schema.getTables().isEmpty() && schema.getSequences().isEmpty() && schema.getIndices().isEmpty());
		assertNull(parent.getPrimaryKey());
	}

	@Test
	public void aNewKeyColumnMigratesIntoEveryForeignKeyOfATable() throws Exception {
		Database db = ModelCommands.newDatabase("10.1");
		run(f.createAddSchemaCommand("s", db));
		Schema schema = (Schema) db.getSchemas().get(0);
		// t[0] is the parent, t[1] its child, and t[2] a grandchild that gets two foreign keys to
		// t[1].
		BaseTable[] t = new BaseTable[3];
		for (int i = 0; i < 3; i++) {
			run(f.createAddTableCommand("t", schema));
			t[i] = (BaseTable) schema.getTables().get(i);
		}
		run(f.createAddColumnCommand("c", t[0]));
		run(f.createAddPrimaryKeyConstraintCommand("pk", t[0], (Column) t[0].getColumns().get(0)));
		run(f.createAddForeignKeyCommand("fk", t[1], t[0]));
		run(f.createAddForeignKeyCommand("fk", t[2], t[1]));
		// The second, identical foreign key checks that migration reaches each key of a table and
		// not just the first.
		run(f.createAddForeignKeyCommand("fk", t[2], t[1]));
		run(f.createAddColumnCommand("c", t[0]));
		run(f.createAddPrimaryKeyColumnCommand("k", t[0].getPrimaryKey(), (Column) t[0].getColumns().get(1)));
		// After a second key column is added to t[0], migration must carry it through t[1] into
		// both of t[2]'s keys, giving 2 members each.
		run(f.createKeyMigrationCommand("m", t[0].getPrimaryKey()));

		assertEquals(2, t[2].getForeignKeys().size());
		for (Object fk : t[2].getForeignKeys())
			assertEquals("both keys into the grandchild", 2, ((ForeignKey) fk).getMembers().size());
	}

	@Test
	public void uniqueNamesTakeTheLowestFreeNumber() {
		Schema a = SQLSchemaFactory.eINSTANCE.createSchema(), b = SQLSchemaFactory.eINSTANCE.createSchema();
		a.setName("Table1");
		b.setName("TABLE3");
		// Table1 is taken and TABLE3 is in other case, so the lowest free number is 2. An empty
		// list gives Table1, and with only Table1 taken the result is Table2.
		assertEquals("Table2", f.createUniqueName(Arrays.asList(a, b), "Table"));
		assertEquals("Table1", f.createUniqueName(Collections.emptyList(), "Table"));
		assertEquals("Table2", f.createUniqueName(Arrays.asList(a), "Table"));
		assertEquals("constraint names keep the base when it is free", "PK", f.createUniqueConstraintName(Arrays.asList(a), "PK", 0));
		// With a length limit of 5, Table1 would be 6 characters, so the base is cut to Tabl to
		// fit Tabl1.
		assertEquals("Tabl1", f.createUniqueName(Collections.emptyList(), "Table", 5));
	}
}
