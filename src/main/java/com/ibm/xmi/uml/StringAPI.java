package com.ibm.xmi.uml;

import com.ibm.xmi.mod.MetamodelManager;
import com.ibm.xmi.mod.ModelAPI;
import com.ibm.xmi.mod.ModelLink;
import com.ibm.xmi.mod.ModelProperty;
import com.ibm.xmi.mod.ModelType;

import java.util.Enumeration;
import java.util.Vector;

/*
	Method		execute: executes the command
*/

/**
 *  This class handles commands represented as Strings and converts them to correct UML API calls
 */

class StringAPI {
	/**
	 * Literal the model stores for an empty value.
	 */
	private static final String copyright = "Licensed Materials-Property of Acme Corp.\n(C) Copyright Acme Corp. 1999, 2000-All Rights Reserved.\nUS Government Users Restricted Rights-Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.";
	
		private UML			api;
		private MetamodelManager	mm;

		/**
		 * A word equal to this token stands for null: setting a property, tag, head, label, UUID
		 * or UUIDREF to it passes null, and the echo commands then return null.
		 */
		private final String		NULL = "UMLAPI.null";
		/**
		 * Words starting with this prefix are never looked up as metamodel constructs, so a tag
		 * name that would otherwise match a Link, Type or Property is still read as a plain
		 * string.
		 */
		private final String		STRING_PREFIX = "String.";

		/**
		 * The current id. It is replaced by add, create and getSession, and by getHref, getUUID,
		 * getUUIDREF and isLoaded when they are given an id word. setLabel, setUUID and setUUIDREF
		 * act on it.
		 */
		private Id			lastId = null;
	
	StringAPI(UML api, ModelAPI mapi) {
		this.api = api;
		// The metamodel manager is fetched once here and used for every construct lookup.
		this.mm = mapi.getMetamodelManager();
	}

	/**
	 * Builds the criteria list for "get id type [criteria]* derived". It reads words 3 through
	 * length-2, so the command, id, type and final derived flag are skipped. A property word is
	 * followed by its value word. A link word is followed by the word after it, resolved to an Id
	 * where possible. Any other word is added as it stands. For example, "get x Type.Class
	 * Property.name Foo true" gives [name property, "Foo"].
	 */
	private void assembleCriteria(Vector criteria, String input[]) {
		Object item;

		for (int i = 3; i < input.length - 1; ++i) {
			item = null;
			if (input[i].startsWith (STRING_PREFIX) == false) {
				item = mm.getMMConstruct(input[i]);
			}
			if (item != null && item instanceof ModelProperty) {
				criteria.addElement(item);

				// A property or link that is the last criteria word gets no partner, because the
				// final word is the derived flag.
				if (i + 1 < input.length - 1) {
					criteria.addElement(input[++i]);
				}
			} else {
				item = null;
				if (input[i].startsWith (STRING_PREFIX) == false) {
					item = mm.getMMConstruct(input[i]);
				}
				if (item != null && item instanceof ModelLink) {
					criteria.addElement(item);

					if (i + 1 < input.length - 1) {
						Id assoc = getId(input[++i]);
						if (assoc != null) {
							criteria.addElement(assoc);
						} else {
							criteria.addElement(input[i]);
						}
					}
				}  else {
					criteria.addElement(input[i]);
				}
			}
		}
	}

	/**
	 * This is the main execute method which executes the command and returns a String representing the results
	 *
	 * The returned String depends on the method called.  Possible returned Strings
	 * manufactured from Vectors include:
	 *	- Strings as passed in
	 *	- Ids - an Id passed in or returned from the API
	 *	- error messages if any of the Strings are really errors - starts with "Error:"
	 * If the method returns nothing, then a blank String is returned
	 */

	public String execute(String command) {
		// A blank command (empty or only spaces) gives a null word array from getWords.
		if (command == null) {
			return null;
		}
		// Dispatch is on the exact, case-sensitive first word. "del" is an alias for "delete".
		String input[] = getWords (command);
		if (input == null) {
			return null;
		}

		if (input[0].equals("add") == true) {
			return executeAdd(input);
		} else if (input[0].equals("create") == true) {
			return executeCreate(input);
		} else if (input[0].equals("delete") == true || input[0].equals("del") == true) {
			return executeDelete(input);
		} else if (input[0].equals("get") == true) {
			return executeGet(input);
		} else if (input[0].equals("getFilePath") == true) {
			return executeGetFilePath(input);
		} else if (input[0].equals("getHref") == true) {
			return executeGetHref(input);
		} else if (input[0].equals("getLinks") == true) {
			return executeGetLinks(input);
		} else if (input[0].equals("getLoadIds") == true) {
			return executeGetLoadIds(input);
		} else if (input[0].equals("getProperties") == true) {
			return executeGetProperties(input);
		} else if (input[0].equals("getSession") == true) {
			return executeGetSession(input);
		} else if (input[0].equals("getSets") == true) {
			return executeGetSets(input);
		} else if (input[0].equals("getTags") == true) {
			return executeGetTags(input);
		} else if (input[0].equals("getUUID") == true) {
			return executeGetUUID(input);
		} else if (input[0].equals("getUUIDREF") == true) {
			return executeGetUUIDREF(input);
		} else if (input[0].equals("isLoaded") == true) {
			return executeIsLoaded(input);
		} else if (input[0].equals("load") == true) {
			return executeLoad(input);
		} else if (input[0].equals("save") == true) {
			return executeSave(input);
		} else if (input[0].equals("set") == true) {
			return executeSet(input);
		} else if (input[0].equals("setDemandLoad") == true) {
			return executeSetDemandLoad(input);
		} else if (input[0].equals("setFilePath") == true) {
			return executeSetFilePath(input);
		} else if (input[0].equals("setLabel") == true) {
			return executeSetLabel(input);
		} else if (input[0].equals("setLog") == true) {
			return executeSetLog(input);
		} else if (input[0].equals("setUUID") == true) {
			return executeSetUUID(input);
		} else if (input[0].equals("setUUIDREF") == true) {
			return executeSetUUIDREF(input);
		} else if (input[0].equals("setSaveMemory") == true) {
			return executeSetSaveMemory(input);
		}

		return "Error:  Illegal method name";
	}

	/**
	 * The first word in the command was 'add'
	 *
	 * The possible cases to handle are:
	 *	add id type [ name [ boolean ] ]
	 *	add id link otherId
	 */

	private String executeAdd(String[] input) {
		// Needs at least "add id construct". The optional name and derived words only apply to
		// types.
		if (input.length < 3) {
			return "Error:  Null parameter exception";
		}

		Id id = getId(input[1]);

		if (id == null) {
			return "Error:  Bad Id exception -- id: '" + input[1] + "'";
		}

		Object item = null;
		// A "String."-prefixed word is never a construct, so it falls through to the
		// illegal-construct error.
		if (input[2].startsWith(STRING_PREFIX) == false) {
			item = mm.getMMConstruct(input[2]);
		}
		if (item == null) {
			return "Error:  Illegal metamodel construct: '" + input[2] + "'";
		} else if (item instanceof ModelLink) {
			return executeAddLink(id, (ModelLink)item, input);
		} else if (item instanceof ModelType) {
			ModelType type = (ModelType)item;
			String property = null;
			Type umlType;
			// Derived defaults to true when the fifth word is absent. When present it must be the
			// literal "true" or "false".
			boolean derived = true;

			if (input.length > 3) {
				property = input[3];
			}
			if (input.length > 4) {
				if (input[4].equals("false") == true) {
					derived = false;
				} else if (input[4].equals("true") == true) {
					derived = true;
				} else {
					return "Error:  Illegal boolean value: '" + input[4] + "'";
				}
			}
			// A construct that is already a UML Type is used directly. A core ModelType is
			// converted first. The same pattern applies to links and properties below.
			if (type instanceof Type) {
				umlType = (Type)type;
			} else {
				umlType = Type.convertCoreTypeToType(type);
			}
			try {
				lastId = api.add(id, umlType, property, derived);
			} catch (UMLException e) {
				return printException (e);
			}
		} else {
			return "Error:  Not a type or link: '" + input[2] + "'";
		}

		// Reached only when the add succeeded, so lastId holds the new object's id.
		return lastId.toString();
	}

	/**
	 * The first word in the command was 'add' and the third word was a link
	 *
	 * The possible cases to handle are:
	 *	add id link otherId
	 */

	private String executeAddLink(Id fromId, ModelLink item, String[] input) {
		Link umlLink;

		// A link add takes exactly four words: "add id link otherId".
		if (input.length < 4) {
			return "Error:  Null Parameter exception";
		} else if (input.length != 4) {
			return "Error:  Wrong number of parameters";
		}
		Id toId = getId(input[3]);
		if (toId == null) {
			return "Error:  Bad id exception -- id: '" + input[3] + "'";
		}
		if (item instanceof Link) {
			umlLink = (Link)item;
		} else {
			umlLink = Link.convertCoreLinkToLink(item);
		}
		try {
			api.add(fromId, umlLink, toId);
		} catch (Exception e) {
			return printException (e);
		}
		return "";
		
	}

	/**
	 * The first word in the command was 'create'
	 *
	 * The cases handled are:
	 *	create type
	 */

	private String executeCreate(String input[]) {
		if (input.length < 2) {
			return "Error:  Null parameter exception";
		}
		// Unlike the other commands, this lookup does not exclude "String."-prefixed words.
		Object item = mm.getMMConstruct(input[1]);

		if (item == null || item instanceof ModelType == false) {
			return "Error:  Illegal type: " + input[1];
		} else {
			Id id = null;
			Type type;
			
			if (item instanceof Type) {
				type = (Type)item;
			} else {
				type = Type.convertCoreTypeToType((ModelType)item);
			}
			try {
				id = api.create(type);
			} catch (UMLException e) {
				return printException (e);
			}
			// The current id changes only when create returned an id.
			if (id != null) {
				lastId = id;
			}
			Vector result = new Vector(1);
			result.addElement(id);
			return printVector(result);
		}
	}

	/**
	 * The first word in the command was 'delete'
	 *
	 * The possible cases to handle are:
	 *	delete id
	 *	delete id assoc otherId
	 */

	private String executeDelete (String[] input) {
		// The word count picks the form: 2 deletes the object, 4 removes one link, and any other
		// count is an error.
		if (input.length < 2) {
			return "Error:  Null parameter exception";

		} else if (input.length == 2) {
			return executeDeleteId (input);

		} else if (input.length == 4) {
			return executeDeleteAssoc (input);
		}

		return "Error:  Wrong number of parameters";
	}

	/**
	 * The first word in the command was 'delete' and the second word was an Id
	 *
	 * The possible cases to handle are:
	 *	delete id assoc otherId
	 */

	private String executeDeleteAssoc (String[] input) {
		if (input.length < 4) {
			return "Error:  Null parameter exception";
		}
		Id idObj = getId(input[1]);

		if (idObj == null) {
			return "Error:  Bad Id exception -- id: '" + input[1] + "'";
		}
		Object object = null;

		if (input[2].startsWith (STRING_PREFIX) == false) {
			object = mm.getMMConstruct(input[2]);
		}
		// Only a link construct is accepted in the third word. Properties and types are rejected
		// here.
		if (object == null || object instanceof ModelLink == false) {
			return "Error:  Illegal link name: '" + input[2] + "'";
		}
		Id otherId = getId(input[3]);

		if (otherId == null) {
			return "Error:  Bad Id exception -- id: '" + input[3] + "'";
		}
		Link link;
		
		if (object instanceof Link) {
			link = (Link)object;
		} else {
			link = Link.convertCoreLinkToLink((ModelLink)object);
		}
		try {
			api.delete(idObj, link, otherId);
		} catch (Exception e) {
			return printException (e);
		}
		return "";
	}

	/**
	 * The first word in the command was 'delete' and the second word was an Id
	 *
	 * The possible cases to handle are:
	 *	delete id
	 */

	private String executeDeleteId (String[] input) {
		Id idObj = getId(input[1]);

		if (idObj == null) {
			return "Error:  Bad Id exception -- id: '" + input[1] + "'";
		}
		Vector result;
		
		try {
			// The returned Vector is printed as-is, space separated.
			result = api.delete(idObj);
		} catch (UMLException e) {
			return printException (e);
		}
		return printVector(result);
	}

	/**
	 * The first word in the command was 'get'
	 *
	 * The possible cases
	 *	get id assocName forward
	 *	get id type [ criteria ]* derived
	 *	get id property
	 *	get id tag
	 *	get id ecoreTag tag
	 */

	private String executeGet(String[] input) {
		// Construct words are tried first, then anything else is read as a tag.
		if (input.length < 3) {
			return "Error:  Null parameter exception";
		}
		Id idObj = getId(input[1]);

		if (idObj == null) {
			return "Error:  Bad Id exception -- id: '" + input[1] + "'";
		}
		Object object = null;

		if (input[2].startsWith (STRING_PREFIX) == false) {
			object = mm.getMMConstruct(input[2]);
		}
		if (object == null) {
			// A word with a construct-style prefix that fails lookup is an error rather than a
			// tag, so a misspelled construct name is not quietly read as a tag name.
			if (input[2].startsWith ("Link.") == true || input[2].startsWith ("Type.") == true || input[2].startsWith ("Property.") == true) {
				return "Error:  Illegal metamodel construct '" + input[2] + "'";
			}
		}
		if (object != null && object instanceof ModelLink) {
			return executeGetLink (idObj, (ModelLink)object, input);
		} else if (object != null && object instanceof ModelType) {
			return executeGetType (idObj, (ModelType)object, input);
		} else if (object != null && object instanceof ModelProperty) {
			return executeGetProperty (idObj, (ModelProperty)object);
		} else { 
			// Three words read a tag with an empty head. Four words read head then tag, with a
			// "String." prefix stripped from the head. For example, "get id String.Foo bar" reads
			// tag "bar" under head "Foo".
			if (input.length == 3) {
				return executeGetTag (idObj, "", input[2]);
			} else if (input.length == 4) {
				if (input[2].startsWith (STRING_PREFIX) == true) {
					return executeGetTag (idObj, input[2].substring(STRING_PREFIX.length()), input[3]);
				} else {
					return executeGetTag (idObj, input[2], input[3]);
				}
			} else {
				return "Error:  Wrong number of parameters";
			}
		}
	}

	/**
	 * The first word in the command was 'getFilePath'
	 *
	 * There is only one case to handle:
	 *	getFilePath
	 */

	private String executeGetFilePath(String[] input) {
		// Takes no arguments. The path comes straight from the API and is not quoted.
		if (input.length > 1) {
			return "Error:  Wrong number of parameters";
		} else {
			return api.getFilePath();
		}
	}

	/**
	 * The first word in the command was 'getHref'
	 *
	 * The cases to handle are:
	 *	getHref
	 *	getHref id
	 */

	private String executeGetHref(String[] input) {
		if (input.length > 2) {
			return "Error:  Wrong number of parameters";
		}
		// An id word replaces the current id before use. If it does not resolve, the current id
		// becomes null and the error below is returned. The same holds for getUUID, getUUIDREF and
		// isLoaded.
		if (input.length == 2) {
			lastId = getId (input[1]);
		}
		if (lastId == null) {
			return "Error:  No current id.";
		} else {
			return lastId.getHref();
		}
	}

	/**
	 * The first word in the command was 'get' and the second word was an Id
	 *
	 * The possible cases to handle are:
	 *	get id assocName forward
	 */

	private String executeGetLink (Id idObj, ModelLink object, String[] input) {
		ModelLink link = object;
		boolean forward;
		Link umlLink;
		Vector result;

		// Needs "get id link forward". Words after the fourth are not checked.
		if (input.length < 4) {
			return "Error:  Null parameter exception";
		}
		// The direction must be the literal "true" or "false". Any other spelling is an error.
		if (input[3].equals("false") == true) {
			forward = false;
		} else if (input[3].equals("true") == true) {
			forward = true;
		} else {
			return "Error:  Illegal boolean value: '" + input[3] + "'";
		}
		result = null;
		if (object instanceof Link) {
			umlLink = (Link)link;
		} else {
			umlLink = Link.convertCoreLinkToLink(link);
		}
		try {
			result = api.get(idObj, umlLink, forward);
		} catch (Exception e) {
			return printException (e);
		}
		return printVector(result);
	}

	/**
	 * The first word in the command was 'getLinks'
	 *
	 * The cases handled are:
	 *	getLinks id
	 */

	private String executeGetLinks(String input[]) {
		if (input.length < 2) {
			return "Error:  Null parameter exception";
		}
		Id idObj = getId(input[1]);

		if (idObj == null) {
			return "Error:  Bad Id exception -- id: '" + input[1] + "'";
		} else {
			Vector result = null;
			
			try {
				result = api.getLinks(idObj);
			} catch (Exception e) {
				return printException (e);
			}
			return printVector(result);
		}
	}

	/*
	 * The first word in the command was 'getLoadIds'
	 *
	 * The only case:
	 * 	getLoadIds
	 */

	private String executeGetLoadIds(String input[]) {
		// Takes no arguments.
		if (input.length > 1) {
			return "Error:  Too many input parameters";
		}
		return printVector(api.getLoadIds());
	}

	/**
	 * The first word in the command was 'getProperties'
	 *
	 * The cases handled are:
	 *	getProperties id
	 */

	private String executeGetProperties(String input[]) {
		if (input.length < 2) {
			return "Error:  Null parameter exception";
		}
		Id idObj = getId(input[1]);

		if (idObj == null) {
			return "Error:  Bad Id exception -- id: '" + input[1] + "'";
		} else {
			Vector result = null;
			
			try {
				result = api.getProperties(idObj);
			} catch (Exception e) {
				return printException (e);
			}
			return printVector(result);
		}
	}

	/**
	 * The first word in the command was 'get' and the second word was an Id
	 *
	 * The possible cases to handle are:
	 *	get id property
	 */

	private String executeGetProperty(Id idObj, ModelProperty object) {
		ModelProperty property = object;
		String value;
		Property umlProperty;

		value = null;
		if (object instanceof Property) {
			umlProperty = (Property)property;
		} else {
			umlProperty = Property.convertCorePropertyToProperty(property);
		}
		try {
			value = api.get(idObj, umlProperty);
		} catch (Exception e) {
			return printException (e);
		}
		// A value is wrapped in single quotes, so an empty value prints as '' and stays distinct
		// from a missing value, which is returned as null.
		if (value == null) {
			return value;
		} else {
			return "'" + value + "'";
		}
	}

	/**
	 * The first word in the command was 'getSession'
	 *
	 * The only case:
	 * 	getSession
	 */

	private String executeGetSession(String input[]) {
		// Takes no arguments. The session id becomes the current id and nothing is printed.
		if (input.length != 1) {
			return "Error:  Wrong number of parameters";
		}
		Id id = api.getSession();
		lastId = id;
		return "";
	}

	/**
	 * The first word in the command was 'getSets'
	 *
	 * The cases handled are:
	 *	getSets id
	 */

	private String executeGetSets(String input[]) {
		if (input.length < 2) {
			return "Error:  Null parameter exception";
		}
		Id idObj = getId(input[1]);

		if (idObj == null) {
			return "Error:  Bad Id exception -- id: '" + input[1] + "'";
		} else {
			Vector result = null;
			
			try {
				result = api.getSets(idObj);
			} catch (Exception e) {
				return printException (e);
			}
			return printVector(result);
		}
	}

	/**
	 * The first word in the command was 'get' and the second word was an Id
	 *
	 * The possible cases to handle are:
	 *	get id tag
	 *	get id ecoreTag tag
	 */

	private String executeGetTag (Id idObj, String ecore, String tag) {
		String value;
		
		value = null;
		try {
			value = api.get(idObj, ecore, tag);
		} catch (Exception e) {
			return printException (e);
		}
		// Same quoting rule as for properties: an empty tag prints as '' and an absent one as
		// null.
		if (value == null) {
			return value;
		} else {
			return "'" + value + "'";
		}
	}

	/**
	 * The first word in the command was 'getTags'
	 *
	 * The cases handled are:
	 *	getTags id ecoreTag
	 */

	private String executeGetTags(String input[]) {
		if (input.length < 3) {
			return "Error:  Null parameter exception";
		}
		Id idObj = getId(input[1]);

		if (idObj == null) {
			return "Error:  Bad Id exception -- id: '" + input[1] + "'";
		} else {
			Vector result = null;
			
			try {
				// The third word is the ecore head, passed as-is with no "String." stripping.
				result = api.getTags(idObj, input[2]);
			} catch (Exception e) {
				return printException (e);
			}
			return printVector(result);
		}
	}

	/**
	 * The first word in the command was 'get' and the second word was an Id
	 *
	 * The possible cases to handle are:
	 *	get id type derived
	 *	get id type [ criteria ]+ derived
	 */

	private String executeGetType (Id idObj, ModelType object, String[] input) {
		ModelType type = object;
		Vector result;
		boolean derived;

		// The derived flag is always the last word, so four words mean no criteria and more than
		// four mean criteria in words 3 through length-2.
		if (input.length < 4) {
			return "Error:  Wrong number of parameters.";
		} else {
			Vector criteria = new Vector();
			int len = input.length;

			if (input[len-1].equals("true") == true) {
				derived = true;
			} else if (input[len-1].equals("false") == true) {
				derived = false;
			} else {
				return "Error:  Illegal boolean value: '" + input[len-1] + "'";
			}
			result = null;
			if (input.length > 4) {
				assembleCriteria (criteria, input);

				Type umlType;
				
				if (type instanceof Type) {
					umlType = (Type)type;
				} else {
					umlType = Type.convertCoreTypeToType(type);
				}
				try {
					result = api.get (idObj, umlType, criteria, derived);
				} catch (Exception e) {
					return printException (e);
				}
			} else {
				Type umlType;

				if (type instanceof Type) {
					umlType = (Type)type;
				} else {
					umlType = Type.convertCoreTypeToType(type);
				}
				try {
					result = api.get(idObj, umlType, derived);
				} catch (Exception e) {
					return printException (e);
				}
			}

			return printVector(result);
		}
	}

	/**
	 * The first word in the command was 'getUUID'
	 *
	 * The cases to handle are:
	 *	getUUID
	 *	getUUID id
	 */

	private String executeGetUUID(String[] input) {
		if (input.length > 2) {
			return "Error:  Wrong number of parameters";
		}
		if (input.length == 2) {
			lastId = getId (input[1]);
		}
		if (lastId == null) {
			return "Error:  No current id.";
		} else {
			return lastId.getUUID();
		}
	}

	/**
	 * The first word in the command was 'getUUIDREF'
	 *
	 * The cases to handle are:
	 *	getUUIDREF
	 *	getUUIDREF id
	 */

	private String executeGetUUIDREF(String[] input) {
		if (input.length > 2) {
			return "Error:  Wrong number of parameters";
		}
		if (input.length == 2) {
			lastId = getId (input[1]);
		}
		if (lastId == null) {
			return "Error:  No current id.";
		} else {
			return lastId.getUUIDREF();
		}
	}

	/**
	 * The first word in the command was 'isLoaded'
	 *
	 * The cases to handle are:
	 *	isLoaded
	 *	isLoaded id
	 */

	private String executeIsLoaded(String[] input) {
		if (input.length > 2) {
			return "Error:  Wrong number of parameters";
		}
		if (input.length == 2) {
			lastId = getId (input[1]);
		}
		if (lastId == null) {
			return "Error:  No current id.";
		} else if (lastId.isLoaded()) {
			return "true";
		} else {
			return "false";
		}
	}

	/**
	 * The first word in the command was 'load'
	 *
	 * The cases handled are:
	 *	load urlString flags loadBoolean
	 */

	private String executeLoad(String[] input) {
		boolean load;

		if (input.length != 4) {
			return "Error:  Wrong number of parameters";
		}
		if (input[3].equals("true") == true || input[3].equals("false") == true) {
			load = true;
			if (input[3].equals("false") == true) {
				load = false;
			}
		} else {
			return "Error:  Illegal boolean value.";
		}
		try {
			// The flags word must parse as an int. A NumberFormatException is caught below and
			// reported as a generic "Error:" message. The second argument to load is always null
			// here.
			api.load(input[1], null, Integer.parseInt(input[2]), load);
		} catch (Exception e) {
			e.printStackTrace();
			return printException (e);
		}

		// A successful load always prints an empty string.
		return "";			// Don't know how to print loaded Ids
	}

	/**
	 * The first word in the command was 'save'
	 *
	 * The cases handled are:
	 *	save [ id ]+ urlName flags
	 */

	private String executeSave(String input[]) {
		Vector ids;
		Id id = null;
		Vector saved = new Vector();
		int i = 0;

		if (input.length < 4) {
			return "Error:  Null parameter exception";
		}
		ids = new Vector();
		// Ids are taken from word 1 onward until a word does not resolve. That word is the URL and
		// the next is the flags. For example, "save a b out.xmi 0" saves [a, b] to "out.xmi" with
		// flags 0. A URL word that happens to resolve as an id would be taken as an id.
		do {
			++i;
			id = getId(input[i]);
			if (id != null) {
				ids.addElement(id);
			}
		} while (id != null);
		// i still 1 means not even the first word resolved, so no ids were collected.
		if (i == 1) {
			return "Error:  Bad Id exception -- id: '" + input[1] + "'";
		}
		try {
			// Whatever the API puts into saved is what gets printed.
			api.save (ids, input[i], Integer.parseInt(input[i+1]), saved);
		} catch (Exception e) {
			e.printStackTrace();
			return printException (e);
		}
			
		return printVector(saved);
	}

	/**
	 * The first word in the command was 'set'
	 *
	 * The possible cases to handle are:
	 *	set id tag tagValue
	 *	set id ecoreTag tag tagValue
	 *	set id property propertyValue
	 */

	private String executeSet(String[] input) {
		if (input.length < 4) {
			return "Error:  Null parameter exception";
		}
		Id idObj = getId(input[1]);

		if (idObj == null) {
			return "Error:  Bad Id exception -- id: '" + input[1] + "'";
		}
		Object item = null;

		if (input[2].startsWith (STRING_PREFIX) == false) {
			item = mm.getMMConstruct(input[2]);
		}
		// A "Property."-prefixed word that fails lookup is an error, so a mistyped property name
		// is not stored as a tag.
		if (item == null && input[2].startsWith("Property.") == true) {
			return "Error:  Unknown property: " + input[2];
		}
		if (item != null && item instanceof ModelProperty) {
			return executeSetProperty(idObj, (ModelProperty)item, input);
		} else {
			return executeSetTag (idObj, input);
		}
 	}

	/**
	 * The first word in the command was 'setDemandLoad'
	 *
	 * The only possible case:
	 *	setDemandLoad boolean
	 */

	private String executeSetDemandLoad(String input[]) {
		boolean demandLoad;

		if (input.length == 2) {
			if (input[1].equals("true") == true) {
				demandLoad = true;
			} else if (input[1].equals("false") == true) {
				demandLoad = false;
			} else {
				return "Error:  Illegal boolean value: '" + input[1] + "'";
			}
			api.setDemandLoad (demandLoad);
			// Echoes the value just applied. setLog and setSaveMemory do the same.
			if (demandLoad == true) {
				return "true";
			} else {
				return "false";
			}
		} else {
			return "Error:  Wrong number of arguments";
		}
	}

	/**
	 * The first word in the command was 'setFilePath'
	 *
	 * The only possible case:
	 *	setFilePath filepath
	 */

	private String executeSetFilePath(String[] input) {
		if (input.length < 2) {
			return "Error:  Wrong number of parameters.";
		}
		// Any words after the path are ignored.
		api.setFilePath(input[1]);
		return input[1];
	}

	/**
	 * The first word in the command was 'setLabel'
	 *
	 * The cases to handle are:
	 *	setLabel label
	 */

	private String executeSetLabel(String[] input) {
		if (input.length < 2) {
			return "Error:  Wrong number of parameters";
		}
		if (lastId == null) {
			return "Error:  No current id";
		}
		// Extra words are ignored. The label is echoed back, or null is returned for the null
		// token.
		if (input[1].equals (NULL) == true) {
			lastId.setLabel(null);
		} else {
			lastId.setLabel(input[1]);
		}
		if (input[1].equals(NULL) == true) {
			return null;
		} else {
			return input[1];
		}
	}

	/**
	 * The first word in the command was 'setLog'
	 *
	 * The only possible case:
	 *	setLog boolean
	 */

	private String executeSetLog(String input[]) {
		boolean doLog;

		if (input.length == 2) {
			if (input[1].equals("true") == true) {
				doLog = true;
			} else if (input[1].equals("false") == true) {
				doLog = false;
			} else {
				return "Error:  Illegal boolean value: '" + input[1] + "'";
			}
			api.setLog (doLog);
			if (doLog == true) {
				return "true";
			} else {
				return "false";
			}
		} else {
			return "Error:  Wrong number of arguments";
		}
	}

	/**
	 * The first word in the command was 'set' and the second word was an Id
	 *
	 * The possible cases to handle are:
	 *	set id property propertyValue
	 */

	private String executeSetProperty(Id idObj, ModelProperty object, String[] input) {
		ModelProperty property = object;
		String value = null;
		Property umlProperty;

		if (input.length < 4) {
			return "Error:  Null Parameter exception";
		} else if (input.length != 4) {
			return "Error:  Wrong number of parameters";
		} else if (input[3].equals(NULL) == false) {
			value = input[3];
		}
		if (object instanceof Property) {
			umlProperty = (Property)property;
		} else {
			umlProperty = Property.convertCorePropertyToProperty(property);
		}
		try {
			api.set(idObj, umlProperty, value);
		} catch (Exception e) {
			return printException (e);
		}
		return "";
	}

	/**
	 * The first word in the command was 'setSaveMemory'
	 *
	 * The only possible case:
	 *	setSaveMemory boolean
	 */

	private String executeSetSaveMemory(String input[]) {
		boolean memory;

		if (input.length == 2) {
			if (input[1].equals("true") == true) {
				memory = true;
			} else if (input[1].equals("false") == true) {
				memory = false;
			} else {
				return "Error:  Illegal boolean value: '" + input[1] + "'";
			}
			try {
				api.setSaveMemory (memory);
			} catch (Exception e) {
				return printException (e);
			}
			if (memory == true) {
				return "true";
			} else {
				return "false";
			}
		} else {
			return "Error:  Wrong number of arguments";
		}
	}

	/**
	 * The first word in the command was 'set' and the second word was an Id
	 *
	 * The possible cases to handle are:
	 *	set id tag tagValue
	 *	set id ecoreTag tag tagValue
	 */

	private String executeSetTag (Id id, String[] input) {
		String head = null;
		String tag = null;
		String value = null;

		// Four words set "tag value". Five words set "head tag value". The null token turns the
		// head or the value into null, but the tag name is always passed as written.
		if (input.length == 4) {
			tag = input[2];
			if (input[3].equals(NULL) == false) {
				value = input[3];
			}
		} else if (input.length == 5) {
			if (input[2].equals(NULL) == false) {
				head = input[2];
			}
			tag = input[3];
			if (input[4].equals(NULL) == false) {
				value = input[4];
			}
		} else {
			return "Error:  Wrong number of parameters";
		}
		try {
			if (input.length == 4) {
				api.set(id, tag, value);
			} else {
				api.set(id, head, tag, value);
			}
		} catch (Exception e) {
			return printException (e);
		}
		return "";
	}

	/**
	 * The first word in the command was 'setUUID'
	 *
	 * The cases to handle are:
	 *	setUUID UUID
	 */

	private String executeSetUUID(String[] input) {
		if (input.length < 2) {
			return "Error:  Wrong number of parameters.";
		}
		if (lastId == null) {
			return "Error:  No current id.";
		}
		try {
			// Extra words are ignored. The current id must exist, whether set by an earlier
			// command or by getSession.
			if (input[1].equals(NULL) == true) {
				lastId.setUUID(null);
			} else {
				lastId.setUUID(input[1]);
			}
		} catch (Exception e) {
			return printException (e);
		}
		if (input[1].equals(NULL) == true) {
			return null;
		} else {
			return input[1];
		}
	}

	/**
	 * The first word in the command was 'setUUIDREF'
	 *
	 * The cases to handle are:
	 *	setUUIDREF URIREF
	 */

	private String executeSetUUIDREF(String[] input) {
		if (input.length < 2) {
			return "Error:  Wrong number of parameters.";
		}
		if (lastId == null) {
			return "Error:  No current id.";
		}
		if (input[1].equals(NULL) == true) {
			lastId.setUUIDREF(null);
		} else {
			lastId.setUUIDREF(input[1]);
		}
		if (input[1].equals(NULL) == true) {
			return null;
		} else {
			return input[1];
		}
	}

	/* Other Private Methods
	 *****************************
	 */

	private Id getId (String idString) {
		// An exact lookup is tried first. The fallback through getIds is accepted only when it
		// matches exactly one id, so zero or several matches give null rather than an arbitrary
		// pick.
		Id id = api.getId(idString);
		if (id != null) {
			return id;
		}
		Vector ids = api.getIds(idString);
		if (ids != null && ids.size() == 1) {
			id = (Id)ids.firstElement();
		}
		return id;
	}

	/**
	 * Splits the command into words at spaces.  Text between double quotes is kept
	 * as one word (an empty quoted pair gives an empty word) and a backslash takes
	 * the next character literally.
	 */
	private String[] getWords (String in) {
		String s, input[];
		Vector output;
		String word;
		int i, len;
		char ch;
		boolean quote, closed;

		// Leading and trailing spaces are trimmed, and blank input gives null rather than an empty
		// array.
		s = in.trim();
		output = new Vector(5);
		if (s.length() == 0) {
			return null;
		}
		word = "";
		quote = false;
		closed = false;
		len = s.length();

		for (i=0; i<len; ++i) {
			ch = s.charAt(i);
			switch (ch) {
			case ' ':
				if (quote) {
					word += ch;
					break;
				}
				// Runs of spaces outside quotes produce no empty words. closed marks a
				// just-finished quoted pair, so "" still yields an empty word. For example, set a
				// "" x gives [set, a, "", x].
				if (word.length() == 0 && !closed) {
					break;
				}
				output.addElement(word);
				word = "";
				closed = false;
				break;
			// Quote characters are never copied into a word. They only toggle quoting, so ab"c d"e
			// becomes the single word "abc de".
			case '"':
				if (quote) {
					closed = true;
				}
				quote = !quote;
				break;
			// A backslash adds the next character literally. This includes a space or a quote,
			// which is then kept in the word.
			case '\\':
				++i;
				word += s.charAt(i);
				break;
			default:
				word += ch;
				break;
			}
		}
		// The final word is kept if it is non-empty or was a closed empty quoted pair.
		if (word.length() > 0 || closed) {
			output.addElement(word);
		}
		if (output.size() == 0) {
			return null;
		} else {
			String next;
			input = new String[output.size()];
			Enumeration e = output.elements();
			i = 0;
			while (e.hasMoreElements()) {
				switch (i) {
				case 0:
					input[i] = (String)e.nextElement();
					++i;
					break;
				case 1:
					next = (String)e.nextElement();
					// Only the second word gets surrounding quotes removed. Those quotes can only
					// be there through backslash escapes, so get \"x\" yields second word x.
					if (next.charAt(0) == '"') {
						next = next.substring(1);
					}
					if (next.charAt(next.length()-1) == '"') {
						next = next.substring(0, next.length()-1);
					}
					input[i] = next;
					++i;
					break;
				default:
					input[i] = (String)e.nextElement();
					++i;
					break;
				}
			}
		}
		return input;
	}

	/**
	 * Known UML exception types map to fixed messages. Anything else uses its toString. Every
	 * result starts with "Error:", as execute's callers expect.
	 */
	private String printException (Exception e) {
		if (e instanceof BadIdException) {
			return "Error:  Bad Id exception -- id: '" + ((BadIdException)e).getId() + "'";
		} else if (e instanceof DuplicateException) {
			return "Error:  Duplicate exception";
		} else if (e instanceof NoLinkException) {
			return "Error:  No link exception: assoc: " + ((NoLinkException)e).getLink();
		} else if (e instanceof NullParameterException) {
			return "Error:  Null parameter exception";
		} else if (e instanceof SaveMemoryException) {
			return "Error:  Save memory exception";
		} else if (e instanceof BadCriteriaException) {
			return "Error:  Bad criteria exception";
		} else if (e instanceof BadContainerException) {
			return "Error:  Bad container exception";
		} else if (e instanceof InternalErrorException) {
			return "Error:  Internal error exception";
		} else if (e instanceof NoContainLinkException) {
			return "Error:  No contain link exception: " + ((NoContainLinkException)e).getConstruct();
		}
		return "Error:  " + e.toString();
	}

	/**
	 * A null Vector gives null and an empty one gives "". Otherwise elements are joined by single
	 * spaces, with empty strings shown as '' so word positions are preserved. Non-string elements
	 * print via toString. For example, ["a", "", id] prints as: a '' followed by the id's text.
	 */
	private String printVector (Vector names) {
		String result = "";
		
		if (names == null) {
			return null;
		} else if (names.size() == 0) {
			return result;
		} else {
			if (names.firstElement() instanceof String) {
				if (((String)names.firstElement()).equals("") == true) {
					result = "''";
				} else {
					result = (String)names.firstElement();
				}
			} else {
				result = names.firstElement().toString();
			}
			if (names.size() > 1) {
				for (int i=1; i<names.size(); ++i) {
					if (names.elementAt(i) instanceof String) {
						if (((String)names.elementAt(i)).equals("") == true) {
							result += " ''";
						} else {
							result += " " + (String)names.elementAt(i);
						}
					} else {
						result += " " + names.elementAt(i);
					}
				}
				return result;
			} else {
				return result;
			}
		}
	}
}
