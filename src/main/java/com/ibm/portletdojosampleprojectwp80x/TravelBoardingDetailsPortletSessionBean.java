package com.ibm.portletdojosampleprojectwp80x;

/**
 * Session bean supporting the Boarding Details portlet
 */
public class TravelBoardingDetailsPortletSessionBean {
	/**
	 * Starts empty rather than null, so getFormText returns an empty string until a value is set.
	 */
	private String formText = "";

	public TravelBoardingDetailsPortletSessionBean() {
	}

	public void setFormText(String formText) {
		this.formText = formText;
	}

	public String getFormText() {
		return formText;
	}
}
