/*
 * Presents the built-in JMS provider's queue connection factories, topic connection factories,
 * queue destinations and topic destinations as four sortable tables in a collapsible editor
 * section, each with Add, Edit and Remove buttons. A button opens the matching dialog; on OK the
 * handler marks the editor dirty (one way for JEE5 EARs, another otherwise), wraps the result in a
 * command built on the shared JMSConfigurationCommand and the provider with id
 * builtin_jmsprovider, and hands it to the command stack through DeploymentUtilSection. Changes
 * come back as property-change events from JMSConfigurationModel, which the listener installed by
 * initModel turns into viewer refreshes and new selections. Viewer selection listeners keep the
 * selected* fields and the Edit and Remove buttons in step with each table.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CActivationSpec;
import com.ibm.ejs.models.base.resources.j2c.J2CAdminObject;
import com.ibm.ejs.models.base.resources.j2c.J2CConnectionFactory;
import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.jms.JMSConnectionFactory;
import com.ibm.ejs.models.base.resources.jms.JMSDestination;
import com.ibm.ejs.models.base.resources.jms.JMSProvider;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueue;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASQueueConnectionFactory;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopic;
import com.ibm.ejs.models.base.resources.jms.internalmessaging.WASTopicConnectionFactory;
import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.websphere.models.config.jaaslogin.JAASAuthData;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJMSQueueConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJMSQueueDestinationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJMSTopicConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddJMSTopicDestinationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJMSQueueConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJMSQueueDestinationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJMSTopicConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditJMSTopicDestinationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.JMSConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJMSQueueConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJMSQueueDestinationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJMSTopicConnectionFactoryCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveJMSTopicDestinationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.JMSConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.SecurityConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.util.SWTUtil;
import com.ibm.ws.ast.st.enhanced.ear.util.internal.ui.DeploymentUtilSection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.window.Window;
import org.eclipse.jst.javaee.application.Application;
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
import org.eclipse.swt.widgets.Text;

/**
 * The four table viewers, the selected* fields and the command field are the state shared between
 * the widget-building methods, the button handlers and the model listener; the four tables follow
 * one pattern and differ mainly in element type, dialog class and command classes.
 */
public class JMSSection extends CommonFormSection 
{

	protected Table focusTable;
	
    /**
     * Controllable Viewers for the various attrbutes of this property set
     */
    protected TableViewer topicViewer;
    /**
     * Lists queue destinations; created by createWASQueueUI and refreshed by the model listener on
     * the addJMSQueueDestination, editJMSQueueDestination and removeJMSQueueDestination events.
     */
    protected TableViewer queueViewer;
    		
	/**
	 * Lists queue connection factories; created by createWASQueueConnectionFactoryUI and updated
	 * by the add, edit and remove queue connection factory events.
	 */
	protected TableViewer queueConnectionFactoryViewer;
	/**
	 * Topic connection factory counterpart of queueConnectionFactoryViewer, created by
	 * createWASTopicConnectionFactoryUI.
	 */
	protected TableViewer topicConnectionFactoryViewer;

    protected Button addConnectionFactoryButton;
    protected Button addAminObjectButton;
    protected Button addActivationSpecButton;
    protected Button addResourceAdapterButton;

    protected J2CResourceAdapter selectedAdapter = null;
    protected J2CConnectionFactory selectedFactory = null;
    protected J2CAdminObject selectedAdminObject = null;
    protected J2CActivationSpec selectedActivationSpec = null;
        
    /**
     * Our configuration Model
     */
    protected JMSConfigurationModel configModel;
    /**
     * Our security configuration Model
     */
    protected SecurityConfigurationModel secConfigModel;
    
    /**
     * The command which modifies the instances observed by our viewers.
     */
    protected JMSConfigurationCommand command;
    /**
     * Receives every dirty-state change and every command this section creates, keyed by
     * sectionControlInitializer.
     */
    protected DeploymentUtilSection deploymentUtil;
    
	/**
	 * Passed back to deploymentUtil for dirty marking and the command stack. On the JEE5 path the
	 * button handlers cast it to WasDeploymentSectionControlInitializer and its parent page to
	 * PageApplicationServer, so any other type there raises ClassCastException.
	 */
	protected SectionControlInitializer sectionControlInitializer = null;
    /**
     * Handed to deploymentUtil.removeAdapterAuth when the section is disposed.
     */
    protected Adapter adapterJ2C = null;
    public final static int PLATFORM_WINDOWS = 0;

    protected List listeners = new ArrayList();
    protected boolean updating = false;
    

	protected Text jmsServerHost;
	protected Text jmsServerPort;
	/**
	 * Holds the model listener built by addChangeListener.
	 */
	private PropertyChangeListener listener;
    protected Button addqueueConnectionFactoryButton;
        
    /**
     * The four selected* fields hold the element last selected in each table. The viewer selection
     * listeners set them and clear them on an empty selection; the remove branches of the model
     * listener null them when the element has left the model list, which then leads to selecting
     * another row.
     */
    protected JMSConnectionFactory selectedQueueConnectionFactory = null;
    protected JMSConnectionFactory selectedTopicConnectionFactory = null;
    protected JMSDestination selectedQueueDestination = null;
    protected JMSDestination selectedTopicDestination = null;
    
    /**
     * Chooses how a confirmed change marks the editor dirty: true sets the save flag and tells the
     * parent page its dirty state changed, false calls makeResourceDirty. onDispose also uses it
     * to pick which removeAdapterAuth call to make.
     */
    boolean isJee5Ear;

    /**
     * Creates the JMS section for the given JMS and security configuration models.
     */
    public JMSSection( Composite parent, int style, SectionControlInitializer anInitializer, JMSConfigurationModel curJMSConfigModel, SecurityConfigurationModel curSecConfigModel, DeploymentUtilSection deploymentUtil, boolean isJee5Ear ) {
        // Title and description are looked up by resource key; the models and helpers are only
        // stored here, the tables and buttons appear in createCollapsableClient and the model
        // listener in initModel.
        super( parent, style, EnhancedEarPlugin.getResourceStr("L-JMSPageTitle"),
		        EnhancedEarPlugin.getResourceStr("L-JMSConfigDescription"), anInitializer );
        configModel = curJMSConfigModel;
        secConfigModel = curSecConfigModel;
        this.deploymentUtil = deploymentUtil;
        this.sectionControlInitializer = anInitializer;
        this.isJee5Ear = isJee5Ear;
    }

    /**
     * Registers one PropertyChangeListener on the config model that dispatches on the event's
     * property name. Add and edit events refresh the matching viewer and try to select the model's
     * list for the builtin_jmsprovider provider; remove events refresh, forget the remembered
     * element if it left the list, then select the last element of the list. Names it does not
     * know are ignored. The viewers are used without null checks, so events must not arrive before
     * createCollapsableClient has built them; each call adds another listener.
     */
    protected void addChangeListener() {
        
        listener = new PropertyChangeListener() {                                                    
			public void propertyChange(PropertyChangeEvent event) {
				
				// config and getConfigModel() return the same object here; the remove branches
				// read their lists through config, the other branches through getConfigModel() or
				// the configModel field.
				JMSConfigurationModel config = getConfigModel();

				if ( "addJMSQueueConnectionFactory".equals( event.getPropertyName()) )
				{	
					// Every branch looks up the same fixed provider id that the button handlers
					// pass to their commands, so the lists read here are the ones those commands
					// change.
					JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
					// obj is the whole factory list, not the new factory. Because it is typed
					// Object, new StructuredSelection(obj) resolves to the single-element
					// constructor, so the selection holds the list itself as one element. Unlike
					// the other add and edit branches there is no empty-list check here, only a
					// null check.
					Object obj = getConfigModel().getJMSQueueConnectionFactories(jmsProvider);
					if (obj!=null) {
						queueConnectionFactoryViewer.refresh();
						queueConnectionFactoryViewer.setSelection(new StructuredSelection(obj)); 
					}
				}
				else if ( "addJMSTopicConnectionFactory".equals( event.getPropertyName()) )
				{	
					JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
					Object obj = getConfigModel().getJMSTopicConnectionFactories(jmsProvider);
					if (obj!=null) {
						topicConnectionFactoryViewer.refresh();
						topicConnectionFactoryViewer.setSelection(new StructuredSelection(obj)); 
					}
				}
				else if ( "addJMSQueueDestination".equals( event.getPropertyName()) )
				{	
					JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
					Object obj = configModel.getJMSQueueDestinations(jmsProvider);
					// The cast assumes the model returns an ArrayList; another List type would
					// throw ClassCastException. An empty list skips both the refresh and the
					// selection, and obj, still typed Object, again goes into the single-element
					// StructuredSelection constructor.
					if ( obj != null && !( (ArrayList)obj ).isEmpty())
					{
						queueViewer.refresh();
						queueViewer.setSelection(new StructuredSelection(obj)); 
					}
				}
				else if ( "addJMSTopicDestination".equals( event.getPropertyName()) )
				{	
					JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
					// Same handling as the queue destination branch above, for the topic
					// destination list and topicViewer.
					Object obj = getConfigModel().getJMSTopicDestinations(jmsProvider);
					if ( obj != null && !( (ArrayList)obj ).isEmpty())
					{
						topicViewer.refresh();
						topicViewer.setSelection(new StructuredSelection(obj)); 
					}
				}
				else if ( "removeJMSQueueConnectionFactory".equals( event.getPropertyName()) )
				{	
					// Refreshing first drops the removed row from the table before the remembered
					// selection is checked against the model.
					queueConnectionFactoryViewer.refresh();
					
			        JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
			        
					// If the remembered factory is no longer in the model's list, forget it so a
					// replacement gets selected below. The list is cast and dereferenced without a
					// null test, so the model must return a list whenever a factory is selected.
					if (selectedQueueConnectionFactory != null) {
						List list = (List)config.getJMSQueueConnectionFactories(jmsProvider);
						if (!list.contains(selectedQueueConnectionFactory)) {
							selectedQueueConnectionFactory = null;
						}
					}
					// Selects the last factory in model order, for example index 2 of a
					// three-element list, and reveals it; after the name sorter this need not be
					// the bottom row. An empty list leaves nothing selected, and a remembered
					// factory that is still present keeps its selection and skips this step.
					if (selectedQueueConnectionFactory == null) {
						    List list = (List)config.getJMSQueueConnectionFactories(jmsProvider);
							if (list != null && list.size() > 0) {
							    int index = list.size();
							    --index;
							    Object obj2 = list.get(index);
							    if (obj2 != null) {
									// setSelection fires the viewer's selection listener, which
									// stores this factory in selectedQueueConnectionFactory and
									// enables Edit and Remove again.
									queueConnectionFactoryViewer.setSelection(new StructuredSelection(obj2),true);
							    }
							}
					}

				}
				else if ( "removeJMSTopicConnectionFactory".equals( event.getPropertyName()) )
				{	
					// Same steps as the queue factory removal, applied to the topic connection
					// factory table and selectedTopicConnectionFactory.
					topicConnectionFactoryViewer.refresh();
					
			        JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
			        
					if (selectedTopicConnectionFactory != null) {
						List list = (List)config.getJMSTopicConnectionFactories(jmsProvider);
						if (!list.contains(selectedTopicConnectionFactory)) {
							selectedTopicConnectionFactory = null;
						}
					}
					if (selectedTopicConnectionFactory == null) {
						    List list = (List)config.getJMSTopicConnectionFactories(jmsProvider);
							if (list != null && list.size() > 0) {
							    int index = list.size();
							    --index;
							    Object obj2 = list.get(index);
							    if (obj2 != null) {
									topicConnectionFactoryViewer.setSelection(new StructuredSelection(obj2),true);
							    }
							}
					}
				}
				else if ( "removeJMSQueueDestination".equals( event.getPropertyName()) )
				{	
					// Same steps as the queue factory removal, applied to the queue destination
					// table and selectedQueueDestination.
					queueViewer.refresh();
					
			        JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
			        
					if (selectedQueueDestination != null) {
						List list = (List)config.getJMSQueueDestinations(jmsProvider);
						if (!list.contains(selectedQueueDestination)) {
							selectedQueueDestination = null;
						}
					}
					if (selectedQueueDestination == null) {
						    List list = (List)config.getJMSQueueDestinations(jmsProvider);
							if (list != null && list.size() > 0) {
							    int index = list.size();
							    --index;
							    Object obj2 = list.get(index);
							    if (obj2 != null) {
									queueViewer.setSelection(new StructuredSelection(obj2),true);
							    }
							}
					}
				}
				else if ( "removeJMSTopicDestination".equals( event.getPropertyName()) )
				{	
					// Same steps again for the topic destination table and
					// selectedTopicDestination.
					topicViewer.refresh();
					
			        JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
			        
					if (selectedTopicDestination != null) {
						List list = (List)config.getJMSTopicDestinations(jmsProvider);
						if (!list.contains(selectedTopicDestination)) {
							selectedTopicDestination = null;
						}
					}
					if (selectedTopicDestination == null) {
						    List list = (List)config.getJMSTopicDestinations(jmsProvider);
							if (list != null && list.size() > 0) {
							    int index = list.size();
							    --index;
							    Object obj2 = list.get(index);
							    if (obj2 != null) {
									topicViewer.setSelection(new StructuredSelection(obj2),true);
							    }
							}
					}
				}
				else if ( "editJMSQueueConnectionFactory".equals( event.getPropertyName()) )
				{	
					// Edit events are handled like the add events: only a non-empty ArrayList
					// triggers the refresh, and the whole list, typed Object, is wrapped as a
					// single selection element.
					JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
					Object obj = getConfigModel().getJMSQueueConnectionFactories(jmsProvider);
					if ( obj != null && !( (ArrayList)obj ).isEmpty())
					{
						queueConnectionFactoryViewer.refresh();
						queueConnectionFactoryViewer.setSelection(new StructuredSelection(obj)); 
					}
				}
				else if ( "editJMSTopicConnectionFactory".equals( event.getPropertyName()) )
				{	
					JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
					Object obj = getConfigModel().getJMSTopicConnectionFactories(jmsProvider);
					if ( obj != null && !( (ArrayList)obj ).isEmpty())
					{
						topicConnectionFactoryViewer.refresh();
						topicConnectionFactoryViewer.setSelection(new StructuredSelection(obj)); 
					}
				}
				else if ( "editJMSQueueDestination".equals( event.getPropertyName()) )
				{	
					JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
					Object obj = getConfigModel().getJMSQueueDestinations(jmsProvider);
					if ( obj != null && !( (ArrayList)obj ).isEmpty())
					{
						queueViewer.refresh();
						queueViewer.setSelection(new StructuredSelection(obj)); 
					}
				}
				else if ( "editJMSTopicDestination".equals( event.getPropertyName()) )
				{	
					JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
					// This branch reads through the configModel field instead of getConfigModel();
					// in this class both give the same object.
					Object obj = configModel.getJMSTopicDestinations(jmsProvider);
					if ( obj != null && !( (ArrayList)obj ).isEmpty())
					{
						topicViewer.refresh();
						topicViewer.setSelection(new StructuredSelection(obj)); 
					}
				}
			}
		};
		// One registration per call; the listener stays attached to the model object held in
		// configModel.
		getConfigModel().addPropertyChangeListener(listener);
    }

    
    /**
     * Builds the section body as a two-column grid: each create*UI method puts its title label on
     * its own row, then its table in the first column and its button column in the second. The
     * call order sets the on-screen order: the Connection Factories heading with queue and topic
     * factories, then the Destinations heading with queues and topics. The composite is returned
     * for the base section to host.
     */
    protected Composite createCollapsableClient(Composite parent) {
        Composite serverComposite = getWf().createComposite( parent );
        
        GridData data = new GridData();
        data.horizontalSpan = 3;
        data.heightHint = 3;
        // Empty label with a 3-pixel height hint, used as a vertical gap; the same pattern
        // separates each group below.
        getWf().createLabel( serverComposite, "" ).setLayoutData(data);           

        // Heading text comes from the resource key; createLabel lays it out across the row.
        createLabel(serverComposite, "L-JMSConnectionFactories" );

        data = new GridData();
        data.horizontalSpan = 3;
        data.heightHint = 3;
        getWf().createLabel( serverComposite, "" ).setLayoutData(data);           

        // Setting the layout after the first labels were added is fine, because SWT applies a
        // layout when the composite is laid out, not when children are created.
        GridLayout gl = new GridLayout();
        gl.numColumns = 2;
        serverComposite.setLayout(gl);
        serverComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        getWf().paintBordersFor( serverComposite );

        createWASQueueConnectionFactoryUI( serverComposite );

        data = new GridData();
        data.horizontalSpan = 3;
        data.heightHint = 3;
        getWf().createLabel( serverComposite, "" ).setLayoutData(data);           

        createWASTopicConnectionFactoryUI( serverComposite );

        data = new GridData();
        data.horizontalSpan = 3;
        data.heightHint = 3;
        getWf().createLabel( serverComposite, "" ).setLayoutData(data);           

        createLabel(serverComposite, "L-JMSDestinations" );

        data = new GridData();
        data.horizontalSpan = 3;
        data.heightHint = 3;
        getWf().createLabel( serverComposite, "" ).setLayoutData(data);           

        createWASQueueUI( serverComposite );

        data = new GridData();
        data.horizontalSpan = 3;
        data.heightHint = 3;
        getWf().createLabel( serverComposite, "" ).setLayoutData(data);           

        createWASTopicUI( serverComposite );

        return serverComposite;
    }
    
    /**
     * Builds the queue connection factory row: a title label, a single-selection table with name,
     * JNDI name and description columns, and a column of Add, Edit and Remove buttons. Add is
     * enabled from the start; Edit and Remove start disabled and are switched by the selection
     * listener at the end, which comes last because it refers to the final Edit and Remove button
     * variables declared above it.
     */
    protected void createWASQueueConnectionFactoryUI( Composite composite ) {

        Label queueConnectionFactoryLabel = getWf().createLabel( composite, EnhancedEarPlugin.getResourceStr("queueConnectionFactoryList") );
        GridData data = new GridData();
        data.horizontalSpan = 3; 
        data.horizontalIndent = 20;
        queueConnectionFactoryLabel.setLayoutData( data ); 
        
		// SWT.SINGLE limits the table to one selected row, so getFirstElement in the handlers is
		// the whole selection.
		Table queueConnectionFactoryTable = getWf().createTable( composite,  SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL );
        queueConnectionFactoryTable.setHeaderVisible(true);
        queueConnectionFactoryTable.setLinesVisible(true);


        // Three equal columns, each with weight 30, a minimum width of 250 pixels and user
        // resizing enabled.
        TableLayout tLayout = new TableLayout();
        TableColumn col;
        col = new TableColumn( queueConnectionFactoryTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("nameColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));
        col = new TableColumn( queueConnectionFactoryTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("jndiNameColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));
        col = new TableColumn( queueConnectionFactoryTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("descriptionColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));

        // heightHint 50 keeps the table short; the 20-pixel indent matches the label above it.
        data = new GridData( GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL );
	  	data.heightHint = 50;
	  	data.horizontalIndent = 20;
	    queueConnectionFactoryTable.setLayoutData(data);
        
        queueConnectionFactoryTable.setLayout(tLayout);
        
        // Zero margins and 5-pixel spacing stack the buttons in the grid's second column, aligned
        // to the top of the table.
        Composite buttonComp = getWf().createComposite( composite );
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.verticalSpacing = 5;
        buttonComp.setLayout( layout );
        data = new GridData( GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL );
        buttonComp.setLayoutData( data );
        
        // Input starts null; resetPageFields or the selection listener later set it to the
        // builtin_jmsprovider provider. The four tables pass 0, 1, 2 and 3 to
        // JMSResourceFactoryContentProvider.
        queueConnectionFactoryViewer = new TableViewer(queueConnectionFactoryTable);
        JMSProvider provider = null;
        queueConnectionFactoryViewer.setContentProvider(new JMSResourceFactoryContentProvider(0));
        queueConnectionFactoryViewer.setInput( provider );
        queueConnectionFactoryViewer.setLabelProvider(new JMSResourceFactoryLabelProvider() );
	    // Sorts rows by name with ViewerSorter's string comparison. An element with no name sorts
	    // before any named one: a named e1 against an unnamed e2 returns 1, an unnamed e1 returns
	    // -1. Two unnamed elements return -1 in both orders. Elements that are not
	    // J2EEResourceFactory instances throw ClassCastException.
	    queueConnectionFactoryViewer.setSorter( new ViewerSorter() {
	        public int compare(Viewer viewer, Object e1,Object e2) {
	            J2EEResourceFactory one = (J2EEResourceFactory)e1;
	            J2EEResourceFactory two = (J2EEResourceFactory)e2;
	            if ( one != null && one.getName() != null ) {
	                if ( two != null && two.getName() != null ) {
	                    return super.compare( viewer, one.getName(), two.getName()); 
	                }
	                return 1; 
	            }
	            return -1; 
	        }
	    });
        
        // Add
        Button addQueueCFButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableAdd"));
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    addQueueCFButton.setLayoutData(data);
	  	addQueueCFButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	  	    	
	  	      // Add passes null where Edit passes the selected factory; the alias list comes from
	  	      // the security model through getJaasAuthenticationAliases.
	  	      WASQueueConnectionFactoryDialog dialog = new WASQueueConnectionFactoryDialog(buttonComp.getShell(), null, getJaasAuthenticationAliases());
	  		  

	  	      dialog.open();
	  	      // Only OK continues; Cancel leaves the model, the command stack and the dirty state
	  	      // untouched.
	  	      if (dialog.getReturnCode() == Window.OK) {
		  	    	// JEE5 EARs set the save flag and notify the parent page; other projects mark
		  	    	// the resource dirty through deploymentUtil. The casts in the JEE5 branch
		  	    	// require the initializer and its parent page to be of those types.
		  	    	if(isJee5Ear)
		  	    	{
		  	    		deploymentUtil.setSaveFlag(true);
		  	    		((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
		  	    	}
		  	    	else
		  	    	{
		  	    		deploymentUtil.makeResourceDirty(sectionControlInitializer);
		  	    	}
				
			    JMSProvider aProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
			    // Built on the command field created in initModel, which is null before initModel
			    // runs. The table is not touched here; it changes through the model listener when
			    // the model reports the change.
			    Command cmd = new AddJMSQueueConnectionFactoryCommand( command, aProvider, dialog.getFactory() );
			    
			    // The command goes onto deploymentUtil's command stack for this initializer; this
			    // class does not execute it itself.
			    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	  	      }
	  	    }
	  	  });
        
        // Edit
        final Button editqueueConnectionFactoryButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
	    // Stays disabled until the selection listener sees a row.
	    editqueueConnectionFactoryButton.setEnabled(false);
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    editqueueConnectionFactoryButton.setLayoutData(data);
	  	editqueueConnectionFactoryButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	            // The selection is read at click time; the instanceof test also rejects an empty
	            // selection, whose first element is null, so the click then does nothing.
	            IStructuredSelection selection = (IStructuredSelection)queueConnectionFactoryViewer.getSelection();
	            Object obj = selection.getFirstElement(); 
	            if( obj instanceof WASQueueConnectionFactory ) {
	                WASQueueConnectionFactory selectedResourceFactory = (WASQueueConnectionFactory)obj;
	    	      WASQueueConnectionFactoryDialog dialog = new WASQueueConnectionFactoryDialog(buttonComp.getShell(), selectedResourceFactory, getJaasAuthenticationAliases());
	    	      dialog.open();
	    	      if (dialog.getReturnCode() == Window.OK) {
			  	    	if(isJee5Ear)
			  	    	{
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
			  	    	}
			  	    	else
			  	    	{
			  	    		deploymentUtil.makeResourceDirty(sectionControlInitializer);
			  	    	}
			    	  
				    JMSProvider aProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
				    // The edit command receives both the selected factory and the factory returned
				    // by the dialog.
				    Command cmd = new EditJMSQueueConnectionFactoryCommand( command, aProvider, selectedResourceFactory, dialog.getFactory() );
				    
				    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	    	      }
	    	    }
	  	    }
	  	  });
        
        // Remove
        final Button removequeueConnectionFactoryButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
	    // Remove has no confirmation step: one click marks the editor dirty and pushes the remove
	    // command for the selected factory.
	    removequeueConnectionFactoryButton.setEnabled(false);
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    removequeueConnectionFactoryButton.setLayoutData(data);
	  	removequeueConnectionFactoryButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	            IStructuredSelection selection = (IStructuredSelection)queueConnectionFactoryViewer.getSelection();
	            Object obj = selection.getFirstElement(); 
	            if( obj instanceof WASQueueConnectionFactory ) {
		            WASQueueConnectionFactory selectedResourceFactory = (WASQueueConnectionFactory)obj;
		            
			  	    		if(isJee5Ear)
			  	    		{
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
			  	    		}
			  	    		else
			  	    		{
			  	    		deploymentUtil.makeResourceDirty(sectionControlInitializer);
			  	    		}
		            
				    JMSProvider aProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
				    Command cmd = new RemoveJMSQueueConnectionFactoryCommand( command, aProvider, selectedResourceFactory );

				    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	            }
	    	    }
	  	  });
        
        // Keeps selectedQueueConnectionFactory and the Edit and Remove buttons in step with the
        // table. An empty selection clears the field and disables both buttons; a non-empty one
        // stores the element and enables them. Both paths set the input to the builtin_jmsprovider
        // provider again, which is how a table that started with a null input receives its
        // provider.
        queueConnectionFactoryViewer.addSelectionChangedListener(
                new ISelectionChangedListener() {
                    public void selectionChanged(SelectionChangedEvent event) {
    	                if (event.getSelection().isEmpty()) {
        	                selectedQueueConnectionFactory = null;
        	                JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
        	                queueConnectionFactoryViewer.setInput( jmsProvider );
        	            	removequeueConnectionFactoryButton.setEnabled(false);
        	            	editqueueConnectionFactoryButton.setEnabled(false);
        	            } else {
        	            	IStructuredSelection selection = (IStructuredSelection)event.getSelection();
        	            	Object obj = selection.getFirstElement();
        	            	if (obj instanceof J2EEResourceFactory) {
        	            		// The test is for J2EEResourceFactory but the cast is to
        	            		// JMSConnectionFactory, so a selected element must be both or a
        	            		// ClassCastException follows.
        	            		selectedQueueConnectionFactory = (JMSConnectionFactory)obj;
				    			JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
						    	queueConnectionFactoryViewer.setInput( jmsProvider );
        	            	}
            	            // The buttons are enabled for any non-empty selection, even one that
            	            // is not a J2EEResourceFactory; the button handlers then ignore it
            	            // through their own instanceof tests.
            	            removequeueConnectionFactoryButton.setEnabled(true);
            	            editqueueConnectionFactoryButton.setEnabled(true);
        	            }
                    }
                }
            );
    }

    /**
     * Topic connection factory counterpart of createWASQueueConnectionFactoryUI with the same
     * layout, buttons and selection handling; it passes 1 to the content provider, uses
     * WASTopicConnectionFactoryDialog and the topic factory commands, and attaches its sorter
     * after the buttons rather than before.
     */
    protected void createWASTopicConnectionFactoryUI( Composite composite ) {

        Label topicConnectionFactoryLabel = getWf().createLabel( composite, EnhancedEarPlugin.getResourceStr("topicConnectionFactoryList") );
        // Unlike the queue factory label, this one also fills horizontally and aligns to the top.
        GridData data = new GridData( GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL );
        data.horizontalSpan = 3; 
        data.horizontalIndent = 20;
        topicConnectionFactoryLabel.setLayoutData( data ); 
        
		Table topicConnectionFactoryTable = getWf().createTable( composite,  SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL );
        data = new GridData( GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL );
        topicConnectionFactoryTable.setHeaderVisible(true);
        topicConnectionFactoryTable.setLinesVisible(true);


        TableLayout tLayout = new TableLayout();
        TableColumn col;
        col = new TableColumn( topicConnectionFactoryTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("nameColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));
        col = new TableColumn( topicConnectionFactoryTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("jndiNameColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));
        col = new TableColumn( topicConnectionFactoryTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("descriptionColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));

        data = new GridData( GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL );
	  	data.heightHint = 50;
	  	data.horizontalIndent = 20;
	    topicConnectionFactoryTable.setLayoutData(data);
        
        topicConnectionFactoryTable.setLayout(tLayout);
        
        Composite buttonComp = getWf().createComposite( composite );
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.verticalSpacing = 5;
        buttonComp.setLayout( layout );
        data = new GridData( GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL );
        buttonComp.setLayoutData( data );
        
        topicConnectionFactoryViewer = new TableViewer(topicConnectionFactoryTable);
        JMSProvider provider = null;
        topicConnectionFactoryViewer.setContentProvider(new JMSResourceFactoryContentProvider(1));
        topicConnectionFactoryViewer.setInput( provider );
        topicConnectionFactoryViewer.setLabelProvider(new JMSResourceFactoryLabelProvider() );

        
        // Add
        Button addtopicConnectionFactoryButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableAdd"));
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    addtopicConnectionFactoryButton.setLayoutData(data);
	  	addtopicConnectionFactoryButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	  	      // Same flow as the queue factory Add: null factory plus JAAS aliases, dirty marking
	  	      // on OK, then an add command on the stack.
	  	      WASTopicConnectionFactoryDialog dialog = new WASTopicConnectionFactoryDialog(buttonComp.getShell(), null, getJaasAuthenticationAliases());
	  	      dialog.open();
	  	      if (dialog.getReturnCode() == Window.OK) {
			  	    	if(isJee5Ear)
			  	    	{
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
			  	    	}
			  	    	else
			  	    	{
			  	    		deploymentUtil.makeResourceDirty(sectionControlInitializer);
			  	    	}
		  	    	
				    JMSProvider aProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
				    Command cmd = new AddJMSTopicConnectionFactoryCommand( command, aProvider, dialog.getFactory() );
				    
				    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	  	      }
	  	    }
	  	  });
        
        // Edit
        final Button edittopicConnectionFactoryButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
	    edittopicConnectionFactoryButton.setEnabled(false);
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    edittopicConnectionFactoryButton.setLayoutData(data);
	  	edittopicConnectionFactoryButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	            // Acts only when the selected row is a WASTopicConnectionFactory; an empty
	            // selection does nothing.
	            IStructuredSelection selection = (IStructuredSelection)topicConnectionFactoryViewer.getSelection();
	            Object obj = selection.getFirstElement(); 
	            if( obj instanceof WASTopicConnectionFactory ) {
	                WASTopicConnectionFactory selectedResourceFactory = (WASTopicConnectionFactory)obj;
	    	      WASTopicConnectionFactoryDialog dialog = new WASTopicConnectionFactoryDialog(buttonComp.getShell(), selectedResourceFactory, getJaasAuthenticationAliases());
	    	      dialog.open();
	    	      if (dialog.getReturnCode() == Window.OK) {
			  	    	if(isJee5Ear)
			  	    	{
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
			  	    	}
			  	    	else
			  	    	{
			  	    		deploymentUtil.makeResourceDirty(sectionControlInitializer);
			  	    	}
			    	  
				    JMSProvider aProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
				    // The edit command receives both the selected topic factory and the dialog's
				    // result.
				    Command cmd = new EditJMSTopicConnectionFactoryCommand( command, aProvider, selectedResourceFactory, dialog.getFactory() );
				    
				    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	    	      }
	    	    }
	  	    }
	  	  });
        
        // Remove
        final Button removetopicConnectionFactoryButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
	    removetopicConnectionFactoryButton.setEnabled(false);
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    removetopicConnectionFactoryButton.setLayoutData(data);
	  	removetopicConnectionFactoryButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	            IStructuredSelection selection = (IStructuredSelection)topicConnectionFactoryViewer.getSelection();
	            Object obj = selection.getFirstElement(); 
	            // Remove acts at once on the selected WASTopicConnectionFactory, with no
	            // confirmation.
	            if( obj instanceof WASTopicConnectionFactory ) {
		            WASTopicConnectionFactory selectedResourceFactory = (WASTopicConnectionFactory)obj;
		            
			  	    		if(isJee5Ear)
			  	    		{
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
			  	    		}
			  	    		else
			  	    		{
			  	    		deploymentUtil.makeResourceDirty(sectionControlInitializer);
			  	    		}
		            
				    JMSProvider aProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
				    Command cmd = new RemoveJMSTopicConnectionFactoryCommand( command, aProvider, selectedResourceFactory );

				    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	            }
	    	    }
	  	  });
        
        // Same name ordering as the queue factory table: unnamed elements first, named ones by
        // ViewerSorter's string comparison.
        topicConnectionFactoryViewer.setSorter( new ViewerSorter() {
	        public int compare(Viewer viewer, Object e1,Object e2) {
	            J2EEResourceFactory one = (J2EEResourceFactory)e1;
	            J2EEResourceFactory two = (J2EEResourceFactory)e2;
	            if ( one != null && one.getName() != null ) {
	                if ( two != null && two.getName() != null ) {
	                    return super.compare( viewer, one.getName(), two.getName()); 
	                }
	                return 1; 
	            }
	            return -1; 
	        }
	    });
        
        // Mirrors the queue factory listener for selectedTopicConnectionFactory and this table's
        // Edit and Remove buttons, with the same JMSConnectionFactory cast.
        topicConnectionFactoryViewer.addSelectionChangedListener(
                new ISelectionChangedListener() {
                    public void selectionChanged(SelectionChangedEvent event) {
    	                if (event.getSelection().isEmpty()) {
        	                selectedTopicConnectionFactory = null;
        	                JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
        	                topicConnectionFactoryViewer.setInput( jmsProvider );
        	            	removetopicConnectionFactoryButton.setEnabled(false);
        	            	edittopicConnectionFactoryButton.setEnabled(false);
        	            } else {
        	            	IStructuredSelection selection = (IStructuredSelection)event.getSelection();
        	            	Object obj = selection.getFirstElement();
        	            	if (obj instanceof J2EEResourceFactory) {
        	            		selectedTopicConnectionFactory = (JMSConnectionFactory)obj;
				    			JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
						    	topicConnectionFactoryViewer.setInput( jmsProvider );
        	            	}
            	            removetopicConnectionFactoryButton.setEnabled(true);
            	            edittopicConnectionFactoryButton.setEnabled(true);
        	            }
                    }
                }
            );
    }

    /**
     * Queue destination row, with the same layout as the factory rows and content provider
     * argument 2. Its dialog takes a String array instead of JAAS aliases, and its commands take
     * the dialog's destination rather than a factory.
     */
    protected void createWASQueueUI( Composite composite ) {

        Label queueLabel = getWf().createLabel( composite, EnhancedEarPlugin.getResourceStr("queueList") );
        GridData data = new GridData( GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL );
        data.horizontalSpan = 3; 
        data.horizontalIndent = 20;
        queueLabel.setLayoutData( data ); 
        
		Table queueTable = getWf().createTable( composite,  SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL );
        data = new GridData( GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL );
        queueTable.setHeaderVisible(true);
        queueTable.setLinesVisible(true);

        TableLayout tLayout = new TableLayout();
        TableColumn col;
        col = new TableColumn( queueTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("nameColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));
        col = new TableColumn( queueTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("jndiNameColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));
        col = new TableColumn( queueTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("descriptionColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));

        data = new GridData( GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL );
	  	data.heightHint = 50;
	  	data.horizontalIndent = 20;
	    queueTable.setLayoutData(data);
        
        queueTable.setLayout(tLayout);
        
        Composite buttonComp = getWf().createComposite( composite );
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.verticalSpacing = 5;
        buttonComp.setLayout( layout );
        data = new GridData( GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL );
        buttonComp.setLayoutData( data );
        
        queueViewer = new TableViewer(queueTable);
        queueViewer.setContentProvider(new JMSResourceFactoryContentProvider(2));
        JMSProvider provider = null;
        queueViewer.setInput( provider );
        queueViewer.setLabelProvider(new JMSResourceFactoryLabelProvider() );
        // Same sorter as the factory tables; destinations are cast to J2EEResourceFactory as well,
        // so they must be of that type.
        queueViewer.setSorter( new ViewerSorter() {
	        public int compare(Viewer viewer, Object e1,Object e2) {
	            J2EEResourceFactory one = (J2EEResourceFactory)e1;
	            J2EEResourceFactory two = (J2EEResourceFactory)e2;
	            if ( one != null && one.getName() != null ) {
	                if ( two != null && two.getName() != null ) {
	                    return super.compare( viewer, one.getName(), two.getName()); 
	                }
	                return 1; 
	            }
	            return -1; 
	        }
	    });
        
        // Add
        Button addqueueButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableAdd"));
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    addqueueButton.setLayoutData(data);
	  	addqueueButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	  	    	
	  	    	// Add passes a one-slot array whose only entry is null, while Edit passes an empty
	  	    	// array.
	  	    	String[] nodeNames = new String[1];
	  	      WASQueueDialog dialog = new WASQueueDialog(buttonComp.getShell(), null, nodeNames);
	  	      dialog.open();
	  	      if (dialog.getReturnCode() == Window.OK) {
			  	    	if(isJee5Ear) 
			  	    	{
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
			  	    	}
			  	    	else
			  	    	{
			  	    		deploymentUtil.makeResourceDirty(sectionControlInitializer);
			  	    	}
		  	    	  
				    JMSProvider aProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
				    // dialog.getDestination supplies the new queue; the provider and shared
				    // command are the same ones the factory commands use.
				    Command cmd = new AddJMSQueueDestinationCommand( command, aProvider, dialog.getDestination() );
				    
				    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	  	      }
	  	    }
	  	  });
        
        // Edit
        final Button editqueueButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
	    editqueueButton.setEnabled(false);
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    editqueueButton.setLayoutData(data);
	  	editqueueButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	            IStructuredSelection selection = (IStructuredSelection)queueViewer.getSelection();
	            Object obj = selection.getFirstElement(); 
	            // Acts only on a WASQueue; an empty selection or another type does nothing.
	            if( obj instanceof WASQueue ) {
	                WASQueue selectedResourceFactory = (WASQueue)obj;
	                
	                // Empty array, unlike the one-slot array that Add passes.
	                String[] nodeNames = new String[0];
	    	      WASQueueDialog dialog = new WASQueueDialog(buttonComp.getShell(), selectedResourceFactory, nodeNames);
	    	      dialog.open();
	    	      if (dialog.getReturnCode() == Window.OK) {
			  	    	if(isJee5Ear) 
				  	    {
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
				  	    }
				  	    else
				  	    {
				  	    	deploymentUtil.makeResourceDirty(sectionControlInitializer);
				  	    }
			    	  
				    JMSProvider aProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
				    // The edit command receives both the selected queue and the dialog's
				    // destination.
				    Command cmd = new EditJMSQueueDestinationCommand( command, aProvider, selectedResourceFactory, dialog.getDestination() );
				    
				    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	    	      }
	    	    }
	  	    }
	  	  });
        
        // Remove
        final Button removequeueButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
	    removequeueButton.setEnabled(false);
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    removequeueButton.setLayoutData(data);
	  	removequeueButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	            IStructuredSelection selection = (IStructuredSelection)queueViewer.getSelection();
	            Object obj = selection.getFirstElement(); 
	            if( obj instanceof WASQueue ) {
	                WASQueue selectedResourceFactory = (WASQueue)obj;
	    	    
		  	    		if(isJee5Ear)
		  	    		{
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
		  	    		}
		  	    		else
		  	    		{
		  	    		deploymentUtil.makeResourceDirty(sectionControlInitializer);
		  	    		}
	    	    
				    JMSProvider jmsProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
				    // The same builtin_jmsprovider lookup as in the other handlers, held in a
				    // local named jmsProvider here.
				    Command cmd = new RemoveJMSQueueDestinationCommand( command, jmsProvider, selectedResourceFactory );
				    
				    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	            }
	    	    }
	  	  });
        
        // Mirrors the factory listeners for selectedQueueDestination; the cast target is
        // JMSDestination after a J2EEResourceFactory test, so a selected element must be both.
        queueViewer.addSelectionChangedListener(
                new ISelectionChangedListener() {
                    public void selectionChanged(SelectionChangedEvent event) {
    	                if (event.getSelection().isEmpty()) {
        	                selectedQueueDestination = null;
        	                JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
        	                queueViewer.setInput( jmsProvider );
        	            	removequeueButton.setEnabled(false);
        	            	editqueueButton.setEnabled(false);
        	            } else {
        	            	IStructuredSelection selection = (IStructuredSelection)event.getSelection();
        	            	Object obj = selection.getFirstElement();
        	            	if (obj instanceof J2EEResourceFactory) {
        	            		selectedQueueDestination = (JMSDestination)obj;
				    			JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
						    	queueViewer.setInput( jmsProvider );
        	            	}
            	            removequeueButton.setEnabled(true);
            	            editqueueButton.setEnabled(true);
        	            }
                    }
                }
            );
    }

    /**
     * Topic destination row, content provider argument 3; WASTopicDialog takes only the shell and
     * the topic, with no alias list or node names.
     */
    protected void createWASTopicUI( Composite composite ) {

        Label topicLabel = getWf().createLabel( composite, EnhancedEarPlugin.getResourceStr("topicList") );
        GridData data = new GridData( GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL );
        data.horizontalSpan = 3; 
        data.horizontalIndent = 20;
        topicLabel.setLayoutData( data ); 
        
		Table topicTable = getWf().createTable( composite,  SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL );
        data = new GridData( GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL );
        topicTable.setHeaderVisible(true);
        topicTable.setLinesVisible(true);


        TableLayout tLayout = new TableLayout();
        TableColumn col;
        col = new TableColumn( topicTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("nameColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));
        col = new TableColumn( topicTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("jndiNameColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));
        col = new TableColumn( topicTable, SWT.NONE );
        col.setText(EnhancedEarPlugin.getResourceStr("descriptionColumn"));
        tLayout.addColumnData(new ColumnWeightData(30, 250, true));

        data = new GridData( GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL );
	  	data.heightHint = 50;
	  	data.horizontalIndent = 20;
	    topicTable.setLayoutData(data);
        
        topicTable.setLayout(tLayout);
        
        Composite buttonComp = getWf().createComposite( composite );
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.verticalSpacing = 5;
        buttonComp.setLayout( layout );
        data = new GridData( GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL );
        buttonComp.setLayoutData( data );
        
        topicViewer = new TableViewer(topicTable);
        topicViewer.setContentProvider(new JMSResourceFactoryContentProvider(3));
        JMSProvider provider = null;
        topicViewer.setInput( provider );
        topicViewer.setLabelProvider(new JMSResourceFactoryLabelProvider() );
        topicViewer.setSorter( new ViewerSorter() {
	        public int compare(Viewer viewer, Object e1,Object e2) {
	            J2EEResourceFactory one = (J2EEResourceFactory)e1;
	            J2EEResourceFactory two = (J2EEResourceFactory)e2;
	            if ( one != null && one.getName() != null ) {
	                if ( two != null && two.getName() != null ) {
	                    return super.compare( viewer, one.getName(), two.getName()); 
	                }
	                return 1; 
	            }
	            return -1; 
	        }
	    });
        
        // Add
        Button addtopicButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableAdd"));
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    addtopicButton.setLayoutData(data);
	  	addtopicButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	  	      // Add passes null where Edit passes the selected WASTopic.
	  	      WASTopicDialog dialog = new WASTopicDialog(buttonComp.getShell(), null);
	  	      dialog.open();
	  	      if (dialog.getReturnCode() == Window.OK) {
		  	    		if(isJee5Ear)
		  	    		{
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
		  	    		}
		  	    		else
		  	    		{
		  	    		deploymentUtil.makeResourceDirty(sectionControlInitializer);
		  	    		}
		  	    	  
				    JMSProvider aProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
				    // The new topic comes from dialog.getDestination and is added under the
				    // builtin_jmsprovider provider.
				    Command cmd = new AddJMSTopicDestinationCommand( command, aProvider, dialog.getDestination() );
				    
				    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	  	      }
	  	    }
	  	  });
        
        // Edit
        final Button edittopicButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit"));
	    edittopicButton.setEnabled(false);
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    edittopicButton.setLayoutData(data);
	  	edittopicButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	            IStructuredSelection selection = (IStructuredSelection)topicViewer.getSelection();
	            Object obj = selection.getFirstElement(); 
	            // Only a WASTopic selection opens the dialog.
	            if( obj instanceof WASTopic) {
	                WASTopic selectedResourceFactory = (WASTopic)obj;
	    	      WASTopicDialog dialog = new WASTopicDialog(buttonComp.getShell(), selectedResourceFactory);
	    	      dialog.open();
	    	      if (dialog.getReturnCode() == Window.OK) {
			  	    	if(isJee5Ear)
			  	    	{
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
			  	    	}
			  	    	else
			  	    	{
			  	    	deploymentUtil.makeResourceDirty(sectionControlInitializer);
			  	    	}
			    	  
				    JMSProvider aProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
				    // The edit command carries both the original topic and the dialog's
				    // destination.
				    Command cmd = new EditJMSTopicDestinationCommand( command, aProvider, selectedResourceFactory, dialog.getDestination() );
				    
				    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	    	      }
	    	    }
	  	    }
	  	  });
        
        // Remove
        final Button removetopicButton = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableRemove"));
	    removetopicButton.setEnabled(false);
	    data = new GridData( GridData.FILL_HORIZONTAL );
	    removetopicButton.setLayoutData(data);
	  	removetopicButton.addSelectionListener(new SelectionAdapter() {
	  	    public void widgetSelected(SelectionEvent e) {
	            IStructuredSelection selection = (IStructuredSelection)topicViewer.getSelection();
	            Object obj = selection.getFirstElement(); 
	            // Remove acts at once on the selected WASTopic, with no confirmation.
	            if( obj instanceof WASTopic ) {
	                WASTopic selectedResourceFactory = (WASTopic)obj;
	    	    
		  	    		if(isJee5Ear)
		  	    		{
							deploymentUtil.setSaveFlag(true);
							((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).getParentPage()).pageDirtyStateChanged();
		  	    		}
		  	    		else
		  	    		{
		  	    		deploymentUtil.makeResourceDirty(sectionControlInitializer);
		  	    		}
	    	    
				    JMSProvider aProvider = getConfigModel().getJMSProvider( "builtin_jmsprovider" );
				    Command cmd = new RemoveJMSTopicDestinationCommand( command, aProvider, selectedResourceFactory );
				    
				    deploymentUtil.addToCommandStack(sectionControlInitializer,cmd);
	            }
	    	    }
	  	  });
        
        // Same selection handling as the other tables, for selectedTopicDestination and this
        // table's Edit and Remove buttons.
        topicViewer.addSelectionChangedListener(
                new ISelectionChangedListener() {
                    public void selectionChanged(SelectionChangedEvent event) {
    	                if (event.getSelection().isEmpty()) {
        	                selectedTopicDestination = null;
        	                JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
        	                topicViewer.setInput( jmsProvider );
        	            	removetopicButton.setEnabled(false);
        	            	edittopicButton.setEnabled(false);
        	            } else {
        	            	IStructuredSelection selection = (IStructuredSelection)event.getSelection();
        	            	Object obj = selection.getFirstElement();
        	            	if (obj instanceof J2EEResourceFactory) {
        	            		selectedTopicDestination = (JMSDestination)obj;
				    			JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
						    	topicViewer.setInput( jmsProvider );
        	            	}
            	            removetopicButton.setEnabled(true);
            	            edittopicButton.setEnabled(true);
        	            }
                    }
                }
            );
    }

    /**
     * Adds a heading label whose text comes from a resource key, spanning 3 columns and aligned to
     * the top; createCollapsableClient uses it for the connection factory and destination
     * headings.
     */
    private void createLabel(Composite composite, String label) {
        Label resourceAdapterLabel = getWf().createLabel( composite, EnhancedEarPlugin.getResourceStr(label) );
        GridData data = new GridData( GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_FILL );
        data.horizontalSpan = 3; 
        resourceAdapterLabel.setLayoutData( data ); 
    }

	/**
	 * Removes adapterJ2C through deploymentUtil before the base class disposes the section. JEE5
	 * EARs need the Application from a WasDeploymentSectionControlInitializer; with any other
	 * initializer the problem is logged and the removal skipped. Other projects remove by
	 * initializer. super.onDispose runs on every path.
	 */
	protected void onDispose() {
    	if(this.isJee5Ear)
    	{
    		if( getSectionControlInitializer() instanceof WasDeploymentSectionControlInitializer)
    		{
		    	Application application=((WasDeploymentSectionControlInitializer)getSectionControlInitializer()).getApplication();
		    	deploymentUtil.removeAdapterAuth(application, adapterJ2C);
    		}
    		else
	    	{
	    		// The status carries the plugin id and ERROR severity and goes to the plugin's
	    		// log, not to a dialog.
	    		IStatus status=new Status(IStatus.ERROR, "com.ibm.ws.ast.st.enhanced.ear", "Could not find appropriate page control initializer for JEE5 EAR projects." );
	            EnhancedEarPlugin.getInstance().getLog().log(status);
	    	}
    	}
    	else
    	{
    		deploymentUtil.removeAdapterAuth(getSectionControlInitializer(), adapterJ2C);
    	}
        super.onDispose();
    }

    /**
     * Null-safe string helpers: null gives "", anything else its toString, for example an Integer
     * of 8080 gives "8080". The three overloads differ only in parameter type.
     */
    protected static String getString(Integer in){
        if( in == null )
            return "";
        return in.toString();
    }
    
    protected static String getString(Long l){
        if( l == null )
            return "";
        return l.toString();
    }
    
    /**
     * A non-null String is returned as the same object.
     */
    protected static String getString(String s) {
        if( s == null )
            return "";
        return s;
    }
    
    /**
     * Creates the configuration command and, when a model is present, registers
     * the change listener and refreshes the viewers.
     */
    protected void initModel() {
        
        // The command is created even when the model is null; every add, edit and remove command
        // the buttons build wraps this one, so the buttons rely on initModel having run.
        command = new JMSConfigurationCommand();
        command.setJMSConfigurationModel( getConfigModel() );
       
        if ( getConfigModel() != null ) {
            // The listener is registered before resetPageFields; with no model both are skipped,
            // leaving the viewers' input null and no listener registered.
            addChangeListener();
	        resetPageFields();
        }
    }
    
    /**
     * Builds an array with one alias per JAASAuthData in the security model's list, in list order
     * and with duplicates kept; entries aliasA and aliasB give a two-element array in that order.
     * A null security model gives an empty array. Every list element must be a JAASAuthData or the
     * cast throws.
     */
    protected String[] getJaasAuthenticationAliases() {
    	List aliasLst = new ArrayList();
    	if(secConfigModel!=null){
    		Iterator iter = secConfigModel.getSecurityLst().iterator();
    		while( iter.hasNext() ) {
    			JAASAuthData curJAASAuthData = (JAASAuthData) iter.next();
    			aliasLst.add(curJAASAuthData.getAlias());
    		}
    	}
    	// toArray fills the presized array in place, so the returned array is the one created
    	// here.
    	String[] aliases = new String[aliasLst.size()];
    	aliasLst.toArray(aliases);
    	return aliases;
    }

    /**
     * All model access in this class goes through here except the addJMSQueueDestination and
     * editJMSTopicDestination branches, which read the configModel field directly.
     */
    protected JMSConfigurationModel getConfigModel() {
        return configModel;
    }

    /**
     * Loads each table from the model: when a list is non-empty, its viewer gets the
     * builtin_jmsprovider provider as input, is refreshed and has the list set as its selection. A
     * null viewer or an empty or null list is skipped, leaving that table's input as it was.
     */
    public void resetPageFields() {
        
        // The model is dereferenced here before the null checks below, so calling this with a null
        // model throws NullPointerException; initModel calls it only when the model is non-null.
        JMSProvider jmsProvider = getConfigModel().getJMSProvider("builtin_jmsprovider");
        
		if(queueConnectionFactoryViewer!=null && getConfigModel()!=null) {
			// obj is typed List here, so new StructuredSelection(obj) resolves to the list
			// constructor and selects the elements, unlike the model listener, whose Object-typed
			// value is wrapped as one element.
			List obj = (List)getConfigModel().getJMSQueueConnectionFactories(jmsProvider);

			if (obj!=null && !obj.isEmpty())
			{
				// The input is set first because until now it may still be the null set when the
				// viewer was created.
				queueConnectionFactoryViewer.setInput( jmsProvider );
				queueConnectionFactoryViewer.refresh();
				queueConnectionFactoryViewer.setSelection(new StructuredSelection(obj)); 
			}

		}

		// Same loading steps for the topic connection factory table.
		if(topicConnectionFactoryViewer!=null && getConfigModel()!=null) {
			List obj = (List)getConfigModel().getJMSTopicConnectionFactories(jmsProvider);

			if (obj!=null && !obj.isEmpty())
			{
				topicConnectionFactoryViewer.setInput( jmsProvider );
				topicConnectionFactoryViewer.refresh();
				topicConnectionFactoryViewer.setSelection(new StructuredSelection(obj)); 
			}

		}
		
		// Same loading steps for the queue destination table.
		if(queueViewer!=null && getConfigModel()!=null) {
			List obj = (List)getConfigModel().getJMSQueueDestinations(jmsProvider);
			
			if (obj!=null && !obj.isEmpty())
			{
					queueViewer.setInput( jmsProvider );
					queueViewer.refresh();
					queueViewer.setSelection(new StructuredSelection(obj)); 
			}
		}
				
		// Same loading steps for the topic destination table.
		if(topicViewer!=null && getConfigModel()!=null) {
			List obj = (List)getConfigModel().getJMSTopicDestinations(jmsProvider);

			if (obj!=null && !obj.isEmpty())
			{
				topicViewer.setInput( jmsProvider );
				topicViewer.refresh();
				topicViewer.setSelection(new StructuredSelection(obj));
			}
		}
				
    }

	/**
	 * Reports true to the base section in every case.
	 */
	protected boolean isScoped() {
		return true;
	}    
	
	/**
	 * Collapses the section, then sets the inherited toggle control's selection to true.
	 */
	public void initColapseState()
	{
		collapse();
		toggle.setSelection(true);
	}
}
