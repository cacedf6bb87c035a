/*
 * Collects a JDBC provider's name, description, implementation class, classpath entries and native
 * path entries in a wizard page, writing each edit into a DatabaseInfo object that getDatabaseInfo
 * returns. createControl builds the widgets and then calls initialize, which copies DatabaseInfo
 * into them; from then on the widget listeners copy the user's edits back. Each add, edit or
 * remove of a path builds a new array, stores it in DatabaseInfo and redraws the whole table
 * through initializeTable, which also refreshes the Edit and Remove buttons. validateName compares
 * the name against existing providers, and isPageComplete needs a non-blank name, a non-blank
 * class name and no duplicate error. initializeTemplate has no effect until createControl has run.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.jdbc.JDBCProvider;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPluginGraphicResources;
import com.ibm.ws.ast.st.enhanced.ear.internal.provisional.JDBCProviderHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.WizardPage;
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
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class JDBCProviderWizardPage extends WizardPage
{
	/**
	 * Model that every listener and path method writes into; rows in the two tables are kept in
	 * the same order as its classpath and native path arrays.
	 */
	protected DatabaseInfo databaseInfo;

	/**
	 * Name the model held when the page was built; validateName exempts it from the duplicate
	 * check, so an existing provider keeps its own name without an error.
	 */
	protected String initialName = null;
	/**
	 * Guard set while code writes into widgets: setText fires modify listeners, and the guarded
	 * ones return at once instead of echoing the value back into the model or recursing.
	 */
	protected boolean updating = false;

	protected Text nameText;
	protected Text descriptionText;
	protected Combo classNameCombo;
	/**
	 * A table despite its name: one row per classpath entry.
	 */
	protected Table classpathText;
	protected Table nativepathText;

	/**
	 * Existing providers, whose elements validateName casts to JDBCProvider; when null, no
	 * duplicate check is made.
	 */
	protected List jdbcProviders;
	private JDBCProviderHelper jdbcProviderHelper;

	/**
	 * True while the entered name duplicates an existing provider; isPageComplete returns false
	 * while it is set.
	 */
	protected boolean hasError = false;

    /**
     * The remove and edit buttons act on the classpath table; remove2 and edit2 act on the native
     * path table.
     */
    protected Button remove;
    protected Button remove2;
 
    protected Button edit;
    protected Button edit2;

	/**
	 * Used when adding a provider: starts from an empty DatabaseInfo and replaces the title and
	 * description that the delegated constructor sets.
	 */
	public JDBCProviderWizardPage(List jdbcProviders, 
								  JDBCProviderHelper curJdbcProviderHelper)
	{
		this(jdbcProviders, new DatabaseInfo(), curJdbcProviderHelper);
		setTitle(EnhancedEarPlugin.getResourceStr("L-AddJDBCProviderDetailsWizard"));
		setDescription(EnhancedEarPlugin.getResourceStr("L-AddJDBCProviderDetailsWizardDescription"));
	}

	public JDBCProviderWizardPage(List jdbcProviders, 
								  DatabaseInfo databaseInfo,
			   					  JDBCProviderHelper curJdbcProviderHelper)
	{
		// Registers the page with the wizard under the name "select2".
		super("select2");
		
		this.jdbcProviders = jdbcProviders;
		jdbcProviderHelper = curJdbcProviderHelper;

		setTitle(EnhancedEarPlugin.getResourceStr("L-JDBCProviderDetailsWizard"));
		setDescription(EnhancedEarPlugin.getResourceStr("L-JDBCProviderDetailsWizardDescription"));
		setImageDescriptor(EnhancedEarPluginGraphicResources.getImageDescriptor("db_template_wiz"));
		
		this.databaseInfo = databaseInfo;
		// Captured once here, so later name edits never change the name that validateName exempts.
		initialName = databaseInfo.getName();
	}

	/**
	 * Initialize the fields from the given JDBC provider template.
	 */
	public void initializeTemplate(JDBCProvider provider)
	{
		// classNameCombo stays null until createControl runs, so a template passed before the page
		// is built is ignored.
		if (provider == null || classNameCombo == null)
			return;

		// The description comes from the provider's name, with runs of spaces collapsed; widget
		// and model are both set.
		setTextFieldValue(descriptionText, cleanString(provider.getName()));
		databaseInfo.setDescription(cleanString(provider.getName()));

		if (provider.getImplementationClassName() != null)
		{
			classNameCombo.setText(provider.getImplementationClassName());
			databaseInfo.setClassName(provider.getImplementationClassName());
		}
		else
		{
			classNameCombo.setText("");		
			databaseInfo.setClassName("");
		}
		
		// convertPath turns a null list into an empty array, so length - 1 is -1 and no row is
		// selected; otherwise the last entry is selected.
		String [] path = convertPath(provider.getClasspath());
		databaseInfo.setClasspaths(path);
		initializeTable(classpathText, path, path.length - 1);
		
		path = convertPath(provider.getNativepath());
		databaseInfo.setNativepaths(path);
		initializeTable(nativepathText, path, path.length - 1);
	}
	/**
	 * @see org.eclipse.jface.wizard.IWizardPage#canFlipToNextPage()
	 */
	public boolean canFlipToNextPage()
	{
		// Returning false keeps this page's Next button disabled at all times.
		return false;
	}

	/**
	 * Returns the container for this wizard page.
	 * 
	 * @see org.eclipse.jface.wizard.IWizardPage#getContainer()
	 */
	protected IWizardContainer getContainer()
	{
		return super.getContainer();
	}

	/**
	 * Creates the visual components of this wizard page.
	 */
	public void createControl(Composite parent)
	{
		// Must run before the DLU conversions below, which depend on the font metrics it records.
		initializeDialogUnits(parent);

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Three columns per row (label, input, then filler label or button panel), so each row
		// needs exactly three widgets to stay aligned.
		layout.numColumns = 3;
		layout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
		layout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
		layout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
		layout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		composite.setFont(parent.getFont());

		IWorkbenchHelpSystem whs = PlatformUI.getWorkbench().getHelpSystem();
		whs.setHelp(composite, "ContextIds.DATABASE_DLG");

		Label label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DatabaseName"));

		nameText = createTextField(composite);
		nameText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (updating) 
				{
					return;
				}
				updating = true;
				// The name is trimmed before it is stored, so surrounding spaces never reach the
				// model or the duplicate check.
				databaseInfo.setName(nameText.getText().trim());
				validateName();
				// Makes the container query isPageComplete again, so Finish tracks the name field.
				getContainer().updateButtons();
				updating = false;
			}
		});
		whs.setHelp(nameText, "ContextIds.DATABASE_DLG_NAME");
		label = new Label(composite, SWT.NONE); // to fill out area

		label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DatabaseDescription"));

		descriptionText = createTextField(composite);
		descriptionText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				
				// Unguarded and untrimmed: the description is stored exactly as typed, including
				// during initialize.
				databaseInfo.setDescription(descriptionText.getText());
			}
		});
		whs.setHelp(descriptionText, "ContextIds.DATABASE_DLG_DESCRIPTION");
		label = new Label(composite, SWT.NONE); // to fill out area

		label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-DatabaseClassName"));

		// implementation class name
		classNameCombo = new Combo(composite, SWT.NONE);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		classNameCombo.setLayoutData(data);
		// Offers the helper's class names while still allowing free typing, because the combo is
		// not read-only.
		classNameCombo.setItems(jdbcProviderHelper.getImplementationClassNames());

		// Picking an item and typing both store the trimmed text; the shared guard stops one
		// listener from triggering the other.
		classNameCombo.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e)
			{
				if (updating) 
				{
					return;
				}
				updating = true;
				databaseInfo.setClassName(classNameCombo.getText().trim());
				getContainer().updateButtons();
				updating = false;
			}
		});
		classNameCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (updating) 
				{
					return;
				}
				updating = true;
				databaseInfo.setClassName(classNameCombo.getText().trim());
				
				getContainer().updateButtons();
				updating = false;
			}
		});
		whs.setHelp(classNameCombo, "ContextIds.DATABASE_DLG_CLASS_NAME");
		label = new Label(composite, SWT.NONE); // to fill out area

		// Classpath
		label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-Classpath"));
		label.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL));

		classpathText = createTable(composite);
		whs.setHelp(classpathText, "ContextIds.DATABASE_DLG_CLASSPATH");

		Composite rightPanel = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING); 
		layout.horizontalSpacing = 0;
		rightPanel.setLayout(layout);
		rightPanel.setLayoutData(new GridData(GridData.FILL_BOTH));

		Button add = new Button(rightPanel, SWT.PUSH);
		add.setText(EnhancedEarPlugin.getResourceStr("L-WsExtDirsAddExternalJars1"));
		data = new GridData(GridData.FILL_HORIZONTAL);
		add.setLayoutData(data);
		add.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event)
			{
				// Multi-selection file dialog limited to jar and zip files.
				FileDialog dialog = new FileDialog(getShell(), SWT.MULTI);
				dialog.setText(EnhancedEarPlugin.getResourceStr("L-AddExternalJarDialog"));
				String[] filters = { "*.jar;*.zip" };
				dialog.setFilterExtensions(filters);
				dialog.setFilterPath(null);
	
				dialog.open();
				// getFileNames gives bare names, so each is joined to the dialog's folder; a
				// separator is added unless the folder already ends in a slash or backslash, so
				// "C:\lib" with "x.jar" becomes "C:\lib" + File.separator + "x.jar".
				String [] files = dialog.getFileNames();
				if (files == null){
					return;
				}	
				String pathPrefix = dialog.getFilterPath();
				if (pathPrefix != null && pathPrefix.length() > 0){
					if (pathPrefix.replace('\\', '/').endsWith("/") == false)
						pathPrefix += File.separator;
				}
				else
					pathPrefix = "";
	
				// Each non-empty name is appended in turn, and the table is rebuilt after each
				// one, so the last file added ends up selected.
				for (int i = 0; i < files.length; i++)
				{
					if (files[i] != null && files[i].length() > 0)
						addClasspath(pathPrefix + files[i]);
				}
			}
		});
		
		Button add2 = new Button(rightPanel, SWT.PUSH);
		add2.setText(EnhancedEarPlugin.getResourceStr("L-WsExtDirsAddPath1"));
		data = new GridData(GridData.FILL_HORIZONTAL);
		add2.setLayoutData(data);
		add2.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
				// The text entered in the dialog is appended unchanged once the user presses OK.
				StringClasspathDialog dialog = new StringClasspathDialog(getShell(), false);
						
				if (dialog.open() != Window.OK)
	     			return;
				addClasspath(dialog.getClasspath());
			}
		});
		
		edit = new Button(rightPanel, SWT.PUSH);
		edit.setText(EnhancedEarPlugin.getResourceStr("L-DialogEdit"));
		data = new GridData(GridData.FILL_HORIZONTAL);
		edit.setLayoutData(data);
		edit.setEnabled(false);
		edit.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// Starts the dialog from the first selected row's text; the result replaces that
				// same row.
				String oldCp = classpathText.getItem(classpathText.getSelectionIndex()).getText();
				StringClasspathDialog dialog = new StringClasspathDialog(getShell(), oldCp);
					
				if (dialog.open() != Window.OK)
		    		return;
				String cp = dialog.getClasspath();
				if (cp != null)
					editClasspath(classpathText.getSelectionIndex(), cp);
			}
		});
		

		remove = new Button(rightPanel, SWT.PUSH);
		remove.setText(EnhancedEarPlugin.getResourceStr("L-WsExtDirsRemove1"));
		data = new GridData(GridData.FILL_HORIZONTAL);
		remove.setLayoutData(data);
		remove.setEnabled(false);
		remove.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event)
			{
				// All selected rows are removed in one pass.
				int [] indices = classpathText.getSelectionIndices();
				if (indices != null)
					removeClasspath(indices);
			}
		});

		// Keeps Edit and Remove enabled only while at least one classpath row is selected.
		classpathText.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event)
			{
				 if (classpathText.getSelectionCount() > 0){
					edit.setEnabled(true);
					remove.setEnabled(true);
			 	 }else{
					edit.setEnabled(false);
					remove.setEnabled(false);
				}
			}
		});

		// NativePath 
		label = new Label(composite, SWT.NONE);
		label.setText(EnhancedEarPlugin.getResourceStr("L-Nativepath"));
		label.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL));

		nativepathText = createTable(composite);
		whs.setHelp(nativepathText, "ContextIds.DATABASE_DLG_NATIVEPATH");

		rightPanel = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING); 
		layout.horizontalSpacing = 0;
		rightPanel.setLayout(layout);
		rightPanel.setLayoutData(new GridData(GridData.FILL_BOTH));

		add = new Button(rightPanel, SWT.PUSH);
		add.setText(EnhancedEarPlugin.getResourceStr("L-WsExtDirsAddExternalJars2"));
		data = new GridData(GridData.FILL_HORIZONTAL);
		add.setLayoutData(data);
		add.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event)
			{
				// Single-file dialog with no extension filter; open returns the full path, or null
				// on cancel, in which case nothing is added.
				FileDialog dialog = new FileDialog(getShell(), SWT.SINGLE);

				dialog.setText(EnhancedEarPlugin.getResourceStr("L-AddNativePathDialog"));
				dialog.setFilterPath(null);
	
				String file = dialog.open();
				if (file != null)
					addNativepath(file);
			}
		});
	

		add2 = new Button(rightPanel, SWT.PUSH);
		add2.setText(EnhancedEarPlugin.getResourceStr("L-WsExtDirsAddPath2"));
		data = new GridData(GridData.FILL_HORIZONTAL);
		add2.setLayoutData(data);
		add2.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent event)
			{
				StringClasspathDialog dialog = new StringClasspathDialog(getShell(), false);
						
				if (dialog.open() != Window.OK)
	     			return;
				addNativepath(dialog.getClasspath());
			}
		});

		edit2 = new Button(rightPanel, SWT.PUSH);
		edit2.setText(EnhancedEarPlugin.getResourceStr("L-DialogEdit2"));
		data = new GridData(GridData.FILL_HORIZONTAL);
		edit2.setLayoutData(data);
		edit2.setEnabled(false);
		edit2.addSelectionListener(new SelectionAdapter()  {
			public void widgetSelected(SelectionEvent event) {

				// Same flow as the classpath Edit button, but editNativepath replaces the row even
				// if the value already appears elsewhere.
				String oldCp = nativepathText.getItem(nativepathText.getSelectionIndex()).getText();
				StringClasspathDialog dialog = new StringClasspathDialog(getShell(), oldCp);
					
				if (dialog.open() != Window.OK)
		    		return;
				String cp = dialog.getClasspath();
				if (cp != null)
					editNativepath(nativepathText.getSelectionIndex(), cp);
			}
		});
		

		remove2 = new Button(rightPanel, SWT.PUSH);
		remove2.setText(EnhancedEarPlugin.getResourceStr("L-WsExtDirsRemove2"));
		data = new GridData(GridData.FILL_HORIZONTAL);
		remove2.setLayoutData(data);
		remove2.setEnabled(false);
		remove2.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event)
			{
								int [] indices = nativepathText.getSelectionIndices();
				if (indices != null)
					removeNativepath(indices);
			}
		});

		nativepathText.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent event)
			{
				 if (nativepathText.getSelectionCount() > 0){
					edit2.setEnabled(true);
					remove2.setEnabled(true);
			 	 }else{
					edit2.setEnabled(false);
					remove2.setEnabled(false);
				}
			}
		});

		// Runs only after every widget exists, because it writes into them and setEnableButtons
		// dereferences all four Edit and Remove buttons.
		initialize();

		Dialog.applyDialogFont(composite);
		setControl(composite);	
	}

	/**
	 * Validate the database name.
	 */
	protected void validateName()
	{
		// Without a provider list there is nothing to compare against, and hasError keeps its
		// current value.
		if (jdbcProviders == null)
			return;

		String name = nameText.getText().trim();
		if (name == null)
			return;

		boolean duplicate = false;
		// Example: while editing a provider first named "P1", keeping "P1" gives no error, but
		// typing the name of another listed provider sets duplicate.
		if (initialName == null || !initialName.equals(name)) {
			Iterator iterator = jdbcProviders.iterator();
			while (!duplicate && iterator.hasNext()) {
				JDBCProvider provider = (JDBCProvider) iterator.next();

				if (name.equals(provider.getName()))
					duplicate = true;
			}
		}

		// Acts only when the error state changes, so the message and button refresh happen once
		// for each change.
		if (duplicate == hasError)
			return;

		hasError = duplicate;
		if (duplicate)
			setErrorMessage(EnhancedEarPlugin.getResourceStr("L-DuplicateJdbcDriverName",name));
		else
			setErrorMessage(null);

		getContainer().updateButtons();
	}

	/**
	 * Create a new single-line text field.
	 * 
	 * @param parent the parent composite
	 *  
	 */
	private Text createTextField(Composite parent)
	{
		Text text = new Text(parent, SWT.SINGLE | SWT.BORDER);
		GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		// Width hint in pixels; HORIZONTAL_ALIGN_FILL lets the field grow beyond it.
		data.widthHint = 300;
		text.setLayoutData(data);

		return text;
	}

	/**
	 * Create a new multi-selection table.
	 * 
	 * @param parent the parent composite
	 *  
	 */
	private Table createTable(Composite parent)
	{
		// Multi-selection table with both scroll bars, sized by hints of 300 by 90 pixels.
		Table table = new Table(parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		GridData data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL);
		data.widthHint = 300;
		data.heightHint = 90;
		table.setLayoutData(data);
		return table;
	}

	/**
	 * Initialize the pane's widgets.
	 */
	private void initialize()
	{
		// Raised so the setText calls below do not echo into the model through the guarded
		// listeners.
		updating = true;
		if (databaseInfo != null)
		{
			setTextFieldValue(nameText, databaseInfo.getName());
			setTextFieldValue(descriptionText, databaseInfo.getDescription());
			if (databaseInfo.getClassName() != null)
			{
				classNameCombo.setText(databaseInfo.getClassName());		
			}
			else
			{
				classNameCombo.setText("");		
			}

			String [] path = databaseInfo.getClasspaths();
			initializeTable(classpathText, path, path.length - 1);
			
			path = databaseInfo.getNativepaths();
			initializeTable(nativepathText, path, path.length - 1);	
		}
		else
		{
			nameText.setText("");
			descriptionText.setText("");
			classNameCombo.setText("");	
				
			// With no model, the page starts with empty fields, a fresh DatabaseInfo and empty
			// tables with no selection.
			databaseInfo = new DatabaseInfo();
		
			initializeTable(classpathText, new String[0], -1);	

			initializeTable(nativepathText, new String[0], -1);
		}

		updating = false;
	}

	/**
	 * Collapse runs of spaces in a String into single spaces.
	 * Returns an empty String for null.
	 * 
	 * @return s
	 * @param s String
	 */
	protected static String cleanString(String s)
	{
		// Returns "" for null; any other string comes back unchanged except for doubled spaces.
		if (s == null) return "";

		// Remove double spaces
		int index = s.indexOf("  ");
		// Each pass drops one space from the first double space, so "A  B   C" becomes "A B C"
		// after three passes; tabs and single leading or trailing spaces are kept.
		while (index >= 0) {
			String temp = s.substring(0, index);
			s = temp + s.substring(index + 1);
			index = s.indexOf("  ");
		}
		return s;
	}

	/**
	 * Set the text of a text field, using an empty String for null.
	 * 
	 * @param textField Text
	 * @param value String
	 */
	private void setTextFieldValue(Text textField, String value)
	{
		// A null field is ignored, and a null value clears the field.
		if (textField != null)	{
			if (value != null)
				textField.setText(value);
			else
				textField.setText("");
		}
	}

	/**
	 * Fill the table with the given values and select the given index.
	 *
	 * @param table Table
	 * @param values String[]
	 * @param index int
	 */
	private void initializeTable(Table table, String[] values, int index)
	{
		// Clearing first makes the table mirror the given values exactly; for null values it stays
		// empty and the buttons are not refreshed.
		table.removeAll();
		if (values == null)
			return;

		
		int size = values.length;
		for (int i = 0; i < size; i++) {
			TableItem item = new TableItem(table, SWT.NONE);
			item.setText(values[i]);
		}
		

		// now set the selection and enable the buttons.
		table.setSelection(index);

		// Button state follows the row count, not the selection, so Edit and Remove are enabled
		// whenever the table has rows.
		setEnableButtons();	
	}

	/**
	 * @return DatabaseInfo
	 */
	public DatabaseInfo getDatabaseInfo()
	{
		return databaseInfo;
	}

	/**
	 * Answer True if this page is complete.
	 * 
	 * @return boolean
	 */
	public boolean isPageComplete()
	{
		// Reads the widgets, not the model: a blank or all-space class name or name keeps the page
		// incomplete.
		if( classNameCombo.getText().trim().length() == 0)
		{
			return false;
		}
		if( nameText.getText().trim().length() == 0)
		{
			return false;
		}
				
		return !hasError;
	}

	/**
	 * Copies the list into a new String array, so its elements must be Strings; null gives an
	 * empty array.
	 */
	protected static String[] convertPath(List list)
	{
		if (list == null)
			return new String[0];

		String[] s = new String[list.size()];
		list.toArray(s);
		return s;
	}
	
	
	/**
	 * Builds a longer copy with the path at the end, leaving the array the model held before
	 * unchanged; duplicates are allowed, and the new last row is selected.
	 */
	protected void addClasspath(String path)
	{
		String [] classpaths = databaseInfo.getClasspaths();
		if (classpaths == null) 
			classpaths = new String[0];
	
		String [] newClasspaths = new String[classpaths.length + 1];
		System.arraycopy(classpaths, 0, newClasspaths, 0, classpaths.length);
		newClasspaths[classpaths.length] = path;
		databaseInfo.setClasspaths(newClasspaths);
		initializeTable(classpathText, newClasspaths, newClasspaths.length - 1);
		
		getContainer().updateButtons();
	}

	
	/**
	 * Replaces the entry only if the new path is not already in the list, so choosing a value that
	 * exists (including the unchanged one) leaves the entries as they were; for example, with
	 * ["a.jar","b.jar"], setting row 0 to "b.jar" changes nothing.
	 */
	protected void editClasspath(int index, String path)
	{
		String [] classPaths = databaseInfo.getClasspaths();
		if (classPaths == null)
			classPaths = new String[0];
		else
		{
			// Arrays.asList is a view over the same array, so the assignment below writes into the
			// array the model returned, and setClasspaths then stores that array.
			List classPathList = Arrays.asList(classPaths);
			if (!classPathList.contains(path))
			{
				classPaths[index] = path;
				databaseInfo.setClasspaths(classPaths);
			}
		}
		initializeTable(classpathText, classPaths, index);
		
		getContainer().updateButtons();
	}
	
	/**
	 * Keeps each entry whose index is not listed; listed indices outside 0..size-1 are ignored.
	 * For example, four entries with indices {1,3} leave entries 0 and 2, and the new last row is
	 * selected.
	 */
	protected void removeClasspath(int [] indices)
	{
		String [] classpaths = databaseInfo.getClasspaths();
		if (classpaths == null)
			classpaths = new String[0];
		
		int size = classpaths.length;
		List curClasspathLst = new ArrayList();
		for (int i=0; i<size; i++){
			boolean match = false;
			for (int j=0; !match && j<indices.length; j++){
				int index = indices[j];
				if ((index >= 0) && (index < size)){
					if (i == index)
						match = true;
				}
			}
			if (!match)
				curClasspathLst.add(classpaths[i]);
		}
				
		String [] curClasspaths = (String[])curClasspathLst.toArray(new String[curClasspathLst.size()]);
		databaseInfo.setClasspaths(curClasspaths);
		initializeTable(classpathText, curClasspaths, curClasspaths.length-1);
		
		getContainer().updateButtons();
	}
	
	/**
	 * Same append-and-copy logic as addClasspath, for native paths.
	 */
	protected void addNativepath(String path)
	{
		String [] nativepaths = databaseInfo.getNativepaths();
		if (nativepaths == null) 
			nativepaths = new String[0];
	
		String [] newNativepaths = new String[nativepaths.length + 1];
		System.arraycopy(nativepaths, 0, newNativepaths, 0, nativepaths.length);
		newNativepaths[nativepaths.length] = path;
		databaseInfo.setNativepaths(newNativepaths);
		initializeTable(nativepathText, newNativepaths, newNativepaths.length - 1);
	
		getContainer().updateButtons();
	}
	
	
	/**
	 * Unlike editClasspath, this overwrites the entry with no check for duplicates.
	 */
	protected void editNativepath(int index, String path)
	{
		String [] nativePaths = databaseInfo.getNativepaths();
		if (nativePaths == null)
			nativePaths = new String[0];
		else
		{
			nativePaths[index] = path;
			databaseInfo.setNativepaths(nativePaths);
		}
		initializeTable(nativepathText, nativePaths, index);
		
		getContainer().updateButtons();
	}
	
	/**
	 * Same filtering as removeClasspath, for native paths.
	 */
	protected void removeNativepath(int [] indices)
	{
		String [] nativepaths = databaseInfo.getNativepaths();
		if (nativepaths == null)
			nativepaths = new String[0];
		
		int size = nativepaths.length;
		List curNativePathLst = new ArrayList();
		for (int i=0; i<size; i++){
			boolean match = false;
			for (int j=0; !match && j<indices.length; j++){
				int index = indices[j];
				if ((index >= 0) && (index < size)){
					if (i == index)
						match = true;
				}
			}
			if (!match)
				curNativePathLst.add(nativepaths[i]);
		}
				
		String [] curNativePaths = (String[])curNativePathLst.toArray(new String[curNativePathLst.size()]);
		databaseInfo.setNativepaths(curNativePaths);
		initializeTable(nativepathText, curNativePaths, curNativePaths.length-1);
		
		getContainer().updateButtons();
	}
	 
	/**
	 * A null table counts as zero rows; the four buttons must already exist, which holds because
	 * initializeTable first runs from initialize at the end of createControl.
	 */
	protected void setEnableButtons()
    {
		int classPathCount = 0;
		int nativePathCount = 0;
		
		if (classpathText != null) 
			classPathCount = classpathText.getItemCount(); 
		if (nativepathText != null) 
			nativePathCount = nativepathText.getItemCount();

		if (classPathCount > 0){
			edit.setEnabled(true);
			remove.setEnabled(true);
		}else{
	    	edit.setEnabled(false);
			remove.setEnabled(false);
		}
		if (nativePathCount > 0){
	    	edit2.setEnabled(true);
			remove2.setEnabled(true);
    	}else{
    		edit2.setEnabled(false);
			remove2.setEnabled(false);
	   	}
    }  
}
