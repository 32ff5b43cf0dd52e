/*
 * Builds a vertical column, spaced by 4, with one row for each group, in the order the document
 * lists them; the panel makes each row.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MappingDocument;

/**
 * Makes the content of a mapping panel: a group of rows for each group of the document's mappings.
 */
class MappingContentFactory implements ContentSwitcher.ContentFactory {
    private final MappingPanel panel;
    private final MappingDocument document;

    MappingContentFactory(final MappingPanel panel, final MappingDocument document) {
        this.panel = panel;
        this.document = document;
    }

    @Override
    public Widget createContent(final Object layoutState) {
        final LinearLayout groups = LinearLayout.createVerticalSpaced(4);
        for (final MappingGroup group : document.getGroups()) {
            // A group that is also a KeyboardHandler gets the panel's keyboard row, and every
            // other group gets a node row headed Mappings.
            groups.add(group instanceof KeyboardHandler keyboard ? panel.createKeyboardRow(keyboard)
                    : panel.createNodeRow("Mappings", group));
        }
        return groups;
    }
}
