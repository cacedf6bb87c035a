/*
 * Stand-in for the query tuning product, which is outside this project. It is contributed to the
 * extension point com.ibm.datatools.dsoe.bridge.bridge by the plugin.xml beside it. It keeps the
 * statements it is asked to tune, and formats SQL by putting each main clause on its own line.
 */
package com.ibm.datatools.dsoe.bridge.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.eclipse.datatools.connectivity.IConnectionProfile;

import com.ibm.datatools.dsoe.bridge.IBridge;

public class StandInBridge implements IBridge {

	/** Every statement handed to the tuning product, in the order received. */
	public static final List<Properties> RECEIVED = Collections.synchronizedList(new ArrayList<Properties>());

	public void tune(List<Properties> input) throws Exception {
		RECEIVED.addAll(input);
	}

	public void tune(IConnectionProfile profile, Properties workloadProps, List<Properties> filters,
			List<Properties> stmts) throws Exception {
		RECEIVED.addAll(stmts);
	}

	public List<Properties> formatSQL(IConnectionProfile profile, Properties inputStmtProp) throws Exception {
		String text = inputStmtProp.getProperty("TEXT").trim().replaceAll("\\s+", " ");
		Properties formatted = new Properties();
		formatted.putAll(inputStmtProp);
		formatted.setProperty("TEXT", text.replaceAll(
				"(?i)\\s+(FROM|WHERE|GROUP BY|HAVING|ORDER BY|UNION|INNER JOIN|LEFT JOIN|RIGHT JOIN|JOIN)\\b", "\n$1"));
		List<Properties> result = new ArrayList<Properties>();
		result.add(formatted);
		return result;
	}
}
