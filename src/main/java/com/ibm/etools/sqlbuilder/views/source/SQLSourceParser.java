/*
 * Applies SQL text typed in the source view to the statement being edited in the builder model.
 * Each constructor either resets the current statement to an empty one of the same kind when the
 * text is blank, or parses the text and copies the parsed parts into the existing statement object
 * through the static replace methods, so the object itself stays in place. Failures clear
 * parseSuccessful and are reported as problem markers on the model's file (four-argument
 * constructor) or as dialogs that also set refreshSource (three-argument constructor). The static
 * currentSchema is shared by all instances and is read only when no query parser is present.
 */
package com.ibm.etools.sqlbuilder.views.source;

import com.ibm.etools.ddl2xmi.DDL2XMI;
import com.ibm.etools.rdbschema.RDBDatabase;
import com.ibm.etools.sqlbuilder.SQLBuilderPlugin;
import com.ibm.etools.sqlbuilder.model.SQLDomainModel;
import com.ibm.etools.sqlparse.DOBSQLParser;
import com.ibm.etools.sqlparse.DOBSQLTokenList;
import com.ibm.etools.sqlquery.SQLDeleteStatement;
import com.ibm.etools.sqlquery.SQLFullSelectStatement;
import com.ibm.etools.sqlquery.SQLInsertStatement;
import com.ibm.etools.sqlquery.SQLQueryFactory;
import com.ibm.etools.sqlquery.SQLQueryGroup;
import com.ibm.etools.sqlquery.SQLSelectClause;
import com.ibm.etools.sqlquery.SQLSelectStatement;
import com.ibm.etools.sqlquery.SQLStatement;
import com.ibm.etools.sqlquery.SQLUpdateStatement;
import com.ibm.etools.sqlquery.SQLWithStatement;
import com.ibm.etools.sqlquery.SQLWithTable;
import com.ibm.etools.sqlquery.impl.SQLQueryFactoryImpl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.texteditor.MarkerUtilities;

public class SQLSourceParser {

	public final static String copyright = "(c) Copyright Sample Corporation 2000, 2002.";

	/**
	 * Unique identifier of the SQL builder plugin, read from its descriptor at construction.
	 */
	String pluginId;
	/**
	 * Localized display name of the statement kind being edited, computed before parsing; empty
	 * for any object that is not one of the six statement kinds.
	 */
	String currentStatementType;
	SQLDomainModel domainModel;
	RDBDatabase database;

	/**
	 * Starts true; any failure path sets it false, and the four-argument constructor sets it true
	 * again only if it is still true.
	 */
	private boolean parseSuccessful = true;

	/**
	 * Static, so a value set through setCurrentSchema applies to every later instance that loads
	 * through DDL2XMI without a query parser.
	 */
	protected static String currentSchema;

	/**
	 * Marker-reporting variant: failures become problem markers instead of dialogs, and the result
	 * is read through parseSuccessful().
	 */
	public SQLSourceParser(SQLDomainModel model, Object currentSQLStatement, String newQuery, Object composer) {
		pluginId = SQLBuilderPlugin.getPlugin().getDescriptor().getUniqueIdentifier();
		currentStatementType = getCurrentStatementType(currentSQLStatement);
		domainModel = model;
		database = model.getDatabase();
		
		Object object = null;

		try {
			// case 1: clean slate, i.e. create temp select statement and bind the
			// result to the current editing statement
			if (newQuery.trim().equals("")) {
				// Shared factory instance used to build the empty replacement statements.
				SQLQueryFactory factory = SQLQueryFactoryImpl.instance();
				// clean up Select statement
				if (currentSQLStatement instanceof SQLSelectStatement) {
					SQLSelectStatement temp = factory.createSQLSelectStatement();
					// The temporary select gets fresh, empty select and group-by clauses, so
					// replaceSelect copies these empty clauses into the current statement; its
					// other clauses are whatever a new statement holds.
					temp.setSelectClause(factory.createSQLSelectClause());
					temp.setGroupByClause(factory.createSQLGroupByClause());
					replaceSelect((SQLSelectStatement) currentSQLStatement, temp);
				} else if (currentSQLStatement instanceof SQLDeleteStatement) {
					SQLDeleteStatement tempDelete = factory.createSQLDeleteStatement();
					replaceDelete((SQLDeleteStatement) currentSQLStatement, tempDelete);
				} else if (currentSQLStatement instanceof SQLInsertStatement) {
					SQLInsertStatement tempInsert = factory.createSQLInsertStatement();
					replaceInsert((SQLInsertStatement) currentSQLStatement, tempInsert);
				} else if (currentSQLStatement instanceof SQLUpdateStatement) {
					SQLUpdateStatement tempUpdate = factory.createSQLUpdateStatement();
					replaceUpdate((SQLUpdateStatement) currentSQLStatement, tempUpdate);
				} else if (currentSQLStatement instanceof SQLWithStatement) {
					SQLWithStatement tempWith = factory.createSQLWithStatement();
					replaceWith((SQLWithStatement) currentSQLStatement, tempWith);
				} else if (currentSQLStatement instanceof SQLFullSelectStatement) {
					SQLFullSelectStatement tempFullselect = factory.createSQLFullSelectStatement();
					// Emptying the query list makes replaceFullSelect remove every group from the
					// current statement and add none back.
					tempFullselect.getQuery().clear();
					replaceFullSelect((SQLFullSelectStatement) currentSQLStatement, tempFullselect);
				}
			}
			// case 2: replace the current statement with the newly parsed statement
			else {
				// Whether the model has a query parser picks the path: with one, the parsed object
				// becomes the model's statement directly; without one, DDL2XMI parses and the
				// result is copied into the existing statement.
				QueryParser qParser = model.getParser();
				// Markers go on the parser's marker resource, or else the model's file;
				// createMarkers picks the same resource, so clearing and creating touch the same
				// file.
				IFile markerResource = null;
				if (qParser != null)
					markerResource = qParser.getMarkerResource();
				else
					markerResource = model.getIFile();
				// clear all markers before parsing
				clearMarkers(markerResource);
				
				if (qParser == null) {
					// Schema-qualified load using the static currentSchema.
					object = DDL2XMI.load(currentSchema, this.database, newQuery);
				} else {
					object = qParser.load(this.database, newQuery);
					// The parsed object replaces the model's statement outright; a null parse
					// result is stored too.
					model.setSQLStatement((SQLStatement) object);
					currentSQLStatement = object;
				}

				// mark parse error
				if (object == null) {
					// A null result makes every instanceof test below false, so nothing is copied
					// into the current statement.
					setParseSuccessful(false, SQLBuilderPlugin.getGUIString("_UI_PARSE_ERROR_ENCOUNTERED"));
				}

				// Only the DDL2XMI path copies parts over; the parser path has already swapped the
				// statement in the model.
				if (qParser == null) {
					// A parsed SELECT fits a select or a fullselect being edited; for example,
					// typing a plain SELECT while editing a fullselect replaces all its query
					// groups with that single select.
					if (object instanceof SQLSelectStatement) {
						if (currentSQLStatement instanceof SQLSelectStatement)
							replaceSelect((SQLSelectStatement) currentSQLStatement, (SQLSelectStatement) object);
						else if (currentSQLStatement instanceof SQLFullSelectStatement)
							replaceFullSelectFromSelect((SQLFullSelectStatement) currentSQLStatement, (SQLSelectStatement) object);
						else
							setParseSuccessful(false, SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_SELECT"));
					}
					
					else if (object instanceof SQLInsertStatement) {
						if (currentSQLStatement instanceof SQLInsertStatement)
							replaceInsert((SQLInsertStatement) currentSQLStatement, (SQLInsertStatement) object);
						else
							setParseSuccessful(false, SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_INSERT"));
					}
					
					else if (object instanceof SQLUpdateStatement) {
						if (currentSQLStatement instanceof SQLUpdateStatement)
							replaceUpdate((SQLUpdateStatement) currentSQLStatement, (SQLUpdateStatement) object);
						else
							setParseSuccessful(false, SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_UPDATE"));
					}
					
					else if (object instanceof SQLDeleteStatement) {
						if (currentSQLStatement instanceof SQLDeleteStatement)
							replaceDelete((SQLDeleteStatement) currentSQLStatement, (SQLDeleteStatement) object);
						else
							setParseSuccessful(false, SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_DELETE"));
					}
					
					else if (object instanceof SQLFullSelectStatement) {
						if (currentSQLStatement instanceof SQLFullSelectStatement)
							replaceFullSelect((SQLFullSelectStatement) currentSQLStatement, (SQLFullSelectStatement) object);
						else
							setParseSuccessful(false, SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_FULLSELECT"));
					}
					
					else if (object instanceof SQLWithStatement) {
						if (currentSQLStatement instanceof SQLWithStatement)
							replaceWith((SQLWithStatement) currentSQLStatement, (SQLWithStatement) object);
						else
							setParseSuccessful(false, SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_WITH"));
					}
				}
				// Special tokens fail the parse too; otherwise an earlier failure from a null parse
				// result or a type mismatch stands.
				if (containsSpecialTokens(newQuery)) {
					// A failure here creates a marker with a null message.
					setParseSuccessful(false, null);
				} else if (parseSuccessful) {
					// Re-setting true only confirms the flag; no marker is created on success.
					setParseSuccessful(true, null);
				}
			}
		} catch (Exception ex) {
			// Any exception, including one rethrown by containsSpecialTokens, becomes a failure
			// whose marker message is the exception text.
			setParseSuccessful(false, ex.toString());
		}
	}

	/**
	 * Tokenizes the query with DOBSQLParser and returns true at the first token that starts with
	 * "--", at a FOR UPDATE OF sequence, or at INTO followed by a token starting with a colon. For
	 * "SELECT A FROM T FOR UPDATE OF A" the scan stops at FOR and returns true. Tokenizer errors
	 * are passed to the caller.
	 */
	public static boolean containsSpecialTokens(String query) throws Exception {
		boolean contains = false;
		DOBSQLParser parser = null;
		DOBSQLTokenList tokenListAll = null;
		try {
			parser = new DOBSQLParser();
			parser.runString(query);
			parser.loadTree();
			tokenListAll = parser.tokenList();
			for (int i = 0; i < tokenListAll.numberOfElements(); i++) {
				String token = tokenListAll.elementAtPosition(i).value();
				if (token.startsWith("--"))
					return true;
				else {
					try {
						// Looking two tokens ahead can run past the end of the list near the last
						// tokens; the empty catch lets the test fail quietly so the scan
						// continues.
						if (token.equalsIgnoreCase("FOR") && tokenListAll.elementAtPosition(i + 1).value().equalsIgnoreCase("UPDATE") && tokenListAll.elementAtPosition(i + 2).value().equalsIgnoreCase("OF"))
							return true;
					} catch (Exception ex) {
					}
				}
				try {
					// Same lookahead guard for the token after INTO.
					if (token.equalsIgnoreCase("INTO") && tokenListAll.elementAtPosition(i + 1).value().startsWith(":"))
						return true;
				} catch (Exception ex) {
				}
			}
		} catch (Exception ex) {
			// Rethrown so the caller's catch records the failure.
			throw ex;
		}
		// Reached only when no token matched.
		return contains;
	}

	/**
	 * Dialog-reporting variant: same flow, but failures open dialogs, special tokens are not
	 * checked, DDL2XMI loads without a schema, and on success parseSuccessful keeps its initial
	 * true.
	 */
	public SQLSourceParser(SQLDomainModel model, Object currentSQLStatement, String newQuery) {
		pluginId = SQLBuilderPlugin.getPlugin().getDescriptor().getUniqueIdentifier();
		currentStatementType = getCurrentStatementType(currentSQLStatement);
		domainModel = model;
		database = model.getDatabase();
		
		Object object = null;

		try {
			// case 1: clean slate, i.e. create temp select statement and bind the
			// result to the current editing statement
			if (newQuery.trim().equals("")) {
				SQLQueryFactory factory = SQLQueryFactoryImpl.instance();
				// clean up Select statement
				if (currentSQLStatement instanceof SQLSelectStatement) {
					SQLSelectStatement temp = factory.createSQLSelectStatement();
					temp.setSelectClause(factory.createSQLSelectClause());
					temp.setGroupByClause(factory.createSQLGroupByClause());
					replaceSelect((SQLSelectStatement) currentSQLStatement, temp);
				} else if (currentSQLStatement instanceof SQLDeleteStatement) {
					SQLDeleteStatement tempDelete = factory.createSQLDeleteStatement();
					replaceDelete((SQLDeleteStatement) currentSQLStatement, tempDelete);
				} else if (currentSQLStatement instanceof SQLInsertStatement) {
					SQLInsertStatement tempInsert = factory.createSQLInsertStatement();
					replaceInsert((SQLInsertStatement) currentSQLStatement, tempInsert);
				} else if (currentSQLStatement instanceof SQLUpdateStatement) {
					SQLUpdateStatement tempUpdate = factory.createSQLUpdateStatement();
					replaceUpdate((SQLUpdateStatement) currentSQLStatement, tempUpdate);
				} else if (currentSQLStatement instanceof SQLWithStatement) {
					SQLWithStatement tempWith = factory.createSQLWithStatement();
					replaceWith((SQLWithStatement) currentSQLStatement, tempWith);
				} else if (currentSQLStatement instanceof SQLFullSelectStatement) {
					SQLFullSelectStatement tempFullselect = factory.createSQLFullSelectStatement();
					tempFullselect.getQuery().clear();
					replaceFullSelect((SQLFullSelectStatement) currentSQLStatement, tempFullselect);
				}
			}
			// case 2: replace the current statement with the newly parsed statement
			else {
				QueryParser qParser = model.getParser();
				IFile markerResource = null;
				if (qParser != null)
					markerResource = qParser.getMarkerResource();
				else
					markerResource = model.getIFile();
				// clear all markers before parsing
				clearMarkers(markerResource);
				
				if (qParser == null) {
					// Load without schema qualification.
					object = DDL2XMI.load(this.database, newQuery);
				} else {
					object = qParser.load(this.database, newQuery);
					model.setSQLStatement((SQLStatement) object);
					currentSQLStatement = object;
				}

				// display error message
				if (object == null) {
					// The dialog asks whether to reset the source; declining leaves the typed text
					// and adds an error marker instead.
					reportOperationFailed(SQLBuilderPlugin.getGUIString("_UI_PARSE_ERROR_ENCOUNTERED"));
				}

				if (qParser == null) {
					// A mismatch opens an error dialog naming the original statement kind and
					// forces refreshSource true, but leaves parseSuccessful unchanged.
					if (object instanceof SQLSelectStatement) {
						if (currentSQLStatement instanceof SQLSelectStatement)
							replaceSelect((SQLSelectStatement) currentSQLStatement, (SQLSelectStatement) object);
						else if (currentSQLStatement instanceof SQLFullSelectStatement)
							replaceFullSelectFromSelect((SQLFullSelectStatement) currentSQLStatement, (SQLSelectStatement) object);
						else
							reportTypeMismatchError(SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_SELECT", currentStatementType));
					}
					
					else if (object instanceof SQLInsertStatement) {
						if (currentSQLStatement instanceof SQLInsertStatement)
							replaceInsert((SQLInsertStatement) currentSQLStatement, (SQLInsertStatement) object);
						else
							reportTypeMismatchError(SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_INSERT", currentStatementType));
					}
					
					else if (object instanceof SQLUpdateStatement) {
						if (currentSQLStatement instanceof SQLUpdateStatement)
							replaceUpdate((SQLUpdateStatement) currentSQLStatement, (SQLUpdateStatement) object);
						else
							reportTypeMismatchError(SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_UPDATE", currentStatementType));
					}
					
					else if (object instanceof SQLDeleteStatement) {
						if (currentSQLStatement instanceof SQLDeleteStatement)
							replaceDelete((SQLDeleteStatement) currentSQLStatement, (SQLDeleteStatement) object);
						else
							reportTypeMismatchError(SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_DELETE", currentStatementType));
					}
					
					else if (object instanceof SQLFullSelectStatement) {
						if (currentSQLStatement instanceof SQLFullSelectStatement)
							replaceFullSelect((SQLFullSelectStatement) currentSQLStatement, (SQLFullSelectStatement) object);
						else
							reportTypeMismatchError(SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_FULLSELECT", currentStatementType));
					}
					
					else if (object instanceof SQLWithStatement) {
						if (currentSQLStatement instanceof SQLWithStatement)
							replaceWith((SQLWithStatement) currentSQLStatement, (SQLWithStatement) object);
						else
							reportTypeMismatchError(SQLBuilderPlugin.getPlugin().getString("_UI_MISMATCH_WITH", currentStatementType));
					}
				}
			}
		} catch (Exception ex) {
			// Exception text is shown through the same question dialog as a parse error.
			reportOperationFailed(ex.toString());
		}
	}

	/**
	 * Defaults to true; set false only when the user declines the reset in reportOperationFailed,
	 * and exposed through refreshSourceRequired().
	 */
	private boolean refreshSource = true;

	public boolean refreshSourceRequired() {
		return refreshSource;
	}

	private void reportOperationFailed(String message) {
		// openQuestion returns true for Yes. Display.getCurrent() is null off the UI thread, so
		// this must run on the UI thread.
		refreshSource = MessageDialog.openQuestion(Display.getCurrent().getActiveShell(), SQLBuilderPlugin.getGUIString("_UI_DIALOG_OP_FAILED_TITLE"), message + "\n\n" + SQLBuilderPlugin.getGUIString("_UI_RESET_SOURCE"));

		// cannot overwrite source change, create markers for syntax errors
		if (!refreshSource) {
			createMarkers(message);
		}
		// Failure is recorded whatever the user answered.
		parseSuccessful = false;
	}

	private void reportTypeMismatchError(String errorString) {
		// Statement kinds differ, so the source is always marked for refresh after this error.
		MessageDialog.openError(Display.getCurrent().getActiveShell(), SQLBuilderPlugin.getGUIString("_UI_DIALOG_OP_FAILED_TITLE"), SQLBuilderPlugin.getGUIString("_EXC_TYPE_MISMATCH") + "\n\n" + errorString);
		refreshSource = true;
	}

	/**
	 * Creates an error marker with the given message on the marker resource.
	 */
	private void createMarkers(String message) {
		// Resolves the marker resource the same way the constructors do before clearing markers.
		IFile file = null;
		if (domainModel.getParser() == null)
			file = domainModel.getIFile();
		else
			file = domainModel.getParser().getMarkerResource();
		// With no resource available, no marker is created and the failure stays silent apart from
		// the flag.
		if (file != null) {
			Map map = new HashMap(5);
			// Error severity makes the marker appear as an error rather than a warning.
			map.put(IMarker.SEVERITY, new Integer(IMarker.SEVERITY_ERROR));
			MarkerUtilities.setMessage(map, message);

			try {
				// Uses the generic problem marker type, the same type clearMarkers deletes, so the
				// next parse removes these markers.
				MarkerUtilities.createMarker(file, map, "org.eclipse.core.resources.problemmarker");
			} catch (CoreException x) {
				// Marker creation failures are logged to the workbench plugin log and not
				// rethrown.
				Platform.getPlugin("org.eclipse.ui").getLog().log(x.getStatus());
			}
		}
	}

	private void clearMarkers(IResource resource) {
		try {
			// Deletes only markers of exactly the problem type (subtypes excluded) on the resource
			// and, with depth 2 being IResource.DEPTH_INFINITE, all its descendants.
			if (resource != null)
				resource.deleteMarkers("org.eclipse.core.resources.problemmarker", false, 2);
		} catch (CoreException x) {
			// We will ignore problems deleting the markers.
		}
	}

	/**
	 * Maps the statement to its localized kind name by instanceof checks in a fixed order; null or
	 * any other object yields the empty string.
	 */
	private String getCurrentStatementType(Object object) {
		if (object instanceof SQLInsertStatement)
			return SQLBuilderPlugin.getGUIString("_UI_INSERT");
		else if (object instanceof SQLUpdateStatement)
			return SQLBuilderPlugin.getGUIString("_UI_UPDATE");
		else if (object instanceof SQLDeleteStatement)
			return SQLBuilderPlugin.getGUIString("_UI_DELETE");
		else if (object instanceof SQLSelectStatement)
			return SQLBuilderPlugin.getGUIString("_UI_SELECT");
		else if (object instanceof SQLFullSelectStatement)
			return SQLBuilderPlugin.getGUIString("_UI_FULLSELECT");
		else if (object instanceof SQLWithStatement)
			return SQLBuilderPlugin.getGUIString("_UI_WITH");
		else
			return "";
	}

	// schema used when loading statements without a query parser
	public static void setCurrentSchema(String aSchema) {
		// Static, so the change affects every later instance, not just one parser.
		currentSchema = aSchema;
	}

	// **** operations to refresh the statement after parsing ****
	public static void replaceSelect(SQLSelectStatement source, SQLSelectStatement target) {
		// Assigns each of the target's parts to the source statement, keeping the source object
		// itself so references to it stay valid.
		source.setSelectKind(target.getSelectKind());
		SQLSelectClause selectClause = target.getSelectClause();		
		source.setSelectClause(selectClause);		
		source.setFromClause(target.getFromClause());
		source.setOrderByClause(target.getOrderByClause());
		source.setGroupByClause(target.getGroupByClause());
		source.setWhereClause(target.getWhereClause());
		source.setHavingClause(target.getHavingClause());
	}

	public static void replaceInsert(SQLInsertStatement source, SQLInsertStatement target) {
		// Copies the table and the insert clause; other insert parts are not touched.
		source.setReferencedTable(target.getReferencedTable());
		source.setInsertClause(target.getInsertClause());
	}

	public static void replaceUpdate(SQLUpdateStatement source, SQLUpdateStatement target) {
		// Copies table, SET clause and WHERE clause.
		source.setUpdateTable(target.getUpdateTable());
		source.setSetClause(target.getSetClause());
		source.setWhereClause(target.getWhereClause());
	}

	public static void replaceDelete(SQLDeleteStatement source, SQLDeleteStatement target) {
		// Copies table and WHERE clause.
		source.setDeleteTable(target.getDeleteTable());
		source.setWhereClause(target.getWhereClause());
	}

	private void replaceFullSelectFromSelect(SQLFullSelectStatement source, SQLSelectStatement target) {
		// Removes every existing query group, then adds the single select as the only query.
		Iterator itr = source.getQuery().iterator();
		while (itr.hasNext()) {
			SQLQueryGroup queryGroup = (SQLQueryGroup) itr.next();
			itr.remove();
		}
		source.addQuery(target);
	}

	public static void replaceFullSelect(SQLFullSelectStatement source, SQLFullSelectStatement target) {
		// Empties the source's query groups through the iterator before refilling them.
		Iterator itr = source.getQuery().iterator();
		while (itr.hasNext()) {
			SQLQueryGroup queryGroup = (SQLQueryGroup) itr.next();
			itr.remove();
		}
		Iterator itrTarget = target.getQuery().iterator();
		while (itrTarget.hasNext()) {
			SQLQueryGroup qryGrp = (SQLQueryGroup) itrTarget.next();
			// Each target group's inner query is added to the source, giving one new source group
			// per target group in the same order.
			source.addQuery(qryGrp.getQuery());
		}

		// process Operator
		itr = source.getQuery().iterator();
		// Walks source and target groups in step, assuming equal counts from the loop above. For a
		// target "A UNION B", a non-null operator on a target group is copied to the matching
		// source group; null operators leave the source group as added.
		itrTarget = target.getQuery().iterator();
		while (itr.hasNext()) {
			SQLQueryGroup sourceGroup = (SQLQueryGroup) itr.next();
			SQLQueryGroup targetGroup = (SQLQueryGroup) itrTarget.next();
			if (targetGroup.getOperatorKind() != null)
				sourceGroup.setOperatorKind(targetGroup.getOperatorKind());
		}
		// ORDER BY belongs to the fullselect as a whole, so it is copied once after the groups.
		source.setOrderByClause(target.getOrderByClause());
	}

	public static void replaceWith(SQLWithStatement source, SQLWithStatement target) {
		// Empties the source's WITH tables first so the target's list is not appended to old
		// entries.
		Iterator itr = source.getContent().iterator();
		while (itr.hasNext()) {
			SQLWithTable withTable = (SQLWithTable) itr.next();
			itr.remove();
		}
		Iterator itrTarget = target.getContent().iterator();
		SQLQueryFactory factory = SQLQueryFactoryImpl.instance();
		while (itrTarget.hasNext()) {
			SQLWithTable targetWith = (SQLWithTable) itrTarget.next();
			// Builds a new with-table per target entry, pointing at the target's table and query,
			// instead of moving the target's own with-table objects.
			SQLWithTable sourceWithTable = factory.createSQLWithTable();
			sourceWithTable.setTable(targetWith.getTable());
			sourceWithTable.setQuery(targetWith.getQuery());
			source.getContent().add(sourceWithTable);
		}
		// The main fullselect after the WITH list is taken from the target.
		source.setFullSelect(target.getFullSelect());
	}

	/**
	 * False after any failure recorded during construction; true otherwise.
	 */
	public boolean parseSuccessful() {
		return parseSuccessful;
	}

	/**
	 * A false value also creates a marker with the given message, so each failure reported through
	 * here leaves a marker when a resource exists.
	 */
	private void setParseSuccessful(boolean parseSuccessful, String errMessage) {
		this.parseSuccessful = parseSuccessful;
		if (!parseSuccessful) {
			createMarkers(errMessage);
		}
	}
}
