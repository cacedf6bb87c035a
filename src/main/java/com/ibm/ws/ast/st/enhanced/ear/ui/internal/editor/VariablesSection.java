/*
 * Shows a model's variable substitution entries as rows of a three-column table (name, value,
 * description), with Add, Edit and Remove buttons beside it. Each button handler opens a
 * VariableMapDialog when it needs input, marks the page or resource dirty, and passes an add, edit
 * or remove command to the command stack through deploymentUtil. The handlers never touch table
 * rows themselves. Rows change only in resetPageFields and in the property-change listener's
 * addVariable, editVariable and removeVariable. initModel must run after createCollapsableClient,
 * or resetPageFields returns before filling the table.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.etools.emf.workbench.ui.custom.widgets.CommonFormSection;
import com.ibm.etools.emf.workbench.ui.custom.widgets.SectionControlInitializer;
import com.ibm.websphere.models.config.variables.VariableSubstitutionEntry;
import com.ibm.ws.ast.st.enhanced.ear.internal.EnhancedEarPlugin;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.AddVariablesConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.EditVariablesConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.RemoveVariablesConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.command.VariablesConfigurationCommand;
import com.ibm.ws.ast.st.enhanced.ear.internal.config.VariableMapConfigurationModel;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.EditMultiLevelListEventInfo;
import com.ibm.ws.ast.st.enhanced.ear.ui.internal.util.Logger;
import com.ibm.ws.ast.st.enhanced.ear.util.SWTUtil;
import com.ibm.ws.ast.st.enhanced.ear.util.internal.ui.DeploymentUtilSection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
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

/**
 * Editor section that lets the user add, edit and remove server variable mappings.
 */
public class VariablesSection extends CommonFormSection
{

   protected Composite buttonColumn;

   /**
    * Row i mirrors entry i of the model's variable map list, so a row index can be used directly
    * as a list index and as a command position.
    */
   protected Table serverVariableMapTable;

   /**
    * Index of the selected row, -1 when none. The paint listener recomputes it on every repaint,
    * and the edit and remove handlers read it.
    */
   protected int serverSelectedIndex = -1;

   /**
    * Passed to deploymentUtil for dirty marking and the command stack. On the JEE5 path it is cast
    * to WasDeploymentSectionControlInitializer to reach the parent page.
    */
   protected SectionControlInitializer sectionControlInitializer = null;

   /**
    * True while a button handler or resetPageFields is running. The handlers ignore a click that
    * arrives while it is set.
    */
   protected boolean updating;

   /**
    * Blocks the add handler and keeps edit and remove disabled on repaint. The edit and remove
    * handlers rely on that disabled state rather than checking this flag.
    */
   protected boolean readOnly;

   /**
    * Kept in a field so setConfigModel can detach it from the old model.
    */
   protected PropertyChangeListener listener;// Variables listener

   protected VariableMapConfigurationModel configModel;

   /**
    * Bound to the model in initModel, and given as the first argument to every add, edit and
    * remove command.
    */
   protected VariablesConfigurationCommand command;

   protected DeploymentUtilSection deploymentUtil;

   /**
    * Held in a field because resetPageFields sets its enabled state from readOnly.
    */
   private Button addVariable;

   /**
    * Selects how a change is recorded. When true, the save flag is set and the parent page is
    * notified; otherwise the resource is marked dirty.
    */
   boolean isJee5Ear;

   /**
    * Constructor for VariablesSection with readOnly flag.
    * 
    */
   public VariablesSection(Composite parent, int width, SectionControlInitializer controlInitializer,
      VariableMapConfigurationModel curVarConfigModel, DeploymentUtilSection aDeploymentUtil,
      boolean ear, boolean flag)
   {
      super(parent, width, EnhancedEarPlugin.getResourceStr("L-VariablePageTitle"), //$NON-NLS-1$
         EnhancedEarPlugin.getResourceStr("L-VariablesDescription"), controlInitializer); //$NON-NLS-1$
      // The model is only stored here; its listener is attached later in initModel.
      this.configModel = curVarConfigModel;

      this.deploymentUtil = aDeploymentUtil;
      this.sectionControlInitializer = controlInitializer;
      isJee5Ear = ear;
      readOnly = flag;
   }

   /**
    * Creates the client area of the variables section: the variable map table and its add, edit and remove
    * buttons.
    * 
    * @param parent org.eclipse.swt.widgets.Composite
    */
   @Override
   protected Composite createCollapsableClient(Composite parent)
   {
      // add server variables
      Composite serverComposite = getWf().createComposite(parent);
      GridLayout gl = new GridLayout();
      // Two columns: the table on the left and the button column on the right.
      gl.numColumns = 2;
      serverComposite.setLayout(gl);
      serverComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
      getWf().paintBordersFor(serverComposite);
      Logger.println(2, this, "createCollapsableClient()", "Invoked Variables Section.");
      Label variableMapLabel = getWf().createLabel(serverComposite, EnhancedEarPlugin.getResourceStr("L-VariableMapTable")); //$NON-NLS-1$
      GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
      data.horizontalSpan = 3;
      variableMapLabel.setLayoutData(data);

      // SWT.SINGLE allows at most one selected row, so a single selection index is enough to track
      // it.
      serverVariableMapTable = getWf().createTable(serverComposite,
         SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
      data = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
      // Without this hint the table would size itself to its rows; 45 pixels keeps it short while
      // it fills the width.
      data.heightHint = 45;
      serverVariableMapTable.setLayoutData(data);
      serverVariableMapTable.setLinesVisible(true);
      serverVariableMapTable.setHeaderVisible(true);

      // Spare width is shared in the ratio 15:10:15, so the value column gets 10/40, a quarter.
      // The minimums are 150, 100 and 150 pixels, and all columns can be resized.
      TableLayout tLayout = new TableLayout();
      TableColumn col = new TableColumn(serverVariableMapTable, SWT.NONE);
      col.setText(EnhancedEarPlugin.getResourceStr("L-NameColumn")); //$NON-NLS-1$
      tLayout.addColumnData(new ColumnWeightData(15, 150, true));
      col = new TableColumn(serverVariableMapTable, SWT.NONE);
      col.setText(EnhancedEarPlugin.getResourceStr("L-ValueColumn")); //$NON-NLS-1$
      tLayout.addColumnData(new ColumnWeightData(10, 100, true));
      col = new TableColumn(serverVariableMapTable, SWT.NONE);
      col.setText(EnhancedEarPlugin.getResourceStr("L-DescriptionColumn")); //$NON-NLS-1$
      tLayout.addColumnData(new ColumnWeightData(15, 150, true));
      serverVariableMapTable.setLayout(tLayout);

      Composite buttonComp = getWf().createComposite(serverComposite);
      GridLayout layout = new GridLayout();
      // Zero margins keep the first button level with the top of the table.
      layout.marginHeight = 0;
      layout.marginWidth = 0;
      layout.verticalSpacing = 5;
      layout.horizontalSpacing = 5;
      buttonComp.setLayout(layout);
      data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_BEGINNING);
      buttonComp.setLayoutData(data);
      getWf().paintBordersFor(buttonComp);

      // Created enabled; resetPageFields later sets it from readOnly.
      addVariable = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableAdd")); //$NON-NLS-1$
      data = new GridData(GridData.FILL_HORIZONTAL);
      addVariable.setLayoutData(data);
      addVariable.addSelectionListener(new SelectionAdapter()
      {
         @Override
         public void widgetSelected(SelectionEvent e)
         {
            if (!updating && !readOnly)
            {
               updating = true;
               VariableMapDialog dialog = new VariableMapDialog(buttonComp.getShell(),
                  serverVariableMapTable.getItems());
               dialog.open();
               // On Cancel nothing is recorded and only the updating flag is cleared.
               if (dialog.getReturnCode() == Dialog.OK)
               {
                  VariableMapEntryInfo mapInfo = dialog.getVariableMapEntryInfo();
                  if (isJee5Ear)
                  {
                     // If the initializer or its parent page is not of the cast type, this line
                     // throws ClassCastException.
                     deploymentUtil.setSaveFlag(true);
                     ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).
                        getParentPage()).pageDirtyStateChanged();
                  }
                  else
                  {
                     deploymentUtil.makeResourceDirty(sectionControlInitializer);
                  }
                  // Position -1 is passed; addVariable treats any negative position as "append at
                  // the end".
                  Command cmd = new AddVariablesConfigurationCommand(command, -1, mapInfo);
                  // The new row is not added here. It appears only when the listener's addVariable
                  // runs for the model change.
                  deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
               }
               updating = false;
            }
         }
      });

      final Button editVariable = SWTUtil.createButton(buttonComp, EnhancedEarPlugin.getResourceStr("L-TableEdit")); //$NON-NLS-1$
      // Stays disabled until the paint listener sees a selected row and readOnly is false.
      editVariable.setEnabled(false);
      data = new GridData(GridData.FILL_HORIZONTAL);
      editVariable.setLayoutData(data);

      editVariable.addSelectionListener(new SelectionAdapter()
      {
         @Override
         public void widgetSelected(SelectionEvent e)
         {
            if (!updating && serverSelectedIndex >= 0)
            {
               updating = true;
               // This depends on table rows and model entries sharing the same order, which
               // resetPageFields and the listener methods maintain.
               VariableSubstitutionEntry entry = (VariableSubstitutionEntry)getConfigModel().getVariableMaps().get(
                  serverSelectedIndex);
               VariableMapEntryInfo info = new VariableMapEntryInfo(entry.getSymbolicName(), entry
                  .getValue(), entry.getDescription());

               // The dialog opens with the entry's current name, value and description already
               // filled in.
               VariableMapDialog dialog = new VariableMapDialog(buttonComp.getShell(), info);
               dialog.open();
               if (dialog.getReturnCode() == Dialog.OK)
               {
                  if (isJee5Ear)
                  {
                     deploymentUtil.setSaveFlag(true);
                     ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).
                        getParentPage()).pageDirtyStateChanged();
                  }
                  else
                  {
                     deploymentUtil.makeResourceDirty(sectionControlInitializer);
                  }
                  // The selected index identifies which model entry the edit command replaces.
                  Command cmd = new EditVariablesConfigurationCommand(
                     command, serverSelectedIndex, dialog.getVariableMapEntryInfo());
                  deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);
               }
               updating = false;
            }
         }
      });

      final Button removeVariable = SWTUtil.createButton(buttonComp,
         EnhancedEarPlugin.getResourceStr("L-TableRemove")); //$NON-NLS-1$
      removeVariable.setEnabled(false);
      data = new GridData(GridData.FILL_HORIZONTAL);
      removeVariable.setLayoutData(data);

      removeVariable.addSelectionListener(new SelectionAdapter()
      {
         @Override
         public void widgetSelected(SelectionEvent e)
         {
            if (!updating && serverSelectedIndex >= 0)
            {
               updating = true;
               if (isJee5Ear)
               {
                  deploymentUtil.setSaveFlag(true);
                  ((PageApplicationServer)((WasDeploymentSectionControlInitializer)sectionControlInitializer).
                     getParentPage()).pageDirtyStateChanged();
               }
               else
               {
                  deploymentUtil.makeResourceDirty(sectionControlInitializer);
               }
               // The command carries the index of the entry to remove; the row itself is removed
               // by the listener's removeVariable.
               Command cmd = new RemoveVariablesConfigurationCommand(command, serverSelectedIndex);
               deploymentUtil.addToCommandStack(sectionControlInitializer, cmd);

               // The index differs from its value on entry only if removeVariable ran during
               // addToCommandStack. For example, removing the only row sets it to 0 - 1 = -1,
               // which disables both buttons.
               if (serverSelectedIndex < 0)
               {
                  editVariable.setEnabled(false);
                  removeVariable.setEnabled(false);
               }
               else
               {
                  editVariable.setEnabled(true);
                  removeVariable.setEnabled(true);
               }
               updating = false;

            }
         }
      });

      // Track the selected row and enable the edit/remove buttons accordingly
      serverVariableMapTable.addListener(SWT.Paint, new Listener()
      {
         // The selection is read on every repaint rather than on selection events, so enablement
         // follows whichever row is selected at the last paint.
         public void handleEvent(Event event)
         {
            try
            {
               serverSelectedIndex = serverVariableMapTable.getSelectionIndex();
               if (serverSelectedIndex > -1)
               {
                  editVariable.setEnabled(!readOnly);
                  removeVariable.setEnabled(!readOnly);
               }
               else
               {
                  editVariable.setEnabled(false);
                  removeVariable.setEnabled(false);
               }
            }
            catch (Exception e)
            {
               // On any failure the section falls back to "no selection", which disables edit and
               // remove.
               serverSelectedIndex = -1;
               editVariable.setEnabled(false);
               removeVariable.setEnabled(false);
            }
         }
      });

      return serverComposite;
   }

   // -------------------------------------------------------------------------------------------
   // Utility DataBinding methods
   protected void initModel()
   {
      // Builds the base command for this model, attaches the listener, then fills the table; the
      // three steps must run in that order.
      command = new VariablesConfigurationCommand();
      command.setVariablesConfigModel(getConfigModel());

      // With no model there is nothing to listen to, and calling addChangeListener would fail on
      // the null model.
      if (getConfigModel() != null) addChangeListener();
      resetPageFields();
   }

   /**
    * Get the variable map configuration model
    */
   protected VariableMapConfigurationModel getConfigModel()
   {
      return configModel;
   }

   /**
    * Set the variable map configuration model
    */
   protected void setConfigModel(VariableMapConfigurationModel newConfigModel)
   {
      // Detaches the listener from the old model without attaching one to the new model, and the
      // base command stays bound to the old model until initModel runs again.
      if (getConfigModel() != null) getConfigModel().removePropertyChangeListener(listener);
      configModel = newConfigModel;
   }

   protected void addChangeListener()
   {
      // Create Property Change Listener for Runtime properties of variables

      listener = new PropertyChangeListener()
      {
         @Override
         public void propertyChange(PropertyChangeEvent event)
         {
            // For add and edit events, the old value holds an EditMultiLevelListEventInfo giving
            // the position, and the new value holds the VariableMapEntryInfo.
            if ("addVariableMap".equals(event.getPropertyName())) //$NON-NLS-1$
            {
               EditMultiLevelListEventInfo eventInfo = (EditMultiLevelListEventInfo)event.getOldValue();
               if (eventInfo != null)
               {
                  int index = eventInfo.getPosition();
                  VariableMapEntryInfo info = (VariableMapEntryInfo)event.getNewValue();
                  addVariable(info, index);
               }
            }
            else if ("editVariableMap".equals(event.getPropertyName())) //$NON-NLS-1$
            {
               EditMultiLevelListEventInfo eventInfo = (EditMultiLevelListEventInfo)event.getOldValue();
               if (eventInfo != null)
               {
                  int index = eventInfo.getPosition();
                  VariableMapEntryInfo info = (VariableMapEntryInfo)event.getNewValue();
                  editVariable(index, info);
               }
            }
            else if ("removeVariableMap".equals(event.getPropertyName())) //$NON-NLS-1$
            {
               // For remove events, the old value is only checked for null, and the new value is
               // the row index.
               Integer levelKey = (Integer)event.getOldValue();
               Integer index = (Integer)event.getNewValue();
               if (levelKey != null)
               {
                  removeVariable(index);
               }
            }
         }
      };
      getConfigModel().addPropertyChangeListener(listener);
   }

   /**
    * Properly formatted columns
    */
   protected String[] getVariableColumns(VariableMapEntryInfo info)
   {
      // The array order must match the column order created in createCollapsableClient: name,
      // value, description.
      return new String[]
      { info.getName(), info.getValue(), info.getDescription() };
   }

   /**
    * Add a new variable to server variable mappings.
    */
   protected void addVariable(VariableMapEntryInfo info, int index)
   {
      // A null entry adds no row and leaves the selection unchanged.
      if (info == null) return;
      // If index is out of range, put item at end of table, else use an insert.

      if (index < 0 || index > serverVariableMapTable.getItemCount()) index = serverVariableMapTable
         .getItemCount();
      // Trace with 3 rows: a position of 7 or -1 becomes 3, which appends; a position of 1 inserts
      // before the old row 1 and shifts the rows below it down by one.
      TableItem item = new TableItem(serverVariableMapTable, SWT.NONE, index);
      item.setText(getVariableColumns(info));
      // The new row becomes the selection, so the next edit or remove targets it.
      serverVariableMapTable.setSelection(index);
      serverSelectedIndex = index;
   }

   /**
    * Edit a variable mapping.
    */
   protected void editVariable(int index, VariableMapEntryInfo info)
   {
      // An index beyond the last row makes getItem throw SWT's invalid-range error.
      if (info == null || index < 0) return;
      TableItem item = serverVariableMapTable.getItem(index);
      item.setText(getVariableColumns(info));
   }

   /**
    * Delete a variable from server variable mappings.
    */
   protected void removeVariable(int index)
   {
      if (index < 0) return;
      serverVariableMapTable.remove(index);
      // The selection moves to the last row, not to a neighbour. For example, removing row 1 of 4
      // selects index 2; emptying the table gives -1, and nothing is selected.
      serverSelectedIndex = serverVariableMapTable.getItemCount() - 1;
      serverVariableMapTable.setSelection(serverSelectedIndex);

   }

   /**
    * Reloads the variable table from the configuration model
    */
   protected void resetPageFields()
   {

      // Returns without filling anything when createCollapsableClient has not yet built the table.
      if (serverVariableMapTable == null) return;
      // The table is rebuilt from scratch so that row i again matches model entry i.
      serverVariableMapTable.removeAll();
      // Set for the whole reload so a button click that arrives meanwhile is ignored.
      updating = true;

      if (getConfigModel() != null)
      {
         List varMapEntryList = getConfigModel().getVariableMaps();
         if (!varMapEntryList.isEmpty())
         {
            Iterator iterator = varMapEntryList.iterator();
            while (iterator.hasNext())
            {
               VariableSubstitutionEntry entry = (VariableSubstitutionEntry)iterator.next();
               VariableMapEntryInfo info = new VariableMapEntryInfo(entry.getSymbolicName(),
                  entry.getValue(), entry.getDescription());
               // Rows are appended in list order, with no selection set; the paint listener then
               // sees -1 and disables edit and remove.
               TableItem item = new TableItem(serverVariableMapTable, SWT.NONE);
               item.setText(getVariableColumns(info));
            }

         }
      }

      // In read-only mode only the add button is disabled here. Edit and remove are governed by the
      // selection and the read-only flag when the table is painted.
      addVariable.setEnabled(!readOnly);

      // Cleared only at the end, after the add button's enablement has been set.
      updating = false;
   }

   /**
    * Dispose method for VariablesSection to clean up resources as necessary.
    */
   @Override
   protected void onDispose()
   {
      // The table is disposed before the superclass cleanup runs.
      serverVariableMapTable.dispose();
      super.onDispose();
   }
}
