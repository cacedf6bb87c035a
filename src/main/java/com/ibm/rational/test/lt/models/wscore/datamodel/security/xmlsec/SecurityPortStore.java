package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SecurityPortStore extends EObject {
	
	/**
	 * 
	 * @return the EList<SecurityPortConfiguration>
	 * @generated
	 */
	public abstract EList getSecurityPortConfiguration();

	public abstract IChainedAlgorithm getSecurityAlgorithmById(String s);
	public abstract void setSecurityAlgorithm(IChainedAlgorithm algo,String alias);

	public abstract SecurityPortConfiguration getConfigurationById(String alias);

	public abstract void hashMapAllTheValuesForRun(boolean b);

}
