package org.eclipse.jst.j2ee.ejb.componentcore.util;

import com.ibm.etools.wrd.extensions.util.AnnotationUtil;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * Stand-in for the EJB module's artifact edit (not served): reads the EJB jar model of a project
 * from ejbModule/META-INF/ejb-jar.xmi in the project's model resource set. No EJB client jar.
 */
public class EJBArtifactEdit {
	private final IProject project;

	private EJBArtifactEdit(IProject project) {
		this.project = project;
	}

	/**
	 * Any non-null project gets an edit; the IDE's gives null for a non-EJB project.
	 */
	public static EJBArtifactEdit getEJBArtifactEditForRead(IProject project) {
		return project == null ? null : new EJBArtifactEdit(project);
	}

	public static URI getEJBJarURI(IProject project) {
		return URI.createPlatformResourceURI("/" + project.getName() + "/ejbModule/META-INF/ejb-jar.xmi", false);
	}

	public EJBJar getEJBJar() {
		if (!project.getFile("ejbModule/META-INF/ejb-jar.xmi").getLocation().toFile().exists()
				&& AnnotationUtil.INSTANCE.getResourceSet(project).getResource(getEJBJarURI(project), false) == null)
			return null;
		Resource resource = AnnotationUtil.INSTANCE.getResourceSet(project).getResource(getEJBJarURI(project), true);
		return resource.getContents().isEmpty() ? null : (EJBJar) resource.getContents().get(0);
	}

	public IVirtualComponent getEJBClientJarModule() {
		return null;
	}

	public void dispose() {
	}
}
