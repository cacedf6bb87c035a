/*
 * Extension settings for a resource reference: isolation level, connection management policy and
 * branch coupling as enumerator values, an integer commit priority, and the ResourceRef it
 * extends.
 */
package com.ibm.ejs.models.base.extensions.commonext;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.common.ResourceRef;

public interface ResourceRefExtension extends EObject {
	IsolationLevelKind getIsolationLevel();
	void setIsolationLevel(IsolationLevelKind value);
	ConnectionManagementPolicyKind getConnectionManagementPolicy();
	void setConnectionManagementPolicy(ConnectionManagementPolicyKind value);
	int getCommitPriority();
	void setCommitPriority(int value);
	BranchCouplingKind getBranchCoupling();
	void setBranchCoupling(BranchCouplingKind value);
	ResourceRef getResourceRef();
	void setResourceRef(ResourceRef value);
}
