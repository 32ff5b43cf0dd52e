/*
 * A surface setting that keeps its option list and current choice as named attributes, filled in
 * by create.
 */
package unnamed;

/**
 * A setting of a control surface that holds one of a list of options.
 */
public class EnumSetting extends SurfaceSetting implements EnumSettingHandle {

    public static EnumSetting create(final String name, final String current, final String[] options) {
        final EnumSetting setting = new EnumSetting(name);
        // Stored as a copy, and getOptions copies again, so callers never share the stored array.
        setting.setAttribute("options", options.clone());
        // Nothing checks that current is among the options.
        setting.setCurrent(current);
        return setting;
    }

    protected EnumSetting(final String name) {
        super(name);
    }

    public String[] getOptions() {
        return ((String[]) getAttribute("options")).clone();
    }

    public String getCurrent() {
        return (String) getAttribute("current");
    }

    public void setCurrent(final String current) {
        setAttribute("current", current);
    }
}
