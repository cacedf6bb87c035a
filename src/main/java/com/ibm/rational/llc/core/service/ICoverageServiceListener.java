/*
 * Receives the coverage service's events, whose type tells what changed.
 */
package com.ibm.rational.llc.core.service;

public interface ICoverageServiceListener {

	void coverageNotification(CoverageServiceEvent event);
}
