/*
 * Holds one text value, starting empty, which the setter replaces and the getter returns.
 */
package com.ibm.portletdojosampleproject;

public class TravelBoardingDetailsPortletSessionBean {
		
	//Just an example property
	private String formText = "";
	
	public void setFormText( String s )
	{
		// A null argument is stored as is.
		formText = s;
	}
	
	public String getFormText()
	{
		return formText;
	}

}
