/*
 * Queue connection factory type; it adds nothing to JMSConnectionFactory.
 */
package com.ibm.ejs.models.base.resources.jms.internalmessaging;

import com.ibm.ejs.models.base.resources.jms.JMSConnectionFactory;

public interface WASQueueConnectionFactory extends JMSConnectionFactory {
}
