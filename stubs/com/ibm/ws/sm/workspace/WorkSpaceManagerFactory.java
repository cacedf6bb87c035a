package com.ibm.ws.sm.workspace;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in: the application server's configuration workspace manager. A workspace is a folder
 * (workspace.root) kept under its user and session ids until it is removed.
 */
public class WorkSpaceManagerFactory {
	private static final WorkSpaceManager MANAGER = new WorkSpaceManager();

	public static WorkSpaceManager getManager() {
		return MANAGER;
	}

	/** Opens and removes workspaces. */
	public static class WorkSpaceManager {
		private final Map<String, File> workspaces = new HashMap<String, File>();

		public synchronized File getWorkSpace(Properties props) {
			String key = props.getProperty("workspace.user.id") + "/" + props.getProperty("workspace.session.id");
			File root = workspaces.get(key);
			if (root == null) {
				root = new File(props.getProperty("workspace.root"));
				root.mkdirs();
				workspaces.put(key, root);
			}
			return root;
		}

		public synchronized void removeWorkSpace(String userId, String sessionId) {
			File root = workspaces.remove(userId + "/" + sessionId);
			if (root != null)
				delete(root);
		}

		private static void delete(File f) {
			File[] children = f.listFiles();
			if (children != null)
				for (File c : children)
					delete(c);
			f.delete();
		}
	}
}
