package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

public interface XmlSecurityAlgorithmWithNodeSelector extends XmlSecurityAlgorithm{
	
	
	public abstract ReferencedString getXpathPartSelection();
	public abstract void setXpathPartSelection(ReferencedString stringSelection);
	public abstract void setXpathPartSelection(String stringSelection);
	
	public abstract boolean isUseXpathPartSelection();
	public abstract void setUseXpathPartSelection(boolean b);

	/**
	 * @generated
	 */
	public KeyInformation getKeyInformation();

	/**
	 * @generated
	 */
	public void setKeyInformation(KeyInformation value);

}
