/*
 * Defines the fixed set of links used to walk and build models. Each public constant is made once,
 * when the class initializes, in one of two ways: from a dotted full name with a containment flag,
 * or by wrapping one of the toolkit's own ModelLink constants. Wrapped links are recorded in a
 * static table from toolkit link to wrapper, so convertCoreLinkToLink can turn a ModelLink handed
 * back by the toolkit into the matching Link. UML links need no entry because they are ModelLinks
 * themselves. Property takes several of these constants as the links through which its class
 * properties hold their values.
 */
package com.ibm.xmi.uml;

import com.ibm.xmi.mod.ModelLink;

import java.util.Hashtable;

/**
 * A link (association end) of the UML 1.1 metamodel, named as in XMI 1.0 files (e.g.
 * Foundation.Core.Namespace.ownedElement, short name ownedElement), or a link of XMI itself, which
 * stands for the toolkit's own ModelLink. A containment link holds its targets inside its source.
 */
public class Link extends ModelLink
{
	/**
	 * Filled only by the wrapping constructor, so it holds just the five XMI links below. It must
	 * stay declared above those constants: static fields are set in textual order, and an earlier
	 * CORE.put would find the table still null.
	 */
	private static final Hashtable CORE = new Hashtable(); // toolkit link -> Link

	/** The toolkit's link this one stands for: itself for UML links. */
	final ModelLink core;

	/**
	 * Builds a UML link whose short name is the text after the last dot of its full name, so BC +
	 * "ActionSequence.action" gives action. With no dot, lastIndexOf gives -1 and the whole name
	 * is kept. The link is not put in CORE, since convertCoreLinkToLink returns any Link through
	 * its instanceof test.
	 */
	private Link(String fullName, boolean containment)
	{
		super(fullName.substring(fullName.lastIndexOf('.') + 1), fullName, containment);
		// For a UML link the toolkit link and the wrapper are the same object, so reading core
		// works for both kinds of Link without a check.
		core = this;
	}

	/**
	 * Wraps a toolkit link by copying its short name (its toString), full name and containment
	 * flag. Here core is the original object, distinct from this copy.
	 */
	private Link(ModelLink core)
	{
		super(core.toString(), core.getFullName(), core.isContainment());
		this.core = core;
		// Registering the pair lets convertCoreLinkToLink map the toolkit link back to this
		// wrapper.
		CORE.put(core, this);
	}

	/**
	 * Local copies of the name strings from Type, joined in front of each relative name below.
	 * They are declared above the constants so they are set before any of them is built.
	 */
	private static final String FC = Type.FC, FA = Type.FA, FE = Type.FE, FD = Type.FD, BC = Type.BC,
		BO = Type.BO, BS = Type.BS, BA = Type.BA, MM = Type.MM;

	/**
	 * XMI links, each wrapped and registered, so convertCoreLinkToLink(ModelLink.IXT_ALL) gives
	 * Link.ALL, and likewise for the other four.
	 */
	public static final Link ALL = new Link(ModelLink.IXT_ALL);
	public static final Link CONTAINER = new Link(ModelLink.IXT_CONTAINER);
	public static final Link XMI_EXTENSION = new Link(ModelLink.IXT_XMI_EXTENSION);
	public static final Link XMI_CONTENT = new Link(ModelLink.IXT_XMI_CONTENT);
	public static final Link EXTENSION_REFERENCE = new Link(ModelLink.IXT_EXTENSION_REFERENCE);
	/**
	 * From here on the links are UML links, and the boolean is the containment flag. Short names
	 * repeat across classes: this link, AR_ACTION, ME_ACTION and RE_ACTION are all action. So the
	 * constant names carry a class prefix, and only the full name tells the links apart.
	 */
	public static final Link AS_ACTION = new Link(BC + "ActionSequence.action", true);
	public static final Link AR_ACTION = new Link(BC + "Argument.action", false);
	public static final Link ME_ACTION = new Link(BO + "Message.action", false);
	public static final Link RE_ACTION = new Link(BC + "Request.action", false);
	public static final Link ACTION_SEQUENCE = new Link(BC + "Action.actionSequence", false);
	public static final Link ACTIVITY_MODEL = new Link(BA + "Partition.activityModel", false);
	/**
	 * A containment link: an Action holds its actual arguments, while AR_ACTION, starting from
	 * Argument, is flagged false.
	 */
	public static final Link ACTUAL_ARGUMENT = new Link(BC + "Action.actualArgument", true);
	public static final Link BI_ARGUMENT = new Link(FA + "Binding.argument", false);
	public static final Link MI_ARGUMENT = new Link(BC + "MessageInstance.argument", false);
	public static final Link AS_ASSOCIATION_END = new Link(BO + "AssociationRole.associationEnd", false);
	public static final Link AT_ASSOCIATION_END = new Link(FC + "Attribute.associationEnd", false);
	public static final Link CL_ASSOCIATION_END = new Link(FC + "Classifier.associationEnd", false);
	public static final Link LI_ASSOCIATION_END = new Link(BC + "LinkEnd.associationEnd", false);
	public static final Link ASSOCIATION_END_ROLE = new Link(FC + "AssociationEnd.associationEndRole", false);
	public static final Link AE_ASSOCIATION = new Link(FC + "AssociationEnd.association", false);
	public static final Link LI_ASSOCIATION = new Link(BC + "Link.association", false);
	public static final Link ATTRIBUTE = new Link(BC + "AttributeLink.attribute", false);
	public static final Link AT_ATTRIBUTE_LINK = new Link(FC + "Attribute.attributeLink", false);
	public static final Link IN_ATTRIBUTE_LINK = new Link(BC + "Instance.attributeLink", false);
	public static final Link AVAILABLE_FEATURE = new Link(BO + "ClassifierRole.availableFeature", false);
	public static final Link AR_BASE = new Link(BO + "AssociationRole.base", false);
	public static final Link AER_BASE = new Link(BO + "AssociationEndRole.base", false);
	public static final Link CR_BASE = new Link(BO + "ClassifierRole.base", false);
	public static final Link BASE_CLASS = new Link(BA + "ClassifierInState.baseClass", false);
	/**
	 * One of the few ModelElement links flagged as containment; the others here, such as binding
	 * and constraint, are plain references.
	 */
	public static final Link BEHAVIOR = new Link(FC + "ModelElement.behavior", true);
	public static final Link BEHAVIORAL_FEATURE = new Link(FC + "Parameter.behavioralFeature", false);
	public static final Link BINDING = new Link(FC + "ModelElement.binding", false);
	public static final Link CHANGE_EXPRESSION = new Link(BS + "ChangeEvent.changeExpression", true);
	public static final Link CLASSIFIER = new Link(BC + "Instance.classifier", false);
	public static final Link CL_CLASSIFIER_IN_STATE = new Link(FC + "Classifier.classifierInState", false);
	public static final Link ST_CLASSIFIER_IN_STATE = new Link(BS + "State.classifierInState", false);
	public static final Link CL_CLASSIFIER_ROLE = new Link(FC + "Classifier.classifierRole", false);
	public static final Link FE_CLASSIFIER_ROLE = new Link(FC + "Feature.classifierRole", false);
	public static final Link CLIENT = new Link(FC + "Dependency.client", false);
	public static final Link ME_COLLABORATION = new Link(FC + "ModelElement.collaboration", false);
	public static final Link CL_COLLABORATION = new Link(FC + "Classifier.collaboration", false);
	public static final Link OP_COLLABORATION = new Link(FC + "Operation.collaboration", false);
	public static final Link COMPONENT = new Link(FA + "Node.component", false);
	/**
	 * An Association holds its ends through connection. AE_ASSOCIATION, from AssociationEnd, is
	 * flagged false.
	 */
	public static final Link CONNECTION = new Link(FC + "Association.connection", true);
	public static final Link CONSTRAINED_ELEMENT = new Link(FC + "Constraint.constrainedElement", false);
	public static final Link CONSTRAINED_STEREOTYPE = new Link(FC + "Constraint.constrainedStereotype", false);
	public static final Link CONSTRAINING_ELEMENT = new Link(BO + "Collaboration.constrainingElement", false);
	public static final Link CONSTRAINT = new Link(FC + "ModelElement.constraint", false);
	/**
	 * Also the link of Property.CONSTRAINT_BODY, which has the same full name. Property's class
	 * properties hold their expression values through contained links like this one, METHOD_BODY,
	 * DEFAULT_VALUE and INITIAL_VALUE.
	 */
	public static final Link CONSTRAINT_BODY = new Link(FC + "Constraint.body", true);
	public static final Link CONTENTS = new Link(BA + "Partition.contents", false);
	public static final Link EX_CONTEXT = new Link(BC + "Exception.context", false);
	public static final Link IN_CONTEXT = new Link(BO + "Interaction.context", false);
	public static final Link SM_CONTEXT = new Link(BS + "StateMachine.context", false);
	public static final Link CREATE_ACTION = new Link(BC + "Instance.createAction", false);
	public static final Link DEFAULT_VALUE = new Link(FC + "Parameter.defaultValue", true);
	public static final Link DEFERRED_EVENT = new Link(BS + "State.deferredEvent", false);
	public static final Link DEPLOYMENT = new Link(FA + "Component.deployment", false);
	public static final Link DURATION = new Link(BS + "TimeEvent.duration", true);
	public static final Link EFFECT = new Link(BS + "Transition.effect", true);
	/**
	 * ME_ELEMENT_REFERENCE and PA_ELEMENT_REFERENCE share the short name elementReference, but
	 * only the Package one contains its targets.
	 */
	public static final Link ME_ELEMENT_REFERENCE = new Link(FC + "ModelElement.elementReference", false);
	public static final Link PA_ELEMENT_REFERENCE = new Link(MM + "Package.elementReference", true);
	public static final Link ENTRY = new Link(BS + "State.entry", false);
	public static final Link ENUMERATION = new Link(FD + "EnumerationLiteral.enumeration", false);
	public static final Link EXIT = new Link(BS + "State.exit", false);
	public static final Link EXTENDED_ELEMENT = new Link(FE + "Stereotype.extendedElement", false);
	public static final Link FEATURE = new Link(FC + "Classifier.feature", true);
	public static final Link GENERALIZATION = new Link(FC + "GeneralizableElement.generalization", false);
	public static final Link GEOMETRY = new Link(FA + "Presentation.geometry", true);
	public static final Link GUARD = new Link(BS + "Transition.guard", true);
	public static final Link ICON = new Link(FE + "Stereotype.icon", true);
	public static final Link IMPLEMENTATION = new Link(FC + "ModelElement.implementation", false);
	public static final Link IMPLEMENTS = new Link(FA + "Component.implements", false);
	public static final Link INCOMING = new Link(BS + "State.incoming", false);
	public static final Link INITIAL_VALUE = new Link(FC + "Attribute.initialValue", true);
	public static final Link AL_INSTANCE = new Link(BC + "AttributeLink.instance", false);
	public static final Link CL_INSTANCE = new Link(FC + "Classifier.instance", false);
	public static final Link LI_INSTANCE = new Link(BC + "LinkEnd.instance", false);
	public static final Link IN_STATE = new Link(BA + "ClassifierInState.inState", false);
	public static final Link INSTANTIATION = new Link(BC + "CreateAction.instantiation", false);
	public static final Link CO_INTERACTION = new Link(BO + "Collaboration.interaction", true);
	public static final Link ME_INTERACTION = new Link(BO + "Message.interaction", false);
	public static final Link INTERNAL_TRANSITION = new Link(BS + "State.internalTransition", false);
	public static final Link AS_LINK = new Link(FC + "Association.link", false);
	public static final Link LI_LINK = new Link(BC + "LinkEnd.link", false);
	public static final Link AE_LINK_END = new Link(FC + "AssociationEnd.linkEnd", false);
	public static final Link IN_LINK_END = new Link(BC + "Instance.linkEnd", false);
	public static final Link LINK_ROLE = new Link(BO + "AssociationRole.linkRole", false);
	public static final Link LITERAL = new Link(FD + "Enumeration.literal", true);
	public static final Link MAPPING = new Link(FA + "Refinement.mapping", true);
	public static final Link AC_MESSAGE = new Link(BC + "Action.message", false);
	public static final Link CR_MESSAGE = new Link(BO + "ClassifierRole.message", false);
	public static final Link ME_MESSAGE = new Link(BO + "Message.message", false);
	/**
	 * An Interaction holds its messages. The other links named message, from Action,
	 * ClassifierRole and Message, are flagged false.
	 */
	public static final Link IN_MESSAGE = new Link(BO + "Interaction.message", true);
	public static final Link MESSAGE2 = new Link(BO + "Message.message2", false);
	public static final Link IN_MESSAGE_INSTANCE = new Link(BC + "Instance.messageInstance", false);
	public static final Link RE_MESSAGE_INSTANCE = new Link(BC + "Request.messageInstance", false);
	public static final Link MESSAGE_INSTANCE2 = new Link(BC + "MessageInstance.messageInstance2", false);
	public static final Link MESSAGE_INSTANCE3 = new Link(BC + "MessageInstance.messageInstance3", false);
	public static final Link METHOD = new Link(FC + "Operation.method", false);
	public static final Link P_MODEL = new Link(FA + "Presentation.model", false);
	public static final Link V_MODEL = new Link(FA + "ViewElement.model", false);
	public static final Link METHOD_BODY = new Link(FC + "Method.body", true);
	public static final Link MODEL_ELEMENT = new Link(FE + "TaggedValue.modelElement", false);
	public static final Link NAMESPACE = new Link(FC + "ModelElement.namespace", false);
	public static final Link OBJECT_FLOW_STATE = new Link(BA + "ClassifierInState.objectFlowState", false);
	public static final Link SI_OCCURRENCE = new Link(BC + "Signal.occurrence", false);
	public static final Link OP_OCCURRENCE = new Link(FC + "Operation.occurrence", false);
	public static final Link OPERATION = new Link(BC + "CallAction.operation", false);
	public static final Link OUTGOING = new Link(BS + "State.outgoing", false);
	/**
	 * Namespace.ownedElement contains its targets, while NAMESPACE, from ModelElement, is flagged
	 * false. Likewise FEATURE contains and OWNER does not.
	 */
	public static final Link OWNED_ELEMENT = new Link(FC + "Namespace.ownedElement", true);
	public static final Link OWNER = new Link(FC + "Feature.owner", false);
	public static final Link OWNING_DEPENDENCY = new Link(FC + "Dependency.owningDependency", false);
	public static final Link PACKAGE = new Link(MM + "ElementReference.package", false);
	public static final Link BF_PARAMETER = new Link(FC + "BehavioralFeature.parameter", true);
	public static final Link CL_PARAMETER = new Link(FC + "Classifier.parameter", false);
	public static final Link SI_PARAMETER = new Link(BC + "Signal.parameter", false);
	public static final Link PARENT = new Link(BS + "State.parent", false);
	public static final Link PARTICIPANT = new Link(FC + "Classifier.participant", false);
	public static final Link ME_PARTITION = new Link(FC + "ModelElement.partition", false);
	public static final Link AM_PARTITION = new Link(BA + "ActivityModel.partition", true);
	public static final Link PREDECESSOR = new Link(BO + "Message.predecessor", false);
	public static final Link VE_PRESENTATION = new Link(FA + "ViewElement.presentation", false);
	public static final Link PRESENTATION = new Link(FC + "ModelElement.presentation", false);
	public static final Link PROVISION = new Link(FC + "ModelElement.provision", false);
	public static final Link QUALIFIER = new Link(FC + "AssociationEnd.qualifier", true);
	public static final Link RAISED_EXCEPTION = new Link(FC + "BehavioralFeature.raisedException", false);
	public static final Link REALIZATION = new Link(FC + "Classifier.realization", false);
	public static final Link ME_RECEIVER = new Link(BO + "Message.receiver", false);
	public static final Link MI_RECEIVER = new Link(BC + "MessageInstance.receiver", false);
	public static final Link RECEPTION = new Link(BC + "Signal.reception", false);
	public static final Link REFERENCED_ELEMENT = new Link(MM + "ElementReference.referencedElement", false);
	public static final Link REPRESENTED_CLASSIFIER = new Link(BO + "Collaboration.representedClassifier", false);
	public static final Link REPRESENTED_OPERATION = new Link(BO + "Collaboration.representedOperation", false);
	public static final Link REQUIRED_TAG = new Link(FE + "Stereotype.requiredTag", false);
	public static final Link REQUEST = new Link(BC + "Action.request", false);
	public static final Link REQUIREMENT = new Link(FC + "ModelElement.requirement", false);
	public static final Link ME_SENDER = new Link(BO + "Message.sender", false);
	public static final Link MI_SENDER = new Link(BC + "MessageInstance.sender", false);
	public static final Link PA_SIGNAL = new Link(FC + "Parameter.signal", false);
	public static final Link RE_SIGNAL = new Link(BC + "Reception.signal", false);
	public static final Link SI_SIGNAL = new Link(BS + "SignalEvent.signal", false);
	public static final Link SOURCE = new Link(BS + "Transition.source", false);
	/**
	 * An Instance holds its slots, while IN_ATTRIBUTE_LINK, also from Instance, is flagged false.
	 */
	public static final Link SLOT = new Link(BC + "Instance.slot", true);
	public static final Link SPECIALIZATION = new Link(FC + "GeneralizableElement.specialization", false);
	public static final Link AE_SPECIFICATION = new Link(FC + "AssociationEnd.specification", false);
	public static final Link CL_SPECIFICATION = new Link(FC + "Classifier.specification", false);
	public static final Link ME_SPECIFICATION = new Link(BO + "Message.specification", false);
	public static final Link MI_SPECIFICATION = new Link(BC + "MessageInstance.specification", false);
	public static final Link AS_STATE = new Link(BC + "ActionSequence.state", false);
	public static final Link EV_STATE = new Link(BS + "Event.state", false);
	public static final Link TR_STATE = new Link(BS + "Transition.state", false);
	public static final Link STATE2 = new Link(BS + "State.state2", false);
	public static final Link ST_STATE_MACHINE = new Link(BS + "State.stateMachine", false);
	public static final Link SU_STATE_MACHINE = new Link(BS + "SubmachineState.stateMachine", false);
	public static final Link TR_STATE_MACHINE = new Link(BS + "Transition.stateMachine", false);
	public static final Link STEREOTYPE_CONSTRAINT = new Link(FE + "Stereotype.stereotypeConstraint", false);
	public static final Link ME_STEREOTYPE = new Link(FC + "ModelElement.stereotype", false);
	public static final Link TV_STEREOTYPE = new Link(FE + "TaggedValue.stereotype", false);
	public static final Link STRUCTURAL_FEATURE = new Link(FC + "Classifier.structuralFeature", false);
	public static final Link STYLE = new Link(FA + "Presentation.style", true);
	public static final Link SUBTYPE = new Link(FC + "Generalization.subtype", false);
	public static final Link SUBMACHINE_STATE = new Link(BS + "StateMachine.submachineState", false);
	public static final Link SUB_DEPENDENCIES = new Link(FC + "Dependency.subDependencies", false);
	/**
	 * A CompositeState holds its substates. PARENT, from State, is flagged false.
	 */
	public static final Link SUBSTATE = new Link(BS + "CompositeState.substate", true);
	public static final Link SUPERTYPE = new Link(FC + "Generalization.supertype", false);
	public static final Link SUPPLIER = new Link(FC + "Dependency.supplier", false);
	/**
	 * ModelElement holds its tagged values, while MODEL_ELEMENT, from TaggedValue, is flagged
	 * false.
	 */
	public static final Link TAGGED_VALUE = new Link(FC + "ModelElement.taggedValue", true);
	public static final Link TARGET = new Link(BS + "Transition.target", false);
	public static final Link TEMPLATE = new Link(FC + "ModelElement.template", false);
	public static final Link TOP = new Link(BS + "StateMachine.top", false);
	public static final Link AS_TRANSITION = new Link(BC + "ActionSequence.transition", false);
	public static final Link EV_TRANSITION = new Link(BS + "Event.transition", false);
	public static final Link GU_TRANSITION = new Link(BS + "Guard.transition", false);
	/**
	 * A StateMachine holds its transitions. TR_STATE_MACHINE, from Transition, is flagged false.
	 */
	public static final Link TRANSITIONS = new Link(BS + "StateMachine.transitions", true);
	public static final Link TRIGGER = new Link(BS + "Transition.trigger", false);
	public static final Link AE_TYPE = new Link(FC + "AssociationEnd.type", false);
	public static final Link CIS_TYPE = new Link(BA + "ClassifierInState.type", false);
	public static final Link PARM_TYPE = new Link(FC + "Parameter.type", false);
	public static final Link SF_TYPE = new Link(FC + "StructuralFeature.type", false);
	public static final Link TYPE_STATE = new Link(BA + "ObjectFlowState.typeState", false);
	/**
	 * Argument.value contains its target and is the link of Property.AR_VALUE. AL_VALUE below has
	 * the same short name value but is flagged false.
	 */
	public static final Link AR_VALUE = new Link(BC + "Argument.value", true);
	public static final Link AL_VALUE = new Link(BC + "AttributeLink.value", false);
	public static final Link VIEW = new Link(FC + "ModelElement.view", false);
	public static final Link PR_VIEW = new Link(FA + "Presentation.view", false);

	/** The Link of a toolkit link (itself if it is one), or null. */
	public static Link convertCoreLinkToLink(ModelLink link)
	{
		// Null is returned as null, and any Link is returned as itself, which covers every UML
		// link and every wrapper. Any other ModelLink is looked up in CORE, so
		// ModelLink.IXT_CONTAINER gives CONTAINER. A toolkit link that none of the five constants
		// wraps gives null.
		return link == null || link instanceof Link ? (Link)link : (Link)CORE.get(link);
	}
}
