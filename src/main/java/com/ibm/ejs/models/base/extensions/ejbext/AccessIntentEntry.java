/*
 * Common supertype of the access intent entry types, such as AccessType and CollectionScope; it
 * declares no members.
 */
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.EObject;

public interface AccessIntentEntry extends EObject {
}
