/*
 * Message strings for the IBM portlet wizard's advanced settings page, filled from the WizardUI
 * properties bundle when the class is initialized. Each public static String field takes the
 * bundle entry whose key equals the field name, so renaming a field without renaming its key loses
 * that message.
 */
package com.ibm.etools.portlet.wizard.ibm.nls;

import org.eclipse.osgi.util.NLS;

/** The IBM portlet wizard's messages. */
public class WizardUI extends NLS {
	/**
	 * Base name of the properties file: it must match the file's package path and name for the
	 * fields to be filled.
	 */
	private static final String BUNDLE_NAME = "com.ibm.etools.portlet.wizard.ibm.nls.WizardUI"; //$NON-NLS-1$

	public static String AdvancedSettingsWizardPage_0;
	public static String AdvancedSettingsWizardPage_1;
	public static String AdvancedSettingsWizardPage_2;
	public static String AdvancedSettingsWizardPage_AdminSlot;
	public static String AdvancedSettingsWizardPage_BP;
	public static String AdvancedSettingsWizardPage_Cache;
	public static String AdvancedSettingsWizardPage_EnableBP;
	public static String AdvancedSettingsWizardPage_EnableCache;
	public static String AdvancedSettingsWizardPage_EnableSSO;
	public static String AdvancedSettingsWizardPage_PrivateSlot;
	public static String AdvancedSettingsWizardPage_ProcessInit;
	public static String AdvancedSettingsWizardPage_SSO;
	public static String AdvancedSettingsWizardPage_SharedSlot;
	public static String AdvancedSettingsWizardPage_ShowPassword;
	public static String AdvancedSettingsWizardPage_SlotName;
	public static String AdvancedSettingsWizardPage_SystemSlot;
	public static String AdvancedSettingsWizardPage_TaskProc;
	public static String AdvancedSettingsWizardPage_TemplateName;
	public static String AdvancedSettingsWizardPage_browseWsdl;
	public static String AdvancedSettingsWizardPage_selectWsdl;
	public static String AdvancedSettingsWizardPage_wsdlInfoText;
	public static String AdvancedSettingsWizardPage_wsdlPath;

	static {
		// Runs once at class initialization, so every field is assigned before any caller can read
		// it.
		NLS.initializeMessages(BUNDLE_NAME, WizardUI.class);
	}
}
