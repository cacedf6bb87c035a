package com.ibm.rational.test.lt.models.wscore.datamodel.message.content;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;

import java.io.InputStream;

/** Keeps a received binary payload too large for memory as a resource, and gives its proxy. */
public interface IBinaryResourceProxyCreator {
	/**
	 * Takes the received payload stream and returns the proxy for the resource now holding it.
	 */
	ResourceProxy creator(InputStream content);
}
