/*
 * A view key wrapping one clip event, which may be null, and handing it back as both the event and
 * the key's target.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ViewKey;

/**
 * Refers to an event of a clip; the views of a scene are found under it.
 */
public class EventRef implements ViewKey {
    private final ClipEvent event;

    private EventRef(final ClipEvent event) {
        this.event = event;
    }

    /** @return a reference to the event, or to none with null. */
    public static EventRef of(final ClipEvent event) {
        // Each call makes a new reference, even for the same event.
        return new EventRef(event);
    }

    /** @return the event, or null. */
    public ClipEvent getEvent() {
        return event;
    }

    @Override
    public Parameter2 getTarget() {
        return event;
    }
}
