/*
 * Combines two boolean values into one and fires only when the combined result changes.
 */
package unnamed;

/**
 * Whether a section of a view shows: it does while it is both visible and enabled. Setting it
 * sets the visible flag.
 */
public class SectionVisibility extends BooleanValue {
    private final BooleanValue visible;
    private final BooleanValue enabled;
    private boolean last;

    public SectionVisibility(final BooleanValue visible, final BooleanValue enabled) {
        this.visible = visible;
        this.enabled = enabled;
        this.last = getBoolValue();
        // last holds the combined value, so a change to either input fires only when the AND
        // flips. With visible true and enabled false, enabling fires once, but toggling visible
        // fires nothing.
        final ParamListener<Object> update = event -> {
            final boolean now = getBoolValue();
            if (now != last) {
                last = now;
                fireChanged();
            }
        };
        visible.addListener(update);
        enabled.addListener(update);
    }

    @Override
    public boolean getBoolValue() {
        return visible.getBoolValue() && enabled.getBoolValue();
    }

    @Override
    public void setBoolValue(final boolean value) {
        // Only visible is written, so setting true while enabled is false still reads false.
        visible.setBoolValue(value);
    }
}
