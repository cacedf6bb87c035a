/*
 * Fronts the model toolkit's ModelAPI with UML 1.1 wrappers. Each public method turns its Id,
 * Type, Link and Property arguments into their toolkit core objects and runs the toolkit call
 * through call. call wraps the Ids and vectors that come back into UML form and translates toolkit
 * exceptions into the UMLException family. An instance keeps one ModelAPI, a cache that gives the
 * same Id object for the same toolkit Id, and a string-command interpreter made on first use;
 * clear replaces all three. The metamodel tables are built once by build and registered on each
 * new ModelAPI, and a Construct subclass answers the derived queries for subclasses, superclasses
 * and inherited features.
 */
package com.ibm.xmi.uml;

import com.ibm.xmi.mod.Constructs;
import com.ibm.xmi.mod.Metamodel;
import com.ibm.xmi.mod.ModelAPI;
import com.ibm.xmi.mod.ModelException;
import com.ibm.xmi.mod.ModelLink;
import com.ibm.xmi.mod.ModelProperty;
import com.ibm.xmi.mod.ModelType;

import java.util.EventListener;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The UML API: a model of the UML 1.1 metamodel, kept, loaded and saved as XMI 1.0 by the model
 * toolkit (ModelAPI). It takes and gives the UML Type, Link, Property and Id, and adds the UML
 * behaviour: the subclasses, superclasses and inherited features of a classifier, and all its
 * attributes or operations, inherited ones too, when asked recursively.
 */
public class UML
{
	private static final String copyright = com.ibm.xmi.mod.Msg.COPYRIGHT;

	/**
	 * Built once when the class loads and shared by every UML instance; each clear registers this
	 * same object with its fresh ModelAPI.
	 */
	private static final Metamodel METAMODEL = build();

	private ModelAPI api;
	/**
	 * Identity cache: wrap returns the cached Id when the toolkit Id is already present, so
	 * repeated lookups of one entity give the same object and == tests such as the one in delete
	 * hold.
	 */
	private Hashtable ids;      // toolkit Id -> Id
	/**
	 * Made lazily by execute and reset by clear, so it always belongs to the current ModelAPI.
	 */
	private StringAPI stringAPI;

	public UML()
	{
		// All state is set up by clear, so a new UML starts with an empty model and the UML
		// metamodel registered.
		clear();
	}

	/** Starts anew with an empty model. */
	void clear()
	{
		// Replacing the ModelAPI drops the previous model; together with the fresh ids table
		// below, Id objects handed out earlier are never returned again.
		api = new ModelAPI();
		api.getMetamodelManager().addMetamodel(METAMODEL);
		// Installs a construct factory that lets the default factory decide whether the type has a
		// construct at all. When it does, the factory returns a UML Construct instead, so every
		// construct made in this model gains the derived-type queries.
		api.setConstructs(new Constructs() {
			public com.ibm.xmi.mod.Construct makeConstruct(ModelAPI a, ModelType type)
			{
				// The default construct serves only as a yes/no test and is then dropped; a null
				// from it stays null.
				return super.makeConstruct(a, type) == null ? null : new Construct(a, type);
			}
		});
		ids = new Hashtable();
		stringAPI = null;
	}

	ModelAPI getModelAPI()
	{
		return api;
	}

	/** The Id of a toolkit Id, the same one each time. */
	Id wrap(com.ibm.xmi.mod.Id id)
	{
		// Null passes through, so toolkit results that may be absent can be wrapped without a
		// check.
		if (id == null)
			return null;
		Id w = (Id)ids.get(id);
		// The first time a toolkit Id is seen, its UML Id is created and cached; later calls
		// return that same object.
		if (w == null)
			ids.put(id, w = new Id(this, id));
		return w;
	}

	/** The vector with toolkit Ids, links and properties in their UML form; null stays null. */
	private Vector wrap(Vector v)
	{
		// Rewrites the given vector in place and returns it: toolkit Ids go through the Id cache,
		// and properties and links through their converters. Any other element, such as a String,
		// is left as is, and a null vector skips the loop and returns null.
		for (int i = 0; v != null && i < v.size(); i++)
		{
			Object o = v.elementAt(i);
			if (o instanceof com.ibm.xmi.mod.Id)
				o = wrap((com.ibm.xmi.mod.Id)o);
			else if (o instanceof ModelProperty)
				o = Property.convertCorePropertyToProperty((ModelProperty)o);
			else if (o instanceof ModelLink)
				o = Link.convertCoreLinkToLink((ModelLink)o);
			v.setElementAt(o, i);
		}
		return v;
	}

	/** The vector with Ids, types, links and properties in the toolkit's form. */
	private static Vector core(Vector v)
	{
		// Unlike wrap, builds a new vector, so the caller's vector keeps its UML objects. Each
		// element is tested as Id, Type, Link, then Property, and anything else is copied
		// unchanged.
		Vector c = v == null ? null : new Vector(v.size());
		for (int i = 0; v != null && i < v.size(); i++)
		{
			Object o = v.elementAt(i);
			c.addElement(o instanceof Id ? ((Id)o).core : o instanceof Type ? ((Type)o).core
				: o instanceof Link ? ((Link)o).core : o instanceof Property ? ((Property)o).core : o);
		}
		return c;
	}

	/**
	 * Null-safe accessors for each wrapper's core object, so a null argument is passed to the
	 * toolkit as null instead of failing here.
	 */
	private static com.ibm.xmi.mod.Id core(Id id)
	{
		return id == null ? null : id.core;
	}

	private static ModelType core(Type t)
	{
		return t == null ? null : t.core;
	}

	private static ModelLink core(Link l)
	{
		return l == null ? null : l.core;
	}

	private static ModelProperty core(Property p)
	{
		return p == null ? null : p.core;
	}

	/** The UML form of an error of the toolkit. */
	UMLException convert(ModelException e)
	{
		// Each toolkit exception is tested in turn, and the first match becomes the UML exception
		// of the same name with the same message. The id, link or construct type carried by
		// BadIdException, NoLinkException and NoContainLinkException is converted to its UML form.
		// A toolkit exception that matches none of them becomes a plain UMLException.
		String m = e.getMessage();
		if (e instanceof com.ibm.xmi.mod.BadIdException)
			return new BadIdException(m, wrap(((com.ibm.xmi.mod.BadIdException)e).getId()));
		if (e instanceof com.ibm.xmi.mod.NoLinkException)
			return new NoLinkException(m, Link.convertCoreLinkToLink(((com.ibm.xmi.mod.NoLinkException)e).getLink()));
		if (e instanceof com.ibm.xmi.mod.NoContainLinkException)
			return new NoContainLinkException(m, Type.convertCoreTypeToType(((com.ibm.xmi.mod.NoContainLinkException)e).getConstruct()));
		if (e instanceof com.ibm.xmi.mod.DuplicateException)
			return new DuplicateException(m);
		if (e instanceof com.ibm.xmi.mod.NullParameterException)
			return new NullParameterException(m);
		if (e instanceof com.ibm.xmi.mod.SaveMemoryException)
			return new SaveMemoryException(m);
		if (e instanceof com.ibm.xmi.mod.BadCriteriaException)
			return new BadCriteriaException(m);
		if (e instanceof com.ibm.xmi.mod.BadContainerException)
			return new BadContainerException(m);
		if (e instanceof com.ibm.xmi.mod.InternalErrorException)
			return new InternalErrorException(m);
		return new UMLException(m);
	}

	/**
	 * Lets each public method pass its toolkit call as a lambda that may throw the checked
	 * ModelException, which the java.util.function interfaces do not allow.
	 */
	private interface Call
	{
		Object run() throws ModelException;
	}

	/**
	 * The one place where toolkit results and errors are converted. A toolkit Id is wrapped
	 * through the cache, a Vector is wrapped in place, and anything else (a String, null) is
	 * returned unchanged; a ModelException leaves as its UML counterpart.
	 */
	private Object call(Call c) throws UMLException
	{
		try {
			Object o = c.run();
			return o instanceof com.ibm.xmi.mod.Id ? wrap((com.ibm.xmi.mod.Id)o) : o instanceof Vector ? wrap((Vector)o) : o;
		} catch (ModelException e) {
			throw convert(e);
		}
	}

	/** Links id to associated. */
	public void add(Id id, Link link, Id associated) throws UMLException
	{
		call(() -> { api.add(core(id), core(link), core(associated)); return null; });
	}

	/**
	 * Adds a new entity of the type, with the name, to the container; with containerLink it also
	 * links back to the container. An extension is named by its extension name, any other entity
	 * by its model element name.
	 */
	public Id add(Id container, Type type, String name, boolean containerLink) throws UMLException
	{
		// The entity must exist before its name can be set, so naming follows the add; a null name
		// leaves the naming step out. The type is compared by identity with Type.EXTENSION.
		Id id = (Id)call(() -> api.add(core(container), core(type), name, containerLink));
		if (name != null)
			set(id, type == Type.EXTENSION ? Property.EXTENSION_NAME : Property.NAME, name);
		return id;
	}

	public void addListener(Id construct, EventListener listener) throws UMLException
	{
		call(() -> { api.addListener(core(construct), listener); return null; });
	}

	public void removeListener(Id construct, EventListener listener) throws UMLException
	{
		call(() -> { api.removeListener(core(construct), listener); return null; });
	}

	/** A new entity of the type, in no container. */
	public Id create(Type type) throws UMLException
	{
		return (Id)call(() -> api.create(core(type)));
	}

	/** Deletes the entity and what it holds (the session: what it holds); returns their Ids. */
	public Vector delete(Id id) throws UMLException
	{
		// call has already wrapped the toolkit's list of deleted Ids through the cache, so each
		// element is the cached object and != compares identities.
		Vector v = (Vector)call(() -> api.delete(core(id)));
		// Cache entries for the deleted contents are dropped, so an equal toolkit Id met later
		// gets a new UML Id; the entry for the Id passed in is kept. Example: if deleting a
		// package with two classes lists all three, only the two class entries are removed.
		for (int i = 0; v != null && i < v.size(); i++)
			if (v.elementAt(i) != id)
				ids.remove(((Id)v.elementAt(i)).core);
		return v;
	}

	public void delete(Id id, Link link, Id associated) throws UMLException
	{
		call(() -> { api.delete(core(id), core(link), core(associated)); return null; });
	}

	public String execute(String command)
	{
		// The interpreter is built on first use with this instance and the current ModelAPI; clear
		// resets it so the next call builds a new one.
		if (stringAPI == null)
			stringAPI = new StringAPI(this, api);
		return stringAPI.execute(command);
	}

	public Vector get(Id id, Link link, boolean recursive) throws UMLException
	{
		return (Vector)call(() -> api.get(core(id), core(link), recursive));
	}

	public String get(Id id, Property property) throws UMLException
	{
		return (String)call(() -> api.get(core(id), core(property)));
	}

	/** A tagged value of a set ("": the default set). */
	public String get(Id id, String set, String tag) throws UMLException
	{
		return (String)call(() -> api.get(core(id), set, tag));
	}

	/** The entities of the type in the container that meet the criteria, or null. */
	public Vector get(Id container, Type type, Vector criteria, boolean recursive) throws UMLException
	{
		// The criteria vector is copied into toolkit form, so the Ids, Types, Links and Properties
		// in it reach the toolkit as core objects while the caller's vector stays untouched.
		return (Vector)call(() -> api.get(core(container), core(type), core(criteria), recursive));
	}

	public Vector get(Id container, Type type, boolean recursive) throws UMLException
	{
		return (Vector)call(() -> api.get(core(container), core(type), recursive));
	}

	public String getFilePath()
	{
		return api.getFilePath();
	}

	/** The entity with the UUID, or the one an Id's text names. */
	public Id getId(String name)
	{
		// The UUID lookup is tried first; only when it finds nothing is the text passed to
		// api.getId. wrap turns a null result into null.
		com.ibm.xmi.mod.Id id = api.getIds().getIdFromUUID(name);
		return wrap(id != null ? id : api.getId(name));
	}

	/** The entities with the label, or null. */
	public Vector getIds(String label)
	{
		return wrap(api.getIds().getIdsFromLabel(label));
	}

	public Vector getLinks(Id id) throws UMLException
	{
		return (Vector)call(() -> api.getLinks(core(id)));
	}

	public Vector getLoadIds()
	{
		// The toolkit's vector is cloned before wrap rewrites elements in place, so the vector
		// api.getLoadIds returned keeps its toolkit Ids; a null from the toolkit stays null.
		return wrap(api.getLoadIds() == null ? null : (Vector)api.getLoadIds().clone());
	}

	public Vector getProperties(Id id) throws UMLException
	{
		return (Vector)call(() -> api.getProperties(core(id)));
	}

	public Id getSession()
	{
		return wrap(api.getSession());
	}

	public Vector getSets(Id id) throws UMLException
	{
		return (Vector)call(() -> api.getSets(core(id)));
	}

	public Vector getTags(Id id, String set) throws UMLException
	{
		return (Vector)call(() -> api.getTags(core(id), set));
	}

	/** Loads an XMI file (looked up on the file path) and returns its top entities. */
	public Vector load(String file, Vector warnings, int option, boolean validate) throws Exception
	{
		// Not routed through call, because load declares Exception: only a ModelException is
		// translated, any other exception leaves unchanged, and the returned top entities are
		// wrapped.
		try {
			return wrap(api.load(file, warnings, option, validate));
		} catch (ModelException e) {
			throw convert(e);
		}
	}

	/** Saves the entities to a file or a directory (one file a unit). */
	public void save(Vector ids, String fileOrDirectory, int option, Vector warnings) throws Exception
	{
		try {
			// core builds a new toolkit vector, so the caller's list of Ids is left as given.
			api.save(core(ids), fileOrDirectory, option, warnings);
		} catch (ModelException e) {
			throw convert(e);
		}
	}

	public void set(Id id, Property property, String value) throws UMLException
	{
		call(() -> { api.set(core(id), core(property), value); return null; });
	}

	/** Sets a tag of the default set; a null value removes it. */
	public void set(Id id, String tag, String value) throws UMLException
	{
		call(() -> { api.set(core(id), tag, value); return null; });
	}

	public void set(Id id, String set, String tag, String value) throws UMLException
	{
		call(() -> { api.set(core(id), set, tag, value); return null; });
	}

	public void setDemandLoad(boolean value)
	{
		api.setDemandLoad(value);
	}

	/** The path (directories and zip files, separated by ';') where files are looked up. */
	public void setFilePath(String path)
	{
		api.setFilePath(path);
	}

	public void setLog(boolean log)
	{
		api.setLog(log);
	}

	public void setSaveMemory(boolean b) throws UMLException
	{
		// Going through call turns the toolkit's SaveMemoryException into this package's
		// SaveMemoryException.
		call(() -> { api.setSaveMemory(b); return null; });
	}

	/** The behaviour of UML entities: derived types, and inherited features of classifiers. */
	private static class Construct extends com.ibm.xmi.mod.Construct
	{
		Construct(ModelAPI api, ModelType type)
		{
			super(api, type);
		}

		/**
		 * Dispatches on the requested type by identity: first the two hierarchy types, then
		 * inherited or recursive features; everything else falls through to the toolkit's default.
		 */
		public Vector getType(com.ibm.xmi.mod.Id c, ModelType t, boolean recursive) throws ModelException
		{
			// Subclasses are found through the classifier's specialization links to Generalization
			// entities and then their subtype links; superclasses use generalization and supertype
			// links in the same way.
			if (t == Type.SUBCLASSES)
				return hierarchy(c, Link.SPECIALIZATION, Link.SUBTYPE, recursive);
			if (t == Type.SUPERCLASSES)
				return hierarchy(c, Link.GENERALIZATION, Link.SUPERTYPE, recursive);
			// Feature inheritance applies only when this construct's type can contain FEATURE
			// links, as the metamodel below gives to classifiers. The INHERITED types always
			// qualify; ATTRIBUTE and OPERATION qualify only when the query is recursive. Every
			// other case, including an INHERITED type on a non-classifier, goes to super.getType
			// at the end.
			boolean inherited = t == Type.INHERITED_ATTRIBUTES || t == Type.INHERITED_OPERATIONS;
			Vector links = api.getMetamodelManager().getAllContainedLink(getType());
			if ((inherited || recursive && (t == Type.ATTRIBUTE || t == Type.OPERATION)) && links != null && links.contains(Link.FEATURE))
			{
				// Maps the query to the feature type it collects: INHERITED_ATTRIBUTES gives
				// ATTRIBUTE, INHERITED_OPERATIONS gives OPERATION, and a recursive ATTRIBUTE or
				// OPERATION stays itself.
				ModelType f = t == Type.INHERITED_ATTRIBUTES ? Type.ATTRIBUTE : t == Type.INHERITED_OPERATIONS ? Type.OPERATION : t;
				// Only a recursive ATTRIBUTE or OPERATION query starts with the classifier's own
				// features; the INHERITED types start empty so they hold the ancestors' features
				// alone. super.getType may return null here.
				Vector v = inherited ? new Vector() : super.getType(c, f, false);
				// Always collects ancestors at all levels, whatever recursive says.
				Vector supers = hierarchy(c, Link.GENERALIZATION, Link.SUPERTYPE, true);
				for (int i = 0; supers != null && i < supers.size(); i++)
				{
					com.ibm.xmi.mod.Id s = (com.ibm.xmi.mod.Id)supers.elementAt(i);
					// Each superclass is asked non-recursively through its own construct, so it
					// contributes only its own features and each ancestor's features are added
					// once. Example: C specializes B, which specializes A; inheritedAttributes of
					// C is B's attributes then A's, and a recursive ATTRIBUTE query on C puts C's
					// own attributes first.
					Vector sf = s.getConstruct().getType(s, f, false);
					// v is null only when super.getType returned null; it is created when the
					// first superclass features arrive.
					if (sf != null)
						(v == null ? v = new Vector() : v).addAll(sf);
				}
				// No features at all gives null rather than an empty vector.
				return v == null || v.size() == 0 ? null : v;
			}
			return super.getType(c, t, recursive);
		}

		/** The classes reached through generalizations, level by level when recursive, or null. */
		private Vector hierarchy(com.ibm.xmi.mod.Id c, ModelLink toGeneralization, ModelLink toClass, boolean recursive) throws ModelException
		{
			// Breadth-first walk: found collects the results and also marks the classes already
			// visited, level holds the classes of the current step, and next collects the ones
			// discovered in it.
			Vector found = new Vector();
			Vector level = new Vector();
			level.addElement(c);
			while (level.size() > 0)
			{
				Vector next = new Vector();
				for (int i = 0; i < level.size(); i++)
				{
					// Each step takes two hops: from a class along toGeneralization to
					// Generalization entities, then from each of those along toClass to the class
					// on the other side.
					Vector g = api.getRelationships().get((com.ibm.xmi.mod.Id)level.elementAt(i), toGeneralization, false);
					for (int j = 0; g != null && j < g.size(); j++)
					{
						Vector k = api.getRelationships().get((com.ibm.xmi.mod.Id)g.elementAt(j), toClass, false);
						// The start class and classes already found are skipped, so a cycle of
						// generalizations ends the walk instead of looping, and the start never
						// appears in its own result.
						for (int n = 0; k != null && n < k.size(); n++)
							if (k.elementAt(n) != c && !found.contains(k.elementAt(n)))
							{
								found.addElement(k.elementAt(n));
								next.addElement(k.elementAt(n));
							}
					}
				}
				// A non-recursive query stops after the first level by emptying level. Example: A
				// reaches B through one generalization and B reaches C through another;
				// superclasses of A are [B, C] when recursive and [B] otherwise.
				level = recursive ? next : new Vector();
			}
			return found.size() == 0 ? null : found;
		}
	}

	/**
	 * Copies the arguments into a Vector in order; build uses it to write its type lists.
	 */
	private static Vector list(Object... o)
	{
		Vector v = new Vector(o.length);
		for (int i = 0; i < o.length; i++)
			v.addElement(o[i]);
		return v;
	}

	/** Adds the features, and those of the metaclasses given as arrays, to the type's lists. */
	private static void collect(Object[] features, Vector props, Vector links)
	{
		// Walks the row depth-first. A nested Object[] is a metaclass group whose features come
		// before the ones after it. A Property or Link is added unless already present, and
		// anything else, such as the Type at the head of each row, is ignored. The duplicate check
		// matters because groups share ancestors: cl holds ns and ge, which both hold me, yet me's
		// features are listed once.
		for (int i = 0; i < features.length; i++)
		{
			Object f = features[i];
			if (f instanceof Object[])
				collect((Object[])f, props, links);
			else if (f instanceof Property && !props.contains(f))
				props.addElement(f);
			else if (f instanceof Link && !links.contains(f))
				links.addElement(f);
		}
	}

	/** The UML 1.1 metamodel: its types, their properties and links, and which holds which. */
	private static Metamodel build()
	{
		// Holds exceptions to the per-child-type tables: keyed by container type, and used only
		// when the child type matches the stored one.
		final Hashtable pairs = new Hashtable(); // container type -> {child type, contained link, container link}
		Metamodel mm = new Metamodel("UML", "1.1", "uml.dtd", "") {
			// pt is looked up as the container and ct compared as the child: for child ATTRIBUTE
			// in container ASSOCIATION_END this returns QUALIFIER, and any other pair defers to
			// the tables set on the metamodel.
			public ModelLink getContainedLink(ModelType ct, ModelType pt)
			{
				Object[] p = (Object[])pairs.get(pt);
				return p != null && p[0] == ct ? (ModelLink)p[1] : super.getContainedLink(ct, pt);
			}

			// Same rule for the link from the child back to its container: AT_ASSOCIATION_END for
			// an attribute inside an association end.
			public ModelLink getContainerLink(ModelType ct, ModelType pt)
			{
				Object[] p = (Object[])pairs.get(pt);
				return p != null && p[0] == ct ? (ModelLink)p[2] : super.getContainerLink(ct, pt);
			}
		};
		// abstract metaclasses: their own features after the metaclasses they specialize
		Object[] me = { Property.NAME, Property.ME_VISIBILITY, Link.NAMESPACE, Link.CONSTRAINT, Link.ME_STEREOTYPE,
			Link.TAGGED_VALUE, Link.PRESENTATION, Link.BEHAVIOR, Link.BINDING, Link.TEMPLATE, Link.IMPLEMENTATION,
			Link.PROVISION, Link.REQUIREMENT, Link.ME_ELEMENT_REFERENCE, Link.ME_PARTITION, Link.ME_COLLABORATION, Link.VIEW };
		// Each group lists the groups it builds on first, so collect places a type's inherited
		// features before its own.
		Object[] ns = { me, Link.OWNED_ELEMENT };
		Object[] ge = { me, Property.IS_ROOT, Property.IS_LEAF, Property.IS_ABSTRACT, Link.GENERALIZATION, Link.SPECIALIZATION };
		Object[] cl = { ns, ge, Link.FEATURE, Link.CL_PARAMETER, Link.STRUCTURAL_FEATURE, Link.CL_ASSOCIATION_END,
			Link.CL_SPECIFICATION, Link.REALIZATION, Link.CL_INSTANCE, Link.CL_COLLABORATION, Link.CL_CLASSIFIER_ROLE,
			Link.CL_CLASSIFIER_IN_STATE, Link.PARTICIPANT };
		Object[] fe = { me, Property.OWNER_SCOPE, Link.OWNER, Link.FE_CLASSIFIER_ROLE };
		Object[] sf = { fe, Property.SF_MULTIPLICITY, Property.SF_CHANGEABLE, Property.SF_TARGET_SCOPE, Link.SF_TYPE };
		Object[] bf = { fe, Property.IS_QUERY, Link.BF_PARAMETER, Link.RAISED_EXCEPTION };
		Object[] ae = { me, Property.IS_NAVIGABLE, Property.IS_ORDERED, Property.AGGREGATION, Property.AE_MULTIPLICITY,
			Property.AE_CHANGEABLE, Property.AE_TARGET_SCOPE, Link.AE_ASSOCIATION, Link.AE_TYPE, Link.AE_SPECIFICATION,
			Link.QUALIFIER, Link.ASSOCIATION_END_ROLE, Link.AE_LINK_END };
		Object[] as = { ge, Link.CONNECTION, Link.AS_LINK };
		Object[] dep = { me, Property.DESCRIPTION, Link.CLIENT, Link.SUPPLIER, Link.OWNING_DEPENDENCY, Link.SUB_DEPENDENCIES };
		// Expression types share only language and body; this group does not build on me, so they
		// get no name or model-element links.
		Object[] ex = { Property.LANGUAGE, Property.EXPRESSION_BODY };
		Object[] in = { me, Link.CLASSIFIER, Link.SLOT, Link.IN_ATTRIBUTE_LINK, Link.IN_LINK_END, Link.IN_MESSAGE_INSTANCE, Link.CREATE_ACTION };
		Object[] ac = { me, Link.ACTUAL_ARGUMENT, Link.REQUEST, Link.AC_MESSAGE, Link.ACTION_SEQUENCE };
		Object[] re = { me, Link.RE_ACTION, Link.RE_MESSAGE_INSTANCE };
		Object[] sig = { cl, re, Link.SI_PARAMETER, Link.SI_OCCURRENCE, Link.RECEPTION };
		Object[] st = { me, Link.ENTRY, Link.EXIT, Link.INTERNAL_TRANSITION, Link.DEFERRED_EVENT, Link.INCOMING, Link.OUTGOING,
			Link.PARENT, Link.ST_CLASSIFIER_IN_STATE, Link.ST_STATE_MACHINE, Link.STATE2 };
		Object[] cs = { st, Property.IS_CONCURRENT, Link.SUBSTATE };
		Object[] ev = { me, Link.EV_STATE, Link.EV_TRANSITION };
		Object[] sm = { me, Link.SM_CONTEXT, Link.TOP, Link.TRANSITIONS, Link.SUBMACHINE_STATE };
		Object[] pk = { ns, ge, Link.PA_ELEMENT_REFERENCE };
		// One row per type: the Type, then any mix of groups and single features. The four derived
		// types have no features, so they are registered as types only.
		Object[][] types = {
			{ Type.ACTION, ac }, { Type.ACTION_SEQUENCE, me, Link.AS_ACTION, Link.AS_STATE, Link.AS_TRANSITION },
			{ Type.ACTION_STATE, st }, { Type.ACTIVITY_MODEL, sm, Link.AM_PARTITION }, { Type.ACTIVITY_STATE, cs, Link.SU_STATE_MACHINE },
			{ Type.ACTOR, cl }, { Type.ARGUMENT, Property.AR_VALUE, Link.AR_ACTION }, { Type.ASSOCIATION, as },
			{ Type.ASSOCIATION_CLASS, cl, as, Property.IS_ACTIVE }, { Type.ASSOCIATION_END, ae },
			{ Type.ASSOCIATION_END_ROLE, ae, Link.AER_BASE },
			{ Type.ASSOCIATION_ROLE, as, Property.AR_MULTIPLICITY, Link.AR_BASE, Link.AS_ASSOCIATION_END, Link.LINK_ROLE },
			{ Type.ATTRIBUTE, sf, Property.INITIAL_VALUE, Link.AT_ASSOCIATION_END, Link.AT_ATTRIBUTE_LINK },
			{ Type.ATTRIBUTE_LINK, me, Link.ATTRIBUTE, Link.AL_INSTANCE, Link.AL_VALUE }, { Type.BINDING, dep, Link.BI_ARGUMENT },
			{ Type.BOOLEAN_EXPRESSION, ex }, { Type.CALL_ACTION, ac, Link.OPERATION }, { Type.CALL_EVENT, ev },
			{ Type.CHANGE_EVENT, ev, Property.CHANGE_EXPRESSION }, { Type.CLASS, cl, Property.IS_ACTIVE },
			{ Type.CLASSIFIER_IN_STATE, cl, Link.BASE_CLASS, Link.IN_STATE, Link.CIS_TYPE, Link.OBJECT_FLOW_STATE },
			{ Type.CLASSIFIER_ROLE, cl, Property.CR_MULTIPLICITY, Link.CR_BASE, Link.AVAILABLE_FEATURE, Link.CR_MESSAGE },
			{ Type.COMMENT, me, Property.APPLICATION },
			{ Type.COLLABORATION, ns, Link.CO_INTERACTION, Link.REPRESENTED_CLASSIFIER, Link.REPRESENTED_OPERATION, Link.CONSTRAINING_ELEMENT },
			{ Type.COMPONENT, cl, Link.DEPLOYMENT, Link.IMPLEMENTS }, { Type.COMPOSITE_STATE, cs },
			{ Type.CONSTRAINT, me, Property.CONSTRAINT_BODY, Link.CONSTRAINED_ELEMENT, Link.CONSTRAINED_STEREOTYPE },
			{ Type.CREATE_ACTION, ac, Link.INSTANTIATION }, { Type.DATA_TYPE, cl }, { Type.DATA_VALUE, in }, { Type.DEPENDENCY, dep },
			{ Type.DESTROY_ACTION, ac }, { Type.ELEMENT_REFERENCE, Property.ALIAS, Property.EL_VISIBILITY, Link.PACKAGE, Link.REFERENCED_ELEMENT },
			{ Type.ENUMERATION, cl, Link.LITERAL }, { Type.ENUMERATION_LITERAL, Property.EL_NAME, Link.ENUMERATION },
			{ Type.EXCEPTION, sig, Link.EX_CONTEXT }, { Type.EXPRESSION, ex },
			{ Type.GENERALIZATION, me, Property.DISCRIMINATOR, Link.SUBTYPE, Link.SUPERTYPE },
			{ Type.GEOMETRY, Property.GEOMETRY_BODY }, { Type.GRAPHIC_MARKER, Property.GRAPHIC_BODY }, { Type.GUARD, me, Link.GU_TRANSITION },
			{ Type.INSTANCE, in }, { Type.INTERACTION, me, Link.IN_CONTEXT, Link.IN_MESSAGE }, { Type.INTERFACE, cl },
			{ Type.LINK, me, Link.LI_ASSOCIATION }, { Type.LINK_END, me, Link.LI_ASSOCIATION_END, Link.LI_INSTANCE, Link.LI_LINK },
			{ Type.LINK_OBJECT, in, Link.LI_ASSOCIATION }, { Type.LOCAL_INVOCATION, ac }, { Type.MAPPING, Property.MAPPING_BODY },
			{ Type.MESSAGE, me, Link.ME_ACTION, Link.ME_INTERACTION, Link.ME_MESSAGE, Link.MESSAGE2, Link.PREDECESSOR,
				Link.ME_RECEIVER, Link.ME_SENDER, Link.ME_SPECIFICATION },
			{ Type.MESSAGE_INSTANCE, me, Link.MI_ARGUMENT, Link.MI_RECEIVER, Link.MI_SENDER, Link.MI_SPECIFICATION,
				Link.MESSAGE_INSTANCE2, Link.MESSAGE_INSTANCE3 },
			{ Type.METHOD, bf, Property.METHOD_BODY }, { Type.MODEL, pk }, { Type.NODE, cl, Link.COMPONENT }, { Type.OBJECT, in },
			{ Type.OBJECT_FLOW_STATE, st, Link.TYPE_STATE }, { Type.OBJECT_SET_EXPRESSION, ex },
			{ Type.OPERATION, bf, Property.CONCURRENCY, Property.OP_IS_POLYMORPHIC, Property.SPECIFICATION, Link.METHOD,
				Link.OP_COLLABORATION, Link.OP_OCCURRENCE },
			{ Type.PACKAGE, pk },
			{ Type.PARAMETER, me, Property.PA_KIND, Property.DEFAULT_VALUE, Link.BEHAVIORAL_FEATURE, Link.PARM_TYPE, Link.PA_SIGNAL },
			{ Type.PARTITION, me, Link.ACTIVITY_MODEL, Link.CONTENTS },
			{ Type.PRESENTATION, Property.GEOMETRY, Property.STYLE, Link.P_MODEL, Link.PR_VIEW }, { Type.PRIMITIVE, cl },
			{ Type.PROCEDURE_EXPRESSION, ex }, { Type.PSEUDO_STATE, st, Property.PS_KIND },
			{ Type.RECEPTION, bf, Property.RE_IS_POLYMORPHIC, Link.RE_SIGNAL }, { Type.REFINEMENT, dep, Property.MAPPING },
			{ Type.REQUEST, re }, { Type.RETURN_ACTION, ac }, { Type.SEND_ACTION, ac }, { Type.SIGNAL, sig },
			{ Type.SIGNAL_EVENT, ev, Link.SI_SIGNAL }, { Type.SIMPLE_STATE, st }, { Type.STATE, st }, { Type.STATE_MACHINE, sm },
			{ Type.STEREOTYPE, ge, Property.BASE_CLASS, Property.ICON, Link.EXTENDED_ELEMENT, Link.STEREOTYPE_CONSTRAINT, Link.REQUIRED_TAG },
			{ Type.STRUCTURE, cl }, { Type.SUBMACHINE_STATE, cs, Link.SU_STATE_MACHINE },
			{ Type.SUBSYSTEM, pk, cl, Property.IS_INSTANTIABLE },
			{ Type.TAGGED_VALUE, Property.TAG, Property.TG_VALUE, Link.MODEL_ELEMENT, Link.TV_STEREOTYPE },
			{ Type.TERMINATE_ACTION, ac }, { Type.TIME_EVENT, ev, Property.DURATION }, { Type.TIME_EXPRESSION, ex }, { Type.TRACE, dep },
			{ Type.TRANSITION, me, Link.SOURCE, Link.TARGET, Link.TRIGGER, Link.GUARD, Link.EFFECT, Link.TR_STATE, Link.TR_STATE_MACHINE },
			{ Type.UNINTERPRETED_ACTION, ac, Property.U_BODY }, { Type.USAGE, dep }, { Type.USE_CASE, cl, Property.EXTENSION_POINT },
			{ Type.USE_CASE_INSTANCE, in }, { Type.VIEW_ELEMENT, Property.MODE, Link.VE_PRESENTATION, Link.V_MODEL },
			{ Type.INHERITED_ATTRIBUTES }, { Type.INHERITED_OPERATIONS }, { Type.SUBCLASSES }, { Type.SUPERCLASSES } };
		Vector all = new Vector();
		Hashtable props = new Hashtable(), links = new Hashtable(), contained = new Hashtable();
		for (int i = 0; i < types.length; i++)
		{
			Vector p = new Vector(), l = new Vector(), c = new Vector();
			// p and l receive the type's flattened properties and links; c keeps only the links
			// that the Link reports as containment.
			collect(types[i], p, l);
			for (int j = 0; j < l.size(); j++)
				if (((Link)l.elementAt(j)).isContainment())
					c.addElement(l.elementAt(j));
			// Every type is listed in all, but a props, links or contained entry is made only for
			// a non-empty list, so a type without properties has no key in props.
			all.addElement(types[i][0]);
			if (p.size() > 0)
				props.put(types[i][0], p);
			if (l.size() > 0)
				links.put(types[i][0], l);
			if (c.size() > 0)
				contained.put(types[i][0], c);
		}
		// Container and child sets for the holds table below. namespaces adds every classifier to
		// package, model and collaboration, and owned adds every instance type to the elements a
		// namespace may own.
		Vector classifiers = list(Type.CLASS, Type.INTERFACE, Type.DATA_TYPE, Type.PRIMITIVE, Type.STRUCTURE, Type.ENUMERATION,
			Type.ASSOCIATION_CLASS, Type.COMPONENT, Type.NODE, Type.ACTOR, Type.USE_CASE, Type.SIGNAL, Type.EXCEPTION,
			Type.CLASSIFIER_ROLE, Type.CLASSIFIER_IN_STATE, Type.SUBSYSTEM);
		Vector namespaces = list(Type.PACKAGE, Type.MODEL, Type.COLLABORATION);
		namespaces.addAll(classifiers);
		Vector actions = list(Type.ACTION, Type.CREATE_ACTION, Type.CALL_ACTION, Type.LOCAL_INVOCATION, Type.RETURN_ACTION,
			Type.SEND_ACTION, Type.UNINTERPRETED_ACTION, Type.TERMINATE_ACTION, Type.DESTROY_ACTION);
		Vector instances = list(Type.INSTANCE, Type.OBJECT, Type.DATA_VALUE, Type.LINK_OBJECT, Type.USE_CASE_INSTANCE);
		Vector owned = list(Type.PACKAGE, Type.MODEL, Type.SUBSYSTEM, Type.CLASS, Type.INTERFACE, Type.DATA_TYPE, Type.PRIMITIVE,
			Type.STRUCTURE, Type.ENUMERATION, Type.ASSOCIATION, Type.ASSOCIATION_CLASS, Type.GENERALIZATION, Type.DEPENDENCY,
			Type.REFINEMENT, Type.TRACE, Type.USAGE, Type.BINDING, Type.CONSTRAINT, Type.COMMENT, Type.COMPONENT, Type.NODE,
			Type.STEREOTYPE, Type.ACTOR, Type.USE_CASE, Type.COLLABORATION, Type.CLASSIFIER_ROLE, Type.ASSOCIATION_ROLE,
			Type.CLASSIFIER_IN_STATE, Type.SIGNAL, Type.EXCEPTION, Type.REQUEST, Type.SIGNAL_EVENT, Type.CALL_EVENT,
			Type.TIME_EVENT, Type.CHANGE_EVENT, Type.LINK);
		owned.addAll(instances);
		// per child type: the link that holds it, the link back to its holder, the types that hold it
		Object[][] holds = {
			{ Link.OWNED_ELEMENT, Link.NAMESPACE, namespaces, owned },
			{ Link.FEATURE, Link.OWNER, classifiers, list(Type.ATTRIBUTE, Type.OPERATION, Type.METHOD, Type.RECEPTION) },
			{ Link.BF_PARAMETER, Link.BEHAVIORAL_FEATURE, list(Type.OPERATION, Type.METHOD, Type.RECEPTION), list(Type.PARAMETER) },
			{ Link.CONNECTION, Link.AE_ASSOCIATION, list(Type.ASSOCIATION, Type.ASSOCIATION_CLASS, Type.ASSOCIATION_ROLE),
				list(Type.ASSOCIATION_END, Type.ASSOCIATION_END_ROLE) },
			{ Link.LITERAL, Link.ENUMERATION, list(Type.ENUMERATION), list(Type.ENUMERATION_LITERAL) },
			{ Link.TAGGED_VALUE, Link.MODEL_ELEMENT, null, list(Type.TAGGED_VALUE) },
			{ Link.AS_ACTION, Link.ACTION_SEQUENCE, list(Type.ACTION_SEQUENCE), actions },
			{ Link.ACTUAL_ARGUMENT, Link.AR_ACTION, actions, list(Type.ARGUMENT) },
			{ Link.SUBSTATE, Link.PARENT, list(Type.COMPOSITE_STATE, Type.SUBMACHINE_STATE, Type.ACTIVITY_STATE),
				list(Type.STATE, Type.SIMPLE_STATE, Type.COMPOSITE_STATE, Type.PSEUDO_STATE, Type.SUBMACHINE_STATE,
					Type.ACTION_STATE, Type.ACTIVITY_STATE, Type.OBJECT_FLOW_STATE) },
			{ Link.TRANSITIONS, Link.TR_STATE_MACHINE, list(Type.STATE_MACHINE, Type.ACTIVITY_MODEL), list(Type.TRANSITION) },
			{ Link.GUARD, Link.GU_TRANSITION, list(Type.TRANSITION), list(Type.GUARD) },
			{ Link.EFFECT, Link.AS_TRANSITION, list(Type.TRANSITION), list(Type.ACTION_SEQUENCE) },
			{ Link.CO_INTERACTION, Link.IN_CONTEXT, list(Type.COLLABORATION), list(Type.INTERACTION) },
			{ Link.IN_MESSAGE, Link.ME_INTERACTION, list(Type.INTERACTION), list(Type.MESSAGE) },
			{ Link.SLOT, Link.AL_INSTANCE, instances, list(Type.ATTRIBUTE_LINK) },
			{ Link.AM_PARTITION, Link.ACTIVITY_MODEL, list(Type.ACTIVITY_MODEL), list(Type.PARTITION) },
			{ Link.BEHAVIOR, Link.SM_CONTEXT, null, list(Type.STATE_MACHINE, Type.ACTIVITY_MODEL) },
			{ Link.PA_ELEMENT_REFERENCE, Link.PACKAGE, list(Type.PACKAGE, Type.MODEL, Type.SUBSYSTEM), list(Type.ELEMENT_REFERENCE) } };
		Hashtable containedLink = new Hashtable(), containerLink = new Hashtable(), containerTypes = new Hashtable();
		// Indexes the rows by child type: each child type gets one contained link and one
		// container link, and a later row naming the same child type would replace the earlier
		// entries.
		for (int i = 0; i < holds.length; i++)
			for (int j = 0; j < ((Vector)holds[i][3]).size(); j++)
			{
				Object t = ((Vector)holds[i][3]).elementAt(j);
				containedLink.put(t, holds[i][0]);
				containerLink.put(t, holds[i][1]);
				if (holds[i][2] != null)
					containerTypes.put(t, holds[i][2]);
			}
		// an attribute of an association end is one of its qualifiers
		pairs.put(Type.ASSOCIATION_END, new Object[] { Type.ATTRIBUTE, Link.QUALIFIER, Link.AT_ASSOCIATION_END });
		// This registers the case read by the getContainedLink and getContainerLink overrides
		// above. ATTRIBUTE's container types are the classifiers vector, the same object that
		// OPERATION, METHOD and RECEPTION get through the FEATURE row. Cloning it before appending
		// ASSOCIATION_END keeps association ends from becoming containers of those other feature
		// types.
		Vector at = (Vector)((Vector)containerTypes.get(Type.ATTRIBUTE)).clone();
		at.addElement(Type.ASSOCIATION_END);
		containerTypes.put(Type.ATTRIBUTE, at);
		// Hands the finished tables to the metamodel; pairs needs no call, because the anonymous
		// overrides read it directly.
		mm.setTypes(all);
		mm.setProperties(props);
		mm.setLinks(links);
		mm.setAllContainedLink(contained);
		mm.setContainedLink(containedLink);
		mm.setContainerLink(containerLink);
		mm.setContainerTypes(containerTypes);
		return mm;
	}
}
