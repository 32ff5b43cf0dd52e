/*
 * A surface setting whose text lives in its generic attribute map under the key "value".
 */
package unnamed;

/**
 * A setting of a control surface that holds a text.
 */
public class StringSetting extends SurfaceSetting implements StringSettingHandle {

    public static StringSetting create(final String name, final String value) {
        final StringSetting setting = new StringSetting(name);
        // The value goes into the same key that getValue reads back.
        setting.setAttribute("value", value);
        return setting;
    }

    protected StringSetting(final String name) {
        super(name);
    }

    public String getValue() {
        // The cast throws ClassCastException if something other than a String was stored under
        // "value".
        return (String) getAttribute("value");
    }
}
