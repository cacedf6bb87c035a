/*
 * Static helpers for the JSF tooling that classify an Eclipse project and resolve pages and paths
 * for the page being edited. Most classifiers build an IFacetedProject and check installed facet
 * ids, or scan the primary runtime's components by type id and version. Page helpers find the
 * active project and page from the HTML edit domain, falling back to the active editor, then walk
 * the web content tree. From that tree they build page name lists and relative or context-root
 * paths to resource folders. The JSF version comes from type probes on the Java build path and is
 * cached per project in the JsfInfoCache from ProjectCache. Most methods catch CoreException and
 * return false or null instead of throwing.
 */
package com.ibm.etools.jsf.util;

import com.ibm.etools.javaee.model.internal.IJEE5ModelProvider;
import com.ibm.etools.jsf.facesconfig.util.JSFFacesConfigUtil;
import com.ibm.etools.jsf.util.internal.JsfInfoCache;
import com.ibm.etools.jsf.util.internal.JsfInfoCacheFactory;
import com.ibm.etools.jsf.util.internal.ProjectCache;
import com.ibm.etools.jsf.util.internal.WASAliasRegistry;
import com.ibm.etools.webedit.common.editdomain.HTMLEditDomain;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jst.j2ee.internal.project.J2EEProjectUtilities;
import org.eclipse.jst.j2ee.model.IModelProvider;
import org.eclipse.jst.j2ee.model.ModelProviderManager;
import org.eclipse.jst.j2ee.webapplication.Servlet;
import org.eclipse.jst.j2ee.webapplication.ServletType;
import org.eclipse.jst.j2ee.webapplication.WebApp;
import org.eclipse.jst.jsp.core.internal.provisional.contenttype.ContentTypeIdForJSP;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.wst.common.componentcore.ComponentCore;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualFolder;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.IProjectFacet;
import org.eclipse.wst.common.project.facet.core.IProjectFacetVersion;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntimeComponent;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMDocument;
import org.eclipse.wst.xml.core.internal.provisional.document.IDOMModel;

public class JsfProjectUtil {

	/**
	 * Private so that the class, which has only static members, is never instantiated.
	 */
	private JsfProjectUtil() {

	}

	/**
	 * True only when the project is faceted, the "jst.web" facet id is registered in this
	 * installation, and the project has that facet installed. A non-faceted project, an
	 * unregistered id or a CoreException gives false.
	 */
	public static boolean isWebProject(IProject project) {
			try {
				IFacetedProject facetedProject = ProjectFacetsManager.create(project);
				if (facetedProject == null) {
					return false;
				}
				
				// The isProjectFacetDefined guard means an id missing from this installation gives
				// false, and getProjectFacet is never asked for it.
				if(ProjectFacetsManager.isProjectFacetDefined("jst.web")){
					IProjectFacet webFacet = ProjectFacetsManager.getProjectFacet("jst.web");
					return facetedProject.hasProjectFacet(webFacet);
				}
			} catch (CoreException e) {
				//Do Nothing
			}
		
		
		return false;
	}
	
   public static boolean isWebFragmentWithFacesConfig(IProject project){
        // With && short-circuiting, the faces-config file lookup runs only for projects that
        // already have the web fragment facet.
        if(isWebFragment(project) && hasFacesConfig(project)){
            return true;
        }
        return false;
    }
    
    
    /**
     * Same facet test as isWebProject, but for the "jst.webfragment" facet id.
     */
    public static boolean isWebFragment(IProject project) {
        
            try {
                IFacetedProject facetedProject = ProjectFacetsManager.create(project);
                if (facetedProject == null) {
                    return false;
                }
                
                if(ProjectFacetsManager.isProjectFacetDefined("jst.webfragment")){
                    IProjectFacet webFragmentFacet = ProjectFacetsManager.getProjectFacet("jst.webfragment");
                    return facetedProject.hasProjectFacet(webFragmentFacet);
                }
            } catch (CoreException e) {
                //Do Nothing
            }
        
        
        return false;
    }
    
    
	/**
	 * Looks at one fixed path, src/META-INF/faces-config.xml under the project, not at the Java
	 * source folders. An existing file must still pass JSFFacesConfigUtil.isFacesConfigFile to
	 * count.
	 */
	public static boolean hasFacesConfig(IProject project) {
		IFile file = project.getFile("/src" + IPath.SEPARATOR + "META-INF" + IPath.SEPARATOR + "faces-config.xml");
		if (file.exists()) {
			return JSFFacesConfigUtil.isFacesConfigFile(file);
		}
		return false;
	}

	
	/**
	 * Checks only whether any version of the "jst.jsf" facet is installed. getJsfVersion uses this
	 * as its gate when checkFacet is true.
	 */
	public static boolean isJsfProject(IProject project) {
		try {

			IFacetedProject facetedProject = ProjectFacetsManager.create(project);
			if (facetedProject == null) {
				return false;
			}
			
			if(ProjectFacetsManager.isProjectFacetDefined("jst.jsf")){
				IProjectFacet jsfFacet = ProjectFacetsManager.getProjectFacet("jst.jsf");
				return facetedProject.hasProjectFacet(jsfFacet);
			}

		} catch (CoreException e) {
			//Do nothing
		}
		return false;
	}
	

	/**
	 * Same result as hasJsf20Facet: an installed jst.jsf version of at least 2.0. The build path
	 * is not consulted; isFaceletsRuntimeAvailable does that.
	 */
	public static boolean isFaceletsProject(IProject project) {
		// for JSF2.0 very simple check (for both facelets and OSGI Faces)
		if (hasJsf20Facet(project)) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Tries two portlet facet ids in turn, "jsr.base" and then "ibmportlet.base", and returns true
	 * as soon as either is installed. Each id is consulted only when it is registered.
	 */
	public static boolean isPortletProject(IProject project) {
		try {

			IFacetedProject facetedProject = ProjectFacetsManager.create(project);
			if (facetedProject == null) {
				return false;
			}
			
			
			if(ProjectFacetsManager.isProjectFacetDefined("jsr.base")){
				IProjectFacet portletFacet = ProjectFacetsManager.getProjectFacet("jsr.base");
				if(portletFacet != null && facetedProject.hasProjectFacet(portletFacet)){
					return true;
				}
			}
				
			if(ProjectFacetsManager.isProjectFacetDefined("ibmportlet.base")){
				IProjectFacet portletFacet = ProjectFacetsManager.getProjectFacet("ibmportlet.base");
				if(portletFacet != null && facetedProject.hasProjectFacet(portletFacet)){
					return true;
				}
			}

		} catch (CoreException e) {
			//Do nothing
		}
		return false;
	}

	
	
    /**
     * Treats the model's base location as a workspace-relative file path and returns the owning
     * project. getFile returns a handle, so the file need not exist; the project comes from the
     * path's first segment. Returns null for a null document or when no path can be derived.
     */
    public static IProject getProjectForPage(IDOMDocument doc) {
	    if (doc == null) {
	    	return null;
	    }
	    String jspFilename = doc.getModel().getBaseLocation();
		if(jspFilename == null) {
			// Without a base location the model id is used. It is read as a file-system path, and
			// as many leading segments as the workspace location has are stripped. Example:
			// workspace at /ws (1 segment), id /ws/proj/WebContent/a.jsp (4 segments), result
			// proj/WebContent/a.jsp, project proj.
			String modelId = doc.getModel().getId();
			if(modelId != null) {
				IPath fullPath = new Path(modelId);
				IPath wsLocation = ResourcesPlugin.getWorkspace().getRoot().getLocation();
				int segments = wsLocation.segmentCount();
				// Stripping happens only when the id has more segments than the workspace
				// location. Otherwise jspFilename stays null and the method returns null.
				if(fullPath.segmentCount() > segments) {
					jspFilename = fullPath.removeFirstSegments(segments).toString();
				}
			}
			if(jspFilename == null) {
	    		return null;
			}
		}
		IPath jspPath = new Path(jspFilename);
		IResource jspResource = ResourcesPlugin.getWorkspace().getRoot().getFile(jspPath);
    	return jspResource.getProject();
    }
    
    /**
     * Returns the base location's extension, without the dot, or null when it has none. The
     * document and its base location are expected to be non-null.
     */
    public static String getPageExt(IDOMDocument doc){
        String fileName = doc.getModel().getBaseLocation();
        IPath path = new Path(fileName);
        return path.getFileExtension();
    }
    
    
    /**
     * Fills three caller-owned outputs for the active project. displayItems gets paths relative to
     * the web content root, actualItems gets the same paths with the /faces/ prefix, and
     * pagePathMap maps each project-relative path to its web-root-relative path. With no active
     * project nothing is added. A CoreException ends the scan silently.
     */
    private static void populatePageNameArrays(List<String> actualItems, List<String> displayItems, Map<String, String> pagePathMap) {
		IProject project = getProject();
		if (project != null) {
			IVirtualComponent component = ComponentCore.createComponent(project);
			// The component root folder is the web content root. Pages are collected from here
			// down, and their display paths are made relative to it.
			IContainer rootFolder = component.getRootFolder().getUnderlyingFolder();
			
			// Scan complete project for all documents that can be linked as target.
			// META-INF and WEB-INF don't make sense as target pages.
			ArrayList<IResource> allMembers = new ArrayList<IResource>();
			ArrayList<IContainer> allContainers = new ArrayList<IContainer>();
			allContainers.add(rootFolder);
			try {
				IResource currentPage = getCurrentPageResource();
				IPath jspPath = currentPage != null ? currentPage.getFullPath() : null;
				IContainer metaFolder = getMetaInfFolder(project);
				IContainer webinfFolder = getWebInfFolder(project);
				// The list works as a queue. The head container is expanded, its subfolders are
				// appended, its files are gathered, and the head is removed, so folders are
				// visited level by level.
				while (allContainers.size() > 0) {
					IContainer container = allContainers.get(0);
					String containerName = container.getName();
					if (containerName == null) {
						containerName = "";
					}

					// Don't add resources from META-INF or WEB-INF.
					if (container == metaFolder || container == webinfFolder) {
						allContainers.remove(container);
						continue;
					}
	
					IResource[] members = container.members();
					for (int i = 0; i < members.length; i++) {
						if (members[i] instanceof IContainer) {
							allContainers.add((IContainer) members[i]);
						}
						else {
							allMembers.add(members[i]);
						}
					}
					allContainers.remove(container);
				}
			
				IPath parentPath = rootFolder.getFullPath();
				// For JSF 2.0 projects also facelet pages are valid targets.
				boolean bProjectSupportsFacelets = hasJsf20Facet(project); 
				 
				for (int i = 0; i < allMembers.size(); i++) {
					IResource res = allMembers.get(i);
					// The test runs on the resource's string form, which holds its full path.
					// Files with no dot there, or with .ibmjsfres anywhere in that path, are
					// skipped.
					if (res.toString().indexOf(".") != -1
										&& res.toString().indexOf(".ibmjsfres") == -1) {
						String extension = res.getFileExtension();
						// Because && binds tighter than ||, the facelet test only applies on JSF
						// 2.0+ projects: non-composite facelets are added there. JSP and HTML
						// pages are always candidates, in any letter case. The IFile casts hold
						// because only non-container members were gathered.
						if (("jsp".equalsIgnoreCase(extension)
										   || "html".equalsIgnoreCase(extension))
										   || bProjectSupportsFacelets && (JsfComponentUtil.isFacelet((IFile)res) && !(JsfComponentUtil.isFaceletComposite((IFile)res)))) {									
							IPath resPath = res.getFullPath();
							int matchingSegmentCount = jspPath != null ? jspPath.matchingFirstSegments(resPath) : 0;
							String path = null;
							
							// Relative path from the web root. Example: root /proj/WebContent and
							// file /proj/WebContent/pages/a.jsp share 2 segments, so the path is
							// "pages/a.jsp".
							matchingSegmentCount = resPath.matchingFirstSegments(parentPath);
							path = resPath.removeFirstSegments(matchingSegmentCount).makeRelative().toString();
							
							// An empty relative path is left out of the display names, but it is
							// still put into the map.
							if (path.length() > 0) {
								displayItems.add(path);
							}
							// The key drops only the project segment, giving
							// "WebContent/pages/a.jsp". That matches the project-relative form
							// that getCurrentPageName produces for lookups.
							pagePathMap.put(resPath.removeFirstSegments(1).toString(),path);
							// Actual names are the URLs the pages are served under, e.g.
							// "/faces/pages/a.jsp".
							path = getJsfUrlPrefix() + path;
							if (path.length() > 0) {
								actualItems.add(path);
							}
						}
					}
				}
			}
			catch (CoreException e) {
			    //Do Nothing
			}
		}
	}
    

	/**
	 * The prefix ends in a slash, so a web-root-relative page path can be appended directly.
	 */
	public static String getJsfUrlPrefix() {
		return "/faces/"; //$NON-NLS-1$
	}
	

    /**
     * Prefers the document of the edit domain's active model, resolved through getProjectForPage.
     * Otherwise it uses the active editor's input when that is a FileEditorInput, mapping its
     * file-system location to a workspace resource. Returns null when there is no window, page or
     * editor, or when the input is not file based.
     */
    public static IProject getProject() {
    	 HTMLEditDomain editDomain = EditDomainUtil.getEditDomain();
    	 if (editDomain == null) {
    	  	  // Without an edit domain, fall back to the active editor's input.
    	  	  if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
    	  	  	   IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    	  	  	   if (page != null && page.getActiveEditor() != null){
    	  	  	  	    IEditorInput input = page.getActiveEditor().getEditorInput();
    	  	  	  	    if (input instanceof FileEditorInput) {
    	  					IPath path = ((FileEditorInput)input).getPath();
    	  				 	IResource resource =ResourcesPlugin.getWorkspace().getRoot().getContainerForLocation(path);
    	  				 	return resource.getProject();
    	  				 }
    	  	  	   }
    	 	  }
    	 	  return null;
    	 }
   	 
		return getProjectForPage(editDomain.getActiveModel().getDocument());
	}

	  


	/**
	 * Builds a workspace file handle from the edit domain's model base location. It does not check
	 * that the file exists. Returns null without an edit domain or base location.
	 */
	public static IResource getCurrentPageResource() {
    	 HTMLEditDomain editDomain = EditDomainUtil.getEditDomain();
		if(editDomain != null){
	    	
		    String jspFilename = editDomain.getModel().getBaseLocation();
			if(jspFilename == null) {
		    		return null;
			}
			IPath jspPath = new Path(jspFilename);
			return ResourcesPlugin.getWorkspace().getRoot().getFile(jspPath);
		}
		return null;
    	
    	
    }
    
    
	/** 
	* Get display name array
	* @return String[]
	*/
	public static String[] getDisplayNames() {
		// Runs the full project scan on each call and keeps only the display names. Returns an
		// empty array when there is no active project.
		List<String> displayItems = new ArrayList<String>();
		populatePageNameArrays(new ArrayList<String>(), displayItems, new HashMap<String, String>());
		return displayItems.toArray(new String[]{});
	}


	/**
	 * Same full scan, keeping only the /faces/-prefixed names.
	 */
	public static String[] getActualNames() {
		List<String> actualItems = new ArrayList<String>();
		populatePageNameArrays(actualItems, new ArrayList<String>(), new HashMap<String, String>());
		return actualItems.toArray(new String[]{});
	}
	
	
	/**
	 * Runs a full scan just to fill the page map, then looks the project-relative name up in it.
	 * Returns "" when the page is not among the candidate pages, for example when it sits under
	 * WEB-INF.
	 */
	private static String getPagePathRelativeToParent(String pageName, boolean reload) {
		String relativePath = "";
		Map<String, String> pagePathMap =  new HashMap<String, String>();
		populatePageNameArrays(new ArrayList<String>(), new ArrayList<String>(), pagePathMap);
		if (pagePathMap.containsKey(pageName)) {
			Object pathObj = pagePathMap.get(pageName);
			relativePath = pathObj.toString();
		}
		return relativePath;
	}


	/**
	 * Returns the project-relative path, e.g. "WebContent/pages/a.jsp", in the same form as the
	 * scan's map keys. It needs a current page resource, so an edit domain with a base location
	 * must be active.
	 */
	private static String getCurrentPageName() {
		return getCurrentPageResource().getProjectRelativePath().toString();
	}
	    
  
  	/**
  	 * Joins resdir, subdir and fileName, then makes the result either context-root absolute or
  	 * relative to the current page. The current page lookup runs first in both modes, so an active
  	 * page is always required.
  	 */
  	public static String makePathToJsfResDir(String fileName, String resdir, String subdir, boolean absolute) {
  	    String currPage = getCurrentPageName();
  	    String jspRelPath = getPagePathRelativeToParent(currPage, true);
  	    int pos = jspRelPath.indexOf('/');
  	    
  		fileName = resdir + subdir + fileName;
  		// Absolute form: with resdir "res/", subdir "img/", fileName "a.gif" and context root
  		// "app", the result is "/app/res/img/a.gif". With a null context root the joined path is
  		// returned without a leading slash.
  		if (absolute) {

  			IProject project = getProject();
  			String prjName = J2EEProjectUtilities.getServerContextRoot(project);
  			if(null != prjName)
  				fileName = "/" + prjName + "/"+ fileName; //$NON-NLS-1$ //$NON-NLS-2$
  			
  		}
  		
  	    // Relative form: one "../" is prepended for each '/' in the page's web-root-relative path.
  	    // For "pages/sub/a.jsp" that gives "../../res/img/a.gif"; a page at the root, or one not
  	    // found (""), gets no prefix. Setting the flag only ends the loop; no context root is
  	    // added.
  	    while (absolute == false) {
  	    	// continue shortening the path to the jspRelPath
  	    	if (pos == -1) { 
  	    		absolute = true;  // make path absolute if pos == -1
  	    		break;
  	    	}
  	    	jspRelPath = jspRelPath.substring(pos+1);
  	    	fileName = "../" + fileName;
			pos = jspRelPath.indexOf('/');
  	    }
  		return fileName;
  	}
  	
    /**
     * True only for the JSP or JSP fragment content types. A null domain or model gives false.
     */
    public static boolean isJSPDocument(HTMLEditDomain htmlDomain)
    {
    	if(htmlDomain != null) {
    		IDOMModel model = htmlDomain.getModel();
    		if(model != null) {
    			if((model.getContentTypeIdentifier().equals(ContentTypeIdForJSP.ContentTypeID_JSP) ||
    				(model.getContentTypeIdentifier().equals(ContentTypeIdForJSP.ContentTypeID_JSPFRAGMENT))))
    				return true;
    		}
    	}
    	return false;
    }	
  	
  	/**
  	 * Same upward walk as makePathToJsfResDir, but the resource directory is always ".ibmjsfres/"
  	 * and there is no context-root form. Example: page "pages/a.jsp", subdir "img/" and fileName
  	 * "a.gif" give "../.ibmjsfres/img/a.gif". When makeRelative is false the path is returned
  	 * without any "../".
  	 */
  	public static String makeUrlToJsfResDir(String fileName, String subdir, boolean makeRelative) {
  	    String currPage = getCurrentPageName();
  	    String jspRelPath = getPagePathRelativeToParent(currPage, true);
  	    int pos = jspRelPath.indexOf('/');

  		fileName = ".ibmjsfres" + "/" + subdir + fileName;
  		
  	    while (makeRelative == true) {
  	    	// continue shortening the path to the jspRelPath
  	    	if (pos == -1) { 
  	    		makeRelative = false;  // make path absolute if pos == -1
  	    		break;
  	    	}
  	    	jspRelPath = jspRelPath.substring(pos+1);
  	    	fileName = "../" + fileName;
			pos = jspRelPath.indexOf('/');
  	    }
  		return fileName;
  	}

  	
  	public static String fixThisHref(String href){
  		if(href == null || href.length() <= 0) {
  			return "";
  		}
  		
  		// value expressions and hrefs that already have a protocol are returned unchanged
  		if(isVblExpression(href))
  			return href;
  		
  		if(href.indexOf("://")!= -1)
  			return href;
  		
  		if(href.startsWith("www.")){
  			return "http://" + href;
  			}
  		else
  			return href;
  		
  	}
  	
  	/**
  	 * True when "#{" occurs before the first '}'. Example: in "#{bean.x}", "#{" is at 0 and '}' at
  	 * 8, so true. In "a}#{b", '}' is at 1 and "#{" at 2, so false. With no '}' the index is -1, so
  	 * also false.
  	 */
  	public static boolean isVblExpression(String reference){
		if (reference == null) return false;
		if (reference.indexOf("#{") != -1 &&  //$NON-NLS-1$
			reference.indexOf("#{") < reference.indexOf('}'))   //$NON-NLS-1$
			return true;
		return false;
  	}
 		    
  	/**
  	 * Pages with the "jtpl" extension, in any letter case, get the context-root absolute path; all
  	 * other pages get the page-relative one. A current page resource must exist, or reading its
  	 * extension fails.
  	 */
  	public static String setupJsfResUrl(String fileName, String resdir, String subdir){
  		IResource thisPage = getCurrentPageResource();
  		String ext = thisPage.getFileExtension();
  		if("jtpl".equalsIgnoreCase(ext)){
  			return new String(JsfProjectUtil.makePathToJsfResDir(fileName, resdir, subdir, true));
  		}else{
  			return new String(JsfProjectUtil.makePathToJsfResDir(fileName, resdir, subdir, false));
  		}
  	}
  	

	/**
	 * Scans the components of the project's primary runtime. A component matches when its type id
	 * is one of the two ids in the condition and its version string is exactly "6.0". Failing
	 * that, the aliases registered for "6.0" are tried. Non-faceted projects, a missing runtime or
	 * a CoreException give false.
	 */
	public static boolean isWAS60ServerProject(IProject project) {
		boolean isWAS60Server = false;
		try {
			IFacetedProject facetedProject = ProjectFacetsManager.create(project);
			// A project that is not faceted has no runtime.
			if(facetedProject == null) {
				return false;
			}
			IRuntime runtime = facetedProject.getPrimaryRuntime();
			
			if(runtime == null) {
				return false;
			}
			
			List<IRuntimeComponent> runtimeComponents = runtime.getRuntimeComponents();
			Iterator<IRuntimeComponent> componentsIter = runtimeComponents.iterator();
			
			IRuntimeComponent component = null;
			while(componentsIter.hasNext()){
				component = componentsIter.next();
				String runtimeId = component.getRuntimeComponentType().getId();
				String runtimeVersion = component.getRuntimeComponentVersion().getVersionString();
				if(( "com.ibm.ws.ast.st.runtime".equals(runtimeId) ||
						("org.eclipse.jst.server.generic.runtime.websphere".equals(runtimeId)) ) &&
						"6.0".equals(runtimeVersion)) {
					isWAS60Server = true;
					break;
				}
				
				
				// check the runtime aliases registered for this version
				if(!isWAS60Server) {
					// Pattern.matches must match the whole runtime id. A null alias version
					// accepts any component version.
					for(Object aliasObj : WASAliasRegistry.getRegistry().getAliasesForVersion("6.0")) {
						WASAliasRegistry.WASAlias alias = (WASAliasRegistry.WASAlias) aliasObj;
						if(Pattern.matches(alias.aliasId, runtimeId)) {
							if(alias.aliasVersion == null || Pattern.matches(alias.aliasVersion, runtimeVersion)) {
								isWAS60Server = true;
								// This break only leaves the alias loop. The outer loop goes on
								// over the remaining components, but the flag, once true, is never
								// cleared.
								break;
							}
						}
					}
				}
				
				
			}
		} catch (CoreException e) {
			//Do nothing
		}
		return isWAS60Server;
	}
	

	/**
	 * Same runtime and alias scan as isWAS60ServerProject, with "6.1" as both the exact version
	 * and the alias registry key.
	 */
	public static boolean isWAS61ServerProject(IProject project) {
		boolean isWAS61Server = false;
		try {
			IFacetedProject facetedProject = ProjectFacetsManager.create(project);
			IRuntime runtime = facetedProject != null ? facetedProject.getPrimaryRuntime() : null;
			
			if(runtime == null) {
				return false;
			}
			
			List<IRuntimeComponent> runtimeComponents = runtime.getRuntimeComponents();
			Iterator<IRuntimeComponent> componentsIter = runtimeComponents.iterator();
			
			IRuntimeComponent component = null;
			while(componentsIter.hasNext()){
				component = componentsIter.next();
				String runtimeId = component.getRuntimeComponentType().getId();
				String runtimeVersion = component.getRuntimeComponentVersion().getVersionString();
				if(( "com.ibm.ws.ast.st.runtime".equals(runtimeId) ||
						("org.eclipse.jst.server.generic.runtime.websphere".equals(runtimeId)) ) &&
						"6.1".equals(runtimeVersion)) {
					isWAS61Server = true;
					break;
				}
				
				// check the runtime aliases registered for this version
				if(!isWAS61Server) {
					for(Object aliasObj : WASAliasRegistry.getRegistry().getAliasesForVersion("6.1")) {
						WASAliasRegistry.WASAlias alias = (WASAliasRegistry.WASAlias) aliasObj;
						if(Pattern.matches(alias.aliasId, runtimeId)) {
							if(alias.aliasVersion == null || Pattern.matches(alias.aliasVersion, runtimeVersion)) {
								isWAS61Server = true;
								break;
							}
						}
					}
				}
				
				
			}
		} catch (CoreException e) {
			//Do nothing
		}
		return isWAS61Server;
	}
	

	/**
	 * Same runtime and alias scan, keyed on "7.0".
	 */
	public static boolean isWAS7ServerProject(IProject project) {
		boolean isWAS7Server = false;
		try {
			IFacetedProject facetedProject = ProjectFacetsManager.create(project);
			IRuntime runtime = facetedProject != null ? facetedProject.getPrimaryRuntime() : null;
			
			if(runtime == null) {
				return false;
			}
			
			List<IRuntimeComponent> runtimeComponents = runtime.getRuntimeComponents();
			Iterator<IRuntimeComponent> componentsIter = runtimeComponents.iterator();
			
			IRuntimeComponent component = null;
			while(componentsIter.hasNext()){
				component = componentsIter.next();
				String runtimeId = component.getRuntimeComponentType().getId();
				String runtimeVersion = component.getRuntimeComponentVersion().getVersionString();
				if(( "com.ibm.ws.ast.st.runtime".equals(runtimeId) ||
						("org.eclipse.jst.server.generic.runtime.websphere".equals(runtimeId)) ) &&
						"7.0".equals(runtimeVersion)) {
					isWAS7Server = true;
					break;
				}
				
				// check the runtime aliases registered for this version
				if(!isWAS7Server) {
					for(Object aliasObj : WASAliasRegistry.getRegistry().getAliasesForVersion("7.0")) {
						WASAliasRegistry.WASAlias alias = (WASAliasRegistry.WASAlias) aliasObj;
						if(Pattern.matches(alias.aliasId, runtimeId)) {
							if(alias.aliasVersion == null || Pattern.matches(alias.aliasVersion, runtimeVersion)) {
								isWAS7Server = true;
								break;
							}
						}
					}
				}
				
				
			}
		} catch (CoreException e) {
			//Do nothing
		}
		return isWAS7Server;
	}

	
	/**
	 * Same runtime and alias scan, keyed on "8.0".
	 */
	public static boolean isWAS8ServerProject(IProject project) {
		boolean isWAS8Server = false;
		try {
			IFacetedProject facetedProject = ProjectFacetsManager.create(project);
			IRuntime runtime = facetedProject != null ? facetedProject.getPrimaryRuntime() : null;
			
			if(runtime == null) {
				return false;
			}
			
			List<IRuntimeComponent> runtimeComponents = runtime.getRuntimeComponents();
			Iterator<IRuntimeComponent> componentsIter = runtimeComponents.iterator();
			
			IRuntimeComponent component = null;
			while(componentsIter.hasNext()){
				component = componentsIter.next();
				String runtimeId = component.getRuntimeComponentType().getId();
				String runtimeVersion = component.getRuntimeComponentVersion().getVersionString();
				if(( "com.ibm.ws.ast.st.runtime".equals(runtimeId) ||
						("org.eclipse.jst.server.generic.runtime.websphere".equals(runtimeId)) ) &&
						"8.0".equals(runtimeVersion)) {
					isWAS8Server = true;
					break;
				}
				
				
				// check the runtime aliases registered for this version
				if(!isWAS8Server) {
					for(Object aliasObj : WASAliasRegistry.getRegistry().getAliasesForVersion("8.0")) {
						WASAliasRegistry.WASAlias alias = (WASAliasRegistry.WASAlias) aliasObj;
						if(Pattern.matches(alias.aliasId, runtimeId)) {
							if(alias.aliasVersion == null || Pattern.matches(alias.aliasVersion, runtimeVersion)) {
								isWAS8Server = true;
								break;
							}
						}
					}
				}
				
			}
		} catch (CoreException e) {
			//Do nothing
		}
		return isWAS8Server;
	}
	
	/**
	 * Matches only the single runtime type id in the condition at version "6.0". Unlike the other
	 * runtime checks it does no alias lookup.
	 */
	public static boolean isTomcat6ServerProject(IProject project) {
		boolean isTomcat6Server = false;
		try {
			IFacetedProject facetedProject = ProjectFacetsManager.create(project);
			IRuntime runtime = facetedProject != null ? facetedProject.getPrimaryRuntime() : null;
			
			if(runtime == null) {
				return false;
			}
			
			List<IRuntimeComponent> runtimeComponents = runtime.getRuntimeComponents();
			Iterator<IRuntimeComponent> componentsIter = runtimeComponents.iterator();
			
			IRuntimeComponent component = null;
			while(componentsIter.hasNext()){
				component = componentsIter.next();
				String runtimeId = component.getRuntimeComponentType().getId();
				String runtimeVersion = component.getRuntimeComponentVersion().getVersionString();
				if(("org.eclipse.jst.server.tomcat".equals(runtimeId)) &&
						"6.0".equals(runtimeVersion)) {
					isTomcat6Server = true;
					break;
				}
				
			}
		} catch (CoreException e) {
			//Do nothing
		}
		return isTomcat6Server;
	}
 
	
	/**
	 * Resolves /WEB-INF through the virtual component's root, so it follows the component's
	 * mapping of the deploy root to a project folder. It does not assume a fixed project path.
	 * Returns null when the project is not a component.
	 */
	public static IContainer getWebInfFolder(IProject project) {
	    IVirtualComponent vc = ComponentCore.createComponent(project);
	    if (vc != null) {
	       IVirtualFolder root = vc.getRootFolder();
	       if (root != null) {
	          IVirtualFolder metaInf = root.getFolder("/WEB-INF");
	          if (metaInf != null) {
	        	 return metaInf.getUnderlyingFolder();
	          }
	       }
	    }
		return null;
	}


	/**
	 * Same resolution through the component root for /WEB-INF/lib.
	 */
	public static IContainer getWebInfLibFolder(IProject project) {
	    IVirtualComponent vc = ComponentCore.createComponent(project);
		if (vc != null) {
		   IVirtualFolder root = vc.getRootFolder();
		   if (root != null) {
		       IVirtualFolder metaInf = root.getFolder("/WEB-INF/lib");
		       if (metaInf != null) {
		    	 return metaInf.getUnderlyingFolder();
		       }
		   }
		}
		return null;
	}


	/**
	 * Returns the build output container of the first package fragment root of source kind. A
	 * later source folder with a different output is not consulted. Returns null when there is no
	 * source root or the Java model throws.
	 */
	public static IContainer getWebInfClassesFolder(IProject project) {
		IPackageFragmentRoot[] srcs = getSourceFolders(project);
		IContainer result = null;
		try {
			IPackageFragmentRoot root = null;
			for (int i = 0; i < srcs.length; i++) {
				root = srcs[i];
				if(root.getKind() == IPackageFragmentRoot.K_SOURCE) {
				    result = J2EEProjectUtilities.getOutputContainer(project, root);
				    return result;
				}
			}
		} catch (JavaModelException e) {
		    //Do Nothing
		}
		return null;
	}


	/**
	 * Same resolution through the component root for /META-INF.
	 */
	public static IContainer getMetaInfFolder(IProject project) {
	    IVirtualComponent vc = ComponentCore.createComponent(project);
		if (vc != null) {
		   IVirtualFolder root = vc.getRootFolder();
		   if (root != null) {
		        IVirtualFolder metaInf = root.getFolder("/META-INF");
		        if (metaInf != null) {
		        	return metaInf.getUnderlyingFolder();
		        }
		   }
		}
		return null;
	}
	
	
	/**
	 * Walks the whole project level by level, as populatePageNameArrays does. Derived resources
	 * are skipped, and so is the build output folder, matched by string form. Files whose
	 * extension equals filter, in any case unless caseSensitive, are collected. Files with no
	 * extension never match. Returns an Object[] of IFile, or null on CoreException.
	 */
	public static Object[] filterFilesInProject(IProject project, String filter, boolean caseSensitive){
		IVirtualComponent vc = ComponentCore.createComponent(project);
		IContainer buildDirectory = getWebInfClassesFolder(project);
		try {
			List<IFile> result = new ArrayList<IFile>(1);
			IResource members[];
			IContainer container;
			String ext;
			ArrayList<IContainer> allContainers = new ArrayList<IContainer>();
			allContainers.add(vc != null ? vc.getProject() : project);
			while (allContainers.size() > 0) {
				container = allContainers.get(0);
				members = container.members();
				for (int i = 0; i < members.length; i++){
					if (members[i].isDerived() == false) {
						if (members[i] instanceof IContainer){
							// skip the build output folder
							if (buildDirectory == null || buildDirectory.toString().equals(members[i].toString()) == false) {
								allContainers.add((IContainer)members[i]);
							}
						}else if (members[i] instanceof IFile) {
							ext = ((IFile)members[i]).getFileExtension();
							if (caseSensitive == true) {
								if (ext != null && (ext.equals(filter)==true)) {
									result.add((IFile)members[i]);
								}
							}
							else {
								if (ext != null && (ext.equalsIgnoreCase(filter)==true)) {
									result.add((IFile)members[i]);
								}
							}
						}
					}
				}
				allContainers.remove(container);
			}
			return result.toArray();
		} catch (CoreException e) {
			return null;
		}
	}



	/**
	 * Source folders of the active project, which may be null when no page or editor is active.
	 */
	public static IPackageFragmentRoot[] getSourceFolders() {
		IProject project = getProject();
		return getSourceFolders(project);
	}

	/**
	 * A null argument falls back to the active project.
	 */
	public static IPackageFragmentRoot[] getSourceFolders(IProject project) {
		project = (project == null) ? getProject() : project;
		return J2EEProjectUtilities.getSourceContainers(project);
	}
	

	/**
	 * Always gates on the JSF facet, so a project without one gives null.
	 */
	public static String getJsfVersion(IProject project) {
		return getJsfVersion(project, true);
	}
	
	/**
	 * Probes the build path from newest to oldest API and stops at the first hit: FaceletContext
	 * gives "2.0", UIComponentELTag gives "1.2", and HtmlSelectOneListbox gives "1.1" or "1.0"
	 * depending on getEnabledClass. The result is stored in the project's JsfInfoCache. A null
	 * result is also stored, so the next call probes again.
	 */
	public static String getJsfVersion(IProject project, boolean checkFacet) {
		if(checkFacet && !isJsfProject(project))
			return null;
		JsfInfoCache infoCache = ProjectCache.getInstance().getJsfInfoCache(project);
		// The cache is read only when checkFacet passes or is off. A cached non-null version is
		// returned without probing.
		if(infoCache.getJsfVersion() == null) {
			String version = null;
			try {
				IJavaProject javaProject = JavaCore.create(project);
				
				if(javaProject.findType("javax.faces.view.facelets.FaceletContext") != null) {
					version = "2.0";
				}
				
				if(version == null) {
					if(javaProject.findType("javax.faces.webapp.UIComponentELTag") != null) {
						version = "1.2";
						}
					}
				
				if(version == null) {
					IType type = javaProject.findType("javax.faces.component.html.HtmlSelectOneListbox");
					if(type != null) {
						// check for 1.1 method
						IMethod method = type.getMethod("getEnabledClass", new String[] {});
						if(method != null)
							version = "1.1";
						else
							version = "1.0";
						}
					}
				
				
			}
			catch(Exception e){
				//Do nothing
			}
			infoCache.setJsfVersion(version);
			return version;
		}
		return infoCache.getJsfVersion();
		
	}

	/**
	 * Delegates to JsfInfoCacheFactory with the same three arguments.
	 */
	public static void generateJsfInfoCacheFile(IProject project,
			IResource jarResource, String xmlFileLocation) {
		JsfInfoCacheFactory.generateCacheXml(project, jarResource,
				xmlFileLocation);

	}
	
	
	
	/**
	 * Checks only the direct members of WEB-INF/lib with a "jar" extension, in any case. Each is
	 * opened by its file-system location, and the method returns true at the first jar holding
	 * javax/faces/context/FacesContext.class. Any Throwable, including a missing lib folder, gives
	 * false.
	 */
	public static boolean isJsfImplInProject(IProject project) {
		IContainer libFolder = getWebInfLibFolder(project);
		IResource files[] = null;
		String fileExt = null;
		JarFile jarfile = null;

		try {
			files = libFolder.members();

			for (int j = 0; j < files.length; j++) {
				fileExt = files[j].getFileExtension();
				
				if (fileExt != null && fileExt.equalsIgnoreCase("jar")) {
					String filename = files[j].getLocation().toOSString();
					jarfile = new JarFile(filename);
			
					if (jarfile != null) {
						JarEntry entry = jarfile
								.getJarEntry("javax/faces/context/FacesContext.class");
						if (entry != null)
							return true;
						jarfile.close();
					}
				}
			}
		} catch (Throwable e) {
			//Do nothing
		}
		finally {
			if(jarfile != null) {
				try {
					jarfile.close();
				} catch (IOException e) {
					//Do nothing
				}
			}
		}

		return false;
	}
	
	
    /**
     * Installed-facet check, like isJsfProject, for the "jsf.composite" id.
     */
    public static boolean isCompositeProject(IProject project) {
        try {

            IFacetedProject facetedProject = ProjectFacetsManager.create(project);
            if (facetedProject == null) {
                return false;
            }
            
            if(ProjectFacetsManager.isProjectFacetDefined("jsf.composite")){
                IProjectFacet jsfFacet = ProjectFacetsManager.getProjectFacet("jsf.composite");
                return facetedProject.hasProjectFacet(jsfFacet);
            }
        } catch (CoreException e) {
            //Do nothing
        }
        return false;
    }
    
	/**
	 * Installed-facet check for the "web.sdo.jdbc" id.
	 */
	public static boolean isSDOProject(IProject project) {
        try {

            IFacetedProject facetedProject = ProjectFacetsManager.create(project);
            if (facetedProject == null) {
                return false;
            }
            
            if(ProjectFacetsManager.isProjectFacetDefined("web.sdo.jdbc")){
                IProjectFacet jsfFacet = ProjectFacetsManager.getProjectFacet("web.sdo.jdbc");
                return facetedProject.hasProjectFacet(jsfFacet);
            }
        } catch (CoreException e) {
            //Do nothing
        }
        return false;
    }
    
    
    /**
     * Returns the installed jst.java facet version string. Returns null when the project is not
     * faceted, has no Java facet, or throws a CoreException.
     */
    public static String getProjectJavaVersion(IProject project){
		IFacetedProject facetedProject;
		try {
			facetedProject = ProjectFacetsManager.create(project);
			IProjectFacet javaFacet = ProjectFacetsManager.getProjectFacet("jst.java");
			// getInstalledVersion returns null when the Java facet is absent.
			IProjectFacetVersion javaFacetVersion = facetedProject != null ? facetedProject.getInstalledVersion(javaFacet) : null;
			if (javaFacetVersion == null) {
				return null;
			}
			return javaFacetVersion.getVersionString();
		} catch (CoreException e) {
			return null;
		}
    	
    }
    
    /**
     * True when the installed Java facet version compares at or above the facet's "5.0" version,
     * using the facet's own version order. A missing facet or a CoreException gives false.
     */
    public static boolean isJava5Project(IProject project){
		IFacetedProject facetedProject;
		try {
			facetedProject = ProjectFacetsManager.create(project);
			IProjectFacet javaFacet = ProjectFacetsManager.getProjectFacet("jst.java");
			IProjectFacetVersion javaFacetVersion = facetedProject != null ? facetedProject.getInstalledVersion(javaFacet) : null;
			if (javaFacetVersion == null) {
				return false;
			}
			if (javaFacetVersion.compareTo(javaFacet.getVersion("5.0")) < 0){
				return false;
			}
		} catch (CoreException e) {
			return false;
		}
    	return true;
    }
    
    
    /**
     * Returns the installed jst.jsf version string. Returns null for a null or non-faceted
     * project, an unregistered facet id, no installed JSF facet, or a CoreException.
     */
    public static String getJsfFacetVersion(IProject project) {
        try {
            if(project == null) {
                return null;
            }

            IFacetedProject facetedProject = ProjectFacetsManager.create(project);
            if (facetedProject == null) {
                return null;
            }
            
            if(ProjectFacetsManager.isProjectFacetDefined("jst.jsf")){
                IProjectFacet jsfFacet = ProjectFacetsManager.getProjectFacet("jst.jsf");
                IProjectFacetVersion jsfVersion = facetedProject.getInstalledVersion(jsfFacet);
                if(jsfVersion == null) {
                   return null;
                }
                return jsfVersion.getVersionString();

            }

        } catch (CoreException e) {
            //Do nothing
        }
        return null;
    }
    
    
    
    /**
     * With strict, the installed JSF facet version must equal the requested one; otherwise it must
     * be at least that version. Example: with 2.0 installed, a request for "1.2" passes non-strict
     * but fails strict.
     */
    public static boolean hasJsfFacet(IProject project, String version, boolean strict) {
        try {
            if(project == null){
                return false;
            }
            
            IFacetedProject facetedProject = ProjectFacetsManager.create(project);
            if (facetedProject == null) {
                return false;
            }
            
            if(ProjectFacetsManager.isProjectFacetDefined("jst.jsf")){
                IProjectFacet jsfFacet = ProjectFacetsManager.getProjectFacet("jst.jsf");
                IProjectFacetVersion jsfFacetVersion = facetedProject.getInstalledVersion(jsfFacet);
                if(jsfFacetVersion == null){
                    return false;
                }
                
				IProjectFacetVersion compareToVersion = null;
				try {
					// getVersion rejects a version string the facet does not define. That case is
					// treated as not having it.
					compareToVersion = jsfFacet.getVersion(version);
				} catch (Exception e) {
					// the requested version is not defined for the facet
					return false;
				}
                
                int compareResult = jsfFacetVersion.compareTo(compareToVersion);
                if( !strict && (compareResult >= 0) ){
                    return true;
                }
                if( strict && compareResult == 0 ){
                    return true;
                }
            }

        } catch (CoreException e) {
            //Do nothing
        }
        return false;
    }
    
    
    public static boolean hasJsf10Facet(IProject project) {
        // at least 1.0
        return hasJsfFacet(project, "1.0", false);
    }

    
    public static boolean hasJsf11Facet(IProject project) {
        // at least 1.1
        return hasJsfFacet(project, "1.1", false);
    }
    
    public static boolean hasJsf12Facet(IProject project) {
        // at least 1.2
        return hasJsfFacet(project, "1.2", false);
    }
    

    /**
     * Used by isFaceletsProject and by the page scan to admit facelet pages as link targets.
     */
    public static boolean hasJsf20Facet(IProject project) {
        // at least 2.0
        return hasJsfFacet(project, "2.0", false);
    }

    
    
    /**
     * True when the build path holds either the JSF 2 facelet context type or the older Facelets
     * view handler. Exceptions, such as a project without a Java nature, give false.
     */
    public static boolean isFaceletsRuntimeAvailable(IProject project) {
		try {
			IJavaProject javaProject = JavaCore.create(project);
			if (javaProject.findType("javax.faces.view.facelets.FaceletContext") != null) {
				return true;
			} else if (javaProject.findType("com.sun.facelets.FaceletViewHandler") != null) {
				// Support for old Facelets 1.0 implementation
				return true;
			}
		} catch (Exception e) {
			//Do Nothing
		}
		return false;
	}
    
    /**
     * True when FacesContext can be found on the project's build path, whether from a library, a
     * runtime container or source.
     */
    public static boolean isJSFRuntimeAvailable(IProject project) {
		// check some core classes
		try {
			IJavaProject javaProject = JavaCore.create(project);
			if (javaProject.findType("javax.faces.context.FacesContext") != null)
				
				return true;
		} catch (Exception e) {
			//Do Nothing
		}
		return false;
	}
	
	
	public static boolean isJsfDojoProject(IProject project) {
        try {

            IFacetedProject facetedProject = ProjectFacetsManager.create(project);
            if (facetedProject == null) {
                return false;
            }
            
            if(ProjectFacetsManager.isProjectFacetDefined("jsf.jsfdojo")){
                IProjectFacet jsfFacet = ProjectFacetsManager.getProjectFacet("jsf.jsfdojo");
                return facetedProject.hasProjectFacet(jsfFacet);
            }
        } catch (CoreException e) {
            //Do nothing
        }
        return false;
    }
	
	/**
	 * Find the name of the servlet whose class is the Faces servlet
	 * 
	 * @return faces servlet name or null if there is none
	 */
	public static String getFacesServletName(IProject project) {
		String facesServletName = null;
		
		if(!J2EEProjectUtilities.isJEEProject(project) && !J2EEProjectUtilities.isLegacyJ2EEProject(project)) {
			//seems to be not a web project
			return null;
		}
				
		IModelProvider provider = ModelProviderManager.getModelProvider(project);
		if(provider == null) {
			//doesn't seem to be a web project
			return null;
		}
		
		// Legacy descriptors come from the default model object. A servlet is used only if its web
		// type is a ServletType naming the Faces servlet class.
		if (J2EEProjectUtilities.isLegacyJ2EEProject(project)) {
			Object webAppObj = provider.getModelObject();
			if(webAppObj == null){
				return null;
			}
			
			if(webAppObj instanceof WebApp) {
				WebApp webApp = (WebApp) webAppObj;
				Iterator<Servlet> servlets = webApp.getServlets().iterator();
				while(servlets.hasNext()) {
					Servlet servlet = servlets.next();
					// A JSP-file servlet has no ServletType and is skipped.
					if (!(servlet.getWebType() instanceof ServletType)) {
						continue;
					}
					ServletType type = (ServletType) servlet.getWebType();
					String className = type.getClassName();
					// The first matching servlet wins; its name is returned, and with no match the
					// result stays null.
					if(SERVLET_CLASS.equals(className)) {
						facesServletName = servlet.getServletName();
						break;
					}
				}				
			}			
		} else if (J2EEProjectUtilities.isJEEProject(project)) {			
			// Java EE projects read the web deployment descriptor model by key, and match on each
			// servlet's class name.
			Object webAppObj = provider.getModelObject(IJEE5ModelProvider.WEB_DD_MODEL_XML);
			if(webAppObj == null){
				return null;
			}
			
			if(webAppObj instanceof org.eclipse.jst.javaee.web.WebApp) {
				org.eclipse.jst.javaee.web.WebApp webApp = (org.eclipse.jst.javaee.web.WebApp) webAppObj;
				Iterator<org.eclipse.jst.javaee.web.Servlet> servlets = webApp.getServlets().iterator();
				while(servlets.hasNext()) {
					org.eclipse.jst.javaee.web.Servlet servlet = servlets.next();
					String className = servlet.getServletClass();
					if(SERVLET_CLASS.equals(className)) {
						facesServletName = servlet.getServletName();
						break;
					}
				}				
			}	
		}
		
		return facesServletName;
	}
	
	/**
	 * Compared exactly against the servlet class in the descriptor, so a subclass or other servlet
	 * class does not count as the Faces servlet.
	 */
	private static final String SERVLET_CLASS = "javax.faces.webapp.FacesServlet";
	
	/**
	 * Compares the two versions as floats, so "2.0" against "1.2" gives true. Non-numeric input
	 * throws NumberFormatException, and null input throws an exception too.
	 */
	public static boolean isJSFVersionEqualsOrHiger(String currentVersion, String targetVersion) {
		if(Float.parseFloat(currentVersion) >= Float.parseFloat(targetVersion)) {
			return true;
		}
		return false;
    }
	
	
	/**
	 * Swaps only the first occurrence of the old host prefix for the new one and keeps the rest of
	 * the URI. Null is returned unchanged.
	 */
	public static String replaceOldTaglibs(String oldTagLibURI) {
		if (oldTagLibURI != null) {
			oldTagLibURI = oldTagLibURI.replaceFirst("http://java.sun.com","http://xmlns.jcp.org");
		}
		return oldTagLibURI;
	}
	
}
