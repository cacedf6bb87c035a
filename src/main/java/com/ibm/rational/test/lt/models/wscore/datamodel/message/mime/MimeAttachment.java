package com.ibm.rational.test.lt.models.wscore.datamodel.message.mime;


/** @model */
public interface MimeAttachment extends AbstractAttachment {

}
