package unnamed;

/**
 * How sliders are painted.
 */
public class SliderStyle extends ThemeStyle {
    public static SliderStyle create(final DefaultTheme theme) {
        return new SliderStyle();
    }

    protected SliderStyle() {
        super("Slider");
    }
}
