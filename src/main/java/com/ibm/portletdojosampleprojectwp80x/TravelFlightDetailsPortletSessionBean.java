package com.ibm.portletdojosampleprojectwp80x;

/**
 * Session bean supporting the Flight Details portlet
 */
public class TravelFlightDetailsPortletSessionBean {
	/**
	 * Initialised to an empty string, so a fresh bean never reports null text.
	 */
	private String formText = "";

	public TravelFlightDetailsPortletSessionBean() {
	}

	public void setFormText(String formText) {
		this.formText = formText;
	}

	public String getFormText() {
		return formText;
	}
}
