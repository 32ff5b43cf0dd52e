/*
 * A control surface setting with a single text, stored as the "text" attribute; create makes the
 * setting and sets its text in one step.
 */
package unnamed;

/**
 * A signal setting of a control surface: a text that names what it signals.
 */
public class LinkedSetting extends SurfaceSetting implements LinkedSettingHandle {

    public static LinkedSetting create(final String name, final String text) {
        final LinkedSetting setting = new LinkedSetting(name);
        setting.setText(text);
        return setting;
    }

    protected LinkedSetting(final String name) {
        super(name);
    }

    public String getText() {
        // Reads the attribute back as a String, so a non-string value under "text" would fail the
        // cast.
        return (String) getAttribute("text");
    }

    public void setText(final String text) {
        setAttribute("text", text);
    }
}
