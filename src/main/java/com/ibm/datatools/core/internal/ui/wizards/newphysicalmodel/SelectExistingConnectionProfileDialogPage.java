package com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel;

import com.ibm.datatools.connection.internal.ui.DriverMappingRegistry;
import com.ibm.datatools.connection.ui.databases.dialogs.ExistingDBConnectionsDialogPage;
import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;

import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import org.eclipse.datatools.connectivity.IConnectionProfile;
import org.eclipse.datatools.connectivity.ProfileManager;
import org.eclipse.datatools.connectivity.drivers.DriverInstance;
import org.eclipse.datatools.connectivity.drivers.DriverManager;
import org.eclipse.datatools.connectivity.ui.dse.dialogs.ConnectionDisplayProperty;
import org.eclipse.swt.widgets.Event;

/**
 * Class for selecting an existing connection using the Existing Connections wizard. This is the
 * class that implements the dialog box with a list of existing connections.
 */
public class SelectExistingConnectionProfileDialogPage extends ExistingDBConnectionsDialogPage {
  private SpecifyExistingConnectionsWizardPage page = null;

  private String allowedProduct = null;

  private String allowedVersion = null;

  /**
   * Constructor with Wizard Page, Boolean for display properties and indicator of whether the
   * properties section is expanded.
   * 
   * @param page
   *            SpecifyExistingConnectionsWizardPage
   * @param isShowProperties
   *            boolean
   * @param isPropertiesSectionExpanded
   *            boolean
   */
  public SelectExistingConnectionProfileDialogPage(final SpecifyExistingConnectionsWizardPage page,
      final boolean isShowProperties, final boolean isPropertiesSectionExpanded) {
    super(isShowProperties, isPropertiesSectionExpanded);
    this.page = page;
  }

  /**
   *
   * This method actually adds the properties for the display.
   *
   * (non-Javadoc)
   * @see
   * org.eclipse.datatools.connectivity.ui.dse.dialogs.ConnectionDialog
   * #updateConnectionDisplayProperties
   * (org.eclipse.datatools.connectivity.IConnectionProfile,
   * org.eclipse.datatools.connectivity.ui.dse.dialogs
   * .ConnectionDisplayProperty[])
   */
  protected ConnectionDisplayProperty[] updateConnectionDisplayProperties(final IConnectionProfile connectionProfile,
      final ConnectionDisplayProperty[] defaultDisplayProperties) {

    ConnectionDisplayProperty[] properties = null;

    final Vector propertiesCollection = new java.util.Vector();
    // The default display properties come first and the page-specific ones are appended after
    // them, in this order.
    propertiesCollection.addAll(Arrays.asList(defaultDisplayProperties));
    final Properties baseProperties = connectionProfile.getBaseProperties();
    // Now add the ones required by this page

    propertiesCollection.add(new ConnectionDisplayProperty(
        ResourceLoader.NewPhysicalModelWizard_ExistingConnectionsPage_properties_database,
        (String) baseProperties.get("org.eclipse.datatools.connectivity.db.databaseName")));
    propertiesCollection.add(new ConnectionDisplayProperty(
        ResourceLoader.NewPhysicalModelWizard_ExistingConnectionsPage_properties_jdbcDriverClass,
        (String) baseProperties.get("org.eclipse.datatools.connectivity.db.driverClass")));
    propertiesCollection.add(new ConnectionDisplayProperty(
        ResourceLoader.NewPhysicalModelWizard_ExistingConnectionsPage_properties_classLocation,
        getJarList(connectionProfile)));
    propertiesCollection.add(new ConnectionDisplayProperty(
        ResourceLoader.NewPhysicalModelWizard_ExistingConnectionsPage_properties_connectionURL,
        (String) baseProperties.get("org.eclipse.datatools.connectivity.db.URL")));
    propertiesCollection.add(new ConnectionDisplayProperty(
        ResourceLoader.NewPhysicalModelWizard_ExistingConnectionsPage_properties_userID,
        (String) baseProperties.get("org.eclipse.datatools.connectivity.db.username")));

    properties = new ConnectionDisplayProperty[propertiesCollection.size()];
    propertiesCollection.toArray(properties);

    return properties;
  }

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.datatools.connectivity.ui.dse.dialogs.ConnectionDialog#getConnectionsToDisplay()
   */
  protected IConnectionProfile[] getConnectionsToDisplay() {
    String driverDefinition = "";
    final String genericVendorValue = "Generic JDBC";
    final Vector filteredProfilesCollection = new Vector();
    IConnectionProfile[] filteredProfiles = new IConnectionProfile[0];

    final IConnectionProfile[] allProfiles = ProfileManager.getInstance().getProfiles(false);
    final int infoLength = allProfiles.length;
    // With no profiles at all, the empty array made above is returned.
    if (infoLength > 0) {
      for (int index = 0; index < infoLength; index++) {
        final Map factories = allProfiles[index].getProvider().getConnectionFactories();
        // Only profiles that can produce a java.sql.Connection are candidates.
        if (factories != null && factories.containsKey("java.sql.Connection")) {
          // With no allowed product set, every JDBC-capable profile is listed.
          if (allowedProduct == null) {
            filteredProfilesCollection.add(allProfiles[index]);
          } else {
            // Special handling for Generic profile types
            driverDefinition = (String) allProfiles[index].getBaseProperties().get(
                "org.eclipse.datatools.connectivity.driverDefinitionID");
            // Generic JDBC profiles are matched by their driver definition ID, not by vendor, and
            // are listed only when the allowed product is itself Generic JDBC.
            if (driverDefinition != null && driverDefinition.contains(genericVendorValue)) {
              if (allowedProduct.equalsIgnoreCase(genericVendorValue)) {
                filteredProfilesCollection.add(allProfiles[index]);
              }
            }// end of Generic processing (this profile) so produce no addition
            // Non Generic profile so apply normal filtering
            else if (allowedProduct.equals(allProfiles[index].getBaseProperties()
                .getProperty("org.eclipse.datatools.connectivity.db.vendor"))) {
              // For Big SQL both vendor and version must match; other vendors match on vendor
              // alone.
              if (allowedProduct.equals("Big SQL")) {
                // Make sure the version is the same also
                if (allowedVersion != null && allowedVersion.equals(allProfiles[index].getBaseProperties()
                    .getProperty("org.eclipse.datatools.connectivity.db.version"))) {
                  filteredProfilesCollection.add(allProfiles[index]);
                }
              }// end of Big SQL handling
              else {
                filteredProfilesCollection.add(allProfiles[index]);
              }
            }
          }
        }

      }
      filteredProfiles = new IConnectionProfile[filteredProfilesCollection.size()];
      filteredProfilesCollection.copyInto(filteredProfiles);

      return filteredProfiles;
    }
    return filteredProfiles;
  }

  /**
   * This method gets the jar list from the driver definition information.
   * 
   * @param connectionProfile
   *            org.eclipse.datatools.connectivity.IConnectionProfile
   * @return String
   */
  private String getJarList(final IConnectionProfile connectionProfile) {
    String jarList = "";
    DriverInstance driverInstance = null;
    final String driverID = connectionProfile.getBaseProperties().getProperty(
        "org.eclipse.datatools.connectivity.driverDefinitionID");
    // Profiles without a driver definition, or whose driver instance cannot be found, show an
    // empty class location.
    if (driverID != null) {
      driverInstance = DriverManager.getInstance().getDriverInstanceByID(driverID);
      if (driverInstance != null) {
        jarList = driverInstance.getJarList();
      }
    }
    return jarList;
  }

  /**
   * This method handles events of the dialog page. It passes the event on to the wizard page so it
   * can perform its processing.
   * 
   * @param event
   *            org.eclipse.swt.widgets.Event
   */
  @Override
  public void handleEvent(final Event event) {
    super.handleEvent(event);
    // The superclass handles the event first, then the wizard page reacts to the updated
    // selection.
    page.handleEvent(event);
  }

  /**
   * This method allows the setting of the 'allowedProduct' which is used to filter the list of
   * available connections.
   * 
   * @param allowedProduct
   *            java.lang.String
   */
  public void setAllowedProduct(final String allowedProduct) {
    this.allowedProduct = allowedProduct;
    // The driver mapping filter is applied only once both product and version are known, so the
    // call order of the two setters does not matter.
    if (this.allowedProduct != null && this.allowedVersion != null) {
      final String connectionProfileID = DriverMappingRegistry.getInstance().getConnectionProfileID(allowedProduct,
          allowedVersion);
      // An empty profile ID leaves the current filter as it is.
      if (connectionProfileID.length() > 0) {
        setFilter(new String[] { connectionProfileID });
      }
    }
  }

  /**
   * This method returns the 'allowedProduct' which is used to filter the list of available
   * connections.
   * 
   * @return java.lang.String
   */
  public String getAllowedProduct() {
    return allowedProduct;
  }

  /**
   * This method allows the setting of the 'allowedVersion' which is used to filter the list of
   * available connections.
   * 
   * @param allowedVersion
   *            java.lang.String
   */

  public void setAllowedVersion(final String allowedVersion) {
    this.allowedVersion = allowedVersion;
    if (this.allowedProduct != null && this.allowedVersion != null) {
      final String connectionProfileID = DriverMappingRegistry.getInstance().getConnectionProfileID(allowedProduct,
          allowedVersion);
      // Same rule as in setAllowedProduct; an empty ID keeps the existing filter.
      if (connectionProfileID.length() > 0) {
        setFilter(new String[] { connectionProfileID });
      }
    }
  }

  /**
   * This method returns the 'allowedVersion' which is used to filter the list of available
   * connections.
   * 
   * @return java.lang.String
   */
  public String getAllowedVersion() {
    return allowedVersion;
  }

  public void updateList() {
    // Reloads the connection list, so changes to the product or version filters become visible.
    initializeValues();
  }
}
