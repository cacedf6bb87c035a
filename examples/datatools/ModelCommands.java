/*
 * Builds a SQL model through undoable commands, prints it, and undoes every command before trying
 * the unique-name helper. newDatabase looks up the database definition for Derby at the given
 * version and creates the Database, and each later step runs through run. run executes the command
 * and pushes it onto the shared done stack. main then pops that stack, so the undos run newest
 * first. print walks the model: schemas, then tables with their columns and constraints, then
 * indices and sequences.
 */
package datatools;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.eclipse.datatools.connectivity.sqm.core.definition.DatabaseDefinition;
import org.eclipse.datatools.modelbase.sql.constraints.Constraint;
import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.constraints.ReferenceConstraint;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.schema.Sequence;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

import com.ibm.datatools.core.DataToolsPlugin;
import com.ibm.datatools.core.ui.command.CommandFactory;

/**
 * Builds a Derby 10.1 model with the command factory (tables, columns, keys, an index, a
 * sequence, a view), prints it, undoes everything and prints it again; then the unique-name helper.
 * Usage: ModelCommands [Derby version]
 */
public class ModelCommands {
	/**
	 * The one factory instance that creates every command in this class.
	 */
	static final CommandFactory F = CommandFactory.INSTANCE;

	public static Database newDatabase(String version) throws Exception {
		DataToolsHost.start();
		// The registry installed by DataToolsHost.start is needed for the definition lookup to
		// find anything.
		DatabaseDefinition def = DataToolsPlugin.getDefault().getDatabaseDefinitionRegistry().getDefinition("Derby", version);
		return F.createAddDatabaseCommand(new ResourceImpl(), def);
	}

	/**
	 * The executed commands in LIFO order, so popping undoes the newest first; a column is removed
	 * before its table, and a table before its schema.
	 */
	static final Deque<ICommand> done = new ArrayDeque<ICommand>();

	static void run(ICommand cmd) throws Exception {
		// Both execute arguments are null (no progress monitor, no adaptable); a failed command
		// throws and is never pushed, so it is never undone.
		if (!cmd.execute(null, null).isOK())
			throw new IllegalStateException("failed: " + cmd.getLabel());
		done.push(cmd);
	}

	public static void print(Database db) {
		System.out.println("database " + db.getName() + " (" + db.getVendor() + " " + db.getVersion() + ")");
		for (Object s : db.getSchemas()) {
			Schema schema = (Schema) s;
			System.out.println("  schema " + schema.getName());
			for (Object t : schema.getTables()) {
				Table table = (Table) t;
				System.out.println("    " + table.eClass().getName() + " " + table.getName());
				for (Object c : table.getColumns()) {
					Column col = (Column) c;
					// A column without a data type prints an empty type name.
					System.out.println("      column " + col.getName() + " " + (col.getDataType() == null ? "" : col.getDataType().getName())
							+ (col.isNullable() ? "" : " NOT NULL"));
				}
				// Only base tables carry constraints here, so the view added in main lists only
				// its columns.
				if (table instanceof BaseTable)
					for (Object k : ((BaseTable) table).getConstraints())
						System.out.println("      " + ((Constraint) k).eClass().getName() + " " + ((Constraint) k).getName()
								+ (k instanceof ReferenceConstraint ? " " + names(((ReferenceConstraint) k).getMembers()) : "")
								+ (k instanceof ForeignKey ? " -> " + ((ForeignKey) k).getReferencedTable().getName() : ""));
			}
			for (Object i : schema.getIndices())
				System.out.println("    index " + ((Index) i).getName() + " on " + ((Index) i).getTable().getName());
			for (Object q : schema.getSequences()) {
				Sequence seq = (Sequence) q;
				System.out.println("    sequence " + seq.getName() + " " + seq.getDataType().getName() + " min " + seq.getIdentity().getMinimum()
						+ " max " + seq.getIdentity().getMaximum());
			}
		}
	}

	static String names(java.util.List<?> list) {
		StringBuilder b = new StringBuilder("(");
		for (Object o : list)
			b.append(b.length() > 1 ? "," : "").append(((ENamedElement) o).getName());
		return b.append(")").toString();
	}

	public static void main(String[] args) throws Exception {
		// Without an argument, the model is built for Derby 10.1.
		Database db = newDatabase(args.length > 0 ? args[0] : "10.1");
		run(F.createAddSchemaCommand("Add schema", db));
		// The schema just added is the database's only one.
		Schema schema = (Schema) db.getSchemas().get(0);
		run(F.createAddTableCommand("Add table", schema));
		BaseTable parent = (BaseTable) schema.getTables().get(0);
		// The rename goes through a generic set command on the "name" feature, so it is pushed and
		// undone like the others.
		run(F.createSetCommand("Rename", parent, parent.eClass().getEStructuralFeature("name"), "DEPT"));
		run(F.createAddColumnCommand("Add column", parent, false));
		run(F.createAddPrimaryKeyConstraintCommand("Add key", parent, (Column) parent.getColumns().get(0)));
		run(F.createAddTableCommand("Add table", schema));
		// The second table added sits at index 1, after DEPT.
		BaseTable child = (BaseTable) schema.getTables().get(1);
		run(F.createAddColumnCommand("Add column", child));
		// The foreign key runs from the child table to DEPT, the parent table that has the primary
		// key.
		run(F.createAddForeignKeyCommand("Add relationship", child, parent));
		run(F.createAddIndexCommand("Add index", child));
		run(F.createAddSequenceCommand("Add sequence", schema));
		run(F.createAddViewCommand("Add view", schema));
		print(db);
		// Undo gets null arguments, like execute in run.
		while (!done.isEmpty())
			done.pop().undo(null, null);
		System.out.println("after undo of all " + db.getSchemas().size() + " schemas are left");
		// Table1 and Table3 are the names taken, and the name the factory picks with the prefix
		// "Table" is printed.
		System.out.println("unique name with Table1, Table3 taken: " + F.createUniqueName(Arrays.asList(named("Table1"), named("Table3")), "Table"));
	}

	/**
	 * A bare schema serves only as a named element for the unique-name list.
	 */
	static ENamedElement named(String name) {
		Schema s = org.eclipse.datatools.modelbase.sql.schema.SQLSchemaFactory.eINSTANCE.createSchema();
		s.setName(name);
		return s;
	}
}
