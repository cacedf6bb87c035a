/*
 * Checks that synchronization commands copy a changed column and a foreign key from the left
 * compared model into the right one, and that undoing them restores the right model. The two
 * models are compared, and the EMP table's items are found by name under the APP schema item. One
 * command is built for each item and both are executed. The right model is then inspected, and the
 * commands are undone in reverse order.
 */
package com.ibm.datatools.core.internal.ui.command.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.datatypes.CharacterStringDataType;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.junit.Test;

import com.ibm.datatools.compare.CompareItem;
import com.ibm.datatools.internal.compare.EClassCompareItem;

import datatools.SyncModels;

public class SynchronizationCommandFactoryTest {
	/**
	 * Returns the first child whose name equals the given one. A missing child throws an
	 * AssertionError carrying that name, so a wrong tree shape fails at the lookup and not later
	 * as a null dereference.
	 */
	private static CompareItem child(CompareItem item, String name) {
		for (CompareItem c : item.getChildren())
			if (name.equals(c.getName()))
				return c;
		throw new AssertionError(name);
	}

	@Test
	public void changedColumnAndForeignKeyAreCopiedLeftToRightAndUndone() throws Exception {
		Database left = SyncModels.model(20, false, true), right = SyncModels.model(10, true, false);
		EClassCompareItem root = SyncModels.compare(null, left, right);
		CompareItem emp = child(child(root, "APP"), "EMP");
		// Both commands share this one info object, which is built on the compare root.
		SynchronizationCommandFactory.SynchronizationInfo info = new SynchronizationCommandFactory.SynchronizationInfo(root, true, false);
		ICommand column = SynchronizationCommandFactory.createSynchronizationCommand(child(emp, "NAME"), info);
		// The foreign key goes through the root-item variant with a null root item, while the
		// column uses the plain factory method.
		ICommand fk = SynchronizationCommandFactory.createSynchronizationCommandWithRootItem(child(emp, "EMP_DEPT_FK"), info, null);
		column.execute(null, null);
		fk.execute(null, null);

		Schema schema = (Schema) right.getSchemas().get(0);
		BaseTable rightEmp = (BaseTable) schema.getTables().get(1);
		Column name = (Column) rightEmp.getColumns().get(2);
		assertEquals(20, ((CharacterStringDataType) name.getDataType()).getLength());
		assertFalse(name.isNullable());
		ForeignKey copied = (ForeignKey) rightEmp.getForeignKeys().get(0);
		// assertSame checks identity, so the copied key must point at the right model's own DEPT
		// table object; an equal-looking table from the left model would fail.
		assertSame("the copy refers to the right model", schema.getTables().get(0), copied.getReferencedTable());
		assertSame(rightEmp.getColumns().get(1), copied.getMembers().get(0));
		assertSame(copied.getReferencedTable(), ((BaseTable) schema.getTables().get(0)).getPrimaryKey().getBaseTable());

		// Undo runs in the reverse of execution order, as a command stack does.
		fk.undo(null, null);
		column.undo(null, null);
		assertTrue(rightEmp.getForeignKeys().isEmpty());
		// After undo the length is back to the right model's 10 and the column is nullable again.
		assertEquals(10, ((CharacterStringDataType) name.getDataType()).getLength());
		assertTrue(name.isNullable());
	}
}
