package unnamed;

import com.drarovan.flt.prefs.Preferences;

/**
 * Where a document is worked on: with the preferences that its views follow.
 */
public class Workspace {
    private final Preferences preferences;

    public Workspace(final Preferences preferences) {
        this.preferences = preferences;
    }

    public Preferences getPreferences() {
        return preferences;
    }
}
