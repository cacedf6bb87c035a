/*
 * Represents a root alias whose fragment is an SDO name. The SDO model is found by that name and
 * the CMP comes from the resolved SDO model, so no SDO model means no CMP.
 */
package com.ibm.etools.ejb.sbf.handler;

import com.ibm.etools.ejb.sdo.WsSdoModel.BeanClassSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;

import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;

/* Contains data for root aliases [value objects] */	
class RootAliasHolder extends AliasHolder 	
{	
	/*package*/ RootAliasHolder(String alias, String sdoName, BeanClassSDOModel beanModel)
	{
		super(alias, sdoName, beanModel);
	}
	
	protected ContainerManagedEntity doGetCMP()
	{
		SDOModel model = getSdoModel();
		if (model != null)
			return model.getContainerManagedEntity();
		return null;
	}	
	
	protected SDOModel doGetSdoModel()
	{
		return getSdoModel(input);
	}	

	/**
	 * @see AliasHolder#isRoot()
	 */
	public boolean isRoot()
	{
		return true;
	}
	
	/**
	 * @see AliasHolder#getSdoName()
	 */
	public String getSdoName()
	{
		// The constructor passes the SDO name in as input.
		return input;
	}
}
