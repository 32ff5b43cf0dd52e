/*
 * A ContentSwitcher calls this with a group of mappings; the shared MappingPanel turns each
 * mapping into a row, and the rows are stacked vertically.
 */
package unnamed;

import java.util.List;

/**
 * Makes the rows of a group of mappings, one for each mapping.
 */
class NodeRowContentFactory implements ContentSwitcher.ContentFactory {
    private final MappingPanel panel;

    NodeRowContentFactory(final MappingPanel panel) {
        this.panel = panel;
    }

    @Override
    public Widget createContent(final Object mappings) {
        final LinearLayout rows = LinearLayout.createVerticalSpaced(1);
        // The argument must be a List of MappingNode, or the casts throw; an empty list yields an
        // empty layout.
        for (final Object mapping : (List<?>) mappings) {
            rows.add(panel.createMappingRow((MappingNode) mapping));
        }
        return rows;
    }
}
