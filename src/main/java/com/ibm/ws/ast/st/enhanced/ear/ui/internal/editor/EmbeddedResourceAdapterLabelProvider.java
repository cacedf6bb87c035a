/*
 * Supplies table icons and column text for resource adapters embedded in an enterprise
 * application. Column 0 shows the archive name of the matching connector module, found through the
 * section's EAR component, and falls back to the adapter name; columns 1 to 3 show the deployment
 * descriptor's display name, vendor name and spec version.
 */
package com.ibm.ws.ast.st.enhanced.ear.ui.internal.editor;

import com.ibm.ejs.models.base.resources.j2c.J2CResourceAdapter;
import com.ibm.ejs.models.base.resources.j2c.impl.J2CResourceAdapterImpl;
import org.eclipse.jst.j2ee.jca.Connector;
import com.ibm.ws.ast.st.ui.internal.WebSpherePluginGraphicResources;

import org.eclipse.jst.j2ee.project.JavaEEProjectUtilities;
import org.eclipse.swt.graphics.Image;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;
import org.eclipse.wst.common.componentcore.resources.IVirtualReference;

/**
 * The EmbeddedResourceAdapterLabelProvider provides the archive names and deployment descriptor details
 * for resource adapters embedded in the enterprise application.
 */
public class EmbeddedResourceAdapterLabelProvider extends BaseLabelProvider {
    /**
     * Gives access to the EAR component whose references are searched for the column 0 text.
     */
    final private J2CEmbeddedSection _j2cEmbeddedSection;

    public EmbeddedResourceAdapterLabelProvider(final J2CEmbeddedSection j2cEmbeddedSection) {
        _j2cEmbeddedSection = j2cEmbeddedSection;
    }

    @Override
    public Image getColumnImage(final Object element, final int columnIndex) {
        // Only the first column gets the resource adapter icon; every other column has no image.
        if (columnIndex == 0)
            return WebSpherePluginGraphicResources.getImage("resourceAdapter");
        else
            return null;
    }

    public String getColumnText(final Object element, final int columnIndex) {
        String text = "";

        // Any element that is not a J2CResourceAdapterImpl gets an empty string in every column.
        if (element != null && element instanceof J2CResourceAdapterImpl) {
            final J2CResourceAdapterImpl resRef = (J2CResourceAdapterImpl) element;
            if (columnIndex == 0) {
                final IVirtualComponent earComponent = _j2cEmbeddedSection.getEarComponent();
                for (final IVirtualReference ref: earComponent.getReferences()) {
                    // A reference matches only if it is a JCA component whose name equals the
                    // adapter name; the first match found is used, and its archive name is
                    // returned at once.
                    if (JavaEEProjectUtilities.isJCAComponent(ref.getReferencedComponent()) && ((J2CResourceAdapter) resRef).getName().equals(ref.getReferencedComponent().getName())) {
                        return getString(ref.getArchiveName());
                    }
                }
                // No connector reference matched, so the adapter's own name is shown instead.
                text = getString(((J2CResourceAdapter) resRef).getName());
            }

            else {
                final Connector descriptor = ((J2CResourceAdapter) resRef).getDeploymentDescriptor();
                // Without a deployment descriptor, columns 1 to 3 stay empty, and so does any
                // column above 3.
                if (descriptor != null) {
                    if (columnIndex == 1)
                        text = getString(descriptor.getDisplayName());
                    else if (columnIndex == 2)
                        text = getString(descriptor.getVendorName());
                    else if (columnIndex == 3)
                        text = getString(descriptor.getSpecVersion());
                }
            }
        }
        return text;
    }
}
