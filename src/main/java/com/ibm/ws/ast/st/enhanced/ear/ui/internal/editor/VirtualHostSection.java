/*
 * Provides a form section for editing virtual hosts: one table lists host names, and a second
 * lists the aliases (host name and port) of whichever host is selected. Add, edit and remove
 * buttons on each table open a dialog or read the selection, mark the page or resource dirty, and
 * queue a configuration command through deploymentUtil; they do not touch the table rows
 * themselves. Rows change only in addHostAlias, removeHostName and the other update methods, which
 * the listener from addChangeListener calls when the configuration model fires a matching property
 * change. The handlers, the listener and the selection helpers share the selection indices,
 * selectHostName and the updating flag. createCollapsableClient must build the widgets before
 * initModel fills them.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.websphere.models.config.host.HostAlias;
import com.ibm.websphere.models.config.host.VirtualHost;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddVirtualHostAliasConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddVirtualHostNameConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditVirtualHostAliasConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditVirtualHostNameConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveVirtualHostAliasConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveVirtualHostNameConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.VirtualHostConfiguratorCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.VirtualHostConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;
import com.ibm.ws.ast.st.enhanced.ear.util.SWTUtil;
import com.ibm.ws.ast.st.enhanced.ear.util.internal.ui.DeploymentUtilSection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class VirtualHostSection extends CommonFormSection {

    /**
     * Two columns, alias host name and port, showing only the aliases of the host named by
     * selectHostName; displayAliasRecords rebuilds it on each host change.
     */
    protected Table hostAliasTable;
    protected Table hostsMapTable;
    /**
     * -1 means no alias row is selected; the edit and remove alias handlers act only when this is
     * zero or more.
     */
    protected int hostAliasSelectIndex = -1;
    protected int hostNameSelectIndex = -1;

    protected Button removeHostAliasButton;
    protected Button editHostAliasButton;
    protected Button addHostAliasButton;

    protected Button addHostNameButton;
    protected Button editHostNameButton;
    protected Button removeHostNameButton;

    /**
     * Name of the host whose aliases are shown; alias lookups and alias commands are keyed by this
     * name, not by a row index in hostsMapTable.
     */
    protected String selectHostName = null;

    protected PropertyChangeListener pageListener;
    /**
     * Size of validationErrLst; validatePage scans exactly this many slots.
     */
    private static final int NUM_OF_VALIDATION_FIELDS = 7;
    /**
     * Reserved host names, always compared case-insensitively, so "Admin_Host" counts as reserved
     * too.
     */
    private final static String admin_host = "admin_host";
    private final static String default_host = "default_host";

    /**
     * One slot per validated field; a null slot means no error, and validatePage collects the
     * non-null slots in slot order.
     */
    protected String[] validationErrLst = new String[NUM_OF_VALIDATION_FIELDS];

    /**
     * Reentrancy guard: every handler returns at once while this is true, so a paint or selection
     * event raised during a table rebuild or an open dialog does not start a second update.
     */
    protected boolean updating;
    protected boolean readOnly;

    /**
     * Source of the host list and aliases; the configurator command built in initModel wraps this
     * same model.
     */
    VirtualHostConfigurationModel configModel;
    VirtualHostConfiguratorCommand command;
    protected DeploymentUtilSection deploymentUtil;
    protected SectionControlInitializer sectionControlInitializer = null;
    /**
     * Chooses how an edit marks unsaved work: true sets the save flag and notifies the parent
     * page, false marks the resource dirty through sectionControlInitializer.
     */
    boolean isJee5Ear;

    /**
     * Only stores its arguments; the model listener is not registered here but in initModel,
     * through addChangeListener.
     */
    public VirtualHostSection(Composite parent, int style, SectionControlInitializer initializer,
                              VirtualHostConfigurationModel curhostConfigModel, DeploymentUtilSection deploymentUtil, boolean isJee5Ear, boolean readOnly) {
        super(parent, style, EnhancedEarPlugin.getResourceStr("L-HostsPageTitle"), EnhancedEarPlugin.getResourceStr("L-HostsDescription"), initializer);
        configModel = curhostConfigModel;
        this.deploymentUtil = deploymentUtil;
        this.sectionControlInitializer = initializer;
        this.isJee5Ear = isJee5Ear;
        this.readOnly = readOnly;
    }

    /**
     * Builds a two-column grid: the host table with its button column, a small spacer label, then
     * the alias table with its button column. Edit and remove buttons start disabled and are
     * enabled later by selectHostName and selectHostAlias.
     */
    protected Composite createCollapsableClient(Composite parent) {
        Composite serverComposite = getWf().createComposite(parent);
        GridLayout gl = new GridLayout();
        gl.numColumns = 2;
        serverComposite.setLayout(gl);
        serverComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        getWf().paintBordersFor(serverComposite);
        Logger.println(2, this, "createCollapsableClient()", "Invoked Virtual Host Section");
        GridData data;

        Label hostNameLabel = getWf().createLabel(serverComposite,
                                                  EnhancedEarPlugin.getResourceStr("L-HostNameEntryList"));
        data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
        data.horizontalSpan = 3;
        hostNameLabel.setLayoutData(data);

        // SWT.SINGLE means getSelectionIndex returns one row or -1, which the selection fields
        // rely on.
        hostsMapTable = getWf().createTable(serverComposite, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
        data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
        data.heightHint = 45;
        hostsMapTable.setLayoutData(data);
        hostsMapTable.setLinesVisible(true);
        hostsMapTable.setHeaderVisible(true);
        TableLayout tLayout = new TableLayout();
        TableColumn col = new TableColumn(hostsMapTable, SWT.NONE);
        col.setText(EnhancedEarPlugin.getResourceStr("L-HostNameEntryColumn"));
        // Weight 15 with a 150-pixel minimum width, and the user can resize the column.
        tLayout.addColumnData(new ColumnWeightData(15, 150, true));
        hostsMapTable.setLayout(tLayout);
        // refresh the host name state when the host selection has changed, and the alias selection
        // state, whenever the table is painted
        hostsMapTable.addListener(SWT.Paint, new Listener() {
            public void handleEvent(Event e) {
                // Paints can come while resetPageFields or a handler is rebuilding rows; those are
                // skipped so the selection is read only once the table is stable.
                if (updating) {
                    return;
                }
                updating = true;
                if (hostsMapTable.getSelectionIndex() != hostNameSelectIndex) {
                    selectHostName();
                }
                selectHostAlias();
                updating = false;
            }
        });

        Composite buttonComp = getWf().createComposite(serverComposite);
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.verticalSpacing = 5;
        layout.horizontalSpacing = 5;
        buttonComp.setLayout(layout);
        data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
        buttonComp.setLayoutData(data);
        getWf().paintBordersFor(buttonComp);

        addHostNameButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableAdd"));
        data = new GridData(GridData.FILL_HORIZONTAL);
        addHostNameButton.setLayoutData(data);
        addHostNameButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Only the add host button checks readOnly here; the edit and remove host buttons
                // rely on being disabled by selectHostName when readOnly is set.
                if (updating || readOnly)
                    return;

                updating = true;
                // The current rows are passed to the dialog along with its shell.
                HostNameDialog dialog = new HostNameDialog(buttonComp.getShell(),
                                                           hostsMapTable.getItems());

                dialog.open();
                if (dialog.getReturnCode() == Window.OK) {

                    // selectHostName is set before the command is queued, so addHostName, run from
                    // the model event, shows the aliases of the newly added host.
                    selectHostName = dialog.getHostName();

                    if (isJee5Ear) {
                        deploymentUtil.setSaveFlag(true);
                        ((PageApplicationServer) (((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())).pageDirtyStateChanged();
                    } else
                        deploymentUtil.makeResourceDirty(sectionControlInitializer);

                    // The new name goes to the model through the command stack; the host table
                    // only gains a row when the model fires "addHostName".
                    Command cmd = new AddVirtualHostNameConfigurationCommand(command, selectHostName);
                    deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
                }
                // Cleared whether the dialog was confirmed or cancelled, so the section never
                // stays locked after a cancel.
                updating = false;
            }
        });

        editHostNameButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
        editHostNameButton.setEnabled(false);
        data = new GridData(GridData.FILL_HORIZONTAL);
        editHostNameButton.setLayoutData(data);
        editHostNameButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (updating)
                    return;

                if (hostNameSelectIndex >= 0) {
                    updating = true;
                    // Looks the host up by row index, which works because resetPageFields adds
                    // rows in the same order as the model's virtual host list.
                    String curHostName = getConfigModel().getHostName(hostNameSelectIndex);

                    if (curHostName != null) {
                        HostNameDialog dialog = new HostNameDialog(buttonComp.getShell(), curHostName, hostsMapTable.getItems());
                        dialog.open();
                        if (dialog.getReturnCode() == Window.OK) {
                            selectHostName = dialog.getHostName();

                            if (isJee5Ear) {
                                deploymentUtil.setSaveFlag(true);
                                ((PageApplicationServer) (((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())).pageDirtyStateChanged();
                            } else
                                deploymentUtil.makeResourceDirty(sectionControlInitializer);

                            // Carries the row index and the new name; the table row is replaced
                            // only when the "editHostName" event reaches editHostName.
                            Command cmd = new EditVirtualHostNameConfigurationCommand(command,
                                                                                      hostNameSelectIndex, selectHostName);
                            deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
                        }
                    } else {
                        if (Logger.isLog())
                            Logger.println(1, this, "createPartControl()",
                                           "Error: cannot find the http transport info");
                    }
                }

                updating = false;
            }
        });

        removeHostNameButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
        removeHostNameButton.setEnabled(false);

        data = new GridData(GridData.FILL_HORIZONTAL);
        removeHostNameButton.setLayoutData(data);
        removeHostNameButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (updating)
                    return;

                // The guard flag is set and cleared only inside this branch, so with no host
                // selected the click does nothing.
                if (hostNameSelectIndex >= 0) {
                    updating = true;

                    if (isJee5Ear) {
                        deploymentUtil.setSaveFlag(true);
                        ((PageApplicationServer) (((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())).pageDirtyStateChanged();
                    } else
                        deploymentUtil.makeResourceDirty(sectionControlInitializer);

                    // isHostNameReserved returns true for names that are NOT reserved, so a remove
                    // command is queued only for hosts other than admin_host and default_host; the
                    // dirty marking above still runs for reserved names.
                    if (isHostNameReserved(hostsMapTable.getItem(hostNameSelectIndex).getText(0))) {
                        Command cmd = new RemoveVirtualHostNameConfigurationCommand(command, hostNameSelectIndex);
                        deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
                    }

                    // Re-reads the selection after queueing, since removeHostName may already have
                    // moved it if the model fired its event during this call.
                    hostNameSelectIndex = hostsMapTable.getSelectionIndex();
                    updating = false;
                }
            }
        });

        data = new GridData();
        data.horizontalSpan = 3;
        // Three-pixel spacer between the host area and the alias area.
        data.heightHint = (3);

        getWf().createLabel(serverComposite, "").setLayoutData(data);

        Label hostAliasLabel = getWf().createLabel(serverComposite,
                                                   EnhancedEarPlugin.getResourceStr("L-HostAliasEntryList"));
        data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
        data.widthHint = 1;
        data.horizontalSpan = 3;
        hostAliasLabel.setLayoutData(data);

        hostAliasTable = getWf().createTable(serverComposite, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);

        data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
        data.heightHint = 45;
        hostAliasTable.setLayoutData(data);
        hostAliasTable.setHeaderVisible(true);
        hostAliasTable.setLinesVisible(true);
        tLayout = new TableLayout();
        col = new TableColumn(hostAliasTable, SWT.NONE);
        col.setText(EnhancedEarPlugin.getResourceStr("L-HostAliasNameEntryColumn"));
        tLayout.addColumnData(new ColumnWeightData(15, 150, true));
        col = new TableColumn(hostAliasTable, SWT.NONE);
        col.setText(EnhancedEarPlugin.getResourceStr("L-HostAliasPortNumberEntryColumn"));
        tLayout.addColumnData(new ColumnWeightData(15, 150, true));
        hostAliasTable.setLayout(tLayout);
        // Selecting an alias row only updates the alias selection index and the enabled state of
        // the alias buttons.
        hostAliasTable.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (updating) {
                    return;
                }

                updating = true;
                selectHostAlias();
                updating = false;
            }
        });

        Composite buttonComp2 = getWf().createComposite(serverComposite);
        layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.verticalSpacing = 5;
        layout.horizontalSpacing = 5;
        buttonComp2.setLayout(layout);
        data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
        buttonComp2.setLayoutData(data);
        getWf().paintBordersFor(buttonComp2);

        addHostAliasButton = SWTUtil.createButton(buttonComp2, EnhancedEarPlugin.getResourceStr("L-TableAdd"));
        data = new GridData(GridData.FILL_HORIZONTAL);
        addHostAliasButton.setLayoutData(data);

        addHostAliasButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (updating) {
                    return;
                }

                updating = true;

                // No current value is given, so the dialog opens empty for a new alias.
                HostAliasDialog dialog = new HostAliasDialog(buttonComp2.getShell());
                dialog.open();
                if (dialog.getReturnCode() == Window.OK) {
                    {
                        if (isJee5Ear) {
                            deploymentUtil.setSaveFlag(true);
                            ((PageApplicationServer) (((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())).pageDirtyStateChanged();
                        } else
                            deploymentUtil.makeResourceDirty(sectionControlInitializer);

                        // The alias is added to the host named by selectHostName, the host whose
                        // aliases are on screen.
                        Command cmd = new AddVirtualHostAliasConfigurationCommand(command,
                                                                                  selectHostName, dialog.getHostAliasInfo());
                        deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);

                    }
                }

                updating = false;
            }
        });

        editHostAliasButton = SWTUtil.createButton(buttonComp2, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
        editHostAliasButton.setEnabled(false);
        data = new GridData(GridData.FILL_HORIZONTAL);
        editHostAliasButton.setLayoutData(data);
        editHostAliasButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (updating) {
                    return;
                }

                if (hostAliasSelectIndex >= 0) {
                    updating = true;
                    // Reads the alias by host name and row index, so the alias table must still
                    // list selectHostName's aliases in model order.
                    HostAliasInfo curHostAliasInfo = getConfigModel().getHostAliasInfo(selectHostName, hostAliasSelectIndex);

                    if (curHostAliasInfo != null) {
                        HostAliasDialog dialog = new HostAliasDialog(buttonComp2.getShell(), curHostAliasInfo);
                        dialog.open();
                        if (dialog.getReturnCode() == Window.OK) {
                            if (isJee5Ear) {
                                deploymentUtil.setSaveFlag(true);
                                ((PageApplicationServer) (((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())).pageDirtyStateChanged();
                            } else
                                deploymentUtil.makeResourceDirty(sectionControlInitializer);

                            // Host name, row index and the new values go to the command; the row
                            // is replaced later by editHostAlias.
                            Command cmd = new EditVirtualHostAliasConfigurationCommand(command, selectHostName, hostAliasSelectIndex, dialog.getHostAliasInfo());
                            deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
                        }
                    } else {
                        if (Logger.isLog())
                            Logger.println(1, this, "createPartControl()",
                                           "Error: cannot find the http transport info");
                    }
                }
                updating = false;
            }
        });

        removeHostAliasButton = SWTUtil.createButton(buttonComp2, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
        removeHostAliasButton.setEnabled(false);
        data = new GridData(GridData.FILL_HORIZONTAL);
        removeHostAliasButton.setLayoutData(data);
        removeHostAliasButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (updating)
                    return;

                if (hostAliasSelectIndex >= 0) {
                    updating = true;

                    if (isJee5Ear) {
                        deploymentUtil.setSaveFlag(true);
                        ((PageApplicationServer) (((WasDeploymentSectionControlInitializer) sectionControlInitializer).getParentPage())).pageDirtyStateChanged();
                    } else
                        deploymentUtil.makeResourceDirty(sectionControlInitializer);

                    // This command takes the row index before the host name, the reverse of the
                    // edit command's order.
                    Command cmd = new RemoveVirtualHostAliasConfigurationCommand(command, hostAliasSelectIndex, selectHostName);
                    deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
                    // Refreshes the index from the table, which removeHostAlias may already have
                    // changed through the model event.
                    hostAliasSelectIndex = hostAliasTable.getSelectionIndex();

                    updating = false;
                }
            }
        });
        return serverComposite;
    }

    protected VirtualHostConfigurationModel getConfigModel() {
        return configModel;
    }

    /**
     * Detaches pageListener from the old model but does not register it on the new one;
     * addChangeListener must be called again for the new model's events to reach the tables.
     */
    protected void setConfigModel(VirtualHostConfigurationModel newConfigModel) {
        if (getConfigModel() != null) {
            getConfigModel().removePropertyChangeListener(pageListener);
        }
        configModel = newConfigModel;
    }

    /**
     * Routes model events to table updates by property name: for add events the new value is a
     * HostAliasInfo or a host name String, for remove events it is an Integer row index, and for
     * edit events the old value is the Integer index and the new value is the replacement.
     */
    protected void addChangeListener() {
        pageListener = new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent event) {
                if ("addHostAlias".equals(event.getPropertyName())) {
                    HostAliasInfo curHostAliasInfo = (HostAliasInfo) event.getNewValue();

                    addHostAlias(curHostAliasInfo);

                } else if ("removeHostAlias".equals(event.getPropertyName())) {
                    Integer curIndex = (Integer) event.getNewValue();
                    removeHostAlias(curIndex.intValue());
                } else if ("editHostAlias".equals(event.getPropertyName())) {
                    Integer oldIndex = (Integer) event.getOldValue();
                    HostAliasInfo curHostAliasInfo = (HostAliasInfo) event.getNewValue();
                    editHostAlias(oldIndex.intValue(), curHostAliasInfo);
                    // After an edit event the guard flag is cleared, whatever state the handler
                    // that queued the command left it in.
                    updating = false;
                } else if ("addHostName".equals(event.getPropertyName())) {
                    String curHostName = (String) event.getNewValue();
                    addHostName(curHostName);
                } else if ("removeHostName".equals(event.getPropertyName())) {
                    Integer curIndex = (Integer) event.getNewValue();
                    removeHostName(curIndex.intValue());
                } else if ("editHostName".equals(event.getPropertyName())) {
                    Integer oldIndex = (Integer) event.getOldValue();
                    String curHostName = (String) event.getNewValue();
                    editHostName(oldIndex.intValue(), curHostName);
                    updating = false;
                }
            }
        };

        // Registers on the current model, so this must be called with a non-null model, as
        // initModel checks.
        getConfigModel().addPropertyChangeListener(pageListener);
    }

    /**
     * Builds the configurator command around configModel, listens for model events when a model
     * exists, then fills the tables; resetPageFields does nothing if the widgets are not built
     * yet.
     */
    protected void initModel() {
        command = new VirtualHostConfiguratorCommand();
        command.setVirtualHostConfigModel(configModel);
        if (getConfigModel() != null) {
            addChangeListener();
        }
        resetPageFields();

    }

    /**
     * Appends the alias as the last row, selects and reveals it, and enables all three alias
     * buttons without checking readOnly; a null argument changes nothing.
     */
    public void addHostAlias(HostAliasInfo curHostAliasInfo) {
        if (curHostAliasInfo == null) {
            return;
        }
        String AliasHostName = curHostAliasInfo.getHostName();
        String portStr = curHostAliasInfo.getPortStr();

        int index = hostAliasTable.getItemCount();
        TableItem item = new TableItem(hostAliasTable, SWT.NONE, index);
        String[] s = { AliasHostName, portStr };
        item.setText(s);

        hostAliasSelectIndex = index;
        hostAliasTable.select(hostAliasSelectIndex);
        hostAliasTable.showSelection();

        addHostAliasButton.setEnabled(true);
        editHostAliasButton.setEnabled(true);
        removeHostAliasButton.setEnabled(true);
    }

    /**
     * Appends the host as the last row and selects it, then refreshes the alias table from
     * selectHostName, which the add handler has already set to the new name.
     */
    public void addHostName(String curHostName) {
        if (curHostName == null) {
            return;
        }

        int index = hostsMapTable.getItemCount();
        TableItem item = new TableItem(hostsMapTable, SWT.NONE, index);
        String[] s = { curHostName };
        item.setText(s);

        hostNameSelectIndex = index;
        hostsMapTable.select(hostNameSelectIndex);
        hostsMapTable.showSelection();
        addHostNameButton.setEnabled(true);
        editHostNameButton.setEnabled(true);
        removeHostNameButton.setEnabled(true);
        displayAliasRecords(selectHostName);
    }

    /**
     * Returns true and records the port when it is not yet in the list, and false for a duplicate.
     * For example, with list [80], port 80 gives false and the list is unchanged, while 9080 gives
     * true and the list becomes [80, 9080]. A null list gives true and records nothing.
     */
    public boolean checkPortNumber(List portNumLst, int curPortNumInt) {
        boolean result = true;
        if (portNumLst != null) {
            try {
                Integer curPortNumInteger = new Integer(curPortNumInt);
                result = portNumLst.contains(curPortNumInteger);
                result = !result;
                if (result) {
                    portNumLst.add(curPortNumInteger);
                }
            } catch (NumberFormatException e) {
                result = false;
            }

        }
        return result;
    }

    /**
     * Parses the field's text and passes it to the integer overload, so "abc" gives false; a null
     * list, null field or disabled field gives true without any check.
     */
    public boolean checkPortNumber(List portNumLst, Text textField) {
        boolean result = true;
        if (portNumLst != null && textField != null && textField.getEnabled()) {
            try {
                String curPortNumStr = textField.getText();
                int curPortNumInt = Integer.parseInt(curPortNumStr);
                result = checkPortNumber(portNumLst, curPortNumInt);
            } catch (NumberFormatException e) {
                result = false;
            }

        }
        return result;
    }

    /**
     * Replaces a row by removing it and inserting a new item at the same index, so the row keeps
     * its position; a null value or an index outside 0 to row count minus one is ignored.
     */
    public void editHostAlias(int curIndex, HostAliasInfo curHostAliasInfo) {
        if (curHostAliasInfo == null || curIndex < 0 || curIndex >= hostAliasTable.getItemCount()) {
            return;
        }
        hostAliasTable.remove(curIndex);
        String curHostName = curHostAliasInfo.getHostName();
        String curPortStr = curHostAliasInfo.getPortStr();
        TableItem item = new TableItem(hostAliasTable, SWT.NONE, curIndex);
        String[] s = { curHostName, curPortStr };
        item.setText(s);

        hostAliasSelectIndex = curIndex;
        hostAliasTable.select(hostAliasSelectIndex);
        hostAliasTable.showSelection();

    }

    public void editHostName(int curIndex, String curHostName) {
        if (curHostName == null || curIndex < 0 || curIndex >= hostsMapTable.getItemCount()) {
            return;
        }
        // A rename to a reserved name leaves the table unchanged; for example, renaming row 2 to
        // "DEFAULT_HOST" returns here.
        if (curHostName.equalsIgnoreCase(admin_host) ||
            curHostName.equalsIgnoreCase(default_host)) {
            return;
        }
        hostsMapTable.remove(curIndex);
        TableItem item = new TableItem(hostsMapTable, SWT.NONE, curIndex);
        String[] s = { curHostName };
        item.setText(s);

        hostNameSelectIndex = curIndex;
        hostsMapTable.select(hostNameSelectIndex);
        hostsMapTable.showSelection();
    }

    /**
     * Joins the messages from validatePage with the platform line separator, putting no separator
     * before the first one; two messages "A" and "B" give "A", a separator, then "B". Returns
     * null, not an empty string, when there are no errors.
     */
    protected String getValidationErrMsg() {

        List errMsgLst = validatePage();
        String errMsg = null;

        if (errMsgLst.size() > 0) {
            String lineSeparator = System.getProperty("line.separator");
            StringBuffer errMsgBuf = new StringBuffer();
            Iterator errMsgIter = errMsgLst.iterator();
            boolean isSkipLineSeparator = true;
            while (errMsgIter.hasNext()) {
                String curErrMsg = (String) errMsgIter.next();
                if (isSkipLineSeparator) {
                    isSkipLineSeparator = false;
                } else {
                    errMsgBuf.append(lineSeparator);
                }
                errMsgBuf.append(curErrMsg);
            }
            errMsg = errMsgBuf.toString();
        }

        return errMsg;

    }

    /**
     * After removal the previous row is selected, or row 0 if the first row was removed and others
     * remain, or nothing if the table is now empty; removing index 2 of three rows selects index
     * 1. selectHostAlias then resets the alias buttons from the new state.
     */
    public void removeHostAlias(int index) {
        hostAliasTable.remove(index);
        if (index > 0) {
            hostAliasSelectIndex = index - 1;
            hostAliasTable.setSelection(hostAliasSelectIndex);
        } else if (index == 0 && hostAliasTable.getItemCount() > 0) {
            hostAliasSelectIndex = 0;
            hostAliasTable.setSelection(hostAliasSelectIndex);
        } else {
            hostAliasSelectIndex = -1;
        }
        hostAliasTable.select(hostAliasSelectIndex);
        hostAliasTable.showSelection();
        selectHostAlias();
    }

    public void removeHostName(int index) {
        // Rows named admin_host or default_host, in any letter case, are never removed, even if
        // the model reports their removal.
        if (hostsMapTable.getItem(index).getText().equalsIgnoreCase(admin_host)
            || hostsMapTable.getItem(index).getText().equalsIgnoreCase(default_host))
            return;

        hostsMapTable.remove(index);
        if (index > 0) {
            hostNameSelectIndex = index - 1;
            hostsMapTable.setSelection(hostNameSelectIndex);
            selectHostName = hostsMapTable.getItem(hostNameSelectIndex).getText();
        } else if (index == 0 && hostsMapTable.getItemCount() > 0) {
            hostNameSelectIndex = 0;
            hostsMapTable.setSelection(hostNameSelectIndex);
            selectHostName = hostsMapTable.getItem(hostNameSelectIndex).getText();
        } else {
            selectHostName = null;
            hostNameSelectIndex = -1;

            addHostAliasButton.setEnabled(false);
            editHostAliasButton.setEnabled(false);
            removeHostAliasButton.setEnabled(false);
        }

        hostsMapTable.select(hostNameSelectIndex);
        hostsMapTable.showSelection();
        displayAliasRecords(selectHostName);
        // Recomputes the selected host and the host button states from the table's selection.
        selectHostName();
    }

    /**
     * Takes the alias index from the table. With aliases shown, all three alias buttons follow
     * readOnly; with none shown, only add can be enabled, and only when at least one host exists.
     * Any exception leaves just add enabled, and only if a host is selected.
     */
    protected void selectHostAlias() {

        try {
            hostAliasSelectIndex = hostAliasTable.getSelectionIndex();

            if (hostAliasTable.getItemCount() > 0) {
                addHostAliasButton.setEnabled(!readOnly);
                removeHostAliasButton.setEnabled(!readOnly);
                editHostAliasButton.setEnabled(!readOnly);
            } else {
                if (hostsMapTable.getItemCount() == 0) {
                    addHostAliasButton.setEnabled(false);
                } else {
                    addHostAliasButton.setEnabled(!readOnly);
                }
                removeHostAliasButton.setEnabled(false);
                editHostAliasButton.setEnabled(false);
            }
        } catch (Exception e) {
            if (hostNameSelectIndex < 0) {
                addHostAliasButton.setEnabled(false);
            }
            hostAliasSelectIndex = -1;
            removeHostAliasButton.setEnabled(false);
            editHostAliasButton.setEnabled(false);
        }
    }

    /**
     * With no host row selected, the host edit and remove buttons and alias add are disabled, and
     * the method returns before the alias table is redrawn. Otherwise it records the host's name
     * and index, enables the host buttons unless readOnly, and shows that host's aliases; after an
     * exception it still redraws aliases for the previous selectHostName.
     */
    protected void selectHostName() {
        try {
            int indexHostNameRec = hostsMapTable.getSelectionIndex();
            if (indexHostNameRec == -1) {
                removeHostNameButton.setEnabled(false);
                editHostNameButton.setEnabled(false);
                addHostAliasButton.setEnabled(false);
                return;
            }
            selectHostName = hostsMapTable.getItem(indexHostNameRec).getText(0);
            hostNameSelectIndex = indexHostNameRec;

            removeHostNameButton.setEnabled(!readOnly);
            editHostNameButton.setEnabled(!readOnly);
        } catch (Exception e) {
            hostNameSelectIndex = -1;

            removeHostNameButton.setEnabled(false);
            editHostNameButton.setEnabled(false);

            addHostAliasButton.setEnabled(false);

        }

        displayAliasRecords(selectHostName);
    }

    protected void resetPageFields() {
        // Returns before the widgets exist, which lets initModel run safely before
        // createCollapsableClient.
        if (hostAliasTable == null) {
            return;
        }
        updating = true;
        // Only the host table is cleared here; the alias table is rebuilt below only when at least
        // one host exists.
        hostsMapTable.removeAll();

        if (getConfigModel() != null) {
            List hostNameLst = getConfigModel().getVirtualHostLst();
            Iterator itr = hostNameLst.iterator();

            while (itr.hasNext()) {
                VirtualHost vh = (VirtualHost) itr.next();
                String hostName = vh.getName();
                TableItem item = new TableItem(hostsMapTable, SWT.NONE);
                String[] rec = { hostName };
                item.setText(rec);
            }

            if (hostsMapTable.getItemCount() > 0) {
                // Selects the first host and shows its aliases, but hostNameSelectIndex is not
                // updated here, so the check below uses its earlier value, which starts at -1.
                hostsMapTable.setSelection(0);
                selectHostName = hostsMapTable.getItem(0).getText();
                displayAliasRecords(selectHostName);
            }
            if (hostNameSelectIndex < 0) {
                addHostAliasButton.setEnabled(false);
            }
        }

        // Only the add host button is set here; the other buttons get their state from the
        // selection helpers.
        if (readOnly) {
            addHostNameButton.setEnabled(false);
        } else {
            addHostNameButton.setEnabled(true);
        }

        updating = false;
    }

    /**
     * Always clears the alias table first; a null name or a name the model cannot find leaves it
     * empty. Otherwise it adds one row per alias in model order with host name and port, then
     * selects and reveals the last row.
     */
    protected void displayAliasRecords(String hostNameStr) {
        hostAliasTable.removeAll();

        if (hostNameStr != null) {
            VirtualHost vh = getConfigModel().getVirtualHost(hostNameStr);

            if (vh != null) {

                List hostAliasLst = vh.getAliases();
                Iterator hostAliasIter = hostAliasLst.iterator();
                HostAlias curHostAlias = null;

                while (hostAliasIter.hasNext()) {
                    curHostAlias = (HostAlias) hostAliasIter.next();

                    TableItem item = new TableItem(hostAliasTable, SWT.NONE);
                    String[] s = { curHostAlias.getHostname(), curHostAlias.getPort() };
                    item.setText(s);
                }
                if (!hostAliasLst.isEmpty()) {
                    if (hostAliasLst.size() > 0) {

                        hostAliasTable.select(hostAliasLst.size() - 1);
                        hostAliasTable.showSelection();
                    }
                }

            }
        }
    }

    /**
     * Returns a new list each call holding only the non-null slots, so an empty list means the
     * page has no errors.
     */
    public List validatePage() {
        List errMsgLst = new ArrayList();
        for (int i = 0; i < NUM_OF_VALIDATION_FIELDS; i++) {
            if (validationErrLst[i] != null) {
                errMsgLst.add(validationErrLst[i]);
            }
        }
        return errMsgLst;
    }

    /**
     * Starts the section collapsed and sets the toggle's selection to match.
     */
    public void initColapseState() {
        collapse();
        toggle.setSelection(true);

    }

    /**
     * Check if the hostName is reserved
     *
     * @param hostName the name of the host to be removed
     * @return true if the hostName is NOT reserved. Otherwise false
     */
    protected boolean isHostNameReserved(String hostName) {
        // The check ignores letter case, so "Admin_Host" returns false.
        if ((hostName.equalsIgnoreCase(admin_host) || hostName.equalsIgnoreCase(default_host)))
            return false;
        return true;
    }

    @Override
    protected void onDispose() {
        // The two tables created in createCollapsableClient are disposed before the superclass
        // runs its own dispose logic.
        hostAliasTable.dispose();
        hostsMapTable.dispose();
        super.onDispose();
    }

}
