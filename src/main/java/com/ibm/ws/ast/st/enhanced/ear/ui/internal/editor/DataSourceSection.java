package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.PurgePolicyKind;
import com.ibm.ejs.models.base.resources.ResourcesFactory;
import com.ibm.ejs.models.base.resources.impl.ResourcesFactoryImpl;
import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.JdbcFactory;
import com.ibm.ejs.models.base.resources.jdbc.JdbcPackage;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.websphere.models.config.jaaslogin.JAASAuthData;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPluginGraphicResources;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddDataBaseConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddDataSourceConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddResourcePropertyConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddWAS40DataSourceConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddWAS40ResourcePropertyConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.DataSourceConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditDataBaseConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditDataSourceConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditResourcePropertyConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditWAS40DataSourceConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditWAS40ResourcePropertyConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveDataBaseConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveDataSourceConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveResourcePropertyConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveWAS40DataSourceConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveWAS40ResourcePropertyConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.DataSourceConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.SecurityConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;
import com.ibm.ws.ast.st.enhanced.ear.util.SWTUtil;
import com.ibm.ws.ast.st.enhanced.ear.util.internal.ui.DeploymentUtilSection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Editor section listing the JDBC providers, their data sources and the data sources' resource properties.
 */

public class DataSourceSection extends CommonFormSection
{
  /**
   * The DB2 JDBC driver path variable is used to resolve the path for db2jcc.jar.
   */
  public static final String DB2_JDBC_DRIVER_PATH_VAR = "$(DB2_JDBC_JCC_DRIVER_PATH)";
  /**
   * The DB2 JDBC driver license path variable is used to resolve the path for the DB2 JDBC driver license jar.
   */
  public static final String DB2_JDBC_DRIVER_LICENSE_PATH_VAR = "$(DB2_JDBC_JCC_DRIVER_LICENSE_PATH)";
  /**
   * The same two variable names as the path constants above, without the surrounding $( ) wrapper.
   */
  public static final String DB2_JDBC_DRIVER_PATH_VAR_STR = "DB2_JDBC_JCC_DRIVER_PATH";
  public static final String DB2_JDBC_DRIVER_LICENSE_PATH_VAR_STR = "DB2_JDBC_JCC_DRIVER_LICENSE_PATH";
  /**
   * Driver class names for the three DB2 JDBC drivers; the first is the JCC driver shipped in the
   * jar named by DB2_JCC_JAR_NAME.
   */
  public static final String DEFAULT_DB2_JCC_JDBC_DRIVER = "com.ibm.db2.jcc.DB2Driver";
  public static final String DEFAULT_DB2_APP_JDBC_DRIVER = "COM.ibm.db2.jdbc.app.DB2Driver";
  public static final String DEFAULT_DB2_NET_JDBC_DRIVER = "COM.ibm.db2.jdbc.net.DB2Driver";
  /**
   * JDBC URL prefix for DB2 connection strings.
   */
  public static final String DEFAULT_DB2_JDBC_PROTOCOL = "jdbc:db2:";
  /**
   * Connection pool data source class that a DB2 JDBC provider points at as its implementation
   * class.
   */
  public static final String DB2_JDBC_IMPLEMENTATION_CLASS_NAME = "com.ibm.db2.jcc.DB2ConnectionPoolDataSource"; //$NON-NLS-1$
  public static final String DB2_DATASOURCE_HELPER_CLASSNAME = "com.ibm.websphere.rsadapter.DB2UniversalDataStoreHelper";
  public static final String DB2_JCC_JAR_NAME = "db2jcc.jar";
  public static final String CATEGORY = "default"; //$NON-NLS-1$
  /**
   * Default statement cache and connection pool settings, published as public constants for other
   * classes building new data sources.
   */
  public final static int STATEMENT_CACHE_SIZE = 10;
  public final static int CONNECTION_TIMEOUT = 1800;
  public final static int MAX_CONNECTIONS = 10;
  public final static int MIN_CONNECTIONS = 1;
  public final static int REAP_TIME = 180;
  public final static int UNUSED_TIMEOUT = 1800;
  public final static int AGED_TIMEOUT = 0;
  /**
   * Purge policy default: the whole pool is purged rather than a single connection.
   */
  public final static PurgePolicyKind PURGE_POLICY_KIND = PurgePolicyKind.ENTIRE_POOL_LITERAL;
  public final static boolean USED_IN_CMP = true;
  /**
   * Default DB2 listener port, kept as a string so it can be written straight into a resource
   * property value.
   */
  public static final String DB2_PORT = "50000"; //$NON-NLS-1$

  public static final String DEFAULT_HOST_NAME = "localhost"; //$NON-NLS-1$

  /**
   * Default JAAS authentication alias name for DB2 entries.
   */
  public static final String DB2_ALIAS = "DB2_USER"; //$NON-NLS-1$

  /**
   * The three tables shown top to bottom; each row's position matches an index into the
   * corresponding configuration model list.
   */
  protected Table jdbcDriverTable;
  protected Table dataSourceTable;
  protected Table resourcePropertyTable;

  /**
   * -1 means no provider row is selected; edit and remove handlers return early on a negative
   * index.
   */
  protected int selectedJdbcDriverIndex = -1;
  /**
   * Provider whose data sources are shown; passed to every data source command and to the model
   * lookups.
   */
  protected JDBCProvider selectedJDBCProvider = null;

  /**
   * Table row of the selected data source, counting V5 rows first and then V4 rows.
   */
  protected int selectedDataSourceIndex = -1;
  /**
   * Holds either a DataSource (V5) or a WAS40DataSource (V4); the handlers branch on instanceof to
   * pick the matching command.
   */
  protected J2EEResourceFactory selectedDataSource = null;

  /**
   * Row of the selected property in resourcePropertyTable, also used as the index into the model's
   * property list.
   */
  protected int selectedResourcePropertyIndex = -1;
  protected J2EEResourceProperty selectedResourceProperty = null;

  /**
   * Add and remove buttons are disabled in read-only mode, while edit buttons stay usable so
   * entries can still be opened and viewed.
   */
  protected Button addDatabaseButton;
  protected Button removeDatabaseButton;
  protected Button editDatabaseButton;

  protected Button addDataSourceButton;
  protected Button removeDataSourceButton;
  protected Button editDataSourceButton;

  protected Button addResourcePropertyButton;
  protected Button removeResourcePropertyButton;
  protected Button editResourcePropertyButton;

  // table row where the V4 data sources start; the V5 data sources are listed before it
  protected transient int dataSourceV4TypeStartServerIndex = 0;

  /**
   * Kept in a field so setConfigModel can detach it from the old model.
   */
  protected PropertyChangeListener listener;

  /**
   * Written into the third column of each data source row; selectDataSource reads that column back
   * to decide whether to query the V5 or the V4 model list.
   */
  public static final String DATASOURCE_V4_TYPE = "V4";
  public static final String DATASOURCE_V5_TYPE = "V5";
  protected TableViewer jaasEntryViewer;

  protected JAASAuthData selectedJAASEntry = null;

  /**
   * Re-entrancy guard: set while a handler or refresh runs so selection events raised meanwhile
   * return at once instead of cascading again.
   */
  protected boolean updating;
  /**
   * When true, nothing is saved: add and remove buttons are disabled and the edit handlers skip
   * the command even if the dialog returns OK.
   */
  protected boolean readOnly;

  /**
   * Forwarded to the data source wizards; nothing in this class sets it.
   */
  boolean isExpressServer = false;

  /**
   * Source of every provider, data source and property shown, and the emitter of the change events
   * that update the tables.
   */
  DataSourceConfigurationModel configModel;

  /**
   * Created in initModel and passed as the first argument to every add, edit and remove command.
   */
  DataSourceConfigurationCommand command;

  /**
   * Supplies the JAAS authentication aliases offered by the data source wizards; may be null.
   */
  SecurityConfigurationModel secConfigModel;

  /**
   * Marks the page or resource dirty and executes commands through the command stack.
   */
  protected DeploymentUtilSection deploymentUtil;

  protected SectionControlInitializer sectionControlInitializer = null; // needed structure to fire save to parent page

  /**
   * Created on first use by getJdbcProviderHelper and shared by every wizard this section opens.
   */
  private transient JDBCProviderHelper jdbcProviderHelper;

  /**
   * Selects how a change is flagged: true sets the save flag and notifies the parent page, false
   * marks the resource dirty.
   */
  boolean isJee5Ear;

  /**
   * Constructor for the data source section.
   *
   * @param parent the parent UI container
   * @param style the target container's style
   * @param initializer server Page initializer
   * @param curDsConfigModel the initial data source configuration model
   * @param curSecConfigModel the initial security configuration model
   */
  public DataSourceSection(Composite parent,
                           int style,
                           SectionControlInitializer initializer,
                           DataSourceConfigurationModel curDsConfigModel,
                           SecurityConfigurationModel curSecConfigModel,
                           DeploymentUtilSection deploymentUtil,
                           boolean isJee5Ear,
                           boolean readOnly)
  {
    // Title and description are localized strings from the plugin's resource bundle.
    super(parent,
          style,
          EnhancedEarPlugin.getResourceStr("L-DatasourcePageTitle"),
          EnhancedEarPlugin.getResourceStr("L-DatasourceDescription"),
          initializer);

    // Only stores state; controls are built in createCollapsableClient and the model is wired up
    // in initModel.
    configModel = curDsConfigModel;
    secConfigModel = curSecConfigModel;
    this.deploymentUtil = deploymentUtil;
    sectionControlInitializer = initializer;
    this.isJee5Ear = isJee5Ear;
    this.readOnly = readOnly;
  }

  /**
   * Lays out the three tables in a two-column grid, each table on the left with its button stack
   * to the right, and attaches every selection and button handler.
   */
  protected Composite createCollapsableClient(Composite parent)
  {
    Logger.println(2,
                   this,
                   "createCollapsableClient()",
                   "*** Called Application Deployment createCollapsableClient ***");


    Composite serverComposite = getWf().createComposite(parent);
    GridLayout gl = new GridLayout();
    gl.numColumns = 2;
    serverComposite.setLayout(gl);
    serverComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    getWf().paintBordersFor(serverComposite);

    // Added for JDBC driver table
    Label jdbcDriverLabel = getWf().createLabel(serverComposite, EnhancedEarPlugin.getResourceStr("L-JDBCProviderListLabel"));
    // Label spans the grid so the table and its buttons start on the next row.
    GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
    data.horizontalSpan = 3;
    jdbcDriverLabel.setLayoutData(data);

    // FULL_SELECTION highlights the whole row, which the selection handlers read by row index.
    jdbcDriverTable = getWf().createTable(serverComposite, SWT.FULL_SELECTION | SWT.V_SCROLL);
    jdbcDriverTable.setLinesVisible(true);
    jdbcDriverTable.setHeaderVisible(true);
    TableLayout tLayout = new TableLayout();

    // Added for JDBC driver table
    TableColumn col = new TableColumn(jdbcDriverTable, SWT.NONE);
    col.setText(EnhancedEarPlugin.getResourceStr("L-NameColumn"));
    // Weight 30 with a minimum width of 350 pixels, resizable; the second column takes weight 70.
    ColumnWeightData cLayout = new ColumnWeightData(30, 350, true);
    tLayout.addColumnData(cLayout);
    col = new TableColumn(jdbcDriverTable, SWT.NONE);
    col.setText(EnhancedEarPlugin.getResourceStr("L-ImplementationClassNameColumn"));
    cLayout = new ColumnWeightData(70, 450, true);
    tLayout.addColumnData(cLayout);
    data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
    data.heightHint = 50;
    jdbcDriverTable.setLayoutData(data);
    jdbcDriverTable.setLayout(tLayout);
    jdbcDriverTable.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        // A programmatic selection during a refresh must not trigger a second cascade.
        if (updating)
        {
          return;
        }

        updating = true;

        // Refills the data source and property tables for the newly selected provider.
        selectJdbcDriver();

        updating = false;
      }
    });

    // Added for JDBC driver buttons
    final Composite buttonComp = getWf().createComposite(serverComposite);
    GridLayout layout = new GridLayout();
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    layout.verticalSpacing = 5;
    layout.horizontalSpacing = 5;
    buttonComp.setLayout(layout);
    data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
    buttonComp.setLayoutData(data);
    getWf().paintBordersFor(buttonComp);
    // Add provider: opens the provider wizard and, on OK, issues an
    // AddDataBaseConfigurationCommand.
    addDatabaseButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableAdd"));
    data = new GridData(GridData.FILL_HORIZONTAL);
    addDatabaseButton.setLayoutData(data);
    addDatabaseButton.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {

        // This add handler checks readOnly itself in addition to the button being disabled in
        // read-only mode.
        if (updating || readOnly)
        {
          return;
        }

        updating = true;

        List jdbcLst = null;

        JDBCProviderWizard wizard = new JDBCProviderWizard(jdbcLst, getJdbcProviderHelper());

        WizardDialog dialog = new WizardDialog(buttonComp.getShell(), wizard);
        dialog.open();

        // Cancelling the wizard leaves the model and tables untouched.
        if (dialog.getReturnCode() == WizardDialog.OK)
        {

          DatabaseInfo databaseInfo = wizard.getDatabaseInfo();

          // mark the parent page dirty so the change gets saved
          if (isJee5Ear )
          {
              // JEE5 path: raise the save flag and tell the parent page its dirty state changed so
              // the editor shows it as modified.
              deploymentUtil.setSaveFlag(true);
              ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
          }
          // flag resource as dirty
          else
          {
            // Non-JEE5 path: the resource itself is flagged dirty.
            deploymentUtil.makeResourceDirty(sectionControlInitializer);
          }

          // The new row is not added here; the command changes the model, which fires
          // "addDatabase" and the listener appends and selects the row.
          Command cmd = new AddDataBaseConfigurationCommand(command, databaseInfo);

          //execute command
          deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
        }

        updating = false;
        return;

      } // end-widgetSelected
    });

    // Edit and remove start disabled and are enabled by selectJdbcDriver once a provider row is
    // selected.
    editDatabaseButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
    editDatabaseButton.setEnabled(false);
    data = new GridData(GridData.FILL_HORIZONTAL);
    editDatabaseButton.setLayoutData(data);
    editDatabaseButton.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {

        if (updating)
        {
          return;
        }

        // Nothing to edit until a provider row is selected.
        if (selectedJdbcDriverIndex < 0)
        {
          return;
        }

        updating = true;

        // The table row index is used directly as the model index, since the provider table
        // mirrors the provider list in order.
        JDBCProvider jdbcDriver = configModel.getJDBCProvider(selectedJdbcDriverIndex);

        DatabaseInfo curDatabaseInfo = new DatabaseInfo(jdbcDriver);

        if (jdbcDriver != null)
        {
          // The existing providers go to the wizard alongside the current values.
          List jdbcLst = configModel.getJDBCProviderResources();
          JDBCProviderWizard wizard = new JDBCProviderWizard(jdbcLst, curDatabaseInfo, getJdbcProviderHelper());

          WizardDialog dialog = new WizardDialog(buttonComp.getShell(), wizard);
          dialog.open();

          // In read-only mode the wizard still opens for viewing, but its result is discarded.
          if (dialog.getReturnCode() == WizardDialog.OK && !readOnly)
          {
            // mark the parent page dirty so the change gets saved
            if (isJee5Ear)
            {
                deploymentUtil.setSaveFlag(true);
                ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer)
                .getParentPage()).pageDirtyStateChanged();
            }
            // flag resource dirty
            else
            {
              deploymentUtil.makeResourceDirty(sectionControlInitializer);
            }

            // The index identifies which provider to replace; the model then fires "editDatabase"
            // with the index as old value and the info as new value.
            Command cmd = new EditDataBaseConfigurationCommand(command, selectedJdbcDriverIndex, wizard.getDatabaseInfo());

            deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
          }

        }
        else
        {
          // Reached when the model has no provider at the selected index.
          Logger.println(1, this, "createCollapsableClient()", "Error: cannot find the data source entry");
        }
        updating = false;
      } // end-widgetSelected
    });

    removeDatabaseButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
    removeDatabaseButton.setEnabled(false);
    data = new GridData(GridData.FILL_HORIZONTAL);
    removeDatabaseButton.setLayoutData(data);
    removeDatabaseButton.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        if (updating)
        {
          return;
        }

        if (selectedJdbcDriverIndex < 0)
        {
          return;
        }

        updating = true;

        // mark the parent page dirty so the change gets saved
        if ( isJee5Ear)
        {
            deploymentUtil.setSaveFlag(true);
            ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer)
                    .getParentPage()).pageDirtyStateChanged();
        }
        // flag resource as dirty
        else
        {
          deploymentUtil.makeResourceDirty(sectionControlInitializer);
        }
        // The listener reacts to "removeDatabase" by removing the currently selected row, so the
        // selection must not change before the command runs.
        Command cmd = new RemoveDataBaseConfigurationCommand(command, selectedJdbcDriverIndex);

        //execute command
        deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);

        // Re-read after the command, since the listener may already have moved the selection to a
        // neighbouring row.
        selectedJdbcDriverIndex = jdbcDriverTable.getSelectionIndex();

        updating = false;
      } // end-widgetSelected
    });

    // Added for an empty row (formatting) before the data source entry
    data = new GridData();
    // Three-pixel spacer row between the provider block and the data source block.
    data.horizontalSpan = 3;
    data.heightHint = 3;
    getWf().createLabel(serverComposite, "").setLayoutData(data); //$NON-NLS-1$

    Label dataSourceLstLabel = getWf().createLabel(serverComposite, EnhancedEarPlugin.getResourceStr("L-DataSourceListLabel2"));
    data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
    data.horizontalSpan = 3;
    dataSourceLstLabel.setLayoutData(data);

    // Data source table with name, JNDI name and type (V5 or V4) columns.
    dataSourceTable = getWf().createTable(serverComposite, SWT.FULL_SELECTION | SWT.V_SCROLL);
    dataSourceTable.setLinesVisible(true);
    dataSourceTable.setHeaderVisible(true);
    tLayout = new TableLayout();
    col = new TableColumn(dataSourceTable, SWT.NONE);
    col.setText(EnhancedEarPlugin.getResourceStr("L-NameColumn"));
    cLayout = new ColumnWeightData(30, 350, true);
    tLayout.addColumnData(cLayout);

    col = new TableColumn(dataSourceTable, SWT.NONE);
    col.setText(EnhancedEarPlugin.getResourceStr("L-JndiNameColumn"));
    cLayout = new ColumnWeightData(45, 350, true);
    tLayout.addColumnData(cLayout);

    col = new TableColumn(dataSourceTable, SWT.NONE);
    col.setText(EnhancedEarPlugin.getResourceStr("L-TypeColumn"));
    cLayout = new ColumnWeightData(25, 250, true);
    tLayout.addColumnData(cLayout);

    data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
    data.heightHint = 70;
    dataSourceTable.setLayoutData(data);
    dataSourceTable.setLayout(tLayout);
    dataSourceTable.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        if (updating)
        {
          return;
        }

        updating = true;

        // Refills the property table for the newly selected data source.
        selectDataSource();

        updating = false;
      }
    });

    final Composite buttonComp1 = getWf().createComposite(serverComposite);
    layout = new GridLayout();
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    layout.verticalSpacing = 5;
    layout.horizontalSpacing = 5;
    buttonComp1.setLayout(layout);
    data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
    buttonComp1.setLayoutData(data);
    getWf().paintBordersFor(buttonComp1);

    // Enabled by selectJdbcDriver only while a provider row is selected, since every new data
    // source belongs to selectedJDBCProvider.
    addDataSourceButton = SWTUtil.createButton(buttonComp1, EnhancedEarPlugin.getResourceStr("L-TableAdd"));
    data = new GridData(GridData.FILL_HORIZONTAL);
    addDataSourceButton.setLayoutData(data);
    addDataSourceButton.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        if (updating)
        {
          return;
        }

        updating = true;

        // The existing names and JNDI names of the current provider's data sources, plus the JAAS
        // aliases, go to the template wizard along with the provider.
        DataSourceTemplateWizard wizard = new DataSourceTemplateWizard(selectedJDBCProvider,
                                                                       getDataSourceNames(),
                                                                       getDataSourceJndiNames(),
                                                                       getJaasAuthenticationAliases(),
                                                                       isExpressServer, getJdbcProviderHelper());
        WizardDialog dialog = new WizardDialog(buttonComp1.getShell(), wizard);
        dialog.open();

        if (dialog.getReturnCode() == WizardDialog.OK)
        {
          // The wizard decides the data source type; V5 and V4 use different info objects and
          // commands, and the model fires "addDataSource" or "addWas40DataSource" accordingly.
          if (wizard.isV5DataSource())
          {
              // mark the parent page dirty so the change gets saved
              if (isJee5Ear)
              {
                  deploymentUtil.setSaveFlag(true);
                  ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
              }
              // flag resource as dirty
              else
              {
                deploymentUtil.makeResourceDirty(sectionControlInitializer);
              }
            // The wizard's resource property infos are passed so the new data source is created
            // with its properties.
            Command cmd = new AddDataSourceConfigurationCommand(command, 
                                                                selectedJDBCProvider,
                                                                wizard.getDataSourceInfo(),
                                                                wizard.getResourcePropertyInfos());

            deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);

          }
          else
          {
            // mark the parent page dirty so the change gets saved
            if (isJee5Ear)
            {
                deploymentUtil.setSaveFlag(true);
            ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
            }
            // flag resource as dirty
            else
            {
              deploymentUtil.makeResourceDirty(sectionControlInitializer);
            }
            Command cmd = new AddWAS40DataSourceConfigurationCommand(command,
                                                                     selectedJDBCProvider,
                                                                     wizard.getWAS40DataSourceInfo(),
                                                                     wizard.getResourcePropertyInfos());

            deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);

          }

        }
        updating = false;
      }
    });

    editDataSourceButton = SWTUtil.createButton(buttonComp1, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
    editDataSourceButton.setEnabled(false);
    data = new GridData(GridData.FILL_HORIZONTAL);
    editDataSourceButton.setLayoutData(data);
    editDataSourceButton.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {

        if (updating)
        {
          return;
        }

        // Nothing to edit until a data source row is selected.
        if (selectedDataSourceIndex < 0)
        {
          return;
        }

        updating = true;
        // V5 rows come first in the table, so for a DataSource the row index is also its index in
        // the model's V5 list.
        if (selectedDataSource instanceof DataSource)
        {

          // Get the selected Data Source
          DataSource dataSource = configModel.getDataSource(selectedJDBCProvider, selectedDataSourceIndex);

          // The CMP usage flag is held in the model separately from the data source, so it is
          // fetched and bundled into the info for the wizard.
          boolean curDataSourceIsUseInCmp = configModel.getDataSourceIsUseInCmp(dataSource);

          DataSourceInfo curDataSourceInfo = new DataSourceInfo(dataSource, curDataSourceIsUseInCmp);

          // Add all the dataSources names to check for duplicates
          DataSourceWizard wizard = new DataSourceWizard(getDataSourceNames(),
                                                         getDataSourceJndiNames(),
                                                         curDataSourceInfo,
                                                         getJaasAuthenticationAliases(),
                                                         isExpressServer,
                                                         false, getJdbcProviderHelper());

          WizardDialog dialog = new WizardDialog(buttonComp1.getShell(), wizard);
          dialog.open();

          if (dialog.getReturnCode() == WizardDialog.OK && !readOnly)
          {
            // mark the parent page dirty so the change gets saved
            if (isJee5Ear)
            {
                deploymentUtil.setSaveFlag(true);
                ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
            }
            // flag resource as dirty
            else
            {
              deploymentUtil.makeResourceDirty(sectionControlInitializer);
            }
            Command cmd = new EditDataSourceConfigurationCommand(command,
                                                                 selectedDataSourceIndex,
                                                                 selectedJDBCProvider, wizard.getDataSourceInfo());

            deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
          }
        }
        else
        {
          // Get the selected Data Source
          WAS40DataSource dataSource = configModel.getWAS40DataSource(selectedJDBCProvider,selectedDataSourceIndex - dataSourceV4TypeStartServerIndex);

          WAS40DataSourceInfo curDataSourceInfo = new WAS40DataSourceInfo(dataSource);

          // Add all the dataSources names to check for duplicates
          DataSourceWizard wizard = new DataSourceWizard(getDataSourceNames(),
                                                         getDataSourceJndiNames(),
        		                                         curDataSourceInfo,
        		                                         false, getJdbcProviderHelper());

          WizardDialog dialog = new WizardDialog(buttonComp1.getShell(), wizard);
          dialog.open();

          // As with providers, a read-only editor opens the wizard but does not save.
          if (dialog.getReturnCode() == WizardDialog.OK && !readOnly)
          {
            // mark the parent page dirty so the change gets saved
            if (isJee5Ear)

            {
                deploymentUtil.setSaveFlag(true);
                ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
            }
            // flag resource as dirty
            else
            {
              deploymentUtil.makeResourceDirty(sectionControlInitializer);
            }
            // The command gets the V4 model index; the listener's editWAS40DataSource adds the
            // offset back to find the row.
            Command cmd = new EditWAS40DataSourceConfigurationCommand(command,
                                                                 selectedDataSourceIndex -dataSourceV4TypeStartServerIndex,
                                                                 selectedJDBCProvider, wizard.getWAS40DataSourceInfo());
            deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
        }
        }

        updating = false;
      }
    });

    removeDataSourceButton = SWTUtil.createButton(buttonComp1, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
    removeDataSourceButton.setEnabled(false);
    data = new GridData(GridData.FILL_HORIZONTAL);
    removeDataSourceButton.setLayoutData(data);
    removeDataSourceButton.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        if (updating)
        {
          return;
        }

        if (selectedDataSourceIndex < 0)
        {
          return;
        }

        updating = true;
        // A DataSource row is removed by its table row, which equals its V5 model index.
        if (selectedDataSource instanceof DataSource)
        {
            // mark the parent page dirty so the change gets saved
            if (isJee5Ear)
            {
                deploymentUtil.setSaveFlag(true);
                ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
            }

            // flag resource as dirty
            else
            {
              deploymentUtil.makeResourceDirty(sectionControlInitializer);
            }

          // The model's "removeDataSource" event removes the currently selected row, so the
          // selection has to stay put until the command has run.
          Command cmd = new RemoveDataSourceConfigurationCommand(command,
                                                                 selectedDataSourceIndex,
                                                                 selectedJDBCProvider
          );

          deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
        }
        else if (selectedDataSource instanceof WAS40DataSource)
        {
            // mark the parent page dirty so the change gets saved
            if (isJee5Ear)
            {
                deploymentUtil.setSaveFlag(true);
            ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
            }

            // flag resource as dirty
            else
            {
              deploymentUtil.makeResourceDirty(sectionControlInitializer);
            }

          // The V4 command takes the model index; its "remove40DataSource" event carries that
          // index back and removeServerWAS40DataSource re-adds the offset.
          Command cmd = new RemoveWAS40DataSourceConfigurationCommand(command,
        		                                                     selectedDataSourceIndex -dataSourceV4TypeStartServerIndex,
                                                                     selectedJDBCProvider
          );
          deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
        }
        // Re-read after the listener has shifted the selection.
        selectedDataSourceIndex = dataSourceTable.getSelectionIndex();

        updating = false;
      }
    });

    // Added for an empty row
    data = new GridData();
    // Spacer row before the property block.
    data.horizontalSpan = 3;
    data.heightHint = 3;
    getWf().createLabel(serverComposite, "").setLayoutData(data); //$NON-NLS-1$

    Label resourcePropertyLstLabel = getWf().createLabel(serverComposite, EnhancedEarPlugin.getResourceStr("L-ResourcePropertyListLabel"));
    data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
    data.horizontalSpan = 3;
    resourcePropertyLstLabel.setLayoutData(data);

    // Property table with name, value and type columns; values of a property named "password" are
    // shown as asterisks.
    resourcePropertyTable = getWf().createTable(serverComposite, SWT.FULL_SELECTION | SWT.V_SCROLL);
    resourcePropertyTable.setLinesVisible(true);
    resourcePropertyTable.setHeaderVisible(true);
    tLayout = new TableLayout();
    col = new TableColumn(resourcePropertyTable, SWT.NONE);
    col.setText(EnhancedEarPlugin.getResourceStr("L-NameColumn"));
    cLayout = new ColumnWeightData(30, 250, true);
    tLayout.addColumnData(cLayout);

    col = new TableColumn(resourcePropertyTable, SWT.NONE);
    col.setText(EnhancedEarPlugin.getResourceStr("L-ValueColumn"));
    cLayout = new ColumnWeightData(45, 400, true);
    tLayout.addColumnData(cLayout);

    col = new TableColumn(resourcePropertyTable, SWT.NONE);
    col.setText(EnhancedEarPlugin.getResourceStr("L-TypeColumn"));
    cLayout = new ColumnWeightData(25, 200, true);
    tLayout.addColumnData(cLayout);

    data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
    data.heightHint = 55;
    resourcePropertyTable.setLayoutData(data);
    resourcePropertyTable.setLayout(tLayout);
    resourcePropertyTable.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        if (updating)
        {
          return;
        }

        updating = true;

        // Records the selected property and toggles its edit and remove buttons.
        selectResourceProperty();

        updating = false;
      }
    });

    final Composite buttonComp2 = getWf().createComposite(serverComposite);
    layout = new GridLayout();
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    layout.verticalSpacing = 5;
    layout.horizontalSpacing = 5;
    buttonComp2.setLayout(layout);

    data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    buttonComp2.setLayoutData(data);
    getWf().paintBordersFor(buttonComp2);

    // Enabled by selectDataSource only while a data source row is selected.
    addResourcePropertyButton = SWTUtil.createButton(buttonComp2, EnhancedEarPlugin.getResourceStr("L-TableAdd"));
    data = new GridData(GridData.FILL_HORIZONTAL);
    addResourcePropertyButton.setLayoutData(data);
    addResourcePropertyButton.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        if (updating)
        {
          return;
        }

        updating = true;

        // The dialog opens empty; its info becomes the new property.
        ResourcePropertyDialog dialog = new ResourcePropertyDialog(buttonComp2.getShell());
        dialog.open();
        if (dialog.getReturnCode() == ResourcePropertyDialog.OK)
        {
          // When no data source is selected neither branch runs and no command is created, even
          // after OK.
          if (selectedDataSource instanceof DataSource)
          {
              // mark the parent page dirty so the change gets saved
              if ( isJee5Ear)
              {
                  deploymentUtil.setSaveFlag(true);
                  ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
              }
              // flag resource as dirty
              else
              {
                deploymentUtil.makeResourceDirty(sectionControlInitializer);
              }

        	  // The model's "addResourceProperty" event then appends the row via
        	  // addResourceProperty(ResourcePropertyInfo).
        	  Command cmd = new AddResourcePropertyConfigurationCommand(
        			  command, 
        			  (DataSource)selectedDataSource, 
        			  dialog.getResourcePropertyInfo());

        	  deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
          }
          else if (selectedDataSource instanceof WAS40DataSource){

              // mark the parent page dirty so the change gets saved
              if (isJee5Ear)
              {
                  deploymentUtil.setSaveFlag(true);
              	  ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
              }
              // flag resource as dirty
              else
              {
                deploymentUtil.makeResourceDirty(sectionControlInitializer);
              }

        	  Command cmd = new AddWAS40ResourcePropertyConfigurationCommand(
        			  command, 
        			  (WAS40DataSource)selectedDataSource, 
        			  dialog.getResourcePropertyInfo());

        	  deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
          }
        }
        updating = false;
      }
    });

    editResourcePropertyButton = SWTUtil.createButton(buttonComp2, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
    editResourcePropertyButton.setEnabled(false);
    data = new GridData(GridData.FILL_HORIZONTAL);
    editResourcePropertyButton.setLayoutData(data);
    editResourcePropertyButton.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {

        if (updating)
        {
          return;
        }

        // Nothing to edit until a property row is selected.
        if (selectedResourcePropertyIndex < 0)
        {
          return;
        }

        updating = true;
        // The row index is the index into the selected data source's property list.
        J2EEResourceProperty resourceProperty = configModel.getResourceProperty(selectedDataSource,selectedResourcePropertyIndex);

        ResourcePropertyInfo curResourcePropertyInfo = new ResourcePropertyInfo(resourceProperty);

        if (resourceProperty != null)
        {
          // The dialog is seeded with the current name, value and type.
          ResourcePropertyDialog dialog = new ResourcePropertyDialog(buttonComp2.getShell(), curResourcePropertyInfo);
          dialog.open();

          if (dialog.getReturnCode() == WizardDialog.OK && !readOnly)
          {
            if (selectedDataSource instanceof DataSource)
            {
	            // mark the parent page dirty so the change gets saved
	            if ( isJee5Ear)
	            {
	                deploymentUtil.setSaveFlag(true);
	                ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
	            }

	            // flag resource as dirty
	            else
	            {
	              deploymentUtil.makeResourceDirty(sectionControlInitializer);
	            }

	            // The property index is carried in the "editResourceProperty" event's old value so
	            // the listener replaces the matching row.
	            Command cmd = new EditResourcePropertyConfigurationCommand(command,
	        		                                                     selectedResourcePropertyIndex,
	                                                                     (DataSource)selectedDataSource,
	                                                                     dialog.getResourcePropertyInfo()
	                                                                     );

                deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
            }
            else if (selectedDataSource instanceof WAS40DataSource)
            {
		    	// mark the parent page dirty so the change gets saved
		    	if (isJee5Ear)
		        {
		            deploymentUtil.setSaveFlag(true);
		            ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
			    }
			    // flag resource as dirty
			    else
			    {
			      deploymentUtil.makeResourceDirty(sectionControlInitializer);
			    }

		    	Command cmd = new EditWAS40ResourcePropertyConfigurationCommand(command, 
        		                                                     selectedResourcePropertyIndex,
                                                                     (WAS40DataSource)selectedDataSource,
                                                                     dialog.getResourcePropertyInfo()
                                                                     );
		    	deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
            }
          }

        }
        else if (Logger.isLog())
        {
          Logger.println(1, this, "createCollapsableClient()", "Error: cannot find the resource property entry");
        }
        updating = false;
      }
    });

    removeResourcePropertyButton = SWTUtil.createButton(buttonComp2, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
    removeResourcePropertyButton.setEnabled(false);
    data = new GridData(GridData.FILL_HORIZONTAL);
    removeResourcePropertyButton.setLayoutData(data);
    removeResourcePropertyButton.addSelectionListener(new SelectionAdapter()
    {
      public void widgetSelected(SelectionEvent e)
      {
        if (updating)
        {
          return;
        }

        if (selectedResourcePropertyIndex < 0)
        {
          return;
        }

        updating = true;
        if (selectedDataSource instanceof DataSource)
        {

            // mark the parent page dirty so the change gets saved
            if (isJee5Ear)
            {
                deploymentUtil.setSaveFlag(true);
                ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
            }
            // flag resource as dirty
            else
            {
              deploymentUtil.makeResourceDirty(sectionControlInitializer);
            }

          // The model's "removeResourceProperty" event removes the currently selected row.
          Command cmd = new RemoveResourcePropertyConfigurationCommand(command,
                                                                 selectedResourcePropertyIndex,
                                                                 (DataSource) selectedDataSource
                                                                 );

          deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
        }
       
        else if (selectedDataSource instanceof WAS40DataSource)
        {

	        // mark the parent page dirty so the change gets saved
	        if (isJee5Ear)
	        {
	            deploymentUtil.setSaveFlag(true);
	            ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
	        }
	        // flag resource as dirty
	        else
	        {
	          deploymentUtil.makeResourceDirty(sectionControlInitializer);
	        }

		  	Command cmd = new RemoveWAS40ResourcePropertyConfigurationCommand(command,
		  			selectedResourcePropertyIndex,
		  			(WAS40DataSource) selectedDataSource
		  	);
		  	deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
        }

        // Re-read after the listener adjusted the selection.
        selectedResourcePropertyIndex = resourcePropertyTable.getSelectionIndex();

        updating = false;
      }
    });

    return serverComposite;
  }

  /**
   * Collects distinct, non-empty names of the selected provider's data sources, V5 first and then
   * V4, in list order; the wizards receive it as the set of names already in use.
   */
  protected List getDataSourceNames()
  {
    List list = new ArrayList();
    Iterator iterator = getConfigModel().getDataSourceList(selectedJDBCProvider).iterator();
    while (iterator.hasNext())
    {
      DataSource ds = (DataSource) iterator.next();
      if (ds != null && ds.getName() != null)
      {
        String name = ds.getName();
        // Empty names and repeats are skipped, so a name shared by a V5 and a V4 data source
        // appears once.
        if (name.length() > 0 && !list.contains(name))
        {
          list.add(name);
        }
      }
    }
    
    iterator = getConfigModel().getWAS40DataSourceList(selectedJDBCProvider).iterator();
    while (iterator.hasNext())
    {
    	WAS40DataSource ds = (WAS40DataSource) iterator.next();
      if (ds != null && ds.getName() != null)
      {
        String name = ds.getName();
        if (name.length() > 0 && !list.contains(name))
        {
          list.add(name);
        }
      }
    }

    return list;
  }

  protected DataSourceConfigurationModel getConfigModel()
  {
    return configModel;
  }

  /**
   * Detaches the listener from the old model before switching; a listener is attached to the new
   * model only when addChangeListener runs, as initModel does.
   */
  protected void setConfigModel(DataSourceConfigurationModel newConfigModel)
  {
    if (getConfigModel() != null)
    {
      getConfigModel().removePropertyChangeListener(listener);
    }

    configModel = newConfigModel;
  }

  /**
   * Same walk as getDataSourceNames, but over JNDI names.
   */
  protected List getDataSourceJndiNames()
  {
    List list = new ArrayList();
    Iterator iterator = getConfigModel().getDataSourceList(selectedJDBCProvider).iterator();
    while (iterator.hasNext())
    {
      DataSource ds = (DataSource) iterator.next();
      if (ds != null && ds.getJndiName() != null)
      {
        String name = ds.getJndiName();
        if (name.length() > 0 && !list.contains(name))
        {
          list.add(name);
        }
      }
    }
    
    iterator = getConfigModel().getWAS40DataSourceList(selectedJDBCProvider).iterator();
    while (iterator.hasNext())
    {
    	WAS40DataSource ds = (WAS40DataSource) iterator.next();
      if (ds != null && ds.getJndiName() != null)
      {
        String name = ds.getJndiName();
        if (name.length() > 0 && !list.contains(name))
        {
          list.add(name);
        }
      }
    }

    return list;
  }

  /**
   * Provider row text from a DatabaseInfo: name and implementation class, each left as an empty
   * string when null, and both empty when the info is null.
   */
  private String[] getDisplayStrs(DatabaseInfo databaseInfo)
  {
    String[] displayStrs =
    { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$

    if (databaseInfo != null)
    {

      String jdbcName = databaseInfo.getName();
      if (jdbcName != null)
      {
        displayStrs[0] = jdbcName;
      }

      String implementationClassName = databaseInfo.getClassName();
      if (implementationClassName != null)
      {
        displayStrs[1] = implementationClassName;
      }

    }

    return displayStrs;
  }

  /**
   * V5 row text from a model DataSource: name, JNDI name and the V5 type marker, which
   * selectDataSource later reads to choose the model list.
   */
  private String[] getDisplayStrs(DataSource dataSource)
  {
    String[] displayStrs =
    { "", "",DATASOURCE_V5_TYPE}; //$NON-NLS-1$ //$NON-NLS-2$

    if (dataSource != null)
    {

      String dataSourceName = dataSource.getName();
      if (dataSourceName != null)
      {
        displayStrs[0] = dataSourceName;
      }

      String jndiName = dataSource.getJndiName();
      if (jndiName != null)
      {
        displayStrs[1] = jndiName;
      }

    }

    return displayStrs;
  }
  
/**
 * V5 row text from the info carried by add and edit events, in the same column order as the
 * model-based version.
 */
private String[] getDisplayStrs(DataSourceInfo dataSourceInfo)
  {
    String[] displayStrs =
    { "", "", DATASOURCE_V5_TYPE }; //$NON-NLS-1$ //$NON-NLS-2$

    if (dataSourceInfo != null)
    {

      String dataSourceName = dataSourceInfo.getDsName();
      if (dataSourceName != null)
      {
        displayStrs[0] = dataSourceName;
      }

      String jndiName = dataSourceInfo.getDsJndiName();
      if (jndiName != null)
      {
        displayStrs[1] = jndiName;
      }

    }

    return displayStrs;
  }

  /**
   * Provider row text from a model JDBCProvider, matching the DatabaseInfo version column for
   * column.
   */
  private String[] getDisplayStrs(JDBCProvider jdbcProvider)
  {
    String[] displayStrs =
    { "", "" }; //$NON-NLS-1$ //$NON-NLS-2$

    if (jdbcProvider != null)
    {

      String jdbcName = jdbcProvider.getName();
      if (jdbcName != null)
      {
        displayStrs[0] = jdbcName;
      }

      String implementationClassName = jdbcProvider.getImplementationClassName();
      if (implementationClassName != null)
      {
        displayStrs[1] = implementationClassName;
      }

    }

    return displayStrs;
  }

  /**
   * Property row text: name, value and type, with nulls shown as empty strings.
   */
  private String[] getDisplayStrs(J2EEResourceProperty resourceProperty)
  {
    String[] displayStrs =
    { "", "", "" }; //$NON-NLS-1$ //$NON-NLS-2$

    if (resourceProperty != null)
    {
      String resourcePropertyName = resourceProperty.getName();
      if (resourcePropertyName != null)
      {
        displayStrs[0] = resourcePropertyName;
      }

      String valueName = resourceProperty.getValue();
      if (valueName != null)
      {
        // Display the valueName in asterisks if the resourcePropertyName is 'password'
        if ("password".equals(resourcePropertyName))
         { // $NON-NLS-1$
          int valueNameLen = valueName.length();
          valueName = ""; //$NON-NLS-1$
          for (int i = 0; i < valueNameLen; i++)
          {
            valueName += "*"; //$NON-NLS-1$
          }
        }
        displayStrs[1] = valueName;
      }

      String typeName = resourceProperty.getType();
      if (typeName != null)
      {
        displayStrs[2] = typeName;
      }
    }

    return displayStrs;
  }

  /**
   * Same masking and column order as the model-property version, but reading from the info carried
   * by property events.
   */
  private String[] getDisplayStrs(ResourcePropertyInfo resourcePropertyInfo)
  {
    String[] displayStrs =
    { "", "", "" }; //$NON-NLS-1$ //$NON-NLS-2$

    if (resourcePropertyInfo != null)
    {
      String resourcePropertyName = resourcePropertyInfo.getName();
      if (resourcePropertyName != null)
      {
        displayStrs[0] = resourcePropertyName;
      }

      String valueName = resourcePropertyInfo.getValue();
      if (valueName != null)
      {
        // Display the valueName in asterisks if the resourcePropertyName is 'password'
        if ("password".equals(resourcePropertyName))
         { // $NON-NLS-1$
          int valueNameLen = valueName.length();
          valueName = ""; //$NON-NLS-1$
          for (int i = 0; i < valueNameLen; i++)
          {
            valueName += "*"; //$NON-NLS-1$
          }
        }
        displayStrs[1] = valueName;
      }

      String typeName = resourcePropertyInfo.getType();
      if (typeName != null)
      {
        displayStrs[2] = typeName;
      }
    }

    return displayStrs;
  }
  /**
   * V4 row text from a model WAS40DataSource; the third column carries the V4 type marker.
   */
  private String[] getDisplayStrs(WAS40DataSource dataSource)
  {
    String[] displayStrs =
    { "", "",DATASOURCE_V4_TYPE}; //$NON-NLS-1$ //$NON-NLS-2$

    if (dataSource != null)
    {

      String dataSourceName = dataSource.getName();
      if (dataSourceName != null)
      {
        displayStrs[0] = dataSourceName;
      }

      String jndiName = dataSource.getJndiName();
      if (jndiName != null)
      {
        displayStrs[1] = jndiName;
      }

    }

    return displayStrs;
  }

  /**
   * V4 row text from the info carried by V4 add and edit events.
   */
  private String[] getDisplayStrs(WAS40DataSourceInfo dataSourceInfo)
  {
    String[] displayStrs =
    { "", "", DATASOURCE_V4_TYPE }; //$NON-NLS-1$ //$NON-NLS-2$

    if (dataSourceInfo != null)
    {

      String dataSourceName = dataSourceInfo.getDsName();
      if (dataSourceName != null)
      {
        displayStrs[0] = dataSourceName;
      }

      String jndiName = dataSourceInfo.getDsJndiName();
      if (jndiName != null)
      {
        displayStrs[1] = jndiName;
      }

    }

    return displayStrs;
  }


  /**
   * Gathers the alias of each JAAS entry in the security model's order; with no security model the
   * result is an empty array.
   */
  protected String[] getJaasAuthenticationAliases()
  {
    List aliasLst = new ArrayList();
    if (secConfigModel != null)
    {
      Iterator iter = secConfigModel.getSecurityLst().iterator();

      while (iter.hasNext())
      {
        JAASAuthData curJAASAuthData = (JAASAuthData) iter.next();

        aliasLst.add(curJAASAuthData.getAlias());
      }
    }

    String[] aliases = new String[aliasLst.size()];
    aliasLst.toArray(aliases);

    return aliases;
  }

  /**
   * Order matters: the command must be bound to the model before any handler builds commands, and
   * the listener must be attached before tables are filled so later model changes reach them.
   */
  protected void initModel()
  {

    command = new DataSourceConfigurationCommand(); 
    command.setDataSourceConfigModel(getConfigModel());

    if (getConfigModel() != null)
    {
      addChangeListener();
    }

    resetPageFields();
  }

  /**
   * Removes a provider row and moves the selection to the row above; removing row 0 selects the
   * new row 0 if any remain, otherwise nothing is selected. Example: removing row 2 selects row 1
   * and reloads its data sources.
   */
  void removeServerDatabase(int index)
  {
    jdbcDriverTable.remove(index);
    if (index > 0)
    {
      jdbcDriverTable.setSelection(index - 1);
      selectJdbcDriver();
    }
    else if (index == 0 && jdbcDriverTable.getItemCount() > 0)
    {
      jdbcDriverTable.setSelection(0);
      selectJdbcDriver();
    }
    else
    {
      // selectJdbcDriver re-reads the table selection, so with an empty table this ends with no
      // provider selected and the lower tables cleared.
      selectedJdbcDriverIndex = -1;
      selectJdbcDriver();
    }
  }
  
  /**
   * Removes a V5 data source row, then picks the row above, the new first row, or nothing, as for
   * providers.
   */
  void removeDataSource(int index)
  {
	  dataSourceTable.remove(index);
	  // A V5 row was removed, so every V4 row shifts up one. Example: 3 V5 and 2 V4 rows give a
	  // boundary of 3; removing V5 row 1 lowers it to 2.
	  dataSourceV4TypeStartServerIndex--;
	  if (index > 0)
      {
			dataSourceTable.setSelection(index - 1);
			selectDataSource();
		}
		else if (index == 0 && dataSourceTable.getItemCount() > 0) {
			dataSourceTable.setSelection(0);
			selectDataSource();
		}
	  else
      {
			selectedDataSourceIndex = -1;
			selectDataSource();
		}
  }

  void removeServerWAS40DataSource(int index)
  {
	  // The event carries the V4 model index, so the boundary is added to get the table row.
	  // Example: boundary 2 and V4 index 1 give row 3.
	  index += dataSourceV4TypeStartServerIndex;
	  dataSourceTable.remove(index);
	    if (index > 0)
	      {
			dataSourceTable.setSelection(index - 1);
			selectDataSource();
		}
		else if (index == 0 && dataSourceTable.getItemCount() > 0) {
			dataSourceTable.setSelection(0);
			selectDataSource();
		}
	    else
	      {
			selectedDataSourceIndex = -1;
			selectDataSource();
		}
  }
  /**
   * Removes a property row and selects a neighbour the same way as the provider and data source
   * tables.
   */
  void removeResourceProperty(int index)
  {
    resourcePropertyTable.remove(index);
    if (index > 0)
    {
      resourcePropertyTable.setSelection(index - 1);
      selectResourceProperty();
    }
    else if (index == 0 && resourcePropertyTable.getItemCount() > 0)
    {
      resourcePropertyTable.setSelection(0);
      selectResourceProperty();
    }
    else
    {
      selectedResourcePropertyIndex = -1;
      selectResourceProperty();
    }
  }

  /**
   * Rebuilds the provider table from the model, selects its first row and lets the selection
   * cascade fill the other two tables, then applies read-only button states.
   */
  protected void resetPageFields()
  {
    updating = true;

    if (jdbcDriverTable != null)
    {
      updating = true;

      jdbcDriverTable.removeAll();

      if (getConfigModel() != null)
      {
        // Each provider in the model gets one row in model order, so row index and model index
        // stay aligned.
        List jdbcDriverLst = getConfigModel().getJDBCProviderResources();
        Iterator jdbcDriverIter = jdbcDriverLst.iterator();
        JDBCProvider curJdbcDriver = null;

        while (jdbcDriverIter.hasNext())
        {
           curJdbcDriver = (JDBCProvider) jdbcDriverIter.next();

          TableItem item = new TableItem(jdbcDriverTable, SWT.NONE);

          item.setText(getDisplayStrs(curJdbcDriver));

          item.setImage(EnhancedEarPluginGraphicResources.getImage("jdbcDriver"));
        }

        if (jdbcDriverTable.getItemCount() > 0)
        {
          // Selecting row 0 programmatically does not run the selection handler, so
          // selectJdbcDriver is called explicitly below.
          jdbcDriverTable.setSelection(0);
        }

        selectJdbcDriver();
      }

      // Applied after the cascade, which may have enabled buttons, so read-only mode has the final
      // say; the edit buttons stay as the cascade left them.
      if ( readOnly)
      {
          addDatabaseButton.setEnabled(false);
          removeDatabaseButton.setEnabled(false);
          addDataSourceButton.setEnabled(false);
          removeDataSourceButton.setEnabled(false);
          addResourcePropertyButton.setEnabled(false);
          removeResourcePropertyButton.setEnabled(false);
      } 
      else
    	  addDatabaseButton.setEnabled(true);

      updating = false;
    }

    updating = false;
  }

  /**
   * Reads the selected data source row, enables its buttons, looks up the model object by the
   * row's type column, and refills the property table from it.
   */
  protected void selectDataSource()
  {
    try {
    	 selectedDataSourceIndex = dataSourceTable.getSelectionIndex();
		if (selectedDataSourceIndex >= 0
				&& selectedDataSourceIndex < dataSourceTable.getItemCount()) {
			// Remove and add-property follow readOnly, while edit is enabled regardless so the
			// entry can be viewed.
			removeDataSourceButton.setEnabled(!readOnly);
			editDataSourceButton.setEnabled(true);
			addResourcePropertyButton.setEnabled(!readOnly);
		} else {
			removeDataSourceButton.setEnabled(false);
			editDataSourceButton.setEnabled(false);
			addResourcePropertyButton.setEnabled(false);
		}

    	J2EEResourceFactory curDataSource = null;
    	 // With no row selected the index is -1 and getItem throws; the catch then clears the data
    	 // source selection and the property table.
    	 String typeStr = dataSourceTable.getItem(selectedDataSourceIndex).getText(2);
    	if (DATASOURCE_V5_TYPE.equals(typeStr)){
    		// A V5 row's index is its V5 model index.
    		curDataSource = configModel.getDataSource(selectedJDBCProvider, selectedDataSourceIndex);

    	}
    	else if (DATASOURCE_V4_TYPE.equals(typeStr)){
        	// A V4 row's model index is the row minus the boundary.
        	curDataSource = configModel.getWAS40DataSource(selectedJDBCProvider,selectedDataSourceIndex - dataSourceV4TypeStartServerIndex);
       	
    	}
        
        if (curDataSource != null)
        {
          selectedDataSource = curDataSource;
          resourcePropertyTable.removeAll();

          List resourcePropertyLst = configModel.getResourcePropertyList(curDataSource);
          Iterator resourcePropertyIter = resourcePropertyLst.iterator();
          J2EEResourceProperty curResourceProperty = null;

          while (resourcePropertyIter.hasNext())
          {
            curResourceProperty = (J2EEResourceProperty) resourcePropertyIter.next();
            TableItem item = new TableItem(resourcePropertyTable, SWT.NONE);
            item.setText(getDisplayStrs(curResourceProperty));
            item.setImage(EnhancedEarPluginGraphicResources.getImage("resourceProperty"));
          }
          if (resourcePropertyLst.size() >= 0)
          {
            // The first property row is selected by default and selectResourceProperty records it.
            resourcePropertyTable.setSelection(0);
          }

          selectResourceProperty();
        }
      } catch (Exception e){
        // not necessarily an error
        selectedDataSourceIndex = -1;
        selectedDataSource = null;
        resourcePropertyTable.removeAll();
        selectResourceProperty();
      }
  }

  /**
   * Reads the selected provider row, enables its buttons, and rebuilds the data source table with
   * that provider's V5 data sources followed by its V4 ones.
   */
  protected void selectJdbcDriver()
  {

    try
    {
      selectedJdbcDriverIndex = jdbcDriverTable.getSelectionIndex();
      if (selectedJdbcDriverIndex >= 0 && selectedJdbcDriverIndex < jdbcDriverTable.getItemCount())
      {
        removeDatabaseButton.setEnabled(!readOnly);
        editDatabaseButton.setEnabled(true);
        addDataSourceButton.setEnabled(!readOnly);
      }
      else
      {
        removeDatabaseButton.setEnabled(false);
        editDatabaseButton.setEnabled(false);
        addDataSourceButton.setEnabled(false);

        // With no provider selected no data source can be selected either, so adding a property is
        // turned off too.
        addResourcePropertyButton.setEnabled(false);
      }

      // When the model returns no provider for the index, the data source table and
      // selectedJDBCProvider keep their previous contents.
      JDBCProvider curJdbcDriver = configModel.getJDBCProvider(selectedJdbcDriverIndex);

      if (curJdbcDriver != null)
      {
        selectedJDBCProvider = curJdbcDriver;
        dataSourceTable.removeAll();
        
        List dataSourceLst = configModel.getDataSourceList(curJdbcDriver);
        if (dataSourceLst != null)
        {
	        Iterator dataSourceIter = dataSourceLst.iterator();
	        DataSource curDataSource = null;
	        
	
	        while (dataSourceIter.hasNext())
	        {
	          curDataSource = (DataSource) dataSourceIter.next();
	          TableItem item = new TableItem(dataSourceTable, SWT.NONE);
	          item.setText(getDisplayStrs(curDataSource));
	
	          item.setImage(EnhancedEarPluginGraphicResources.getImage("dataSource"));
	        }
        }
        
        // Set after the V5 rows and before the V4 rows, so it counts the V5 rows. Example: 2 V5
        // and 3 V4 data sources give rows 0 and 1 as V5, rows 2 to 4 as V4, and a boundary of 2.
        dataSourceV4TypeStartServerIndex = dataSourceTable.getItemCount();
        List was40DataSourceLst = configModel.getWAS40DataSourceList(curJdbcDriver);
        if (was40DataSourceLst != null)
        {
	        Iterator was40DataSourceIter = was40DataSourceLst.iterator();
	        WAS40DataSource curDataSource = null;
	        
	
	        while (was40DataSourceIter.hasNext())
	        {
	          curDataSource = (WAS40DataSource) was40DataSourceIter.next();
	          TableItem item = new TableItem(dataSourceTable, SWT.NONE);
	          item.setText(getDisplayStrs(curDataSource));
	
	          item.setImage(EnhancedEarPluginGraphicResources.getImage("dataSource"));
	        }
        }

        if (dataSourceTable.getItemCount() >= 0)
        {
          // Selecting row 0 does not fire the selection handler, so selectDataSource is called
          // here to cascade into the property table.
          dataSourceTable.setSelection(0);
          selectDataSource(); // call explicitly after removing the existing items
        }

      }
    } catch (Exception e)
    {
      // On any failure the provider selection is cleared and the lower tables are emptied through
      // the cascade.
      selectedJdbcDriverIndex = -1;
      dataSourceTable.removeAll();
      selectDataSource();
    }

  }

  /**
   * Records the selected property row and enables edit and remove while a row is selected.
   */
  protected void selectResourceProperty()
  {

    try
    {
      selectedResourcePropertyIndex = resourcePropertyTable.getSelectionIndex();
      if (selectedResourcePropertyIndex >= 0)
      {
        J2EEResourceProperty curResourceProperty = configModel.getResourceProperty(selectedDataSource,selectedResourcePropertyIndex);
        if (curResourceProperty != null)
        {
          // When the model has no property at that index, the previously selected property object
          // is kept.
          selectedResourceProperty = curResourceProperty;
        }

        removeResourcePropertyButton.setEnabled(!readOnly);
        editResourcePropertyButton.setEnabled(true);
      }
      else
      {
        removeResourcePropertyButton.setEnabled(false);
        editResourcePropertyButton.setEnabled(false);
      }
    } catch (Exception e)
    {
      // On failure the selection is cleared and both buttons disabled.
      selectedResourcePropertyIndex = -1;
      selectedResourceProperty = null;

      removeResourcePropertyButton.setEnabled(false);
      editResourcePropertyButton.setEnabled(false);
    }

  }

  /**
   * Replaces a provider row in place by removing it and inserting a new row at the same index;
   * null info or an index outside the table is ignored. The data source table is not reloaded.
   */
  public void editDatabase(int curIndex, DatabaseInfo curDatabaseInfo)
  {
    if (curDatabaseInfo == null || curIndex < 0 || curIndex >= jdbcDriverTable.getItemCount())
    {
      return;
    }

    jdbcDriverTable.remove(curIndex);

    TableItem item = new TableItem(jdbcDriverTable, SWT.NONE, curIndex);

    item.setText(getDisplayStrs(curDatabaseInfo));

    item.setImage(EnhancedEarPluginGraphicResources.getImage("jdbcDriver"));

    selectedJdbcDriverIndex = curIndex;
    jdbcDriverTable.select(selectedJdbcDriverIndex);
  }

  /**
   * The index is a table row, which for a V5 data source equals its model index.
   */
  public void editDataSource(int curIndex, DataSourceInfo curDataSourceInfo)
  {
    if (curDataSourceInfo == null || curIndex < 0 || curIndex >= dataSourceTable.getItemCount())
    {
      return;
    }

    dataSourceTable.remove(curIndex);

    TableItem item = new TableItem(dataSourceTable, SWT.NONE, curIndex);

    item.setText(getDisplayStrs(curDataSourceInfo));

    item.setImage(EnhancedEarPluginGraphicResources.getImage("dataSource"));

    selectedDataSourceIndex = curIndex;
    dataSourceTable.select(selectedDataSourceIndex);
  }
  /**
   * The event carries the V4 model index; the boundary is added before the row is replaced.
   */
  public void editWAS40DataSource(int curIndex, WAS40DataSourceInfo curDataSourceInfo)
  {
    if (curDataSourceInfo == null || curIndex < 0 || curIndex >= dataSourceTable.getItemCount())
    {
      return;
    }
    curIndex +=dataSourceV4TypeStartServerIndex;
    dataSourceTable.remove(curIndex);

    TableItem item = new TableItem(dataSourceTable, SWT.NONE, curIndex);

    item.setText(getDisplayStrs(curDataSourceInfo));

    item.setImage(EnhancedEarPluginGraphicResources.getImage("dataSource"));

    selectedDataSourceIndex = curIndex;
    dataSourceTable.select(selectedDataSourceIndex);
  }

  /**
   * Replaces one property row in place and reselects it; null info or an out-of-range index is
   * ignored.
   */
  public void editResourceProperty(int curIndex, ResourcePropertyInfo curResourcePropertyInfo)
  {
    if (curResourcePropertyInfo == null || curIndex < 0 || curIndex >= resourcePropertyTable.getItemCount())
    {
      return;
    }

    resourcePropertyTable.remove(curIndex);

    TableItem item = new TableItem(resourcePropertyTable, SWT.NONE, curIndex);

    item.setText(getDisplayStrs(curResourcePropertyInfo));

    item.setImage(EnhancedEarPluginGraphicResources.getImage("resourceProperty"));

    selectedResourcePropertyIndex = curIndex;
    resourcePropertyTable.select(selectedResourcePropertyIndex);
  }

  /**
   * Installs the model listener that turns each model event into a table update. Add events carry
   * the new info as the new value; edit events carry the index as the old value and the info as
   * the new value; provider, V5 data source and property removals act on the currently selected
   * row, while "remove40DataSource" carries the V4 model index as the new value.
   */
  protected void addChangeListener()
  {
    listener = new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent event)
      {
        if ("addDatabase".equals(event.getPropertyName()))
        {
          DatabaseInfo curDatabaseInfo = (DatabaseInfo) event.getNewValue();

          addServerDatabase(curDatabaseInfo);
        }
        else if ("removeDatabase".equals(event.getPropertyName()))
        {
          // Removal uses the table's current selection, which the remove handler relies on not
          // having changed.
          removeServerDatabase(jdbcDriverTable.getSelectionIndex());
        }
        else if ("editDatabase".equals(event.getPropertyName()))
        {
          Integer positionIndex = (Integer) event.getOldValue();
          if (positionIndex != null)
          {
            DatabaseInfo curDatabaseInfo = (DatabaseInfo) event.getNewValue();
            editDatabase(positionIndex.intValue(), curDatabaseInfo);
          }
        }
        else if ("addDataSource".equals(event.getPropertyName()))
        {
          DataSourceInfo curDataSourceInfo = (DataSourceInfo) event.getNewValue();

          addDataSource(curDataSourceInfo);
        }
        else if ("addWas40DataSource".equals(event.getPropertyName()))
        {
            WAS40DataSourceInfo curDataSourceInfo = (WAS40DataSourceInfo) event.getNewValue();

            addServerWAS40DataSource(curDataSourceInfo);
        }
        else if ("removeDataSource".equals(event.getPropertyName()))
        {
          removeDataSource(dataSourceTable.getSelectionIndex());
        }
        else if ("remove40DataSource".equals(event.getPropertyName()))
        {
        	Integer curIndex = (Integer) event.getNewValue();
            if (curIndex != null) {
              removeServerWAS40DataSource(curIndex.intValue());
            }
       }
        else if ("editDataSource".equals(event.getPropertyName()))
        {
          Integer positionIndex = (Integer) event.getOldValue();
          if (positionIndex != null)
          {
        	  DataSourceInfo curDataSourceInfo = (DataSourceInfo) event.getNewValue();
        	  editDataSource(positionIndex.intValue(), curDataSourceInfo);
          }
        }
        else if ("edit40DataSource".equals(event.getPropertyName()))
        {
            Integer positionIndex = (Integer) event.getOldValue();
            if (positionIndex != null)
            {
            	WAS40DataSourceInfo curDataSourceInfo = (WAS40DataSourceInfo) event.getNewValue();
            	editWAS40DataSource(positionIndex.intValue(), curDataSourceInfo);
            }
          } 
        else if ("addResourceProperty".equals(event.getPropertyName()))
        {
          ResourcePropertyInfo curResourcePropertyInfo = (ResourcePropertyInfo) event.getNewValue();

          addResourceProperty(curResourcePropertyInfo);
        }
        else if ("removeResourceProperty".equals(event.getPropertyName()))
        {
        	removeResourceProperty(resourcePropertyTable.getSelectionIndex());
        }
        else if ("editResourceProperty".equals(event.getPropertyName()))
        {
          Integer positionIndex = (Integer) event.getOldValue();
          if (positionIndex != null)
          {
            ResourcePropertyInfo curResourcePropertyInfo = (ResourcePropertyInfo) event.getNewValue();
            editResourceProperty(positionIndex.intValue(), curResourcePropertyInfo);
          }
        }
      }
    };

    // Requires a non-null model; initModel checks this before calling.
    getConfigModel().addPropertyChangeListener(listener);
  }

  /**
   * Appends a provider row, selects and scrolls to it, and cascades so the data source table shows
   * the new provider's data sources.
   */
  void addServerDatabase(DatabaseInfo curDatabaseInfo)
  {
    if (curDatabaseInfo == null)
    {
      return;
    }

    int index = jdbcDriverTable.getItemCount();

    TableItem item = new TableItem(jdbcDriverTable, SWT.NONE, index);
    item.setText(getDisplayStrs(curDatabaseInfo));
    item.setImage(EnhancedEarPluginGraphicResources.getImage("jdbcDriver"));

    selectedJdbcDriverIndex = index;
    jdbcDriverTable.select(index);
    jdbcDriverTable.showSelection();

    selectJdbcDriver();
  }

  /**
   * Inserts a V5 row at the boundary so it lands after the existing V5 rows and ahead of all V4
   * rows. Example: with a boundary of 2 the row goes in at index 2, the V4 rows move to 3 and
   * beyond, and the boundary becomes 3.
   */
  void addDataSource(DataSourceInfo curDataSourceInfo)
  {
    if (curDataSourceInfo == null)
    {
      return;
    }

    int index = dataSourceV4TypeStartServerIndex;

    TableItem item = new TableItem(dataSourceTable, SWT.NONE, index);
    item.setText(getDisplayStrs(curDataSourceInfo));
    item.setImage(EnhancedEarPluginGraphicResources.getImage("dataSource"));

    selectedDataSourceIndex = index;
    // Raised before selectDataSource so any V4 lookup it makes uses the shifted boundary.
    dataSourceV4TypeStartServerIndex++;
    dataSourceTable.select(index);
    dataSourceTable.showSelection();

    selectDataSource();
  }

  /**
   * V4 rows go at the end of the table, after the boundary, so the boundary stays unchanged.
   */
  void addServerWAS40DataSource(WAS40DataSourceInfo curDataSourceInfo)
  {
    if (curDataSourceInfo == null)
    {
      return;
    }

    int index = dataSourceTable.getItemCount();

    TableItem item = new TableItem(dataSourceTable, SWT.NONE, index);
    item.setText(getDisplayStrs(curDataSourceInfo));
    item.setImage(EnhancedEarPluginGraphicResources.getImage("dataSource"));

    selectedDataSourceIndex = index;
    dataSourceTable.select(index);
    dataSourceTable.showSelection();

    selectDataSource();
  }

  /**
   * Appends a property row, selects and scrolls to it, and updates the selected property and its
   * buttons.
   */
  void addResourceProperty(ResourcePropertyInfo curResourcePropertyInfo)
  {
    if (curResourcePropertyInfo == null)
    {
      return;
    }

    int index = resourcePropertyTable.getItemCount();

    TableItem item = new TableItem(resourcePropertyTable, SWT.NONE, index);
    item.setText(getDisplayStrs(curResourcePropertyInfo));
    item.setImage(EnhancedEarPluginGraphicResources.getImage("resourceProperty"));

    selectedResourcePropertyIndex = index;
    resourcePropertyTable.select(index);
    resourcePropertyTable.showSelection();

    selectResourceProperty();
  }

  /**
   * New empty provider from the JDBC EMF package's factory.
   */
  protected JDBCProvider createJDBCProvider()
  {
    JdbcPackage pckage = JdbcPackage.eINSTANCE;
    JdbcFactory factory = pckage.getJdbcFactory();
    return factory.createJDBCProvider();
  }
  
  /**
   * Fills in the given provider's name, description and implementation class, marks it non-XA and
   * appends it to the list; the list is not checked for an existing entry.
   */
  protected void addJDBCProvider (
		  List curResourceProviders,
		  JDBCProvider jdbcProvider,
		  String name,
		  String description, 
		  String datasourceImplementationClassname
  ){
	//build and add new JDBC Providers
   	jdbcProvider.setName(name);
	jdbcProvider.setDescription(description);
	jdbcProvider.setImplementationClassName(datasourceImplementationClassname);
	jdbcProvider.setXa(false);
	
	// Add JDBCProvider to the list
	curResourceProviders.add(jdbcProvider);
  }
  
  /**
   * gets JDBCProvider based on datasourceImplementationClassname
   * @param datasourceImplementationClassname the implementation class name to look for
   * @param curResourceProviders the resource providers to search
   * @return the matching JDBCProvider, otherwise the last JDBCProvider visited or null
   */
  protected JDBCProvider getJDBCProvider(String datasourceImplementationClassname, List curResourceProviders){
		// Scans the list for a provider whose implementation class equals the argument; other
		// objects are skipped. Without a match the last provider seen is returned, e.g. [A, B]
		// with no match returns B, and an empty list returns null.
		JDBCProvider jdbcProvider = null;
		Iterator iterator = curResourceProviders.iterator();
		try{
			while (iterator.hasNext()){
				Object object = iterator.next();
				if (object instanceof JDBCProvider){
					jdbcProvider = (JDBCProvider) object;
					String implName = jdbcProvider.getImplementationClassName();
					if(implName != null && implName.equals(datasourceImplementationClassname)){
						Logger.println(2, this, "getJDBCProvider()", "Found a JDBC provider entry for " + datasourceImplementationClassname + ". Returning the JDBC provider.");
						return jdbcProvider;
					}
				}
			}
			return jdbcProvider;
		} catch (Exception e){
			// On an exception the failure is logged and the last provider visited before it is
			// returned.
			Logger.println(1, this, "getJDBCProvider()", "Cannot get the JDBCProvider: datasourceImplementationClassname=" + datasourceImplementationClassname, e);
		}
		return jdbcProvider;
		
	}

	protected JDBCProviderHelper getJdbcProviderHelper() {
		// Created once and then reused by every wizard this section opens.
		if (this.jdbcProviderHelper == null){
			this.jdbcProviderHelper = new JDBCProviderHelper();
		}
		return this.jdbcProviderHelper;
	}
	
	/**
	 * Returns a list of JDBCProvider 
	 * @param curResourceProviders the resource providers to filter
	 * @return the JDBC providers found in the list
	 */
	protected List getJDBCProvidersList (List curResourceProviders){
		// Keeps only the JDBCProvider entries, in list order; if iteration throws, the entries
		// gathered so far are returned.
		List jdbcProvidersList = new ArrayList();
		Iterator iterator = curResourceProviders.iterator();
		JDBCProvider jdbcProvider = null;
		try{
			while (iterator.hasNext()){
				Object object = iterator.next();
				if (object instanceof JDBCProvider){
					jdbcProvider = (JDBCProvider) object;
					jdbcProvidersList.add(jdbcProvider);
				}
			}
			return jdbcProvidersList;
		} catch (Exception e){}
		return jdbcProvidersList;

	}
  
	/**
   * Adds a new resource property, built from the specified info, to the property
   * set of the specified resource factory.
   * 
   * @param resourceFactory the resource factory to add the resource property to
   * @param resPropInfo the new resource property's name, type, value, description and required flag
   * @return the index of the added resource property, or -1 if none was added
   */
  public int addResourceProperty(J2EEResourceFactory resourceFactory, ResourcePropertyInfo resPropInfo)
  {

    // No factory means nothing to add to, reported as -1.
    if (resourceFactory == null)
    {
      return -1;
    }

    // A factory without a property set gets a new empty one first, so the add below always has a
    // list to append to.
    J2EEResourcePropertySet curPropertySet = resourceFactory.getPropertySet();
    if (curPropertySet == null)
    {
      curPropertySet = createResourcePropertySet(resourceFactory);
    }

    int addedIndex = -1;

    if (curPropertySet != null)
    {
      EList resourcePropertyLst = curPropertySet.getResourceProperties();

      ResourcesFactory factory = new ResourcesFactoryImpl();

      // The new property copies name, type, value, description and the required flag from the
      // info.
      J2EEResourceProperty  resourceProperty = factory.createJ2EEResourceProperty();
      resourceProperty.setName(resPropInfo.getName());
      resourceProperty.setType(resPropInfo.getType());
      resourceProperty.setValue(resPropInfo.getValue());
      resourceProperty.setDescription(resPropInfo.getDescription());
      resourceProperty.setRequired(resPropInfo.isRequired());

      resourcePropertyLst.add(resourceProperty);

      // The added property sits at the end, so its index is the new size minus one: a list that
      // held 2 properties returns 2.
      addedIndex = resourcePropertyLst.size() - 1;
    }

    return addedIndex;
  }

  /**
   * Creates and sets the specified resource factory's resource property set.
   * 
   * @param resourceFactory the resource factory instance to update
   */
  private J2EEResourcePropertySet createResourcePropertySet(J2EEResourceFactory resourceFactory)
  {

    // Returns the new set, already attached to the factory, so the caller can add to it at once.
    if (resourceFactory == null)
    {
      return null;
    }

    ResourcesFactory factory = new ResourcesFactoryImpl();
    J2EEResourcePropertySet resourcePropertySet = factory.createJ2EEResourcePropertySet();
    resourceFactory.setPropertySet(resourcePropertySet);
    return resourcePropertySet;
  }


  /**
   * Returns a printable string array using the specified resource property's 
   * name, value, and type properties.
   * 
   * @param info the resource property info instance
   * @return A string array containing the printable fields
   */
  protected String[] getResourcePropertyColumns(ResourcePropertyInfo info)
  {
    // Raw name, value and type with no password masking, unlike getDisplayStrs.
    return new String[]
    { info.getName(), info.getValue(), info.getType() };
  }

  /**
   * Adds a new resource property info instance into the resource property viewer.
   * 
   * @param info the resource property info instance
   * @param level the resource property level
   * @param index the position to insert at; out of range appends at the end
   */
  protected void addResourceProperty(ResourcePropertyInfo info, int level, int index) 
  {
    // Null info adds nothing.
    if (info == null)
    {
      return;
    }

    // Sanity check index
    if (index < 0 || index > resourcePropertyTable.getItemCount()) 
    {
      // Out-of-range positions append: with 4 rows, index 7 or -1 becomes 4, while index 4 itself
      // already appends.
      index = resourcePropertyTable.getItemCount();
    }

    TableItem item = new TableItem(resourcePropertyTable, SWT.NONE, index);
    item.setText(getResourcePropertyColumns(info));
    // Only the table selection moves; selectedResourcePropertyIndex and the button states are not
    // updated.
    resourcePropertyTable.setSelection(index);
  }

  /**
   * Replaces the resource property info instance at the specified position in 
   * the resource property viewer with the new info instance.
   * 
   * @param index the index of the resource property info instance to edit
   * @param info the new resource property info instance
   * @param level the resource property level
   */
  protected void editResourceProperty(int index, ResourcePropertyInfo info, int level)
  {
    // Updates the existing row's text in place, so the row keeps its position and selection.
    if (info == null || index < 0)
    {
      return;
    }

    TableItem item = resourcePropertyTable.getItem(index);
    item.setText(getResourcePropertyColumns(info));
  }
  
  /**
   * Removes the resource property info entry at the index in the resource
   * property viewer.
   * 
   * @param index the index of the resource property entry to remove
   * @param level the resource property level
   */
  protected void removeResourceProperty(int index, int level)
  {
    // A negative index means there is no row to remove.
    if (index < 0)
    {
      return;
    }

    resourcePropertyTable.remove(index);
    // -1 is not a valid row, so afterwards no row is selected; selectedResourcePropertyIndex and
    // the buttons are left as they were.
    resourcePropertyTable.setSelection(-1);
  }
}
