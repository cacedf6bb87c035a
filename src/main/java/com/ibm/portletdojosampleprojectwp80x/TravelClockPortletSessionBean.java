package com.ibm.portletdojosampleprojectwp80x;

/**
 * Session bean supporting the Travel Clock portlet
 */
public class TravelClockPortletSessionBean {
	private String formText = "";

	public TravelClockPortletSessionBean() {
	}

	/**
	 * Stores the value as given; passing null makes getFormText return null.
	 */
	public void setFormText(String formText) {
		this.formText = formText;
	}

	public String getFormText() {
		return formText;
	}
}
