package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl;

import java.util.function.Supplier;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * What the packages of the web-service models share: registration, the two building phases
 * (each runs once) and the feature initialisers. Every package is created, then initialized,
 * together with all the others by ProtocolPackageImpl.init().
 */
public abstract class ModelPackageImpl extends EPackageImpl {
	/**
	 * Each flag is set before its phase runs, so a call that comes back into the same package
	 * while it is being built returns at once.
	 */
	private boolean isCreated, isInitialized;

	protected ModelPackageImpl(String nsURI, EFactory factory) {
		super(nsURI, factory);
	}

	/** The registered package of that URI, or a new one (which registers itself) once the whole model is built. */
	protected static <T extends EPackage> T init(String nsURI, Class<T> type, Supplier<T> create) {
		Object registered = EPackage.Registry.INSTANCE.getEPackage(nsURI);
		// An already registered package of that URI is reused, so each namespace has a single
		// package instance.
		if (type.isInstance(registered)) return type.cast(registered);
		T created = create.get();
		// The new package is returned only after ProtocolPackageImpl.init() has created and then
		// initialized every package, so its classes are complete.
		ProtocolPackageImpl.init();
		return created;
	}

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		createContents();
	}

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		initializeContents();
	}

	protected abstract void createContents();

	protected abstract void initializeContents();

	/** Initializes the attribute i of the class: type, name, upper bound (-1: many), transient, changeable. */
	protected void a(EClass c, int i, EClassifier t, String n, int u, boolean tr, boolean ch) {
		// Lower bound is always 0, with no default value; attributes are never volatile,
		// unsettable, ID or derived, and are always unique and ordered.
		initEAttribute((EAttribute)c.getEStructuralFeatures().get(i), t, n, null, 0, u, c.getInstanceClass(), tr, false, ch, false, false, true, false, true);
	}

	/** Initializes the reference i of the class: type, opposite, name, bounds, containment, transient. */
	protected void r(EClass c, int i, EClass t, EReference o, String n, int l, int u, boolean cont, boolean tr) {
		// Proxies are resolved only for a non-containment reference without an opposite;
		// references are always changeable, unique and ordered.
		initEReference((EReference)c.getEStructuralFeatures().get(i), t, o, n, null, l, u, c.getInstanceClass(), tr, false, true, cont, !cont && o == null, false, true, false, true);
	}

	/**
	 * The index is the position among the class's own features, not its feature id; the cast fails
	 * if that feature is an attribute.
	 */
	protected static EReference f(EClass c, int i) {
		return (EReference)c.getEStructuralFeatures().get(i);
	}
}
