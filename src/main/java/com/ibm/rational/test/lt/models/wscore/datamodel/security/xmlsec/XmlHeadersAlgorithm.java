package com.ibm.rational.test.lt.models.wscore.datamodel.security.xmlsec;


/** @model */
public interface XmlHeadersAlgorithm extends IChainedAlgorithm {

}
