/*
 * Provides the single shared panel type, named panel. It describes PanelBuilder state and carries
 * one attribute, panel_context, held as a shared reference that is passed as nullable.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of the panels (a {@link PanelBuilder}): its attribute {@code panel_context}, the
 * context that a panel's expressions name {@code panel}.
 */
public final class PanelType extends EditorProperty
        implements ContentNodeType, ComponentNodeType, ElementDescriptorType, ContextModel {
    public static final PanelType INSTANCE = new PanelType();

    private final BufferSetting panelContextKey = new BufferSetting("panel_context", 0, this, null,
            ReferenceStrength.SHARED, "panel_context", true, 0);

    private PanelType() {
        super("panel", 0);
    }

    @Override
    public Class getStateClass() {
        return PanelBuilder.class;
    }

    public BufferSetting getPanelContextProperty() {
        return panelContextKey;
    }

    /** @return the copy of the node that the type hands out, which must be a panel */
    public CoreNode createCopy(final CoreNode node) {
        // Hands the node to the inherited copyOf and returns its result; the node is expected to
        // be a panel.
        return copyOf(node);
    }
}
