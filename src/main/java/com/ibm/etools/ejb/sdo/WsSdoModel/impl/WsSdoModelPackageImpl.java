/*
 * Builds the Ecore metamodel in code and registers it under eNS_URI. The metamodel has four
 * classes, their string and boolean attributes, and their references. init is the entry point: a
 * static flag and a registry lookup make repeated calls return the registered package. The private
 * helpers create each class and feature and attach it to its owner. The getters hand out the
 * EClasses that the factory passes to each new instance.
 */
package com.ibm.etools.ejb.sdo.WsSdoModel.impl;

import com.ibm.etools.ejb.sdo.WsSdoModel.BeanClassSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.FieldDescriptor;
import com.ibm.etools.ejb.sdo.WsSdoModel.ProjectSDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.SDOModel;
import com.ibm.etools.ejb.sdo.WsSdoModel.WsSdoModelFactory;
import com.ibm.etools.ejb.sdo.WsSdoModel.WsSdoModelPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/** The value object model's classes: ProjectSDOModel, BeanClassSDOModel, SDOModel, FieldDescriptor. */
public class WsSdoModelPackageImpl extends EPackageImpl implements WsSdoModelPackage {
	/**
	 * Assigned only inside init, so these are null on any instance that init has not filled.
	 */
	private EClass project, beanClass, sdo, field;

	private WsSdoModelPackageImpl() {
		// The package is tied to WsSdoModelFactory.eINSTANCE as its factory.
		super(eNS_URI, WsSdoModelFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static WsSdoModelPackage init() {
		// After the first init, the registry entry for eNS_URI is returned rather than building a
		// second package.
		if (isInited)
			return (WsSdoModelPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		// If the registry already holds a WsSdoModelPackage under this URI, that package is used.
		// Any other registered object, such as a descriptor, falls through and a new package is
		// built.
		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		if (registered instanceof WsSdoModelPackage)
			return (WsSdoModelPackage) registered;
		WsSdoModelPackageImpl p = new WsSdoModelPackageImpl();
		// The flag and the registry entry are set before the classes are built, so a call to init
		// made during the build gets this package back instead of building another.
		isInited = true;
		EPackage.Registry.INSTANCE.put(eNS_URI, p);
		p.setName("WsSdoModel");
		p.setNsPrefix("WsSdoModel");
		p.setNsURI(eNS_URI);
		// Classes are added in this order, so getEClassifiers lists ProjectSDOModel,
		// BeanClassSDOModel, SDOModel, FieldDescriptor.
		p.project = p.eClass("ProjectSDOModel", ProjectSDOModel.class);
		p.beanClass = p.eClass("BeanClassSDOModel", BeanClassSDOModel.class);
		p.sdo = p.eClass("SDOModel", SDOModel.class);
		p.field = p.eClass("FieldDescriptor", FieldDescriptor.class);
		// The containment chain runs from project to bean class models, to SDO models, to field
		// descriptors. Only targetSDOModel is a plain cross-reference.
		p.reference(p.project, "beanClassModels", p.beanClass, true);
		p.attribute(p.project, "sdoPackage", EcorePackage.Literals.ESTRING);
		p.attribute(p.beanClass, "beanClassName", EcorePackage.Literals.ESTRING);
		p.reference(p.beanClass, "sdoModels", p.sdo, true);
		// sdoName is the ID attribute of SDOModel, so it identifies an SDOModel within its
		// resource.
		p.attribute(p.sdo, "sdoName", EcorePackage.Literals.ESTRING).setID(true);
		p.attribute(p.sdo, "readOnly", EcorePackage.Literals.EBOOLEAN);
		p.reference(p.sdo, "fieldDescriptors", p.field, true);
		p.attribute(p.field, "name", EcorePackage.Literals.ESTRING);
		p.attribute(p.field, "contained", EcorePackage.Literals.EBOOLEAN);
		// reference() makes every reference many-valued, so this call narrows targetSDOModel to a
		// single value.
		p.reference(p.field, "targetSDOModel", p.sdo, false).setUpperBound(1);
		// Puts the package into a resource whose URI is its namespace URI.
		p.createResource(eNS_URI);
		return p;
	}

	private EClass eClass(String name, Class<?> type) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(name);
		c.setInstanceClass(type);
		// Adding the class to getEClassifiers makes this package its owner.
		getEClassifiers().add(c);
		return c;
	}

	private EAttribute attribute(EClass owner, String name, EClassifier type) {
		EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
		a.setName(name);
		a.setEType(type);
		owner.getEStructuralFeatures().add(a);
		return a;
	}

	private EReference reference(EClass owner, String name, EClass type, boolean containment) {
		EReference r = EcoreFactory.eINSTANCE.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setContainment(containment);
		// -1 is Ecore's unbounded multiplicity, so each reference is a list unless a caller lowers
		// the bound.
		r.setUpperBound(-1);
		owner.getEStructuralFeatures().add(r);
		return r;
	}

	public EClass getProjectSDOModel() { return project; }

	public EClass getBeanClassSDOModel() { return beanClass; }

	public EClass getSDOModel() { return sdo; }

	public EClass getFieldDescriptor() { return field; }
}
