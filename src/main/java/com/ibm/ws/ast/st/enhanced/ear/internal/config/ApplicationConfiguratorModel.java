/*
 * Loads and saves an EAR project's server application configuration through an
 * ApplicationConfigurator and splits it into separate models (data sources, variables, JAAS auth
 * data, shared libraries, virtual hosts, JMS, embedded J2C and deployment) that callers query and
 * edit through this facade. The constructor runs init, which finds a profile directory for the
 * project's targeted runtime. While it works, init points user.install.root at that directory and
 * the thread context class loader at the plugin's loader, then creates a config service and a
 * per-user workspace and builds every model from the configurator's lists. save and cleanup repeat
 * the same property and class-loader swap around the configurator's own save and cleanup. Embedded
 * J2C settings live apart in a properties file under the project's META-INF folder, read by
 * getJ2CEmbeddedConfigObj and written by saveJ2CEmbeddedConfigObj.
 */
package com.ibm.ws.ast.st.enhanced.ear.internal.config;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.ejs.models.base.resources.init.ResourcesInit;
import com.ibm.ejs.models.base.resources.j2c.J2cPackage;
import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ejs.models.base.resources.jms.JmsPackage;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.models.config.appdeployment.AppdeploymentPackage;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.classloader.ClassLoadingMode;
import com.ibm.websphere.models.config.host.HostPackage;
import com.ibm.websphere.models.config.jaaslogin.JaasloginPackage;
import com.ibm.websphere.models.config.libraries.LibrariesPackage;
import com.ibm.websphere.models.config.variables.VariablesPackage;
import com.ibm.ws.ast.st.core.WASRuntimeLocator;
import com.ibm.ws.ast.st.core.WASRuntimeUtil;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.WebsphereFileAccessor;
import com.ibm.ws.ast.st.enhanced.ear.model.IApplicationConfiguratorModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor.J2CEmbeddedInterfaceInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;
import com.ibm.ws.ast.st.enhanced.ear.util.DataSourceInfo;
import com.ibm.ws.profile.WSProfile;
import com.ibm.ws.profile.WSProfileException;
import com.ibm.ws.sm.workspace.WorkSpaceManagerFactory;
import com.ibm.wsspi.configarchive.ApplicationConfigurator;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jst.server.core.FacetUtil;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualFolder;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;

/**
 * Every model field stays null when init returns early or fails before building it, which is why
 * the delegating methods below check for null and fall back to -1, false, an empty collection or
 * no action.
 */
public class ApplicationConfiguratorModel implements IApplicationConfiguratorModel {

	/**
	 * Created lazily by addPropertyChangeListener; null means no listener was ever added, and
	 * firePropertyChangeEvent then returns at once.
	 */
	protected Vector propertyListeners;
	/**
	 * Set by init and replaced by reloadModels; isInitSuccess is true exactly when this is
	 * non-null.
	 */
	private ApplicationConfigurator appConfig;

	private DataSourceConfigurationModel dsConfigModel;
	private VariableMapConfigurationModel varConfigModel;
	private SecurityConfigurationModel secConfigModel;
	private SharedLibraryConfigurationModel libConfigModel;
	private AppDeploymentConfigurationModel appDeployConfigModel;
	private VirtualHostConfigurationModel vHostConfigModel;
	private JMSConfigurationModel jmsConfigModel;

	/**
	 * Fixed at construction; supplies the project, references, names and root folder used by every
	 * method here.
	 */
	private final IVirtualComponent earVirtualComponent;
	/**
	 * Static, so each new instance overwrites it, and the static getDefaultProfileLocation always
	 * looks at the project of the most recently constructed model.
	 */
	private static IProject earProject = null;
	private J2CEmbeddedConfigurationModel j2cEmbeddedConfigModel;
	/**
	 * Name of the file in the project's META-INF folder that holds the embedded J2C entries.
	 */
	protected final String PROPERTY_FILE_NAME = "ibm-jcajndi.props";
	/**
	 * Separator between the three parts of each key in that file: property name, archive or
	 * adapter name, and interface name.
	 */
	protected static final String PLUS_SIGN = "+";
	protected static final String EQUAL_SIGN = "=";
	/**
	 * A middle key token containing this suffix is treated as an archive name rather than as a
	 * resource adapter name.
	 */
	protected static final String RAR_SUFFIX = ".rar";
	/**
	 * Cleared when save throws and never set back to true in this class, so isSaveSuccess stays
	 * false after one failed save.
	 */
	private boolean saveFlag = true;
	/**
	 * Static and shared by all instances; each getDefaultProfileLocation call resets it to true
	 * and clears it when no usable runtime location is found.
	 */
	private static boolean runtimeFlag = true;
	/**
	 * Static; records whether the latest getDefaultProfileLocation call, from any instance,
	 * produced a profile path.
	 */
	private static boolean isProfileFound = false;

	/**
	 * Built in init from user.name plus the current time in milliseconds; it names the server
	 * workspace and its folder under the plugin state location, and cleanup removes the workspace
	 * by this id.
	 */
	private String _workspaceId;

	static {
		// Reference the EMF packages so that they are initialized and
		// registered before the resources are initialized.
		ResourcesPackage eINSTANCE = ResourcesPackage.eINSTANCE;
		JaasloginPackage jaasloginPackage = JaasloginPackage.eINSTANCE;
		LibrariesPackage librariesPackage = LibrariesPackage.eINSTANCE;
		VariablesPackage variablesPackage = VariablesPackage.eINSTANCE;

		HostPackage hostPackage = HostPackage.eINSTANCE;

		J2cPackage j2cPackage = J2cPackage.eINSTANCE;
		JmsPackage jmsPackage = JmsPackage.eINSTANCE;

		AppdeploymentPackage appdeploymentPackage = AppdeploymentPackage.eINSTANCE;

		// Any Throwable is only logged, so a failure here never stops the class from loading.
		try {
			ResourcesInit.init();
		} catch (Throwable t) {
			Logger.println(1, ApplicationConfiguratorModel.class, "static()",
				"Error during resource init", t);
		}
	}

	/**
	 * Runs init at once, so a new model is either loaded or has null sub-models; check
	 * isInitSuccess before relying on it.
	 */
	public ApplicationConfiguratorModel(IVirtualComponent curEarVirtualComponent) {
		this.earVirtualComponent = curEarVirtualComponent;
		// Must be assigned before init, because getDefaultProfileLocation reads this static field.
		earProject = earVirtualComponent.getProject();
		init();
	}

	@Override
	public int addDatabase(String name, String description, String className,
			String[] classpaths, String[] nativepaths) {
		// Returns -1 when init did not build the data source model; otherwise the data source
		// model's result is returned.
		return dsConfigModel == null ? -1 : dsConfigModel.addDatabase(name,
			description, className, classpaths, nativepaths);
	}

	@Override
	public int addDataSource(JDBCProvider provider, DataSourceInfo dataSourceInfo) {
		return dsConfigModel == null ? -1 : dsConfigModel.addDataSource(provider,
			dataSourceInfo);
	}

	@Override
	public void addJAASAuthData(String name, String userid, String password,
			String description) {
		if (getSecurityConfigModel() != null) {
			getSecurityConfigModel().addJAASAuthDataEntry(name, userid, password,
				description);
		}
	}

	/**
	 * Duplicates are not filtered, so a listener added twice is notified twice per event.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		if (propertyListeners == null) {
			propertyListeners = new Vector();
		}
		propertyListeners.add(listener);
	}

	@Override
	public int addResourceProperty(J2EEResourceFactory resourceFactory,
			String name, String type, String value, String description,
			boolean required) {
		return dsConfigModel == null ? -1 : dsConfigModel.addResourceProperty(
			resourceFactory, name, type, value, description, required);
	}

	@Override
	public void cleanup() {
		// Sets user.install.root to the profile path and the context class loader to the plugin's,
		// as save does, then releases the configurator and removes the workspace opened in init.
		ClassLoader originalClassLoader = Thread.currentThread()
			.getContextClassLoader();
		String originalUserInstallRoot = null;
		try {
			originalUserInstallRoot = System.getProperty("user.install.root");
			IPath path = getDefaultProfileLocation();
			if (path != null) {
				System.setProperty("user.install.root", path.toString());
			} else {
				Logger
					.println(
						1,
						this,
						"cleanup()",
						"No WAS runtime is found. user.install.root is not set.");
			}
			ClassLoader pluginClassLoader = getClass().getClassLoader();
			if (pluginClassLoader != null) {
				Thread.currentThread().setContextClassLoader(pluginClassLoader);
			}

		} catch (Exception e) {
			Logger.println(1, this, "cleanup()",
				"Cannot save the application configurator.", e);
		} finally {
			// complete the clean up
			try {
				// Runs in finally so the configurator is released and the workspace removed even
				// when locating the profile failed; each step has its own catch, so one failure
				// does not skip the other.
				appConfig.cleanup();
			} catch (Exception e) {
				Logger.println(1, this, "cleanup()",
					"Error during cleanup of application configurator.", e);
			}
			try {
				// Passes _workspaceId for both arguments, matching init, which set the workspace
				// user id and session id to the same value.
				WorkSpaceManagerFactory.getManager().removeWorkSpace(_workspaceId,
					_workspaceId);
			} catch (Exception e) {
				Logger.println(1, this, "cleanup()",
					"Error during cleanup of workspace.", e);
			}
		}
		// Restores the caller's class loader; only a previously set user.install.root is put back,
		// so if it was unset the profile path set above remains.
		if (originalClassLoader != null) {
			Thread.currentThread().setContextClassLoader(originalClassLoader);
			Logger.println(2, this, "cleanup()", "Resume the class loader");
		}
		if (originalUserInstallRoot != null) {
			System.setProperty("user.install.root", originalUserInstallRoot);

		}
	}

	/**
	 * Sends one PropertyChangeEvent to each listener in a copy of the list, so listeners may add
	 * or remove themselves while being notified; an exception from one listener is logged and the
	 * rest are still called.
	 */
	protected void firePropertyChangeEvent(String propertyName, Object oldValue,
			Object newValue) {
		if (propertyListeners == null) {
			return;
		}
		PropertyChangeEvent event = new PropertyChangeEvent(this, propertyName,
			oldValue, newValue);
		try {
			java.util.Vector clone = (Vector) propertyListeners.clone();
			int size = clone.size();
			for (int i = 0; i < size; i++) {
				try {
					PropertyChangeListener listener = (PropertyChangeListener) clone
						.elementAt(i);
					listener.propertyChange(event);
				} catch (Exception ex) {
					Logger.println(3, this, "firePropertyChangeEvent()",
						"Could not change the listener property event", ex);
				}
			}
		} catch (Exception e) {
			Logger.println(3, this, "firePropertyChangeEvent()",
				"Could not clone the property listener.", e);
		}
	}

	public AppDeploymentConfigurationModel getApplDeploymentConfigurationModel() {
		return appDeployConfigModel;
	}

	public DataSourceConfigurationModel getDataSourceConfigModel() {
		return dsConfigModel;
	}

	@Override
	public Vector getDataSourceList(JDBCProvider jdbcProvider) {
		// Gives an empty Vector, never null, when the data source model was not built.
		return dsConfigModel == null ? new Vector() : dsConfigModel
			.getDataSourceList(jdbcProvider);
	}

	/**
	 * Works out a profile directory for the runtime targeted by the static earProject and records
	 * the outcome in runtimeFlag and isProfileFound. Runtimes accepted by isWASv70OrLaterRuntime
	 * use their location as is; older supported ones fall back to a compatible runtime of the same
	 * type when their location is missing. A stub runtime is searched on disk for a profile
	 * folder, a real one asks WSProfile for its default profile. Returns null whenever no
	 * directory is found.
	 */
	public static IPath getDefaultProfileLocation() {

		// First see what version of WAS runtime is used by this app project and
		// use it unless it doesn't have a valid location set.
		// If so, fall back to a compatible runtime location.
		IFacetedProject facetedProject = null;
		try {
			// A CoreException returns null before runtimeFlag is reset below, so both static flags
			// keep their values from the previous call.
			facetedProject = ProjectFacetsManager.create(earProject);
		} catch (CoreException e) {
			EnhancedEarPlugin.getInstance().getLog().log(e.getStatus());
			Logger
				.println(
					0,
					ApplicationConfiguratorModel.class,
					"getDefaultProfileLocation()",
					"Facet Project is unknown - cannot get the Runtime path: "
						+ e.getMessage());
			return null;
		}

		IPath rLoc = null;
		org.eclipse.wst.server.core.IRuntime earRuntime = null;
		boolean runStub = false;
		// Starts true; each branch below that finds no usable runtime or location clears it.
		runtimeFlag = true;
		if (facetedProject != null) {
			IRuntime rt = facetedProject.getPrimaryRuntime();
			if (rt != null) {
				earRuntime = FacetUtil.getRuntime(facetedProject.getPrimaryRuntime());
				// When no server runtime maps to the facet runtime this block is skipped:
				// runtimeFlag stays true but rLoc stays null, so no profile is looked up and null
				// is returned.
				if (earRuntime != null) {
					if (WASRuntimeUtil.isWASv70OrLaterRuntime(earRuntime)) {
						rLoc = earRuntime.getLocation();
					} else {
						byte wasType = WASRuntimeLocator
							.convertGenericToLocatorRuntimeType(earRuntime);
						// The code treats type 0 as unsupported; rLoc then stays null, and
						// runtimeFlag is cleared below.
						if (wasType == 0) {
							Logger.println(1, ApplicationConfiguratorModel.class,
								"getDefaultProfileLocation()", "The runtime '"
									+ earRuntime.getLocation()
									+ "' does not have a supported runtime type.");
						} else {

							rLoc = earRuntime.getLocation();
							// Falls back only when the configured location is unset or absent on
							// disk; the compatible location may itself be null.
							if (rLoc == null || !rLoc.toFile().exists()) {
								rLoc = WASRuntimeLocator
									.getCompatibleRuntimeLocation(wasType);
								Logger
									.println(
										1,
										ApplicationConfiguratorModel.class,
										"getDefaultProfileLocation()",
										"The runtime path for the EAR project is not valid, using a compatible runtime path instead.");
							}
						}
					}

					// The stub state is read only when a location was found; a null location
					// clears runtimeFlag.
					if (rLoc != null) {

						runStub = earRuntime.isStub();
					} else {

						runtimeFlag = false;
					}
				}
			} else {
				// The primary runtime for the ear project is not set
				runtimeFlag = false;
				Logger.println(1, ApplicationConfiguratorModel.class,
					"getDefaultProfileLocation()",
					"The primary runtime is not set");

			}
		} else {
			// no faceted project object
			runtimeFlag = false;
			Logger.println(1, ApplicationConfiguratorModel.class,
				"getDefaultProfileLocation()",
				"No faceted project object exists.");

		}

		String rDir = null;
		if (runtimeFlag && rLoc != null) {
			// For a stub runtime the profiles folder is scanned on disk instead of asking
			// WSProfile; e.g. if <location>/profiles/p1 holds both config and properties folders,
			// rDir becomes <location>/profiles/p1.
			if (runStub) {
				// determines profiles path and get the first profile name under the
				// profiles directory
				IPath profilesPath = rLoc.append("profiles");
				try {
					// Check if profiles directory exists
					File fp = new File(profilesPath.toOSString());
					if (fp.exists() && fp.isDirectory()) {
						// get an array of File object for each profile under the
						// profiles directory
						File[] curFiles = fp.listFiles();
						if (curFiles != null) {
							// find out the first qualified profile
							boolean foundIt = false;
							// Stops at the first qualifying directory; listFiles has no guaranteed
							// order, so with several candidates the choice can vary between
							// systems.
							for (int i = 0; !foundIt && i < curFiles.length; i++) {
								File curFile = curFiles[i];
								// look for the first directory that contains the
								// 'config' and 'properties' directories
								// if found, set the directory path to rDir
								if (curFile != null) {

									if (curFile.isDirectory()) {
										// check if 'config' directory exists
										File sFile = new File(
											new Path(curFile.getPath()).append(
												"config").toOSString());
										// check if 'properties' directory exists
										File tFile = new File(
											new Path(curFile.getPath()).append(
												"properties").toOSString());
										if (sFile.isDirectory() && tFile.isDirectory()) {
											rDir = profilesPath.append(
												curFile.getName()).toOSString();
											foundIt = true;
										}
									}
								}
							}
						}
					}
				} catch (Exception e) {
					Logger.println(1, ApplicationConfiguratorModel.class,
						"getDefaultProfileLocation()",
						"Profile location is not found for the given runtime: path="
							+ rLoc.toString(), e);
				}
			} else {
				String path = rLoc.toOSString();
				Logger.println(2, ApplicationConfiguratorModel.class,
					"getDefaultProfileLocation()",
					"Finding WAS profile names under the directory: " + path);
				// Check if the directory exists
				if (path != null && new File(path).exists()) {

					// WSProfile.getDefaultProfile reads the runtime location from the WAS_HOME
					// system property, which is set only for this call and then restored, or
					// removed if it was unset, in finally.
					String orgWasHome = null;
					Properties props = System.getProperties();
					try {
						orgWasHome = props.getProperty("WAS_HOME");
						props.put("WAS_HOME", path);
						rDir = WSProfile.getDefaultProfile().getPath()
							.getAbsolutePath();

					} catch (WSProfileException e) {
						// catch exception thrown from WSProfile
						Logger.println(1, ApplicationConfiguratorModel.class,
							"getDefaultProfileLocation()",
							"Profile location is not found for the given runtime: path="
								+ path, e);
					} finally {
						// Restore if previously set.
						if (orgWasHome == null) {
							props.remove("WAS_HOME");
						} else {
							props.put("WAS_HOME", orgWasHome);
						}
					}
				} else {
					Logger.println(1, ApplicationConfiguratorModel.class,
						"getDefaultProfileLocation()",
						"The WAS runtime could not be located.");
				}
			}

		}
		IPath retVal = null;
		// isProfileFound is set on every path that reaches here, and is true only when a directory
		// was chosen.
		if (rDir == null) {
			isProfileFound = false;
			Logger.println(1, ApplicationConfiguratorModel.class,
				"getDefaultProfileLocation()",
				"A WAS Profile was not found for the targeted runtime of the '"
					+ earProject.getName() + "' project.");
		} else {
			isProfileFound = true;
			retVal = new Path(rDir);
		}
		return retVal;
	}

	@Override
	public List getJDBCProviders() {
		// Gives an empty list, never null, when the data source model was not built.
		return dsConfigModel == null ? new ArrayList()
			: dsConfigModel.getJDBCProviderResources();
	}

	public SecurityConfigurationModel getSecurityConfigModel() {
		return this.secConfigModel;
	}

	@Override
	public List getResourceProviderLst() {
		return dsConfigModel == null ? new ArrayList() : dsConfigModel
			.getResourceProviderLst();
	}

	public SharedLibraryConfigurationModel getSharedLibraryConfigModel() {
		return libConfigModel;
	}

	public VariableMapConfigurationModel getVariableMapConfigModel() {
		return this.varConfigModel;
	}

	public VirtualHostConfigurationModel getVirtualHostConfigModel() {
		return this.vHostConfigModel;
	}

	public JMSConfigurationModel getJMSConfigModel() {

		return jmsConfigModel;
	}

	public J2CEmbeddedConfigurationModel getJ2CEmbeddedConfigModel() {
		return j2cEmbeddedConfigModel;
	}

	/**
	 * Does nothing without a component. Work runs with user.install.root at the profile path and
	 * the plugin loader as context class loader, both restored in finally. Without a profile it
	 * returns before changing either, leaving every model null. Any later exception is logged, and
	 * models assigned after the failing step stay null.
	 */
	protected void init() {
		if (earVirtualComponent == null) {
			return;
		}
		ClassLoader originalClassLoader = Thread.currentThread()
			.getContextClassLoader();
		String originalUserInstallRoot = null;
		String originalWasRepositoryRoot = null;
		Properties sysProps = System.getProperties();
		try {
			originalUserInstallRoot = sysProps.getProperty("user.install.root");
			IPath path = getDefaultProfileLocation();
			if (path == null) {
				Logger.println(1, this, "init()",
					"No WAS runtime or valid WAS profile is found. user.install.root is not set.");
				// Returning inside the try still runs finally, but nothing has been changed yet;
				// isInitSuccess then reports false.
				return;
			}
			sysProps.setProperty("user.install.root", path.toString());
			ClassLoader pluginClassLoader = getClass().getClassLoader();
			if (pluginClassLoader != null) {
				Thread.currentThread().setContextClassLoader(pluginClassLoader);
			}
			// A local config service is created only when none exists yet; later instances reuse
			// it.
			if (ConfigServiceFactory.getConfigService() == null) {
				Properties props = new Properties();
				props.put("location", "local");
				ConfigServiceFactory.createConfigService(true, props);
			}
			// E.g. user name u and time 123 give the id u123; the id is also published as the
			// workspace.user.id system property.
			_workspaceId = sysProps.getProperty("user.name")
				+ System.currentTimeMillis();

			sysProps.setProperty("workspace.user.id", _workspaceId);
			// Makes or reuses a <user.name>_Dir folder under the plugin state location and, when
			// that succeeds, points workspace.root and the repository temp and backup properties
			// at it; these properties remain set after init returns.
			IPath metadataPath = createDirectory(EnhancedEarPlugin.getInstance()
				.getStateLocation(), sysProps.getProperty("user.name") + "_Dir");
			try {
				if (metadataPath != null) {
					if (!metadataPath.isEmpty()) {
						String location = metadataPath.toOSString();

						sysProps.setProperty("workspace.root", location);
						sysProps.setProperty("was.repository.temp", location);
						sysProps.setProperty("was.repository.backup", location);
					}
				}
			} catch (Exception ex) {
				Logger.println(0, ApplicationConfiguratorModel.class, "init()",
					"Location of the .metadata path in the workspace under Enhanced Ear plugin is empty", ex);
				ex.printStackTrace();
			}
			WebsphereFileAccessor wFA = new WebsphereFileAccessor(earVirtualComponent);
			// was.repository.root is hidden while ApplicationConfigurator.getInstance runs and put
			// back in finally, so it is restored even if creation throws.
			originalWasRepositoryRoot = sysProps
				.getProperty("was.repository.root");

			try {
				if (originalWasRepositoryRoot != null) {
					sysProps.remove("was.repository.root");
				}
				appConfig = ApplicationConfigurator.getInstance(wFA);
			} finally {
				if (originalWasRepositoryRoot != null) {
					sysProps.setProperty("was.repository.root",
						originalWasRepositoryRoot);
				}
			}
			// Opens the workspace under <state location>/<_workspaceId> with user and session id
			// both set to _workspaceId; a failure is only logged and the models are still built.
			try {
				Properties props = new Properties();
				props.setProperty("workspace.user.id", _workspaceId);
				props.setProperty("workspace.session.id", _workspaceId);
				IPath location = EnhancedEarPlugin.getInstance().getStateLocation()
					.append(_workspaceId);
				props.setProperty("workspace.root", location.toOSString());
				WorkSpaceManagerFactory.getManager().getWorkSpace(props);
			} catch (Exception ex) {
				Logger
					.println(0, ApplicationConfiguratorModel.class,
						"init()",
						"WebSphere runtime profile directories might be invalid.",
						ex);
				ex.printStackTrace();
			}
			// The provider list is fetched once and shared by the data source, JMS and embedded
			// J2C models.
			List resourceProviderList = appConfig.listResourceProvider();
			dsConfigModel = new DataSourceConfigurationModel(resourceProviderList);
			varConfigModel = new VariableMapConfigurationModel(
				appConfig.listVariables());

			secConfigModel = new SecurityConfigurationModel(
				appConfig.listJAASAuthData());

			libConfigModel = new SharedLibraryConfigurationModel(
				appConfig.listLibraries());

			vHostConfigModel = new VirtualHostConfigurationModel(
				appConfig.listVirtualHost());

			jmsConfigModel = new JMSConfigurationModel(resourceProviderList);

			// Reads the META-INF properties file now, so the embedded J2C model reflects the file
			// at load time; null is passed when the file or folder is absent or the file is empty.
			j2cEmbeddedConfigModel = new J2CEmbeddedConfigurationModel(
				getJ2CEmbeddedConfigObj(), resourceProviderList);
			appDeployConfigModel = new AppDeploymentConfigurationModel(
				earVirtualComponent.getDeployedName(), earVirtualComponent.getName(),
				appConfig.listDeployments());

		} catch (Exception e) {
			Logger.println(1, this, "initialize()",
				"Cannot load the application configurator.", e);

		} finally {
			if (originalClassLoader != null) {
				Thread.currentThread().setContextClassLoader(originalClassLoader);
				Logger.println(2, this, "initialize()", "Resume the class loader");
			}
			if (originalUserInstallRoot != null) {
				sysProps.setProperty("user.install.root", originalUserInstallRoot);
			}
		}
		// Logs null when the configurator could not be created.
		Logger.println(2, this, "initialize()", "The appConfig is: " + appConfig);
	}

	/**
	 * Returns location/wsDir when that path is a directory after an attempted mkdir, otherwise
	 * null; mkdir creates only the last level, so a missing parent folder yields null, and
	 * exceptions are logged and also yield null.
	 */
	private IPath createDirectory(IPath location, String wsDir) {
		IPath configLocationPath = null;
		try {
			File curFile = new File(location.append(wsDir).toOSString());
			if (!curFile.exists()) {
				curFile.mkdir();
			}
			if (curFile.isDirectory()) {
				configLocationPath = location.append(curFile.getName());
			}

		} catch (Exception e) {
			Logger.println(0, ApplicationConfiguratorModel.class,
				"createDirectory()",
				"Location is not found under Enhanced Ear plugin: path="
					+ location.toString(), e);
		}
		return configLocationPath;
	}

	/**
	 * Collects read-only files under the configurator's config bundle folder inside the EAR's root
	 * folder; gives an empty array without a component or root folder.
	 */
	public IFile[] getReadOnlyFiles() {
		if (earVirtualComponent == null) {
			return new IFile[0];
		}

		IVirtualFolder folder = earVirtualComponent.getRootFolder();
		List arrayList = new ArrayList();
		if (folder != null) {
			IVirtualFolder subFolder = folder.getFolder(ApplicationConfigurator
				.getConfigBundleLocation());
			IContainer underlyingFolder = subFolder.getUnderlyingFolder();
			getReadOnlyFiles(underlyingFolder, arrayList);
		}
		int size = arrayList.size();
		IFile[] returnFiles = new IFile[size];
		arrayList.toArray(returnFiles);
		return returnFiles;
	}

	/**
	 * Collects the read-only files under the given folder, recursively.
	 * 
	 * @param folder
	 */
	protected void getReadOnlyFiles(IContainer folder, List list) {
		// A failure inside a subfolder is caught by that recursive call, so sibling folders are
		// still scanned; a failure at this level stops only this level, keeping what was already
		// collected.
		try {
			IResource[] files = folder.members();
			int size = files.length;
			for (int i = 0; i < size; i++) {
				if (files[i] instanceof IFile) {
					IFile file = (IFile) files[i];
					if (file.isReadOnly()) {
						list.add(file);
					}
				} else if (files[i] instanceof IFolder) {
					getReadOnlyFiles((IFolder) files[i], list);
				}
			}
		} catch (Exception e) {
			Logger.println(2, this, "getReadOnlyFiles()",
				"Cannot get the read only file", e);
		}
	}

	/**
	 * Rebuilds the configurator and every model in the same order as init, but without the
	 * profile, system-property and class-loader setup and without opening a new workspace.
	 */
	public void reloadModels() {
		try {
			WebsphereFileAccessor wFA = new WebsphereFileAccessor(earVirtualComponent);
			appConfig = ApplicationConfigurator.getInstance(wFA);
			List resourceProviderList = appConfig.listResourceProvider();
			dsConfigModel = new DataSourceConfigurationModel(resourceProviderList);
			varConfigModel = new VariableMapConfigurationModel(
				appConfig.listVariables());

			secConfigModel = new SecurityConfigurationModel(
				appConfig.listJAASAuthData());

			libConfigModel = new SharedLibraryConfigurationModel(
				appConfig.listLibraries());

			vHostConfigModel = new VirtualHostConfigurationModel(
				appConfig.listVirtualHost());

			jmsConfigModel = new JMSConfigurationModel(resourceProviderList);

			j2cEmbeddedConfigModel = new J2CEmbeddedConfigurationModel(
				getJ2CEmbeddedConfigObj(), resourceProviderList);

			appDeployConfigModel = new AppDeploymentConfigurationModel(
				earVirtualComponent.getDeployedName(), earVirtualComponent.getName(),
				appConfig.listDeployments());
		} catch (Exception e) {
			// Models assigned before the failing step are replaced; later ones keep their previous
			// instances.
			Logger.println(1, this, "reloadModels()", "Error reloading modules",
				e);
		}
	}

	/**
	 * True once a configurator exists, even if building some models failed after it.
	 */
	public boolean isInitSuccess() {
		if (appConfig != null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean isJAASAuthAliasExists(String aliasName) {
		return getSecurityConfigModel() == null ? false
			: getSecurityConfigModel().isJAASAuthAliasExists(aliasName);
	}

	@Override
	public boolean isJAASAuthUserIdExists(String aliasName, String userId) {
		return getSecurityConfigModel() == null ? false
			: getSecurityConfigModel().isJAASAuthUserIdExists(aliasName, userId);
	}

	/**
	 * Reflects the last getDefaultProfileLocation call by any instance, since the flag is static.
	 */
	public boolean isRuntimeValid() {
		return runtimeFlag;
	}

	/**
	 * Also static, so it reports the latest profile lookup from any instance.
	 */
	public boolean isProfileValid() {
		return isProfileFound;
	}

	@Override
	public void removeDataSource(JDBCProvider jdbcDriver, int index) {
		// Does nothing when the data source model was not built.
		if (getDataSourceConfigModel() != null) {
			getDataSourceConfigModel().removeDataSource(jdbcDriver, index);
		}
	}

	@Override
	public void removeJAASAuthData(String aliasName) {
		if (getSecurityConfigModel() != null) {
			getSecurityConfigModel().removeJAASAuthDataEntry(aliasName);
		}
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		if (propertyListeners != null) {
			propertyListeners.remove(listener);
		}
	}

	@Override
	public void save() {
		// Saves through the configurator, then writes the embedded J2C file, under the same
		// temporary user.install.root and class-loader swap as init. A missing profile is only
		// logged and saving is still tried. Any exception clears saveFlag; if the configurator
		// save throws, the J2C file is not written.
		ClassLoader originalClassLoader = Thread.currentThread()
			.getContextClassLoader();
		String originalUserInstallRoot = null;
		try {
			originalUserInstallRoot = System.getProperty("user.install.root");
			IPath path = getDefaultProfileLocation();
			if (path != null) {
				System.setProperty("user.install.root", path.toString());
			} else {
				Logger.println(1, this, "saveModule()",
					"No WAS runtime is found. user.install.root is not set.");
			}
			ClassLoader pluginClassLoader = getClass().getClassLoader();
			if (pluginClassLoader != null) {
				Thread.currentThread().setContextClassLoader(pluginClassLoader);
			}
			appConfig.save();
			saveJ2CEmbeddedConfigObj();
		} catch (Exception e) {
			saveFlag = false;
			Logger.println(1, this, "saveModule()",
				"Cannot save the application configurator.", e);
		} finally {
			if (originalClassLoader != null) {
				Thread.currentThread().setContextClassLoader(originalClassLoader);
				Logger.println(2, this, "saveModule()", "Resume the class loader");
			}
			if (originalUserInstallRoot != null) {
				System.setProperty("user.install.root", originalUserInstallRoot);
			}
		}
	}

	@Override
	public void setVariableMapEntry(String name, String value, String description) {
		if (getVariableMapConfigModel() != null) {
			// Adds the entry to the last variable map at index size - 1; e.g. with three maps it
			// goes to index 2, and with none the index passed is -1.
			getVariableMapConfigModel().addVariableMapEntry(
				getVariableMapConfigModel().getVariableMaps().size() - 1, name,
				value, description);
		}
	}

	@Override
	public void setApplicationClassLoaderMode(String curEarName,
			ClassLoadingMode curApplicationClassLoaderMode) {
		if (getApplDeploymentConfigurationModel() != null) {
			getApplDeploymentConfigurationModel().setApplicationClassLoaderMode(
				curEarName, curApplicationClassLoaderMode);
		}
	}

	@Override
	public ApplicationDeployment getApplicationDeployment() {
		// Gives null when the deployment model was not built.
		if (getApplDeploymentConfigurationModel() == null) {
			return null;
		}
		return getApplDeploymentConfigurationModel().getApplicationDeployment();
	}

	/**
	 * Sticky: reports false from the first failed save onward.
	 */
	public boolean isSaveSuccess() {
		return saveFlag;
	}

	/**
	 * Parses the META-INF properties file into one J2CEmbeddedInfo per name/interface pair. Each
	 * key has the form property+name+interface, e.g. rar.object.name+conn.rar+Iface=obj; keys
	 * without exactly three parts are skipped. Returns null when the folder or file is missing or
	 * the file is empty, and an empty list when parsing fails after a non-empty load.
	 */
	protected List getJ2CEmbeddedConfigObj() {

		List j2cEmbeddedObj = null;
		// This local shadows the static field, so the instance's own project is used even after
		// another model was constructed.
		IProject earProject = earVirtualComponent.getProject();
		IPath metaInfPath = getMetaInfPath(earProject);
		if (findFolder(earProject, metaInfPath)) {
			IFile file = earProject.getFile(metaInfPath.append(PROPERTY_FILE_NAME));
			if (file.exists()) {
				InputStream in = null;
				try {
					// Refreshes from disk first so changes made outside the workspace are read;
					// getContents fails on a resource that is out of sync.
					file.refreshLocal(IResource.DEPTH_ZERO, null);
					in = file.getContents();
					Properties propObj = new Properties();
					propObj.load(in);
					// An empty file leaves the result null rather than an empty list.
					if (!propObj.isEmpty()) {
						j2cEmbeddedObj = new ArrayList();
						// Key is like : resourceAdapter_interface
						Map mapInfo = new HashMap();

						for (Iterator itr = propObj.entrySet().iterator(); itr
							.hasNext();) {
							Map.Entry entry = (Map.Entry) itr.next();
							String key = (String) entry.getKey();
							String value = (String) entry.getValue();
							StringTokenizer keyToken = new StringTokenizer(key,
								PLUS_SIGN);
							int keyTokenSize = keyToken.countTokens();
							if (keyTokenSize == 3) {
								String keyTokenStr1 = keyToken.nextToken();// get
								// property
								// name ie
								// rar.object.jndiname
								String keyTokenStr2 = keyToken.nextToken();// Get
								// rar
								// name
								String keyTokenStr3 = keyToken.nextToken();// get
								// interface
								// name
								String mapInfoKey = keyTokenStr2 + "_" + keyTokenStr3;
								// A known group only gets the matching field filled in; unknown
								// property names change nothing, though they still create a group
								// the first time a pair is seen.
								if (mapInfo.containsKey(mapInfoKey)) {
									J2CEmbeddedInfo j2cEmbeddedInfoTemp = (J2CEmbeddedInfo) mapInfo
										.get(mapInfoKey);
									if (keyTokenStr1.equals("rar.object.jndiname")) {
										j2cEmbeddedInfoTemp
											.getJ2CEmbeddedInterfaceInfo().setJndiName(
												value);
									} else if (keyTokenStr1.equals("rar.object.name")) {
										j2cEmbeddedInfoTemp
											.getJ2CEmbeddedInterfaceInfo().setObjectName(
												value);
									} else if (keyTokenStr1
										.equals("rar.destination.jndiname")) {
										j2cEmbeddedInfoTemp
											.getJ2CEmbeddedInterfaceInfo()
											.setDestinationJndiName(value);
									}
									mapInfo.put(mapInfoKey, j2cEmbeddedInfoTemp);
									continue;
								} else {
									J2CEmbeddedInfo j2cEmbeddedInfoTemp = new J2CEmbeddedInfo();
									// A name containing .rar is mapped to the component whose
									// archive name matches it, or else cut before the suffix; e.g.
									// conn.rar with no matching reference gives conn. Other names
									// are used directly as the adapter name.
									if (keyTokenStr2 != null
										&& keyTokenStr2.indexOf(RAR_SUFFIX) > -1) {
										String connName = null;

										for (IVirtualReference ref : earVirtualComponent
											.getReferences()) {
											if (ref.getArchiveName().equals(keyTokenStr2)) {
												connName = ref
													.getReferencedComponent()
													.getName();
												break;
											}
										}

										if (connName == null) {
											connName = keyTokenStr2.substring(0,
												keyTokenStr2.indexOf(RAR_SUFFIX));
										}

										j2cEmbeddedInfoTemp
											.setResourceAdapterName(connName);

									} else {
										j2cEmbeddedInfoTemp
											.setResourceAdapterName(keyTokenStr2);
									}

									j2cEmbeddedInfoTemp.getJ2CEmbeddedInterfaceInfo()
										.setInterfacename(keyTokenStr3);
									if (keyTokenStr1.equals("rar.object.jndiname")) {
										j2cEmbeddedInfoTemp
											.getJ2CEmbeddedInterfaceInfo().setJndiName(
												value);
									} else if (keyTokenStr1.equals("rar.object.name")) {
										j2cEmbeddedInfoTemp
											.getJ2CEmbeddedInterfaceInfo().setObjectName(
												value);
									} else if (keyTokenStr1
										.equals("rar.destination.jndiname")) {
										j2cEmbeddedInfoTemp
											.getJ2CEmbeddedInterfaceInfo()
											.setDestinationJndiName(value);
									}
									mapInfo.put(mapInfoKey, j2cEmbeddedInfoTemp);
								}
							}
						}
						// HashMap values have no fixed order, so the list order may differ from
						// the order in the file.
						j2cEmbeddedObj.addAll(mapInfo.values());
					}
				} catch (Exception e) {
					// Parse errors go to both the trace logger and the plugin log; the list
					// created after loading stays empty because addAll is skipped.
					Logger.println(1, this, "getJ2CEmbeddedConfigObj",
						"Error: Cannot parse j2c properties file.", e);
					EnhancedEarPlugin.getInstance().getLog()
						.log(new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear",
							"Error parsing J2C properties file for project "
								+ earProject, e));
				} finally {
					try {
						if (in != null) {
							in.close();
						}
					} catch (Exception e) {
						Logger.println(1, this, "getJ2CEmbeddedConfigObj",
							"Error: Could not close Inputstream file.", e);
					}
				}

			}

		}
		return j2cEmbeddedObj;

	}

	/**
	 * Looks for a META-INF folder at the project root or one level below, falling back to the
	 * relative path META-INF when none is found or the project is closed. The break in the nested
	 * loop leaves only that loop, so scanning continues and a later match at either level replaces
	 * an earlier nested one; a top-level META-INF ends the scan.
	 */
	protected IPath getMetaInfPath(IProject anEarProject) {
		IPath metaInfPath = new Path("META-INF");
		if (anEarProject != null && anEarProject.isOpen()) {
			try {
				IResource[] iResources = anEarProject.members();
				for (int i = 0; i < iResources.length; i++) {
					IResource iResource = iResources[i];
					if (iResource instanceof IFolder) {
						IFolder checkFolder = (IFolder) iResource;
						if (checkFolder.getName().equals("META-INF")) {
							metaInfPath = checkFolder.getProjectRelativePath();
							break;
						} else {
							IResource[] folderResources = checkFolder.members();
							for (int j = 0; j < folderResources.length; j++) {
								IResource fResource = folderResources[j];
								if (fResource instanceof IFolder) {
									if (fResource.getName().equals("META-INF")) {
										metaInfPath = fResource.getProjectRelativePath();
										break;
									}
								}
							}
						}
					}
				}
			} catch (Exception e) {
				Logger.println(1, this, "getMetaInfPath()",
					"Cannot get the earProject/Meta-Inf folder.", e);
			}
		}
		return metaInfPath;
	}

	/**
	 * True only when the project is open, the path is non-null and a folder exists at that
	 * project-relative path; exceptions count as missing.
	 */
	protected boolean findFolder(IProject anEarProject, IPath metaInfPath) {
		boolean folderExist = true;
		if (anEarProject != null && anEarProject.isOpen() && metaInfPath != null) {
			try {
				IFolder folder = anEarProject.getFolder(metaInfPath);
				if (!folder.exists()) {
					folderExist = false;
				}
			} catch (Exception e) {
				Logger.println(1, this, "getFolder()",
					"Cannot get the earProject/Meta-Inf folder.", e);
				folderExist = false;
			}
		} else {
			folderExist = false;
		}
		return folderExist;
	}

	/**
	 * Writes the embedded J2C model back to the properties file in the key form
	 * getJ2CEmbeddedConfigObj reads. Adapter names are turned back into archive names through the
	 * EAR references, and each entry writes a jndiname and a name key, plus a destination key when
	 * one is set. An empty model deletes the file. If init left the J2C model null, the first call
	 * throws and save records a failure.
	 */
	protected void saveJ2CEmbeddedConfigObj() {
		List embeddedResourceProviderList = j2cEmbeddedConfigModel
			.getEmbeddedResourceProviders();
		IProject earProject = earVirtualComponent.getProject();
		IPath metaInfPath = getMetaInfPath(earProject);
		if (!findFolder(earProject, metaInfPath)) {
			EnhancedEarPlugin.getInstance()
				.getLog()
				.log(
					new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear",
						"can't find META-INF folder for project " + earProject));
			return;
		}

		IFile file = earProject.getFile(metaInfPath.append(PROPERTY_FILE_NAME));

		try {
			// Deleting with force true and no local history removes the file even if out of sync,
			// so the next load finds no embedded entries.
			if (embeddedResourceProviderList.isEmpty()) {
				// removed since no embedded info exist
				if (file.exists()) {
					file.delete(true, false, null);
				}
				return;
			}
			Properties properties = new Properties();
			for (Iterator itr = embeddedResourceProviderList.iterator(); itr
				.hasNext();) {
				J2CEmbeddedInfo j2cEmbeddedInfo = ((J2CEmbeddedInfo) itr.next());
				String projectUri = j2cEmbeddedInfo.getResourceAdapterName();

				// Adapter names that match no referenced component are written unchanged as the
				// middle token.
				for (IVirtualReference ref : earVirtualComponent.getReferences()) {
					if (ref.getReferencedComponent().getName().equals(projectUri)) {
						projectUri = ref.getArchiveName();
						break;
					}
				}

				J2CEmbeddedInterfaceInfo interfaceInfo = j2cEmbeddedInfo
					.getJ2CEmbeddedInterfaceInfo();
				String interfaceName = interfaceInfo.getInterfacename();
				String objectName = interfaceInfo.getObjectName();
				String jndiName = interfaceInfo.getJndiName();
				String constractKeyJndi = "rar.object.jndiname" + PLUS_SIGN
					+ projectUri + PLUS_SIGN + interfaceName;
				String constractKeyName = "rar.object.name" + PLUS_SIGN
					+ projectUri + PLUS_SIGN + interfaceName;
				// Properties is a Hashtable, so a null jndi or object name throws here and the
				// catch below leaves the file as it was.
				properties.put(constractKeyJndi, jndiName);
				properties.put(constractKeyName, objectName);
				String destinationJndi = interfaceInfo.getDestinationJndiName();
				if (destinationJndi != null && destinationJndi.length() > 0) {
					// The same middle token as the jndiname and name keys, so the reader puts all
					// three in one archive_interface group.
					String constractKeyDestinationJndi = "rar.destination.jndiname"
						+ PLUS_SIGN
						+ projectUri
						+ PLUS_SIGN
						+ interfaceName;
					properties.put(constractKeyDestinationJndi, destinationJndi);
				}

			}

			// Serialized in memory because the workspace file API takes a stream; store escapes
			// keys and values and writes a timestamp comment line first.
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			properties.store(output, null);
			ByteArrayInputStream input = new ByteArrayInputStream(
				output.toByteArray());
			// Existing files are overwritten with force true and no local history; otherwise the
			// file is created with force true.
			if (file.exists()) {
				file.setContents(input, true, false, new NullProgressMonitor());
			} else {
				file.create(input, true, new NullProgressMonitor());
			}

		} catch (Exception e) {
			// Only logged, not rethrown, so a failure here does not clear saveFlag in save.
			Logger.println(1, this, "saveJ2CEmbeddedConfigObj",
				"Cannot save the J2C properties file.", e);
			EnhancedEarPlugin
				.getInstance()
				.getLog()
				.log(
					new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear",
						"can't find save J2C property file for project " + earProject,
						e));

		}
	}
}
