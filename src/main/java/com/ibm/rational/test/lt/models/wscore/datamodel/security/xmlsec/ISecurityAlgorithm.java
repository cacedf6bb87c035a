/*
 * Declares an EMF model object with two operations that each act on a DOM Document.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Document;

public interface ISecurityAlgorithm extends EObject{
	
	
	public void process(Document doc);
	public void unProcess(Document doc);

}
