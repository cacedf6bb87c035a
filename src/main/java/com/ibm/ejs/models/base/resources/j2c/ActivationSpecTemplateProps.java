/*
 * EMF model interface pairing a JCA ActivationSpec with a list of resource properties and a
 * complex property set of the resources model's J2EEResourcePropertySet type.
 */
package com.ibm.ejs.models.base.resources.j2c;

import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jst.j2ee.jca.ActivationSpec;

public interface ActivationSpecTemplateProps extends EObject {
	ActivationSpec getActivationSpec();
	void setActivationSpec(ActivationSpec value);
	EList getResourceProperties();
	J2EEResourcePropertySet getComplexPropertySet();
	void setComplexPropertySet(J2EEResourcePropertySet value);
}
