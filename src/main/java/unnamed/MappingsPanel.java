/*
 * Builds its content from the main window's shortcut table. While that table has no mappings the
 * panel stays empty; otherwise it shows a mapping browser over a KeyMappingDocument made from the
 * mappings and the action ids.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;

/**
 * The panel of the mappings of controllers and keys: it shows the key of each of the program's
 * actions, as the shortcut mappings in use give it, and takes the keys changed in it.
 */
public class MappingsPanel extends ScreensetPanel {

    public static MappingsPanel create(final String id) {
        return new MappingsPanel(id);
    }

    protected MappingsPanel(final String id) {
        super(id, "panel.mappings");
    }

    /** @return the mapping browser of the program's keys, or null while no mappings are read. */
    @Override
    protected Widget createContent(final DocumentContext document) {
        // The application's main window must exist when the content is made.
        final KeyShortcuts shortcuts = Application.get().getMainWindow().getShortcuts();
        if (shortcuts.getMappings() == null) {
            return null;
        }
        return MappingPanel.create(new PanelContext(new PanelModel()),
                new KeyMappingDocument(shortcuts.getMappings(), shortcuts.getActionIds()));
    }
}
