package com.ibm.rational.test.lt.models.wscore.utils.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ProtocolPackageImpl;
import com.ibm.rational.test.lt.models.wscore.utils.CustomClassAdapter;
import com.ibm.rational.test.lt.models.wscore.utils.IRegularExpression;
import com.ibm.rational.test.lt.models.wscore.utils.IStream;
import com.ibm.rational.test.lt.models.wscore.utils.RawContent;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsFactory;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class UtilsPackageImpl extends EPackageImpl implements UtilsPackage {
	private EClass iRegularExpressionEClass;
	private EClass iStreamEClass;
	private EClass referencedStringEClass;
	private EClass simplePropertyEClass;
	private EClass rawContentEClass;
	private EClass customClassAdapterEClass;
	private UtilsPackageImpl() { super(eNS_URI, UtilsFactory.eINSTANCE); }
	private static boolean isInited = false;
	/** Registers this package; ProtocolPackageImpl.init() then builds the whole model, this package included. */
	public static UtilsPackage init() {
		if (isInited) return (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		UtilsPackageImpl the = registered instanceof UtilsPackageImpl ? (UtilsPackageImpl)registered : new UtilsPackageImpl();
		isInited = true;
		ProtocolPackageImpl.init();
		return the;
	}
	public EClass getIRegularExpression() { return iRegularExpressionEClass; }
	public EClass getIStream() { return iStreamEClass; }
	public EClass getReferencedString() { return referencedStringEClass; }
	public EClass getSimpleProperty() { return simplePropertyEClass; }
	public EClass getRawContent() { return rawContentEClass; }
	public EClass getCustomClassAdapter() { return customClassAdapterEClass; }
	public UtilsFactory getUtilsFactory() { return (UtilsFactory)getEFactoryInstance(); }
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		iRegularExpressionEClass = createEClass(0); createEAttribute(iRegularExpressionEClass, 0);
		iStreamEClass = createEClass(1);
		referencedStringEClass = createEClass(2); createEAttribute(referencedStringEClass, 1);
		simplePropertyEClass = createEClass(3); createEAttribute(simplePropertyEClass, 2); createEAttribute(simplePropertyEClass, 3);
		rawContentEClass = createEClass(4); createEAttribute(rawContentEClass, 0); createEReference(rawContentEClass, 1);
		customClassAdapterEClass = createEClass(5);
	}
	private void a(EClass c, int i, EClassifier t, String n, int u, boolean tr, boolean ch) {
		initEAttribute((EAttribute)c.getEStructuralFeatures().get(i), t, n, null, 0, u, c.getInstanceClass(), tr, false, ch, false, false, true, false, true);
	}
	private void r(EClass c, int i, EClass t, EReference o, String n, int l, int u, boolean cont, boolean tr) {
		initEReference((EReference)c.getEStructuralFeatures().get(i), t, o, n, null, l, u, c.getInstanceClass(), tr, false, true, cont, !cont && o == null, false, true, false, true);
	}
	private boolean isInitialized = false;
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		AdaptationPackage theAdaptationPackage = (AdaptationPackage)EPackage.Registry.INSTANCE.getEPackage(AdaptationPackage.eNS_URI);
		referencedStringEClass.getESuperTypes().add(theAdaptationPackage.getIElementReferencable());
		simplePropertyEClass.getESuperTypes().add(theAdaptationPackage.getIElementReferencable());
		simplePropertyEClass.getESuperTypes().add(getIRegularExpression());
		rawContentEClass.getESuperTypes().add(getIStream());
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
		createResource(eNS_URI);
	}
}
