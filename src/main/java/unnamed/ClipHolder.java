/*
 * A ClipSlot that carries the SlotContent it was given at construction. That content is never
 * replaced.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SlotContent;

/**
 * A place for a clip that holds its content, or none.
 */
public class ClipHolder extends ClipSlot {
    private final SlotContent slot;

    public ClipHolder(final SlotContent slot) {
        this.slot = slot;
    }

    public SlotContent getSlot() {
        return slot;
    }
}
