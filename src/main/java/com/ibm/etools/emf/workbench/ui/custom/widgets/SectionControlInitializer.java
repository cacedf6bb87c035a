package com.ibm.etools.emf.workbench.ui.custom.widgets;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.wst.common.componentcore.ArtifactEdit;

/**
 * What a section takes from the page that holds it: the command stack its changes go to, and the
 * artifact edit of the module the page edits (none where the page edits no such module).
 */
public class SectionControlInitializer {
	/**
	 * Both stay null until the page sets them. A section must allow for a null artifact edit.
	 */
	private CommandStack commandStack;
	private ArtifactEdit artifactEdit;

	public CommandStack getCommandStack() {
		return commandStack;
	}

	public void setCommandStack(CommandStack commandStack) {
		this.commandStack = commandStack;
	}

	public ArtifactEdit getArtifactEdit() {
		return artifactEdit;
	}

	public void setArtifactEdit(ArtifactEdit artifactEdit) {
		this.artifactEdit = artifactEdit;
	}
}
