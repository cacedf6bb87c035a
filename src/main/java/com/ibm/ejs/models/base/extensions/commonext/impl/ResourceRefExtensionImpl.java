/*
 * Implements a resource reference extension whose five properties are kept in EMF's reflective
 * storage rather than in Java fields: isolation level, connection management policy, commit
 * priority, branch coupling and the referenced ResourceRef. Each accessor passes the feature
 * object from CommonextPackage.eINSTANCE to eGet or eSet, so the package must be initialized
 * before any accessor runs. Instances come from CommonextFactoryImpl.createResourceRefExtension,
 * because the constructor is protected.
 */
package com.ibm.ejs.models.base.extensions.commonext.impl;

import com.ibm.ejs.models.base.extensions.commonext.BranchCouplingKind;
import com.ibm.ejs.models.base.extensions.commonext.CommonextPackage;
import com.ibm.ejs.models.base.extensions.commonext.ConnectionManagementPolicyKind;
import com.ibm.ejs.models.base.extensions.commonext.IsolationLevelKind;
import com.ibm.ejs.models.base.extensions.commonext.ResourceRefExtension;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.common.ResourceRef;

public class ResourceRefExtensionImpl extends EObjectImpl implements ResourceRefExtension {
	protected ResourceRefExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonextPackage.Literals.RESOURCE_REF_EXTENSION;
	}

	/**
	 * Reporting zero static features makes EObjectImpl treat every feature of this class as
	 * dynamic and hold it in its settings, which matches the purely reflective accessors below.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public IsolationLevelKind getIsolationLevel() {
		return (IsolationLevelKind) eGet(CommonextPackage.eINSTANCE.getResourceRefExtension_IsolationLevel(), true);
	}

	public void setIsolationLevel(IsolationLevelKind newIsolationLevel) {
		eSet(CommonextPackage.eINSTANCE.getResourceRefExtension_IsolationLevel(), newIsolationLevel);
	}

	public ConnectionManagementPolicyKind getConnectionManagementPolicy() {
		return (ConnectionManagementPolicyKind) eGet(CommonextPackage.eINSTANCE.getResourceRefExtension_ConnectionManagementPolicy(), true);
	}

	public void setConnectionManagementPolicy(ConnectionManagementPolicyKind newConnectionManagementPolicy) {
		eSet(CommonextPackage.eINSTANCE.getResourceRefExtension_ConnectionManagementPolicy(), newConnectionManagementPolicy);
	}

	/**
	 * eGet returns a boxed Integer that is unboxed on return; setCommitPriority autoboxes its int
	 * argument in the other direction.
	 */
	public int getCommitPriority() {
		return (Integer) eGet(CommonextPackage.eINSTANCE.getResourceRefExtension_CommitPriority(), true);
	}

	public void setCommitPriority(int newCommitPriority) {
		eSet(CommonextPackage.eINSTANCE.getResourceRefExtension_CommitPriority(), newCommitPriority);
	}

	public BranchCouplingKind getBranchCoupling() {
		return (BranchCouplingKind) eGet(CommonextPackage.eINSTANCE.getResourceRefExtension_BranchCoupling(), true);
	}

	public void setBranchCoupling(BranchCouplingKind newBranchCoupling) {
		eSet(CommonextPackage.eINSTANCE.getResourceRefExtension_BranchCoupling(), newBranchCoupling);
	}

	/**
	 * Passing true to eGet resolves a ResourceRef that is still a proxy before it is cast and
	 * returned.
	 */
	public ResourceRef getResourceRef() {
		return (ResourceRef) eGet(CommonextPackage.eINSTANCE.getResourceRefExtension_ResourceRef(), true);
	}

	public void setResourceRef(ResourceRef newResourceRef) {
		eSet(CommonextPackage.eINSTANCE.getResourceRefExtension_ResourceRef(), newResourceRef);
	}
}
