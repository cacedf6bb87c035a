/* Stand-in for wsdl4j (the maker's WSDL 1.1 API, not used here): only the members this project calls. */
package com.ibm.wsdl.extensions.schema;

import javax.wsdl.extensions.UnknownExtensibilityElement;

/** A schema embedded in the types of a WSDL. */
public class SchemaImpl extends UnknownExtensibilityElement {
}
