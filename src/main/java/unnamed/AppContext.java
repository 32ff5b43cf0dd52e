/*
 * Holds the one shared context, made when the class loads, with the mixer preferences that mixer
 * views read. The private constructor keeps CURRENT the only instance, so every caller of
 * current() sees the same preferences object and the same values.
 */
package unnamed;

/**
 * What the program's windows share while it runs.
 */
public final class AppContext {
    private static final AppContext CURRENT = new AppContext();

    private final MixerPreferences mixerPreferences = new MixerPreferences();

    private AppContext() {
    }

    /** @return the context of the running program. */
    public static AppContext current() {
        return CURRENT;
    }

    public MixerPreferences getMixerPreferences() {
        return mixerPreferences;
    }

    /**
     * The choices that every view of the mixer follows.
     */
    public static final class MixerPreferences {
        /**
         * Both visibility flags start true, so every track shows until one of them is switched
         * off.
         */
        private final SimpleBooleanValue showReturns = new SimpleBooleanValue(true);
        private final SimpleBooleanValue showDeactivated = new SimpleBooleanValue(true);
        /**
         * A single strip style object is made here and handed out by reference, so every caller
         * gets the same one.
         */
        private final StripStyle stripStyle = new StripStyle();

        /** Whether the mixer shows the return tracks. */
        public BooleanValue showReturns() {
            return showReturns;
        }

        /** Whether the mixer shows deactivated tracks. */
        public BooleanValue showDeactivated() {
            return showDeactivated;
        }

        public StripStyle getStripStyle() {
            return stripStyle;
        }
    }
}
