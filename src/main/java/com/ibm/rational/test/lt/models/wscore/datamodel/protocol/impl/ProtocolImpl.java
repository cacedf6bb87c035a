/*
 * A protocol entry holding a name, a selected flag and the configuration alias it uses, each read
 * and written reflectively at feature indices 0 to 2.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ProtocolImpl extends EObjectImpl implements Protocol {
	protected EClass eStaticClass() { return ProtocolPackage.Literals.PROTOCOL; }
	protected int eStaticFeatureCount() { return 0; }
	public String getName() { return (String)eGet(0, true, true); }
	public void setName(String value) { eSet(0, value); }
	/**
	 * The reflective value comes back as a Boolean and is unboxed here, while the setter boxes the
	 * primitive.
	 */
	public boolean isSelected() { return (Boolean)eGet(1, true, true); }
	public void setSelected(boolean value) { eSet(1, value); }
	public ProtocolConfigurationAlias getProtocolConfigurationAlias() { return (ProtocolConfigurationAlias)eGet(2, true, true); }
	public void setProtocolConfigurationAlias(ProtocolConfigurationAlias value) { eSet(2, value); }
}
