package com.ibm.datatools.core.internal.ui.util;

import java.util.List;

import org.eclipse.datatools.connectivity.sqm.core.definition.DatabaseDefinition;
import org.eclipse.datatools.modelbase.sql.schema.ReferentialActionType;

/** Foreign key defaults of a database definition. */
public class ForeignKeyUtilities {
	/** The first delete rule the database offers, or no action. */
	public static ReferentialActionType getReferentialOnDelete(DatabaseDefinition def) {
		List<?> rules = def.getParentDeleteDRIRules();
		// The rule is matched by its text. An unknown text, like an empty or missing list, gives
		// no action.
		ReferentialActionType type = rules == null || rules.isEmpty() ? null : ReferentialActionType.get(rules.get(0).toString());
		return type == null ? ReferentialActionType.NO_ACTION_LITERAL : type;
	}
}
