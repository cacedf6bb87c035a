package com.ibm.rational.test.lt.models.wscore.datamodel.message.content;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl.ContentPackageImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/** The Package for the content model: class ids, feature ids and meta objects. @generated */
public interface ContentPackage extends EPackage {
	String eNAME = "content";
	String eNS_URI = "http:///com/ibm/rational/test/lt/models/wscore/message/content.ecore";
	String eNS_PREFIX = "com.ibm.rational.test.lt.models.wscore.message.content";
	ContentPackage eINSTANCE = ContentPackageImpl.init();
	int DATA_CONTENT = 0, DATA_CONTENT__CONTAINER_PROPERTIES = 0, DATA_CONTENT_FEATURE_COUNT = 1;
	int XML_CONTENT = 1, XML_CONTENT__CONTAINER_PROPERTIES = 0, XML_CONTENT__XML_ELEMENT = 1, XML_CONTENT_FEATURE_COUNT = 2;
	int TEXT_CONTENT = 2, TEXT_CONTENT__CONTAINER_PROPERTIES = 0, TEXT_CONTENT__VALUE = 1, TEXT_CONTENT_FEATURE_COUNT = 2;
	int BINARY_CONTENT = 3, BINARY_CONTENT__CONTAINER_PROPERTIES = 0, BINARY_CONTENT__RAW_CONTENT = 1, BINARY_CONTENT__RESOURCE_PROXY = 2, BINARY_CONTENT_FEATURE_COUNT = 3;
	int ATTACHMENT_CONTENT = 4, ATTACHMENT_CONTENT__CONTAINER_PROPERTIES = 0, ATTACHMENT_CONTENT__ATTACHMENTS = 1, ATTACHMENT_CONTENT_FEATURE_COUNT = 2;
	int PROPERTY_CONTENT = 5, PROPERTY_CONTENT__CONTAINER_PROPERTIES = 0, PROPERTY_CONTENT__SIMPLE_PROPERTY = 1, PROPERTY_CONTENT_FEATURE_COUNT = 2;
	int JAVA_OBJECT_CONTENT = 6, JAVA_OBJECT_CONTENT__CONTAINER_PROPERTIES = 0, JAVA_OBJECT_CONTENT__STREAM_CONTENT = 1, JAVA_OBJECT_CONTENT_FEATURE_COUNT = 2;
	EClass getDataContent();
	EClass getXmlContent();
	EClass getTextContent();
	EClass getBinaryContent();
	EClass getAttachmentContent();
	EClass getPropertyContent();
	EClass getJavaObjectContent();
	ContentFactory getContentFactory();
	interface Literals {
		EClass DATA_CONTENT = eINSTANCE.getDataContent();
		EClass XML_CONTENT = eINSTANCE.getXmlContent();
		EClass TEXT_CONTENT = eINSTANCE.getTextContent();
		EClass BINARY_CONTENT = eINSTANCE.getBinaryContent();
		EClass ATTACHMENT_CONTENT = eINSTANCE.getAttachmentContent();
		EClass PROPERTY_CONTENT = eINSTANCE.getPropertyContent();
		EClass JAVA_OBJECT_CONTENT = eINSTANCE.getJavaObjectContent();
	}
}
