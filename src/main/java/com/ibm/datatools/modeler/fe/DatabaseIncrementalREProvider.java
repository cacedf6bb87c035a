package com.ibm.datatools.modeler.fe;

import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

import com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel.ChooseAdditionalElementsWizardPage;

/**
 * Copies database objects read from a connection into a model: each table or schema goes into the
 * model's schema of the same name; indexes, triggers and privileges come along as the options say.
 * A model that gained objects is left modified.
 */
public class DatabaseIncrementalREProvider {
	public void reverseEngineer(Database database, int options, SQLObject[] objects, IProgressMonitor monitor) {
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		for (SQLObject o : objects) {
			// Cancelling stops before the next object, but references among the copies made so far
			// are still resolved below.
			if (monitor != null && monitor.isCanceled())
				break;
			// Objects other than schemas and tables are skipped.
			Schema source = o instanceof Schema ? (Schema) o : o instanceof Table ? ((Table) o).getSchema() : null;
			if (source == null)
				continue;
			Schema target = null;
			// The target schema is found by exact name, and the last match wins if names repeat.
			for (Object s : database.getSchemas())
				if (((Schema) s).getName().equals(source.getName()))
					target = (Schema) s;
			if (target == null) {
				target = (Schema) EcoreUtil.create(source.eClass());
				target.setName(source.getName());
				database.getSchemas().add(target);
			}
			// A schema brings all its tables, while a table brings only itself.
			for (Object t : o instanceof Schema ? new ArrayList<Object>(source.getTables()) : java.util.List.of(o)) {
				// One copier serves every object, so references between tables copied in this run
				// point at their copies.
				Table copy = (Table) copier.copy((EObject) t);
				if ((options & ChooseAdditionalElementsWizardPage.TRIGGERS) == 0)
					copy.getTriggers().clear();
				if ((options & ChooseAdditionalElementsWizardPage.PRIVILEGES) == 0)
					copy.getPrivileges().clear();
				target.getTables().add(copy);
				// Indexes go to the schema, not the table, and only for base tables.
				if ((options & ChooseAdditionalElementsWizardPage.INDEXES) != 0 && t instanceof BaseTable)
					for (Object i : ((Table) t).getIndex())
						target.getIndices().add(copier.copy((EObject) i));
			}
		}
		copier.copyReferences();
		for (EObject copy : copier.values())
			// a catalog's foreign key may name only the key it references
			if (copy instanceof ForeignKey && ((ForeignKey) copy).getReferencedTable() == null && ((ForeignKey) copy).getUniqueConstraint() != null)
				((ForeignKey) copy).setReferencedTable(((ForeignKey) copy).getUniqueConstraint().getBaseTable());
		// The resource is marked modified only when something was copied.
		if (!copier.isEmpty() && database.eResource() != null)
			database.eResource().setModified(true);
	}
}
