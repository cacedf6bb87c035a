/*
 * Builds the tables step of the SQL wizard: a tree of database objects on the left, add and remove
 * buttons in the middle, and a grid of FROM-clause entries on the right. The button handlers turn
 * the tree or grid selection into calls on the notebook page's assist object, which edits the
 * query statement and the column tree provider. After each add or remove, isComplete checks the
 * grid for repeated tables or aliases and sets the page's error message and completeness.
 * initialize must be called after construction to give the tree and grid their input and to
 * register this composite as an observer of the assist, whose notifications expand tree nodes.
 */
package com.ibm.datatools.sqlwizard;

import com.ibm.datatools.sqlwizard.plugin.Messages;
import com.ibm.datatools.sqlwizard.provider.SQLWizardSchemaItemProviderAdapterFactory;
import com.ibm.datatools.sqlwizard.utils.SWItemProvider;
import com.ibm.datatools.sqlwizard.utils.SWViewUtility;
import com.ibm.datatools.sqlwizard.views.FromGridViewer;
import com.ibm.datatools.sqlwizard.views.FromTableElement;
import com.ibm.datatools.sqlwizard.views.SWTreeViewer;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import org.eclipse.datatools.modelbase.sql.query.QuerySelect;
import org.eclipse.datatools.modelbase.sql.query.QuerySelectStatement;
import org.eclipse.datatools.modelbase.sql.query.TableReference;
import org.eclipse.datatools.modelbase.sql.query.provider.SQLQueryModelItemProviderAdapterFactory;
import org.eclipse.datatools.modelbase.sql.tables.Column;
import org.eclipse.datatools.modelbase.sql.tables.Table;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * This class is the Tables section of the QueryBuilder main panel.
 * It shows a tree where a table can be selected and added to a
 * FROM table viewer for constructing a SQL SELECT statement.
 *
 */
public class SQLWizardNBTables extends Composite implements Observer{

    /**
     * Wraps a list holding one SQLQueryModelItemProviderAdapterFactory; both the label provider
     * and the content provider of the tree read from this one factory.
     */
    SQLWizardSchemaItemProviderAdapterFactory adapterFactory;
    AdapterFactoryContentProvider contentProvider;
    AdapterFactoryLabelProvider labelProvider;
    /**
     * Owning page: it supplies the SQL model, the domain model and the assist, and receives this
     * step's error message and completeness flag.
     */
    SQLWizardEmbeddedNotebookPage notebookPage;

    Button  removeAllTablesPB;
    Button  addTablePB;
    Button  removeTablePB;
    FromGridViewer tableViewer;
    SWTreeViewer treeViewer;

    /**
     * Lays out a wrapped instruction label above a three-column row: available-objects tree,
     * button column, selected-tables grid. The same help context id is set on the composite, each
     * sub-composite and each button.
     */
    public SQLWizardNBTables(Composite parent, SQLWizardEmbeddedNotebookPage aNotebookPage) {
        super(parent, SWT.NONE);

        IWorkbenchHelpSystem help = PlatformUI.getWorkbench().getHelpSystem();

        notebookPage = aNotebookPage;

        GridLayout tablesPageLayout = new GridLayout();
        tablesPageLayout.verticalSpacing = 0;
        tablesPageLayout.horizontalSpacing = 0;
        tablesPageLayout.marginWidth = 0;
        tablesPageLayout.marginHeight = 0;
        setLayout(tablesPageLayout);
        setLayoutData(new GridData());

        help.setHelp(this, "com.ibm.datatools.sqlwizard.sqlz0205");

        Label instructionsLabel = new Label(this,SWT.WRAP);
        instructionsLabel.setText(Messages.datatools_sqlwizard_NBTables_description + "\n ");

        // TODO Enhance -- check label size when Globalization applied....
        GridData lgd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        // A fixed width hint keeps the SWT.WRAP label from sizing to its full unwrapped text, so
        // it wraps at about 300 pixels.
        lgd.widthHint = 300;
        instructionsLabel.setLayoutData(lgd);

        Composite contentComposite = new Composite(this, SWT.NONE );
        GridLayout gridLayout = new GridLayout( );
        gridLayout.numColumns = 3;
        gridLayout.verticalSpacing = 0;
        gridLayout.horizontalSpacing = 0;
        gridLayout.marginWidth = 0;
        gridLayout.marginHeight = 0;
        contentComposite.setLayout( gridLayout );
        new GridData( );
        contentComposite.setLayoutData( SWViewUtility.createFill());

        help.setHelp(contentComposite, "com.ibm.datatools.sqlwizard.sqlz0205");

        Composite availTablesComposite = new Composite(contentComposite, SWT.NONE);
        GridLayout availTablesGridLayout = new GridLayout();
        availTablesGridLayout.horizontalSpacing = 0;
        availTablesGridLayout.verticalSpacing = 5;
        availTablesGridLayout.marginWidth = 0;
        availTablesGridLayout.marginHeight = 0;
        availTablesComposite.setLayout(availTablesGridLayout);
        availTablesComposite.setLayoutData(SWViewUtility.createFill());

        help.setHelp(availTablesComposite, "com.ibm.datatools.sqlwizard.sqlz0205");

        Label availTablesLabel = new Label(availTablesComposite, SWT.NONE);
        availTablesLabel.setText(Messages.datatools_sqlwizard_NBTables_available);

        // SWT.MULTI lets several nodes be selected; the add handler and the button-state check
        // both loop over the whole selection.
        Tree availTablesTree = new Tree(availTablesComposite, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);

        GridData treeGridData = new GridData(GridData.FILL_BOTH);
        // Small size hints keep the tree's preferred size low, so FILL_BOTH sizes it from the
        // space available rather than from its content.
        treeGridData.widthHint = 50;
        treeGridData.heightHint = 50;
        availTablesTree.setLayoutData(treeGridData);
        treeViewer = new SWTreeViewer(availTablesTree);

        ArrayList factories = new ArrayList();

        // add a tree listener in order to create observer for all children
        availTablesTree.addTreeListener( new TreeExpansionEventHandler(notebookPage.getAssist()));

        factories.add(new SQLQueryModelItemProviderAdapterFactory());

        adapterFactory = new SQLWizardSchemaItemProviderAdapterFactory(factories);
        labelProvider = new AdapterFactoryLabelProvider(adapterFactory);
        treeViewer.setLabelProvider(labelProvider);

        contentProvider = new AdapterFactoryContentProvider(adapterFactory);
        treeViewer.setContentProvider(contentProvider);

        // Each change in the tree selection re-evaluates whether the add button applies.
        SelectionAdapter nodeSelectionListener = new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                enableDisablePushButtons();
            }
        };
        treeViewer.getTree().addSelectionListener(nodeSelectionListener);


        Composite buttonsComposite = new Composite(contentComposite, SWT.NONE);

        GridLayout buttonsLayout = new GridLayout();
        buttonsLayout.verticalSpacing = 10;
        buttonsComposite.setLayout(buttonsLayout);

        help.setHelp(buttonsComposite, "com.ibm.datatools.sqlwizard.sqlz0205");

        addTablePB = new Button(buttonsComposite, SWT.PUSH);
        addTablePB.setText("   >   ");
        addTablePB.setToolTipText(Messages.datatools_sqlwizard_NBTables_addtable_tooltip);
        addTablePB.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));

        SelectionAdapter addListener = new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                addSelectedTables();
            }
        };
        addTablePB.addSelectionListener(addListener);

        help.setHelp(addTablePB, "com.ibm.datatools.sqlwizard.sqlz0205");

        removeTablePB = new Button(buttonsComposite, SWT.PUSH);
        removeTablePB.setText("   <   ");
        removeTablePB.setToolTipText(Messages.datatools_sqlwizard_NBTables_removetable_tooltip);
        removeTablePB.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));

        SelectionAdapter removeListener = new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                removeSelectedTables();
            }
        };
        removeTablePB.addSelectionListener(removeListener);
        help.setHelp(removeTablePB, "com.ibm.datatools.sqlwizard.sqlz0205");

        removeAllTablesPB = new Button(buttonsComposite, SWT.PUSH);
        removeAllTablesPB.setText("  <<  ");
        removeAllTablesPB.setToolTipText(Messages.datatools_sqlwizard_NBTables_removeall_tooltip);
        removeAllTablesPB.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));

        SelectionAdapter removeAllListener = new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                removeAllTables();
            }
        };
        removeAllTablesPB.addSelectionListener(removeAllListener);
        help.setHelp(removeAllTablesPB, "com.ibm.datatools.sqlwizard.sqlz0205");
        
        Composite selTablesComposite = new Composite(contentComposite, SWT.NONE);
        GridLayout selTablesGridLayout = new GridLayout();
        selTablesGridLayout.horizontalSpacing = 0;
        selTablesGridLayout.verticalSpacing = 5;
        selTablesGridLayout.marginWidth = 0;
        selTablesGridLayout.marginHeight = 0;
        selTablesComposite.setLayout(selTablesGridLayout);
        selTablesComposite.setLayoutData(SWViewUtility.createFill());

        help.setHelp(selTablesComposite, "com.ibm.datatools.sqlwizard.sqlz0205");

        Label selTablesLabel = new Label(selTablesComposite, SWT.NONE);
        selTablesLabel.setText(Messages.datatools_sqlwizard_NBTables_selected);

        // The grid gets the domain model, this composite and the assist; its rows are later read
        // as FromTableElement objects by the remove and duplicate checks.
        tableViewer = new FromGridViewer(notebookPage.getSQLDomainModel(), selTablesComposite, this, notebookPage.getAssist());

        SelectionAdapter rowSelectionListener = new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                enableDisablePushButtons();
            }
        };
        // Row selection in the grid drives the enabled state of the single-remove button.
        tableViewer.getNavigator().addSelectionListener(rowSelectionListener);

        // Sets the starting state before initialize gives any input: with an empty grid and no
        // tree selection, all three buttons are disabled.
        enableDisablePushButtons();

    }


    // adds selected Table from tree to the FROM tableViewer
    /**
     * This method add the selected tables into the FROM tableViewer and stmt of the query model.
     *
     * note: 'from' holds QueryFromClause which contains QueryTableReferenceList containing
     * QueryTableReferences (QueryNamedTableReference, QueryDerivedTableReference)
     * TableReferences are used for FROM clause of query model with aliases (correlation names). Not just table names of those tables..
     * when you insert a TableReference, use a method that will fixup the alias on the TableReference.
     */
    protected void addSelectedTables() {
        // Assumes the page's SQL model is a QuerySelectStatement; any other type makes this cast
        // throw ClassCastException.
        QuerySelectStatement select = (QuerySelectStatement)notebookPage.getSQLModel();

        TreeItem[] items = treeViewer.getTree().getSelection();
        SQLWizardPagesAssist assist = notebookPage.getAssist();
        SWItemProvider sel = null;
        // Each selected node is handled on its own, so selecting two tables adds two FROM entries
        // in selection order.
        for (int i =0; i<items.length; i++) {
            // Tree item data is expected to be an SWItemProvider set by the content provider;
            // getMyObject returns the model object it wraps.
            sel = (SWItemProvider)items[i].getData();
            // Objects that can be added are of type table
            if ((assist != null) && (sel.getMyObject() instanceof Table)) {

                // The assist returns the new TableReference; that reference, not the Table, goes
                // to the column tree provider, so adding the same table twice yields two separate
                // entries.
                TableReference ref = assist.addTableToStatement(select, (Table)sel.getMyObject());

                // Add corresponding item provider to column tree provider
                assist.addItemToColumnTreeProvider(ref);

            }
        }

        // Validation runs after all additions so the duplicate check sees the full grid; the
        // button refresh follows so the remove buttons reflect the new rows.
        isComplete();
        enableDisablePushButtons();
        assist.refreshSQLModel(select);

    }

    // enable/disable the push buttons
    protected void enableDisablePushButtons() {
        // Remove-selected needs at least one selected grid row, and remove-all needs at least one
        // row of any kind.
        int numTables = tableViewer.getTable().getItemCount();
        int numTablesSelected = tableViewer.getTable().getSelectionCount();

        removeTablePB.setEnabled(numTablesSelected>0);
        removeAllTablesPB.setEnabled(numTables>0);

        // Add starts disabled and is enabled by the first selected tree node that wraps a Table;
        // the break skips the rest of the selection once that is known.
        addTablePB.setEnabled(false);
        SWItemProvider sel = null;
        TreeItem[] selItems = treeViewer.getTree().getSelection();

        for (int i =0; i < selItems.length; i++) {
            sel = (SWItemProvider)selItems[i].getData();
            if (sel.getMyObject() instanceof Table) {
                    addTablePB.setEnabled(true);
                    break;
            }
        }

    }

    /**
     * Initialize the SQLWizardNBTables tree and table viewer
     */
    public void initialize() {

        SQLWizardPagesAssist assist = notebookPage.getAssist();
        
        if (assist != null) {
            // The tree's root is the database item provider from the assist; without an assist the
            // tree gets no input and this composite is not registered as an observer.
            SWItemProvider itemProvider = assist.getRDBDatabaseItemProvider();    
            treeViewer.setInput(itemProvider);
            // From here on the assist's notifications reach update.
            assist.addObserver(this);
        }

        // Unwraps statement, query expression and query; this assumes the query is a QuerySelect,
        // since the grid lists the FROM entries of that select.
        QuerySelect stmt = (QuerySelect)((QuerySelectStatement)notebookPage.getSQLModel()).getQueryExpr().getQuery();
        tableViewer.setInput(stmt);

    }


    /* (non-Javadoc)
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     */
    @Override
    public void update(Observable observable, Object arg) {

        // Only TreeItem arguments are handled; other notifications are ignored.
        if (arg instanceof TreeItem) {
            SWItemProvider item = (SWItemProvider)((TreeItem)arg).getData();

            // Column nodes are not expanded; any other node is expanded to all levels and the tree
            // is refreshed so newly created children appear.
            if (item.getMyObject() instanceof Column) {
                return;
            }
            
            treeViewer.expandToLevel(item, SWTreeViewer.ALL_LEVELS);
            treeViewer.refresh();
        }

    }


    /**
     * Remove all tables viewer rows
     */
    protected void removeAllTables() {
        QuerySelectStatement select = (QuerySelectStatement)notebookPage.getSQLModel();

        // Every grid row is taken, selected or not.
        TableItem[] items = tableViewer.getTable().getItems();
        Object[] sel = new Object[items.length];

        // The row's correlation (a TableReference) is collected for every row before any removal,
        // so the loop below works from a fixed array rather than from grid rows that the removals
        // may change.
        for (int i=0; i<items.length; i++)
            sel[i] = ((FromTableElement)items[i].getData()).getSQLCorrelation();

        SQLWizardPagesAssist assist = notebookPage.getAssist();
        if (assist != null) {
            for (int i =0; i<sel.length; i++) {
                // Each reference is removed from the statement and then from the column tree
                // provider, so the two stay in step; without an assist nothing is removed, but
                // validation and buttons are still refreshed.
                assist.removeTableFromStatement(select, (TableReference)sel[i]);
    
                // Remove corresponding item provider from column tree provider
                assist.removeItemFromColumnTreeProvider((TableReference)sel[i]);
    
            }
        }
        isComplete();
        enableDisablePushButtons();
    }


    /**
     * Remove selected tables viewer rows
     */
    protected void removeSelectedTables() {
        QuerySelectStatement select = (QuerySelectStatement)notebookPage.getSQLModel();

        // Same steps as removeAllTables, limited to the rows selected in the grid.
        TableItem[] items = tableViewer.getTable().getSelection();
        Object[] sel = new Object[items.length];

        for (int i=0; i<items.length; i++)
            sel[i] = ((FromTableElement)items[i].getData()).getSQLCorrelation();

        SQLWizardPagesAssist assist = notebookPage.getAssist();
        if (assist != null) {
            for (int i =0; i<sel.length; i++) {
                assist.removeTableFromStatement(select, (TableReference)sel[i]);
    
                // Remove corresponding item provider from column tree provider
                assist.removeItemFromColumnTreeProvider((TableReference)sel[i]);
    
            }
        }
        isComplete();
        enableDisablePushButtons();
    }


    
    /**
     * Returns true at the first repeat. Rows with an empty alias are compared by schema-qualified
     * table name and rows with an alias by the alias text, each group on its own, so an unaliased
     * T and a row aliased "T" are never compared.
     */
    private boolean duplicateTables() {
          Vector tableVector = new Vector();
          Vector aliasVector = new Vector();
          // Reset on every call so a repeated alias found by an earlier check does not leak into
          // this result.
          aliasName = null; 

          if(tableViewer != null ) {
              TableItem[] tabItems = tableViewer.getTable().getItems();
              
              for(int i=0; i<tabItems.length; i++) {
                 String tableAlias =  ((FromTableElement)tabItems[i].getData()).getAlias();
                 if(tableAlias.equals("")) {
                   Table databaseTable = ((FromTableElement)tabItems[i].getData()).getTable();
                   // Unaliased rows whose element has no Table are skipped and never counted.
                   if(databaseTable !=null) {   
                       // Qualifying with the schema keeps same-named tables in different schemas
                       // apart, for example S1.ORDERS and S2.ORDERS are both accepted, while a
                       // second unaliased S1.ORDERS returns true with aliasName still null.
                       String tableName = databaseTable.getSchema().getName()+"."+databaseTable.getName();
                       if(tableVector.contains(tableName)) {
                        // duplicate table found.
                          return true;
                       } else {
                           // first occurrence of table....
                           tableVector.addElement(tableName);
                       }
                   }
                 } else {
                   // alias exists...check for dup alias
                    if(aliasVector.contains(tableAlias)) {
                        // Records which alias repeated, for example "A" on two rows, so isComplete
                        // can name it in the message.
                        aliasName = tableAlias; 
                        return true;
                    } else {
                        aliasVector.addElement(tableAlias);
                    }  
                 }
             }
              // no duplicate tables found
              return false;
          } 
          //tableViewer is null
          return false;
    }
    /**
     * Set only by duplicateTables: the repeated alias, or null when the repeat is by table name or
     * there is none; it is valid only right after that method runs.
     */
    String aliasName = null; 
    /**
     * Three outcomes: at least one row and no repeats clears the error and completes the page; a
     * repeat sets an error and blocks the page; an empty grid without repeats blocks the page but
     * shows no error.
     */
    public void isComplete() {
       // This must run before aliasName is read below, since the call is what sets that field.
       boolean dupsExist = duplicateTables();
        if (tableSelected() && !dupsExist) {
            notebookPage.setErrorMessage(null);
            notebookPage.setPageComplete(true);

        } else if(dupsExist) {
              
            String errMsg = "";
            // A null aliasName means the repeat was an unaliased table, which gets the generic
            // duplicate-table message.
            if(aliasName==null)
            {
              errMsg = Messages.datatools_sqlwizard_NBTables_duptable;
            }
            else
            {
              // Binds the repeated alias into the message's first placeholder, for example "A" for
              // two rows aliased A.
              Object on[] = {aliasName.toString()};
              errMsg = NLS.bind(Messages.datatools_sqlwizard_NBTables_dupalias,on);
            }
            notebookPage.setErrorMessage(errMsg);
            notebookPage.setPageComplete(false);
        } else {
            notebookPage.setErrorMessage(null);
            notebookPage.setPageComplete(false);
        }
    }

    /**
     * True only when the grid exists and has at least one row, whether or not any row is selected.
     */
    public boolean tableSelected() {
                     
        if(tableViewer != null) {
          if(tableViewer.getTable().getItemCount()>0)
            return true;
          else 
            return false;
        } else
           return false;         
    }

}
