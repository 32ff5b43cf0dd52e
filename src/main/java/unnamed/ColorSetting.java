/*
 * A named colour setting whose create method builds it with its name and then sets the starting
 * colour.
 */
package unnamed;

/**
 * A setting of a control surface that holds a colour.
 */
public class ColorSetting extends ColorState implements ColorSettingHandle {

    public static ColorSetting create(final String name, final ColorValue color) {
        final ColorSetting setting = new ColorSetting(name);
        // Goes through setColor rather than a field write, so the first colour passes the same
        // recording path as later ones.
        setting.setColor(color);
        return setting;
    }

    protected ColorSetting(final String name) {
        super(name);
    }
}
