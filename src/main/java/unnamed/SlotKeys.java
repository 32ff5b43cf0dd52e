package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of linked objects ({@link AbstractLinkedObject}): the properties of a clip
 * ({@link ClipProperties}) and the keys of the five slots of a linked object, which it knows by
 * name.
 */
public class SlotKeys extends ClipProperties implements SchemaBase, KeyCatalog {
    public static final SlotKeys INSTANCE = new SlotKeys();

    private static FeatureKey primarySlot;
    private static FeatureKey secondarySlot;
    private static FeatureKey tertiarySlot;
    private static FeatureKey quaternarySlot;
    private static FeatureKey quinarySlot;

    private SlotKeys() {
        super("slot_keys", 0);
    }

    public FeatureKey primarySlotKey() {
        if (primarySlot == null) {
            primarySlot = new FeatureKey("primary_slot", 0, INSTANCE);
        }
        return primarySlot;
    }

    public FeatureKey secondarySlotKey() {
        if (secondarySlot == null) {
            secondarySlot = new FeatureKey("secondary_slot", 0, INSTANCE);
        }
        return secondarySlot;
    }

    public FeatureKey tertiarySlotKey() {
        if (tertiarySlot == null) {
            tertiarySlot = new FeatureKey("tertiary_slot", 0, INSTANCE);
        }
        return tertiarySlot;
    }

    public FeatureKey quaternarySlotKey() {
        if (quaternarySlot == null) {
            quaternarySlot = new FeatureKey("quaternary_slot", 0, INSTANCE);
        }
        return quaternarySlot;
    }

    public FeatureKey quinarySlotKey() {
        if (quinarySlot == null) {
            quinarySlot = new FeatureKey("quinary_slot", 0, INSTANCE);
        }
        return quinarySlot;
    }

    /** @return the node, which must be a linked object, as the type hands it out. */
    public CoreNode toHandle(final CoreNode node) {
        return wrap(node);
    }
}
