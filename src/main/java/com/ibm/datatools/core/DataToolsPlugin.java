package com.ibm.datatools.core;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.datatools.connectivity.sqm.core.definition.DatabaseDefinitionRegistry;
import org.eclipse.datatools.connectivity.sqm.internal.core.RDBCorePlugin;

import com.ibm.datatools.core.commands.DataToolsCommandManager;

/** The data tools core plug-in: its command manager and the database definitions. */
public class DataToolsPlugin extends Plugin {
	private static DataToolsPlugin plugin;
	private final DataToolsCommandManager commandManager = new DataToolsCommandManager();

	public DataToolsPlugin() {
		// Every construction replaces the shared instance, including one made by a host after
		// getDefault.
		plugin = this;
	}

	/** The shared instance; made here when no host started the plug-in. */
	public static synchronized DataToolsPlugin getDefault() {
		if (plugin == null)
			new DataToolsPlugin();
		return plugin;
	}

	public DataToolsCommandManager getCommandManager() {
		return commandManager;
	}

	public DatabaseDefinitionRegistry getDatabaseDefinitionRegistry() {
		return RDBCorePlugin.getDefault().getDatabaseDefinitionRegistry();
	}
}
