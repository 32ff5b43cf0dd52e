/*
 * Only a factory: create returns a new style on every call, with no settings of its own.
 */
package unnamed;

/**
 * How a pitch ruler is drawn beside a note timeline.
 */
public class PitchRulerStyle {
    /** @return the style that a note timeline gives its pitch ruler. */
    public static PitchRulerStyle create() {
        return new PitchRulerStyle();
    }
}
