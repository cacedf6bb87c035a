/*
 * Stand-in for the J2EE plug-in's model provider manager (not served here): a web module's
 * deployment descriptor read from WEB-INF/web.xml with the served J2EE (before 2.5) or Java EE
 * web model (a J2EE one without schema validation, its DTDs from the servlet jar).
 */
package org.eclipse.jst.j2ee.model;

import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.internal.project.J2EEProjectUtilities;
import org.eclipse.jst.j2ee.internal.xml.J2EEXmlDtDEntityResolver;
import org.eclipse.jst.j2ee.webapplication.WebapplicationPackage;
import org.eclipse.jst.j2ee.webapplication.internal.impl.WebAppResourceFactory;
import org.eclipse.jst.javaee.web.WebAppDeploymentDescriptor;
import org.eclipse.jst.javaee.web.internal.metadata.WebPackage;
import org.eclipse.jst.javaee.web.internal.util.WebResourceFactoryImpl;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.internal.emf.resource.AbstractRendererImpl;
import org.eclipse.wst.common.internal.emf.resource.TranslatorResourceImpl;

public class ModelProviderManager {
	static {
		// the DTDs of older web.xml files come from the servlet jar
		for (String dtd : new String[] { "http://java.sun.com/j2ee/dtds/web-app_2_2.dtd", "http://java.sun.com/dtd/web-app_2_3.dtd" })
			J2EEXmlDtDEntityResolver.registerDtD(dtd, "javax/servlet/resources/" + dtd.substring(dtd.lastIndexOf('/') + 1));
	}

	/**
	 * Every component gets a web.xml reader; the IDE's picks a provider by module type.
	 */
	public static IModelProvider getModelProvider(IProject project) {
		if (ComponentCore.createComponent(project) == null)
			return null;
		return new IModelProvider() {
			public Object getModelObject() {
				return getModelObject(new Path("WEB-INF/web.xml"));
			}

			// Loads a fresh copy each call; the IDE's providers share one model per module.
			public Object getModelObject(IPath modelPath) {
				IFile file = (IFile) ComponentCore.createComponent(project).getRootFolder().getUnderlyingFolder()
						.findMember(modelPath);
				if (file == null)
					return null;
				URI uri = URI.createFileURI(file.getLocation().toOSString());
				boolean jee = J2EEProjectUtilities.isJEEProject(project);
				// the model packages register themselves when first used
				EPackage model = jee ? WebPackage.eINSTANCE : WebapplicationPackage.eINSTANCE;
				Resource resource = jee ? new WebResourceFactoryImpl().createResource(uri)
						: new WebAppResourceFactory().createResource(uri);
				// the J2EE model validates against web-app_2_4.xsd, which no schema catalog resolves offline
				if (resource instanceof TranslatorResourceImpl)
					((AbstractRendererImpl) ((TranslatorResourceImpl) resource).getRenderer()).setValidating(false);
				try {
					resource.load(Collections.emptyMap());
				} catch (java.io.IOException e) {
					return null;
				}
				if (resource.getContents().isEmpty())
					return null;
				Object root = resource.getContents().get(0);
				return root instanceof WebAppDeploymentDescriptor ? ((WebAppDeploymentDescriptor) root).getWebApp() : root;
			}
		};
	}
}
