package com.ibm.rational.ttt.common.models.core.rampart;

import java.io.File;

import org.apache.axis2.AxisFault;
import org.apache.axis2.deployment.FileSystemConfigurator;

/**
 * The Axis2 configuration Rampart runs in: the modules (rampart, rahas) of the repository folder's
 * modules folder, and its axis2 configuration file RampartUtils.MODULES_REPOSITORY_CONFIG_FILE
 * when it has one (else Axis2's default).
 */
public class RampartConfigurator extends FileSystemConfigurator {
	public RampartConfigurator(String repository) throws AxisFault {
		// configFile is static because it runs before the superclass constructor, when no instance
		// member may be used.
		super(repository, configFile(repository));
	}

	private static String configFile(String repository) {
		File f = new File(repository, RampartUtils.MODULES_REPOSITORY_CONFIG_FILE);
		// A folder or a missing file at that path counts as absent.
		return f.isFile() ? f.getAbsolutePath() : null;
	}
}
