/*
 * Keeps a single text value, empty until setFormText replaces it; getFormText returns whatever was
 * last stored.
 */
package com.ibm.portletdojosampleprojectwp80x;

/**
 * Session bean supporting the Weather portlet
 */
public class TravelWeatherPortletSessionBean {
	private String formText = "";

	public TravelWeatherPortletSessionBean() {
	}

	/**
	 * Null is stored unchecked and later returned.
	 */
	public void setFormText(String formText) {
		this.formText = formText;
	}

	public String getFormText() {
		return formText;
	}
}
