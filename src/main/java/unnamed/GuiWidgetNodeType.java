package unnamed;

import com.drarovan.ramona.core.CoreNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type of a widget of the document's views. Its attributes are collected under
 * {@link #registerProperties()}, its last pass is {@link #finishRegistration()}.
 */
public class GuiWidgetNodeType extends WidgetType implements LayoutNodeType, StyledNodeType,
        CellDescriptorType, ViewNodeType, NodeContainerType, ObjectRefType {
    /** The attributes of the widget types, in the order in which they were collected. */
    public static final List BASE_PROPERTIES = Collections.synchronizedList(new ArrayList<>());

    protected GuiWidgetNodeType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void defineFields() {
        registerProperties();
    }

    /** Collects the attributes of the type, those of its super types first. */
    public void registerProperties() {
        collectProperties(BASE_PROPERTIES);
    }

    @Override
    public void finishInitialization() {
        finishRegistration();
    }

    /** The last pass of the type's making. */
    public void finishRegistration() {
    }

    /** @return the node as the type hands it out, which must be a widget of the type. */
    public CoreNode adapt(final CoreNode node) {
        return wrap(node);
    }
}
