package com.ibm.rational.test.lt.models.wscore.transport.mq.impl;

import com.ibm.rational.test.lt.models.wscore.utils.SimpleProperty;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Helpers of the MQ transporter. */
public final class MQUtil {
	private MQUtil() {
	}

	/** The message descriptor's own properties go into the send properties, but for the ones that may not be changed. */
	public static void overridePropertiesWithDescriptorOpenProperties(HashMap<String, Object> properties, List<?> descriptorProperties, String[] notOverridable) {
		for (Object o : descriptorProperties) {
			SimpleProperty p = (SimpleProperty) o;
			// A later descriptor property replaces an earlier one of the same name. The protected
			// names keep their value in properties.
			if (!Arrays.asList(notOverridable).contains(p.getName())) properties.put(p.getName(), p.getValue());
		}
	}
}
