/*
 * Hands out one key object per name through the shared INSTANCE. All kinds of key live in one map
 * keyed by name alone, and each public getter fixes both the name and the kind the key is cast to.
 * Child keys are FeatureKeys, flags are BooleanProperties, position and length are IntProperties,
 * the label is a StringProperty and the reset names are ActionProperties.
 */
package unnamed;

import com.drarovan.ramona.core.OwnerRef;

import java.util.HashMap;
import java.util.Map;

/**
 * The type of property owners ({@link AbstractPropertyOwner}): the keys of their values, actions
 * and children, which it knows by name. A key is made the first time it is asked for.
 */
public class OwnerKeys extends SubPropertySet implements NamedSet, OwnerSet, OwnerRef, ContextView {
    public static final OwnerKeys INSTANCE = new OwnerKeys();

    /**
     * One map serves every kind, so a name must stay with a single kind: asking for "label"
     * through child() would find the StringProperty and fail the cast with ClassCastException.
     */
    private final Map<String, ValueAttribute> keys = new HashMap<>();

    protected OwnerKeys() {
        super("property_owner", 0);
    }

    private FeatureKey child(final String name) {
        // computeIfAbsent builds the key only when the name is new; later calls return the stored
        // instance.
        return (FeatureKey) keys.computeIfAbsent(name, n -> new FeatureKey(n, 0, this));
    }

    private IntProperty number(final String name) {
        return (IntProperty) keys.computeIfAbsent(name, n -> new IntProperty(n, 0, this));
    }

    private BooleanProperty flag(final String name) {
        // Every flag key is created with the same arguments apart from its name.
        return (BooleanProperty) keys.computeIfAbsent(name, n -> new BooleanProperty(n, 0, this, false, 0));
    }

    private ActionProperty action(final String name) {
        // Action keys get an empty ActionArgument array and are built with VoidType.instance().
        return (ActionProperty) keys.computeIfAbsent(name,
                n -> new ActionProperty(n, 0, this, VoidType.instance(), new ActionArgument[0], false));
    }

    public IntProperty positionKey() {
        return number("position");
    }

    public IntProperty lengthKey() {
        return number("length");
    }

    public StringProperty labelKey() {
        // The only string key; it is built inline here rather than through a helper.
        return (StringProperty) keys.computeIfAbsent("label", n -> new StringProperty(n, 0, this, "", null, 0, 0, 0));
    }

    public BooleanProperty activeKey() {
        return flag("active");
    }

    public BooleanProperty lockedKey() {
        return flag("locked");
    }

    public BooleanProperty dirtyKey() {
        return flag("dirty");
    }

    /**
     * Each action getter maps to a differently named key: nameKey to "clear_name", flagsKey to
     * "reset_flags" and slotsKey to "reset_slots".
     */
    public ActionProperty nameKey() {
        return action("clear_name");
    }

    public ActionProperty flagsKey() {
        return action("reset_flags");
    }

    public ActionProperty slotsKey() {
        return action("reset_slots");
    }

    public FeatureKey primaryInputKey() {
        return child("primary_input");
    }

    public FeatureKey sourceNodeKey() {
        return child("source_node");
    }

    public FeatureKey targetNodeKey() {
        return child("target_node");
    }

    public FeatureKey nameLabelKey() {
        return child("name_label");
    }

    public FeatureKey fileSourceKey() {
        return child("file_source");
    }

    public FeatureKey pathSpecKey() {
        return child("path_spec");
    }

    public FeatureKey startNodeKey() {
        return child("start_node");
    }

    public FeatureKey endNodeKey() {
        return child("end_node");
    }

    public FeatureKey topNodeKey() {
        return child("top_node");
    }

    public FeatureKey bottomNodeKey() {
        return child("bottom_node");
    }

    public FeatureKey leftSlotKey() {
        return child("left_slot");
    }

    public FeatureKey rightSlotKey() {
        return child("right_slot");
    }

    public FeatureKey upperSlotKey() {
        return child("upper_slot");
    }

    public FeatureKey lowerSlotKey() {
        return child("lower_slot");
    }

    public FeatureKey leftEdgeKey() {
        return child("left_edge");
    }

    public FeatureKey rightEdgeKey() {
        return child("right_edge");
    }

    public FeatureKey topEdgeKey() {
        return child("top_edge");
    }

    public FeatureKey bottomPathKey() {
        return child("bottom_path");
    }

    public FeatureKey firstMarkerKey() {
        return child("first_marker");
    }

    public FeatureKey secondMarkerKey() {
        return child("second_marker");
    }

    public FeatureKey thirdMarkerKey() {
        return child("third_marker");
    }

    public FeatureKey ownerNodeKey() {
        return child("owner_node");
    }

    public FeatureKey ownerPathKey() {
        return child("owner_path");
    }

    public FeatureKey ownerLinkKey() {
        return child("owner_link");
    }

    public FeatureKey labelNodeKey() {
        return child("label_node");
    }

    public FeatureKey labelLinkKey() {
        return child("label_link");
    }

    public FeatureKey flagSetKey() {
        return child("flag_set");
    }

    /**
     * The plain "owner" name is distinct from "owner_node", "owner_path" and "owner_link", so it
     * is a separate key.
     */
    public FeatureKey ownerKey() {
        return child("owner");
    }
}
