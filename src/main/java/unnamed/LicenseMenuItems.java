/*
 * Builds the licence menu's items: a single disabled entry whose text depends on whether the
 * licence is a demo.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.LicenseInfo;
import java.util.List;

/**
 * The items of the licence menu: what the licence of the document allows, which no item changes.
 */
public final class LicenseMenuItems {
    private LicenseMenuItems() {
    }

    /** @param owner the widget that the menu belongs to, or null */
    public static List<MenuItem> create(final LicenseInfo licence, final Widget owner) {
        final MenuItem state = new MenuItem(licence.isDemo()
                ? "Demo: the licence is not activated" : "The licence is activated", null);
        // The item is disabled so it only reports the state, and List.of makes the returned list
        // immutable.
        state.enabledProperty().set(Boolean.FALSE);
        return List.of(state);
    }
}
