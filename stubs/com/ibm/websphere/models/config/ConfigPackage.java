package com.ibm.websphere.models.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Stand-in for the application server's configuration models (com.ibm.websphere.models.config.*):
 * each package is a real EMF package built from a short description of its classes, registered
 * under its namespace URI, so that its documents load and save as XMI. Objects keep their values
 * in EMF's dynamic storage; their interfaces' getters and setters go through {@link Obj}.
 * <p>
 * A class is described as {@code "Name<Super: feature, feature, ..."}; a feature is {@code name}
 * (a string), {@code name:int}, {@code name:boolean}, {@code name:Enum} (an enumeration of this
 * package or one given to {@link #enums}), {@code name=Class} (a contained object, of a class of
 * this package or of one made before) and, with a trailing {@code *}, a list of either.
 */
public class ConfigPackage extends EPackageImpl {

	private static final EcoreFactory ECORE = EcoreFactory.eINSTANCE;
	private static final Map<Class<?>, EEnum> ENUMS = new HashMap<Class<?>, EEnum>();
	/** The packages made (the global registry may be one of the context class loader). */
	private static final List<ConfigPackage> MADE = new java.util.concurrent.CopyOnWriteArrayList<ConfigPackage>();

	protected ConfigPackage(String name, String nsURI, String... classes) {
		super(nsURI, new Factory());
		setName(name);
		setNsPrefix(name);
		setNsURI(nsURI);
		EPackage.Registry.INSTANCE.put(nsURI, this);
		MADE.add(this);
		for (String c : classes) {
			EClass eClass = ECORE.createEClass();
			eClass.setName(c.substring(0, c.indexOf(':')).split("<")[0].trim());
			getEClassifiers().add(eClass);
		}
		for (String c : classes) {
			String[] head = c.substring(0, c.indexOf(':')).split("<");
			EClass eClass = cls(head[0].trim());
			try {
				String pkg = getClass().getPackage().getName();
				eClass.setInstanceClass(Class.forName(pkg.substring(0, pkg.length() - ".impl".length()) + "." + eClass.getName()));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			if (head.length > 1)
				eClass.getESuperTypes().add(cls(head[1].trim()));
			for (String f : c.substring(c.indexOf(':') + 1).split(",")) {
				f = f.trim();
				if (f.isEmpty())
					continue;
				boolean many = f.endsWith("*");
				f = many ? f.substring(0, f.length() - 1) : f;
				if (f.contains("=")) {
					EReference ref = ECORE.createEReference();
					ref.setName(f.substring(0, f.indexOf('=')));
					ref.setEType(type(f.substring(f.indexOf('=') + 1)));
					ref.setContainment(true);
					ref.setUpperBound(many ? -1 : 1);
					eClass.getEStructuralFeatures().add(ref);
				} else {
					EAttribute attr = ECORE.createEAttribute();
					String[] nt = f.split(":");
					attr.setName(nt[0]);
					attr.setEType(dataType(nt.length > 1 ? nt[1] : "String"));
					attr.setUpperBound(many ? -1 : 1);
					attr.setUnsettable(false);
					eClass.getEStructuralFeatures().add(attr);
				}
			}
		}
	}

	/** Adds an enumeration whose literals are the given enumerator's constants. */
	protected void enums(Class<? extends AbstractEnumerator> type, AbstractEnumerator... literals) {
		EEnum eEnum = ECORE.createEEnum();
		eEnum.setName(type.getSimpleName());
		eEnum.setInstanceClass(type);
		for (AbstractEnumerator l : literals) {
			EEnumLiteral literal = ECORE.createEEnumLiteral();
			literal.setName(l.getName());
			literal.setLiteral(l.getLiteral());
			literal.setValue(l.getValue());
			literal.setInstance(l);
			eEnum.getELiterals().add(literal);
		}
		getEClassifiers().add(eEnum);
		ENUMS.put(type, eEnum);
	}

	public EClass cls(String name) {
		return (EClass) getEClassifier(name);
	}

	/** The class of the name in this package, or else in a configuration package made before. */
	private EClass type(String name) {
		if (cls(name) != null)
			return cls(name);
		for (ConfigPackage p : MADE)
			if (p.cls(name) != null)
				return p.cls(name);
		throw new IllegalArgumentException(name);
	}

	private EDataType dataType(String name) {
		switch (name) {
		case "String":
			return EcorePackage.Literals.ESTRING;
		case "int":
			return EcorePackage.Literals.EINT;
		case "boolean":
			return EcorePackage.Literals.EBOOLEAN;
		default:
			for (EEnum e : ENUMS.values())
				if (e.getName().equals(name))
					return e;
			throw new IllegalArgumentException(name);
		}
	}

	/** Creates each object as the implementation class named after its class (impl.NameImpl). */
	static class Factory extends EFactoryImpl {
		@Override
		public EObject create(EClass eClass) {
			EClassifier c = eClass;
			String impl = c.getInstanceClass().getPackage().getName() + ".impl." + c.getName() + "Impl";
			try {
				Obj obj = (Obj) Class.forName(impl, true, c.getInstanceClass().getClassLoader()).getDeclaredConstructor().newInstance();
				obj.eSetClass(eClass);
				return obj;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public Object createFromString(EDataType type, String value) {
			if (type instanceof EEnum) {
				EEnumLiteral literal = ((EEnum) type).getEEnumLiteralByLiteral(value);
				if (literal == null)
					throw new IllegalArgumentException(value);
				return literal.getInstance();
			}
			return super.createFromString(type, value);
		}
	}

	/** The objects of the configuration models: values by feature name in EMF's dynamic storage. */
	public static class Obj extends DynamicEObjectImpl {
		protected Object get(String feature) {
			return eGet(eClass().getEStructuralFeature(feature));
		}

		protected void set(String feature, Object value) {
			eSet(eClass().getEStructuralFeature(feature), value);
		}

		protected EList list(String feature) {
			return (EList) get(feature);
		}

		protected int getInt(String feature) {
			return (Integer) get(feature);
		}
	}
}
