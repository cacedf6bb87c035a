package com.ibm.datatools.core.ui.preferences;

import com.ibm.datatools.core.preferences.PreferenceUtil;

/** The core preferences of the data tools. */
public interface ICorePreferenceService {
	ICorePreferenceService INSTANCE = new ICorePreferenceService() {
		public boolean getKeyMigrationOption() {
			// Only "true", in any case, turns migration on; a missing key gives the empty string
			// and so false.
			return Boolean.parseBoolean(PreferenceUtil.getString("key_migration"));
		}
	};

	/** Whether a new relationship migrates the parent key columns into the child. */
	boolean getKeyMigrationOption();
}
