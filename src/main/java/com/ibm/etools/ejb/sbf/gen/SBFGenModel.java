package com.ibm.etools.ejb.sbf.gen;

import com.ibm.etools.ejb.sbf.WsSbfDoclet.SessionFacadeClass;
import com.ibm.etools.ejb.sbf.WsSbfModel.QueryModel;
import com.ibm.etools.ejb.sbf.WsSbfModel.SBFModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.WsSdoModelFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;

/** What SBFTemplate writes a facade bean from: the facade model with its value objects and queries that can be generated. */
public class SBFGenModel {
	private final SBFModel model;

	public SBFGenModel(SBFModel model) {
		this.model = model;
	}

	public SessionFacadeClass getDoclet() { return model.getSessionFacadeDoclet(); }

	public String getName() { return model.getName(); }

	public String getPackageName() { return model.getPackageName(); }

	public String getViewType() { return model.getViewType(); }

	public boolean hasRemoteViewType() { return model.hasRemoteViewType(); }

	public String getQualifiedBeanName() { return model.getQualifiedBeanName(); }

	public String getQualifiedRemoteName() { return model.getQualifiedRemoteName(); }

	public String getQualifiedRemoteHomeName() { return model.getQualifiedRemoteHomeName(); }

	public String getQualifiedLocalName() { return model.getQualifiedLocalName(); }

	public String getQualifiedLocalHomeName() { return model.getQualifiedLocalHomeName(); }

	public String getPrimarySourceTypeName() { return model.getSourceType().getFullyQualifiedName(); }

	/**
	 * The facade's source file is the resource of its primary source type.
	 */
	public IFile getSourceFile() { return (IFile) model.getSourceType().getResource(); }

	/**
	 * Value objects that cannot be generated are left out here, and so from every check built on
	 * this list.
	 */
	public List getSDOModels() {
		List result = new ArrayList();
		for (Object sdo : model.getValueObjects())
			if (((SDOModel) sdo).canGenerate())
				result.add(sdo);
		return result;
	}

	/**
	 * Same filter for queries, and it also feeds the checks below.
	 */
	public List getQueryModels() {
		List result = new ArrayList();
		for (Object query : model.getQueries())
			if (((QueryModel) query).canGenerate())
				result.add(query);
		return result;
	}

	/** True when no value object and no query may be changed through the facade. */
	public boolean hasOnlyReadModels() {
		// Also true when nothing can be generated at all.
		for (Object sdo : getSDOModels())
			if (!((SDOModel) sdo).isReadOnly())
				return false;
		for (Object query : getQueryModels())
			if (!((QueryModel) query).isReadOnly())
				return false;
		return true;
	}

	/** True when a value object may be created, updated or deleted through the facade. */
	public boolean usesValueObjectCRUD() {
		// Queries are not counted here, unlike in hasOnlyReadModels.
		for (Object sdo : getSDOModels())
			if (!((SDOModel) sdo).isReadOnly())
				return true;
		return false;
	}

	/** The Java package the project's SDO classes are generated in. */
	public String getSDOJavaPackage() {
		// Read from the project's value object model on every call, so a changed package is picked
		// up.
		return WsSdoModelFactory.eINSTANCE.getProjectSDOModel(model.getProject()).getSDOPackageJavaPackage();
	}

	/** The EMF package interface of the SDO classes: "com.acme.sdo" gives "SdoPackage". */
	public String getSDOPackageName() {
		String javaPackage = getSDOJavaPackage();
		String last = javaPackage.substring(javaPackage.lastIndexOf('.') + 1);
		return Character.toUpperCase(last.charAt(0)) + last.substring(1) + "Package";
	}

	/**
	 * For "com.acme.sdo" this gives "com.acme.sdo.SdoPackage".
	 */
	public String getSDOPackageQualifiedName() { return getSDOJavaPackage() + "." + getSDOPackageName(); }
}
