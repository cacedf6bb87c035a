package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Operation;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.Wsdl;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;

/**
 * The keys that join the WSDL model to the parsed WSDL: a model object keeps the key of the parsed
 * element it was made from, so both give the same key.
 */
final class NamingKeyUtils {
	static final WsdlResolver WSDLRESOLVER = new WsdlResolver();
	static final OperationResolver OPERATIONRESOLVER = new OperationResolver();
	static final BindingResolver JAVAXBINDINGRESOLVER = new BindingResolver();

	static final class WsdlResolver {
		String getKey(Definition def) {
			// For example, base URI "file:/a.wsdl" with target namespace "urn:x" gives
			// "file:/a.wsdl#urn:x". A null part appears as "null".
			return def.getDocumentBaseURI() + '#' + def.getTargetNamespace();
		}

		String getKey(Wsdl wsdl) {
			return wsdl.getKey();
		}
	}

	/** A binding operation has the key of the port type operation it binds. */
	static final class OperationResolver {
		String getKey(Operation op) {
			// Name, then the input and output message QNames, so operations sharing a name differ
			// by their messages. For example, "get({urn:x}Req){urn:x}Resp", or "get()" with no
			// messages.
			return op.getName() + '(' + (op.getInput() == null || op.getInput().getMessage() == null ? "" : op.getInput().getMessage().getQName()) + ')'
					+ (op.getOutput() == null || op.getOutput().getMessage() == null ? "" : op.getOutput().getMessage().getQName());
		}

		String getKey(BindingOperation op) {
			// The bare name has no parentheses, so it never equals any port type operation key.
			return op.getOperation() != null ? getKey(op.getOperation()) : op.getName();
		}

		String getKey(WsdlOperation op) {
			return op.getKey();
		}
	}

	static final class BindingResolver {
		String getKey(Binding binding) {
			// A null QName gives the string "null".
			return String.valueOf(binding.getQName());
		}
	}

	private NamingKeyUtils() {
	}
}
