package com.ibm.datatools.core.internal.ui.util.resources;

import org.eclipse.osgi.util.NLS;

/** The messages of the data tools core UI. */
public final class ResourceLoader extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader"; //$NON-NLS-1$

	public static String CLOSED_CONNECTION_TITLE;
	public static String CLOSED_CONNECTION_MESSAGE;
	public static String DATATOOLS_CORE_UI_COMMAND_ATTRIBUTE;
	public static String DATATOOLS_CORE_UI_COMMAND_AUDT;
	public static String DATATOOLS_CORE_UI_COMMAND_COLUMN;
	public static String DATATOOLS_CORE_UI_COMMAND_DEPENDENCY;
	public static String DATATOOLS_CORE_UI_COMMAND_DOMAIN;
	public static String DATATOOLS_CORE_UI_COMMAND_DUDT;
	public static String DATATOOLS_CORE_UI_COMMAND_FIELD;
	public static String DATATOOLS_CORE_UI_COMMAND_FUNCTION;
	public static String DATATOOLS_CORE_UI_COMMAND_GROUP;
	public static String DATATOOLS_CORE_UI_COMMAND_PARAM;
	public static String DATATOOLS_CORE_UI_COMMAND_RESULTTABLE;
	public static String DATATOOLS_CORE_UI_COMMAND_RETURNSCALAR;
	public static String DATATOOLS_CORE_UI_COMMAND_ROLE;
	public static String DATATOOLS_CORE_UI_COMMAND_RUDT;
	public static String DATATOOLS_CORE_UI_COMMAND_SCHEMA;
	public static String DATATOOLS_CORE_UI_COMMAND_SEQUENCE;
	public static String DATATOOLS_CORE_UI_COMMAND_SP;
	public static String DATATOOLS_CORE_UI_COMMAND_SUDT;
	public static String DATATOOLS_CORE_UI_COMMAND_TABLE;
	public static String DATATOOLS_CORE_UI_COMMAND_USER;
	public static String DATATOOLS_CORE_UI_COMMAND_VERB1;
	public static String DATATOOLS_CORE_UI_COMMAND_VIEW;
	public static String DATATOOLS_CORE_UI_NEW_DATABASE;
	public static String DATATOOLS_CORE_UI_NEW_VIEW;
	public static String NewPhysicalModelWizard_ExistingConnectionsPage_properties_classLocation;
	public static String NewPhysicalModelWizard_ExistingConnectionsPage_properties_connectionURL;
	public static String NewPhysicalModelWizard_ExistingConnectionsPage_properties_database;
	public static String NewPhysicalModelWizard_ExistingConnectionsPage_properties_jdbcDriverClass;
	public static String NewPhysicalModelWizard_ExistingConnectionsPage_properties_userID;
	public static String NewPhysicalModelWizard_ModelFilePage_baseFileName;
	public static String NewPhysicalModelWizard_ModelFilePage_browseButton;
	public static String NewPhysicalModelWizard_ModelFilePage_databaseLabel;
	public static String NewPhysicalModelWizard_ModelFilePage_description;
	public static String NewPhysicalModelWizard_ModelFilePage_destinationFolderLabel;
	public static String NewPhysicalModelWizard_ModelFilePage_fileExistsMessage;
	public static String NewPhysicalModelWizard_ModelFilePage_fileNameLabel;
	public static String NewPhysicalModelWizard_ModelFilePage_reverseEngineerRadioButton;
	public static String NewPhysicalModelWizard_ModelFilePage_specifyDataDesignProjectMessage;
	public static String NewPhysicalModelWizard_ModelFilePage_specifyDatabaseTypeErrorMessage;
	public static String NewPhysicalModelWizard_ModelFilePage_specifyDatabaseTypeMessage;
	public static String NewPhysicalModelWizard_ModelFilePage_specifyFileMessage;
	public static String NewPhysicalModelWizard_ModelFilePage_specifyFolderMessage;
	public static String NewPhysicalModelWizard_ModelFilePage_specifyValidFolderMessage;
	public static String NewPhysicalModelWizard_ModelFilePage_specifyVersionTypeMessage;
	public static String NewPhysicalModelWizard_ModelFilePage_title;
	public static String NewPhysicalModelWizard_ModelFilePage_useTemplateRadioButton;
	public static String NewPhysicalModelWizard_ModelFilePage_versionLabel;
	public static String NewPhysicalModelWizard_ReviewStatusPage_defaultFailureMessage;
	public static String NewPhysicalModelWizard_ReviewStatusPage_description;
	public static String NewPhysicalModelWizard_ReviewStatusPage_messagesGroup;
	public static String NewPhysicalModelWizard_ReviewStatusPage_successMessage;
	public static String NewPhysicalModelWizard_ReviewStatusPage_successWithErrorMessage;
	public static String NewPhysicalModelWizard_ReviewStatusPage_title;
	public static String ReverseEngineerWizard_SelectSchemaPage_description;
	public static String ReverseEngineerWizard_SelectSchemaPage_noSchemaMessage;
	public static String ReverseEngineerWizard_SelectSchemaPage_specifySchemaMessage;
	public static String ReverseEngineerWizard_SelectSchemaPage_title;
	public static String ReverseEngineerWizard_populatingModelProgressMessage;
	public static String ReverseEngineerWizard_title;

	static {
		NLS.initializeMessages(BUNDLE_NAME, ResourceLoader.class);
	}

	private ResourceLoader() {
	}
}
