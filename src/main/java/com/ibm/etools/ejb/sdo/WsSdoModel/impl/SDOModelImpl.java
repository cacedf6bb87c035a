/*
 * Implements a value object as a dynamic EMF object: simple values are read by feature name, the
 * root and qualified names are derived from the SDO name and the project's SDO package, and bean
 * data is fetched from the project's EJB jar on each call. Its relationship fields form a graph
 * that the flattening methods walk depth first with a visited list, and that the query-shape
 * methods turn into one EJB QL query per value object reached.
 */
package com.ibm.etools.ejb.sdo.WsSdoModel.impl;

import com.ibm.etools.ejb.sdo.WsSdoModel.BeanClassSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.FieldDescriptor;
import com.ibm.etools.ejb.sdo.WsSdoModel.ProjectSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.jst.j2ee.ejb.CMPAttribute;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.componentcore.util.EJBArtifactEdit;

public class SDOModelImpl extends DynamicEObjectImpl implements SDOModel {
	protected SDOModelImpl(EClass eClass) {
		super(eClass);
	}

	private EStructuralFeature feature(String name) {
		return eClass().getEStructuralFeature(name);
	}

	public String getSdoName() { return (String) eGet(feature("sdoName")); }

	public void setSdoName(String value) { eSet(feature("sdoName"), value); }

	public String getName() { return getSdoName(); }

	/**
	 * An unset flag reads as false.
	 */
	public boolean isReadOnly() { return Boolean.TRUE.equals(eGet(feature("readOnly"))); }

	public void setReadOnly(boolean value) { eSet(feature("readOnly"), value); }

	public EList getFieldDescriptors() { return (EList) eGet(feature("fieldDescriptors")); }

	public FieldDescriptor getFieldDescriptor(String name) {
		for (Object field : getFieldDescriptors())
			if (((FieldDescriptor) field).getName().equals(name))
				return (FieldDescriptor) field;
		return null;
	}

	public BeanClassSDOModel getBeanClassSDOModel() {
		// Null when the value object is not held by a bean class model.
		return eContainer() instanceof BeanClassSDOModel ? (BeanClassSDOModel) eContainer() : null;
	}

	/** The entity bean of the project's EJB jar whose bean class declares this value object. */
	public ContainerManagedEntity getContainerManagedEntity() {
		String beanClass = getAnnotatedClassName();
		// Each call opens a read-only view of the project's EJB module, and callers such as
		// getAbstractSchemaName pay this every time.
		EJBArtifactEdit edit = beanClass == null ? null : EJBArtifactEdit.getEJBArtifactEditForRead(AnnotationUtil.INSTANCE.getProject(this));
		try {
			EJBJar jar = edit == null ? null : edit.getEJBJar();
			if (jar != null)
				for (Object cmp : jar.getContainerManagedBeans())
					if (((ContainerManagedEntity) cmp).getEjbClass() != null
							&& beanClass.equals(((ContainerManagedEntity) cmp).getEjbClass().getQualifiedName()))
						return (ContainerManagedEntity) cmp;
			return null;
		} finally {
			// Released in finally, covering the found and not-found returns and any exception from
			// the jar.
			if (edit != null)
				edit.dispose();
		}
	}

	public String getAnnotatedClassName() {
		return getBeanClassSDOModel() == null ? null : getBeanClassSDOModel().getBeanClassName();
	}

	/**
	 * Example: SDO name Order gives root OrderRoot, qualified as the SDO package plus .OrderRoot.
	 */
	public String getRootName() { return getSdoName() + "Root"; }

	public String getSdoClassName() { return getSdoName(); }

	public String getPackageName() {
		BeanClassSDOModel bean = getBeanClassSDOModel();
		return bean == null ? null : ((ProjectSDOModel) bean.eContainer()).getSDOPackageJavaPackage();
	}

	public String getQualifiedSDOName() { return getPackageName() + "." + getSdoClassName(); }

	public String getQualifiedSDORootName() { return getPackageName() + "." + getRootName(); }

	public String getSdoPackageRootFieldName() { return AnnotationUtil.INSTANCE.toUpperCaseWordSplit(getRootName()); }

	public String getAbstractSchemaName() {
		ContainerManagedEntity cmp = getContainerManagedEntity();
		// Falls back to the SDO name when no entity bean matches.
		return cmp == null ? getSdoName() : cmp.getAbstractSchemaName();
	}

	public String getPrimaryKeyClassName() {
		ContainerManagedEntity cmp = getContainerManagedEntity();
		return cmp == null || cmp.getPrimaryKey() == null ? null : cmp.getPrimaryKey().getQualifiedName();
	}

	public boolean canGenerate() { return AnnotationUtil.INSTANCE.canGenerate(this); }

	public List getSDOListForRoot() {
		List result = new ArrayList();
		result.add(this);
		// Seeded with this model, so a cycle back to it is not added again.
		getNotContainedSDOModelListFlattened(result);
		return result;
	}

	public List getDeepSDOModelListFlattened() {
		List result = new ArrayList();
		getDeepSDOModelListFlattened(result);
		return result;
	}

	public void getDeepSDOModelListFlattened(List result) {
		// The contains check stops cycles between value objects and keeps each one once, in
		// depth-first first-visit order.
		if (result.contains(this))
			return;
		result.add(this);
		for (Object field : getFieldDescriptors()) {
			SDOModel target = ((FieldDescriptor) field).getTargetSDOModel();
			if (target != null)
				target.getDeepSDOModelListFlattened(result);
		}
	}

	public void getNotContainedSDOModelListFlattened(List result) {
		for (Object field : getFieldDescriptors()) {
			SDOModel target = ((FieldDescriptor) field).getTargetSDOModel();
			// Only non-contained links are followed; a contained target and anything reached only
			// through it are left out.
			if (target != null && !((FieldDescriptor) field).isContained() && !result.contains(target)) {
				result.add(target);
				target.getNotContainedSDOModelListFlattened(result);
			}
		}
	}

	public boolean hasAnyContainedModel() {
		// Checks every field of every reachable model, whether or not the field has a target.
		for (Object model : getDeepSDOModelListFlattened())
			for (Object field : ((SDOModel) model).getFieldDescriptors())
				if (((FieldDescriptor) field).isContained())
					return true;
		return false;
	}

	/** One query a value object reached, the root first, each child selected through its parent's field. */
	public String[] getQueryShape() {
		return queryShape(null);
	}

	public String[] getFindByPrimaryKeyQuery() {
		StringBuffer where = new StringBuffer();
		ContainerManagedEntity cmp = getContainerManagedEntity();
		int i = 1;
		// Numbers parameters from 1 in key attribute order: keys id and code give "where a.id = ?1
		// and a.code = ?2", a being the root alias; with no entity the clause stays empty.
		for (Iterator it = cmp == null ? new ArrayList().iterator() : cmp.getKeyAttributes().iterator(); it.hasNext(); i++)
			where.append(where.length() == 0 ? "where " : " and ").append("a.").append(((CMPAttribute) it.next()).getName()).append(" = ?").append(i);
		return queryShape(where.toString());
	}

	private String[] queryShape(String rootWhere) {
		List queries = new ArrayList();
		List visited = new ArrayList();
		// Only the root query gets the where clause; child queries get none.
		addQueries(this, null, null, rootWhere, queries, visited);
		return (String[]) queries.toArray(new String[queries.size()]);
	}

	private static void addQueries(SDOModel model, String parentAlias, String cmr, String where, List queries, List visited) {
		visited.add(model);
		// Aliases follow visiting order: a for the first model, b for the second, up to z for the
		// 26th; from the 27th on, z gets the count appended, as z27, z28.
		String alias = String.valueOf((char) ('a' + Math.min(visited.size() - 1, 25))) + (visited.size() > 26 ? visited.size() : "");
		StringBuffer buf = new StringBuffer();
		model.writeSelectClause(buf, alias);
		// The root selects from its abstract schema; a child ranges over its parent's relationship
		// field.
		if (cmr == null)
			model.writeFromClause(buf, alias);
		else
			model.writeInFromClause(buf, cmr, parentAlias, alias);
		if (where != null && where.length() > 0)
			buf.append(where);
		// Trimmed to drop the trailing space each clause writer leaves.
		queries.add(buf.toString().trim());
		for (Object field : model.getFieldDescriptors()) {
			SDOModel target = ((FieldDescriptor) field).getTargetSDOModel();
			// A model reached a second time is skipped, so each model yields exactly one query.
			if (target != null && !visited.contains(target))
				addQueries(target, alias, ((FieldDescriptor) field).getName(), null, queries, visited);
		}
	}

	public void writeSelectClause(StringBuffer buf, String alias) {
		buf.append("select ").append(alias).append(".* ");
	}

	public void writeFromClause(StringBuffer buf, String alias) {
		buf.append("from ").append(getAbstractSchemaName()).append(" as ").append(alias).append(' ');
	}

	public void writeInFromClause(StringBuffer buf, String cmr, String parentAlias, String alias) {
		// Example: cmr lineItems, parent alias a and alias b give "from in(a.lineItems) as b ".
		buf.append("from in(").append(parentAlias).append('.').append(cmr).append(") as ").append(alias).append(' ');
	}

	public String toString() {
		// A proxy's features are not resolved, so only the default text is shown for it.
		return eIsProxy() ? super.toString() : "SDOModel(" + getSdoName() + ")";
	}
}
