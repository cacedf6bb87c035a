package wsmodels;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.impl.ConfigurationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.Request;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessageUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util.EnvelopeCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.DataModelCreationUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.WsdlLoaderUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlElement;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.UISoapPrettyxmlSerializer;
import com.ibm.rational.test.lt.models.wscore.datamodel.xsd.util.CachedXSDLoader;
import com.ibm.rational.test.lt.models.wscore.utils.util.EmfUtils;

/**
 * Plays the IDE's part for the web-service test models: registers EMF's resource factories (the IDE
 * does it from plugin.xml), turns remote schemas off, loads a WSDL (one that does not load: prints
 * the loader's exceptions and exits with 1), prints the call and return envelopes of each
 * operation, makes the request of each port with the default configuration, and writes them as XMI
 * and reads them back.
 * Arguments: the WSDL (default examples/wsmodels/quote.wsdl) and the XMI file to write (default
 * target/wsmodels-requests.xmi).
 */
public class WsModelsExample {
	public static void main(String[] args) throws Exception {
		String wsdlPath = args.length > 0 ? args[0] : "examples/wsmodels/quote.wsdl";
		File out = new File(args.length > 1 ? args[1] : "target/wsmodels-requests.xmi");
		// Set before the WSDL loads, so schemas the WSDL imports are not fetched over the network.
		CachedXSDLoader.setNetworkDisabled(true);
		// Must come before the load and the XMI save below, which need these factories to make
		// their resources.
		registerXsdResources();
		WsdlLoaderUtil.WsdlWithErrors loaded = WsdlLoaderUtil.createWsdl(wsdlPath, null);
		if (loaded.wsdl == null) {
			System.err.println(wsdlPath + " does not load:");
			for (Object e : loaded.exceptions) System.err.println("  " + e);
			// Exits here, so the code below never sees a null WSDL.
			System.exit(1);
		}
		Wsdl wsdl = loaded.wsdl;
		RPTWebServiceConfiguration conf = ConfigurationUtil.createRPTWebServiceConfiguration();
		List<EObject> models = new ArrayList<EObject>();
		// The configuration is written in the same file as the requests made from its protocol
		// configurations.
		models.add(conf);
		UISoapPrettyxmlSerializer pretty = new UISoapPrettyxmlSerializer();
		for (WsdlOperation op : wsdl.getAllTheWsdlOperation()) {
			System.out.println("== " + op.getWsdlBinding().getName() + " / " + op.getName());
			// Made once per operation and set as the content of each port's request below.
			XmlElement call = EnvelopeCreationUtil.createEnveloppeForMethodCall(op);
			System.out.println("call:\n" + pretty.toString(call));
			// A one-way operation has no return envelope, so none is printed.
			if (!op.isOneWayOperation()) System.out.println("return:\n" + pretty.toString(EnvelopeCreationUtil.createEnveloppeForMethodReturn(op)));
			for (Object p : op.getWsdlPort()) {
				Request r = DataModelCreationUtil.createMessageCall((WsdlPort)p, conf.getProtocolConfigurations());
				MessageUtil.setXmlContent(r, call);
				models.add(r);
			}
		}
		// getAbsoluteFile gives a bare name such as "x.xmi" a parent; getParentFile on the
		// relative file would return null.
		out.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream os = new FileOutputStream(out)) {
			EmfUtils.saveAsUriKind(models.toArray(new EObject[0]), os, EmfUtils.XMI_RESOURCE, out.getPath());
		}
		try (InputStream is = new FileInputStream(out)) {
			// The file also holds the configuration; only the requests are reported.
			for (EObject o : EmfUtils.loadAsUriKind(is, EmfUtils.XMI_RESOURCE))
				if (o instanceof Request) {
					Request r = (Request)o;
					// The cast holds only for requests whose selected protocol alias is HTTP.
					System.out.println("read back: request to " + ((HttpCallConfigurationAlias)r.getSelectedProtocol().getProtocolConfigurationAlias()).getUrl()
							+ ", one way " + r.isOneWay() + ", " + r.getData().size() + " contents");
				}
		}
		System.out.println("written to " + out);
	}

	/** The IDE registers EMF's resource factories from plugin.xml; outside it, this does: XSD, and XMI for the rest. */
	public static void registerXsdResources() {
		XSDResourceFactoryImpl f = new XSDResourceFactoryImpl();
		// Registered both by extension and by content type, so a schema resolves either way.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("xsd", f);
		Resource.Factory.Registry.INSTANCE.getContentTypeToFactoryMap().put("org.eclipse.xsd", f);
		// The default extension covers every other extension, including the .xmi written here.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
	}
}
