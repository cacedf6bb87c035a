/*
 * Resolves an alias whose fragment has the form owner.cmrField against the owner alias it names.
 * The SDO model is the target of the owner SDO model's field descriptor for that CMR field. The
 * CMP is the type entity of the role on the owner CMP's matching CMR field. Both return null when
 * the owner alias cannot be resolved or the fragment has no usable dot.
 */
package com.ibm.etools.ejb.sbf.handler;

import com.ibm.etools.ejb.sdo.WsSdoModel.BeanClassSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.FieldDescriptor;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;

import java.util.List;
import java.util.Map;

import org.eclipse.jst.j2ee.ejb.CMRField;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBRelationshipRole;

/* Contains data for aliases that refer to another entity bean that this bean relates to. */	
public class RelatedAliasHolder extends AliasHolder 	
{	
	private String cmrFieldName;
	private AliasHolder parent;
	private FieldDescriptor field;
	
	/*package*/ RelatedAliasHolder(String alias, String inFragment, BeanClassSDOModel beanModel, Map aliasMap)
	{
		super(alias, inFragment, beanModel);
		parseInFragment(aliasMap);
	}

	private void parseInFragment(Map aliasMap)
	{
		// The split is at the first dot, and index > 0 rejects a leading dot. Example:
		// "order.items" gives owner "order" and CMR field "items"; "a.b.c" gives CMR field "b.c";
		// "items" or ".x" leaves parent null.
		int index = input.indexOf('.'); 
		if (index > 0)
		{
			String ownerAlias = input.substring(0, index);
			cmrFieldName = input.substring(index + 1);
			// The owner is looked up while this holder is built, so it must already be in the map
			// at that point.
			parent = (AliasHolder) aliasMap.get(ownerAlias);
		}
	}
	
	protected SDOModel doGetSdoModel()
	{
		if (parent != null && getField() != null)
			return getField().getTargetSDOModel();
		return null;
	}

	private FieldDescriptor getField()
	{
		// A found descriptor is cached; a null result is looked up again on the next call.
		if (field == null && parent != null)
		{
			SDOModel parentSDOModel = parent.getSdoModel();
			if (parentSDOModel != null)
				field = parentSDOModel.getFieldDescriptor(cmrFieldName);
		}
		return field;
	}
	
	protected ContainerManagedEntity doGetCMP()
	{
		if (parent != null)
		{
			ContainerManagedEntity ownerCMP = parent.getCMP();
			if (ownerCMP != null)
				return getCMRFieldType(cmrFieldName, ownerCMP);
		}
		return null;
	}
	
	private ContainerManagedEntity getCMRFieldType(String cmrName, ContainerManagedEntity cmp)
	{		
		List cmrs = cmp.getCMRFields();
		for (int i = 0; i < cmrs.size(); i++)
		{
			CMRField field = (CMRField) cmrs.get(i);
			// The first CMR field with a matching name wins.
			if (cmrName.equals(field.getName()))
			{
				EJBRelationshipRole role = field.getRole();
				return role.getTypeEntity();
			}
		}
		return null;
	}
	/**
	 * @return Returns the cmrFieldName.
	 */
	public String getCmrFieldName()
	{
		return cmrFieldName;
	}
}
