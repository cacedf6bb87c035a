package com.ibm.rational.test.lt.models.wscore.datamodel.adaptation;

/**
 * <p>
 * A resource proxy is used to reference a resource maybe stored in a resource
 * scope like a linked folder. It can be used to get back the resolved resource
 * to read its content.
 * <!-- begin-user-doc --> <!-- end-user-doc -->
 */
public interface ResourceProxy extends IResourceProxy {

} // ResourceProxy
