/*
 * Describes a value object of a CMP entity bean: its name, read-only flag and field descriptors,
 * the bean it belongs to, and the EJB QL it produces, whose select, from and in-from clauses the
 * query-shape methods assemble.
 */
package com.ibm.etools.ejb.sdo.WsSdoModel;

import com.ibm.etools.ejb.sdo.gen.SDORootDescriptor;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;

/** A value object (SDO) of a CMP entity bean, with the relationship fields it follows. */
public interface SDOModel extends EObject, SDORootDescriptor {
	String getSdoName();

	void setSdoName(String value);

	boolean isReadOnly();

	void setReadOnly(boolean value);

	/** Field descriptors, one a followed relationship (CMR) field. */
	EList getFieldDescriptors();

	FieldDescriptor getFieldDescriptor(String name);

	BeanClassSDOModel getBeanClassSDOModel();

	ContainerManagedEntity getContainerManagedEntity();

	String getAnnotatedClassName();

	String getSdoClassName();

	String getQualifiedSDOName();

	String getSdoPackageRootFieldName();

	String getAbstractSchemaName();

	String getPrimaryKeyClassName();

	List getDeepSDOModelListFlattened();

	/**
	 * Appends into the caller's list, skipping models already present, so several roots can share
	 * one result.
	 */
	void getDeepSDOModelListFlattened(List result);

	void getNotContainedSDOModelListFlattened(List result);

	boolean hasAnyContainedModel();

	String[] getQueryShape();

	String[] getFindByPrimaryKeyQuery();

	void writeSelectClause(StringBuffer buf, String alias);

	void writeFromClause(StringBuffer buf, String alias);

	/**
	 * Joins through the parent alias's relationship field, for a model reached from another.
	 */
	void writeInFromClause(StringBuffer buf, String cmr, String parentAlias, String alias);
}
