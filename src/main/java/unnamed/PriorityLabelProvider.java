/*
 * Maps a choice to its label: Boolean.TRUE gives "Mapping"; false, null or any other object gives
 * "Normal".
 */
package unnamed;

/**
 * Labels the choices of the map source priority: the mapping first, or the source's own function.
 */
class PriorityLabelProvider implements ItemLabelProvider {
    final MappingPanel panel;

    PriorityLabelProvider(final MappingPanel panel) {
        this.panel = panel;
    }

    @Override
    public DataSource getLabel(final Object item) {
        return new TextSource(Boolean.TRUE.equals(item) ? "Mapping" : "Normal");
    }
}
