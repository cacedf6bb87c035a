/*
 * Stand-in for the portal's JSON object (outside this project): the served json4j object, whose
 * collection values are put without a checked exception, as the portal's are.
 */
package unnamed;

import java.util.Collection;

import org.apache.wink.json4j.JSONException;

public class JSONObject extends org.apache.wink.json4j.JSONObject {

	private static final long serialVersionUID = 1L;

	@Override
	public JSONObject put(String key, Collection value) {
		try {
			super.put(key, value);
			return this;
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
