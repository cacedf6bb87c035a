/*
 * Topic destination type of internalmessaging; it adds nothing to JMSDestination.
 */
package com.ibm.ejs.models.base.resources.jms.internalmessaging;

import com.ibm.ejs.models.base.resources.jms.JMSDestination;

public interface WASTopic extends JMSDestination {
}
