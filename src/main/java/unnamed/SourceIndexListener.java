/*
 * Each pick in the chooser writes the picked index, unchanged, to the mapping's "source_index"
 * attribute, and nothing else is updated.
 */
package unnamed;

/**
 * The choice of one of a source's values: the mapping takes the value chosen.
 */
class SourceIndexListener implements ChooserWidget.SelectionListener {
    final MappingNode mapping;

    SourceIndexListener(final MappingPanel panel, final MappingNode mapping) {
        this.mapping = mapping;
    }

    @Override
    public void selected(final ChooserWidget chooser, final int index) {
        mapping.setAttribute("source_index", index);
    }
}
