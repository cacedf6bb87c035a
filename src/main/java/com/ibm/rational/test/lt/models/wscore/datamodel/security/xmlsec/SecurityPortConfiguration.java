/*
 * Declares a model object that pairs an alias name with an IChainedAlgorithm, the first link of a
 * chain.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import org.eclipse.emf.ecore.EObject;

public interface SecurityPortConfiguration extends EObject {
	public static final String DEFAULTCONFIGURATION = "DEFAULTCONFIGURATION"; //$NON-NLS-1$

	public abstract String getAliasName();

	public abstract void setAliasName(String value);

	public abstract IChainedAlgorithm getIChainedAlgorithm();
	/**
	 * An Object-typed getter and setter sit beside the typed ones; an argument whose static type
	 * is IChainedAlgorithm selects the typed setter.
	 */
	public abstract Object getIChainedAlgorithmOLD();

	public abstract void setIChainedAlgorithm(IChainedAlgorithm newValue);
	public abstract void setIChainedAlgorithm(Object newValue);

	public abstract boolean isDefaultConfiguration();
}
