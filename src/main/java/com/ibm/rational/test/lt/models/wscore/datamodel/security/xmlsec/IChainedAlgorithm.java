package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.IElementReferencable;

public interface IChainedAlgorithm extends ISecurityAlgorithm {

	/**
	 * @return Returns the nextprocess.
	 */
	public abstract IChainedAlgorithm getNextprocess();

	/**
	 * @param nextprocess The nextprocess to set.
	 */
	public abstract void setNextprocess(IChainedAlgorithm nextprocess);

	/**
	 * @generated
	 */
	public boolean contains(IElementReferencable element);

}
