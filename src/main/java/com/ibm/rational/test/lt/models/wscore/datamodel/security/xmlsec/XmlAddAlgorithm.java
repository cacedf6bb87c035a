/*
 * Subtype of SecurityAlgorithm that adds no members of its own.
 */
package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;

public interface XmlAddAlgorithm extends SecurityAlgorithm{
}
