/*
 * Loads the plug-in's translatable user-interface text into static String fields through the
 * Eclipse NLS mechanism. The first time any code touches the class, its static block asks NLS to
 * read the properties bundle named by BUNDLE_NAME. NLS then copies each message into the public
 * static field whose name equals the property key. Callers read the fields directly, with no
 * lookup call, and that first read is what triggers the load. The class holds no other state and
 * cannot be instantiated.
 */
package com.ibm.datatools.sqlj;

import org.eclipse.osgi.util.NLS;

/**
 * The suppression covers the whole class so that the one string literal here, a bundle base name
 * rather than user-visible text, raises no externalization warning.
 */
@SuppressWarnings("nls")
public final class ResourceHandler extends NLS {
	/**
	 * NLS treats this as a base name resolved through ResourceHandler's class loader, trying
	 * locale-specific variants before the plain properties file. If the name is wrong, the fields
	 * are not left null: NLS logs the problem and fills each field with a missing-message
	 * placeholder, so the user interface shows those placeholders instead of failing.
	 */
	private static final String BUNDLE_NAME = "com.ibm.datatools.sqlj.SQLJPluginResources"; //$NON-NLS-1$

	// analyze conversion wizard
   public static String ConvertedProjectWizard_windowTitle;
   /**
    * Each field name is also the property key, matched exactly and case-sensitively. Renaming a
    * field without renaming its key in the properties file makes that label fall back to the
    * missing-message placeholder. Fields must stay public, static and non-final, because NLS
    * assigns them by reflection after class loading.
    */
   public static String ConvertedProjectWizard_title;
   public static String ConvertedProjectWizard_desc;
   public static String ConvertedProjectWizard_projectList;
   public static String ConvertedProjectWizard_converting;
   public static String ConvertedProjectWizard_updating;
   public static String ConvertedProjectWizard_updateBuildPath;
   public static String ConvertedProjectWizard_SqljHeader;
   public static String ConvertedProjectWizard_SqljJAR;
   /**
    * The key prefix here differs from the ConvertedProjectWizard names above. Keys are matched
    * character for character, so a properties entry must copy each field's spelling exactly rather
    * than follow a shared prefix.
    */
   public static String ConvertProjectWizard_browse;
   public static String ConvertProjectAction_converting;
   public static String ConvertProjectAction_updating;
	
	// preferences page
   public static String SQLJPreferencePage_EJBProject_SQLJ_generation_title;
   public static String SQLJPreferencePage_EnableFormatting;
   public static String SQLJPreferencePage_ProfileDerived;
   public static String SQLJPreferencePage_SQLJFolder_derived;	
   /**
    * This field and SQLJPreferencePage_UseEJBGenerationFolder differ only by underscores, so NLS
    * treats them as two separate keys. Each needs its own entry in the properties file, and
    * editing one has no effect on the other.
    */
   public static String SQLJPreferencePage_Use_EJB_GenerationFolder;
   public static String SQLJPreferencePage_Use_SQLJJavaSourceFolder;
   public static String SQLJPreferencePage_UseEJBGenerationFolder;	
   public static String SQLJPreferencePage_ValidateOnSave;
	
	// project properties page
   public static String SQLJPreferencePage_DefaultProjectSettings;	
   public static String SQLJProjectProperties_ProjectSpecificSettings;	

	// SQL Statement page
   public static String SQLJStatementPage_InvalidSQLStatement;
	
	// checkbox selection groups
   public static String WizardCheckboxTablePart_selectAll;
   /**
    * Adding a message means adding a field here and a key in the properties file. Either one
    * without the other leaves a placeholder on screen or an unused property.
    */
   public static String WizardCheckboxTablePart_deselectAll;
   public static String WizardCheckboxTablePart_counter;
	
	// launch configs
   public static String SQLJProperties_TranslationOptions;
   public static String SQLJProperties_Maxpkgsize;
   public static String SQLJProperties_Include_Sourcepath;
   public static String SQLJProperties_UpdateProfiles;
	
	// SQL wizards
   public static String NewSQLJCreationWizard_title;

   public static String NewSQLJPage_title;
   public static String NewSQLJPage_description;
   public static String NewSQLJPage_addSQLJSupport;
   public static String NewSQLJPage_sqljSupportHeader1;
   public static String NewSQLJPage_typeOfGen;
   public static String NewSQLJPage_genFromTemplate;
   public static String NewSQLJPage_templates;
   public static String NewSQLJPage_genSkel;

   public static String AdvancedWizard_title;
   public static String AdvancedWizard_description;
   public static String AdvancedWizard_advancedButton;
   public static String AdvancedWizard_jarfiles;
   public static String AdvancedWizard_addButton;
   public static String AdvancedWizard_removeButton;
   public static String AdvancedWizard_SqljAdditionalJARs;
	
   public static String SelectStatementPage_title;
   public static String SelectStatementPage_description;
   public static String SelectStatementPage_checkbox;
   public static String SelectStatementPage_sqlstatement;
	
   public static String SQLStatementPage_description;

   /**
    * Trailing underscores are part of these names, so the property keys must end with the same
    * underscores. Keys like this one are also never split at underscores into nested lookups.
    */
   public static String Use_Data_Source_Connection_UI_;
   public static String Use_Driver_Manager_Connect_UI_;
   public static String Data_source_JNDI_name_UI_;
   public static String Driver_name_UI_;
   public static String URL_UI_;
   public static String User_ID_UI_;
   public static String Password_UI_;
   public static String Re_enter_Password_UI_;
   public static String The_passwords_entered_do_n_UI_;
   public static String URL_can_not_be_null__UI_;
   public static String Driver_name_can_not_be_nul_UI_;
   public static String Data_Source_name_can_not_b_UI_;
   public static String Type_already_exists;

   public static String conn_title;
   public static String conn_description;
   public static String auth_label;
   public static String auth_by_caller;
   public static String auth_in_method;

   public static String SQLJPreferencePage_description;
   public static String SQLJPreferencePage_JARLibrary;
   public static String SQLJPreferencePage_SQJClassName;
   public static String SQLJPreferencePage_SQLJJavaSourceFolder;
   public static String SQLJPreferencePage_SQLJAntScriptFolder;
   public static String SQLJPreferencePage_SQLJModifyClassFileForDebug;
   public static String SQLJPreferencePage_ColorSQLJClause;
   public static String SQLJPreferencePage_newProcessForTranslation;
   public static String SQLJPreferencePage_directTranslation;
   public static String SQLJPreferencePage_typeOfTranslation;
   public static String SQLJPreferencePage_SQJPrintName;
   public static String SQLJPreferencePage_SQLJJavaReadOnly;
   public static String SQLJPreferencePage_SQLJIndexFiles;
   public static String SQLJPreferencePage_SQLJClasspathTranslation;

   // sqljexceptions
   public static String SQLJ_ERR_NO_SQLJ_CLASS;
   public static String SQLJ_CLASS_NOT_FOUND;
   /**
    * NLS applies no case folding, so these all-uppercase field names need identically uppercase
    * keys in the properties file.
    */
   public static String ERRORTITLE;
   public static String INTERNALERRORMESSAGE;
   public static String ERRORMESSAGE;
   public static String SQLJJARNOTEXISTS;
   public static String ERRORTRANSLATION;
   public static String NOSQLJSUPPORT;
   public static String TOOMANYDUPLICATES;
	
   // Messages for SQLJDialogs
   public static String SQLJ_GenFromTemplate;
   public static String SQLJ_CreateSQLJFile;
   public static String SQLJ_GenerateSQLJFile;
   /**
    * These values are plain strings. Where a message is meant to hold arguments in MessageFormat
    * style, the caller fills them with NLS.bind at the point of use, and this class keeps the
    * unformatted text.
    */
   public static String SQLJ_TRANSLATION_ERRORS;
   public static String SQLJ_ERROR;
   public static String SQLJGlobal_CreateCustomizeConfig;

   public static String SQLJCommand_tabName;
   public static String SQLJCommand_specifyCommand;
   public static String SQLJCommand_customize;
   public static String SQLJCommand_bind;
   public static String SQLJCommand_specifyOptions;
   public static String SQLJCommand_isolation;
   public static String SQLJCommand_isolation_all;
   public static String SQLJCommand_isolation_cs;
   public static String SQLJCommand_isolation_rr;
   public static String SQLJCommand_isolation_rs;
   public static String SQLJCommand_isolation_ur;
   public static String SQLJCommand_isolation_proj_default;
   public static String SQLJCommand_options;
   public static String SQLJCommand_longPackageNames;

   /**
    * Each group that backs one page or tab is loaded in the same single pass as every other field.
    * Reading any of them triggers loading of all of them, not just that group.
    */
   public static String SQLJDatabase_tabName;
   public static String SQLJDatabase_instructions;
   public static String SQLJDatabase_databaseName;
   public static String SQLJDatabase_databaseURL;
   public static String SQLJDatabase_user;
   public static String SQLJDatabase_password;
   public static String SQLJDatabase_addAnother;
   public static String SQLJDatabase_delete;
   public static String SQLJDatabase_database;
   public static String SQLJDatabase_noDBsdefined;
   public static String SQLJDatabase_incompleteDBDef;

   /**
    * Messages used in SQLJPrintJob
    */
   public static String SQLJPrint_launchconfig_name;
   public static String SQLJPrint_printprocess_label;
   public static String SQLJPrint_exception;
   public static String SQLJPrint_errorRunningCommand;
   public static String SQLJPrint_nosqljprint;

   /**
    * Message used in SQLJ Packages Builder and Classes
    */
   public static String SQLJPackages_tabName;
   public static String SQLJPackages_AddPackage;
   public static String SQLJPackages_delete;
   public static String SQLJPackages_restoreDefaults;
   public static String SQLJPackages_addProfiles;
   public static String SQLJPackages_deleteProfile;
   public static String SQLJPackages_pkgProperties;
   public static String SQLJPackages_rootPackageName;
   public static String SQLJPackages_databaseName;
   public static String SQLJPackages_isolation;
   public static String SQLJPackages_options;
   public static String SQLJPackages_profilesInPkg;
   public static String SQLJPackages_NoPkgsDefined;
   public static String SQLJPackages_PkgWithoutDB;
   public static String SQLJPackages_PkgWithoutProfiles;
   public static String SQLJPackages_NoProfileAvailable;
   public static String SQLJPackages_NotUniquePkgName;
   public static String SQLJPackages_NotAllProfilesInPackage;
   public static String SQLJPackages_ProfilesInstruction;
   public static String SQLJPackages_ProfileRemovedFromPackage;

   /**
    * Messages used in Customize profiles and packages.
    */
   public static String SQLJCustomize_tabName;
   public static String SQLJCustomize_label;
   public static String SQLJCustomize_SQLJ_PackageRootName;
   public static String SQLJCustomize_Database;
   public static String SQLJCustomize_SQLJ_Profiles;
   public static String SQLJCustomize_selected;
   public static String SQLJCustomize_noTargets;
   public static String SQLJCustomize_selectAll;
   public static String SQLJCustomize_deselectAll;

	// CustomizeLaunchShortcut
   public static String CustomizeLaunchShortcut_Unable;
   public static String CustomizeLaunchShortcut_exceptionDefaultConfiguration;
   public static String CustomizeLaunchShortcut_exceptionRetrievingConfigurations;
   public static String CustomizeLaunchShortcut_Customize_Configuration_Selection;
   public static String CustomizeLaunchShortcut_ChooseConfiguration;
   public static String CustomizeLaunchShortcut_customizeRunMode;
   public static String CustomizeLaunchShortcut_Error;
   public static String CustomizeLaunchShortcut_Build_Failed;

   // customizing profiles
   public static String CustomizeProfiles_header;
   public static String CustomizeProfiles_error;
   public static String SelectedSQLJCustomize_NoConfigurationFileFound;
   public static String SelectedSQLJCustomize_NoProfilesForSQLJ;
   public static String SelectedSQLJCustomize_MissingProfiles;
   public static String SelectedSQLJCustomize_Exception;

   // editor action group
   public static String SQLJEditor_assistGroup;

   // editor actions
   public static String SQLConnectionAction_label;
   public static String SQLConnectionAction_tooltip;
   public static String SQLConnectionAction_description;

   public static String SQLIteratorAction_label;
   public static String SQLIteratorAction_tooltip;
   public static String SQLIteratorAction_description;

   public static String SQLJWizardAction_label;
   public static String SQLJWizardAction_tooltip;
   public static String SQLJWizardAction_description;

   // misc sqlj messages
   public static String SQLJAssistAction_mustNotBeInMethod;
   public static String SQLJAssistAction_mustBeInMethod;
   public static String SQLJAssistAction_title;

   public static String SQLJConnection_windowTitle;
   public static String SQLJConnection_title;
   public static String SQLJConnection_description;

   public static String SQLJIterator_windowTitle;
   public static String SQLJIterator_title;
   public static String SQLJIterator_description;

   public static String SQLJClause_windowTitle;

   public static String SQLJVariable_title;
   public static String SQLJVariable_description;

   public static String SQLJReview_title;
   public static String SQLJReview_description;

   public static String SQLJAssist_name_label;
   public static String SQLJAssist_modifiers_label;
   public static String SQLJAssist_modifiers_public;
   public static String SQLJAssist_modifiers_private;
   public static String SQLJAssist_modifiers_protected;
   public static String SQLJAssist_modifiers_default;
   public static String SQLJAssist_modifiers_static;
   public static String SQLJAssist_implements_label;

   public static String SQLJAssist_userInterface_scrollable;
   public static String SQLJAssist_userInterface_forUpdate;
   public static String SQLJAssist_with_label;
   public static String SQLJAssist_userInterface_label;

   public static String SQLJAssist_dataSource_label;

   public static String SQLJAssist_columnDeclarations_label;

   public static String SQLJAssist_holdability_label;
   public static String SQLJAssist_holdability_true_value;
   public static String SQLJAssist_holdability_false_value;
   public static String SQLJAssist_holdability_default_value;
   public static String SQLJAssist_sensitivity_label;

   public static String SQLJAssist_dynamic_label;
   public static String SQLJAssist_updateColumns_label;
   public static String SQLJAssist_dynamic_true_value;
   public static String SQLJAssist_dynamic_false_value;
   public static String SQLJAssist_dynamic_default_value;

   public static String SQLJAssist_sensitive_value;
   public static String SQLJAssist_insensitive_value;
   public static String SQLJAssist_sensitivity_default_value;

   public static String SQLJAssist_selectColumns_label;
   public static String SQLJAssist_positioned_label;
   public static String SQLJAssist_named_label;

   public static String SQLJAssist_variables_context_heading;
   public static String SQLJAssist_variables_conContextInstance_label;
   public static String SQLJAssist_variables_execContextInstance_label;

   public static String SQLJAssist_variables_iterator_heading;
   public static String SQLJAssist_variables_iterator_label;
   public static String SQLJAssist_variables_iterator_heading2;
   public static String SQLJAssist_variables_iterator_existing;
   public static String SQLJAssist_variables_iterator_name_label;
   public static String SQLJAssist_variables_iterator_newIterator;
   public static String SQLJAssist_variables_iterator_newIterator_inner;

   // errors and warnings
   public static String SQLJAssist_error_EnterTypeName;
   public static String SQLJAssist_error_InvalidTypeName;
   public static String SQLJAssist_error_QualifiedName;
   public static String SQLJAssist_error_InvalidInterfaceName;
   public static String SQLJAssist_error_EnterInstanceName;
   public static String SQLJAssist_error_EnterIteratorClassNameName;
   public static String SQLJAssist_error_NoColsDefined;
   public static String SQLJAssist_warning_TypeNameDiscouraged;

   public static String SQLJAssist_columnsList_title;
   public static String SQLJAssist_columnsList_description;

   public static String SQLJEditor_OrganizeImports;

   public static String SQLJEditor_translation_failed;

   public static String Template_Created_Failed;
   public static String E_Compile_JET;
   public static String E_cpRef;
   public static String E_Compiling;
   public static String E_rt_libs;
   public static String E_plugin;
   public static String E_IANAName;
   public static String Gen_Template;

// sqljrefactoring

   public static String SQLJSearch_Changes;

   public static String SQLJSearch_RenameType;
   public static String SQLJSearch_RenameTypeRefactoring_updateType;

   /**
    * A refactoring wizard can be opened long after plug-in start. Its labels still resolve
    * correctly, because the class is loaded, and so filled, the first time such a field is read.
    */
   public static String SQLJRename_RenameCU;
   public static String SQLJRename_RenameInputWizardPage_update_references;
   public static String SQLJRename_RenameRefactoringWizard_internal_error;

   public static String SQLJRename_RenameInputWizardPage_name;
   public static String SQLJRename_RenameInputWizardPage_desc;
   public static String SQLJRename_Choose_name;
   public static String SQLJRename_not_available;

   public static String SQLJRename_dialog_title;

   public static String SQLJRename_Outstanding_SQLJ_changes;
   public static String SQLJRename_InteralError;
   public static String SQLJ_Rename_notOnBuildPath_title;
   public static String SQLJ_Rename_notOnBuildPath_message;
   public static String SQLJRename_noCurrentTranslation;
   public static String SQLJRename_notPrimaryType;

   public static String SQLJRename_Rename_title;
   public static String SQLJRename_rename_constructor;

   public static String SQLJRename_RenameInputWizardPage_title;

   /**
    * This field and the one below it sit at the end of the declarations but get no special
    * treatment. Every field is filled in the same initializeMessages call regardless of its
    * position.
    */
   public static String SQLJEditor_Breakpoint_Title;

   public static String SQLJEditor_Breakpoint;

   static {
      // This runs during class initialization, which the JVM performs once and finishes before
      // another thread can read any field, so no field is read unfilled. The fields above carry no
      // initializers, so nothing overwrites the loaded values. A field declared below this block
      // with an initializer would have its loaded message replaced, because static initializers
      // run in textual order.
      NLS.initializeMessages(BUNDLE_NAME, ResourceHandler.class);
   }
   /**
    * The private constructor keeps anyone from creating an instance. Every message belongs to the
    * class itself, and reading a field through an instance would add nothing.
    */
   private ResourceHandler(){}
}
