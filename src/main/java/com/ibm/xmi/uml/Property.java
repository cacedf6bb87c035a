/*
 * Defines the fixed set of properties of model entities. Each is built once, at class
 * initialization, in one of three ways: from a dotted full name and its legal values; from a full
 * name and the Link through which a class property holds its value; or by wrapping one of the
 * toolkit's own ModelProperty constants. Wrapped properties are recorded in a static table so
 * convertCorePropertyToProperty can turn a toolkit property back into its Property. getLink gives
 * the Link of a class property. The class-property constants read constants of Link, so that class
 * is initialized when the first of them is built.
 */
package com.ibm.xmi.uml;

import com.ibm.xmi.mod.ModelProperty;

import java.util.Hashtable;

/**
 * A property of the UML 1.1 metamodel, named as in XMI 1.0 files (e.g.
 * Foundation.Core.ModelElement.name, short name name), or a property of XMI itself, which stands
 * for the toolkit's own ModelProperty. A class property holds an entity (an expression) through
 * its link.
 */
public class Property extends ModelProperty
{
	/**
	 * Only the wrapping constructor fills this, with the XMI properties from XMI_VERSION to
	 * EXTENSION_DATA. It is declared first so the table exists before those constants call put.
	 */
	private static final Hashtable CORE = new Hashtable(); // toolkit property -> Property
	/**
	 * Legal values as space-separated words, each list shared by every property taking the same
	 * choices. SCOPE, for example, serves OWNER_SCOPE, AE_TARGET_SCOPE and SF_TARGET_SCOPE.
	 */
	private static final String BOOLEAN = "true false", SCOPE = "instance classifier",
		CHANGE = "none frozen addOnly", VISIBILITY = "public protected private";

	/** The toolkit's property this one stands for: itself for UML properties. */
	final ModelProperty core;

	/**
	 * The short name is the text after the last dot, so FC + "ModelElement.name" gives name.
	 * XMI_FILENAME's "xmiFile" has no dot, so lastIndexOf gives -1 and the whole string is the
	 * short name. Such properties are not put in CORE; the converter returns them through its
	 * instanceof test.
	 */
	private Property(String fullName, String legalValues)
	{
		super(fullName.substring(fullName.lastIndexOf('.') + 1), fullName, legalValues);
		core = this;
	}

	/**
	 * Builds a class property, which passes the Link holding its value instead of legal values;
	 * getLink returns that Link later. Every class property here shares its full name with its
	 * link, and each of those links is flagged as containment.
	 */
	private Property(String fullName, Link link)
	{
		super(fullName.substring(fullName.lastIndexOf('.') + 1), fullName, link);
		core = this;
	}

	/**
	 * Wraps a toolkit property by copying its short name, full name and legal values. The original
	 * is kept in core and registered, so the converter maps it back here.
	 */
	private Property(ModelProperty core)
	{
		super(core.toString(), core.getFullName(), core.getLegalValues());
		this.core = core;
		CORE.put(core, this);
	}

	/**
	 * Same strings as in Link plus BU, which only EXTENSION_POINT uses. They are declared above
	 * the constants so they are set before any name is built.
	 */
	private static final String FC = Type.FC, FA = Type.FA, FE = Type.FE, FD = Type.FD, BC = Type.BC,
		BO = Type.BO, BU = Type.BU, BS = Type.BS, MM = Type.MM;

	/**
	 * The one property whose value list is written inline instead of coming from the shared lists
	 * above.
	 */
	public static final Property AGGREGATION = new Property(FC + "AssociationEnd.aggregation", "none shared composite");
	public static final Property ALIAS = new Property(MM + "ElementReference.alias", "");
	public static final Property APPLICATION = new Property(FA + "Comment.application", "");
	public static final Property BASE_CLASS = new Property(FE + "Stereotype.baseClass", "");
	/**
	 * First of the class properties. Building it reads Link.CONSTRAINT_BODY, so Link's constants
	 * exist by the time this one is made.
	 */
	public static final Property CONSTRAINT_BODY = new Property(FC + "Constraint.body", Link.CONSTRAINT_BODY);
	public static final Property EXPRESSION_BODY = new Property(FD + "Expression.body", "");
	public static final Property GEOMETRY_BODY = new Property(FD + "Geometry.body", "");
	public static final Property GRAPHIC_BODY = new Property(FD + "GraphicMarker.body", "");
	public static final Property MAPPING_BODY = new Property(FD + "Mapping.body", "");
	public static final Property METHOD_BODY = new Property(FC + "Method.body", Link.METHOD_BODY);
	public static final Property U_BODY = new Property(BC + "UninterpretedAction.body", "");
	/**
	 * Two properties share the short name changeable and the CHANGE list. AE_ and SF_ keep the
	 * constants apart, and only the full names differ.
	 */
	public static final Property AE_CHANGEABLE = new Property(FC + "AssociationEnd.changeable", CHANGE);
	public static final Property SF_CHANGEABLE = new Property(FC + "StructuralFeature.changeable", CHANGE);
	public static final Property CHANGE_EXPRESSION = new Property(BS + "ChangeEvent.changeExpression", Link.CHANGE_EXPRESSION);
	public static final Property CONCURRENCY = new Property(FC + "Operation.concurrency", "sequential guarded concurrent");
	public static final Property DEFAULT_VALUE = new Property(FC + "Parameter.defaultValue", Link.DEFAULT_VALUE);
	public static final Property DESCRIPTION = new Property(FC + "Dependency.description", "");
	public static final Property DISCRIMINATOR = new Property(FC + "Generalization.discriminator", "");
	public static final Property DURATION = new Property(BS + "TimeEvent.duration", Link.DURATION);
	public static final Property FEATURE_VISIBILITY = new Property(FC + "Feature.visibility", VISIBILITY);
	public static final Property EXTENSION_POINT = new Property(BU + "UseCase.extensionPoint", "");
	public static final Property GEOMETRY = new Property(FA + "Presentation.geometry", Link.GEOMETRY);
	public static final Property ICON = new Property(FE + "Stereotype.icon", Link.ICON);
	public static final Property INITIAL_VALUE = new Property(FC + "Attribute.initialValue", Link.INITIAL_VALUE);
	public static final Property IS_ABSTRACT = new Property(FC + "GeneralizableElement.isAbstract", BOOLEAN);
	public static final Property IS_ACTIVE = new Property(FC + "Class.isActive", BOOLEAN);
	public static final Property IS_CONCURRENT = new Property(BS + "CompositeState.isConcurrent", BOOLEAN);
	public static final Property IS_INSTANTIABLE = new Property(MM + "Subsystem.isInstantiable", BOOLEAN);
	public static final Property IS_LEAF = new Property(FC + "GeneralizableElement.isLeaf", BOOLEAN);
	public static final Property IS_NAVIGABLE = new Property(FC + "AssociationEnd.isNavigable", BOOLEAN);
	public static final Property IS_ORDERED = new Property(FC + "AssociationEnd.isOrdered", BOOLEAN);
	public static final Property OP_IS_POLYMORPHIC = new Property(FC + "Operation.isPolymorphic", BOOLEAN);
	public static final Property RE_IS_POLYMORPHIC = new Property(BC + "Reception.isPolymorphic", BOOLEAN);
	public static final Property IS_QUERY = new Property(FC + "BehavioralFeature.isQuery", BOOLEAN);
	public static final Property IS_ROOT = new Property(FC + "GeneralizableElement.isRoot", BOOLEAN);
	/**
	 * PA_KIND and PS_KIND share the short name kind but take different value lists, so a value
	 * legal for one may not be legal for the other.
	 */
	public static final Property PA_KIND = new Property(FC + "Parameter.kind", "in inout out return");
	public static final Property PS_KIND = new Property(BS + "PseudoState.kind", "initial deepHistory shallowHistory join fork branch final");
	public static final Property LANGUAGE = new Property(FD + "Expression.language", "");
	public static final Property AE_MULTIPLICITY = new Property(FC + "AssociationEnd.multiplicity", "");
	public static final Property AR_MULTIPLICITY = new Property(BO + "AssociationRole.multiplicity", "");
	public static final Property CR_MULTIPLICITY = new Property(BO + "ClassifierRole.multiplicity", "");
	public static final Property SF_MULTIPLICITY = new Property(FC + "StructuralFeature.multiplicity", "");
	public static final Property NAME = new Property(FC + "ModelElement.name", "");
	public static final Property EL_NAME = new Property(FD + "EnumerationLiteral.name", "");
	public static final Property MAPPING = new Property(FA + "Refinement.mapping", Link.MAPPING);
	public static final Property MODE = new Property(FA + "ViewElement.mode", "");
	public static final Property OWNER_SCOPE = new Property(FC + "Feature.ownerScope", SCOPE);
	public static final Property SPECIFICATION = new Property(FC + "Operation.specification", "");
	public static final Property STYLE = new Property(FA + "Presentation.style", Link.STYLE);
	public static final Property TAG = new Property(FE + "TaggedValue.tag", "");
	public static final Property AE_TARGET_SCOPE = new Property(FC + "AssociationEnd.targetScope", SCOPE);
	public static final Property SF_TARGET_SCOPE = new Property(FC + "StructuralFeature.targetScope", SCOPE);
	public static final Property AR_VALUE = new Property(BC + "Argument.value", Link.AR_VALUE);
	public static final Property TG_VALUE = new Property(FE + "TaggedValue.value", "");
	public static final Property ME_VISIBILITY = new Property(FC + "ModelElement.visibility", VISIBILITY);
	public static final Property EL_VISIBILITY = new Property(MM + "ElementReference.visibility", VISIBILITY);
	/**
	 * From here to EXTENSION_DATA the toolkit's own properties are wrapped and registered.
	 * Property.XMI_VERSION therefore answers
	 * convertCorePropertyToProperty(ModelProperty.IXT_XMI_VERSION).
	 */
	public static final Property XMI_VERSION = new Property(ModelProperty.IXT_XMI_VERSION);
	public static final Property XMI_TIMESTAMP = new Property(ModelProperty.IXT_XMI_TIMESTAMP);
	public static final Property XMI_VERIFIED = new Property(ModelProperty.IXT_XMI_VERIFIED);
	public static final Property XMI_OWNER = new Property(ModelProperty.IXT_XMI_OWNER);
	public static final Property XMI_CONTACT = new Property(ModelProperty.IXT_XMI_CONTACT);
	public static final Property XMI_LONG_DESCRIPTION = new Property(ModelProperty.IXT_XMI_LONG_DESCRIPTION);
	public static final Property XMI_SHORT_DESCRIPTION = new Property(ModelProperty.IXT_XMI_SHORT_DESCRIPTION);
	public static final Property XMI_EXPORTER = new Property(ModelProperty.IXT_XMI_EXPORTER);
	public static final Property XMI_EXPORTER_VERSION = new Property(ModelProperty.IXT_XMI_EXPORTER_VERSION);
	public static final Property XMI_EXPORTER_ID = new Property(ModelProperty.IXT_XMI_EXPORTER_ID);
	public static final Property XMI_NOTICE = new Property(ModelProperty.IXT_XMI_NOTICE);
	public static final Property XMI_NAME = new Property(ModelProperty.IXT_XMI_NAME);
	public static final Property XMI_EXTENDER = new Property(ModelProperty.IXT_XMI_EXTENDER);
	public static final Property XMI_EXTENDER_ID = new Property(ModelProperty.IXT_XMI_EXTENDER_ID);
	public static final Property XMI_POSITION = new Property(ModelProperty.IXT_XMI_POSITION);
	public static final Property EXTENSION_NAME = new Property(ModelProperty.IXT_EXTENSION_NAME);
	public static final Property EXTENSION_TYPE = new Property(ModelProperty.IXT_EXTENSION_TYPE);
	public static final Property EXTENSION_DELETE = new Property(ModelProperty.IXT_EXTENSION_DELETE);
	public static final Property EXTENSION_DATA = new Property(ModelProperty.IXT_EXTENSION_DATA);
	/** The tag naming the file an entity is saved in. */
	public static final Property XMI_FILENAME = new Property("xmiFile", "");

	/** The link through which a class property holds its value, or null. */
	public Link getLink()
	{
		// Only Link objects are passed to the link constructor, so the cast holds for each class
		// property made here. A null result casts to null.
		return (Link)getModelLink();
	}

	/** The Property of a toolkit property (itself if it is one), or null. */
	public static Property convertCorePropertyToProperty(ModelProperty property)
	{
		// Null gives null, and any Property is returned as itself. Any other ModelProperty is
		// looked up in CORE, giving the wrapper for one of the XMI properties, or null if no
		// constant wraps it.
		return property == null || property instanceof Property ? (Property)property : (Property)CORE.get(property);
	}
}
