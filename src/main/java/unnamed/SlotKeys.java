/*
 * A singleton clip-properties type that builds its five slot feature keys lazily by name and
 * caches them, so each accessor returns the same key on every call; toHandle wraps a node through
 * the inherited wrap.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import java.util.HashMap;
import java.util.Map;

/**
 * The type of linked objects ({@link AbstractLinkedObject}): the properties of a clip
 * ({@link ClipProperties}) and the keys of the five slots of a linked object, which it knows by
 * name.
 */
public class SlotKeys extends ClipProperties implements SchemaBase, KeyCatalog {
    public static final SlotKeys INSTANCE = new SlotKeys();

    private final Map<String, FeatureKey> keys = new HashMap<>();

    private SlotKeys() {
        super("slot_keys", 0);
    }

    private FeatureKey child(final String name) {
        // computeIfAbsent builds a FeatureKey with id 0 and this type as owner only on the first
        // request for a name; later requests get that cached key.
        return keys.computeIfAbsent(name, n -> new FeatureKey(n, 0, this));
    }

    public FeatureKey primarySlotKey() {
        return child("primary_slot");
    }

    public FeatureKey secondarySlotKey() {
        return child("secondary_slot");
    }

    public FeatureKey tertiarySlotKey() {
        return child("tertiary_slot");
    }

    public FeatureKey quaternarySlotKey() {
        return child("quaternary_slot");
    }

    public FeatureKey quinarySlotKey() {
        return child("quinary_slot");
    }

    /** @return the node, which must be a linked object, as the type hands it out. */
    public CoreNode toHandle(final CoreNode node) {
        return wrap(node);
    }
}
