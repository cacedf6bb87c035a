package com.ibm.xmi.mod;

import java.io.File;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;
import java.util.zip.ZipOutputStream;

/**
 * This is the ModelAPI is the main interface for all model and meta-model manipulation it provides basic model access as well
 * as load, save, delete, get, and set functions. 
 *
 */
public class ModelAPI 
{
	private static final String copyright =
			"Licensed Materials-Property of Example\n" +
			"(C) Copyright Example Corp. 1999, 2000-All Rights Reserved.\n" +
			"US Government Users Restricted Rights-Use, duplication or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Indicates the default option in a variety of use cases.  Its value is one.
	 */
	public static final int DEFAULT = 1;
	/**
	 * Indicates that loaded files should be tracked.  Its value is two.
	 */
	public static final int TRACK_FILES = 2;
	/**
	 * Indicates that only file headers should be loaded.  Its value is three.
	 */
	public static final int LOAD_HEADER = 3;
	/**
	 * Indicates that no DTD should be included in saved files.  Its value is four.
	 */
	public static final int NO_DTD = 4;
	
	private static final String HASH_PREFIX = "ixt";
	private static int number = 0;
	private static ModelAPI instance = null;
	
	static final float LOAD_FACTOR = 1;
	static final int INITIAL_CAPACITY = 101;
	static final int LARGE_SIZE = 1001;
	
	private boolean log;
	private boolean saveMemory;
	private boolean started;
	private boolean demandLoad;
	private int count;
	private Vector loadIds;
	private String filePath;
	private Constructs constructs;
	private Id session;
	private Properties properties;
	private Relationships relationships;
	private Ids ids;
	private StringAPI stringAPI;
	private MetamodelManager mm;
	private XMISaveFactory xsf;
	private XMILoaderFactory xlf; 
	private Construct sessionConstruct;
	
	/**
	 * ModelAPI constructor.
	 */
	public ModelAPI()
	{
		super();
		// The first ModelAPI constructed becomes the shared instance returned by instance().
		// Instances created later do not replace it until clear() resets it.
		if (instance == null)
			instance = this;
		log = false;
		saveMemory = false;
		started = false;
		demandLoad = true;
		loadIds = null;
		filePath = null;
		// number counts every construction, and each instance keeps its own value in count.
		// getHashPrefix uses it, so the second instance yields "ixt2".
		count = ++number;
	}
		
	/**
	 * Creates a link, of the specified type, between the specified source and target IDs.
	 * 
	 * @param id The source ID for the link.
	 * @param link The type of link to be added.
	 * @param associated The target ID for the link.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid Id is passed, or in the case of other errors.
	 */
	public void add(
		Id id,
		ModelLink link,
		Id associated) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("add function...");
			System.out.println("   construct:  " + id);
			System.out.println("   link:       " + link);
			System.out.println("   associated: " + associated);
		}
		
		if (id == null || link == null || associated == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
		
		if (associated.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(associated);
		}

		// IXT_ALL works only as a query wildcard, so it cannot name a concrete link to add.
		if (link == ModelLink.IXT_ALL)
		{
			if (log)
				System.out.println("Throwing BadLinkException...");
			throw new BadLinkException(link);
		}
		
		// A link is added only after its source is loaded. Otherwise the relationship data read
		// from the file could arrive after this change. Only the source Id is demand loaded, not
		// the associated one.
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		getRelationships().add(id, link, associated);		
	}
	
	/**
	 * Adds a new element, or attribute, with the specified name to the specified container.
	 * 
	 * @param container The container for the model entity which will be added by the add method.
	 * @param type The type of model entity which will be added by the add method.
	 * @param name The name of the model entity to be added, or null.
	 * @return Id The Id of the model entity which was added.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid Id is passed, or in the case of other errors.
	 */
	public Id add(
			Id container,
			ModelType type,
			String name) throws ModelException
	{
		return add(container, type, name, true);
	}
	
	/**
	 * Adds a new element, or attribute, with the specified name to the specified container.
	 * 
	 * @param container The container for the model entity which will be added by the add method.
	 * @param type The type of model entity which will be added by the add method.
	 * @param name The name of the model entity to be added, or null.
	 * @param containerLink True if a container link should be added from the new model entity to the container.
	 * @return Id The Id of the model entity which was added.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid Id is passed, or in the case of other errors.
	 */
	public Id add(
			Id container,
			ModelType type,
			String name,
			boolean containerLink) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("add method...");
			System.out.println("  construct:     " + container);
			System.out.println("  type:          " + type);
			System.out.println("  name:          " + name);
			System.out.println("  containerLink: " + containerLink);
		}
		
		if (container == null || type == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		// IXT_ALL is a query wildcard and cannot be created as a concrete entity.
		if (type == ModelType.IXT_ALL)
		{
			if (log)
				System.out.println("Throwing BadType Exception");
			throw new BadTypeException(type);
		}
		
		if (container.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(container);
		}	
		
		// Extension entities may only be placed in an extension or XMI extension container. This
		// check reads the container's construct before any demand load.
		if (type == ModelType.IXT_EXTENSION && 
				container.getConstruct().getType() != ModelType.IXT_EXTENSION &&
				container.getConstruct().getType() != ModelType.IXT_XMI_EXTENSION)
		{
			if (log)
				System.out.println("Throwing BadContainerException...");
			throw new BadContainerException();
		}
		
		if (!container.isLoaded() && demandLoad)
			demandLoad(container);
		
		// The container's construct decides how the child is created. Passing containerLink false
		// creates the entity without a link back to its container.
		Id id = container.getConstruct().add(container, type, name, containerLink);
		
		if (log)
		{
			System.out.println("Returning...");
			System.out.println("id: " + id);
		}
		
		return id;
	}
	
	/**
	 * Adds an Event Listener to the ModelAPI. The ModelAPI will send 
	 * ModelChanged events to the listener when modifications are made to the model.
	 * 
	 * @param construct The construct the listener is registered for.
	 * @param listener The EventListener to be added to the ModelAPI.
	 * @exception ModelException Thrown when a null value is passed,  or in the case of other errors.
	 */
	public void addListener(Id construct, EventListener listener) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("addListener method...");
			System.out.println("  construct:     " + construct);
			System.out.println("  listener:      " + listener);
		}
		
		if (listener == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		Listeners.addListener(construct, listener);
	}
	
	void addToLoadIds(Id construct)
	{
		// The vector is created lazily, so getLoadIds returns null when nothing was added since
		// the last load.
		if (loadIds == null)
			loadIds = new Vector();
		loadIds.addElement(construct);
	}
	
	/**
	 * Checks the specified metamodel link.  Currently performs no checks.
	 * 
	 * @param metaLink The ID of the metamodel element to be checked.
	 * @param flag Indicates weather the manual add/delete operation is done by an automatic process (true) or by a user(false).
	 * @exception ModelException Thrown in the case of errors.
	 */
	public void check(
		Id metaLink,
		boolean flag) throws ModelException
	{
	}
	
	/**
	 * clear() releases the shared instance and empties the lazily built stores. The next getter
	 * call rebuilds them using the current saveMemory value. The session, constructs, factories
	 * and the demandLoad setting are kept.
	 */
	void clear()
	{
		instance = null;
		log = false;
		saveMemory = false;
		started = false;
		if (relationships != null)
			relationships.clear();
		relationships = null;
		if (ids != null)
			ids.clear();
		ids = null;
		if (properties != null)
			properties.clear();
		properties = null;
	}
	
	/**
	 * Creates a new model entity based on the specified type.
	 * 
	 * @param type The type of the model entity to be created.
	 * @return Id The Id of the newly created model entity.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid  is passed, or in the case of other errors.
	 */
	public Id create(ModelType type) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Create function...");
			System.out.println("  type: " + type);	
		}
	
		if (type == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		// makeConstruct returns null for a type it cannot build, and that is reported as a
		// BadTypeException. A new construct is registered in Ids before its Id is returned.
		Construct c = getConstructs().makeConstruct(this, type);
		if (c == null)
		{
			if (log)
				System.out.println("Throwing BadTypeException for type: " + type);
			throw new BadTypeException(type);
		}
		
		Id id = getIds().add(c);
		
		if (log)
		{
			System.out.println("Returning...");
			System.out.println("id: " + id);	
		}
		
		return id;
	}
	
	/**
	 * Removes the specified model entity from the source model, and returns a vector of Ids of all model
	 * entities which were removed from the model, if any.
	 * 
	 * @param id The Id of the construct to be deleted.
	 * @return Vector The Ids of those construct which were removed from the model when this model entity was deleted.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid Id is passed, or in the case of other errors.
	 */
	public Vector delete(Id id) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("delete function...");
			System.out.println("  construct: " + id);
		}
		
		if (id == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
		
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		// The construct may remove dependent entities as well. Their Ids come back in v, which may
		// be null.
		Vector v = id.getConstruct().delete(id);
		
		if (log && v != null)
		{
			System.out.println("Returning...");
			for (int i=0; i < v.size(); i++)
				System.out.println("id: " + v.elementAt(i));
			return v;
		} else if (log && v == null)
			System.out.println("Returning...");
		return v;
	}
	
	/**
	 * Deletes a link between the specified Id's with the specified link type from the model.
	 * 
	 * @param id The source Id for the link that is to be deleted.
	 * @param link The type of link to be removed.
	 * @param associated The target Id for the link that is to be deleted.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid ID is passed, or in the case of other errors.
	 */
	public void delete(
		Id id,
		ModelLink link,
		Id associated) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("delete function...");
			System.out.println("   construct:  " + id);
			System.out.println("   link:       " + link);
			System.out.println("   associated: " + associated);
		}

		if (id == null || link == null || associated == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
		
		if (associated.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(associated);
		}
		
		// Removing with the IXT_ALL wildcard is refused, so links must be removed one type at a
		// time.
		if (link == ModelLink.IXT_ALL)
		{
			if (log)
				System.out.println("Throwing BadLinkException...");
			throw new BadLinkException(link);
		}
		
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		getRelationships().remove(id, link, associated);
	}
	
	/**
	 * Loads on demand the specified model entity.
	 * 
	 * @param id The Id of the model entity which is to be loaded ondemand.
	 * @exception ModelException Thrown when a null parameter is passed,  an invalid ID is passed, or in the case of other errors.
	 */
	public void demandLoad(Id id) throws ModelException
	{
		// The href is cut at the first "|", or failing that at the first "#", and a leading "/" is
		// dropped, so "/a.xmi#id5" loads the file "a.xmi". An href with neither separator is used
		// whole as the file name.
		String filePath = id.getHref();
		int index = filePath.indexOf("|");
		
		if (index == -1)
			index = filePath.indexOf("#");
		
		if (index != -1)
			filePath = filePath.substring(0, index);
		
		if (filePath.startsWith("/"))
			filePath = filePath.substring(1);
		
		// load resets loadIds to null and refills it, so the caller's list is saved here. It is
		// restored after the load, whether it succeeds or fails, so loadIds keeps the Ids the
		// caller had collected.
		Vector v = loadIds;
		
		try {
			// A demand load always uses DEFAULT with validation off, and its warnings go into a
			// throwaway vector, so they are never seen by the caller.
			load(filePath, new Vector(), ModelAPI.DEFAULT, false);
		} catch (Exception e)
		{
			// Non-model failures are wrapped in a LoadException so that callers of the public
			// methods, which only declare ModelException, see a single exception type.
			if (e instanceof ModelException)
				throw (ModelException) e;
			else
				throw new LoadException(e);
		} finally
		{
			loadIds = v;
		}
	}
	
	/**
	 * Executes a string which is made up of data  passing it to the StringAPI and then returns the result.
	 * 
	 * @param string The string containing the data to be passed to the StringAPI for execution.
	 * @return String The resulting string after evaluation by the StringAPI.
	 */
	public String execute(String string)
	{
		return getStringAPI().execute(string);
	}
	
	/**
	 * Returns a vector of IDs containing all of the IDs that the specified model entity is related to.
	 * If the recursive variable is true, then the recursive IDs  are also returned.
	 * 
	 * @param id The source model entity which is related to the IDs to be returned.
	 * @param link The type of relationship which is to be returned.
	 * @param recursive Indicates whether or not the metamodelLinks recursive IDs are to be returned along with the immediate relationships.
	 * @return Vector The Ids that the specified id is related to.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid Id is passed, or in the case of other errors.
	 */
	public Vector get(
		Id id,
		ModelLink link, 
		boolean recursive) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Get function...");
			System.out.println("    construct: " + id);
			System.out.println("    link:      " + link);
			System.out.println("    recursive: " + recursive);
		}
		
		if (id == null || link == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
		
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		Vector v = getRelationships().get(id, link, recursive);
		
		if (log)
		{
			if (v != null)
			{
				System.out.println("Returning...");
				for (int i=0; i < v.size(); i++)
					System.out.println("id: " + v.elementAt(i));
			} else
				System.out.println("Returning null...");
		}
		
		return v;
	}
	
	/**
	 * Returns the value of the attribute represented by the specified property.
	 * 
	 * @param id The source model entity whose attribute is to be retrieved.
	 * @param property A proeprty representing the attribute to be retrieved.
	 * @return String The value of the attribute represented by the specified property as represented by a string.
	 * @exception ModelException Thrown when a null parameter is passed,  an invalid Id is passed, or in the case of other errors.
	 */
	public String get(Id id, ModelProperty property) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Get function...");
			System.out.println("    construct: " + id);
			System.out.println("    property: " + property);
		}
		
		if (id == null || property == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
		
		// Class-level properties are rejected. Only attribute properties carry a value per entity.
		if (property.isClass())
		{
			if (log)
				System.out.println("Throwing BadPropertyException...");
			throw new BadPropertyException(property);
		}		
		
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		String s = getProperties().getProperty(id, property);
		
		if (log)
		{
			if (s == null)
				System.out.println("value: " + s);
			else
				System.out.println("value: '" + s + "'");
		}
		
		return s;
	}
	
	/**
	 * Returns a vector of Ids contained by the specified container which are of the specified type,
	 * if the criteria is met.
	 * If the recursive variable is true, then all Ids of the specified type, which are contained by
	 * the container, or owned by the container or any of its containers, and which match the criteria are returned.
	 * The function only returns the Ids contained by the container directly if the recursive variable is false.
	 * 
	 * @param container The model entity containing the Ids to be returned.
	 * @param type The type of the Ids to be returned.
	 * @param criteria A vector of criterion that are used to filter the Ids to be returned. Only those Ids which match all of the specified criteria are returned.
	 * @param recursive Indicates whether or not the metamodelLinks recursive Ids are to be returned along with the immediate relationships.
	 * @return Vector Ids of the given type which match the criteria.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid Id is passed, or in the case of other errors.
	 */
	public Vector get(
		Id container,
		ModelType type,
		Vector criteria,
		boolean recursive) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Get function...");
			System.out.println("    container: " + container);
			System.out.println("    type: " + type);
			System.out.println("    criteria: " + criteria);
			System.out.println("    recursive: " + recursive);
		}
		
		if (container == null || type == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (container.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(container);
		}
				
		// The criteria are checked before the demand load, so a bad criteria vector fails without
		// loading the file.
		if (!container.getConstruct().checkCriteria(criteria))
		{
			if (log)
				System.out.println("Throwing BadCriteriaException...");
			throw new BadCriteriaException();
		}
		
		if (!container.isLoaded() && demandLoad)
			demandLoad(container);
		
		Vector v = container.getConstruct().getType(container, type, recursive);
		// Results are filtered after collection, and only the entries matching all criteria
		// remain.
		v = container.getConstruct().filterCriteria(v, criteria);
		
		if (log)
		{
			if (v != null)
			{
				System.out.println("Returning...");
				for (int i=0; i < v.size(); i++)
					System.out.println("id: " + v.elementAt(i));
			} else
				System.out.println("Returning null...");
		}
		
		return v;
	}

	/**
	 * Returns a vector of all the Ids of a given type which are contained by the specified container.
	 * If the recursive variable is true, then all Ids of the specified type, which are contained by
	 * the container or owned by the container or any of its containers, are returned.
	 * The function only returns the Ids contained by the container directly if the recursive variable is false.
	 * 
	 * @param container The container for the Ids to be returned.
	 * @param type The type of construct which is to be returned.
	 * @param recursive Indicates whether or not the metamodelLinks recursive Ids are to be returned along with the immediate relationships.
	 * @return Vector The Ids of the given type contained by the container. 
	 * @exception ModelException Thrown when a null parameter is passed, an invalid Id is passed, or in the case of other errors.
	 */
	public Vector get(
		Id container,
		ModelType type,
		boolean recursive
	 ) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Get function...");
			System.out.println("  construct: " + container);
			System.out.println("  type: " + type);
			System.out.println("  recursive: " + recursive);
		}
	
		if (container == null || type == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (container.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(container);
		}
		
		if (!container.isLoaded() && demandLoad)
			demandLoad(container);
		
		Vector v = container.getConstruct().getType(container, type, recursive);
		
		if (log)
		{
			if (v != null)
			{
				System.out.println("Returning...");
				for (int i=0; i < v.size(); i++)
					System.out.println("id: " + v.elementAt(i));
			} else
				System.out.println("Returning null...");
		}
		
		return v;
	}
	
	/**
	 * Returns the value, as represented by a string, of the tag in the default (empty) tag set attached to the id.
	 * 
	 * @param id The Id of the model entity to which the tag is attached.
	 * @param tag The name of the tag.
	 * @return String The value of the specified tag.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid Id is passed, or in the case of other errors.
	 */
	public String get(
		Id id,
		String tag
	 ) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Get function...");
			System.out.println("  construct: " + id);
			System.out.println("  tag: " + tag);
		}
	
		if (id == null || tag == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
		
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		// The empty string names the default tag set.
		String value = getProperties().getTag(id, "", tag);
		
		if (log)
		{
			if (value == null)
				System.out.println("value: " + value);
			else
				System.out.println("value: '" + value + "'");
		}
		
		return value;
	}
	
	/**
	 * Returns the value, as represented by a string, of the specified tag attached to the id.
	 * 
	 * @param id The Id of the model entity to which the tag is attached.
	 * @param set The name of the tag set. If the set is NULL then the default (empty) tag set will be used.
	 * @param tag The name of the tag.
	 * @return String The value of the specified tag.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid Id is passed, or in the case of other errors.
	 */
	public String get(Id id, String set, String tag) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Get function...");
			System.out.println("  construct: " + id);
			System.out.println("  set: " + set);
			System.out.println("  tag: " + tag);
		}
	
		if (id == null || tag == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
		
		// A null set maps to the default empty set, while a null tag is rejected above.
		if (set == null)
			set = "";
		
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		String value = getProperties().getTag(id, set, tag);
		
		if (log)
		{
			if (value == null)
				System.out.println("value: " + value);
			else
				System.out.println("value: '" + value + "'");
		}
		
		return value;
	}
	
	/**
	 * Returns the constructs.
	 * 
	 * @return Constructs
	 */
	public Constructs getConstructs()
	{
		if (constructs == null)
			constructs = new Constructs();
		return constructs;
	}
	
	/**
	 * Returns whether or not demand loading is on or off. Load on demand is the default.
	 * @return boolean
	 */
	public boolean getDemandLoad()
	{
		return demandLoad;
	}
	
	/**
	 * Returns the current file path.
	 * 
	 * @return String
	 */
	public String getFilePath()
	{
		return filePath;
	}
	
	public String getHashPrefix()
	{
		// HASH_PREFIX plus this instance's count, for example "ixt1" for the first instance
		// created.
		return HASH_PREFIX + count;
	}
	
	/**
	 * Returns the Id associated with a particular index
	 * 
	 * @param index The index in the Ids table of the Id to return.
	 * @return Id The Id.
	 */
	public Id getId(int index)
	{
		return getIds().getId(index);
	}
	
	/**
	 *  Retrieves an Id in the model given a specific name.
	 */
	public Id getId(String name)
	{
		return getIds().getId(name);
	}
	
	/**
	 * Returns the Ids.
	 * 
	 * @return Ids
	 */
	public Ids getIds()
	{
		// The storage variant is chosen by saveMemory on the first call and then stays fixed until
		// clear().
		if (ids == null)
			ids = Ids.makeIds(this, saveMemory);
		return ids;
	}

	Vector getIdsFromLabel(String label)
	{
		return getIds().getIdsFromLabel(label);
	}
	
	/**
	 * Returns all of the ModelLinks which are associated with the specified source model entity.
	 * 
	 * @param id The source Id for which all associated ModelLinks are to be found.
	 * @return Vector Those links which relate the target Id to other Ids.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid Id is passed, or in the case of other errors.
	 */
	public Vector getLinks(Id id) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Get links...");
			System.out.println("  construct: " + id);
		}
		
		if (id == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
		
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		Vector v = getRelationships().getLinks(id);
		
		if (log)
		{
			if (v != null)
			{
				System.out.println("Returning...");
				for (int i=0; i < v.size(); i++)
					System.out.println("link: " + v.elementAt(i));
			} else
				System.out.println("Returning null...");
		}
		
		return v;
	}
	
	public Vector getLoadIds()
	{
		return loadIds;
	}
	
	/**
	 * Returns whether logging is on or off.
	 * 
	 * @return boolean if logging is on. 
	 */
	public boolean getLog()
	{
		return log;
	}
	
	/**
	 * Returns the MetamodelManager.
	 *
	 * @return MetamodelManager
	 */
	public MetamodelManager getMetamodelManager()
	{
		if (mm == null)
			mm = new MetamodelManager();
		return mm;
	}
	
	/**
	 * Returns the Properties.
	 * 
	 * @return Properties
	 */
	public Properties getProperties()
	{
		if (properties == null)
			properties = Properties.makeProperties(this, saveMemory);
		return properties;
	}
	
	/**
	 * Returns a vector of all the ModelProperties which are associated with, or define, a particular
	 * instance model entity..
	 * 
	 * @param id The source model entity for which we want to retrieve all the properties defined for it
	 * @return Vector The properties which are associated with the specified model entity's attributes.
	 * @exception ModelException Thrown when a null parameter is passed, an invalid Id is passed, or in the case of other errors.
	*/
	public Vector getProperties(Id id) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Get properties...");
			System.out.println("  construct: " + id);
		}
		
		if (id == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
		
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		Vector v = getProperties().getProperties(id);
		
		if (log)
		{
			if (v != null)
			{
				System.out.println("Returning...");
				for (int i=0; i < v.size(); i++)
					System.out.println("property: " + v.elementAt(i));
			} else
				System.out.println("Returning null...");
		}
		
		return v;
	}
	
	/**
	 * Returns the Relationships.
	 * 
	 * @return Relationships
	 */
	public Relationships getRelationships()
	{
		if (relationships == null)
			relationships = Relationships.makeRelationships(this, saveMemory);
	
		return relationships;
	}
	
	/**
	 * Returns the session Id.  If one doesn't exist then it will be created.
	 * 
	 * @return Id
	 */
	public Id getSession()
	{
		/* Mark the ModelAPI as started. */
		started = true;
		
		// The session is created once. A construct given through setSession after the session
		// exists is ignored.
		if (session == null)
			/* If a sessionConstruct has been set via the setSession method then use it.  Otherwise use a Session construct. */
			if (sessionConstruct != null)			
				session = getIds().add(sessionConstruct);
			else 
				session = getIds().add(new Session(this, null));
		
		return session;
	}
	
	/**
	 * Returns a vector of all tag sets which are associated with a particular
	 * model construct.
	 * 
	 * @param id The Id of the instance for which tag sets need to be returned.
	 * @return Vector Sets of tags associated with the instance id.
	 * @exception ModelException Thrown when a null is passed, an illegal Id is passed, or in the case of other errors.
	 */
	public Vector getSets(Id id) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Get sets...");
			System.out.println("  construct: " + id);
		}
		
		if (id == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
	
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		Vector v = getProperties().getSets(id);
		
		if (log)
		{
			if (v != null)
			{
				System.out.println("Returning...");
				for (int i=0; i < v.size(); i++)
					System.out.println("set: '" + v.elementAt(i) + "'");
			} else
				System.out.println("Returning null...");
		}
		
		return v;
	}
	
	private StringAPI getStringAPI()
	{
		if (stringAPI == null)
			stringAPI = new StringAPI(this);
		return stringAPI;
	}
	
	/**
	 * Returns a vector of all tags which are associated with a particular
	 * model entity in a given tag set.
	 * 
	 * @param id The Id of the instance for which tags need to be returned.
	 * @param set The set of tags from which the tags are to be returned.
	 * @return Vector The tags associated with the instance id with a particular set if such tags exist.
	 * @exception ModelException Thrown when a null is passed, an illegal Id is passed, or in the case of other errors.
	 */
	public Vector getTags(Id id, String set) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Get tags...");
			System.out.println("  construct: " + id);
			System.out.println("  set:       '" + set + "'");
		}
		
		if (id == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
		
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		Vector v = getProperties().getTags(id, set);
		
		if (log)
		{
			if (v != null)
			{
				System.out.println("Returning...");
				for (int i=0; i < v.size(); i++)
					System.out.println("tag: '" + v.elementAt(i) + "'");
			} else
				System.out.println("Returning null...");
		}
		
		return v;
	}
	
	/**
	 * Returns the XMILoaderFactory.
	 * 
	 * @return XMILoaderFactory
	 */
	public XMILoaderFactory getXMILoaderFactory()
	{
		if (xlf == null)
			xlf = new XMILoaderFactory();
		return xlf;
	}
	
	/**
	 * Returns the XMISaveFactory.
	 * 
	 * @return XMISaveFactory
	 */
	public XMISaveFactory getXMISaveFactory()
	{
		if (xsf == null)
			xsf = new XMISaveFactory();
		return xsf;
	}
	
	/**
	 * Returns an instance of the ModelAPI.
	 * 
	 * @return ModelAPI
	 */
	public static ModelAPI instance()
	{
		// This is not synchronized, so concurrent first calls may build separate instances.
		if (instance == null)
			instance = new ModelAPI();
		return instance;
	}
	
	/**
	 * Returns whether or not saveMemory is turned on or off.
	 * 
	 * @return boolean
	 */
	public boolean isSaveMemory()
	{
		return saveMemory;
	}
	
	/**
	 * Loads the specified filename into the model and returns the Ids collected
	 * during the load, or null if there are none.
	 *
	 * @param filename The name of the filename to be loaded.
	 * @param warnings A vector of strings representing warnings encountered while loading the filename.
	 * @param option Default, TrackFiles, LoadHeader.
	 * @param validate Indicates if the filename is to be validated by the parser.
	 * @exception Exception Thrown with wrong inputs,and in the case of an improper XMI file.
	 * @return Vector The Ids collected during the load
	 */
	public Vector load(
		String filename,
		Vector warnings,
		int option,
		boolean validate) throws Exception
	{
		return load(filename, warnings, option, validate, null);
	}
	
	/**
	 * Loads the specified filename into the model and returns the Ids collected
	 * during the load, or null if there are none.
	 *
	 * @param filename The name of the filename to be loaded.
	 * @param warnings A vector of strings representing warnings encountered while loading the filename.
	 * @param option Default, TrackFiles, LoadHeader.
	 * @param validate Indicates if the filename is to be validated by the parser.
	 * @param header A Vector of strings containing the contents of the header tag as a series of property set/tag entries.Pass null if no such entries are available.
	 * @exception Exception Thrown with wrong inputs,and in the case of an improper XMI file.
	 * @return Vector The Ids collected during the load
	 */
	public Vector load(String filename, Vector warnings, int option, boolean validate, Vector header) throws Exception
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Load function...");
			System.out.println("  filename: " + filename);
			System.out.println("  warnings: " + warnings);
			System.out.println("    option: " + option);
			System.out.println("  validate: " + validate);
			System.out.println("    header: " + header);
		}
		
		// LOAD_HEADER (3) is the highest valid load option. NO_DTD (4) is a save-only option and
		// is rejected here.
		if (option != ModelAPI.DEFAULT && option != ModelAPI.TRACK_FILES
			&& option != ModelAPI.LOAD_HEADER)
		{
			if (log)
				System.out.println("Throwing bad load option exception: " + option);
			throw new BadLoadOptionException(option);
		}
		
		XMILoad xmiLoad;
		// loadIds is cleared before parsing, and the parser adds to it through addToLoadIds. If
		// the file yields no Ids, the method returns null rather than an empty vector. A failed
		// parse leaves loadIds as whatever the parser had added before it failed.
		loadIds = null;
		
		xmiLoad = new XMILoad(this, filename, warnings, option, validate, header);
		
		try {
			// Any parse failure is rethrown unchanged. Only logging is added around it.
			xmiLoad.parse();
		} catch (Exception e)
		{
			if (log)
				System.out.println("Throwing exception: " + e);
			throw e;			
		}
		
		if (log)
		{
			if (loadIds != null)
			{
				System.out.println("Returning...");
				for (int i=0; i < loadIds.size(); i++)
					System.out.println("id: '" + loadIds.elementAt(i) + "'");
			} else
				System.out.println("Returning null...");
		}
		
		return loadIds;
	}
	
	/**
	 * Removes an Event Listener from the ModelAPI. The ModelAPI will no longer send
	 * ModelChanged events to the listener when modifications are made to the model.
	 * 
	 * @param construct The construct the listener was registered for.
	 * @param listener The EventListener to be removed from the ModelAPI.
	 * @exception ModelException Thrown when a null value is passed,  or in the case of other errors.
	 */
	public void removeListener(Id construct, EventListener listener) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("removeListener method...");
			System.out.println("  construct:     " + construct);
			System.out.println("  listener:      " + listener);
		}
		
		if (listener == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		Listeners.removeListener(construct, listener);
	}
	
	/**
	 * Saves the contents of the specified model to the specified file or directory.
	 *
	 * @param construct The ID of the model to be saved.
	 * @param fileOrDirectory The name of the file or directory to which the model is to be saved.
	 * @param option Default, NoDTD.
	 * @exception Exception Thrown with wrong inputs, and in the case of file IO problems.
	 */
	public void save(Id construct, String fileOrDirectory, int option) throws Exception
	{
		// The single Id is wrapped so that every save overload shares the one validation and save
		// path.
		Vector v = new Vector(1);
		v.addElement(construct);
		save(v, fileOrDirectory, option, new Vector());
	}

	/**
	 * Saves the contents of the specified model to the specified file or directory.
	 *
	 * @param construct The ID of the model to be saved.
	 * @param fileOrDirectory The name of the file or directory to which the model is to be saved.
	 * @param option Default, NoDTD.
	 * @param warnings A vector to which any warnings caused by invalid tags, etc. will be added.
	 * @exception Exception Thrown with wrong inputs, and in the case of file IO problems.
	 */
	public void save(
		Id construct,
		String fileOrDirectory,
		int option,
		Vector warnings) throws Exception
	{
		Vector v = new Vector(1);
		v.addElement(construct);
		save(v, fileOrDirectory, option, warnings);
	}

	/**
	 * Saves the contents of the specified model to the specified zip output stream.
	 *
	 * @param construct The ID of the model to be saved.
	 * @param zos The zip output stream to which the model is to be saved.
	 * @param option Default, NoDTD.
	 * @param warnings A vector to which any warnings caused by invalid tags, etc. will be added.
	 * @exception Exception Thrown with wrong inputs, and in the case of file IO problems.
	 */
	public void save(
		Id construct,
		ZipOutputStream zos,
		int option,
		Vector warnings) throws Exception
	{
		Vector v = new Vector(1);
		v.addElement(construct);
		save(v, zos, option, warnings);
	}
	
	/**
	 * Saves the contents of the specified models to the specified file or directory.
	 *
	 * @param constructs The IDs of the models to be saved.
	 * @param fileOrDirectory The name of the file or directory to which the model is to be saved.
	 * @param option Default, NoDTD.
	 * @exception Exception Thrown with wrong inputs, and in the case of file IO problems.
	 */
	public void save(
		Vector constructs,
		String fileOrDirectory,
		int option) throws Exception
	{
		save(constructs, fileOrDirectory, option, new Vector());
	}

	/**
	 * Saves the contents of the specified models to the specified file or directory.
	 *
	 * @param constructs The IDs of the models to be saved.
	 * @param fileOrDirectory The name of the file or directory to which the model is to be saved.
	 * @param option Default, NoDTD.
	 * @param warnings A vector to which any warnings caused by invalid tags, etc. will be added.
	 * @exception Exception Thrown with wrong inputs, and in the case of file IO problems.
	 */
	public void save(
		Vector constructs,
		String fileOrDirectory,
		int option,
		Vector warnings) throws Exception
	{
		save(constructs, fileOrDirectory, option, warnings, null);
	}

	/**
	 * Saves the contents of the specified models to the specified file or directory.
	 *
	 * @param constructs The IDs of the models to be saved.
	 * @param fileOrDirectory The name of the file or directory to which the model is to be saved.
	 * @param option Default, NoDTD.
	 * @param warnings A vector to which any warnings caused by invalid tags, etc. will be added.
	 * @param header A Vector of strings containing the contents of the header tag as a series of property set/tag entries.Pass null if no such entries are available.
	 * @exception Exception Thrown with wrong inputs, and in the case of file IO problems.
	 */
	public void save(
			Vector constructs,
			String fileOrDirectory,
			int option,
			Vector warnings,
			Vector header) throws Exception
	{
		if (log)
		{
			System.out.println("Save function...");
			System.out.println("          constructs: " + constructs);
			System.out.println("     fileOrDirectory: " + fileOrDirectory);
			System.out.println("              option: " + option);
		}
		
		if (fileOrDirectory == null || constructs == null)
		{
			if (log)
				System.out.println("Throwing null parameter exception...");
			throw new NullParameterException();
		}
		
		/* For each id check to ensure that it is currently valid. */
		Enumeration e = constructs.elements();
		// Every Id is checked before the option and before any output is opened, so one bad Id
		// aborts the whole save with nothing written. A null element in the vector fails with a
		// NullPointerException here rather than a BadIdException.
		while (e.hasMoreElements())
		{
			Id id = (Id) e.nextElement();
			
			// getSession() marks the API as started and creates the session Id if it does not
			// exist yet. A save therefore blocks any later setSaveMemory call, even when no
			// session was used before. The session itself can never be saved, and neither can a
			// deleted Id.
			if (id == getSession() || id.isDeleted())
			{
				if (log)
					System.out.println("Throwing bad id exception: " + id);
				throw new BadIdException(id);
			}
		}
		
		// The only valid save options are DEFAULT and NO_DTD. TRACK_FILES and LOAD_HEADER are load
		// options and are rejected here.
		if (option != ModelAPI.DEFAULT && option != ModelAPI.NO_DTD)
		{
			if (log)
				System.out.println("Throwing bad save option exception: " + option);
			throw new BadSaveOptionException(option);
		}
			
		File root = null;

		// The null check above already guarantees fileOrDirectory is not null, so this catch is
		// not expected to fire. If it did, root would stay null and be passed on.
		try {
			root = new File(fileOrDirectory);
		} catch (NullPointerException err) { /* Ignore exception. */}
		
		// A null warnings vector is replaced, so the save code can always add to it, though the
		// caller never sees those warnings.
		if (warnings == null)
			warnings = new Vector();
		
		// A file save passes root with no zip stream, and a zip save passes the stream with a null
		// root. The tool name and version strings are written into the saved XMI.
		XMISave xmiSave = XMISave.makeXMISave(
								this, constructs,
								root, null,
								option, "XMI Toolkit", "1.05", "", 
								getMetamodelManager().getMetamodels(), warnings, header);
		xmiSave.save();
	}
	
	/**
	 * Saves the contents of the specified models to the specified zip output stream.
	 *
	 * @param constructs The IDs of the models to be saved.
	 * @param zos The zip output stream to which the model is to be saved.
	 * @param option Default, NoDTD.
	 * @param warnings A vector to which any warnings caused by invalid tags, etc. will be added.
	 * @exception Exception Thrown with wrong inputs, and in the case of file IO problems.
	 */
	public void save(
		Vector constructs,
		ZipOutputStream zos,
		int option,
		Vector warnings) throws Exception
	{
		save(constructs, zos, option, warnings, null);
	}
	
	/**
	 * Saves the contents of the specified models to the specified zip output stream.
	 *
	 * @param constructs The IDs of the models to be saved.
	 * @param zos The zip output stream to which the model is to be saved.
	 * @param option Default, NoDTD.
	 * @param warnings A vector to which any warnings caused by invalid tags, etc. will be added.
	 * @param header A Vector of strings containing the contents of the header tag as a series of property set/tag entries.Pass null if no such entries are available.
	 * @exception Exception Thrown with wrong inputs, and in the case of file IO problems.
	 */
	public void save(
			Vector constructs,
			ZipOutputStream zos,
			int option,
			Vector warnings,
			Vector header) throws Exception
	{
		if (log)
		{
			System.out.println("Save function...");
			System.out.println("  constructs: " + constructs);
			System.out.println("         zos: " + "zos");
			System.out.println("      option: " + option);
		}
		
		if (zos == null || constructs == null)
		{
			if (log)
				System.out.println("Throwing null parameter exception...");
			throw new NullParameterException();
		}
		
		/* For each id check to ensure that it is currently valid. */
		Enumeration e = constructs.elements();
		while (e.hasMoreElements())
		{
			Id id = (Id) e.nextElement();
			
			// This applies the same Id rules as the file save: the session and deleted Ids are
			// rejected, and getSession() marks the API as started.
			if (id == getSession() || id.isDeleted())
			{
				if (log)
					System.out.println("Throwing bad id exception: " + id);
				throw new BadIdException(id);
			}
		}
		
		if (option != ModelAPI.DEFAULT && option != ModelAPI.NO_DTD)
		{
			if (log)
				System.out.println("Throwing bad save option exception: " + option);
			throw new BadSaveOptionException(option);
		}
		
		if (warnings == null)
			warnings = new Vector();
		
		XMISave xmiSave = XMISave.makeXMISave(
								this, constructs,
								null, zos, 
								option, "XMI Toolkit", "1.05", "",
								getMetamodelManager().getMetamodels(), warnings, header);
		xmiSave.save();
	}
	
	/**
	 * Sets the specified property, for the specified model entity, with the specified value.
	 * 
	 * @param id The source model entity for which we are going to set the property.
	 * @param property The property that the model entity is to be set to containing the specified value.
	 * @param value A String representing the value for the property to be set.
	 */
	public void set(
			Id id,
			ModelProperty property,
			String value) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Set function...");
			System.out.println("  construct: " + id);
			System.out.println("  property: " + property);
			System.out.println("  value: " + value);
		}
	
		if (id == null || property == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
			
		// Class-level properties cannot be set per entity, the same rule as the getter.
		if (property.isClass())
		{
			if (log)
				System.out.println("Throwing BadPropertyException...");
			throw new BadPropertyException(property);
		}	
	
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
		
		getProperties().setProperty(id, property, value);
	}
	
	/**
	 * Sets the specified tag in the default (empty) tag set for the specified id, with 
	 * the specified value.
	 * 
	 * @param id The source model entity for which we are going to add a tag.
	 * @param tag The name of the tag
	 * @param value The value of the tag.
	 */
	public void set(
			Id id,
			String tag,
			String value) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Set function...");
			System.out.println("  construct: " + id);
			System.out.println("  tag: " + tag);
			System.out.println("  value: " + value);
		}
	
		if (id == null || tag == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}
		
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
			
		getProperties().setTag(id, "", tag, value);
	}
	
	/**
	 * Sets the specified tag in the tag set for the specified id, with 
	 * the specified value.
	 * If the set is null, then the tag will be added to the default (empty) tag set.
	 * 
	 * @param id The source model entity for which we are going to add a tag.
	 * @param set The name of the tag set to which the tag will be added.
	 * @param tag The name of the tag.
	 * @param value The value of the tag.
	 */
	public void set(
			Id id,
			String set,
			String tag,
			String value) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("Set function...");
			System.out.println("  construct: " + id);
			System.out.println("  set: " + set);
			System.out.println("  tag: " + tag);
			System.out.println("  value: " + value);
		}
	
		if (id == null || tag == null)
		{
			if (log)
				System.out.println("Throwing NullParameterException...");
			throw new NullParameterException();
		}
		
		if (id.isDeleted())
		{
			if (log)
				System.out.println("Throwing BadIdException...");
			throw new BadIdException(id);
		}

		// A null set means the default empty tag set, the same as the two-argument setter.
		if (set == null)
			set = "";
		
		if (!id.isLoaded() && demandLoad)
			demandLoad(id);
			
		getProperties().setTag(id, set, tag, value);
	}
	
	/** 
	 * Sets the constructs.
	 */
	public void setConstructs(Constructs constructs)
	{
		this.constructs = constructs;
	}
	
	/**
	 * Sets whether or not demandload should be on or off. By default, demandload is on.
	 * @param value
	 */
	public void setDemandLoad(boolean value)
	{
		demandLoad = value;
	}
	
	/**
	 * Sets the current file path for load or save operations.
	 * 
	 * @param name
	 */
	public void setFilePath(String name)
	{
		filePath = name;
	}
	
	/**
	 * Set wheter or not logging is on or off.
	 * 
	 * @param b true if logging is to be on.
	 */
	public void setLog(boolean b)
	{
		log = b;
	}

	/**
	 * Sets saveMemory to on or off.
	 * @param b The value of saveMemory, true is on and false is off.
	 * @exception ModelException Thrown when the ModelAPI has already been started.
	 */
	public void setSaveMemory(boolean b) throws ModelException
	{
		if (log)
		{
			System.out.println("");
			System.out.println("setSaveMemory function...");
			System.out.println("   value: " + b);
		}
		
		// Ids, Properties and Relationships are built lazily using the saveMemory setting in force
		// at that moment. Once getSession() has run, changing the flag could leave mixed storage,
		// so the change is refused. Stores created before the session, through other getters, are
		// not covered by this check.
		if (started)
		{
			if (log)
				System.out.println("SaveMemory exception thrown...");
			throw new SaveMemoryException();
		}
		saveMemory = b;
	}

	/**
	 * Sets a sessionConstruct.  The method getSession() will then use this construct if the
	 * session does not currently exist.  The default for the session is a Session (an instance
	 * of the Session class).
	 */
	public void setSession(Construct sessionConstruct)
	{
		this.sessionConstruct = sessionConstruct;	
	}
	
	/**
	 * Sets the specified xlf.
	 * @param xlf
	 */
	public void setXMILoaderFactory(XMILoaderFactory xlf)
	{
		this.xlf = xlf;
	}
	
	/**
	 * Sets the specified xsf.
	 * @param xsf
	 */
	public void setXMISaveFactory(XMISaveFactory xsf)
	{
		this.xsf = xsf;
	}
}
