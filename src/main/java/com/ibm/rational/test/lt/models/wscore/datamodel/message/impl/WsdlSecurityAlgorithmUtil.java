package com.ibm.rational.test.lt.models.wscore.datamodel.message.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.RPTWebServiceConfiguration;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLStore;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.DataContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.KeystoreManager;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.AdressingAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.CustomSecurityAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.IChainedAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.PolicyAlgorithm;
import com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec.impl.SecurityProcessor;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPortInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.XMLUtil;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * A utility class to configure and run the security algorithms of WSDL ports.
 */
public final class WsdlSecurityAlgorithmUtil {
		
	// WSSE namespace
	private static final String WSSE_NAME_SPACE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
	// WSSE constant
	private static final String SECURITY_TOKEN_NAME = "Security";
	/**
	 * Private constructor: only static helpers, never instantiated.
	 */
	private WsdlSecurityAlgorithmUtil(){}
	
		
	/**
	 * Set the SOAP action on every custom security and addressing algorithm of an {@code IChainedAlgorithm} chain.
	 * @param name unused
	 * @param value the SOAP action
	 * @param algo the first algorithm of the chain
	 */
	public static void addIfNotExistThisPropertyIntoSecurityAlgorithmSOAPAction(
			String name, String value, IChainedAlgorithm algo) {
		// The chain is followed through getNextprocess until null, so every algorithm in it gets
		// the value; algorithms of other kinds are skipped, but the walk still goes past them.
		IChainedAlgorithm alg = algo;
		while (alg != null) {
			if (alg instanceof CustomSecurityAlgorithm){
				((CustomSecurityAlgorithm)alg).setSoapAction(value);
			}else if (alg instanceof AdressingAlgorithm){
					((AdressingAlgorithm)alg).setSoapAction(value);
			}
			alg = alg.getNextprocess();
		}
	}
	
	/**
	 * Set the URL on every custom security and addressing algorithm of an {@code IChainedAlgorithm} chain.
	 * @param key unused
	 * @param value the URL
	 * @param algo the first algorithm of the chain
	 */
	public static void addIfNotExistThisPropertyIntoSecurityAlgorithmURL(String key, String value, IChainedAlgorithm algo) {
		IChainedAlgorithm alg = algo;
		while (alg != null) {
			if (alg instanceof CustomSecurityAlgorithm){
				((CustomSecurityAlgorithm)alg).setURL(value);
			}else if (alg instanceof AdressingAlgorithm){
				((AdressingAlgorithm)alg).setURL(value);
			}
			alg = alg.getNextprocess();
		}
	}
	
	
	/**
	 * Add a data content into a policy algorithm if one exists.
	 * 
	 * @param dc
	 * @param wpi
	 * @param wsConf
	 * @param manager
	 * @param algo
	 */
	public static void addIntoPolicyAlgorithm(DataContent dc, WsdlPortInformation wpi, RPTWebServiceConfiguration wsConf,
			KeystoreManager manager, IChainedAlgorithm algo) {
		IChainedAlgorithm alg = algo;
		while (alg != null) {
			// Only PolicyAlgorithm entries are changed, and null arguments leave the matching
			// existing setting as it was instead of clearing it.
			if (alg instanceof PolicyAlgorithm) {
				PolicyAlgorithm polAlgo = (PolicyAlgorithm) alg;
				if (dc != null) {
					polAlgo.setDataContent(dc);
				}
				if (wpi != null) {
					polAlgo.setWsdlPortInformation(wpi);
				}
				
				if (wsConf != null) {
					polAlgo.setRPTWebServiceConfiguration(wsConf);
				}
				if (manager != null) {
					polAlgo.setKeyStoreManager(manager);
				}
			}
			alg = alg.getNextprocess();
		}

	}
		
	
	/**
	 * Sets the execution object on every CustomSecurityAlgorithm in the chain, the head included;
	 * a null head does nothing.
	 */
	public static void updateIChainedAlgorithmWithExecutionContext(IChainedAlgorithm algo, Object context){
		if (algo == null)
			return;
		IChainedAlgorithm current = algo;
		if (current instanceof CustomSecurityAlgorithm)
			((CustomSecurityAlgorithm)current).setExecutionObject(context);

		while (current.getNextprocess() != null){
			current = current.getNextprocess();
			if (current instanceof CustomSecurityAlgorithm)
				((CustomSecurityAlgorithm)current).setExecutionObject(context);
		}
	}
		
	
	/**
	 * Retrieve the {@code SecuritOperationAlgorithm} ID, according to a given {@code WsdlPort}
	 * in this method the {@code WsdlPort} is the input wsdl port for a SOAP action.
	 * 
	 * @param wsdlPort the {@code WsdlPort} from which the input wsdl port id will be extracted.
	 * @return the security operation algorithm for this port.
	 */
	public static String getSecurityAliasNameForCall(WsdlPort wsdlPort){
		if (wsdlPort == null)
			return null;
		// Assumes the port has an input part; a port with no input throws here.
		String secAlias = wsdlPort.getIn().getSecurityOperationAliasName();
		return secAlias;
	}
	
	
	/**
	 * 	Retrieve the {@code IChainedAlgorithm}, according to a given {@code WsdlPort}
	 * in this method the {@code WsdlPort} is the input wsdl port for a SOAP action.
	 * 
	 * @param wsdlPort the {@code WsdlPort} from which the input wsdl port id will be extracted.
	 * @return the security operation algorithm for this port.
	 */
	public static IChainedAlgorithm getSecurityAlgorithmForCall(WsdlPort wsdlPort, WSDLStore ws){
		if (wsdlPort == null)
			return null;
		// The store is not null-checked, unlike getSecurityAlgorithmForReturn, and a port with no
		// container in the store throws on the next line.
		WSDLInformationContainer container = ws.getWsdlInformationContainerFor(wsdlPort.getUniqueID());
		String secAlias = getSecurityAliasNameForCall(wsdlPort);
		return container.getSecurityOperationConfiguration().getSecurityAlgorithmById(secAlias);
	}
	
	
	/**
	 * Same lookup as for the call, but it uses the alias of the output part, so request and
	 * response can use different algorithms.
	 */
	public static IChainedAlgorithm getSecurityAlgorithmForReturn(WsdlPort wsdlPort, WSDLStore wsdlStore){		
		if (wsdlPort == null || wsdlStore == null)
			return null;
		WSDLInformationContainer container = wsdlStore.getWsdlInformationContainerFor(wsdlPort.getUniqueID());
		String secAlias = getSecurityAliasNameForReturn(wsdlPort);
		return container.getSecurityOperationConfiguration().getSecurityAlgorithmById(secAlias);
	}
	
	
	/**
	 * Retrieve the {@code SecuritOperationAlgorithm} ID, according to a given {@code WsdlPort}
	 * in this method the {@code WsdlPort} is the output wsdl port for a SOAP action.
	 * 
	 * @param wsdlPort the {@code WsdlPort} from which the input wsdl port id will be extracted.
	 * @return the security operation algorithm for this port.
	 */
	public static String getSecurityAliasNameForReturn(WsdlPort wsdlPort){
		if (wsdlPort == null)
			return null;
		// Assumes the port has an output part.
		String secAlias = wsdlPort.getOut().getSecurityOperationAliasName();
		return secAlias;
	}
	
	
	/**
	 *  Process an algorithm for a particular document
	 * @param algo the algorithm to process
	 * @param doc the document to be process (the changes will be inside this document)
	 * @param manager the keystoremanager to load key if needed
	 * @param processMode the mode in which the processor will run
	 * @throws Exception if something occurs during SOAP message processing.
	 */
	private static String processAlgorithm(IChainedAlgorithm algo, Document doc, KeystoreManager manager, int processMode) throws Exception{
		SecurityProcessor process =  new SecurityProcessor(processMode);
		process.processDocument(algo, doc, manager);
		// in mode 2 the security header is stripped once processed
		if (processMode == 2){
			if (algo != null){
				removeSecurityInHeaderTohaveACleanDocument(doc);
			}
		}
		return XMLUtil.serialize(doc.getDocumentElement());
	}
	
	/**
	 * Remove the security node inside a document, Since when the processing occurs it will add the decryption and sign information
	 * to the original document, the original one must be reset, in order to remove the encrypted and signed data.  
	 * @param doc
	 */
	public static void removeSecurityInHeaderTohaveACleanDocument(Document doc){
		if (doc == null)
			return;
		Element rootElt = doc.getDocumentElement();
		if (rootElt == null)
			return;				
		Element header = getHeader(rootElt);
		if (header == null)
			return;
		
		// All WSSE Security children of the header are collected first and removed afterwards,
		// which keeps the removal from shifting the list being searched.
		List all = XMLUtil.locateChildsElementWithName(header, WSSE_NAME_SPACE, SECURITY_TOKEN_NAME, true);
		for (int i=0; i< all.size(); i++)
			header.removeChild((Node) all.get(i));

		if (header.getChildNodes() != null){
			NodeList list = header.getChildNodes();
			if (list == null)
				return;
			// If only one text node, such as whitespace, is left, it is removed too, so the header
			// ends up empty.
			if (list.getLength() == 1){
				Node node = list.item(0);
				if (node instanceof Text){
					header.removeChild(node); 
				}
			}
		}		
	}

	private static Element getHeader(Element rootElt) {
		// Look for header
		List<Node> result = 
			XMLUtil.locateChildsElementWithName(rootElt, "http://schemas.xmlsoap.org/soap/envelope/", "Header", true);

		// Tries SOAP 1.1 first, then SOAP 1.2; only the first Header found is used.
		if(result.size() == 0)
			result = 
				XMLUtil.locateChildsElementWithName(rootElt, "http://www.w3.org/2003/05/soap-envelope", "Header", true);
		return (Element) (result.size()==0 ? null : result.get(0));
	}	
	
	
	/**
	 * Process a {@code IChainedAlgorithm} with a particular document (as a string)
	 * The extract string may be modify according to the algorithm chain, once processed.
	 * @param securityAlgorithm the algorithm to process
	 * @param xml the XML document to process
	 * @param keyStore the {@code KeystoreManager} that will be use (if any)
	 * @param processMode the mode in which the algorithm will run
	 * @return the processed document, preceded by its prolog and DTD if any
	 * @throws Exception
	 */
	public static String processAlgorithm(IChainedAlgorithm securityAlgorithm, String xml, KeystoreManager keyStore, int processMode) throws Exception{
		// A null algorithm returns the input unchanged, even when it is null.
		if (securityAlgorithm == null)
			return xml;
		if (xml == null)
			return null;
		String DTD = XMLUtil.ExtractPrologAndDTD(xml);		
		Document doc = XMLUtil.stringToElement(xml).getOwnerDocument();
		Element startElement = doc.getDocumentElement();						
		// The prolog and DTD are split off before parsing and added back in front of the
		// serialized result, separated by CRLF, because serializing the root element alone would
		// drop them.
		if (DTD == null || "".equals(DTD)){
			return processAlgorithm(securityAlgorithm, startElement.getOwnerDocument(), keyStore, processMode); 
		}					
		return DTD+"\r\n"+ processAlgorithm(securityAlgorithm, startElement.getOwnerDocument(), keyStore, processMode); 
	}
	
	
}
