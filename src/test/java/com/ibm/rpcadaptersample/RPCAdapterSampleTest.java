/*
 * Checks the sample portlet's view and its stock service. The view rendered depends on the
 * response content type, and falls back to the client's markup when no content type is set. The
 * service returns a data array whose length depends on the market, or null data for an unlisted
 * market.
 */
package com.ibm.rpcadaptersample;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import portal.PortalExample;

public class RPCAdapterSampleTest {

	@Test
	public void viewIncludesTheJspOfTheMarkup() throws Exception {
		RPCAdapterSamplePortlet portlet = PortalExample.start();
		String view = "/_RPCAdapterSample/jsp/RPCAdapterSamplePortletView";
		assertEquals(view + ".html (content type text/html)", PortalExample.render(portlet, "text/html", "html"));
		assertEquals(view + ".wml (content type text/vnd.wap.wml)", PortalExample.render(portlet, "text/vnd.wap.wml", "wml"));
		// A text/xml response selects the .xhtml view even though the client's markup is html.
		assertEquals(view + ".xhtml (content type text/xml)", PortalExample.render(portlet, "text/xml", "html"));
		// no response content type: the client's markup decides
		assertEquals(view + ".html (content type null)", PortalExample.render(portlet, null, "wml"));
	}

	@Test
	public void stockServiceAnswersPerMarket() {
		RPCStockSample service = new RPCStockSample();
		assertEquals("{\"data\":[{},{},{}]}", service.getStockInfo("North America"));
		assertEquals("{\"data\":[{},{}]}", service.getStockInfo("Africa"));
		assertEquals("{\"data\":null}", service.getStockInfo("Antarctica"));
	}
}
