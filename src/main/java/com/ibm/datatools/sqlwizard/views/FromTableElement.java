package com.ibm.datatools.sqlwizard.views;

import org.eclipse.datatools.modelbase.sql.query.TableExpression;
import org.eclipse.datatools.modelbase.sql.query.TableInDatabase;
import org.eclipse.datatools.modelbase.sql.query.TableReference;
import org.eclipse.datatools.modelbase.sql.tables.Table;

/** A row of the FROM list: a table reference with its alias. */
public class FromTableElement {
	private final TableReference reference;

	public FromTableElement(TableReference reference) {
		this.reference = reference;
	}

	public TableReference getSQLCorrelation() {
		return reference;
	}

	/** The alias, or "" when there is none. */
	public String getAlias() {
		if (reference instanceof TableExpression && ((TableExpression) reference).getTableCorrelation() != null) {
			String name = ((TableExpression) reference).getTableCorrelation().getName();
			// A correlation with no name also reads as "", the same as no alias.
			return name == null ? "" : name;
		}
		return "";
	}

	/** The database table referenced, or null for other references. */
	public Table getTable() {
		// Only TableInDatabase references name a database table; for any other reference this is
		// null.
		return reference instanceof TableInDatabase ? ((TableInDatabase) reference).getDatabaseTable() : null;
	}
}
