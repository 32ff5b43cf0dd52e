/*
 * Two modes, CLIPS at index 0 and ALWAYS_PLAY at index 1. Enum constants are singletons, so the
 * zone bound to one is shared by every user of that constant.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

/**
 * When a device plays: only from clips, or always. The values of the zone logic 2027.
 */
public enum PlayMode implements EnumValue {
    CLIPS, ALWAYS_PLAY;

    private ZoneItem zone;

    @Override
    public int getId() {
        return 2027;
    }

    @Override
    public int getIndex() {
        return ordinal();
    }

    /**
     * Binds at most once.
     */
    public void applyTo(final ZoneItem zone) {
        assert zone != null;
        // This is enforced only with assertions on; otherwise a second call replaces the zone.
        assert this.zone == null;
        this.zone = zone;
    }
}
