/*
 * Holds three fixed layout flags and the hover setting, plus a lazily filled table of section
 * visibility values keyed by layout kind and section name. Each visibility getter asks section
 * with its own fixed key. The first request for a kind and name creates a value that starts true,
 * and every later request returns that same object, so state kept in it lasts.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * How a group's view is laid out: whether it has a launcher column and meters, its background,
 * and, for each kind of layout, which of its sections show (all of them until set).
 */
public class DeviceLayoutConfig {
    /**
     * Fixed at construction and separate from launcherVisible, which is kept per layout kind.
     */
    private final boolean launcher;
    private final boolean meters;
    private final boolean primaryBackground;
    private final DisplayOptions displayOptions;
    /**
     * Two levels: layout kind to section name to value, with entries created only when first asked
     * for.
     */
    private final Map<LayoutKind, Map<String, BooleanValue>> sections = new HashMap<LayoutKind, Map<String, BooleanValue>>();

    public DeviceLayoutConfig(final boolean launcher, final boolean meters, final boolean primaryBackground,
            final boolean hoverEnabled) {
        this.launcher = launcher;
        this.meters = meters;
        this.primaryBackground = primaryBackground;
        // The hover flag is wrapped once here, so getDisplayOptions always returns the same
        // DisplayOptions object.
        this.displayOptions = new DisplayOptions(hoverEnabled);
    }

    public boolean hasLauncher() {
        return launcher;
    }

    public boolean hasMeters() {
        return meters;
    }

    public boolean usesPrimaryBackground() {
        return primaryBackground;
    }

    public DisplayOptions getDisplayOptions() {
        return displayOptions;
    }

    private BooleanValue section(final LayoutKind kind, final String name) {
        // Both levels use computeIfAbsent. The first launcherVisible(k) creates the map for k if
        // needed and a true value under the launcher key; a second call returns that value, not a
        // fresh true. Each kind has its own values.
        return sections.computeIfAbsent(kind, k -> new HashMap<String, BooleanValue>())
                .computeIfAbsent(name, n -> new SimpleBooleanValue(true));
    }

    public BooleanValue headerSectionVisible(final LayoutKind kind) {
        return section(kind, "header");
    }

    public BooleanValue chainHeaderVisible(final LayoutKind kind) {
        return section(kind, "chain_header");
    }

    public BooleanValue launcherVisible(final LayoutKind kind) {
        return section(kind, "launcher");
    }

    public BooleanValue sendsVisible(final LayoutKind kind) {
        return section(kind, "sends");
    }

    public BooleanValue ioSectionVisible(final LayoutKind kind) {
        return section(kind, "io");
    }

    public BooleanValue metersVisible(final LayoutKind kind) {
        return section(kind, "meters");
    }

    public BooleanValue deviceSectionVisible(final LayoutKind kind) {
        return section(kind, "device");
    }

    public BooleanValue crossfadeVisible(final LayoutKind kind) {
        return section(kind, "crossfade");
    }

    public BooleanValue trackHeightExpanded(final LayoutKind kind) {
        // Kept with the visibility sections and, like them, starts true.
        return section(kind, "track_height");
    }

    /**
     * How the view's tracks show.
     */
    public static final class DisplayOptions {
        private final boolean hoverEnabled;

        /**
         * Package-private, and the class is final, so code outside the package gets a
         * DisplayOptions only from DeviceLayoutConfig.
         */
        DisplayOptions(final boolean hoverEnabled) {
            this.hoverEnabled = hoverEnabled;
        }

        /** Whether the tracks show their controls while the pointer is over them. */
        public boolean isHoverEnabled() {
            return hoverEnabled;
        }
    }
}
