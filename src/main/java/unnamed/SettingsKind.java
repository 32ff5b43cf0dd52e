/*
 * One shared instance, named shortcut_mappings with id 0, whose objects are ShortcutMappings; the
 * private constructor prevents any other instance.
 */
package unnamed;

/**
 * The type of the shortcut mappings documents, the entries of the shortcut preferences.
 */
public class SettingsKind extends AbstractPreferences {
    public static final SettingsKind INSTANCE = new SettingsKind();

    private SettingsKind() {
        super("shortcut_mappings", 0);
    }

    @Override
    public Class getValueClass() {
        return ShortcutMappings.class;
    }
}
