/*
 * Theme style named Slider; every factory and constructor makes the same plain style, ignoring any
 * theme or width passed in.
 */
package unnamed;

/**
 * How sliders are painted.
 */
public class SliderStyle extends ThemeStyle {
    public static SliderStyle create(final DefaultTheme theme) {
        return new SliderStyle();
    }

    public static SliderStyle create() {
        return new SliderStyle();
    }

    /** A style of sliders; the width is not kept. */
    public SliderStyle(final long width) {
        this();
    }

    protected SliderStyle() {
        super("Slider");
    }
}
