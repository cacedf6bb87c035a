/*
 * EMF object of the SimpleProperty class. Its id, regular-expression flag, value and name are read
 * and written by feature indices 0 to 3, matching the SIMPLE_PROPERTY constants in UtilsPackage.
 * The class also offers a usage check over its containment tree, a copy and a value comparison.
 */
package com.ibm.rational.test.lt.models.wscore.utils.impl;

import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsFactory;

public class SimplePropertyImpl extends EObjectImpl implements SimpleProperty {
	protected EClass eStaticClass() { return UtilsPackage.Literals.SIMPLE_PROPERTY; }
	protected int eStaticFeatureCount() { return 0; }
	public String getId() { return (String)eGet(0, true, true); }
	public void setId(String value) { eSet(0, value); }
	/**
	 * The feature value is unboxed from Boolean, so it relies on the feature never reading as
	 * null.
	 */
	public boolean isRegularExpression() { return (Boolean)eGet(1, true, true); }
	public void setRegularExpression(boolean value) { eSet(1, value); }
	public String getValue() { return (String)eGet(2, true, true); }
	public void setValue(String value) { eSet(2, value); }
	public String getName() { return (String)eGet(3, true, true); }
	public void setName(String value) { eSet(3, value); }
	public boolean isUsed() { return !EcoreUtil.UsageCrossReferencer.find(this, EcoreUtil.getRootContainer(this)).isEmpty(); }
	/**
	 * Copies the name, value and regular-expression flag into a new instance from the factory; the
	 * id is not copied, so the copy keeps whatever id a fresh instance has.
	 */
	public SimpleProperty create_clone() {
		SimpleProperty p = UtilsFactory.eINSTANCE.createSimpleProperty();
		p.setName(getName());
		p.setValue(getValue());
		p.setRegularExpression(isRegularExpression());
		return p;
	}
	/**
	 * Null matches only a null value; otherwise the comparison is equals, which is case-sensitive:
	 * "a" matches "a" but not "A".
	 */
	public boolean sameDataValue(String dataValue) { return dataValue == null ? getValue() == null : dataValue.equals(getValue()); }
}
