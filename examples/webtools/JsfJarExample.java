package webtools;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import com.ibm.etools.jsf.util.internal.FaceletTagLibraryIndex;
import com.ibm.etools.jsf.util.internal.ProjectlessUtilities;

/**
 * Project-less JSF analysis of a JSF runtime jar (default target/jsf/javax.faces.jar, put there by
 * the build): with the JSF utilities plug-in started in the IDE host, asks which of its tag
 * classes are component, converter and validator tags, the component class a tag makes and
 * whether it renders its children, a superclass check and its facelet tag libraries. Arguments: the jar, then tag classes to ask
 * about.
 */
public class JsfJarExample {

	public static void main(String[] args) throws Exception {
		// The jar path is made absolute before the queries are asked.
		String jar = new File(args.length > 0 ? args[0] : "target/jsf/javax.faces.jar").getAbsolutePath();
		// Arguments after the first are the tag classes to ask about. Without them, six tags from
		// the jar's HTML and core libraries are used.
		String[] tags = args.length > 1 ? java.util.Arrays.copyOfRange(args, 1, args.length)
				: new String[] { "com.sun.faces.taglib.html_basic.InputTextTag", "com.sun.faces.taglib.html_basic.CommandButtonTag",
						"com.sun.faces.taglib.jsf_core.ConvertNumberTag", "com.sun.faces.taglib.jsf_core.ValidateLengthTag",
						"com.sun.faces.taglib.html_basic.PanelGridTag", "com.sun.faces.taglib.html_basic.DataTableTag" };
		String[] none = new String[0];
		// Starts the same host as the web-project example, JSF utilities included.
		WebProjectExample.start();
		System.out.println(jar + ": faces-config version " + ProjectlessUtilities.getFacesConfigJsfVersion(jar));
		for (String tag : tags)
			System.out.println(tag + ": component tag " + ProjectlessUtilities.checkUIComponentTag(tag, jar, none)
					+ ", converter tag " + ProjectlessUtilities.checkConverterTag(tag, jar, none) + ", validator tag "
					+ ProjectlessUtilities.checkValidatorTag(tag, jar, none) + ", component "
					+ ProjectlessUtilities.getComponentClassName(tag, jar, none) + ", renders children "
					+ ProjectlessUtilities.determineRendersChildren(tag, jar, none));
		System.out.println("HtmlInputText is an EditableValueHolder: " + ProjectlessUtilities.checkSuperclass(
				"javax.faces.component.html.HtmlInputText", "javax.faces.component.EditableValueHolder", jar, none));
		FaceletTagLibraryIndex index = ProjectlessUtilities.getFaceletTagLibraryIndex(jar);
		String uri = "http://mojarra.dev.java.net/mojarra_ext";
		// The tag-library document is built and listed only when the jar's index has a record for
		// this URI. Otherwise nothing is printed.
		if (index.getRecordForUri(uri) != null) {
			Document doc = ProjectlessUtilities.createModifiedFaceletTaglibDocument(jar, none, uri);
			// "*" matches tag-name elements in any namespace.
			NodeList names = doc.getElementsByTagNameNS("*", "tag-name");
			for (int i = 0; i < names.getLength(); i++)
				System.out.println("facelet tag " + uri + " " + names.item(i).getTextContent());
		}
		System.exit(0);
	}
}
