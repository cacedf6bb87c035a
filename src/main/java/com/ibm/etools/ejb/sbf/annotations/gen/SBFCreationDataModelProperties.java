/*
 * Names the properties that the facade creation data model holds, such as the facade name,
 * package, source folder, transaction settings, home and component interface classes, view type
 * and JNDI names.
 */
package com.ibm.etools.ejb.sbf.annotations.gen;

/** The property names of the facade creation data model. */
public interface SBFCreationDataModelProperties {
	/**
	 * Each value is prefixed with the interface name, keeping these keys apart from same-named
	 * properties of other providers sharing a data model.
	 */
	String SDO_MODELS = "SBFCreationDataModelProperties.SDO_MODELS";
	String EJB_JAR = "SBFCreationDataModelProperties.EJB_JAR";
	String SBF_NAME = "SBFCreationDataModelProperties.SBF_NAME";
	String SBF_GEN_SOURCE_FOLDER = "SBFCreationDataModelProperties.SBF_GEN_SOURCE_FOLDER";
	String SBF_PACKAGE = "SBFCreationDataModelProperties.SBF_PACKAGE";
	String EXTENDS = "SBFCreationDataModelProperties.EXTENDS";
	String TRANSACTION = "SBFCreationDataModelProperties.TRANSACTION";
	String TRANSACTION_TYPE = "SBFCreationDataModelProperties.TRANSACTION_TYPE";
	String HOME_LOCAL_CLASS = "SBFCreationDataModelProperties.HOME_LOCAL_CLASS";
	String HOME_REMOTE_CLASS = "SBFCreationDataModelProperties.HOME_REMOTE_CLASS";
	String INTERFACE_LOCAL_CLASS = "SBFCreationDataModelProperties.INTERFACE_LOCAL_CLASS";
	String INTERFACE_REMOTE_CLASS = "SBFCreationDataModelProperties.INTERFACE_REMOTE_CLASS";
	String VIEW_TYPE = "SBFCreationDataModelProperties.VIEW_TYPE";
	String JNDI_NAME = "SBFCreationDataModelProperties.JNDI_NAME";
	String LOCAL_JNDI_NAME = "SBFCreationDataModelProperties.LOCAL_JNDI_NAME";
	String MY_PROVIDER = "SBFCreationDataModelProperties.MY_PROVIDER";
}
