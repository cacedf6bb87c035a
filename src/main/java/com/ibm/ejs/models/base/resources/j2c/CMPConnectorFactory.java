package com.ibm.ejs.models.base.resources.j2c;

import com.ibm.ejs.models.base.resources.jdbc.DataSource;

/** The connection factory through which container-managed persistence uses a data source (the one it names). */
public interface CMPConnectorFactory extends J2CConnectionFactory {
	/**
	 * Besides this link, all settings, including the pool and aliases, come from
	 * J2CConnectionFactory.
	 */
	DataSource getCmpDatasource();
	void setCmpDatasource(DataSource value);
}
