/*
 * A named protocol alias whose name and referenced alias name live in EMF's reflective storage at
 * feature indices 0 and 1, with a check for the built-in default names.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.ProtocolPackage;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class ProtocolConfigurationAliasImpl extends EObjectImpl implements ProtocolConfigurationAlias {
	protected EClass eStaticClass() { return ProtocolPackage.Literals.PROTOCOL_CONFIGURATION_ALIAS; }
	protected int eStaticFeatureCount() { return 0; }
	public String getName() { return (String)eGet(0, true, true); }
	public void setName(String value) { eSet(0, value); }
	public ReferencedString getAliasName() { return (ReferencedString)eGet(1, true, true); }
	public void setAliasName(ReferencedString value) { eSet(1, value); }
	/** An alias is a default one when it carries one of the default alias names. */
	public boolean isDefault() {
		String n = getName();
		// Each constant sits on the left of equals, so a null name yields false rather than an
		// exception, and the match is exact and case-sensitive.
		return DEFAULT_HTTP_ALIAS.equals(n) || DEFAULT_JMS_ALIAS.equals(n) || DEFAULT_MQ_ALIAS.equals(n) || DEFAULT_DOTNET_ALIAS.equals(n);
	}
}
