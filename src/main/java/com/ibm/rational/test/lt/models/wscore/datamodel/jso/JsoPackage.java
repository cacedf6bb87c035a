package com.ibm.rational.test.lt.models.wscore.datamodel.jso;

import com.ibm.rational.test.lt.models.wscore.datamodel.jso.impl.JsoPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the jso model: class ids, feature ids and meta objects. @generated */
public interface JsoPackage extends EPackage {
	String eNAME = "jso";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/jso.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.jso";
	JsoPackage eINSTANCE = JsoPackageImpl.init();
	int JSO_STREAM_CONTENT = 0, JSO_STREAM_CONTENT__BYTES = 0, JSO_STREAM_CONTENT_FEATURE_COUNT = 1;
	EClass getJSOStreamContent();
	JsoFactory getJsoFactory();
	interface Literals {
		EClass JSO_STREAM_CONTENT = eINSTANCE.getJSOStreamContent();
	}
}
