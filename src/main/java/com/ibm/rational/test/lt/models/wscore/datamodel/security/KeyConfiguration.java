/*
 * Declares a key store entry in the model: a resource proxy locating the file, its password, and a
 * way to open the file's bytes as a stream.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;
import java.io.IOException;
import java.io.InputStream;
import org.eclipse.emf.ecore.EObject;

/** @model */
public interface KeyConfiguration extends EObject {
	ResourceProxy getResourceProxy();
	void setResourceProxy(ResourceProxy value);
	String getPassWord();
	void setPassWord(String value);
	InputStream getInputStream() throws IOException;
}
