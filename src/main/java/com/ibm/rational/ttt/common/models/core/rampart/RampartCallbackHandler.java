package com.ibm.rational.ttt.common.models.core.rampart;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.ws.security.WSPasswordCallback;

/**
 * The password callback Rampart asks for the password of a user or key alias: the passwords the
 * Rampart configuration registered (addEntry), for secured messages and for checked ones alike.
 */
public class RampartCallbackHandler implements CallbackHandler {
	/**
	 * Static, so every handler shares these entries, and an entry stays until replaced.
	 */
	private static final Map<String, String> PASSWORDS = new ConcurrentHashMap<String, String>();

	public static void addEntry(String name, String password) {
		// A null name or password is ignored; ConcurrentHashMap accepts neither.
		if (name != null && password != null) PASSWORDS.put(name, password);
	}

	public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
		for (Callback c : callbacks) {
			// Any other kind of callback stops the whole batch.
			if (!(c instanceof WSPasswordCallback)) throw new UnsupportedCallbackException(c);
			WSPasswordCallback pc = (WSPasswordCallback) c;
			String password = PASSWORDS.get(pc.getIdentifier());
			// An unregistered identifier leaves the password unset.
			if (password != null) pc.setPassword(password);
		}
	}
}
