package com.ibm.rational.test.lt.models.wscore.datamodel.message.content;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl.ContentFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/** The Factory for the content model. @generated */
public interface ContentFactory extends EFactory {
	ContentFactory eINSTANCE = ContentFactoryImpl.init();
	DataContent createDataContent();
	XmlContent createXmlContent();
	TextContent createTextContent();
	BinaryContent createBinaryContent();
	AttachmentContent createAttachmentContent();
	PropertyContent createPropertyContent();
	JavaObjectContent createJavaObjectContent();
	ContentPackage getContentPackage();
}
