package com.ibm.psh.rb30;

import java.util.ResourceBundle;

/** The texts of the Rose bridge, from com/ibm/psh/rb30/RoseResources.properties. */
public class ResourceUtil
{
	private static final ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.psh.rb30.RoseResources");

	public static String getString(String key)
	{
		// A missing key throws MissingResourceException rather than giving null.
		return bundle.getString(key);
	}
}
