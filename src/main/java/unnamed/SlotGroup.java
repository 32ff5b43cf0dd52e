/*
 * A device slot with an optional background; the no-argument constructor leaves it null, so the
 * group has no background of its own.
 */
package unnamed;

/**
 * A slot of a device that groups other slots. A group that a view shows apart from the others
 * has a background of its own.
 */
public class SlotGroup implements DeviceSlot {
    private final Background background;

    public SlotGroup() {
        this(null);
    }

    public SlotGroup(final Background background) {
        this.background = background;
    }
}
