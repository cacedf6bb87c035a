/*
 * Defines one Type object for each UML 1.1 metaclass, each XMI document construct of the model
 * toolkit, and each derived query (inherited attributes, inherited operations, subclasses,
 * superclasses), all as static constants created when the class loads. UML metaclasses and derived
 * types are built from a name and are their own core. XMI constructs wrap the toolkit's ModelType
 * constants and are recorded in a shared table, so convertCoreTypeToType can turn a toolkit type
 * handed back by the toolkit into the matching constant. Code that receives these constants
 * compares them by identity, as UML's Construct does, which relies on each type existing once.
 */
package com.ibm.xmi.uml;

import com.ibm.xmi.mod.ModelType;

import java.util.Hashtable;

/**
 * A type of the UML 1.1 metamodel (named as in XMI 1.0 files, e.g. Foundation.Core.Class, short
 * name Class), a type of XMI itself, or a type derived from the model: subclasses, superclasses
 * and inherited features of a classifier. An XMI type stands for the toolkit's own ModelType.
 */
public class Type extends ModelType
{
	/**
	 * Filled only by the wrapping constructor, so it maps each toolkit XMI type to its Type; UML
	 * metaclass and derived types never enter it. It must stay declared above the constants:
	 * static fields initialize in textual order, and a constant built before it would call put on
	 * a null table and fail class initialization.
	 */
	private static final Hashtable CORE = new Hashtable(); // toolkit type -> Type
	/**
	 * Package prefixes of the XMI 1.0 full names; appending a short name gives e.g. FC + "Class" =
	 * Foundation.Core.Class. As compile-time string constants they are ready before any constant
	 * below uses them.
	 */
	static final String FC = "Foundation.Core.", FA = "Foundation.Auxiliary_Elements.",
		FE = "Foundation.Extension_Mechanisms.", FD = "Foundation.Data_Types.",
		BC = "Behavioral_Elements.Common_Behavior.", BO = "Behavioral_Elements.Collaborations.",
		BU = "Behavioral_Elements.Use_Cases.", BS = "Behavioral_Elements.State_Machines.",
		BA = "Behavioral_Elements.Activity_Models.", MM = "Model_Management.";

	/** The toolkit's type this one stands for: itself for UML types. */
	final ModelType core;

	/**
	 * Builds a UML metaclass or derived type from its full name; core points back at the object
	 * itself, so UML.core(Type) hands the toolkit this same object.
	 */
	private Type(String fullName)
	{
		// The short name is the text after the last dot: Foundation.Core.Class gives Class. A name
		// with no dot, such as inheritedAttributes, makes lastIndexOf return -1 and the substring
		// start at 0, so the short and full names are the same.
		super(fullName.substring(fullName.lastIndexOf('.') + 1), fullName);
		core = this;
	}

	/**
	 * Builds the Type for a toolkit XMI type and keeps the toolkit type as core, so UML calls pass
	 * the toolkit its own object.
	 */
	private Type(ModelType core)
	{
		// The toolkit type's string form becomes the short name and its full name is copied, so
		// both objects report the same names.
		super(core.toString(), core.getFullName());
		this.core = core;
		// Registering here, during static initialization, is what lets convertCoreTypeToType map
		// the toolkit type back to this constant.
		CORE.put(core, this);
	}

	/**
	 * Wraps the toolkit's IXT_ALL type; like the XMI constructs further down, it is registered in
	 * CORE.
	 */
	public static final Type ALL = new Type(ModelType.IXT_ALL);
	/**
	 * From here the UML 1.1 metaclasses: each takes its short name from the last part of its full
	 * name and is its own core.
	 */
	public static final Type ACTION = new Type(BC + "Action");
	public static final Type ACTION_SEQUENCE = new Type(BC + "ActionSequence");
	public static final Type ACTION_STATE = new Type(BA + "ActionState");
	public static final Type ACTIVITY_MODEL = new Type(BA + "ActivityModel");
	public static final Type ACTIVITY_STATE = new Type(BA + "ActivityState");
	public static final Type ACTOR = new Type(BU + "Actor");
	public static final Type ARGUMENT = new Type(BC + "Argument");
	public static final Type ASSOCIATION = new Type(FC + "Association");
	public static final Type ASSOCIATION_CLASS = new Type(FC + "AssociationClass");
	public static final Type ASSOCIATION_END = new Type(FC + "AssociationEnd");
	public static final Type ASSOCIATION_END_ROLE = new Type(BO + "AssociationEndRole");
	public static final Type ASSOCIATION_ROLE = new Type(BO + "AssociationRole");
	public static final Type ATTRIBUTE = new Type(FC + "Attribute");
	public static final Type ATTRIBUTE_LINK = new Type(BC + "AttributeLink");
	public static final Type BINDING = new Type(FA + "Binding");
	public static final Type BOOLEAN_EXPRESSION = new Type(FD + "BooleanExpression");
	public static final Type CALL_ACTION = new Type(BC + "CallAction");
	public static final Type CALL_EVENT = new Type(BS + "CallEvent");
	public static final Type CHANGE_EVENT = new Type(BS + "ChangeEvent");
	public static final Type CLASS = new Type(FC + "Class");
	public static final Type CLASSIFIER_IN_STATE = new Type(BA + "ClassifierInState");
	public static final Type CLASSIFIER_ROLE = new Type(BO + "ClassifierRole");
	public static final Type COMMENT = new Type(FA + "Comment");
	public static final Type COLLABORATION = new Type(BO + "Collaboration");
	public static final Type COMPONENT = new Type(FA + "Component");
	public static final Type COMPOSITE_STATE = new Type(BS + "CompositeState");
	public static final Type CONSTRAINT = new Type(FC + "Constraint");
	public static final Type CREATE_ACTION = new Type(BC + "CreateAction");
	public static final Type DATA_TYPE = new Type(FC + "DataType");
	public static final Type DATA_VALUE = new Type(BC + "DataValue");
	public static final Type DEPENDENCY = new Type(FC + "Dependency");
	public static final Type DESTROY_ACTION = new Type(BC + "DestroyAction");
	public static final Type ELEMENT_REFERENCE = new Type(MM + "ElementReference");
	public static final Type ENUMERATION = new Type(FD + "Enumeration");
	public static final Type ENUMERATION_LITERAL = new Type(FD + "EnumerationLiteral");
	public static final Type EXCEPTION = new Type(BC + "Exception");
	public static final Type EXPRESSION = new Type(FD + "Expression");
	public static final Type GENERALIZATION = new Type(FC + "Generalization");
	public static final Type GEOMETRY = new Type(FD + "Geometry");
	public static final Type GRAPHIC_MARKER = new Type(FD + "GraphicMarker");
	public static final Type GUARD = new Type(BS + "Guard");
	public static final Type INSTANCE = new Type(BC + "Instance");
	public static final Type INTERACTION = new Type(BO + "Interaction");
	public static final Type INTERFACE = new Type(FC + "Interface");
	public static final Type LINK = new Type(BC + "Link");
	public static final Type LINK_END = new Type(BC + "LinkEnd");
	public static final Type LINK_OBJECT = new Type(BC + "LinkObject");
	public static final Type LOCAL_INVOCATION = new Type(BC + "LocalInvocation");
	public static final Type MAPPING = new Type(FD + "Mapping");
	public static final Type MESSAGE = new Type(BO + "Message");
	public static final Type MESSAGE_INSTANCE = new Type(BC + "MessageInstance");
	public static final Type METHOD = new Type(FC + "Method");
	public static final Type MODEL = new Type(MM + "Model");
	public static final Type NODE = new Type(FA + "Node");
	public static final Type OBJECT = new Type(BC + "Object");
	public static final Type OBJECT_FLOW_STATE = new Type(BA + "ObjectFlowState");
	public static final Type OBJECT_SET_EXPRESSION = new Type(FD + "ObjectSetExpression");
	public static final Type OPERATION = new Type(FC + "Operation");
	public static final Type PACKAGE = new Type(MM + "Package");
	public static final Type PARAMETER = new Type(FC + "Parameter");
	public static final Type PARTITION = new Type(BA + "Partition");
	public static final Type PRESENTATION = new Type(FA + "Presentation");
	public static final Type PRIMITIVE = new Type(FD + "Primitive");
	public static final Type PROCEDURE_EXPRESSION = new Type(FD + "ProcedureExpression");
	public static final Type PSEUDO_STATE = new Type(BS + "PseudoState");
	public static final Type RECEPTION = new Type(BC + "Reception");
	public static final Type REFINEMENT = new Type(FA + "Refinement");
	public static final Type REQUEST = new Type(BC + "Request");
	public static final Type RETURN_ACTION = new Type(BC + "ReturnAction");
	public static final Type SEND_ACTION = new Type(BC + "SendAction");
	public static final Type SIGNAL = new Type(BC + "Signal");
	public static final Type SIGNAL_EVENT = new Type(BS + "SignalEvent");
	public static final Type SIMPLE_STATE = new Type(BS + "SimpleState");
	public static final Type STATE = new Type(BS + "State");
	public static final Type STATE_MACHINE = new Type(BS + "StateMachine");
	public static final Type STEREOTYPE = new Type(FE + "Stereotype");
	public static final Type STRUCTURE = new Type(FD + "Structure");
	public static final Type SUBMACHINE_STATE = new Type(BS + "SubmachineState");
	public static final Type SUBSYSTEM = new Type(MM + "Subsystem");
	public static final Type TAGGED_VALUE = new Type(FE + "TaggedValue");
	public static final Type TERMINATE_ACTION = new Type(BC + "TerminateAction");
	public static final Type TIME_EVENT = new Type(BS + "TimeEvent");
	public static final Type TIME_EXPRESSION = new Type(FD + "TimeExpression");
	public static final Type TRACE = new Type(FA + "Trace");
	public static final Type TRANSITION = new Type(BS + "Transition");
	public static final Type UNINTERPRETED_ACTION = new Type(BC + "UninterpretedAction");
	public static final Type USAGE = new Type(FA + "Usage");
	public static final Type USE_CASE = new Type(BU + "UseCase");
	public static final Type USE_CASE_INSTANCE = new Type(BU + "UseCaseInstance");
	public static final Type VIEW_ELEMENT = new Type(FA + "ViewElement");
	/**
	 * From here the XMI document constructs: each is a separate Type whose core is the toolkit
	 * constant, so values sent to the toolkit go through core and toolkit types coming back go
	 * through convertCoreTypeToType.
	 */
	public static final Type EXTENSION = new Type(ModelType.IXT_EXTENSION);
	public static final Type EXT_SET = new Type(ModelType.IXT_EXT_SET);
	public static final Type EXT_TV = new Type(ModelType.IXT_EXT_TV);
	public static final Type XMI = new Type(ModelType.IXT_XMI);
	public static final Type XMI_HEADER = new Type(ModelType.IXT_XMI_HEADER);
	public static final Type XMI_DOCUMENTATION = new Type(ModelType.IXT_XMI_DOCUMENTATION);
	public static final Type XMI_MODEL = new Type(ModelType.IXT_XMI_MODEL);
	public static final Type XMI_METAMODEL = new Type(ModelType.IXT_XMI_METAMODEL);
	public static final Type XMI_METAMETAMODEL = new Type(ModelType.IXT_XMI_METAMETAMODEL);
	public static final Type XMI_CONTENT = new Type(ModelType.IXT_XMI_CONTENT);
	public static final Type XMI_EXTENSIONS = new Type(ModelType.IXT_XMI_EXTENSIONS);
	public static final Type XMI_DIFFERENCE = new Type(ModelType.IXT_XMI_DIFFERENCE);
	public static final Type XMI_DELETE = new Type(ModelType.IXT_XMI_DELETE);
	public static final Type XMI_ADD = new Type(ModelType.IXT_XMI_ADD);
	public static final Type XMI_REPLACE = new Type(ModelType.IXT_XMI_REPLACE);
	public static final Type XMI_EXTENSION = new Type(ModelType.IXT_XMI_EXTENSION);
	/** Derived: the features of a classifier's superclasses, all levels. */
	public static final Type INHERITED_ATTRIBUTES = new Type("inheritedAttributes");
	/**
	 * Derived like INHERITED_ATTRIBUTES, but for operations; its name has no dot, and
	 * UML.Construct recognizes it only by identity.
	 */
	public static final Type INHERITED_OPERATIONS = new Type("inheritedOperations");
	/** Derived: the classifiers that specialize this one (recursively: all levels). */
	public static final Type SUBCLASSES = new Type("subclasses");
	/**
	 * Derived counterpart of SUBCLASSES: the classifiers this one specializes, reached through
	 * generalization and supertype links, one level or all levels as asked.
	 */
	public static final Type SUPERCLASSES = new Type("superclasses");

	/** The Type of a toolkit type (itself if it is one), or null. */
	public static Type convertCoreTypeToType(ModelType type)
	{
		// Three cases: null gives null; any Type, including the UML metaclasses that never enter
		// CORE, comes back as is; any other toolkit type is looked up in CORE, and one with no
		// registered Type gives null. Testing for null first also keeps null away from
		// Hashtable.get, which rejects it.
		return type == null || type instanceof Type ? (Type)type : (Type)CORE.get(type);
	}
}
