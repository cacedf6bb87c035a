/*
 * Shared values for the personalization tests: fragments of the expected generated file names,
 * plus the Cloudscape sample database settings used to build a connection.
 */
package com.ibm.etools.portlet.personalization.test;

import com.ibm.etools.portlet.test.util.TestUtil;

public interface PznTestConstants {

	String PLUGIN_ID = "com.ibm.etools.portlet.personalization.test";

	String PZN_RESOURCE_COLLECTIONS = "pzn-resourceCollections/";
	String HRF_EXT = ".hrf";
	String BEANINFO = "BeanInfo";
	String MANAGER = "Manager";

	String PZN_OFFERS = "Pzn_offers";

	String USERNAME = "wpsadmin";//UserName

	String PASSWORD = "wpsadmin";//Password

	String DRIVER_CLASS_NAME = "com.ibm.db2j.jdbc.DB2jDriver";

	/**
	 * Built once when the interface initializes, from the plugin's absolute location of
	 * data/db/pzndemo_db/; the create=true attribute lets the driver create the database if it is
	 * absent.
	 */
	String URL = "jdbc:db2j:"
			+ TestUtil.getAbsoluteLocation(PLUGIN_ID, "data/db/pzndemo_db/")
			+ ";create=true";

	String PZNDEMO_DATABASE_NAME = "pzndemo_db";

	String CLOUDSCAPE_PRODUCT_NAME = "Cloudscape";

	String CLOUDSCAPE_51_VERSION = "5.1";

	/**
	 * Also resolved when the interface initializes; it points at the driver jar inside the plugin.
	 */
	String CLASS_LOCATION = TestUtil.getAbsoluteLocation(PLUGIN_ID, "data/db/lib/db2j.jar");

	String SCHEMA_NAME = "APP";

	String TABLE_OFFERS = "PZN_OFFERS";

	String TABLE_USER = "PZN_USER";

	String COLUMN_OFFERS_OFFER_ID = "OFFER_ID";

	String DATASOURCE = "jdbc/pzndemo";
}
