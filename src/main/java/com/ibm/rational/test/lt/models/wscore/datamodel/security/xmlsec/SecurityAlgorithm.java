/*
 * Extends the chained algorithm contract with actor name, use-actor and must-understand settings,
 * plus variants of process and unProcess that also take a keystore.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

import org.w3c.dom.Document;

public interface SecurityAlgorithm extends IChainedAlgorithm{
	
	
	public abstract ReferencedString getActorName();
	public abstract void setActorName(ReferencedString s);
	public abstract void setActorName(java.lang.String s);

	public abstract boolean isUseActor();
	public abstract void setUseActor(boolean b);

	public abstract boolean isMustUnderstand();
	public abstract void setMustUnderstand(boolean b);


	/**
	 * These overloads add a KeystoreManager argument; the one-argument forms inherited from
	 * ISecurityAlgorithm stay part of the contract.
	 */
	public void process(Document doc,KeystoreManager keystore);
	public void unProcess(Document doc,KeystoreManager keystore);

}
