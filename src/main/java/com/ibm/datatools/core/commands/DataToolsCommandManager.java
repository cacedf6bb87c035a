package com.ibm.datatools.core.commands;

/** Runs changes to the data models one at a time. */
public class DataToolsCommandManager {
	/**
	 * Synchronized on the manager, so runnables given to the same manager never overlap; each runs
	 * on the caller's thread.
	 */
	public synchronized void runCommand(Runnable runnable) {
		runnable.run();
	}
}
