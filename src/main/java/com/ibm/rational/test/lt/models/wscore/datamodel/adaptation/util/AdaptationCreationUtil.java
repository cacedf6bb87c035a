/*
 * Builds a ResourceProxy from a path and a timestamp through the shared adaptation factory.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.ResourceProxy;

public final class AdaptationCreationUtil {
	private AdaptationCreationUtil() {
	}

	/**
	 * Stores both values unchecked; a null path stays null and later resolves to no file.
	 */
	public static ResourceProxy createResourceProxy(String portablePath, long timeStamp) {
		ResourceProxy p = AdaptationFactory.eINSTANCE.createResourceProxy();
		p.setPortablePath(portablePath);
		p.setTimeStamp(timeStamp);
		return p;
	}
}
