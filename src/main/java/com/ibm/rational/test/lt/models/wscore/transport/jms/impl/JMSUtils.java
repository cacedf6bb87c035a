package com.ibm.rational.test.lt.models.wscore.transport.jms.impl;

import com.ibm.rational.test.lt.models.wscore.datamodel.message.Response;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.content.PropertyContent;
import com.ibm.rational.test.lt.models.wscore.datamodel.message.impl.MessageUtil;
import com.ibm.rational.test.lt.models.wscore.utils.util.UtilsSimpleProperty;

/** Helpers of the JMS answers. */
public final class JMSUtils {
	/** The property of an answer that holds the id of the JMS message it was made from. */
	public static final String QUEUE_ID = "JMSMessageID";

	private JMSUtils() {
	}

	/**
	 * Stores the JMS message id under QUEUE_ID in the response's property content. A null
	 * response, or one without property content, is left unchanged.
	 */
	public static void setQueueID(Response response, String id) {
		PropertyContent properties = response == null ? null : MessageUtil.getPropertyContentIfExist(response);
		if (properties != null) UtilsSimpleProperty.setPropertyNamed(properties.getSimpleProperty(), QUEUE_ID, id);
	}
}
