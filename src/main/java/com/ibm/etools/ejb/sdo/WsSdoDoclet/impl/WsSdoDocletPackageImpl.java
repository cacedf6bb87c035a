/*
 * Builds the value-object doclet metamodel at run time with EcoreFactory and registers it in the
 * global package registry, so doclet tags can be read and written through EMF.
 */
package com.ibm.etools.ejb.sdo.WsSdoDoclet.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * The value object doclet package (prefix ws.sdo): the value-object tag of an entity bean class,
 * with its name, read-only flag and the relationship fields it follows.
 */
public class WsSdoDocletPackageImpl extends EPackageImpl {
	public static final String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/ejb/sdo/doclet/v6.0.0/";

	private static boolean isInited = false;

	public static EPackage init() {
		// A package already registered under the namespace URI is reused, so repeated calls return
		// one instance.
		EPackage registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		if (registered != null || isInited)
			return registered;
		WsSdoDocletPackageImpl p = new WsSdoDocletPackageImpl();
		// Set before building so a re-entrant call does not start a second build.
		isInited = true;
		p.setName("WsSdoDoclet");
		p.setNsPrefix("ws.sdo");
		p.setNsURI(eNS_URI);
		EClass valueObject = EcoreFactory.eINSTANCE.createEClass();
		valueObject.setName("ValueObject");
		p.getEClassifiers().add(valueObject);
		for (String name : new String[] { "name", "read-only", "fields" }) {
			EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
			a.setName(name);
			// read-only is the only boolean attribute; name and fields are strings.
			a.setEType(name.equals("read-only") ? EcorePackage.Literals.EBOOLEAN : EcorePackage.Literals.ESTRING);
			valueObject.getEStructuralFeatures().add(a);
		}
		EClass classTags = EcoreFactory.eINSTANCE.createEClass();
		classTags.setName("WsSdoClassTags");
		p.getEClassifiers().add(classTags);
		EReference tag = EcoreFactory.eINSTANCE.createEReference();
		tag.setName("valueObject");
		tag.setEType(valueObject);
		tag.setContainment(true);
		// An upper bound of -1 makes the reference many-valued.
		tag.setUpperBound(-1);
		classTags.getEStructuralFeatures().add(tag);
		// Serialized as value-object while the Java feature stays valueObject.
		ExtendedMetaData.INSTANCE.setName(tag, "value-object");
		EPackage.Registry.INSTANCE.put(eNS_URI, p);
		// Gives the package a resource at its namespace URI so references to its classes can be
		// resolved.
		p.createResource(eNS_URI);
		return p;
	}
}
