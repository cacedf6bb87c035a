package com.ibm.etools.common.frameworks.internal.datamodel;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/** Stand-in for the old operation framework: runs execute after its data model validates. */
public abstract class WTPOperation {
	private WTPOperationDataModel dataModel;
	private boolean nested;

	protected WTPOperation() {
	}

	protected WTPOperation(WTPOperationDataModel dataModel) {
		this.dataModel = dataModel;
	}

	public WTPOperationDataModel getOperationDataModel() {
		return dataModel;
	}

	public void setNested(boolean nested) {
		this.nested = nested;
	}

	public boolean isNested() {
		return nested;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		if (dataModel != null && !nested && !dataModel.validateDataModel().isOK())
			throw new InvocationTargetException(new CoreException(dataModel.validateDataModel()));
		try {
			execute(monitor == null ? new NullProgressMonitor() : monitor);
		} catch (CoreException e) {
			throw new InvocationTargetException(e);
		}
	}

	protected abstract void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException;
}
