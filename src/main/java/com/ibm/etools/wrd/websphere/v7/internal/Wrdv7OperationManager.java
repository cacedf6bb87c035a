/*
 * Supplies the version-specific pieces that the WrdOperationManager base class asks for. One
 * lazily built instance hands out the v7 command manager and the v7 helper. It also creates
 * loose-config update operations for an EAR component over a given JMX connection.
 */
package com.ibm.etools.wrd.websphere.v7.internal;

import com.ibm.etools.wrd.websphere.core.internal.WrdCommandManager;
import com.ibm.etools.wrd.websphere.core.internal.WrdOperationManager;
import com.ibm.etools.wrd.websphere.core.internal.util.IWrdHelper;
import com.ibm.etools.wrd.websphere.v7.internal.operations.LooseConfigUpdateOperation;
import com.ibm.etools.wrd.websphere.v7.internal.util.Wrdv7Helper;
import com.ibm.etools.wrd.websphere.v7.internal.util.trace.Logger;
import com.ibm.ws.ast.st.jmx.core.internal.IWebSphereGenericJmxConnection;

import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

public class Wrdv7OperationManager extends WrdOperationManager {
	/**
	 * Stays null until the first getInstance call builds it, then is reused by every later call.
	 */
	private static Wrdv7OperationManager instance = null;

	public static Wrdv7OperationManager getInstance() {
		// The trace call runs only when Logger.DETAILS is on, so with tracing off nothing is
		// logged or built here.
		if(Logger.DETAILS) Logger.println("/debug/details", Wrdv7OperationManager.class, "getInstance()", "entering");
		if(instance == null) {
			instance = new Wrdv7OperationManager();
		}
		return instance;
	}
	
	public WrdCommandManager getCommandManager() {
		if(Logger.DETAILS) Logger.println("/debug/details", Wrdv7OperationManager.class, "getCommandManager()", "entering");
		return Wrdv7CommandManager.getInstance();
	}
	
	public IWrdHelper getWrdHelper() {
		if(Logger.DETAILS) Logger.println("/debug/details", Wrdv7OperationManager.class, "getWrdHelper()", "entering");
		return Wrdv7Helper.getInstance();
	}
	
	@Override
	public LooseConfigUpdateOperation getLooseConfigUpdateOperation(IVirtualComponent earComponent, IWebSphereGenericJmxConnection connection) {
		if(Logger.DETAILS) Logger.println("/debug/details", Wrdv7OperationManager.class, "getLooseConfigUpdateOperation()", "entering");
		LooseConfigUpdateOperation op = new LooseConfigUpdateOperation(earComponent, connection);
		// The operation is linked back to this manager before the caller receives it, so it never
		// reaches the caller unlinked.
		op.setWrdOperationManager(this);
		return op;
	}
}
