/*
 * Declares the typed settings of a connection pool: four timing values as long, the minimum and
 * maximum connection counts as int, and a PurgePolicyKind.
 */
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.ecore.EObject;

public interface ConnectionPool extends EObject {
	long getConnectionTimeout();
	void setConnectionTimeout(long value);
	int getMaxConnections();
	void setMaxConnections(int value);
	int getMinConnections();
	void setMinConnections(int value);
	PurgePolicyKind getPurgePolicy();
	void setPurgePolicy(PurgePolicyKind value);
	long getReapTime();
	void setReapTime(long value);
	long getUnusedTimeout();
	void setUnusedTimeout(long value);
	long getAgedTimeout();
	void setAgedTimeout(long value);
}
