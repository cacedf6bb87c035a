/*
 * Empty model type for component extensions; declares no features.
 */
package com.ibm.ejs.models.base.extensions.commonext;

import org.eclipse.emf.ecore.EObject;

public interface ComponentExtension extends EObject {
}
