/*
 * Data model provider for one value object of a CMP entity bean, with three properties. SDO_NAME
 * defaults to the bean's name and is validated as a Java type name. IS_SELECTED defaults to false.
 * modelExists loads the project's ProjectSDOModel through the factory on first use and caches it
 * in cmpSdoModels until clearCMPSdoModelMap resets it. The name array is only stored for callers.
 */
package com.ibm.etools.ejb.sdo.annotations.gen;

import com.ibm.etools.ejb.codegen.EJBGenHelpers;
import com.ibm.etools.ejb.sdo.WsSdoModel.ProjectSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.WsSdoModelFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jem.util.emf.workbench.ProjectUtilities;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelProvider;

/** The data model of one value object to create or use for a CMP entity bean: the bean, the value object's name and whether it is selected. */
public class EJBSDOCreationDataModel extends AbstractDataModelProvider {
	public static final String CMP_BEAN = "EJBSDOCreationDataModel.CMP_BEAN";
	public static final String SDO_NAME = "EJBSDOCreationDataModel.SDO_NAME";
	public static final String IS_SELECTED = "CommonSelectableDataModelProperties.IS_SELECTED";
	private String[] sdoNames;
	private ProjectSDOModel cmpSdoModels;

	public Set getPropertyNames() {
		// Extends the property set of the superclass rather than replacing it.
		Set names = super.getPropertyNames();
		names.add(CMP_BEAN);
		names.add(SDO_NAME);
		names.add(IS_SELECTED);
		return names;
	}

	public Object getDefaultProperty(String propertyName) {
		if (SDO_NAME.equals(propertyName))
			return getContainerManagedEntity() == null ? null : getContainerManagedEntity().getName();
		if (IS_SELECTED.equals(propertyName))
			return Boolean.FALSE;
		return super.getDefaultProperty(propertyName);
	}

	public IStatus validate(String propertyName) {
		if (SDO_NAME.equals(propertyName))
			return JavaConventions.validateJavaTypeName(getSDOName());
		return super.validate(propertyName);
	}

	public ContainerManagedEntity getContainerManagedEntity() {
		return (ContainerManagedEntity) getProperty(CMP_BEAN);
	}

	public boolean isSelected() {
		return getBooleanProperty(IS_SELECTED);
	}

	public String getSDOName() {
		return getStringProperty(SDO_NAME);
	}

	/** True when the project already has a value object of this name. */
	public boolean modelExists() {
		// Loads only while the cache is null and a bean is set. The cached model stays in use
		// after CMP_BEAN changes, until clearCMPSdoModelMap is called. A null result from the
		// factory is retried on the next call.
		if (cmpSdoModels == null && getContainerManagedEntity() != null)
			cmpSdoModels = WsSdoModelFactory.eINSTANCE.getProjectSDOModel(ProjectUtilities.getProject(getContainerManagedEntity()));
		// The lookup uses the current SDO_NAME, so renaming changes the answer without reloading
		// the project model.
		return cmpSdoModels != null && cmpSdoModels.findSDOModel(getSDOName()) != null;
	}

	public void clearCMPSdoModelMap() {
		cmpSdoModels = null;
	}

	/** The relationship value objects chosen under this one: none are offered here. */
	public List getSelectedVisibleCMRDataModelsFlattened() {
		// A new empty list on each call, so callers may change it freely.
		return new ArrayList();
	}

	public List getSelectedUniqueCMRDataModelsFlattened(Set uniqueNames) {
		return new ArrayList();
	}

	public void setSDONameArray(String[] names) {
		// Keeps the caller's array itself, not a copy.
		sdoNames = names;
	}

	public String[] getSDONameArray() {
		return sdoNames;
	}

	public void synchronizeDataModel(SDOModel sdoModel) {
		// Takes only the name from the model. A null sdoModel throws NullPointerException.
		setProperty(SDO_NAME, sdoModel.getSdoName());
	}

	public ICompilationUnit getBeanClassSourceType() {
		// Returns null when no bean is set. Otherwise it returns the compilation unit of the
		// bean's EJB class.
		return getContainerManagedEntity() == null ? null : EJBGenHelpers.getCompilationUnit(getContainerManagedEntity().getEjbClass());
	}
}
