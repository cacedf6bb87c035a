/*
 * Content kind whose data is a list of simple properties, returned as an EList.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.message.content;

import org.eclipse.emf.common.util.EList;

/** @model */
public interface PropertyContent extends DataContent {
	EList getSimpleProperty();
}
