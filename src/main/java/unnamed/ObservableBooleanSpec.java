/*
 * The single type of nodes holding an observable boolean, named "observable_boolean". It has one
 * attribute, "value" with id 1, added after the inherited ones by collectFields. copy() makes a
 * new node of the same class carrying the node's attribute values.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

import java.util.List;

/**
 * The type of the nodes that hold an observable boolean ({@link ObservableBoolean}), with its
 * attribute, the value.
 */
public class ObservableBooleanSpec extends AbstractPreferences
        implements ValueNodeSpec, TableColumn, BooleanNodeSpec, ValueHolderSpec, ParameterNodeSpec,
        ObservableNodeSpec, MouseEventType, MutedDescriptorSpec, OpenLongPathSpec, HumanDescriptor, ColumnView {
    public static final ObservableBooleanSpec INSTANCE = new ObservableBooleanSpec();

    /**
     * The one attribute of the type, with id 1.
     */
    private final BooleanProperty valueProperty = new BooleanProperty("value", 1, this, false, 0);

    private ObservableBooleanSpec() {
        super("observable_boolean", 0);
    }

    /** @return the attribute of the value. */
    public BooleanProperty getValueProperty() {
        return valueProperty;
    }

    @Override
    protected void collectFields(final List list) {
        super.collectFields(list);
        // Added after super.collectFields, so the value attribute follows any inherited ones.
        addField(valueProperty, list);
    }

    /** @return a new node of the node's own class, with the node's attribute values. */
    public CoreNode copy(final CoreNode node) {
        // Delegates to copyAsNew.
        return copyAsNew(node);
    }
}
