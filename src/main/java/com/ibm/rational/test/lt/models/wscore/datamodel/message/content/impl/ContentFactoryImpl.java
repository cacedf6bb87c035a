/*
 * Creates instances of the seven content classes, either through typed methods or reflectively
 * from an EClass whose classifier id selects the implementation class. init returns the factory
 * already registered for the content namespace URI when there is one, and otherwise builds a new
 * factory. Callers therefore share the registered instance wherever it exists.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.AttachmentContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.BinaryContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentFactory;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.ContentPackage;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.DataContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.JavaObjectContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.PropertyContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.TextContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.XmlContent;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ContentFactoryImpl extends EFactoryImpl implements ContentFactory {
	public static ContentFactory init() {
		try {
			ContentFactory f = (ContentFactory)EPackage.Registry.INSTANCE.getEFactory(ContentPackage.eNS_URI);
			if (f != null) return f;
		} catch (Exception e) {
			EcorePlugin.INSTANCE.log(e);
		}
		return new ContentFactoryImpl();
	}
	public EObject create(EClass eClass) {
		// The case numbers must match the ids that ContentPackageImpl passes to createEClass. For
		// example, an EClass with id 3 yields a BinaryContentImpl, while id 7 or any other unknown
		// class throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case 0: return createDataContent();
			case 1: return createXmlContent();
			case 2: return createTextContent();
			case 3: return createBinaryContent();
			case 4: return createAttachmentContent();
			case 5: return createPropertyContent();
			case 6: return createJavaObjectContent();
			default: throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	/**
	 * DataContent is declared concrete in ContentPackageImpl, so plain DataContentImpl instances
	 * can be created as well.
	 */
	public DataContent createDataContent() { return new DataContentImpl(); }
	public XmlContent createXmlContent() { return new XmlContentImpl(); }
	public TextContent createTextContent() { return new TextContentImpl(); }
	public BinaryContent createBinaryContent() { return new BinaryContentImpl(); }
	public AttachmentContent createAttachmentContent() { return new AttachmentContentImpl(); }
	public PropertyContent createPropertyContent() { return new PropertyContentImpl(); }
	public JavaObjectContent createJavaObjectContent() { return new JavaObjectContentImpl(); }
	public ContentPackage getContentPackage() { return (ContentPackage)getEPackage(); }
}
