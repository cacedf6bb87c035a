// Stand-in for the DDL parser that a database vendor's plug-in contributes: reads a DDL file with
// JSqlParser and builds schemas, tables, columns, keys, indexes and views in the given database.
package com.ibm.datatools.standin;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.datatools.connectivity.sqm.core.definition.DataModelElementFactory;
import org.eclipse.datatools.connectivity.sqm.core.definition.DatabaseDefinition;
import org.eclipse.datatools.connectivity.sqm.internal.core.RDBCorePlugin;
import org.eclipse.datatools.connectivity.sqm.internal.core.rte.DDLParser;
import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.constraints.IndexMember;
import org.eclipse.datatools.modelbase.sql.constraints.ReferenceConstraint;
import org.eclipse.datatools.modelbase.sql.constraints.SQLConstraintsPackage;
import org.eclipse.datatools.modelbase.sql.constraints.UniqueConstraint;
import org.eclipse.datatools.modelbase.sql.datatypes.CharacterStringDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.NumericalDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.PredefinedDataType;
import org.eclipse.datatools.modelbase.sql.expressions.QueryExpressionDefault;
import org.eclipse.datatools.modelbase.sql.expressions.SQLExpressionsPackage;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.datatools.modelbase.sql.tables.ViewTable;
import org.eclipse.emf.ecore.EClass;

import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.create.index.CreateIndex;
import net.sf.jsqlparser.statement.create.schema.CreateSchema;
import net.sf.jsqlparser.statement.create.table.ColumnDefinition;
import net.sf.jsqlparser.statement.create.table.CreateTable;
import net.sf.jsqlparser.statement.create.table.ForeignKeyIndex;
import net.sf.jsqlparser.statement.create.table.Index;
import net.sf.jsqlparser.statement.create.view.CreateView;

public class DerbyDDLParser implements DDLParser {
	private final List<String> messages = new ArrayList<String>();
	private DatabaseDefinition def;
	private DataModelElementFactory factory;
	private Database database;

	public boolean isIncrementalSupported() {
		return true;
	}

	public String[] getParserMessages() {
		return messages.toArray(new String[0]);
	}

	/** Adds what the file defines to the first database; null when the file cannot be read or parsed. */
	public Database[] parse(String fileName, Database[] databases, IProgressMonitor monitor) {
		messages.clear();
		database = databases[0];
		def = RDBCorePlugin.getDefault().getDatabaseDefinitionRegistry().getDefinition(database);
		factory = def.getDataModelElementFactory();
		List<Statement> statements;
		try {
			statements = CCJSqlParserUtil.parseStatements(new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.UTF_8)).getStatements();
		} catch (Exception e) {
			messages.add(fileName + ": " + e.getMessage() + "\n");
			return null;
		}
		for (Statement s : statements) {
			try {
				if (s instanceof CreateSchema)
					schema(((CreateSchema) s).getSchemaName());
				else if (s instanceof CreateTable)
					table((CreateTable) s);
				else if (s instanceof CreateIndex)
					index((CreateIndex) s);
				else if (s instanceof CreateView)
					view((CreateView) s);
				else
					messages.add("Not supported, skipped: " + s + "\n");
			} catch (RuntimeException e) {
				messages.add(e.getMessage() + ": " + s + "\n");
			}
		}
		return databases;
	}

	private Object create(EClass eClass) {
		return factory.create(eClass);
	}

	private static String name(String identifier) {
		if (identifier == null)
			return null;
		return identifier.startsWith("\"") ? identifier.substring(1, identifier.length() - 1) : identifier.toUpperCase();
	}

	private Schema schema(String name) {
		name = name == null ? "APP" : name(name);
		for (Object o : database.getSchemas())
			if (((Schema) o).getName().equals(name))
				return (Schema) o;
		Schema schema = (Schema) create(SQLSchemaPackage.eINSTANCE.getSchema());
		schema.setName(name);
		database.getSchemas().add(schema);
		return schema;
	}

	private Table findTable(net.sf.jsqlparser.schema.Table t) {
		String name = name(t.getName());
		for (Object o : schema(t.getSchemaName()).getTables())
			if (((Table) o).getName().equals(name))
				return (Table) o;
		throw new IllegalArgumentException("No table " + name);
	}

	private static Column findColumn(Table table, String name) {
		for (Object o : table.getColumns())
			if (((Column) o).getName().equals(name(name)))
				return (Column) o;
		throw new IllegalArgumentException("No column " + name(name) + " in " + table.getName());
	}

	private void table(CreateTable ct) {
		Schema schema = schema(ct.getTable().getSchemaName());
		BaseTable table = (BaseTable) create(SQLTablesPackage.eINSTANCE.getPersistentTable());
		table.setName(name(ct.getTable().getName()));
		for (ColumnDefinition cd : ct.getColumnDefinitions()) {
			Column column = (Column) create(SQLTablesPackage.eINSTANCE.getColumn());
			column.setName(name(cd.getColumnName()));
			PredefinedDataType type = def.getPredefinedDataType(cd.getColDataType().getDataType().toUpperCase());
			if (type == null)
				throw new IllegalArgumentException("Unknown data type " + cd.getColDataType().getDataType());
			List<String> args = cd.getColDataType().getArgumentsStringList();
			if (args != null && !args.isEmpty()) {
				if (type instanceof CharacterStringDataType)
					((CharacterStringDataType) type).setLength(Integer.parseInt(args.get(0)));
				else if (type instanceof NumericalDataType) {
					((NumericalDataType) type).setPrecision(Integer.parseInt(args.get(0)));
					if (args.size() > 1 && type instanceof org.eclipse.datatools.modelbase.sql.datatypes.ExactNumericDataType)
						((org.eclipse.datatools.modelbase.sql.datatypes.ExactNumericDataType) type).setScale(Integer.parseInt(args.get(1)));
				}
			}
			column.setContainedType(type);
			String specs = cd.getColumnSpecs() == null ? "" : String.join(" ", cd.getColumnSpecs()).toUpperCase();
			column.setNullable(!specs.contains("NOT NULL") && !specs.contains("PRIMARY KEY"));
			for (int i = 0; cd.getColumnSpecs() != null && i + 1 < cd.getColumnSpecs().size(); i++)
				if (cd.getColumnSpecs().get(i).equalsIgnoreCase("DEFAULT"))
					column.setDefaultValue(cd.getColumnSpecs().get(i + 1));
			table.getColumns().add(column);
			if (specs.contains("PRIMARY KEY"))
				key(table, SQLConstraintsPackage.eINSTANCE.getPrimaryKey(), null, List.of(cd.getColumnName()));
			else if (specs.contains("UNIQUE"))
				key(table, SQLConstraintsPackage.eINSTANCE.getUniqueConstraint(), null, List.of(cd.getColumnName()));
		}
		schema.getTables().add(table);
		if (ct.getIndexes() != null)
			for (Index index : ct.getIndexes()) {
				String type = index.getType().toUpperCase();
				if (index instanceof ForeignKeyIndex)
					foreignKey(table, (ForeignKeyIndex) index);
				else if (type.contains("PRIMARY"))
					key(table, SQLConstraintsPackage.eINSTANCE.getPrimaryKey(), index.getName(), index.getColumnsNames());
				else if (type.contains("UNIQUE"))
					key(table, SQLConstraintsPackage.eINSTANCE.getUniqueConstraint(), index.getName(), index.getColumnsNames());
				else
					messages.add("Not supported, skipped: " + index + "\n");
			}
	}

	private ReferenceConstraint key(BaseTable table, EClass eClass, String name, List<String> columns) {
		ReferenceConstraint key = (ReferenceConstraint) create(eClass);
		key.setName(name != null ? name(name) : table.getName() + (eClass == SQLConstraintsPackage.eINSTANCE.getPrimaryKey() ? "_PK" : "_UNQ"));
		for (String c : columns) {
			Column column = findColumn(table, c);
			key.getMembers().add(column);
			if (eClass == SQLConstraintsPackage.eINSTANCE.getPrimaryKey())
				column.setNullable(false);
		}
		table.getConstraints().add(key);
		return key;
	}

	private void foreignKey(BaseTable table, ForeignKeyIndex index) {
		BaseTable parent = (BaseTable) findTable(index.getTable());
		ForeignKey fk = (ForeignKey) key(table, SQLConstraintsPackage.eINSTANCE.getForeignKey(),
				index.getName() != null ? index.getName() : table.getName() + "_" + parent.getName() + "_FK", index.getColumnsNames());
		fk.setReferencedTable(parent);
		List<Column> referenced = new ArrayList<Column>();
		for (String c : index.getReferencedColumnNames())
			referenced.add(findColumn(parent, c));
		for (Object o : parent.getUniqueConstraints())
			if (((UniqueConstraint) o).getMembers().equals(referenced))
				fk.setUniqueConstraint((UniqueConstraint) o);
	}

	private void index(CreateIndex ci) {
		Table table = findTable(ci.getTable());
		org.eclipse.datatools.modelbase.sql.constraints.Index index = (org.eclipse.datatools.modelbase.sql.constraints.Index) create(
				SQLConstraintsPackage.eINSTANCE.getIndex());
		List<String> nameParts = ci.getIndex().getNameParts();
		index.setName(name(nameParts.get(nameParts.size() - 1)));
		index.setUnique(ci.getIndex().getType() != null && ci.getIndex().getType().toUpperCase().contains("UNIQUE"));
		for (String c : ci.getIndex().getColumnsNames()) {
			IndexMember member = (IndexMember) create(SQLConstraintsPackage.eINSTANCE.getIndexMember());
			member.setColumn(findColumn(table, c));
			index.getMembers().add(member);
		}
		table.getSchema().getIndices().add(index);
		table.getIndex().add(index);
	}

	private void view(CreateView cv) {
		ViewTable view = (ViewTable) create(SQLTablesPackage.eINSTANCE.getViewTable());
		view.setName(name(cv.getView().getName()));
		QueryExpressionDefault query = (QueryExpressionDefault) create(SQLExpressionsPackage.eINSTANCE.getQueryExpressionDefault());
		query.setSQL(cv.getSelect().toString());
		view.setQueryExpression(query);
		schema(cv.getView().getSchemaName()).getTables().add(view);
	}
}
