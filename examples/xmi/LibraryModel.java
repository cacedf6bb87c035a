/*
 * Defines a small library metamodel as constants, registers it with a fresh ModelAPI in newAPI,
 * and drives that API either through a save-and-reload round trip or through text commands. In
 * save, build fills a model, dump renders it as text, and each reload into a new API is judged by
 * check against that text, so dump's output is the equality test. The xmiFile tags set after the
 * first save are in place for the directory and zip saves that follow, and the expected text is
 * taken again to include them.
 */
package xmi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipOutputStream;

import com.ibm.xmi.mod.Id;
import com.ibm.xmi.mod.Metamodel;
import com.ibm.xmi.mod.ModelAPI;
import com.ibm.xmi.mod.ModelLink;
import com.ibm.xmi.mod.ModelProperty;
import com.ibm.xmi.mod.ModelType;

/**
 * Example of the model toolkit with a small library metamodel: libraries hold books, books have a
 * name, a kind, an author and a publisher (a class property). "save DIR" builds a model, saves it as XMI 1.0 to a file, a
 * directory and a zip in DIR and loads each back, comparing it with the model; "run [FILE]" runs
 * the command language, one command a line, from the file or standard input.
 */
public class LibraryModel
{
	public static final ModelType LIBRARY = new ModelType("Library", "Lib.Library");
	public static final ModelType BOOK = new ModelType("Book", "Lib.Book");
	public static final ModelType AUTHOR = new ModelType("Author", "Lib.Author");
	public static final ModelType PUBLISHER = new ModelType("Publisher", "Lib.Publisher");
	public static final ModelProperty NAME = new ModelProperty("name", "Lib.Named.name", "");
	/**
	 * The third argument lists the allowed words separated by spaces; build sets only "novel" and
	 * "essay", both from this list.
	 */
	public static final ModelProperty KIND = new ModelProperty("kind", "Lib.Book.kind", "novel poem essay");
	/**
	 * Only BOOKS passes true; newAPI makes it the contained link of Book, with LIBRARY_OF as the
	 * container link.
	 */
	public static final ModelLink BOOKS = new ModelLink("books", "Lib.Library.books", true);
	public static final ModelLink LIBRARY_OF = new ModelLink("library", "Lib.Book.library", false);
	public static final ModelLink AUTHOR_OF = new ModelLink("author", "Lib.Book.author", false);
	public static final ModelLink PUBLISHER_OF = new ModelLink("publisher", "Lib.Book.publisher", false);
	/**
	 * Shares its id with PUBLISHER_OF and takes that link as its third argument where NAME and
	 * KIND take a string; Book's properties list it, while Book's links list only LIBRARY_OF and
	 * AUTHOR_OF.
	 */
	public static final ModelProperty PUBLISHER_PROPERTY = new ModelProperty("publisher", "Lib.Book.publisher", PUBLISHER_OF);

	/**
	 * Builds a Vector in argument order, the form the Metamodel setters take.
	 */
	private static Vector list(Object... o)
	{
		Vector v = new Vector();
		for (Object e : o)
			v.addElement(e);
		return v;
	}

	/**
	 * Pairs arguments as key, value, key, value; an odd count throws
	 * ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its last value.
	 */
	private static Hashtable table(Object... o)
	{
		Hashtable h = new Hashtable();
		for (int i = 0; i < o.length; i += 2)
			h.put(o[i], o[i + 1]);
		return h;
	}

	/** A model API with the library metamodel. */
	public static ModelAPI newAPI()
	{
		Metamodel mm = new Metamodel("Library", "1.0", "library.dtd", "Lib");
		mm.setTypes(list(LIBRARY, BOOK, AUTHOR, PUBLISHER));
		mm.setProperties(table(LIBRARY, list(NAME), BOOK, list(NAME, KIND, PUBLISHER_PROPERTY), AUTHOR, list(NAME), PUBLISHER, list(NAME)));
		mm.setLinks(table(LIBRARY, list(BOOKS), BOOK, list(LIBRARY_OF, AUTHOR_OF)));
		// These four tables put Book inside Library through BOOKS, which is how build adds books
		// under lib and dump finds them as lib's contents.
		mm.setContainedLink(table(BOOK, BOOKS));
		mm.setContainerLink(table(BOOK, LIBRARY_OF));
		mm.setAllContainedLink(table(LIBRARY, list(BOOKS)));
		mm.setContainerTypes(table(BOOK, list(LIBRARY)));
		ModelAPI api = new ModelAPI();
		// Each call returns a separate API, so every reload in save starts from an empty model.
		api.getMetamodelManager().addMetamodel(mm);
		return api;
	}

	/** Builds a library with two books and their author, labelled, with tags. */
	public static Vector build(ModelAPI api) throws Exception
	{
		// Entities added to the session are the top level; books are then added under lib instead.
		Id s = api.getSession();
		Id lib = api.add(s, LIBRARY, "City Library");
		lib.setLabel("lib");
		Id author = api.add(s, AUTHOR, "Mary Shelley");
		author.setLabel("shelley");
		Id b1 = api.add(lib, BOOK, "Frankenstein");
		b1.setLabel("b1");
		api.set(b1, KIND, "novel");
		api.add(b1, AUTHOR_OF, author);
		// Made with create rather than add under the session or lib, and reached from b1 through
		// PUBLISHER_OF.
		Id publisher = api.create(PUBLISHER);
		publisher.setLabel("lackington");
		api.set(publisher, NAME, "Lackington");
		api.add(b1, PUBLISHER_OF, publisher);
		// The name holds <, & and quotes, which must come back unchanged after XMI save and load
		// for check to report the same model.
		Id b2 = api.add(lib, BOOK, "Notes <& \"quotes\">");
		b2.setLabel("b2");
		api.set(b2, KIND, "essay");
		// Two string forms: a tag with a value, and a tag inside the named set "loans"; dump
		// prints tags per set as [set] tag=value.
		api.set(lib, "shelf", "A1");
		api.set(b2, "loans", "count", "3");
		// Returns the two session-level entities, lib and author; save hands this list to api.save
		// and later tags each with its own file.
		return list(lib, author);
	}

	/** The model as text: each entity with its label, values, tags and links, contents nested. */
	public static String dump(ModelAPI api) throws Exception
	{
		StringBuffer b = new StringBuffer();
		// A null result from get counts as no entities.
		Vector top = api.get(api.getSession(), ModelType.IXT_ALL, false);
		for (int i = 0; top != null && i < top.size(); i++)
			dump(api, (Id)top.elementAt(i), "", b);
		return b.toString();
	}

	private static void dump(ModelAPI api, Id id, String indent, StringBuffer b) throws Exception
	{
		b.append(indent).append(id.getType()).append(' ').append(id.getLabel()).append('\n');
		Vector v = id.getProperties();
		for (int i = 0; v != null && i < v.size(); i++)
			b.append(indent).append("  ").append(v.elementAt(i)).append('=').append(id.get((ModelProperty)v.elementAt(i))).append('\n');
		v = id.getSets();
		for (int i = 0; v != null && i < v.size(); i++)
		{
			Vector tags = id.getTags((String)v.elementAt(i));
			for (int j = 0; j < tags.size(); j++)
				b.append(indent).append("  [").append(v.elementAt(i)).append("] ").append(tags.elementAt(j)).append('=')
					.append(id.get((String)v.elementAt(i), (String)tags.elementAt(j))).append('\n');
		}
		v = id.getLinks(); // in the order first linked, which a load may change: sorted by name
		// The TreeSet sorts the lines and drops duplicates, so link order after a load does not
		// change the text.
		java.util.TreeSet links = new java.util.TreeSet();
		for (int i = 0; v != null && i < v.size(); i++)
			if (!((ModelLink)v.elementAt(i)).isContainment())
			{
				// Only the first target of each link is printed, with its NAME so the comparison
				// sees which entity it reaches.
				Id target = (Id)id.get((ModelLink)v.elementAt(i), false).firstElement();
				links.add(indent + "  " + v.elementAt(i) + " -> " + target + " " + target.get(NAME) + "\n");
			}
		for (Object l : links)
			b.append(l);
		// Children recurse with two more spaces of indent.
		Vector c = api.get(id, ModelType.IXT_ALL, false);
		for (int i = 0; c != null && i < c.size(); i++)
			dump(api, (Id)c.elementAt(i), indent + "  ", b);
	}

	/**
	 * Compares whole strings; the warnings Vector is shared across all of save and never cleared,
	 * so later checks also list earlier warnings.
	 */
	private static void check(String what, String expected, ModelAPI api, Vector warnings) throws Exception
	{
		String got = dump(api);
		System.out.println(what + ": " + (got.equals(expected) ? "same model" : "DIFFERENT:\n" + got)
			+ (warnings.isEmpty() ? "" : ", warnings " + warnings));
	}

	private static void save(File dir) throws Exception
	{
		dir.mkdirs();
		ModelAPI api = newAPI();
		Vector top = build(api);
		String model = dump(api);
		System.out.print(model);
		File file = new File(dir, "library.xmi");
		Vector warnings = new Vector();
		// First save: the whole model into one file.
		api.save(top, file.getPath(), ModelAPI.DEFAULT, warnings);
		ModelAPI back = newAPI();
		back.load(file.getPath(), warnings, ModelAPI.DEFAULT, false);
		check("saved and loaded " + file, model, back, warnings);

		// one file a top entity, named by its xmiFile tag: into a directory, and into a zip
		api.set((Id)top.elementAt(0), "xmiFile", "library.xmi");
		api.set((Id)top.elementAt(1), "xmiFile", "authors.xmi");
		// Taken again because the new xmiFile tags are now part of the expected text.
		model = dump(api);
		File sub = new File(dir, "files");
		sub.mkdirs();
		api.save(top, sub.getPath(), ModelAPI.DEFAULT, warnings);
		back = newAPI();
		// The file path is set first so that the load can name the file relative to the directory.
		back.setFilePath(sub.getPath());
		back.load("library.xmi", warnings, ModelAPI.DEFAULT, false);
		// Labels survive the round trip, so b1 is found by label instead of by walking the tree.
		Id b1 = (Id)back.getIds().getIdsFromLabel("b1").firstElement();
		Id author = (Id)back.get(b1, AUTHOR_OF, false).firstElement();
		// Java evaluates the concatenation left to right, so the first isLoaded is read before
		// get(author, NAME) and the second after it.
		System.out.println("loaded library.xmi from " + sub + "; author of b1 loaded: " + author.isLoaded()
			+ ", its name: " + back.get(author, NAME) + ", now loaded from " + author.getHref() + ": " + author.isLoaded());
		check("saved and loaded " + sub, model, back, warnings);

		File zip = new File(dir, "library.zip");
		// Try-with-resources closes the zip stream once save returns, finishing the archive before
		// it is loaded.
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			api.save(top, zos, ModelAPI.DEFAULT, warnings);
		}
		back = newAPI();
		back.load(zip.getPath(), warnings, ModelAPI.DEFAULT, false);
		check("saved and loaded " + zip, model, back, warnings);
	}

	/** Runs commands, echoing each with its result; lines starting with // are comments. */
	private static void run(BufferedReader in) throws Exception
	{
		ModelAPI api = newAPI();
		// Reads until end of input; each command runs against the same API, so commands build on
		// earlier ones.
		for (String line; (line = in.readLine()) != null;)
			if (!line.startsWith("//"))
				System.out.println("--> " + line + "\n" + api.execute(line));
	}

	public static void main(String[] args) throws Exception
	{
		// save needs exactly two arguments; run takes one or two and reads only args[1]; anything
		// else prints the usage.
		if (args.length == 2 && args[0].equals("save"))
			save(new File(args[1]));
		else if (args.length >= 1 && args[0].equals("run"))
			run(new BufferedReader(args.length > 1 ? new FileReader(args[1]) : new InputStreamReader(System.in)));
		else
			System.out.println("usage: LibraryModel save DIR | run [FILE]");
	}
}
