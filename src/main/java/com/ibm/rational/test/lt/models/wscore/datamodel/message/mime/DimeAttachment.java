package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime;


/** @model */
public interface DimeAttachment extends AbstractAttachment {

}
