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

    private long width;

    /** A style of sliders of the width. */
    public SliderStyle(final long width) {
        this();
        this.width = width;
    }

    protected SliderStyle() {
        super("Slider");
    }
}
