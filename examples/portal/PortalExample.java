package portal;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Locale;

import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletMode;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;

import com.ibm.rpcadaptersample.RPCAdapterSamplePortlet;
import com.ibm.rpcadaptersample.RPCStockSample;

import unnamed.Client;
import unnamed.RenderRequest;

/**
 * Plays the portal for the RPC adapter sample: initializes the portlet, renders its view for a
 * request of each markup given (a response content type, or "client:MARKUP" for a request that
 * names none and whose client device takes MARKUP) and prints the JSP the view includes; then
 * asks the stock service for each market given after "--".
 */
public class PortalExample {

	/** The pages the portal was asked to include, in order. */
	public static final List<String> INCLUDED = new ArrayList<String>();

	@SuppressWarnings("unchecked")
	static <T> T proxy(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
		// Every interface call is answered by method name; calls without arguments pass null.
		// Methods answered with null must not return a primitive, since a null result for one
		// throws.
		return (T) Proxy.newProxyInstance(PortalExample.class.getClassLoader(), new Class<?>[] { type },
				(p, m, a) -> answer.apply(m.getName(), a));
	}

	public static RPCAdapterSamplePortlet start() throws Exception {
		PortletContext context = proxy(PortletContext.class, (m, a) -> m.equals("getRequestDispatcher")
				? proxy(PortletRequestDispatcher.class, (m2, a2) -> {
					// The recorded page is the path given to getRequestDispatcher, added only when
					// include runs.
					if (m2.equals("include"))
						INCLUDED.add((String) a[0]);
					return null;
				}) : null);
		PortletConfig config = proxy(PortletConfig.class, (m, a) -> m.equals("getPortletContext") ? context
				: m.equals("getResourceBundle") ? new ListResourceBundle() {
					protected Object[][] getContents() {
						return new Object[][] { { "javax.portlet.title", "RPC Adapter Sample" } };
					}
				} : m.equals("getPortletName") ? "RPCAdapterSample" : m.equals("getInitParameterNames")
						? Collections.emptyEnumeration() : null);
		RPCAdapterSamplePortlet portlet = new RPCAdapterSamplePortlet();
		portlet.init(config);
		return portlet;
	}

	/** Renders the portlet's view for a response content type (or null) and a client markup. */
	public static String render(RPCAdapterSamplePortlet portlet, String contentType, String markup) throws Exception {
		// The client device reports the markup it takes.
		Client client = () -> markup;
		RenderRequest request = proxy(RenderRequest.class, (m, a) -> m.equals("getResponseContentType") ? contentType
				: m.equals("getClient") ? client : m.equals("getPortletMode") ? PortletMode.VIEW
						: m.equals("getWindowState") ? WindowState.NORMAL : m.equals("getLocale") ? Locale.US : null);
		// A one-element array lets the lambda record the content type the portlet sets.
		String[] set = new String[1];
		RenderResponse response = proxy(RenderResponse.class, (m, a) -> {
			if (m.equals("setContentType"))
				set[0] = (String) a[0];
			return null;
		});
		// Only the first page included during this render is reported.
		int before = INCLUDED.size();
		portlet.render(request, response);
		// The content type prints as null when the portlet never sets one.
		return (INCLUDED.size() > before ? INCLUDED.get(before) : "nothing") + " (content type " + set[0] + ")";
	}

	public static void main(String[] args) throws Exception {
		if (args.length == 0)
			args = new String[] { "text/html", "text/vnd.wap.wml", "application/xhtml+xml", "client:wml", "--", "Asia",
					"Europe", "Antarctica" };
		RPCAdapterSamplePortlet portlet = start();
		int i = 0;
		// Markups come before "--" and markets after it. "client:" is 7 characters, and such a
		// request names no content type.
		for (; i < args.length && !args[i].equals("--"); i++)
			System.out.println(args[i] + ": includes " + (args[i].startsWith("client:")
					? render(portlet, null, args[i].substring(7)) : render(portlet, args[i], "html")));
		// i++ skips the "--" itself. Without a "--", i equals the length and no market is asked
		// for.
		for (i++; i < args.length; i++)
			System.out.println("stock info for " + args[i] + ": " + new RPCStockSample().getStockInfo(args[i]));
	}
}
