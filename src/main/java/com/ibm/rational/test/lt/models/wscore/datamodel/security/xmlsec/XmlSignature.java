package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;


/** @model */
public interface XmlSignature extends XmlSecurityAlgorithmWithNodeSelector {

}
