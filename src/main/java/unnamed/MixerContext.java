/*
 * Bundles one layout settings object with a map from action names to runnables; the name constants
 * are the keys that callers look up.
 */
package unnamed;

import java.util.Map;

/**
 * What the views of a mixer share: the settings of its layout and its actions, by name.
 */
public class MixerContext {
    /** The action that clears the solo of every track. */
    public static final String CLEAR_SOLO = "clear_solo";
    /** The action that clears the mute of every track. */
    public static final String CLEAR_MUTE = "clear_mute";
    /** The action that clears the record arm of every track. */
    public static final String CLEAR_ARM = "clear_arm";

    private final LayoutSettings layoutSettings;
    /**
     * The caller's map is kept as given, so later changes to it show through getAction.
     */
    private final Map<String, Runnable> actions;

    public MixerContext(final LayoutSettings layoutSettings, final Map<String, Runnable> actions) {
        this.layoutSettings = layoutSettings;
        this.actions = actions;
    }

    public LayoutSettings getLayoutSettings() {
        return layoutSettings;
    }

    /** @return the action of the name, or null where the mixer has none. */
    public Runnable getAction(final String name) {
        // A name the map lacks, such as a constant that was never put in, gives null, so callers
        // must check before running it.
        return actions.get(name);
    }

    /**
     * The settings of a mixer's layout.
     */
    public static final class LayoutSettings {
        /**
         * Fixed at construction; there is no setter.
         */
        private final LayoutKind layoutKind;

        public LayoutSettings(final LayoutKind layoutKind) {
            this.layoutKind = layoutKind;
        }

        public LayoutKind getLayoutKind() {
            return layoutKind;
        }
    }
}
