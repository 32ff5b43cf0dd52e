/*
 * Base for track sections whose enabled and shown flags live in a view's layout state. Subclasses
 * supply both settings, and flag() builds one from a getter and setter pair.
 */
package unnamed;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * A section of a session track that is hidden when the track has no room for it: the section is
 * enabled by one of its view's flags, and whether it is shown is written to another.
 */
public abstract class SectionItem {
    protected final SessionTrack track;
    /** Whether the section keeps its place, as the track's last selection left it. */
    boolean shown = true;

    protected SectionItem(final SessionTrack track) {
        this.track = track;
    }

    public abstract BoolSetting getEnabledSetting();

    public abstract BoolSetting getShownSetting();

    /**
     * Reads the enabled setting afresh on each call, so getEnabledSetting must not return null.
     */
    public boolean isEnabled() {
        return getEnabledSetting().getBoolValue();
    }

    /** @return a flag of the view's layout state, read and written through its getter and setter. */
    protected static BoolSetting flag(final BooleanSupplier getter, final Consumer<Boolean> setter) {
        // The returned setting caches nothing: every read calls the getter and every write calls
        // the setter, with the boolean boxed for the Consumer.
        return new BoolSetting() {
            @Override
            public boolean getBoolValue() {
                return getter.getAsBoolean();
            }

            @Override
            public void setBoolValue(final boolean value) {
                setter.accept(value);
            }
        };
    }
}
