/*
 * Wraps the tagging sub-operations as one data model operation and maps their failures onto the
 * command framework's status and exception types.
 */
package com.ibm.etools.ejb.sbf.annotations.gen;

import com.ibm.etools.ejb.sdo.annotations.gen.EJBSDOCreationDataModel;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.wst.common.frameworks.datamodel.AbstractDataModelOperation;

/**
 * Creates a session facade: the primary facade tag on the primary entity bean, then a secondary
 * (match) tag on the bean class of each selected value object of another entity.
 */
public class SBFComposedOperation extends AbstractDataModelOperation {
	private final SBFCreationDataModel provider;

	public SBFComposedOperation(SBFCreationDataModel provider) {
		super(provider.getDataModel());
		this.provider = provider;
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		try {
			ContainerManagedEntity primary = provider.getPrimaryContainerManagedEntity();
			new PrimarySBFCreationOperation(provider).run(monitor);
			for (Object selected : provider.getSelectedValueObjects()) {
				EJBSDOCreationDataModel sdo = (EJBSDOCreationDataModel) selected;
				// Compared by identity; value objects of the primary entity get no secondary tag.
				if (sdo.getContainerManagedEntity() != primary)
					new SecondarySBFCreationOperation(provider, sdo).run(monitor);
			}
			return Status.OK_STATUS;
		} catch (InvocationTargetException e) {
			// The sub-operation's underlying cause is rethrown with its message, so callers see
			// the real failure rather than the wrapper.
			throw new ExecutionException(e.getCause().getMessage(), e.getCause());
		} catch (InterruptedException e) {
			// Cancellation is reported as a cancel status, not an error.
			return Status.CANCEL_STATUS;
		}
	}
}
