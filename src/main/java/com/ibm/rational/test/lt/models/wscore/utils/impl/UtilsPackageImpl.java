/*
 * Builds the EMF metadata of the utils model: six EClasses, their features, and their supertypes.
 * createContents makes each EClass object, numbered 0 to 5, along with its features, and keeps
 * them in the fields. initializeContents then names the package, adds supertypes and sets each
 * class's Java type and name. It reads those same fields, so it must run after createContents. The
 * package object is obtained through init, since the constructor is private.
 */
package com.ibm.rational.test.lt.models.wscore.utils.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.utils.CustomClassAdapter;
import com.ibm.rational.test.lt.models.wscore.utils.IRegularExpression;
import com.ibm.rational.test.lt.models.wscore.utils.IStream;
import com.ibm.rational.test.lt.models.wscore.utils.RawContent;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsFactory;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class UtilsPackageImpl extends ModelPackageImpl implements UtilsPackage {
	private EClass iRegularExpressionEClass;
	private EClass iStreamEClass;
	private EClass referencedStringEClass;
	private EClass simplePropertyEClass;
	private EClass rawContentEClass;
	private EClass customClassAdapterEClass;
	/**
	 * Hands the namespace URI and the shared UtilsFactory instance to the superclass;
	 * getUtilsFactory later casts that factory back.
	 */
	private UtilsPackageImpl() { super(eNS_URI, UtilsFactory.eINSTANCE); }
	/**
	 * The private constructor is passed as a method reference, so this call path is the only way
	 * to create the package object.
	 */
	public static UtilsPackage init() { return init(eNS_URI, UtilsPackage.class, UtilsPackageImpl::new); }
	public EClass getIRegularExpression() { return iRegularExpressionEClass; }
	public EClass getIStream() { return iStreamEClass; }
	public EClass getReferencedString() { return referencedStringEClass; }
	public EClass getSimpleProperty() { return simplePropertyEClass; }
	public EClass getRawContent() { return rawContentEClass; }
	public EClass getCustomClassAdapter() { return customClassAdapterEClass; }
	public UtilsFactory getUtilsFactory() { return (UtilsFactory)getEFactoryInstance(); }
	/**
	 * Only creates the objects; names, Java types and supertypes stay unset until
	 * initializeContents runs.
	 */
	protected void createContents() {
		iRegularExpressionEClass = createEClass(0); createEAttribute(iRegularExpressionEClass, 0);
		iStreamEClass = createEClass(1);
		referencedStringEClass = createEClass(2); createEAttribute(referencedStringEClass, 1);
		simplePropertyEClass = createEClass(3); createEAttribute(simplePropertyEClass, 2); createEAttribute(simplePropertyEClass, 3);
		rawContentEClass = createEClass(4); createEAttribute(rawContentEClass, 0); createEReference(rawContentEClass, 1);
		customClassAdapterEClass = createEClass(5);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// The adaptation package must already be in the global registry under its namespace URI; a
		// null lookup would fail on the next line.
		AdaptationPackage theAdaptationPackage = (AdaptationPackage)EPackage.Registry.INSTANCE.getEPackage(AdaptationPackage.eNS_URI);
		// Supertypes are added before the initEClass calls. ReferencedString and SimpleProperty
		// become referencable elements, SimpleProperty is also an IRegularExpression, and
		// RawContent is an IStream.
		referencedStringEClass.getESuperTypes().add(theAdaptationPackage.getIElementReferencable());
		simplePropertyEClass.getESuperTypes().add(theAdaptationPackage.getIElementReferencable());
		simplePropertyEClass.getESuperTypes().add(getIRegularExpression());
		rawContentEClass.getESuperTypes().add(getIStream());
		// The second flag is true only for IRegularExpression and IStream; the other four classes
		// pass false there.
		initEClass(iRegularExpressionEClass, IRegularExpression.class, "IRegularExpression", false, true, true);
		a(iRegularExpressionEClass, 0, ecorePackage.getEBoolean(), "regularExpression", 1, false, true);
		initEClass(iStreamEClass, IStream.class, "IStream", false, true, true);
		initEClass(referencedStringEClass, ReferencedString.class, "ReferencedString", false, false, true);
		a(referencedStringEClass, 0, ecorePackage.getEString(), "value", 1, false, true);
		initEClass(simplePropertyEClass, SimpleProperty.class, "SimpleProperty", false, false, true);
		a(simplePropertyEClass, 0, ecorePackage.getEString(), "value", 1, false, true);
		a(simplePropertyEClass, 1, ecorePackage.getEString(), "name", 1, false, true);
		initEClass(rawContentEClass, RawContent.class, "RawContent", false, false, true);
		a(rawContentEClass, 0, ecorePackage.getEString(), "content", 1, false, true);
		r(rawContentEClass, 1, getReferencedString(), null, "refExternalResource", 0, 1, false, false);
		initEClass(customClassAdapterEClass, CustomClassAdapter.class, "CustomClassAdapter", false, false, true);
		// Puts the finished package into a resource under its own namespace URI, as the last step.
		createResource(eNS_URI);
	}
}
