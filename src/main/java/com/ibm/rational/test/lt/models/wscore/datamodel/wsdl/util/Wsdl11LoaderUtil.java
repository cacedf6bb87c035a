/*
 * Loads a WSDL 1.1 file into the tool's Wsdl model by reading the same file twice. The first pass,
 * WsdlModelToWsdl4JUtil.loadMaps with the MappingLoader visitor, clears and refills static maps
 * keyed by naming-key strings: root and imported definitions, binding operations, port-type
 * operations and binding-to-port links. The second pass, WsdlParser.parseADefinition with the
 * WsdlLoader visitor, builds the Wsdl with bindings, operations, ports, message parts and
 * properties. It reads those maps to find a binding's ports and the services that own them, so the
 * first pass must finish before the second starts. After that, operations without ports and
 * bindings left without operations are removed from the model.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.typecreation.util.WSAddressingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.util.SOAPUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlDocumentation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperationInformation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.policy.util.WSPolicyAttachments;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.serialization.impl.XMLUtil;
import com.ibm.rational.test.lt.models.wscore.transport.jms.parse.impl.SoapOverJMSUtils;
import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;
import com.ibm.rational.test.lt.models.wscore.utils.util.StringUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsCreationUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;
import com.ibm.wsdl.MessageImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Body;
import javax.wsdl.extensions.soap12.SOAP12Header;
import javax.wsdl.extensions.soap12.SOAP12Operation;
import javax.xml.namespace.QName;

import org.apache.axis.utils.StringUtils;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.xsd.XSDSchema;
import org.w3c.dom.Element;

/**
 * Holds only static helpers and two nested classes; the constructor is private, so INSTANCE is the
 * only object of this type created here.
 */
final class Wsdl11LoaderUtil {
	
	private Wsdl11LoaderUtil() {
		super();
	}
	
	// creates an empty Wsdl from a Definition
	protected static Wsdl createEmptyWsdl(Definition definition){
		// A definition without a QName gets an empty name rather than a null one.
		Wsdl wsdl = WsdlCreationUtil.createWsdl(definition.getQName()!=null?definition.getQName().getLocalPart():"");
		addTargetNameSpace(wsdl, definition);
		return wsdl;
	}

	private static void addTargetNameSpace(Wsdl wsdl, Definition definition) {
		// The target-namespace property is added only when the definition declares one, so later
		// readers must handle its absence.
		if(definition.getTargetNamespace()!=null)
			wsdl.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("WSDLPROPERTY_TARGETNAMESPACE", definition.getTargetNamespace())); //$NON-NLS-1$
	}

	// calls the Wsdl loader to create the model
	public static  WsdlLoaderUtil.WsdlWithErrors createWsdl(String filePath, IProgressMonitor m) throws Exception {
		// Checks the monitor for cancellation three times: after the maps are loaded, after the
		// model is built, and before the result is assembled. Any cancellation returns null, and
		// so does a file that loadMaps could not parse, since it logs the error and returns no
		// Definition.
		WsdlLoader loader = new WsdlLoader(filePath);
		if((m!=null)&&(m.isCanceled())) return null;
	    // Must run before parseADefinition; it resets and refills the static maps that WsdlLoader
	    // reads through getPorts and the imported-definition map.
	    Definition def = WsdlModelToWsdl4JUtil.loadMaps(filePath,m);			    
		if((m!=null)&&(m.isCanceled())) return null;
		if(def==null) return null;	
		WsdlParser.parseADefinition(def,loader,m);
		if((m!=null)&&(m.isCanceled())) return null;
		Wsdl wsdl = loader.geWsdl();
		WsdlLoaderUtil.WsdlWithErrors errors = new WsdlLoaderUtil.WsdlWithErrors();
		errors.wsdl=wsdl;
		// Parser exceptions are collected after the walk and returned with the model instead of
		// being thrown.
		errors.exceptions=WsdlParser.getExceptions();
		// Runs after the holder already points at the Wsdl; it changes that same object, so the
		// caller receives the cleaned model.
		cleanUpWsdlWithEmptyPorts(wsdl);
		
		return errors;
	}



	/**
	 * This method cleanup Wsdl which has some empty (not defined) Port. 
	 * For each operation (which are the basic element) we check if the operation has a Port, if not, we delete the operation.
	 * After we check that the BindingElement has Operations, if not we delete the Binding.
	 * @param myWsdl
	 */
	private static void cleanUpWsdlWithEmptyPorts(Wsdl myWsdl){
		// Any Throwable is logged and swallowed, so a failure part-way leaves some empty
		// operations or bindings in place while the load still succeeds.
		try {
		// The array is taken before any removal, so removing operations from binding lists does
		// not upset this loop.
		WsdlOperation[] wsdlOperations=myWsdl.getAllTheWsdlOperation();
		for (int index=0;index<wsdlOperations.length;index++){

			WsdlOperation op = wsdlOperations[index];
			WsdlBinding current=op.getWsdlBinding();
			// An operation is dropped when no WsdlPort was attached to it, which happens when its
			// binding has no port in any service.
			if(op.getWsdlPort().size()==0){
				current.getWsdlOperation().remove(op);
			}
			// Checked after every operation, not only after a removal. The binding goes once its
			// last operation is removed: binding B with portless X and Y keeps Y after X is
			// handled, then becomes empty and is removed when Y is handled.
			if(current.getWsdlOperation().size()==0){
				current.getWsdl().getWsdlBinding().remove(current);
			}			
		}
		} catch (Throwable e) {
			LoggingUtil.INSTANCE.error(Wsdl11LoaderUtil.class, e);;
		}
	}
	/**
	 * Visitor that builds the Wsdl model. visitDefinition creates the Wsdl and sets
	 * currentJavaxDefinition; visitBinding sets currentBinding and currentJavaxBinding.
	 * visitBindingOperation then reads these fields, so the parser must visit a binding before its
	 * binding operations.
	 */
	private static class WsdlLoader implements WsdlParser.WsdlVisitor {

		public WsdlLoader(String wsdlPathURI){
			super();
			this.wsdlPathURI = wsdlPathURI;
		}
		/**
		 * Returns null until visitDefinition has run.
		 */
		public Wsdl geWsdl() {
			return wsdl;
		}
		private Wsdl wsdl = null;
		private  WsdlBinding currentBinding = null;
		private Binding currentJavaxBinding = null;
		private  Definition currentJavaxDefinition = null;
		private	String wsdlPathURI = null;


		public boolean visitDefinition(Definition def) {
			wsdl = Wsdl11LoaderUtil.createEmptyWsdl(def);
			// The information container is created before the schemas are added, because
			// addSchemas is called on it.
			wsdl.setWsdlInformationContainer(WsdlCreationUtil.createWsdlInformationContainer());
			// Schemas are loaded relative to the path given to the constructor so that relative
			// schema locations can be resolved.
			XSDSchema[] all = SchemaLoaderUtil.loadXSDSchema(def, wsdlPathURI);

			wsdl.getWsdlInformationContainer().addSchemas(all);
			
			// The key is taken from the Definition with the same resolver that putRootDefinition
			// uses for the map entries.
			wsdl.setKey(NamingKeyUtils.WSDLRESOLVER.getKey(def));
			
			if(hasNotNull(def.getDocumentationElement())){
				wsdl.setWsdlDocumentation(createWsdlDocumentation(def.getDocumentationElement()));
			}
						
			// Definition-level policies are stored on the Wsdl's own property list under
			// DEFINITION_POLICY.
			processWSPolicyElement(wsdl.getSimpleProperty(), WSPolicyAttachments.DEFINITION_POLICY, def.getExtensibilityElements(), def.getExtensionAttributes());
			
		
			// Set last; setHeaderInfo, setInputParts and getServiceFromPort rely on it for message
			// lookup, the target-namespace fallback and service search.
			currentJavaxDefinition = def;
			return true;
		}
		
		
		/**
		 * This method search a Policy in the extensibility element and in the attributes (if exists). if a wsPolicy if found, 
		 * the propertyName represents is used to identify the policy inside the property group.
		 * 
		 * @param propertiesToSet
		 * @param name
		 * @param extensibleElement
		 * @param attributesMapForElement
		 */
		private void processWSPolicyElement(List propertiesToSet,String name,List extensibleElement, Map attributesMapForElement) {
			// The element policies and the attribute policies are handled in separate try blocks,
			// so a failure serialising one group does not stop the other.
			try {
				// hasPolicy is called twice, once to test and once to use the result. The text is
				// each element serialised after a CRLF: two policies A and B give "\r\nA\r\nB",
				// and an empty array gives an empty string.
				if(ExtensibleElementUtil.hasPolicy(extensibleElement)!=null){
					Element [] elt = ExtensibleElementUtil.hasPolicy(extensibleElement);
					String str=""; //$NON-NLS-1$
					for(int i =0;i<elt.length;i++){
						str=str+"\r\n"+XMLUtil.serialize(elt[i]); //$NON-NLS-1$
					}	
					UtilsSimpleProperty.setPropertyNamed(propertiesToSet, name, str);
				}
			} catch (Exception e) {
				LoggingUtil.INSTANCE.error(this.getClass(), e);;
			}
			// policies referenced from the attributes of the element
			try {
				// Both blocks write under the same property name, so when the element and the
				// attributes both carry policies the second call gets the attribute text.
				if(ExtensibleElementUtil.hasPolicyIntoAttributes(attributesMapForElement)!=null){
					Element [] elt = ExtensibleElementUtil.hasPolicyIntoAttributes(attributesMapForElement);
					String str=""; //$NON-NLS-1$
					for(int i =0;i<elt.length;i++){
						str=str+"\r\n"+XMLUtil.serialize(elt[i]); //$NON-NLS-1$
					}	
					UtilsSimpleProperty.setPropertyNamed(propertiesToSet, name, str);
				}
			} catch (Exception e) {
				LoggingUtil.INSTANCE.error(this.getClass(), e);;
			}
		}
	

		public boolean visitBindingOperation(BindingOperation operation) {
			WsdlOperation wsdlOperation = WsdlCreationUtil.createWsdlOperation(operation.getName());
			// The operation is attached to the current binding first; later steps here read the
			// binding back through wsdlOperation.getWsdlBinding().
			this.currentBinding.getWsdlOperation().add(wsdlOperation);
			
			//adds the info of an operation documentation
			if(hasNotNull(operation.getDocumentationElement())){
				wsdlOperation.setWsdlDocumentation(createWsdlDocumentation(operation.getDocumentationElement()));
			}
			
			// The classification is made on the model binding; bindings that are neither SOAP nor
			// HTTP get only the port, input and output processing below.
			boolean isSOAPCase = SOAPUtil.isSOAPCase(this.currentBinding);
			boolean isHTTPCase = SOAPUtil.isHTTPCase(this.currentBinding);
			
			if(isSOAPCase){
				//processing policy
				processWSPolicyElement(wsdlOperation.getSimpleProperty(), WSPolicyAttachments.OPERATION_POLICY,operation.getExtensibilityElements(),operation.getExtensionAttributes());
				if(this.currentJavaxBinding!=null){
					PortType type = this.currentJavaxBinding.getPortType();
					// The port-type operation is looked up by name only, with null input and
					// output names, and its policies are stored under "Porttypeoperationpolicy",
					// separate from the binding operation's own policies.
					if((type!=null)&&(type.getOperation(operation.getName(),null,null)!=null)){
						processWSPolicyElement(wsdlOperation.getSimpleProperty(), "Porttypeoperationpolicy",type.getOperation(operation.getName(),null,null).getExtensibilityElements(),type.getOperation(operation.getName(),null,null).getExtensionAttributes()); //$NON-NLS-1$
					}
				}
			}
			// Uses the same resolver as putBindingOperation, which records the javax
			// BindingOperation in the static maps.
			wsdlOperation.setKey(NamingKeyUtils.OPERATIONRESOLVER.getKey(operation));
			// Runs before the parts are built, so every operation gets its ports even when its
			// messages have no parts.
			setTransportInformationFromPortsForOperation(wsdlOperation);
			// SOAP operations get style and SOAP action properties, and HTTP operations get their
			// location; the two are exclusive.
			if(isSOAPCase){
				setSOAPPartForTheOperation(wsdlOperation,operation);
			}else if(isHTTPCase){
				setHttpLocation(wsdlOperation,operation);
			}
			setInputAndOutputPartForTheOperation(wsdlOperation,operation);
			return true;
		}
		
		
		private void setInputPartsWithBindingOperation(WsdlOperationInformation opInformation,BindingOperation operation){
			
			// Dereferences getBindingInput() without checking it, which holds only because the
			// sole caller checks it is non-null first.
			if(operation==null) return;
		    List<SOAPHeader> headers = getExtensibleElements(operation.getBindingInput().getExtensibilityElements(), SOAPHeader.class);
			// SOAP 1.1 header parts take precedence; SOAP 1.2 headers are read only when the input
			// has no SOAP 1.1 header at all.
			if((headers!=null)&& (headers.size()>0) )
				setHeaderInfo(opInformation,headers);
			else{
				List<SOAP12Header> headers12 = getExtensibleElements(operation.getBindingInput().getExtensibilityElements(), SOAP12Header.class);
				if((headers12!=null)&& (headers12.size()>0) )
					setHeaderInfo12(opInformation,headers12);
			}
			//adding policy from the operation
			if(operation.getBindingInput()!=null)
				processWSPolicyElement(opInformation.getSimpleProperty(), "BindingInputPolicy", operation.getBindingInput().getExtensibilityElements(),operation.getBindingInput().getExtensionAttributes()); //$NON-NLS-1$
			
			// Runs for every binding that has an input, including SOAP ones; the HTTP properties
			// appear only when the extractors find values.
			if(operation.getBindingInput()!=null)
				processHttpBindingCase(opInformation, operation.getBindingInput().getExtensibilityElements(), operation.getBindingInput().getExtensionAttributes());
			
			// Body parts are resolved only when the binding operation is linked to an abstract
			// operation. The soap:body part list is tried first, then soap12:body.
			if(operation.getOperation()!=null){
				List parts=null;
				SOAPBody body= getExtensibleElement(operation.getBindingInput().getExtensibilityElements(), SOAPBody.class);
				if(body!=null){
					 parts = body.getParts();
					 setInputParts(opInformation,operation.getOperation(),parts);
				}else{					
						SOAP12Body soap12Body= getExtensibleElement(operation.getBindingInput().getExtensibilityElements(),SOAP12Body.class);
						if(soap12Body!=null){
							parts = soap12Body.getParts();
							setInputParts(opInformation,operation.getOperation(),parts);
						}else{
							// no body: read the parts in the order they were added to the message
							try {
								// With no body element at all, the part order is read by
								// reflection from the private additionOrderOfParts field of
								// WSDL4J's MessageImpl. Any failure, such as another Message
								// implementation, a missing field or an operation without input,
								// is logged, and the input gets no body parts.
								MessageImpl message = (MessageImpl)operation.getOperation().getInput().getMessage();		
								Class<?> myClass = message.getClass();
								Field myField = myClass.getDeclaredField("additionOrderOfParts"); //$NON-NLS-1$
								myField.setAccessible(true);
								Object value = myField.get(message);
								setInputParts(opInformation,operation.getOperation(),(List)value);
							} catch (Exception e) {
								LoggingUtil.INSTANCE.error(this.getClass(), e);;
							}
							
						}
					
				}
				
			}
		}

		private void processHttpBindingCase(WsdlOperationInformation opInformation, List extensibilityElements,Map extensionAttributes) {
			// Each of the three values becomes a property only when its extractor returns a
			// non-empty string.
			String type = ExtensibleElementUtil.extractHttpUrlEncoded(extensibilityElements);
			if(!StringUtil.emptyString(type))
				opInformation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("WSDLOPERATIONINFORMATION_HTTP_URL_ENCODED", type)); //$NON-NLS-1$
			type = ExtensibleElementUtil.extractHttpUrlReplacement(extensibilityElements);
			if(!StringUtil.emptyString(type))
				opInformation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("WSDLOPERATIONINFORMATION_HTTP_URL_REPLACEMENT", type)); //$NON-NLS-1$
			type = ExtensibleElementUtil.extractHttpMimeContentType(extensibilityElements);
			if(!StringUtil.emptyString(type))
				opInformation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("WSDLOPERATIONINFORMATION_HTTP_MIME_CONTENT_TYPE", type)); //$NON-NLS-1$
		}

		//sets the input part
		private void setInputParts(WsdlOperationInformation opInformation,Operation operation,List partsList){
			// Works only when the abstract operation has an input message; otherwise no input
			// parts, policies or addressing properties are added.
			if((operation.getInput()!=null)&&(operation.getInput().getMessage()!=null)){
				Message msg = operation.getInput().getMessage();
	
				// Policies are collected from the message and then from the abstract input, both
				// onto the same input information.
				processWSPolicyElement(opInformation.getSimpleProperty(), WSPolicyAttachments.MESSAGE_POLICY,msg.getExtensibilityElements(),msg.getExtensionAttributes());
				if(operation.getInput()!=null)
					processWSPolicyElement(opInformation.getSimpleProperty(), WSPolicyAttachments.INPUT_POLICY,operation.getInput().getExtensibilityElements(),operation.getInput().getExtensionAttributes());
				
				
				// The order comes from the body's part list when one was given. The reflection
				// fallback passes the message's own addition order instead.
				Iterator iter = msg.getOrderedParts(partsList).iterator();
				while(iter.hasNext()){
					Part part = (Part) iter.next();
					// The type name is preferred and the element name used otherwise; the element
					// flag records whether the part was declared with element=. For
					// element="tns:Req" the type name is null, so the name becomes tns:Req and the
					// flag is true.
					QName name = part.getTypeName()==null?part.getElementName():part.getTypeName();
					// An empty namespace falls back to the definition's target namespace. This
					// happens only for input body parts; output and header parts keep their
					// namespace unchanged.
					String nameSpaceURI = StringUtils.isEmpty(name.getNamespaceURI())?currentJavaxDefinition.getTargetNamespace():name.getNamespaceURI();
					
					opInformation.getWsdlPart().add(WsdlCreationUtil.createWsdlPart(part.getElementName()!=null,nameSpaceURI,name.getLocalPart(),part.getName())); //WSDL Part 
					// extract the SoapAction from the input message if available
					boolean wsaAdded = false;
					if (operation.getInput().getExtensionAttributes() != null) {
						Iterator iter2 = operation.getInput().getExtensionAttributes().keySet().iterator();
						while (iter2.hasNext()) {
							QName key = (QName) iter2.next();
							if (key.getNamespaceURI() != null
									&&
								WSAddressingUtil.isAddressingWSDL(key.getNamespaceURI()) && "Action".equalsIgnoreCase(key.getLocalPart()))  //$NON-NLS-1$
							{
								// The attribute value is expected to be a QName, and only its
								// local part is kept as the action.
								QName value = (QName) operation.getInput().getExtensionAttributes().get(key);
								SimpleProperty prop = UtilsCreationUtil.createSimpleProperty("WSADDRESSING_ACTIVATOR", value.getLocalPart()); //$NON-NLS-1$
								opInformation.getSimpleProperty().add(prop);
								wsaAdded = true;
							}
						}
					}
					// Without an Action attribute, the binding is checked for addressing. If it
					// uses it, the action falls back to the soapAction of the first SOAP 1.1 or
					// SOAP 1.2 operation element, and otherwise to the operation name.
					if(!wsaAdded) {
						if (ExtensibleElementUtil.isUsingAddressing(this.currentJavaxBinding.getExtensibilityElements())) {
							// fall back on the soap action of the binding operation, or on the operation name
							String actionName = operation.getName();
							BindingOperation op = this.currentJavaxBinding.getBindingOperation(operation.getName(),null,null);
							if(op!=null){
								Iterator iter2 = op.getExtensibilityElements().iterator();
								while (iter2.hasNext()) {
									Object obj = iter2.next();
									if(obj instanceof SOAPOperation){
										SOAPOperation obj2 = (SOAPOperation)obj;
										actionName = obj2.getSoapActionURI();
										break;
									}else if(obj instanceof SOAP12Operation){
										SOAP12Operation obj3 = (SOAP12Operation)obj;
										actionName = obj3.getSoapActionURI();
										break;
									}
								}						
							}
							SimpleProperty prop = UtilsCreationUtil.createSimpleProperty("WSADDRESSING_ACTIVATOR", actionName); //$NON-NLS-1$
							opInformation.getSimpleProperty().add(prop);
						}
					}
				}
			}
		}

		private  void setHeaderInfo(WsdlOperationInformation opInformation,List<SOAPHeader> headers){
			Iterator<SOAPHeader> iter = headers.iterator();
			while(iter.hasNext()){
				SOAPHeader header = iter.next();
				// The header's message is resolved only in the current definition. Headers whose
				// message or part cannot be found are skipped without an error.
				Message message = this.currentJavaxDefinition.getMessage(header.getMessage());
				if(message !=null){
					Part part = message.getPart(header.getPart());
					if(part!=null){
						// Header parts keep their declared namespace with no target-namespace
						// fallback and go to the header-part list, not to the body parts.
						QName name = part.getTypeName()==null?part.getElementName():part.getTypeName();
						opInformation.getHeaderPart().add(WsdlCreationUtil.createWsdlPart(part.getElementName()!=null,name.getNamespaceURI(),name.getLocalPart(),part.getName()));
					}
				}
			}
		}

		/**
		 * Same resolution as setHeaderInfo, for SOAP 1.2 header elements.
		 */
		private  void setHeaderInfo12(WsdlOperationInformation opInformation,List<SOAP12Header> headers){
			Iterator<SOAP12Header> iter = headers.iterator();
			while(iter.hasNext()){
				SOAP12Header header = iter.next();
				Message message = this.currentJavaxDefinition.getMessage(header.getMessage());
				if(message !=null){
					Part part = message.getPart(header.getPart());
					if(part!=null){
						QName name=  part.getTypeName()==null?part.getElementName():part.getTypeName();
						opInformation.getHeaderPart().add(WsdlCreationUtil.createWsdlPart(part.getElementName()!=null,name.getNamespaceURI(),name.getLocalPart(),part.getName()));
					}
				}
			}
		}
		/**
		 * Returns the first element of the requested type in list order, or null when none
		 * matches.
		 */
		private <T> T getExtensibleElement(List extensibilityElements, Class<T> clazz) {
			Iterator it = extensibilityElements.iterator();
			while (it.hasNext()) {
				ExtensibilityElement elem = (ExtensibilityElement) it.next();
				if (clazz.isInstance(elem)) {
					return clazz.cast(elem);
				}
			}
			return null;
		}

		/**
		 * Always returns a list, empty when nothing matches, in the order the elements appear.
		 */
		private <T> List<T> getExtensibleElements(List extensibilityElements, Class<T> clazz) {
			List<T> list = new ArrayList<T>();
			Iterator it = extensibilityElements.iterator();
			while (it.hasNext()) {
				ExtensibilityElement elem = (ExtensibilityElement) it.next();
				if (clazz.isInstance(elem)) {
					list.add(clazz.cast(elem));
				}
			}
			return list;
		}
		
		/**
		 * Used only when the binding operation has no binding output. Headers and body are read
		 * from the abstract Output's own extensibility elements.
		 */
		private void setOutputParts(WsdlOperationInformation opInformation,Operation operation){
			if(operation==null) return;
			Output output = operation.getOutput();
			if(output==null) return;
			List<SOAPHeader> headers = getExtensibleElements(output.getExtensibilityElements(), SOAPHeader.class);
			if((headers!=null)&& (headers.size()>0) )
				setHeaderInfo(opInformation,headers);
			else{
				List<SOAP12Header> headers12 = getExtensibleElements(output.getExtensibilityElements(), SOAP12Header.class);
				if((headers12!=null)&& (headers12.size()>0) )
					setHeaderInfo12(opInformation,headers12);
			}

			// Parts stay null when neither body type is present, and null goes on to
			// getOrderedParts. Unlike the input path, there is no reflection fallback.
			List parts=null;
			SOAPBody body= getExtensibleElement(output.getExtensibilityElements(), SOAPBody.class);
			if(body!=null){					
				parts = body.getParts();
			}else{						
				SOAP12Body soap12Body= getExtensibleElement(output.getExtensibilityElements(),SOAP12Body.class);
				if(soap12Body!=null){
					parts = soap12Body.getParts();
				}			
			}
			setOuputParts(opInformation,operation,parts);
		}
		
		private void setOutputParts(WsdlOperationInformation opInformation,BindingOperation operation){
			if(operation==null) return;
		    // Called only after setInputAndOutputPartForTheOperation has checked that
		    // getBindingOutput() is non-null, which the direct dereference here relies on.
		    List<SOAPHeader> headers = getExtensibleElements(operation.getBindingOutput().getExtensibilityElements(), SOAPHeader.class);
			if((headers!=null)&& (headers.size()>0) )
				setHeaderInfo(opInformation, headers);
			else{
				List<SOAP12Header> headers12 = getExtensibleElements(operation.getBindingOutput().getExtensibilityElements(), SOAP12Header.class);
				if((headers12!=null)&& (headers12.size()>0) )
					setHeaderInfo12(opInformation, headers12);
			}

			if(operation.getBindingOutput()!=null)
				processWSPolicyElement(opInformation.getSimpleProperty(), "BindingOutputPolicy", operation.getBindingOutput().getExtensibilityElements(),operation.getBindingOutput().getExtensionAttributes()); //$NON-NLS-1$
			// Without a soap:body, the SOAP 1.2 body's parts are used when present, and null
			// otherwise; both cases reach the single call below.
			if(operation.getOperation()!=null){
				List parts=null;
				SOAPBody body= getExtensibleElement(operation.getBindingOutput().getExtensibilityElements(),SOAPBody.class);
				if(body!=null){					
					parts = body.getParts();
					setOuputParts(opInformation, operation.getOperation(),parts);
				}else{						
					SOAP12Body soap12Body= getExtensibleElement(operation.getBindingOutput().getExtensibilityElements(),SOAP12Body.class);
					if(soap12Body!=null){
						parts = soap12Body.getParts();
					}				
					setOuputParts(opInformation, operation.getOperation(),parts);
				}
			}			
		}
		
		private void setOuputParts(WsdlOperationInformation opInformation,Operation operation,List partsList){
			// Mirrors setInputParts for the output message, but parts keep their declared
			// namespace unchanged.
			if((operation.getOutput()!=null)&&(operation.getOutput().getMessage()!=null)){

				// Message policies and output policies are both added to this information; both
				// reuse the constants used for input.
				processWSPolicyElement(opInformation.getSimpleProperty(), WSPolicyAttachments.MESSAGE_POLICY,operation.getOutput().getMessage().getExtensibilityElements(),operation.getOutput().getMessage().getExtensionAttributes());

				if(operation.getOutput()!=null)
					processWSPolicyElement(opInformation.getSimpleProperty(), WSPolicyAttachments.OUTPUT_POLICY,operation.getOutput().getExtensibilityElements(),operation.getOutput().getExtensionAttributes());


				Iterator iter = operation.getOutput().getMessage().getOrderedParts(partsList).iterator();
				while(iter.hasNext()){
					Part part = (Part) iter.next();
					QName name = part.getTypeName()==null?part.getElementName():part.getTypeName();
					opInformation.getWsdlPart().add(WsdlCreationUtil.createWsdlPart(part.getElementName()!=null,name.getNamespaceURI(),name.getLocalPart(),part.getName()));
				}
				// extract the SoapAction from the output message if available
				if (operation.getOutput() != null
						&& operation.getOutput().getExtensionAttributes() != null) {
					// Unlike the input side, this check is outside the part loop, adding one
					// property per matching attribute. There is no fallback to the binding's
					// soapAction.
					Iterator iter2 = operation.getOutput().getExtensionAttributes().keySet().iterator();
					while (iter2.hasNext()) {
						QName key = (QName) iter2.next();
						if (key.getNamespaceURI() != null
								&&
							WSAddressingUtil.isAddressingWSDL(key.getNamespaceURI()) && "Action".equalsIgnoreCase(key.getLocalPart()))  //$NON-NLS-1$
						{
							QName value = (QName) operation.getOutput().getExtensionAttributes().get(key);
							SimpleProperty prop = UtilsCreationUtil.createSimpleProperty("WSADDRESSING_ACTIVATOR", value.getLocalPart()); //$NON-NLS-1$
							opInformation.getSimpleProperty().add(prop);
						}
					}
				}
			}
		}
		
		
		/*
        <wsdl:operation name='operationName'>
					<wsdl:input message='tns:message' name='optionalMessageName'? />
					<wsdl:output message='tns:message' name='optionalMessageName'? />
					<wsdl:fault message='tns:message' name='messageName'/>* 
		</wsdl:operation>
		*
		* this method constructs the in and out of an operation
		*/
		private void setInputAndOutputPartForTheOperation(WsdlOperation wsdlOperation, BindingOperation operation){
			
			// The input information is created only when a binding input exists. Unlike the
			// output, there is no fallback to the abstract input.
			if(operation.getBindingInput()!=null ){
				
				WsdlOperationInformation opInformationInput = WsdlCreationUtil.createOperationInformation();
				setInputPartsWithBindingOperation(opInformationInput,operation);
				// Encoding and namespace properties are loaded for the input only on SOAP
				// bindings; the output path below loads them for any binding.
				if (SOAPUtil.isSOAPCase(wsdlOperation.getWsdlBinding())) {
					loadOperationElement(operation.getBindingInput().getExtensibilityElements(), opInformationInput);
				}
				wsdlOperation.setIn(opInformationInput);
				
			}

			if(operation.getBindingOutput()!=null ){
				WsdlOperationInformation opInformation = WsdlCreationUtil.createOperationInformation();
				setOutputParts(opInformation,operation);
				loadOperationElement(operation.getBindingOutput().getExtensibilityElements(), opInformation);
				// MESSAGENAME comes from the binding output's name, which may be null when the
				// binding output is unnamed.
				opInformation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("MESSAGENAME", operation.getBindingOutput().getName())); //$NON-NLS-1$
				wsdlOperation.setOut(opInformation);
			}else{
				// Without a binding output, the abstract operation's output still produces an
				// out-information, named after the abstract output. No encoding properties are
				// loaded for it.
				if ((operation.getOperation() != null)
						&& (operation.getOperation().getOutput() != null)) {
					Output output = operation.getOperation().getOutput();
					WsdlOperationInformation opInformation = WsdlCreationUtil.createOperationInformation();
					setOutputParts(opInformation,operation.getOperation());
					opInformation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("MESSAGENAME", output.getName())); //$NON-NLS-1$
					wsdlOperation.setOut(opInformation);
				}
			}

		}	

		/**
		 * The encoding-style property is always added, even when the extractor returns null. The
		 * two namespace properties are added only when found. Callers ignore the return value,
		 * which is the argument itself.
		 */
		private WsdlOperationInformation loadOperationElement(List extensibilityElements, WsdlOperationInformation OpInformation) {
			OpInformation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("WSDLOPERATIONPROPERTY_ENCODING_STYLE", ExtensibleElementUtil.getSoapEncodingUsedTypeForOperation(extensibilityElements))); //$NON-NLS-1$
			if( ExtensibleElementUtil.getSoapEncodingStyleURIForOperation(extensibilityElements) !=null)
				OpInformation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("WSDLOPERATIONPROPERTY_ENCODED_NAMESPACE", ExtensibleElementUtil.getSoapEncodingStyleURIForOperation(extensibilityElements))); //$NON-NLS-1$
			if( ExtensibleElementUtil.getSoapBodyNameSpaceForOperation(extensibilityElements)!=null)
				OpInformation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("WSDLOPERATIONPROPERTY_NAMESPACE", ExtensibleElementUtil.getSoapBodyNameSpaceForOperation(extensibilityElements))); //$NON-NLS-1$
			return OpInformation;
		}
		
		/**
		 * Processing and setting the Http Location for this operation
		 * @param wsdlOperation
		 * @param operation
		 */
		private void setHttpLocation(WsdlOperation wsdlOperation, BindingOperation operation){
			// The location property is added only for a non-null, non-empty value.
			String value =  ExtensibleElementUtil.getHttpOperationLocation(operation.getExtensibilityElements());
			if ((value!=null)&&!StringUtil.emptyString(value))
				wsdlOperation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("WSDLOPERATIONPROPERTY_HTTP_LOCATION",value)); //$NON-NLS-1$
			
		}
		
		// adds to the operation the information related to soap binding
	    private void setSOAPPartForTheOperation(WsdlOperation wsdlOperation,BindingOperation operation){
			// "Unknown" is the extractor's no-value result; in that case no style property is
			// added.
			String value = ExtensibleElementUtil.getSoapOperationStyle(operation.getExtensibilityElements());
			if(!"Unknown".equals(value)){ //$NON-NLS-1$
				wsdlOperation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("WSDLOPERATIONPROPERTY_STYLE_TYPE",value)); //$NON-NLS-1$
			}
			// Always added as the string "true" or "false", so every SOAP operation carries this
			// property.
			wsdlOperation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("WSDLOPERATIONPROPERTY_SOAP_ACTION_REQUIRED",String.valueOf(ExtensibleElementUtil.isSOAPActionRequired(operation.getExtensibilityElements())))); //$NON-NLS-1$
			// The SOAP action is stored only when found, after
			// WsdlLoaderPreference.updateSoapActionAsRequired has processed it.
			String soapAction=ExtensibleElementUtil.getSoapOperationURI(operation.getExtensibilityElements());
			if((soapAction!=null) && !"Unknown".equals(soapAction)){ //$NON-NLS-1$
				wsdlOperation.getSimpleProperty().add(UtilsCreationUtil.createSimpleProperty("WSDLOPERATIONPROPERTY_SOAP_ACTION_URI",WsdlLoaderPreference.updateSoapActionAsRequired(soapAction))); //$NON-NLS-1$
			}
	    }
	    
	    /**
	     * Finds the service owning a port by comparing toString() output rather than identity, so
	     * a different Port object with the same rendering also matches. The first match in the
	     * services map's key order wins, and null means no service in this definition has the
	     * port.
	     */
	    static Service getServiceFromPort(Definition definition,Port portToLocate){
	    	Iterator iter = definition.getServices().keySet().iterator();
	    	while(iter.hasNext()){
	    		QName name = (QName)iter.next();
	    		Service service = definition.getService(name);
	    		Iterator iterPort = service.getPorts().keySet().iterator();
	    		while (iterPort.hasNext()) {
					String portName = (String) iterPort.next();
					Port port = service.getPort(portName);
					if(port.toString().equals(portToLocate.toString())) return service;
				}
	    	}
	    	return null;
	    }
	    
	    
		private void setTransportInformationFromPortsForOperation(WsdlOperation wsdlOperation){
			// The ports come from the binding-to-port map filled by loadMaps. A new WsdlPort is
			// created for each port and for each operation, so operations do not share port
			// objects.
			Port [] port =WsdlModelToWsdl4JUtil.getPorts(this.currentJavaxBinding);
			if(port!=null){
				for (int i=0; i<port.length; i++) {
					WsdlPort portY = WsdlCreationUtil.createWsdlPort(port[i].getName());
					//adding policy from port
					processWSPolicyElement(portY.getSimpleProperty(), WSPolicyAttachments.PORT_POLICY,port[i].getExtensibilityElements(),port[i].getExtensionAttributes());
					Service service = getServiceFromPort(this.currentJavaxDefinition,port[i]);
					// When the root definition has no matching service, imported definitions are
					// searched in the order they were recorded, stopping at the first hit.
					if(service==null){
						List<Definition> imported = WsdlModelToWsdl4JUtil.WSDLTO_JAVAX_IMPORTEDDEFINITIONMAP.get(NamingKeyUtils.WSDLRESOLVER.getKey(this.currentJavaxDefinition));
						for(int j=0; imported!=null && service==null && j<imported.size(); j++) service = getServiceFromPort(imported.get(j),port[i]);
					}
					if(service!=null){
						processWSPolicyElement(portY.getSimpleProperty(), WSPolicyAttachments.SERVICE_POLICY,service.getExtensibilityElements(),service.getExtensionAttributes());
					}
					String url = ExtensibleElementUtil.getAdressURLStringValue(port[i].getExtensibilityElements());
					String transportType = UtilsSimpleProperty.getSimpleProperty(wsdlOperation.getWsdlBinding().getSimpleProperty(),"WSDLBINDINGPROPERTY_TRANSPORT_TYPE"); //$NON-NLS-1$
					// HTTP handling applies when the binding's transport property equals the
					// SOAP-over-HTTP URI or when the binding is an HTTP binding.
					if ((transportType!=null && "http://schemas.xmlsoap.org/soap/http".equals(transportType.trim())) || SOAPUtil.isHTTPCase(wsdlOperation.getWsdlBinding())) { //$NON-NLS-1$
						// The call URL is set unless the extractor gave "Unknown". A URL not
						// starting with "http" is still kept, and an error is only logged.
						if(!"Unknown".equals(url)){ //$NON-NLS-1$					
							portY.setWsdlCallUrl(url);
							if(url!=null && !url.startsWith("http")){ //$NON-NLS-1$
								LoggingUtil.INSTANCE.error(Wsdl11LoaderUtil.class, new Exception("http://schemas.xmlsoap.org/soap/http="+url)); //$NON-NLS-1$
							}												
						}
					}
					else if( transportType!=null && SoapOverJMSUtils.is_SoapOverJMSBinding(transportType.trim())){
						// For SOAP over JMS, the port's, binding's and service's extensibility
						// elements are passed; an empty list stands in when no service was found.
						JMSPortUtil.loadJMSBindingExtensionPart(url,port[i].getExtensibilityElements(),port[i].getBinding().getExtensibilityElements(),service!=null?service.getExtensibilityElements():new ArrayList(),portY);
					}else{
						// WCF transports are left out of the JMS extension loading
						
						if (url!=null && 
								(url.startsWith("net.tcp://") || //$NON-NLS-1$
								url.startsWith("net.pipe://") || //$NON-NLS-1$
								url.startsWith("net.msmq://"))) //$NON-NLS-1$
						{
							//nothing to do, simply gonna manage with the calling url of portY
						} else {
							// A usable URL is loaded as a JMS extension; a null or "Unknown" URL
							// falls back to the port's extensibility elements. Failures are
							// wrapped, logged, and the port is still added.
							try {
								if ((url!=null)&&!"Unknown".equals(url))	 //$NON-NLS-1$
									JMSPortUtil.loadJMSExtensionPart(url,portY);
								else 
									JMSPortUtil.loadJMSExtensionPart(port[i].getExtensibilityElements(),portY);
							} catch (Exception e) {
								LoggingUtil.INSTANCE.error(Wsdl11LoaderUtil.class, new Exception(WSCONTMSG.WSDL_TRANSPORT_EXCEPTION,e));		
							}
						}
					}
					
					
					
					//adding Extension part
					
					String refParam = ExtensibleElementUtil.getReferenceParameters(port[i].getExtensibilityElements());
					// Reference parameters become a port property only when the extractor finds
					// some.
					if(refParam!=null) UtilsSimpleProperty.setPropertyNamed(portY.getSimpleProperty(),"ReferenceParameters",refParam); //$NON-NLS-1$
					// Added last, after all transport handling, so a port whose transport loading
					// failed is still attached to the operation.
					wsdlOperation.getWsdlPort().add(portY);
				}
			}
		}
		
		public boolean visitBinding(Binding binding) {
			// SOAP is tested before HTTP. Only these two kinds update the current-binding fields;
			// any other binding returns false and leaves the previous values unchanged.
			if (ExtensibleElementUtil.isaSOAPBinding(binding.getExtensibilityElements())) {
				WsdlBinding simpleBinding = processSoapBinding(binding);
				this.wsdl.getWsdlBinding().add(simpleBinding);
				this.currentBinding = simpleBinding;
				this.currentJavaxBinding = binding;
			} else if(ExtensibleElementUtil.isAnHTTPBinding(binding.getExtensibilityElements())){
				WsdlBinding simpleBinding = processHttpBinding(binding);
				this.wsdl.getWsdlBinding().add(simpleBinding);
				this.currentBinding = simpleBinding;
				this.currentJavaxBinding = binding;
			} else {
				return false;
			}
			return true;
		}

		private WsdlBinding processHttpBinding(Binding binding) {
			List extensibilityElements = binding.getExtensibilityElements();
			// The binding name is the partial name of its QName. Unlike SOAP bindings, HTTP
			// bindings get no documentation, port-type name or policies here.
			WsdlBinding simpleBinding = WsdlCreationUtil.createWsdlHttpBinding(
					NameSpaceUtil.getPartialName(binding.getQName()),ExtensibleElementUtil.extractHTTPBindingVerb(extensibilityElements),
					"&");						//$NON-NLS-1$
			return simpleBinding;
		}

		private WsdlBinding processSoapBinding(Binding binding) {
			List extensibilityElements = binding.getExtensibilityElements();
			// Exactly one of the first two boolean arguments below is true: a SOAP 1.2 binding
			// passes false then true, any other SOAP binding passes true then false.
			boolean isSoap12=ExtensibleElementUtil.isaSOAP12Binding(binding.getExtensibilityElements());
			WsdlBinding simpleBinding = WsdlCreationUtil.createWsdlBinding(
					NameSpaceUtil.getPartialName(binding.getQName()),
					ExtensibleElementUtil.extractWsdlBindingType(binding.getExtensibilityElements()),
					ExtensibleElementUtil.extractWsdlbindingTransportType(binding.getExtensibilityElements()),
					!isSoap12,isSoap12,false);
			if (hasNotNull(binding.getDocumentationElement())){
				simpleBinding.setWsdlDocumentation(createWsdlDocumentation(binding.getDocumentationElement()));
			}
			ExtensibleElementUtil.isUsingAddressing(extensibilityElements);
			if((binding.getPortType()!=null)&&(binding.getPortType().getQName()!=null)){
				// The port type's QName is stored in its "{namespace}local" string form, for
				// example "{urn:x}MyPortType".
				SimpleProperty prop = UtilsCreationUtil.createSimpleProperty("WSDLBINDING_SERVICE_NAME",binding.getPortType().getQName().toString()); //$NON-NLS-1$
				simpleBinding.getSimpleProperty().add(prop);
			}
			// Binding-level and port-type-level policies are stored on the binding under separate
			// property names.
			processWSPolicyElement(simpleBinding.getSimpleProperty(), WSPolicyAttachments.BINDING_POLICY,binding.getExtensibilityElements(),binding.getExtensionAttributes());
			
			if(binding.getPortType()!=null){
				processWSPolicyElement(simpleBinding.getSimpleProperty(), WSPolicyAttachments.PORTTYPE_POLICY,binding.getPortType().getExtensibilityElements(),binding.getPortType().getExtensionAttributes());
			}			
			return simpleBinding;
		}

		public boolean visitImportDefinition(Definition def) {
			return true;
		}

		public boolean visitOperation(Operation operation) {			
			return true;
		}

		public boolean visitPortType(PortType portT) {
			return true;
		}

	}
	

	
	/**
	 * Static lookup tables from naming-key strings to WSDL4J objects, shared by every caller in
	 * the process. Every call to loadMaps(String, IProgressMonitor) starts with reset(), so
	 * loading another file discards everything recorded for the previous one.
	 */
	static final class WsdlModelToWsdl4JUtil {
		private WsdlModelToWsdl4JUtil() {
			super();
		}
		
		public static void loadMaps(String filePath,Wsdl wsdl,IProgressMonitor m){						
			// reset() inside the two-argument loadMaps clears alreadyBound before the Wsdl is
			// added, so the list only ever holds the latest Wsdl. After binding A and then B, the
			// list holds only B, and a later call for A loads the file again.
			if(alreadyBound.contains(wsdl)) return;
			loadMaps(filePath,m);
			alreadyBound.add(wsdl);
		}
	
		/**
		 * Root definitions by the key of the definition, filled by putRootDefinition.
		 */
		static final Map<String,Definition> WSDLTO_JAVAX_DEFINITIONMAP = new HashMap<String,Definition>(10);
		/**
		 * Imported definitions listed under the root definition's key, in the order the parser
		 * reported them; duplicates are kept.
		 */
		static final Map<String,List<Definition>> WSDLTO_JAVAX_IMPORTEDDEFINITIONMAP = new HashMap<String,List<Definition>>(10);
		static final Map<String,List<XSDSchema>> WSDLTO_JAVAX_XSDSCHEMAMAP = new HashMap<String,List<XSDSchema>>(10);
		/**
		 * Binding operations by operation key; a later operation with the same key replaces an
		 * earlier one.
		 */
		static final Map<String,BindingOperation> OPERATIONTO_JAVAX_BINDINGOPERATION =  new HashMap<String,BindingOperation>(50);
		// From 1 JavaxBinding, it's possible to retrieve several  Port (attached to the javax Binding.
		static final Map<String,List<Port>> JAVAX_BINDINGTO_JAVAX_PORT =  new HashMap<String,List<Port>>(50);
		/**
		 * Wsdl objects whose maps are loaded, matched with List.contains and therefore with
		 * equals.
		 */
		static final ArrayList<Wsdl> alreadyBound = new ArrayList<Wsdl>(0);
		/**
		 * Port-type operations by operation key, filled from visitOperation.
		 */
		static final Map<String,Operation> OPERATIONTO_JAVAX_PORTTYPEOPERATION = new HashMap<String, Operation>(50);
		
		
		
		/**
		 * add to the mapping the definition
		 * @param fullPathWsdl
		 */
		static Definition loadMaps(String fullPathWsdl,IProgressMonitor m) {
			// Clears every table before parsing, so nothing from a previous file survives.
			reset();
			MappingLoader loader = new MappingLoader();
			Definition def;
			try {
				def = WsdlParser.WSDL_PARSER.parse(fullPathWsdl, loader, m);
				// Runs only after a successful parse. On an exception the error is logged, null is
				// returned, and the tables keep whatever was recorded before the failure.
				WSDL4JMapsPatch.patchMaps();
				return def; 
			} catch (Exception e) {
				LoggingUtil.INSTANCE.error(Wsdl11LoaderUtil.class,e);
			}
			return null;
		}
		
		/**
		 * <xsd:complexType name="SOAP12AddressType"><xsd:attribute name="location" type="xsd:anyURI" use="required" /> </xsd:complexType>
		 *   <xsd:element name="address" type="soap12:SOAP12AddressType" />
		 *   <wsdl:definitions .... >
				<wsdl:service .... >
					<wsdl:port .... >
						*<soap12:address location="Required Location"/>
					</wsdl:port>*
				</wsdl:service>
			</wsdl:definitions>
			@param definition
		 */
		static void parseServicesToExtractBindingAndEndpointsLink(Definition definition) {
			// Records a binding-to-port link for each port of each service, skipping ports whose
			// binding is neither SOAP nor HTTP. A binding used by several ports collects all of
			// them.
			Iterator iter = definition.getServices().keySet().iterator();
			while (iter.hasNext()) {
				QName name = (QName) iter.next();
				Service service = definition.getService(name);
				Iterator iterPort = service.getPorts().keySet().iterator();
				while (iterPort.hasNext()) {
					String portName = (String) iterPort.next();
					Port port = service.getPort(portName);
					if (!(ExtensibleElementUtil.isaSOAPBinding(port.getBinding()
							.getExtensibilityElements()))
							&& !ExtensibleElementUtil.isAnHTTPBinding(port
									.getBinding()
									.getExtensibilityElements()))
						continue;
					// it's possible to get the javax binding from the javax port
					// So it could be enough to save just the relationship from 
					//javax port to binding in the wsdl model and retrieve javax port 
					//from his binding too
					putJavaxBindingToJavaxPort(port.getBinding(), port);
				}
			}
		}
		

		
		
		/**
		 * Parser visitor that only fills the static tables. root is set in visitDefinition, so
		 * imports are filed under the root definition's key only if visitDefinition runs before
		 * any visitImportDefinition.
		 */
		public static class MappingLoader implements WsdlParser.WsdlVisitor{				
			private Definition root = null;
	
			public boolean  visitDefinition(Definition def){						
				//Saves the definition withe the string name
				putRootDefinition(def);
				this.root=def;
				parseServicesToExtractBindingAndEndpointsLink(def);
				return true;
			}
	
			public boolean visitBindingOperation(BindingOperation operation) {
				//Saves the BindingOperation name with the BindingOperation data.
				putBindingOperation(operation);
				return true;
			}
	
			public boolean visitBinding(Binding binding) {
				// only SOAP and HTTP bindings are visited further
				if (!(ExtensibleElementUtil.isaSOAPBinding(binding.getExtensibilityElements()))&&
						!ExtensibleElementUtil.isAnHTTPBinding(binding.getExtensibilityElements()))
					return false;
	
				return true;
			}
	
			public boolean visitImportDefinition(Definition def) {
				// Imported definitions are also searched for services, so ports declared in
				// imported files are linked to their bindings.
				appendImportedDefinitionToRootDefinition(this.root,def);
				parseServicesToExtractBindingAndEndpointsLink(def);
				return true;
			}
	
			public boolean visitOperation(Operation operation) {
				putPortTypeOperation(operation);
				return true;
			}
	
			public boolean visitPortType(PortType portT) {
				return true;
			}
			
		}

		



		public static Definition getRootDefinitionByWSDL(Wsdl wsdl) {
			// Returns null when the key was never stored or after a reset.
			return WSDLTO_JAVAX_DEFINITIONMAP.get(NamingKeyUtils.WSDLRESOLVER.getKey(wsdl));
		}
	
		static void putRootDefinition(Definition def) {
			WSDLTO_JAVAX_DEFINITIONMAP.put(NamingKeyUtils.WSDLRESOLVER.getKey(def), def);
		}
		
		static void appendImportedDefinitionToRootDefinition(Definition def,Definition imported) {
			// Creates the list on first use, then appends; the same import reported twice is
			// stored twice.
			initListMap(WSDLTO_JAVAX_IMPORTEDDEFINITIONMAP,NamingKeyUtils.WSDLRESOLVER.getKey(def));
		    WSDLTO_JAVAX_IMPORTEDDEFINITIONMAP.get(NamingKeyUtils.WSDLRESOLVER.getKey(def)).add(imported);
		}
	
		public static Definition[] getImportedDefinition(Wsdl wsdl){
			// Has the side effect of creating an empty entry. Returns a fresh array, empty when
			// nothing was imported.
			initListMap(WSDLTO_JAVAX_IMPORTEDDEFINITIONMAP,NamingKeyUtils.WSDLRESOLVER.getKey(wsdl));
			return WSDLTO_JAVAX_IMPORTEDDEFINITIONMAP.get(NamingKeyUtils.WSDLRESOLVER.getKey(wsdl)).toArray(new Definition[0]);
		}
		
		public static void appendXSDSchemaToRootDefinition(Definition def,XSDSchema [] schemas){
			// Appends each schema in array order under the definition's key.
			for (int i = 0; i < schemas.length; i++) {
				appendXSDSchemaToRootDefinition(def, schemas[i]);
			}
		}
		
		static void appendXSDSchemaToRootDefinition(Definition def,XSDSchema schema){
			initListMap(WSDLTO_JAVAX_XSDSCHEMAMAP,NamingKeyUtils.WSDLRESOLVER.getKey(def));
			WSDLTO_JAVAX_XSDSCHEMAMAP.get(NamingKeyUtils.WSDLRESOLVER.getKey(def)).add(schema);
		}
		
		public static XSDSchema[] getSchemas(Wsdl wsdl){
			// Like getImportedDefinition, this creates an empty entry when none exists and returns
			// a fresh array.
			initListMap(WSDLTO_JAVAX_XSDSCHEMAMAP,NamingKeyUtils.WSDLRESOLVER.getKey(wsdl));
			return WSDLTO_JAVAX_XSDSCHEMAMAP.get(NamingKeyUtils.WSDLRESOLVER.getKey(wsdl)).toArray(new XSDSchema[0]);
		}
		
		
		
		private static <T> void initListMap(Map<String,List<T>> map,String key){
			// Inserts an empty list only when the key is missing or mapped to null, so an existing
			// list keeps its contents.
			if(map.get(key)==null) map.put(key, new ArrayList<T>());
		}
			
		public static BindingOperation getBindingOperation(WsdlOperation operation) {
			// Looks up with the operation's key from OPERATIONRESOLVER, the same resolver
			// putBindingOperation uses.
			return OPERATIONTO_JAVAX_BINDINGOPERATION.get(NamingKeyUtils.OPERATIONRESOLVER.getKey(operation));
		}
	
		static void putBindingOperation(BindingOperation op) {
			OPERATIONTO_JAVAX_BINDINGOPERATION.put(NamingKeyUtils.OPERATIONRESOLVER.getKey(op), op);
		}
		
		public static Operation getPortTypeOperation(WsdlOperation operation) {
			return OPERATIONTO_JAVAX_PORTTYPEOPERATION.get(NamingKeyUtils.OPERATIONRESOLVER.getKey(operation));
		}
	
		static void putPortTypeOperation(Operation op) {
			OPERATIONTO_JAVAX_PORTTYPEOPERATION.put(NamingKeyUtils.OPERATIONRESOLVER.getKey(op), op);
		}

		

		
		
		static void putJavaxBindingToJavaxPort(Binding binding,Port port) {
			 // The key is computed again for each map access. Ports are appended in visit order
			 // and duplicates are not filtered.
			 List allExisting = JAVAX_BINDINGTO_JAVAX_PORT.get(NamingKeyUtils.JAVAXBINDINGRESOLVER.getKey(binding));
			 if(allExisting==null){
				 List<Port> list = new ArrayList<Port>();
				 list.add(port);
				 JAVAX_BINDINGTO_JAVAX_PORT.put(NamingKeyUtils.JAVAXBINDINGRESOLVER.getKey(binding), list);
			 }else
				 JAVAX_BINDINGTO_JAVAX_PORT.get(NamingKeyUtils.JAVAXBINDINGRESOLVER.getKey(binding)).add(port);
		}
	
		public static Port[] getPorts(Binding binding) {
			List<Port> allExisting = JAVAX_BINDINGTO_JAVAX_PORT.get(NamingKeyUtils.JAVAXBINDINGRESOLVER.getKey(binding));
			// Never returns null; a binding with no recorded port yields an empty array, which
			// leaves its operations portless.
			if(allExisting==null) return new Port[0];
			return allExisting.toArray(new Port [allExisting.size()]);
		}
		
		private static void reset() {
			// Clears all seven collections, including alreadyBound, so every Wsdl must be bound
			// again afterwards.
			WSDLTO_JAVAX_DEFINITIONMAP.clear();
			WSDLTO_JAVAX_IMPORTEDDEFINITIONMAP.clear();
			WSDLTO_JAVAX_XSDSCHEMAMAP.clear();
			OPERATIONTO_JAVAX_BINDINGOPERATION.clear();
			JAVAX_BINDINGTO_JAVAX_PORT.clear();		
			OPERATIONTO_JAVAX_PORTTYPEOPERATION.clear();
			alreadyBound.clear();
		}
	}
	public static final Wsdl11LoaderUtil INSTANCE = new Wsdl11LoaderUtil();

	protected static WsdlDocumentation createWsdlDocumentation(Element elt) {
		// The documentation text is taken from the element by XmlUtil.getDocumentationValue before
		// the model object is created.
		return  WsdlCreationUtil.createWsdlDocumentation(XmlUtil.getDocumentationValue(elt));
	}
	
	protected static boolean hasNotNull(Object o){
		// True exactly when the argument is non-null; no other test is made.
		if(o!=null) return true;
		return false;
	}

	

}
