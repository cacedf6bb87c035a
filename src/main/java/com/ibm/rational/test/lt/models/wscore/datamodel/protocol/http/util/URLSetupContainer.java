package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.util;

import java.net.Proxy;

/**
 * How the models open URLs: the proxy (none unless set) and the connect and read timeouts in
 * milliseconds.
 */
public final class URLSetupContainer {
	/**
	 * There is one shared instance, and the private constructor blocks others. No setters exist,
	 * so these values never change.
	 */
	public static final URLSetupContainer INSTANCE = new URLSetupContainer();
	private Proxy proxy = Proxy.NO_PROXY;
	/**
	 * The connect timeout is 30000 ms, or 30 s, and the read timeout is 60000 ms, or 60 s.
	 */
	private int connectTimeout = 30000, readTimeout = 60000;

	private URLSetupContainer() {
	}

	public Proxy getProxy() {
		return proxy;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public int getReadTimeout() {
		return readTimeout;
	}
}
