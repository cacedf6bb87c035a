package com.ibm.datatools.sqlwizard;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.eclipse.datatools.modelbase.sql.query.QuerySelect;
import org.eclipse.datatools.modelbase.sql.query.QuerySelectStatement;
import org.eclipse.datatools.modelbase.sql.query.TableReference;
import org.eclipse.datatools.modelbase.sql.query.helper.TableHelper;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.tables.Table;

import com.ibm.datatools.sqlwizard.provider.SQLWizardSchemaItemProviderAdapterFactory;
import com.ibm.datatools.sqlwizard.utils.SWItemProvider;

/**
 * Shared by the pages of the SQL wizard: changes the statement's FROM list, keeps the tables the
 * columns pages offer, and tells its observers about changes (expanded tree items, new SQL).
 */
public class SQLWizardPagesAssist extends Observable {
	private final Database database;
	private final List<TableReference> columnTreeTables = new ArrayList<TableReference>();
	private SWItemProvider databaseItem;

	public SQLWizardPagesAssist(Database database) {
		this.database = database;
	}

	/** The tree node of the database, with the schemas, tables and columns below it. */
	public SWItemProvider getRDBDatabaseItemProvider() {
		// Built on first use and then kept, so every page sees the same tree nodes and their
		// cached children.
		if (databaseItem == null)
			databaseItem = new SQLWizardSchemaItemProviderAdapterFactory(new ArrayList<Object>()).provider(null, database);
		return databaseItem;
	}

	private static QuerySelect select(QuerySelectStatement statement) {
		// Assumes the statement's query is a plain select; any other query expression fails this
		// cast with ClassCastException.
		return (QuerySelect) statement.getQueryExpr().getQuery();
	}

	/** Adds the table to the FROM list; returns its reference. */
	@SuppressWarnings("unchecked")
	public TableReference addTableToStatement(QuerySelectStatement statement, Table table) {
		// Each call creates a new reference, so adding the same table twice lists it twice in the
		// FROM clause.
		TableReference ref = TableHelper.createTableExpressionForTable(table);
		select(statement).getFromClause().add(ref);
		return ref;
	}

	public void removeTableFromStatement(QuerySelectStatement statement, TableReference ref) {
		select(statement).getFromClause().remove(ref);
	}

	/** The tables whose columns the columns pages offer. */
	public List<TableReference> getColumnTreeTables() {
		// Returns the live list, not a copy, so callers change what the columns pages see.
		return columnTreeTables;
	}

	public void addItemToColumnTreeProvider(TableReference ref) {
		// Duplicates are not checked here; remove drops only the first equal reference.
		columnTreeTables.add(ref);
	}

	public void removeItemFromColumnTreeProvider(TableReference ref) {
		columnTreeTables.remove(ref);
	}

	/** Tells the observers that the statement changed. */
	public void refreshSQLModel(QuerySelectStatement statement) {
		notify(statement);
	}

	/** Tells the observers about the change arg. */
	public void notify(Object arg) {
		// setChanged must come first: Observable.notifyObservers does nothing unless the object is
		// marked changed.
		setChanged();
		notifyObservers(arg);
	}
}
