package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import org.eclipse.xsd.XSDSchema;
import com.ibm.rational.test.lt.models.ws.LoggingUtil;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.util.SchemaLoaderUtil;

public class WsdlInformationContainerImpl extends EObjectImpl implements WsdlInformationContainer {
	protected EClass eStaticClass() { return WsdlPackage.Literals.WSDL_INFORMATION_CONTAINER; }
	protected int eStaticFeatureCount() { return 0; }
	public EList getXSDSchemas() { return (EList)eGet(0, true, true); }
	/** Keeps the schemas given (the schema loader leaves null where a schema could not be read). */
	public void addSchemas(XSDSchema[] schemas) {
		// A null array adds nothing. The contains check keeps each schema once, so passing the
		// same array again leaves the list as it was.
		if (schemas != null) for (XSDSchema s : schemas) if (s != null && !getXSDSchemas().contains(s)) getXSDSchemas().add(s);
	}
	/** The schemas of the WSDL; they are not saved with the model, so after a reload they are read again from the WSDL file. */
	public XSDSchema[] getXSDSchema(String wsdlPath) {
		// The file is read only while the list is empty. Once any schema is held, later calls
		// return it unchanged whatever path they pass. A null path just returns what is held,
		// which may be nothing.
		if (getXSDSchemas().isEmpty() && wsdlPath != null) {
			try {
				addSchemas(SchemaLoaderUtil.loadXSDSchema(WSDLFactory.newInstance().newWSDLReader().readWSDL(wsdlPath), wsdlPath));
			} catch (WSDLException e) {
				// An unreadable WSDL is only logged. The call then returns an empty array, and the
				// next call tries the file again.
				LoggingUtil.INSTANCE.error(getClass(), e);
			}
		}
		return (XSDSchema[])getXSDSchemas().toArray(new XSDSchema[0]);
	}
}
