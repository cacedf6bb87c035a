package com.ibm.ejs.models.base.resources.init;

import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jms.JmsPackage;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.InternalmessagingPackage;

import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * Registers the resource model packages, and an XMI resource factory for the configuration
 * documents (resources.xml) unless one is registered already.
 */
public class ResourcesInit {
	public static void init() {
		// Reading eINSTANCE runs each package's init() and registers it. eClass() only forces that
		// access.
		ResourcesPackage.eINSTANCE.eClass();
		J2cPackage.eINSTANCE.eClass();
		JdbcPackage.eINSTANCE.eClass();
		JmsPackage.eINSTANCE.eClass();
		InternalmessagingPackage.eINSTANCE.eClass();
		// Only fills a gap: a factory already registered for the xml extension is kept.
		Map factories = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
		if (!factories.containsKey("xml"))
			factories.put("xml", new XMIResourceFactoryImpl());
	}
}
