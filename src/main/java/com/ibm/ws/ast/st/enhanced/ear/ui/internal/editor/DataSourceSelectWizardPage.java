/*
 * A wizard selection page where the user picks a JDBC provider template and a data source version
 * (V5 or V4), then hands off to a nested DataSourceWizard. createControl lists the helper's
 * providers for the current provider's implementation class and adds two radio buttons. Each
 * provider or version choice goes through setDataSourceType, which rebuilds the default info
 * objects from the provider's factories and picks unused default names. It then creates a nested
 * wizard whose next page is the shared resource properties page and registers it as the selected
 * node. The getters return the state left by the last such call.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.jdbc.DataSource;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jdbc.WAS40DataSource;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPluginGraphicResources;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.ResourcePropertyInfo;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardSelectionPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class DataSourceSelectWizardPage extends WizardSelectionPage
{
  /**
   * Records the version chosen by the last setDataSourceType call; the constructor resets it to
   * false, and createControl's first setDataSourceType call sets it to true.
   */
  protected boolean useV5dataSource = true;

  /**
   * Its implementation class name filters the provider table, so createControl dereferences it and
   * it must be non-null by then.
   */
  protected JDBCProvider curProvider;
  /**
   * Existing names, read by setDsDefaults to avoid collisions; both lists must be non-null, or
   * that loop throws.
   */
  protected List names;              // present names
  protected List jndiNames;         // present jndi names

  protected boolean isExpressServer;
  /**
   * The provider selected in the table; null when the selection lookup in the table listener
   * throws.
   */
  protected JDBCProvider provider;

  /**
   * Replaced on every setDataSourceType call and never null after it, even when the provider has
   * no matching factory.
   */
  protected DataSourceInfo v5DataSource = null;
  protected WAS40DataSourceInfo v4DataSource = null;

  /**
   * Shared as the next page of every nested wizard; its resource properties are overwritten on
   * each setDataSourceType call.
   */
  protected ResourcePropertiesWizardPage resourcesPage;
  private JDBCProviderHelper jdbcProviderHelper;
  private String[] jaasAuthenticationAliases;

  /**
   * Only stores the collaborators and page texts; no widgets or data source info exist until
   * createControl runs.
   */
  public DataSourceSelectWizardPage(JDBCProvider provider, List curNames, List curJndiNames, 
      ResourcePropertiesWizardPage curResourcesPage, String[] curJaasAuthenticationAliases, 
      boolean curIsExpressServer, JDBCProviderHelper curJdbcProviderHelper)
  {
    super("select"); //$NON-NLS-1$
    curProvider = provider;
    names = curNames;
    jndiNames = curJndiNames;
    resourcesPage = curResourcesPage;
    jaasAuthenticationAliases = curJaasAuthenticationAliases;
    isExpressServer = curIsExpressServer;
    jdbcProviderHelper = curJdbcProviderHelper;
    setTitle(EnhancedEarPlugin.getResourceStr("L-AddDataSourceWizardTitle")); //$NON-NLS-1$
    setDescription(EnhancedEarPlugin.getResourceStr("L-AddDataSourceWizardDescription")); //$NON-NLS-1$
    setImageDescriptor(EnhancedEarPluginGraphicResources.getImageDescriptor("jdbc_driver_wiz")); //$NON-NLS-1$
    useV5dataSource = false;
  }

  /**
   * Wraps each list element in a ResourcePropertyInfo; every element must be a
   * J2EEResourceProperty or the cast throws, and a null list yields an empty array.
   */
  protected ResourcePropertyInfo[] getResourceProperties(List rps)
  {
    List list = new ArrayList();
    if(rps != null)
    {
      Iterator iterator = rps.iterator();
      while(iterator.hasNext())
      {
        J2EEResourceProperty property = (J2EEResourceProperty)iterator.next();
        list.add(new ResourcePropertyInfo(property));
      }
    }
    ResourcePropertyInfo[] infos = new ResourcePropertyInfo[list.size()];
    return (ResourcePropertyInfo[])list.toArray(infos);
  }


  /**
   * Scans the provider's factories; if several DataSource (or WAS40DataSource) factories exist,
   * the last one wins for both the info and its properties. With a null provider or no matching
   * factory, the properties stay null and fresh empty info objects are used.
   */
  protected void setDataSourceType(JDBCProvider provider, boolean v5)
  {
    // Clears the previous provider's info so it cannot leak into the new selection.
    v4DataSource = null;
    v5DataSource = null;

    ResourcePropertyInfo[] v4properties = null;
    ResourcePropertyInfo[] v5properties = null;

    if(provider != null)
    {
      List list = provider.getFactories();
      if(list != null)
      {
        Iterator iterator = list.iterator();

        while(iterator.hasNext())
        {
          Object obj = iterator.next();
          if(obj instanceof DataSource)
          {
            DataSource ds = (DataSource)obj;
            if(ds.getPropertySet() != null)
              v5properties = getResourceProperties(ds.getPropertySet().getResourceProperties());
            else
              v5properties = null;
            v5DataSource = DataSourceV5WizardPage.getDataSourceInfo(ds);
          }
          else if(obj instanceof WAS40DataSource)
          {
            WAS40DataSource ds = (WAS40DataSource)obj;
            if(ds.getPropertySet() != null)
              v4properties = getResourceProperties(ds.getPropertySet().getResourceProperties());
            else
              v4properties = null;
            v4DataSource = DataSourceV4WizardPage.getDataSourceInfo(ds);
          }
        }
      }
    }

    if(v4DataSource == null)
      v4DataSource = new WAS40DataSourceInfo();
    if(v5DataSource == null)
      v5DataSource = new DataSourceInfo();

    useV5dataSource = v5;

    if (v5)
    {
      setDsDefaults(v5DataSource);
      // Only the V5 wizard receives the JAAS aliases and the express flag; the V4 constructor
      // takes neither.
      final DataSourceWizard newWizard = new DataSourceWizard(names, jndiNames, v5DataSource, jaasAuthenticationAliases, isExpressServer, true, jdbcProviderHelper);
      /*
       * Link the next page to be the resourcesPage.
       */
      newWizard.setNextPage(resourcesPage);
      resourcesPage.setResourceProperties(v5properties);
      // Wrapping the wizard in a WizardNode lets the JFace selection page use its pages as the
      // next pages; each call replaces the previous node.
      setSelectedNode(
          new WizardNode()
          {
            public IWizard createWizard() {return newWizard;}
          });
    }
    else
    {
      setDsDefaults(v4DataSource);
      final DataSourceWizard newWizard = new DataSourceWizard(names, jndiNames, v4DataSource, true, jdbcProviderHelper);
      newWizard.setNextPage(resourcesPage);
      resourcesPage.setResourceProperties(v4properties);
      setSelectedNode(
          new WizardNode()
          {
            public IWizard createWizard() {return newWizard;}
          });
    }
  }

  /**
   * Uses one shared index for both names, counting up from 1 until neither is taken. Example:
   * names holds the index-1 name and jndiNames the index-2 JNDI name; index 1 fails on the name,
   * index 2 fails on the JNDI name, and index 3 is used for both.
   */
  protected void setDsDefaults(DataSourceInfo dataSourceInfo)
  {
    int i = 1;
    String dname = EnhancedEarPlugin.getResourceStr("L-DataSourceDefaultName",//$NON-NLS-1$
        String.valueOf(i));
    String dJNDIname = EnhancedEarPlugin.getResourceStr(
        "L-DataSourceDefaultJNDIName",String.valueOf(i) ); //$NON-NLS-1$

    /* Find the first index for which neither the Name nor the JNDI Name is in use */
    while (names.contains(dname) || jndiNames.contains(dJNDIname))
    {
      ++i;
      dname = EnhancedEarPlugin.getResourceStr("L-DataSourceDefaultName",//$NON-NLS-1$
          String.valueOf(i));
      dJNDIname = EnhancedEarPlugin.getResourceStr("L-DataSourceDefaultJNDIName",String.valueOf(i) ); //$NON-NLS-1$
    }

    dataSourceInfo.setDsName(dname);
    dataSourceInfo.setDsJndiName(dJNDIname);
  }

  /**
   * Same search as the DataSourceInfo overload, applied to the V4 info type.
   */
  protected void setDsDefaults(WAS40DataSourceInfo dataSourceInfo)
  {
    int i = 1;
    String dname = EnhancedEarPlugin.getResourceStr("L-DataSourceDefaultName",//$NON-NLS-1$
        String.valueOf(i));
    String dJNDIname = EnhancedEarPlugin.getResourceStr(
        "L-DataSourceDefaultJNDIName",String.valueOf(i) ); //$NON-NLS-1$

    /* Find the first index for which neither the Name nor the JNDI Name is in use */
    while (names.contains(dname) || jndiNames.contains(dJNDIname))
    {
      ++i;
      dname = EnhancedEarPlugin.getResourceStr("L-DataSourceDefaultName",//$NON-NLS-1$
          String.valueOf(i));
      dJNDIname = EnhancedEarPlugin.getResourceStr("L-DataSourceDefaultJNDIName",String.valueOf(i) ); //$NON-NLS-1$
    }

    dataSourceInfo.setDsName(dname);
    dataSourceInfo.setDsJndiName(dJNDIname);
  }

  /**
   * Delegates to the nested wizard's page, so this page is incomplete until a node is selected and
   * that page is complete.
   */
  public boolean isPageComplete()
  {
    if (getNextPage() != null && getNextPage().isPageComplete())
      return true;
    return false;
  }

  /**
   * Allows Next whenever a nested wizard exists, without checking its completion.
   */
  public boolean canFlipToNextPage()
  {
    if (getNextPage() != null)
      return true;
    return false;
  }

  public void createControl(Composite parent)
  {
    initializeDialogUnits(parent);

    Composite composite = new Composite(parent, SWT.NONE);
    GridLayout layout = new GridLayout();
    layout.horizontalSpacing = convertHorizontalDLUsToPixels(4);
    layout.verticalSpacing = convertVerticalDLUsToPixels(4);
    layout.marginWidth = convertHorizontalDLUsToPixels(5);
    layout.marginHeight = convertVerticalDLUsToPixels(5);
    composite.setLayout(layout);
    GridData data = new GridData(GridData.FILL_BOTH);
    data.widthHint = convertHorizontalDLUsToPixels(500);
    data.heightHint = convertVerticalDLUsToPixels(600);
    composite.setLayoutData(data);

    Composite providerComposite = new Composite(composite, SWT.NONE);
    GridLayout layout2 = new GridLayout();
    providerComposite.setLayout(layout2);
    GridData data2 = new GridData(GridData.FILL_HORIZONTAL);
    providerComposite.setLayoutData(data2);

    Label typeDescription = new Label(providerComposite, SWT.NONE);
    typeDescription.setText(EnhancedEarPlugin.getResourceStr("L-DataSourceProviderTypeSelection")); //$NON-NLS-1$
    data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    typeDescription.setLayoutData(data);

    final Table providerTable = new Table(providerComposite, SWT.BORDER);
    data = new GridData(GridData.FILL_HORIZONTAL);
    data.heightHint = 70;
    providerTable.setLayoutData(data);

    // Context help
    IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
    whs.setHelp(providerTable, "ContextIds.DATABASE_TEMPLATE_PROVIDER"); //$NON-NLS-1$

    // The helper returns null for a null class name, which the check below handles by leaving the
    // table empty.
    String className = curProvider.getImplementationClassName();
    JDBCProvider[] providers2 = jdbcProviderHelper.getJDBCProviders(className);

    if (providers2 != null)
    {
      int size = providers2.length;
      for (int i = 0; i < size; i++)
      {
        TableItem item = new TableItem(providerTable, SWT.NONE);
        // Runs of spaces in provider names are collapsed for display.
        item.setText(cleanString(providers2[i].getName()));
        item.setImage(EnhancedEarPluginGraphicResources.getImage("jdbcDriver")); //$NON-NLS-1$
        // The provider is stored on the row so the selection listener can recover it without an
        // index lookup.
        item.setData(providers2[i]);
      }
    }
    providerTable.addSelectionListener(
        new SelectionAdapter()
        {
          public void widgetSelected(SelectionEvent e)
          {
            try
            {
              providerTable.getSelectionIndex();
              // getSelection()[0] throws when nothing is selected; the catch turns that into a
              // null provider, so setDataSourceType falls back to empty defaults.
              provider = (JDBCProvider)providerTable.getSelection()[0].getData();
            }
            catch (Exception e1)
            {
              provider = null;
            }
            // Keeps the current version choice and rebuilds only for the new provider.
            setDataSourceType(provider, useV5dataSource);
          }
        });

    Composite dataComposite = new Composite(composite, SWT.NONE);
    GridLayout layout3 = new GridLayout();
    dataComposite.setLayout(layout3);
    GridData data3 = new GridData(GridData.FILL_HORIZONTAL);
    dataComposite.setLayoutData(data3);

    Label description = new Label(dataComposite, SWT.NONE);
    description.setText(EnhancedEarPlugin.getResourceStr("L-DataSourceTypeSelection")); //$NON-NLS-1$
    data = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    description.setLayoutData(data);

    final Button v5button = new Button(dataComposite, SWT.RADIO);
    v5button.setText(EnhancedEarPlugin.getResourceStr("L-DataSourceV5")); //$NON-NLS-1$
    data = new GridData(GridData.FILL_HORIZONTAL);
    data.horizontalIndent = 15;
    v5button.setLayoutData(data);

    // Context help
    whs.setHelp(v5button, "ContextIds.DATASOURCE_TEMPLATE_V5"); //$NON-NLS-1$

    final Button v4button = new Button(dataComposite, SWT.RADIO);
    v4button.setText(EnhancedEarPlugin.getResourceStr("L-DataSourceV4")); //$NON-NLS-1$
    data = new GridData(GridData.FILL_HORIZONTAL);
    data.horizontalIndent = 15;
    v4button.setLayoutData(data);

    // Context help
    whs.setHelp(v4button, "ContextIds.DATASOURCE_TEMPLATE_V4"); //$NON-NLS-1$

    // The radio listeners keep the current provider and switch only the version.
    v5button.addSelectionListener(
        new SelectionAdapter()
        {
          public void widgetSelected(SelectionEvent e)
          {
            setDataSourceType(provider, true);
          }
        });
    v4button.addSelectionListener(
        new SelectionAdapter()
        {
          public void widgetSelected(SelectionEvent e)
          {
            setDataSourceType(provider, false);
          }
        });
    // Selects the first row in the UI only; select(0) fires no selection event.
    providerTable.select(0);
    // Setting the radio programmatically fires no event; the explicit setDataSourceType call below
    // builds the initial wizard.
    v5button.setSelection(true);
    // The initial setup stores the first listed provider directly since select(0) fires no selection
    // event.
    if (providers2 != null && providers2.length > 0)
    {
      provider = providers2[0];
      setDataSourceType(provider, true);
    }
    else
      setDataSourceType(null, true);

    Dialog.applyDialogFont(composite);
    setControl(composite);
  }
  
  /**
   * Reports which of the two info getters matches the chosen version.
   */
  public boolean isV5DataSource()
  {
    return useV5dataSource;
  }

  /**
   * Returns the V5 info even when V4 is chosen, so callers should check isV5DataSource first.
   */
  public DataSourceInfo getDataSourceInfo()
  {
    return v5DataSource;
  }

  public WAS40DataSourceInfo getWAS40DataSourceInfo()
  {
    return v4DataSource;
  }
  
  /**
   * Returns an empty string for null. Otherwise it deletes one space from the first double space
   * it finds and searches again until none remains. Example: "a" plus four spaces plus "b" takes
   * three passes to become "a b".
   */
  protected static String cleanString(String s)
  {
    if(s == null)
      return "";
    // replace any double spaces with single space
    int i = s.indexOf("  ");
    while (i >= 0)
    {
      // Drops the first space of the pair; the following space is kept.
      s = s.substring(0, i) + s.substring(i+1);
      i = s.indexOf("  ");
    }
    return s;
  }
}
