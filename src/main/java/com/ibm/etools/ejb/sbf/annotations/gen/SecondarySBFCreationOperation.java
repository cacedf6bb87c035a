package com.ibm.etools.ejb.sbf.annotations.gen;

import com.ibm.etools.annotations.gen.Annotation;
import com.ibm.etools.ejb.sdo.annotations.gen.EJBSDOCreationDataModel;

import org.eclipse.jdt.core.ICompilationUnit;

/**
 * Adds a secondary facade annotation, which refers to an existing facade with "match" instead of
 * declaring it with "name".
 */
public class SecondarySBFCreationOperation extends AbstractSBFCreationOperation {
	
	protected EJBSDOCreationDataModel sdoDataModel;	
	/**
	 * Construct the SecondarySBFCreationOperation with the specified data models.
	 * @param dataModel
	 * @param sdoModel
	 */
	public SecondarySBFCreationOperation(SBFCreationDataModel dataModel, EJBSDOCreationDataModel sdoModel) {
		super(dataModel);
		this.sdoDataModel = sdoModel;	
	}
	
	protected ICompilationUnit getCompilationUnit() {
		// The annotation goes into the bean class source held by the SDO data model.
		return sdoDataModel.getBeanClassSourceType();
	}
	
	/*
	 * @see AbstractSBFCreationOperation#addProperties(Annotation)
	 */
	protected void addProperties(Annotation annotation) {				
		// The removal operation rewrites this "match" to "name" when this bean has to become
		// primary.
		annotation.setAttribute("match", getSBFCreationDataModel().getSBFName());		
		annotation.setAttribute("value-objects", sdoDataModel.getSDOName());
	}
	
	/*
	 * Return "match", the key attribute of the secondary SBF annotation.
	 */
	protected String getKeyAttributeName() {
		return "match";
	}
	
	
	
	

}
