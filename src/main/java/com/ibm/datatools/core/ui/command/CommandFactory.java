/*
 * Builds undoable edit commands for an EMF SQL model and picks names for the objects they add.
 * Most create methods look up the database definition that owns the target and make new objects
 * through that definition's element factory. They fill the objects in, give them a generated name,
 * and return an AddCommand, SetCommand, RemoveCommand or a composite of them. The new object
 * reaches the model only when the caller executes the command. createAddDatabaseCommand is the
 * exception: it adds the database to the resource at once and returns it. The naming helpers near
 * the end either append the first free numeric suffix to a base name or expand a naming-convention
 * pattern read from preferences. Callers reach everything through the shared INSTANCE, and the
 * static command manager runs the implicit-relationship searches.
 */
package com.ibm.datatools.core.ui.command;

import com.ibm.datatools.core.DataToolsPlugin;
import com.ibm.datatools.core.commands.DataToolsCommandManager;
import com.ibm.datatools.core.implicitRelationship.ImplicitRelationshipHandler;
import com.ibm.datatools.core.internal.ui.command.AddCommand;
import com.ibm.datatools.core.internal.ui.command.ChangeKeyMigrationCommand;
import com.ibm.datatools.core.internal.ui.command.CopyCommand;
import com.ibm.datatools.core.internal.ui.command.DataToolsCompositeCommand;
import com.ibm.datatools.core.internal.ui.command.DataToolsCompositeTransactionalCommand;
import com.ibm.datatools.core.internal.ui.command.IDataToolsCommand;
import com.ibm.datatools.core.internal.ui.command.KeyMigrationCommand;
import com.ibm.datatools.core.internal.ui.command.MoveCommand;
import com.ibm.datatools.core.internal.ui.command.RemoveCommand;
import com.ibm.datatools.core.internal.ui.command.SetCommand;
import com.ibm.datatools.core.internal.ui.modelexplorer.providers.content.listeners.emf.impl.ResourceAdapterManager;
import com.ibm.datatools.core.internal.ui.util.ForeignKeyUtilities;
import com.ibm.datatools.core.internal.ui.util.IdentifierUtilities;
import com.ibm.datatools.core.internal.ui.util.SQLObjectUtilities;
import com.ibm.datatools.core.internal.ui.util.TableUtilities;
import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;
import com.ibm.datatools.core.preferences.PreferenceUtil;
import com.ibm.datatools.core.ui.preferences.ICorePreferenceService;
import com.ibm.datatools.internal.core.util.ModelHelper;
import com.ibm.datatools.internal.core.util.NameUtilities;
import com.ibm.db.models.db2.DB2Index;
import com.ibm.db.models.db2.DB2IndexType;
import com.ibm.db.models.db2.luw.LUWIndex;
import com.ibm.db.models.db2.luw.LUWRowDataType;
import com.ibm.db.models.db2.luw.LUWStorageTable;
import com.ibm.db.models.db2.zSeries.ZSeriesCharacterSet;
import com.ibm.db.models.db2.zSeries.ZSeriesCharacterSetEncodingScheme;
import com.ibm.db.models.db2.zSeries.ZSeriesCharacterSetSubtype;
import com.ibm.db.models.db2.zSeries.ZSeriesFactory;
import com.ibm.db.models.db2.zSeries.ZSeriesIndex;
import com.ibm.db.models.db2.zSeries.ZSeriesPartition;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.datatools.connectivity.sqm.core.definition.DataModelElementFactory;
import org.eclipse.datatools.connectivity.sqm.core.definition.DatabaseDefinition;
import org.eclipse.datatools.connectivity.sqm.internal.core.RDBCorePlugin;
import org.eclipse.datatools.modelbase.sql.accesscontrol.Group;
import org.eclipse.datatools.modelbase.sql.accesscontrol.Privilege;
import org.eclipse.datatools.modelbase.sql.accesscontrol.Role;
import org.eclipse.datatools.modelbase.sql.accesscontrol.SQLAccessControlPackage;
import org.eclipse.datatools.modelbase.sql.accesscontrol.User;
import org.eclipse.datatools.modelbase.sql.constraints.CheckConstraint;
import org.eclipse.datatools.modelbase.sql.constraints.ForeignKey;
import org.eclipse.datatools.modelbase.sql.constraints.Index;
import org.eclipse.datatools.modelbase.sql.constraints.IndexExpression;
import org.eclipse.datatools.modelbase.sql.constraints.IndexMember;
import org.eclipse.datatools.modelbase.sql.constraints.PrimaryKey;
import org.eclipse.datatools.modelbase.sql.constraints.ReferenceConstraint;
import org.eclipse.datatools.modelbase.sql.constraints.SQLConstraintsPackage;
import org.eclipse.datatools.modelbase.sql.constraints.UniqueConstraint;
import org.eclipse.datatools.modelbase.sql.datatypes.ArrayDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.AttributeDefinition;
import org.eclipse.datatools.modelbase.sql.datatypes.CharacterSet;
import org.eclipse.datatools.modelbase.sql.datatypes.CharacterStringDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.DataType;
import org.eclipse.datatools.modelbase.sql.datatypes.DistinctUserDefinedType;
import org.eclipse.datatools.modelbase.sql.datatypes.Domain;
import org.eclipse.datatools.modelbase.sql.datatypes.ElementType;
import org.eclipse.datatools.modelbase.sql.datatypes.Field;
import org.eclipse.datatools.modelbase.sql.datatypes.PredefinedDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.RowDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.SQLDataType;
import org.eclipse.datatools.modelbase.sql.datatypes.SQLDataTypesPackage;
import org.eclipse.datatools.modelbase.sql.datatypes.StructuredUserDefinedType;
import org.eclipse.datatools.modelbase.sql.datatypes.UserDefinedType;
import org.eclipse.datatools.modelbase.sql.expressions.QueryExpression;
import org.eclipse.datatools.modelbase.sql.expressions.QueryExpressionDefault;
import org.eclipse.datatools.modelbase.sql.expressions.SQLExpressionsPackage;
import org.eclipse.datatools.modelbase.sql.expressions.SearchCondition;
import org.eclipse.datatools.modelbase.sql.expressions.SearchConditionDefault;
import org.eclipse.datatools.modelbase.sql.expressions.ValueExpression;
import org.eclipse.datatools.modelbase.sql.expressions.ValueExpressionDefault;
import org.eclipse.datatools.modelbase.sql.routines.Function;
import org.eclipse.datatools.modelbase.sql.routines.Parameter;
import org.eclipse.datatools.modelbase.sql.routines.Procedure;
import org.eclipse.datatools.modelbase.sql.routines.Routine;
import org.eclipse.datatools.modelbase.sql.routines.RoutineResultTable;
import org.eclipse.datatools.modelbase.sql.routines.SQLRoutinesPackage;
import org.eclipse.datatools.modelbase.sql.schema.Comment;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.datatools.modelbase.sql.schema.Dependency;
import org.eclipse.datatools.modelbase.sql.schema.IdentitySpecifier;
import org.eclipse.datatools.modelbase.sql.schema.ReferentialActionType;
import org.eclipse.datatools.modelbase.sql.schema.SQLObject;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaFactory;
import org.eclipse.datatools.modelbase.sql.schema.SQLSchemaPackage;
import org.eclipse.datatools.modelbase.sql.schema.Schema;
import org.eclipse.datatools.modelbase.sql.schema.Sequence;
import org.eclipse.datatools.modelbase.sql.schema.TypedElement;
import org.eclipse.datatools.modelbase.sql.statements.SQLStatement;
import org.eclipse.datatools.modelbase.sql.statements.SQLStatementDefault;
import org.eclipse.datatools.modelbase.sql.statements.SQLStatementsPackage;
import org.eclipse.datatools.modelbase.sql.tables.ActionTimeType;
import org.eclipse.datatools.modelbase.sql.tables.BaseTable;
import org.eclipse.datatools.modelbase.sql.tables.CheckType;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.SQLTablesPackage;
import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.datatools.modelbase.sql.tables.Trigger;
import org.eclipse.datatools.modelbase.sql.tables.ViewTable;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.core.command.UnexecutableCommand;

/**
 * The CommandFactory is a factory class that should be used as a single gateway for all
 * general commands.  Each of the createXXX methods that are defined here should get/return
 * a command of a specific type that has been designated by XXX.  This class provides a 
 * standard place for operations that affect multiple updates or for extending commands to
 * CommandFactory-intercepted commands. 
 */
public class CommandFactory {
  
  /**
   * Command manager from the plugin, read once when the class is loaded, so the plugin must be
   * active before CommandFactory is first touched; only createFindAndAddImplicitRels uses it, to
   * run its relationship searches.
   */
  static private final DataToolsCommandManager manager = DataToolsPlugin.getDefault().getCommandManager();

	/**
	 * Localized base names for new objects, passed to the naming helpers, which either append a
	 * numeric suffix or put them into a naming-convention pattern.
	 */
	static private final String SCHEMA = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_SCHEMA;
	static private final String ROLE = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_ROLE;
	static private final String USER = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_USER;
	static private final String GROUP = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_GROUP;
	static private final String TABLE = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_TABLE;
	static private final String FUNCTION = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_FUNCTION;
	static private final String RETURNSCALAR = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_RETURNSCALAR;
	static private final String RESULTTABLE = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_RESULTTABLE;
	static private final String STOREDPROCEDURE = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_SP;
	static private final String DOMAIN = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_DOMAIN;
	static private final String DISTINCT_UDT = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_DUDT;
	static private final String STRUCTURE_UDT = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_SUDT;
	static private final String ARRAY_UDT = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_AUDT;
	static private final String ROW_UDT = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_RUDT;
	static private final String SEQUENCE = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_SEQUENCE;
	static private final String COLUMN  = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_COLUMN;	
	static private final String VIEW = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_VIEW;	
	static private final String PARAM = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_PARAM;
	static private final String DEPENDENCY = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_DEPENDENCY;
	static private final String ATTRIBUTE  = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_ATTRIBUTE;		
	/**
	 * Written as the child role name in the modeling-relationship annotation of each foreign key
	 * this class builds.
	 */
	static private final String VERB1  = ResourceLoader.DATATOOLS_CORE_UI_COMMAND_VERB1;	
	
	static private final BigInteger DEFAULT_MAX_VALUE = BigInteger.valueOf(32767);
	/**
	 * Text given to new trigger statements, search conditions, view queries and generation
	 * expressions, so these objects start with SQL text rather than none.
	 */
	static private final String BLANK = "";
	
	/**
	 * Singleton that callers use; the constructor is protected, so subclasses can still be made.
	 */
	public static final CommandFactory INSTANCE = new CommandFactory();

 	/**
 	 * Goes through SetCommandService rather than building a SetCommand here. Only calls to this
 	 * overload use the service; the many places below that write new SetCommand directly bypass
 	 * it.
 	 */
 	public IDataToolsCommand createSetCommand(String label, EObject owner, EStructuralFeature feature, Object value) {
 		return SetCommandService.INSTANCE.createSetCommand(label, owner, feature, value);
	
	}	
	
	/**
	 * Builds the SetCommand directly with the caller's old value instead of going through
	 * SetCommandService.
	 */
	public IDataToolsCommand createSetCommand(String label, EObject owner, EStructuralFeature feature, Object value, Object oldValue) {
 		return new SetCommand(label, owner, feature, value, oldValue);
		
	}

	public IDataToolsCommand createAddCommand(String label, EObject owner, EStructuralFeature feature, List values) {
		return new AddCommand(label, owner, feature, values);
	}
	
	
	/**
	 * Deletion is left to DeletionService, which decides what the returned command removes along
	 * with the object.
	 */
	public ICommand createDeleteCommand(String label, EObject obj) {
		return DeletionService.INSTANCE.createDeleteCommand(label, obj);
	}
	
	/**
	 * Same as the two-argument form, with the options map handed on to DeletionService unchanged.
	 */
	public ICommand createDeleteCommand(String label, EObject obj, Map options) {
		return DeletionService.INSTANCE.createDeleteCommand(label, obj, options);
	}	
	// for adding
	
	public Database createAddDatabaseCommand(Resource resource, DatabaseDefinition def){
		DataModelElementFactory factory = def.getDataModelElementFactory();
		

		Database database = (Database)factory.create(SQLSchemaPackage.eINSTANCE.getDatabase());

		
		// The name is unique among the root objects of the resource, so a second new database in
		// the same resource gets the next numeric suffix.
		String name = createUniqueName(SQLObjectUtilities.getRoots(resource),
				ResourceLoader.DATATOOLS_CORE_UI_NEW_DATABASE);

		database.setName(name);
		// Vendor and version are copied from the definition so that the registry can later find
		// the same definition again for this database.
		database.setVendor(def.getProduct());
		database.setVersion(def.getVersion());

		resource.getContents().add(database);

		return database;
	}
	
	public IDataToolsCommand createAddSchemaCommand(String label, Database database){

		// Every create method resolves the definition from the database that owns the target, so
		// objects are made by that vendor's factory and get its subclasses.
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry().getDefinition(database);
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		Schema schema = (Schema)factory.create(SQLSchemaPackage.eINSTANCE.getSchema());
		
		String name = null;
		// A positive maximum identifier length gives a length-bounded unique name; zero or less is
		// taken as no limit and uses the unbounded suffix rule.
		int max = def.getMaximumIdentifierLength(schema);
		if (max > 0) {
		  name = createUniqueName(database.getSchemas(), SCHEMA, max);
		} else {
		  name = createUniqueName(database.getSchemas(), SCHEMA);
		}

		schema.setName(name);
		return new AddCommand(label,
			database,
			SQLSchemaPackage.eINSTANCE.getDatabase_Schemas(),
			schema);
	}

	public IDataToolsCommand createAddRoleCommand(String label, Database database){

		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry().getDefinition(database);
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		Role role = (Role)factory.create(SQLAccessControlPackage.eINSTANCE.getRole());
		
		// Roles, users and groups share the database's authorization id list, so a new role's name
		// is unique against all three kinds.
		String name = createUniqueName(database.getAuthorizationIds(),
				ROLE);

		role.setName(name);
		return new AddCommand(label,
			database,
			SQLSchemaPackage.eINSTANCE.getDatabase_AuthorizationIds(),
			role);
	}
	
	public IDataToolsCommand createAddUserCommand(String label, Database database){

		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry().getDefinition(database);
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		User user = (User)factory.create(SQLAccessControlPackage.eINSTANCE.getUser());
		
		String name = createUniqueName(database.getAuthorizationIds(),
				USER);

		user.setName(name);
		
		// Returned as a composite so that adding the user and linking its CONNECT privilege undo
		// together.
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		cmd.compose(new AddCommand(label,
			database,
			SQLSchemaPackage.eINSTANCE.getDatabase_AuthorizationIds(),
			user));
		
		// The CONNECT privilege is added only when the definition lists Database among privileged
		// element classes and CONNECT among its actions.
		if (database != null && supportsConnectPrivilege(def)) {
			Privilege prv = (Privilege)factory.create(SQLAccessControlPackage.eINSTANCE.getPrivilege());
			prv.setAction("CONNECT");
			prv.setGrantee(user);
	
			// The privilege goes straight into the received privileges of the still-detached user,
			// so it enters the model together with the user; only the link to the database is a
			// separate SetCommand.
			user.getReceivedPrivilege().add(prv);
	
			cmd.compose(new SetCommand(label,
						prv,
						SQLAccessControlPackage.eINSTANCE.getPrivilege_Object(),
						database));
		}
		
		return cmd;

	}
	
	public IDataToolsCommand createAddGroupCommand(String label, Database database){

		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry().getDefinition(database);
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		Group group = (Group)factory.create(SQLAccessControlPackage.eINSTANCE.getGroup());
		
		String name = createUniqueName(database.getAuthorizationIds(),
				GROUP);

		group.setName(name);
		
		// Mirrors createAddUserCommand: the group is added to the authorization ids and, when the
		// vendor supports it, receives a CONNECT privilege on the database.
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		cmd.compose(new AddCommand(label,
			database,
			SQLSchemaPackage.eINSTANCE.getDatabase_AuthorizationIds(),
			group));
		
		if (database != null && supportsConnectPrivilege(def)) {
			Privilege prv = (Privilege)factory.create(SQLAccessControlPackage.eINSTANCE.getPrivilege());
			prv.setAction("CONNECT");
			prv.setGrantee(group);
	
			group.getReceivedPrivilege().add(prv);
	
			cmd.compose(new SetCommand(label,
					prv,
					SQLAccessControlPackage.eINSTANCE.getPrivilege_Object(),
					database));
		}
		return cmd;

	}	
	
	/**
	 * True only when both checks pass; a definition that privileges databases but has no CONNECT
	 * action returns false.
	 */
	private boolean supportsConnectPrivilege(DatabaseDefinition def) {
		if (def.getPrivilegedElementClasses().contains(
				SQLSchemaPackage.eINSTANCE.getDatabase())
				&& def.getPrivilegeActions(SQLSchemaPackage.eINSTANCE.getDatabase()).contains("CONNECT")) {
			return true;
		} else {
			return false;
		}
	}
	
	
	public IDataToolsCommand createAddTableCommand(String label, Schema schema) {
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();

		BaseTable table = (BaseTable) factory.create(SQLTablesPackage.eINSTANCE
				.getPersistentTable());

		// Uses the "table_key" naming-convention preference and the definition's table name length
		// limit; see createUniqueTableName for how the pattern is expanded.
		String name = createUniqueTableName(
				schema.getTables(),
				TABLE, PreferenceUtil.getString("table_key"),
				def.getTableMaximumIdentifierLength());
		table.setName(name);

		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		// A nonzero tablespace identifier length is taken to mean the vendor models tablespaces;
		// only then is a database default tablespace looked for.
		if ( def.getTablespaceMaximumIdentifierLength() != 0)
		{
			Database db = ModelHelper.getDatabase(schema);
            // Both features are looked up by name on the actual classes, because not every
            // vendor's database and table classes have them; when either is missing the step is
            // skipped.
            EStructuralFeature defaultTableTablespaceFeature = db.eClass().getEStructuralFeature("defaultTableTablespace");
			Object defaultTableTablespace = null;
            if( defaultTableTablespaceFeature != null ){
            	defaultTableTablespace = db.eGet(defaultTableTablespaceFeature);
            }  
            if ((defaultTableTablespace != null)) {
                EStructuralFeature tablespaceFeature = table.eClass().getEStructuralFeature("tablespace");
                if( tablespaceFeature != null ){
					// The tablespace set is composed before the table is added to the schema.
					cmd.add(new SetCommand(label, table, tablespaceFeature,
							defaultTableTablespace));                
                } 
            }
		}

		cmd.add(new AddCommand(label,
			schema,
			SQLSchemaPackage.eINSTANCE.getSchema_Tables(),
			table));

		return cmd;
	}
	
	public IDataToolsCommand createAddCommentCommand(String label, SQLObject parent, String description){
		// Made with SQLSchemaFactory directly rather than a vendor factory, so the comment is the
		// same plain Comment for every database.
		Comment url = SQLSchemaFactory.eINSTANCE.createComment();
		url.setDescription(description);
		IDataToolsCommand cmd = new AddCommand(label,
				parent,
				SQLSchemaPackage.eINSTANCE.getSQLObject_Comments(),
				url);
		return cmd;
	}
	
	public IDataToolsCommand createAddFunctionCommand(String label, Schema schema) {
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		

		// Created from the UserDefinedFunction class, while createAddFunctionTableCommand uses the
		// plain Function class.
		Function function = (Function)factory.create(SQLRoutinesPackage.eINSTANCE.getUserDefinedFunction());

		String name = createUniqueName(schema.getRoutines(),
				FUNCTION);
		function.setName(name);

		Parameter param = (Parameter) factory.create(SQLRoutinesPackage.eINSTANCE
				.getParameter());
		
		// The new function has no parameters yet, so createUniqueName sees an empty list and
		// returns RETURNSCALAR with suffix 1.
		String paramName = createUniqueName(function.getParameters(),
				RETURNSCALAR);

		param.setName(paramName);
		
		// The predefined Char type from the definition is given length 5 and becomes the return
		// scalar's type, so a new function starts out returning a five-character string.
		CharacterStringDataType dataType = (CharacterStringDataType)def.getPredefinedDataType("Char");
		dataType.setLength(5);
		param.setDataType(dataType);
		
		function.setReturnScalar(param);		

		function.setLanguage("SQL");
		
		return new AddCommand(label,
			schema,
			SQLSchemaPackage.eINSTANCE.getSchema_Routines(),
			function);

	}

	public IDataToolsCommand createAddFunctionTableCommand(String label, Schema schema) {
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		

		Function function = (Function)factory.create(SQLRoutinesPackage.eINSTANCE.getFunction());

		String name = createUniqueName(schema.getRoutines(),
				FUNCTION);
		function.setName(name);
		
		// The function returns a table instead of a scalar; the result table is named against the
		// still empty parameter list, which gives RESULTTABLE with suffix 1.
		RoutineResultTable resultTable = (RoutineResultTable) factory.create(SQLRoutinesPackage.eINSTANCE
				.getRoutineResultTable());
		
		String resultTableName = createUniqueName(function.getParameters(),
				RESULTTABLE);
		
		resultTable.setName(resultTableName);
		function.setReturnTable(resultTable);		

		function.setLanguage("SQL");
		
		return new AddCommand(label,
			schema,
			SQLSchemaPackage.eINSTANCE.getSchema_Routines(),
			function);

	}
	
	
	public IDataToolsCommand createAddStoredProcedureCommand(String label, Schema schema) {
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		

		Procedure procedure = (Procedure) factory.create(SQLRoutinesPackage.eINSTANCE.getProcedure());

		String name = createUniqueName(schema.getRoutines(),
				STOREDPROCEDURE);

		procedure.setName(name);
		
		// New procedures and functions all start with language SQL.
		procedure.setLanguage("SQL");
		
		return new AddCommand(label,
			schema,
			SQLSchemaPackage.eINSTANCE.getSchema_Routines(),
			procedure);

	}
	
	public IDataToolsCommand createAddDomainCommand(String label, Schema schema) {
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		Domain domain = (Domain)factory.create(SQLDataTypesPackage.eINSTANCE.getDomain());
		
		// Domains and all other user-defined types share the schema's user-defined type list, so
		// their generated names are unique against each other.
		String name = createUniqueName(schema.getUserDefinedTypes(),DOMAIN);
		
		domain.setName(name);
		
		return new AddCommand(label,
				schema,
				SQLSchemaPackage.eINSTANCE.getSchema_UserDefinedTypes(),
				domain);		
	}
	
	public IDataToolsCommand createAddDistinctUDT(String label, Schema schema) {
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();

		DistinctUserDefinedType dUDT = (DistinctUserDefinedType)factory.create(SQLDataTypesPackage.eINSTANCE.getDistinctUserDefinedType());
		
		// A new distinct type starts as a distinct form of the definition's INTEGER type.
		PredefinedDataType pDT = def.getPredefinedDataType("INTEGER");
		
		dUDT.setPredefinedRepresentation(pDT);
		
		String name = createUniqueName(schema.getUserDefinedTypes(),
				DISTINCT_UDT);
		
		dUDT.setName(name);

		return new AddCommand(label,
				schema,
				SQLSchemaPackage.eINSTANCE.getSchema_UserDefinedTypes(),
				dUDT);		
	}
	
	public IDataToolsCommand createAddStructuredUDT(String label, Schema schema) {
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		StructuredUserDefinedType sUDT = (StructuredUserDefinedType)factory.create(SQLDataTypesPackage.eINSTANCE.getStructuredUserDefinedType());
		
		String name = createUniqueName(schema.getUserDefinedTypes(),
				STRUCTURE_UDT);
		sUDT.setName(name);
		return new AddCommand(label,
				schema,
				SQLSchemaPackage.eINSTANCE.getSchema_UserDefinedTypes(),
				sUDT);		
	}
	
	public IDataToolsCommand createAddArrayUDT(String label, Schema schema) {
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		ArrayDataType aUDT = (ArrayDataType)factory.create(SQLDataTypesPackage.eINSTANCE.getArrayDataType());
		// The maximum cardinality starts at Integer.MAX_VALUE, and the element type below starts
		// as a five-character string.
		aUDT.setMaxCardinality(Integer.MAX_VALUE);
		
		String name = createUniqueName(schema.getUserDefinedTypes(),
				ARRAY_UDT);
		aUDT.setName(name);
		
		ElementType elmentType = (ElementType)factory.create(SQLDataTypesPackage.eINSTANCE.getElementType());
		CharacterStringDataType dataType = (CharacterStringDataType)def.getPredefinedDataType("Char");
		dataType.setLength(5);
		elmentType.setDataType(dataType);
		aUDT.setElementType(elmentType);
		
		return new AddCommand(label,
				schema,
				SQLSchemaPackage.eINSTANCE.getSchema_UserDefinedTypes(),
				aUDT);		
	}
	
	public IDataToolsCommand createAddRowUDT(String label, Schema schema) {
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		RowDataType rUDT = (RowDataType)factory.create(SQLDataTypesPackage.eINSTANCE.getRowDataType());
		
		String name = createUniqueName(schema.getUserDefinedTypes(),
				ROW_UDT);
		rUDT.setName(name);
		
		return new AddCommand(label,
				schema,
				SQLSchemaPackage.eINSTANCE.getSchema_UserDefinedTypes(),
				rUDT);		
	}
	
	/**
	 * The sequence is an INTEGER sequence, and its identity limits are computed from that type.
	 */
	public IDataToolsCommand createAddSequenceCommand(String label, Schema schema) {
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();

		Sequence seq = (Sequence) factory.create(SQLSchemaPackage.eINSTANCE.getSequence());
		
		// The name follows the "sequence_key" preference pattern; see createUniqueSequenceName for
		// how the pattern is expanded.
		String name = createUniqueSequenceName(schema.getSequences(),
				SEQUENCE, PreferenceUtil.getString("sequence_key"));

		seq.setName(name);
		
		PredefinedDataType pDT = def.getPredefinedDataType("INTEGER");
		seq.setDataType(pDT);
		
		IdentitySpecifier specifier = (IdentitySpecifier) factory.create(SQLSchemaPackage.eINSTANCE
				.getIdentitySpecifier());
		// Start, increment, minimum and maximum all come from IdentifierUtilities for the INTEGER
		// type set just above; cycling is turned off.
		specifier.setStartValue(IdentifierUtilities.getStartValue(def, seq
				.getDataType()));
		specifier
				.setIncrement(IdentifierUtilities.getInceValue(def, seq.getDataType()));
		specifier.setMinimum(IdentifierUtilities.getMinimum(def, seq.getDataType()));
		specifier.setMaximum(IdentifierUtilities.getMaximum(def, seq.getDataType()));
		specifier.setCycleOption(false);

		seq.setIdentity(specifier);
		
		return new AddCommand(label,
				schema,
				SQLSchemaPackage.eINSTANCE.getSchema_Sequences(),
				seq);		
	}
	
	public IDataToolsCommand createAddTriggerCommand(String label, Table table) {

		// The trigger is looked up and named through the table's schema, so the table must already
		// belong to a schema.
		Schema schema = table.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();

		Trigger trigger = (Trigger)factory.create(SQLTablesPackage.eINSTANCE.getTrigger());
		
		// New triggers start as insert triggers.
		trigger.setInsertType(true);

		int max = def.getMaximumIdentifierLength(trigger);
        // The "trigger_key" pattern is expanded with the table and the trigger; the name is made
        // unique against all triggers in the schema, not only this table's triggers, and is capped
        // at the definition's identifier length.
        String name = createUniqueConstraintName(schema.getTriggers(),
				PreferenceUtil.getExpandedString("trigger_key", table, trigger), max);

		trigger.setName(name);
		trigger.setNewRow(BLANK);
		trigger.setNewTable(BLANK);
		trigger.setOldRow(BLANK);
		trigger.setOldTable(BLANK);

		// A view cannot carry a before or after trigger, so a trigger on a ViewTable starts as
		// INSTEAD OF; base tables keep the factory default.
		if (table instanceof ViewTable) {
		  trigger.setActionTime(ActionTimeType.INSTEADOF_LITERAL);
		}
		SQLStatement statement = (SQLStatement)factory.create(SQLStatementsPackage.eINSTANCE.getSQLStatementDefault());
		((SQLStatementDefault)statement).setSQL(BLANK);
		
	    SearchCondition sc = (SearchCondition) factory
	    .create(SQLExpressionsPackage.eINSTANCE.getSearchConditionDefault());
	    
	    ((SearchConditionDefault)sc).setSQL(BLANK);
	    

		
		// The trigger is registered in both the schema's and the table's trigger lists; the empty
		// action statement is added and the empty when-condition is set in the same composite, so
		// undo removes all four links.
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		cmd.compose(new AddCommand(label,
			schema,
			SQLSchemaPackage.eINSTANCE.getSchema_Triggers(),
			trigger));

		cmd.compose(new AddCommand(label,
			table,
			SQLTablesPackage.eINSTANCE.getTable_Triggers(),
			trigger));

		cmd.compose(new AddCommand(label,
				trigger,
				SQLTablesPackage.eINSTANCE.getTrigger_ActionStatement(),
				statement));
		
	    cmd.compose( new SetCommand(label,
	    	trigger,
	    	SQLTablesPackage.eINSTANCE.getTrigger_When(),
	    	sc));

		return cmd;
	}
	
	/**
	 * The values come from IdentifierUtilities for the column's current data type, so the column's
	 * type should be set before calling this.
	 */
	public IDataToolsCommand createAddIdentitySpecifierCommand(String label, Column col) {

		Schema schema = col.getTable().getSchema();
		
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();

		IdentitySpecifier specifier = (IdentitySpecifier) factory.create(SQLSchemaPackage.eINSTANCE
				.getIdentitySpecifier());
		specifier.setStartValue(IdentifierUtilities.getStartValue(def, col
				.getDataType()));
		specifier
				.setIncrement(IdentifierUtilities.getInceValue(def, col.getDataType()));
		specifier.setMinimum(IdentifierUtilities.getMinimum(def, col.getDataType()));
		specifier.setMaximum(IdentifierUtilities.getMaximum(def, col.getDataType()));
		specifier.setCycleOption(false);

		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		cmd.compose(new SetCommand(label, col, 
				         SQLTablesPackage.eINSTANCE.getColumn_IdentitySpecifier(),
								 specifier));
		
		// An identity column cannot also be generated, so any generation expression is cleared.
		cmd.compose(new SetCommand(label, col, 
		         SQLTablesPackage.eINSTANCE.getColumn_GenerateExpression(),
						 null));		

		// Identity columns are made NOT NULL; this step goes through createSetCommand and so
		// through SetCommandService.
		cmd.compose(createSetCommand(label, col, 
				col.eClass().getEStructuralFeature("nullable"),
				new Boolean(false)));

		return cmd;
	}

	
	/**
	 * A TypedElement holds either a contained SQLDataType or a referenced UserDefinedType; each
	 * branch sets one of them and clears the other, so the element never keeps both.
	 */
	public IDataToolsCommand createAddDataTypeCommand(String label, TypedElement typedElement, DataType dataType) {
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		// A null type clears both features, leaving the element without a type.
		if (dataType == null) {
			cmd
					.compose(new SetCommand(
							label,
							typedElement,
							SQLSchemaPackage.eINSTANCE
									.getTypedElement_ReferencedType(), null));
			cmd
					.compose(new SetCommand(
							label,
							typedElement,
							SQLSchemaPackage.eINSTANCE
									.getTypedElement_ContainedType(), null));
			return cmd;
		} else if (dataType instanceof SQLDataType) {
			cmd
					.compose(new SetCommand(
							label,
							typedElement,
							SQLSchemaPackage.eINSTANCE.getTypedElement_ContainedType(),
							dataType));
			cmd
					.compose(new SetCommand(
							label,
							typedElement,
							SQLSchemaPackage.eINSTANCE
									.getTypedElement_ReferencedType(), null));
			return cmd;
		} else if (dataType instanceof UserDefinedType) {
			cmd
					.compose(new SetCommand(
							label,
							typedElement,
							SQLSchemaPackage.eINSTANCE
									.getTypedElement_ReferencedType(), dataType));
			cmd
					.compose(new SetCommand(
							label,
							typedElement,
							SQLSchemaPackage.eINSTANCE
									.getTypedElement_ContainedType(), null));
			return cmd;
		}
		// Reached only for a DataType that is neither an SQLDataType nor a UserDefinedType; the
		// composite is then returned empty.
		return cmd;
	}
	
	public IDataToolsCommand createAddIndexCommand(String label, Table table) {
		// Delegates with isXML false, so a normal index is created.
		return createAddIndexCommand(label, table, false);
	}
	
	/*
	 * Creates an index on the table; when isXML is set, the index
	 * is created as an XML column index where supported.
	 */
	public IDataToolsCommand createAddIndexCommand(String label, Table table, boolean isXML) {

		Schema schema = table.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		Index index = (Index)factory.create(SQLConstraintsPackage.eINSTANCE.getIndex());
		int max = def.getMaximumIdentifierLength(index);
		
        // Set a unique index name
        String name = createUniqueConstraintName(table.getIndex(),
				PreferenceUtil.getExpandedIndexString(table, null), max);
        index.setName(name);
        // Enable Reverse Scan
		if (index instanceof LUWIndex) {
			((LUWIndex) index).setReverseScan(true);
			//if the database version is less than 9.7 the new
			//user-created index is always marked NOT PARTITIONED.
			String version = schema.getDatabase().getVersion();
			// The version string is read as a float; for example "9.5" gives 9.5, which is below
			// 9.7, so the index is marked NOT PARTITIONED.
			float verValue = ModelHelper.getVersionAsFloat(version);
			if (verValue < 9.7f) {
				((LUWIndex) index).setNotPartitioned(true);
			}
			//else we have a 9.7 or higher database; check if is partitioned
			else if (table instanceof LUWStorageTable &&
					((((LUWStorageTable)table).getDataPartitionKey() == null) ||
					 (((LUWStorageTable)table).getDataPartitionKey().getPartitionExpressions() == null) ||
					  ((((LUWStorageTable)table).getDataPartitionKey().getPartitionExpressions().size() == 0)))) {
			  // Partitioned indexes are not supported for not partitioned tables
			  ((LUWIndex) index).setNotPartitioned(true);
			}
		}
        
        // Default setting of the PCTFREE value is 10.
       if (index instanceof ZSeriesIndex) {
           // Only the first partition gets PCTFREE, and only when the partition list is not null.
           List partitions = ((ZSeriesIndex)index).getPartitions();
           if (partitions != null) {
               ((ZSeriesPartition)partitions.get(0)).setPctFree(10);
           }
           // On zSeries an XML index is typed as an XML column index and returned from this
           // branch; non-XML zSeries indexes fall through to the common code below.
           if (isXML) {
                DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
      			DB2Index xmlIndex = (DB2Index)index;
      	 		xmlIndex.setIndexType(DB2IndexType.XMLCOLUMN_LOGICAL_LITERAL);
                cmd.compose(new AddCommand(label,
                        schema,
                        SQLSchemaPackage.eINSTANCE.getSchema_Indices(),
                        xmlIndex));
                cmd.compose(new AddCommand(label,
                        table,
                        SQLTablesPackage.eINSTANCE.getTable_Index(),
                        xmlIndex));
                return cmd;
           }
       }
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		// For LUW an XML request sets the same XML column type; for other vendors isXML is ignored
		// and a normal index is added.
		if (isXML && (index instanceof LUWIndex)) {
  			DB2Index xmlIndex = (DB2Index)index;
 			xmlIndex.setIndexType(DB2IndexType.XMLCOLUMN_LOGICAL_LITERAL);
	        cmd.compose(new AddCommand(label,
					  	schema,
					  	SQLSchemaPackage.eINSTANCE.getSchema_Indices(),
					  	xmlIndex));
			cmd.compose(new AddCommand(label,
					     table,
					     SQLTablesPackage.eINSTANCE.getTable_Index(),
					     xmlIndex));
			
		}
		else {
	        // Every path adds the index to both the schema's index list and the table's index list
	        // in one composite, so both links undo together.
	        cmd.compose(new AddCommand(label,
					  	schema,
					  	SQLSchemaPackage.eINSTANCE.getSchema_Indices(),
					  	index));
			cmd.compose(new AddCommand(label,
					     table,
					     SQLTablesPackage.eINSTANCE.getTable_Index(),
					     index));
		}      
		return cmd;
	}
	
	public IDataToolsCommand createAddIndexCommand(String label, Table table, EList columns){

		Schema schema = table.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		
		Index index = (Index) factory.create(SQLConstraintsPackage.eINSTANCE.getIndex());
		
		int max = def.getMaximumIdentifierLength(index);

		// The naming pattern is expanded with the given columns, so the generated name can reflect
		// them.
		String name = createUniqueConstraintName(table.getIndex(),
						PreferenceUtil.getExpandedIndexString(table, columns), max);
		index.setName(name);
		
		Iterator colItor = columns.iterator();
		
		// One IndexMember per column is created in the list's order, which becomes the key column
		// order of the index.
		while (colItor.hasNext()) {
			Column column = (Column) colItor.next();
			IndexMember indexMember = (IndexMember) factory
					.create(SQLConstraintsPackage.eINSTANCE.getIndexMember());
			indexMember.setColumn(column);
			index.getMembers().add(indexMember);
		}

		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		cmd.compose(new AddCommand(label,
			schema,
			SQLSchemaPackage.eINSTANCE.getSchema_Indices(),
			index));

		cmd.compose(new AddCommand(label,
			table,
			SQLTablesPackage.eINSTANCE.getTable_Index(),
			index));
		
		return cmd;
	}
	
	/**
	 * The caller's name is used as given, without any uniqueness check, and this variant returns a
	 * transactional composite, unlike the other index variants.
	 */
	public IDataToolsCommand createAddIndexCommand(String label, Table table, boolean isUnique, String name){

		Schema schema = table.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		
		Index index = (Index) factory.create(SQLConstraintsPackage.eINSTANCE.getIndex());
		index.setName(name);
		// Enable Reverse Scan
		if (index instanceof LUWIndex) {
			((LUWIndex) index).setReverseScan(true);
			//if the database version is less than 9.7 the new
			//user-created index is always marked NOT PARTITIONED.
			String version = schema.getDatabase().getVersion();
			float verValue = ModelHelper.getVersionAsFloat(version);
			if (verValue < 9.7f) {
				((LUWIndex) index).setNotPartitioned(true);
			}
			//else we have a 9.7 or higher database; check if is partitioned
			else if (table instanceof LUWStorageTable &&
					((((LUWStorageTable)table).getDataPartitionKey() == null) ||
					 (((LUWStorageTable)table).getDataPartitionKey().getPartitionExpressions() == null) ||
					 ((((LUWStorageTable)table).getDataPartitionKey().getPartitionExpressions().size() == 0)))) {
			  // Partitioned indexes are not supported for not partitioned tables
			  ((LUWIndex) index).setNotPartitioned(true);
			}
		}

		index.setUnique(isUnique);
		

		DataToolsCompositeTransactionalCommand cmd = new DataToolsCompositeTransactionalCommand(label);
		cmd.compose(new AddCommand(label,
			schema,
			SQLSchemaPackage.eINSTANCE.getSchema_Indices(),
			index));

		cmd.compose(new AddCommand(label,
			table,
			SQLTablesPackage.eINSTANCE.getTable_Index(),
			index));
		
		return cmd;
	}
	
	/**
	 * Takes the name and the unique flag from the caller and applies none of the LUW defaults that
	 * the other explicit-name variant sets.
	 */
	public IDataToolsCommand createAddIndexCommand(String label, Table table, EList columns, boolean isUnique, String name){

		Schema schema = table.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		
		Index index = (Index) factory.create(SQLConstraintsPackage.eINSTANCE.getIndex());
		index.setName(name);

		Iterator colItor = columns.iterator();
		
		while (colItor.hasNext()) {
			Column column = (Column) colItor.next();
			IndexMember indexMember = (IndexMember) factory
					.create(SQLConstraintsPackage.eINSTANCE.getIndexMember());
			indexMember.setColumn(column);
			index.getMembers().add(indexMember);
		}

		index.setUnique(isUnique);

		DataToolsCompositeTransactionalCommand cmd = new DataToolsCompositeTransactionalCommand(label);
		cmd.compose(new AddCommand(label,
			schema,
			SQLSchemaPackage.eINSTANCE.getSchema_Indices(),
			index));

		cmd.compose(new AddCommand(label,
			table,
			SQLTablesPackage.eINSTANCE.getTable_Index(),
			index));
		
		return cmd;
	}	
	
	public IDataToolsCommand createAddIndexMemberCommand(String label, Index index, Column column){
		// The schema is found through the column's table, so the column must belong to a table in
		// a schema.
		Schema schema = column.getTable().getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		
		IndexMember indexMember = (IndexMember) factory.create(SQLConstraintsPackage.eINSTANCE.getIndexMember());
		indexMember.setColumn(column);		

		return new AddCommand(label,
			index, 
			SQLConstraintsPackage.eINSTANCE.getIndex_Members(),
			indexMember);
	}
	
    public IDataToolsCommand createAddIndexMemberCommand(String label, Index index, String expressionSql){
        // The schema is found through the index's table here, because an expression member has no
        // column to start from.
        Schema schema = index.getTable().getSchema();
        DatabaseDefinition def = DataToolsPlugin.getDefault()
                .getDatabaseDefinitionRegistry()
                .getDefinition(ModelHelper.getDatabase(schema));
        DataModelElementFactory factory = def.getDataModelElementFactory();
        
        
        // The member holds only an IndexExpression with the given SQL text and has no column.
        IndexExpression indexExpression = (IndexExpression) factory.create(SQLConstraintsPackage.eINSTANCE.getIndexExpression());
        indexExpression.setSql(expressionSql);   
        
        IndexMember indexMember = (IndexMember) factory.create(SQLConstraintsPackage.eINSTANCE.getIndexMember());
        indexMember.setExpression(indexExpression);     

        return new AddCommand(label,
            index, 
            SQLConstraintsPackage.eINSTANCE.getIndex_Members(),
            indexMember);	    
	}
	
	
	public IDataToolsCommand createReplaceIndexMemberCommand(String label, Index index, ArrayList columns) {
	    // Passing null expressions leaves the index's expression members untouched.
	    return createReplaceIndexMemberCommand(label, index, columns, null);
	}
	
	/**
	 * Builds a composite that makes the index's members match the given columns and expression
	 * texts. A null list leaves that kind of member alone, and an empty list removes every member
	 * of that kind. Both non-null lists are changed in place, because kept entries are taken out
	 * of them.
	 */
	public IDataToolsCommand createReplaceIndexMemberCommand(String label, Index index, ArrayList columns, ArrayList expressions) {
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);

		// With no index there is nothing to change, so the empty composite is returned.
		if ((index == null)) {
			return cmd;
		} else if (columns != null){
			if (columns.size() == 0) {
				EList members = index.getMembers();
				Iterator memberItor = members.iterator();
				EStructuralFeature feature = SQLConstraintsPackage.eINSTANCE
						.getIndex_Members();
				while (memberItor.hasNext()) {
					IndexMember member = (IndexMember) memberItor.next();
					// Expression members have no column and are skipped here; they are handled by
					// the expressions block below.
					if (member.getColumn() != null) {
						cmd
							.compose(createRemoveCommand(label, index,
									feature,
									member));
					}
				}
			} else {
				EList members = index.getMembers();
				Iterator memberItor = members.iterator();
				EStructuralFeature feature = SQLConstraintsPackage.eINSTANCE
						.getIndex_Members();
				while (memberItor.hasNext()) {
					IndexMember member = (IndexMember) memberItor.next();
					if (member.getColumn() != null) {
						boolean keep = false;
						for (Iterator iter = columns.iterator(); iter.hasNext();) {
							Column col = (Column)iter.next();
							// Columns are matched by identity, not by equals.
							if (col == member.getColumn()) {
								keep = true;
								break;
							}
						}
						if (!keep) {
							cmd.compose(createRemoveCommand(label, index,
									feature,
									member));
						} else {
							// remove this one from the list so we don't try to
							// re-add it
							columns.remove(member.getColumn());
						}
					}
				}
				// Only columns that were not already members remain; they are appended after the
				// kept members. Example: members A and B with columns [B, C] remove A, leave [C],
				// and add C after B, so kept members keep their old places.
				for (int i = 0; i < columns.size(); i++) {
					Column col = (Column) columns.get(i);
					cmd.compose(createAddIndexMemberCommand(label, index, col));
				}
			}
		}
		
	if (expressions != null){	    
	    if (expressions.size() == 0) {
                EList expmembers = index.getMembers();
                Iterator expmemberItor = expmembers.iterator();
                EStructuralFeature feature = SQLConstraintsPackage.eINSTANCE
                        .getIndex_Members();
                while (expmemberItor.hasNext()) {
                    IndexMember member = (IndexMember) expmemberItor.next();
                    if (member.getExpression() != null) {
                        cmd
                            .compose(createRemoveCommand(label, index,
                                    feature,
                                    member));
                    }
                }
	    } else {
                EList expmembers = index.getMembers();
                Iterator expmemberItor = expmembers.iterator();
                EStructuralFeature feature = SQLConstraintsPackage.eINSTANCE
                        .getIndex_Members();
                while (expmemberItor.hasNext()) {
                    IndexMember member = (IndexMember) expmemberItor.next();
                    if (member.getExpression() != null) {
                        boolean keep = false;
                        for (Iterator iter = expressions.iterator(); iter.hasNext();) {
                            String sql = (String)iter.next();
                            // Expressions are matched by the exact text of their SQL; a difference
                            // in spacing or case counts as a new expression.
                            if (member.getExpression().getSql().equals(sql)) {
                                keep = true;
                                break;
                            }
                        }
                        if (!keep) {
                            cmd.compose(createRemoveCommand(label, index,
                                    feature,
                                    member));
                        } else {
                            // remove this one from the list so we don't try to
                            // re-add it
                            expressions.remove(member.getExpression().getSql());
                        }
                    }
                }
                // The remaining texts become new expression members through the String overload of
                // createAddIndexMemberCommand.
                for (int i = 0; i < expressions.size(); i++) {
                    String expressionSql = (String) expressions.get(i);
                    cmd.compose(createAddIndexMemberCommand(label, index, expressionSql));
                }
	       
	    }
	}
        	
		return cmd;
	}

	public IDataToolsCommand createAddIndexIncludedMemberCommand(String label, Index index, Column column){
		Schema schema = column.getTable().getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		
		// Same as createAddIndexMemberCommand, except that the member goes into the index's
		// included members rather than its key members.
		IndexMember indexMember = (IndexMember) factory.create(SQLConstraintsPackage.eINSTANCE.getIndexMember());
		indexMember.setColumn(column);		

		return new AddCommand(label,
			index, 
			SQLConstraintsPackage.eINSTANCE.getIndex_IncludedMembers(),
			indexMember);
	}
	
	public IDataToolsCommand createReplaceIndexIncludedMemberCommand(String label, Index index, ArrayList columns){
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		
		// Unlike createReplaceIndexMemberCommand, a null column list here means nothing to do, not
		// leave members untouched while going on.
		if ((index == null) || (columns == null)) {
			return cmd; 
		} else if (columns.size() == 0) {
			EList members = index.getIncludedMembers();
			Iterator membersItor = members.iterator();
			EStructuralFeature feature = SQLConstraintsPackage.eINSTANCE.getIndex_IncludedMembers();
			while (membersItor.hasNext()) {
				IndexMember member = (IndexMember) membersItor.next();
				cmd.compose(createRemoveCommand(label, index, feature, member));
			}
		} else {
			EList members = index.getIncludedMembers();
			Iterator membersItor = members.iterator();
			EStructuralFeature feature = SQLConstraintsPackage.eINSTANCE.getIndex_IncludedMembers();
			while (membersItor.hasNext()) {
				// Every included member is checked, including any without a column, which can
				// never match and is therefore removed.
				IndexMember member = (IndexMember) membersItor.next();
				boolean keep = false;
				for (Iterator iter = columns.iterator(); iter.hasNext();) {
					Column col = (Column)iter.next();
					if (col == member.getColumn()) {
						keep = true;
						break;
					}
				}
				if (!keep) {
					cmd.compose(createRemoveCommand(label, index, feature, member));
				} else {
					//remove this one from the list so we don't try to re-add it
					columns.remove(member.getColumn());
				}
			}
			for (int i=0; i<columns.size(); i++) {
				Column col = (Column)columns.get(i);
				cmd.compose(createAddIndexIncludedMemberCommand(label, index, col));
			}
		}
		return cmd;
	}
	
	public IDataToolsCommand createAddCheckConstraintCommand(String label, BaseTable table) {
		Schema schema = table.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		
		CheckConstraint check = (CheckConstraint) factory.create(SQLConstraintsPackage.eINSTANCE.getCheckConstraint());
		
		int max = def.getMaximumIdentifierLength(check);
		// The check constraint naming pattern is expanded with the table's first column, or with
		// null when the table has no columns yet.
		Column column = null;
		EList columns = table.getColumns();
		if(!columns.isEmpty()){
			column = ((Column)columns.get(0));
		}
		String name = createUniqueConstraintName(table.getConstraints(),
				PreferenceUtil.getExpandedCheckConstraintString(table, column), max);

		check.setName(name);


		// Check constraints on column-store tables start out not enforced.
		if (TableUtilities.isColumnStore(table)) {
			check.setEnforced(false);
		}
		SearchCondition searchCondition = (SearchCondition) factory.create(SQLExpressionsPackage.eINSTANCE.getSearchConditionDefault());
		((SearchConditionDefault)searchCondition).setSQL(BLANK);
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		cmd.compose(new AddCommand(label,
			table,
			SQLTablesPackage.eINSTANCE.getBaseTable_Constraints(),
			check));
		// The empty search condition is set after the constraint is added, in the same composite.
		cmd.compose(new SetCommand(label,
			check,
			SQLConstraintsPackage.eINSTANCE.getCheckConstraint_SearchCondition(),
			searchCondition));
		return cmd;
	}
	
	/**
	 * Chooses between two ways of linking child to parent; only the parent's primary key is looked
	 * at, not its other unique constraints.
	 */
	public IDataToolsCommand createAddForeignKeyCommand(String label, BaseTable childTable, BaseTable parentTable) {
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		// the parent's primary key decides whether key migration is used
		UniqueConstraint uniqueConstraint = parentTable.getPrimaryKey();
		// Key migration is used only when the parent has a primary key and the key migration
		// preference is on; otherwise the foreign key is created without members, as an inactive
		// relationship.
		if (uniqueConstraint != null && ICorePreferenceService.INSTANCE.getKeyMigrationOption()) {
			cmd.compose(createKeyMigrationCommand(label, parentTable.getPrimaryKey(), childTable, true));
		} else {
			cmd.compose(createAddInactiveRelationshipCommand(label, parentTable, childTable, true));
		}
		return cmd;
	}
	
	public IDataToolsCommand createAddUniqueConstraintCommand(String label, BaseTable table) {
		Schema schema = table.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		
		// The constraint starts with no members; the overload with a column also adds that column.
		UniqueConstraint constraint = (UniqueConstraint) factory.create(SQLConstraintsPackage.eINSTANCE.getUniqueConstraint());
		
		int max = def.getMaximumIdentifierLength(constraint);
		
        String name = createUniqueConstraintName(table.getConstraints(),
                PreferenceUtil.getExpandedUniqueConstraintString(table, null), max);
		
		constraint.setName(name);

		return new AddCommand(label,
			table,
			SQLTablesPackage.eINSTANCE.getBaseTable_Constraints(),
			constraint);
	}
	
	public IDataToolsCommand createAddUniqueConstraintCommand(String label, BaseTable table, Column column) {
		Schema schema = table.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		
		UniqueConstraint constraint = (UniqueConstraint) factory.create(SQLConstraintsPackage.eINSTANCE.getUniqueConstraint());
		int max = def.getMaximumIdentifierLength(constraint);
		
        String name = createUniqueConstraintName(table.getConstraints(),
				PreferenceUtil.getExpandedUniqueConstraintString(table, column), max);

		constraint.setName(name);
		constraint.getMembers().add(column);
		
		// The column's nullability follows the definition's isUniqueKeyNullable, but a column that
		// is already in the primary key is always made NOT NULL. Example: a vendor that allows
		// nullable unique keys and a column outside the primary key gives nullable true.
		boolean uniqueKeyNullableAllowed = def.isUniqueKeyNullable();
		if (column.isPartOfPrimaryKey()) {
			uniqueKeyNullableAllowed = false;
		}
		
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);

		cmd.compose(new AddCommand(label,
			table,
			SQLTablesPackage.eINSTANCE.getBaseTable_Constraints(),
			constraint));

		cmd.compose(createSetCommand(label, column,
						((EStructuralFeature) column.eClass().getEStructuralFeature("nullable")),
						new Boolean(uniqueKeyNullableAllowed)));

		return cmd;
	}
	
	/**
	 * Replaces the members of a key wholesale. Null arguments return an empty composite, an empty
	 * list removes every member, and any other list removes all current members and then adds the
	 * given columns in order. The key's columns then take exactly the list's order.
	 */
	public IDataToolsCommand createReplaceKeyConstraintColumnsCommand(String label, ReferenceConstraint constraint, ArrayList columns) {
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);

		if (constraint == null || columns == null) {
			// nothing to do
			return cmd;
		}

		if (columns.size() == 0) {
			EList members = constraint.getMembers();
			Iterator memberItor = members.iterator();
			EStructuralFeature feature = SQLConstraintsPackage.eINSTANCE.getReferenceConstraint_Members();
			while (memberItor.hasNext()) {
				Column col = (Column)memberItor.next();
				cmd.compose(createRemoveCommand(label, constraint, feature, col));
			}
		} else {
			EList members = constraint.getMembers();
			Iterator memberItor = members.iterator();
			EStructuralFeature feature = SQLConstraintsPackage.eINSTANCE.getReferenceConstraint_Members();
			while (memberItor.hasNext()) {
				Column col = (Column)memberItor.next();
					cmd.compose(createRemoveCommand(label, constraint, feature, col));
			}
			// For a primary key, each new member that is nullable is also made NOT NULL in the
			// same composite.
			boolean isPK = constraint instanceof PrimaryKey;
			for (int i=0; i<columns.size(); i++) {
				Column col = (Column)columns.get(i);
					cmd.compose(createAddCommand(label, constraint, feature, col));
					if (isPK && col.isNullable()) {
						EStructuralFeature nullableFeature = col.eClass().getEStructuralFeature("nullable");
						cmd.compose(createSetCommand(label, col, nullableFeature, new Boolean(false)));
					}
			}
		}
		return cmd;
	}
	
	public IDataToolsCommand createAddForeignKeyConstraintCommand(String label, UniqueConstraint uniqueConstraint, BaseTable child, List childColumns, boolean isIdentifying) {
		Schema schema = child.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault().getDatabaseDefinitionRegistry().getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		ForeignKey fk = (ForeignKey) factory.create(SQLConstraintsPackage.eINSTANCE.getForeignKey());

		// The foreign key points at the table that owns the unique constraint, and its members are
		// the child columns in the order given.
		fk.setReferencedTable(uniqueConstraint.getBaseTable());
		fk.setUniqueConstraint(uniqueConstraint);		
		fk.getMembers().addAll(childColumns);

		int max = def.getMaximumIdentifierLength(fk);
        // The FK naming pattern is expanded for the child with no parent table, then made unique
        // among the child's constraints within the identifier length limit.
        String name = createUniqueConstraintName(child.getConstraints(),
				PreferenceUtil.getExpandedFKString(child, null, max), max);

		fk.setName(name);
		
		// The modeling-relationship annotation stores whether the relationship is identifying as
		// the text "true" or "false"; createKeyMigrationCommand reads that text back to decide how
		// each foreign key migrates.
		EAnnotation eAnnotation = fk.addEAnnotation(RDBCorePlugin.FK_MODELING_RELATIONSHIP);
		fk.addEAnnotationDetail(eAnnotation, RDBCorePlugin.FK_IS_IDENTIFYING_RELATIONSHIP, new Boolean(isIdentifying).toString());
		fk.addEAnnotationDetail(eAnnotation, RDBCorePlugin.FK_CHILD_MULTIPLICITY, new String());
		fk.addEAnnotationDetail(eAnnotation, RDBCorePlugin.FK_CHILD_ROLE_NAME, VERB1);
		fk.addEAnnotationDetail(eAnnotation, RDBCorePlugin.FK_PARENT_MULTIPLICITY, new String());
		fk.addEAnnotationDetail(eAnnotation, RDBCorePlugin.FK_PARENT_ROLE_NAME, new String());

                // An identifying relationship deletes child rows with the parent (CASCADE); a
                // non-identifying one blocks the delete (RESTRICT).
                if (isIdentifying) 
                    fk.setOnDelete(ReferentialActionType.CASCADE_LITERAL);
                else 
                    fk.setOnDelete(ReferentialActionType.RESTRICT_LITERAL);

		return new AddCommand(label, child,	SQLTablesPackage.eINSTANCE.getBaseTable_Constraints(), fk);
	}
	
	/**
	 * Same as createAddPrimaryKeyConstraintCommand for one column, and in the same composite
	 * points every foreign key that references this table at the new primary key.
	 */
	public IDataToolsCommand createAddPKConstraintCommandWithFKSet(String label, BaseTable table, Column column ) {
		Schema schema = table.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		PrimaryKey constraint = (PrimaryKey) factory.create(SQLConstraintsPackage.eINSTANCE.getPrimaryKey());
		
		int max = def.getMaximumIdentifierLength(constraint);

        String name = createUniqueConstraintName(table.getConstraints(), PreferenceUtil.getExpandedPKString(table), max);

		constraint.setName(name);
		constraint.getMembers().add(column);

		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		cmd.compose(new AddCommand(label,
			table,
			SQLTablesPackage.eINSTANCE.getBaseTable_Constraints(),
			constraint));
		// A primary key column cannot be null, so the column is made NOT NULL through
		// SetCommandService.
		cmd.compose(createSetCommand(label, column,
						((EStructuralFeature) column.eClass().getEStructuralFeature("nullable")),
						new Boolean(false)));
		// Each referencing foreign key gets its own SetCommand, so undo restores each one's
		// previous unique constraint.
		Iterator iterator = table.getReferencingForeignKeys().iterator();
		while(iterator.hasNext()){
			ForeignKey fk = (ForeignKey)iterator.next();
			cmd.compose(createSetCommand(label,fk,SQLConstraintsPackage.eINSTANCE.getForeignKey_UniqueConstraint(),constraint));			
		}
	
		return cmd;
	}
	
	public IDataToolsCommand createAddPrimaryKeyConstraintCommand(String label, BaseTable table, Column column ) {
		Schema schema = table.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		PrimaryKey constraint = (PrimaryKey) factory.create(SQLConstraintsPackage.eINSTANCE.getPrimaryKey());
		
		int max = def.getMaximumIdentifierLength(constraint);

        String name = createUniqueConstraintName(table.getConstraints(), PreferenceUtil.getExpandedPKString(table), max);

		constraint.setName(name);
		constraint.getMembers().add(column);

		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		cmd.compose(new AddCommand(label,
			table,
			SQLTablesPackage.eINSTANCE.getBaseTable_Constraints(),
			constraint));
		
		cmd.compose(createSetCommand(label, column,
				((EStructuralFeature) column.eClass().getEStructuralFeature("nullable")),
				new Boolean(false)));

		return cmd;
	}

	public IDataToolsCommand createAddPrimaryKeyConstraintCommand(String label, BaseTable table, List columns ) {
		Schema schema = table.getSchema();
		DatabaseDefinition def = DataToolsPlugin.getDefault()
				.getDatabaseDefinitionRegistry()
				.getDefinition(ModelHelper.getDatabase(schema));
		DataModelElementFactory factory = def.getDataModelElementFactory();
		
		PrimaryKey constraint = (PrimaryKey) factory.create(SQLConstraintsPackage.eINSTANCE.getPrimaryKey());
		
		int max = def.getMaximumIdentifierLength(constraint);

        String name = createUniqueConstraintName(table.getConstraints(), PreferenceUtil.getExpandedPKString(table), max);

		constraint.setName(name);
		// The columns become members in list order, and each one is made NOT NULL in the loop
		// below.
		constraint.getMembers().addAll(columns);

		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		cmd.compose(new AddCommand(label,
			table,
			SQLTablesPackage.eINSTANCE.getBaseTable_Constraints(),
			constraint));
		
		for (Iterator colItor = columns.iterator(); colItor.hasNext();) {
			Column column = (Column)colItor.next();
		
			cmd.compose(createSetCommand(label, column,
					((EStructuralFeature) column.eClass().getEStructuralFeature("nullable")),
					new Boolean(false)));
		}

		return cmd;
	}	

	public IDataToolsCommand createAddPrimaryKeyColumnCommand(String label, PrimaryKey pkConstraint, Column col ) {
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		
		// With no primary key there is nothing to add to, so the empty composite is returned.
		if (pkConstraint == null) {
			return cmd;
		}
		
		// The members feature is looked up by name on the key's class, and the column is made NOT
		// NULL in the same composite.
		cmd.compose(createAddCommand(label, pkConstraint, ((EStructuralFeature) pkConstraint.eClass().getEStructuralFeature("members")), col));
		
		cmd.compose(createSetCommand(label, col, col.eClass().getEStructuralFeature("nullable"), new Boolean(false)));
		
		return cmd;
	}
	
	/**
	 * Creates a foreign key on target that references source but has no member columns. source is
	 * the parent (referenced) table and target is the child that receives the constraint.
	 */
	public IDataToolsCommand createAddInactiveRelationshipCommand(String label, BaseTable source, BaseTable target, boolean identifying) {

		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		Database database = ModelHelper.getDatabase(source.getSchema());
		DatabaseDefinition def = DataToolsPlugin.getDefault().getDatabaseDefinitionRegistry().getDefinition(database);
		DataModelElementFactory factory = def.getDataModelElementFactory();
		ForeignKey constraint = (ForeignKey) factory.create(SQLConstraintsPackage.eINSTANCE.getForeignKey());
		int max = def.getMaximumIdentifierLength(constraint);

		// The FK naming pattern is expanded with both the child and the parent table, then made
		// unique among the child's constraints within the identifier length limit.
		String name = createUniqueConstraintName(target.getConstraints(),
				PreferenceUtil.getExpandedFKString(target, source, max), max);

		constraint.setName(name);
		// The annotation is built apart and gets its details first; it is attached to the
		// constraint only after the referenced-table step has been composed.
		EAnnotation eAnnotation = EcoreFactory.eINSTANCE.createEAnnotation();
		eAnnotation.setSource(RDBCorePlugin.FK_MODELING_RELATIONSHIP);
		constraint.addEAnnotationDetail(eAnnotation, RDBCorePlugin.FK_IS_IDENTIFYING_RELATIONSHIP, new Boolean(identifying).toString());
		constraint.addEAnnotationDetail(eAnnotation, RDBCorePlugin.FK_CHILD_MULTIPLICITY, new String());
		constraint.addEAnnotationDetail(eAnnotation, RDBCorePlugin.FK_CHILD_ROLE_NAME, VERB1);
		constraint.addEAnnotationDetail(eAnnotation, RDBCorePlugin.FK_PARENT_MULTIPLICITY, new String());
		constraint.addEAnnotationDetail(eAnnotation, RDBCorePlugin.FK_PARENT_ROLE_NAME, new String());
		// The referenced table is set by a command rather than directly, so undo clears the link
		// to the parent.
		cmd.compose(new SetCommand(label, constraint, SQLConstraintsPackage.eINSTANCE.getForeignKey_ReferencedTable(), source));
		constraint.getEAnnotations().add(eAnnotation);
		// The ON DELETE rule is the definition's default from ForeignKeyUtilities, not chosen from
		// the identifying flag as in createAddForeignKeyConstraintCommand.
		constraint.setOnDelete(ForeignKeyUtilities.getReferentialOnDelete(def));

		// Foreign keys on column-store tables start out not enforced, like check constraints.
		if (TableUtilities.isColumnStore(target)) {
			constraint.setEnforced(false);
		}
		cmd.compose(new AddCommand(label, target,	SQLTablesPackage.eINSTANCE.getBaseTable_Constraints(), constraint));
		return cmd;
	}
	
	@SuppressWarnings("unchecked")
	public ICommand createAddAnnotationEntryCommand(String label, EModelElement element, String annotationName, String entryKey, String entryValue) {
		EAnnotation ea = element.getEAnnotation(annotationName);
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		
		// With no annotation and no value there is nothing to store, so an unexecutable command is
		// returned and no empty annotation is created.
		if (ea == null && (entryValue == null || entryValue.equals(""))) {
			// nothing to do
			return UnexecutableCommand.INSTANCE;
		}
		
		// A missing annotation is created with the given source and added to the element by a
		// command, so undo removes it again.
		if (ea == null) {
			EClass eaEClass = EcorePackage.eINSTANCE.getEAnnotation();
			ea = (EAnnotation)eaEClass.getEPackage().getEFactoryInstance().create(eaEClass);
			ea.setSource(annotationName);
			EStructuralFeature feature = element.eClass().getEStructuralFeature("eAnnotations");
			cmd.compose(new AddCommand(label, element, feature, ea));
		}
				
		EStringToStringMapEntryImpl mapEntry = null;
		// A new key gets a new map entry with only the key set; its value is given by the
		// SetCommand at the end.
		if (!ea.getDetails().containsKey(entryKey)) {
			mapEntry = (EStringToStringMapEntryImpl)ea.eClass().getEPackage().getEFactoryInstance().create(EcorePackage.eINSTANCE.getEStringToStringMapEntry());
			mapEntry.setKey(entryKey);
			ResourceAdapterManager.getManager().adapt(mapEntry);
			cmd.compose(new AddCommand(label, ea, EcorePackage.eINSTANCE.getEAnnotation_Details(), mapEntry));
		} else {
			// get the first match
			Object obj = ea.getDetails().get(ea.getDetails().indexOfKey(entryKey));
			mapEntry = (EStringToStringMapEntryImpl)obj;
			//Adapt the existing entry with the adapter set
			ResourceAdapterManager.getManager().adapt(mapEntry);			
		}
		EStructuralFeature feature = mapEntry.eClass().getEStructuralFeature("value");
		// If the entry already holds exactly this value, an unexecutable command is returned
		// instead of a set that would change nothing.
		if (mapEntry.getTypedValue() != null && mapEntry.getTypedValue().equals(entryValue)) {
			return UnexecutableCommand.INSTANCE;
		}
		cmd.compose(new SetCommand(label, mapEntry, feature, entryValue));
		return cmd;
	}
	
	public IDataToolsCommand createAddColumnCommand(String label, Table table) {
		// New columns added this way are nullable.
		return createAddColumnCommand(label, table, true);
	}
	
	public IDataToolsCommand createAddColumnCommand(String label, Table table, boolean nullable) {
		
		DatabaseDefinition def = DataToolsPlugin.getDefault()
	    .getDatabaseDefinitionRegistry()
	    .getDefinition(ModelHelper.getDatabase(table.getSchema()));
	    
	    DataModelElementFactory factory = def.getDataModelElementFactory();

		Column column = (Column) factory.create(SQLTablesPackage.eINSTANCE.getColumn());

		int max = def.getMaximumIdentifierLength(column);
		// The "column_key" pattern gives the name, capped at the column identifier length; the
		// column starts as a five-character string type.
		String name = createUniqueColumnName(table.getColumns(),
                COLUMN, PreferenceUtil.getString("column_key"), max);
		column.setName(name);
		column.setNullable(nullable);
		
		CharacterStringDataType dataType = (CharacterStringDataType)def.getPredefinedDataType("Char");
		dataType.setLength(5);
		
		column.setContainedType(dataType);	
		
		return new AddCommand(label,
			table,
			SQLTablesPackage.eINSTANCE.getTable_Columns(),
			column);
	}

	public IDataToolsCommand createAddColumnCommand(String label, Table table, int pos) {
		return createAddColumnCommand(label, table, true, pos);
	}
	public IDataToolsCommand createAddColumnCommand(String label, Table table, boolean nullable, int pos) {
	
		DatabaseDefinition def = DataToolsPlugin.getDefault()
	    .getDatabaseDefinitionRegistry()
	    .getDefinition(ModelHelper.getDatabase(table.getSchema()));
	    
	    DataModelElementFactory factory = def.getDataModelElementFactory();

		Column column = (Column) factory.create(SQLTablesPackage.eINSTANCE.getColumn());

		int max = def.getMaximumIdentifierLength(column);
		String name = createUniqueColumnName(table.getColumns(),
	            COLUMN, PreferenceUtil.getString("column_key"), max);
		column.setName(name);
		column.setNullable(nullable);

		CharacterStringDataType dataType = (CharacterStringDataType)def.getPredefinedDataType("Char");
		dataType.setLength(5);
		
		column.setContainedType(dataType);	
		// Same as the overload without a position, except that the column is inserted at pos in
		// the table's column list instead of at the end.
		return new AddCommand(label,
						table,
						SQLTablesPackage.eINSTANCE.getTable_Columns(),
						column, pos);
	}

	/**
	 * The database is passed in rather than found through a schema. The name is the plain base
	 * plus suffix within the length limit, with no naming pattern, and the column is always
	 * nullable.
	 */
	public IDataToolsCommand createAddColumnToResultTableCommand(String label, RoutineResultTable table, Database db) {
	
	    DatabaseDefinition def = DataToolsPlugin.getDefault().getDatabaseDefinitionRegistry().getDefinition(db);
	    DataModelElementFactory factory = def.getDataModelElementFactory();

		Column column = (Column) factory.create(SQLTablesPackage.eINSTANCE.getColumn());

		int max = def.getMaximumIdentifierLength(column);
		String name = createUniqueName(table.getColumns(),
	            COLUMN, max);
		column.setName(name);
		column.setNullable(true);

		CharacterStringDataType dataType = (CharacterStringDataType)def.getPredefinedDataType("Char");
		dataType.setLength(5);
		
		column.setContainedType(dataType);	
		return new AddCommand(label,
						table,
						SQLTablesPackage.eINSTANCE.getTable_Columns(),
						column);
	}
	
	public IDataToolsCommand createAddAttributeCommand(String label, StructuredUserDefinedType udt) {
		
	    DatabaseDefinition def = DataToolsPlugin.getDefault()
		    .getDatabaseDefinitionRegistry()
		    .getDefinition(ModelHelper.getDatabase(udt.getSchema()));
	    
	    DataModelElementFactory factory = def.getDataModelElementFactory();

	    AttributeDefinition attribute = (AttributeDefinition) factory.create(SQLDataTypesPackage.eINSTANCE.getAttributeDefinition());

	    // The attribute is named against the type's existing attributes and starts as a
	    // five-character string.
	    String name = createUniqueName(udt.getAttributes(),
	    		ATTRIBUTE);
		attribute.setName(name);
		
		CharacterStringDataType dataType = (CharacterStringDataType)def.getPredefinedDataType("Char");
		dataType.setLength(5);
		
		attribute.setDataType(dataType);	

		return new AddCommand(label,
				udt,
				SQLDataTypesPackage.eINSTANCE.getStructuredUserDefinedType_Attributes(),
				attribute);
	}	
		
	public IDataToolsCommand createAddFieldCommand(String label, RowDataType rowType) {
		
		// The row type is cast to LUWRowDataType to reach its schema, so any other RowDataType
		// makes this call throw ClassCastException.
		LUWRowDataType luwRowType = (LUWRowDataType)rowType;

		DatabaseDefinition def = DataToolsPlugin.getDefault()
	    .getDatabaseDefinitionRegistry()
	    .getDefinition(ModelHelper.getDatabase(luwRowType.getSchema()));
	    
	    DataModelElementFactory factory = def.getDataModelElementFactory();

	    Field field = (Field) factory.create(SQLDataTypesPackage.eINSTANCE.getField());

	    String name = createUniqueName(rowType.getFields(),
	    		ResourceLoader.DATATOOLS_CORE_UI_COMMAND_FIELD);
	    field.setName(name);
		
		CharacterStringDataType dataType = (CharacterStringDataType)def.getPredefinedDataType("Char");
		dataType.setLength(5);
		
		field.setDataType(dataType);	

		return new AddCommand(label,
				rowType,
				SQLDataTypesPackage.eINSTANCE.getRowDataType_Fields(),
				field);
	}	
	
	public IDataToolsCommand createAddDependencyCommand(String label, SQLObject sqlObj) {
		EClass depEClass = SQLSchemaPackage.eINSTANCE.getDependency();
		// Made from the Ecore package's own factory rather than a vendor factory, and added
		// through the "dependencies" feature found by name on the object's class.
		Dependency dep = (Dependency)depEClass.getEPackage().getEFactoryInstance().create(depEClass);
		
		EList dependencies = sqlObj.getDependencies();
		String name = createUniqueName(dependencies, DEPENDENCY);

		dep.setName(name);
		EStructuralFeature feature = sqlObj.eClass().getEStructuralFeature("dependencies");
		return new AddCommand(label, sqlObj, feature, dep);
	}
	
	public IDataToolsCommand createAddDependencyCommand(String label, EObject source, EObject target) {
		EClass depEClass = SQLSchemaPackage.eINSTANCE.getDependency();
		Dependency dep = (Dependency) depEClass.getEPackage().getEFactoryInstance().create(depEClass);

		EList dependencies = null;
		// With no existing dependencies, or a source that is not an SQLObject, the name is the
		// bare base with no suffix; once dependencies exist, createUniqueName always appends a
		// number.
		String name = DEPENDENCY;
		if (source instanceof SQLObject) {
			dependencies = ((SQLObject) source).getDependencies();
		}
		if ((dependencies != null) && (dependencies.size() > 0)) {
			name = createUniqueName(dependencies, DEPENDENCY);
		}

		dep.setName(name);
		// The target end links the dependency to the target object.
		dep.setTargetEnd(target);
		EStructuralFeature feature = source.eClass().getEStructuralFeature(
				"dependencies");
		
	    return new AddCommand(label, source, feature, dep);
	}
		
	public IDataToolsCommand createAddParameterCommand(String label, Routine proc) {
		
	    DatabaseDefinition def = DataToolsPlugin.getDefault()
		    .getDatabaseDefinitionRegistry()
		    .getDefinition(ModelHelper.getDatabase(proc.getSchema()));
	    
	    DataModelElementFactory factory = def.getDataModelElementFactory();

	    Parameter param = (Parameter) factory.create(SQLRoutinesPackage.eINSTANCE.getParameter());

	    // Parameters are named against the routine's existing parameters and start as a
	    // five-character string.
	    String name = createUniqueName(proc.getParameters(),
	    		PARAM);
	    param.setName(name);
		
		CharacterStringDataType dataType = (CharacterStringDataType)def.getPredefinedDataType("Char");
		dataType.setLength(5);
		
		param.setDataType(dataType);	

		return new AddCommand(label,
				proc,
				SQLRoutinesPackage.eINSTANCE.getRoutine_Parameters(),
				param);
	}
	
	@SuppressWarnings("unchecked")
	public IDataToolsCommand createAddUserDefinedPropertyCommand(String label, EModelElement element, String annotationName, String baseName) {
		EAnnotation ea = element.getEAnnotation(annotationName);
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		
		if (ea == null) {
			EClass eaEClass = EcorePackage.eINSTANCE.getEAnnotation();
			ea = (EAnnotation)eaEClass.getEPackage().getEFactoryInstance().create(eaEClass);
			ea.setSource(annotationName);
			EStructuralFeature feature = element.eClass().getEStructuralFeature("eAnnotations");
			// A missing annotation is added under its own fixed label, inside the same composite.
			cmd.compose(new AddCommand("Create Annotation", element, feature, ea));
		}
				
		EStringToStringMapEntryImpl mapEntry = (EStringToStringMapEntryImpl)ea.eClass().getEPackage().getEFactoryInstance().create(EcorePackage.eINSTANCE.getEStringToStringMapEntry());
		if (baseName == null) {
			// A null base name falls back to "Property" for the new key.
			baseName = "Property";
		}
		// The key is the base name if unused, otherwise the base plus the first free number; the
		// value starts empty.
		mapEntry.setTypedKey(createUniqueNameForAnnotationKeys(ea.getDetails(), baseName));
		mapEntry.setTypedValue("");
		EStructuralFeature feature = ea.eClass().getEStructuralFeature("details");
		return (IDataToolsCommand)cmd.compose(new AddCommand(label, ea, feature, mapEntry));
	}
	
	public IDataToolsCommand createAddViewCommand(String label, Schema schema) {
		
	    DatabaseDefinition def = DataToolsPlugin.getDefault()
		    .getDatabaseDefinitionRegistry()
		    .getDefinition(ModelHelper.getDatabase(schema));
	    
	    DataModelElementFactory factory = def.getDataModelElementFactory();

		ViewTable view = (ViewTable) factory.create(SQLTablesPackage.eINSTANCE.getViewTable());

		int max = def.getMaximumIdentifierLength(view);
		// Views and tables share the schema's table list, so the generated view name is unique
		// against both and capped at the view identifier length.
		String name = createUniqueName(schema.getTables(),VIEW, max);
		
		view.setName(name);
		
		
		QueryExpressionDefault exp = (QueryExpressionDefault)factory.create(SQLExpressionsPackage.eINSTANCE.getQueryExpressionDefault());
		exp.setSQL(BLANK);
		// A new view gets an empty query expression and no check option.
		view.setQueryExpression(exp);
		view.setCheckType(CheckType.NONE_LITERAL);
		return new AddCommand(label,
			schema,
			SQLSchemaPackage.eINSTANCE.getSchema_Tables(),
			view);
		
	}
		
	public IDataToolsCommand createAddCharacterSetCommand(String label, CharacterStringDataType pdt) {
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		// A zSeries character set is attached to the string type; its encoding scheme and subtype
		// are then set to their default and undefined values, each by its own command in the same
		// composite.
		ZSeriesCharacterSet set = ZSeriesFactory.eINSTANCE.createZSeriesCharacterSet();
		EStructuralFeature feature = pdt.eClass().getEStructuralFeature(13/*SQLDataTypesPackage.ABSTRACT_CHARACTER_STRING_DATA_TYPE__CHARACTER_SET*/);
		cmd.compose(INSTANCE.createSetCommand(label,
				pdt,
				feature,
				set));	
		
		ZSeriesCharacterSetEncodingScheme encoding = ZSeriesCharacterSetEncodingScheme.DEFAULT_LITERAL;
		feature = ((ZSeriesCharacterSet) set).eClass().getEStructuralFeature(13 /*ZSeriesPackage.ZSERIES_CHARACTER_SET__ENCODING_SCHEME*/);
		cmd.compose(INSTANCE.createSetCommand(label,
				(ZSeriesCharacterSet) set,
				feature,
				encoding));
		
		ZSeriesCharacterSetSubtype subtype = ZSeriesCharacterSetSubtype.UNDEFINED_LITERAL;
		feature = ((ZSeriesCharacterSet) set).eClass().getEStructuralFeature(14 /*ZSeriesPackage.ZSERIES_CHARACTER_SET__SUBTYPE*/);
		cmd.compose(INSTANCE.createSetCommand(label,
				(ZSeriesCharacterSet) set,
				feature,
				subtype));		
		
		return cmd;
	}
	
	public IDataToolsCommand createDeleteCharacterSetCommand(String label, CharacterStringDataType pdt) {
	    DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
	    CharacterSet charSet = pdt.getCharacterSet();
	    // With no character set the empty composite is returned; otherwise the set is detached
	    // from the type and then deleted through DeletionService.
	    if (charSet != null) {
	        EStructuralFeature feature = pdt.eClass().getEStructuralFeature(13/*SQLDataTypesPackage.ABSTRACT_CHARACTER_STRING_DATA_TYPE__CHARACTER_SET*/);
	        cmd.compose(INSTANCE.createRemoveCommand(label, pdt, feature, charSet));
	        cmd.compose(INSTANCE.createDeleteCommand(label, charSet));
	    }
	    return cmd;
	}
	
	public IDataToolsCommand createSetGenerateExpressionCommand(String label, Column column, String expStr){
		DatabaseDefinition def = DataToolsPlugin.getDefault()
			.getDatabaseDefinitionRegistry()
			.getDefinition(ModelHelper.getDatabase(column.getTable().getSchema()));
			
		DataModelElementFactory factory = def.getDataModelElementFactory();

		// The expression gets the caller's SQL text as given.
		ValueExpression exp = (ValueExpression)factory.create(SQLExpressionsPackage.eINSTANCE.getValueExpressionDefault());

		((ValueExpressionDefault)exp).setSQL(expStr);

		return new SetCommand(label,
					column,
					SQLTablesPackage.eINSTANCE.getColumn_GenerateExpression(),
					exp);
	}
	
	public IDataToolsCommand createSetGeneratedColumnCommand(String label, Column column, boolean isGenerated){
		DatabaseDefinition def = DataToolsPlugin.getDefault()
			.getDatabaseDefinitionRegistry()
			.getDefinition(ModelHelper.getDatabase(column.getTable().getSchema()));
			
		DataModelElementFactory factory = def.getDataModelElementFactory();

		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);

		// Making a column generated clears its identity specifier and default value before setting
		// an empty generation expression, so at most one of these describes the column's value.
		if (isGenerated) {	
			ValueExpression exp = (ValueExpression)factory.create(SQLExpressionsPackage.eINSTANCE.getValueExpressionDefault());

			((ValueExpressionDefault)exp).setSQL(BLANK);

			cmd.compose(new SetCommand(label,
					column,
					SQLTablesPackage.eINSTANCE.getColumn_IdentitySpecifier(),
					null));			
			
			cmd.compose(new SetCommand(label,
					column,
					SQLTablesPackage.eINSTANCE.getColumn_DefaultValue(),
					BLANK));				

			cmd.compose(new SetCommand(label,
					column,
					SQLTablesPackage.eINSTANCE.getColumn_GenerateExpression(),
					exp));
		}
		else {
			// Turning generation off only clears the expression; identity and default stay as they
			// are.
			cmd.compose(new SetCommand(label,
					column,
					SQLTablesPackage.eINSTANCE.getColumn_GenerateExpression(),
					null));			
		}	
		
		return cmd;
	}	
	
	/**
	 * A foreign key refers to either a unique constraint or a unique index; this points it at the
	 * constraint, clears the index, and adds the key to a list feature of the constraint that is
	 * looked up by numeric ID.
	 */
	public IDataToolsCommand createSetUniqueConstraintCommand(String label, ForeignKey fk, UniqueConstraint uniqueConstraint) {
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		EStructuralFeature rcFeature = fk.eClass().getEStructuralFeature("uniqueConstraint"); //$NON-NLS-1$
		EStructuralFeature uiFeature = fk.eClass().getEStructuralFeature("uniqueIndex"); //$NON-NLS-1$
		
		cmd.compose(new SetCommand(label, fk, rcFeature, uniqueConstraint));
		cmd.compose(new SetCommand(label, fk, uiFeature, null));
		EStructuralFeature fkFeature = uniqueConstraint.eClass().getEStructuralFeature(14);
		cmd.compose(createAddCommand(label, uniqueConstraint, fkFeature, fk));
		
		return cmd;
	}
	
	public IDataToolsCommand createSetUniqueIndexAsConstraintCommand(String label, ForeignKey fk, Index index) {
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		EStructuralFeature rcFeature = fk.eClass().getEStructuralFeature("uniqueConstraint"); //$NON-NLS-1$
		EStructuralFeature uiFeature = fk.eClass().getEStructuralFeature("uniqueIndex"); //$NON-NLS-1$
		
		// The counterpart of createSetUniqueConstraintCommand: the constraint is cleared and the
		// index set, so the key refers to only one of them.
		cmd.compose(new SetCommand(label, fk, rcFeature, null));
		cmd.compose(new SetCommand(label, fk, uiFeature, index));
		
		return cmd;
	}
	
	public IDataToolsCommand createSetViewSQLExpressionCommand(String label, ViewTable view, QueryExpression exp, List colList){
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		
		EStructuralFeature queryExp = view.eClass().getEStructuralFeature(18 /* SQLTablesPackage.VIEW_TABLE__QUERY_EXPRESSION*/); 
		// The current columns are copied into a new list, so the RemoveCommand has its own list;
		// no remove step is added when the view has no columns.
		List oldColumnsList = new ArrayList();
		oldColumnsList.addAll(view.getColumns());
		if(oldColumnsList.size() > 0){
			cmd.compose(new RemoveCommand(label,
				view,
				SQLTablesPackage.eINSTANCE.getTable_Columns(),
				oldColumnsList));
		}
		// The new query expression replaces the old one before the new column list is added.
		cmd.compose(new SetCommand(label,
			view, 
			queryExp, 
			exp));

		cmd.compose(new AddCommand(label,
			view,
			SQLTablesPackage.eINSTANCE.getTable_Columns(),
			colList));
		
		return cmd;
	}
	
	public IDataToolsCommand createCopyColumnCommand(String label, Column[] data, Table target) {
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);

		EStructuralFeature feature = target.eClass().getEStructuralFeature("columns");

		// One CopyCommand per column, all into the target's "columns" feature.
		for (int i=0; i<data.length; i++) {
			cmd.compose(new CopyCommand(label, data[i], target, feature));
		}
		return cmd;
	}
	
	@SuppressWarnings("unchecked")
	public ICommand createModifyAnnotationEntryKeyCommand(String label, EAnnotation annotation, String oldKey, String newKey){
		EStringToStringMapEntryImpl oldEntry, newEntry;
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);

		// A missing annotation, a null or unknown old key, or a null or empty new key gives an
		// unexecutable command.
		if ( (annotation == null) || (oldKey == null) || (!annotation.getDetails().containsKey(oldKey)) ||
				newKey == null || newKey.equals("")) {
			return UnexecutableCommand.INSTANCE;
		}

		// A map key cannot be renamed in place, so the old entry is removed and a new one with the
		// same value is added at the old index. Example: renaming the second key removes index 1
		// and inserts the new entry at index 1.
		int index = annotation.getDetails().indexOfKey(oldKey);
		oldEntry = (EStringToStringMapEntryImpl)annotation.getDetails().get(index);
		newEntry = (EStringToStringMapEntryImpl)annotation.eClass().getEPackage().getEFactoryInstance().create(EcorePackage.eINSTANCE.getEStringToStringMapEntry());
		newEntry.setKey(newKey);
		newEntry.setValue(oldEntry.getValue());

		// the key is changed by removing the old entry and adding a new one at the same position
		EStructuralFeature feature = EcorePackage.eINSTANCE.getEAnnotation_Details();
		cmd.compose(new RemoveCommand(label, annotation, feature, oldEntry));
		cmd.compose(new AddCommand(label, annotation, feature, newEntry, index));

		return cmd;
	}
	
	public IDataToolsCommand createMoveColumnCommand(String label, Column[] data, Table target) {
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);

		EStructuralFeature feature = SQLTablesPackage.eINSTANCE.getTable_Columns();

		for (int i=0; i<data.length; i++) {
			// Each column is removed from its current container and then appended to the target,
			// so moved columns end up at the end of the target in array order.
			cmd.compose(new RemoveCommand(label, data[i].eContainer(), feature, data[i]));
			cmd.compose(new AddCommand(label, target, feature, data[i]));
		}
		return cmd;
	}
	
	public IDataToolsCommand createMoveCommand(String label, EObject owner, EStructuralFeature feature, int oldPosition, int newPosition) {
		return new MoveCommand(label, owner, feature, oldPosition, newPosition);
	}
	
	public IDataToolsCommand createMoveUpCommand(String label, EObject owner, EStructuralFeature feature, int oldPosition) {
		// Moves one place toward the start; for example oldPosition 3 gives a MoveCommand from 3
		// to 2.
		return new MoveCommand(label, owner, feature, oldPosition, oldPosition-1);
	}

	public IDataToolsCommand createMoveDownCommand(String label, EObject owner, EStructuralFeature feature, int oldPosition) {
		// Moves one place toward the end; for example oldPosition 3 gives a MoveCommand from 3 to
		// 4.
		return new MoveCommand(label, owner, feature, oldPosition, oldPosition+1);
	}

	public IDataToolsCommand createAddCommand(String label, EObject owner, EStructuralFeature feature, Object value) {
		return new AddCommand(label, owner, feature, value);
	}

	public IDataToolsCommand createAddCommand(String label, EObject owner, EStructuralFeature feature, Object value, int index) {
		return new AddCommand(label, owner, feature, value, index);
	}
	
	public IDataToolsCommand createRemoveCommand(String label, EObject owner, EStructuralFeature feature, EObject value) {
		return new RemoveCommand(label, owner, feature, value);
	}

	public IDataToolsCommand createRemoveCommand(String label, EObject owner, EStructuralFeature feature, List values) {
		return new RemoveCommand(label, owner, feature, values);
	}

	
	/**
	 * <p>
	 * This is a composite command that, when executed, adds a column to the primary key and then propagates this column addition to any child foreign keys.
	 */
	public IDataToolsCommand createKeyMigrationCommand(String label, UniqueConstraint uniqueConstraint, ForeignKey foreignKey, boolean isIdentifying, Column column, int oldIndex, int newIndex) {
		return new KeyMigrationCommand(label, uniqueConstraint, foreignKey, isIdentifying, column, oldIndex, newIndex);
	}

	/**
	 * <p>
	 * This is a composite command that, when executed, adds a column to or removes a column from the primary key and then propagates this column addition or removal to any child foreign keys.
	 */
	public IDataToolsCommand createKeyMigrationCommand(String label, UniqueConstraint uniqueConstraint, ForeignKey foreignKey, boolean isIdentifying) {
		return new KeyMigrationCommand(label, uniqueConstraint, foreignKey, isIdentifying);
	}
	
	/**
	 * <p>
	 * This is a composite command that, when executed, adds a column to or removes a column from the primary key and then propagates this column addition or removal to any child foreign keys.
	 */
	public IDataToolsCommand createKeyMigrationCommand(String label, UniqueConstraint uniqueConstraint, BaseTable childTable, boolean isIdentifying) {
		return new KeyMigrationCommand(label, uniqueConstraint, childTable, isIdentifying);
	}

	/**
	 * Removes the column from the key; a key whose only member is that column is removed from its table as well.
	 */
	public IDataToolsCommand createRemoveKeyColumnCommand(String label, UniqueConstraint constraint, EStructuralFeature feature, Column col){
		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		ICommand aCmd = createRemoveCommand(label, constraint, feature, col);
		cmd.compose(aCmd);

		// The size check reads the members before the remove step runs, so size 1 with that column
		// means the column is the key's last member, and the key itself is removed from its table.
		if (constraint.getMembers().size() == 1 && ((Column)constraint.getMembers().get(0)).equals(col))	{
			BaseTable bTable = constraint.getBaseTable();
			cmd.compose(createRemoveCommand(label, bTable, bTable.eClass().getEStructuralFeature("constraints"), constraint));
		}

			return cmd;
	}
	
	/**
	 * <p>
	 * This is a composite command that, when executed, adds a column to or removes a column from the primary key and then propagates this column addition or removal to any child foreign keys.
	 */
	public IDataToolsCommand createKeyMigrationCommand(String label, UniqueConstraint uniqueConstraint, Column column, int oldIndex, int newIndex) {

		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);

		// A constraint with no foreign keys returns an empty composite.
		EList fkList = uniqueConstraint.getForeignKey();
		int size = fkList.size();
		if (size == 0) {
			return cmd;
		}

		for (int i = 0; i < size; i++) {

			ForeignKey fk = (ForeignKey) fkList.get(i);
			EAnnotation annotation = fk.getEAnnotation(RDBCorePlugin.FK_MODELING_RELATIONSHIP);
			Boolean isIdentifyingBoolean = null;
			if (annotation != null) {
			
				// The identifying flag is read from the modeling-relationship annotation; a
				// foreign key without the annotation or the flag gets no migration step.
				String isIdentifyingString = (String)annotation.getDetails().get(RDBCorePlugin.FK_IS_IDENTIFYING_RELATIONSHIP);

				if (isIdentifyingString != null) {
					// Boolean(String) gives true only for "true" in any case; any other text
					// counts as non-identifying.
					isIdentifyingBoolean = new Boolean(isIdentifyingString);

					cmd.compose(createKeyMigrationCommand(label, uniqueConstraint, fk, isIdentifyingBoolean.booleanValue(), column, oldIndex, newIndex));
				}
			}
		}

		return cmd;
	}
		
	/**
	 * <p>
	 * This is a composite command that, when executed, adds a column to or removes a column from the primary key and then propagates this column addition or removal to any child foreign keys.
	 */
	public IDataToolsCommand createKeyMigrationCommand(String label, UniqueConstraint uniqueConstraint) {

		DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);

		EList fkList = uniqueConstraint.getForeignKey();
		int size = fkList.size();
		if (size == 0) {
			return cmd;
		}

		for (int i = 0; i < size; i++) {
			ForeignKey fk = (ForeignKey) fkList.get(i);
			EAnnotation annotation = fk.getEAnnotation(RDBCorePlugin.FK_MODELING_RELATIONSHIP);
			Boolean isIdentifyingBoolean = null;
			if (annotation != null) {
				String isIdentifyingString = (String)annotation.getDetails().get(RDBCorePlugin.FK_IS_IDENTIFYING_RELATIONSHIP);
				if (isIdentifyingString != null) {
					isIdentifyingBoolean = new Boolean(isIdentifyingString);
					// Each foreign key with an identifying flag gets its own KeyMigrationCommand,
					// without the column and position details the overload above passes on.
					cmd.compose(createKeyMigrationCommand(label, uniqueConstraint, fk, isIdentifyingBoolean.booleanValue()));
				}
			}
		}
		return cmd;
	}
	
	/**
	 * Finds child tables whose columns match a key of the parent and adds a foreign key to each
	 * match. When the parent has unique constraints only they are searched, and the method returns
	 * after them. Otherwise the parent's unique indexes whose members are all columns are
	 * searched. Each foreign key is built inside a runnable given to the command manager, and the
	 * runnable composes the add into the returned composite only when that add can execute.
	 */
	public IDataToolsCommand createFindAndAddImplicitRels(final String label, final BaseTable parent, List children) {
		
		final DataToolsCompositeCommand cmd = new DataToolsCompositeCommand(label);
		List ucs = parent.getUniqueConstraints();
		
		if (!ucs.isEmpty()) {
			Iterator ucItor = ucs.iterator();
			while (ucItor.hasNext()) {
				final UniqueConstraint uc = (UniqueConstraint)ucItor.next();
				EList columns = uc.getMembers();				
				for (int i=0; i<children.size(); i++) {
					Object obj = children.get(i);
					if (obj instanceof BaseTable) {
						final BaseTable child = (BaseTable)obj;
						// For unique constraints the match is searched right away, and a runnable
						// is scheduled only for children that have matching columns.
						final EList childColumns = ImplicitRelationshipHandler.INSTANCE.FindImplicitRelationships(columns, parent, child);
						if (childColumns != null) {
							manager.runCommand(new Runnable() {
								public void run() {
									ForeignKey fk = ImplicitRelationshipHandler.INSTANCE.createFK(parent, uc, child, childColumns);
									EStructuralFeature feature = SQLTablesPackage.eINSTANCE.getBaseTable_Constraints();		
									ICommand aCmd = createAddCommand(label, child, feature, fk);
									if (aCmd.canExecute()) {
										cmd.compose(aCmd);
									}
					    		}
							});
						}
					}
				}
			}
			// Returning here means unique indexes are never looked at for a parent that has any
			// unique constraint.
			return cmd;
		} 
		for (Iterator indexItor = parent.getIndex().iterator(); indexItor.hasNext();) {
			Index ind = (Index)indexItor.next();
			// Only unique indexes with at least one member are used; an index with an expression
			// member is skipped entirely.
			if (ind.isUnique()) {
				EList members = ind.getMembers();
				if (!members.isEmpty()) {
					final BasicEList list = new BasicEList();
					final Index uniqueIndex = ind;
					// relationships are only searched when every index member is a column
					boolean hasColumns = true;
					for (Iterator memberItor = members.iterator(); memberItor.hasNext();) {
						IndexMember member = (IndexMember)memberItor.next();
						Column memberCol = member.getColumn();
						if (memberCol == null)	{
							hasColumns = false;
							break;
						}
						list.add(memberCol);
					}
					if (hasColumns) {
						for (int i=0; i<children.size(); i++) {
							Object obj = children.get(i);
							if (obj instanceof BaseTable) {
								final BaseTable child = (BaseTable)obj;
								manager.runCommand(new Runnable() {
									public void run() {
										// For indexes the search itself also runs inside the
										// runnable, together with building the foreign key.
										EList childColumns = ImplicitRelationshipHandler.INSTANCE.FindImplicitRelationships(list, parent, child);
										if (childColumns != null) {
											ForeignKey fk = ImplicitRelationshipHandler.INSTANCE.createFK(parent, uniqueIndex, child, childColumns);
											EStructuralFeature feature = SQLTablesPackage.eINSTANCE.getBaseTable_Constraints();
											ICommand aCmd = createAddCommand(label, child, feature, fk);
											if (aCmd.canExecute()) {
												cmd.compose(aCmd);
											}
										}
						    		}
								});
							}
						}
					}
				}
			}
		}
		return cmd;
	}
	
	
	/* Protected constructor; use INSTANCE */
	protected CommandFactory() { 
		super();
	}
	
	/**
	 * Returns baseName plus the smallest suffix from 1 upward such that all lower suffixes are in
	 * use. Names are matched to the base ignoring case. Only names whose rest is a number from 1
	 * to the current count mark a slot; every other name lowers the count. Example: TABLE1, TABLE3
	 * and FOO with base TABLE mark slots 1 and 3, FOO drops the count to 2, slot 2 is free, so
	 * TABLE2 is returned. An empty collection gives base plus 1.
	 */
	public String createUniqueName(Collection existed, String baseName) {
	   int baseLength = baseName.length();
	   int size = existed.size();
	   boolean[] flags = new boolean[size];
	   
		Iterator it = existed.iterator();
        while (it.hasNext()) {
        	ENamedElement object = (ENamedElement) it.next();
            String name = object.getName();
            if (name != null && name.toUpperCase().startsWith(baseName.toUpperCase())) {
                String postfix = name.substring(baseLength);
                try {
                    int value = Integer.parseInt(postfix);
                    if (value > 0 && value <= size) {
                        flags[value - 1] = true;
                        continue;
                    }
                }
                catch (NumberFormatException e) { /* ignore */}
            }
            --size;
        }
        
        int seq = 1;
        for (int i = 0; i < size; ++i) {
            if (flags[i]) {
                ++seq;
            } else {
                break;
            }
        }
        
        return baseName + seq;
	}

	/*
	 * create a unique and valid name according to pattern
	 */
	public String createUniqueSequenceName(Collection existed, String baseName, String pattern) {
	    // A null pattern, an empty pattern, or one that is only the macro falls back to the plain
	    // suffix rule on the base name; a pattern without the macro is itself used as the base.
	    if (pattern == null)
	        return createUniqueName(existed, baseName);
	    else {
	        // an empty pattern or the bare macro falls back to the base name
	        if (pattern.length() == 0 || pattern.equals("{sequence}"))
                return createUniqueName(existed, baseName);
	            else if (pattern.length() > 0 && pattern.indexOf("{sequence}") < 0)
	                return createUniqueName(existed, pattern);
	        
	        List<String> nameList = new ArrayList<String>();
	        for (Iterator itor = existed.iterator(); itor.hasNext(); ) {
	            Object anObj = itor.next();
	            if (anObj instanceof ENamedElement) {
	                String name = ((ENamedElement)anObj).getName();
	                if (name != null)
	                    nameList.add(name);
	            }
	        }
	        int i = 1;
	        // First the macro is replaced by the bare base; if that name is taken, by base plus 1,
	        // 2 and so on until a free name is found. Example: pattern SEQ_{sequence} with base S
	        // tries SEQ_S, then SEQ_S1.
	        String aName = PreferenceUtil.replaceAllNoExpression(pattern, "\\{sequence\\}", baseName);
	        // Names here are compared ignoring case, unlike the table and column variants, which
	        // use exact list membership.
	        if (!checkList(nameList, aName))
	            return aName;
	        else {
	            for(;;) {
	                aName = PreferenceUtil.replaceAllNoExpression(pattern, "\\{sequence\\}", baseName + Integer.toString(i));
	                if (!checkList(nameList, aName))
	                    return aName;
	                i++;
	            }
	        }
	    }
	}
	
	/**
	 * True when any existing name equals the given name, ignoring case.
	 */
	private boolean checkList(List<String> nameList, String name) {
	    for (String val : nameList)
	        if (val.equalsIgnoreCase(name))
	            return true;
	    return false;
	}
	
	public String createUniqueName(Collection existed, String baseName, int maxLength) {
		// The length-bounded rule is left to NameUtilities.
		return NameUtilities.createUniqueName(existed, baseName, maxLength);
	}	
	
	/**
	 * Create a unique table name according to pattern
	 */
	public String createUniqueTableName(Collection existed, String baseName, String pattern) {
		// Follows the same pattern rules as createUniqueSequenceName, with the {table} macro.
		if (pattern == null)
			return createUniqueName(existed, baseName);
		else {
			if (pattern.length() == 0 || pattern.equals("{table}")) 
			    // an empty pattern or the bare macro falls back to the base name
				return createUniqueName(existed, baseName);
			else if (pattern.length() > 0 && pattern.indexOf("{table}") < 0) 
				return createUniqueName(existed, pattern);
			
			List nameList = new ArrayList();
			for (Iterator itor = existed.iterator(); itor.hasNext(); ) {
				Object anObj = itor.next();
				if (anObj instanceof ENamedElement) {
					String name = ((ENamedElement)anObj).getName();
					if (name != null)
						nameList.add(name);
				}
			}
			int i = 1;
			String aName = PreferenceUtil.replaceAllNoExpression(pattern, "\\{table\\}", baseName);
			// Taken names are checked with List.contains, which compares case by case, so a name
			// differing only in case counts as free here.
			if (!nameList.contains(aName))
				return aName;
			else {
				for(;;) {
					aName = PreferenceUtil.replaceAllNoExpression(pattern, "\\{table\\}", baseName + Integer.toString(i));
					if (!nameList.contains(aName))
						return aName;
					i++;
				}
			}
		}		
	}	

	/**
	 * create a valid and unique table name according to name convention pattern and max name length requirement
	 */
    public String createUniqueTableName(Collection existed, String baseName, String pattern, int maxLength) {
        String newName = createUniqueTableName(existed, baseName, pattern);
        // When the pattern result is longer than a positive maxLength, that whole result is passed
        // as the base to the length-bounded createUniqueName; a maxLength of zero or less keeps it
        // as it is.
        if (maxLength > 0 && newName.length() > maxLength)
            newName = createUniqueName(existed, newName, maxLength);
        return newName;
    }	
    
	/**
	 * Create a valid and unique column name according to convention pattern
	 */
    public String createUniqueColumnName(Collection existed, String baseName, String pattern) {
        // Same pattern rules as createUniqueTableName, with the {column} macro and exact,
        // case-sensitive matching of taken names.
        if (pattern == null)
            return createUniqueName(existed, baseName);
        else {
            if (pattern.length() == 0 || pattern.equals("{column}"))
                return createUniqueName(existed, baseName);
            else if (pattern.length() > 0 && pattern.indexOf("{column}") < 0)
                return createUniqueName(existed, pattern);
            
            List nameList = new ArrayList();
            for (Iterator itor = existed.iterator(); itor.hasNext(); ) {
                Object anObj = itor.next();
                if (anObj instanceof ENamedElement) {
                    String name = ((ENamedElement)anObj).getName();
                    if (name != null)
                        nameList.add(name);
                }
            }
            int i = 1;
            String aName = PreferenceUtil.replaceAllNoExpression(pattern, "\\{column\\}", baseName);
            if (!nameList.contains(aName))
                return aName;
            else {
                for(;;) {
                    aName = PreferenceUtil.replaceAllNoExpression(pattern, "\\{column\\}", baseName + Integer.toString(i));
                    if (!nameList.contains(aName))
                        return aName;
                    i++;
                }
            }
        }       
    }

    public String createUniqueColumnName(Collection existed, String baseName, String pattern, int maxLength) {
        String newName = createUniqueColumnName(existed, baseName, pattern);
        // Same length rule as the table variant: an over-long pattern result is reworked by the
        // length-bounded createUniqueName.
        if (maxLength > 0 && newName.length() > maxLength)
            newName = createUniqueName(existed, newName, maxLength);
        return newName;
    }    
    
    public String createViewName(Collection existed, ArrayList toBeCreatedNames, String baseName, int maxLength) {
        String newName = createViewName(existed, toBeCreatedNames, baseName);
        // The suffix search runs over both the existing objects and the names still to be created,
        // so several views planned at once do not collide; the length cap is applied afterwards.
        if (maxLength > 0 && newName.length() > maxLength)
            newName = createUniqueName(existed, newName, maxLength);
        return newName;
    }    
    
    /**
     * Counts from zero and matches the base case-sensitively: a name equal to the base takes slot
     * 0 and baseN takes slot N. The bare base is returned when slot 0 is free. Example: existing V
     * and V1 with base V fill slots 0 and 1, so V2 is returned.
     */
    public String createViewName(Collection existed, ArrayList toBeCreatedNames, String baseName) {

		// Add up exsiting names
		ArrayList allNames = new ArrayList();
		// Existing entries may be named model objects or plain strings; the loop below reads a
		// name from either kind.
		allNames.addAll(existed);
		// Add up to be created names
		allNames.addAll(toBeCreatedNames);

		int baseLength = baseName.length();
		int size = allNames.size();
		boolean[] flags = new boolean[size];

		Iterator it = allNames.iterator();
		while (it.hasNext()) {
			Object object = it.next();
			String name = "";
			if(object instanceof ENamedElement)
				name = ((ENamedElement)object).getName();
			else if(object instanceof String)
				name = (String)object;
			if (name != null && name.startsWith(baseName)) {
				String postfix = name.substring(baseLength);
				// The view name needs to be unique in the schema
				// The view name could be PR1738_P2 or PR1738_P2_1
				// In either case, the postfix is not null, but would
				// cause a NumberFormatException, ignore the 
				// exception and set the size-- (for both cases).
				try {
					int value = -1;
					if(postfix.equals(""))  // this means view name has no extension, the value is 0
						value =0;
					else
						value = Integer.parseInt(postfix);
					
					if (value >= 0 && value < size) {
						flags[value] = true;
						continue;
					}
				} catch (NumberFormatException e) { /* ignore */
				}
			}
			--size;
		}

		int seq = 0;
		for (int i = 0; i < size; ++i) {
			if (flags[i]) {
				++seq;
			} else {
				break;
			}
		}
		// A result of 0 means the bare base is free, so no suffix is added.
		return seq > 0 ? (baseName + seq) : baseName;
    }
    
	/**
	 * Creates a unique and valid name according to name convention and max length 
	 */
    public String createUniqueConstraintName(Collection existed, String baseName, int maxLength) {
        return NameUtilities.createUniqueConstraintName(existed, baseName, maxLength);
    }    
    
    /**
     * create a valid and unique constraint name by following convention 
     */
    public String createUniqueConstraintName(Collection existed, String baseName) {
        return NameUtilities.createUniqueConstraintName(existed, baseName);
    }    
	
	/**
	 * Returns the base name if no annotation key equals it, otherwise the base name with the first free numeric suffix.
	 */
	private String createUniqueNameForAnnotationKeys(EMap existed, String baseName) {
		int baseLength = baseName.length();
		int size = existed.size();
		boolean[] flags = new boolean[size];
		boolean baseNameFound = false;

		for (Iterator it = existed.iterator(); it.hasNext();) {
			Object obj = it.next();
			String name = ((EStringToStringMapEntryImpl)obj).getTypedKey();
			// Keys are matched to the base case-sensitively, and a key equal to the base is not
			// counted as a numbered slot.
			if (name.startsWith(baseName)) {
				String postfix = name.substring(baseLength);
				try {
					int value = Integer.parseInt(postfix);
					if (value > 0 && value <= size) {
						flags[value - 1] = true;
						continue;
					}
				} catch (NumberFormatException e) {
					// ignore
				}
			}
			// Example: keys Property and Property1 set baseNameFound, mark slot 1 and leave a
			// count of 1, so Property2 is returned; without the bare base the base itself is
			// returned even if numbered keys exist.
			if (name.equals(baseName)) {
				baseNameFound=true;
			}
			--size;
		}
		if (!baseNameFound) {
			return baseName;
		}
		int seq = 1;
		for (int i = 0; i < size; ++i) {
			if (flags[i]) {
				++seq;
			} else {
				break;
			}
		}
		return baseName + seq;
	}	
	
	/**
	 * Reads the "view_key" convention. When it holds {table}, everything up to and including the
	 * last macro is expanded with the table name as the base, and the rest is kept as a suffix.
	 * Otherwise the template, or the default new-view name when the template is empty, is used
	 * with the suffix rule.
	 */
	public String createViewNameByConvention(List existed, ArrayList toBeCreatedNames, String tableName, int maxLength) {
		String template = PreferenceUtil.getString("view_key");
		if (template.lastIndexOf("{table}") != -1) {
			//Find the part of the view naming convention that comes after the table name
			// e.g. For naming convention (prefix_{table}_suffix) the suffix is "_suffix"
			int suffixIndex = template.lastIndexOf("{table}") + "{table}".length();
			String suffix = template.substring(suffixIndex);
			//The string upto the suffix.
			String baseName = PreferenceUtil.replaceAllNoExpression(template.substring(0, suffixIndex), "\\{table\\}", tableName);
			//The total length of the base name and the suffix
			int totalLength = baseName.length() + suffix.length();
			// The table part is cut from the end so that base and suffix fit into maxLength; the
			// call below then places the suffix and a number if needed.
			if (totalLength > maxLength) {
				baseName = baseName.substring(0, baseName.length() - (totalLength - maxLength));
			}
			// The expanded base goes in as the table name and the suffix as the naming standard,
			// with no extra cap on the table part.
			return createViewName(existed, baseName, suffix, 0, maxLength);
		} else {
			if (template.length() == 0) {
				template = ResourceLoader.DATATOOLS_CORE_UI_NEW_VIEW;
			}
			return createViewName(existed, toBeCreatedNames, template, maxLength);
		}
	}	

	/**
	 * Method for table centric view generation
	 * 
	 * @param existed 							list of already in use view names
	 * @param tableName 						table name or alias for whom a view name should be generated
	 * @param maxTableNameContributionLength	the maximum length of the table name contribution to the view name (0 will add the whole table name)
	 * @param viewNamingStandard 				view naming standard that needs to be injected into the name
	 * @param maxViewNameLength 				the maximum length of the view name
	 * @return a unique view name based on the above rules and constraints
	 */
	public String createViewName(List existed, String tableName, String viewNamingStandard, int maxTableNameContributionLength, int maxViewNameLength){
		String name = tableName;
		// A zero maxTableNameContributionLength keeps the whole table name.
		if( (maxTableNameContributionLength != 0) && (tableName.length() > maxTableNameContributionLength) ){
			name = name.substring(0, maxTableNameContributionLength);
		}
		int seq = getNumOfNamingConflicts(existed, name + viewNamingStandard);
		if( seq == 0){ // did not exist, use it
			name += viewNamingStandard;
		}
		else{ // append id or shorten table part, depending on base len limit
			String id = String.valueOf(seq);
			int totalLength = name.length() + viewNamingStandard.length() + id.length();
			// When base, standard and number together are too long, the table part is shortened by
			// the excess and the search is repeated. Example: ORDERS with _V, where ORDERS_V
			// exists, needs ORDERS_V1 (9 characters); with a limit of 8 the table part becomes
			// ORDER, and ORDER_V is returned if it is free.
			if(totalLength > maxViewNameLength){
				// try to shorten table name part, then retry again:
				String newTableName = name.substring(0, name.length() - (totalLength - maxViewNameLength) );
				name = createViewName(existed, newTableName, viewNamingStandard,
						  maxTableNameContributionLength, maxViewNameLength);
			}
			else{
				name += (viewNamingStandard + id);
			}
		}
		return name;
	}

	/**
	 * Returns how often the base name has already been used in the collection of view names "existed"
	 * 
	 * @param existed - collection of existing views
	 * @param baseName - view name to be checked against
	 * @return number of times the baseName was found within in the group of views in existed
	 */
	private int getNumOfNamingConflicts(Collection existed, String baseName) {
		if (existed == null || baseName == null)
			return 0;
		
		int baseLength = baseName.length();
		int size = existed.size();
		boolean[] flags = new boolean[size];

		Iterator it = existed.iterator();
		while (it.hasNext()) {
			ENamedElement object = ( ENamedElement ) it.next();
			String name = object.getName();
			if ((name != null) && name.startsWith(baseName) ) {
				String postfix = name.substring(baseLength);
				int value;
				if ( postfix.equals("") )
					value = 0;
				else{
					// Only a rest made of digits counts as a number, so a name like base_1 counts
					// as no conflict at all.
					String regEx = "^\\d+$"; // match integer
					if(postfix.matches(regEx))
						value = Integer.parseInt (postfix);
					else
						value = -1;
				}
				// Slot 0 is the bare base and slot N the base with N; the result counts the slots
				// in use from 0 until the first gap. Example: existing ORDERS_V and ORDERS_V1 give
				// 2, and ORDERS_V alone gives 1.
				if (value >= 0 && value < size) {
					flags[value] = true;
					continue;
				}
			}
			--size;
		}

		int seq = 0;
		for (int i = 0; i < size; ++i) {
			if (flags[i])
				++seq;
			else
				break;
		}
		return seq;
	}
	
   /**
    * The foreign key list goes to ChangeKeyMigrationCommand unchanged, together with the unique
    * constraint the key should use.
    */
   public IDataToolsCommand createChangeKeyMigrationCommand(String label, UniqueConstraint uc, ForeignKey fk, boolean identifying, ArrayList foreignKeyList) {
        return new ChangeKeyMigrationCommand(label, uc, fk, identifying, foreignKeyList);
    }  
   
   /**
    * Same as the unique-constraint form, but with the index passed to ChangeKeyMigrationCommand in
    * its place.
    */
   public IDataToolsCommand createChangeKeyMigrationCommand(String label, Index index, ForeignKey fk, boolean identifying, ArrayList foreignKeyList) {
       return new ChangeKeyMigrationCommand(label, index, fk, identifying, foreignKeyList);
   }         
}
