/*
 * Builds the attributes of an SBF creation annotation from the values held in an
 * SBFCreationDataModel, as a nested creation operation. addProperties copies each optional setting
 * only when the data model reports it as modified, then always writes the name and the value
 * objects. The name attribute doubles as the key attribute name, and the source that receives the
 * annotation is the bean class source type held by the data model.
 */
package com.ibm.etools.ejb.sbf.annotations.gen;

import com.ibm.etools.annotations.gen.Annotation;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;

public class PrimarySBFCreationOperation extends
		AbstractSBFCreationOperation {

	public PrimarySBFCreationOperation(SBFCreationDataModel operationDataModel) {
		super(operationDataModel);
		this.setNested(true);
	}

	protected void addProperties(Annotation annotation) {
		// Each optional attribute is guarded by isModified, so a setting the user never touched is
		// left off the annotation rather than written with its current value; for example, if only
		// JNDI_NAME was changed, "jndi-name" is the only optional attribute added.
		if (getSBFCreationDataModel().isModified(
				"SBFCreationDataModelProperties.EXTENDS")) {
			annotation.setAttribute("extends", getDataModel()
					.getStringProperty("SBFCreationDataModelProperties.EXTENDS"));
		}
		if (getSBFCreationDataModel().isModified(
				"SBFCreationDataModelProperties.HOME_LOCAL_CLASS")) {
			annotation
					.setAttribute("home-local-class", getDataModel()
							.getStringProperty(
									"SBFCreationDataModelProperties.HOME_LOCAL_CLASS"));
		}
		if (getSBFCreationDataModel().isModified(
				"SBFCreationDataModelProperties.HOME_REMOTE_CLASS")) {
			annotation
					.setAttribute("home-remote-class", getDataModel()
							.getStringProperty(
									"SBFCreationDataModelProperties.HOME_REMOTE_CLASS"));
		}
		if (getSBFCreationDataModel().isModified(
				"SBFCreationDataModelProperties.INTERFACE_LOCAL_CLASS")) {
			annotation
					.setAttribute("interface-local-class", getDataModel()
							.getStringProperty(
									"SBFCreationDataModelProperties.INTERFACE_LOCAL_CLASS"));
		}
		if (getSBFCreationDataModel().isModified(
				"SBFCreationDataModelProperties.INTERFACE_REMOTE_CLASS")) {
			annotation
					.setAttribute("interface-remote-class", getDataModel()
							.getStringProperty(
									"SBFCreationDataModelProperties.INTERFACE_REMOTE_CLASS"));
		}
		if (getSBFCreationDataModel().isModified(
				"SBFCreationDataModelProperties.JNDI_NAME")) {
			annotation.setAttribute("jndi-name", getDataModel()
					.getStringProperty("SBFCreationDataModelProperties.JNDI_NAME"));
		}
		if (getSBFCreationDataModel().isModified(
				"SBFCreationDataModelProperties.LOCAL_JNDI_NAME")) {
			annotation.setAttribute("local-jndi-name", getDataModel()
					.getStringProperty(
							"SBFCreationDataModelProperties.LOCAL_JNDI_NAME"));
		}
		if (getSBFCreationDataModel().isModified(
				"SBFCreationDataModelProperties.TRANSACTION")) {
			annotation.setAttribute("transaction", getDataModel()
					.getStringProperty("SBFCreationDataModelProperties.TRANSACTION"));
		}
		if (getSBFCreationDataModel().isModified(
				"SBFCreationDataModelProperties.TRANSACTION_TYPE")) {
			annotation.setAttribute("transaction-type", getDataModel()
					.getStringProperty(
							"SBFCreationDataModelProperties.TRANSACTION_TYPE"));
		}
		if (getSBFCreationDataModel().isModified(
				"SBFCreationDataModelProperties.VIEW_TYPE")) {
			annotation.setAttribute("view-type", getDataModel()
					.getStringProperty("SBFCreationDataModelProperties.VIEW_TYPE"));
		}
		// These two run last and without any modified check, so "name" and "value-objects" are
		// written on every call.
		setName(annotation);
		addValueObjects(annotation);
	}
	
	private void setName(Annotation annotation) {
		// SBF_NAME is read whether or not it was modified, unlike the optional properties above.
		String sbfNameValue = getDataModel().getStringProperty(
				"SBFCreationDataModelProperties.SBF_NAME");
		annotation.setAttribute("name", sbfNameValue);
	}

	protected String getKeyAttributeName() {
		// Matches the attribute that setName writes.
		return "name";
	}

	private void addValueObjects(Annotation annotation) {
		// The value objects are chosen relative to the primary container-managed entity, and the
		// data model turns its unique selection into the attribute string.
		ContainerManagedEntity cmp = getSBFCreationDataModel()
				.getPrimaryContainerManagedEntity();
		annotation.setAttribute("value-objects", getSBFCreationDataModel()
				.getUniqueSelectedValueObjectsAsString(cmp));
	}

	protected ICompilationUnit getCompilationUnit() {
		// The annotation goes into the bean class source from the data model rather than a unit of
		// this operation's own.
		return getSBFCreationDataModel().getBeanClassSourceType();
	}
}
