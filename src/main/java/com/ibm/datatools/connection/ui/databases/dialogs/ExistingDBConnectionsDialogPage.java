/*
 * Shows connection profiles in a single-selection table and, when asked for at construction, a
 * second table with the selected profile's name and description. createControl builds the tables
 * and fills them; setFilter may be called before or after, refilling only once the tables exist.
 * Each fill keeps the shown profiles in an array whose indexes match the table rows, and selection
 * events redraw the properties table.
 */
package com.ibm.datatools.connection.ui.databases.dialogs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.datatools.connectivity.IConnectionProfile;
import org.eclipse.datatools.connectivity.ProfileManager;
import org.eclipse.datatools.connectivity.ui.dse.dialogs.ConnectionDisplayProperty;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Lists the existing connection profiles (only those of the filter's profile types, once set) and shows
 * the properties of the selected one.
 */
public class ExistingDBConnectionsDialogPage extends DialogPage implements Listener {
	private final boolean showProperties;
	private List<String> filter;
	private Table connections, properties;
	/**
	 * Parallel to the rows of connections; empty before the first fill, so getSelectedConnection
	 * returns null then.
	 */
	private IConnectionProfile[] shown = new IConnectionProfile[0];

	public ExistingDBConnectionsDialogPage(boolean isShowProperties, boolean isPropertiesSectionExpanded) {
		showProperties = isShowProperties;
	}

	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		c.setLayout(new GridLayout());
		connections = new Table(c, SWT.BORDER | SWT.SINGLE);
		connections.setLayoutData(new GridData(GridData.FILL_BOTH));
		connections.addListener(SWT.Selection, this);
		if (showProperties) {
			properties = new Table(c, SWT.BORDER);
			properties.setLayoutData(new GridData(GridData.FILL_BOTH));
		}
		setControl(c);
		initializeValues();
	}

	/** Shows only profiles of these types. */
	public void setFilter(String[] profileTypeIds) {
		filter = Arrays.asList(profileTypeIds);
		// Before createControl the filter is only stored; createControl applies it through
		// initializeValues.
		if (connections != null)
			initializeValues();
	}

	/** Fills the list again. */
	protected void initializeValues() {
		List<IConnectionProfile> list = new ArrayList<IConnectionProfile>();
		for (IConnectionProfile p : getConnectionsToDisplay())
			if (filter == null || filter.contains(p.getProviderId()))
				list.add(p);
		shown = list.toArray(new IConnectionProfile[0]);
		connections.removeAll();
		for (IConnectionProfile p : shown)
			new TableItem(connections, SWT.NONE).setText(p.getName());
		// removeAll cleared the selection, so this empties the properties table.
		handleEvent(null);
	}

	protected IConnectionProfile[] getConnectionsToDisplay() {
		return ProfileManager.getInstance().getProfiles(false);
	}

	/**
	 * Hook for subclasses to change the rows; the default keeps Name and Description.
	 */
	protected ConnectionDisplayProperty[] updateConnectionDisplayProperties(IConnectionProfile profile, ConnectionDisplayProperty[] defaults) {
		return defaults;
	}

	public IConnectionProfile getSelectedConnection() {
		// -1 both before the control exists and when no row is selected.
		int i = connections == null ? -1 : connections.getSelectionIndex();
		return i < 0 || i >= shown.length ? null : shown[i];
	}

	public void handleEvent(Event event) {
		if (properties == null)
			return;
		properties.removeAll();
		IConnectionProfile p = getSelectedConnection();
		if (p == null)
			return;
		for (ConnectionDisplayProperty d : updateConnectionDisplayProperties(p, new ConnectionDisplayProperty[] {
				new ConnectionDisplayProperty("Name", p.getName()), new ConnectionDisplayProperty("Description", p.getDescription()) }))
			new TableItem(properties, SWT.NONE).setText(d.getName() + ": " + (d.getValue() == null ? "" : d.getValue()));
	}
}
