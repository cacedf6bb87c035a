package com.ibm.portletdojosampleprojectwp80x;

/**
 * Session bean supporting the Travel Plan Overview portlet
 */
public class TravelPlanOverviewPortletSessionBean {
	private String formText = "";

	public TravelPlanOverviewPortletSessionBean() {
	}

	/**
	 * No check is made here; null or blank input replaces the current text.
	 */
	public void setFormText(String formText) {
		this.formText = formText;
	}

	public String getFormText() {
		return formText;
	}
}
