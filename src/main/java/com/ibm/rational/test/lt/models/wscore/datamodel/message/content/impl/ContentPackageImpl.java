/*
 * Builds the Ecore metamodel for the content classes in two phases. createContents makes the seven
 * EClasses with their ids and feature slots. initializeContents then names the package, links
 * every subclass to DataContent as its supertype, and gives each class and feature its type and
 * name. The EClass fields are the state shared between the two phases, so createContents must run
 * first; the getters hand these same objects to the literals and the factory. Feature types come
 * from five other packages fetched from the global EPackage registry.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.adaptation.AdaptationPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.jso.JsoPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.AttachmentContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.BinaryContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.DataContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.JavaObjectContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.PropertyContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.TextContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.XmlContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.mime.MimePackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.impl.ModelPackageImpl;
import com.ibm.rational.test.lt.models.wscore.datamodel.xml.XmlPackage;
import com.ibm.rational.test.lt.models.wscore.utils.UtilsPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

public class ContentPackageImpl extends ModelPackageImpl implements ContentPackage {
	/**
	 * Each EClass field is set once by createContents and then read by the getters and by
	 * initializeContents; it stays null until createContents has run.
	 */
	private EClass dataContentEClass;
	private EClass xmlContentEClass;
	private EClass textContentEClass;
	private EClass binaryContentEClass;
	private EClass attachmentContentEClass;
	private EClass propertyContentEClass;
	private EClass javaObjectContentEClass;
	/**
	 * The constructor is private, so instances come only through init; it passes the namespace URI
	 * and the content factory instance to the ModelPackageImpl constructor.
	 */
	private ContentPackageImpl() { super(eNS_URI, ContentFactory.eINSTANCE); }
	public static ContentPackage init() { return init(eNS_URI, ContentPackage.class, ContentPackageImpl::new); }
	public EClass getDataContent() { return dataContentEClass; }
	public EClass getXmlContent() { return xmlContentEClass; }
	public EClass getTextContent() { return textContentEClass; }
	public EClass getBinaryContent() { return binaryContentEClass; }
	public EClass getAttachmentContent() { return attachmentContentEClass; }
	public EClass getPropertyContent() { return propertyContentEClass; }
	public EClass getJavaObjectContent() { return javaObjectContentEClass; }
	public ContentFactory getContentFactory() { return (ContentFactory)getEFactoryInstance(); }
	protected void createContents() {
		// Class ids 0 to 6 must agree with the cases in ContentFactoryImpl.create. In each
		// subclass the class's own feature starts at id 1, because id 0 is taken by the
		// containerProperties reference inherited from DataContent; BinaryContent adds a second
		// reference at id 2.
		dataContentEClass = createEClass(0); createEReference(dataContentEClass, 0);
		xmlContentEClass = createEClass(1); createEReference(xmlContentEClass, 1);
		// TextContent's own feature is created as an attribute, not a reference, because its type
		// is a plain EString.
		textContentEClass = createEClass(2); createEAttribute(textContentEClass, 1);
		binaryContentEClass = createEClass(3); createEReference(binaryContentEClass, 1); createEReference(binaryContentEClass, 2);
		attachmentContentEClass = createEClass(4); createEReference(attachmentContentEClass, 1);
		propertyContentEClass = createEClass(5); createEReference(propertyContentEClass, 1);
		javaObjectContentEClass = createEClass(6); createEReference(javaObjectContentEClass, 1);
	}
	protected void initializeContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// The referenced packages must already be registered under their namespace URIs. A missing
		// one leaves its variable null, and the type lookups below would then throw
		// NullPointerException.
		AdaptationPackage theAdaptationPackage = (AdaptationPackage)EPackage.Registry.INSTANCE.getEPackage(AdaptationPackage.eNS_URI);
		JsoPackage theJsoPackage = (JsoPackage)EPackage.Registry.INSTANCE.getEPackage(JsoPackage.eNS_URI);
		MimePackage theMimePackage = (MimePackage)EPackage.Registry.INSTANCE.getEPackage(MimePackage.eNS_URI);
		UtilsPackage theUtilsPackage = (UtilsPackage)EPackage.Registry.INSTANCE.getEPackage(UtilsPackage.eNS_URI);
		XmlPackage theXmlPackage = (XmlPackage)EPackage.Registry.INSTANCE.getEPackage(XmlPackage.eNS_URI);
		// Each of the six subclasses gets DataContent as its supertype, which gives them the
		// inherited containerProperties feature at id 0 that their own feature ids count after.
		xmlContentEClass.getESuperTypes().add(getDataContent());
		textContentEClass.getESuperTypes().add(getDataContent());
		binaryContentEClass.getESuperTypes().add(getDataContent());
		attachmentContentEClass.getESuperTypes().add(getDataContent());
		propertyContentEClass.getESuperTypes().add(getDataContent());
		javaObjectContentEClass.getESuperTypes().add(getDataContent());
		// The initEClass flags mark DataContent as neither abstract nor an interface, so the
		// factory can instantiate it; the last flag marks the class as generated.
		initEClass(dataContentEClass, DataContent.class, "DataContent", false, false, true);
		r(dataContentEClass, 0, theUtilsPackage.getSimpleProperty(), null, "containerProperties", 0, -1, true, false);
		initEClass(xmlContentEClass, XmlContent.class, "XmlContent", false, false, true);
		r(xmlContentEClass, 0, theXmlPackage.getXmlElement(), null, "xmlElement", 0, 1, true, false);
		initEClass(textContentEClass, TextContent.class, "TextContent", false, false, true);
		a(textContentEClass, 0, ecorePackage.getEString(), "value", 1, false, true);
		initEClass(binaryContentEClass, BinaryContent.class, "BinaryContent", false, false, true);
		r(binaryContentEClass, 0, theUtilsPackage.getRawContent(), null, "rawContent", 0, 1, true, false);
		r(binaryContentEClass, 1, theAdaptationPackage.getResourceProxy(), null, "resourceProxy", 0, 1, true, false);
		initEClass(attachmentContentEClass, AttachmentContent.class, "AttachmentContent", false, false, true);
		r(attachmentContentEClass, 0, theMimePackage.getAttachments(), null, "attachments", 0, 1, true, false);
		initEClass(propertyContentEClass, PropertyContent.class, "PropertyContent", false, false, true);
		r(propertyContentEClass, 0, theUtilsPackage.getSimpleProperty(), null, "simpleProperty", 0, -1, true, false);
		initEClass(javaObjectContentEClass, JavaObjectContent.class, "JavaObjectContent", false, false, true);
		r(javaObjectContentEClass, 0, theJsoPackage.getJSOStreamContent(), null, "streamContent", 0, 1, true, false);
		// Creates a resource at the package's namespace URI that holds the finished package.
		createResource(eNS_URI);
	}
}
