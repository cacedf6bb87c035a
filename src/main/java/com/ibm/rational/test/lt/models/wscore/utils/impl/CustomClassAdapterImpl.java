/*
 * EMF object of the CustomClassAdapter class with no features of its own: it reports its static
 * class from UtilsPackage.Literals and a static feature count of zero.
 */
package com.ibm.rational.test.lt.models.wscore.utils.impl;

import com.ibm.rational.test.lt.models.wscore.utils.CustomClassAdapter;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class CustomClassAdapterImpl extends EObjectImpl implements CustomClassAdapter {
	protected EClass eStaticClass() { return UtilsPackage.Literals.CUSTOM_CLASS_ADAPTER; }
	protected int eStaticFeatureCount() { return 0; }
}
