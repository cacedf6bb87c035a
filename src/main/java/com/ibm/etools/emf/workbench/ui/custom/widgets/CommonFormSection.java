package com.ibm.etools.emf.workbench.ui.custom.widgets;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.FormColors;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.SharedScrolledComposite;

/**
 * A collapsable section of a form page: a header (the toggle, the title, the description) and a
 * client that the subclass builds on the toolkit of ui.forms. {@link #initialize()} builds the
 * client and binds the model once the subclass has its fields; the toggle is selected while the
 * client is collapsed.
 */
public abstract class CommonFormSection extends Composite {
	protected Button toggle;
	private final WidgetFactory wf;
	private final SectionControlInitializer initializer;
	private Composite client;

	public CommonFormSection(Composite parent, int style, String title, String description, SectionControlInitializer initializer) {
		super(parent, style);
		this.initializer = initializer;
		wf = new WidgetFactory(getDisplay());
		// The section takes the toolkit's colours like the widgets on it.
		wf.adapt(this);
		// Two columns: the toggle and title share the first row, while the description and client
		// span both.
		setLayout(new GridLayout(2, false));
		toggle = wf.createButton(this, "-", SWT.TOGGLE);
		toggle.addSelectionListener(SelectionListener.widgetSelectedAdapter(e -> {
			// Selected means collapsed: pressing the toggle down collapses the client, releasing
			// it expands it.
			if (toggle.getSelection())
				collapse();
			else
				expand();
		}));
		Label label = wf.createLabel(this, title);
		label.setFont(JFaceResources.getBannerFont());
		label.setForeground(wf.getColors().getColor(FormColors.TITLE));
		label = wf.createLabel(this, description, SWT.WRAP);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		label.setLayoutData(data);
		// The toolkit is created here and owned by the section, so it is disposed with it.
		addDisposeListener(e -> onDispose());
	}

	/** Builds the client and binds the model. */
	public void initialize() {
		// Called apart from the constructor because running it there would call
		// createCollapsableClient before the subclass constructor sets its fields.
		client = createCollapsableClient(this);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.horizontalSpan = 2;
		client.setLayoutData(data);
		initModel();
	}

	protected abstract Composite createCollapsableClient(Composite parent);

	/** Binds the section to its model once the client exists. */
	protected void initModel() {
	}

	protected void onDispose() {
		wf.dispose();
	}

	public SectionControlInitializer getSectionControlInitializer() {
		return initializer;
	}

	public WidgetFactory getWf() {
		return wf;
	}

	public boolean isExpanded() {
		// False before initialize has built the client.
		return client != null && client.getVisible();
	}

	public void collapse() {
		show(false);
	}

	public void expand() {
		show(true);
	}

	private void show(boolean expanded) {
		// The toggle text changes even before the client exists.
		toggle.setText(expanded ? "-" : "+");
		if (client == null)
			return;
		client.setVisible(expanded);
		((GridData) client.getLayoutData()).exclude = !expanded;
		// Lays out each ancestor up to the first SharedScrolledComposite, whose reflow recomputes
		// the scrolled area.
		for (Composite c = this; c != null; c = c.getParent()) {
			c.layout(true, true);
			if (c instanceof SharedScrolledComposite) {
				((SharedScrolledComposite) c).reflow(true);
				break;
			}
		}
	}

	/** The toolkit of ui.forms with the combos and scrolled composites the sections use. */
	public static class WidgetFactory extends FormToolkit {
		public WidgetFactory(Display display) {
			super(display);
		}

		public CCombo createCCombo(Composite parent) {
			CCombo combo = new CCombo(parent, SWT.FLAT | SWT.READ_ONLY);
			adapt(combo);
			return combo;
		}

		public ScrolledComposite createScrolledComposite(Composite parent) {
			ScrolledComposite composite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
			adapt(composite);
			return composite;
		}
	}
}
