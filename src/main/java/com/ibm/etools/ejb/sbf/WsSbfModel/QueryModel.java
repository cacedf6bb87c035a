/*
 * Describes one facade query: its doclet, the fragments parsed from it and the value objects they
 * reach, usable wherever an SDOModelOwner or SDORootDescriptor is expected.
 */
package com.ibm.etools.ejb.sbf.WsSbfModel;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.QueryDoclet;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.gen.SDORootDescriptor;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jdt.core.IType;

/** A named query of a facade, parsed from its doclet into query fragments. */
public interface QueryModel extends SDOModelOwner, SDORootDescriptor {
	QueryDoclet getQueryDoclet();

	void setQueryDoclet(QueryDoclet value);

	/**
	 * Holds QueryFragment objects; per the package metadata each has an alias, parent alias, CMR,
	 * index, where and order-by clauses, and a parent with children.
	 */
	EList getFragments();

	boolean isReadOnly();

	String getSdoPackageRootFieldName();

	String getQualifiedQueryModelRootName();

	List getAllDeepSDOModelListFlattened();

	String[] getQueryShape();

	boolean hasValueObjectReference(SDOModel sdoModel);

	boolean hasWhereClause();

	List getRootSDOs();

	boolean canDelete();

	boolean hasAnyContainedModel();

	List getRootSDOList();

	IType getSourceType();
}
