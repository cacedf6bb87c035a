/*
 * Decides whether an Eclipse faceted-project runtime belongs to particular server types and
 * versions by scanning the runtime's components. Most public checks delegate to isTargetedAt (id
 * prefix plus exact version) or isTargetedAtVersionAndAbove (id prefix plus string ordering of
 * versions), while isTargetedAtPortalServer matches on id prefix alone. Composite checks such as
 * isTargetedAtSupportedRuntime and runtimeIncludesJSTL OR these results together. getRuntime turns
 * a project into its primary runtime so project-based callers reach the same checks. The class
 * holds no mutable state beyond its constants, and every check returns false for a null runtime.
 */
package com.ibm.etools.webtools.webproject.features.taglibs.internal.util;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntimeComponent;

public class RuntimeUtil {
	/**
	 * Each runtime id is matched as a prefix of a component type id, and each version constant is
	 * compared with that component's version string.
	 */
	protected static String WAS_AST_RUNTIME_ID = "com.ibm.ws.ast.st.runtime"; //$NON-NLS-1$
	protected static String WAS_AST_V60_RUNTIME_VERSION_ID = "6.0"; //$NON-NLS-1$
	protected static String WAS_AST_V61_RUNTIME_VERSION_ID = "6.1"; //$NON-NLS-1$
	protected static String WAS_AST_V70_RUNTIME_VERSION_ID = "7.0"; //$NON-NLS-1$
	
	protected static String WPS_RUNTIME_ID = "com.ibm.etools.portal.runtime.core"; //$NON-NLS-1$
	protected static String WPS_V60_RUNTIME_ID = "6.0"; //$NON-NLS-1$  
	protected static String WPS_V61_RUNTIME_ID = "6.1"; //$NON-NLS-1$
	/**
	 * Kept apart from the 6.1 constant because isTargetedAt needs an exact version match, so a
	 * 6.1.7 portal component satisfies only isTargetedAtPortalV61OnWAS70.
	 */
	protected static String WPS_V61_WAS70_RUNTIME_ID = "6.1.7"; //$NON-NLS-1$
	
	protected static String WED_RUNTIME_ID = "com.ibm.pvc.tools.j2ee.server.wctme.runtime"; //$NON-NLS-1$  
	protected static String WED_V61_RUNTIME_VERSION_ID = "6.1"; //$NON-NLS-1$
	protected static String WED_V62_RUNTIME_VERSION_ID = "6.2"; //$NON-NLS-1$
	
	protected static String WAS_CE_RUNTIME_ID = "org.apache.geronimo.runtime"; //$NON-NLS-1$
	protected static String WAS_CE_1_0_RUNTIME_VERSION_ID = "1.0"; //$NON-NLS-1$
	
	protected static String GLASSFISH_RUNTIME_ID = "com.sun.enterprise.jst.server.runtime.sunappsrv"; //$NON-NLS-1$
	protected static String GLASSFISH_1_0_RUNTIME_VERSION_ID = "1.0"; //$NON-NLS-1$
	
	/**
	 * Check to see if the targeted runtime is WAS v6.0
	 * @param runtime
	 * @return
	 */
	public static boolean isTargetedAtWASV60(IRuntime runtime) {
		return isTargetedAt(runtime,WAS_AST_RUNTIME_ID, WAS_AST_V60_RUNTIME_VERSION_ID);
	}
	
	/**
	 * Check to see if the targeted runtime is WAS v6.1
	 * @param runtime
	 * @return
	 */
	public static boolean isTargetedAtWASV61(IRuntime runtime) {
		return isTargetedAt(runtime,WAS_AST_RUNTIME_ID, WAS_AST_V61_RUNTIME_VERSION_ID);
	}
	
	/**
	 * Check to see if the targeted runtime is WAS v7.0
	 * @param runtime
	 * @return
	 */
	public static boolean isTargetedAtWASV70(IRuntime runtime) {
		return isTargetedAt(runtime,WAS_AST_RUNTIME_ID, WAS_AST_V70_RUNTIME_VERSION_ID);
	}
	
	public static boolean isTargetedAtWEDV61(IRuntime runtime) {
		// Accepts both the 6.1 and the 6.2 component versions, so a 6.2 runtime also passes this
		// check.
		if(isTargetedAt(runtime,WED_RUNTIME_ID, WED_V61_RUNTIME_VERSION_ID) || isTargetedAt(runtime,WED_RUNTIME_ID, WED_V62_RUNTIME_VERSION_ID))
			return true;
		return false;
	}
	
	public static boolean isTargetedAtWASCE(IRuntime runtime){
		return isTargetedAt(runtime,WAS_CE_RUNTIME_ID,WAS_CE_1_0_RUNTIME_VERSION_ID);
	}
	
	public static boolean isTargetedAtSupportedRuntime(IRuntime runtime){
		// The portal branch matches any portal component version, while the other branches need
		// one of the listed exact versions.
		if(isTargetedAtWASV60(runtime) || isTargetedAtWASV61(runtime)|| isTargetedAtWASV70(runtime) 
				|| isTargetedAtPortalServer(runtime) || isTargetedAtWEDV61(runtime)
				|| isTargetedAtWASCE(runtime))
			return true;
		return false;
	}
	
	public static boolean isTargetedAtWAS6AndAboveRuntime(IRuntime runtime){
		// A WAS component at 6.0 or later, or a portal component at 6.0 or later, qualifies; for
		// example a component with version "7.0" gives "7.0".compareTo("6.0") > 0 and matches.
		if(isTargetedAtVersionAndAbove(runtime,WAS_AST_RUNTIME_ID, WAS_AST_V60_RUNTIME_VERSION_ID) ||
		   isTargetedAtVersionAndAbove(runtime,WPS_RUNTIME_ID, WPS_V60_RUNTIME_ID))
			return true;
		
		return false;
	}
	
	public static boolean isTargetedAtPortalServer(IRuntime runtime){
		if (runtime != null) {
			List comps = runtime.getRuntimeComponents();
			Iterator iter = comps.iterator();
			while(iter.hasNext()){
				IRuntimeComponent component = (IRuntimeComponent) iter.next(); 
				try{
					String id = component.getRuntimeComponentType().getId();
					component.getRuntimeComponentVersion().getVersionString();
					// The version is not compared here, so a portal component of any version makes
					// this return true.
					if (id.startsWith(WPS_RUNTIME_ID)) {
						return true;
					} else
						continue;
				}
				catch(RuntimeException e){
					// A component whose type or version lookup throws is reported and skipped, and
					// the scan goes on with the next component.
					e.printStackTrace();
				}
			}
			return false;
		}
		return false;
	}
	
	/**
	 * Check if the targeted runtime is WPS V6.0
	 * @param runtime
	 * @return
	 */
	public static boolean isTargetedAtPortalV60(IRuntime runtime){
		return isTargetedAt(runtime, WPS_RUNTIME_ID, WPS_V60_RUNTIME_ID);
	}
	
	/**
	 * Check if the targeted runtime is WPS V6.1
	 * @param runtime
	 * @return
	 */
	public static boolean isTargetedAtPortalV61(IRuntime runtime){
		return isTargetedAt(runtime, WPS_RUNTIME_ID, WPS_V61_RUNTIME_ID);
	}
	
	/**
	 * Check if the targeted runtime is WPS V6.1 on WAS V7.0
	 * @param runtime
	 * @return
	 */
	public static boolean isTargetedAtPortalV61OnWAS70(IRuntime runtime){
		return isTargetedAt(runtime, WPS_RUNTIME_ID, WPS_V61_WAS70_RUNTIME_ID);
	}
	
	/**
	 * Stops at the first component whose id and version both match; with no components or no match
	 * the result stays false.
	 */
	protected static boolean isTargetedAt(IRuntime runtime ,String runtimeId, String runtimeVersion){
		boolean allowed = false;
		if (runtime != null) {
			List comps = runtime.getRuntimeComponents();
			Iterator iter = comps.iterator();
			while (iter.hasNext()) {
				IRuntimeComponent component = (IRuntimeComponent)iter.next();
				try {
					String id = component.getRuntimeComponentType().getId();
					String version= component.getRuntimeComponentVersion().getVersionString();
					// Matches when the component type id starts with runtimeId (or equals it) and
					// the version string is exactly equal, so "6.1" does not match "6.1.7".
					if (id.startsWith(runtimeId) && runtimeVersion.equals(version)) {
						allowed = true;
						break;
					}
				}
				catch(RuntimeException e) {
					e.printStackTrace();
				}
			}
			return allowed;
		}
		return allowed;
	}
	
	/**
	 * Versions are ordered with String.compareTo, character by character: "6.1".compareTo("6.0")
	 * is positive, so a 6.1 component satisfies a 6.0 minimum, while "5.1" gives a negative result
	 * and is passed over.
	 */
	protected static boolean isTargetedAtVersionAndAbove(IRuntime runtime ,String runtimeId, String runtimeVersion){
		boolean allowed = false;
		if (runtime != null) {
			List comps = runtime.getRuntimeComponents();
			Iterator iter = comps.iterator();
			while (iter.hasNext()) {
				IRuntimeComponent component = (IRuntimeComponent)iter.next();
				try {
					String id = component.getRuntimeComponentType().getId();
					String version= component.getRuntimeComponentVersion().getVersionString();
					if (id.startsWith(runtimeId)) {
						if(version.compareTo(runtimeVersion) >= 0){
							allowed = true;
							break;
						}
					}
				}
				catch(RuntimeException e) {
					e.printStackTrace();
				}
			}
			return allowed;
		}
		return allowed;
	}
	
	/**
	 * Returns null when the project is null, when the facets manager throws, or when the faceted
	 * project has no primary runtime.
	 */
	public static IRuntime getRuntime(IProject project){
		IRuntime runtime = null;
		IFacetedProject facetProj = null;
		if(project != null){
			try{
				facetProj = ProjectFacetsManager.create(project);
			}
			catch(CoreException e){
				e.printStackTrace();
			}
			// not a faceted project, or creation failed
			if(facetProj != null)
				runtime = facetProj.getPrimaryRuntime();
		}
		
		return runtime;
	}
	
	public static boolean isTargetedAtPortalServer(IProject project) {
		IRuntime runtime = RuntimeUtil.getRuntime(project);
		return isTargetedAtPortalServer(runtime);
	}
	
	public static boolean runtimeIncludesJSTL(IRuntime runtime) {
		// Combines the "and above" checks for WAS, portal and Glassfish with the exact-version
		// checks for WED and WAS CE.
		if(isTargetedAtWAS6AndAboveRuntime(runtime) || isTargetedAtWEDV61(runtime) || isTargetedAtWASCE(runtime) || isTargetedAtGlassfish(runtime))
			return true;
		else
			return false;
	}

	/**
	 * Any Glassfish component at version 1.0 or later, by string ordering, counts;
	 * runtimeIncludesJSTL is its only caller.
	 */
	private static boolean isTargetedAtGlassfish(IRuntime runtime) {
		return isTargetedAtVersionAndAbove(runtime,GLASSFISH_RUNTIME_ID,GLASSFISH_1_0_RUNTIME_VERSION_ID);
	}
}
