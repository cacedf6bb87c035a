package com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel;

import com.ibm.datatools.core.DataToolsPlugin;
import com.ibm.datatools.core.internal.ui.services.DataModelPathHelper;
import com.ibm.datatools.core.internal.ui.util.EclipseShell;
import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;
import com.ibm.datatools.core.ui.modelexplorer.services.IEMFExplorerAdapter;
import com.ibm.datatools.core.ui.plugin.DMPlugin;
import com.ibm.datatools.core.ui.services.IDataToolsUIServiceManager;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.datatools.connectivity.sqm.core.definition.DatabaseDefinitionRegistry;
import org.eclipse.datatools.connectivity.sqm.core.internal.ui.dialogs.ResourceChooserDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonViewer;

/**
 * The "New" wizard page allows setting the container for the new file as well
 * as the file name.
 */

public class NewModelWizardPage extends WizardPage 
{
	/** helper to get default model location */
	private static final DataModelPathHelper PATH_HELPER = DataModelPathHelper.INSTANCE;
	
	/** empty string */
	private static final String EMPTY = ""; //$NON-NLS-1$
	
	/** file extension (with dot) */
    protected static final String FILE_EXTENSION = ".dbm";
    
    /** file extension (without dot) */
    private static final String DBM = "dbm";
    
    /** default product for new physical models (DB2 UDB). */
    protected static String DEFAULT_PRODUCT = "DB2 UDB";
    
    /** default version for new physical models (V8.2) */
    protected static String DEFAULT_VERSION = "V8.2";
	
    /** Sybase ASE label prefix; products whose display name starts with it are not listed */
    protected static String DTP_SYBASE_LABEL_PREFIX = "Sybase Adaptive Server";    
    
    /** Sybase Versions */
    protected final static String V_15_0 = "15.0";
    protected final static String SYBASE = "Sybase";

	/** help context id */
	private static final String INFOPOP = "com.ibm.datatools.core.ui.infopop.physical_wiz_model";
	
	/** destination folder text control */
    private Text containerText;

    /** file name text control */
    protected Text fileText;
    
    /** use template radio button control */
    private Button useTemplateButton;
    
    /** reverse engineer radio button control */
    private Button reButton;

    /** current selection */
    private ISelection selection;
    
    /** data base type combo control */
    protected Combo dbTypeCombo;

    /** data base version combo control */
    protected Combo dbVersionCombo;

    /** whether displaying reversing engineering option */
    private boolean isRECheckAvailable = true;
    
    /** modify listener of the text control holding the destination folder */
    private ModifyListener containerListener;
    
    /** Loaded ModelFilePageContol contributions */
    private HashMap loaded = new HashMap();

    /**
     * Constructor
     * 
     * @param pageName
     * @param selection
     */
    public NewModelWizardPage(String pageName, ISelection selection) 
    {
        super(pageName);
        setTitle(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_title);
        setDescription(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_description);
        this.selection = selection;
    }

    /**
     * @see IDialogPage#createControl(Composite)
     * 
     * @param parent
     */
    public void createControl(Composite parent) 
    {
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 3;
        container.setLayout(layout);

        PlatformUI.getWorkbench().getHelpSystem().setHelp(container, INFOPOP);
            
        // destination folder
        Label label = new Label(container, SWT.NULL);
        label.setText(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_destinationFolderLabel);
        label.setLayoutData(new GridData());
        // This may replace the selection with a newly created default project, so it has to run
        // before initialize(), which reads the selection in getDefaultProjectName.
        initializeLabel(label);
            
        containerText = new Text(container, SWT.BORDER | SWT.SINGLE);
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 1;
        containerText.setLayoutData(gd);
        // The listener is kept in a field so updateContainerPathField can detach and reattach this
        // exact instance.
        containerText.addModifyListener(containerListener = new ModifyListener() 
        {
            public void modifyText(ModifyEvent e) 
            {
                updateContainerPathField();
                dialogChanged();
            }
        });

        Button button = new Button(container, SWT.PUSH);
        
        button.setText(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_browseButton);
        button.addSelectionListener(new SelectionAdapter() 
        {
            public void widgetSelected(SelectionEvent e) 
            {
                handleBrowse();
            }
        });
        button.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END));
        
        // file name
        label = new Label(container, SWT.NULL);
        label.setText(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_fileNameLabel);
        label.setLayoutData(new GridData());

        fileText = new Text(container, SWT.BORDER | SWT.SINGLE);
        gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gd.horizontalSpan = 2;
        fileText.setLayoutData(gd);
        fileText.addModifyListener(new ModifyListener() 
        {
            public void modifyText(ModifyEvent e) 
            {
                dialogChanged();
            }
        });
        
        // database
        label = new Label(container, SWT.NULL);
        label.setText(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_databaseLabel);
        label.setLayoutData(new GridData());
        
        dbTypeCombo = new Combo(container, SWT.READ_ONLY);
        gd = new GridData();
        dbTypeCombo.setLayoutData(gd);
        // The span is set after setLayoutData, which still takes effect because the same GridData
        // object is used.
        gd.horizontalSpan = 2;
        dbTypeCombo.addModifyListener(new ModifyListener() 
        {
            public void modifyText(ModifyEvent e) 
            {
                onDatabaseTypeChanged();
            }
        });
        
        // database version
        label = new Label(container, SWT.NULL);
        label.setText(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_versionLabel);
        label.setLayoutData(new GridData());
        
        dbVersionCombo = new Combo(container, SWT.READ_ONLY);
        gd = new GridData();
        gd.horizontalSpan = 2;
        dbVersionCombo.setLayoutData(gd);
        dbVersionCombo.addModifyListener(new ModifyListener() 
        {
            public void modifyText(ModifyEvent e) 
            {
    			updateContainerPathField();
                dialogChanged();
            }
        });
        
        // create from template
        useTemplateButton = new Button(container, SWT.RADIO);
        useTemplateButton.setText(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_useTemplateRadioButton);

        useTemplateButton.addSelectionListener(new SelectionAdapter() 
        {
            public void widgetSelected(SelectionEvent e) 
            {
                handleUseTemplate();
            }
        });
        
        gd = new GridData();
        gd.horizontalSpan = 2;
        useTemplateButton.setLayoutData(gd);

        // reverse engineer
        reButton = new Button(container, SWT.RADIO);
        reButton.setText(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_reverseEngineerRadioButton);

        reButton.addSelectionListener(new SelectionAdapter() 
        {
            public void widgetSelected(SelectionEvent e) 
            {
                handleReverseEngineer();
            }
        });
        
        gd = new GridData();
        gd.horizontalSpan = 2;
        reButton.setLayoutData(gd);

        setControl(container);
                
        DataToolsPlugin dmPlugin = DataToolsPlugin.getDefault();
        DatabaseDefinitionRegistry dbDefReg = dmPlugin.getDatabaseDefinitionRegistry();
        Iterator it = dbDefReg.getConnectibleProducts();
        while (it.hasNext()) 
        {
            String dbString = (String) it.next();
            // Only the first version is used to look up the product display string; a product with
            // no versions makes next() throw here.
            String aVersion = dbDefReg.getVersions(dbString).next().toString(); 
            String dbDisplayString = dbDefReg.getDefinition(dbString,aVersion).getProductDisplayString();
            if (suppressDatabase(dbDisplayString,aVersion))
				continue;
            dbTypeCombo.add(dbDisplayString);
            // The combo shows display strings, but data keyed by each display string maps it back
            // to the registry product name; getDatabaseType and selectDBType depend on this
            // pairing. Two products with the same display string would share one key, and the
            // later one wins.
            dbTypeCombo.setData(dbDisplayString, dbString);
        }
        
        createMoreControls(container);
        
        // Runs once the extension controls exist and before the defaults are chosen, so the page
        // starts incomplete with a guidance message.
        dialogChanged();

        String preferredDBType = DMPlugin.getDefault().getDialogSettings().get(NewModelWizard.DATABASE_TYPE);
        if (preferredDBType == null || (!selectDBType(preferredDBType))) 
        {
            selectDBType(DEFAULT_PRODUCT);
         }
        // Called explicitly so the version combo is filled and the container path is updated for
        // the chosen product, whether or not select() raised a modify event.
        onDatabaseTypeChanged();
   
        initialize();
        // Template creation is the default, and it is chosen after the defaults are filled in.
        useTemplateButton.setSelection(true);    
        // Validates again after initialize() has filled the folder and file name fields.
        dialogChanged();
        
        // The button is hidden rather than left out of the layout; the flag may have been set
        // before the controls existed.
        if (!isRECheckAvailable) 
        {
            reButton.setVisible(false);
        }
    
    }
  
    private boolean suppressDatabase(String dbDisplayString,String versionString) 
    {
		//keep the Sybase but supress displaying
    	if (dbDisplayString.startsWith(DTP_SYBASE_LABEL_PREFIX))
			return true;	    	
    	
    	return false;	
	}    
    
	protected boolean selectDBType(String dbType) 
    {
        for (int i=0; i<dbTypeCombo.getItemCount(); i++)
        {
            String dbDisplayString = dbTypeCombo.getItem(i);
            // dbType is compared with the registry product name, not with the visible text.
            String dbString = (String) dbTypeCombo.getData(dbDisplayString);
            if (dbType.equals(dbString)) 
            {
                dbTypeCombo.select(i);
                return true;
            }
        }
        return false;
    }

    protected void initializeLabel(Label label) 
    {
        // look if an adapter service exists for the active viewer
        CommonViewer viewer = EclipseShell.getInstance().getActiveExplorerViewer(DBM);
    
        if (viewer != null) {
          
            // if adapter service exists lookup adapter
            IEMFExplorerAdapter adapter = IDataToolsUIServiceManager.INSTANCE.getExplorerAdapterService(viewer);
                
            if (adapter != null && adapter.shouldCreateDefaultProject()) 
            {
                IProject project = adapter.createDefaultProject();
                selection = new StructuredSelection(project);
            }
        }
    }

    private void initialize() 
    {
        String defaultProjectName = getDefaultProjectName();        
        containerText.setText(defaultProjectName);
        fileText.setText(getDefaultFileName(containerText.getText()));
    }

	protected void updateContainerPathField() 
	{
		// if no model folder specified, return
        if (EMPTY.equals(containerText.getText()))
        {
        	// Nothing to map while the field is empty; dialogChanged reports the missing folder.
        	return;
        }
        
		// create and normalize path
		IPath containerPath = new Path(IPath.SEPARATOR + containerText.getText().trim());
		
		// get src folder
        IProject project = containerPath.isEmpty() ? null : ResourcesPlugin.getWorkspace().getRoot()
                .getProject(containerPath.segment(0).trim());
        
        // if valid project
        if (project != null && project.isAccessible()) 
        {
        	// if default model location provided...
        	if (PATH_HELPER.defaultPathProvided(project))
        	{
        		// ...set it to the container text field...
        		containerText.removeModifyListener(containerListener);
        		// Setting the text fires a ModifyEvent, so the listener is detached first;
        		// otherwise modifyText would call this method again and rewrite the field over and
        		// over.
        		containerText.setText(PATH_HELPER.getDefaultPath(project,
        				getDatabaseType(), 
        				getDatabaseVersion(), 
        				containerPath.segment(0).trim()));
        		// Reattach only after setText so that later user edits are validated and mapped
        		// again.
        		containerText.addModifyListener(containerListener);

        		// ...and make it read-only
        		containerText.setEditable(false);
            }
        	// otherwise, make it editable
        	else
        	{
        	    // Without a default model location, the user chooses the folder, so the field
        	    // stays editable.
        	    containerText.setEditable(true);
        	}
        }
	}

	/**
     * Tests if the current workbench selection is a suitable container to use.
     */
    protected void initialPopulateContainerNameField() 
    {
        if (selection instanceof IStructuredSelection) 
        {
            Iterator it = ((IStructuredSelection) selection).iterator();
            if (it.hasNext()) 
            {
                Object object = it.next();
                IResource resource = null;
                if (object instanceof IResource) 
                {
                    resource = (IResource) object;
                } 
                else if (object instanceof IAdaptable) 
                {
                    resource = (IResource) ((IAdaptable) object).getAdapter(IResource.class);
                    if (resource == null) 
                    {
                        resource = (IResource) ((IAdaptable) object).getAdapter(IContainer.class);
                    }
                }
                if (resource != null) 
                {
                    // A selected file stands for its parent folder.
                    if (resource.getType() == IResource.FILE) 
                    {
                        resource = resource.getParent();
                    }
                    if (resource.isAccessible()) 
                    {
                        String path = resource.getFullPath().toString();
                        // The leading '/' of the full path is dropped to match the field's format.
                        containerText.setText(path.substring(1, path.length()));
                    }
                }
                
            }
        }
    }

    /** base default name */
    private String getBaseFileName()
    {
    	return ResourceLoader.NewPhysicalModelWizard_ModelFilePage_baseFileName;
    }
    
    /**
     * Tries the base name with no suffix, then "1", "2" and so on until a name is free in the
     * workspace and on disk. With <base>.dbm and <base>1.dbm taken, it returns the path of
     * <base>2.dbm.
     */
    private String makeFilename(String originalFilename) 
    {
        int i = 0;

        while (true) 
        {
            IFile newFile = makeAndAppendFilename(i);

            if (newFile == null) 
            {
                return originalFilename;
            }

            if (!fileExists(newFile)) 
            {
                return newFile.toString();
            }

            i++;
        }
    }

    private IFile makeAndAppendFilename(int i) 
    {
        // Create IPath of path + filename
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        Integer integer = new Integer(i);
        String number;
        // Index 0 means no numeric suffix, so the first candidate is the plain base name.
        if (i != 0) 
        {
            number = new String(integer.toString());
        } 
        else 
        {
            number = new String(EMPTY);
        }
        IPath newPath = new Path(IPath.SEPARATOR + containerText.getText().trim() + IPath.SEPARATOR + getBaseFileName() + number + FILE_EXTENSION);

        return workspace.getRoot().getFile(newPath);
    }

    /**
     * Checks the workspace first, then the file system, which catches files on disk that the
     * workspace does not know about yet. getLocation returns null when there is no local location,
     * and then only the workspace answer counts.
     */
    private boolean fileExists(IFile file) 
    {
        boolean result = false;

        if (file.exists()) 
        {
            result = true;
        }
        else 
        {
            IPath path = file.getLocation();
            if (path != null) 
            {
                String osPath = path.toOSString();
                File osFile = new File(osPath);
                result = osFile.exists();
            }
        }
        return result;
    }

    /**
     * Uses the standard container selection dialog to choose the new value for
     * the container field.
     */

    private void handleBrowse() 
    {
        ResourceChooserDialog dialog = new ResourceChooserDialog(getShell(), 
                ResourcesPlugin.getWorkspace().getRoot(),
                false, 
                null, false);
        
        dialog.showClosedProjects(false);
        // Only projects with these natures are offered, the same natures that validateContainer
        // accepts, together with the EJB check.
        String[] validProjectNatures = new String[]{"com.ibm.datatools.core.ui.DatabaseDesignNature","com.ibm.datatools.dwh.project.ui.DWHProjectNature"};
        dialog.setProjectNatureFilter(validProjectNatures);
        
        if (dialog.open() == Window.OK) 
        {
            Object[] result = dialog.getResult();
            // With OK, the dialog result holds a structured selection as its first element, and
            // its first element is the chosen resource.
            IStructuredSelection selection = (IStructuredSelection)result[0];
            
            IResource resource = (IResource)selection.getFirstElement();
            String path = resource.getFullPath().toOSString();
            // toOSString may use '\' as the separator, so either leading separator is stripped to
            // keep the field relative to the workspace root.
            if (path.startsWith(String.valueOf('\\')) || path.startsWith(String.valueOf(IPath.SEPARATOR)))
            {
                containerText.setText(path.substring (1, path.length ()));
            }
            else {
                containerText.setText(path);
            }
        }
    }

    private void handleUseTemplate() 
    {
        getContainer().updateButtons();
    }

    private void handleReverseEngineer() 
    {
        getContainer().updateButtons();
    }

    /**
     * Ensures that both text fields are set.
     */

    private void dialogChanged() 
    {
        // The checks run in order and the first one that fails sets the only message shown. Hints
        // go through updateMessage and problems through updateError, but both leave the page
        // incomplete.
        String container = getContainerName();
        String fileName = getFileName();

        if (container.length() == 0) 
        {
            updateMessage(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_specifyFolderMessage);
            return;
        }

        if (!validateContainer()) 
        {
            // the validateContainer has update the error message
            return;
        }
        
        if (fileName.length() == 0) 
        {
            updateMessage(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_specifyFileMessage);
            return;
        }

        // Test for invalid chars in file name
        IStatus status = ResourcesPlugin.getWorkspace().validateName(fileName, IResource.FILE);
        if (!status.isOK()) 
        {
            updateError(status.getMessage());
            return;
        }
        
        // validateName alone is not relied on for these characters, so '#' and '?' are rejected
        // explicitly.
        if (fileName.indexOf("#") != -1) 
        {
            updateError(NLS.bind(org.eclipse.core.internal.utils.Messages.resources_invalidCharInName, "#", fileName));
            return;
        }        
        
        if (fileName.indexOf("?") != -1) 
        {
            updateError(NLS.bind(org.eclipse.core.internal.utils.Messages.resources_invalidCharInName, "?", fileName));
            return;
        }

        // Rejects a name made only of whitespace, which passes the length check above.
        if ((getFileName().trim().length()) == 0) 
        {
            setErrorMessage (NLS.bind(org.eclipse.core.internal.utils.Messages.resources_invalidName, fileName));
            return;
        }

        // The new file is '/' + trimmed folder + '/' + name + ".dbm"; the file name itself is not
        // trimmed.
        IPath newPath = new Path(IPath.SEPARATOR + containerText.getText().trim()
                + IPath.SEPARATOR + getFileName() + FILE_EXTENSION);
        IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(newPath);
        // An existing file blocks the page even if the workspace has not been refreshed to show
        // it.
        if (fileExists(file)) 
        {
            updateError(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_fileExistsMessage);
            return;
        }
        
        String dataBaseType = getDatabaseType();
        String databaseVersion = getDatabaseVersion();
        if (dataBaseType.length() == 0) 
        {
            updateMessage(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_specifyDatabaseTypeMessage);
            return;
        }
        if (databaseVersion.length() == 0) 
        {
            updateMessage(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_specifyVersionTypeMessage);
            return;
        }

        updateError(null);
    }

    /**
     * check if the content in the destination folder text control is valid<br>
     * update the error message in the wizard body if the content is invalid
     * 
     * @return whether the destination folder is valid
     */
    private boolean validateContainer() 
    {
        boolean valid = true;

        // create and normalize path
        IPath containerPath = new Path(IPath.SEPARATOR + containerText.getText().trim());

        // if path has no segments...
        if (containerPath.segmentCount() == 0)
        {
        	// ...disable OK button and display error
        	updateError(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_specifyValidFolderMessage);
        	return false;
        }
        // single segment, project
        else if (containerPath.segmentCount() == 1)
        {
        	// if project doesn't exist...
            if (!ResourcesPlugin.getWorkspace().getRoot().exists(containerPath)
            		|| !ResourcesPlugin.getWorkspace().getRoot().getProject(containerText.getText().trim()).exists()) 
        	{
            	// ...disable OK button and display error
            	updateError(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_specifyValidFolderMessage);
            	return false;
        	}
        }
        // more segments...
        else
        {
            // get src folder
            IProject project = ResourcesPlugin.getWorkspace().getRoot()
                    .getProject(containerPath.segment(0).trim());
            
            // if model location package doesn't exist...
        	if (!PATH_HELPER.defaultPathProvided(project) &&
        			(!ResourcesPlugin.getWorkspace().getRoot().exists(containerPath)
            		|| !ResourcesPlugin.getWorkspace().getRoot().getFolder(containerPath).exists())) 
        	{
            	// ...disable OK button and display error
        		updateError(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_specifyValidFolderMessage);
            	return false;
        	}
        }

        // validate if is a data design project
        try 
        {
            // resolve project name
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(containerPath.segment(0).trim());
            // if is not a data design project...
            if (!(project.hasNature( "com.ibm.datatools.core.ui.DatabaseDesignNature" ) || project.hasNature( "com.ibm.datatools.dwh.project.ui.DWHProjectNature" ) || isEJBProject( project)))
            {
            	// ...disable OK button and display error
                updateError(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_specifyDataDesignProjectMessage);
                return false;
            }
        } 
        catch (CoreException e) 
        {
            e.printStackTrace();
        }

        return valid;
    }
    /**
     * Checks whether the project has all the natures of an EJB project.
     * @param project
     * @return true if all the EJB project natures are present
     */
    private boolean isEJBProject(IProject project) 
    {
    	try {
	    	// All four natures have to be present; any failure from hasNature counts as not an EJB
	    	// project.
	    	if(project.hasNature("org.eclipse.jem.workbench.JavaEMFNature")
					&& project.hasNature("org.eclipse.wst.common.modulecore.ModuleCoreNature")
					&& project.hasNature("org.eclipse.wst.common.project.facet.core.nature")
					&& project.hasNature("org.eclipse.jdt.core.javanature"))
	    		return true;
    	} catch (Exception e) {
    		return false;
    	}
    	
    	return false;
	}    

    /**
     * Update error message to the message body of the wizard panel.<br>
     * Disable the OK button when not null.
     * 
     * @param message
     *            the error message to be displayed
     */
    private void updateError(String message) 
    {
        setErrorMessage(message);
        setMessage(null);
        // The page is complete only when the message is cleared with null.
        setPageComplete(message == null);
    }

    /**
     * Display certain message (mostly guide on how to interact with the wizard
     * panel current) as message instead of error message.
     * 
     * @param message
     *            message to be displayed
     */
    private void updateMessage(String message) 
    {
        setMessage(message);
        setErrorMessage(null);
        // The same rule holds here, so a non-null hint also keeps Next/Finish disabled.
        setPageComplete(message == null);
    }

    /**
     * Returns the contents of the container text field
     * 
     * @return contents of the container text field 
     */
    public String getContainerName() 
    {
        return containerText.getText();
    }

    /**
     * Returns the content of the file name text control
     * 
     * @return content of the file name text control.
     */
    public String getFileName()
    {
        return fileText.getText();
    }

    /**
     * Returns the content of the file name text control with the extension
     * appended.
     * 
     * @return content of the file name text control followed by the extension
     */
    public String getFileNameWithExtension() 
    {
            return fileText.getText() + FILE_EXTENSION;
    }
   
    /**
     * Get whether the reverse engineer radio button is selected
     * 
     * @return a boolean value
     */
    public boolean isReverseEngineerSelected()
    {
        boolean isChecked = false;
        if (reButton != null) 
        {
            isChecked = reButton.getSelection();
        }

        return isChecked;
    }

    /**
     * get whether the create from template option is enabled
     * 
     * @return a boolean value
     */
    public boolean isCreateFromTemplateSelected()
    {
        boolean isChecked = false;
        if (reButton != null) 
        {
            isChecked = useTemplateButton.getSelection();
        }

        return isChecked;
    }

    /**
     * Gets the database type selected
     * 
     * @return String database type
     */
    public String getDatabaseType() 
    {
        String type = null;
        if (dbTypeCombo != null) 
        {
            // Returns EMPTY when the visible text has no mapped data, such as when nothing is
            // selected, and null only when the combo has not been created yet.
            type = (String) dbTypeCombo.getData(dbTypeCombo.getText());
            if (type == null)
            {
                type = EMPTY;
            }
        }
        return type;
    }

    /**
     * Gets the database version selected
     * 
     * @return String database version
     */
    public String getDatabaseVersion() 
    {
        String version = null;
        if (dbVersionCombo != null) 
        {
            // Same mapping as the type combo: the version display string maps to the registry
            // version name.
            version = (String) dbVersionCombo.getData(dbVersionCombo.getText());
            if (version == null) 
            {
                version = EMPTY;
            }
        }
        return version;
    }

    /**
     * Update the content in the version type combo based on the selection of
     * database
     */
    protected void onDatabaseTypeChanged() 
    {
        String dataBaseType = getDatabaseType();
        if (dataBaseType.length() == 0) 
        {
            updateError(ResourceLoader.NewPhysicalModelWizard_ModelFilePage_specifyDatabaseTypeErrorMessage);
            return;
        }

        DataToolsPlugin plugin = DataToolsPlugin.getDefault();
        DatabaseDefinitionRegistry dbDefReg = plugin.getDatabaseDefinitionRegistry();
        Iterator versions = dbDefReg.getConnectibleVersions(dataBaseType);
        dbVersionCombo.removeAll();
        String versionName = null;
        while (versions.hasNext())
        {
            versionName = (String) versions.next();
            
            // Suppress Informix version 10
            if ( dataBaseType.equals("Informix") && versionName.equals("10")) continue;
            // hide sybase 15
            if ( dataBaseType.equals("Sybase") && versionName.equals("15")) continue;
            
            String versionDisplayName =  dbDefReg.getDefinition(dataBaseType, versionName).getVersionDisplayString();
            dbVersionCombo.add(versionDisplayName);
            dbVersionCombo.setData(versionDisplayName, versionName);
            
        }
        // The selection falls back in order: the saved dialog setting, then DEFAULT_VERSION, then
        // the first item. The combo stays unselected only when the product has no listed versions.
        String dbVersion = DMPlugin.getDefault().getDialogSettings().get(NewModelWizard.DATABASE_VERSION);
        if (dbVersion == null || (!selectVersionType(dbVersion))) 
        {
            selectVersionType(DEFAULT_VERSION);
        }
        if (dbVersionCombo.getSelectionIndex() < 0) 
        {
        	if (dbVersionCombo.getItemCount() > 0)
        		dbVersionCombo.select(0);
        }
        
        // The version strings differ in length between products, so the parent is laid out again
        // to resize the combo.
        dbVersionCombo.getParent().layout();

        //update the container path for the new database type and version
        updateContainerPathField();
    }

    protected boolean selectVersionType(String versionType) 
    {
        for (int i=0; i<dbVersionCombo.getItemCount(); i++)
        {
            String versionDisplayString = dbVersionCombo.getItem(i);
            String versionString = (String) dbVersionCombo.getData(versionDisplayString);
            if (versionType.equals(versionString)) 
            {
                dbVersionCombo.select(i);
                return true;
            }
        }
        return false;
    }

    /**
     * set whether the reverse engineering option should be displayed
     * 
     * @param isAvailable
     */
    public void setDisplayReverseEngineeringOption(boolean isAvailable)
    {
        isRECheckAvailable = isAvailable;
        if (reButton != null) 
        {
            // Before createControl, only the flag is stored, and createControl applies it.
            reButton.setVisible(isAvailable);
        }

    }

    /**
     * Gets the project name base on the workbench context.
     * 
     * @return String -  the default project name
     */
    private String getDefaultProjectName()
    {
        String projectName = EMPTY;
        String selectionProject = null;
        try 
        {
            if (selection instanceof IStructuredSelection) 
            {
                Iterator it = ((IStructuredSelection) selection).iterator();
                if (it.hasNext()) 
                {
                    Object object = it.next();
                    IResource resource = null;
                    if (object instanceof IResource) 
                    {
                        resource = (IResource) object;
                    } 
                    else if (object instanceof IAdaptable) 
                    {
                        resource = (IResource) ((IAdaptable) object).getAdapter(IResource.class);
                        if (resource == null) 
                        {
                            resource = (IResource) ((IAdaptable) object).getAdapter(IContainer.class);
                        }
                    }
                    if (resource != null) 
                    {
                        if (resource.getType() == IResource.FILE) 
                        {
                            resource = resource.getParent();
                        }
                        if (resource.isAccessible()) 
                        {
                            String path = resource.getFullPath().toString();
                            // The full path always starts with '/', and the field holds the path
                            // without it.
                            selectionProject = path.substring(1, path.length());
                        }
                    }

                }
            }

            // Falls back to the first open project with a data design or DWH nature when the
            // selection gives no existing path. If there is none, the result stays EMPTY.
            if (selectionProject==null || selectionProject.equals(EMPTY) || !ResourcesPlugin.getWorkspace().getRoot().exists(new Path(selectionProject)))
            {
                IProject[] allProjects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
                for (int index = 0; index < allProjects.length; index++) 
                {
                    if (allProjects[index].isOpen()) 
                    {
                        if (allProjects[index].hasNature("com.ibm.datatools.core.ui.DatabaseDesignNature")
                                || allProjects[index].hasNature("com.ibm.datatools.dwh.project.ui.DWHProjectNature")) 
                        {
	                        String path = allProjects[index].getFullPath().toString();
	                        projectName = path.substring(1, path.length());
	                        break;
                        }
                    }
                }
            }
            else
            {
                projectName = selectionProject;
            }
        } 
        catch (Exception e) 
        {
          //Do nothing here, since this is a nice-to-have feature...    
        }
        return projectName;
    }
    
    private String getDefaultFileName (String folderName)
    {
        String fileName = EMPTY;              
        String baseName = getBaseFileName();
        // The same numbering is used here: the plain base name first, then a suffix starting at 1.
        // If <base>.dbm and <base>1.dbm exist, the result is "<base>2", without the extension.
        if (ResourcesPlugin.getWorkspace().getRoot().exists (new Path (folderName + IPath.SEPARATOR + baseName + FILE_EXTENSION)))
        {
            int index = 1;
            while (true)
            {
                try
                {
                    if (!ResourcesPlugin.getWorkspace().getRoot().exists (new Path (folderName + IPath.SEPARATOR + baseName + index + FILE_EXTENSION)))
                    {
                        fileName = baseName + index;
                        break;
                    }
                }
                catch (Exception e)
                {
                    //Do nothing here, since this is a nice-to-have feature...                    
                }
                index ++;
            }
        }
        else
        {
            fileName = baseName;
        }
        
        return fileName;
    }
    
    /**
     * Loops through all of the com.ibm.datatools.core.ui.modelFilePage extensions
     * and calls their addControls() method.
     * 
     * @param container The container to pass to the addControls() method
     */
    private void createMoreControls(Composite container)
    {
        //add extenders from other plug-ins
        IExtensionRegistry pluginRegistry = Platform.getExtensionRegistry();
        IExtensionPoint extensionPoint = pluginRegistry.getExtensionPoint("com.ibm.datatools.core.ui", "modelFilePage");
        IExtension[] extensions = extensionPoint.getExtensions();
        for (int i=0; i<extensions.length; i++)
        {
            IConfigurationElement[] configElements = extensions[i].getConfigurationElements();
            for (int j=0; j<configElements.length; j++)
            {
                // Only "model_file_controls" elements contribute controls; other element names are
                // ignored.
                if (configElements[j].getName().equals("model_file_controls"))
                {
                    try
                    {
                        IAddControls instance = null;
                        String classname = configElements[j].getAttribute("class");
                        //See if the class is already loaded
                        if (loaded.containsKey(classname))
                        {
                            instance = (IAddControls) loaded.get(classname);
                        }
                        else 
                        {
                            instance = (IAddControls) configElements[j].createExecutableExtension("class");
                            loaded.put(classname, instance);
                        }
                        instance.addControls(container);
                    }
                    catch (CoreException e)
                    {
                        // A contribution that fails to load is skipped, and the rest still add
                        // their controls.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    
    /**
     * Returns all of the loaded ModelFilePageControl extensions.
     * Only the loaded extensions should receive events, which is why
     * the ModelFileWizard needs access to each individual instance.
     * 
     * @return The IAddControls extensions that have been loaded by this page
     */
    public Collection getLoaded()
    {
        // Only instances that were actually created appear here, so a contribution that failed to
        // load receives no events.
        return loaded.values();
    }
    
    //add F1 view action to help settings
    public void performHelp()
    {
        //super call - to allow subclasses and listeners to handle
        super.performHelp();
        // Shows the same help context that is attached to the container in createControl.
        PlatformUI.getWorkbench().getHelpSystem().displayHelp(INFOPOP);        
    }
}
