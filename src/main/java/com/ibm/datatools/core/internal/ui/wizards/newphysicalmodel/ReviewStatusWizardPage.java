package com.ibm.datatools.core.internal.ui.wizards.newphysicalmodel;

import com.ibm.datatools.core.internal.ui.util.resources.ResourceLoader;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

/**
 * Class-file for the Physical Model creation wizard status page. This page is used to display the
 * messages reported during reverse engineering.
 */
public class ReviewStatusWizardPage extends WizardPage {
  private Text outputText;

  /**
   * Constructor
   *
   * @param pageName
   *            String
   */
  public ReviewStatusWizardPage(final String pageName) {
    super(pageName);
    setTitle(ResourceLoader.NewPhysicalModelWizard_ReviewStatusPage_title);
    setDescription(ResourceLoader.NewPhysicalModelWizard_ReviewStatusPage_description);
  }

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
   */
  @Override
  public void createControl(final Composite parent) {
    final Composite composite = new Composite(parent, SWT.NONE);
    final GridLayout layout = new GridLayout();

    composite.setLayout(layout);
    layout.numColumns = 1;
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));

    // Group box "Output" (panel)
    final Group outputGroup = new Group(composite, SWT.NONE);
    final GridLayout outputGroupLayout = new GridLayout();
    outputGroup.setLayout(outputGroupLayout);
    outputGroup.setText(ResourceLoader.NewPhysicalModelWizard_ReviewStatusPage_messagesGroup);
    final GridData nameGridData = new GridData(GridData.FILL_BOTH);
    outputGroup.setLayoutData(nameGridData);

    // Status messages
    outputText = new Text(outputGroup, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.READ_ONLY);
    final GridData outputTextGridData = new GridData(GridData.FILL_BOTH);
    outputText.setLayoutData(outputTextGridData);

    setControl(composite);

    // this page cannot be completed until the reverse engineering operation has been carried out
    setPageComplete(false);
  }

  // set the output text
  public void setText(final String text) {
    // Only valid after createControl has built outputText; before that the field is null.
    outputText.setText(text);
  }

  /*
   * This page uses the setVisible method to trigger the reverse engineering of the DDL file
   * whenever the page becomes visible.
   */
  @Override
  public void setVisible(final boolean visible) {
    // The superclass call runs first so the page is shown before the reverse engineering starts;
    // this runs on every show, including when the user comes back from a later page.
    super.setVisible(visible);
    if (visible) {
      // calls a method on the wizard to do reverse engineering since that
      // is where all the necessary data resides
      final boolean success = ((IReverseEngineerDDL) getWizard()).reverseEngineerDDL();

      if (success) {
        final String reMsg = getReverseEngineerDDLMessages();
        String msg = "";
        // A successful run with messages is reported as success with errors, for example the
        // header line, a newline, then the joined messages.
        if (reMsg != null && reMsg.length() > 0) {
          msg = ResourceLoader.NewPhysicalModelWizard_ReviewStatusPage_successWithErrorMessage;
          msg += "\n";
          msg += reMsg;
        } else {
          msg = ResourceLoader.NewPhysicalModelWizard_ReviewStatusPage_successMessage;
        }
        outputText.setText(msg);
        setPageComplete(true);
      } else {
        // If the failure produced no messages, a default failure text is shown instead of an empty
        // box.
        if ((((IReverseEngineerDDL) getWizard()).getReverseEngineerDLLMessages()).length < 1) {
          outputText.setText(ResourceLoader.NewPhysicalModelWizard_ReviewStatusPage_defaultFailureMessage);
        } else {
          final String displayString = getReverseEngineerDDLMessages();

          outputText.setText(displayString);
        }
        // The page stays incomplete after a failure, so the wizard cannot finish from it.
        setPageComplete(false);
      }
    }
  }

  /**
   * Returns all the messages returned by the reverse engineering process, concatenated as a single
   * String.
   * 
   * @return String
   */
  private String getReverseEngineerDDLMessages() {
    final String[] messages = ((IReverseEngineerDDL) getWizard()).getReverseEngineerDLLMessages();
    String displayString = new String("");
    // Messages are joined with no separator, so each message must carry its own line break.
    for (int index = 0; index < messages.length; index++) {
      displayString += messages[index];
    }
    return displayString;
  }
}
