package unnamed;

/**
 * A setting of a control surface that holds a colour.
 */
public class ColorSetting extends SurfaceSetting implements ColorSettingHandle {

    public static ColorSetting create(final String name, final ColorValue color) {
        final ColorSetting setting = new ColorSetting(name);
        setting.setColor(color);
        return setting;
    }

    protected ColorSetting(final String name) {
        super(name);
    }

    public ColorValue getColor() {
        return (ColorValue) getAttribute("color");
    }

    public void setColor(final ColorValue color) {
        setAttribute("color", color);
    }
}
